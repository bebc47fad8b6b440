/*
 * Warns about a medicine conflict. The warning text is rendered as HTML, followed by a medicine
 * name, an optional weight and up to two buttons whose labels come from setNeg and setPos. All
 * values are set by chained setters before initViewAndData runs. Each getter maps null to an empty
 * string, so the view code needs only isEmpty checks. A tapped button closes the dialog and then
 * reports its view id to the optional AppClickCallback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;

/**
 * @Description: 用药警告
 */
public class MedicineWarningDialog extends AppDialogFrag {

    @BindView(R.id.tv_medicine_conflict_warning)
    TextView tvMedicineConflictWarning;

    @BindView(R.id.tv_conflict_medicine_name)
    TextView tvConflictMedicineName;

    @BindView(R.id.tv_conflict_medicine_weight)
    TextView tvConflictMedicineWeight;

    @BindView(R.id.tv_modify_content)
    TextView tvModifyContent;

    @BindView(R.id.tv_confirm_content)
    TextView tvConfirmContent;

    private AppClickCallback appClickCallback;

    /**
     * Holds HTML markup rather than plain text, because it is passed through Html.fromHtml.
     */
    private String content;
    private String neg;
    private String pos;

    private String contentName;
    private String contentWeight;

    @Override
    protected int getContentView() {
        return R.layout.dialog_medicine_warning;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        tvMedicineConflictWarning.setText(Html.fromHtml(getContent()));

        tvConflictMedicineName.setText(getContentName());
        // The weight line is hidden when no weight was set, and its text is written only when it
        // is shown. The name line has no such check and simply shows empty text.
        tvConflictMedicineWeight.setVisibility(getContentWeight().isEmpty() ? View.GONE : View.VISIBLE);
        if (!getContentWeight().isEmpty()) tvConflictMedicineWeight.setText(getContentWeight());

        // Each button is hidden when its label is empty. For example, setPos("OK") alone shows
        // only the confirm button.
        tvModifyContent.setVisibility(getNeg().isEmpty() ? View.GONE : View.VISIBLE);
        if (!getNeg().isEmpty()) tvModifyContent.setText(getNeg());

        tvConfirmContent.setVisibility(getPos().isEmpty() ? View.GONE : View.VISIBLE);
        if (!getPos().isEmpty()) tvConfirmContent.setText(getPos());
    }

    @Override
    protected View[] getClickComponents() {
        // Hidden buttons stay in this list, but a view set to GONE cannot be tapped.
        return new View[]{tvModifyContent, tvConfirmContent};
    }


    @Override
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_content:
            case R.id.tv_confirm_content:
                // Closes first and only then checks the callback, so either button always
                // dismisses.
                dismiss();
                if (appClickCallback == null) return;
                // The caller distinguishes the choice by comparing against R.id.tv_modify_content
                // and R.id.tv_confirm_content.
                appClickCallback.onClick(view.getId());
                break;
            default:
                break;
        }
    }

    public MedicineWarningDialog setClick(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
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

    public MedicineWarningDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getNeg() {
        return neg == null ? "" : neg;
    }

    public MedicineWarningDialog setNeg(String neg) {
        this.neg = neg;
        return this;
    }

    public String getPos() {
        return pos == null ? "" : pos;
    }

    public MedicineWarningDialog setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public String getContentName() {
        return contentName == null ? "" : contentName;
    }

    public MedicineWarningDialog setContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public String getContentWeight() {
        return contentWeight == null ? "" : contentWeight;
    }

    public MedicineWarningDialog setContentWeight(String contentWeight) {
        this.contentWeight = contentWeight;
        return this;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected boolean getOutsideClickable() {
        return false;
    }
}
