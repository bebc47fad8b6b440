/*
 * Bottom-anchored dialog that confirms a phone consultation between a doctor and a patient. It
 * shows three HTML tips and two phone rows, each switched between a locked, masked display and an
 * editable state by its own text button. doctorPhone and patientPhone hold the numbers to submit;
 * setEditTextUI changes them, clearing one when its row opens for editing and reading the typed
 * text back when the row locks. The call button checks that both numbers are present and valid
 * before handing them with the dialog to the callback. The phone setters must be called before the
 * views are built.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogTelConsultationConfirmBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 说明：电话问诊确认弹窗
 */
public class TelConsultationConfirmDialog extends AppDialogVbFrag<DialogTelConsultationConfirmBinding> {
    /**
     * Start as the values given to the setters, then are rewritten by setEditTextUI; while a row
     * is open for editing its number is "", which the call button rejects.
     */
    private String doctorPhone, patientPhone;
    private DialogClickCallback appClickCallback;

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected int getHeightSize() {
        // Height is 80% of the screen height, truncated to an int; a 2000 px screen gives 1600 px.
        return (int) (ScreenUtil.getScreenHeight(mActivity) * 0.8);
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected DialogTelConsultationConfirmBinding getViewBinding() {
        return DialogTelConsultationConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewAndData(Dialog mDialog) {
        vb.tvDialogTips1.setText(Html.fromHtml("·本次电话问诊将由示例健康电话中心提供拨打服务，<font color=\"#D65F4C\">患者不可见您的电话，保证您的隐私。</font>"));
        vb.tvDialogTips2.setText(Html.fromHtml("·示例健康客服中心将先拨通患者电话，患者接听后将回拨至您的手机号，<font color=\"#D65F4C\">请注意接听025开头的电话。</font>"));
        vb.tvDialogTips3.setText(Html.fromHtml("·本次电话<font color=\"#D65F4C\">服务不会收取费用，限时10分钟</font>，超过十分钟将会自动结束。"));

        vb.etDialogDoctorPhone.setText(UiUtils.getStringEmpty(doctorPhone));
        vb.etDialogPatientPhone.setText(UiUtils.getStringEmpty(patientPhone));

        // Both rows start locked: passing false reads the just-set text back into the stored
        // numbers and masks 11-character values.
        setEditTextUI(vb.llDialogDoctorPhone, vb.etDialogDoctorPhone, vb.tvDialogDoctorPhoneEdit, false, true);
        setEditTextUI(vb.llDialogPatientPhone, vb.etDialogPatientPhone, vb.tvDialogPatientPhoneEdit, false, false);

        vb.ivDialogClose.setOnClickListener(this);

        vb.tvDialogDoctorPhoneEdit.setOnClickListener(v -> {
            // The button's selected state mirrors the row's mode: unselected means locked, so the
            // first tap opens the row and clears its number.
            if (!vb.tvDialogDoctorPhoneEdit.isSelected()) {
                vb.tvDialogDoctorPhoneEdit.setSelected(true);
                setEditTextUI(vb.llDialogDoctorPhone, vb.etDialogDoctorPhone, vb.tvDialogDoctorPhoneEdit, true, true);
            } else if (ConvertUtils.isPhoneAvailable(vb.etDialogDoctorPhone, true)) {
                vb.tvDialogDoctorPhoneEdit.setSelected(false);
                setEditTextUI(vb.llDialogDoctorPhone, vb.etDialogDoctorPhone, vb.tvDialogDoctorPhoneEdit, false, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.tvDialogPatientPhoneEdit.setOnClickListener(v -> {
            if (!vb.tvDialogPatientPhoneEdit.isSelected()) {
                vb.tvDialogPatientPhoneEdit.setSelected(true);
                setEditTextUI(vb.llDialogPatientPhone, vb.etDialogPatientPhone, vb.tvDialogPatientPhoneEdit, true, false);
            } else if (ConvertUtils.isPhoneAvailable(vb.etDialogPatientPhone, false)) {
                vb.tvDialogPatientPhoneEdit.setSelected(false);
                setEditTextUI(vb.llDialogPatientPhone, vb.etDialogPatientPhone, vb.tvDialogPatientPhoneEdit, false, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.tvDialogCallConfirm.setOnClickListener(v -> {
            // Empty also covers a row left open for editing, because opening it set the number to
            // "".
            if (TextUtils.isEmpty(doctorPhone)) {
                ToastUtil.showToast("请确认医生电话号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // An invalid number stops the confirm without a callback; each early return still
            // records the click.
            if (!ConvertUtils.isPhoneAvailable(doctorPhone, true)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(patientPhone)) {
                ToastUtil.showToast("请确认患者电话号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!ConvertUtils.isPhoneAvailable(patientPhone, false)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Confirm does not dismiss here; the callback gets the stored, unmasked numbers rather
            // than the masked text in the fields.
            if (appClickCallback != null) appClickCallback.onConfirmClick(mDialog, doctorPhone, patientPhone);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Switches one phone row between editing and locked, and keeps the matching stored number in
     * step; isDoctor selects which number is touched.
     */
    private void setEditTextUI(LinearLayout linearLayout, EditText editText, TextView textView, boolean editEnable, boolean isDoctor) {
        // The background, enabled state, button text and color all follow editEnable, so the row's
        // look always matches its mode.
        linearLayout.setBackgroundResource(editEnable ? R.drawable.bg_shape_f6f3ed_radius_dp4_stroke_d65f4c : R.drawable.bg_shape_f6f3ed_radius_dp4);
        editText.setEnabled(editEnable);
        textView.setText(editEnable ? "确认" : "修改");
        textView.setTextColor(CommonUtil.getColor(editEnable ? R.color.app_text_color_red : R.color.cl_666666));

        if (editEnable) {
            // Clearing the stored number on opening means a row left unfinished cannot be
            // confirmed with its old value.
            if (isDoctor) doctorPhone = "";
            else patientPhone = "";

            editText.setText("");
            KeyboardUtils.showSoftInput(editText);
        } else {
            // The trimmed text becomes the stored number; for example 12345678901 is stored whole
            // and shown as 123 **** 8901, while text of any other length is shown unmasked.
            String editStr = editText.getText().toString().trim();
            if (isDoctor) doctorPhone = editStr;
            else patientPhone = editStr;

            // Mask the middle digits of an 11-digit number
            if (!TextUtils.isEmpty(editStr) && editStr.length() == 11)
                editText.setText(editStr.substring(0, 3) + " **** " + editStr.substring(editStr.length() - 4));

            KeyboardUtils.hideSoftInput(editText);
        }
    }

    @Override
    protected View[] getClickComponents() {
        // Only the close icon is returned here; its listener is also set directly in
        // initViewAndData.
        return new View[]{vb.ivDialogClose};
    }

    public TelConsultationConfirmDialog setClick(DialogClickCallback callback) {
        this.appClickCallback = callback;
        return this;
    }

    public TelConsultationConfirmDialog setDoctorPhone(String phone) {
        this.doctorPhone = phone;
        return this;
    }

    public TelConsultationConfirmDialog setPatientPhone(String phone) {
        this.patientPhone = phone;
        return this;
    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.iv_dialog_close) {
            // The dialog is dismissed before onCancelClick runs.
            dismiss();
            if (appClickCallback != null) appClickCallback.onCancelClick();
        }
    }

    public interface DialogClickCallback {
        void onCancelClick();

        /**
         * Receives the unmasked numbers, each already checked as non-empty and accepted by
         * isPhoneAvailable.
         */
        void onConfirmClick(Dialog mDialog, String doctorPhone, String patientPhone);
    }
}
