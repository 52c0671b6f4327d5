/*
 * An AlertDialog with a login prompt that closes when touched outside; its button closes the
 * dialog and opens LoginActivity.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privovel.sl.R;
import com.privovel.sl.activity.LoginActivity;
import com.privovel.sl.utils.PageJumpUtil;

public class DialogLogin extends AlertDialog{

	private Context mContext;
	
	public DialogLogin(Context context) {
		super(context, R.style.MyDialogStyle);
		this.mContext = context;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_gologin);
		setCanceledOnTouchOutside(true);
		
		findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				// The cast requires the dialog to be built with an Activity as its context.
				PageJumpUtil.junmp((Activity)mContext, LoginActivity.class, false);
			}
		});
	}
	
}
