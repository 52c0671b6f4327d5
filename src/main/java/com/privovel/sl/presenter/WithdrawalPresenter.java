/*
 * Loads withdrawal data for its view and submits withdrawal requests through LoginModel, sending
 * the channel read in the constructor with each call. doWithdrawalInfo returns a WithdrawalBean,
 * doWithdrawalList returns an AccountsProgressInfo, and doWithdrawal returns a
 * WithdrawalSuccessBean, each handed to its own view callback. All three report noNet() when
 * offline. doWithdrawal also declines to send over a Wi-Fi proxy and reports that proxy to the
 * server once. Failures, empty replies and account errors reach the view through the same shared
 * callbacks.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IWithdrawalView;
import com.privovel.sl.bean.AccountsProgressInfo;
import com.privovel.sl.bean.WithdrawalBean;
import com.privovel.sl.bean.WithdrawalSuccessBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class WithdrawalPresenter extends BasePresenter<IWithdrawalView> {
    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public WithdrawalPresenter(Context context) {
        mUserModel = new LoginModel();
        this.mContext = context;
        // Read once from the app's manifest meta-data. The empty-string default on the field holds
        // only until this line runs.
        channel = GetSystemUtils.getAppMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * deviceId and uid are passed through after the channel. Without a network, only
     * noNet() is called.
     */
    public void doWithdrawalInfo(String deviceId, String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            mUserModel.doWithdrawalInfo(channel, deviceId, uid, new RxSubscribe<WithdrawalBean>(mContext, false) {
                @Override
                protected void _onNext(WithdrawalBean withdrawalBean) {
                    if (mView != null) {
                        mView.WithdrawalInfoSuccess(withdrawalBean);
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
     * Same shape and the same two pass-through arguments as doWithdrawalInfo, but it requests the
     * progress list and answers through WithdrawalListSuccess.
     */
    public void doWithdrawalList(String deviceId, String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            mUserModel.doWithdrawalList(channel, deviceId, uid, new RxSubscribe<AccountsProgressInfo>(mContext, false) {
                @Override
                protected void _onNext(AccountsProgressInfo accountsProgressInfo) {
                    if (mView != null) {
                        mView.WithdrawalListSuccess(accountsProgressInfo);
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
                    // Code -1 goes to accountError(). Any other code, for example 5, goes to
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

    /**
     * Offline, proxy and send are tried in that order. Only the last branch contacts the server
     * about the withdrawal itself.
     */
    public void doWithdrawal(String deviceId, String uid,int withdrawMoney, int codeStatus, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else if(NetWorkUtil.isWifiProxy(mContext)){
            // refuse to withdraw through a proxy and report it to the server only once
            ToastUtils.showLong("请关闭网络代理再使用");
            // This is the same SPUtil key that WeChatPresenter.doLoginWX sets, so a proxy report
            // sent from either presenter suppresses the other. The toast above still shows on
            // every attempt.
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
        }else {
            // withdrawMoney and codeStatus are passed as given. Nothing here checks their
            // range or the token.
            mUserModel.doWithdrawal(channel, deviceId, uid,withdrawMoney, codeStatus, token, new RxSubscribe<WithdrawalSuccessBean>(mContext, false) {
                @Override
                protected void _onNext(WithdrawalSuccessBean withdrawalSuccessBean) {
                    if (mView != null) {
                        // The view learns of a completed withdrawal only here. In the proxy branch
                        // it receives no callback, only the toast.
                        mView.WithdrawalSuccess(withdrawalSuccessBean);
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
