/*
 * Binds the single ImageView at id imageView1 into the fragment's imageView field; construction
 * throws if that id is missing or is not an ImageView. unbind clears the field and the target, and
 * a second call throws IllegalStateException.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class Myself_PianduanFragment_ViewBinding implements Unbinder {
  private Myself_PianduanFragment target;

  @UiThread
  public Myself_PianduanFragment_ViewBinding(Myself_PianduanFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Myself_PianduanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
