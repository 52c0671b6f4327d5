/*
 * Shows a daily sign-in screen and talks to a MyselfPresenter through the IMyselfView callbacks.
 * Startup reads the caller's signed-today flag and asks the presenter for sign-in info.
 * SignInfoSuccess then fills in the totals, streak, image, rules and customer-service number, and
 * replaces the flag with the server's value. Tapping the sign button sends a request only while
 * the flag is not 1. SignSuccess marks the day as signed, shows the reward dialog and reloads the
 * info.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.baseview.IMyselfView;
import com.privovel.sl.bean.SignBean;
import com.privovel.sl.bean.SignInfoBean;
import com.privovel.sl.bean.UserInfoBean;
import com.privovel.sl.customview.AutoHeightImage;
import com.privovel.sl.dialog.DialogSign2;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.MyselfPresenter;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;

public class SignActivity extends BaseActivity implements IMyselfView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.iv_sign)
    AutoHeightImage ivSign;
    @BindView(R.id.tv_sign_about)
    TextView tvSignAbout;
    @BindView(R.id.tv_sign_kefu)
    TextView tvSignKefu;
    @BindView(R.id.tv_sign_kefu_chat)
    TextView tvSignKefuChat;

    /**
     * 1 means today's sign-in is done; any other value lets sign() send a request. Set from the
     * intent, then after a successful sign and from each info response.
     */
    private int today_is_sigin = 0;
    /**
     * Customer-service number from the latest info response, passed to the chat dialog; empty
     * until that response arrives.
     */
    private String qq = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new MyselfPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Expects the starting intent to carry extras; a missing key reads as 0, which lets the
        // user try to sign.
        today_is_sigin = getIntent().getExtras().getInt("today_is_sigin");
        RefreshData();
    }

    @OnClick({R.id.img_back, R.id.tv_sign, R.id.tv_sign_kefu_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sign:
                sign();
                break;
            case R.id.tv_sign_kefu_chat:
                // The dialog is built with qq from the info response, while its callback opens QQ
                // with the value SplashActivity stored under "share_switch" through setString_no.
                new Dialog_Model(SignActivity.this, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View v) {
                        String storedQq = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(SignActivity.this, storedQq);
                    }
                }, qq, AppConstants.DIALOG_TYPE_2).show();
                break;
        }
    }

    private void sign() {
        // Returning early on 1 stops a second tap from sending another request.
        if (today_is_sigin == 1) {
            return;
        }

        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        String sign = "";
        try {
            // The request signature is the MD5 of a fixed prefix followed by the flag and the user
            // id; with flag 0 and uid "42" the hashed text ends in "042". If MD5 is unavailable,
            // the empty string set above is sent.
            sign = MD5Utils.MD5Encode("YOUR_SIGN_SALT_" + today_is_sigin + user_uid);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        ((MyselfPresenter) mPresenter).doSign(device_id, user_uid, sign, today_is_sigin);
        // Records a "Myself" analytics event each time a sign request is sent.
        MobclickAgent.onEvent(this, "Myself", "今日签到");
    }

    private void RefreshData() {
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");

        ((MyselfPresenter) mPresenter).doSignInfo(device_id, user_uid);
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

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void UserInfoSuccess(UserInfoBean mUserInfoBean) {

    }

    @Override
    public void SignSuccess(SignBean bean) {
        // Set before the reload so that taps while the reload is pending are ignored by sign();
        // the info response then replaces it with the server's value.
        today_is_sigin = 1;
        new DialogSign2(SignActivity.this, bean.getBody().getPrice()).show();
        RefreshData();
    }

    @Override
    public void SignInfoSuccess(SignInfoBean bean) {
        tvAllMoney.setText("" + bean.getBody().getTotal_sign_money());
        tvTodayMoney.setText("" + bean.getBody().getToday_sign_money());
        tvSignDay.setText("" + bean.getBody().getContinuity_sign_num());
        GlideUtil.glideKeepRatio(this, bean.getBody().getSign_money_image(), ivSign);
        String signRuleDesc = "";
        // Each rule line is followed by a newline, so ["a", "b"] becomes "a\nb\n"; an empty list
        // leaves the text empty.
        for (String desc : bean.getBody().getSign_rule_desc()
        ) {
            signRuleDesc = signRuleDesc + desc + "\n";
        }
        tvSignAbout.setText(signRuleDesc);
        qq = bean.getBody().getCustomer_service_qq();
        tvSignKefu.setText("客服QQ:" + bean.getBody().getCustomer_service_qq());
        today_is_sigin = bean.getBody().getToday_is_sigin();

        // Only the value 1 shows the already-signed label; every other value shows the prompt to
        // sign in for a red packet.
        if (today_is_sigin == 1) {
            tvSign.setText("您今日已签到");
        } else {
            tvSign.setText("点击签到领红包");
        }

    }
}
