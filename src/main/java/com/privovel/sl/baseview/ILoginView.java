/*
 * Has one success callback per request type, seven in all, plus IBaseView's failure callbacks.
 * GetUserInfoSuccess and GetInfoSuccess take a plain Object that implementers must cast.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.PhoneStateBean;

public interface ILoginView extends IBaseView {
    void LoginSuccess(LoginBean body);

    void CodeSuccess(CodeBean body);


    void LoginWXSuccess(LoginBean body);

    void GetUserInfoSuccess(Object body);

    void GetInfoSuccess(Object body);

    void BindPhoneSuccess(LoginBean body);

    void PhoneStateSuccess(PhoneStateBean body);
}
