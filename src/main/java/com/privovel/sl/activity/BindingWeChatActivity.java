/*
 * Runs WeChat authorization and then either binds the WeChat account to the signed-in user or logs
 * in with it, chosen by the jump_wx extra. bindEvent starts authorization at once, and the auth
 * button repeats it. The reply comes back through the shared APPVariables.RESP, which onResume
 * turns into a code for the presenter. The presenter's callbacks then chain: GetInfoSuccess stores
 * the token and openid and asks for the profile, GetUserInfoSuccess signs and sends a bind or
 * login request, and BindWXSuccess or LoginWXSuccess opens the next screen.
 */
package com.privovel.sl.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privovel.sl.APPVariables;
import com.privovel.sl.ActivityPageManager;
import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.baseview.IWeChatActivity;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.WeChatPresenter;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信授权后: jump_wx 1 绑定微信到已登录的用户, 2 微信登录.
 */
public class BindingWeChatActivity extends BaseActivity implements IWeChatActivity, View.OnClickListener {

    private TextView tvTitle;
    private TextView tvStatus;
    /**
     * Mode flag; it stays login unless the intent carries TYPE_BIND_WX, and GetUserInfoSuccess
     * branches on it.
     */
    private int jump_wx = AppConstants.TYPE_LOGIN_WX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_we_chat);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WeChatPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.btn_auth).setOnClickListener(this);
    }

    @Override
    public void bindEvent() {
        // A missing extra falls back to login mode.
        jump_wx = getIntent().getIntExtra("jump_wx", AppConstants.TYPE_LOGIN_WX);
        if (jump_wx == AppConstants.TYPE_BIND_WX) {
            tvTitle.setText("绑定微信");
            tvStatus.setText("请授权绑定微信");
        } else {
            tvTitle.setText("微信登录");
            tvStatus.setText("请授权微信登录");
        }
        // Authorization starts as soon as the page opens; the auth button only retries it.
        initWeiXin();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_auth://微信授权
                initWeiXin();
                break;
        }
    }

    @Override
    protected void onResume() {
        // WXEntryActivity 收到授权结果后写入 APPVariables.RESP
        if (APPVariables.RESP != null) {
            // The cast assumes the stored response is an auth response.
            String code = ((SendAuth.Resp) APPVariables.RESP).code;
            // Cleared before the request so a later resume does not send the same code a second
            // time.
            APPVariables.RESP = null;
            tvStatus.setText("正在获取微信信息");
            ((WeChatPresenter) mPresenter).doGetInfo(code);
        }
        super.onResume();
    }

    public void initWeiXin() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "<WECHAT_APP_ID>", true);
        wxapi.registerApp("<WECHAT_APP_ID>");
        // Without the WeChat app nothing is sent and only a toast appears.
        boolean isWXInstalled = wxapi.isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtils.showShort("你没有装微信，请先装微信");
        } else {
            // 丢弃之前(如登录页)留下的授权结果, 只读这次授权的
            APPVariables.RESP = null;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value unchanged with its response.
            req.state = "wechat_sdk_demo";
            wxapi.sendReq(req);
        }
    }

    /**
     * 获取微信access_token成功
     */
    @Override
    public void GetInfoSuccess(Object Body) {
        try {
            // The body is turned into text and parsed. A missing access_token or openid throws
            // into the catch, so the chain stops and the status text stays as onResume set it.
            JSONObject jsonObject = new JSONObject(String.valueOf(Body));
            String access_token = jsonObject.getString("access_token");
            String openid = jsonObject.getString("openid");
            LogUtils.e("openid ====" + openid);
            // Both values are saved before the profile request, so they are kept even if that
            // request fails.
            SPUtil.getInstance().setString("login_access_token", access_token);
            SPUtil.getInstance().setString("login_openid", openid);
            ((WeChatPresenter) mPresenter).doGetUserInfo(access_token, openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取微信用户信息成功: 绑定或登录
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void GetUserInfoSuccess(Object Body) {
        try {
            // The body must wrap to a JSONObject, such as a Map or a JSONObject. Anything else, or
            // any missing key except nickname, lands in the outer catch, and no request is sent.
            JSONObject wx_info = (JSONObject) JSONObject.wrap(Body);
            // optString gives an empty string when nickname is absent, unlike the getString calls
            // below, which throw.
            String nickname = wx_info.optString("nickname");
            String headimgurl = wx_info.getString("headimgurl");
            String sex = wx_info.getString("sex");
            String province = wx_info.getString("province");
            String city = wx_info.getString("city");
            String country = wx_info.getString("country");
            String openid = wx_info.getString("openid");
            String unionid = wx_info.getString("unionid");

            String device_id = SPUtil.getInstance().getString("device_id");
            // Bind mode signs with the stored user uid and returns here without gathering the
            // login fields below.
            if (jump_wx == AppConstants.TYPE_BIND_WX) {
                String user_uid = SPUtil.getInstance().getString("user_uid");
                String sign = "";
                try {
                    // If MD5 is unavailable the bind request still goes out, with an empty sign.
                    sign = MD5Utils.MD5Encode("<BD_WECHAT_SIGN_SALT>" + openid + user_uid);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((WeChatPresenter) mPresenter).doBindWX("2", device_id, openid, sign, user_uid, unionid,
                        nickname, headimgurl, sex, city, province, country, "");
                return;
            }

            String smi = GetSystemUtils.getSmi(this);
            String deviceToken = SPUtil.getInstance().getString("umeng_device_token");
            String pid = SPUtil.getInstance().getString("bindData_pid");
            // An empty stored pid is sent as "0", and the login sign below is built from that same
            // value.
            if ("".equals(pid)) {
                pid = "0";
            }
            // Starts as the raw smi. If the first hash throws, em_smi keeps that value and sign
            // stays empty, because the second line is skipped.
            String em_smi = smi;
            String sign = "";
            try {
                em_smi = MD5Utils.MD5Encode(smi + "<SMI_SALT>");
                sign = MD5Utils.MD5Encode("<WX_LOGIN_SIGN_SALT>" + openid + "2" + unionid + pid);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            ((WeChatPresenter) mPresenter).doLoginWX("1", "2", GetSystemUtils.getVersion() + "(" + GetSystemUtils.getSdkInt() + ")",
                    GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(), deviceToken, em_smi, device_id, sign,
                    pid, openid, unionid, nickname, headimgurl, sex, city, province, country, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信登录成功
     */
    @Override
    public void LoginWXSuccess(LoginBean loginBean) {
        // Saves the device id and uid from the reply so later signed requests use them.
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());

        // Every tracked activity is finished before the next screen opens.
        ActivityPageManager.getInstance().finishAllActivity();
        // With no mobile number on the account the user goes to phone binding and is_login is left
        // unset; otherwise login is marked complete.
        if (TextUtils.isEmpty(loginBean.getBody().getMobile())) {
            PageJumpUtil.junmp(this, BindingPhoneActivity.class, true);
        } else {
            SPUtil.getInstance().setBoolean("is_login", true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        }
    }

    /**
     * 绑定微信成功: 手机号登录到此完成
     */
    @Override
    public void BindWXSuccess(CodeBean body) {
        // Within this class is_login is set only here and in LoginWXSuccess when a mobile number
        // exists.
        SPUtil.getInstance().setBoolean("is_login", true);
        PageJumpUtil.junmp(this, MainActivity.class, true);
    }

    @Override
    public void requestFailture(String msg) {
        // The status line invites another try through the auth button.
        tvStatus.setText("授权失败，请重新授权");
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
