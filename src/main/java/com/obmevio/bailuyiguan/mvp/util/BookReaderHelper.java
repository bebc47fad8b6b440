/*
 * Keeps downloaded books in the activity's files directory, each recorded by file name in a
 * BookList row. open shows the file through AppBrowser when both the row and the file exist;
 * otherwise it downloads the book first and opens it on success. downloadBook streams the response
 * into the file on OkHttp's background thread and posts each chunk's running byte total and the
 * final success to the main handler. A failure while reading the response deletes the partial
 * file; the failure paths show a toast instead.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.net.Uri;

import com.obmevio.bailuyiguan.bookreader.db.BookList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.litepal.LitePal;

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
     * Opens the book: the app's browser shows the downloaded file, which is downloaded first where
     * it is missing.
     */
    public void open(String url, String fileName) {
        File file = new File(activity.getFilesDir(), fileName);
        // Both checks are needed: a row whose file is gone, or a file without a row, leads to a
        // fresh download.
        List<BookList> bookLists = LitePal.where("bookname = ?", fileName).find(BookList.class);
        if (bookLists.size() > 0 && file.exists()) {
            new AppBrowser().open(activity, Uri.fromFile(file).toString());
            return;
        }
        //未下载, 下载后打开
        downloadBook(url, fileName, new ProgressListener() {
            @Override
            public void onProgressChanged(long soFarBytes) {
            }

            @Override
            public void onDownloadSuccess() {
                new AppBrowser().open(activity, Uri.fromFile(file).toString());
            }
        });
    }

    /**
     * Downloads the book to the file fileName and records it; progress and success come on the
     * main thread, a failure shows a toast.
     */
    public void downloadBook(String url, String fileName, ProgressListener listener) {
        File file = new File(activity.getFilesDir(), fileName);
        // enqueue delivers onFailure and onResponse off the main thread, which is why every
        // callback and toast below goes through the main handler.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CoreApp.getMainHandler().post(() -> UiUtils.showToast("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-success status or a missing body is turned into an IOException, so it
                    // follows the same delete-and-toast path as a broken stream.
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
                            // done changes on every pass, so its value is copied into an
                            // effectively final local for the lambda. For example, a 20000-byte
                            // book read in full 8192-byte chunks posts 8192, 16384 and then 20000.
                            long soFar = done;
                            CoreApp.getMainHandler().post(() -> listener.onProgressChanged(soFar));
                        }
                    }
                    // A row is saved only when none has this name, so downloading a book again
                    // overwrites the file without adding a duplicate row.
                    if (LitePal.where("bookname = ?", fileName).find(BookList.class).isEmpty()) {
                        BookList book = new BookList();
                        book.setBookname(fileName);
                        book.setBookpath(file.getAbsolutePath());
                        book.save();
                    }
                    CoreApp.getMainHandler().post(listener::onDownloadSuccess);
                } catch (IOException e) {
                    // Deleting the partial file means open will not find a file for this name
                    // later and will download it again.
                    file.delete();
                    CoreApp.getMainHandler().post(() -> UiUtils.showToast("下载失败"));
                }
            }
        });
    }
}
