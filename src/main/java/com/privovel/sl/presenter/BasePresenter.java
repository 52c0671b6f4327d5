package com.privovel.sl.presenter;

import com.privovel.sl.baseview.IBaseView;

/**
 * Presenter 基类, 持有页面的 View 接口
 */
public class BasePresenter<V extends IBaseView> {

    protected V mView;

    public BasePresenter() {
    }

    public void attach(V view) {
        mView = view;
    }

    //页面销毁时解除引用, 回调里判断 mView 是否为 null
    public void detachView() {
        mView = null;
    }
}
