/*
 * Checks the apprentice list under the fourth tab's disciple page against server data built with
 * bd_master and signin posts. The first test binds two apprentices and expects both listed newest
 * first with totals of 2 and 2.30. It then resorts by tribute so the one who signed leads at 1.30,
 * searches by id and opens the detail screen. The second test binds eleven apprentices, so page 1
 * holds ten and page 2 one. It checks that an empty page 3 ends loading, that resorting restarts
 * at page 1, and that a search's empty page 2 keeps its single result. The last test opens the
 * detail screen with only a cid.
 */
package com.privovel.sl.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.activity.DiscipleDetailActivity;
import com.privovel.sl.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiscipleFragmentTest extends AppTest {

    @Test
    public void apprenticesListSortSearchAndDetail() {
        String me = loginAs("13800001501");
        String first = loginAs("13800001502");
        // Each bd_master post binds the apprentice uid returned by loginAs to the master's pid.
        post("user/bd_master", "uid=" + first + "&pid=" + me);
        String second = loginAs("13800001503");
        post("user/bd_master", "uid=" + second + "&pid=" + me);
        post("user/signin", "uid=" + first);//徒弟首次签到, 师傅再得 0.30
        // Switches back to the master's account, whose apprentices the fragment lists.
        loginAs("13800001501");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_four);
        click(main, R.id.disciple_rl);
        View page = InviteFragmentTest.fragment(main, DiscipleFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2", text(page, R.id.tv_num1));
        // 2.30 is 1.00 for each of the two bound apprentices plus the 0.30 from the first
        // apprentice's signin.
        assertEquals("2.30", text(page, R.id.tv_money1));
        assertEquals("ID:" + second, text(list.getChildAt(0), R.id.tv_uid));//按注册时间, 新的在前

        InviteFragmentTest.tap(page.findViewById(R.id.rl_sorting));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_sorting2).performClick();
        waitFor(() -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.tv_uid).equals("ID:" + first));
        assertEquals("按进贡高低", text(page, R.id.tv_sorting));
        // Sorted by tribute, the first apprentice leads with 1.00 from binding plus 0.30 from
        // signing, which is 1.30.
        assertEquals("累计进贡：1.30元", text(list.getChildAt(0), R.id.tv_total));

        InviteFragmentTest.tap(page.findViewById(R.id.btn_search));
        // An empty search field only shows a toast and leaves the list as it was.
        assertEquals("请先输入徒弟ID", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.editText1)).setText(second);
        InviteFragmentTest.tap(page.findViewById(R.id.btn_search));
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_uid).equals("ID:" + second));

        // Rows, like the sorting and search controls, are tapped through InviteFragmentTest.tap.
        InviteFragmentTest.tap(list.getChildAt(0));
        // The detail screen is not started at once, so the test polls for a started activity
        // before calling next.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity detail = next(main, DiscipleDetailActivity.class);
        assertEquals("ID:" + second, text(detail.getWindow().getDecorView(), R.id.tv_id));
        // The detail screen shows the apprentice's phone with the middle four digits masked.
        assertEquals("138****1503", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("1.00元", text(detail.getWindow().getDecorView(), R.id.tv_money3));
    }

    @Test
    public void loadMorePagesAgainAfterResort() {
        String me = loginAs("13800001510");
        for (int i = 11; i <= 21; i++) post("user/bd_master", "uid=" + loginAs("138000015" + i) + "&pid=" + me);//11 个徒弟, 每页 10 个
        loginAs("13800001510");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_four);
        click(main, R.id.disciple_rl);
        DiscipleFragment disciples = InviteFragmentTest.fragment(main, DiscipleFragment.class);
        RecyclerView list = disciples.getView().findViewById(R.id.recycler_view);
        BGARefreshLayout refresh = disciples.getView().findViewById(R.id.refresh_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A one-element array lets the anonymous observer increment a count that the wait lambdas
        // can read.
        int[] answers = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        refresh.beginLoadingMore();//p=2
        // Page 2 adds only the eleventh apprentice.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));//加载更多在 1.3 秒后结束
        refresh.beginLoadingMore();//p=3: 空页, 不再加载
        // The empty page 3 still notifies, taking the count to 2: one for page 2 and one for page
        // 3.
        waitFor(() -> answers[0] == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        InviteFragmentTest.tap(disciples.getView().findViewById(R.id.rl_sorting));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sorting1).performClick();
        // The resort notifies a third time and the list is back to ten, which is its page 1.
        waitFor(() -> answers[0] == 3 && list.getAdapter().getItemCount() == 10);
        refresh.beginLoadingMore();//重新排序后从第 1 页起, 仍可加载第 2 页
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ((EditText) disciples.getView().findViewById(R.id.editText1)).setText(text(list.getChildAt(0), R.id.tv_uid).substring(3));
        InviteFragmentTest.tap(disciples.getView().findViewById(R.id.btn_search));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        InviteFragmentTest.tap(disciples.getView().findViewById(R.id.rl_sorting));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();//不选排序就关上: 仍是搜索结果
        // The count is recorded so the wait below expects exactly one more notification, from the
        // search's page 2.
        int before = answers[0];
        refresh.beginLoadingMore();//搜索结果的第 2 页: 空
        waitFor(() -> answers[0] == before + 1);
        // The empty page 2 of the search adds nothing, leaving the single match.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void detailWithoutApprenticeDataShowsItsId() {
        // Only a cid and an empty url are passed, with no apprentice data.
        Bundle extras = new Bundle();
        extras.putString("cid", "10001");
        extras.putString("url", "");
        Activity detail = start(DiscipleDetailActivity.class, extras);
        // Even with no other data, the screen shows the id taken from cid with the "ID:" prefix.
        assertEquals("ID:10001", text(detail, R.id.tv_id));
    }
}
