/*
 * Drives the real app end to end under Robolectric with native graphics. It resolves the launcher
 * intent, starts the splash screen from it, waits for the splash to start the main screen, then
 * waits for category tabs and a first page of articles. Each screen is laid out at a fixed
 * 720x1280 pixels and saved as a PNG. All waiting is done by polling the main looper against
 * wall-clock deadlines, because network answers arrive as messages posted to that looper.
 */
package com.privovel.sl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host: launches SplashActivity as the launcher does, against the server named by the
 * system property api.server, follows it to MainActivity and writes a screenshot of each screen into target/.
 * Not a unit test (its name keeps it out of `mvn test`): mvn -B test -Dtest=AppRun -Dapi.server=http://127.0.0.1:8090
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws IOException {
        // Fails at once with the usage hint when no server is given, instead of timing out later
        // on empty screens.
        assertNotNull("start with -Dapi.server=http://127.0.0.1:8090", System.getProperty("api.server"));
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Uses the manifest's launcher entry, so the check below fails if SplashActivity ever
        // stops being the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shot(splash, "screen-splash.png");

        //基础信息到达后 2 秒打开首页
        assertTrue("Splash did not open MainActivity", until(() -> {
            // Besides running due tasks, this moves the looper clock forward 100 ms per poll, so a
            // delayed post such as the splash's 2-second wait fires after about twenty polls
            // instead of after real time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        }, 20000));
        // peekNextStartedActivity left the intent in place for this call, which consumes it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the exact intent the splash sent, so any extras it carries
        // reach the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        TabLayout tabs = main.findViewById(R.id.xTablayout);
        assertTrue("no categories", until(() -> tabs.getTabCount() > 0, 15000));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue("no articles", until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 15000));
        // Each poll lays the window out so the RecyclerView creates its first row; without a
        // layout pass findViewByPosition returns null and the thumbnail is never seen.
        until(() -> {//缩略图 (不影响结果)
            layout(main);
            View row = list.getLayoutManager().findViewByPosition(0);
            // Only a GlideBitmapDrawable counts, so any other drawable in the thumbnail view keeps
            // the poll going until the 5-second limit.
            return row != null && ((ImageView) row.findViewById(R.id.img_thumb)).getDrawable() instanceof GlideBitmapDrawable;
        }, 5000);
        shot(main, "screen-main.png");
        System.out.println("AppRun: " + tabs.getTabCount() + " categories, " + list.getAdapter().getItemCount() + " articles on the first page");
    }

    /** Runs the main looper until the condition holds or the time is up. */
    private static boolean until(BooleanSupplier condition, long ms) {
        // The deadline is wall-clock time, so it includes the 20 ms sleeps. On timeout this
        // returns false rather than failing, which leaves the choice to the caller.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // The looper is drained before each check, so a result posted since the last poll is
            // seen on this pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                // The real sleep gives background network threads time to finish and post their
                // results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    private static View layout(Activity a) {
        View v = a.getWindow().getDecorView();
        // 720x1280 pixels matches the w360dp-h640dp screen at xhdpi (2x), so the views fill the
        // screenshot bitmap exactly.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v;
    }

    private static void shot(Activity a, String name) throws IOException {
        View v = layout(a);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Maven's surefire sets basedir to the module directory; without it the path is relative
        // to the working directory. The target folder must already exist, or the stream fails to
        // open.
        File file = new File(System.getProperty("basedir", "."), "target/" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppRun: wrote " + file);
    }
}
