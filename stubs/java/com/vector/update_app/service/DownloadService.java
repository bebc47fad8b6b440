// Stand-in for UpdateAppUtils' DownloadService (com.vector.update_app, not served): holds the download callback type.
package com.vector.update_app.service;

import java.io.File;

/** The download runs through UpdateAppManager; this class names its callback. */
public final class DownloadService {

    private DownloadService() {
    }

    /** Progress and outcome of an update download. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true when the caller handles the file itself. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
