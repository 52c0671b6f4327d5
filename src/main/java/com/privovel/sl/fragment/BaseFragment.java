/*
 * Base for the app's fragments: it connects a presenter, inflates and binds the layout, and offers
 * a runtime-permission helper. onCreate asks the subclass for a presenter and attaches it when the
 * fragment implements IBaseView. onCreateView then inflates onSetLayoutId, binds fields with
 * ButterKnife, and runs initView before bindEvent. The view is cached in mContentView, so these
 * steps run once per instance. onDestroy detaches and drops the presenter, and onResume and
 * onPause report page start and end to MobclickAgent under the subclass's simple name.
 */
package com.privovel.sl.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privovel.sl.activity.BaseActivity;
import com.privovel.sl.baseview.IBase;
import com.privovel.sl.baseview.IBaseView;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends BasePresenter<IBaseView>> extends Fragment implements IBase {
    public View mContentView = null;
    public BasePresenter mPresenter;
    PermissionListener listener;
    public BaseActivity mContext;

    public abstract int onSetLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
        if(mPresenter!=null && this instanceof IBaseView){
            mPresenter.attach((IBaseView) this);
        }
        // The host activity must be a BaseActivity, or the cast in getBaseActivity throws.
        mContext = getBaseActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Skipped when a view is already cached, so initView, bindEvent and any first request made
        // there do not repeat when the fragment's view is recreated.
        if (mContentView == null) {
            mContentView = inflater.inflate(onSetLayoutId(),
                    container,false);
            ButterKnife.bind(this, mContentView);
            initView();
            bindEvent();
        }
        return mContentView;
    }


    /**
     * Only permissions not yet granted are requested, all under request code 1; if none remain,
     * onGranted runs at once, before this method returns.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        this.listener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        if (!permissionList.isEmpty()) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            listener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result, such as from a cancelled request, calls neither onGranted nor
            // onDenied.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    listener.onGranted();
                } else {
                    // The denied list holds the refused permissions in the order they were
                    // requested.
                    listener.onDenied(deniedPermissions);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name keys the page, so onPageEnd in onPause uses the same name to close
        // it.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {

        // Mirrors the attach in onCreate: only a presenter attached there is detached, and then
        // the field is cleared before the base teardown.
        if(mPresenter!=null && this instanceof IBaseView){
            mPresenter.detachView();
            mPresenter  = null;
        }
        super.onDestroy();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
