// Stand-in for UpdateAppUtils' HttpManager (com.vector.update_app, not served).
package com.vector.update_app;

import java.io.File;

/** The app's downloader for the update package. */
public interface HttpManager {

    void download(String url, String path, String fileName, FileCallback callback);

    /** Progress and outcome of a download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
