/*
 * Drives the personal-centre screen through a LoginModel, sending results to the attached
 * IMyselfView. It submits a cancellation request, checks whether the account is cancelled, and
 * loads user info. Every method tests connectivity first and calls noNet when offline. It then
 * calls the model with the manifest channel first and an RxSubscribe that forwards success, error,
 * empty data and account errors to the view. The three requests are independent: nothing here
 * orders them or shares state between them beyond the channel and model.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IMyselfView;
import com.privovel.sl.bean.SignBean;
import com.privovel.sl.bean.SignInfoBean;
import com.privovel.sl.bean.UserInfoBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class MyselfPresenter extends BasePresenter<IMyselfView> {

    /**
     * Used for the connectivity check, the meta-data lookup and each RxSubscribe.
     */
    private Context mContext;
    /**
     * Set once from UMENG_CHANNEL and always the first argument to the model.
     */
    private String channel = "";
    /**
     * Shared by all three requests of this presenter.
     */
    private LoginModel mUserModel;

    public MyselfPresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        this.mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * 用户注销
     */
    public void doSign(String deviceId,String uid,String token,int codeStatus) {
        // Requires an attached view, because the offline branch calls mView without a null check.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // deviceId, uid, token and codeStatus are passed through unchanged; codeStatus is not
        // range-checked here.
        mUserModel.doSign(channel,deviceId,uid,token,codeStatus,new RxSubscribe<SignBean>(mContext, false) {
            @Override
            protected void _onNext(SignBean signBean) {
                if (null != mView) {
                    // The SignBean goes to the view as received; this presenter does not inspect
                    // whether the cancellation took effect.
                    mView.SignSuccess(signBean);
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
                // -1 is passed to the view's accountError; any other code goes to showdialog in
                // this class.
                if (code == -1){
                    if (mView != null) mView.accountError();
                }else {
                    showdialog();
                }
            }
        });
    }


    /**
     * 获取用户是否注销
     */
    public void doSignInfo(String deviceId,String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // deviceId goes before uid, as in doSign.
        mUserModel.doSignInfo(channel,deviceId,uid,new RxSubscribe<SignInfoBean>(mContext, false) {
            @Override
            protected void _onNext(SignInfoBean signInfoBean) {
                if (null != mView) {
                    // The status bean is forwarded whole; deciding what the cancellation state
                    // means is left to the view.
                    mView.SignInfoSuccess(signInfoBean);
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
     * 个人中心接口
     */
    public void doUserInfo(String deviceId,String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Here the model gets uid before deviceId, unlike doSign and doSignInfo in this class.
        mUserModel.doUserInfo(channel,uid,deviceId,new RxSubscribe<UserInfoBean>(mContext, false) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (null != mView) {
                    // The UserInfoBean reaches the view unchanged, and only if mView is still
                    // non-null when the response arrives.
                    mView.UserInfoSuccess(userInfoBean);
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
                    // Same account-error split as the other two requests.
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
