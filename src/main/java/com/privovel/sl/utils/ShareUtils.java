/*
 * Builds WeChat share requests for web pages, videos and images and sends them through the WeChat
 * SDK. It also holds helpers that check whether an app is installed, download a bitmap and recycle
 * one. Each public share method builds a WXMediaMessage with a thumbnail and passes it to sendReq.
 * sendReq maps the scene, registers the app key and sends the request. A bitmap returned by
 * downloadBitmap can serve as the thumb or the shared image.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.privovel.sl.AppConstants;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信分享工具
 */
public class ShareUtils {
    private static final int THUMB_SIZE = 120;//缩略图边长

    // 是否安装了某APP, 没装就提示并打开下载地址
    public static boolean isDownloadAPP(Activity activity, String packageName, String toastText, String downloadUrl) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // triggers the toast and opens downloadUrl with a VIEW intent.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShort(toastText);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            return false;
        }
    }

    // 下载图片 (阻塞, 在子线程调用), 失败返回 null
    public static Bitmap downloadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream is = conn.getInputStream();
            // decodeStream yields null when the bytes do not decode as an image, so a null result
            // means either a network failure or an unreadable body.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure, so the connection is released either way.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // 分享网页 (isShareVideo == 1 时分享视频), scene 0 好友 1 朋友圈
    public static void CustomShare(Context context, int scene, String title, String url, String desc, Bitmap thumb, int isShareVideo) {
        WXMediaMessage.IMediaObject mediaObject;
        if (isShareVideo == 1) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = url;
            mediaObject = video;
        } else {
            mediaObject = new WXWebpageObject(url);
        }
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is forced to 120x120 whatever the source aspect ratio, and thumb must not
        // be null.
        msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        sendReq(context, msg, scene, "webpage");
    }

    // 图片分享给好友
    public static void WXShare_pic(Context context, Bitmap bitmap) {
        sendReq(context, imageMessage(bitmap), AppConstants.WX_SHARE, "img");
    }

    // 图片分享到朋友圈
    public static void WXSharePYQ_pic(Context context, Bitmap bitmap) {
        sendReq(context, imageMessage(bitmap), AppConstants.WX_SHARE_pyq, "img");
    }

    /**
     * Skips null and already recycled bitmaps, so calling it twice on the same bitmap does nothing
     * the second time.
     */
    public static void RecycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private static WXMediaMessage imageMessage(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio at a width of 120: a 1080x1920 image gives 1920*120/1080 = 213
        // after integer division.
        int height = bitmap.getHeight() * THUMB_SIZE / bitmap.getWidth();
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true));
        return msg;
    }

    private static void sendReq(Context context, WXMediaMessage msg, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds gives each request its own transaction
        // tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only WX_SHARE_pyq selects the timeline; any other scene value sends to a chat session.
        req.scene = scene == AppConstants.WX_SHARE_pyq ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A new API handle is created and the app key registered on every send, so no earlier
        // registration is needed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstants.WEIXIN_APPKEY, false);
        api.registerApp(AppConstants.WEIXIN_APPKEY);
        api.sendReq(req);
    }
}
