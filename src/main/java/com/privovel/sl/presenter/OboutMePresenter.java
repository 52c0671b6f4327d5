/*
 * Fetches customer-service data for the about screen through a LoginModel and passes the
 * OboutMeBean to the attached IOboutMeView. doKeFu prepends the manifest channel and subscribes
 * with callbacks that forward success, error, empty data and account errors. Each callback is
 * guarded against a null view.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IOboutMeView;
import com.privovel.sl.bean.OboutMeBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class OboutMePresenter extends BasePresenter<IOboutMeView> {

    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public OboutMePresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        this.mContext = context;
        // Read once per presenter and sent as the first argument of the model call.
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * 客服
     */
    public void doKeFu(String deviceId,String uid){
        // Needs an attached view; when offline it only calls noNet. deviceId goes to the model
        // before uid, the same order as the parameters.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The callbacks run after doKeFu returns, which is why each re-checks mView for null.
        mUserModel.doKeFu(channel,deviceId,uid,new RxSubscribe<OboutMeBean>(mContext, false) {
            @Override
            protected void _onNext(OboutMeBean oboutMeBean) {
                if (null != mView) {
                    mView.GetKeFuSuccess(oboutMeBean);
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
                // Only -1 goes to the view's accountError; other codes go to showdialog.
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
