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

/**
 * Presenter for the WeChat screens: info lookup, user info, binding and login. Each result is
 * reported to IWeChatActivity, and every request carries the channel read in the constructor.
 */
public class WeChatPresenter extends BasePresenter<IWeChatActivity> {
    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public WeChatPresenter(Context mContext) {
        mUserModel = new LoginModel();
        this.mContext = mContext;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doGetInfo(String socialAcc) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // The result type is Object, so GetInfoSuccess receives whatever the model delivers,
            // with no typed bean.
            mUserModel.doGetInfo(channel, socialAcc, new RxSubscribe<Object>(mContext, false) {
                @Override
                protected void _onNext(Object codeModel) {
                    if (mView != null) {
                        mView.GetInfoSuccess(codeModel);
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

    public void doGetUserInfo(String openId,String accessToken) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // openId and accessToken are passed through unchanged. The result again arrives as a
            // plain Object.
            mUserModel.doGetUserInfo(channel,openId,accessToken, new RxSubscribe<Object>(mContext, false) {
                @Override
                protected void _onNext(Object codeModel) {
                    if (mView != null) {
                        mView.GetUserInfoSuccess(codeModel);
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
    public void doBindWX(String openId, String unionId, String nickName, String headImgUrl, String sex, String language,
                         String city, String province, String country, String accessToken, String refreshToken, String expiresIn, String scope) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // The channel goes first, then the WeChat fields in the same order as the parameters.
            // The callback delivers a CodeBean.
            mUserModel.doBindWX(channel, openId, unionId, nickName, headImgUrl, sex, language,city, province, country,
                    accessToken, refreshToken, expiresIn, scope, new RxSubscribe<CodeBean>(mContext, false) {
                @Override
                protected void _onNext(CodeBean codeModel) {
                    if (mView != null) {
                        mView.BindWXSuccess(codeModel);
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
    public void doLoginWX(String openId, String unionId, String nickName, String headImgUrl, String sex, String language,
                          String city, String province, String country, String privilege, String accessToken, String refreshToken,
                          String expiresIn, String scope, String deviceId, String appInfo, String deviceInfo, String deviceModel,
                          String systemVersion) {
        // There are three outcomes: no network only calls noNet(); a detected proxy shows a toast
        // and sends no login; only otherwise is the login request made.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else if(NetWorkUtil.isWifiProxy(mContext)){
            // refuse to log in through a proxy and report it to the server only once
            ToastUtils.showLong("请关闭网络代理再使用");
            // Once "isWifiProxy" is stored as true, later proxied attempts skip upWifiProxy and
            // only show the toast. The flag is set straight after the call, whatever it does.
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
        }else {
            // The argument order must match LoginModel.doLoginWX exactly. Nearly all of them are
            // Strings, so a swapped pair would still compile.
            mUserModel.doLoginWX(channel, openId, unionId, nickName, headImgUrl, sex, language,
                    city, province, country, privilege, accessToken, refreshToken,
                    expiresIn, scope, deviceId, appInfo, deviceInfo, deviceModel, systemVersion, new RxSubscribe<LoginBean>(mContext, false) {
                @Override
                protected void _onNext(LoginBean model) {
                    if (mView != null) {
                        mView.LoginWXSuccess(model);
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
                    // Code -1 calls accountError() and returns; every other code reaches
                    // showdialog().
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
