/*
 * Checks that WebViewActivity picks its title and URL from the jump_webview code, and that the
 * page's JavaScript objects open other screens. Code 6 loads the message_url extra as the message
 * center. Code 2 builds the earnings URL from the stored device_id and the logged-in uid. The
 * android object's gotoFirst finishes the page and opens MainActivity at position 0, and the
 * tixian object's TXFunction opens WithdrawalActivity.
 */
package com.privovel.sl.activity.webview;

import android.os.Bundle;

import com.privovel.sl.AppTest;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.WithdrawalActivity;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTest {

    @Test
    public void pagePerCodeAndJsOpensHomeAndWithdrawal() throws Exception {
        String uid = loginAs("13800002301");
        WebViewActivity message = open(6, "message_url", server.baseUrl() + "/message.html");
        assertEquals("消息中心", message.tv_title.getText().toString());
        assertEquals(server.baseUrl() + "/message.html", shadowOf(message.mWebView).getLastLoadedUrl());

        WebViewActivity web = open(2, null, null);//收益明细: 带上登录用户
        assertEquals("收益明细", web.tv_title.getText().toString());
        // The earnings URL uses a fixed host, not the test server; only its device_id and uid
        // query values depend on the login.
        assertEquals("http://api.app.example/app/index/money_detail?device_id=" + SPUtil.getInstance().getString("device_id") + "&uid=" + uid,
                shadowOf(web.mWebView).getLastLoadedUrl());

        js(web, "android", "gotoFirst");
        assertTrue(web.isFinishing());
        MainActivity main = (MainActivity) next(web, MainActivity.class);
        // Position 0 in the intent selects the first tab of MainActivity.
        assertEquals(0, main.getIntent().getIntExtra("position", -1));
        js(web, "tixian", "TXFunction");
        next(web, WithdrawalActivity.class);
    }

    private static WebViewActivity open(int code, String key, String url) {
        Bundle extras = new Bundle();
        extras.putInt("jump_webview", code);
        // A null key leaves out the URL extra, as for code 2, which builds its own URL.
        if (key != null) extras.putString(key, url);
        return start(WebViewActivity.class, extras);
    }

    /** Calls a method of the object the page's JavaScript reaches under the given name. */
    private static void js(WebViewActivity web, String name, String method) throws Exception {
        Object o = shadowOf(web.mWebView).getJavascriptInterface(name);
        // getMethod only finds public methods, here with no parameters; setAccessible lets the
        // call through even when the declaring class itself is not public.
        Method m = o.getClass().getMethod(method);
        m.setAccessible(true);
        m.invoke(o);
    }
}
