/*
 * Binds a WorkDetailFrag's radio group, its two radio buttons, the content list and the refresh
 * layout to views found by id under a root view, and nulls all five fields on unbind, which works
 * only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkDetailFrag_ViewBinding implements Unbinder {
  private WorkDetailFrag target;

  public WorkDetailFrag_ViewBinding(WorkDetailFrag target, View source) {
    this.target = target;

    target.rbInquiryRec = Utils.findRequiredViewAsType(source, R.id.rb_inquiry_rec, "field 'rbInquiryRec'", RadioButton.class);
    // rvServiceRec is looked up and cast as a RadioButton, so the view with id rv_service_rec must
    // be one or binding throws.
    target.rvServiceRec = Utils.findRequiredViewAsType(source, R.id.rv_service_rec, "field 'rvServiceRec'", RadioButton.class);
    target.rgSwitchWorkCategory = Utils.findRequiredViewAsType(source, R.id.rg_switch_work_category, "field 'rgSwitchWorkCategory'", RadioGroup.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Each lookup throws if its id is absent or of the wrong type, so fields bound before a
    // failing lookup stay assigned.
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkDetailFrag target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbInquiryRec = null;
    target.rvServiceRec = null;
    target.rgSwitchWorkCategory = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
