/*
 * Serves the main screen by fetching home-page pop-up data, third-party user info and WeChat login
 * results through a LoginModel, sending each result to the attached IMainView. Each method checks
 * connectivity first and calls noNet when offline. Otherwise it prepends the manifest channel and
 * subscribes with an RxSubscribe that forwards success, error, empty data and account errors to
 * the view. doGetUserInfo and doLoginWX repeat the LoginPresenter requests of the same name but
 * report to IMainView. This doLoginWX has no Wi-Fi proxy check.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IMainView;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.MainBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * Used for the connectivity check, the meta-data lookup and every RxSubscribe.
     */
    private Context mContext;
    /**
     * Read once from UMENG_CHANNEL in the constructor and prepended to every model call.
     */
    private String channel = "";
    /**
     * Each presenter builds its own LoginModel; requests here share only this instance.
     */
    private LoginModel mUserModel;

    public MainPresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        this.mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * 主页弹窗
     */
    public void doHomepagePOP(String deviceId,String uid){
        // Requires an attached view, since this branch calls mView without the null check used in
        // the callbacks.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The model takes uid before deviceId, the reverse of this method's parameter order.
        mUserModel.doHomepagePOP(channel,uid,deviceId,new RxSubscribe<MainBean>(mContext, false) {
            @Override
            protected void _onNext(MainBean mainBean) {
                if (null != mView) {
                    // The MainBean is handed over as received; no field of it is read here.
                    mView.GetHomePagePOPSuccess(mainBean);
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
                // Only -1 reaches accountError; every other code goes to this class's showdialog.
                if (code == -1){
                    if (mView != null) mView.accountError();
                }else {
                    showdialog();
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void doGetUserInfo(String access_token, String openid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The emitted value reaches the view as a plain Object; access_token and openid pass
        // through in order after the channel.
        mUserModel.doGetUserInfo(channel,access_token,openid,new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                if (null != mView) {
                    mView.GetUserInfoSuccess(o);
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
     * 微信登录
     */
    public void doLoginWX(String system, String entry, String androidVersion, String appVersion, String phoneModel, String deviceTokens, String signature, String deviceId, String token, String pid, String openid, String unionid, String nickname, String headimgurl, String sex, String city, String province, String country, String birthday) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Sent as soon as the device is online; unlike LoginPresenter.doLoginWX, an active Wi-Fi
        // proxy neither blocks this request nor triggers upWifiProxy.
        mUserModel.doLoginWX(channel,system,  entry,  androidVersion,  appVersion,  phoneModel,  deviceTokens,  signature,  deviceId,  token,  pid,  openid,  unionid,  nickname,  headimgurl,  sex,  city,  province,  country,  birthday,new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean loginBean) {
                if (null != mView) {
                    mView.LoginWXSuccess(loginBean);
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
                // Account errors split the same way as in the other requests here: -1 to the view,
                // the rest to showdialog.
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
