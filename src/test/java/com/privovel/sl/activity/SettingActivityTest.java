/*
 * Exercises the settings screen's rows in one flow, checking both the views and the stored
 * preferences that each tap changes. A 1 MiB file in the cache directory makes the cache size read
 * 1.00MB before clearing and 0.00MB after. The push and sound switches turn off both the
 * preference flags and the push agent. The version row first reports it is current; once the
 * server advertises 9.9.9 it shows an update dialog whose download ends in a failure toast. Logout
 * clears the account keys but keeps the device token, the push switch and the tips text.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.dialog.Dialog_Update;
import com.privovel.sl.utils.SPUtil;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTest {

    @After
    public void noUpdate() {
        // Puts the server's advertised version back to 1.0.0, the version the screen shows as
        // current, undoing the 9.9.9 this test sets.
        server.setLatestVersion("1.0.0", 2);
    }

    @Test
    public void switchesReachPushVersionCheckCacheAboutAgreementAndLogOut() throws IOException {
        loginAs("13800002201");
        String token = SPUtil.getInstance().getString("umeng_device_token");
        // A non-empty device token must exist before the screen opens, so the logout check at the
        // end has a real value to compare against.
        assertFalse(token.isEmpty());
        // This value is stored through the _no setter and is expected to survive logout, unlike
        // the account keys.
        SPUtil.getInstance().setString_no("share_switch_tips", "登录遇到问题请联系客服QQ");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1048576 zero bytes divided by 1024 twice give exactly 1.00, matching the "1.00MB"
            // asserted once the screen opens.
            out.write(new byte[1024 * 1024]);
        }
        Activity s = start(SettingActivity.class, null);
        assertEquals("1.00MB", text(s, R.id.tv_cache));
        assertEquals("v1.0.0", text(s, R.id.tv_up_version));

        click(s, R.id.layout_push_set);
        assertFalse(SPUtil.getInstance().getBoolean("is_push", true));
        // Turning push off also changes the switch icon's background to the gray color resource.
        assertEquals(s.getResources().getColor(R.color.gray), ((ColorDrawable) s.findViewById(R.id.image_push).getBackground()).getColor());
        PushAgent push = PushAgent.getInstance(s);
        // enabled and notificationPlaySound are read straight off the PushAgent instance, so the
        // switches must reach the push SDK and not only the preferences.
        assertFalse(push.enabled);
        click(s, R.id.layout_music);
        assertFalse(SPUtil.getInstance().getBoolean("is_sound", true));
        assertEquals(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE, push.notificationPlaySound);

        click(s, R.id.layout_version_information);
        // With the server still at 1.0.0 the check finds nothing newer, so only a toast appears
        // and no dialog.
        waitForToast("已是最新版本");
        server.setLatestVersion("9.9.9", 2);
        click(s, R.id.layout_version_information);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Update);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 v9.9.9", text(update.getWindow().getDecorView(), R.id.tv_title));
        update.findViewById(R.id.tv_ok).performClick();
        // The download reaches 100% before the install is refused, so the progress text stays at
        // 100% and the dialog remains open until tv_no dismisses it.
        waitForToast("更新失败，请稍后重试");//下载完, 签名不符的安装包被拒, 可重试或取消
        assertEquals("100%", text(update.getWindow().getDecorView(), R.id.tv_progress));
        update.findViewById(R.id.tv_no).performClick();
        assertFalse(update.isShowing());

        click(s, R.id.layout_clear_cache);
        // Clearing must both delete the file on disk and refresh the size label.
        assertFalse(cached.exists());
        assertEquals("0.00MB", text(s, R.id.tv_cache));

        click(s, R.id.layout_about_me);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Model);
        TextView about = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // Only the start of the about text is fixed; the remainder is not checked.
        assertTrue(about.getText().toString().startsWith("客服QQ:10000\n客服微信:"));

        click(s, R.id.layout_agreement);
        Intent agreement = shadowOf(s).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens WebViewActivity with jump_webview set to 0.
        assertEquals(0, agreement.getIntExtra("jump_webview", -1));

        click(s, R.id.layout_exitlogn);
        assertEquals("", SPUtil.getInstance().getString("device_id"));
        assertEquals("", SPUtil.getInstance().getString("user_uid"));
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
        assertEquals("登录遇到问题请联系客服QQ", SPUtil.getInstance().getString_no("share_switch_tips"));
        assertEquals(token, SPUtil.getInstance().getString("umeng_device_token"));//设备的推送 token 和开关保留
        assertFalse(SPUtil.getInstance().getBoolean("is_push", true));
        // Logout finishes by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
