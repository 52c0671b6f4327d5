/*
 * Checks the article page's share bar and its WeChat share. Logged out, the page loads its URL
 * with both share icons visible, and a share tap opens the login dialog. A started page that is
 * not an article hides the bar. Logged in, with WeChat installed and storage granted, a share
 * sends a session message with the article's title and a link carrying the uid. Once the main
 * looper is advanced 2.5 seconds, the server counts one share and credits 10.
 */
package com.privovel.sl.activity.webview;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.dialog.DialogLogin;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleDetails_WebActivityTest extends AppTest {

    @Test
    public void loadsArticleDecidesShareButtonsAndSharesToWeChat() {
        String url = server.baseUrl() + "/article/3.html";
        ArticleDetails_WebActivity a = open(url);//未登录
        // The WebView must have loaded exactly the url extra.
        assertEquals(url, shadowOf(a.mWebView).getLastLoadedUrl());
        assertTrue(a.imgWx.getVisibility() == View.VISIBLE && a.imgPyq.getVisibility() == View.VISIBLE);
        click(a, R.id.iv_wx_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin && ShadowDialog.getLatestDialog().isShowing());
        started(a.mWebView, server.baseUrl() + "/activity.html");//不是文章: 没有分享栏
        waitFor(() -> a.layoutBootom.getVisibility() == View.GONE);

        String uid = loginAs("13800000501");
        installWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Cleared so that the wait below only sees the request made by this share.
        WXAPIFactory.lastReq = null;
        ArticleDetails_WebActivity b = open(url);
        click(b, R.id.iv_wx_share);
        waitFor(() -> WXAPIFactory.lastReq != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("多地迎来降雨天气，注意防范", req.message.title);
        // The shared link is the article URL with ?uid= and the sharer's uid appended.
        assertEquals(url + "?uid=" + uid, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);//2.5 秒后上报分享
        // The share report is checked on the server by polling, after the looper advance has let
        // the delayed report go out.
        waitFor(() -> server.user(uid).shares == 1);
        assertEquals(10, server.user(uid).balance);
    }

    /** Opens the page with the extras ArticleFragment sends and waits for its article data. */
    private static ArticleDetails_WebActivity open(String url) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        extras.putInt("id", 3);
        extras.putInt("category_id", 1);
        extras.putInt("type", 1);
        // Starting the activity alone is not enough; waitForArticleData triggers the page start
        // and waits for the share bar.
        ArticleDetails_WebActivity a = start(ArticleDetails_WebActivity.class, extras);
        waitForArticleData(a, url);
        return a;
    }

    /** Lets the WebView start loading the page and waits for the article data, which shows the share bar. */
    public static void waitForArticleData(ArticleDetails_WebActivity a, String url) {
        // Hiding the bar first makes the wait below pass only once the article data for this load
        // shows it again, not from a state left by layout.
        a.layoutBootom.setVisibility(View.GONE);//文章数据到达时显示
        started(a.mWebView, url);
        waitFor(() -> a.layoutBootom.getVisibility() == View.VISIBLE);
    }

    private static void started(WebView web, String url) {
        // onPageStarted is called by hand through the shadow's client, since Robolectric's WebView
        // does not load pages or fire these callbacks itself.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
    }
}
