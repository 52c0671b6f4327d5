/*
 * Butter Knife binding for ActivityFragment. It assigns the back image, title, WebView and error
 * layout from the inflated layout. Clicks on both the back image and the error layout go to the
 * same onClick, which switches on the view id. unbind nulls the fields and detaches both
 * listeners, and must run at most once.
 */
package com.privovel.sl.fragment.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  private View imgBackView;

  private View layoutNoinfoView;

  @UiThread
  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView fails if the view is missing or is not an ImageView.
    // The raw view is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // Debouncing drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_title and mWebView take no listeners, so no raw view is stored for them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_noinfo, "field 'layout_noinfo' and method 'onClick'");
    target.layout_noinfo = Utils.castView(view, R.id.layout_noinfo, "field 'layout_noinfo'", LinearLayout.class);
    layoutNoinfoView = view;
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
    ActivityFragment target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    // Once this is null, the fragment's mWebView checks in onResume and onDestroy skip their work.
    target.mWebView = null;
    target.layout_noinfo = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutNoinfoView.setOnClickListener(null);
    layoutNoinfoView = null;
  }
}
