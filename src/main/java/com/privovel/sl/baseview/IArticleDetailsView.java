/*
 * Receives article details and share data on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;

public interface IArticleDetailsView extends IBaseView{

    void GetDataSuccess(ArticleDetailsBean body);

    void GetShareDataSuccess(ArticeShareBean bodyBeans);

}
