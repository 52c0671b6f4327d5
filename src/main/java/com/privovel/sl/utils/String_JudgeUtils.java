/*
 * Tells whether a page title reads as plain text rather than a web address, by rejecting empty
 * titles and common URL fragments.
 */
package com.privovel.sl.utils;

import android.text.TextUtils;

/**
 * 判断网页标题是否是文字 (不是网址)
 */
public class String_JudgeUtils {

    public static boolean checkname(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Any one fragment is enough to reject a name: "news/today" fails because of the slash,
        // and "Daily News" passes.
        return !(name.contains("http") || name.contains("www.") || name.contains(".com") || name.contains("/"));
    }
}
