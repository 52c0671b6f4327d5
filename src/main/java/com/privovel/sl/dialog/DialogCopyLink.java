/*
 * A dialog with two buttons: one only closes it, and the other passes the clicked view to the
 * Share callback given at construction and then closes it.
 */
package com.privovel.sl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privovel.sl.R;

public class DialogCopyLink extends Dialog {

    private Share mCallback;

    public interface Share {
        void Sharebacklistener(View view);
    }

    public DialogCopyLink(Context context, Share callback) {
        super(context, R.style.MyDialogStyle);
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy_link);
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogCopyLink.this.dismiss();
            }
        });

        findViewById(R.id.bu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, so it receives the button while the dialog is
                // still showing.
                mCallback.Sharebacklistener(v);

                DialogCopyLink.this.dismiss();
            }
        });
    }

}
