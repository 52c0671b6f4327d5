/*
 * Text and type are stored at construction and applied in onCreate. Type picks the action label,
 * and the action click calls the Share callback before dismissing, while tv_close only dismisses.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;

/**
 * 客服/提示弹窗：一段文字和一个操作按钮
 */
public class Dialog_Model extends Dialog {

    private Share mCallback;
    private String text;
    private String type;

    /**
     * Single-method callback; the clicked action view is passed through.
     */
    public interface Share {
        void Sharebacklistener(View view);
    }

    public Dialog_Model(Activity activity, Share callback, String text, String type) {
        super(activity, R.style.MyDialogStyle);
        this.mCallback = callback;
        this.text = text;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_model);
        // Touching outside closes this dialog, unlike Dialog_Update, which sets itself
        // non-cancelable.
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        // equals is called on the constant, so a null type just selects "确定".
        tv_ok.setText(AppConstants.DIALOG_TYPE_2.equals(type) ? "联系客服" : "确定");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so callers must always pass a non-null Share.
                mCallback.Sharebacklistener(v);
                dismiss();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
