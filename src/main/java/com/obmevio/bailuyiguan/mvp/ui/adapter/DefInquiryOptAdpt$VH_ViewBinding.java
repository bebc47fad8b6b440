/*
 * Connects the four views of a template choice row (the clickable row layout, name, new label and
 * checkbox) to the holder's fields. unbind nulls them and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DefInquiryOptAdpt$VH_ViewBinding implements Unbinder {
  private DefInquiryOptAdpt.VH target;

  @UiThread
  public DefInquiryOptAdpt$VH_ViewBinding(DefInquiryOptAdpt.VH target, View source) {
    this.target = target;

    // Throws if the row layout is missing any of these ids or a view there has another class.
    target.rlItemSelDefaultInquiry = Utils.findRequiredViewAsType(source, R.id.rl_item_sel_default_inquiry, "field 'rlItemSelDefaultInquiry'", RelativeLayout.class);
    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.tvInquiryNew = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_new, "field 'tvInquiryNew'", TextView.class);
    target.cbSelInquiry = Utils.findRequiredViewAsType(source, R.id.cb_sel_inquiry, "field 'cbSelInquiry'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefInquiryOptAdpt.VH target = this.target;
    // The null check makes a repeated unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemSelDefaultInquiry = null;
    target.tvInquiryName = null;
    target.tvInquiryNew = null;
    target.cbSelInquiry = null;
  }
}
