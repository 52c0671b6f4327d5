/*
 * Fetches startup data, an UpDateBean, for the splash view. doGetData checks connectivity and, if
 * online, asks LoginModel using the stored channel. It then passes the result, a failure message,
 * an empty reply or an account error to the view. The constructor must run first, because it
 * creates the model and reads the channel that every request uses.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.ISplashActivity;
import com.privovel.sl.bean.UpDateBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class SplashPresenter extends BasePresenter<ISplashActivity> {
    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public SplashPresenter(Context context) {
        mUserModel = new LoginModel();
        this.mContext = context;
        // Read once from the app's manifest meta-data and reused by every doGetData call. It
        // replaces the empty-string default set on the field.
        channel = GetSystemUtils.getAppMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * version and deviceId are passed on unchanged after the channel. Without a network, only
     * noNet() is called.
     */
    public void doGetData(String version, String deviceId) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // Each callback checks mView for null because it runs later, after doGetData has
            // returned, not during the call.
            mUserModel.doGetData(channel, version, deviceId, new RxSubscribe<UpDateBean>(mContext, false) {
                @Override
                protected void _onNext(UpDateBean upDateBean) {
                    if (mView != null) {
                        mView.GetDataSuccess(upDateBean);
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
                    // Code -1 is reported through accountError(). Every other code, for example 3,
                    // goes to showdialog() and gives the view no callback.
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
