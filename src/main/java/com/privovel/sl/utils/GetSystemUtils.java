/*
 * Wraps reads of package, build and secure-settings data into plain values; the lookups that can
 * fail return an empty string instead of throwing.
 */
package com.privovel.sl.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * 系统信息工具
 */
public class GetSystemUtils {

    // 读取 application 下的 meta-data (渠道号)
    public static String getAppMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares no meta-data. Bundle.getString also
            // returns the default when the value under key was stored as a non-String type, such
            // as a number.
            return metaData == null ? "" : metaData.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 设备标识 (ANDROID_ID, 不需要 READ_PHONE_STATE 权限)
    public static String getSmi(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, so callers get an empty string in that case.
        return id == null ? "" : id;
    }

    // 系统版本 如 9
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    // API 等级 如 28
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // 当前 APP 版本名
    public static String getCurrentVersion(Context context) {
        try {
            // The app's own package should be found, but the checked NameNotFoundException must
            // still be caught.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 手机型号
    public static String getPhonemodel() {
        return Build.MODEL;
    }
}
