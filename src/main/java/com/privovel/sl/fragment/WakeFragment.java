/*
 * Shows a WakeAdapter list inside a pull-to-refresh layout, with no presenter and no data loading.
 * initView wires the refresh header, layout manager and adapter together. Pull-down and load-more
 * only close their indicators after fixed delays, and tapping a row shows a short toast containing
 * its position.
 */
package com.privovel.sl.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;
import com.privovel.sl.adapter.WakeAdapter;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.ToastUtils;

public class WakeFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;

    private WakeAdapter wakeAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wake;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns null, and nothing in this fragment sends a request.
        return null;
    }

    @Override
    public void initView() {
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);

        // The layout manager and adapter are set here in initView, and bindEvent is left empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        wakeAdapter = new WakeAdapter();
        recyclerView.setAdapter(wakeAdapter);

        wakeAdapter.setOnItemClickListener(new WakeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The toast shows the clicked row's adapter position appended to a fixed label.
                ToastUtils.showShort("唤回徒弟："+position);
            }
        });

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Nothing is reloaded; the spinner simply closes after 2.3 s.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        },2300);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        },1000);
        // Returning true keeps the load-more footer visible until the posted runnable closes it
        // one second later.
        return true;
    }
}
