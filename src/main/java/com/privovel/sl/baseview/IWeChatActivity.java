/*
 * Receives a login result, two untyped info results and a bind result, plus IBaseView's failure
 * callbacks; the Object payloads must be cast.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;

public interface IWeChatActivity extends IBaseView{

    void LoginWXSuccess(LoginBean body);

    void GetUserInfoSuccess(Object body);

    void GetInfoSuccess(Object body);

    void BindWXSuccess(CodeBean body);

}
