/*
 * Shows a dialog with one text field for editing a name. The field is pre-filled with the caller's
 * previous value, and the text is returned through a callback when the confirm button is tapped.
 * Callers set the old name and the callback through chained setters before the dialog is set up.
 * getOutsideClickable returns true. The confirm button is the only click component, so there is no
 * separate close control.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * 通用昵称修改窗口
 */

public class ComPreNameInput extends AppDialogFrag {

    private OnCompleteCallback<String> onCompleteCallback;
    private String resumeUserName;

    @BindView(R.id.rl_confirm_save)
    RelativeLayout rlConfirmSave;
    @BindView(R.id.et_common_pre_name)
    EditText etCommonPreName;

    @Override
    protected boolean showKeyboard() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_double_select_button;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{rlConfirmSave};
    }

    @Override
    protected void getArgs(Bundle savedInstanceState) {

    }

    @Override
    protected void initViewAndData(Dialog dlDialog) {
        // A null stored name shows as an empty field. The cursor goes to the end, for example
        // index 4 after a 4-letter name.
        etCommonPreName.setText(getResumeUserName());
        etCommonPreName.setSelection(ConvertUtils.getString(etCommonPreName).length());
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.rl_confirm_save:
                // The dialog is dismissed first and the text read afterwards. Unlike the
                // auto-reply dialog, empty text is not rejected; it reaches the callback as it is.
                dismiss();
                onCompleteCallback.onComplete(ConvertUtils.getString(etCommonPreName));
                break;
        }
    }

    public String getResumeUserName() {
        return resumeUserName==null?"":resumeUserName;
    }

    public ComPreNameInput setResumeUserName(String resumeUserName) {
        this.resumeUserName = resumeUserName;
        return this;
    }

    /**
     * The confirm branch calls this callback without a null check, so it should be set before the
     * dialog is shown.
     */
    public ComPreNameInput setOnCompleteCallback(OnCompleteCallback<String> onCompleteCallback){
        this.onCompleteCallback = onCompleteCallback;
        return this;
    }
}
