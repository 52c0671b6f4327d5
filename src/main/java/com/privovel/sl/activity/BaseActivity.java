/*
 * Base class for the app's screens. onCreate fixes the orientation, removes the title bar, styles
 * the status bar and registers the activity with ActivityPageManager. setContentView then binds
 * the views with ButterKnife and runs init. init calls initView, creates and attaches the
 * presenter, then calls bindEvent. onDestroy undoes the registration and the presenter attachment.
 * A one-slot runtime-permission helper reports through a stored PermissionListener using request
 * code 1.
 */
package com.privovel.sl.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.privovel.sl.ActivityPageManager;
import com.privovel.sl.baseview.IBase;
import com.privovel.sl.baseview.IBaseView;
import com.privovel.sl.dialog.DialogLoading;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.OpenWindow_Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends BasePresenter<IBaseView>> extends AppCompatActivity implements IBase {
    /**
     * Assigned in onCreate, so it is null for anything that runs before super.onCreate finishes.
     */
    protected AppCompatActivity mContext;

    protected DialogLoading loading;

    protected View mContentView;

    /**
     * Filled by initPresenter from the subclass's getPresenter(); it stays null if that returns
     * null.
     */
    public BasePresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Window features must be requested before any content is set, which is why this runs
        // before a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        OpenWindow_Utils.setStatusBar(BaseActivity.this);

        // Paired with removeActivity in onDestroy.
        ActivityPageManager.getInstance().addActivity(this);
        PushAgent.getInstance(this).onAppStart();
        mContext = this;
    }


    @Override
    public void setContentView(int layoutResID) {
        // Routes through the View overload so that binding and init happen in one place for both
        // overloads.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
        // Binding comes before init so that initView and bindEvent see non-null view fields.
        ButterKnife.bind(this, mContentView);
        // Each call to setContentView re-runs init, which creates and attaches a fresh presenter.
        init();
    }


    /**
     * bindEvent runs after initPresenter, so event handlers can already use mPresenter.
     */
    public void init() {
        initView();
        initPresenter();
        bindEvent();
    }

    private void initPresenter() {
        mPresenter = getPresenter();
        if (null != mPresenter) {
            // The presenter is attached only when the subclass itself implements IBaseView;
            // otherwise it exists without a view.
            if (this instanceof IBaseView) {
                mPresenter.attach((IBaseView) this);
            }
        }
    }

    /**
     * Only the most recent listener is kept, because every request shares request code 1.
     */
    PermissionListener listener;

    /**
     * 动态申请权限
     *
     * @param permissions 请求的权限组
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        this.listener = listener;
        List<String> permissionsList = new ArrayList<>();//没有授权的权限
        // Only the missing permissions are requested: asking for [A, B] with A already granted
        // sends just [B].
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        if (!permissionsList.isEmpty()) {//有没有授权的权限申请运行时权限
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 1);// 执行回调
        } else {
            // When everything is already granted, or the array is empty, onGranted runs
            // synchronously and no system dialog appears.
            listener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, such as a cancelled request, triggers no callback at all.
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();//被拒绝的权限
                    // permissions and grantResults are parallel arrays, read at the same index.
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }

                    if (deniedPermissions.isEmpty()) {//权限全部允许(granted)
                        listener.onGranted();
                    } else {//有权限被拒绝(denied)
                        listener.onDenied(deniedPermissions);
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can track page time.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Releases view references before the activity leaves the manager's list.
        ActivityPageManager.unbindReferences(mContentView);
        ActivityPageManager.getInstance().removeActivity(this);

        // Mirrors the attach condition in initPresenter, so only an attached presenter is
        // detached.
        if (null != mPresenter) {
            if (this instanceof IBaseView) {
                mPresenter.detachView();
                mPresenter = null;
            }
        }

        mContentView = null;
        // The superclass call comes last, after all cleanup.
        super.onDestroy();
    }
}
