/*
 * Binds the item_msg_telephone_consultation layout: a horizontal scroll view, a linear layout,
 * five text views, a button and a plain View, all under a RelativeLayout root. inflate creates the
 * tree and defers to bind, which resolves each of the nine views by id once and then builds the
 * immutable holder. The first view that cannot be found stops bind, which throws a
 * NullPointerException with that view's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgTelephoneConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * hsvListImg and llListImg are each searched for from the root by id, so bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView hsvListImg;

  @NonNull
  public final LinearLayout llListImg;

  @NonNull
  public final TextView rcAppointTime;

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

  /**
   * Typed as plain View, so any widget carrying view_dividing_line in the layout fits this field.
   */
  @NonNull
  public final View viewDividingLine;

  private ItemMsgTelephoneConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvListImg, @NonNull LinearLayout llListImg,
      @NonNull TextView rcAppointTime, @NonNull TextView rcDate,
      @NonNull AppCompatButton rcInquiryAction, @NonNull TextView rcPatientInfo,
      @NonNull TextView rcTitle, @NonNull TextView rcVisitInfo, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.hsvListImg = hsvListImg;
    this.llListImg = llListImg;
    this.rcAppointTime = rcAppointTime;
    this.rcDate = rcDate;
    this.rcInquiryAction = rcInquiryAction;
    this.rcPatientInfo = rcPatientInfo;
    this.rcTitle = rcTitle;
    this.rcVisitInfo = rcVisitInfo;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static ItemMsgTelephoneConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTelephoneConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. The root is attached by hand
    // because inflating with true would return the parent. attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.item_msg_telephone_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTelephoneConsultationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Nine checks in field order, each ending the block at the first miss; with ll_list_img and
    // rc_title both missing, the reported name is ll_list_img.
    missingId: {
      id = R.id.hsv_list_img;
      HorizontalScrollView hsvListImg = ViewBindings.findChildViewById(rootView, id);
      if (hsvListImg == null) {
        break missingId;
      }

      id = R.id.ll_list_img;
      LinearLayout llListImg = ViewBindings.findChildViewById(rootView, id);
      if (llListImg == null) {
        break missingId;
      }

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

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ItemMsgTelephoneConsultationBinding((RelativeLayout) rootView, hsvListImg,
          llListImg, rcAppointTime, rcDate, rcInquiryAction, rcPatientInfo, rcTitle, rcVisitInfo,
          viewDividingLine);
    }
    // Reached only after a break, so id is the first id that was not found; getResourceName turns
    // it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
