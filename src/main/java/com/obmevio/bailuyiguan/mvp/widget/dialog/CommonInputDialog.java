/*
 * Single-line input dialog with title, hint, cancel and confirm, built on AppDialogVbFrag with
 * view binding. Setters store the title, hint and callback. initViewAndData applies them and wires
 * the buttons: cancel always dismisses, while confirm dismisses only when the field holds text,
 * then passes that text to the callback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogCommonInputBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 输入框 - 输入框、标题、取消 / 确认
 */
public class CommonInputDialog extends AppDialogVbFrag<DialogCommonInputBinding> {

    private String title;
    private String inputHint;
    private DialogClickCallback appClickCallback;

    public interface DialogClickCallback {
        void onConfirmClick(Dialog dialog, String content);

        void onCancelClick();
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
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
    protected void getArgs(Bundle arguments) {}

    @Override
    protected DialogCommonInputBinding getViewBinding() {
        return DialogCommonInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    @Override
    protected void onClickEvent(View v) {}

    @Override
    protected void initViewAndData(Dialog dialog) {
        //初始化内容
        if (!TextUtils.isEmpty(title)) {
            // An empty title leaves the layout's own title text; unlike CommonAlertDialog, no view
            // is hidden.
            vb.tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(inputHint)) {
            vb.etDialogInput.setHint(inputHint);
        }
        //设置点击事件
        vb.tvDialogCancel.setOnClickListener(view -> {
            dialog.dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvDialogConfirm.setOnClickListener(view -> {
            String inputStr = vb.etDialogInput.getText().toString();
            // Empty input shows the hint as a toast and keeps the dialog open; tracking is
            // recorded on both paths.
            if (TextUtils.isEmpty(inputStr)) {
                UiUtils.showToast(inputHint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
                // Dismissed first, then the callback gets the dialog and the exact text,
                // untrimmed.
                dialog.dismiss();
                if (appClickCallback != null) {
                    appClickCallback.onConfirmClick(dialog, inputStr);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //region Setter
    public CommonInputDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public CommonInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The hint doubles as the toast message when confirm is pressed with empty input.
     */
    public CommonInputDialog setInputHint(String inputHint) {
        this.inputHint = inputHint;
        return this;
    }
    //endregion
}
