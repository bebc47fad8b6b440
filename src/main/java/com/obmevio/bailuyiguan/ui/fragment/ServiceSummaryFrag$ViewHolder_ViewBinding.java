/*
 * Binds fourteen text views of the month summary holder to its fields by id when constructed, and
 * unbind reverses that by clearing each field. The instance keeps the holder until unbind, so a
 * second unbind call is rejected.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Binds the month summary header's text views. A missing id, or a view of another type, fails here at
 * construction and names the quoted field.
 */
public class ServiceSummaryFrag$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private ServiceSummaryFrag.ViewHolder target;

  public ServiceSummaryFrag$ViewHolder_ViewBinding(ServiceSummaryFrag.ViewHolder target, View source) {
    this.target = target;
    // Views are found inside source, so source must contain all fourteen ids.
    target.tvInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_num, "field 'tvInquiryNum'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvTextImageInquiry = Utils.findRequiredViewAsType(source, R.id.tv_text_image_inquiry, "field 'tvTextImageInquiry'", TextView.class);
    target.tvPhoneCallInquiry = Utils.findRequiredViewAsType(source, R.id.tv_phone_call_inquiry, "field 'tvPhoneCallInquiry'", TextView.class);
    target.tvVideoInquiry = Utils.findRequiredViewAsType(source, R.id.tv_video_inquiry, "field 'tvVideoInquiry'", TextView.class);
    target.tvAskPackage = Utils.findRequiredViewAsType(source, R.id.tv_ask_package, "field 'tvAskPackage'", TextView.class);
    target.tvAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_appointment_num, "field 'tvAppointmentNum'", TextView.class);
    target.tvMonthPackage = Utils.findRequiredViewAsType(source, R.id.tv_month_package, "field 'tvMonthPackage'", TextView.class);
    target.tvFirstRevisitNum = Utils.findRequiredViewAsType(source, R.id.tv_first_revisit_num, "field 'tvFirstRevisitNum'", TextView.class);
    target.tvGlanceRate = Utils.findRequiredViewAsType(source, R.id.tv_glance_rate, "field 'tvGlanceRate'", TextView.class);
    // tvFirstRevisitNum2 has its own id, tv_first_revisit_num_2, separate from tvFirstRevisitNum,
    // and the two must not be swapped.
    target.tvFirstRevisitNum2 = Utils.findRequiredViewAsType(source, R.id.tv_first_revisit_num_2, "field 'tvFirstRevisitNum2'", TextView.class);
    target.tvSecondRevisitNum = Utils.findRequiredViewAsType(source, R.id.tv_second_revisit_num, "field 'tvSecondRevisitNum'", TextView.class);
    target.tvPatientDocRate = Utils.findRequiredViewAsType(source, R.id.tv_patient_doc_rate, "field 'tvPatientDocRate'", TextView.class);
    target.tvGoodCommentRate = Utils.findRequiredViewAsType(source, R.id.tv_good_comment_rate, "field 'tvGoodCommentRate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the check and the clearing work on the same reference.
    ServiceSummaryFrag.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind throws at the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the views; this list mirrors the
    // constructor field for field.
    target.tvInquiryNum = null;
    target.tvServiceNum = null;
    target.tvTextImageInquiry = null;
    target.tvPhoneCallInquiry = null;
    target.tvVideoInquiry = null;
    target.tvAskPackage = null;
    target.tvAppointmentNum = null;
    target.tvMonthPackage = null;
    target.tvFirstRevisitNum = null;
    target.tvGlanceRate = null;
    target.tvFirstRevisitNum2 = null;
    target.tvSecondRevisitNum = null;
    target.tvPatientDocRate = null;
    target.tvGoodCommentRate = null;
  }
}
