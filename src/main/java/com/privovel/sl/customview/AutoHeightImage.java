/*
 * Replaces ImageView measuring with a drawable-ratio rule whenever a drawable with a positive
 * intrinsic width is set; otherwise normal ImageView measuring applies.
 */
package com.privovel.sl.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * @Description 宽度固定，高度按图片比例自适应的ImageView
 */
public class AutoHeightImage extends ImageView {

    public AutoHeightImage(Context context) {
        super(context);
    }

    public AutoHeightImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A zero intrinsic width would divide by zero, and drawables without a size report -1, so
        // both cases fall back to the superclass.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math truncates: width 1080 with a 600x400 drawable gives 1080*400/600 = 720.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
