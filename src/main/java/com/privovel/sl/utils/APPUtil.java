/*
 * Reads the pixel width of an activity's default display by filling a fresh DisplayMetrics from
 * its window manager.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕相关
 */
public class APPUtil {

    // 屏幕宽度 (px)
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
