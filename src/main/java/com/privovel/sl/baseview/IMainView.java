/*
 * Receives popup, login and user info results, plus IBaseView's failure callbacks; user info
 * arrives as an untyped Object.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.MainBean;

public interface IMainView extends IBaseView{

    void GetHomePagePOPSuccess(MainBean body);

    void LoginWXSuccess(LoginBean body);

    void GetUserInfoSuccess(Object body);
}
