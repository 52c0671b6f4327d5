/*
 * Routes messages to Log.e; the single-argument form uses the fixed LogUtils tag.
 */
package com.privovel.sl.utils;

import android.util.Log;

import com.privovel.sl.AppConstants;

/**
 * 日志工具, AppConstants.LOG_ISSHOW 控制是否输出
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (AppConstants.LOG_ISSHOW) {
            Log.e(tag, msg);
        }
    }
}
