/*
 * Reports whether an active network is connected and whether the JVM proxy properties are set.
 */
package com.privovel.sl.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * 网络状态工具
 */
public class NetWorkUtil {

    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as disconnected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // 是否设置了代理 (防抓包)
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both host and port must be non-empty; a host alone reads as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port);
    }
}
