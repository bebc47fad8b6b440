/*
 * Fills a PicVH row's title TextView and its nested image RecyclerView by id on construction;
 * unbind nulls both fields and the holder reference, so a repeat call throws
 * IllegalStateException.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryDetailsAdpt$PicVH_ViewBinding implements Unbinder {
  private InquiryDetailsAdpt.PicVH target;

  public InquiryDetailsAdpt$PicVH_ViewBinding(InquiryDetailsAdpt.PicVH target, View source) {
    this.target = target;

    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.rvPicInquiryDetail = Utils.findRequiredViewAsType(source, R.id.rv_pic_inquiry_detail, "field 'rvPicInquiryDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InquiryDetailsAdpt.PicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so only the first unbind succeeds and any later call hits
    // the null check above.
    this.target = null;

    target.tvBrief = null;
    target.rvPicInquiryDetail = null;
  }
}
