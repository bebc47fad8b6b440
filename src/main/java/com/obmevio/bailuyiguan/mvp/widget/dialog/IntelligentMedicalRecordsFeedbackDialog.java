/*
 * Collects free-text feedback on an intelligent medical-record description. Confirm reads the text
 * field and forwards the text, together with the Dialog, to the optional callback. It closes the
 * dialog and forwards the text only when the text is non-empty. Cancel always closes the dialog
 * and notifies the callback. Every click path ends with the SensorsData tracking call.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogIntelligentMedicalRecordsFeedbackBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 智能病历描述反馈
 */
public class IntelligentMedicalRecordsFeedbackDialog extends AppDialogVbFrag<DialogIntelligentMedicalRecordsFeedbackBinding> {
    private DialogClickCallback appClickCallback;

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected DialogIntelligentMedicalRecordsFeedbackBinding getViewBinding() {
        return DialogIntelligentMedicalRecordsFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        vb.tvDialogCancel.setOnClickListener((v) -> {
            dismiss();
            if (this.appClickCallback != null) {
                this.appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.tvDialogConfirm.setOnClickListener((v) -> {
            // TextUtils.isEmpty rejects only an empty string. Input made only of spaces passes and
            // is forwarded unchanged.
            String content = vb.etDialogContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                UiUtils.showToast("请输入反馈内容");
                // Tracking runs before the early return so rejected clicks are still reported. The
                // dialog stays open so the user can type.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            dismiss();
            if (this.appClickCallback != null) {
                this.appClickCallback.onConfirmClick(dialog, content);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Returns this for chaining. Without a callback both buttons still close the dialog, but the
     * entered text goes nowhere.
     */
    public IntelligentMedicalRecordsFeedbackDialog setClick(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return false;
    }

    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick(Dialog dialog, String content);
    }

}
