/*
 * A Runnable that reposts itself on a Handler drives the page turns. onAttachedToWindow schedules
 * the first run and onDetachedFromWindow removes it, so the loop only runs while the view is in a
 * window.
 */
package com.privovel.sl.customview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * @Description 每3秒自动翻到下一页的ViewPager，最后一页后回到第一页
 */
public class AutomaticViewPager extends ViewPager {

    private static final long DELAY = 3000;
    private Handler mHandler = new Handler();
    private Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With 3 pages, item 2 goes to (2+1)%3 = 0. With no adapter or one page the item stays
            // put, but the loop keeps polling so pages added later start turning.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposting inside run keeps the cycle going; removeCallbacks on detach is the only
            // thing that stops it.
            mHandler.postDelayed(this, DELAY);
        }
    };

    public AutomaticViewPager(Context context) {
        super(context);
    }

    public AutomaticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.postDelayed(mTurn, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
