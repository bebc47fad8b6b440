/*
 * Dialog with one free-text field for a take method. The field is prefilled from setPreset, and on
 * confirm its text goes to an AppClickResp callback. Callers configure it through the chained
 * setters. The preset is read only in initViewAndData, so setPreset takes effect only if called
 * before that runs.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickResp;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class DialogTakeMethod extends AppDialogFrag {

    @BindView(R.id.tv_confirm_take_method)
    TextView tvConfirmTakeMethod;

    @BindView(R.id.et_take_method_by_self)
    EditText etTakeMethodBySelf;

    private AppClickResp appClickResp;

    /**
     * Null leaves the field as the layout defines it; an empty string still overwrites it.
     */
    private String preset;


    @Override
    protected void initViewAndData(Dialog dialog) {
        if (preset != null) {
            etTakeMethodBySelf.setText(preset);
            // Moves the cursor to the end of the preset text so typing appends to it rather than
            // starting at the front.
            etTakeMethodBySelf.setSelection(etTakeMethodBySelf.length());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_take_method;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{tvConfirmTakeMethod};
    }


    @Override
    protected void onClickEvent(View view) {
        // Without a callback the confirm tap is ignored and the dialog stays open.
        if (appClickResp == null) {
            return;
        }
        dismiss();
        appClickResp.onResp(ConvertUtils.getString(etTakeMethodBySelf));
    }

    @Override
    protected void getArgs(Bundle args) {

    }

    public DialogTakeMethod setAppClickResp(AppClickResp appClickResp) {
        this.appClickResp = appClickResp;
        return this;
    }

    public DialogTakeMethod setPreset(String preset) {
        this.preset = preset;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected boolean getOutsideClickable() {
        return false;
    }

    @Override
    protected boolean showKeyboard() {
        return true;
    }

}
