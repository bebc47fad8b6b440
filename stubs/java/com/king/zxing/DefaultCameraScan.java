// Stand-in for ZXingLite's DefaultCameraScan (com.king.zxing; the camera is a device): scanning with no camera attached.
package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Plain stand-in: keeps the settings, but no camera device is attached, so starting the camera
 * analyses no frames and no code is reported.
 */
public class DefaultCameraScan extends CameraScan {

    private OnScanResultCallback callback;
    private boolean vibrate;
    private boolean playBeep;
    private boolean analyze = true;
    private boolean started;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
    }

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) {
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyze = analyze;
        return this;
    }

    @Override
    public void startCamera() {
        started = true;
    }

    @Override
    public void stopCamera() {
        started = false;
    }

    @Override
    public void release() {
        started = false;
        callback = null;
    }
}
