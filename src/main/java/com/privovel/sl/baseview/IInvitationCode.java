/*
 * Receives a CodeBean through SetCodeSuccess, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.CodeBean;

public interface IInvitationCode extends IBaseView{

    void SetCodeSuccess(CodeBean body);

}
