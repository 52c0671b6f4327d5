/*
 * Checks that the message list shows the messages the test server holds for a user, and that
 * tapping one opens its page in WebViewActivity. After login, a signin post makes the server add a
 * reward message beside the welcome one. The list therefore expects two rows with the reward
 * first. The first row's intent extra and the WebView's loaded URL both point at that user's
 * message page 1.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends AppTest {

    @Test
    public void messagesListedAndOpenTheirPage() {
        String uid = loginAs("13800001901");
        post("user/signin", "uid=" + uid);//服务器写下签到奖励消息
        Activity a = start(MessageActivity.class, null);
        ListView list = a.findViewById(R.id.listview);
        // The adapter fills asynchronously, so the row count is polled before the rows are
        // populated and read.
        waitFor(() -> list.getAdapter().getCount() == 2);
        shadowOf(list).populateItems();
        assertEquals("签到奖励", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("欢迎加入", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        shadowOf(list).performItemClick(0);
        Activity web = next(a, WebViewActivity.class);
        assertEquals(6, web.getIntent().getIntExtra("jump_webview", -1));
        // The same URL must appear both as the intent extra and as what the WebView actually
        // loaded, so the activity has to pass the extra through to the page load.
        assertEquals(server.baseUrl() + "/message/" + uid + "/1.html", web.getIntent().getStringExtra("message_url"));
        assertEquals(server.baseUrl() + "/message/" + uid + "/1.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
