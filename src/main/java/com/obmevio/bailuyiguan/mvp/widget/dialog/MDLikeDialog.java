/*
 * General two-button confirm dialog. Callers set the message, button labels, negative-button
 * color, outside-tap flag and listeners through chained setters. initViewAndData then copies these
 * into the views and substitutes fixed defaults for anything left empty. Either button closes the
 * dialog and then reports the tapped view id to an AppClickCallback, so the caller tells the
 * choice apart by comparing ids. A separate DismissListener is called from onDismiss after the
 * superclass has handled it.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

public class MDLikeDialog extends AppDialogFrag {

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    @BindView(R.id.tv_neg_button)
    TextView tvNegButton;

    @BindView(R.id.tv_pos_button)
    TextView tvPosButton;

    private AppClickCallback appClickCallback;

    private String content;
    private String neg;
    private String pos;

    /**
     * Zero keeps the layout's color; any other value goes through UiUtils.getColor before being
     * applied.
     */
    private int negColor;

    /**
     * Backs getOutsideClickable and stays false unless setOutsideClickable is called.
     */
    private boolean outsideClickable;

    private DismissListener dismissListener;

    @Override
    protected int getContentView() {
        return R.layout.dialog_mdlike_dialog;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // Null and empty strings both fall back to the fixed defaults, because the getters map
        // null to an empty string. For example, setNeg("") still shows the default negative label.
        tvDialogContent.setText(getContent().isEmpty() ? "BailuDoctor Android client common dialog." : getContent());
        tvNegButton.setText(getNeg().isEmpty() ? "取消" : getNeg());
        tvPosButton.setText(getPos().isEmpty() ? "确认" : getPos());
        if (getNegColor() != 0) tvNegButton.setTextColor(UiUtils.getColor(getNegColor()));
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{tvNegButton, tvPosButton};
    }


    @Override
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_neg_button:
            case R.id.tv_pos_button:
                // Dismisses before the null check, so the dialog closes even when no callback was
                // set.
                dismiss();
                if (appClickCallback == null) return;
                // Passes the tapped view's id, either R.id.tv_neg_button or R.id.tv_pos_button.
                appClickCallback.onClick(view.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs first; the listener is optional.
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss();
    }

    public MDLikeDialog setClick(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public MDLikeDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public MDLikeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getNeg() {
        return neg == null ? "" : neg;
    }

    public MDLikeDialog setNeg(String neg) {
        this.neg = neg;
        return this;
    }

    public String getPos() {
        return pos == null ? "" : pos;
    }

    public MDLikeDialog setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public int getNegColor() {
        return negColor;
    }

    public MDLikeDialog setNegColor(int negColor) {
        this.negColor = negColor;
        return this;
    }

    public boolean isOutsideClickable() {
        return outsideClickable;
    }

    public MDLikeDialog setOutsideClickable(boolean outsideClickable) {
        this.outsideClickable = outsideClickable;
        return this;
    }

    @Override
    protected boolean getOutsideClickable() {
        return isOutsideClickable();
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
