/*
 * Two-button alert with optional title, content, cancel and confirm texts, built on
 * AppDialogVbFrag with view binding. Setters store texts and flags; initViewAndData copies them
 * into the binding vb, hides each view whose text is empty, and wires both buttons to dismiss and
 * then notify the optional callback. The base-class hook overrides return fixed values, and the
 * click-component hook returns nothing, because the buttons are wired directly.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogCommonAlertBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 两个按钮 - 标题、文字、取消 / 确认
 */
public class CommonAlertDialog extends AppDialogVbFrag<DialogCommonAlertBinding> {

    private String title;
    private String content;
    private String cancel;
    private String confirm;
    private DialogClickCallback appClickCallback;
    /**
     * This field, not getOutsideClickable (always true), is what initViewAndData applies to
     * touch-outside cancelling and back-key handling.
     */
    private boolean outsideClickable = true;
    // 标题对齐方式, 未设置时用布局里的
    private Integer titleGravity;
    /**
     * Only ever hides the divider; true leaves whatever the layout shows.
     */
    private boolean showDivideLine = true;

    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick();
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CommonDialog;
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
    protected void getArgs(Bundle arguments) {}

    @Override
    protected DialogCommonAlertBinding getViewBinding() {
        return DialogCommonAlertBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View[] getClickComponents() {
        // Empty, so onClickEvent is left empty; the buttons get their listeners in initViewAndData
        // instead.
        return new View[0];
    }

    @Override
    protected void onClickEvent(View v) {}

    @Override
    protected void initViewAndData(Dialog dialog) {
        //初始化内容
        if (!TextUtils.isEmpty(title)) {
            // Null or empty text hides the view. For example, setting only confirm gives a dialog
            // with no title, no content and a single button.
            vb.tvDialogTitle.setText(title);
            vb.tvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            vb.tvDialogContent.setText(content);
            vb.tvDialogContent.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            vb.tvDialogCancel.setText(cancel);
            vb.tvDialogCancel.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirm)) {
            vb.tvDialogConfirm.setText(confirm);
            vb.tvDialogConfirm.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogConfirm.setVisibility(View.GONE);
        }

        // When unset, the layout's own title gravity is kept.
        if (titleGravity != null) vb.tvDialogTitle.setGravity(titleGravity);
        if (!showDivideLine) vb.viewDividingLine.setVisibility(View.GONE);

        dialog.setCanceledOnTouchOutside(outsideClickable);
        //监听取消事件(返回键)
        dialog.setOnKeyListener((dialog1, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) && !outsideClickable);
        //设置点击事件
        vb.tvDialogCancel.setOnClickListener(view -> {
            // Dismiss happens before the callback, and both buttons do this even without a
            // callback set.
            dialog.dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvDialogConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (appClickCallback != null) {
                appClickCallback.onConfirmClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    //region Setter
    public CommonAlertDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public CommonAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonAlertDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonAlertDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public CommonAlertDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public CommonAlertDialog setOutsideClickable(boolean outsideClickable) {
        this.outsideClickable = outsideClickable;
        return this;
    }

    public CommonAlertDialog setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }

    public CommonAlertDialog setShowDivideLine(boolean showDivideLine) {
        this.showDivideLine = showDivideLine;
        return this;
    }
    //endregion
}
