/*
 * Turns images into compressed Base64 JPEG strings, writes decoded Base64 data and view snapshots
 * to files, and hands out temporary cover images. getSmallBitmap reads the image bounds first and
 * then decodes with a sample size from calculateInSampleSize; bitmapToString compresses that
 * result, while getImageString instead scales a full decode to 150×150. saveBitMap renders a view
 * through getBitmapFromView, writes it into DCIM/Camera and asks the media scanner to index it.
 * saveBitmapTemporary writes into the cache and passes the file, with a callback that deletes it,
 * to IVideoCover. Every saved file is named by the current millisecond time.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * The first decode only fills outWidth/outHeight without allocating pixels; the second decodes
     * for real with the sample size chosen for a 480×800 target.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int ww = 480;
        int hh = 800;
        options.inSampleSize = calculateInSampleSize(options, ww, hh);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Example: a 1920×3200 image gives heightRatio round(4.0)=4 and widthRatio round(4.0)=4, so 4;
     * a 1000×1000 image gives 1 and 2, and the smaller ratio 1 wins. Images within both limits
     * keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {

            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Downsampled through getSmallBitmap, then JPEG at quality 40; the byte count is logged before
     * encoding. Base64.DEFAULT wraps the output into lines.
     */
    public static String bitmapToString(String imgPath) {
        Bitmap bitmap = ImageUtils.getSmallBitmap(imgPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        AppLogger.d("d", "压缩后的大小=" + b.length);
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Returns null when the file cannot be decoded. Width and height are scaled separately, so the
     * aspect ratio is not kept: 300×600 gives sx=0.5, sy=0.25 and a 150×150 result.
     */
    public static String getImageString(String filePath) {
        String imgString = null;
        //将图片转换为Bitmap
        Bitmap mBitmap = BitmapFactory.decodeFile(filePath);
        if (mBitmap != null) {
            //创建操作图片用的Matrix对象
            Matrix matrix = new Matrix();
            //获取图片的宽度
            int width = mBitmap.getWidth();
            //获取图片的高度
            int height = mBitmap.getHeight();
            //设定图片的宽
            int newWidth = 150;
            //设定图片的高
            int newHeight = 150;
            //计算出宽的缩放比例
            float sx = (float) newWidth / width;
            //计算出高的缩放比例
            float sy = (float) newHeight / height;
            Log.i("scale",sx+"++++++++++++"+sy);
            //缩放图片动作
            matrix.postScale(sx, sy);
            Bitmap scaledBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);

            ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mByteArrayOutputStream);
            imgString = Base64.encodeToString(mByteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            System.out.println(imgString);
        }
        return imgString;
    }

    /**
     * Same quality-40 JPEG and Base64 encoding as bitmapToString, but for a bitmap already in
     * memory with no downsampling.
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }

    /**
     * Writes the decoded bytes to a millisecond-named .png in the app files directory and returns
     * its full path, or null when any exception is raised while writing.
     */
    public static String saveImage(String str64) {
        String mDate = String.valueOf(System.currentTimeMillis());
        String fileName = mDate + ".png";
        File file = new File(CoreApp.getMainContext().getFilesDir(), fileName);
        byte[] data = Base64.decode(str64,0);
        for (int i = 0; i < data.length; ++i) {
            if (data[i] < 0) {
                data[i] += 256;
            }
        }
        try (OutputStream out = new FileOutputStream(file.toString())) {
            out.write(data);
            out.flush();
            out.close();
            return CoreApp.getMainContext().getFilesDir() + File.separator + fileName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The view must already be laid out. A zero width or height makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Without a background the canvas is filled white before the view draws itself, so
            // uncovered areas come out white instead of transparent.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return screenshot;
    }

    /**
     * Returns null only when the directory cannot be created; after a write error the file is
     * still returned and scanned.
     */
    public static File saveBitMap(Context context, View view) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }
        String filename = file.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File desFile = new File(filename);
        Bitmap screenshot = getBitmapFromView(view);
        try {
            boolean createNewFile = desFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(desFile)) {
                // The snapshot is written as lossless PNG data at quality 100.
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            UiUtils.showToast("图片已保存至相册");
        } catch (IOException e) {
            Log.i("TAG", "There was an issue saving the image.");
        }
        scanGallery(context, desFile.getAbsolutePath());
        return desFile;
    }

    /**
     * Asks the media scanner to index one file so it appears in the gallery; the completion
     * callback does nothing and exceptions are only logged.
     */
    private static void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null,
                    (path1, uri) -> {

                    });
        } catch (Exception e) {
            Log.i("TAG", "There was an issue scanning gallery.");
        }
    }

    /**
     * Carries on when the directory cannot be made, and onCoverLoaded is called with desFile even
     * if writing failed. The receiver owns the file and deletes it through release().
     */
    public static void saveBitmapTemporary(Context context, Bitmap bitmap, IVideoCover iVideoCover) {
        File file = new File(context.getCacheDir() + File.separator + "videoCover" + File.separator);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                Log.i("TAG", "Can't create directory to save the image");
            }
        }
        String filename = file.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File desFile = new File(filename);
        try {
            boolean createNewFile = desFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(desFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            Log.i("TAG", "There was an issue saving the image.");
        }
        iVideoCover.onCoverLoaded(desFile, new VideoCoverManager() {
            @Override
            public void release() {
                desFile.delete();
            }
        });
    }

    public interface IVideoCover {
        /**
         * Receives the written cover file and the handle used to delete it.
         */
        void onCoverLoaded(File coverFile, VideoCoverManager mVideoCoverManager);
    }

    /**
     * Returned with each cover; release() deletes that cover file.
     */
    public interface VideoCoverManager {
        void release();
    }
}
