/*
 * Runs a keyword search for the attached view. doSearch checks connectivity, then hands the query
 * and the channel to LoginModel, whose subscriber routes the reply to one of four view callbacks:
 * results, failure message, no data, or account error. Without a network, only noNet() is reported
 * and no request is made.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.ISearchView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class SearchPresenter extends BasePresenter<ISearchView> {
    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public SearchPresenter(Context context) {
        mUserModel = new LoginModel();
        this.mContext = context;
        // The channel is read once, from the app's manifest meta-data, and sent with every request
        // this presenter makes.
        channel = GetSystemUtils.getAppMetaData(context, "UMENG_CHANNEL");
    }

    public void doSearch(String deviceId, String uid, String token, String keyword, int page) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
        } else {
            // keyword and page are passed as given, with no check here. Each callback tests mView
            // for null because it runs after doSearch has returned.
            mUserModel.doSearch(channel, deviceId, uid, token, keyword, page, new RxSubscribe<ArticleListBean>(mContext, false) {
                @Override
                protected void _onNext(ArticleListBean list) {
                    if (mView != null) {
                        mView.GetSearchList(list);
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
                    // Only code -1 goes to the view as accountError(). Any other code, such as 2,
                    // falls through to showdialog() instead.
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
