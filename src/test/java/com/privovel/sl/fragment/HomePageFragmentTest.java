/*
 * Drives MainActivity's home tab under Robolectric against AppTest's server. It waits for the
 * category tabs and checks load-more and refresh on the first category's list. It then picks a
 * category from the popup grid, checks that a logged-out search tap opens the login dialog, and
 * checks the extras passed to the article page. The second test recreates the activity and waits
 * until the new home fragment's pager fills again. The static helpers home, page, count and row
 * are also used by other tests in this package, so changing them affects those tests too.
 */
package com.privovel.sl.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.adapter.ArticleListAdapter;
import com.privovel.sl.dialog.DialogLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageFragmentTest extends AppTest {

    @Test
    public void categoriesPagesGridSearchGateAndTap() {
        MainActivity main = start(MainActivity.class, null);
        HomePageFragment home = home(main);
        // Categories arrive from the server after start, so the poll waits for all five tabs
        // before tab 0's title is read.
        waitFor(() -> home.xTablayout.getTabCount() == 5);
        assertEquals("热点", home.xTablayout.getTabAt(0).getText().toString());
        ArticleFragment first = page(home, 0);
        waitFor(() -> first.recyclerView.getAdapter().getItemCount() == 6);
        // The observer is registered only after the first six rows have arrived, so the counter
        // sees just the load-more and refresh answers below.
        int[] changes = count(first.recyclerView);
        first.refreshView.beginLoadingMore();//p=2: 第二页没有文章, 列表不变
        // Load-more adds no rows, so the row count cannot show that its answer arrived; the change
        // counter reaching 1 does.
        waitFor(() -> changes[0] == 1);
        assertEquals(6, first.recyclerView.getAdapter().getItemCount());
        first.refreshView.beginRefreshing();//p=1: 清空后重新加载
        waitFor(() -> changes[0] == 2);
        // Six rows again after the second change shows that refresh replaced the list rather than
        // appending another six.
        assertEquals(6, first.recyclerView.getAdapter().getItemCount());

        home.iconCategory.performClick();//分类网格弹窗, 选第3个分类
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = pop.getContentView().findViewById(R.id.gridView);
        assertEquals(View.VISIBLE, home.tvCategory.getVisibility());
        // Item position 2 selects the third category; the asserts that follow check that the pager
        // moved to page 2 and that the popup closed.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertFalse(pop.isShowing());
        ArticleFragment third = page(home, 2);
        waitFor(() -> third.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals("防范电信诈骗，这些套路要识破", ((TextView) row(third.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());

        home.et.performClick();//未登录: 搜索框弹出登录框
        // The search box only raises DialogLogin here because no account was logged in during this
        // test.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);

        // row lays the list out first, so the view for position 0 exists before it is clicked.
        row(third.recyclerView, 0).performClick();
        ArticleDetails_WebActivity details = (ArticleDetails_WebActivity) next(main, ArticleDetails_WebActivity.class);
        // These extras are those of the first article returned for the third category: id 16, its
        // page URL, category 3 and type 1.
        assertEquals(server.baseUrl() + "/article/16.html", details.getIntent().getStringExtra("url"));
        assertEquals(16, details.getIntent().getIntExtra("id", 0));
        assertEquals(3, details.getIntent().getIntExtra("category_id", 0));
        assertEquals(1, details.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void pagesLiveInTheirOwnPagerAfterRecreate() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for a pager child makes sure the first home fragment finished loading before
        // recreate.
        waitFor(() -> home(c.get()).viewPager.getChildCount() > 0);
        c.recreate();//如旋转屏幕: 首页重建, 分类再取一次
        HomePageFragment fresh = null;
        // After recreate, the loop scans the new fragment manager and keeps the last
        // HomePageFragment it finds.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) fresh = (HomePageFragment) f;
        ViewPager pager = fresh.viewPager;
        // The test passes only once the rebuilt fragment's own pager holds at least one page.
        waitFor(() -> pager.getChildCount() > 0);
    }

    /**
     * Searches only the activity's top-level fragment manager and fails the test with
     * AssertionError when no HomePageFragment is there.
     */
    static HomePageFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) return (HomePageFragment) f;
        throw new AssertionError("no HomePageFragment");
    }

    static ArticleFragment page(HomePageFragment home, int i) {
        // Casts the pager's adapter to ArticleListAdapter and casts page i from it to
        // ArticleFragment.
        return (ArticleFragment) ((ArticleListAdapter) home.viewPager.getAdapter()).getItem(i);
    }

    /** Counts the list's data changes (one per answer the page receives). */
    public static int[] count(RecyclerView rv) {
        // A one-element array lets the anonymous observer increment a counter that the caller
        // keeps reading.
        int[] n = {0};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                n[0]++;
            }
        });
        return n;
    }

    public static View row(RecyclerView rv, int i) {
        // Scrolling, then measuring and laying the list out in a fixed 720 by 1280 pixel box,
        // makes it bind the view for position i.
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        // findViewByPosition returns null for a position that has no laid-out view.
        return rv.getLayoutManager().findViewByPosition(i);
    }
}
