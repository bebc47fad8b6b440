/*
 * Binds the activity_video_service layout to seventeen typed view references held in public final
 * fields. Either inflate overload builds the tree from that layout and hands its root to bind,
 * which checks each required id in order. The private constructor only ever receives views that
 * were all found. Any absent id stops the lookups and raises a NullPointerException that names it,
 * so a binding never carries a null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Several fields share a type: seven TextViews and five LinearLayouts besides the root. They can
 * only be told apart by the id each was looked up with in bind.
 */
public final class ActivityVideoServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFreeTimeVideoService;

  @NonNull
  public final CheckBox cbVideoService;

  @NonNull
  public final CheckBox cbVideoServiceCallRemind;

  /**
   * The lookup's result type is taken from the variable it is assigned to. If cl_video_time
   * belongs to a view that is not a ConstraintLayout, bind fails with a ClassCastException rather
   * than the missing-view message; the same holds for every field.
   */
  @NonNull
  public final ConstraintLayout clVideoTime;

  @NonNull
  public final LinearLayout llVideoServiceAmount;

  @NonNull
  public final LinearLayout llVideoServiceAppointTimeLimit;

  @NonNull
  public final LinearLayout llVideoServiceSingleDuration;

  @NonNull
  public final LinearLayout llVisitSchedule;

  /**
   * bind checks that a view is present, not that it is visible. A hidden view under
   * ll_visit_schedule_empty is still found, and removing it from the layout makes bind throw even
   * if it is never shown.
   */
  @NonNull
  public final LinearLayout llVisitScheduleEmpty;

  @NonNull
  public final RecyclerView rvVisitInfo;

  @NonNull
  public final TextView tvAddVisitSchedule;

  @NonNull
  public final TextView tvEditVisitSchedule;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvVideoServiceAmount;

  @NonNull
  public final TextView tvVideoServiceAppointTimeLimit;

  @NonNull
  public final TextView tvVideoServiceSingleDuration;

  /**
   * Arguments are matched by position, and the call in bind lists them in this order. Swapping two
   * parameters of the same type, such as two TextViews, would still compile and leave fields
   * pointing at the wrong views.
   */
  private ActivityVideoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFreeTimeVideoService, @NonNull CheckBox cbVideoService,
      @NonNull CheckBox cbVideoServiceCallRemind, @NonNull ConstraintLayout clVideoTime,
      @NonNull LinearLayout llVideoServiceAmount,
      @NonNull LinearLayout llVideoServiceAppointTimeLimit,
      @NonNull LinearLayout llVideoServiceSingleDuration, @NonNull LinearLayout llVisitSchedule,
      @NonNull LinearLayout llVisitScheduleEmpty, @NonNull RecyclerView rvVisitInfo,
      @NonNull TextView tvAddVisitSchedule, @NonNull TextView tvEditVisitSchedule,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceName,
      @NonNull TextView tvVideoServiceAmount, @NonNull TextView tvVideoServiceAppointTimeLimit,
      @NonNull TextView tvVideoServiceSingleDuration) {
    this.rootView = rootView;
    this.cbFreeTimeVideoService = cbFreeTimeVideoService;
    this.cbVideoService = cbVideoService;
    this.cbVideoServiceCallRemind = cbVideoServiceCallRemind;
    this.clVideoTime = clVideoTime;
    this.llVideoServiceAmount = llVideoServiceAmount;
    this.llVideoServiceAppointTimeLimit = llVideoServiceAppointTimeLimit;
    this.llVideoServiceSingleDuration = llVideoServiceSingleDuration;
    this.llVisitSchedule = llVisitSchedule;
    this.llVisitScheduleEmpty = llVisitScheduleEmpty;
    this.rvVisitInfo = rvVisitInfo;
    this.tvAddVisitSchedule = tvAddVisitSchedule;
    this.tvEditVisitSchedule = tvEditVisitSchedule;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
    this.tvVideoServiceAmount = tvVideoServiceAmount;
    this.tvVideoServiceAppointTimeLimit = tvVideoServiceAppointTimeLimit;
    this.tvVideoServiceSingleDuration = tvVideoServiceSingleDuration;
  }

  /**
   * Returns the LinearLayout that bind was given; the seventeen field views were all found beneath
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes from the XML
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityVideoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the root's layout params, and
    // attaching happens in the next step, so the same path works with or without a parent.
    View root = inflater.inflate(R.layout.activity_video_service, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root remains attached to parent even though no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field-name order and stop at the first null. For example, with both
    // tv_service_name and tv_video_service_amount missing, the exception names tv_service_name,
    // and tv_video_service_amount is never looked up.
    missingId: {
      id = R.id.cb_free_time_video_service;
      CheckBox cbFreeTimeVideoService = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeTimeVideoService == null) {
        break missingId;
      }

      id = R.id.cb_video_service;
      CheckBox cbVideoService = ViewBindings.findChildViewById(rootView, id);
      if (cbVideoService == null) {
        break missingId;
      }

      id = R.id.cb_video_service_call_remind;
      CheckBox cbVideoServiceCallRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbVideoServiceCallRemind == null) {
        break missingId;
      }

      id = R.id.cl_video_time;
      ConstraintLayout clVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTime == null) {
        break missingId;
      }

      id = R.id.ll_video_service_amount;
      LinearLayout llVideoServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llVideoServiceAmount == null) {
        break missingId;
      }

      id = R.id.ll_video_service_appoint_time_limit;
      LinearLayout llVideoServiceAppointTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llVideoServiceAppointTimeLimit == null) {
        break missingId;
      }

      id = R.id.ll_video_service_single_duration;
      LinearLayout llVideoServiceSingleDuration = ViewBindings.findChildViewById(rootView, id);
      if (llVideoServiceSingleDuration == null) {
        break missingId;
      }

      id = R.id.ll_visit_schedule;
      LinearLayout llVisitSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llVisitSchedule == null) {
        break missingId;
      }

      id = R.id.ll_visit_schedule_empty;
      LinearLayout llVisitScheduleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llVisitScheduleEmpty == null) {
        break missingId;
      }

      id = R.id.rv_visit_info;
      RecyclerView rvVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_visit_schedule;
      TextView tvAddVisitSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVisitSchedule == null) {
        break missingId;
      }

      id = R.id.tv_edit_visit_schedule;
      TextView tvEditVisitSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVisitSchedule == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_video_service_amount;
      TextView tvVideoServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_video_service_appoint_time_limit;
      TextView tvVideoServiceAppointTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoServiceAppointTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_video_service_single_duration;
      TextView tvVideoServiceSingleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoServiceSingleDuration == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast requires the bound root
      // to be a LinearLayout; otherwise it throws a ClassCastException.
      return new ActivityVideoServiceBinding((LinearLayout) rootView, cbFreeTimeVideoService,
          cbVideoService, cbVideoServiceCallRemind, clVideoTime, llVideoServiceAmount,
          llVideoServiceAppointTimeLimit, llVideoServiceSingleDuration, llVisitSchedule,
          llVisitScheduleEmpty, rvVisitInfo, tvAddVisitSchedule, tvEditVisitSchedule, tvServiceDesc,
          tvServiceName, tvVideoServiceAmount, tvVideoServiceAppointTimeLimit,
          tvVideoServiceSingleDuration);
    }
    // id still holds the value from the last assignment, which is the lookup that failed.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
