/*
 * Shows a modal result dialog after a withdrawal is submitted. Callers chain setResultStr,
 * setResultContentStr and setOnConfirmClickLitener, then show it. onCreateDialog copies both
 * strings into the layout's two text views and wires the confirm area to the listener. The strings
 * are read only when the dialog is built, so setting them after it appears leaves the text
 * unchanged. The lifecycle overrides report each event to the Sensors analytics helper after the
 * framework call.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AboutWithdrawCommit extends DialogFragment {

    private OnConfirmClickLitener mOnConfirmClickLitener;
    private TextView tvWithdrawCommitResult;
    private String resultStr;
    private TextView tvWithdrawCommitCContent;
    private String resultContentStr;


    /**
     * Returns this so the setters can be chained before show; a null value makes the title view
     * show empty text.
     */
    public AboutWithdrawCommit setResultStr(String resultStr) {
        this.resultStr = resultStr;
        return this;
    }

    public AboutWithdrawCommit setResultContentStr(String resultContentStr) {
        this.resultContentStr = resultContentStr;
        return this;
    }

    public interface OnConfirmClickLitener {
        void onConfirmClick();
    }

    /**
     * The click handler reads this field at tap time, so the listener may be set or replaced while
     * the dialog is showing; with null, a tap is only tracked.
     */
    public AboutWithdrawCommit setOnConfirmClickLitener(OnConfirmClickLitener mOnConfirmClickLitener) {
        this.mOnConfirmClickLitener = mOnConfirmClickLitener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawables visible, with no
        // default dialog frame around them.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_withdraw_commit_success);
        tvWithdrawCommitResult = dialog.findViewById(R.id.tv_withdraw_commit_result);
        tvWithdrawCommitCContent = dialog.findViewById(R.id.tv_withdraw_commit_content);
        tvWithdrawCommitResult.setText(resultStr);
        tvWithdrawCommitCContent.setText(resultContentStr);
        RelativeLayout rlConfirm = dialog.findViewById(R.id.rl_confirm);
        // Nothing in this handler dismisses the dialog, so closing it after a confirm tap must
        // happen in the listener or the caller.
        rlConfirm.setOnClickListener(v -> {
            if (mOnConfirmClickLitener != null) {
                mOnConfirmClickLitener.onConfirmClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Taps outside the window do not close it, which leaves the confirm area as the layout's
        // way to respond.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Each lifecycle override below calls super first and then passes the same event to
     * FragmentTrackHelper for page tracking.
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
