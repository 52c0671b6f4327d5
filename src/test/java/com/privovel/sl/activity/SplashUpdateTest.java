/*
 * Covers the update check the splash screen runs at start. With mode 1 the dialog has no cancel
 * button. It downloads to update.apk, removes the file and toasts a failure when the package is
 * refused, and it stays open without moving on. With mode 2 the dialog can be cancelled and the
 * day it was shown is stored under isUpdate, so a second launch that day shows no dialog. A
 * separate test checks that the installer intent reaches the file through a content URI with read
 * permission.
 */
package com.privovel.sl.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privovel.sl.AppTest;
import com.privovel.sl.R;
import com.privovel.sl.utils.InstallApkUtil;
import com.privovel.sl.utils.RefershUtil;
import com.privovel.sl.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashUpdateTest extends AppTest {

    @After
    public void noUpdate() {
        // Puts the advertised version back to 1.0.0 after each test, undoing the 9.9.9 the tests
        // set.
        server.setLatestVersion("1.0.0", 2);
    }

    private static SplashActivity splash() {
        // Clearing the shadow dialogs first means getLatestDialog only returns a dialog from this
        // launch, which the later assertNull relies on.
        ShadowDialog.reset();
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static Dialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void forcedUpdateDownloadsAndRefusesForeignApk() {
        server.setLatestVersion("9.9.9", 1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        SplashActivity splash = splash();
        Dialog d = waitForDialog();
        assertEquals("发现新版本 v9.9.9", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // In mode 1 the cancel button is hidden, so the only way on is the update.
        assertEquals(View.GONE, d.findViewById(R.id.tv_no).getVisibility());
        d.findViewById(R.id.tv_ok).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_progress).getVisibility());
        TextView progress = d.findViewById(R.id.tv_progress);
        waitFor(() -> "100%".equals(progress.getText().toString()));
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        // The downloaded file disappears once the install is refused, so its absence marks the end
        // of the attempt.
        waitFor(() -> !apk.exists());
        waitForToast("更新失败，请稍后重试");//签名不符: 提示, 可再点更新
        assertTrue(d.isShowing());
        // After the failure the ok button is back and the progress row is hidden, leaving the user
        // able to retry.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_progress).getVisibility());
        // A failed forced update must not let the splash screen go on to MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void installerReadsApkThroughContentUri() throws IOException {
        SplashActivity splash = splash();
        File apk = new File(splash.getExternalFilesDir(null), "update.apk");
        // Two bytes are enough, because the test only reads the first one back through the content
        // resolver.
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        InstallApkUtil.installApk(splash, apk);
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        // The read-grant flag is what lets the receiving installer open the file behind the
        // content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals('P', splash.getContentResolver().openInputStream(install.getData()).read());
    }

    @Test
    public void optionalUpdateAtMostOnceADay() {
        server.setLatestVersion("9.9.9", 2);
        SplashActivity splash = splash();
        Dialog d = waitForDialog();
        // The stored isUpdate value equals RefershUtil.GetTime() for today, so the same-day launch
        // below matches it and skips the dialog.
        assertEquals(RefershUtil.GetTime(), SPUtil.getInstance().getString("isUpdate"));
        d.findViewById(R.id.tv_no).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        next(splash, MainActivity.class);

        // Resetting activity_status to 0 lets the wait below see the second launch set it to 1
        // again.
        SPUtil.getInstance().setInt_no("activity_status", 0);
        SplashActivity again = splash();
        waitFor(() -> SPUtil.getInstance().getInt_no("activity_status") == 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Because splash() reset the shadow dialogs, null here means the second launch showed no
        // update dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        next(again, MainActivity.class);
    }
}
