/*
 * Asks the user to pick one of two ways of creating a notice and reports the choice, as the
 * clicked view's id, through an optional AppClickCallback. Both choice texts and the close icon
 * are click components. A choice dismisses the dialog and then notifies the callback, while close
 * only dismisses. Nothing is pre-filled, so initViewAndData and getArgs are empty.
 * getOutsideClickable returns true.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;

/**
 * 创建公告时选择创建方式的弹窗
 */

public class CreateNoticeWay extends AppDialogFrag {

    @BindView(R.id.tv_notice_createway_rich)
    TextView tvNoticeCreatewayRich;
    @BindView(R.id.tv_notice_createway_link)
    TextView tvNoticeCreatewayLink;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;

    private AppClickCallback appClickCallback;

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
        return R.layout.dialog_create_notice_way;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{tvNoticeCreatewayRich, tvNoticeCreatewayLink, ivCloseDialog};
    }

    @Override
    protected void getArgs(Bundle savedInstanceState) {

    }

    @Override
    protected void initViewAndData(Dialog dlDialog) {

    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            // Both options share one branch. The callback tells them apart by the id it receives:
            // R.id.tv_notice_createway_rich or R.id.tv_notice_createway_link.
            case R.id.tv_notice_createway_rich:
            case R.id.tv_notice_createway_link:
                dismiss();
                // With no callback set, picking an option just closes the dialog.
                if(appClickCallback==null)return;
                appClickCallback.onClick(v.getId());
                break;
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }

    /**
     * Optional; returns this for chaining.
     */
    public CreateNoticeWay setClick(AppClickCallback appClickCallback){
        this.appClickCallback = appClickCallback;
        return this;
    }
}
