// Stand-in for the Umeng push SDK (not the real SDK): handler for clicks on a push notification with a custom action.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
        Log.d("UmengNotificationClick", "custom = " + msg.custom);
    }
}
