/*
 * Checks the "my" tab for a user who is bound to a master and has signed in today. It expects the
 * nickname with the phone number's middle digits masked, both IDs, the balance and the signed-in
 * label. It then checks that each entry opens the expected activity with the expected extras. The
 * customer-service dialog must show the tip and QQ number stored in SPUtil, and the invite entry
 * must switch to the invite tab. The test borrows tap and fragment from InviteFragmentTest.
 */
package com.privovel.sl.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.InvitationCodeActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.MessageActivity;
import com.privovel.sl.activity.SettingActivity;
import com.privovel.sl.activity.SignActivity;
import com.privovel.sl.activity.WithdrawalActivity;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyselfFragmentTest extends AppTest {

    @Test
    public void myPageShowsUserInfoAndOpensEntries() {
        String master = loginAs("13800001701");
        String uid = loginAs("13800001702");
        post("user/bd_master", "uid=" + uid + "&pid=" + master);
        post("user/signin", "uid=" + uid);
        // The customer-service dialog shows these two stored values, so they are written before
        // the activity starts.
        SPUtil.getInstance().setString_no("share_switch", "10000");//启动页存下的客服QQ与提示
        SPUtil.getInstance().setString_no("share_switch_tips", "登录遇到问题请联系客服QQ");
        // Granting storage up front keeps a permission prompt out of the started-activity queue
        // that open reads from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_fifth);
        View page = InviteFragmentTest.fragment(main, MyselfFragment.class).getView();
        waitFor(() -> text(page, R.id.tv_nickname).equals("138****1702"));
        assertEquals("我的ID:" + uid, text(page, R.id.tv_my_id));
        assertEquals("师傅ID:" + master, text(page, R.id.tv_master_id));
        assertEquals("0.10", text(page, R.id.tv_banlance));
        assertEquals("已签到", text(page, R.id.btn_sign));

        // today_is_sigin is 1 because user/signin was posted for this user before the activity
        // started.
        assertEquals(1, open(main, page, R.id.btn_sign, SignActivity.class).getIntExtra("today_is_sigin", -1));
        open(main, page, R.id.ll_message, MessageActivity.class);
        open(main, page, R.id.ll_withdrawal, WithdrawalActivity.class);
        open(main, page, R.id.rl_invitecode, InvitationCodeActivity.class);
        open(main, page, R.id.img_shezhi, SettingActivity.class);
        // The three web entries differ only by jump_webview: detail passes 2, school 1 and list 3.
        assertEquals(2, open(main, page, R.id.ll_detail, WebViewActivity.class).getIntExtra("jump_webview", -1));
        assertEquals(1, open(main, page, R.id.layouts_line_school, WebViewActivity.class).getIntExtra("jump_webview", -1));
        assertEquals(3, open(main, page, R.id.layouts_line_list, WebViewActivity.class).getIntExtra("jump_webview", -1));

        InviteFragmentTest.tap(page.findViewById(R.id.layouts_line_kefu));
        Dialog kefu = ShadowDialog.getLatestDialog();
        assertTrue(kefu instanceof Dialog_Model);
        assertEquals("登录遇到问题请联系客服QQ", text(kefu.getWindow().getDecorView(), R.id.tv_content));
        InviteFragmentTest.tap(kefu.findViewById(R.id.tv_ok));
        // Confirming the dialog starts an activity whose data URI is a QQ chat with the number
        // stored under share_switch.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000", shadowOf(main).getNextStartedActivity().getDataString());

        InviteFragmentTest.tap(page.findViewById(R.id.ll_invite));
        // The invite entry starts no activity; instead it checks radio_four in MainActivity's
        // radio group and shows InviteFragment.
        assertEquals(R.id.radio_four, ((RadioGroup) main.findViewById(R.id.radio)).getCheckedRadioButtonId());
        assertTrue(InviteFragmentTest.fragment(main, InviteFragment.class).isVisible());
    }

    /**
     * Taps the view and takes the next started intent, failing unless that intent targets
     * expected; the intent is returned so callers can check extras.
     */
    private static Intent open(MainActivity main, View page, int id, Class<?> expected) {
        InviteFragmentTest.tap(page.findViewById(id));
        // getNextStartedActivity removes the intent from the queue, so the calls above must run in
        // the same order as the activities their taps start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
