package com.privovel.sl.activity;

import android.content.Intent;
import android.net.Uri;

import com.privovel.sl.AppTest;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void startUpStoresSwitchesAndOpensMain() {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("app://open?pid=10001"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertFalse(SPUtil.getInstance().getString("umeng_device_token").isEmpty());
        assertEquals("10001", SPUtil.getInstance().getString("bindData_pid"));
        waitFor(() -> SPUtil.getInstance().getInt_no("activity_status") == 1);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }
}
