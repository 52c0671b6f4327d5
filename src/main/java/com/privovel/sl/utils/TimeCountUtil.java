/*
 * Turns a button into a resend countdown. While it ticks, the button stays disabled and shows the
 * whole seconds left. On finish it is enabled again and gets back the label captured at
 * construction.
 */
package com.privovel.sl.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码倒计时
 */
public class TimeCountUtil extends CountDownTimer {
    private final Button mButton;
    private final CharSequence mText;//按钮原文字

    public TimeCountUtil(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        // The label is read before any tick overwrites it, so onFinish can restore it.
        mText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Integer division truncates, so 59999 ms left shows as 59s.
        mButton.setText(millisUntilFinished / 1000 + "s后重发");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText(mText);
    }
}
