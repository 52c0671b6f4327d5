/*
 * Downloads an update APK while reporting percent progress to the update dialog, then opens the
 * file with the system installer. installApk expects the file that getFileFromServer returned.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.privovel.sl.MyApplication;
import com.privovel.sl.dialog.Dialog_Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载并安装新版本 APK
 */
public class InstallApkUtil {

    // 下载 APK (子线程调用), 进度报给更新弹窗
    public static File getFileFromServer(Dialog_Update dialog, String path) throws Exception {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        // With no external storage the internal cache is used instead. The fixed file name means
        // each download overwrites the earlier one.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "update.apk");
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(10000);
        int length = conn.getContentLength();
        InputStream is = conn.getInputStream();
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        long total = 0;
        int len;
        int lastPercent = -1;
        while ((len = is.read(buffer)) != -1) {
            fos.write(buffer, 0, len);
            total += len;
            // Example: 1,000,000 of 2,000,000 bytes gives 50, and the long product avoids int
            // overflow on large files. Without a Content-Length (length -1) progress stays 0.
            // Reporting only changes caps the dialog at 101 updates.
            int percent = length > 0 ? (int) (total * 100 / length) : 0;
            if (percent != lastPercent) {
                lastPercent = percent;
                dialog.setProgress(percent);
            }
        }
        fos.close();
        is.close();
        conn.disconnect();
        return file;
    }

    // 调起系统安装
    public static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Android 7 起不能把 file:// 交给别的应用, 经 FileProvider 给出 content://
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
