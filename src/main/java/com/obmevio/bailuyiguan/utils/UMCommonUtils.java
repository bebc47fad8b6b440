/*
 * Reports whether the share target app for a UMShareAPI platform is missing. When it is, it
 * returns true and shows an install toast, but only for the WEIXIN, WEIXIN_CIRCLE and WXWORK
 * platforms.
 */
package com.obmevio.bailuyiguan.utils;

import android.app.Activity;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMCommonUtils {

    public static boolean wxNotFound(Activity activity, UMShareAPI api, SHARE_MEDIA platform) {
        // A null activity or api is reported as missing, without a toast.
        if(activity == null || api == null) return true;
        boolean uninstall = !api.isInstall(activity, platform);
        if (!uninstall) return false;
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            UiUtils.showToast("请先安装微信");
        } else if (platform == SHARE_MEDIA.WXWORK) {
            UiUtils.showToast("请先安装企业微信");
        }
        return true;
    }

}
