/*
 * Sends one request guarded only by a connectivity check and forwards its callbacks to
 * IInvitationCode with no loading dialog. Account code -1 triggers accountError, and -2 goes to
 * showdialog.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IInvitationCode;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

/**
 * Submits pid through doCode and hands the resulting CodeBean to the view.
 */
public class InvitationCodePresenter extends BasePresenter<IInvitationCode> {

    private Context mContext;

    private LoginModel mUserModel = new LoginModel();
    /**
     * Filled from UMENG_CHANNEL metadata in the constructor and sent first on the request.
     */
    private String channel = "";


    public InvitationCodePresenter(Context context) {
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");//渠道号
    }





    /**
     * doCode takes uid before deviceId, unlike this method's order. There is no Wi-Fi proxy check
     * here.
     */
    public void doCode(String deviceId, String uid, String pid, String token) {
        // Offline, the view gets noNet and nothing is sent.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doCode(channel, uid, deviceId, pid, token, new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean codeBean) {
                // mView is checked because the response arrives after doCode has returned.
                if (mView != null) mView.SetCodeSuccess(codeBean);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) mView.requestFailture(message);
            }

            @Override
            protected void _onNoData() {
                if (mView != null) mView.noData();
            }

            @Override
            protected void _onAccountError(int code) {
                // -1 reaches the view as accountError; -2 stays in this presenter.
                if (code == -1) {
                    if (mView != null) mView.accountError();
                } else {
                    showdialog();
                }
            }
        });
    }


    private void showdialog() {

    }

}
