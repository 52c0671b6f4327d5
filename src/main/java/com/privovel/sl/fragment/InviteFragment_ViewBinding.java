/*
 * Connects the invite fragment's layout to its fields and routes the clicks of nine views to its
 * single onClick. The constructor finds each view by id and stores it in the fragment, and
 * ButterKnife's required lookups throw when a view is missing or of the wrong type. Clickable
 * views are also kept here so unbind can detach their listeners. unbind clears both the fragment's
 * view fields and the listeners, and works only once.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;
import com.privovel.sl.customview.AutoHeightImage;
import com.privovel.sl.customview.MyViewPager;
import com.privovel.sl.customview.TextSwitcherView;

public class InviteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private InviteFragment target;

  private View view2131230946;

  private View view2131230937;

  private View view2131230938;

  private View view2131230820;

  private View view2131231324;

  private View view2131231016;

  private View view2131231010;

  private View view2131231000;

  private View view2131230905;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    target.invite_tv_underline = Utils.findRequiredViewAsType(source, R.id.invite_tv_underline, "field 'invite_tv_underline'", TextView.class);
    target.invite_tv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'invite_tv'", TextView.class);
    target.disciple_tv_underline = Utils.findRequiredViewAsType(source, R.id.disciple_tv_underline, "field 'disciple_tv_underline'", TextView.class);
    target.disciple_tv = Utils.findRequiredViewAsType(source, R.id.disciple_tv, "field 'disciple_tv'", TextView.class);
    target.wake_tv_underline = Utils.findRequiredViewAsType(source, R.id.wake_tv_underline, "field 'wake_tv_underline'", TextView.class);
    target.wake_tv = Utils.findRequiredViewAsType(source, R.id.wake_tv, "field 'wake_tv'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", MyViewPager.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_invite_top, "field 'ivInviteTop' and method 'onClick'");
    target.ivInviteTop = Utils.castView(view, R.id.iv_invite_top, "field 'ivInviteTop'", AutoHeightImage.class);
    view2131230946 = view;
    // A debouncing listener drops further clicks until the current one has been dispatched. Every
    // listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBroadcast = Utils.findRequiredViewAsType(source, R.id.rl_broadcast, "field 'rlBroadcast'", RelativeLayout.class);
    target.broadcastTv = Utils.findRequiredViewAsType(source, R.id.broadcast_tv, "field 'broadcastTv'", TextView.class);
    target.mTextSwitcherView = Utils.findRequiredViewAsType(source, R.id.task_activity_marquee, "field 'mTextSwitcherView'", TextSwitcherView.class);
    view = Utils.findRequiredView(source, R.id.invite_copy_link, "field 'ivInviteCopyLink' and method 'onClick'");
    target.ivInviteCopyLink = Utils.castView(view, R.id.invite_copy_link, "field 'ivInviteCopyLink'", ImageView.class);
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views only take clicks and have no matching fragment field.
    view = Utils.findRequiredView(source, R.id.invite_rl, "method 'onClick'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.disciple_rl, "method 'onClick'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wake_rl, "method 'onClick'");
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'onClick'");
    view2131231010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onClick'");
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jmpe, "method 'onClick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must be called once. After the fragment's fields are nulled it no longer holds the old views,
   * and after the listeners are removed the views no longer hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // A second call finds target null and fails here, so the clearing never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_tv_underline = null;
    target.invite_tv = null;
    target.disciple_tv_underline = null;
    target.disciple_tv = null;
    target.wake_tv_underline = null;
    target.wake_tv = null;
    target.pager = null;
    target.ivInviteTop = null;
    target.rlBroadcast = null;
    target.broadcastTv = null;
    target.mTextSwitcherView = null;
    target.ivInviteCopyLink = null;

    // Each stored view loses its listener and is then dropped from this object.
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231010.setOnClickListener(null);
    view2131231010 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
