// Stand-in for iCamera's CameraView (me.shouheng.icamera, not served): the camera is a device, so this view has none.
package me.shouheng.icamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.shouheng.icamera.listener.CameraCloseListener;
import me.shouheng.icamera.listener.CameraOpenListener;
import me.shouheng.icamera.listener.CameraPhotoListener;

import java.io.File;

/**
 * Plain stand-in for a camera preview: no camera device is attached, so opening reports an error
 * and taking a picture fails; closing and releasing succeed.
 */
public class CameraView extends FrameLayout {

    public static final int FACE_REAR = 0;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openCamera(CameraOpenListener listener) {
        listener.onCameraOpenError(new IllegalStateException("no camera device"));
    }

    public void closeCamera(CameraCloseListener listener) {
        listener.onCameraClosed(FACE_REAR);
    }

    public void releaseCamera() {
    }

    public void takePicture(File file, CameraPhotoListener listener) {
        listener.onCaptureFailed(new IllegalStateException("no camera device"));
    }
}
