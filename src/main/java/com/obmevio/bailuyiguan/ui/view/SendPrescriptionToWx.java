/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a send-to-Wx icon and a
 * cancel row. onCreateDialog builds the dialog and keeps it in a field so that a tap on the cancel
 * row can dismiss it. A tap on the send icon is only forwarded to the listener registered through
 * setOnWxClickLitener. setWindowAlpha is separate from the dialog and animates the host activity's
 * window alpha. The lifecycle overrides pass each event on to the analytics auto-track helper
 * after calling super.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description : 底部滑出的发送处方给微信好友
 */
public class SendPrescriptionToWx extends DialogFragment implements View.OnClickListener {
    private ImageView ivSendToWx;
    private RelativeLayout rlCancelSend;
    /**
     * Assigned in onCreateDialog and read by onClick to dismiss on cancel, so it stays null until
     * the dialog has been created.
     */
    private Dialog dialog;


    /**
     * This listener is optional. When it is null, a tap on the send icon is only recorded by the
     * click tracking.
     */
    private OnWxClickLitener mOnWxClickLitener;

    public void setOnWxClickLitener(OnWxClickLitener onWxClickLitener) {
        this.mOnWxClickLitener = onWxClickLitener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CustomTransDialog);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_prescrption_to_wx);

        ivSendToWx = dialog.findViewById(R.id.iv_send_to_wx);
        rlCancelSend = dialog.findViewById(R.id.rl_cancel_send);

        ivSendToWx.setOnClickListener(this);
        rlCancelSend.setOnClickListener(this);

        // Touches outside the dialog are ignored, so the cancel row is the in-layout way to close
        // it.
        dialog.setCanceledOnTouchOutside(false);

        // Gravity BOTTOM plus MATCH_PARENT width pins the window to the screen bottom edge to
        // edge. The height is left as the style and layout define it.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog stays open here, so the listener must dismiss it if closing is wanted
            // after sending.
            case R.id.iv_send_to_wx:
                if (mOnWxClickLitener != null)
                    mOnWxClickLitener.onWxClick();
                break;
            case R.id.rl_cancel_send:
                dialog.dismiss();
                break;
            default:
                break;
        }
        // This runs after the switch for every click, including ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public interface OnWxClickLitener {
        void onWxClick();
    }


    /**
     * This fades the activity window behind the dialog, not the dialog itself. Passing true
     * animates alpha from 1 down to 0.5 and false from 0.5 back to 1, over 400 ms. getActivity()
     * is called, so the fragment must be attached.
     */
    public void setWindowAlpha(boolean isDismiss) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);//开启对话框背景渐变功能
        ValueAnimator animator;
        if (isDismiss) {
            animator = ValueAnimator.ofFloat(1f, 0.5f);
        } else {
            animator = ValueAnimator.ofFloat(0.5f, 1f);
        }
        animator.setDuration(400);
        // Each frame writes the current value into the same params object and reapplies it. For
        // example, a dismiss fade starts at 1.0 and finishes at 0.5.
        animator.addUpdateListener(animation -> {
            params.alpha = (float) animation.getAnimatedValue();//透明度渐变过程中的数值
            window.setAttributes(params);
        });
        animator.start();
    }

    /**
     * This and the following lifecycle overrides call super first, then report the event to the
     * tracking helper.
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

}
