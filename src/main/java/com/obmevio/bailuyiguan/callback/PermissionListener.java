package com.obmevio.bailuyiguan.callback;

import java.util.List;

/**
 * 回调监听
 */
public interface PermissionListener {
    /**
     * 出活动运行权限回调
     */
    void onGranted();

    /**
     * 出活动运行部分权限回调
     *
     * @param grantedPermission List<String>
     */
    void onGranted(List<String> grantedPermission);

    /**
     * 拒绝
     *
     * @param deniedPermission List<String>
     */
    void onDenied(List<String> deniedPermission);
}
