/*
 * Connects a FaceToFaceActivity to its layout: it looks up six views under a source view, stores
 * them in the activity's fields, and routes clicks on the back arrow and img_jmpe to the
 * activity's onClick. The two clickable views are kept so unbind can take their listeners off.
 * unbind also clears the fields and may run only once.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

/**
 * Binds six fields and two click targets (back arrow and img_jmpe). unbind() undoes both.
 */
public class FaceToFaceActivity_ViewBinding implements Unbinder {
  private FaceToFaceActivity target;

  private View imgBackView;

  private View imgJmpeView;

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target) {
    // Uses the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceToFaceActivity_ViewBinding(final FaceToFaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_jmpe, "field 'imgJmpe' and method 'onClick'");
    target.imgJmpe = Utils.castView(view, R.id.img_jmpe, "field 'imgJmpe'", ImageView.class);
    imgJmpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceToFaceActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgCode = null;
    target.imgJmpe = null;
    target.textView2 = null;
    target.scrollView1 = null;
    target.layoutBarBack = null;

    // The listeners hold the activity, so they are removed before the views are dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgJmpeView.setOnClickListener(null);
    imgJmpeView = null;
  }
}
