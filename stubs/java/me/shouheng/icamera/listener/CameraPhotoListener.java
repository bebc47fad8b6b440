// Stand-in for iCamera's CameraPhotoListener (me.shouheng.icamera, not served).
package me.shouheng.icamera.listener;

import java.io.File;

/** Told the picture taken, or why it failed. */
public interface CameraPhotoListener {
    void onPictureTaken(byte[] data, File picture);

    void onCaptureFailed(Throwable throwable);
}
