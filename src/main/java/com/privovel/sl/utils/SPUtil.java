/*
 * Keeps two private SharedPreferences files behind a singleton. init must run before getInstance
 * returns anything but null. Reads fall back to empty string, false or 0. Writes use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.privovel.sl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.privovel.sl.AppConstants;

/**
 * SharedPreferences 工具: 普通存储 user_file, 带 _no 的方法存 user_file_no
 */
public class SPUtil {
    private static SPUtil instance;
    private final SharedPreferences sp;
    private final SharedPreferences sp_no;

    private SPUtil(Context context) {
        sp = context.getSharedPreferences(AppConstants.SP_USER_FILE, Context.MODE_PRIVATE);
        // The two files are separate, so a key written through a _no method cannot be read with
        // getString.
        sp_no = context.getSharedPreferences(AppConstants.SP_USER_FILE_no, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context keeps the singleton from holding an Activity; calling init again
        // replaces the instance.
        instance = new SPUtil(context.getApplicationContext());
    }

    public static SPUtil getInstance() {
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString_no(String key) {
        return sp_no.getString(key, "");
    }

    public void setString_no(String key, String value) {
        sp_no.edit().putString(key, value).apply();
    }

    public int getInt_no(String key) {
        return sp_no.getInt(key, 0);
    }

    public void setInt_no(String key, int value) {
        sp_no.edit().putInt(key, value).apply();
    }
}
