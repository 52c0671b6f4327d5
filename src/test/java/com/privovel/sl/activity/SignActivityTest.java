/*
 * Checks daily sign-in against the test server. The first test's sign adds 10 to the balance,
 * shown as 0.10 in the activity and 0.1元 in the reward dialog. The second test pins the server
 * date and signs once. It then moves the date forward a day and signs again in a fresh activity,
 * expecting a 0.2 reward, a balance of 30 and a streak of 2. Every screen starts with
 * today_is_sigin set to 0.
 */
package com.privovel.sl.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.dialog.DialogSign2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class SignActivityTest extends AppTest {

    @Test
    public void signOnceShowsRewardAndRaisesBalance() {
        String uid = loginAs("13800001801");
        Activity a = start(SignActivity.class, sigin(0));
        waitFor(() -> text(a, R.id.tv_sign).equals("点击签到领红包"));
        assertEquals("0", text(a, R.id.tv_sign_day));
        assertEquals("0.10", text(a, R.id.tv_today_money));
        click(a, R.id.tv_sign);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogSign2);
        assertEquals("0.1元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pic));
        // Balances are held in hundredths: 10 here matches the 0.1 reward, and 30 later is 10 plus
        // the second day's 20.
        assertEquals(10, server.user(uid).balance);
        waitFor(() -> text(a, R.id.tv_sign_day).equals("1"));
        assertEquals("0.10", text(a, R.id.tv_all_money));
    }

    @Test
    public void signInOnceADayWithGrowingStreak() {
        String uid = loginAs("13800001802");
        LocalDate day = LocalDate.now();
        server.setToday(day);
        try {
            Activity a = start(SignActivity.class, sigin(0));
            click(a, R.id.tv_sign);
            // Waiting for the already-signed label shows the activity reloaded its sign state
            // after the sign.
            waitFor(() -> text(a, R.id.tv_sign).equals("您今日已签到"));//签到后刷新的签到信息
            assertEquals(10, server.user(uid).balance);

            server.setToday(day.plusDays(1));
            click(a, R.id.tv_sign);//已签到: 点了也不发, 发了就会签下第二天
            Activity next = start(SignActivity.class, sigin(0));//第二天可再签, 连续 2 天
            waitFor(() -> text(next, R.id.tv_sign_day).equals("1"));
            Dialog first = ShadowDialog.getLatestDialog();
            click(next, R.id.tv_sign);
            // The second reward dialog is told apart from the first by identity, since both are
            // DialogSign2.
            waitFor(() -> ShadowDialog.getLatestDialog() != first);
            assertEquals("0.2元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pic));
            assertEquals(30, server.user(uid).balance);
            assertEquals(2, server.user(uid).signStreak);
        } finally {
            // The finally block resets the server date to the real today, so a failure here
            // doesn't leave later tests on the shifted day.
            server.setToday(LocalDate.now());
        }
    }

    /**
     * Builds the extras telling the activity whether today is already signed; both tests pass 0.
     */
    private static Bundle sigin(int signed) {
        Bundle b = new Bundle();
        b.putInt("today_is_sigin", signed);
        return b;
    }
}
