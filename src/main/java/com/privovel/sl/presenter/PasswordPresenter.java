/*
 * Backs the password screen with two requests through a LoginModel: sending a verification code,
 * and checking that code together with the new password. Both check connectivity first and call
 * noNet on the attached IPasswordActivity when offline. Otherwise they pass the manifest channel
 * and the caller's arguments to the model, then forward the CodeBean, errors, empty data and
 * account errors to the view. The presenter keeps no state between the calls, so sending the code
 * before checking it is up to the caller.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IPasswordActivity;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class PasswordPresenter extends BasePresenter<IPasswordActivity> {

    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public PasswordPresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        this.mContext = context;
        // The channel is fixed here for every request from this presenter.
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * 获取验证码
     */
    public void doGetCOde(String type, String mobile, String deviceId, String token) {
        // Requires an attached view; this branch does not check mView for null.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // deviceId and token are passed through untouched; this presenter neither makes nor
        // checks them.
        mUserModel.doGetCOde(channel, type, mobile, deviceId, token,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean codeBean) {
                if (null != mView) {
                    // Same request as LoginPresenter.doGetCOde, reported through this view's
                    // CodeSuccess.
                    mView.CodeSuccess(codeBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != mView) {
                    mView.requestFailture(message);
                }
            }

            @Override
            protected void _onNoData() {
                if (null != mView) {
                    mView.noData();
                }
            }

            @Override
            protected void _onAccountError(int code) {
                if (code == -1){
                    if (mView != null) mView.accountError();
                }else {
                    showdialog();
                }
            }
        });
    }

    /**
     * 验证验证码是否有效
     */
    public void doJudgeCode(String mobile, String deviceId, String pwd, String safecode, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // pwd and safecode go in one request. The model receives channel, mobile, deviceId, pwd,
        // safecode and token in that order, matching the parameters after the channel.
        mUserModel.doJudgeCode(channel, mobile, deviceId, pwd, safecode, token,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean codeBean) {
                if (null != mView) {
                    // The reply is a CodeBean, as for the send request, but it goes to
                    // JudgeCodeSuccess so the view can tell the two replies apart.
                    mView.JudgeCodeSuccess(codeBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != mView) {
                    mView.requestFailture(message);
                }
            }

            @Override
            protected void _onNoData() {
                if (null != mView) {
                    mView.noData();
                }
            }

            @Override
            protected void _onAccountError(int code) {
                // -1 reaches the view's accountError; any other code goes to showdialog.
                if (code == -1){
                    if (mView != null) mView.accountError();
                }else {
                    showdialog();
                }
            }
        });
    }

    /**
     * 登录弹框
     */
    private void showdialog() {
    }
}
