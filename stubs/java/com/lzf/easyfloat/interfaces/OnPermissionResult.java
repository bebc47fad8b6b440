// Stand-in for EasyFloat's OnPermissionResult (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.interfaces;

/** Told whether the float permission is granted. */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
