package com.obmevio.bailuyiguan.mvp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obmevio.bailuyiguan.global.CoreApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap decoding, cropping, compressing and saving.
 */
public class BitmapUtils {

    /**
     * JPEG bytes of the bitmap, with the quality lowered until they fit in maxBytes.
     */
    public static byte[] compressBitmapToByte(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * The part of the bitmap at (leftDp, topDp) of size widthDp x heightDp, in dp of the given
     * density, kept inside the bitmap.
     */
    public static Bitmap crop(Bitmap bitmap, float density, int leftDp, int topDp, int widthDp, int heightDp) {
        int x = Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round(leftDp * density)));
        int y = Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round(topDp * density)));
        int width = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(widthDp * density)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(heightDp * density)));
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Saves the bitmap as JPEG to dir/name in the app's cache directory.
     */
    public static File writeBitmapToFile(Bitmap bitmap, String dir, String name) throws IOException {
        File folder = new File(CoreApp.getMainContext().getCacheDir(), dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
