// Stand-in for ZXingLite's CameraScan (com.king.zxing, not usable here): scanning codes with the camera.
package com.king.zxing;

import com.google.zxing.Result;

/** Starts the camera and hands each decoded code to the callback. */
public abstract class CameraScan {

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();

    /** Told of a decoded code; return true to stop handling further results. */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }
}
