/*
 * Callback pair for a permission request: all granted, or denied with the list of refused
 * permissions.
 */
package com.privovel.sl.listener;

import java.util.List;

public interface PermissionListener {
    //权限允许
    void onGranted();

    //权限被拒绝
    void onDenied(List<String> deniedPermission);
}
