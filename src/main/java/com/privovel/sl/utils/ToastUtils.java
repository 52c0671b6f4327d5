/*
 * Shows short or long toasts against the application context, so callers need no activity, and
 * shows nothing when the AppConstants.TOAST_ISSHOW switch is off.
 */
package com.privovel.sl.utils;

import android.widget.Toast;

import com.privovel.sl.AppConstants;
import com.privovel.sl.MyApplication;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static void showShort(String msg) {
        if (AppConstants.TOAST_ISSHOW) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLong(String msg) {
        if (AppConstants.TOAST_ISSHOW) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
        }
    }
}
