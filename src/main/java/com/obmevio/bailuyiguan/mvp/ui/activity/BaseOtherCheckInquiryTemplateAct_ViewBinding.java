/*
 * Looks up the four views that BaseOtherCheckInquiryTemplateAct binds, by id under a root view,
 * and assigns them to its fields, and unbind nulls them again. No listeners are attached here.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class BaseOtherCheckInquiryTemplateAct_ViewBinding implements Unbinder {
  private BaseOtherCheckInquiryTemplateAct target;

  public BaseOtherCheckInquiryTemplateAct_ViewBinding(BaseOtherCheckInquiryTemplateAct target) {
    // Searches from the window's decor view, so the layout must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public BaseOtherCheckInquiryTemplateAct_ViewBinding(BaseOtherCheckInquiryTemplateAct target, View source
  ) {
    this.target = target;

    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.tvInquiryQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_ques_num, "field 'tvInquiryQuesNum'", TextView.class);
    target.llInquirySampleContainer = Utils.findRequiredViewAsType(source, R.id.ll_inquir_sample_container, "field 'llInquirySampleContainer'", LinearLayout.class);
    target.tvShareToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseOtherCheckInquiryTemplateAct target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvInquiryName = null;
    target.tvInquiryQuesNum = null;
    target.llInquirySampleContainer = null;
    target.tvShareToWechat = null;
  }
}
