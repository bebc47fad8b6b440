/*
 * Presents the three choices for importing a prescription into a medical record: confirm and
 * suspend the historical prescription rule, confirm and replace the historical prescription, or
 * cancel. initViewAndData wires each button directly to its action. Each button dismisses the
 * dialog, then notifies the optional DialogClickCallback set through setClick, then reports the
 * click to the SensorsData tracker. The window settings are fixed values returned from the
 * base-class hooks.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogImportRecipeToMedicalRecordsBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 导入处方到病历
 */
public class ImportRecipe2MedicalRecordsDialog extends AppDialogVbFrag<DialogImportRecipeToMedicalRecordsBinding> {

    private DialogClickCallback appClickCallback;

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected DialogImportRecipeToMedicalRecordsBinding getViewBinding() {
        return DialogImportRecipeToMedicalRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // Each listener follows the same order: dismiss, then the callback if one was set, then
        // tracking. A dialog shown without a callback still closes on any of the three buttons.
        vb.tvDialogSuspend.setOnClickListener((v) -> {
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onConfirmSuspendClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDialogReplace.setOnClickListener((v) -> {
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onConfirmReplaceClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDialogCancel.setOnClickListener((v) -> {
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected View[] getClickComponents() {
        // Empty because the three buttons get their listeners directly in initViewAndData rather
        // than through onClickEvent.
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Returns this so the callback can be set in the same chain that creates the dialog. Passing
     * null leaves every button only closing the dialog.
     */
    public ImportRecipe2MedicalRecordsDialog setClick(DialogClickCallback appClickCallback) {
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
        /**
         * 取消
         */
        void onCancelClick();

        /**
         * 确认并暂停历史处方规则
         */
        void onConfirmSuspendClick();

        /**
         * 确认并替换原历史处方
         */
        void onConfirmReplaceClick();
    }

}
