/*
 * Binds the dialog's seven view fields from an inflated layout and clears them again. The
 * constructor looks each id up in source with Butter Knife's findRequiredViewAsType, which throws
 * when a view is absent or of the wrong type, and writes it straight into the dialog's
 * package-visible fields. unbind nulls the same fields and the stored target, so a second unbind
 * throws.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DefInquiryOptDialog_ViewBinding implements Unbinder {
    private DefInquiryOptDialog target;

    @UiThread
    public DefInquiryOptDialog_ViewBinding(DefInquiryOptDialog target, View source) {
        this.target = target;

        // Each lookup's description string is used only in the error message for a missing or
        // mistyped view.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rvSetDefaultInquiryList = Utils.findRequiredViewAsType(source, R.id.rv_set_default_inquiry_list, "field 'rvSetDefaultInquiryList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvConfirmSetting = Utils.findRequiredViewAsType(source, R.id.tv_confirm_setting, "field 'tvConfirmSetting'", TextView.class);
        target.rgInquiryType = Utils.findRequiredViewAsType(source, R.id.rg_inquiry_type, "field 'rgInquiryType'", RadioGroup.class);
        target.tvInquirySelectorTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_selector_title, "field 'tvInquirySelectorTitle'", TextView.class);
        target.tvSelectMedicalInquiryFromRepo = Utils.findRequiredViewAsType(source, R.id.tv_select_medical_inquiry_from_repo, "field 'tvSelectMedicalInquiryFromRepo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefInquiryOptDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.rvSetDefaultInquiryList = null;
        target.mRefreshLayout = null;
        target.tvConfirmSetting = null;
        target.rgInquiryType = null;
        target.tvInquirySelectorTitle = null;
        target.tvSelectMedicalInquiryFromRepo = null;
    }
}
