/*
 * Checks withdrawal against the balance. A second account binds to the first as its inviter,
 * giving the first 100 hundredths, shown as 1.00. Of the five amounts listed, choosing 5 yuan is
 * refused with a balance toast and leaves the server unchanged. The newcomer 1 yuan amount goes
 * through, zeroes the balance, drops out of the grid to leave four, and adds one record under
 * review.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawalActivityTest extends AppTest {

    @Test
    public void withdrawWithinBalanceAndRefusedPastIt() {
        String me = loginAs("13800002001");
        post("user/bd_master", "uid=" + loginAs("13800002002") + "&pid=" + me);//收徒奖励 1.00 元
        // Calling loginAs for the apprentice switched the logged-in user, so the test logs in as
        // the first account again before opening the screen.
        loginAs("13800002001");
        Activity a = start(WithdrawalActivity.class, null);
        GridView grid = a.findViewById(R.id.grid_view);
        // The balance text and the grid count are awaited together, because both must be loaded
        // before the rows are read.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_balance).equals("1.00") && grid.getAdapter().getCount() == 5);
        // Calling getView with a null convertView builds a fresh row straight from the adapter to
        // read its labels.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("1元", text(first, R.id.btn));
        // The first amount carries the newcomer marker that the later grid shrink relates to.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_new).getVisibility());
        assertEquals("5元", text(grid.getAdapter().getView(1, null, grid), R.id.btn));

        shadowOf((AdapterView<?>) grid).performItemClick(1);//5 元, 超过余额
        click(a, R.id.btn_withdrawal);
        waitForToast("余额不足");
        // A refused withdrawal leaves the server balance at 100.
        assertEquals(100, server.user(me).balance);

        shadowOf((AdapterView<?>) grid).performItemClick(0);//新人首次 1 元
        click(a, R.id.btn_withdrawal);
        waitForToast("提现申请已提交");
        assertEquals("0.00", text(a.getWindow().getDecorView(), R.id.tv_balance));
        assertEquals(0, server.user(me).balance);
        waitFor(() -> grid.getAdapter().getCount() == 4);//新人金额只能提一次
        assertEquals("5元", text(grid.getAdapter().getView(0, null, grid), R.id.btn));
        ListView records = a.findViewById(R.id.list_record);
        waitFor(() -> records.getAdapter().getCount() == 1);
        shadowOf(records).populateItems();
        assertEquals("1.00元", text(records.getChildAt(0), R.id.tv_money));
        assertEquals("审核中", text(records.getChildAt(0), R.id.tv_status));
    }
}
