/*
 * Shows a confirmation dialog for reminding patients to return for a follow-up visit, with the
 * patient count placed in the message. Callers set the count and a callback through chained
 * setters before the views are built. initViewAndData formats the count into highlighted HTML text
 * and wires the close and confirm buttons. Close dismisses the dialog and then reports cancel;
 * confirm only hands the dialog to the callback, leaving dismissal to the caller.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogReturnVisitReminderConfirmBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 说明：提醒回诊确认弹窗
 */
public class ReturnVisitReminderConfirmDialog extends AppDialogVbFrag<DialogReturnVisitReminderConfirmBinding> {
    private DialogClickCallback appClickCallback;
    /**
     * The patient count shown in the message; it is formatted with %s, so a null value appears as
     * the text "null".
     */
    private String num;

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected float getWidthRate() {
        return 0.83f;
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
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected DialogReturnVisitReminderConfirmBinding getViewBinding() {
        return DialogReturnVisitReminderConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog mDialog) {
        // The count sits inside a font tag, so only the count phrase is colored; Html.fromHtml
        // turns that markup into styled text for the TextView.
        vb.tvDialogContent.setText(Html.fromHtml(String.format("本次共提醒<font color=\"#D65F4C\">%s名应回诊患者</font>，将通过短信及公众号消息形式提醒患者。每个患者每天仅可提醒一次。", num)));

        // The fragment itself is the close icon's listener; onClickEvent matches the
        // iv_dialog_close id to dismiss and report cancel.
        vb.ivDialogClose.setOnClickListener(this);

        // Confirm does not dismiss here; the callback receives the Dialog so it can close it when
        // it chooses.
        vb.tvDialogConfirm.setOnClickListener(v -> {
            if (appClickCallback != null) appClickCallback.onConfirmClick(mDialog);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public ReturnVisitReminderConfirmDialog setClick(DialogClickCallback callback) {
        this.appClickCallback = callback;
        return this;
    }

    public ReturnVisitReminderConfirmDialog setNum(String num) {
        this.num = num;
        return this;
    }

    @Override
    protected View[] getClickComponents() {
        // No views are listed here; the close icon gets its listener directly in initViewAndData
        // instead.
        return new View[0];
    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.iv_dialog_close) {
            // The dialog is dismissed before onCancelClick runs, so the callback sees an already
            // closed dialog.
            dismiss();
            if (appClickCallback != null) appClickCallback.onCancelClick();
        }
    }

    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick(Dialog mDialog);
    }
}
