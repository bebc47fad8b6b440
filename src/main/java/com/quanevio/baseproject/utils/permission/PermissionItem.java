/*
 * Holds one permission's manifest string with the drawable resource and label shown for it.
 */
package com.quanevio.baseproject.utils.permission;

public class PermissionItem {

    /**
     * 权限类型
     */
    public String permissionStr;

    /**
     * 具体权限icon
     */
    public int permissionIcon;

    /**
     * 具体的权限名称
     */
    public String permissionName;

}
