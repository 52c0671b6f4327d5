/*
 * Sends an invitation code for the signed-in user. ButterKnife fills the fields and wires clicks
 * in onCreate, so initView and bindEvent do nothing. The confirm text and the button both lead to
 * SetCode, which reads the code, the stored device id and uid, signs them with MD5 and hands them
 * to the presenter. The presenter reports back through SetCodeSuccess, which closes the page, or
 * requestFailture, which shows the message.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.R;
import com.privovel.sl.baseview.IInvitationCode;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.InvitationCodePresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;

//填写邀请码，绑定师傅

public class InvitationCodeActivity extends BaseActivity implements IInvitationCode {

    /**
     * Filled by ButterKnife.bind in onCreate; if the layout lacks an id, that call throws.
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.btn_yq)
    Button btnYq;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        // Must follow setContentView, since binding looks the ids up in the content already set.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new InvitationCodePresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    /**
     * ButterKnife attaches this method to exactly these three ids.
     */
    @OnClick({R.id.img_back, R.id.tv_ok, R.id.btn_yq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
            // The text button and the large button do the same thing.
            case R.id.btn_yq:
                SetCode();
                break;
        }
    }

    private void SetCode() {
        String code = etCode.getText().toString().trim();
        // Only blank input is refused. trim makes "  " count as blank, and any other text is sent
        // without the outer spaces.
        if ("".equals(code)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        String sign = "";
        try {
            // The hashed text is a fixed prefix, then the uid, then the code, in that order;
            // swapping them changes the sign.
            sign = MD5Utils.MD5Encode("bd_master_token_SIGN_SALT_" + user_uid + code);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((InvitationCodePresenter) mPresenter).doCode(device_id, user_uid, code, sign);
    }

    @Override
    public void SetCodeSuccess(CodeBean body) {
        ToastUtils.showShort("绑定成功");
        // Closing after success returns to the previous page.
        finish();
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
