/*
 * Shows the current user's disciples as a paged, sortable, searchable list with contribution
 * totals, and opens a disciple's detail page on tap. Every list request goes through GetData,
 * which MD5-signs uid, sort type and page and sends them with searchId to InvitePresenter.
 * Refresh, search and a sort pick reset page to 1 and turn paging back on first. GetTUDISuccess
 * fills the totals, replaces or extends the list and turns paging off once a page comes back
 * empty. A tap requests the disciple's info and stores cid and the avatar URL, which
 * GetTUDIInfoSuccess passes on to DiscipleDetailActivity.
 */
package com.privovel.sl.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.R;
import com.privovel.sl.activity.DiscipleDetailActivity;
import com.privovel.sl.activity.InviteTipActivity;
import com.privovel.sl.adapter.DiscipleAdapter;
import com.privovel.sl.baseview.IInviteView;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.InvitePresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class DiscipleFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IInviteView {
    @BindView(R.id.rl_sorting)
    View rl_sorting;
    @BindView(R.id.tv_sorting)
    TextView tv_sorting;
    @BindView(R.id.img_sorting)
    ImageView img_sorting;
    @BindView(R.id.tv_disciple_num)
    TextView tvDiscipleNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.layout_no_friend)
    LinearLayout layoutNoFriend;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.editText1)
    EditText editText;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.imagejob)
    ImageView imagejob;
    @BindView(R.id.textjob)
    TextView textjob;
    Unbinder unbinder;

    private int page = 1; //页数
    private int type = 1;   //排序类型， 1-按注册时间， 2-按进贡高低
    /**
     * Sent with every list request but not part of the signed string; a sort change clears it,
     * while pull-to-refresh and paging keep it.
     */
    private String searchId = "";
    private DiscipleAdapter mDiscipleAdapter;

    private List<InviteTuDiBean.BodyBean.ListBean> list;
    /**
     * cid and headImgUrl carry the tapped row's data from the click to the info response, and they
     * hold the most recent tap.
     */
    private String cid = "";
    private String headImgUrl = "";
    /**
     * Set only when a sort option is tapped, so closing the popup by touching outside does not
     * reload.
     */
    private boolean sortChanged = false;
    /**
     * Gates pull-up loading: cleared when a page returns no rows, and set again by refresh, search
     * or a sort pick.
     */
    private boolean isLoading = true;
    private PopupWindow popupWindow;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_disciple;
    }

    @OnClick({R.id.layout_no_friend, R.id.rl_sorting, R.id.btn_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_no_friend:

                // Tapping the empty-state layout opens InviteTipActivity with the transition
                // animation turned off.
                PageJumpUtil.junmp(getActivity(), InviteTipActivity.class, false);
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.rl_sorting:
                img_sorting.setImageResource(R.mipmap.arrow_up);
                ShowPOP();
                break;
            case R.id.btn_search:
                // An empty or whitespace-only entry is rejected with a toast; otherwise the search
                // restarts at page 1 with paging turned back on.
                searchId = editText.getText().toString().trim();
                if ("".equals(searchId)) {
                    ToastUtils.showShort("请先输入徒弟ID");
                } else {
                    page = 1;
                    isLoading = true;
                    GetData();
                    MobclickAgent.onEvent(getActivity(), "Invite", "搜索徒弟ID");
                }
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        return new InvitePresenter(getActivity());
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mDiscipleAdapter = new DiscipleAdapter();
        recyclerView.setAdapter(mDiscipleAdapter);
        mDiscipleAdapter.setOnItemClickListener(new DiscipleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //徒弟详情
                String device_id = SPUtil.getInstance().getString("device_id");
                String uid = SPUtil.getInstance().getString("user_uid");
                cid = list.get(position).getUid();
                headImgUrl = list.get(position).getHeadimgurl();
                // The signature is the salt, uid and the disciple's uid joined in that order and
                // MD5-hashed; if hashing throws, the unhashed string is sent instead.
                String sign = "user_apprentice_details_SIGN_SALT_" + uid + cid;
                try {
                    sign = MD5Utils.MD5Encode(sign);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((InvitePresenter) mPresenter).doInviteTUDIInfo(cid, uid, device_id, sign);
            }
        });
    }

    @Override
    public void bindEvent() {
        GetData();
    }

    /**
     * device_id and uid are read from storage on each call. Example: uid 42, type 2, page 3 signs
     * user_apprentice_SIGN_SALT_4223, and searchId goes along unsigned.
     */
    private void GetData() {
        String device_id = SPUtil.getInstance().getString("device_id");
        String uid = SPUtil.getInstance().getString("user_uid");
        String sign = "user_apprentice_SIGN_SALT_" + uid + type + page;
        try {
            sign = MD5Utils.MD5Encode(sign);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((InvitePresenter) mPresenter).doInviteTUDI(type + "", page + "", searchId, uid, device_id, sign);
    }

    private void ShowPOP() {
        // A new popup is built on each tap; the option listeners only record the choice and
        // dismiss, and the dismiss listener does the reload.
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_sorting, null);
        view.findViewById(R.id.tv_sorting1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                sortChanged = true;
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_sorting2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                sortChanged = true;
                popupWindow.dismiss();
            }
        });

        // The focusable flag, a background and outside-touchable together let a touch outside
        // close the popup, which still runs the dismiss listener.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(rl_sorting);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img_sorting.setImageResource(R.mipmap.arrow_down);
                // The label follows type whether or not it changed; picking the current option
                // again still sets sortChanged and reloads page 1.
                switch (type) {
                    case 1:
                        tv_sorting.setText("按注册时间");
                        break;
                    case 2:
                        tv_sorting.setText("按进贡高低");
                        break;
                }
                if (sortChanged) {
                    sortChanged = false;
                    // A sort pick clears any search so the whole list is shown in the new order.
                    searchId = "";
                    page = 1;
                    isLoading = true;
                    GetData();
                }
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        page = 1;
        isLoading = true;
        GetData();
        // The refresh spinner is closed by a 2.3 s timer rather than by the response.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // With paging off, nothing is requested and false tells the layout not to show loading.
        // Example: page 3 comes back empty, isLoading turns false, and later pull-ups do nothing
        // until a refresh, search or sort pick.
        if (isLoading) {
            page++;
            GetData();
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.endLoadingMore();
                }
            }, 1000);

        }
        return isLoading;
    }

    @Override
    public void GetTUDISuccess(InviteTuDiBean bean) {
        // The totals are overwritten from every response, including later pages.
        tvNum1.setText(bean.getBody().getApprentice_num());
        tvMoney1.setText(bean.getBody().getTotal_contribution());
        tvMoney2.setText(bean.getBody().getToday_contribution() + "元");
        tvMoney3.setText(bean.getBody().getYesterday_contribution() + "元");
        layoutNoFriend.setVisibility(View.GONE);
        // The first response's list is kept as the field; later responses clear it first when page
        // is 1, and otherwise append.
        if (list == null) {
            list = bean.getBody().getList();
        } else {
            if (page == 1) {
                list.clear();
                if (bean.getBody().getList().size() == 0) {
                    layoutNoFriend.setVisibility(View.VISIBLE);
                }

            }
            list.addAll(bean.getBody().getList());

        }

        mDiscipleAdapter.SetData(list);
        mDiscipleAdapter.notifyDataSetChanged();
        // Final visibility depends only on the merged list's size and overrides the settings
        // above.
        if (list.size() > 0) {
            layoutNoFriend.setVisibility(View.GONE);
        } else {
            layoutNoFriend.setVisibility(View.VISIBLE);
        }
        // Any empty page, page 1 included, turns off further loading.
        if (bean.getBody().getList().size() == 0) {
            isLoading = false;
        }
    }

    @Override
    public void GetTUDIInfoSuccess(InviteTudiInfoBean bean) {

        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("url", headImgUrl);
        bundle.putSerializable("bean", bean);
        PageJumpUtil.junmp(getActivity(), DiscipleDetailActivity.class, bundle, false);
    }

    @Override
    public void GetDataSuccess(InviteBean bean) {

    }

    @Override
    public void GetShareSuccess(InviteShareBean bean) {

    }

    @Override
    public void requestFailture(String message) {
        ToastUtils.showShort(message);
        // The empty-state layout is shown only when nothing is listed yet, so a failed later page
        // leaves existing rows visible.
        if (list == null || list.size() == 0) {
            layoutNoFriend.setVisibility(View.VISIBLE);
        }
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
