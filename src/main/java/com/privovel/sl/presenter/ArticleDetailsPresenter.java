/*
 * Presenter for the article page. Each of its three methods checks connectivity and sends one
 * request through LoginModel, with the channel read at construction. It routes the RxSubscribe
 * callbacks to the view with no loading dialog. Init and share also refuse to run behind a Wi-Fi
 * proxy: they toast a warning and call upWifiProxy only while the "isWifiProxy" flag in SPUtil is
 * unset. Account code -1 goes to the view's accountError, and -2 goes to showdialog.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IArticleDetailsView;
import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;
import com.privovel.sl.bean.MsgBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class ArticleDetailsPresenter extends BasePresenter<IArticleDetailsView> {

    private LoginModel mUserModel = new LoginModel();

    private Context mContext;

    /**
     * Channel from the UMENG_CHANNEL app metadata entry, passed as the first argument of all three
     * requests.
     */
    private String channel = "";


    public ArticleDetailsPresenter(Context context) {
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");//渠道号
    }


    //初始化文章
    public void doInitAtc(String deviceId, String uid, String token, int articleId, int categoryId, int zka, String linkUrl) {
        // Offline, the request is never sent and the view gets noNet instead of any callback.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            // upWifiProxy runs only until this flag is stored. After that, later calls behind a
            // proxy just toast and return.
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        // false means no loading dialog. Each callback checks mView for null because it runs when
        // the response arrives, not when this method is called.
        mUserModel.doInitAtc(channel, deviceId, uid, token, articleId, categoryId, zka, linkUrl, new RxSubscribe<ArticleDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleDetailsBean articleDetailsBean) {
                if (mView != null) mView.GetDataSuccess(articleDetailsBean);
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
                // RxSubscribe only passes -1 or -2, so the else branch handles -2.
                if (code == -1) {
                    if (mView != null) mView.accountError();
                } else {
                    showdialog();
                }
            }
        });
    }

    //分享
    public void doShareAtc(String deviceId, String uid, String token, int articleId, int categoryId, int zka, String linkUrl, String shareType) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Same proxy guard as doInitAtc: nothing is requested while a proxy is set.
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        mUserModel.doShareAtc(channel, deviceId, uid, token, articleId, categoryId, zka, linkUrl, shareType, new RxSubscribe<ArticeShareBean>(mContext, false) {
            @Override
            protected void _onNext(ArticeShareBean articeShareBean) {
                if (mView != null) mView.GetShareDataSuccess(articeShareBean);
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
                if (code == -1) {
                    if (mView != null) mView.accountError();
                } else {
                    showdialog();
                }
            }
        });
    }

    //分享统计
    public void doShareCount(String deviceId, String uid, String token, int articleId, int categoryId, int zka, String shareType) {
        // Unlike the two methods above, no proxy check is made before this request.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doShareCount(channel, deviceId, uid, token, articleId, categoryId, zka, shareType, new RxSubscribe<MsgBean>(mContext, false) {
            // A successful count is not handed to the view; only errors, empty lists and account
            // codes reach it.
            @Override
            protected void _onNext(MsgBean o) {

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
