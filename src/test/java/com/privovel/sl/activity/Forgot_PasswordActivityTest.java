/*
 * Covers password reset. An account is registered over HTTP with one password, and the reset
 * screen is reached from the login screen. There a code is requested and a new password set.
 * Direct logins then show the old password refused with code 0 and the new one accepted with code
 * 1.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.widget.Button;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class Forgot_PasswordActivityTest extends AppTest {


    @Test
    public void resetWithCodeThenNewPasswordLogsIn() {
        String mobile = "13800000801";
        post("reg/send_safecode", "type=1&mobile=" + mobile);
        // Logging in with a safecode registers the number with the password oldpass.
        post("reg/login", "entry=1&mobile=" + mobile + "&pwd=oldpass&safecode=" + server.lastCode(mobile));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.retrieve_password);
        Activity forgot = next(login, Forgot_PasswordActivity.class);
        type(forgot, R.id.et_phone, mobile);
        click(forgot, R.id.tv_code);
        Button code = forgot.findViewById(R.id.tv_code);
        waitFor(() -> !code.isEnabled());
        type(forgot, R.id.et_password, "newpass8");
        type(forgot, R.id.et_code, server.lastCode(mobile));
        click(forgot, R.id.btn_ok);
        waitForToast("修改成功");
        // A successful reset closes the screen.
        assertTrue(forgot.isFinishing());

        // These logins carry no safecode, so only the password decides the result.
        String fail = post("reg/login", "entry=1&mobile=" + mobile + "&pwd=oldpass");
        String ok = post("reg/login", "entry=1&mobile=" + mobile + "&pwd=newpass8");
        assertTrue(fail, fail.contains("\"code\":0"));
        assertTrue(ok, ok.contains("\"code\":1"));
    }
}
