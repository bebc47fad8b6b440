/*
 * Opens the face-verification web page inside the app's browser activity by passing its address to
 * this AppBrowser subclass.
 */
package com.obmevio.bailuyiguan.txFaceVerify;

import android.app.Activity;
import android.os.Bundle;

import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

/**
 * 医生刷脸签名页：在应用内网页中打开刷脸认证的 H5 地址（网页的相机权限由 AbsWebView 处理）。
 */
public class TxFaceVerifyH5Act extends AppBrowser {

    /** 打开开方配置中给出的刷脸认证地址 */
    public static void openTxFaceVerifyH5Act(Activity activity, String url) {
        Bundle bundle = new Bundle();
        // Key under which the address travels in the launch extras.
        bundle.putString("pageUrl", url);
        UiUtils.startNewAct(activity, TxFaceVerifyH5Act.class, bundle);
    }
}
