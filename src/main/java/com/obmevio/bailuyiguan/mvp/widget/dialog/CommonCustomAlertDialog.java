/*
 * Alert dialog fragment whose text and behaviour are set through chained setters before it is
 * shown. When the dialog is built, initViewAndData reads the stored values: each text view shows
 * only if its string is non-empty, and the outside-touch and back-key behaviour comes from
 * outsideClickable. Each button dismisses the dialog first, then calls the matching callback
 * method if one is set, then reports the click to Sensors Data tracking.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogCommonCustomAlertBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonCustomAlertDialog extends AppDialogVbFrag<DialogCommonCustomAlertBinding> {

    /**
     * Each button press dismisses the dialog before calling one of these methods, so a callback
     * runs after the dialog is already closing.
     */
    public interface DialogClickCallback {
        void onConfirmClick();

        void onCancelClick();
    }

    private DialogClickCallback appClickCallback;
    private String title;
    private String content;
    private String cancel;
    private String confirm;
    /**
     * Defaults to true. When false, both outside touches and the back key are ignored, so only a
     * button can close the dialog.
     */
    private boolean outsideClickable = true;

    @Override
    protected void getArgs(Bundle args) {
    }

    @Override
    protected DialogCommonCustomAlertBinding getViewBinding() {
        return DialogCommonCustomAlertBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // A null or empty string sets the view to GONE so it takes no space; for example,
        // setCancel(null) leaves only the confirm button visible.
        if (!TextUtils.isEmpty(title)) {
            vb.tvDialogTitle.setText(title);
            vb.tvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            vb.tvDialogContent.setText(content);
            vb.tvDialogContent.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            vb.tvDialogCancel.setText(cancel);
            vb.tvDialogCancel.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirm)) {
            vb.tvDialogConfirm.setText(confirm);
            vb.tvDialogConfirm.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogConfirm.setVisibility(View.GONE);
        }
        dialog.setCanceledOnTouchOutside(outsideClickable);
        // Returning true consumes the key. The back key's ACTION_DOWN is swallowed only when
        // outsideClickable is false; otherwise it is left to the dialog's default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !outsideClickable);
        vb.tvDialogCancel.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs and before the click is tracked.
            dialog.dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvDialogConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (appClickCallback != null) {
                appClickCallback.onConfirmClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getThemeResId() {
        return R.style.CommonDialog;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected float getWidthRate() {
        return 0.83f;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected boolean isRelativeDistance() {
        return false;
    }

    @Override
    protected View[] getClickComponents() {
        // Returns an empty array because the buttons get their listeners directly in
        // initViewAndData, which leaves onClickEvent with nothing to handle.
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {
    }

    /**
     * Returns this for chaining. Like the other setters, it only stores a value that
     * initViewAndData reads, so it must be called before the dialog is built.
     */
    public CommonCustomAlertDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public CommonCustomAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonCustomAlertDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonCustomAlertDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public CommonCustomAlertDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public CommonCustomAlertDialog setOutsideClickable(boolean outsideClickable) {
        this.outsideClickable = outsideClickable;
        return this;
    }
}
