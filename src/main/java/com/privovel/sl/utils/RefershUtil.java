/*
 * Decides a once-per-day action by comparing today's local date string with the date stored under
 * a preference key.
 */
package com.privovel.sl.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一天只触发一次: spKey 里存的是上次触发的日期
 */
public class RefershUtil {

    public static boolean IsReFresh(String spKey, String label) {
        // This only reads the stored date. The caller must save GetTime() under spKey, or the
        // result stays true all day.
        boolean isRefresh = !GetTime().equals(SPUtil.getInstance().getString(spKey));
        LogUtils.e(label + " = " + isRefresh);
        return isRefresh;
    }

    // 今天的日期 yyyy-MM-dd
    public static String GetTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
