// Stand-in for EasyFloat's RomUtils (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.permission.rom;

import android.os.Build;

/** Tells the phone maker's ROM from Build. */
public final class RomUtils {
    public static final RomUtils INSTANCE = new RomUtils();

    private RomUtils() {
    }

    public boolean checkIsHuaweiRom() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("huawei");
    }
}
