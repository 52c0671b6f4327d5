/*
 * Walks WeChat login from LoginActivity. Without WeChat installed the button only toasts and sends
 * no request; once it is installed the button sends an auth request with the userinfo scope. A
 * simulated WeChat reply carrying a code is delivered to WXEntryActivity. After the login screen
 * is paused and resumed, the server has an account with the matching openid and nickname, and the
 * app stores the uid and openid. It then opens BindingPhoneActivity without marking the user
 * logged in.
 */
package com.privovel.sl.activity;

import android.content.Intent;

import com.privovel.sl.APPVariables;
import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class WeChatLoginTest extends AppTest {

    /** WeChat hands its auth reply to the app's WXEntryActivity. */
    static void wechatReplies(String code) {
        // Error code 0 together with the given code and type 1 form the reply extras the entry
        // activity reads in this test.
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_TYPE, 1).putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0).putExtra(WXAPIFactory.EXTRA_CODE, code);
        Robolectric.buildActivity(WXEntryActivity.class, reply).setup();
    }

    @Test
    public void wechatLoginWithoutMobileGoesToBindPhone() {
        // Both static fields are cleared first, so values left by earlier tests cannot satisfy the
        // checks below.
        APPVariables.RESP = null;
        WXAPIFactory.lastReq = null;
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        click(login, R.id.tv_login_wx);
        assertEquals("你没有装微信，请先装微信", ShadowToast.getTextOfLatestToast());
        assertNull(WXAPIFactory.lastReq);

        installWeChat();
        click(login, R.id.tv_login_wx);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.lastReq).scope);
        wechatReplies("wxlogin7-1");
        // The login screen is paused and resumed after the reply, as when coming back from WeChat,
        // and only then is the stored uid awaited.
        c.pause().resume();
        waitFor(() -> !SPUtil.getInstance().getString("user_uid").isEmpty());
        String uid = SPUtil.getInstance().getString("user_uid");
        assertEquals("o_wxlogin7", server.user(uid).openid);
        assertEquals("微信用户wxlogin7", server.user(uid).nickname);
        assertEquals("o_wxlogin7", SPUtil.getInstance().getString("login_openid"));
        next(login, BindingPhoneActivity.class);
        // Without a bound phone the login is left incomplete, so is_login stays false while the
        // uid and openid are already stored.
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
    }
}
