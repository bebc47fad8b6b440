/*
 * Shows a dialog for editing a nickname and returns the trimmed text through a callback. The
 * caller may seed it with setPreNickName, and onCreateDialog then pre-fills the field from that
 * value with the cursor at the end. Tapping save passes the text to the registered listener, but
 * the dialog neither validates nor dismisses itself. The lifecycle overrides forward each event to
 * the analytics auto-track helper.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description : 设置昵称弹窗
 */
public class SetNickName extends DialogFragment implements View.OnClickListener {

    private EditText etNickName;
    private TextView tvSaveNickName;
    private OnOptionsClickLitener mOnOptionsClickLitener;
    /**
     * This is read only in onCreateDialog, so it must be set before the dialog is created to take
     * effect. A null value leaves the field as the layout defines it.
     */
    private String preNickName;

    public String getPreNickName() {
        return preNickName;
    }


    public void setPreNickName(String preNickName) {
        this.preNickName = preNickName;
    }

    public void setOnOptionsClickLitener(OnOptionsClickLitener onOptionsClickLitener) {
        this.mOnOptionsClickLitener = onOptionsClickLitener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomScaleDialog);
        // The no-title feature has to be requested before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//将dialog的背景颜色改为透明
        dialog.setContentView(R.layout.dialog_set_nickname);

        etNickName = dialog.findViewById(R.id.et_nickname);
        String nickNameBackup = getPreNickName();
        if (nickNameBackup != null) {
            etNickName.setText(nickNameBackup);
            // The cursor is placed after the last character so typing appends. For example, a
            // five-character name puts the selection at 5.
            etNickName.setSelection(etNickName.length());
        }
        tvSaveNickName = dialog.findViewById(R.id.tv_save_nickname);

        // The save text is the only view with this listener, so onClick does no id check.
        tvSaveNickName.setOnClickListener(this);

        // Touching outside cancels the dialog, which is the in-dialog way to close it besides
        // whatever the listener does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);    //弹窗出现时显示软键盘
        return dialog;
    }



    @Override
    public void onClick(View v) {
        // Whitespace is trimmed, so "  Ann " arrives as "Ann", and blank input arrives as an empty
        // string, not null. Without a listener the tap is only tracked.
        if (mOnOptionsClickLitener != null) {
            mOnOptionsClickLitener.onSaveClick(etNickName.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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


    /**
     * This is called on every save tap, so it can fire more than once while the dialog stays open.
     */
    public interface OnOptionsClickLitener {
        void onSaveClick(String nickName);
    }
}
