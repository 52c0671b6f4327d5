/*
 * Binds an InvitationCodeActivity's view fields to views found under a root view and routes clicks
 * on img_back, tv_ok and btn_yq to the activity's one onClick(View). Every lookup is required, so
 * construction fails if the inflated layout lacks an id or holds a view of another type. unbind()
 * undoes this once: it nulls the activity's fields and detaches the three listeners, and a second
 * call throws.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards; that null is how a repeated unbind() is detected.
   */
  private InvitationCodeActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; tvOkView and btnYqView serve the
   * same purpose.
   */
  private View imgBackView;

  private View tvOkView;

  private View btnYqView;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // also gets the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses repeat clicks in quick succession; all three clickable
    // views forward to the same onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yq, "field 'btnYq' and method 'onClick'");
    target.btnYq = Utils.castView(view, R.id.btn_yq, "field 'btnYq'", Button.class);
    btnYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // Clearing this.target before the fields makes any later unbind() fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.imgBack = null;
    target.etCode = null;
    target.tvOk = null;
    target.btnYq = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.tvPrice2 = null;
    target.textView6 = null;
    target.linearLayout1 = null;
    target.textView5 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;

    // Removing the listeners releases the anonymous classes, which each capture the activity as
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    btnYqView.setOnClickListener(null);
    btnYqView = null;
  }
}
