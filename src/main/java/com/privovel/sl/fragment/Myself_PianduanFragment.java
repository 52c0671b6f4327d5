/*
 * Shows one banner image for the personal-centre page and handles taps on it. tupian must supply
 * the image address and the link before initView runs, because initView loads imgurl once. A tap
 * logs an analytics event. A link of "1" to "5" then switches the host MainActivity to tab 0 to 4;
 * any other link, including null, opens WebViewActivity with the link passed in the bundle.
 */
package com.privovel.sl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.PageJumpUtil;
import com.umeng.analytics.MobclickAgent;

//个人中心banner

public class Myself_PianduanFragment extends BaseFragment {

    /**
     * Filled by Myself_PianduanFragment_ViewBinding from the layout's imageView1.
     */
    @BindView(R.id.imageView1)
    ImageView imageView;

    String imgurl;
    String url;

    /**
     * The click handler reads url only when tapped, so a later call changes where a tap goes; the
     * image stays as loaded by initView.
     */
    public void tupian(String imgurl, String url){
        this.imgurl=imgurl;
        this.url=url;
    }
    @Override
    public BasePresenter getPresenter() {
        // This fragment uses no presenter.
        return null;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.pianduan;
    }

    @Override
    public void initView() {


        GlideUtil.glideKeepRatio(getActivity(), imgurl,imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "Myself", "个人中心banner");
                // Comparing the literal to url is null-safe; for example, url "3" calls
                // goFragment(2). The cast fails with ClassCastException if the host activity is
                // not MainActivity.
                if ("1".equals(url)){
                    ((MainActivity)getActivity()).goFragment(0);
                }else if ("2".equals(url)){
                    ((MainActivity)getActivity()).goFragment(1);
                }else if ("3".equals(url)){
                    ((MainActivity)getActivity()).goFragment(2);
                }else if ("4".equals(url)){
                    ((MainActivity)getActivity()).goFragment(3);
                }else if ("5".equals(url)){
                    ((MainActivity)getActivity()).goFragment(4);
                }else {
                    // The fallback covers every url other than "1" to "5". The bundle tells
                    // WebViewActivity to treat this as a banner jump and carries the raw url under
                    // banner_url.
                    Bundle bundle = new Bundle();
                    bundle.putInt("jump_webview", AppConstants.TYPE_BANNER);
                    bundle.putString("banner_url", url);//跳转url链接
                    PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    public void bindEvent() {

    }
}
