/*
 * Connects a SignActivity to its layout. Eleven views are looked up and stored in the activity's
 * annotated fields. The back button, sign button and chat link also get debouncing listeners that
 * call the activity's onClick(View). Those three views are kept here so unbind() can remove the
 * listeners; unbind() then clears everything and refuses a second call.
 */
package com.privovel.sl.activity;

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

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view7f09013a;

  private View view7f090356;

  private View view7f09034f;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast to the field's
    // type; a wrong type throws, with the quoted text in the error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09013a = view;
    // Debouncing drops rapid repeat clicks, so a fast double tap on any of the three views reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", AutoHeightImage.class);
    target.tvSignAbout = Utils.findRequiredViewAsType(source, R.id.tv_sign_about, "field 'tvSignAbout'", TextView.class);
    target.tvSignKefu = Utils.findRequiredViewAsType(source, R.id.tv_sign_kefu, "field 'tvSignKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_kefu_chat, "field 'tvSignKefuChat' and method 'onClick'");
    target.tvSignKefuChat = Utils.castView(view, R.id.tv_sign_kefu_chat, "field 'tvSignKefuChat'", TextView.class);
    view7f09034f = view;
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
    SignActivity target = this.target;
    // A null target means unbind() already ran; throwing here keeps the cleanup below from calling
    // methods on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutBarBack = null;
    target.tvAllMoney = null;
    target.tvTodayMoney = null;
    target.tvSign = null;
    target.tvSignDay = null;
    target.ivSign = null;
    target.tvSignAbout = null;
    target.tvSignKefu = null;
    target.tvSignKefuChat = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point at the activity.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
  }
}
