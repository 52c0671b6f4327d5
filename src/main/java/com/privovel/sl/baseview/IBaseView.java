/*
 * Failure callbacks for no network, no data, a request error with its text, and an account error.
 */
package com.privovel.sl.baseview;

/**
 * 实现基类IBaseView，实现异常情况的页面加载。
 */
public interface IBaseView {
    void noNet();

    void noData();

    void requestFailture(String error);

    void accountError();
}
