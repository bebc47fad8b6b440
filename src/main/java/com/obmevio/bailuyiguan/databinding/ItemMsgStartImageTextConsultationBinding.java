/*
 * Creates a holder for the item_msg_start_image_text_consultation layout: four text views and a
 * button found under a RelativeLayout root. Both inflate overloads produce the view tree and pass
 * it to bind, which does all lookups once and only then calls the private constructor. The fields
 * are final, so a binding stays tied to the views it was built from. A missing view ends in an
 * exception naming its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgStartImageTextConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcDate;

  @NonNull
  public final AppCompatButton rcInquiryAction;

  @NonNull
  public final TextView rcPatientInfo;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final TextView rcVisitInfo;

  private ItemMsgStartImageTextConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcDate, @NonNull AppCompatButton rcInquiryAction,
      @NonNull TextView rcPatientInfo, @NonNull TextView rcTitle, @NonNull TextView rcVisitInfo) {
    this.rootView = rootView;
    this.rcDate = rcDate;
    this.rcInquiryAction = rcInquiryAction;
    this.rcPatientInfo = rcPatientInfo;
    this.rcTitle = rcTitle;
    this.rcVisitInfo = rcVisitInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemMsgStartImageTextConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgStartImageTextConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as this layout's root; inflating with
    // true would return the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_start_image_text_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgStartImageTextConsultationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks follow the field order rc_date, rc_inquiry_action, rc_patient_info, rc_title,
    // rc_visit_info. If rc_patient_info and rc_visit_info are both absent, the break at
    // rc_patient_info leaves id there, so only that name appears in the message.
    missingId: {
      id = R.id.rc_date;
      TextView rcDate = ViewBindings.findChildViewById(rootView, id);
      if (rcDate == null) {
        break missingId;
      }

      id = R.id.rc_inquiry_action;
      AppCompatButton rcInquiryAction = ViewBindings.findChildViewById(rootView, id);
      if (rcInquiryAction == null) {
        break missingId;
      }

      id = R.id.rc_patient_info;
      TextView rcPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcPatientInfo == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.rc_visit_info;
      TextView rcVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcVisitInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type gives ClassCastException only after
      // all five children were found.
      return new ItemMsgStartImageTextConsultationBinding((RelativeLayout) rootView, rcDate,
          rcInquiryAction, rcPatientInfo, rcTitle, rcVisitInfo);
    }
    // getResourceName turns the integer id into its package-qualified name, which makes the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
