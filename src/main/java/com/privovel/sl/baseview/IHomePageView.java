/*
 * Receives a category list and an article list on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;

public  interface IHomePageView extends IBaseView {

    void GetListSuccess(CategoryListBean body);

    void GetArticleListSuccess(ArticleListBean body);

}
