/*
 * Derives a device fingerprint as the MD5 hex of the Android ID followed by the model name, or an
 * empty string if MD5 is unavailable.
 */
package com.privovel.sl.utils;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

/**
 * 设备指纹 (设备标识 + 型号 的 MD5)
 */
public class EncryptionUtil {

    public static String getPhontCode(Context context) {
        try {
            return MD5Utils.MD5Encode(GetSystemUtils.getSmi(context) + GetSystemUtils.getPhonemodel());
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
