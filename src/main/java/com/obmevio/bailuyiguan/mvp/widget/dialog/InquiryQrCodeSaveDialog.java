/*
 * Declares the dialog shown during an inquiry for saving a QR code into the app. It uses view
 * binding for its layout, the CustomTransDialog theme and fixed window settings. Its only state is
 * an optional DialogClickCallback stored by setClick.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogInquiryQrCodeSaveBinding;

/**
 * 问诊中保存二维码到软件功能弹窗
 */
public class InquiryQrCodeSaveDialog extends AppDialogVbFrag<DialogInquiryQrCodeSaveBinding> {
    private DialogClickCallback appClickCallback;

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected DialogInquiryQrCodeSaveBinding getViewBinding() {
        return DialogInquiryQrCodeSaveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog dialog) {

    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Returns this so the callback can be set in the same chain that creates the dialog.
     */
    public InquiryQrCodeSaveDialog setClick(DialogClickCallback appClickCallback) {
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

    /**
     * onConfirmClick receives the Dialog instance, while onCancelClick carries no data.
     */
    public interface DialogClickCallback {
        void onConfirmClick(Dialog dialog);

        void onCancelClick();
    }

}
