/*
 * Gives typed access to the activity_outpatient_info layout: its LinearLayout root plus an
 * AppTitlebar, an ImageView, two nested LinearLayouts and two TextViews. inflate creates the tree
 * from the layout resource and passes it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind checks each of the six ids in turn and throws a NullPointerException
 * naming the first absent one, so no instance is created with a missing view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityOutpatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ImageView ivCloseOutpatientTip;

  @NonNull
  public final LinearLayout llCloseOutpatientTip;

  @NonNull
  public final LinearLayout llVideoAppointTimeLimit;

  @NonNull
  public final TextView tvShareClinicInfo;

  @NonNull
  public final TextView tvVideoAppointTimeLimit;

  private ActivityOutpatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ImageView ivCloseOutpatientTip,
      @NonNull LinearLayout llCloseOutpatientTip, @NonNull LinearLayout llVideoAppointTimeLimit,
      @NonNull TextView tvShareClinicInfo, @NonNull TextView tvVideoAppointTimeLimit) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.ivCloseOutpatientTip = ivCloseOutpatientTip;
    this.llCloseOutpatientTip = llCloseOutpatientTip;
    this.llVideoAppointTimeLimit = llVideoAppointTimeLimit;
    this.tvShareClinicInfo = tvShareClinicInfo;
    this.tvVideoAppointTimeLimit = tvVideoAppointTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutpatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false). The result has no parent and must be attached by
    // the caller, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. Passing true
    // to the inflater would return parent instead, and bind would then cast parent rather than the
    // root.
    View root = inflater.inflate(R.layout.activity_outpatient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutpatientInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, a tree that has app_titlebar and iv_close_outpatient_tip but lacks
    // ll_close_outpatient_tip leaves id as R.id.ll_close_outpatient_tip when the block is exited,
    // and the remaining three ids are not checked.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.iv_close_outpatient_tip;
      ImageView ivCloseOutpatientTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOutpatientTip == null) {
        break missingId;
      }

      id = R.id.ll_close_outpatient_tip;
      LinearLayout llCloseOutpatientTip = ViewBindings.findChildViewById(rootView, id);
      if (llCloseOutpatientTip == null) {
        break missingId;
      }

      id = R.id.ll_video_appoint_time_limit;
      LinearLayout llVideoAppointTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAppointTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_share_clinic_info;
      TextView tvShareClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareClinicInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_appoint_time_limit;
      TextView tvVideoAppointTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAppointTimeLimit == null) {
        break missingId;
      }

      return new ActivityOutpatientInfoBinding((LinearLayout) rootView, appTitlebar,
          ivCloseOutpatientTip, llCloseOutpatientTip, llVideoAppointTimeLimit, tvShareClinicInfo,
          tvVideoAppointTimeLimit);
    }
    // Gives the full resource name, e.g. "com.obmevio.bailuyiguan:id/app_titlebar", so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
