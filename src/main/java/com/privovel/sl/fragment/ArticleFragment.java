/*
 * Shows a paged, pull-to-refresh list of articles for one category and opens a tapped article in
 * ArticleDetails_WebActivity. BaseFragment builds a HomePagePresenter, then calls initView and
 * bindEvent once, when the view is first created. bindEvent wires up the list and requests page 1,
 * pull-down resets to page 1, and pull-up moves to the next page. Each request carries an MD5
 * token over the salt, uid, categoryId and page, rebuilt before every call because page changes.
 * Results arrive in GetArticleListSuccess, which replaces or extends the list field that both the
 * adapter and the click handler read.
 */
package com.privovel.sl.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.adapter.ArticleAdapter;
import com.privovel.sl.baseview.IHomePageView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.HomePagePresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ArticleFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,IHomePageView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    private ArticleAdapter articleAdapter;

    /**
     * Sent with each request and hashed into its token; it stays empty until SetID is called.
     */
    private String categoryId = "";
    private String token = "";
    private String uid = "";
    private String device_id = "";
    /**
     * Page number for the next request; a response that arrives while this is 1 replaces the list
     * instead of extending it.
     */
    private int page =1;
    private List<ArticleListBean.BodyBean.ListBean> list;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_article;
    }

    /**
     * Only requests built after this call use the new id; the first request is built in bindEvent,
     * so this must run before the view is created for the first load to use the category.
     */
    public void SetID(String id){
        this.categoryId = id;
    }


    @Override
    public BasePresenter getPresenter() {
        return new HomePagePresenter(getActivity());
    }

    @Override
    public void initView() {
        refreshView.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
//        设置下拉刷新Logo图片
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
//        设置松开刷新显示的动画效果
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
//        设置正在刷新显示的动画效果
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
//        设置背景颜色
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    @Override
    public void bindEvent() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        articleAdapter = new ArticleAdapter();
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // position is looked up in the list field, so that list must stay in step with
                // what the adapter shows.
                bundle.putString("url",list.get(position).getLink_url());
                bundle.putInt("id",list.get(position).getId());
                bundle.putInt("category_id",list.get(position).getCategory_id());
                bundle.putInt("type",list.get(position).getType());
                PageJumpUtil.junmp(getActivity(), ArticleDetails_WebActivity.class,bundle,false);
            }
        });
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        // An empty stored uid becomes "0"; the field keeps this value, so every later token and
        // request uses it too.
        if("".equals(uid)){
            uid = "0";
        }
        try {
            // If MD5 is unavailable the exception is only printed and token keeps its previous
            // value, which is empty on the first call. Example: uid 0, category 5, page 1 hashes
            // article_list_SIGN_SALT_051.
            token = MD5Utils.MD5Encode("article_list_SIGN_SALT_"+uid+categoryId+page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        ((HomePagePresenter)mPresenter).doGetArticleList(device_id,categoryId,page+"",token);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Back to page 1 so the response clears and refills the list.
        page = 1;
        try {
            token = MD5Utils.MD5Encode("article_list_SIGN_SALT_"+uid+categoryId+page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter)mPresenter).doGetArticleList(device_id,categoryId,page+"",token);
        // The spinner is stopped by a fixed 2.3 s timer, not by the arrival of the response.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // page is incremented before the token is built, so the token signs the new page number.
        page++;
        try {
            token = MD5Utils.MD5Encode("article_list_SIGN_SALT_"+uid+categoryId+page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter)mPresenter).doGetArticleList(device_id,categoryId,page+"",token);
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        }, 1000);
        // Returns true unconditionally, so the loading footer appears on every pull-up and the 1 s
        // timer hides it.
        return true;
    }

    @Override
    public void GetListSuccess(CategoryListBean bean) {

    }

    @Override
    public void GetArticleListSuccess(ArticleListBean bean) {
        // The first response's list becomes the field itself; later responses clear it on page 1
        // and append on other pages. Example: after pages 1 and 2, a pull-down sets page to 1 and
        // its response clears the list before adding the fresh rows.
        if(list==null){
            list = bean.getBody().getList();
        }else{
            if (page==1) {
                list.clear();
            }
            list.addAll(bean.getBody().getList());
        }
        articleAdapter.setData(list);
        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }
}
