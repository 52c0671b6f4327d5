/*
 * Receives a search result article list, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.ArticleListBean;

public interface ISearchView extends IBaseView{

    void GetSearchList(ArticleListBean body);

}
