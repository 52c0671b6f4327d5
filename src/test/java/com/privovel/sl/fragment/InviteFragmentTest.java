package com.privovel.sl.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteFragmentTest extends AppTest {

    @Test
    public void inviteTabShowsRollAndSharesQrAndCopiesLink() {
        String me = loginAs("13800001401");
        post("user/bd_master", "uid=" + loginAs("13800001402") + "&pid=" + me);
        loginAs("13800001401");
        installWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_four);
        View invite = fragment(main, InviteFragment.class).getView();
        View item = fragment(main, InviteItemFragment.class).getView();
        TextView roll = invite.findViewById(R.id.broadcast_tv);
        waitFor(() -> roll.getText().toString().contains("用户" + me + "收徒获得1.00元"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.rl_broadcast).getVisibility());
        ImageView top = invite.findViewById(R.id.iv_invite_top);
        waitFor(() -> top.getDrawable() != null && top.getDrawable().getIntrinsicWidth() == 240);//服务器的横幅图, 不是占位图

        String link = server.baseUrl() + "/invite/" + me + ".html";
        WXAPIFactory.lastReq = null;
        tap(item.findViewById(R.id.ll_wx));
        waitFor(() -> WXAPIFactory.lastReq != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        tap(invite.findViewById(R.id.ll_code));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity qr = next(main, FaceToFaceActivity.class);
        assertEquals(link, qr.getIntent().getStringExtra("code_url"));

        tap(invite.findViewById(R.id.invite_copy_link));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogCopyLink && ShadowDialog.getLatestDialog().isShowing());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith(link));

        tap(invite.findViewById(R.id.iv_invite_top));
        next(main, InviteTipActivity.class);
    }

    static void tap(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static <F extends android.support.v4.app.Fragment> F fragment(MainActivity main, Class<F> cls) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }
}
