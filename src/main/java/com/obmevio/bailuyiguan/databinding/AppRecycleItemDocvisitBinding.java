/*
 * Holds typed references to the views of the app_recycle_item_docvisit layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout into a view tree and pass its root to bind.
 * bind looks up twelve required children by id, stops at the first one missing and throws with
 * that view's resource name. Otherwise it hands the children to the private constructor, so every
 * field of a returned instance is non-null and fixed for its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class AppRecycleItemDocvisitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of another class fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowgstOfflineInfo;

  @NonNull
  public final ConstraintLayout llShowgstOfflineInfo;

  @NonNull
  public final RecyclerView rvVisitInfo;

  @NonNull
  public final TextView tvAppointAmountStr;

  /**
   * Typed as AppCompatCheckedTextView, like tvAppointType, so callers can read and set a checked
   * state without casting.
   */
  @NonNull
  public final AppCompatCheckedTextView tvAppointEnable;

  @NonNull
  public final TextView tvAppointStatus;

  @NonNull
  public final AppCompatCheckedTextView tvAppointType;

  /**
   * Typed as ImageView even though its name begins with tv. The field type follows the view's
   * class in the layout, not the prefix.
   */
  @NonNull
  public final ImageView tvEditVisitInfo;

  @NonNull
  public final TextView tvHospitalAddr;

  @NonNull
  public final TextView tvHospitalName;

  /**
   * Declared as plain View, like viewShowgstOfflineInfo, so only View methods are available
   * without a cast. Any class in the layout satisfies the lookup for these two.
   */
  @NonNull
  public final View viewGstOfflineInfo;

  @NonNull
  public final View viewShowgstOfflineInfo;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * constructor only stores the references.
   */
  private AppRecycleItemDocvisitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowgstOfflineInfo, @NonNull ConstraintLayout llShowgstOfflineInfo,
      @NonNull RecyclerView rvVisitInfo, @NonNull TextView tvAppointAmountStr,
      @NonNull AppCompatCheckedTextView tvAppointEnable, @NonNull TextView tvAppointStatus,
      @NonNull AppCompatCheckedTextView tvAppointType, @NonNull ImageView tvEditVisitInfo,
      @NonNull TextView tvHospitalAddr, @NonNull TextView tvHospitalName,
      @NonNull View viewGstOfflineInfo, @NonNull View viewShowgstOfflineInfo) {
    this.rootView = rootView;
    this.cbShowgstOfflineInfo = cbShowgstOfflineInfo;
    this.llShowgstOfflineInfo = llShowgstOfflineInfo;
    this.rvVisitInfo = rvVisitInfo;
    this.tvAppointAmountStr = tvAppointAmountStr;
    this.tvAppointEnable = tvAppointEnable;
    this.tvAppointStatus = tvAppointStatus;
    this.tvAppointType = tvAppointType;
    this.tvEditVisitInfo = tvEditVisitInfo;
    this.tvHospitalAddr = tvHospitalAddr;
    this.tvHospitalName = tvHospitalName;
    this.viewGstOfflineInfo = viewGstOfflineInfo;
    this.viewShowgstOfflineInfo = viewShowgstOfflineInfo;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root then receives no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static AppRecycleItemDocvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so it returns the layout's own root, which
   * bind requires. The parent, if given, still shapes the root's layout parameters. When
   * attachToParent is true the view is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static AppRecycleItemDocvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_recycle_item_docvisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in the order written. If both rv_visit_info and tv_hospital_name are
   * missing, only rv_visit_info is reported, because the search stops at the first failure.
   */
  @NonNull
  public static AppRecycleItemDocvisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed null check leaves the block with id still set to the failing lookup, and the
    // statements after the block turn that id into the error.
    missingId: {
      id = R.id.cb_showgst_offline_info;
      CheckBox cbShowgstOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbShowgstOfflineInfo == null) {
        break missingId;
      }

      id = R.id.ll_showgst_offline_info;
      ConstraintLayout llShowgstOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowgstOfflineInfo == null) {
        break missingId;
      }

      id = R.id.rv_visit_info;
      RecyclerView rvVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitInfo == null) {
        break missingId;
      }

      id = R.id.tv_appoint_amount_str;
      TextView tvAppointAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_appoint_enable;
      AppCompatCheckedTextView tvAppointEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointEnable == null) {
        break missingId;
      }

      id = R.id.tv_appoint_status;
      TextView tvAppointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointStatus == null) {
        break missingId;
      }

      id = R.id.tv_appoint_type;
      AppCompatCheckedTextView tvAppointType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointType == null) {
        break missingId;
      }

      id = R.id.tv_edit_visit_info;
      ImageView tvEditVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVisitInfo == null) {
        break missingId;
      }

      id = R.id.tv_hospital_addr;
      TextView tvHospitalAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalAddr == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.view_gst_offline_info;
      View viewGstOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGstOfflineInfo == null) {
        break missingId;
      }

      id = R.id.view_showgst_offline_info;
      View viewShowgstOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewShowgstOfflineInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The view passed in is reused as the root without
      // copying.
      return new AppRecycleItemDocvisitBinding((LinearLayout) rootView, cbShowgstOfflineInfo,
          llShowgstOfflineInfo, rvVisitInfo, tvAppointAmountStr, tvAppointEnable, tvAppointStatus,
          tvAppointType, tvEditVisitInfo, tvHospitalAddr, tvHospitalName, viewGstOfflineInfo,
          viewShowgstOfflineInfo);
    }
    // getResourceName produces a package:type/name string for the message, so the error names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
