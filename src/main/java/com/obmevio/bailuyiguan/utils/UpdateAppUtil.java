/*
 * Downloads an APK from a URL and hands it to the system installer. updateApp first shows a
 * permission explanation, then requests WRITE_EXTERNAL_STORAGE through RxPermissions. Only when
 * the permission is granted does it call startUpdateApk, which configures an UpdateAppBean and
 * updates a horizontal progress dialog from the download callbacks. The dialog is attached to the
 * calling Activity, while the download and the installer launch use the application context from
 * CoreApp.
 */
package com.obmevio.bailuyiguan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.example.public_lib.permissions.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;

/**
 * 更新APP工具类
 */
public class UpdateAppUtil {

    private static UpdateAppUtil sUpdateAppUtil = null;

    /**
     * Creates one shared instance lazily on the first call; the class holds no other state.
     */
    public static UpdateAppUtil get() {
        if (sUpdateAppUtil == null) {
            sUpdateAppUtil = new UpdateAppUtil();
        }
        return sUpdateAppUtil;
    }

    /**
     * 下载并更新APP,需要读写存储的权限
     */
    public void updateApp(Activity mActivity, String apkUrl) {
        // An empty URL or a null activity ends the call before any permission prompt appears.
        if (TextUtils.isEmpty(apkUrl)) return;
        if (mActivity == null) return;
        PermissionUtil.showPermissionDesc(mActivity, "为了实现程序升级的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。",
                (permission) -> {
                    // If the explanation is refused, the flow ends without requesting the
                    // permission.
                    if (!permission) return;
                    new RxPermissions(mActivity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    startUpdateApk(mActivity, CoreApp.getMainContext(), apkUrl);
                                } else {
                                    ToastUtil.showToast("存储权限已被拒绝，无法下载更新");
                                }
                            });
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void startUpdateApk(Activity activity, Context context, String apkUrl) {
        // The download goes into the app's internal files directory, resolved from the context
        // passed in.
        UpdateAppBean updateAppBean = new UpdateAppBean();
        //设置 apk 的下载地址
        updateAppBean.setApkFileUrl(apkUrl);
        //设置下载目录
        updateAppBean.setTargetPath(context.getFilesDir().toString());
        //设置 HttpManager
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        updateAppBean.setNewVersion("app_update");

        UpdateAppManager.download(context, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                HProgressDialogUtils.get()
                        .showHorizontalProgressDialog(activity, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long total) {
                // The progress value is scaled by 100 and rounded, so 0.456 becomes 46.
                HProgressDialogUtils.get().setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long total) {

            }

            @Override
            public boolean onFinish(File file) {
                HProgressDialogUtils.get().cancel();
                Intent i = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
                    Uri fileURI = FileProvider.getUriForFile(context, "com.obmevio.bailuyiguan.fileprovider", file);
                    // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on a
                    // context that may not be an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setDataAndType(fileURI, "application/vnd.android.package-archive");
                } else {//7.0以下
                    // Below API 24 the installer reads the file directly, so the file in private
                    // internal storage is made world-readable.
                    file.setReadable(true, false);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                context.startActivity(i);
                return true;
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

            @Override
            public void onError(String msg) {
                // An error only closes the progress dialog; no message is shown.
                HProgressDialogUtils.get().cancel();
            }
        });
    }

}
