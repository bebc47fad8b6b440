/*
 * A confirm/cancel dialog whose title, cancel text and confirm text are set through chained
 * setters and read only when initViewAndData runs. Any of the three whose text is null or empty is
 * hidden with GONE, so it takes no space. Both buttons dismiss the dialog first and then forward
 * the click to the optional callback, so a caller can chain the setters, attach a callback and
 * show the dialog.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogSetCommonPharmacyBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SetCommonPharmacyDialog extends AppDialogVbFrag<DialogSetCommonPharmacyBinding> {

    private String title;
    private String cancel;
    private String confirm;
    /**
     * May stay null, in which case the buttons still dismiss the dialog but notify nobody.
     */
    private DialogClickCallback appClickCallback;

    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick();
    }

    @Override
    protected DialogSetCommonPharmacyBinding getViewBinding() {
        return DialogSetCommonPharmacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewAndData(final Dialog dialog) {
        // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the view
        // rather than showing an empty row.
        if (!TextUtils.isEmpty(title)) {
            vb.tvDialogTitle.setText(title);
            vb.tvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            vb.tvDialogTitle.setVisibility(View.GONE);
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

        // Dismissal comes before the callback, so the callback runs after the dialog has been
        // asked to close. The analytics hook is called last.
        vb.tvDialogCancel.setOnClickListener(view -> {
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

    /**
     * Returns this so the setters can be chained before showing.
     */
    public SetCommonPharmacyDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public SetCommonPharmacyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SetCommonPharmacyDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public SetCommonPharmacyDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    @Override
    protected View[] getClickComponents() {
        // Empty because the click listeners are attached directly in initViewAndData, which leaves
        // onClickEvent with nothing to handle.
        return new View[0];
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CommonDialog;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }
}
