/*
 * Shows a pull-to-refresh, paged list of items fetched through HomePagePresenter.doGetArticleList
 * with AppConstants.VIDEO_ID, and opens ArticleDetails_WebActivity for a tapped item. bindEvent
 * sets up the adapter and requests page 1. A pull-down resets page to 1 and a load-more increments
 * it, and each rebuilds the MD5 token from uid, VIDEO_ID and page before requesting. Responses
 * arrive in GetArticleListSuccess, which replaces or extends the shared list depending on page and
 * hands it to the adapter. The search field opens SearchActivity only when the stored is_login
 * flag is true.
 */
package com.privovel.sl.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.SearchActivity;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.adapter.VideoAdapter;
import com.privovel.sl.baseview.IHomePageView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;
import com.privovel.sl.dialog.DialogLogin;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.HomePagePresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Acts both as its own refresh delegate and as the presenter's view callback, so requests and
 * their results meet in the shared page and list fields.
 */
public class VideoFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IHomePageView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;


    private VideoAdapter mVideoAdapter;
    /**
     * Null until the first response, whose list object then becomes this field. Later responses
     * are cleared into or appended to that same object, and the click handler indexes it by
     * adapter position.
     */
    private List<ArticleListBean.BodyBean.ListBean> list;
    /**
     * MD5 signature sent with each request. If hashing throws, the value from the previous
     * request, or the initial empty string, is sent instead.
     */
    private String token = "";
    /**
     * Stored user uid, replaced by "0" when the stored value is empty.
     */
    private String uid = "";
    private String device_id = "";
    /**
     * One-based page number. Both the request and GetArticleListSuccess read it, so it must
     * already describe the page being requested.
     */
    private int page = 1;


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_fragmet;
    }

    @Override
    public BasePresenter getPresenter() {
        return new HomePagePresenter(getActivity());
    }

    @Override
    public void initView() {
        // Routes pull-down and load-more gestures to the two delegate methods below.
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    @Override
    public void bindEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mVideoAdapter = new VideoAdapter();
        recyclerView.setAdapter(mVideoAdapter);

        mVideoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(position).getLink_url());
                bundle.putInt("id", list.get(position).getId());
                bundle.putInt("category_id", list.get(position).getCategory_id());
                bundle.putInt("type", list.get(position).getType());
                PageJumpUtil.junmp(getActivity(), ArticleDetails_WebActivity.class, bundle, false);
            }
        });

        // device_id and uid are read only when bindEvent runs, and every later token reuses them.
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        if ("".equals(uid)){
            uid = "0";
        }

        try {
            // Example: with uid "0" and page 1 this hashes the fixed prefix followed by "0",
            // VIDEO_ID and "1". The same recipe is repeated in both delegate methods, so all three
            // must change together.
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_PLACEHOLDER_" + uid + AppConstants.VIDEO_ID + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, AppConstants.VIDEO_ID, page + "", token);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 makes GetArticleListSuccess clear the list when this response arrives,
        // instead of appending to it.
        page = 1;
        try {
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_PLACEHOLDER_" + uid + AppConstants.VIDEO_ID + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, AppConstants.VIDEO_ID, page + "", token);
        // The indicator closes after a fixed 2.3 s, whether or not the response has arrived.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        },2300);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Incremented before the token is built, so the first load-more requests page 2.
        page++;
        try {
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_PLACEHOLDER_" + uid + AppConstants.VIDEO_ID + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, AppConstants.VIDEO_ID, page + "", token);
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        },1000);
        // Returning true tells BGARefreshLayout a load is in progress, so the footer stays visible
        // until endLoadingMore runs one second later.
        return true;
    }

    @OnClick({R.id.et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et:
                //搜索
                if(SPUtil.getInstance().getBoolean("is_login")){
                    PageJumpUtil.junmp(getActivity(), SearchActivity.class, false);
                }else{
                    new DialogLogin(getActivity()).show();
                }
                break;
        }
    }

    @Override
    public void GetListSuccess(CategoryListBean bean) {

    }

    @Override
    public void GetArticleListSuccess(ArticleListBean bean) {
        // Example: the first response stores its own list, and page 2 appends to it. A pull-down
        // then sets page to 1, so the next response clears and refills that same list object.
        if (list == null) {
            list = bean.getBody().getList();
        } else {
            if (page == 1) {
                list.clear();
            }
            list.addAll(bean.getBody().getList());
        }
        // The adapter receives the same list object each time, and notifyDataSetChanged redraws
        // every row.
        mVideoAdapter.setData(list);
        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void requestFailture(String error) {
        // Only failures that carry a message reach the user; noData, accountError and noNet do
        // nothing.
        ToastUtils.showShort(error);
    }



}
