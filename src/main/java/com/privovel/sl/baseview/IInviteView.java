/*
 * Receives four invite beans, each through its own success callback, plus IBaseView's failure
 * callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;

public interface IInviteView extends IBaseView {
    void GetDataSuccess(InviteBean body);

    void GetTUDISuccess(InviteTuDiBean body);

    void GetTUDIInfoSuccess(InviteTudiInfoBean body);


    void GetShareSuccess(InviteShareBean body);

}
