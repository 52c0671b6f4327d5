/*
 * Shows one invitee's details. It reads the id, the avatar url and an InviteTudiInfoBean from the
 * launching intent, fills the id, nickname, award and avatar views, and marks up to five step
 * icons from the bean's list. It then hands the same bean to a Dialog_Disciple_Adapter for the
 * list. The work happens in bindEvent, which looks views up with findViewById, so it needs the
 * content view that onCreate sets first. A MessagePresenter is created, but requestFailture is the
 * only callback with a body: it shows the error as a toast. The back tap finishes the screen.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.R;
import com.privovel.sl.adapter.Dialog_Disciple_Adapter;
import com.privovel.sl.baseview.IMessageView;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.bean.MessageBean;
import com.privovel.sl.customview.RoundImageView;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.MessagePresenter;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.ToastUtils;

public class DiscipleDetailActivity extends BaseActivity implements IMessageView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    private Dialog_Disciple_Adapter mAdapter;
    /**
     * cid and url start as empty strings. bindEvent replaces them with the intent's "cid" and
     * "url" extras, and Bundle.getString returns null for a missing key.
     */
    private String cid = "";
    private String url = "";
    /**
     * Bean passed as the serializable "bean" extra. It is null when absent, and then bindEvent
     * skips the name, award and icon steps.
     */
    private InviteTudiInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields only after setContentView, because it looks the
        // ids up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disciple_detail);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // A new MessagePresenter with this activity as its IMessageView, so its results come back
        // through the callbacks below.
        return new MessagePresenter(this);
    }

    @Override
    public void bindEvent() {
        // Everything is filled only when the intent carries extras. With none, the screen keeps
        // its layout defaults and the list gets no adapter.
        if (getIntent().getExtras() != null) {
            cid = getIntent().getExtras().getString("cid");
            url = getIntent().getExtras().getString("url");
            mBean = (InviteTudiInfoBean) getIntent().getExtras().getSerializable("bean");

            TextView tv_id = findViewById(R.id.tv_id);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_money = findViewById(R.id.tv_money3);


            // The id line is "ID:" plus cid, so cid "1024" shows "ID:1024". A missing extra gives
            // "ID:null" through string concatenation.
            tv_id.setText("ID:" + cid);
            // Nickname and award both come from the bean's body. The award gets a "元" suffix, so
            // an award of 5 shows as "5元". Without the bean both keep their layout text.
            if (mBean != null) {
                tv_name.setText(mBean.getBody().getNickname());
                tv_money.setText(mBean.getBody().getInvite_award() + "元");
            }

            RoundImageView img = findViewById(R.id.img);
            // The avatar is loaded only when url is not the empty string. With url "" the image
            // keeps its layout picture.
            if (!"".equals(url)) {
                GlideUtil.glide(mContext, url, img);
            }

            ImageView img1 = findViewById(R.id.img1);
            ImageView img2 = findViewById(R.id.img2);
            ImageView img3 = findViewById(R.id.img3);
            ImageView img4 = findViewById(R.id.img4);
            ImageView img5 = findViewById(R.id.img5);

            // The list size sets how many of the five icons become visible, in order: size 3 shows
            // img1 to img3. Each shown icon whose entry has code 1 gets the dialog_disciple_on
            // image, and other codes keep the default image. A size of 0, or above 5, matches no
            // case and changes nothing.
            if (mBean != null) {
                switch (mBean.getBody().getList().size()) {
                    case 1:
                        img1.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(0).getCode() == 1) {
                            img1.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        break;
                    case 2:
                        img1.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(0).getCode() == 1) {
                            img1.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img2.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(1).getCode() == 1) {
                            img2.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        break;
                    case 3:
                        img1.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(0).getCode() == 1) {
                            img1.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img2.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(1).getCode() == 1) {
                            img2.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img3.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(2).getCode() == 1) {
                            img3.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        break;
                    case 4:
                        img1.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(0).getCode() == 1) {
                            img1.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img2.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(1).getCode() == 1) {
                            img2.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img3.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(2).getCode() == 1) {
                            img3.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img4.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(3).getCode() == 1) {
                            img4.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        break;
                    case 5:
                        img1.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(0).getCode() == 1) {
                            img1.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img2.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(1).getCode() == 1) {
                            img2.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img3.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(2).getCode() == 1) {
                            img3.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img4.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(3).getCode() == 1) {
                            img4.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        img5.setVisibility(View.VISIBLE);
                        if (mBean.getBody().getList().get(4).getCode() == 1) {
                            img5.setImageResource(R.mipmap.dialog_disciple_on);
                        }
                        break;
                }
            }
            ListView listView = findViewById(R.id.listview);
            // The adapter receives the whole bean through SetData, not just its list, before it is
            // attached to the ListView.
            mAdapter = new Dialog_Disciple_Adapter(mContext);
            mAdapter.SetData(mBean);
            listView.setAdapter(mAdapter);
        }
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        // Only img_back is routed here, by the @OnClick binding, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void GetMessageSuccess(MessageBean bean) {

    }

    @Override
    public void requestFailture(String err) {
        // Shows the presenter's error text as a short toast. The other callbacks are empty, so
        // no-data, no-network and account errors get no visible response here.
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
