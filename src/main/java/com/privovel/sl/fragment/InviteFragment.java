/*
 * Runs the invite screen: a two-page pager, a banner and scrolling broadcast filled from the page
 * data, and share buttons that turn a share reply into a chat share, a QR code page or a copied
 * link. bindEvent builds the pager, reads the device id and user uid from SPUtil, and asks the
 * presenter for the page data, which comes back through GetDataSuccess. Each share click stores a
 * mode in `type`, requests storage permissions in GetData and then asks the presenter for share
 * data. GetShareSuccess reads `type` again to pick the handling, so the mode in effect is
 * whichever was set last before the reply arrived.
 */
package com.privovel.sl.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.FaceToFaceActivity;
import com.privovel.sl.activity.InviteTipActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.baseview.IInviteView;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.customview.AutoHeightImage;
import com.privovel.sl.customview.MyViewPager;
import com.privovel.sl.customview.TextSwitcherView;
import com.privovel.sl.dialog.DialogCopyLink;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.InvitePresenter;
import com.privovel.sl.utils.APPUtil;
import com.privovel.sl.utils.AddWatermarkUtil;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ShareUtils;
import com.privovel.sl.utils.ToastUtils;
import com.privovel.sl.utils.TwoCodeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back through the IInviteView callbacks below, all on this one fragment
 * instance.
 */
public class InviteFragment extends BaseFragment implements IInviteView{

    /**
     * Each tab has a label and an underline view. onPageSelected styles the chosen tab's label
     * dark at size 16 with its underline shown, and the other labels light gray at size 15 with
     * their underlines gone.
     */
    @BindView(R.id.invite_tv_underline)
    TextView invite_tv_underline;
    @BindView(R.id.invite_tv)
    TextView invite_tv;
    @BindView(R.id.disciple_tv_underline)
    TextView disciple_tv_underline;
    @BindView(R.id.disciple_tv)
    TextView disciple_tv;
    @BindView(R.id.wake_tv_underline)
    TextView wake_tv_underline;
    @BindView(R.id.wake_tv)
    TextView wake_tv;
    @BindView(R.id.view_pager)
    MyViewPager pager;
    @BindView(R.id.iv_invite_top)
    AutoHeightImage ivInviteTop;
    @BindView(R.id.rl_broadcast)
    RelativeLayout rlBroadcast;
    @BindView(R.id.broadcast_tv)
    TextView broadcastTv;
    /**
     * Fed with the same roll entries as broadcastTv, as a list, in GetDataSuccess.
     */
    @BindView(R.id.task_activity_marquee)
    TextSwitcherView mTextSwitcherView;
    @BindView(R.id.invite_copy_link)//复制链接
    ImageView ivInviteCopyLink;
    /**
     * Both ids stay empty until bindEvent reads them, and both presenter requests send them.
     */
    private String device_id="";
    private String uid = "";
    /**
     * Written by every share click before GetData and read again in GetShareSuccess and its
     * UI-thread runnable, so the reply is handled by the value at callback time, not request time.
     */
    private String type = AppConstants.INVITE_WX;//1：微信分享 2：朋友圈分享 3：二维码分享 5：复制链接
    /**
     * These five fields are copied from the share reply in GetShareSuccess, and the share thread
     * reads these fields rather than the bean.
     */
    private String st_share_img="";//获取邀请海报
    private String sdk_img="";//缩略图
    private String st_share_url="";//分享URL
    private String st_share_title="";//分享标题
    private String st_share_describe="";//分享描述
    /**
     * Null until the first GetDataSuccess, which is why the img_jmpe click checks it.
     */
    private InviteBean mBean;
    /**
     * Passed through unchanged to CustomShare for link-card shares.
     */
    private int is_share_video=0;
    private MyPagerAdapter adapter;
    /**
     * Created with the fragment, and the adapter hands out these same instances by index, so index
     * 0 is the invite page and index 1 the disciple page.
     */
    private Fragment[] myFragment = new Fragment[]{
            new InviteItemFragment(), new DiscipleFragment(),
    };

    /**
     * mPresenter is cast back to InvitePresenter in bindEvent and GetData, so this must keep
     * returning that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return new InvitePresenter(getActivity());
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_invite_fragmet;
    }

    /**
     * The pager is set up before the page request so its views exist when data arrives. The ids
     * are read here once and reused by every later share request.
     */
    @Override
    public void bindEvent() {
        initFragment();
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");

        ((InvitePresenter)mPresenter).doInviteIndex(device_id,uid);
    }


