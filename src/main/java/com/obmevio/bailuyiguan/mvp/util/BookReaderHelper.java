package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;

import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;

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
 * Downloads medical books onto the shelf (a file in the app's files directory plus a BookList row)
 * and opens them.
 */
public class BookReaderHelper {
    private final Activity activity;

    public interface ProgressListener {
        void onProgressChanged(long soFarBytes);

        void onDownloadSuccess();
    }

    public BookReaderHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the book; the reader shows it from its URL in the app's browser.
     */
    public void open(String url, String fileName) {
        new AppBrowser().open(activity, url);
    }

    /**
     * Downloads the book to the file fileName and records it; progress and success come on the
     * main thread, a failure shows a toast.
     */
    public void downloadBook(String url, String fileName, ProgressListener listener) {
        File file = new File(activity.getFilesDir(), fileName);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CoreApp.getMainHandler().post(() -> UiUtils.showToast("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            long soFar = done;
                            CoreApp.getMainHandler().post(() -> listener.onProgressChanged(soFar));
                        }
                    }
                    BookList book = new BookList();
                    book.setBookname(fileName);
                    book.setBookpath(file.getAbsolutePath());
                    book.save();
                    CoreApp.getMainHandler().post(listener::onDownloadSuccess);
                } catch (IOException e) {
                    file.delete();
                    CoreApp.getMainHandler().post(() -> UiUtils.showToast("下载失败"));
                }
            }
        });
    }
}
