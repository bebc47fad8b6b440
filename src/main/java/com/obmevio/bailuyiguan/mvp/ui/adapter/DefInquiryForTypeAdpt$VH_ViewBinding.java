/*
 * Connects the five views of a default-inquiry row (logo, type name, template title, question
 * count and set button) to the holder's fields. unbind releases them.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DefInquiryForTypeAdpt$VH_ViewBinding implements Unbinder {
  private DefInquiryForTypeAdpt.VH target;

  @UiThread
  public DefInquiryForTypeAdpt$VH_ViewBinding(DefInquiryForTypeAdpt.VH target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has a different class, so a
    // layout change must keep all five ids with these types.
    target.civDefInquiryTypeLogo = Utils.findRequiredViewAsType(source, R.id.civ_def_inquiry_type_logo, "field 'civDefInquiryTypeLogo'", CircleImageView.class);
    target.tvDefInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_def_inquiry_title, "field 'tvDefInquiryTitle'", TextView.class);
    target.tvDefInquiryQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_def_inquiry_ques_num, "field 'tvDefInquiryQuesNum'", TextView.class);
    target.tvSetDefInquiry = Utils.findRequiredViewAsType(source, R.id.tv_set_def_inquiry, "field 'tvSetDefInquiry'", TextView.class);
    target.tvDefInquiryType = Utils.findRequiredViewAsType(source, R.id.tv_def_inquiry_type, "field 'tvDefInquiryType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefInquiryForTypeAdpt.VH target = this.target;
    // unbind works once. Calling it again throws, because target was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive the row views without keeping them reachable
    // through it.
    target.civDefInquiryTypeLogo = null;
    target.tvDefInquiryTitle = null;
    target.tvDefInquiryQuesNum = null;
    target.tvSetDefInquiry = null;
    target.tvDefInquiryType = null;
  }
}
