/*
 * Shows a bottom-anchored dialog sized to 80% of the screen height and reports its close and
 * confirm taps to an optional caller-supplied callback. The caller attaches the callback with the
 * chained setAppClickCallback. Close and confirm each dismiss the dialog before they notify the
 * callback, so the listener always runs after dismiss() has been called. The dialog reads no
 * arguments and fills no view data.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogAiEnterDiagnosisTreatmentIdeasBinding;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

/**
 * @desc: 编辑诊疗思路弹框
 */
public class AiEnterDiagnosisTreatmentIdeasDialog extends AppDialogVbFrag<DialogAiEnterDiagnosisTreatmentIdeasBinding> {

    /**
     * Stays null unless setAppClickCallback is called; every use is null-checked, so the dialog
     * still closes without a callback.
     */
    private DialogClickCallback appClickCallback;

    @Override
    protected DialogAiEnterDiagnosisTreatmentIdeasBinding getViewBinding() {
        return DialogAiEnterDiagnosisTreatmentIdeasBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getHeightSize() {
        // The int cast truncates the product, e.g. a 2340 px screen height gives 1872 px.
        return (int) ((ScreenUtil.getScreenHeight(mActivity)) * 0.8);
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{vb.ivDialogClose, vb.tvDialogCollectionConfirm};
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public AiEnterDiagnosisTreatmentIdeasDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_dialog_close) {
            // Dismissal comes before the callback, so cancel handling runs after the dialog has
            // been told to close.
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
        } else if (id == R.id.tv_dialog_voice_input) {
            //暂不处理
        } else if (id == R.id.tv_dialog_collection_confirm) {
            dismiss();
            if (appClickCallback != null) {
                // getDialog() is read after dismiss() has already been called on the fragment.
                appClickCallback.onConfirmClick(getDialog());
            }
        }
    }

    /**
     * Lets the caller tell a close tap from a confirm tap; only the confirm path receives the
     * Dialog.
     */
    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick(Dialog dialog);
    }

}
