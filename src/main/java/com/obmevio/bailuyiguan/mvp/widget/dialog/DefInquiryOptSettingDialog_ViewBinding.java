/*
 * Binds the setting dialog's five view fields from its inflated layout and releases them. The
 * constructor fetches each id from source with Butter Knife's findRequiredViewAsType, which throws
 * if the view is missing or mistyped, assigning into the dialog's package-visible fields. unbind
 * clears those fields and drops the target, and a repeated unbind throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DefInquiryOptSettingDialog_ViewBinding implements Unbinder {
    private DefInquiryOptSettingDialog target;

    @UiThread
    public DefInquiryOptSettingDialog_ViewBinding(DefInquiryOptSettingDialog target, View source) {
        this.target = target;

        target.tvInquirySelectorTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_selector_title, "field 'tvInquirySelectorTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rvSetDefaultInquiryList = Utils.findRequiredViewAsType(source, R.id.rv_set_default_inquiry_list, "field 'rvSetDefaultInquiryList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvConfirmSetting = Utils.findRequiredViewAsType(source, R.id.tv_confirm_setting, "field 'tvConfirmSetting'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefInquiryOptSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later unbind.
        this.target = null;

        target.tvInquirySelectorTitle = null;
        target.ivClose = null;
        target.rvSetDefaultInquiryList = null;
        target.mRefreshLayout = null;
        target.tvConfirmSetting = null;
    }
}
