/*
 * A dialog fragment that asks the user why this prescription differs from the AI recommendation.
 * Callers set its texts, length cap, prefilled reason and callback through chained setters; these
 * only store fields, which initViewAndData copies into the bound views when the dialog is built,
 * so later setter calls do not change what is shown. Each edit updates a counter and reports the
 * text through the callback. Close and cancel just dismiss, while confirm dismisses only once the
 * trimmed input is non-empty.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogAiPrescriptionSimilarityVerificationBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

/**
 * AI-处方--处方相似度-差异原因输入弹框
 */
public class AiPrescriptionSimilarityVerificationDialog extends AppDialogVbFrag<DialogAiPrescriptionSimilarityVerificationBinding> {
    private String title;
    private CharSequence content;
    private String hint;
    private String desc;
    /**
     * Cap on reason length, used both for the input filter and as the counter's denominator.
     */
    private int maxLength=100;
    private String cancel;
    private String confirm;
    /**
     * Optional text put into the input when the dialog opens.
     */
    private String reason;

    private DialogClickCallback appClickCallback;
    @Override
    protected int getThemeResId() {
        return R.style.CommonDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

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
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected DialogAiPrescriptionSimilarityVerificationBinding getViewBinding() {
        return DialogAiPrescriptionSimilarityVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        vb.tvDialogTitle.setText(title);
        vb.tvDialogContent.setText(content);
        vb.etInputReason.setHint(hint);
        vb.tvDialogDesc.setText(desc);
        vb.tvDialogCancel.setText(cancel);
        vb.tvDialogConfirm.setText(confirm);
        // Setting a new filter array replaces any filters the layout gave the field, leaving only
        // this length cap.
        vb.etInputReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The prefill happens before the watcher is added, so it neither updates the counter nor
        // calls onDialogInputChange; only later edits do. The selection puts the cursor after the
        // prefilled text.
        if(!TextUtils.isEmpty(reason)){
            vb.etInputReason.setText(reason);
            vb.etInputReason.setSelection(reason.length());
        }
        vb.etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 12 characters with the default cap gives "12/100".
                vb.tvInputCount.setText(String.format("%s/%s",editable.length(),maxLength));
                if(appClickCallback!=null){
                    appClickCallback.onDialogInputChange(editable.toString());
                }
            }
        });
    }

    @Override
    protected View[] getClickComponents() {
        // onClickEvent tells these three views apart by their ids.
        return new View[]{vb.ivDialogClose,vb.tvDialogCancel,vb.tvDialogConfirm};
    }

    public AiPrescriptionSimilarityVerificationDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public AiPrescriptionSimilarityVerificationDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        // Close and cancel both dismiss first and then notify the callback only if one was set.
        if(id == R.id.iv_dialog_close){
            dismiss();
            if (appClickCallback == null) return;
            appClickCallback.onCloseClick();
        }else if(id == R.id.tv_dialog_cancel){
            dismiss();
            if (appClickCallback == null) return;
            appClickCallback.onCancelClick();
        }else if(id == R.id.tv_dialog_confirm){
            // Trimming means input of only spaces counts as empty, and the confirm callback gets
            // the trimmed text, not the raw field.
            String trim = vb.etInputReason.getText().toString().trim();
            if(TextUtils.isEmpty(trim)){
                // Returning here keeps the dialog open, so the user can enter a reason and confirm
                // again.
                UiUtils.showCenterToast("请输入本次处方与AI推荐差异的原因");
                return;
            }
            dismiss();
            if (appClickCallback == null) return;
            appClickCallback.onConfirmClick(getDialog(),trim);
        }
    }

    /**
     * Callback for the dialog's buttons and text edits; any of its methods may be left empty by an
     * implementer.
     */
    public interface DialogClickCallback{
        void onCloseClick();

        void onCancelClick();

        void onConfirmClick(Dialog dialog, String input);

        /**
         * Called after every edit with the whole current text, untrimmed.
         */
        void onDialogInputChange(String input);
    }
}
