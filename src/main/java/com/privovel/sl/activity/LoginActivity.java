/*
 * Drives a login screen that supports phone plus password, an SMS code for new numbers, and WeChat
 * OAuth, with every network call going through LoginPresenter and results coming back through the
 * ILoginView callbacks. Typing an 11-character phone number triggers a registration-state check,
 * and PhoneStateSuccess then shows the password row, plus the code row for unregistered numbers.
 * The WeChat path is a chain: initWeiXin sends the auth request, onResume picks up the shared
 * response code, and GetInfoSuccess, GetUserInfoSuccess and doLoginWX follow in turn. Both login
 * paths store device_id and user_uid in SPUtil and then route to MainActivity or a binding screen.
 */
package com.privovel.sl.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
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

import com.privovel.sl.APPVariables;
import com.privovel.sl.ActivityPageManager;
import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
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
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_code)
    Button tvCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etPassword;
    @BindView(R.id.retrieve_password)
    LinearLayout retrieve_password;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.img_delete_password)
    ImageView imgDeletePassword;
    @BindView(R.id.tv_login_wx)
    LinearLayout tv_login_wx;
    @BindView(R.id.img_retrieve_password)
    ImageView imgRetrievePassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.login_wx)
    LinearLayout loginWx;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_retrieve_password)
    TextView tvRetrievePassword;

    /**
     * Kept in step with etPhone by the text watcher and cleared by the delete button; the code and
     * login handlers validate and send this value instead of re-reading the field.
     */
    private String mPhone = "";//手机号

    /**
     * Set only by the WeChat button on this screen, so onResume consumes a shared auth response
     * only when this screen started the request.
     */
    private boolean isWxLoginRequested = false;//是否微信授权

    /**
     * Built while the activity is constructed on the main thread, so the countdown always runs
     * there, even though CodeSuccess posts message 0 from a worker thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0){
                // Counts down 60 seconds in 1-second ticks on the get-code button.
                new TimeCountUtil(60 * 1000, 1000, tvCode).start();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding needs the inflated layout, so it has to follow setContentView; initET later uses
        // the bound etPhone.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
    }

    @Override
    public BasePresenter getPresenter() {
        // The click handlers and callbacks cast mPresenter to LoginPresenter, so they rely on this
        // returning that type.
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
        // The keyboard is shown 200 ms after focus is requested, from the Timer's own background
        // thread rather than the UI thread.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPhone, 0);
            }
        }, 200);
    }

    @OnClick({R.id.img_delete, R.id.tv_code, R.id.retrieve_password,
            R.id.tv_login_phone, R.id.ll_kf, R.id.login_wx,
            R.id.img_delete_password, R.id.tv_login_wx, R.id.tv_xy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete://删除手机号
                // setText also fires the watcher, which sees length 0, hides the code and password
                // rows and clears both fields.
                etPhone.setText("");
                mPhone = "";
                break;
            case R.id.img_delete_password://删除密码
                etPassword.setText("");
                break;
            case R.id.ll_kf://跳转qq
                // The dialog text comes from stored settings; only when the dialog's callback
                // fires is share_switch read and passed to JumpAPP.openQQ.
                String tips = SPUtil.getInstance().getString_no("share_switch_tips");
                Dialog_Model model = new Dialog_Model(this, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View view) {
                        String share_switch = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(LoginActivity.this, share_switch);
                    }
                }, tips, AppConstants.DIALOG_TYPE_2);
                model.show();
                break;

            case R.id.tv_code://获取验证码
                // The code request is blocked until the tracked number passes
                // MobileUtil.isMobileNum.
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }

                String password = etPassword.getText().toString().trim();

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请先输入密码");
                } else {
                    // A length above 5 means at least 6 characters: "12345" gets the toast, while
                    // "123456" goes on to request a code.
                    if (password.length() > 5) {
                        String device_id = SPUtil.getInstance().getString("device_id");
                        // The signature is the MD5 of the salt, the phone and "1"; that "1" is
                        // also the first argument of doGetCOde. If MD5 is unavailable, the
                        // unhashed concatenation is sent as the sign.
                        String sign = "<SAFECODE_SIGN_SALT>" + mPhone + "1";
                        try {
                            sign = MD5Utils.MD5Encode(sign);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        LogUtils.e(sign);
                        ((LoginPresenter) mPresenter).doGetCOde("1", mPhone, device_id, sign);
                    } else {
                        ToastUtils.showShort("密码不能低于6位数");
                    }
                }

                break;
            case R.id.retrieve_password://忘记密码
                PageJumpUtil.junmp(this, Forgot_PasswordActivity.class, false);
                break;
            case R.id.tv_login_phone://登录
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }

                // The code may be empty, because the code row stays hidden for registered numbers;
                // it is sent as it stands.
                String code = etCode.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();

                String umeng_device_token = SPUtil.getInstance().getString("umeng_device_token");
                String device_id = SPUtil.getInstance().getString("device_id");
                String smi = GetSystemUtils.getSmi(this);
                String em_smi = smi;
                String sign = "";
                try {
                    // em_smi stays as the raw value from getSmi if hashing throws. The sign covers
                    // the phone and the password together.
                    em_smi = MD5Utils.MD5Encode(smi + "<SMI_SALT>");
                    sign = MD5Utils.MD5Encode("<LOGIN_SIGN_SALT>" + mPhone+pwd);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                LogUtils.e(em_smi);
                ((LoginPresenter) mPresenter).doLogin("1", "1", GetSystemUtils.getVersion() + "(" + GetSystemUtils.getSdkInt() + ")"
                        , GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(), umeng_device_token, em_smi, mPhone, pwd, code, device_id, sign);

                break;
            case R.id.tv_login_wx:
                // The flag is set before the request so that onResume, which runs when the user
                // returns from WeChat, knows to read the response.
                isWxLoginRequested = true;
                initWeiXin();
                break;
            case R.id.login_wx:
                Bundle bundle2 = new Bundle();
                // Opens the binding screen in login mode; the same screen is opened with
                // TYPE_BIND_WX after a phone login that has no openid.
                bundle2.putInt("jump_wx", AppConstants.TYPE_LOGIN_WX);
                PageJumpUtil.junmp(this, BindingWeChatActivity.class, bundle2, false);
                break;
            case R.id.tv_xy:
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", AppConstants.TYPE_XY);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        // This runs before super.onResume. The flag is reset before the presenter call so that a
        // later resume does not exchange the same code again.
        if (APPVariables.RESP != null && isWxLoginRequested) {
            isWxLoginRequested = false;
            // The auth code is exchanged by the presenter; success arrives in GetInfoSuccess.
            String code = ((SendAuth.Resp) APPVariables.RESP).code;
            ((LoginPresenter) mPresenter).doGetInfo(code);
        }
        super.onResume();
    }

    public void initWeiXin() {
        // Registers the app ID with the SDK before checking installation; without WeChat
        // installed, only a toast is shown.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "<WECHAT_APP_ID>", true);
        wxapi.registerApp("<WECHAT_APP_ID>");
        boolean isWXInstalled = wxapi.isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtils.showShort("你没有装微信，请先装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for profile access, which GetUserInfoSuccess relies on; state
            // is sent with the request as a fixed string.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxapi.sendReq(req);
        }
    }

    /**
     * 获取微信access_token成功
     *
     * @param body
     */
    @Override
    public void GetInfoSuccess(Object body) {
        try {
            // The body is stringified before parsing. A missing access_token or openid throws
            // JSONException, which is caught, and the chain stops without fetching user info.
            String info = String.valueOf(body);
            JSONObject jsonObject = new JSONObject(info);
            String access_token = jsonObject.getString("access_token");
            String openid = jsonObject.getString("openid");
            LogUtils.e("openid ====" + openid);
            // The token and openid are stored first, then used to request the profile.
            SPUtil.getInstance().setString("login_access_token", access_token);
            SPUtil.getInstance().setString("login_openid", openid);
            ((LoginPresenter) mPresenter).doGetUserInfo(access_token, openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取微信用户信息成功
     *
     * @param body
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void GetUserInfoSuccess(Object body) {
        try {
            // JSONObject.wrap returns the body unchanged if it is already a JSONObject; anything
            // that wraps to another type fails the cast and lands in the outer catch.
            JSONObject wx_info = (JSONObject) JSONObject.wrap(body);
            // Only nickname uses optString and falls back to an empty string; each of the other
            // fields uses getString, so any one missing aborts the WeChat login with only a stack
            // trace.
            String nickname = wx_info.optString("nickname");
            String headimgurl = wx_info.getString("headimgurl");
            String sex = wx_info.getString("sex");
            String province = wx_info.getString("province");
            String city = wx_info.getString("city");
            String country = wx_info.getString("country");
            String openid = wx_info.getString("openid");
            String unionid = wx_info.getString("unionid");

            String smi = GetSystemUtils.getSmi(this);
            String device_id = SPUtil.getInstance().getString("device_id");
            String deviceToken = SPUtil.getInstance().getString("umeng_device_token");
            String pid = SPUtil.getInstance().getString("bindData_pid");
            // An empty stored bind pid is sent as "0", in both the sign and the request.
            if ("".equals(pid)) {
                pid = "0";
            }

            String em_smi = smi;
            String sign = "";
            try {
                em_smi = MD5Utils.MD5Encode(smi + "<SMI_SALT>");
                // The "2" in the signed string matches the second argument of doLoginWX below,
                // just as "1" does for phone login.
                sign = MD5Utils.MD5Encode("<WX_LOGIN_SIGN_SALT>" + openid + "2" + unionid + pid);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            ((LoginPresenter) mPresenter).doLoginWX("1", "2", GetSystemUtils.getVersion() + "(" + GetSystemUtils.getSdkInt() + ")",
                    GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(), deviceToken, em_smi, device_id, sign,
                    pid, openid, unionid, nickname, headimgurl, sex, city, province, country, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信登录成功
     *
     * @param loginBean
     */
    @Override
    public void LoginWXSuccess(LoginBean loginBean) {
        // Fresh ids from the server replace the stored ones before any navigation.
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());

        ActivityPageManager.getInstance().finishAllActivity();
        // An account with no mobile number goes to phone binding without setting is_login; only
        // the MainActivity branch marks the user as logged in.
        if (TextUtils.isEmpty(loginBean.getBody().getMobile())) {
            PageJumpUtil.junmp(this, BindingPhoneActivity.class, true);
        } else {
            SPUtil.getInstance().setBoolean("is_login",true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        }
    }

    /**
     * 登录成功
     *
     * @param loginBean
     */
    @Override
    public void LoginSuccess(LoginBean loginBean) {
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());

        // All open activities are finished before the jump, so the next screen becomes the new
        // root.
        ActivityPageManager.getInstance().finishAllActivity();

        // A phone account without an openid is sent to bind WeChat, and is_login stays unset until
        // that branch reaches MainActivity.
        if (TextUtils.isEmpty(loginBean.getBody().getOpenid())) {
            Bundle bundle = new Bundle();
            bundle.putInt("jump_wx", AppConstants.TYPE_BIND_WX);//绑定微信
            PageJumpUtil.junmp(this, BindingWeChatActivity.class, bundle, true);
        } else {
            SPUtil.getInstance().setBoolean("is_login",true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        }

    }

    @Override
    public void BindPhoneSuccess(LoginBean loginBean) {

    }


    /**
     * 获取验证码成功
     *
     * @param codeBean
     */
    @Override
    public void CodeSuccess(CodeBean codeBean) {
        // Only status 1 starts the countdown. The worker thread just posts message 0, and the
        // handler then runs TimeCountUtil on the main thread.
        if (codeBean.getBody().getStatus() == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /**
     * 输入框
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit updates mPhone first, so the click handlers always see the current text.
            mPhone = s.toString();
            // Only exactly 11 characters triggers validation and the registration-state request,
            // so typing the eleventh digit fires one request. Any other length, such as 10 or 12,
            // hides both rows and clears the code and password fields.
            if (mPhone.length() == 11) {
                if (!MobileUtil.isMobileNum(mPhone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                } else {
                    //调用接口先检测手机号是否已注册
                    String device_id = SPUtil.getInstance().getString("device_id");
                    LogUtils.e(device_id);
                    String sign = "";
                    try {
                        // This sign is the MD5 of the login salt and the phone alone, without the
                        // password used by doLogin.
                        sign = MD5Utils.MD5Encode("<LOGIN_SIGN_SALT>" + mPhone);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    ((LoginPresenter)mPresenter).doPhone_State(sign, mPhone, device_id);
                }
            } else {
                rlCode.setVisibility(View.INVISIBLE);
                rlPassword.setVisibility(View.INVISIBLE);
                etCode.setText("");
                etPassword.setText("");
            }
        }
    };

    /**
     * 手机状态
     *
     * @param phoneStateBean
     */
    @Override
    public void PhoneStateSuccess(PhoneStateBean phoneStateBean) {
        // Status is compared as the string "-1". For such numbers, both the code and password rows
        // are shown and the hint asks the user to set a password. Any other status hides the code
        // row and asks for the existing password.
        if ("-1".equals(phoneStateBean.getBody().getStatus())) {
            rlCode.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            etPassword.setHint("请设置密码");
        } else {
            rlCode.setVisibility(View.INVISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            etPassword.setHint("请输入密码");
        }
    }

    @Override
    public void noNet() {

    }

    @Override
    public void requestFailture(String msg) {
        // Presenter failures are shown to the user as a toast with the server or presenter
        // message.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }

}
