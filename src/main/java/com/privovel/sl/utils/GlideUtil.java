/*
 * Loads image URLs into ImageViews with Glide and shows the loading placeholder until the request
 * finishes.
 */
package com.privovel.sl.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privovel.sl.R;

/**
 * 图片加载 (Glide)
 */
public class GlideUtil {

    public static void glide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.pic_loading).dontAnimate().into(imageView);
    }

    // 不裁剪, 保持原图比例 (AutoHeightImage 按图片比例算高度)
    public static void glideKeepRatio(Context context, String url, ImageView imageView) {
        // dontTransform stops Glide from applying a crop or fit based on the view's scale type, so
        // the bitmap keeps its own proportions.
        Glide.with(context).load(url).asBitmap().placeholder(R.mipmap.pic_loading).dontTransform().into(imageView);
    }
}
