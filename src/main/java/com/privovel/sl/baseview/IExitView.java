/*
 * Receives an article list bean on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.ArticleListBean;

public interface IExitView extends  IBaseView {
    void GetExitDataSuccess(ArticleListBean body);

}
