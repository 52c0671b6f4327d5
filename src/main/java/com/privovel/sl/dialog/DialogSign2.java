/*
 * A dialog that shows a given price, spans 90% of the width APPUtil.getWindowWidth returns, and
 * sits at the top of the screen; touching outside closes it.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.utils.APPUtil;

public class DialogSign2 extends Dialog{

    private Context mContext;
    private double price;

    public DialogSign2(Context context,double price) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialoglayout_sign2);
        setCanceledOnTouchOutside(true);
        TextView tvPrice = (TextView)findViewById(R.id.tv_pic);
        // The double is joined in Java's default format, so a price of 5 shows as 5.0元.
        tvPrice.setText(price + "元");
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A width of 1080 gives 972; the cast requires an Activity context.
        lp.width = (int) (0.9*APPUtil.getWindowWidth((Activity) mContext));
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.TOP);
    }

}
