/*
 * Shows an invite sheet with three share channels and closes when rl or linearLayout1 is tapped. A
 * channel tap records an analytics event, stores the channel in type, requests storage read/write
 * permissions and, once granted, has InvitePresenter fetch share data for the stored device id,
 * user id and channel. The presenter answers through the IInviteView callbacks. GetShareSuccess
 * copies the share fields, then opens FaceToFaceActivity with the share url, copies a link and
 * shows DialogCopyLink, or builds bitmaps on a worker thread and posts the share call back to the
 * UI thread.
 */
package com.privovel.sl.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.baseview.IInviteView;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.dialog.DialogCopyLink;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.InvitePresenter;
import com.privovel.sl.utils.APPUtil;
import com.privovel.sl.utils.AddWatermarkUtil;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ShareUtils;
import com.privovel.sl.utils.ToastUtils;
import com.privovel.sl.utils.TwoCodeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InviteTipActivity extends BaseActivity implements View.OnClickListener,IInviteView {



    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    /**
     * Both storage permissions are requested together before every share request; denial only
     * shows a toast.
     */
    protected String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Filled by GetShareSuccess and read later by the worker thread and its UI runnable.
     */
    private String st_share_img = "";
    private String sdk_img = "";
    private String st_share_url = "";
    private String st_share_title = "";
    private String st_share_describe = "";
    private int is_share_video = 0;
    /**
     * Empty until bindEvent loads them from SPUtil; GetData sends whatever they hold at click
     * time.
     */
    private String device_id = "";
    private String uid = "";
    /**
     * Defaults to INVITE_WX; each channel click overwrites it before the request, and
     * GetShareSuccess branches on its value when the response arrives.
     */
    private String type = AppConstants.INVITE_WX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_tip);
        // Creates InviteTipActivity_ViewBinding, which fills the @BindView fields and wires the
        // @OnClick ids to onClick.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Gives the presenter this activity as its view; GetData casts mPresenter to
        // InvitePresenter, so it must be this type.
        return new InvitePresenter(this);
    }

    @Override
    public void bindEvent() {
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
    }

    @OnClick({R.id.rl, R.id.ll_wx, R.id.ll_pyq, R.id.ll_code,R.id.linearLayout1})
    public void onClick(View view) {
        // rl and linearLayout1 share one case, so tapping either closes the screen; the three
        // channel cases differ only in the event label and the type they store.
        switch (view.getId()) {
            case R.id.rl:
            case R.id.linearLayout1:
                finish();
                break;
            case R.id.ll_wx:
                MobclickAgent.onEvent(this, "Invite", "微信邀请");
                this.type = AppConstants.INVITE_WX;
                GetData();
                break;
            case R.id.ll_code:
                MobclickAgent.onEvent(this, "Invite", "二维码邀请");
                this.type = AppConstants.INVITE_CODE;
                GetData();
                break;
            case R.id.ll_pyq:
                MobclickAgent.onEvent(this, "Invite", "朋友圈邀请");
                this.type = AppConstants.INVITE_PYQ;
                GetData();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so the sheet disappears at
        // once.
        overridePendingTransition(0, 0);
    }

    public void GetData() {
        // The share request is sent only from onGranted, so without the permissions no share data
        // is fetched.
        requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
                ((InvitePresenter) InviteTipActivity.this.mPresenter).doInviteShare(device_id, uid, type);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                ToastUtils.showShort("请先打开手机读写权限");
            }
        });
    }





    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void GetShareSuccess(final InviteShareBean bean) {
        // Returns before touching any field when ShareUtils.isDownloadAPP reports false for that
        // package; the prompt text and download link are only passed through to it.
        if (!ShareUtils.isDownloadAPP(this, "com.tencent.mm", "请安装微信", "http://27.152.185.174/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk"))
            return;
        // The default autograph is persisted in SPUtil under "share_name".
        SPUtil.getInstance().setString("share_name", bean.getBody().getDefault_autograph());
        st_share_img = bean.getBody().getSt_share_img();
        sdk_img = bean.getBody().getSdk_img();
        st_share_url = bean.getBody().getSt_share_url();
        st_share_title = bean.getBody().getSt_share_title();
        st_share_describe = bean.getBody().getSt_share_describe();
        is_share_video = bean.getBody().getIs_share_video();

        // INVITE_CODE passes only the share url to FaceToFaceActivity; no bitmaps are downloaded
        // on this path.
        if (type.equals(AppConstants.INVITE_CODE)) {
            Bundle bundle = new Bundle();
            bundle.putString("code_url", st_share_url);
            PageJumpUtil.junmp(InviteTipActivity.this, FaceToFaceActivity.class, bundle, false);
        } else if (type.equals(AppConstants.INVITE_TEXT)) {
            // Copies the title followed directly by the url, with no separator; the dialog's
            // callback then calls JumpAPP.openWX.
            JumpAPP.copyStr(InviteTipActivity.this, bean.getBody().getSt_share_title() + bean.getBody().getSt_share_url());

            new DialogCopyLink(InviteTipActivity.this, new DialogCopyLink.Share() {

                @Override
                public void Sharebacklistener(View v) {
                    JumpAPP.openWX(InviteTipActivity.this);
                }
            }).show();
        } else {
            // Downloads and image composition run off the UI thread; only the share calls and
            // recycling are posted back with runOnUiThread.
            new Thread(new Runnable() {
                // Each share keeps its own bitmaps, so a share running at the same time can't
                // replace or recycle them.
                private Bitmap mBitmap;
                private Bitmap mBitmap_posters;

                @Override
                public void run() {
                    mBitmap = ShareUtils.downloadBitmap(sdk_img);
                    mBitmap_posters = ShareUtils.downloadBitmap(st_share_img);

                    // The generated image is sized from the window width, and createWaterMaskImage
                    // combines it with the poster using the body's image key; the result replaces
                    // mBitmap_posters.
                    int width = APPUtil.getWindowWidth(InviteTipActivity.this);
                    TwoCodeUtil codeUtil = new TwoCodeUtil(InviteTipActivity.this, width);
                    Bitmap twocode = codeUtil.createImage(st_share_url);
                    mBitmap_posters = AddWatermarkUtil.createWaterMaskImage(bean.getBody().getImage_key(), mBitmap_posters, twocode);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            // Calling equals on the literal keeps a null share_type from throwing;
                            // share_type "1" sends a link share with mBitmap as its image, "2"
                            // sends the composed poster as a picture, and any other value shares
                            // nothing.
                            if ("1".equals(bean.getBody().getShare_type())) {
                                if (mBitmap == null) {
                                    // A failed thumbnail download falls back to the pic_loading
                                    // resource; the poster path has no such fallback.
                                    mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                                }
                                // Only INVITE_WX and INVITE_PYQ lead to a share, choosing WX_SHARE
                                // or WX_SHARE_pyq as the target.
                                if (InviteTipActivity.this.type.equals(AppConstants.INVITE_WX)) {
                                    ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE, st_share_title, st_share_url, st_share_describe, mBitmap, is_share_video);
                                } else if (type.equals(AppConstants.INVITE_PYQ)) {
                                    ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE_pyq, st_share_title, st_share_url, st_share_describe, mBitmap, is_share_video);
                                }
                            } else if ("2".equals(bean.getBody().getShare_type())) {
                                if (InviteTipActivity.this.type.equals(AppConstants.INVITE_WX)) {
                                    ShareUtils.WXShare_pic(mContext, mBitmap_posters);
                                } else if (InviteTipActivity.this.type.equals(AppConstants.INVITE_PYQ)) {
                                    ShareUtils.WXSharePYQ_pic(mContext, mBitmap_posters);
                                }
                            }

                            // Runs for every share_type, after the share call returns. Both bitmaps
                            // belong to this share alone.
                            ShareUtils.RecycleBitmap(mBitmap);
                            ShareUtils.RecycleBitmap(mBitmap_posters);
                            System.gc();
                        }

                    });
                }
            }).start();
        }
    }

    /**
     * Left empty; this screen acts only on the share response.
     */
    @Override
    public void GetDataSuccess(InviteBean bean) {

    }

    @Override
    public void GetTUDISuccess(InviteTuDiBean bean) {

    }

    @Override
    public void GetTUDIInfoSuccess(InviteTudiInfoBean bean) {

    }
}
