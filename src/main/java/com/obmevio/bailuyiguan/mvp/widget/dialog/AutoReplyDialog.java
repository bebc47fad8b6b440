/*
 * Shows a dialog for editing an auto-reply message and hands the result back through a callback.
 * The text field is pre-filled with the caller's previous text, or with a default string resource
 * when there is none. Callers chain setResumeAutoReplyContent and setOnCompleteCallback before the
 * dialog is set up, because initViewAndData reads the stored text and the save branch calls the
 * callback. Only the close icon and the save button are click components. getOutsideClickable
 * returns false here, and showKeyboard returns true.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

/**
 * 自动回复设置窗口
 */

public class AutoReplyDialog extends AppDialogFrag {

    /**
     * Previous reply text given by the caller; it may stay null, and the getter turns that into an
     * empty string.
     */
    private String  resumeAutoReplyContent;
    private OnCompleteCallback<String> onCompleteCallback;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rl_auto_reply_save)
    RelativeLayout rlAutoReplySave;
    @BindView(R.id.et_auto_reply_content)
    EditText etAutoReplyContent;

    @Override
    protected boolean showKeyboard() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_reply_acivity;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{ivCloseDialog,rlAutoReplySave};
    }

    @Override
    protected void getArgs(Bundle savedInstanceState) {

    }

    @Override
    protected void initViewAndData(Dialog dlDialog) {
        String autoReply = getResumeAutoReplyContent();
        // Null and empty stored text both fall back to the default reply resource, so the field
        // does not open blank.
        if(TextUtils.isEmpty(autoReply)){
            etAutoReplyContent.setText(R.string.default_autoreply_content);
        }else{
            etAutoReplyContent.setText(autoReply);
        }
        // 调整光标位置为末尾
        etAutoReplyContent.setSelection(ConvertUtils.getString(etAutoReplyContent).length());
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.rl_auto_reply_save:
                String reply = ConvertUtils.getString(etAutoReplyContent);
                // Empty input keeps the dialog open and shows a toast. Only non-empty text reaches
                // the callback, which runs before the dismiss.
                if(!TextUtils.isEmpty(reply)){
                    onCompleteCallback.onComplete(reply);
                    dismiss();
                }else{
                    ToastUtil.showToast("自动回复内容不能为空。");
                }
                break;
        }
    }

    /**
     * Never returns null: a null stored value gives "", which initViewAndData treats the same as
     * empty content.
     */
    public String getResumeAutoReplyContent() {
        return resumeAutoReplyContent==null?"":resumeAutoReplyContent;
    }

    /**
     * Returns this so setters can be chained. The value must be set before initViewAndData runs
     * for it to appear in the field.
     */
    public AutoReplyDialog setResumeAutoReplyContent(String resumeAutoReplyContent) {
        this.resumeAutoReplyContent = resumeAutoReplyContent;
        return this;
    }

    /**
     * The save branch calls this callback without a null check, so set it before the dialog can be
     * saved.
     */
    public AutoReplyDialog setOnCompleteCallback(OnCompleteCallback<String> onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
        return this;
    }
}
