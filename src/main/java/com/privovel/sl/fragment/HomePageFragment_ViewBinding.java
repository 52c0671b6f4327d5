/*
 * Binds HomePageFragment's views into its fields with ButterKnife and sends clicks on the search
 * field, the detail icon and the category icon to its onClick(View). Each view is found by id in
 * source. The three clickable views are also kept here, so unbind can remove their listeners after
 * nulling the fragment's fields. These ids must stay in step with the @OnClick list on onClick,
 * and unbind may run only once, since a second call throws.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.privovel.sl.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, whose null check depends on it.
     */
    private HomePageFragment target;

    /**
     * These hold the three clickable views after the fragment's fields are cleared, so their
     * listeners can still be removed.
     */
    private View etClickTarget;
    private View ivDetailedClickTarget;
    private View iconCategoryClickTarget;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", ImageView.class);
        // Fields that also get a click listener use findRequiredView followed by castView. Either
        // call throws IllegalStateException naming the field if the id is missing or the type
        // differs.
        view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'onClick'");
        target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
        etClickTarget = view;
        // Debouncing drops a click that arrives before the previous one is released. All three
        // listeners call the same onClick with the clicked view, and that method switches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_detailed, "field 'ivDetailed' and method 'onClick'");
        target.ivDetailed = Utils.castView(view, R.id.iv_detailed, "field 'ivDetailed'", ImageView.class);
        ivDetailedClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlBox = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rlBox'", LinearLayout.class);
        target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.icon_category, "field 'iconCategory' and method 'onClick'");
        target.iconCategory = Utils.castView(view, R.id.icon_category, "field 'iconCategory'", ImageView.class);
        iconCategoryClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
        target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", RelativeLayout.class);
        // viewPager and xTablayout must be bound before GetListSuccess or initGridPop run, because
        // both use these fields directly.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        // Clearing target first means a repeated unbind fails here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView4 = null;
        target.tvTitle2 = null;
        target.et = null;
        target.imageView2 = null;
        target.relativeLayout1 = null;
        target.imageView3 = null;
        target.ivDetailed = null;
        target.tvTime = null;
        target.rlBox = null;
        target.layoutBarBack = null;
        target.iconCategory = null;
        target.tvJg = null;
        target.xTablayout = null;
        target.tvCategory = null;
        target.categoryLayout = null;
        target.viewPager = null;

        // Setting each listener to null releases the anonymous listener and its reference to the
        // fragment.
        etClickTarget.setOnClickListener(null);
        etClickTarget = null;
        ivDetailedClickTarget.setOnClickListener(null);
        ivDetailedClickTarget = null;
        iconCategoryClickTarget.setOnClickListener(null);
        iconCategoryClickTarget = null;
    }
}
