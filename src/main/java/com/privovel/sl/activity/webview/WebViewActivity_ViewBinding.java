/*
 * Connects a WebViewActivity to the views of its layout and disconnects them later. The
 * constructor finds eight views by id under a root view and stores them in the activity's fields.
 * The back button and the retry panel also get listeners that call the activity's onClick, and
 * those two views are kept here so unbind can detach them. ButterKnife.bind in the activity's
 * onCreate creates this binding, using the activity's decor view as the root.
 */
package com.privovel.sl.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View imgBackView;

  private View layoutNoinfoView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The listener is debounced: repeat taps that arrive before its posted re-enable task runs are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.tvFresh = Utils.findRequiredViewAsType(source, R.id.tv_fresh, "field 'tvFresh'", TextView.class);
    target.tvFresh2 = Utils.findRequiredViewAsType(source, R.id.tv_fresh2, "field 'tvFresh2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_noinfo, "field 'layout_noinfo' and method 'onClick'");
    target.layout_noinfo = Utils.castView(view, R.id.layout_noinfo, "field 'layout_noinfo'", LinearLayout.class);
    layoutNoinfoView = view;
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
    WebViewActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.layoutBarBack = null;
    target.mWebView = null;
    target.imageView1 = null;
    target.tvFresh = null;
    target.tvFresh2 = null;
    target.layout_noinfo = null;

    // Removing the listeners ends their captured reference to the activity, so later taps no
    // longer reach it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutNoinfoView.setOnClickListener(null);
    layoutNoinfoView = null;
  }
}
