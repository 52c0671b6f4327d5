/*
 * Binds the views of DiscipleFragment's layout into its fields with ButterKnife and routes clicks
 * on three of them to the fragment's onClick(View). The constructor looks up each id in source and
 * writes the view straight into a field of target. The three clickable views are also kept in this
 * object, so unbind can detach their listeners after it has nulled the fragment's fields. Build it
 * on the UI thread once the layout is inflated, and call unbind exactly once, because a second
 * call throws.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;

public class DiscipleFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; that null is how a repeated unbind is
     * detected.
     */
    private DiscipleFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those first but still needs these
     * views to remove their listeners.
     */
    private View rlSortingClickTarget;
    private View btnSearchClickTarget;
    private View layoutNoFriendClickTarget;

    @UiThread
    public DiscipleFragment_ViewBinding(final DiscipleFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another type, so a layout change fails here rather than as a
        // later null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
        target.tv_sorting = Utils.findRequiredViewAsType(source, R.id.tv_sorting, "field 'tv_sorting'", TextView.class);
        target.img_sorting = Utils.findRequiredViewAsType(source, R.id.img_sorting, "field 'img_sorting'", ImageView.class);
        // This view is assigned as found, without castView, unlike btnSearch and layoutNoFriend
        // below.
        view = Utils.findRequiredView(source, R.id.rl_sorting, "field 'rl_sorting' and method 'onClick'");
        target.rl_sorting = view;
        rlSortingClickTarget = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // released, so a fast double tap calls onClick once. The clicked view is passed on so that
        // the one onClick can tell the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvDiscipleNum = Utils.findRequiredViewAsType(source, R.id.tv_disciple_num, "field 'tvDiscipleNum'", TextView.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.imagejob = Utils.findRequiredViewAsType(source, R.id.imagejob, "field 'imagejob'", ImageView.class);
        target.textjob = Utils.findRequiredViewAsType(source, R.id.textjob, "field 'textjob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_no_friend, "field 'layoutNoFriend' and method 'onClick'");
        target.layoutNoFriend = Utils.castView(view, R.id.layout_no_friend, "field 'layoutNoFriend'", LinearLayout.class);
        layoutNoFriendClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
        target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscipleFragment target = this.target;
        // The field is read into a local and cleared before anything else, so the check catches a
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshView = null;
        target.tv_sorting = null;
        target.img_sorting = null;
        target.rl_sorting = null;
        target.tv = null;
        target.tvDiscipleNum = null;
        target.rlRefresh = null;
        target.editText = null;
        target.btnSearch = null;
        target.textView3 = null;
        target.rlSearch = null;
        target.imagejob = null;
        target.textjob = null;
        target.layoutNoFriend = null;
        target.tvNum1 = null;
        target.tvMoney1 = null;
        target.tvMoney2 = null;
        target.tvMoney3 = null;

        // Removing each listener drops the anonymous class that holds target, so these views no
        // longer keep the fragment reachable.
        rlSortingClickTarget.setOnClickListener(null);
        rlSortingClickTarget = null;
        btnSearchClickTarget.setOnClickListener(null);
        btnSearchClickTarget = null;
        layoutNoFriendClickTarget.setOnClickListener(null);
        layoutNoFriendClickTarget = null;
    }
}
