/*
 * Tests the main screen's tabs and back key. Logged out with activity_status 0, the third tab is
 * hidden, tabs three to five each show the login dialog and leave the first tab checked, and back
 * opens the exit screen without finishing main. Logged in with activity_status 1, a home popup
 * appears whose first page opens an in-app web page, and tab four opens directly.
 */
package com.privovel.sl.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.dialog.DialogLogin;
import com.privovel.sl.dialog.HomePageDialog;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void loggedOutTabsAskLoginAndBackOpensExit() {
        SPUtil.getInstance().setInt_no("activity_status", 0);
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.radio_three.getVisibility());
        for (int tab : new int[]{R.id.radio_three, R.id.radio_four, R.id.radio_fifth}) {
            // Reset so getLatestDialog reports the dialog from this click, not the one from the
            // previous tab.
            ShadowDialog.reset();
            click(main, tab);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
            assertEquals(R.id.radio_first, main.radio.getCheckedRadioButtonId());
        }
        // Both the down and the up event are sent, as a real key press would.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertFalse(main.isFinishing());//退出页关闭后回到首页
    }

    @Test
    public void loggedInShowsPopupAndOpensTabs() {
        loginAs("13800001101");
        SPUtil.getInstance().setInt_no("activity_status", 1);
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, main.radio_three.getVisibility());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomePageDialog);
        HomePageDialog pop = (HomePageDialog) ShadowDialog.getLatestDialog();
        ViewPager pager = pop.findViewById(R.id.view_pager);
        // A measure pass makes the pager create its pages, so getChildAt(0) exists to be clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.getChildAt(0).performClick();
        WebViewActivity web = (WebViewActivity) next(main, WebViewActivity.class);
        // The popup item opens WebViewActivity with jump_webview 10 and loads the first article
        // with the popup's title.
        assertEquals(10, web.getIntent().getIntExtra("jump_webview", -1));
        assertEquals(server.baseUrl() + "/article/1.html", shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("首页弹窗活动", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // Opening the item also dismisses the popup.
        assertTrue(!pop.isShowing());

        click(main, R.id.radio_four);
        assertEquals(R.id.radio_four, main.radio.getCheckedRadioButtonId());
        // The latest dialog is still the popup, which shows that tab four opened no login dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomePageDialog);//没有登录框
    }
}
