/*
 * Encodes a string as a square QR code bitmap whose side is the width given at construction.
 * createImage asks ZXing for a width-by-width bit matrix with UTF-8 text encoding. It maps each
 * set module to opaque black and every other pixel to opaque white in a row-major int array, then
 * copies that array into a new ARGB_8888 bitmap.
 */
package com.privovel.sl.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码 (width x width 黑白图)
 */
public class TwoCodeUtil {
    private final int width;

    public TwoCodeUtil(Activity activity, int width) {
        this.width = width;
    }

    public Bitmap createImage(String content) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Without this hint ZXing would not encode the text as UTF-8, so non-ASCII content
            // such as Chinese would not round-trip.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 300, pixel x=2, y=1 lands at 1*300+2 = 302.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, width);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
