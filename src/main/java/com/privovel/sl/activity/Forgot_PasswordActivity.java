/*
 * Resets a password in two server calls. The code button checks the phone number, signs it with
 * MD5 and asks the presenter for an SMS code; a status of 1 in the reply starts a countdown on
 * that button. The confirm button checks the phone, the password length and the code, then signs
 * phone plus password and sends them. Success shows a toast and closes the page.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.privovel.sl.R;
import com.privovel.sl.baseview.IPasswordActivity;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.PasswordPresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.MobileUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.TimeCountUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;

/**
 * 忘记密码: 手机号获取验证码(type "2"), 再以验证码设置新密码, 成功后回到登录.
 */
public class Forgot_PasswordActivity extends BaseActivity implements IPasswordActivity, View.OnClickListener {

    private EditText etPhone;
    private EditText etPassword;
    private EditText etCode;
    private Button tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public BasePresenter getPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.tv_back).setOnClickListener(this);
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // These are read before the switch, so every click, the back button included, reads the
        // phone field and the stored device id.
        String phone = etPhone.getText().toString().trim();
        String device_id = SPUtil.getInstance().getString("device_id");
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_code://获取验证码
                if (!MobileUtil.isMobileNum(phone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                // The trailing "2" matches the type passed to doGetCOde below.
                String sign = "<SAFECODE_SIGN_SALT>" + phone + "2";
                try {
                    sign = MD5Utils.MD5Encode(sign);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((PasswordPresenter) mPresenter).doGetCOde("2", phone, device_id, sign);
                break;
            case R.id.btn_ok://修改密码
                if (!MobileUtil.isMobileNum(phone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                String pwd = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请先输入密码");
                    return;
                }
                // The trimmed length must be at least 6: "abc12" (5 characters) is refused, and
                // "abc123" passes.
                if (pwd.length() <= 5) {
                    ToastUtils.showShort("密码不能低于6位数");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                String sign1 = "";
                try {
                    // The sign covers the phone and the new password but not the code.
                    sign1 = MD5Utils.MD5Encode("<FORGET_PWD_SIGN_SALT>" + phone + pwd);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((PasswordPresenter) mPresenter).doJudgeCode(phone, device_id, pwd, code, sign1);
                break;
        }
    }

    /**
     * 验证码已发送: 开始60秒倒计时
     */
    @Override
    public void CodeSuccess(CodeBean bean) {
        // Any other status leaves the button as it is, so the user can ask again at once.
        if (bean.getBody().getStatus() == 1) {
            // Counts 60000 ms in 1000 ms steps on the same button that was pressed.
            new TimeCountUtil(60000, 1000, tvCode).start();
        }
    }

    /**
     * 密码修改成功: 回到登录页
     */
    @Override
    public void JudgeCodeSuccess(CodeBean body) {
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void requestFailture(String msg) {
        // Failures from either request only show a toast; no countdown starts.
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
