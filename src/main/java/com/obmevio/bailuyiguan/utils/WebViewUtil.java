/*
 * Protects WebView data directories when the app runs more than one process on Android P and
 * later. It gives each non-main process its own data directory suffix. It then builds the
 * candidate webview_data.lock paths for the current process and checks the first one that exists.
 * If that file's lock cannot be taken, the file is deleted and recreated. Every failure is caught
 * and printed, so the caller continues.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.ProcessUtils;
import com.lzf.easyfloat.permission.rom.RomUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

public class WebViewUtil {


    /**
     * WebView 在 Android P 及以上平台上增加多进程保护
     * 非主进程设置独立的数据目录后缀，并检查第一个存在的 WebView 数据目录锁文件
     */
    public static void handleWebViewDir(Context context) {
        // setDataDirectorySuffix exists only from API 28, so older versions skip everything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Set<String> webViewDataDirs = new HashSet<>();
            String dirPre = context.getDataDir().getAbsolutePath();
            final String processName = ProcessUtils.getCurrentProcessName();
            // The main process is recognised by its name equalling the package name. Any other
            // process, or one whose name is empty, gets a suffix.
            if(!TextUtils.equals(context.getPackageName(), processName)) {
                String suffix = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                // This must run before the process creates any WebView, otherwise the platform
                // throws IllegalStateException.
                WebView.setDataDirectorySuffix(suffix);
                String tempPath = "_" + suffix;
                webViewDataDirs.add(dirPre + "/app_webview" + tempPath + "/webview_data.lock");
                // When RomUtils.INSTANCE.checkIsHuaweiRom() is true, the app_hws_webview lock
                // paths are added as extra candidates.
                if (RomUtils.INSTANCE.checkIsHuaweiRom()) {
                    webViewDataDirs.add(dirPre + "/app_hws_webview" + tempPath + "/webview_data.lock");
                }
            }else {
                String tempPath = "_" + processName;
                webViewDataDirs.add(dirPre + "/app_webview" + "/webview_data.lock");
                webViewDataDirs.add(dirPre + "/app_webview" + tempPath + "/webview_data.lock");
                if (RomUtils.INSTANCE.checkIsHuaweiRom()) {
                    webViewDataDirs.add(dirPre + "/app_hws_webview" + "/webview_data.lock");
                    webViewDataDirs.add(dirPre + "/app_hws_webview" + tempPath + "/webview_data.lock");
                }
            }
            // HashSet iteration order is unspecified, so which existing path gets checked is not
            // fixed. Only one file is handled per call.
            for (String dir : webViewDataDirs) {
                File path = new File(dir);
                if (!path.exists()) {
                    continue;
                }
                tryLockOrRecreateFile(path);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 尝试获取 WebView 文件锁，获取不到则删除并重新创建该文件
     */
    private static void tryLockOrRecreateFile(File file) {
        try (RandomAccessFile rw = new RandomAccessFile(file, "rw")) {
            FileChannel channel = rw.getChannel();
            // tryLock returns null when another process holds the lock. An overlapping lock held
            // in this process throws instead and reaches the catch, which has the same
            // delete-and-recreate result.
            FileLock fileLock = channel.tryLock();
            if (fileLock != null) {
                // The lock was free, so it is released at once and the file is kept.
                fileLock.close();
            } else {
                boolean deleted = file.delete();
                createFile(file,deleted);
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean deleted = file.exists() ? file.delete() : false;
            createFile(file,deleted);
        }
    }

    //如果文件删除了重新创建一个
    private static void createFile(File file, boolean deleted) {
        try {
            // The file is recreated only when the delete succeeded and the file is gone, so a
            // failed delete leaves the existing file as it is.
            if (deleted && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
