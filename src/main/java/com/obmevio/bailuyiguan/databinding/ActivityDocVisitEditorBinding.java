/*
 * Binds the activity_doc_visit_editor layout, a form of fourteen required child views held beside
 * the LinearLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and fails on the first one that is absent. Instances
 * are created only through bind, so every field is non-null once a binding exists, and none can be
 * reassigned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Holder whose public final fields give typed access to the form's views; the root is kept private
 * and is reached through getRoot.
 */
public final class ActivityDocVisitEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnlineAppointment;

  @NonNull
  public final EditText etAppointAmount;

  @NonNull
  public final EditText etExtraRegisterAmount;

  @NonNull
  public final EditText etHospitalAddr;

  @NonNull
  public final EditText etHospitalName;

  @NonNull
  public final EditText etNormalRegisterAmount;

  @NonNull
  public final LinearLayout llAppointAmount;

  @NonNull
  public final LinearLayout llExtraRegisterAmount;

  @NonNull
  public final LinearLayout llNormalRegisterAmount;

  @NonNull
  public final LinearLayout llReserveVisitEnable;

  @NonNull
  public final RadioGroup rgVisitType;

  @NonNull
  public final RecyclerView rvVisitDate;

  @NonNull
  public final TextView tvHospitalRegion;

  @NonNull
  public final TextView tvSaveVisitDate;

  /**
   * Private so that only bind creates instances, after it has checked every view; the arguments
   * follow the same order as the fields.
   */
  private ActivityDocVisitEditorBinding(@NonNull LinearLayout rootView,
                                        @NonNull CheckBox cbOnlineAppointment,
                                        @NonNull EditText etAppointAmount,
                                        @NonNull EditText etExtraRegisterAmount,
                                        @NonNull EditText etHospitalAddr, @NonNull EditText etHospitalName,
                                        @NonNull EditText etNormalRegisterAmount,
                                        @NonNull LinearLayout llAppointAmount,
                                        @NonNull LinearLayout llExtraRegisterAmount,
                                        @NonNull LinearLayout llNormalRegisterAmount,
                                        @NonNull LinearLayout llReserveVisitEnable,
                                        @NonNull RadioGroup rgVisitType, @NonNull RecyclerView rvVisitDate,
                                        @NonNull TextView tvHospitalRegion, @NonNull TextView tvSaveVisitDate) {
    this.rootView = rootView;
    this.cbOnlineAppointment = cbOnlineAppointment;
    this.etAppointAmount = etAppointAmount;
    this.etExtraRegisterAmount = etExtraRegisterAmount;
    this.etHospitalAddr = etHospitalAddr;
    this.etHospitalName = etHospitalName;
    this.etNormalRegisterAmount = etNormalRegisterAmount;
    this.llAppointAmount = llAppointAmount;
    this.llExtraRegisterAmount = llExtraRegisterAmount;
    this.llNormalRegisterAmount = llNormalRegisterAmount;
    this.llReserveVisitEnable = llReserveVisitEnable;
    this.rgVisitType = rgVisitType;
    this.rvVisitDate = rvVisitDate;
    this.tvHospitalRegion = tvHospitalRegion;
    this.tvSaveVisitDate = tvSaveVisitDate;
  }

  /**
   * Returns the same LinearLayout object that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityDocVisitEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocVisitEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand afterwards so that
    // bind always receives the freshly inflated view. If the inflater attached it, the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_doc_visit_editor, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocVisitEditorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break skips the constructor
    // call and falls through to the exception below, with id still set to the view that was
    // missing.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first of them is
      // reported, starting with cb_online_appointment.
      id = R.id.cb_online_appointment;
      CheckBox cbOnlineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlineAppointment == null) {
        break missingId;
      }

      id = R.id.et_appoint_amount;
      EditText etAppointAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAppointAmount == null) {
        break missingId;
      }

      id = R.id.et_extra_register_amount;
      EditText etExtraRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExtraRegisterAmount == null) {
        break missingId;
      }

      id = R.id.et_hospital_addr;
      EditText etHospitalAddr = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalAddr == null) {
        break missingId;
      }

      id = R.id.et_hospital_name;
      EditText etHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.et_normal_register_amount;
      EditText etNormalRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etNormalRegisterAmount == null) {
        break missingId;
      }

      id = R.id.ll_appoint_amount;
      LinearLayout llAppointAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAppointAmount == null) {
        break missingId;
      }

      id = R.id.ll_extra_register_amount;
      LinearLayout llExtraRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llExtraRegisterAmount == null) {
        break missingId;
      }

      id = R.id.ll_normal_register_amount;
      LinearLayout llNormalRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llNormalRegisterAmount == null) {
        break missingId;
      }

      id = R.id.ll_reserve_visit_enable;
      LinearLayout llReserveVisitEnable = ViewBindings.findChildViewById(rootView, id);
      if (llReserveVisitEnable == null) {
        break missingId;
      }

      id = R.id.rg_visit_type;
      RadioGroup rgVisitType = ViewBindings.findChildViewById(rootView, id);
      if (rgVisitType == null) {
        break missingId;
      }

      id = R.id.rv_visit_date;
      RecyclerView rvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_hospital_region;
      TextView tvHospitalRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalRegion == null) {
        break missingId;
      }

      id = R.id.tv_save_visit_date;
      TextView tvSaveVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVisitDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDocVisitEditorBinding((LinearLayout) rootView, cbOnlineAppointment,
              etAppointAmount, etExtraRegisterAmount, etHospitalAddr, etHospitalName,
              etNormalRegisterAmount, llAppointAmount, llExtraRegisterAmount, llNormalRegisterAmount,
              llReserveVisitEnable, rgVisitType, rvVisitDate, tvHospitalRegion, tvSaveVisitDate);
    }
    // Example: if tv_hospital_region is absent, the twelve lookups before it pass and id keeps
    // R.id.tv_hospital_region. The message then ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
