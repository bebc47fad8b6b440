/*
 * Shows a camera preview and reads each decoded code's text as JSON. A code whose
 * gst_doc_scan_type is 1 opens ScanSuccessAct with its login_token. Any code carrying
 * gst_doc_scan_type stops image analysis, and onRestart turns analysis back on when the screen
 * returns. The camera scanner is created in initialData and released in onDestroy.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;

import org.json.JSONObject;

public class ScanQrCodeAct extends BaseActivity implements CameraScan.OnScanResultCallback {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    private CameraScan mCameraScan;

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void setStatusBar() {
        // Makes the content full screen and offsets the return bar.
        setContentFullScreenAndOffset(rlReturn);
    }

    @Override
    protected void initialData(Intent intent) {
        // Created here because previewView is bound by this point; vibration is on when a result
        // is delivered.
        mCameraScan = new DefaultCameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this)
                .setVibrate(true)
                .startCamera();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes analysis that the scan callback may have switched off before leaving the screen.
        mCameraScan.setAnalyzeImage(true);
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        try {
            // Text that is not JSON throws; the exception is printed and analysis keeps running.
            JSONObject object = new JSONObject(result.getText());
            if (object.has("gst_doc_scan_type")) {
                // Any other value of gst_doc_scan_type still stops analysis, but without opening
                // another screen.
                if (object.getInt("gst_doc_scan_type") == 1) {
                    ScanSuccessAct.start(mActivity,object.getString("login_token"));
                }
                mCameraScan.setAnalyzeImage(false);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The scanner is released before the activity's own teardown.
        mCameraScan.release();
        super.onDestroy();
    }
}
