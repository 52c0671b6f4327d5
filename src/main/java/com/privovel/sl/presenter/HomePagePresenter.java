/*
 * Loads the category list and, for a chosen category, a page of articles through LoginModel,
 * handing each result or failure to the IHomePageView. Both requests stop with noNet when offline.
 * Only the article list also refuses to run behind a Wi-Fi proxy, toasting and calling upWifiProxy
 * once, as recorded in SPUtil. The channel read from UMENG_CHANNEL metadata in the constructor
 * goes first in both calls.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IHomePageView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class HomePagePresenter extends BasePresenter<IHomePageView> {

    private LoginModel mUserModel = new LoginModel();

    private Context mContext;

    private String channel = "";

    public HomePagePresenter(Context context) {
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");//渠道号
    }


    /**
     * Category list request: connectivity is checked, but a Wi-Fi proxy is not.
     */
    public void doGetList(String deviceId) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // No loading dialog. The callbacks check mView because they run after this method has
        // returned.
        mUserModel.doGetList(channel, deviceId, new RxSubscribe<CategoryListBean>(mContext, false) {
            @Override
            protected void _onNext(CategoryListBean categoryListBean) {
                if (mView != null) mView.GetListSuccess(categoryListBean);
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


    /**
     * Loads articles of categoryId. page and token are forwarded unchanged as strings.
     */
    public void doGetArticleList(String deviceId, String categoryId, String page, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        if (NetWorkUtil.isWifiProxy(mContext)) {
            ToastUtils.showLong("请关闭网络代理再使用");
            // Once "isWifiProxy" is stored as true, later proxied calls only toast and return.
            if (!SPUtil.getInstance().getBoolean("isWifiProxy")) {
                mUserModel.upWifiProxy(mContext);
                SPUtil.getInstance().setBoolean("isWifiProxy", true);
            }
            return;
        }
        mUserModel.doGetArticleList(channel, deviceId, categoryId, page, token, new RxSubscribe<ArticleListBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleListBean articleListBean) {
                if (mView != null) mView.GetArticleListSuccess(articleListBean);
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
                // Account code -1 goes to the view. -2, the only other code RxSubscribe sends
                // here, goes to showdialog.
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
