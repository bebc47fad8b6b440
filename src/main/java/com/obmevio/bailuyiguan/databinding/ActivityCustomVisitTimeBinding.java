/*
 * Binds the activity_custom_visit_time layout to eight typed child views under a LinearLayout
 * root. Both inflate methods pass the inflated root to bind. bind checks each id in turn and
 * builds the binding only when all eight views are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null once a caller
 * holds one.
 */
public final class ActivityCustomVisitTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCustomVisitTime;

  @NonNull
  public final CheckBox cbNonVisitTimeReservation;

  @NonNull
  public final LinearLayout llVisitTimeSchedule;

  @NonNull
  public final LinearLayout llVisitTimeScheduleEmpty;

  @NonNull
  public final RecyclerView rvVisitTimeInfo;

  @NonNull
  public final TextView tvAddVisitTimeSchedule;

  @NonNull
  public final TextView tvEditVisitTimeSchedule;

  @NonNull
  public final TextView tvNonVisitTimeReservationDesc;

  /**
   * Stores the views that bind has already checked and does no lookups of its own.
   */
  private ActivityCustomVisitTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCustomVisitTime, @NonNull CheckBox cbNonVisitTimeReservation,
      @NonNull LinearLayout llVisitTimeSchedule, @NonNull LinearLayout llVisitTimeScheduleEmpty,
      @NonNull RecyclerView rvVisitTimeInfo, @NonNull TextView tvAddVisitTimeSchedule,
      @NonNull TextView tvEditVisitTimeSchedule,
      @NonNull TextView tvNonVisitTimeReservationDesc) {
    this.rootView = rootView;
    this.cbCustomVisitTime = cbCustomVisitTime;
    this.cbNonVisitTimeReservation = cbNonVisitTimeReservation;
    this.llVisitTimeSchedule = llVisitTimeSchedule;
    this.llVisitTimeScheduleEmpty = llVisitTimeScheduleEmpty;
    this.rvVisitTimeInfo = rvVisitTimeInfo;
    this.tvAddVisitTimeSchedule = tvAddVisitTimeSchedule;
    this.tvEditVisitTimeSchedule = tvEditVisitTimeSchedule;
    this.tvNonVisitTimeReservationDesc = tvNonVisitTimeReservationDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomVisitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. A non-null parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_custom_visit_time, parent, false);
    // Passing true here with a null parent calls addView on null, so a parent is required when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and id tracks the view being checked. If only rv_visit_time_info
   * were missing, the block would exit at that check with id still equal to
   * R.id.rv_visit_time_info.
   */
  @NonNull
  public static ActivityCustomVisitTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_custom_visit_time;
      CheckBox cbCustomVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomVisitTime == null) {
        break missingId;
      }

      id = R.id.cb_non_visit_time_reservation;
      CheckBox cbNonVisitTimeReservation = ViewBindings.findChildViewById(rootView, id);
      if (cbNonVisitTimeReservation == null) {
        break missingId;
      }

      id = R.id.ll_visit_time_schedule;
      LinearLayout llVisitTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTimeSchedule == null) {
        break missingId;
      }

      id = R.id.ll_visit_time_schedule_empty;
      LinearLayout llVisitTimeScheduleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTimeScheduleEmpty == null) {
        break missingId;
      }

      id = R.id.rv_visit_time_info;
      RecyclerView rvVisitTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_visit_time_schedule;
      TextView tvAddVisitTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVisitTimeSchedule == null) {
        break missingId;
      }

      id = R.id.tv_edit_visit_time_schedule;
      TextView tvEditVisitTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVisitTimeSchedule == null) {
        break missingId;
      }

      id = R.id.tv_non_visit_time_reservation_desc;
      TextView tvNonVisitTimeReservationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVisitTimeReservationDesc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException follows
      // after all children were found.
      return new ActivityCustomVisitTimeBinding((LinearLayout) rootView, cbCustomVisitTime,
          cbNonVisitTimeReservation, llVisitTimeSchedule, llVisitTimeScheduleEmpty, rvVisitTimeInfo,
          tvAddVisitTimeSchedule, tvEditVisitTimeSchedule, tvNonVisitTimeReservationDesc);
    }
    // Converts the failing id to its resource name for the exception message. This runs only after
    // a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
