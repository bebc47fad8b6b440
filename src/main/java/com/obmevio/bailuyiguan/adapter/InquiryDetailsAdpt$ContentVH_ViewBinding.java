/*
 * Looks up the tv_brief and tv_details views of a ContentVH row by id when constructed and assigns
 * them to its fields. unbind clears them, and a second unbind throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryDetailsAdpt$ContentVH_ViewBinding implements Unbinder {
  private InquiryDetailsAdpt.ContentVH target;

  public InquiryDetailsAdpt$ContentVH_ViewBinding(InquiryDetailsAdpt.ContentVH target,
      View source) {
    this.target = target;

    // These are required lookups, so a missing view or one of another type fails construction
    // rather than leaving the field null.
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    InquiryDetailsAdpt.ContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrief = null;
    target.tvDetails = null;
  }
}
