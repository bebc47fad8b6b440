/*
 * Holds a single shared horizontal progress dialog for the update download.
 * showHorizontalProgressDialog replaces whatever dialog was showing, setProgress moves its bar,
 * and cancel dismisses the dialog and forgets it, so any later setProgress call does nothing.
 */
package com.obmevio.bailuyiguan.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Horizontal progress dialog of the app update download (0–100).
 */
public class HProgressDialogUtils {
    private static HProgressDialogUtils instance;
    private ProgressDialog progressDialog;

    public static HProgressDialogUtils get() {
        if (instance == null) {
            instance = new HProgressDialogUtils();
        }
        return instance;
    }

    public void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        // Dismissing first keeps at most one dialog held, even when the activity check below
        // returns early.
        cancel();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(title);
        // A maximum of 100 means callers pass a percentage, e.g. 42 for a download that is 42%
        // done.
        progressDialog.setMax(100);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void setProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public void cancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
                // 页面已销毁
            }
        }
        // The reference is cleared even when the dialog wasn't showing, so setProgress after
        // cancel is a no-op.
        progressDialog = null;
    }
}
