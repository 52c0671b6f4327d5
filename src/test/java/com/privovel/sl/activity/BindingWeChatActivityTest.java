/*
 * Exercises the WeChat binding screen in both roles chosen by the jump_wx extra. Mode 1 binds
 * WeChat to an account already logged in by phone, and mode 2 logs in with WeChat. The auth helper
 * clears the shared SDK request and reply fields, starts the screen, checks that it sent an auth
 * request, and queues a reply. It then pauses and resumes the screen so the screen reads that
 * reply.
 */
package com.privovel.sl.activity;

import android.content.Intent;

import com.privovel.sl.APPVariables;
import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.utils.SPUtil;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindingWeChatActivityTest extends AppTest {

    /** Starts the screen from the intent the caller sent, runs the auth with the given reply code, resumes. */
    private static BindingWeChatActivity auth(Intent intent, String code) {
        // Both fields are static and shared across tests, so they are cleared first; otherwise an
        // earlier request or reply could satisfy the checks.
        APPVariables.RESP = null;
        WXAPIFactory.lastReq = null;
        ActivityController<BindingWeChatActivity> c = Robolectric.buildActivity(BindingWeChatActivity.class, intent).setup();
        assertNotNull(WXAPIFactory.lastReq);
        WeChatLoginTest.wechatReplies(code);
        // The pause and resume stand for returning from the WeChat app, which is when the screen
        // reads the stored reply.
        c.pause().resume();
        return c.get();
    }

    @Test
    public void bindsWeChatAfterPhoneLoginThenLogsInWithIt() {
        installWeChat();
        String uid = loginAs("13800001001");
        SPUtil.getInstance().setBoolean("is_login", false);// 手机号登录后未绑定微信
        Intent bindIntent = new Intent().putExtra("jump_wx", 1);
        BindingWeChatActivity bind = auth(bindIntent, "bind10-1");
        waitFor(() -> SPUtil.getInstance().getBoolean("is_login"));
        // Binding updates the existing phone account's uid instead of creating a second user.
        assertEquals("o_bind10", server.user(uid).openid);
        next(bind, MainActivity.class);

        // Logs out by hand so the second half starts from a plain login screen with no user.
        SPUtil.getInstance().setBoolean("is_login", false);
        SPUtil.getInstance().setString("user_uid", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_wx);
        Intent loginIntent = shadowOf(login).getNextStartedActivity();
        // The login button asks for mode 2, logging in, rather than mode 1, binding.
        assertEquals(2, loginIntent.getIntExtra("jump_wx", 0));
        BindingWeChatActivity wx = auth(loginIntent, "bind10-2");
        waitFor(() -> SPUtil.getInstance().getBoolean("is_login"));
        // The WeChat login lands on the uid bound earlier, which shows the binding took effect.
        assertEquals(uid, SPUtil.getInstance().getString("user_uid"));
        next(wx, MainActivity.class);
        assertTrue(wx.isFinishing());
    }
}
