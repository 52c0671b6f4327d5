/*
 * Launches the splash screen as the launcher would. It checks that the screen stores the push
 * device token, sets activity_status to 1 and, after two seconds of main-looper time, starts
 * MainActivity. The second part fetches an inviter's page from the test server and takes its first
 * href. It checks that the app resolves that browsable VIEW link to SplashActivity, which then
 * saves the inviter's uid under bindData_pid.
 */
package com.privovel.sl.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.privovel.sl.AppTest;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTest {

    @Test
    public void startUpStoresSwitchesAndOpensMain() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertFalse(SPUtil.getInstance().getString("umeng_device_token").isEmpty());
        waitFor(() -> SPUtil.getInstance().getInt_no("activity_status") == 1);
        // The hand-off to MainActivity is delayed, so the main looper is advanced two seconds
        // before next looks for the started activity.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, MainActivity.class);

        // A friend opens the inviter's link from the invite page: it wakes Splash, which keeps the inviter's uid.
        String inviter = loginAs("13800000101");
        String page = new String(new URL(server.baseUrl() + "/invite/" + inviter + ".html").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first href in the page is used; the pattern captures up to the closing double
        // quote.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        Intent wake = new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1))).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's intent filter, so a missing
        // filter fails here even if SplashActivity itself would handle the link.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(wake, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, wake).setup();
        assertEquals(inviter, SPUtil.getInstance().getString("bindData_pid"));
    }
}
