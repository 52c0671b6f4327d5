/*
 * Exercises the video tab. The first page holds eight videos, and load-more and refresh each
 * answer once without changing that count. Tapping the first row while logged in opens
 * ArticleDetails_WebActivity with the video's URL, category 88888 and type 2. That activity loads
 * the URL, and its WeChat button shares a video object whose URL carries the uid. count and row
 * come from HomePageFragmentTest, and waitForArticleData comes from
 * ArticleDetails_WebActivityTest.
 */
package com.privovel.sl.fragment;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivityTest;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.privovel.sl.fragment.HomePageFragmentTest.count;
import static com.privovel.sl.fragment.HomePageFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VideoFragmentTest extends AppTest {

    @Test
    public void videoTabListsPagesAndOpensVideo() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.radio_second);
        VideoFragment video = null;
        // Keeps the last VideoFragment found in the activity's top-level manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof VideoFragment) video = (VideoFragment) f;
        RecyclerView rv = video.recyclerView;
        // The adapter may still be null before the first answer, so the poll checks for it before
        // counting rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        // Registered after the first eight rows, so only the load-more and refresh answers below
        // are counted.
        int[] changes = count(rv);
        video.refreshView.beginLoadingMore();//p=2: 没有更多视频, 列表不变
        waitFor(() -> changes[0] == 1);
        assertEquals(8, rv.getAdapter().getItemCount());
        video.refreshView.beginRefreshing();
        waitFor(() -> changes[0] == 2);
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("家常红烧肉的做法", ((TextView) row(rv, 0).findViewById(R.id.tv_title)).getText().toString());

        // The uid of this login appears in the shared video URL that is checked at the end.
        String uid = loginAs("13800000401");
        installWeChat();
        // Granting storage first keeps a permission prompt from being queued ahead of the details
        // activity that next expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(rv, 0).performClick();
        ArticleDetails_WebActivity details = (ArticleDetails_WebActivity) next(main, ArticleDetails_WebActivity.class);
        String url = server.baseUrl() + "/article/108.html";
        assertEquals(url, details.getIntent().getStringExtra("url"));
        assertEquals(88888, details.getIntent().getIntExtra("category_id", 0));
        assertEquals(2, details.getIntent().getIntExtra("type", 0));

        assertEquals(url, shadowOf((WebView) details.findViewById(R.id.webView1)).getLastLoadedUrl());//视频详情也加载页面并能分享
        // The share button is tapped only after the article data for this url has loaded in the
        // details page.
        ArticleDetails_WebActivityTest.waitForArticleData(details, url);
        WXAPIFactory.lastReq = null;
        click(details, R.id.iv_wx_share);
        waitFor(() -> WXAPIFactory.lastReq != null);
        WXMediaMessage msg = ((SendMessageToWX.Req) WXAPIFactory.lastReq).message;
        // The video URL sent to WeChat is the article page URL followed by ?uid= and the logged-in
        // uid.
        assertEquals(url + "?uid=" + uid, ((WXVideoObject) msg.mediaObject).videoUrl);
    }
}
