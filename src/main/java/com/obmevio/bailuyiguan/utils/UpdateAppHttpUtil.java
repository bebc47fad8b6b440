/*
 * Implements the update library's download hook with OkHttp. It calls onBefore at once, streams
 * the response body into path/fileName on OkHttp's background thread, and posts every progress,
 * success and error callback through the app's main-thread handler. An HTTP error status or a
 * missing body is turned into an IOException, so it takes the same error path as a network
 * failure.
 */
package com.obmevio.bailuyiguan.utils;

import androidx.annotation.NonNull;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK for {@link UpdateAppUtil}; callbacks come on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback) {
        callback.onBefore();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                CoreApp.getMainHandler().post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported and only the final onResponse fires.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Progress is a fraction, not a percentage: after 8,192 of 32,768
                                // bytes it is 0.25, posted together with the total.
                                float progress = done / (float) total;
                                CoreApp.getMainHandler().post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when
                    // onResponse sees it.
                    CoreApp.getMainHandler().post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    CoreApp.getMainHandler().post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
