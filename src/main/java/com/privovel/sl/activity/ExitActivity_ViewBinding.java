/*
 * Connects ExitActivity to its layout. The constructor looks up fifteen views under a root and
 * casts each to its field type on the activity. The five tappable ones (btn_out, btn_in, rl1, rl2,
 * rl) get debounced listeners that all call ExitActivity.onClick. Each tappable view is also kept
 * in its own field, so unbind can detach its listener after nulling the activity's fields. The
 * one-argument constructor takes the window's decor view as the root, so the layout must already
 * be set.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class ExitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as a guard that lets unbind run only
   * once.
   */
  private ExitActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btnOutView;

  private View btnInView;

  private View rl1View;

  private View rl2View;

  private View rlView;

  @UiThread
  public ExitActivity_ViewBinding(ExitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitActivity_ViewBinding(final ExitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_out is missing under source, and castView then fails if the
    // view is not an ImageView. Every view that also has a click handler uses this two-step
    // lookup.
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onClick'");
    target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", ImageView.class);
    btnOutView = view;
    // The listener forwards the tapped view, and onClick switches on its id to pick the action.
    // Rapid repeat taps are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in, "field 'btnIn' and method 'onClick'");
    target.btnIn = Utils.castView(view, R.id.btn_in, "field 'btnIn'", ImageView.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler is found and cast in one call.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imagThumb = Utils.findRequiredViewAsType(source, R.id.imag_thumb, "field 'imagThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imagThumb2 = Utils.findRequiredViewAsType(source, R.id.imag_thumb2, "field 'imagThumb2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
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
    ExitActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOut = null;
    target.btnIn = null;
    target.linearLayout1 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.imagThumb = null;
    target.tvTitle = null;
    target.tv = null;
    target.rl1 = null;
    target.imagThumb2 = null;
    target.tvTitle2 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.linearLayout2 = null;
    target.rl = null;

    // Listeners are removed after the fields are cleared, so the views no longer call back into
    // the activity.
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
