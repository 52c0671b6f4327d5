/*
 * Opens a QQ chat or WeChat's launcher screen and toasts an install prompt when the app is
 * missing. It also copies text to the clipboard and confirms with a toast.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转第三方 APP (QQ / 微信) 与复制
 */
public class JumpAPP {

    // 打开 QQ 聊天
    public static void openQQ(Activity activity, String qq) {
        try {
            // When no installed app handles the mqqwpa scheme, startActivity throws
            // ActivityNotFoundException, which is caught below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请安装QQ");
        }
    }

    // 打开微信
    public static void openWX(Activity activity) {
        // Null when the package is not installed or has no launcher activity.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        activity.startActivity(intent);
    }

    // 复制到剪贴板
    public static void copyStr(Activity activity, String str) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", str));
        ToastUtils.showShort("复制成功");
    }
}
