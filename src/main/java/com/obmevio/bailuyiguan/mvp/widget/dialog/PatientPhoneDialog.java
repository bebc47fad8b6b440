/*
 * Collects a patient phone number with the keyboard shown. On confirm, it passes an entry of
 * exactly 11 characters to the OnCompleteCallback<String> set through setOnCompleteCallback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * 提供填写患者手机号的对话框
 */
public class PatientPhoneDialog extends AppDialogFrag {

    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Reached only for an entry of exactly 11 characters and called without a null check, so
     * callers set it before showing the dialog.
     */
    private OnCompleteCallback<String> onCompleteCallback;


    @Override
    protected int getContentView() {
        return R.layout.app_patient_phone_dialog;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {

    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{tvConfirm};
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() != R.id.tv_confirm) return;
        String phone = ConvertUtils.getString(etPatientPhone);
        // An empty entry just closes the dialog, so leaving the field blank skips without invoking
        // the callback.
        if (phone.isEmpty()) {
            dismiss();
            return;
        }
        // Only the character count is checked here. For example, "12345" (5 characters) shows the
        // toast and keeps the dialog open for correction.
        if (phone.length() != 11) {
            UiUtils.showToast("请输入正确的手机号");
            return;
        }
        dismiss();
        onCompleteCallback.onComplete(phone);
    }

    public PatientPhoneDialog setOnCompleteCallback(OnCompleteCallback<String> onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
        return this;
    }

    @Override
    protected boolean showKeyboard() {
        return true;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }
}
