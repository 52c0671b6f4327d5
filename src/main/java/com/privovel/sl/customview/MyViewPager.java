/*
 * Measures twice. The first pass uses the given specs to learn the width. After finding the child
 * for the current item and measuring it at full page width with unbounded height, the second pass
 * uses that height plus vertical padding as an exact height.
 */
package com.privovel.sl.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Description 高度随当前页变化的ViewPager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Page width excludes horizontal padding; e.g. 1080 wide with 20 padding on each side
        // gives 1040.
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // 已布局的页面按位置排列：第n页左边 = paddingLeft + n * (页宽 + 页间距)
        int pageLeft = getPaddingLeft() + getCurrentItem() * (childWidth + getPageMargin());
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The one-pixel tolerance absorbs rounding, and children not yet laid out have width 0
            // and are skipped.
            if (child.getWidth() > 0 && Math.abs(child.getLeft() - pageLeft) <= 1) {
                current = child;
                break;
            }
        }
        // 尚未布局时，页面按添加顺序排列
        if (current == null && getCurrentItem() < getChildCount()) {
            current = getChildAt(getCurrentItem());
        }
        // When no child matches, the result of the first measurement stands.
        if (current != null) {
            current.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = current.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            // The second pass fixes the height exactly; e.g. a 500 px page with 10 px top and
            // bottom padding gives 520.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
