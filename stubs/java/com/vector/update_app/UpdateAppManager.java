// Stand-in for UpdateAppUtils' UpdateAppManager (com.vector.update_app, not served): downloads the update package.
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

import java.io.File;

/** Downloads the bean's package with its HttpManager and reports to the DownloadCallback. */
public final class UpdateAppManager {

    private UpdateAppManager() {
    }

    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        if (!name.endsWith(".apk")) name = (bean.getNewVersion() == null ? "update" : bean.getNewVersion()) + ".apk";
        String path = bean.getTargetPath() != null ? bean.getTargetPath() : context.getCacheDir().getAbsolutePath();
        // Downloads through the bean's HttpManager directly, without the library's DownloadService
        // or its notification; the result of onFinish is ignored and
        // onInstallAppAndAppOnForeground is never called.
        bean.getHttpManager().download(url, path, name, new HttpManager.FileCallback() {
            private boolean maxSet;

            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (!maxSet) {
                    maxSet = true;
                    callback.setMax(total);
                }
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                callback.onFinish(file);
            }
        });
    }
}
