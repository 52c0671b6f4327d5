/*
 * Draws a QR bitmap onto a mutable copy of a poster, scaled to a quarter of the poster width. It
 * goes either centred along the bottom or in the bottom-right corner, and the original poster is
 * left unchanged.
 */
package com.privovel.sl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 把二维码画到海报上
 */
public class AddWatermarkUtil {

    // imageKey 1: 二维码在底部居中, 其它: 右下角
    public static Bitmap createWaterMaskImage(int imageKey, Bitmap poster, Bitmap qr) {
        return draw(poster, qr, imageKey == 1);
    }

    // 二维码在底部居中
    public static Bitmap createWaterMaskImageCentered(Bitmap poster, Bitmap qr) {
        return draw(poster, qr, true);
    }

    private static Bitmap draw(Bitmap poster, Bitmap qr, boolean center) {
        if (poster == null) {
            return qr;
        }
        Bitmap result = poster.copy(Bitmap.Config.ARGB_8888, true);
        int w = result.getWidth();
        int h = result.getHeight();
        // Example: an 800x1200 poster gives size 200 and margin 40, so the code sits at top 960,
        // with left 300 when centred or 560 in the corner.
        int size = w / 4;//二维码边长为海报宽的1/4
        int margin = w / 20;
        int left = center ? (w - size) / 2 : w - size - margin;
        Bitmap scaled = Bitmap.createScaledBitmap(qr, size, size, true);
        new Canvas(result).drawBitmap(scaled, left, h - size - margin, null);
        return result;
    }
}