    /**
     * Shows the presenter's failure message as a short toast; nothing else on screen changes.
     */
    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }

    /**
     * viewpage
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }
        @Override
        public Fragment getItem(int position) {
            return myFragment[position];
        }

        @Override
        public int getCount() {
            return myFragment.length;
        }

    }


    private void initFragment() {
        // Pages are attached through this fragment's child manager, so they go with its view.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        pager.setOffscreenPageLimit(2);
        // setOnPageChangeListener keeps one listener separate from the list filled by
        // addOnPageChangeListener below, and ViewPager calls both on each page change.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 also shows the copy-link button, page 1 hides it and logs an analytics
                // event, and case 2 leaves its visibility as it was. Example: selecting page 1
                // turns disciple_tv dark at 16 and hides the other two underlines.
                switch (position) {
                    case 0:
                        invite_tv.setTextColor(getResources().getColor(R.color.text_color_333333));
                        invite_tv.setTextSize(16);
                        invite_tv_underline.setVisibility(View.VISIBLE);

                        disciple_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        disciple_tv.setTextSize(15);
                        disciple_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        wake_tv.setTextSize(15);
                        wake_tv_underline.setVisibility(View.GONE);
                        ivInviteCopyLink.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        disciple_tv.setTextColor(getResources().getColor(R.color.text_color_333333));
                        disciple_tv.setTextSize(16);
                        disciple_tv_underline.setVisibility(View.VISIBLE);

                        invite_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        invite_tv.setTextSize(15);
                        invite_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        wake_tv.setTextSize(15);
                        wake_tv_underline.setVisibility(View.GONE);
                        MobclickAgent.onEvent(getActivity(), "Invite", "我的徒弟");
                        ivInviteCopyLink.setVisibility(View.GONE);

                        break;


                    case 2:
                        disciple_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        disciple_tv.setTextSize(15);
                        disciple_tv_underline.setVisibility(View.GONE);

                        invite_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        invite_tv.setTextSize(15);
                        invite_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.text_color_333333));
                        wake_tv.setTextSize(16);
                        wake_tv_underline.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
        //自适应
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A fresh layout pass on each selection lets the pager's size follow the page now
                // shown.
                pager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    /**
     * Tab rows only move the pager, and the styling follows from onPageSelected. Share rows set
     * `type` and go through GetData, img_jmpe opens the activity URL in a web view, and the top
     * banner opens the tip screen.
     */
    @OnClick({R.id.invite_rl, R.id.disciple_rl, R.id.wake_rl,R.id.ll_wx,R.id.ll_pyq,R.id.ll_code,R.id.img_jmpe,R.id.invite_copy_link,R.id.iv_invite_top})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.invite_rl:
                pager.setCurrentItem(0);
                break;
            case R.id.disciple_rl:
                pager.setCurrentItem(1);
                break;
            case R.id.wake_rl:
                pager.setCurrentItem(2);
                break;
            case R.id.ll_wx:
                MobclickAgent.onEvent(getActivity(), "Invite", "微信邀请");
                type = AppConstants.INVITE_WX;
                GetData();
                break;
            case R.id.ll_pyq:
                MobclickAgent.onEvent(getActivity(), "Invite", "朋友圈邀请");
                type = AppConstants.INVITE_PYQ;
                GetData();
                break;
            case R.id.ll_code:
                MobclickAgent.onEvent(getActivity(), "Invite", "二维码邀请");
                type = AppConstants.INVITE_CODE;
                GetData();
                break;
            case R.id.img_jmpe:
                // page data not loaded yet
                if (mBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The web view gets a jump type and the activity URL from the stored page data.
                bundle.putInt("jump_webview", AppConstants.TYPE_STGL_2);
                bundle.putString("url", mBean.getBody().getSt_activity_url());
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);

                break;
            case R.id.invite_copy_link:
                type = AppConstants.INVITE_TEXT;
                GetData();
                break;
            case R.id.iv_invite_top:
                PageJumpUtil.junmp(getActivity(), InviteTipActivity.class,false);
                // Zero enter and exit animations make the tip screen appear without a transition.
                getActivity().overridePendingTransition(0, 0);
                break;


        }

    }
    /**
     * Both storage permissions are asked for before any share request is sent.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Sends the share request only after the permissions are granted, using the ids and the
     * current `type`. If they are denied, a toast is shown and no request is made, so
     * GetShareSuccess never runs.
     */
    public void GetData(){
        requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
                ((InvitePresenter)mPresenter).doInviteShare(device_id,uid,type);

            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort("请先打开手机读写权限");
            }
        });
    }

    @Override
    public void GetDataSuccess(final InviteBean inviteBean) {
        // Kept for the img_jmpe click, which reads the activity URL from it.
        mBean = inviteBean;

         GlideUtil.glideKeepRatio(getActivity(),inviteBean.getBody().getSt_banner_image(),ivInviteTop);

        // Each roll entry is appended followed by three spaces, so ["a","b"] gives "a   b   ".
        // Html.fromHtml then renders any markup in the entries.
        String broadcast = "";
        ArrayList<String> list = new ArrayList<>();
        // Shown before the loop, so an empty roll list still shows the bar with empty text.
        rlBroadcast.setVisibility(View.VISIBLE);
        for (String s : inviteBean.getBody().getRoll_list()) {
            broadcast +=s+"   ";
            list.add(s);
        }

        broadcastTv.setText(Html.fromHtml(broadcast));
        mTextSwitcherView.setResource(list);

       }

    @Override
    public void GetShareSuccess(final InviteShareBean inviteShareBean) {
        // When the install check fails, nothing below runs, not even the saving of share fields.
        if (!ShareUtils.isDownloadAPP(getActivity(), "com.tencent.mm", "请安装微信", "http://27.152.185.174/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk")){
            return;
        }
        // The default autograph is saved in SPUtil under "share_name" before the branch, so it is
        // stored whatever the share mode.
        String share_name = inviteShareBean.getBody().getDefault_autograph();
        SPUtil.getInstance().setString("share_name",share_name);
        st_share_img =inviteShareBean.getBody().getSt_share_img();
        sdk_img = inviteShareBean.getBody().getSdk_img();
        st_share_url = inviteShareBean.getBody().getSt_share_url();
        st_share_title = inviteShareBean.getBody().getSt_share_title();
        st_share_describe = inviteShareBean.getBody().getSt_share_describe();
        is_share_video = inviteShareBean.getBody().getIs_share_video();

        // INVITE_CODE and INVITE_TEXT are handled here. Since `type` only ever holds the four
        // invite values, the else branch runs for INVITE_WX or INVITE_PYQ.
        if (type.equals(AppConstants.INVITE_CODE)){
            Bundle bundle = new Bundle();
            bundle.putString("code_url",st_share_url);
            PageJumpUtil.junmp(getActivity(), FaceToFaceActivity.class,bundle,false);

        }else
            if (type.equals(AppConstants.INVITE_TEXT)){
                // The title and URL are joined with no separator, then copied to the clipboard.
                String copyText = inviteShareBean.getBody().getSt_share_title() + inviteShareBean.getBody().getSt_share_url();
                JumpAPP.copyStr(getActivity(), copyText);
                // The dialog's button opens the chat app so the copied text can be pasted.
                DialogCopyLink dialogCopyLink = new DialogCopyLink(getActivity(), new DialogCopyLink.Share() {
                @Override
                public void Sharebacklistener(View view) {
                    JumpAPP.openWX(getActivity());
                }
                });
                dialogCopyLink.show();
            }else {

                // The downloads and QR drawing run off the main thread, and only the share calls
                // are posted back to the UI thread.
                new Thread(new Runnable() {
                    // Each share keeps its own bitmaps, so a share running at the same time can't
                    // replace or recycle them.
                    private Bitmap mBitmap, mBitmap_posters;

                    @Override
                    public void run() {
                        // If the thumbnail download yields null, the link-card path swaps in the
                        // pic_loading placeholder. The poster has no such fallback.
                        mBitmap = ShareUtils.downloadBitmap(sdk_img);
                        mBitmap_posters = ShareUtils.downloadBitmap(st_share_img);
                        //生成二维码
                        int width = APPUtil.getWindowWidth(mContext);
                        TwoCodeUtil twoCodeUtil = new TwoCodeUtil(mContext, width);
                        Bitmap qrCodeBitmap = twoCodeUtil.createImage(st_share_url);
                        // Replaces the downloaded poster with a watermarked image built from the
                        // image key, the poster and the QR code.
                        mBitmap_posters = AddWatermarkUtil.createWaterMaskImage(inviteShareBean.getBody().getImage_key(),
                                mBitmap_posters, qrCodeBitmap);
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // share_type "1" sends a link card with the thumbnail and "2"
                                // sends the poster image. In both cases `type` picks chat or
                                // moments. Any other share_type shares nothing, but the bitmaps
                                // below are still recycled.
                                if ("1".equals(inviteShareBean.getBody().getShare_type())) {
                                    if (mBitmap == null) {
                                        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                                    }
                                    if (type.equals(AppConstants.INVITE_WX)) {
                                            ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE, st_share_title, st_share_url, st_share_describe, mBitmap,is_share_video);

                                    } else if (type.equals(AppConstants.INVITE_PYQ)) {
                                            ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE_pyq, st_share_title, st_share_url, st_share_describe, mBitmap,is_share_video);

                                    }

                                } else if ("2".equals(inviteShareBean.getBody().getShare_type())) {
                                    if (type.equals(AppConstants.INVITE_WX)) {
                                        ShareUtils.WXShare_pic(mContext,mBitmap_posters);

                                    } else if (type.equals(AppConstants.INVITE_PYQ)) {
                                        ShareUtils.WXSharePYQ_pic(mContext,mBitmap_posters);
                                    }
                                }

                                // Both bitmaps are recycled straight after the share call and must
                                // not be touched afterwards. The next share downloads its own.
                                ShareUtils.RecycleBitmap(mBitmap);
                                ShareUtils.RecycleBitmap(mBitmap_posters);
                                // Only a hint to collect the freed bitmaps.
                                System.gc();

                            }
                        });

                    }
                }).start();



            }


    }

    /**
     * Disciple-list callbacks are no-ops in this fragment.
     */
    @Override
    public void GetTUDISuccess(InviteTuDiBean inviteTuDiBean) {

    }

    @Override
    public void GetTUDIInfoSuccess(InviteTudiInfoBean inviteTudiInfoBean) {

    }
}
