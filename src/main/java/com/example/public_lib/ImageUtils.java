package com.example.public_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;
import android.view.ViewGroup;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers of the public library: view snapshots and saving to the album. Saving a view
 * (saveBitMap), a temporary cover (saveBitmapTemporary) and a snapshot (getBitmapFromView) are the
 * app's own {@link com.obmevio.bailuyiguan.utils.ImageUtils}.
 */
public class ImageUtils extends com.obmevio.bailuyiguan.utils.ImageUtils {

    /**
     * Snapshot of a scrolling container with all of its content, not just the visible part.
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap into the album (DCIM/Camera) and tells the media scanner; null when it
     * can't be written.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        UiUtils.showToast("图片已保存至相册");
        return file;
    }

    /**
     * Decodes a Base64 image (a data URL prefix is skipped); null when it is no image.
     */
    public static Bitmap Base64ToBitmap(String base64) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Saves a Base64 image into the app's files and gives its path (null on failure).
     */
    public static String saveImage(Context context, String base64) {
        return saveImage(base64);
    }
}
