/*
 * Drives a sign-in and account-binding flow for its view with four requests, all sent through one
 * LoginModel together with the channel read at construction. doGetInfo sends a code and
 * doGetUserInfo sends an access token and openid, and both report an untyped Object. doBindWX
 * links an account and reports a CodeBean, while doLoginWX signs in and reports a LoginBean. Each
 * method first checks connectivity, and doLoginWX also refuses to run over a Wi-Fi proxy. Every
 * request answers through the same four kinds of callback: success, failure message, no data, or
 * account error.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IWeChatActivity;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class WeChatPresenter extends BasePresenter<IWeChatActivity> {
    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public WeChatPresenter(Context context) {
        mUserModel = new LoginModel();
        this.mContext = context;
        // The channel comes from the app's manifest meta-data and is prepended to all four
        // requests below.
        channel = GetSystemUtils.getAppMetaData(context, "UMENG_CHANNEL");
    }

    public void doGetInfo(String code) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // The code string goes out with the channel only. The reply reaches the view as a
            // plain Object, so any typed handling is left to the view. Callbacks test mView for
            // null since they run after doGetInfo has returned.
            mUserModel.doGetInfo(channel, code, new RxSubscribe<Object>(mContext, false) {
                @Override
                protected void _onNext(Object info) {
                    if (mView != null) {
                        mView.GetInfoSuccess(info);
                    }
                }

                @Override
                protected void _onError(String message) {
                    if (mView != null) {
                        mView.requestFailture(message);
                    }
                }

                @Override
                protected void _onNoData() {
                    if (mView != null) {
                        mView.noData();
                    }
                }

                @Override
                protected void _onAccountError(int code) {
                    // Only code -1 reaches accountError(). Any other code, for example 1, goes to
                    // showdialog(). All four methods in this class use the same split.
                    if (code == -1) {
                        if (mView != null) mView.accountError();
                        return;
                    }
                    showdialog();
                }
            });
        }
    }

    public void doGetUserInfo(String accessToken,String openid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // accessToken and openid are passed through unchanged. The result again arrives as a
            // plain Object.
            mUserModel.doGetUserInfo(channel,accessToken,openid, new RxSubscribe<Object>(mContext, false) {
                @Override
                protected void _onNext(Object userInfo) {
                    if (mView != null) {
                        mView.GetUserInfoSuccess(userInfo);
                    }
                }

                @Override
                protected void _onError(String message) {
                    if (mView != null) {
                        mView.requestFailture(message);
                    }
                }

                @Override
                protected void _onNoData() {
                    if (mView != null) {
                        mView.noData();
                    }
                }

                @Override
                protected void _onAccountError(int code) {
                    if (code == -1) {
                        if (mView != null) mView.accountError();
                        return;
                    }
                    showdialog();
                }
            });
        }
    }

    /**
     * 绑定微信
     */
    public void doBindWX(String entry, String deviceId, String openid, String token, String uid, String unionid,
                         String nickname, String headimgurl, String sex, String city, String province, String country, String birthday) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // The thirteen arguments follow the channel unchanged and in declaration order.
            // Because all of them are Strings, a swapped pair would still compile, so this order
            // must match the model's parameter order exactly. Nothing here checks for null or
            // empty values.
            mUserModel.doBindWX(channel, entry, deviceId, openid, token, uid, unionid,nickname, headimgurl, sex,
                    city, province, country, birthday, new RxSubscribe<CodeBean>(mContext, false) {
                @Override
                protected void _onNext(CodeBean codeBean) {
                    if (mView != null) {
                        mView.BindWXSuccess(codeBean);
                    }
                }

                @Override
                protected void _onError(String message) {
                    if (mView != null) {
                        mView.requestFailture(message);
                    }
                }

                @Override
                protected void _onNoData() {
                    if (mView != null) {
                        mView.noData();
                    }
                }

                @Override
                protected void _onAccountError(int code) {
                    if (code == -1) {
                        if (mView != null) mView.accountError();
                        return;
                    }
                    showdialog();
                }
            });
        }
    }


    /**
     * 微信登录
     */
    public void doLoginWX(String system, String entry, String androidVersion, String appVersion, String phoneModel, String deviceTokens,
                          String signature, String deviceId, String token, String pid, String openid, String unionid,
                          String nickname, String headimgurl, String sex, String city, String province, String country,
                          String birthday) {
        // Checks run in order: no network first, then a proxy. The login request goes out only
        // when both pass. The proxy branch shows only a toast and gives the view no callback.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else if(NetWorkUtil.isWifiProxy(mContext)){
            // refuse to log in through a proxy and report it to the server only once
            ToastUtils.showLong("请关闭网络代理再使用");
            // The isWifiProxy flag in SPUtil is the same key WithdrawalPresenter.doWithdrawal
            // uses. Once either presenter has sent the report, neither sends it again, although
            // the toast still appears on every attempt. Nothing shown clears the flag.
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
        }else {
            // The channel leads, followed by all nineteen parameters in declaration order. As with
            // doBindWX, every value is a String, so a misordered argument would not be caught at
            // compile time.
            mUserModel.doLoginWX(channel, system, entry, androidVersion, appVersion, phoneModel, deviceTokens,
                    signature, deviceId, token, pid, openid, unionid,
                    nickname, headimgurl, sex, city, province, country, birthday, new RxSubscribe<LoginBean>(mContext, false) {
                @Override
                protected void _onNext(LoginBean loginBean) {
                    if (mView != null) {
                        mView.LoginWXSuccess(loginBean);
                    }
                }

                @Override
                protected void _onError(String message) {
                    if (mView != null) {
                        mView.requestFailture(message);
                    }
                }

                @Override
                protected void _onNoData() {
                    if (mView != null) {
                        mView.noData();
                    }
                }

                @Override
                protected void _onAccountError(int code) {
                    if (code == -1) {
                        if (mView != null) mView.accountError();
                        return;
                    }
                    showdialog();
                }
            });
        }
    }

    private void showdialog() {
    }
}
