/*
 * Shows a one-off notice as a dialog holding a single image and a close button. Callers set the
 * image URL and click listener through chained setters before the dialog is built. onCreateDialog
 * reads that URL once to load the picture, and sends clicks on both views to onClick. onClick
 * passes the clicked view's id to the listener and records the click for analytics. The lifecycle
 * overrides only forward fragment visibility events to the analytics tracking helper.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * onClick does not dismiss the dialog itself, so closing it on either click is up to the listener.
 */
public class SysNoticeDialog extends DialogFragment implements View.OnClickListener {
    private OnNoticeClickLitener mOnNoticeClickLitener;
    /**
     * Read only inside onCreateDialog, so it must be set before the dialog is built for the image
     * to appear.
     */
    private String imgUrl;

    /**
     * Returns this so the setters can be chained before show().
     */
    public SysNoticeDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public SysNoticeDialog setOnNoticeClickLitener(OnNoticeClickLitener onNoticeClickLitener) {
        this.mOnNoticeClickLitener = onNoticeClickLitener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own views are visible
        // around the rounded image.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_sys_notice);

        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        RoundedImageView iv_sys_notice = (RoundedImageView) dialog.findViewById(R.id.iv_sys_notice);
        // A null URL skips loading and leaves the image view with whatever the layout gives it.
        if (imgUrl != null) {
            AppImageLoader.loadImg(CoreApp.getMainContext(), imgUrl, iv_sys_notice);
        }
        iv_sys_notice.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Taps outside the dialog do not close it, so the user has to press the close image or the
        // notice image.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; the analytics click below is recorded even when none is set.
        if (mOnNoticeClickLitener != null) {
            // The caller tells the two views apart by id, R.id.iv_close or R.id.iv_sys_notice.
            mOnNoticeClickLitener.onClick(v.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This override and the lifecycle overrides below it call super first and then report the same
     * event to the tracking helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Receives the id of whichever view was tapped.
     */
    public interface OnNoticeClickLitener {
        void onClick(int id);
    }
}
