/*
 * Asks for a custom fee in a dialog, capped by the value given to setHintText, and hands the
 * accepted text to a listener. The cap is shown as the field hint and enforced on confirm. Empty
 * input and values above the cap are rejected with a toast, and an over-cap entry is replaced by
 * the cap itself. The setters return this so they can be chained before the dialog is shown.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomExtraFee extends DialogFragment implements View.OnClickListener {
    private EditText etCustomExtraFee;
    private TextView tvCancel;
    /**
     * Upper limit in yuan, used both for the hint and for the confirm check. It stays 0 if
     * setHintText is never called.
     */
    private int hintText;
    private TextView tvConfirmCustomExtraFee;

    public CustomExtraFee setHintText(int hintText) {
        this.hintText = hintText;
        return this;
    }

    public interface OnOptionsClickLitener {
        void onSaveClick(String fee);
    }

    private OnOptionsClickLitener mOnOptionsClickLitener;

    public CustomExtraFee setOnOptionsClickLitener(OnOptionsClickLitener onOptionsClickLitener) {
        mOnOptionsClickLitener = onOptionsClickLitener;
        return this;
    }

    public CustomExtraFee() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomScaleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_custom_extra_fee);
        etCustomExtraFee = dialog.findViewById(R.id.et_custom_extra_fee);

        // The int limit is formatted through %s, so a limit of 200 yields a hint reading 上限200元.
        String format = String.format("上限%s元", hintText);
        etCustomExtraFee.setHint(format);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvConfirmCustomExtraFee = dialog.findViewById(R.id.tv_confirm_custom_extra_fee);
        tvConfirmCustomExtraFee.setOnClickListener(this);
        //点击外面消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return dialog;
    }

    /**
     * When no listener is set, confirm does nothing beyond tracking. A successful save does not
     * dismiss the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm_custom_extra_fee:
                if (mOnOptionsClickLitener != null) {
                    String fee = etCustomExtraFee.getText().toString().trim();
                    if (TextUtils.isEmpty(fee)) {
                        ToastUtil.showToast("诊金不能为空");
                        // Each early return tracks the click itself because it skips the shared
                        // tracking call at the end, so every path tracks the click once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The check is strictly greater than the limit. With hintText 200, "200" is
                    // accepted, while "250" shows a toast, is replaced by "200", and has the
                    // cursor moved to the end so the user can confirm again.
                    if (ConvertUtils.getInt(fee) > hintText) {
                        ToastUtil.showToast(String.format("诊金上限为%s元", hintText));
                        String feeMax = String.valueOf(hintText);
                        etCustomExtraFee.setText(feeMax);
                        etCustomExtraFee.setSelection(etCustomExtraFee.length());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The trimmed text is passed as typed, not the parsed number.
                    mOnOptionsClickLitener.onSaveClick(fee);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This and the lifecycle overrides below call the superclass first, then report the event to
     * the Sensors Data fragment tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onPause(){
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
