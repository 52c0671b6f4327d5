/*
 * Sets up process-wide services when the app starts: it records itself as a static instance,
 * prepares SPUtil, initializes the Umeng base library and push, and starts OpenInstall. Android
 * runs onCreate once in each process of the app, so everything except OpenInstall is set up in
 * every process, while isMainProcess limits OpenInstall to the process named after the package.
 * SPUtil.init comes before push registration because the registration callback saves the device
 * token through SPUtil.getInstance().
 */
package com.privovel.sl;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.fm.openinstall.OpenInstall;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.SPUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;

public class MyApplication extends Application {
    /**
     * This is null until onCreate assigns it, so a caller that reaches getInstance earlier gets
     * null.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        SPUtil.init(this);

        //Umeng｜初始化组件化基础库, 所有友盟业务SDK都必须调用此初始化接口。
        UMConfigure.init(this,  1, AppConstants.UMENG_MESSAGE_SECRET);


        //Umeng|推送初始化
        InitUmengPush();

         //OpenInstall 仅在主进程初始化
        if (isMainProcess()) {
            OpenInstall.init(this);
        }

    }


   // 初始化友盟推送
    private void InitUmengPush(){
        final PushAgent pushAgent = PushAgent.getInstance(this);
         //获取消息推送代理示例
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new IUmengRegisterCallback() {

            // The token is stored only here, so no value exists under UMENG_DEVICE_TOKEN until a
            // registration succeeds.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.e("deviceToken == "+deviceToken);
                // Each success writes under the same key, so a later token replaces an earlier
                // one.
                SPUtil.getInstance().setString(AppConstants.UMENG_DEVICE_TOKEN,deviceToken);
            }

            // A failure only logs the code and description; nothing is stored and no retry is made
            // here.
            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.e("onFailure == "+errCode+" === "+errDesc);
            }

        });

        // Only getNotification is overridden: it logs the message's custom field and then builds
        // the default notification unchanged.
        UmengMessageHandler messageHandler = new UmengMessageHandler(){

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtils.e("getNotification  custom = "+msg.custom);
                return super.getNotification(context, msg);
            }
        };
        pushAgent.setMessageHandler(messageHandler);

        // A custom-action click only logs the custom field; no screen is opened from here.
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                LogUtils.e("dealWithCustomAction  custom = "+msg.custom);
            }
        });

    }




    /**
     * 判断是否主进程
     *
     * @return 当前进程为主进程时返回 true
     */
    public boolean isMainProcess() {
        // The current pid is matched against the running-process list to find this process's own
        // entry and name.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                // The first entry with this pid decides. The main process name equals the package
                // name, e.g. com.privovel.sl, so com.privovel.sl:push gives false.
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        // This is reached when no entry carries this pid, so the process counts as not the main
        // one and OpenInstall is skipped.
        return false;
    }


}
