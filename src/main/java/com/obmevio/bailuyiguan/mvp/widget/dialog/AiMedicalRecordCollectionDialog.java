/*
 * Shows a bottom-anchored dialog, 80% of the screen height, whose close icon, voice-input text and
 * confirm text are declared as click targets. Close and confirm each dismiss the dialog and then
 * notify an optional DialogClickCallback, passing the Dialog only on confirm. The dialog reads no
 * arguments and fills no view data.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogAiMedicalRecordCollectionBinding;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

/**
 * @desc: 问诊信息采集弹框
 */
public class AiMedicalRecordCollectionDialog extends AppDialogVbFrag<DialogAiMedicalRecordCollectionBinding> {

    /**
     * Null until setAppClickCallback is called; every call site checks for null.
     */
    private DialogClickCallback appClickCallback;

    @Override
    protected DialogAiMedicalRecordCollectionBinding getViewBinding() {
        return DialogAiMedicalRecordCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getHeightSize() {
        // For example, a 2000 px screen height gives 1600 px after the cast truncates.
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
        // The order of these views does not matter, because onClickEvent dispatches on view ids.
        return new View[]{vb.ivDialogClose,vb.tvDialogVoiceInput,vb.tvDialogCollectionConfirm};
    }
    public AiMedicalRecordCollectionDialog setAppClickCallback(DialogClickCallback appClickCallback) {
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
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
        } else if (id == R.id.tv_dialog_voice_input) {
            //目前不做
        } else if (id == R.id.tv_dialog_collection_confirm) {
            // The dialog is dismissed before the confirm callback runs, as on the close path.
            dismiss();
            if (appClickCallback != null) {
                // getDialog() is read after dismiss() has been called on the fragment.
                appClickCallback.onConfirmClick(getDialog());
            }
        }
    }

    /**
     * Separates cancel from confirm; only confirm receives the Dialog.
     */
    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick(Dialog dialog);
    }

}
