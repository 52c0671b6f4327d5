/*
 * Connects an ArticleDetails_WebActivity to the views of its layout and later undoes that link.
 * The constructor looks up each view id under a root view, casts it to the expected class and
 * stores it in the activity's fields. Six of those views also get a click listener that forwards
 * to the activity's onClick. The same six are kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled the activity's fields. Create it once on the UI
 * thread, then call unbind at most once.
 */
package com.privovel.sl.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class ArticleDetails_WebActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ArticleDetails_WebActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after those fields are cleared.
   */
  private View layoutNoinfoView;

  private View titleImagBackView;

  private View imagDownView;

  private View rlPopNewView;

  private View imgWxView;

  private View imgPyqView;

  @UiThread
  public ArticleDetails_WebActivity_ViewBinding(ArticleDetails_WebActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetails_WebActivity_ViewBinding(final ArticleDetails_WebActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is of another class, so a layout missing any of these ids fails here
    // instead of leaving a null field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    // Views that need a listener are found and cast in two steps, so the untyped View can be kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_noinfo, "field 'layoutNoinfo' and method 'onClick'");
    target.layoutNoinfo = Utils.castView(view, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
    layoutNoinfoView = view;
    // DebouncingOnClickListener drops clicks that arrive before a task it posts re-enables
    // clicking, so a fast double tap across any debounced views reaches onClick once; all six
    // listeners call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mvideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mvideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_imag_back, "field 'titleImagBack' and method 'onClick'");
    target.titleImagBack = Utils.castView(view, R.id.title_imag_back, "field 'titleImagBack'", ImageView.class);
    titleImagBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imag_down, "field 'imagDown' and method 'onClick'");
    target.imagDown = Utils.castView(view, R.id.imag_down, "field 'imagDown'", ImageView.class);
    imagDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pop_new, "field 'rlPopNew' and method 'onClick'");
    target.rlPopNew = Utils.castView(view, R.id.rl_pop_new, "field 'rlPopNew'", LinearLayout.class);
    rlPopNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.tvFresh = Utils.findRequiredViewAsType(source, R.id.tv_fresh, "field 'tvFresh'", TextView.class);
    target.tvFresh2 = Utils.findRequiredViewAsType(source, R.id.tv_fresh2, "field 'tvFresh2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_share, "field 'imgWx' and method 'onClick'");
    target.imgWx = Utils.castView(view, R.id.iv_wx_share, "field 'imgWx'", RelativeLayout.class);
    imgWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyq_share, "field 'imgPyq' and method 'onClick'");
    target.imgPyq = Utils.castView(view, R.id.iv_pyq_share, "field 'imgPyq'", RelativeLayout.class);
    imgPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field layoutBootom is bound to id share_rl; the field name and the id differ, so search
    // by the id when editing the layout.
    target.layoutBootom = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'layoutBootom'", LinearLayout.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
    target.tvGaijia = Utils.findRequiredViewAsType(source, R.id.tv_gaijia, "field 'tvGaijia'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imgGajia = Utils.findRequiredViewAsType(source, R.id.img_gajia, "field 'imgGajia'", ImageView.class);
    target.imgGajiaBg = Utils.findRequiredViewAsType(source, R.id.img_gajia_bg, "field 'imgGajiaBg'", RelativeLayout.class);
    target.rlPyqTip = Utils.findRequiredViewAsType(source, R.id.rl_pyq_tip, "field 'rlPyqTip'", RelativeLayout.class);
    target.ivTipClose = Utils.findRequiredViewAsType(source, R.id.iv_tip_close, "field 'ivTipClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetails_WebActivity target = this.target;
    // Clearing target first means a second call finds null and throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that runs after
    // unbind and touches them must handle null.
    target.mWebView = null;
    target.layoutNoinfo = null;
    target.mProgressBar = null;
    target.mvideo = null;
    target.titleImagBack = null;
    target.imagDown = null;
    target.rlPopNew = null;
    target.layoutBarBack = null;
    target.imageView1 = null;
    target.tvFresh = null;
    target.tvFresh2 = null;
    target.imgWx = null;
    target.imgPyq = null;
    target.layoutBootom = null;
    target.LinearLayout1 = null;
    target.tvGaijia = null;
    target.textView1 = null;
    target.imgGajia = null;
    target.imgGajiaBg = null;
    target.rlPyqTip = null;
    target.ivTipClose = null;

    // Each listener holds the target captured by the constructor, so removing them stops clicks
    // from reaching the activity after unbind and drops that reference.
    layoutNoinfoView.setOnClickListener(null);
    layoutNoinfoView = null;
    titleImagBackView.setOnClickListener(null);
    titleImagBackView = null;
    imagDownView.setOnClickListener(null);
    imagDownView = null;
    rlPopNewView.setOnClickListener(null);
    rlPopNewView = null;
    imgWxView.setOnClickListener(null);
    imgWxView = null;
    imgPyqView.setOnClickListener(null);
    imgPyqView = null;
  }
}
