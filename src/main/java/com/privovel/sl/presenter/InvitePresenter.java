/*
 * Drives the invite screen with four independent requests through LoginModel: index data, share
 * data, a paged list and the details of one entry. Each first checks connectivity only, with no
 * Wi-Fi proxy check. It then sends the request with the constructor-read channel first and no
 * loading dialog. Each result goes to its own success method on IInviteView. Failures, empty List
 * results and account code -1 all share requestFailture, noData and accountError.
 */
package com.privovel.sl.presenter;

import android.content.Context;

import com.privovel.sl.baseview.IInviteView;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.model.LoginModel;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.NetWorkUtil;

public class InvitePresenter extends BasePresenter<IInviteView> {

    private Context mContext;

    private LoginModel mUserModel = new LoginModel();
    /**
     * Read from UMENG_CHANNEL metadata in the constructor. All four requests here send it first.
     */
    private String channel = "";


    public InvitePresenter(Context context) {
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");//渠道号
    }


    //初始化
    public void doInviteIndex(String deviceId, String uid) {
        // Offline, the view gets noNet and no callback follows.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // deviceId and then uid are forwarded in this method's own order.
        mUserModel.doInviteIndex(channel, deviceId, uid, new RxSubscribe<InviteBean>(mContext, false) {
            @Override
            protected void _onNext(InviteBean inviteBean) {
                if (mView != null) mView.GetDataSuccess(inviteBean);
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
                // Account code -1 goes to the view, and -2 goes to showdialog. In both cases
                // _onError still follows with the server text.
                if (code == -1) {
                    if (mView != null) mView.accountError();
                } else {
                    showdialog();
                }
            }
        });
    }

    //分享
    public void doInviteShare(String deviceId, String uid, String type) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // type comes after deviceId and uid and is passed to the model unchanged.
        mUserModel.doInviteShare(channel, deviceId, uid, type, new RxSubscribe<InviteShareBean>(mContext, false) {
            @Override
            protected void _onNext(InviteShareBean inviteShareBean) {
                if (mView != null) mView.GetShareSuccess(inviteShareBean);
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

    //获取徒弟列表
    public void doInviteTUDI(String type, String page, String cid, String uid, String deviceId, String token) {
        // cid, uid, deviceId and token are forwarded unchanged, in the same order, after
        // channel, type and page.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Results arrive as InviteTuDiBean. _onNoData fires only if that value is an empty List.
        mUserModel.doInviteTUDI(channel, type, page, cid, uid, deviceId, token, new RxSubscribe<InviteTuDiBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTuDiBean inviteTuDiBean) {
                if (mView != null) mView.GetTUDISuccess(inviteTuDiBean);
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

    //获取徒弟详情
    public void doInviteTUDIInfo(String cid, String uid, String deviceId, String token) {
        // deviceId and token are forwarded unchanged. Like the others, this request is skipped with
        // noNet when offline.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // cid comes right after channel here, whereas doInviteTUDI places it after type and page.
        mUserModel.doInviteTUDIInfo(channel, cid, uid, deviceId, token, new RxSubscribe<InviteTudiInfoBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTudiInfoBean inviteTudiInfoBean) {
                if (mView != null) mView.GetTUDIInfoSuccess(inviteTudiInfoBean);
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
                // RxSubscribe sends only -1 or -2 here. The view sees accountError only for -1.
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
