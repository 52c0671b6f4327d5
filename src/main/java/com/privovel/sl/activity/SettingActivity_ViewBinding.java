/*
 * Connects a SettingActivity to its layout. The constructor looks up five display views and stores
 * them in the activity's fields. It then finds ten clickable views and gives each a debouncing
 * listener that forwards to the activity's single onClick(View), which must tell them apart by
 * view id. The clickable views are kept in this object's fields so unbind() can detach their
 * listeners. The object can be unbound once: unbind() clears the activity's fields, the listeners
 * and its own references, and a second call throws.
 */
package com.privovel.sl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here is how a repeated unbind() is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each View field holds one clickable view only so that unbind() can remove its listener; the
   * activity keeps no field for these views.
   */
  private View view7f09013a;

  private View view7f090354;

  private View view7f090353;

  private View view7f090357;

  private View view7f090352;

  private View view7f090349;

  private View view7f090351;

  private View view7f09034c;

  private View view7f090350;

  private View view7f090354_2;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set with
    // setContentView before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the source view or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imagePush = Utils.findRequiredViewAsType(source, R.id.image_push, "field 'imagePush'", ImageView.class);
    target.imageMusic = Utils.findRequiredViewAsType(source, R.id.image_music, "field 'imageMusic'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvUpVersion = Utils.findRequiredViewAsType(source, R.id.tv_up_version, "field 'tvUpVersion'", TextView.class);
    target.tvHttpVer = Utils.findRequiredViewAsType(source, R.id.tv_http_ver, "field 'tvHttpVer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f09013a = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_push_set, "method 'onClick'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music, "method 'onClick'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_perfect, "method 'onClick'");
    view7f090357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onClick'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_actually_see_feedback, "method 'onClick'");
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_information, "method 'onClick'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_me, "method 'onClick'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onClick'");
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exitlogn, "method 'onClick'");
    view7f090354_2 = view;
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
    SettingActivity target = this.target;
    // The check runs before anything is cleared, so a second call throws and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected after unbinding; any later
    // use of these fields by the activity sees null.
    target.imagePush = null;
    target.imageMusic = null;
    target.tvCache = null;
    target.tvUpVersion = null;
    target.tvHttpVer = null;

    // Each listener is removed before the view reference is dropped, so the view no longer holds
    // the anonymous listener that points at the activity.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090354_2.setOnClickListener(null);
    view7f090354_2 = null;
  }
}
