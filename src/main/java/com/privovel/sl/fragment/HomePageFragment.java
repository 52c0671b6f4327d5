/*
 * Shows the home page: a tab bar over a ViewPager with one ArticleFragment per category, a search
 * field and an icon that opens a details web page. bindEvent calls HomePagePresenter.doGetList
 * with the stored device id, and GetListSuccess turns a CategoryListBean into pager pages and
 * tabs. The category icon opens a grid popup under the tabs listing the same categories; picking
 * one moves the pager to that page. Search and the details page need the "is_login" flag in SPUtil
 * to be true, otherwise a login dialog is shown.
 */
package com.privovel.sl.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.SearchActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.adapter.ArticleGridAdapter;
import com.privovel.sl.adapter.ArticleListAdapter;
import com.privovel.sl.baseview.IHomePageView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;
import com.privovel.sl.dialog.DialogLogin;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.HomePagePresenter;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements IHomePageView {

    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_title2)
    ImageView tvTitle2;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.iv_detailed)
    ImageView ivDetailed;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_box)
    LinearLayout rlBox;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.icon_category)
    ImageView iconCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.category_layout)
    RelativeLayout categoryLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_jg)
    TextView tvJg;

    private PopupWindow popupWindow;
    /**
     * True while the category popup is showing; it is set when the popup opens and cleared by an
     * item click or by dismissal.
     */
    public boolean isAppear = false;

    /**
     * Categories from the last GetListSuccess. The grid and the pager pages are both built from it
     * in the same order, so a grid position equals a pager page.
     */
    private List<CategoryListBean.BodyBean.ListBean> list;

    private ArticleGridAdapter gridAdapter;

    private View popupContentView;

    private ArticleListAdapter pagerAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home_page;

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        // bindEvent casts mPresenter to HomePagePresenter, so this must keep returning that type.
        return new HomePagePresenter(getActivity());
    }

    @Override
    public void bindEvent() {
        String device_id = SPUtil.getInstance().getString("device_id");
        ((HomePagePresenter) mPresenter).doGetList(device_id);
    }


    @OnClick({R.id.icon_category, R.id.et, R.id.iv_detailed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_category://显示全部weiCategory
                initGridPop();
                break;

            case R.id.et:
                // The search field and the detail icon are gated on the same "is_login" flag; when
                // it is false, the user gets DialogLogin instead of the page.
                if (SPUtil.getInstance().getBoolean("is_login")) {
                    PageJumpUtil.junmp(getActivity(), SearchActivity.class, false);
                    // Records a "HomePage" analytics event through Umeng after search opens.
                    MobclickAgent.onEvent(getActivity(), "HomePage", "搜索栏搜索");
                } else {
                    new DialogLogin(getActivity()).show();
                }
                break;

            case R.id.iv_detailed://显示数额明细
                if (SPUtil.getInstance().getBoolean("is_login")) {
                    JumpSYMX();
                } else {
                    new DialogLogin(getActivity()).show();
                }
                break;
        }
    }

    /**
     * The "jump_webview" key and the value TYPE_DETAIL must match what WebViewActivity reads.
     */
    private void JumpSYMX() {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_webview", AppConstants.TYPE_DETAIL);
        PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);

    }

    private void initGridPop() {
        // With no categories loaded, nothing opens. Once list is non-empty, pagerAdapter has also been
        // set in the same GetListSuccess call, so the item click below can use it.
        if (list == null || list.size() < 1) {
            return;
        } else {
            // Opening swaps the tab bar for the category label and the icon for the collapse
            // image. The item click and the dismiss listener below undo all three changes.
            if (!isAppear) {
                isAppear = true;
                tvCategory.setVisibility(View.VISIBLE);//分类显示
                xTablayout.setVisibility(View.INVISIBLE);//tabLayout隐藏

                iconCategory.setImageResource(R.mipmap.shouqi);
            }
        }

        //初始化PopWindow布局
        popupContentView = getLayoutInflater().inflate(R.layout.loadcity, null);
        GridView gridView = (GridView) popupContentView.findViewById(R.id.gridView);
        gridAdapter = new ArticleGridAdapter(getActivity(), list);
        // Highlights the cell for the page the pager shows now; for example, page 2 highlights the
        // third category.
        gridAdapter.setSelectedItem(viewPager.getCurrentItem());
        gridView.setAdapter(gridAdapter);
        //点击切换
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which the pager was built from, so it selects the
                // matching page. dismiss also fires the dismiss listener below, so the resets
                // after it run twice with the same result.
                viewPager.setCurrentItem(position);
                popupWindow.dismiss();
                pagerAdapter.notifyDataSetChanged();
                gridAdapter.notifyDataSetChanged();
                isAppear = false;
                tvCategory.setVisibility(View.GONE);
                xTablayout.setVisibility(View.VISIBLE);
                iconCategory.setImageResource(R.mipmap.xiala);

            }
        });

        //初始化popupWindow
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        // The last argument makes the popup focusable, so it takes key events and the back key
        // dismisses it.
        popupWindow = new PopupWindow(popupContentView, width, height, true);
        //设置popupWindow可点击
        // A background is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Drops the popup just below the tab bar, spanning the full width and as tall as its grid
        // needs.
        popupWindow.showAsDropDown(xTablayout);

        //popupwindow的关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isAppear = false;
                tvCategory.setVisibility(View.GONE);
                xTablayout.setVisibility(View.VISIBLE);
                iconCategory.setImageResource(R.mipmap.xiala);
            }
        });
    }

    @Override
    public void GetArticleListSuccess(ArticleListBean bean) {

    }

    @Override
    public void GetListSuccess(CategoryListBean bean) {
        // list is replaced even when the new one is null or empty, but the pager is rebuilt only
        // when it has entries; in the empty case initGridPop returns early.
        list = bean.getBody().getList();
        if (list != null && list.size() > 0) {
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ArticleFragment articleFragment = new ArticleFragment();
                // Each page gets its category id as a string; for example, id 7 becomes "7".
                articleFragment.SetID(list.get(i).getId()+"");
                fragments.add(articleFragment);
            }
            pagerAdapter = new ArticleListAdapter(getChildFragmentManager(), fragments, list);
            viewPager.setAdapter(pagerAdapter);
            // Keeps two pages on each side of the current one alive, so with five categories and
            // page 2 showing, all five stay in memory.
            viewPager.setOffscreenPageLimit(2);
            // Tab titles come from pagerAdapter, which is given list along with the fragments.
            xTablayout.setupWithViewPager(viewPager);
        }

    }

    @Override
    public void requestFailture(String msg) {
        // Request failures are only shown as a toast; noData, noNet and accountError do nothing
        // here.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {

    }


}
