/*
 * Starts an activity of the given class, optionally with extras, and can close the calling
 * activity afterward.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转, isFinish 为 true 时关闭当前页
 */
public class PageJumpUtil {

    public static void junmp(Activity activity, Class<?> cls, boolean isFinish) {
        junmp(activity, cls, null, isFinish);
    }

    public static void junmp(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        // finish runs after startActivity, so the next page is already launching when the current
        // one closes.
        if (isFinish) {
            activity.finish();
        }
    }
}
