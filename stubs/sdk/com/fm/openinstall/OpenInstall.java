// Stand-in for the OpenInstall SDK (not the real SDK), nothing is sent anywhere. getWakeUp reads the query
// parameters of the intent's data URI (...?pid=12 -> {"pid":"12"}). getInstall has no install data to report:
// there is no attribution server, so it never calls the adapter.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenInstall {
    private static final String TAG = "OpenInstall";

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) return;
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        adapter.onWakeUp(new AppData(new JSONObject(params).toString()));
    }

    public static void getInstall(AppInstallAdapter adapter) {
        Log.d(TAG, "getInstall: no install data (no attribution server)");
    }
}
