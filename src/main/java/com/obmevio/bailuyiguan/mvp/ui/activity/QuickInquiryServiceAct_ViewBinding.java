/*
 * Connects QuickInquiryServiceAct's ten view fields to the views with matching ids under a source
 * view, and nulls them again on unbind. The activity's layout must already be set when this is
 * constructed, because every lookup is required and Utils.findRequiredViewAsType throws when a
 * view is missing or has another type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class QuickInquiryServiceAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private QuickInquiryServiceAct target;

  public QuickInquiryServiceAct_ViewBinding(QuickInquiryServiceAct target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuickInquiryServiceAct_ViewBinding(QuickInquiryServiceAct target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if this id is not found or has the wrong
    // type.
    target.swQuickInquiryService = Utils.findRequiredViewAsType(source, R.id.sw_quick_inquiry_service, "field 'swQuickInquiryService'", Switch.class);
    target.tvQuickInquiryService = Utils.findRequiredViewAsType(source, R.id.tv_quick_inquiry_service, "field 'tvQuickInquiryService'", TextView.class);
    target.tvQuickInquiryServiceIntro = Utils.findRequiredViewAsType(source, R.id.tv_quick_inquiry_service_intro, "field 'tvQuickInquiryServiceIntro'", TextView.class);
    target.tvImproveNiceComment = Utils.findRequiredViewAsType(source, R.id.tv_improve_nice_comment, "field 'tvImproveNiceComment'", TextView.class);
    target.tvNewPatientDistribution = Utils.findRequiredViewAsType(source, R.id.tv_new_patient_distribution, "field 'tvNewPatientDistribution'", TextView.class);
    target.tvReplyTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_reply_time_limit, "field 'tvReplyTimeLimit'", TextView.class);
    target.tvReplySpeedQuality = Utils.findRequiredViewAsType(source, R.id.tv_reply_speed_quality, "field 'tvReplySpeedQuality'", TextView.class);
    target.swQuickInquiryServiceRemind = Utils.findRequiredViewAsType(source, R.id.sw_quick_inquiry_service_remind, "field 'swQuickInquiryServiceRemind'", Switch.class);
    target.tvQuickInquiryServiceRemind = Utils.findRequiredViewAsType(source, R.id.tv_quick_inquiry_service_remind, "field 'tvQuickInquiryServiceRemind'", TextView.class);
    target.tvJoinQuickInquiryService = Utils.findRequiredViewAsType(source, R.id.tv_join_quick_inquiry_service, "field 'tvJoinQuickInquiryService'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickInquiryServiceAct target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance cannot be unbound twice.
    this.target = null;

    // Dropping the view references lets the views be collected once the activity is finished with
    // them.
    target.swQuickInquiryService = null;
    target.tvQuickInquiryService = null;
    target.tvQuickInquiryServiceIntro = null;
    target.tvImproveNiceComment = null;
    target.tvNewPatientDistribution = null;
    target.tvReplyTimeLimit = null;
    target.tvReplySpeedQuality = null;
    target.swQuickInquiryServiceRemind = null;
    target.tvQuickInquiryServiceRemind = null;
    target.tvJoinQuickInquiryService = null;
  }
}
