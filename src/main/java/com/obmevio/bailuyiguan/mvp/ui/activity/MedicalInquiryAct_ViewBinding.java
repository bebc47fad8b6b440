/*
 * Wires MedicalInquiryAct's four view fields from the layout and clears them again. Construction
 * looks each view up by id under the given root and fails if one is missing or of the wrong type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalInquiryAct_ViewBinding implements Unbinder {
  private MedicalInquiryAct target;

  public MedicalInquiryAct_ViewBinding(MedicalInquiryAct target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalInquiryAct_ViewBinding(MedicalInquiryAct target, View source) {
    this.target = target;

    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvSendMedicalInquiry = Utils.findRequiredViewAsType(source, R.id.tv_send_medical_inquiry, "field 'tvSendMedicalInquiry'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicalInquiryAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchableTitleBar = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvSendMedicalInquiry = null;
  }
}
