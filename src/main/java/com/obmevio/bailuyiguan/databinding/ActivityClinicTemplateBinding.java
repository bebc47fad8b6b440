/*
 * Wraps the activity_clinic_template layout so callers reach its ten child views through typed
 * final fields instead of repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or from bind directly on a tree that already exists. bind
 * resolves every required id under the root in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding holds only non-null references. The
 * root itself must be a LinearLayout, because bind casts it and getRoot returns it with that type.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClinicTemplateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefaultSendInquiry;

  @NonNull
  public final CheckBox cbInquiryForceFill;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RadioButton rbGeneralInquiry;

  @NonNull
  public final RadioButton rbMedicalInquiry;

  @NonNull
  public final RadioGroup rgSwitchInquiryTime;

  @NonNull
  public final RecyclerView rvInquiryList;

  @NonNull
  public final TextView tvCreateInquiry;

  @NonNull
  public final TextView tvSetDefaultTraceInquiry;

  @NonNull
  public final TextView tvToSet;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityClinicTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefaultSendInquiry, @NonNull CheckBox cbInquiryForceFill,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RadioButton rbGeneralInquiry,
      @NonNull RadioButton rbMedicalInquiry, @NonNull RadioGroup rgSwitchInquiryTime,
      @NonNull RecyclerView rvInquiryList, @NonNull TextView tvCreateInquiry,
      @NonNull TextView tvSetDefaultTraceInquiry, @NonNull TextView tvToSet) {
    this.rootView = rootView;
    this.cbDefaultSendInquiry = cbDefaultSendInquiry;
    this.cbInquiryForceFill = cbInquiryForceFill;
    this.mRefreshLayout = mRefreshLayout;
    this.rbGeneralInquiry = rbGeneralInquiry;
    this.rbMedicalInquiry = rbMedicalInquiry;
    this.rgSwitchInquiryTime = rgSwitchInquiryTime;
    this.rvInquiryList = rvInquiryList;
    this.tvCreateInquiry = tvCreateInquiry;
    this.tvSetDefaultTraceInquiry = tvSetDefaultTraceInquiry;
    this.tvToSet = tvToSet;
  }

  /**
   * The LinearLayout return type lets callers use layout-specific methods without a cast, and each
   * call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes have no parent to build LayoutParams from, so
   * the caller is left to attach the view, for example with setContentView.
   */
  @NonNull
  public static ActivityClinicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attachment
    // stays false here and is done below, because inflating with attachment on would return the
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_clinic_template, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the view that failed.
      // Because the order is fixed, when several views are absent the earliest one is reported:
      // with both rb_general_inquiry and tv_to_set missing, the message names rb_general_inquiry.
      id = R.id.cb_default_send_inquiry;
      CheckBox cbDefaultSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultSendInquiry == null) {
        break missingId;
      }

      id = R.id.cb_inquiry_force_fill;
      CheckBox cbInquiryForceFill = ViewBindings.findChildViewById(rootView, id);
      if (cbInquiryForceFill == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rb_general_inquiry;
      RadioButton rbGeneralInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneralInquiry == null) {
        break missingId;
      }

      id = R.id.rb_medical_inquiry;
      RadioButton rbMedicalInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbMedicalInquiry == null) {
        break missingId;
      }

      id = R.id.rg_switch_inquiry_time;
      RadioGroup rgSwitchInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchInquiryTime == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_list;
      RecyclerView rvInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryList == null) {
        break missingId;
      }

      id = R.id.tv_create_inquiry;
      TextView tvCreateInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInquiry == null) {
        break missingId;
      }

      id = R.id.tv_set_default_trace_inquiry;
      TextView tvSetDefaultTraceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultTraceInquiry == null) {
        break missingId;
      }

      id = R.id.tv_to_set;
      TextView tvToSet = ViewBindings.findChildViewById(rootView, id);
      if (tvToSet == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityClinicTemplateBinding((LinearLayout) rootView, cbDefaultSendInquiry,
          cbInquiryForceFill, mRefreshLayout, rbGeneralInquiry, rbMedicalInquiry,
          rgSwitchInquiryTime, rvInquiryList, tvCreateInquiry, tvSetDefaultTraceInquiry, tvToSet);
    }
    // This runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message points to the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
