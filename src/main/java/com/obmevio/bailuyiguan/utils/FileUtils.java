/*
 * Deletes, writes and copies files in the app's private storage. Per-case cache files are named
 * from the RCUtils current user id plus medicine or order details, and are removed by rebuilding
 * that exact name. The bulk cleaners hand a directory to the private deleteFilesByDirectory, which
 * removes only its direct children. Both saveFile overloads write bytes under a timestamped name
 * in the files directory of the CoreApp main context. getFileFromAssets copies an asset into the
 * files directory by streaming it.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * [获取文件名] <br/>
     * [功能说明：获取文件名称]
     */
    public static String splitFileName(String filePath) throws Exception{
        if(filePath == null){
            throw new Exception("路径不能为null");
        }
        // Keeps the text after the last slash, so "a/b.txt" gives "b.txt", while "name.txt" (no
        // slash) and "dir/" both give "".
        int index = filePath.lastIndexOf("/");
        if(index != -1){
            return filePath.substring(index+1);
        }
        return "";
    }

    public static void delMedicineSolutionCache(Context context, String medicineId, String caseId) {
        // With user "u1", medicine "m2" and case "c3" the name is "u1_m2_c3.txt"; only a file with
        // exactly that name is removed, and a missing one is ignored.
        String filename = String.format("%s_%s_%s.txt", RCUtils.getCurrentUserId(), medicineId,caseId);
        File medicineSolution = new File(context.getFilesDir(), filename);
        if (medicineSolution.exists()) {
            medicineSolution.delete();
        }
    }

    public static void delTurnTypeCache(Context context, int orderType, String caseId, long millis, boolean principal){
        // A true principal gives "agentPay" whatever orderType is; otherwise 1 gives "phone" and
        // any other value gives "wechat". Note millis comes before caseId, so user u1, type 2,
        // millis 1000, case c3 gives "u1_wechat_1000_c3.txt".
        String filename = String.format("%s_%s_%s_%s.txt", RCUtils.getCurrentUserId(), principal ? "agentPay" : (orderType == 1 ? "phone" : "wechat"),millis,caseId);
        File medicineSolution = new File(context.getFilesDir(), filename);
        if (medicineSolution.exists()) {
            medicineSolution.delete();
        }
    }

    public static void clearMedicineSolutionCache(Context context){
        File file = context.getFilesDir();
        if(file.exists()){
            // This removes every direct child of the files directory, not only medicine files, so
            // saveFile outputs and asset copies go too.
            deleteFilesByDirectory(file);
        }
    }


    /**
     * 清除app缓存
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除 /data/data/com.xxx.xxx/databases 下的文件
     */
    public static void cleanDatabases(Context context) {
        // The path is built from the package name under /data/data rather than asked from the
        // context.
        deleteFilesByDirectory(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * * 清除 /data/data/com.xxx.xxx/shared_prefs 下的文件
     */
    public static void cleanSharedPreference(Context context) {
        deleteFilesByDirectory(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    /**
     * * 按名字清除本应用数据库
     */
    public static void cleanDatabaseByName(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    /**
     * * 清除/data/data/com.xxx.xxx/files下的内容
     */
    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /**
     * * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     */
    public static void cleanExternalCache(Context context) {
        // Runs only while external storage is mounted; a null external cache directory is skipped
        // by the null check in deleteFilesByDirectory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * * 清除自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
     */
    public static void cleanCustomCache(String filePath) {
        deleteFilesByDirectory(new File(filePath));
    }


    /**
     * * 清除本应用所有的数据
     */
    public static void cleanApplicationData(Context context, String... filePaths) {
        // Custom paths are cleared last; when no filePaths are passed, the loop does nothing.
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
        for (String filePath : filePaths) {
            cleanCustomCache(filePath);
        }
    }

    /**
     * * 删除方法 这里只会删除文件夹下的文件，如果是文件，哪别清除了
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // The listing is not recursive, and the result of each delete is ignored, so a
            // non-empty subdirectory stays in place with its contents.
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    public static void deleteFilesByDirectory(File directory, String endWith) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                // Matching is a plain suffix test: ".txt" removes "a.txt" but not "a.txt.bak", and
                // an empty suffix matches every entry.
                if (item.getName().endsWith(endWith)) {
                    item.delete();
                }
            }
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file) {
        // Returns false for null or a missing file; otherwise it returns the result of delete.
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static String saveFile(String base64Data, String prefix) {
        // The prefix is appended after the timestamp, so it acts as a suffix: 12345 and ".png"
        // give "12345.png". Two calls in the same millisecond with the same prefix share a name.
        String filePath = System.currentTimeMillis() + prefix;
        File file = new File(CoreApp.getMainContext().getFilesDir(), filePath);
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {// 调整异常数据
                bytes[i] += 256;
            }
        }
        // Any write failure returns null; on success the returned absolute path is rebuilt from
        // the files directory, the separator and the name.
        try (OutputStream out = new FileOutputStream(file.toString())) {
            out.write(bytes);
            out.flush();
            out.close();
            return CoreApp.getMainContext().getFilesDir() + File.separator + filePath;
        } catch (Exception e) {
            return null;
        }
    }

    public static File saveFile(byte[] bytes, String prefix) {
        String filePath = System.currentTimeMillis() + prefix;
        File file = new File(CoreApp.getMainContext().getFilesDir(), filePath);
        // Same naming as the other overload, but it returns the File itself, or null if the write
        // fails.
        try (OutputStream out = new FileOutputStream(file.toString())) {
            out.write(bytes);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将assets目录中的文件复制到应用的files目录
     *
     * @param context        上下文对象
     * @param assetsFileName assets中的文件名
     * @param fileName       目标文件名
     */
    public static File getFileFromAssets(Context context, String assetsFileName,String fileName) {
        File file = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(assetsFileName);
            File filesDir = context.getFilesDir();
            // If the files directory is null, nothing is copied and null is returned, yet the
            // asset stream is still closed in finally.
            if(filesDir != null){
                file = new File(filesDir, fileName);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount;
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while ((byteCount = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, byteCount);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IO failure while opening or copying makes the method return null instead of a
            // partly written file.
            file = null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


}
