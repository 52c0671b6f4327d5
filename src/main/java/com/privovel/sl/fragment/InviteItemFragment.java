/*
 * Shows the invite screen and turns taps on the invite options into share actions. bindEvent reads
 * the stored device id and user uid and asks InvitePresenter for the invite page, whose two images
 * GetDataSuccess loads into views. A tap on an option sets the shared type field, then GetData
 * asks for storage permissions and, once they are granted, asks the presenter for share data for
 * that type. GetShareSuccess reads type again: the code option opens FaceToFaceActivity with the
 * share URL, while the others build bitmaps on a worker thread and share them from the UI thread.
 */
package com.privovel.sl.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.FaceToFaceActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.baseview.IInviteView;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.customview.AutoHeightImage;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.InvitePresenter;
import com.privovel.sl.utils.APPUtil;
import com.privovel.sl.utils.AddWatermarkUtil;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ShareUtils;
import com.privovel.sl.utils.ToastUtils;
import com.privovel.sl.utils.TwoCodeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

   /**
    * 邀请赚钱
    */
   public class InviteItemFragment extends BaseFragment implements IInviteView {


      @BindView(R.id.img_toubu)
      ImageView imgToubu;
      @BindView(R.id.LinearLayout2)
      RelativeLayout LinearLayout2;
      @BindView(R.id.tv_jr)
      ImageView tvJr;
      @BindView(R.id.tv_jr_incomes)
      TextView tvJrIncomes;
      @BindView(R.id.ll_wx)
      LinearLayout llWx;
      @BindView(R.id.textView11see)
      ImageView textView11see;
      @BindView(R.id.tv_income_totals_ji)
      TextView tvIncomeTotalsJi;
      @BindView(R.id.ll_pyq)
      LinearLayout llPyq;
      @BindView(R.id.ImageView01)
      ImageView ImageView01;
      @BindView(R.id.TextView01)
      TextView TextView01;
      @BindView(R.id.ll_code)
      LinearLayout llCode;
      @BindView(R.id.textView11s_d)
      ImageView textView11sD;
      @BindView(R.id.tv_income_totals_qd)
      TextView tvIncomeTotalsQd;
      @BindView(R.id.ll_QQ)
      LinearLayout llQQ;
      @BindView(R.id.ll_share)
      LinearLayout llShare;
      @BindView(R.id.img_shoutu)
      AutoHeightImage imgShoutu;
      @BindView(R.id.img)
      AutoHeightImage img;
      @BindView(R.id.scrollView)
      ScrollView scrollView;
      @BindView(R.id.tv_num1)
      TextView tvNum1;
      @BindView(R.id.tv_num2)
      TextView tvNum2;
      @BindView(R.id.tv_money1)
      TextView tvMoney1;
      @BindView(R.id.tv_money2)
      TextView tvMoney2;
      @BindView(R.id.tv_money3)
      TextView tvMoney3;
      /**
       * Last invite page response, assigned in GetDataSuccess.
       */
      private InviteBean mBean;
      /**
       * Filled from SPUtil in bindEvent and sent with the index request and every share request,
       * so both are empty strings until bindEvent has run.
       */
      private String device_id = "";
      private String uid = "";
      /**
       * Selected invite channel: onClick sets it before GetData, and GetShareSuccess reads it only
       * when the response arrives, so a second tap before then changes which branch the earlier
       * response takes.
       */
      private String type = AppConstants.INVITE_WX;
      private String st_share_img = ""; //分享海报图片
      private String sdk_img = ""; //logo
      private String st_share_url = ""; //分享地址
      private String st_share_title = ""; //分享标题
      private String st_share_describe = ""; //分享描述
      /**
       * These share fields are overwritten on each GetShareSuccess that gets past the install
       * check, then read by the worker thread and its UI callback.
       */
      private int is_share_video = 0;//分享视频


      @Override
      public BasePresenter getPresenter() {
         // bindEvent and GetData cast mPresenter to InvitePresenter, so this must return that type
         // or those casts throw ClassCastException.
         return new InvitePresenter(getActivity());
      }

      @Override
      public void bindEvent() {
         // The ids are read under the keys device_id and user_uid before the index request is
         // sent.
         device_id = SPUtil.getInstance().getString("device_id");
         uid = SPUtil.getInstance().getString("user_uid");
         ((InvitePresenter) mPresenter).doInviteIndex(device_id,uid);
      }
      /**
       * GetData requests both of these together; if the listener reports a denial, no share
       * request is sent.
       */
      protected String[] needPermissions = {
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE
      };


      @OnClick({R.id.img_toubu, R.id.ll_wx, R.id.ll_pyq, R.id.ll_code, R.id.ll_QQ, R.id.ll_share, R.id.img_shoutu})
      public void onClick(View view) {
         // Four option taps follow one pattern: log an analytics event (the QQ option logs none),
         // set type, then call GetData. img_toubu and ll_share are bound to this handler but do
         // nothing.
         switch (view.getId()) {
            case R.id.img_toubu:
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
            case R.id.ll_QQ:
               type = AppConstants.INVITE_QQ;
               GetData();
               break;
            case R.id.ll_share:
               break;
            case R.id.img_shoutu:
               // The strategy tap opens WebViewActivity with jump_webview set to TYPE_STGL and
               // sends no share request.
               Bundle bundle= new Bundle();
               bundle.putInt("jump_webview", AppConstants.TYPE_STGL);
               PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle,false);
               MobclickAgent.onEvent(getActivity(), "Invite", "收徒攻略");
               break;
         }
      }

      /**
       * The share request is sent only inside onGranted, so the type it carries is the value held
       * when permission is granted, not necessarily the value set at the tap.
       */
      public void GetData() {
         requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
               //申请权限成功 所要做的操作
                  ((InvitePresenter) mPresenter).doInviteShare(device_id, uid, type);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
               //申请权限失败 所要做的操作
               ToastUtils.showShort("请先打开手机读写权限");
            }
         });


      }


      @Override
      public void initView() {

      }


      @Override
      public int onSetLayoutId() {
         return R.layout.activity_invitation;
      }

      @Override
      public void GetDataSuccess(InviteBean inviteBean) {
         // Both images load with their aspect ratio kept, the middle image into imgShoutu and the
         // activity image into img.
         mBean=inviteBean;
         GlideUtil.glideKeepRatio(getActivity(), inviteBean.getBody().getSt_middle_image(), imgShoutu);
         GlideUtil.glideKeepRatio(getActivity(), inviteBean.getBody().getSt_activity_image(), img);
      }

      @Override
      public void GetShareSuccess(InviteShareBean bean) {
         // Returns early when ShareUtils.isDownloadAPP reports that the messaging app package is
         // missing, passing it a prompt text and a download address. In that case no share field
         // changes and the signature is not saved.
         if (!ShareUtils.isDownloadAPP(getActivity(), "com.tencent.mm", "请安装微信", "http://27.152.185.174/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk")) {
            return;
         }
         String default_autograph = bean.getBody().getDefault_autograph();//默认签名
         // The default signature is saved in SPUtil under share_name.
         SPUtil.getInstance().setString("share_name", default_autograph);
         st_share_img = bean.getBody().getSt_share_img(); //分享海报图片
         sdk_img = bean.getBody().getSdk_img(); //logo
         st_share_url = bean.getBody().getSt_share_url(); //分享地址
         st_share_title = bean.getBody().getSt_share_title(); //分享标题
         st_share_describe = bean.getBody().getSt_share_describe(); //分享描述
         is_share_video = bean.getBody().getIs_share_video();//分享视频
         // The code option needs only the share URL, so it opens FaceToFaceActivity with code_url
         // and skips all image work.
         if(type.equals(AppConstants.INVITE_CODE)){
            Bundle bundle=new Bundle();
            bundle.putString("code_url",st_share_url);
            PageJumpUtil.junmp(getActivity(), FaceToFaceActivity.class,bundle,false);
         }else{
            new Thread(new Runnable() {
               // Each share keeps its own bitmaps, so a share running at the same time can't
               // replace or recycle them.
               private Bitmap mBitmap;
               private Bitmap mBitmap_posters;

               @Override
               public void run() {
                  // Both downloads and the QR build run off the UI thread, in this order: logo,
                  // poster, then a QR code as wide as the window that encodes st_share_url. The
                  // poster is built for every share type, though only share_type 2 sends it.
                  mBitmap = ShareUtils.downloadBitmap(sdk_img);
                  mBitmap_posters = ShareUtils.downloadBitmap(st_share_img);
                  int qrCodeWidth = APPUtil.getWindowWidth(mContext);
                  TwoCodeUtil util = new TwoCodeUtil(mContext, qrCodeWidth);
                  Bitmap qrCodeBitmap = util.createImage(st_share_url);
                  // Replaces the poster with a copy that has the QR bitmap centered on it.
                  mBitmap_posters = AddWatermarkUtil.createWaterMaskImageCentered(mBitmap_posters, qrCodeBitmap);//二维码拼接到图片上
                  // The share calls are posted back to the UI thread through mContext, after the
                  // bitmaps are ready.
                  mContext.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        // share_type 1 sends a link card with the logo as thumbnail, and 2 sends
                        // the QR poster as a picture. Within either branch only INVITE_WX and
                        // INVITE_PYQ share, so INVITE_QQ and any other share_type reach the
                        // recycling below without sharing.
                        if ("1".equals(bean.getBody().getShare_type())) {
                           if (mBitmap == null) {
                              // If the logo bitmap is null, the pic_loading resource is decoded
                              // instead, so the link card still gets a thumbnail.
                              mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                           }
                           if (type.equals(AppConstants.INVITE_WX)) {
                              ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE, st_share_title, st_share_url, st_share_describe, mBitmap, is_share_video);
                           } else if (type.equals(AppConstants.INVITE_PYQ)) {
                              ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE_pyq, st_share_title, st_share_url, st_share_describe, mBitmap, is_share_video);
                           }
                        } else if ("2".equals(bean.getBody().getShare_type())) {
                           if (type.equals(AppConstants.INVITE_WX)) {
                              ShareUtils.WXShare_pic(mContext, mBitmap_posters);
                           } else if (type.equals(AppConstants.INVITE_PYQ)) {
                              ShareUtils.WXSharePYQ_pic(mContext, mBitmap_posters);
                           }
                        }
                        // Both bitmaps are recycled only after the share calls. Every later share
                        // downloads its own.
                        ShareUtils.RecycleBitmap(mBitmap);
                        ShareUtils.RecycleBitmap(mBitmap_posters);
                        System.gc();
                     }
                  });
               }
            }).start();
         }
      }

      @Override
      public void GetTUDISuccess(InviteTuDiBean bean) {
      }

      @Override
      public void GetTUDIInfoSuccess(InviteTudiInfoBean bean) {
      }


      @Override
      public void requestFailture(String msg) {
         // Presenter errors show their message as a short toast.
         ToastUtils.showShort(msg);
      }

      @Override
      public void accountError() {

      }

      @Override
      public void noNet() {

      }

      @Override
      public void noData() {

      }

      Unbinder unbinder;

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // ButterKnife binds fields and click handlers to the view from the base class, and the
         // Unbinder is kept for onDestroyView.
         View view = super.onCreateView(inflater, container, savedInstanceState);
         unbinder = ButterKnife.bind(this, view);
         return view;
      }

      @Override
      public void onDestroyView() {
         super.onDestroyView();
         // After unbind every bound view field is null, and the unbinder throws if it is called a
         // second time.
         unbinder.unbind();
      }
   }
