/*
 * Loads messages for a device and user through a LoginModel and hands the resulting MessageBean to
 * the attached IMessageView. doMessage checks connectivity and adds the manifest channel. It
 * subscribes with callbacks that forward success, errors, empty data and account errors to the
 * view after a null check.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IMessageView;
import com.privovel.sl.bean.MessageBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class MessagePresenter extends BasePresenter<IMessageView> {

    private Context mContext;
    private String channel = "";
    private LoginModel mUserModel;

    public MessagePresenter(Context context) {
        super();
        mUserModel = new LoginModel();
        // The channel is read once here and reused for every request from this instance.
        this.mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext,"UMENG_CHANNEL");
    }

    /**
     * Needs an attached view; when offline it only calls noNet. The model gets uid before
     * deviceId, the reverse of this method's parameter order.
     */
    public void doMessage(String deviceId,String uid){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doMessage(channel,uid,deviceId,new RxSubscribe<MessageBean>(mContext, false) {
            @Override
            protected void _onNext(MessageBean messageBean) {
                // Responses arrive after doMessage returns, so each callback skips the view if
                // mView is null by then.
                if (null != mView) {
                    mView.GetMessageSuccess(messageBean);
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
                // Only -1 reaches the view's accountError; other codes go to showdialog.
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
