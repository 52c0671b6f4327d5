/*
 * Connects a LoginActivity to the views of its layout, and undoes that link later. The constructor
 * finds each view under a root view, casts it to the field's declared type and stores it in the
 * activity. Nine of those views also get a click listener that forwards to the activity's single
 * onClick method, and each of the nine is kept in a field here. unbind must follow the constructor
 * and runs only once: it clears the activity's view fields, removes the nine listeners and drops
 * every reference it held.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. The constructor sets it and unbind nulls it, and unbind uses a
   * null value here to detect a second call.
   */
  private LoginActivity target;

  /**
   * Each view field in this group holds one clickable view whose listener the constructor set, so
   * that unbind can remove that listener later.
   */
  private View view2131231247;

  private View view2131231067;

  private View view2131231305;

  private View view2131230900;

  private View view2131230901;

  private View view2131231224;

  private View view2131231248;

  private View view2131231017;

  /**
   * Holds the ll_kf view, which the activity has no field for; it is kept only so unbind can
   * detach its listener.
   */
  private View view2131231005;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the window's decor view is the root, so every lookup searches
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception if the id is absent, and the description text goes
    // into its message. castView throws likewise if the view is not of the requested class, so a
    // layout missing any of these ids cannot be bound.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onClick'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    view2131231247 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick with the clicked view, so the activity
        // must tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.tvRetrievePassword = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_password, "field 'tvRetrievePassword'", TextView.class);
    target.imgRetrievePassword = Utils.findRequiredViewAsType(source, R.id.img_retrieve_password, "field 'imgRetrievePassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retrieve_password, "field 'retrieve_password' and method 'onClick'");
    target.retrieve_password = Utils.castView(view, R.id.retrieve_password, "field 'retrieve_password'", LinearLayout.class);
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    // The etPassword field is filled from the et_name id, so code that uses etPassword acts on
    // whichever view that id names in the layout.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPassword'", EditText.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_password, "field 'imgDeletePassword' and method 'onClick'");
    target.imgDeletePassword = Utils.castView(view, R.id.img_delete_password, "field 'imgDeletePassword'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    // tvCode is cast to Button, so the view with id tv_code must be a Button, or a subclass of it,
    // for binding to succeed.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "field 'tv_login_wx' and method 'onClick'");
    target.tv_login_wx = Utils.castView(view, R.id.tv_login_wx, "field 'tv_login_wx'", LinearLayout.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onClick'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", LinearLayout.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets the click handler and sets no activity field, so the activity reaches it
    // only through onClick's argument.
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onClick'");
    view2131231005 = view;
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
    // Copied to a local before the field is cleared, so the lines below can still null out the
    // activity's views.
    LoginActivity target = this.target;
    // A second call finds the field already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these 28 fields in the activity sees null, so the activity must not
    // touch them once unbind has run.
    target.tvLoginPhone = null;
    target.tvRetrievePassword = null;
    target.imgRetrievePassword = null;
    target.retrieve_password = null;
    target.textView5 = null;
    target.tvXy = null;
    target.linearLayout1 = null;
    target.etPhone = null;
    target.textView2 = null;
    target.imgDelete = null;
    target.imageView8 = null;
    target.rlPhone = null;
    target.etPassword = null;
    target.textView3 = null;
    target.imgDeletePassword = null;
    target.imageView9 = null;
    target.rlPassword = null;
    target.etCode = null;
    target.tvCode = null;
    target.imageView10 = null;
    target.rlCode = null;
    target.llPhone = null;
    target.textView6 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.textView8 = null;
    target.tv_login_wx = null;
    target.loginWx = null;

    // Listeners are removed before the references are dropped, so a click delivered after unbind
    // no longer reaches target.onClick through these views.
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
  }
}
