/*
 * Connects a MessageActivity to its layout: it fills the back arrow, title bar, list and title
 * fields from a source view and sends back-arrow clicks to the activity's onClick. unbind clears
 * those fields, removes the click listener and throws if called again.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

/**
 * Binds the title bar, the message list and the back arrow's click. unbind() undoes both.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View imgBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view must already hold the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced, so repeat taps that arrive before the main thread handles the first are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.layoutBarBack = null;
    target.listview = null;
    target.tvTitle = null;

    // The listener captures the activity, so it is removed along with the field references.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
