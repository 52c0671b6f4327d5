/*
 * Runs the splash screen. It records attribution data from the wake-up and install callbacks, then
 * sends the app version and device id to a SplashPresenter. GetDataSuccess saves the server's
 * switches and, depending on the update field, shows a forced update dialog, shows an optional one
 * when RefershUtil allows, or moves on to MainActivity after two seconds. Accepting an update
 * first checks the install-unknown-apps permission. A background thread then downloads the APK,
 * hands it to the installer only if its package name and signatures match this app, and exits the
 * process.
 */
package com.privovel.sl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.privovel.sl.R;
import com.privovel.sl.baseview.ISplashActivity;
import com.privovel.sl.bean.UpDateBean;
import com.privovel.sl.dialog.Dialog_Update;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.SplashPresenter;
import com.privovel.sl.utils.EncryptionUtil;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.InstallApkUtil;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.RefershUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements ISplashActivity {

    /**
     * Set by Forced_Update or Update_Tips and read by DownloadAPP and the download thread, so
     * DownloadAPP must only run after one of them has created the dialog.
     */
    private Dialog_Update mDialog;
    /**
     * Requested only on API 26 and later, and only when installing unknown apps is not yet
     * allowed.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Passes wake-up data to GetBindData, the same handler the install callback uses.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            //处理拉起数据
            GetBindData(appData);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public BasePresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        //获取拉起数据和安装数据
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //处理安装数据
                GetBindData(appData);
            }
        });
        // Resets the stored "isWifiProxy" flag to false on every start.
        SPUtil.getInstance().setBoolean("isWifiProxy", false);
    }

    @Override
    public void bindEvent() {
        if (!SPUtil.getInstance().getBoolean("is_login")) {
            // When not logged in, the phone code from EncryptionUtil is written to the log.
            LogUtils.e(EncryptionUtil.getPhontCode(getApplicationContext()));
        }
        String currentVersion = GetSystemUtils.getCurrentVersion(this);

        // The presenter answers through GetDataSuccess or requestFailture.
        String device_id = SPUtil.getInstance().getString("device_id");

        ((SplashPresenter) mPresenter).doGetData(currentVersion, device_id);
    }

    private void GetBindData(AppData appData) {
        // The data is parsed as JSON; if it is not valid JSON or lacks "pid", the JSONException is
        // printed and nothing is stored.
        String bindData = appData.getData();
        LogUtils.e("bindData = " + bindData);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(bindData);
            String pid = jsonObject.getString("pid");
            LogUtils.e("pid ==== " + pid);
            // Only a non-empty pid overwrites "bindData_pid", so an empty one keeps any earlier
            // value.
            if (!"".equals(pid) && pid != null) {
                SPUtil.getInstance().setString("bindData_pid", pid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forced update: the dialog gets only an update callback, unlike Update_Tips, which also gets
     * a decline callback that goes on to MainActivity.
     */
    public void Forced_Update(final String url, final int update, String title, String titleTips, ArrayList<String> list) {
        mDialog = new Dialog_Update(SplashActivity.this, update, title, titleTips, list, new Dialog_Update.setUpdateListener() {
            @Override
            public void setUpdate() {
                getPermissions(url, update);
            }
        });
        mDialog.show();
    }

    /**
     * Optional update: declining goes on to MainActivity after the usual delay; accepting starts
     * the same permission check as a forced update.
     */
    public void Update_Tips(final String url, final int update, String title, String titleTips, ArrayList<String> list) {
        mDialog = new Dialog_Update(SplashActivity.this, update, title, titleTips, list, new Dialog_Update.setNOListener() {
            @Override
            public void setNO() {
                JumpActivity();
            }
        }, new Dialog_Update.setOKListener() {
            @Override
            public void setOK() {
                getPermissions(url, update);
            }
        });
        mDialog.show();
    }

    public void getPermissions(final String url, final int update) {
        // From API 26 on, installing unknown apps needs a per-app grant; earlier versions start
        // the download at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstallApks = getPackageManager().canRequestPackageInstalls();
            if (canInstallApks) {//有安装未知来源应用权限
                DownloadAPP(url, update);
            } else {//无安装未知来源应用权限，引导用户授权
                requestRuntimePermission(needPermissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        // On denial, a toast asks for the install permission and this app's
                        // unknown-sources settings page opens; this path does not start the
                        // download.
                        ToastUtils.showLong("请先允许安装未知权限");

                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);
                    }
                });
            }
        } else {
            DownloadAPP(url, update);
        }
    }

    public void DownloadAPP(final String url, int update) {
        // The value 1 and every other value prepare the dialog through different methods before
        // the download starts.
        if (update == 1) {
            mDialog.InitTv_ok();
        } else {
            mDialog.InitBtn_updata();
        }
        // The download runs off the UI thread. Once the APK has been handed to the installer,
        // System.exit(0) ends the process; on failure the process keeps running with the dialog in
        // its failed state.
        new Thread() {
            @Override
            public void run() {
                if (downloadAndInstall(SplashActivity.this, mDialog, url)) {
                    System.exit(0);
                }
            }
        }.start();
    }

    /**
     * 在子线程调用: 下载 APK, 签名与本应用相同才交给安装器并关闭对话框, 否则由对话框提示失败。
     * 交给安装器时返回 true。
     */
    static boolean downloadAndInstall(Activity activity, Dialog_Update dialog, String url) {
        try {
            File file = InstallApkUtil.getFileFromServer(dialog, url);
            // A file that fails the check is deleted so it is not left on storage.
            if (!hasSameSignatureAsInstalled(activity, file)) {
                file.delete();
                dialog.DownloadFailed();
                return false;
            }
            InstallApkUtil.installApk(activity, file);
            dialog.dismiss();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            dialog.DownloadFailed();
            return false;
        }
    }

    static boolean hasSameSignatureAsInstalled(Context context, File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // The archive must parse, carry at least one signature and have this app's package name;
        // otherwise the method returns false without reading the installed package.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Arrays.equals needs the same number of signatures in the same order, each one equal; one
        // extra or missing signature gives false.
        return Arrays.equals(installed.signatures, archive.signatures);
    }

    public void JumpActivity() {
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the UI thread; the jump happens 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageJumpUtil.junmp(SplashActivity.this, MainActivity.class, true);
            }
        }, 2000);
    }

    @Override
    public void GetDataSuccess(UpDateBean mUpDateBean) {
        int share_status = mUpDateBean.getBody().getShare_status();
        int activity_status = mUpDateBean.getBody().getActivity_status();

        String login_customer_service = mUpDateBean.getBody().getLogin_customer_service();
        String login_customer_service_tips = mUpDateBean.getBody().getLogin_customer_service_tips();

        // The int and string stores both use the key "share_switch"; the string one holds the
        // login customer-service number that SignActivity reads back with getString_no.
        SPUtil.getInstance().setInt_no("share_switch", share_status);//审核版开关
        SPUtil.getInstance().setInt_no("activity_status", activity_status);//活动版开关

        SPUtil.getInstance().setString_no("share_switch", login_customer_service);//登陆客服QQ号
        SPUtil.getInstance().setString_no("share_switch_tips", login_customer_service_tips);//登陆提示


        // Cast to ArrayList because both dialog methods take that type; any other List from the
        // bean would throw ClassCastException here.
        final ArrayList<String> app_update_dersc = (ArrayList<String>) mUpDateBean.getBody().getApp_update_dersc();
        final String app_update_url = mUpDateBean.getBody().getApp_update_url();

        String title = mUpDateBean.getBody().getTitle();
        String title_tips = mUpDateBean.getBody().getTitle_tips();

        final int update = mUpDateBean.getBody().getUpdate();
        // This branch schedules no jump to MainActivity, so leaving the splash screen depends on
        // the update flow.
        if (update == 1) {//强制更新
            try {
                Forced_Update(app_update_url, update, title, title_tips, app_update_dersc);
            } catch (Exception e) {

            }
        } else if (update == 2) {//可选更新
            // With the value 2, the dialog is tried only when RefershUtil allows it for
            // "isUpdate". The current time is then saved under that key even if showing the dialog
            // threw. When the check does not allow it, the code goes straight to the delayed jump.
            if (RefershUtil.IsReFresh("isUpdate", "今天是否要触发")) {//设置1天只触发一次
                try {
                    Update_Tips(app_update_url, update, title, title_tips, app_update_dersc);
                } catch (Exception e) {

                }
                SPUtil.getInstance().setString("isUpdate", RefershUtil.GetTime());
            } else {
                JumpActivity();
            }
        } else {
            // Any other update value, such as 0, goes on to MainActivity after the delay.
            JumpActivity();
        }
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String msg) {
        // A failed request only shows a toast; nothing here moves on to MainActivity.
        ToastUtils.showShort(msg);
    }
}
