/*
 * Butter Knife binding for VideoFragment. It finds the recycler and refresh views in the inflated
 * layout, assigns them to the fragment's fields and routes clicks on R.id.et to onClick. unbind
 * reverses all of it.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View etView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so the layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et, "method 'onClick'");
    etView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread.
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
    VideoFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    etView.setOnClickListener(null);
    etView = null;
  }
}
