package com.privovel.sl.fragment;

import android.Manifest;
import android.app.Activity;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiscipleFragmentTest extends AppTest {

    @Test
    public void apprenticesListSortSearchAndDetail() {
        String me = loginAs("13800001501");
        String first = loginAs("13800001502");
        post("user/bd_master", "uid=" + first + "&pid=" + me);
        String second = loginAs("13800001503");
        post("user/bd_master", "uid=" + second + "&pid=" + me);
        post("user/signin", "uid=" + first);//徒弟首次签到, 师傅再得 0.30
        loginAs("13800001501");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_four);
        click(main, R.id.disciple_rl);
        View page = InviteFragmentTest.fragment(main, DiscipleFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2", text(page, R.id.tv_num1));
        assertEquals("2.30", text(page, R.id.tv_money1));
        assertEquals("ID:" + second, text(list.getChildAt(0), R.id.tv_uid));//按注册时间, 新的在前

        InviteFragmentTest.tap(page.findViewById(R.id.rl_sorting));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_sorting2).performClick();
        waitFor(() -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.tv_uid).equals("ID:" + first));
        assertEquals("按进贡高低", text(page, R.id.tv_sorting));
        assertEquals("累计进贡：1.30元", text(list.getChildAt(0), R.id.tv_total));

        InviteFragmentTest.tap(page.findViewById(R.id.btn_search));
        assertEquals("请先输入徒弟ID", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.editText1)).setText(second);
        InviteFragmentTest.tap(page.findViewById(R.id.btn_search));
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_uid).equals("ID:" + second));

        InviteFragmentTest.tap(list.getChildAt(0));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity detail = next(main, DiscipleDetailActivity.class);
        assertEquals("ID:" + second, text(detail.getWindow().getDecorView(), R.id.tv_id));
        assertEquals("138****1503", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("1.00元", text(detail.getWindow().getDecorView(), R.id.tv_money3));
    }
}
