/*
 * Connects the fragment's view fields and its onClick handler to the inflated layout, and releases
 * them again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Seven of them also get a debouncing click listener that calls
 * target.onClick, and these are kept in private fields. unbind undoes both steps and may run only
 * once after construction.
 */
package com.privovel.sl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privovel.sl.R;
import com.privovel.sl.customview.AutoHeightImage;

   public class InviteItemFragment_ViewBinding implements Unbinder {
     /**
      * Cleared in unbind; once it is null the bindings are gone and any further unbind throws.
      */
     private InviteItemFragment target;

     /**
      * Each clickable view is kept here so unbind can remove its listener.
      */
     private View view2131230927;
     private View view2131230917;
     private View view2131231016;
     private View view2131231010;
     private View view2131231000;
     private View view2131230999;
     private View view2131231011;

     /**
      * Must run on the UI thread. A missing id or a view of the wrong class makes findRequiredView
      * or castView throw, with the quoted text naming the field in the message.
      */
     @UiThread
     public InviteItemFragment_ViewBinding(final InviteItemFragment target, View source) {
       this.target = target;

       View view;
       // Clickable views use findRequiredView followed by castView so the untyped View stays
       // available for the listener, while plain fields use findRequiredViewAsType in one step.
       view = Utils.findRequiredView(source, R.id.img_toubu, "field 'imgToubu' and method 'onClick'");
       target.imgToubu = Utils.castView(view, R.id.img_toubu, "field 'imgToubu'", ImageView.class);
       view2131230927 = view;
       // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
       // so rapid taps reach onClick only once.
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       // Fields without a click handler get only the lookup and cast, and no private field keeps
       // them.
       target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.LinearLayout2, "field 'LinearLayout2'", RelativeLayout.class);
       target.tvJr = Utils.findRequiredViewAsType(source, R.id.tv_jr, "field 'tvJr'", ImageView.class);
       target.tvJrIncomes = Utils.findRequiredViewAsType(source, R.id.tv_jr_incomes, "field 'tvJrIncomes'", TextView.class);
       view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
       target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
       view2131231016 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       target.textView11see = Utils.findRequiredViewAsType(source, R.id.textView11see, "field 'textView11see'", ImageView.class);
       target.tvIncomeTotalsJi = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ji, "field 'tvIncomeTotalsJi'", TextView.class);
       view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onClick'");
       target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
       view2131231010 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
       target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView01, "field 'TextView01'", TextView.class);
       view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
       target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
       view2131231000 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       target.textView11sD = Utils.findRequiredViewAsType(source, R.id.textView11s_d, "field 'textView11sD'", ImageView.class);
       target.tvIncomeTotalsQd = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_qd, "field 'tvIncomeTotalsQd'", TextView.class);
       view = Utils.findRequiredView(source, R.id.ll_QQ, "field 'llQQ' and method 'onClick'");
       target.llQQ = Utils.castView(view, R.id.ll_QQ, "field 'llQQ'", LinearLayout.class);
       view2131230999 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
       target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
       view2131231011 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       view = Utils.findRequiredView(source, R.id.img_shoutu, "field 'imgShoutu' and method 'onClick'");
       target.imgShoutu = Utils.castView(view, R.id.img_shoutu, "field 'imgShoutu'", AutoHeightImage.class);
       view2131230917 = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onClick(p0);
         }
       });
       target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AutoHeightImage.class);
       target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
       target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
       target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
       target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
       target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
       target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
       // The target is read and cleared first, so a second call sees null and throws
       // IllegalStateException instead of touching the views again.
       InviteItemFragment target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       // Every field set in the constructor is nulled, so the fragment holds no views after
       // unbind.
       target.imgToubu = null;
       target.LinearLayout2 = null;
       target.tvJr = null;
       target.tvJrIncomes = null;
       target.llWx = null;
       target.textView11see = null;
       target.tvIncomeTotalsJi = null;
       target.llPyq = null;
       target.ImageView01 = null;
       target.TextView01 = null;
       target.llCode = null;
       target.textView11sD = null;
       target.tvIncomeTotalsQd = null;
       target.llQQ = null;
       target.llShare = null;
       target.imgShoutu = null;
       target.img = null;
       target.scrollView = null;
       target.tvNum1 = null;
       target.tvNum2 = null;
       target.tvMoney1 = null;
       target.tvMoney2 = null;
       target.tvMoney3 = null;

       // Listeners are removed as well, since each one captures the fragment and would keep it
       // reachable from the views.
       view2131230927.setOnClickListener(null);
       view2131230927 = null;
       view2131231016.setOnClickListener(null);
       view2131231016 = null;
       view2131231010.setOnClickListener(null);
       view2131231010 = null;
       view2131231000.setOnClickListener(null);
       view2131231000 = null;
       view2131230999.setOnClickListener(null);
       view2131230999 = null;
       view2131231011.setOnClickListener(null);
       view2131231011 = null;
       view2131230917.setOnClickListener(null);
       view2131230917 = null;
     }
   }
