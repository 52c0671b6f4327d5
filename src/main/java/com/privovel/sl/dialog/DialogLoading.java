/*
 * A loading dialog that shows a frame animation and a caption, sized to 60% of the screen width
 * and centred. showDialog and dissDialog wrap show and dismiss, so a call made while the dialog is
 * already in that state does nothing.
 */
package com.privovel.sl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovel.sl.R;

/**
 * @Description 数据加载
 */
public class DialogLoading extends Dialog {

    private Context mContext;
    private String mContent;
    private ImageView imageView;

    public DialogLoading(Context context, String content) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item);
        initView();
    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.data_load);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // Stopping first makes start begin again, since start does nothing on an AnimationDrawable
        // that is already running.
        animationDrawable.stop();
        animationDrawable.start();
        TextView contentTv = (TextView) findViewById(R.id.content_tv);
        contentTv.setText(mContent);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On a screen 1080 pixels wide this gives 648.
        layoutParams.width = (int) (0.6 * mContext.getResources().getDisplayMetrics().widthPixels);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);//设置居中
    }

    /**
     * 弹出dialog
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 关闭dialog
     */
    public void dissDialog() {
        if (isShowing()) {
            // imageView is set in onCreate, which has always run once the dialog is showing, so it
            // is non-null here.
            imageView.setImageResource(R.drawable.data_load);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
            dismiss();
        }

    }
}
