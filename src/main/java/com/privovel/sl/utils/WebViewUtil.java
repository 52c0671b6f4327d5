/*
 * Applies one shared set of WebView settings. JavaScript, DOM storage and databases are enabled,
 * caching uses the default mode, and pages are laid out at wide-viewport width and zoomed out to
 * fit the screen.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 通用设置
 */
public class WebViewUtil {

    public static void configWebViewSetting(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
