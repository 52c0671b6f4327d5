/*
 * Binds BindingPhoneActivity's view fields to views looked up by id under a root view, and routes
 * clicks on six views to the activity's onClick through debouncing listeners. Each clickable view
 * is also kept in a field of its own. unbind nulls the activity's fields, removes those click
 * listeners and clears target. A second unbind therefore throws.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private BindingPhoneActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can remove their listeners later.
   */
  private View view2131230901;

  private View view2131231002;

  private View view2131231224;

  private View view2131230908;

  private View view2131230900;

  private View view2131231005;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // With no root given, the window's decor view is used, so any id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_fanhui, "field 'llFanhui' and method 'onClick'");
    target.llFanhui = Utils.castView(view, R.id.ll_fanhui, "field 'llFanhui'", LinearLayout.class);
    view2131231002 = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops repeated clicks fired in
    // quick succession, before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Fields without click handling are looked up and cast to their declared type in one step.
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    // imageView2 is bound like the other non-clickable views; the order of bindings does not
    // affect the result.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kf, "field 'llKf' and method 'onClick'");
    target.llKf = Utils.castView(view, R.id.ll_kf, "field 'llKf'", LinearLayout.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ok, "field 'imgOk' and method 'onClick'");
    target.imgOk = Utils.castView(view, R.id.img_ok, "field 'imgOk'", TextView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPassword'", EditText.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    // img_delete_password has no field in the activity, so only its view reference and listener
    // are kept.
    view = Utils.findRequiredView(source, R.id.img_delete_password, "method 'onClick'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binder filled, so the activity stops holding its views.
    target.llFanhui = null;
    target.textView4 = null;
    target.etPhone = null;
    target.imgDelete = null;
    target.imageView8 = null;
    target.rlPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.rlCode = null;
    target.imageView2 = null;
    target.llKf = null;
    target.imgOk = null;
    target.etPassword = null;
    target.rlPassword = null;

    // Removing the listeners drops the views' references to the listeners, which hold the
    // activity.
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
