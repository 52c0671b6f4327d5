/*
 * Connects DiscipleDetailActivity to its layout. The constructor finds img_back, tv_title and
 * layout_bar_back under a root view, stores them in the activity's fields and routes img_back taps
 * to onClick; unbind undoes all of this. The one-argument form uses the window's decor view as the
 * root.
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

public class DiscipleDetailActivity_ViewBinding implements Unbinder {
  private DiscipleDetailActivity target;

  private View imgBackView;

  @UiThread
  public DiscipleDetailActivity_ViewBinding(DiscipleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscipleDetailActivity_ViewBinding(final DiscipleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The view is also kept in
    // imgBackView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscipleDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutBarBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
