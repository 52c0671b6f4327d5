/*
 * Drives a search from the home page's search box through SearchActivity's paged results to an
 * article page. The first keyword gives eight results on page 1. A load-more for page 2 adds
 * nothing, so the adapter reports one change while the count stays at eight. A new keyword starts
 * again from page 1 with two results, and the first of these opens article 12 with its URL and id
 * as extras.
 */
package com.privovel.sl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;

import org.junit.Test;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static com.privovel.sl.fragment.HomePageFragmentTest.count;
import static com.privovel.sl.fragment.HomePageFragmentTest.row;
import static org.junit.Assert.assertEquals;

public class SearchActivityTest extends AppTest {

    @Test
    public void searchesByKeywordPagesAndOpensResult() {
        loginAs("13800001601");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.et);//首页搜索框
        SearchActivity search = (SearchActivity) next(main, SearchActivity.class);
        EditText et = search.findViewById(R.id.et_search);
        RecyclerView rv = search.findViewById(R.id.recycler_view);
        et.setText("，");
        click(search, R.id.btn_search);
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        // count and row come from HomePageFragmentTest; the later waits treat changes[0] as the
        // number of adapter change notifications since this call and compare it against 1 and then
        // 2.
        int[] changes = count(rv);
        ((BGARefreshLayout) search.findViewById(R.id.refresh_view)).beginLoadingMore();//p=2: 没有更多结果
        waitFor(() -> changes[0] == 1);
        assertEquals(8, rv.getAdapter().getItemCount());

        et.setText("手机");//新关键词从第1页重新搜索
        click(search, R.id.btn_search);
        waitFor(() -> changes[0] == 2);
        // Two results rather than eight plus more shows the new keyword replaced the old list
        // instead of appending to it.
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        ArticleDetails_WebActivity details = (ArticleDetails_WebActivity) next(search, ArticleDetails_WebActivity.class);
        assertEquals(server.baseUrl() + "/article/12.html", details.getIntent().getStringExtra("url"));
        // The clicked row must pass both the article's page URL and its numeric id 12, so a row
        // bound to the wrong item fails one of the two checks.
        assertEquals(12, details.getIntent().getIntExtra("id", 0));
    }
}
