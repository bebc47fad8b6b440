/*
 * Shows a dialog with a title, an editable text field and cancel and confirm buttons, configured
 * through chained setters before it is shown. initViewAndData copies the stored values into the
 * bound views when the dialog is created. A tap on either button passes the button id and the
 * current text to the optional callback, then dismisses the dialog. The keyboard is asked to open
 * automatically.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class AppEdittextDialog extends AppDialogFrag {

    private String title;
    private String content;
    private String hint;
    private String neg;
    private String pos;
    private ClickCallback clickCallback;
    /**
     * Zero by default, which means no length filter is installed.
     */
    private int textMaxLength;

    //标题
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    //内容
    @BindView(R.id.et_dialog_content)
    EditText etDialogContent;
    //取消
    @BindView(R.id.tv_dialog_neg)
    TextView tvDialogNeg;
    //确定
    @BindView(R.id.tv_dialog_pos)
    TextView tvDialogPos;

    public AppEdittextDialog() {
    }

    public AppEdittextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppEdittextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public AppEdittextDialog setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
        return this;
    }

    public AppEdittextDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public AppEdittextDialog setNeg(String neg) {
        this.neg = neg;
        return this;
    }

    public AppEdittextDialog setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public AppEdittextDialog setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.content_edittext_dialog;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // Replaces any filters set in the layout with a single length filter, e.g. 20 limits input
        // to 20 characters.
        if (textMaxLength > 0) {
            etDialogContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textMaxLength)});
        }

        if (title != null) {
            tvDialogTitle.setText(title);
        }
        // Null or empty content leaves the field blank so the hint can show; otherwise the caret
        // is placed after the last character.
        if (content != null && content.length() > 0) {
            etDialogContent.setText(content);
            etDialogContent.setSelection(etDialogContent.length());
        }
        if (hint != null) {
            etDialogContent.setHint(hint);
        }
        // The cancel button falls back to the built-in label, while a null confirm label keeps
        // whatever text the layout defines.
        tvDialogNeg.setText(neg == null ? "取消" : neg);
        if (pos != null) {
            tvDialogPos.setText(pos);
        }
    }

    @Override
    protected boolean showKeyboard() {
        return true;
    }


    /**
     * Nothing is read from arguments; all settings live only in the fields set by the chained
     * setters.
     */
    @Override
    protected void getArgs(Bundle arguments) {

    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{tvDialogNeg, tvDialogPos};
    }

    @Override
    protected void onClickEvent(View view) {
        // The callback fires for both buttons and receives the text read through
        // ConvertUtils.getString before the dialog closes, so the caller tells cancel from confirm
        // by the id.
        if (clickCallback != null) {
            clickCallback.onClick(view.getId(), ConvertUtils.getString(etDialogContent));
        }
        switch (view.getId()) {
            case R.id.tv_dialog_neg:
                dismiss();
                break;
            case R.id.tv_dialog_pos:
                dismiss();
                break;
        }
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }


    @Override
    protected boolean getBottomWindow() {
        return false;
    }


    /**
     * Receives the id of the tapped button and the text in the field at that moment.
     */
    public interface ClickCallback {
        void onClick(int id, String msg);
    }
}
