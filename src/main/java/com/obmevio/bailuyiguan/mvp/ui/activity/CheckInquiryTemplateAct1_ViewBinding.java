/*
 * Connects CheckInquiryTemplateAct1's annotated view fields to the views in its layout and later
 * clears them. The one-argument constructor searches from the activity window's decor view. Each
 * id is looked up under the source view, and a missing or wrongly typed view fails with a message
 * naming the field.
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

public class CheckInquiryTemplateAct1_ViewBinding implements Unbinder {
  private CheckInquiryTemplateAct1 target;

  @UiThread
  public CheckInquiryTemplateAct1_ViewBinding(CheckInquiryTemplateAct1 target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInquiryTemplateAct1_ViewBinding(CheckInquiryTemplateAct1 target, View source) {
    this.target = target;

    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.tvInquiryQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_ques_num, "field 'tvInquiryQuesNum'", TextView.class);
    target.llInquirySampleContainer = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_sample_container, "field 'llInquirySampleContainer'", LinearLayout.class);
    target.tvShareToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
    target.tvShareToImage = Utils.findRequiredViewAsType(source, R.id.tv_share_to_image, "field 'tvShareToImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInquiryTemplateAct1 target = this.target;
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
