package com.obmevio.bailuyiguan.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.obmevio.bailuyiguan.databinding.LayoutLoadingDialogBinding;

/**
 * The one loading dialog of the app, shown while a request runs. Only an activity that is alive
 * can show it; any other context is ignored.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 同一页面已在显示则不重复创建
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        dismissForce();
        Dialog loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(LayoutLoadingDialogBinding.inflate(LayoutInflater.from(activity)).getRoot());
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        loading.setOwnerActivity(activity);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        loading.show();
        dialog = loading;
    }

    /**
     * Hides the dialog unless its activity is already gone (then dismissForce in onDestroy drops
     * it).
     */
    public static void dismiss() {
        if (dialog == null) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            return;
        }
        dismissForce();
    }

    public static void dismissForce() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
            // 窗口已随页面销毁
        }
        dialog = null;
    }
}
