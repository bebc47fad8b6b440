/*
 * Binds the activity_outpatient_details1 layout: it inflates it, looks up each required child by
 * ID and keeps typed references in final fields. One of those children, refresh_view, is not kept
 * as a raw view; it is handed to CommonRefreshLoadMoreRecyclerviewBinding.bind, and the resulting
 * nested binding is stored instead. As in the other bindings, inflate feeds bind, and bind calls
 * the private constructor only after every lookup has succeeded. It throws with the missing view's
 * resource name otherwise.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityOutpatientDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopRoot;

  /**
   * Holds the nested binding for the included refresh_view subtree, not the View itself; it is
   * reached as refreshView.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  @NonNull
  public final RelativeLayout rlHospitalName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAppointed;

  @NonNull
  public final TextView tvNumSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Private so that instances come only from bind, after all references are known to be present.
   */
  private ActivityOutpatientDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTopRoot,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView,
      @NonNull RelativeLayout rlHospitalName, @NonNull TextView tvDate,
      @NonNull TextView tvHospitalName, @NonNull TextView tvNum, @NonNull TextView tvNumAppointed,
      @NonNull TextView tvNumSum, @NonNull TextView tvTime, @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopRoot = llTopRoot;
    this.refreshView = refreshView;
    this.rlHospitalName = rlHospitalName;
    this.tvDate = tvDate;
    this.tvHospitalName = tvHospitalName;
    this.tvNum = tvNum;
    this.tvNumAppointed = tvNumAppointed;
    this.tvNumSum = tvNumSum;
    this.tvTime = tvTime;
    this.tvTimeDuration = tvTimeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutpatientDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the next step so that the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_outpatient_details1, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order listed, and the first absent one stops the search and is
   * the one reported.
   */
  @NonNull
  public static ActivityOutpatientDetails1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top_root;
      LinearLayout llTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // Kept as a plain View because it is used only as the root handed to the nested binding
      // below.
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The nested binding is built at this point, before rl_hospital_name and the later IDs are
      // checked. If one of those is then missing, this binding is discarded and the call throws
      // anyway.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      id = R.id.rl_hospital_name;
      RelativeLayout rlHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (rlHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_appointed;
      TextView tvNumAppointed = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAppointed == null) {
        break missingId;
      }

      id = R.id.tv_num_sum;
      TextView tvNumSum = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityOutpatientDetails1Binding((LinearLayout) rootView, ivBack, llTopRoot,
          binding_refreshView, rlHospitalName, tvDate, tvHospitalName, tvNum, tvNumAppointed,
          tvNumSum, tvTime, tvTimeDuration);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
