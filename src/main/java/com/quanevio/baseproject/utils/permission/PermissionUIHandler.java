/*
 * Screen-side callbacks PermissionUtils uses to show the missing-permission list, report grants,
 * show toasts and signal the end of each result.
 */
package com.quanevio.baseproject.utils.permission;

import java.util.List;

/**
 * Description: 权限申请的回调处理
 */
public interface PermissionUIHandler {

    void showPermissionDialog(List<PermissionItem> list);

    void onPermissionGranted(String[] permissions);

    void onPermissionFinish();

    void showToast(String toast);
}
