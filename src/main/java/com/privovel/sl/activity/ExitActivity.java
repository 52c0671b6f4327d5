/*
 * Exit screen that loads two article suggestions. bindEvent sends the stored device id and user
 * uid to ExitPresenter. GetExitDataSuccess fills two cards from the first two list items and keeps
 * the bean for later taps. Tapping a card opens that article in ArticleDetails_WebActivity, and
 * btn_out hands over to ActivityPageManager.exit. btn_in and the rl area close only this screen,
 * with no closing animation.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.ActivityPageManager;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.baseview.IExitView;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.ExitPresenter;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class ExitActivity extends BaseActivity implements View.OnClickListener, IExitView {

    @BindView(R.id.btn_out)
    ImageView btnOut;
    @BindView(R.id.btn_in)
    ImageView btnIn;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.imag_thumb)
    ImageView imagThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.imag_thumb2)
    ImageView imagThumb2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Null until GetExitDataSuccess runs; Jump_Article reads it.
     */
    private ArticleListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new ExitPresenter(this);
    }

    @Override
    public void bindEvent() {
        // Both ids come from SPUtil under "device_id" and "user_uid" and go to doExitData
        // unchanged. The cast of mPresenter holds only while getPresenter returns an
        // ExitPresenter.
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((ExitPresenter) mPresenter).doExitData(device_id, user_uid);
    }

    @Override
    @OnClick({R.id.btn_in, R.id.btn_out,
            R.id.rl1, R.id.rl2, R.id.rl})
    public void onClick(View view) {
        // rl1 and rl2 map to list positions 0 and 1. btn_in and rl both just finish.
        switch (view.getId()) {
            case R.id.btn_in:
                finish();
                break;
            case R.id.btn_out:
                Exit();
                break;
            case R.id.rl:
                finish();
                break;
            case R.id.rl1:
                Jump_Article(0);
                break;
            case R.id.rl2:
                Jump_Article(1);
                break;
        }
    }

    @Override
    public void finish() {
        // Both btn_in and rl close the screen through this override, and the zero transition ids
        // turn off the closing animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    public void Exit() {
        // Unlike btn_in, btn_out does not call finish here; closing is left to
        // ActivityPageManager.exit.
        ActivityPageManager.getInstance().exit();
    }

    /**
     * position 0 opens the rl1 card and 1 the rl2 card. This reads mBean, which is set only in
     * GetExitDataSuccess; until then a tap opens nothing.
     */
    public void Jump_Article(int position) {
        if (mBean == null) {
            return;
        }

        // The four extras come from the chosen item: its link url, id, category id and type.
        Bundle bundle = new Bundle();
        bundle.putString("url", mBean.getBody().getList().get(position).getLink_url());
        bundle.putInt("id", mBean.getBody().getList().get(position).getId());
        bundle.putInt("category_id", mBean.getBody().getList().get(position).getCategory_id());
        bundle.putInt("type", mBean.getBody().getList().get(position).getType());
        PageJumpUtil.junmp(this, ArticleDetails_WebActivity.class, bundle, false);
    }

    @Override
    public void GetExitDataSuccess(ArticleListBean bean) {
        // mBean is stored first, so card taps work from here on. The method reads items 0 and 1
        // and so needs a list of at least two: card one gets item 0 and card two gets item 1.
        this.mBean = bean;
        tvTitle.setText(bean.getBody().getList().get(0).getTitle());
        tvTitle2.setText(bean.getBody().getList().get(1).getTitle());

        // Each meta line is the source, two spaces, then the release time, parsed as HTML. Source
        // "News" and time "10:00" give "News  10:00" before parsing.
        tv.setText(Html.fromHtml(bean.getBody().getList().get(0).getSource() + "  " + bean.getBody().getList().get(0).getRelease_time()));
        tv2.setText(Html.fromHtml(bean.getBody().getList().get(1).getSource() + "  " + bean.getBody().getList().get(1).getRelease_time()));

        GlideUtil.glide(mContext, bean.getBody().getList().get(0).getThumb_url(), imagThumb);
        GlideUtil.glide(mContext, bean.getBody().getList().get(1).getThumb_url(), imagThumb2);
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestFailture(String err) {
        // Errors show as a toast. The empty callbacks leave no-data, no-network and account errors
        // with no visible response.
        ToastUtils.showShort(err);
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
