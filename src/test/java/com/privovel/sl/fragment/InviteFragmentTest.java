/*
 * Exercises the invite tab for a master account that has one apprentice. The checks cover the
 * broadcast line showing the master's earning, the server's banner image, and a WeChat share of
 * the invite link after a second storage prompt is granted. They also cover the QR page, the
 * copy-link dialog and clipboard, and the tip page. The other tests check that the tab's pager is
 * filled after recreate and that the broadcast's Timer threads end once the activity is destroyed.
 * answerPermissionPrompt, tap and fragment are reused by other test classes, and fragment searches
 * nested fragment managers through find.
 */
package com.privovel.sl.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.FaceToFaceActivity;
import com.privovel.sl.activity.InviteTipActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.dialog.DialogCopyLink;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteFragmentTest extends AppTest {

    @Test
    public void inviteTabShowsRollAndSharesQrAndCopiesLink() {
        String me = loginAs("13800001401");
        // loginAs returns the uid; the second account is bound to the first as its master through
        // user/bd_master.
        post("user/bd_master", "uid=" + loginAs("13800001402") + "&pid=" + me);
        // Logging in as the first account again means the app starts as the master, whose
        // broadcast and links are checked.
        loginAs("13800001401");
        installWeChat();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for storage during setup; that prompt is answered (denied) here, so
        // the share below has to ask again.
        answerPermissionPrompt(main, PackageManager.PERMISSION_DENIED);//启动时不允许读写
        click(main, R.id.radio_four);
        View invite = fragment(main, InviteFragment.class).getView();
        // InviteItemFragment lives inside InviteFragment's own fragment manager, so fragment must
        // search child managers to find it.
        View item = fragment(main, InviteItemFragment.class).getView();
        TextView roll = invite.findViewById(R.id.broadcast_tv);
        // The broadcast text must name the master's uid and the 1.00 earned from the binding
        // above.
        waitFor(() -> roll.getText().toString().contains("用户" + me + "收徒获得1.00元"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.rl_broadcast).getVisibility());
        ImageView top = invite.findViewById(R.id.iv_invite_top);
        waitFor(() -> top.getDrawable() != null && top.getDrawable().getIntrinsicWidth() == 240);//服务器的横幅图, 不是占位图

        String link = server.baseUrl() + "/invite/" + me + ".html";
        // Clearing the static lastReq first means the wait below only passes for a request sent by
        // this tap.
        WXAPIFactory.lastReq = null;
        tap(item.findViewById(R.id.ll_wx));//分享前再问读写权限, 这次允许
        answerPermissionPrompt(main, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> WXAPIFactory.lastReq != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The shared page is the master's invite link built from the server's base URL and the
        // master's uid.
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        tap(invite.findViewById(R.id.ll_code));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity qr = next(main, FaceToFaceActivity.class);
        assertEquals(link, qr.getIntent().getStringExtra("code_url"));

        tap(invite.findViewById(R.id.invite_copy_link));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogCopyLink && ShadowDialog.getLatestDialog().isShowing());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the clip is compared, because the clip text may hold more text before
        // the link.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith(link));

        tap(invite.findViewById(R.id.iv_invite_top));
        next(main, InviteTipActivity.class);
    }

    @Test
    public void pagesLiveInTheirOwnPagerAfterRecreate() {
        loginAs("13800001403");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get(), R.id.radio_four);
        c.recreate();//如旋转屏幕: 邀请页重建
        InviteFragment fresh = null;
        for (android.support.v4.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof InviteFragment) fresh = (InviteFragment) f;
        // The pager's child count is read right after recreate, with no wait.
        assertTrue(((ViewGroup) fresh.getView().findViewById(R.id.view_pager)).getChildCount() > 0);
    }

    @Test
    public void rollTimerEndsWithTheScreen() {
        loginAs("13800001404");
        // Timer threads that are already running are recorded first, so the check only looks for
        // threads started while the tab was open.
        Set<Thread> before = timerThreads();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get(), R.id.radio_four);//滚动文字每 3 秒换一条
        c.pause().stop().destroy();
        // The wait ends once every live Timer thread is one that existed before; any new Timer
        // still alive keeps it waiting.
        waitFor(() -> before.containsAll(timerThreads()));
    }

    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        // java.util.Timer names its threads "Timer-" followed by a number, and the name prefix is
        // how they are picked out.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-")) timers.add(t);
        return timers;
    }

    /** Answers the permission prompt that the activity opened, as the system's prompt does. */
    static void answerPermissionPrompt(Activity a, int result) {
        // The request intent is taken from the started-for-result queue; it carries the permission
        // names under the framework's extra key.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        // The same request is also queued as a plain started activity, and taking it here keeps
        // later getNextStartedActivity calls from returning it.
        shadowOf(a).getNextStartedActivity();//同一个请求也排在已启动的页面里
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission gets the same result, so the prompt can only be answered
        // all-granted or all-denied.
        Arrays.fill(results, result);
        // Granting through the shadow application makes later permission checks see the grant; a
        // denial changes no grant state.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // receiveResult hands the activity the answer as if the system prompt had returned, with
        // the names and per-name results under the framework's keys.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    static void tap(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static <F extends android.support.v4.app.Fragment> F fragment(MainActivity main, Class<F> cls) {
        F found = find(main.getSupportFragmentManager(), cls);
        // Fails the test, naming the class, when no fragment of that type exists at any depth.
        if (found == null) throw new AssertionError(cls.getSimpleName() + " not added");
        return found;
    }

    /** Looks through the pages that a fragment holds in its own manager too. */
    private static <F> F find(android.support.v4.app.FragmentManager fm, Class<F> cls) {
        // The search is depth-first: each fragment is tested, then its children, before its next
        // sibling, so the first match in that order wins; it returns null when there is none.
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            F child = find(f.getChildFragmentManager(), cls);
            if (child != null) return child;
        }
        return null;
    }
}
