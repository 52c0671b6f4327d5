/*
 * Setup contract: supply a presenter, bind event handlers and initialise the views.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.presenter.BasePresenter;

public interface IBase {
    BasePresenter getPresenter();
    void bindEvent();
    void initView();
}
