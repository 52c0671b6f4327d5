package com.privovel.sl.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;

import org.junit.Test;

import static com.privovel.sl.fragment.HomePageFragmentTest.count;
import static com.privovel.sl.fragment.HomePageFragmentTest.row;
import static org.junit.Assert.assertEquals;

public class VideoFragmentTest extends AppTest {

    @Test
    public void videoTabListsPagesAndOpensVideo() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.radio_second);
        VideoFragment video = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof VideoFragment) video = (VideoFragment) f;
        RecyclerView rv = video.recyclerView;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        int[] changes = count(rv);
        video.refreshView.beginLoadingMore();//p=2: 没有更多视频, 列表不变
        waitFor(() -> changes[0] == 1);
        assertEquals(8, rv.getAdapter().getItemCount());
        video.refreshView.beginRefreshing();
        waitFor(() -> changes[0] == 2);
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("家常红烧肉的做法", ((TextView) row(rv, 0).findViewById(R.id.tv_title)).getText().toString());

        row(rv, 0).performClick();
        ArticleDetails_WebActivity details = (ArticleDetails_WebActivity) next(main, ArticleDetails_WebActivity.class);
        assertEquals(server.baseUrl() + "/article/108.html", details.getIntent().getStringExtra("url"));
        assertEquals(88888, details.getIntent().getIntExtra("category_id", 0));
        assertEquals(2, details.getIntent().getIntExtra("type", 0));
    }
}
