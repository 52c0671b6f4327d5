/*
 * Binds the single ImageView of Guide_PianduanFragment's layout into its imageView field and
 * clears it on unbind; there are no click listeners to detach.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class Guide_PianduanFragment_ViewBinding implements Unbinder {
    private Guide_PianduanFragment target;


    @UiThread
    public Guide_PianduanFragment_ViewBinding(Guide_PianduanFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming imageView if imageView1 is missing from source or is
        // not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Guide_PianduanFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
