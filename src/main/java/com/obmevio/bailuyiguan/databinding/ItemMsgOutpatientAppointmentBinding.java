/*
 * Builds a holder for the item_msg_outpatient_appointment layout: five child views plus the
 * RelativeLayout root, all kept in final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves each view by id once and passes them to the private
 * constructor. A view that cannot be found ends in an exception rather than a partly filled
 * binding.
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

public final class ItemMsgOutpatientAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcAppointTime;

  @NonNull
  public final TextView rcDate;

  @NonNull
  public final AppCompatButton rcInquiryAction;

  /**
   * Not searched for among the children: bind casts the root itself into this field, so it is
   * always the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rcLayout;

  @NonNull
  public final TextView rcPatientInfo;

  @NonNull
  public final TextView rcTitle;

  private ItemMsgOutpatientAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcAppointTime, @NonNull TextView rcDate,
      @NonNull AppCompatButton rcInquiryAction, @NonNull RelativeLayout rcLayout,
      @NonNull TextView rcPatientInfo, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcAppointTime = rcAppointTime;
    this.rcDate = rcDate;
    this.rcInquiryAction = rcInquiryAction;
    this.rcLayout = rcLayout;
    this.rcPatientInfo = rcPatientInfo;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOutpatientAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOutpatientAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params for the
    // root. Attaching by hand afterwards keeps root equal to the layout's own root, since
    // inflating with true would return the parent instead. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_msg_outpatient_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOutpatientAppointmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported; if
    // rc_date and rc_title were both absent, id would hold rc_date.
    missingId: {
      id = R.id.rc_appoint_time;
      TextView rcAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (rcAppointTime == null) {
        break missingId;
      }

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

      RelativeLayout rcLayout = (RelativeLayout) rootView;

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

      return new ItemMsgOutpatientAppointmentBinding((RelativeLayout) rootView, rcAppointTime,
          rcDate, rcInquiryAction, rcLayout, rcPatientInfo, rcTitle);
    }
    // getResourceName turns the integer id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
