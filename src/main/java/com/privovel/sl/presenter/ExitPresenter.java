/*
 * Requests an article list through LoginModel.doExitData and passes the result or failure to the
 * IExitView. Before that it checks connectivity and refuses to run behind a Wi-Fi proxy. Account
 * code -1 calls the view's accountError, while -2 goes to showdialog.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IExitView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class ExitPresenter extends BasePresenter<IExitView> {

    private Context mContext;

    private LoginModel mUserModel = new LoginModel();
    /**
     * Read once in the constructor from UMENG_CHANNEL metadata and passed as the first request
     * argument.
     */
    private String channel = "";


    public ExitPresenter(Context context) {
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");//渠道号
    }


    //退出推荐列表
    public void doExitData(String deviceId,String uid) {
        // Offline, the view gets noNet and no request is made.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Behind a proxy nothing is requested. upWifiProxy is called only the first time, after
        // which the stored "isWifiProxy" flag suppresses it.
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        // doExitData takes uid before deviceId, the reverse of this method's own parameter order.
        mUserModel.doExitData(channel, uid, deviceId, new RxSubscribe<ArticleListBean>(mContext, false) {
            // No loading dialog is shown. _onNoData fires only if the emitted value is an empty
            // List.
            @Override
            protected void _onNext(ArticleListBean articleListBean) {
                if (mView != null) mView.GetExitDataSuccess(articleListBean);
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
                // -1 is the only code passed to the view; -2 is handled inside this presenter.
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
