/*
 * Wraps the inflated service-summary header, whose root is a LinearLayout, and exposes fifteen of
 * its TextViews as public final fields so callers can set text without repeated id lookups. Either
 * inflate overload reads R.layout.layout_header_service_summary and hands the root to bind. bind
 * looks up every child id in a fixed order and builds the instance only if all fifteen are
 * present. The first id that cannot be found ends binding with a NullPointerException naming that
 * resource, so a partly filled binding is never returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutHeaderServiceSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and reached only through getRoot, so callers
   * attach or detach the whole header as one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvAskPackage;

  @NonNull
  public final TextView tvFirstRevisitNum;

  /**
   * Bound to R.id.tv_first_revisit_num_2, a separate view from tvFirstRevisitNum; the trailing 2
   * in the field matches the _2 suffix of the id.
   */
  @NonNull
  public final TextView tvFirstRevisitNum2;

  @NonNull
  public final TextView tvGlanceRate;

  @NonNull
  public final TextView tvGoodCommentRate;

  @NonNull
  public final TextView tvInquiryNum;

  @NonNull
  public final TextView tvMonthPackage;

  @NonNull
  public final TextView tvPatientDocRate;

  @NonNull
  public final TextView tvPhoneCallInquiry;

  @NonNull
  public final TextView tvSecondRevisitNum;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceNumTitle;

  @NonNull
  public final TextView tvTextImageInquiry;

  @NonNull
  public final TextView tvVideoInquiry;

  /**
   * Private, so bind is the only way to build an instance; bind has already checked every argument
   * for null, which is what backs the NonNull annotations on the fields.
   */
  private LayoutHeaderServiceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointmentNum, @NonNull TextView tvAskPackage,
      @NonNull TextView tvFirstRevisitNum, @NonNull TextView tvFirstRevisitNum2,
      @NonNull TextView tvGlanceRate, @NonNull TextView tvGoodCommentRate,
      @NonNull TextView tvInquiryNum, @NonNull TextView tvMonthPackage,
      @NonNull TextView tvPatientDocRate, @NonNull TextView tvPhoneCallInquiry,
      @NonNull TextView tvSecondRevisitNum, @NonNull TextView tvServiceNum,
      @NonNull TextView tvServiceNumTitle, @NonNull TextView tvTextImageInquiry,
      @NonNull TextView tvVideoInquiry) {
    this.rootView = rootView;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvAskPackage = tvAskPackage;
    this.tvFirstRevisitNum = tvFirstRevisitNum;
    this.tvFirstRevisitNum2 = tvFirstRevisitNum2;
    this.tvGlanceRate = tvGlanceRate;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvInquiryNum = tvInquiryNum;
    this.tvMonthPackage = tvMonthPackage;
    this.tvPatientDocRate = tvPatientDocRate;
    this.tvPhoneCallInquiry = tvPhoneCallInquiry;
    this.tvSecondRevisitNum = tvSecondRevisitNum;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceNumTitle = tvServiceNumTitle;
    this.tvTextImageInquiry = tvTextImageInquiry;
    this.tvVideoInquiry = tvVideoInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view group
   * itself.
   */
  @NonNull
  public static LayoutHeaderServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is then added with
   * parent.addView; when it is false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static LayoutHeaderServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent instead of the inflated view;
    // attaching is done by hand below, so root is always the new header.
    View root = inflater.inflate(R.layout.layout_header_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true and a child is missing, the
    // header is already in parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout, or the cast at the end throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static LayoutHeaderServiceSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that failed; for example, if tv_glance_rate is absent, id equals R.id.tv_glance_rate when
    // control reaches the throw.
    missingId: {
      id = R.id.tv_appointment_num;
      // findChildViewById returns null when the id is not found under rootView, and that null is
      // the only signal the checks rely on.
      TextView tvAppointmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tv_ask_package;
      TextView tvAskPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPackage == null) {
        break missingId;
      }

      id = R.id.tv_first_revisit_num;
      TextView tvFirstRevisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRevisitNum == null) {
        break missingId;
      }

      id = R.id.tv_first_revisit_num_2;
      TextView tvFirstRevisitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRevisitNum2 == null) {
        break missingId;
      }

      id = R.id.tv_glance_rate;
      TextView tvGlanceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGlanceRate == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_num;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      id = R.id.tv_month_package;
      TextView tvMonthPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPackage == null) {
        break missingId;
      }

      id = R.id.tv_patient_doc_rate;
      TextView tvPatientDocRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDocRate == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_inquiry;
      TextView tvPhoneCallInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallInquiry == null) {
        break missingId;
      }

      id = R.id.tv_second_revisit_num;
      TextView tvSecondRevisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRevisitNum == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_service_num_title;
      TextView tvServiceNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_image_inquiry;
      TextView tvTextImageInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImageInquiry == null) {
        break missingId;
      }

      id = R.id.tv_video_inquiry;
      TextView tvVideoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInquiry == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so the constructor never receives
      // null.
      return new LayoutHeaderServiceSummaryBinding((LinearLayout) rootView, tvAppointmentNum,
          tvAskPackage, tvFirstRevisitNum, tvFirstRevisitNum2, tvGlanceRate, tvGoodCommentRate,
          tvInquiryNum, tvMonthPackage, tvPatientDocRate, tvPhoneCallInquiry, tvSecondRevisitNum,
          tvServiceNum, tvServiceNumTitle, tvTextImageInquiry, tvVideoInquiry);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tv_inquiry_num rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
