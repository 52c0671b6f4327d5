/*
 * Profile screen: it binds the header, income figures, menu rows and a banner pager, and asks
 * MyselfPresenter for user info when the page becomes visible or is pulled to refresh. The
 * presenter answers through the IMyselfView methods. UserInfoSuccess fills the views, keeps
 * today_is_sigin for the sign button and builds the banner pages once. The failure callbacks end
 * the refresh animation, and requestFailture also shows a toast. Clicks either start another
 * activity through PageJumpUtil, switch MainActivity to another page, or open a Dialog_Model with
 * the stored customer-service text.
 */
package com.privovel.sl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.InvitationCodeActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.MessageActivity;
import com.privovel.sl.activity.SettingActivity;
import com.privovel.sl.activity.SignActivity;
import com.privovel.sl.activity.WithdrawalActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.baseview.IMyselfView;
import com.privovel.sl.bean.SignBean;
import com.privovel.sl.bean.SignInfoBean;
import com.privovel.sl.bean.UserInfoBean;
import com.privovel.sl.customview.AutomaticViewPager;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.MyselfPresenter;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

//个人中心

public class MyselfFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IMyselfView {

    /**
     * ButterKnife fills these fields from the layout IDs when the fragment is bound; a required ID
     * missing from fragment_myself makes binding fail.
     */
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.image_user)
    CircleImageView imageUser;
    @BindView(R.id.tv_incomes)
    TextView tvIncomes;
    @BindView(R.id.textViews)
    TextView textViews;
    @BindView(R.id.rl_friends)
    RelativeLayout rlFriends;
    @BindView(R.id.tv_banlance)
    TextView tvBanlance;
    @BindView(R.id.textViews1)
    TextView textViews1;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.rl_invitecode)
    RelativeLayout rlInvitecode;
    @BindView(R.id.layouts)
    LinearLayout layouts;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_my_id)
    TextView tvMyId;
    @BindView(R.id.tv_master_id)
    TextView tvMasterId;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.layout_ueserinfo)
    RelativeLayout layoutUeserinfo;
    @BindView(R.id.textView11see)
    ImageView textView11see;
    @BindView(R.id.tv_income_totals_ji)
    TextView tvIncomeTotalsJi;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.TextView01)
    TextView TextView01;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.textView11s_d)
    ImageView textView11sD;
    @BindView(R.id.tv_income_totals_qd)
    TextView tvIncomeTotalsQd;
    @BindView(R.id.ll_message)
    RelativeLayout llMessage;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.vPzidingyi)
    AutomaticViewPager vPzidingyi;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.img_rw)
    ImageView imgRw;
    @BindView(R.id.tv_rw)
    TextView tvRw;
    @BindView(R.id.imageViewrw)
    ImageView imageViewrw;
    @BindView(R.id.layouts_line_article)
    RelativeLayout layoutsLineArticle;
    @BindView(R.id.img_hy)
    ImageView imgHy;
    @BindView(R.id.tv_hy)
    TextView tvHy;
    @BindView(R.id.imageViewhy)
    ImageView imageViewhy;
    @BindView(R.id.layouts_line_list)
    RelativeLayout layoutsLineList;
    @BindView(R.id.img_tx)
    ImageView imgTx;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.layouts_line_school)
    LinearLayout layoutsLineSchool;
    @BindView(R.id.img_xiaoxi)
    ImageView imgXiaoxi;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.layouts_line_collection)
    RelativeLayout layoutsLineCollection;
    @BindView(R.id.textView11s_ph)
    ImageView textView11sPh;
    @BindView(R.id.tv_income_totals_ph)
    TextView tvIncomeTotalsPh;
    @BindView(R.id.img_ph)
    ImageView imgPh;
    @BindView(R.id.layouts_line_kefu)
    RelativeLayout layoutsLineKefu;
    @BindView(R.id.Scroll)
    ScrollView Scroll;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.img_shezhi)
    RelativeLayout imgShezhi;
    @BindView(R.id.img_bindsf)
    ImageView img_bindsf;
    @BindView(R.id.tv)
    View tv;
    @BindView(R.id.tv_hongdian)
    TextView tvHongdian;

    /**
     * Last value from UserInfoSuccess, passed to SignActivity on tap; it stays 0 until the first
     * response arrives.
     */
    private int today_is_sigin = 0;
    /**
     * BannerAdapter reads this list directly for getItem and getCount, so it must change only
     * together with notifyDataSetChanged.
     */
    private List<Fragment> bannerFragments = new ArrayList<>();
    private BannerAdapter bannerAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    public BasePresenter getPresenter() {
        // GetData casts mPresenter to MyselfPresenter, so this must keep returning that type.
        return new MyselfPresenter(getActivity());
    }

    @Override
    public void initView() {
        // Makes this fragment receive the pull-to-refresh callbacks implemented below.
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), false);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
        // The child fragment manager ties the banner fragments to this fragment's lifecycle rather
        // than the activity's.
        bannerAdapter = new BannerAdapter(getChildFragmentManager());
        // The adapter starts empty; pages appear after the first UserInfoSuccess fills
        // bannerFragments.
        vPzidingyi.setAdapter(bannerAdapter);
    }

    @Override
    public void bindEvent() {

    }

    // MainActivity 用 hide/show 切换页面：首次显示走 onResume，之后切回本页走 onHiddenChanged
    @Override
    public void onResume() {
        super.onResume();
        // Skips the request when this page is resumed while hidden behind another page, so only
        // the visible page loads.
        if (!isHidden()) {
            GetData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change triggers a request; hiding does nothing.
        if (!hidden) {
            GetData();
        }
    }

    private void GetData() {
        // Both IDs are read from SPUtil storage on every request and passed to the presenter
        // unchanged.
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((MyselfPresenter) mPresenter).doUserInfo(device_id, user_uid);
    }

    /**
     * One handler serves every listed ID. IDs that share a case open the same screen; e.g.
     * ll_message and layouts_line_collection both open MessageActivity.
     */
    @OnClick({R.id.rl_friends, R.id.rl_balance, R.id.rl_invitecode, R.id.btn_sign, R.id.layout_ueserinfo, R.id.ll_detail,
            R.id.ll_withdrawal, R.id.ll_message, R.id.ll_invite, R.id.layouts_line_article, R.id.layouts_line_list,
            R.id.layouts_line_school, R.id.layouts_line_collection, R.id.layouts_line_kefu, R.id.img_shezhi,
            R.id.img_bindsf, R.id.rl_txjl})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_sign://签到
                MobclickAgent.onEvent(getActivity(), "Myself", AppConstants.Umeng_MY_SELF_SIGN);
                // Passes the cached flag, so a tap before the first response sends 0.
                bundle.putInt("today_is_sigin", today_is_sigin);
                PageJumpUtil.junmp(getActivity(), SignActivity.class, bundle, false);
                break;
            case R.id.ll_message://消息
            case R.id.layouts_line_collection:
                MobclickAgent.onEvent(getActivity(), "Myself", AppConstants.Umeng_MY_SELF_MESSAGE);
                PageJumpUtil.junmp(getActivity(), MessageActivity.class, false);
                break;
            case R.id.ll_withdrawal://提现
            case R.id.rl_balance:
            case R.id.rl_txjl:
                PageJumpUtil.junmp(getActivity(), WithdrawalActivity.class, false);
                break;
            case R.id.rl_invitecode://填写邀请码
            case R.id.img_bindsf:
                PageJumpUtil.junmp(getActivity(), InvitationCodeActivity.class, false);
                break;
            case R.id.img_shezhi://设置
            case R.id.layout_ueserinfo:
                PageJumpUtil.junmp(getActivity(), SettingActivity.class, false);
                break;
            case R.id.ll_detail://收益明细
                // The three web entries differ only in the TYPE_ constant stored under
                // "jump_webview".
                bundle.putInt("jump_webview", AppConstants.TYPE_DETAIL);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                break;
            case R.id.layouts_line_list://排行榜
                MobclickAgent.onEvent(getActivity(), "Myself", AppConstants.Umeng_MY_SELF_PHB);
                bundle.putInt("jump_webview", AppConstants.TYPE_LIST);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                break;
            case R.id.layouts_line_school://白羊学堂
                MobclickAgent.onEvent(getActivity(), "Myself", AppConstants.Umeng_MY_SELF_SCHOOL);
                bundle.putInt("jump_webview", AppConstants.TYPE_SCHOOL);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                break;
            case R.id.ll_invite://邀请好友
            case R.id.rl_friends:
                ((MainActivity) getActivity()).goFragment(3);
                break;
            case R.id.layouts_line_article://阅读文章
                ((MainActivity) getActivity()).goFragment(0);
                break;
            case R.id.layouts_line_kefu://联系客服
                MobclickAgent.onEvent(getActivity(), "Myself", AppConstants.Umeng_MY_SELF_KF);
                // The tips text is read when the row is tapped. The contact is read only when the
                // dialog button is pressed, so a value saved in between is used.
                String tips = SPUtil.getInstance().getString_no("share_switch_tips");
                new Dialog_Model(getActivity(), new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View v) {
                        String kefuQQ = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(getActivity(), kefuQQ);
                    }
                }, tips, AppConstants.DIALOG_TYPE_2).show();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Same request as onResume and onHiddenChanged; whichever result callback runs ends the
        // animation.
        GetData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false declines load-more, so only pull-down refresh is active.
        return false;
    }

    @Override
    public void UserInfoSuccess(UserInfoBean bean) {
        // Each of UserInfoSuccess, requestFailture, accountError, noNet and noData ends the
        // refresh, so a started pull always stops.
        refreshView.endRefreshing();
        UserInfoBean.BodyBean body = bean.getBody();
        today_is_sigin = body.getToday_is_sigin();
        tvNickname.setText(body.getNickname());
        GlideUtil.glide(getActivity(), body.getHeadimgurl(), imageUser);
        tvMyId.setText("我的ID:" + body.getUid());
        // An empty or null master_id shows "无"; e.g. "" gives "师傅ID:无" and "1024" gives
        // "师傅ID:1024".
        tvMasterId.setText("师傅ID:" + (TextUtils.isEmpty(body.getMaster_id()) ? "无" : body.getMaster_id()));
        tvBanlance.setText(body.getBalance());
        // Going by the code, tvIncomes shows apprentice_income and tvMx shows total_income,
        // whatever their IDs suggest.
        tvIncomes.setText(body.getApprentice_income());
        tvMx.setText(body.getTotal_income());
        tvIncomeTotalsJi.setText(body.getToday_income());
        tvIncomeTotalsQd.setText(body.getSign_income());
        tvIncomeTotalsPh.setText(body.getShare_income());
        // Any value other than 1 shows the unsigned label.
        btnSign.setText(today_is_sigin == 1 ? "已签到" : "签到");
        if (body.getMessage_num() > 0) {
            // Concatenating with "" turns the count into text; setText with a bare int would be
            // treated as a string resource ID.
            tvHongdian.setText("" + body.getMessage_num());
            tvHongdian.setVisibility(View.VISIBLE);
        } else {
            tvHongdian.setVisibility(View.GONE);
        }
        // banner 页只建一次：FragmentPagerAdapter 按位置复用已加入的页面
        if (bannerFragments.isEmpty() && body.getBanner() != null && body.getBanner().size() > 0) {
            for (UserInfoBean.BodyBean.BannerBean bannerBean : body.getBanner()) {
                Myself_PianduanFragment fragment = new Myself_PianduanFragment();
                fragment.tupian(bannerBean.getImg(), bannerBean.getUrl());
                bannerFragments.add(fragment);
            }
            // Notifying once after the whole list is filled lets the pager create pages for every
            // entry together.
            bannerAdapter.notifyDataSetChanged();
            rl1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SignInfoSuccess(SignInfoBean body) {

    }

    @Override
    public void SignSuccess(SignBean body) {

    }

    @Override
    public void requestFailture(String msg) {
        refreshView.endRefreshing();
        // The message is shown exactly as the presenter supplies it.
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {
        refreshView.endRefreshing();
    }

    @Override
    public void noNet() {
        refreshView.endRefreshing();
    }

    @Override
    public void noData() {
        refreshView.endRefreshing();
    }

    /**
     * 个人中心banner
     */
    public class BannerAdapter extends FragmentPagerAdapter {
        /**
         * Inner rather than static so it can read the fragment's bannerFragments list.
         */
        public BannerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter only calls getItem when it holds
            // no fragment for that position yet.
            return bannerFragments.get(position);
        }

        @Override
        public int getCount() {
            return bannerFragments.size();
        }
    }
}
