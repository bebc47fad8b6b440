// Stand-in for iCamera's CameraCloseListener (me.shouheng.icamera, not served).
package me.shouheng.icamera.listener;

/** Told when the camera closed. */
public interface CameraCloseListener {
    void onCameraClosed(int cameraFace);
}
