/*
 * Base class for the Robolectric screen tests. Before each test it makes sure one StubServer runs
 * for the whole JVM with api.server pointing at it, and it resets Glide's shared engine. Helpers
 * start activities, follow the intent an activity launched last, type, click and read views, and
 * poll the main looper until network replies have been delivered. loginAs and post talk to the
 * server directly over HTTP, to set up users and state without going through screens.
 */
package com.privovel.sl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privovel.sl.utils.SPUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once per JVM, points the app at it, and waits for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server with its stored users and codes is shared by every test class in the
     * JVM.
     */
    protected static StubServer server;

    @Before
    public void startServer() {
        // The server is started only on the first test, so every later test reuses the same
        // address.
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Published as a system property; the app reads the server address from it.
            System.setProperty("api.server", server.baseUrl());
        }
    }

    /**
     * Glide keeps one engine per JVM. A load that an earlier test left running posted its result to that test's
     * looper, which was reset, so its job never ends and a later load of the same image joins it and waits forever.
     */
    @Before
    public void freshGlide() throws Exception {
        // tearDown is not public, hence the reflection; invoking it with a null target works
        // because the method is static.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 10 seconds of wall-clock time. Unlike AppRun.until, this fails the test
        // instead of returning false.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    protected static void waitForToast(String text) {
        // Compares only against the latest toast, so a matching toast that another toast has
        // already replaced does not count.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        // setup drives create, start, post-create, resume and visible, so the activity is fully
        // shown when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** Starts the activity that the given one asked for last. */
    protected static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so calling it again for the same launch
        // returns the following launch or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The null check comes first, so a missing launch becomes a readable failure instead of a
        // NullPointerException.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but got " + intent);
        }
        // Built from the captured intent, so its extras reach the new activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        // Drains whatever the click posted to the main thread, such as toasts or queued requests,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers and logs in a user through the server stand-in; the prefs as the login screen leaves them. */
    protected static String loginAs(String mobile) {
        // A code is requested first so the server has one for lastCode to return; the login with
        // entry=1 then registers the number if it is unknown.
        post("reg/send_safecode", "type=1&mobile=" + mobile);
        // device_id is sent empty, and the value used afterwards is the one read back from the
        // reply.
        String body = post("reg/login", "entry=1&mobile=" + mobile + "&pwd=123456&safecode=" + server.lastCode(mobile) + "&device_id=");
        // Expects the reply nested as data.body holding device_id and uid; any other shape throws
        // here and fails the test.
        JsonObject user = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("body");
        SPUtil.getInstance().setString("device_id", user.get("device_id").getAsString());
        SPUtil.getInstance().setString("user_uid", user.get("uid").getAsString());
        SPUtil.getInstance().setBoolean("is_login", true);
        return user.get("uid").getAsString();
    }

    protected static String post(String path, String form) {
        try {
            // Every path lives under /app/ on the server; setDoOutput turns this into a POST.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // Reading the input stream sends the request. An HTTP error status makes
            // getInputStream throw, and that surfaces as a RuntimeException.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Registers a package under WeChat's package name in the shadow package manager, so
        // lookups for that package find one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
