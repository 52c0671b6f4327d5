/*
 * Tests binding an inviter code, which is a user's uid. Empty input is refused on the device,
 * while the user's own code and an unknown one are refused by the server. A valid code is stored
 * as the user's master before the screen closes.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.widget.EditText;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InvitationCodeActivityTest extends AppTest {

    @Test
    public void bindMasterCodeRefusingEmptyOwnAndUnknown() {
        // The second loginAs leaves me as the logged-in user; the master account exists only on
        // the server.
        String master = loginAs("13800002101");
        String me = loginAs("13800002102");
        Activity a = start(InvitationCodeActivity.class, null);
        EditText code = a.findViewById(R.id.et_code);
        click(a, R.id.tv_ok);
        // Checked without waiting, because the empty-input check happens before any request.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        code.setText(me);
        click(a, R.id.tv_ok);
        waitForToast("不能绑定自己的邀请码");
        code.setText("1");
        click(a, R.id.tv_ok);
        waitForToast("邀请码不存在");
        // Neither refusal stored anything on the server.
        assertNull(server.user(me).master);

        code.setText(master);
        click(a, R.id.tv_ok);
        waitForToast("绑定成功");
        assertEquals(master, server.user(me).master);
        assertTrue(a.isFinishing());
    }
}
