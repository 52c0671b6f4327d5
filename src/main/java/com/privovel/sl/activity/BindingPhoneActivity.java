/*
 * Screen that links a phone number and password to the current user. The phone field's text
 * watcher keeps mPhone in sync with the typed text. The code button checks the phone and password,
 * then asks LoginPresenter for a verification code with an MD5 signature. The confirm button sends
 * the code, password, device details and a second signature through doBindPhone. Results return
 * through the ILoginView callbacks. CodeSuccess starts a 60-second countdown on the code button
 * via the main-thread handler, and BindPhoneSuccess marks the user logged in and opens
 * MainActivity.
 */
package com.privovel.sl.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.baseview.ILoginView;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.PhoneStateBean;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.LoginPresenter;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.MobileUtil;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.TimeCountUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The raw BaseActivity type means mPresenter is a plain BasePresenter; onClick casts it to
 * LoginPresenter, which is safe only while getPresenter returns one.
 */
public class BindingPhoneActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.ll_fanhui)
    LinearLayout llFanhui;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    Button tvCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.ll_kf)
    LinearLayout llKf;
    @BindView(R.id.img_ok)
    TextView imgOk;
    /**
     * Password input; its view id is et_name.
     */
    @BindView(R.id.et_name)
    EditText etPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    /**
     * Copy of the phone field's text, updated by the watcher and cleared by the delete button; it
     * starts empty, so phone validation fails until the user types.
     */
    private String mPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView binds the views and runs initView, getPresenter and
        // bindEvent from here.
        setContentView(R.layout.activity_binding_phone);
        ButterKnife.bind(this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the countdown touches tvCode on the UI thread even though CodeSuccess
     * posts from a background thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // What 0 is the only message this screen sends, from CodeSuccess.
            if (msg.what == 0) {
                // Each successful code response creates a new countdown: 60000 ms in 1000 ms
                // ticks, 60 ticks in all.
                new TimeCountUtil(60000, 1000,
                        tvCode).start();// 参数依次为总时长,和计时的时间间隔
            }
        }

    };

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Called once per init by BaseActivity, which attaches this activity as the presenter's
        // view.
        return new LoginPresenter(this);
    }

    @Override
    public void bindEvent() {
        initET();
    }

    private void initET() {

        etPhone.addTextChangedListener(textWatcher);
        etPhone.setFocusable(true);
        etPhone.setFocusableInTouchMode(true);
        etPhone.requestFocus();
        // The Timer runs this once after 200 ms on its own background thread to open the soft
        // keyboard on the focused phone field.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etPhone.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPhone, 0);
            }

        }, 200);

    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            mPhone = s.toString();
            // Validation fires only at exactly 11 characters, so shorter or longer input shows no
            // toast here.
            if (mPhone.length() == 11) {
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
            }
        }
    };

    /**
     * img_delete_password has no field and is bound for clicks only.
     */
    @OnClick({R.id.ll_fanhui, R.id.tv_code, R.id.ll_kf, R.id.img_ok, R.id.img_delete, R.id.img_delete_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fanhui:
                finish();
                break;
            case R.id.img_delete:
                etPhone.setText("");
                mPhone = "";
                break;
            case R.id.img_delete_password:
                etPassword.setText("");
                break;
            case R.id.ll_kf:

                // The tip text is read when the dialog opens; share_switch is read later, when the
                // dialog's button is pressed.
                String share_switch_tips = SPUtil.getInstance().getString_no("share_switch_tips");
                new Dialog_Model(BindingPhoneActivity.this, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View view) {
                        String share_switch = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(BindingPhoneActivity.this, share_switch);
                    }
                }, share_switch_tips, AppConstants.DIALOG_TYPE_2).show();

                break;
            case R.id.tv_code:
                // Checks run in order: phone first, then password present, then length over 5
                // after trimming. For example, "abc12" (5 chars) gets the too-short toast.
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                String password = etPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    if (password.length() > 5) {
                        String device_id = SPUtil.getInstance().getString("device_id");
                        // The trailing "3" matches the first argument of doGetCOde. If MD5 throws,
                        // the unhashed string is sent as the sign.
                        String sign = "<safecode-sign-prefix>" + mPhone + "3";
                        try {
                            sign = MD5Utils.MD5Encode(sign);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        LogUtils.e(sign);
                        ((LoginPresenter) mPresenter).doGetCOde("3", mPhone, device_id, sign);
                    } else {
                        ToastUtils.showShort("密码不能低于6位数");
                    }
                } else {
                    ToastUtils.showShort("请先输入密码");
                }


                break;
            case R.id.img_ok:
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }

                // Every value is read at click time from SPUtil, the input fields and the system
                // helpers.
                String user_uid = SPUtil.getInstance().getString("user_uid");
                String code = etCode.getText().toString().trim();
                String passWord = etPassword.getText().toString().trim();
                String device_token = SPUtil.getInstance().getString("umeng_device_token");
                String device_id = SPUtil.getInstance().getString("device_id");
                String smi = GetSystemUtils.getSmi(this);

                // sign stays "" if hashing throws. smi keeps the raw value if the first hash
                // throws.
                String sign = "";
                try {
                    smi = MD5Utils.MD5Encode(smi + "<smi-salt>");
                    // The signature covers the prefix, phone, user_uid and password, in that
                    // order, so the same fields must go into doBindPhone.
                    sign = MD5Utils.MD5Encode("<bind-mobile-sign-prefix>" + mPhone + user_uid + passWord);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // The request that follows sends the OS version as getVersion() + "(" +
                // getSdkInt() + ")".
                LogUtils.e(smi);
                ((LoginPresenter) mPresenter).doBindPhone("1", "1", GetSystemUtils.getVersion() + "(" + GetSystemUtils.getSdkInt() + ")", GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(), device_token, smi,
                        mPhone, passWord, code, device_id, sign, user_uid);


                break;
        }
    }

    @Override
    public void CodeSuccess(CodeBean bean) {
        // Only status 1 starts the countdown; any other status leaves the button as it is.
        if (bean.getBody().getStatus() == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker thread only posts message 0; the handler moves the work onto the
                    // main thread.
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /**
     * Callbacks required by ILoginView that this screen leaves empty.
     */
    @Override
    public void LoginSuccess(LoginBean bean) {

    }

    @Override
    public void LoginWXSuccess(LoginBean bean) {

    }

    @Override
    public void PhoneStateSuccess(PhoneStateBean bean) {

        // The status is compared as the string "-1"; any other value, null included, gets the
        // plain password hint.
        if ("-1".equals(bean.getBody().getStatus())) {
            etPassword.setHint("请设置密码");
        } else {
            etPassword.setHint("请输入密码");
        }

    }

    @Override
    public void GetUserInfoSuccess(Object bean) {

    }

    @Override
    public void GetInfoSuccess(Object bean) {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void BindPhoneSuccess(LoginBean bean) {
        // The login flag is saved before the jump, so MainActivity can see it.
        SPUtil.getInstance().setBoolean("is_login", true);
        PageJumpUtil.junmp(this, MainActivity.class, true);
    }

    @Override
    public void requestFailture(String msg) {
        // Presenter failures are shown to the user as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }
}
