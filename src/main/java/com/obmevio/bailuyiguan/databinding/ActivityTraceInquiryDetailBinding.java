/*
 * Inflates activity_trace_inquiry_detail and gathers nine views from under its LinearLayout root,
 * among them a RecyclerView and two nested LinearLayouts, into one object with public final
 * fields. The path is inflate, then an optional attach to the parent, then bind. Bind checks each
 * id in a fixed order and calls the private constructor only when none is missing. The binding
 * holds nothing but these references and the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityTraceInquiryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIntelligentMedicalRoot;

  @NonNull
  public final LinearLayout llTongueCoating;

  @NonNull
  public final LinearLayout llTongueCoatingPic;

  @NonNull
  public final RecyclerView recyclerInquiryDetails;

  @NonNull
  public final TextView tvCheckMedicalRecords;

  @NonNull
  public final TextView tvInquiryDetailFillTime;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryPatientName;

  @NonNull
  public final TextView tvNameSexAge;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityTraceInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIntelligentMedicalRoot, @NonNull LinearLayout llTongueCoating,
      @NonNull LinearLayout llTongueCoatingPic, @NonNull RecyclerView recyclerInquiryDetails,
      @NonNull TextView tvCheckMedicalRecords, @NonNull TextView tvInquiryDetailFillTime,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryPatientName,
      @NonNull TextView tvNameSexAge) {
    this.rootView = rootView;
    this.flIntelligentMedicalRoot = flIntelligentMedicalRoot;
    this.llTongueCoating = llTongueCoating;
    this.llTongueCoatingPic = llTongueCoatingPic;
    this.recyclerInquiryDetails = recyclerInquiryDetails;
    this.tvCheckMedicalRecords = tvCheckMedicalRecords;
    this.tvInquiryDetailFillTime = tvInquiryDetailFillTime;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryPatientName = tvInquiryPatientName;
    this.tvNameSexAge = tvNameSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. The inflater only uses parent for layout params,
    // and the add happens next.
    View root = inflater.inflate(R.layout.activity_trace_inquiry_detail, parent, false);
    // parent must be non-null when this is true, otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceInquiryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // This is a labeled block, not a loop: break jumps straight past the return to the error
    // lines. The label shares no namespace with the missingId variable below.
    missingId: {
      id = R.id.fl_intelligent_medical_root;
      // findChildViewById is generic, so the result is cast to FrameLayout at this assignment. A
      // different view class at this id would throw ClassCastException here.
      FrameLayout flIntelligentMedicalRoot = ViewBindings.findChildViewById(rootView, id);
      if (flIntelligentMedicalRoot == null) {
        break missingId;
      }

      id = R.id.ll_tongue_coating;
      LinearLayout llTongueCoating = ViewBindings.findChildViewById(rootView, id);
      if (llTongueCoating == null) {
        break missingId;
      }

      id = R.id.ll_tongue_coating_pic;
      LinearLayout llTongueCoatingPic = ViewBindings.findChildViewById(rootView, id);
      if (llTongueCoatingPic == null) {
        break missingId;
      }

      id = R.id.recycler_inquiry_details;
      RecyclerView recyclerInquiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInquiryDetails == null) {
        break missingId;
      }

      id = R.id.tv_check_medical_records;
      TextView tvCheckMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMedicalRecords == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_detail_fill_time;
      TextView tvInquiryDetailFillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailFillTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_patient_name;
      TextView tvInquiryPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPatientName == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      // Reached only when all nine lookups pass; the root cast is the last check that can fail.
      return new ActivityTraceInquiryDetailBinding((LinearLayout) rootView,
          flIntelligentMedicalRoot, llTongueCoating, llTongueCoatingPic, recyclerInquiryDetails,
          tvCheckMedicalRecords, tvInquiryDetailFillTime, tvInquiryName, tvInquiryPatientName,
          tvNameSexAge);
    }
    // Example: with ll_tongue_coating_pic missing, the two earlier lookups succeed and the break
    // leaves id at R.id.ll_tongue_coating_pic. getResourceName then turns it into a
    // package:id/ll_tongue_coating_pic string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
