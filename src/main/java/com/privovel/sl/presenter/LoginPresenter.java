/*
 * Turns login-screen actions into calls on a LoginModel and routes each result back to the
 * attached ILoginView. Every public method first checks connectivity and, when offline, only calls
 * noNet. Otherwise it passes the manifest channel and its own arguments to the model method of the
 * same name. It attaches an RxSubscribe whose four callbacks map success, error, empty data and
 * account errors onto view methods. doLogin and doLoginWX also refuse to run while a Wi-Fi proxy
 * is detected. The view is read from the inherited mView field, so it must be attached before any
 * call that can take the offline branch.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.ILoginView;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.PhoneStateBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Used for the connectivity and proxy checks, the meta-data lookup and every RxSubscribe built
     * here.
     */
    private Context mContext;
    /**
     * Filled once in the constructor from the UMENG_CHANNEL meta-data and sent as the first
     * argument of every model call; the empty default is replaced by whatever getAppMetaData
     * returns.
     */
    private String channel = "";
    /**
     * One model per presenter, created in the constructor; every request in this class goes
     * through it.
     */
    private LoginModel mUserModel;

    /**
     * Builds the model and reads the channel once, so every request from this instance shares
     * both.
     */
    public LoginPresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        this.mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * 获取手机状态
     */
    public void doPhone_State(String token, String mobile, String deviceId) {
        // Requires an attached view: unlike the callbacks below, this branch does not check mView
        // for null.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The callbacks fire after this method has returned, so each checks mView first and skips
        // the view if it is null by then.
        mUserModel.doPhone_State(channel,token, mobile, deviceId,new RxSubscribe<PhoneStateBean>(mContext, false) {
            @Override
            protected void _onNext(PhoneStateBean phoneStateBean) {
                if (null != mView) {
                    mView.PhoneStateSuccess(phoneStateBean);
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

            // Only -1 reaches the view's accountError; any other code is handled by this class's
            // showdialog instead of the view.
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
     * 获取验证码
     */
    public void doGetCOde(String type, String mobile, String deviceId, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // deviceId and token are passed through untouched; this presenter neither creates nor
        // checks them.
        mUserModel.doGetCOde(channel, type, mobile, deviceId, token,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean codeBean) {
                if (null != mView) {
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
     * 绑定手机号接口
     */
    public void doBindPhone(String system, String entry, String androidVersion, String appVersion, String phoneModel, String deviceTokens, String signature, String mobile, String pwd, String safecode, String deviceId, String token, String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The channel goes ahead of the thirteen caller arguments, which keep their order; uid is
        // the one argument doLogin does not take.
        mUserModel.doBindPhone(channel,system, entry, androidVersion, appVersion, phoneModel, deviceTokens, signature, mobile, pwd, safecode, deviceId, token, uid,new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean loginBean) {
                if (null != mView) {
                    // Success is reported through BindPhoneSuccess, not LoginSuccess, though both
                    // carry a LoginBean.
                    mView.BindPhoneSuccess(loginBean);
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
     * 登录
     */
    public void doLogin(String system, String entry, String androidVersion, String appVersion, String phoneModel, String deviceTokens, String signature, String mobile, String pwd, String safecode, String deviceId, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // 判断是否开启wifi 代理
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                // Setting the flag after the report makes later blocked attempts skip upWifiProxy;
                // nothing in this class clears it.
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        // Reached only when online and no proxy is detected; the twelve caller arguments follow
        // the channel in their own order.
        mUserModel.doLogin(channel,system,  entry,  androidVersion,  appVersion,  phoneModel,  deviceTokens,  signature,  mobile,  pwd,  safecode,  deviceId,  token,new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean loginBean) {
                if (null != mView) {
                    mView.LoginSuccess(loginBean);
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
     * 获取微信登录信息
     */
    public void doGetInfo(String code) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The result type is Object, so the view gets whatever value the model emits, with no bean
        // type applied here.
        mUserModel.doGetInfo(channel,code,new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                if (null != mView) {
                    mView.GetInfoSuccess(o);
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
     * 获取用户信息
     */
    public void doGetUserInfo(String access_token, String openid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // access_token and openid follow the channel unchanged; the result reaches
        // GetUserInfoSuccess untyped.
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
        // 判断是否开启wifi 代理
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        // Twenty arguments reach the model: the channel followed by all nineteen parameters in
        // order.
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
                // As in the other requests, -1 goes to accountError and any other code to
                // showdialog.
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
