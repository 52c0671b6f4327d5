/*
 * Tests the phone login screen, reached the way a user reaches it: tab five of the main screen,
 * then the login dialog. A new number reveals the code and password fields and gets a resend
 * countdown. It then registers with the code and leaves the user not yet logged in but sent to
 * bind WeChat in mode 1. A bad number, or a password under six characters, is refused before any
 * code is sent.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    /** Opens the login screen as the app does: tab 5 of Main without a login, then the login dialog's button. */
    private static Activity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_fifth);
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        return next(main, LoginActivity.class);
    }


    @Test
    public void newNumberRegistersWithCodeAndGoesToBindWeChat() {
        String mobile = "13800000601";
        Activity login = openLogin();
        type(login, R.id.et_phone, mobile);
        // Polls because the code and password rows do not appear at once after typing the number.
        waitFor(() -> login.findViewById(R.id.rl_code).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_password).getVisibility());
        type(login, R.id.et_name, "secret6");
        click(login, R.id.tv_code);
        Button code = login.findViewById(R.id.tv_code);
        waitFor(() -> !code.isEnabled());
        assertTrue(code.getText().toString().endsWith("s后重发"));
        // Moves the looper clock 61 seconds ahead, so the countdown's onFinish runs without real
        // waiting and restores the original label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());

        type(login, R.id.et_code, server.lastCode(mobile));
        click(login, R.id.tv_login_phone);
        // A stored uid marks the end of the login request.
        waitFor(() -> !SPUtil.getInstance().getString("user_uid").isEmpty());
        String uid = SPUtil.getInstance().getString("user_uid");
        assertEquals(mobile, server.user(uid).mobile);
        // The device id saved locally must match the server's record for the new user.
        assertEquals(server.user(uid).deviceId, SPUtil.getInstance().getString("device_id"));
        Activity bind = next(login, BindingWeChatActivity.class);
        assertEquals(1, bind.getIntent().getIntExtra("jump_wx", 0));
        // is_login stays false until WeChat is bound.
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
    }

    @Test
    public void wrongNumberAndShortPasswordAreRefused() {
        String mobile = "13800000602";
        Activity login = openLogin();
        type(login, R.id.et_phone, "12800000602");
        // The toast comes from typing alone, with no click.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, mobile);
        waitFor(() -> login.findViewById(R.id.rl_code).getVisibility() == View.VISIBLE);
        type(login, R.id.et_name, "12345");
        click(login, R.id.tv_code);
        assertEquals("密码不能低于6位数", ShadowToast.getTextOfLatestToast());
        // No code was requested for the valid number, because the password check failed first.
        assertNull(server.lastCode(mobile));
    }
}
