/*
 * Settings page: push and sound switches saved in SPUtil and applied through the Umeng PushAgent,
 * cache size and clearing, version check, customer-service info, web pages for the real-name check
 * and the agreement, and logout. It works with two presenters. The OboutMePresenter from
 * getPresenter answers GetKeFuSuccess, and a SplashPresenter made on demand answers
 * GetDataSuccess, both through this activity's callbacks. The update dialog is kept in mDialog so
 * its button can start a download on a worker thread.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.ActivityPageManager;
import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.baseview.IOboutMeView;
import com.privovel.sl.baseview.ISplashActivity;
import com.privovel.sl.bean.OboutMeBean;
import com.privovel.sl.bean.UpDateBean;
import com.privovel.sl.dialog.Dialog_Model;
import com.privovel.sl.dialog.Dialog_Update;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.OboutMePresenter;
import com.privovel.sl.presenter.SplashPresenter;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;

//设置

public class SettingActivity extends BaseActivity implements IOboutMeView, ISplashActivity {

    @BindView(R.id.image_push)
    ImageView imagePush;
    @BindView(R.id.image_music)
    ImageView imageMusic;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_up_version)
    TextView tvUpVersion;
    @BindView(R.id.tv_http_ver)
    TextView tvHttpVer;
    /**
     * Held as a field because the OK listener reads it at click time, after the new dialog has
     * been assigned.
     */
    private Dialog_Update mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new OboutMePresenter(this);
    }

    @Override
    public void initView() {
        // Both switches count as on when never saved.
        showSwitch(imagePush, SPUtil.getInstance().getBoolean(AppConstants.IS_PUSH, true));
        showSwitch(imageMusic, SPUtil.getInstance().getBoolean(AppConstants.IS_SOUND, true));
        // Computed once on open and again after clearing.
        tvCache.setText(getCacheSize());
        String version = "v" + GetSystemUtils.getCurrentVersion(this);
        tvUpVersion.setText(version);
        tvHttpVer.setText(version);
    }

    @Override
    public void bindEvent() {

    }

    @OnClick({R.id.img_back, R.id.layout_push_set, R.id.layout_music, R.id.layout_perfect, R.id.layout_clear_cache,
            R.id.layout_actually_see_feedback, R.id.layout_version_information, R.id.layout_about_me,
            R.id.layout_agreement, R.id.layout_exitlogn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_push_set://推送开关
                toggle(AppConstants.IS_PUSH, imagePush);
                break;
            case R.id.layout_music://声音开关
                toggle(AppConstants.IS_SOUND, imageMusic);
                break;
            case R.id.layout_perfect://实名认证
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", AppConstants.TYPE_SMRZ);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;
            case R.id.layout_clear_cache://清除缓存
                deleteFiles(getCacheDir());
                if (getExternalCacheDir() != null) {
                    deleteFiles(getExternalCacheDir());
                }
                tvCache.setText(getCacheSize());
                ToastUtils.showShort("清除成功");
                break;
            case R.id.layout_version_information://版本信息: 和启动页一样问服务器
                // A separate presenter is needed because mPresenter is an OboutMePresenter;
                // attach(this) routes the reply to GetDataSuccess.
                SplashPresenter versionPresenter = new SplashPresenter(this);
                versionPresenter.attach(this);
                versionPresenter.doGetData(GetSystemUtils.getCurrentVersion(this), SPUtil.getInstance().getString("device_id"));
                break;
            case R.id.layout_actually_see_feedback://意见反馈，交给客服
            // Both entries fetch the same customer-service info, which GetKeFuSuccess shows in a
            // dialog.
            case R.id.layout_about_me://关于我们
                String device_id = SPUtil.getInstance().getString("device_id");
                String user_uid = SPUtil.getInstance().getString("user_uid");
                ((OboutMePresenter) mPresenter).doKeFu(device_id, user_uid);
                break;
            case R.id.layout_agreement://用户协议
                Bundle bundle2 = new Bundle();
                bundle2.putInt("jump_webview", AppConstants.TYPE_XY);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle2, false);
                break;
            case R.id.layout_exitlogn://退出登录: 只清登录写下的键, 推送 token 和开关属于设备, 与 _no 文件一起保留
                // Keys are removed straight from the SharedPreferences file, and apply writes the
                // change in the background.
                getSharedPreferences(AppConstants.SP_USER_FILE, MODE_PRIVATE).edit().remove("is_login").remove("device_id")
                        .remove("user_uid").remove("login_openid").remove("login_access_token").apply();
                // Every tracked activity is finished before the main screen reopens, so no tracked
                // page from the signed-in session stays open.
                ActivityPageManager.getInstance().finishAllActivity();
                PageJumpUtil.junmp(this, MainActivity.class, true);
                break;
        }
    }

    private void toggle(String key, ImageView imageView) {
        // Flips the saved value, with on as the default: a key never saved reads true and becomes
        // false.
        boolean on = !SPUtil.getInstance().getBoolean(key, true);
        SPUtil.getInstance().setBoolean(key, on);
        // The switch is saved and redrawn before PushAgent answers; pushCallback only logs a
        // failure.
        showSwitch(imageView, on);
        PushAgent push = PushAgent.getInstance(this);
        // The sound key sets the notification sound flag; any other key turns push delivery on or
        // off.
        if (AppConstants.IS_SOUND.equals(key)) {
            push.setNotificationPlaySound(on ? MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE : MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
        } else if (on) {
            push.enable(pushCallback);
        } else {
            push.disable(pushCallback);
        }
    }

    /**
     * Shared by enable and disable; success needs no action.
     */
    private final IUmengCallback pushCallback = new IUmengCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(String errCode, String errDesc) {
            LogUtils.e("push switch onFailure == " + errCode + " === " + errDesc);
        }
    };

    private void showSwitch(ImageView imageView, boolean on) {
        // Red means on and gray means off, drawn as the background color.
        imageView.setBackgroundColor(getResources().getColor(on ? R.color.red : R.color.gray));
    }

    private String getCacheSize() {
        long size = getFolderSize(getCacheDir());
        if (getExternalCacheDir() != null) {
            size += getFolderSize(getExternalCacheDir());
        }
        // Converts bytes to megabytes with two decimals, e.g. 3145728 bytes gives "3.00MB"; the
        // decimal mark follows the default locale.
        return String.format("%.2fMB", size / 1024f / 1024f);
    }

    private long getFolderSize(File dir) {
        long size = 0;
        // listFiles returns null for a missing or unreadable folder, which counts as zero bytes.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are summed recursively and files by their length.
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    private void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Contents go first because File.delete fails on a folder that is not empty;
                    // the cache folder passed in is itself kept.
                    deleteFiles(file);
                }
                file.delete();
            }
        }
    }

    @Override
    public void GetKeFuSuccess(final OboutMeBean bean) {
        // Three lines: the QQ number, the WeChat id, then the tips text.
        String text = "客服QQ:" + bean.getBody().getQq() + "\n客服微信:" + bean.getBody().getWechat() + "\n" + bean.getBody().getTips();
        new Dialog_Model(this, new Dialog_Model.Share() {
            @Override
            public void Sharebacklistener(View v) {
                // The dialog's button opens QQ with the QQ value from this reply.
                JumpAPP.openQQ(SettingActivity.this, bean.getBody().getQq());
            }
        }, text, AppConstants.DIALOG_TYPE_2).show();
    }

    @Override
    public void GetDataSuccess(UpDateBean bean) {
        final UpDateBean.BodyBean body = bean.getBody();
        // Only update values 1 and 2 offer an update; any other value counts as current.
        if (body.getUpdate() != 1 && body.getUpdate() != 2) {
            ToastUtils.showShort("已是最新版本");
            return;
        }
        // 设置页里只提供更新, 不强制
        mDialog = new Dialog_Update(this, 2, body.getTitle(), body.getTitle_tips(), (ArrayList<String>) body.getApp_update_dersc(), new Dialog_Update.setNOListener() {
            @Override
            public void setNO() {
            }
        }, new Dialog_Update.setOKListener() {
            @Override
            public void setOK() {
                // Runs on the main thread before the download thread starts.
                mDialog.InitBtn_updata();
                // The download and install run off the main thread, with the dialog passed along.
                new Thread() {
                    @Override
                    public void run() {
                        SplashActivity.downloadAndInstall(SettingActivity.this, mDialog, body.getApp_update_url());
                    }
                }.start();
            }
        });
        mDialog.show();
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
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
}
