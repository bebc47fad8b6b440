/*
 * Binds DefInquiryForTypeAct's list and refresh layout to its fields by resource id and clears
 * them on unbind. Each lookup throws if its id is missing under the root or has another view
 * class.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DefInquiryForTypeAct_ViewBinding implements Unbinder {
  private DefInquiryForTypeAct target;

  public DefInquiryForTypeAct_ViewBinding(DefInquiryForTypeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefInquiryForTypeAct_ViewBinding(DefInquiryForTypeAct target, View source) {
    this.target = target;

    target.rvSetDefaultInquiryList = Utils.findRequiredViewAsType(source, R.id.rv_set_default_inquiry_list, "field 'rvSetDefaultInquiryList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DefInquiryForTypeAct target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetDefaultInquiryList = null;
    target.mRefreshLayout = null;
  }
}
