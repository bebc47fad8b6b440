// Stand-in for iCamera's CameraOpenListener (me.shouheng.icamera, not served).
package me.shouheng.icamera.listener;

/** Told whether the camera opened. */
public interface CameraOpenListener {
    void onCameraOpened(int cameraFace);

    void onCameraOpenError(Throwable throwable);
}
