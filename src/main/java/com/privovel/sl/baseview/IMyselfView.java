/*
 * Receives user info, sign info and sign results through separate callbacks, plus IBaseView's
 * failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.SignBean;
import com.privovel.sl.bean.SignInfoBean;
import com.privovel.sl.bean.UserInfoBean;

public interface IMyselfView extends IBaseView{

    void UserInfoSuccess(UserInfoBean body);

    void SignInfoSuccess(SignInfoBean body);

    void SignSuccess(SignBean body);

}
