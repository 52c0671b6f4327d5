/*
 * Checks binding a phone number to an account created through WeChat. The test makes such a user
 * through the server and fills phone, password and code on the binding screen. It then expects the
 * server to store the number and password, and the app to open the main screen logged in.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.widget.Button;

import com.google.gson.JsonParser;
import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BindingPhoneActivityTest extends AppTest {


    @Test
    public void bindsPhoneWithCodeThenOpensMainLoggedIn() {
        String mobile = "13800000901";
        // a WeChat user without a mobile, the prefs as the WeChat login leaves them
        String body = post("reg/login", "entry=2&openid=o_bind9&device_id=");
        String uid = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("body").get("uid").getAsString();
        SPUtil.getInstance().setString("user_uid", uid);
        // The device id comes from the server's record of the user, since it is not read from this
        // reply.
        SPUtil.getInstance().setString("device_id", server.user(uid).deviceId);

        Activity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        type(bind, R.id.et_phone, mobile);
        type(bind, R.id.et_name, "bindpw9");
        click(bind, R.id.tv_code);
        Button code = bind.findViewById(R.id.tv_code);
        // A disabled code button shows the countdown has started, which is taken as the sign that
        // lastCode now has a code.
        waitFor(() -> !code.isEnabled());
        type(bind, R.id.et_code, server.lastCode(mobile));
        click(bind, R.id.img_ok);
        waitFor(() -> SPUtil.getInstance().getBoolean("is_login"));
        assertEquals(mobile, server.user(uid).mobile);
        assertEquals("bindpw9", server.user(uid).pwd);
        next(bind, MainActivity.class);
        // The binding screen closes itself after opening the main screen.
        assertTrue(bind.isFinishing());
    }
}
