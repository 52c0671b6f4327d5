/*
 * Binds MyselfFragment's views from an inflated layout and forwards clicks on its clickable views
 * to the fragment. The constructor runs on the UI thread. It looks up each id under source, casts
 * the view to the field's type, and assigns it into the target's fields. For each clickable view
 * it also stores the view in a private field here and attaches a listener that calls
 * target.onClick. unbind reverses this: it nulls every target field, removes each stored listener,
 * and drops this binding's own target reference.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;
import com.privovel.sl.customview.AutomaticViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null then marks the binding as
   * already cleared.
   */
  private MyselfFragment target;

  /**
   * Each *ClickView field keeps the exact View that received a listener, so unbind can detach it
   * after the target's fields are nulled; rlTxjlClickView has no matching field on the target.
   */
  private View rlFriendsClickView;

  private View rlBalanceClickView;

  private View rlInvitecodeClickView;

  private View btnSignClickView;

  private View layoutUeserinfoClickView;

  private View llDetailClickView;

  private View llWithdrawalClickView;

  private View llMessageClickView;

  private View llInviteClickView;

  private View layoutsLineArticleClickView;

  private View layoutsLineListClickView;

  private View layoutsLineSchoolClickView;

  private View layoutsLineCollectionClickView;

  private View layoutsLineKefuClickView;

  private View imgShezhiClickView;

  private View imgBindsfClickView;

  private View rlTxjlClickView;

  /**
   * source is the root view searched for every id; if any id is missing, ButterKnife's Utils
   * throws IllegalStateException, and the quoted description string names the field or method that
   * needed it.
   */
  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same lookup feeds both the typed
    // target field and the stored click view.
    View view;
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", CircleImageView.class);
    target.tvIncomes = Utils.findRequiredViewAsType(source, R.id.tv_incomes, "field 'tvIncomes'", TextView.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.textViews, "field 'textViews'", TextView.class);
    // Clickable views are found untyped first, then cast with castView, which throws
    // IllegalStateException naming the field if the view is not a RelativeLayout here.
    view = Utils.findRequiredView(source, R.id.rl_friends, "field 'rlFriends' and method 'onClick'");
    target.rlFriends = Utils.castView(view, R.id.rl_friends, "field 'rlFriends'", RelativeLayout.class);
    rlFriendsClickView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that follow too quickly after one
    // it has just handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share the one target.onClick, so the fragment must tell them apart
        // by p0's id; adding a clickable view means handling its id there too.
        target.onClick(p0);
      }
    });
    target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tvBanlance'", TextView.class);
    target.textViews1 = Utils.findRequiredViewAsType(source, R.id.textViews1, "field 'textViews1'", TextView.class);
    // Same find, cast, store and listen sequence as rl_friends, for rl_balance.
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onClick'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    rlBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    // Same sequence for rl_invitecode.
    view = Utils.findRequiredView(source, R.id.rl_invitecode, "field 'rlInvitecode' and method 'onClick'");
    target.rlInvitecode = Utils.castView(view, R.id.rl_invitecode, "field 'rlInvitecode'", RelativeLayout.class);
    rlInvitecodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMyId = Utils.findRequiredViewAsType(source, R.id.tv_my_id, "field 'tvMyId'", TextView.class);
    target.tvMasterId = Utils.findRequiredViewAsType(source, R.id.tv_master_id, "field 'tvMasterId'", TextView.class);
    // btn_sign is cast to Button, so the layout must declare a Button or a subclass at this id.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole layout_ueserinfo block is clickable and also stored as a RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.layout_ueserinfo, "field 'layoutUeserinfo' and method 'onClick'");
    target.layoutUeserinfo = Utils.castView(view, R.id.layout_ueserinfo, "field 'layoutUeserinfo'", RelativeLayout.class);
    layoutUeserinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11see = Utils.findRequiredViewAsType(source, R.id.textView11see, "field 'textView11see'", ImageView.class);
    target.tvIncomeTotalsJi = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ji, "field 'tvIncomeTotalsJi'", TextView.class);
    // ll_detail and ll_withdrawal are cast to LinearLayout, while ll_message below is a
    // RelativeLayout; each cast must match the layout's actual view class.
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
    target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView01, "field 'TextView01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onClick'");
    target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    llWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11sD = Utils.findRequiredViewAsType(source, R.id.textView11s_d, "field 'textView11sD'", ImageView.class);
    target.tvIncomeTotalsQd = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_qd, "field 'tvIncomeTotalsQd'", TextView.class);
    // The id ll_message is bound as a RelativeLayout despite its ll prefix.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onClick'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    llInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llShare gets a field but no click listener here, unlike llInvite just above.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // banner is typed as a plain ViewPager and vPzidingyi as the app's AutomaticViewPager, so each
    // id must hold a view of that class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.vPzidingyi = Utils.findRequiredViewAsType(source, R.id.vPzidingyi, "field 'vPzidingyi'", AutomaticViewPager.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.imgRw = Utils.findRequiredViewAsType(source, R.id.img_rw, "field 'imgRw'", ImageView.class);
    target.tvRw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'tvRw'", TextView.class);
    target.imageViewrw = Utils.findRequiredViewAsType(source, R.id.imageViewrw, "field 'imageViewrw'", ImageView.class);
    // The four layouts_line_* rows (article, list, school, collection) and layouts_line_kefu each
    // get the same forwarding listener; layouts_line_school is the only one cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.layouts_line_article, "field 'layoutsLineArticle' and method 'onClick'");
    target.layoutsLineArticle = Utils.castView(view, R.id.layouts_line_article, "field 'layoutsLineArticle'", RelativeLayout.class);
    layoutsLineArticleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHy = Utils.findRequiredViewAsType(source, R.id.img_hy, "field 'imgHy'", ImageView.class);
    target.tvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tvHy'", TextView.class);
    target.imageViewhy = Utils.findRequiredViewAsType(source, R.id.imageViewhy, "field 'imageViewhy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_list, "field 'layoutsLineList' and method 'onClick'");
    target.layoutsLineList = Utils.castView(view, R.id.layouts_line_list, "field 'layoutsLineList'", RelativeLayout.class);
    layoutsLineListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'imgTx'", ImageView.class);
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_school, "field 'layoutsLineSchool' and method 'onClick'");
    target.layoutsLineSchool = Utils.castView(view, R.id.layouts_line_school, "field 'layoutsLineSchool'", LinearLayout.class);
    layoutsLineSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgXiaoxi = Utils.findRequiredViewAsType(source, R.id.img_xiaoxi, "field 'imgXiaoxi'", ImageView.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_collection, "field 'layoutsLineCollection' and method 'onClick'");
    target.layoutsLineCollection = Utils.castView(view, R.id.layouts_line_collection, "field 'layoutsLineCollection'", RelativeLayout.class);
    layoutsLineCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11sPh = Utils.findRequiredViewAsType(source, R.id.textView11s_ph, "field 'textView11sPh'", ImageView.class);
    target.tvIncomeTotalsPh = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ph, "field 'tvIncomeTotalsPh'", TextView.class);
    target.imgPh = Utils.findRequiredViewAsType(source, R.id.img_ph, "field 'imgPh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_kefu, "field 'layoutsLineKefu' and method 'onClick'");
    target.layoutsLineKefu = Utils.castView(view, R.id.layouts_line_kefu, "field 'layoutsLineKefu'", RelativeLayout.class);
    layoutsLineKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Scroll and refreshView are display-only bindings with no listeners.
    target.Scroll = Utils.findRequiredViewAsType(source, R.id.Scroll, "field 'Scroll'", ScrollView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    // The id img_shezhi is cast to RelativeLayout, not ImageView, so the layout must hold a
    // RelativeLayout at that id.
    view = Utils.findRequiredView(source, R.id.img_shezhi, "field 'imgShezhi' and method 'onClick'");
    target.imgShezhi = Utils.castView(view, R.id.img_shezhi, "field 'imgShezhi'", RelativeLayout.class);
    imgShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The target field is named img_bindsf, unlike the camel-case fields around it; the
    // description string uses that same name.
    view = Utils.findRequiredView(source, R.id.img_bindsf, "field 'img_bindsf' and method 'onClick'");
    target.img_bindsf = Utils.castView(view, R.id.img_bindsf, "field 'img_bindsf'", ImageView.class);
    imgBindsfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv is bound as a plain View with no cast, so any view class at that id is accepted.
    target.tv = Utils.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tvHongdian = Utils.findRequiredViewAsType(source, R.id.tv_hongdian, "field 'tvHongdian'", TextView.class);
    // rl_txjl gets only a click listener and no target field, so its description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_txjl, "method 'onClick'");
    rlTxjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target reference is read and cleared before any work, so a second call fails fast instead
   * of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    // Example: calling unbind twice throws IllegalStateException on the second call, because
    // this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the view tree; after this, any
    // fragment code that touches these fields gets a NullPointerException.
    target.imageView4 = null;
    target.imageUser = null;
    target.tvIncomes = null;
    target.textViews = null;
    target.rlFriends = null;
    target.tvBanlance = null;
    target.textViews1 = null;
    target.rlBalance = null;
    target.tvMx = null;
    target.rlInvitecode = null;
    target.layouts = null;
    target.tvNickname = null;
    target.tvMyId = null;
    target.tvMasterId = null;
    target.btnSign = null;
    target.layoutUeserinfo = null;
    target.textView11see = null;
    target.tvIncomeTotalsJi = null;
    target.llDetail = null;
    target.ImageView01 = null;
    target.TextView01 = null;
    target.llWithdrawal = null;
    target.textView11sD = null;
    target.tvIncomeTotalsQd = null;
    target.llMessage = null;
    target.llInvite = null;
    target.llShare = null;
    target.banner = null;
    target.vPzidingyi = null;
    target.rl1 = null;
    target.imgRw = null;
    target.tvRw = null;
    target.imageViewrw = null;
    target.layoutsLineArticle = null;
    target.imgHy = null;
    target.tvHy = null;
    target.imageViewhy = null;
    target.layoutsLineList = null;
    target.imgTx = null;
    target.tvTx = null;
    target.imageView2 = null;
    target.layoutsLineSchool = null;
    target.imgXiaoxi = null;
    target.tvXiaoxi = null;
    target.img1 = null;
    target.layoutsLineCollection = null;
    target.textView11sPh = null;
    target.tvIncomeTotalsPh = null;
    target.imgPh = null;
    target.layoutsLineKefu = null;
    target.Scroll = null;
    target.refreshView = null;
    target.imgShezhi = null;
    target.img_bindsf = null;
    target.tv = null;
    target.tvHongdian = null;

    // Listeners are removed through the stored click views, because the target fields are already
    // null. Each listener captured target, so removing it stops the views from holding the
    // fragment.
    rlFriendsClickView.setOnClickListener(null);
    rlFriendsClickView = null;
    rlBalanceClickView.setOnClickListener(null);
    rlBalanceClickView = null;
    rlInvitecodeClickView.setOnClickListener(null);
    rlInvitecodeClickView = null;
    btnSignClickView.setOnClickListener(null);
    btnSignClickView = null;
    layoutUeserinfoClickView.setOnClickListener(null);
    layoutUeserinfoClickView = null;
    llDetailClickView.setOnClickListener(null);
    llDetailClickView = null;
    llWithdrawalClickView.setOnClickListener(null);
    llWithdrawalClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    llInviteClickView.setOnClickListener(null);
    llInviteClickView = null;
    layoutsLineArticleClickView.setOnClickListener(null);
    layoutsLineArticleClickView = null;
    layoutsLineListClickView.setOnClickListener(null);
    layoutsLineListClickView = null;
    layoutsLineSchoolClickView.setOnClickListener(null);
    layoutsLineSchoolClickView = null;
    layoutsLineCollectionClickView.setOnClickListener(null);
    layoutsLineCollectionClickView = null;
    layoutsLineKefuClickView.setOnClickListener(null);
    layoutsLineKefuClickView = null;
    imgShezhiClickView.setOnClickListener(null);
    imgShezhiClickView = null;
    imgBindsfClickView.setOnClickListener(null);
    imgBindsfClickView = null;
    rlTxjlClickView.setOnClickListener(null);
    rlTxjlClickView = null;
  }
}
