/*
 * Exercises the third tab, a WebView page. It must load the main_place URL with the stored device
 * id and the uid, and keep links inside the WebView. The back key must go back through the page's
 * history before it starts ExitActivity. The test also checks that the page's JavaScript interface
 * "android" opens a QQ chat and switches to the invite tab.
 */
package com.privovel.sl.fragment.webview;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.ExitActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.fragment.InviteFragment;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityFragmentTest extends AppTest {

    @Test
    public void mainPlacePageOpensInviteTabAndQqAndGoesBackInside() {
        String uid = loginAs("13800001301");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_three);
        WebView web = main.findViewById(R.id.webView1);
        ShadowWebView page = shadowOf(web);
        String home = page.getLastLoadedUrl();
        // Passing the URL as the assertion message prints it when the suffix check fails.
        assertTrue(home, home.endsWith("/app/main_place/index?device_id=" + SPUtil.getInstance().getString("device_id") + "&uid=" + uid));

        // 页面里的链接在页面内打开, 返回键先在页面内后退, 不去退出页
        page.pushEntryToHistory(home);
        String rule = home.replace("index", "rule");
        // Calling the client's shouldOverrideUrlLoading directly acts as a link tap; the WebView
        // loading the rule URL shows the link stayed in the page.
        page.getWebViewClient().shouldOverrideUrlLoading(web, rule);
        assertEquals(rule, page.getLastLoadedUrl());
        // History entries are pushed by hand, so that home then rule are available for the back
        // key to step through.
        page.pushEntryToHistory(rule);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returns true when back is handled inside the page; the URL returns to home and
        // no activity starts.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home, web.getUrl());
        assertNull(shadowOf(main).getNextStartedActivity());
        // With only home left in the history, a second back starts ExitActivity instead.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ActivityFragment.JsObject js = (ActivityFragment.JsObject) page.getJavascriptInterface("android");
        // copyWxNum with 12345 starts a VIEW intent with a QQ chat URI for that number.
        js.copyWxNum("12345");
        Intent qq = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345", qq.getDataString());

        js.redirectInvite();
        // The tab switch is polled for until a visible InviteFragment is present; radio_four is
        // then expected to be checked.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InviteFragment && f.isVisible()));
        assertEquals(R.id.radio_four, ((RadioGroup) main.findViewById(R.id.radio)).getCheckedRadioButtonId());
    }
}
