/*
 * Shows the first-login teaching layout as a non-bottom dialog with a close icon and a detail
 * text. It supplies the layout, theme and clickable views to AppDialogFrag through overrides, and
 * handles clicks in onClickEvent. A caller may attach an AppClickCallback with setClickCallback
 * before showing. Tapping the detail text passes its view id to that callback and then dismisses
 * the dialog, while the close icon only dismisses it.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;

public class UserGuide extends AppDialogFrag {


    @BindView(R.id.iv_close_teach)
    ImageView ivCloseTeach;
    @BindView(R.id.tv_get_teach_detail)
    TextView tvGetTeachDetail;

    private AppClickCallback appClickCallback;

    @Override
    protected int getContentView() {
        return R.layout.activity_first_login_teach;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected View[] getClickComponents() {
        // Both entries are the @BindView fields, so they stay null until the ButterKnife binding
        // has run.
        return new View[]{tvGetTeachDetail, ivCloseTeach};
    }

    @Override
    protected void getArgs(Bundle arguments) {

    }

    @Override
    protected void initViewAndData(Dialog dialog) {

    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_get_teach_detail:
                // The callback is optional, so with none set a tap on the detail text only
                // dismisses the dialog.
                if (appClickCallback != null) {
                    appClickCallback.onClick(v.getId());
                }
                // falls through: the dialog is dismissed in both cases
            case R.id.iv_close_teach:
                dismiss();
                break;
        }

    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    /**
     * Returns this, so the call can be chained with show.
     */
    public UserGuide setClickCallback(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception from the base show is printed and swallowed, so the dialog simply does not
        // appear. One such case is the IllegalStateException that FragmentManager throws once
        // state has been saved.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
