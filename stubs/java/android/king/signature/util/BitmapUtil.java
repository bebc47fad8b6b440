// Stand-in for the android-signature library's BitmapUtil (android.king.signature, not served).
package android.king.signature.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves signature bitmaps. */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** Writes the bitmap as PNG or JPEG (format name) into the app's files; returns the path, or null. */
    public static String saveImage(Context context, Bitmap bitmap, int quality, String format) {
        boolean png = "PNG".equalsIgnoreCase(format);
        File dir = new File(context.getFilesDir(), "signature");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** A copy of the bitmap drawn over a background colour. */
    public static Bitmap drawBgToBitmap(Bitmap bitmap, int color) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }
}
