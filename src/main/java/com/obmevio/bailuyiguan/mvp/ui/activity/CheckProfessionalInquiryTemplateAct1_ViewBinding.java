/*
 * Fills CheckProfessionalInquiryTemplateAct1's five annotated view fields from its layout and
 * clears them again on unbind. Lookups run under the source view, which is the window's decor view
 * by default. A missing view, or one of the wrong type, fails with a message naming the field. The
 * container is looked up by the id ll_inquir_sample_container, so that exact id must exist in the
 * layout.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CheckProfessionalInquiryTemplateAct1_ViewBinding implements Unbinder {
  private CheckProfessionalInquiryTemplateAct1 target;

  @UiThread
  public CheckProfessionalInquiryTemplateAct1_ViewBinding(CheckProfessionalInquiryTemplateAct1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckProfessionalInquiryTemplateAct1_ViewBinding(CheckProfessionalInquiryTemplateAct1 target, View source) {
    this.target = target;

    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.tvInquiryQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_ques_num, "field 'tvInquiryQuesNum'", TextView.class);
    target.llInquirySampleContainer = Utils.findRequiredViewAsType(source, R.id.ll_inquir_sample_container, "field 'llInquirySampleContainer'", LinearLayout.class);
    target.tvShareToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
    target.tvShareToImage = Utils.findRequiredViewAsType(source, R.id.tv_share_to_image, "field 'tvShareToImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckProfessionalInquiryTemplateAct1 target = this.target;
    // unbind works once: the target is nulled first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryName = null;
    target.tvInquiryQuesNum = null;
    target.llInquirySampleContainer = null;
    target.tvShareToWechat = null;
    target.tvShareToImage = null;
  }
}
