/*
 * Tests the exit screen opened by back on the main screen. It should show two different
 * recommended articles, and a tap on one opens the article page with its server URL and type 1.
 * One button closes only the exit screen and the other finishes every open activity. A second test
 * cuts the network and checks that a card tapped before any article arrives starts nothing.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitActivityTest extends AppTest {

    @Test
    public void showsTwoArticlesOpensOneAndClosesOrExits() {
        // Main is started first so the exit-all button has another activity to finish.
        MainActivity main = start(MainActivity.class, null);
        ExitActivity exit = start(ExitActivity.class, null);//返回键打开的页面, 没有参数
        waitFor(() -> exit.tvTitle.length() > 0 && exit.tvTitle2.length() > 0);
        assertNotEquals(exit.tvTitle.getText().toString(), exit.tvTitle2.getText().toString());
        assertTrue(exit.tv.getText().toString().contains("2024-"));

        click(exit, R.id.rl2);
        Activity details = next(exit, ArticleDetails_WebActivity.class);
        Intent i = details.getIntent();
        // The article URL is the server base plus /article/<id>.html; for example id 7 gives
        // base/article/7.html.
        assertEquals(server.baseUrl() + "/article/" + i.getIntExtra("id", 0) + ".html", i.getStringExtra("url"));
        assertEquals(1, i.getIntExtra("type", 0));

        click(exit, R.id.btn_in);//留下: 只关闭退出页
        assertTrue(exit.isFinishing());
        assertFalse(main.isFinishing() || details.isFinishing());

        // A fresh exit screen is needed because the first one is already finishing.
        ExitActivity again = start(ExitActivity.class, null);
        click(again, R.id.btn_out);//退出: 关闭所有页面
        assertTrue(main.isFinishing() && details.isFinishing() && again.isFinishing());
    }

    @Test
    public void cardTappedBeforeArticlesArriveOpensNothing() {
        // A null active network is how Robolectric reports no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);//没有网络: 推荐文章不来
        ExitActivity exit = start(ExitActivity.class, null);
        click(exit, R.id.rl1);
        assertNull(shadowOf(exit).getNextStartedActivity());
    }
}
