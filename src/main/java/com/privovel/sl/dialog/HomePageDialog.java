/*
 * Builds a ViewPager with one ImageView per ActivityBean, loading each image through GlideUtil.
 * Tapping a page opens WebViewActivity with TYPE_POP and that entry's URL, then closes the dialog.
 * tv_close closes without navigating.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.bean.ActivityBean;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.PageJumpUtil;

import java.util.List;

/**
 * 首页弹窗活动：点击图片打开活动网页
 */
public class HomePageDialog extends Dialog {

    private Activity mActivity;
    /**
     * Read by position in getCount, instantiateItem and each click. It is held by reference, so
     * changing it while the pager shows it needs notifyDataSetChanged.
     */
    private List<ActivityBean> mList;

    public HomePageDialog(Activity activity, List<ActivityBean> list) {
        super(activity, R.style.MyDialogStyle);
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_page);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so an identity check is enough to
                // match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.glide(mActivity, mList.get(position).getImg(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(AppConstants.JUMP_WEBVIEW, AppConstants.TYPE_POP);
                        bundle.putString(AppConstants.POP_URL, mList.get(position).getUrl());
                        PageJumpUtil.junmp(mActivity, WebViewActivity.class, bundle, false);
                        // Dismiss runs after the jump, so the popup closes once the web page has
                        // been launched.
                        dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pairs with addView in instantiateItem; without it, pages the pager discards
                // would stay in the container.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
