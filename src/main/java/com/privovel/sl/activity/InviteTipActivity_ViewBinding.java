/*
 * Binds InviteTipActivity's six view fields to views found under a root view and forwards clicks
 * on five of them to the activity's onClick(View). ll_share is bound as a field only and gets no
 * listener. Lookups are required, so a layout missing any of these ids throws during construction.
 * unbind() may run once; it nulls the six fields and detaches the five listeners.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class InviteTipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private InviteTipActivity target;

  /**
   * Saved only so unbind() can detach its listener; llWxView, llCodeView, llPyqView and rlView
   * work the same way.
   */
  private View linearLayout1View;

  private View llWxView;

  private View llCodeView;

  private View llPyqView;

  private View rlView;

  @UiThread
  public InviteTipActivity_ViewBinding(InviteTipActivity target) {
    // Searches from the window's decor view, so any id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteTipActivity_ViewBinding(final InviteTipActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, then cast, so the same instance gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1' and method 'onClick'");
    target.linearLayout1 = Utils.castView(view, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    linearLayout1View = view;
    // All five listeners call the same onClick, which switches on view id; the debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onClick'");
    target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
    llPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set here, so taps on ll_share never reach onClick.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteTipActivity target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout1 = null;
    target.llWx = null;
    target.llCode = null;
    target.llPyq = null;
    target.llShare = null;
    target.rl = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llPyqView.setOnClickListener(null);
    llPyqView = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
