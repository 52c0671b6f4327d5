/*
 * Searches articles by keyword, one page at a time, and shows the results in a list with
 * pull-to-refresh and load-more. keyword, page and list are shared state. The search button and a
 * pull both restart at page 1 with the current input, and load-more raises page. GetSearchList
 * then either replaces or extends list, depending on page. Tapping a row opens the article's
 * details from that row's entry in the same list.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.adapter.ArticleAdapter;
import com.privovel.sl.baseview.ISearchView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.SearchPresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索文章: 按关键词分页搜索, 下拉刷新为第1页, 上拉加载下一页并追加.
 */
public class SearchActivity extends BaseActivity implements ISearchView, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {

    private EditText etSearch;
    private BGARefreshLayout refreshView;
    private RecyclerView recyclerView;
    private ArticleAdapter articleAdapter;

    private String device_id = "";
    private String uid = "";
    /**
     * Set only by newSearch, so load-more keeps asking for the last submitted word even if the
     * input has changed since.
     */
    private String keyword = "";//当前搜索的关键词
    /**
     * Page of the last request; GetSearchList reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * This same list is handed to the adapter, and item clicks index into it.
     */
    private List<ArticleListBean.BodyBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public BasePresenter getPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_search);
        refreshView = findViewById(R.id.refresh_view);
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);

        refreshView.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    @Override
    public void bindEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        articleAdapter = new ArticleAdapter();
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(SearchActivity.this, "HomePage", "搜索栏搜索点击推荐文章");
                Bundle bundle = new Bundle();
                // position is the adapter row, which lines up with list because the adapter is fed
                // this list.
                bundle.putString("url", list.get(position).getLink_url());
                bundle.putInt("id", list.get(position).getId());
                bundle.putInt("category_id", list.get(position).getCategory_id());
                bundle.putInt("type", list.get(position).getType());
                PageJumpUtil.junmp(SearchActivity.this, ArticleDetails_WebActivity.class, bundle, false);
            }
        });
        // Read once on open; until then both are empty strings.
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_search:
                newSearch();
                break;
        }
    }

    /**
     * 以输入框的关键词从第1页搜索; 关键词为空时提示
     */
    private boolean newSearch() {
        String str = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请输入搜索内容");
            // Blank input only shows a toast, so keyword and page stay as they were.
            return false;
        }
        keyword = str;
        page = 1;
        doSearch();
        return true;
    }

    private void doSearch() {
        String token = "";
        try {
            // The token hashes uid, keyword and page together. For page 2 the hashed text ends in
            // "2", so each page gets its own token.
            token = MD5Utils.MD5Encode("search_article_SIGN_SALT_" + uid + keyword + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((SearchPresenter) mPresenter).doSearch(device_id, uid, token, keyword, page);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A pull reads the input box again; if it is blank, only the toast shows.
        newSearch();
        // The spinner stops after 2300 ms whether or not results have arrived.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Before any search there is no keyword, and false tells the layout that no load began.
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        // Raised before the request, e.g. page 1 becomes 2, so the reply is appended.
        page++;
        doSearch();
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        }, 1000);
        return true;
    }

    @Override
    public void GetSearchList(ArticleListBean bean) {
        // On page 1 earlier results are dropped. On later pages the new rows are added, e.g. 10
        // shown plus 10 new gives 20.
        if (page == 1) {
            list.clear();
        }
        list.addAll(bean.getBody().getList());
        articleAdapter.setData(list);
        // A full refresh, since rows can be removed as well as added.
        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }
}
