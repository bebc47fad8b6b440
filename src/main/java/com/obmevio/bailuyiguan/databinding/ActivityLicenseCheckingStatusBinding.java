/*
 * Collects the nine views of the activity_license_checking_status layout into final fields so
 * callers reach them directly: two RoundedImageViews with their status ImageViews, a status icon,
 * a LicenseCheckingProgressView header and three TextViews. inflate turns the layout into a view
 * tree and delegates to bind. bind checks every id in a fixed order and creates the holder only
 * when all nine are present. A missing view, or a root that is not a LinearLayout, ends in an
 * exception, so a returned binding never has a null field.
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
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLicenseCheckingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHandHoldLicensePage;

  @NonNull
  public final ImageView ivHandHoldLicensePageCheckingStatus;

  @NonNull
  public final ImageView ivLicenseCheckingStatusIcon;

  @NonNull
  public final RoundedImageView ivLicensePage;

  @NonNull
  public final ImageView ivLicensePageCheckingStatus;

  @NonNull
  public final LicenseCheckingProgressView lcpHeader;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLicenseCheckingStatus;

  @NonNull
  public final TextView tvLicenseCheckingStatusDesc;

  private ActivityLicenseCheckingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHandHoldLicensePage,
      @NonNull ImageView ivHandHoldLicensePageCheckingStatus,
      @NonNull ImageView ivLicenseCheckingStatusIcon, @NonNull RoundedImageView ivLicensePage,
      @NonNull ImageView ivLicensePageCheckingStatus,
      @NonNull LicenseCheckingProgressView lcpHeader, @NonNull TextView tvAction,
      @NonNull TextView tvLicenseCheckingStatus, @NonNull TextView tvLicenseCheckingStatusDesc) {
    this.rootView = rootView;
    this.ivHandHoldLicensePage = ivHandHoldLicensePage;
    this.ivHandHoldLicensePageCheckingStatus = ivHandHoldLicensePageCheckingStatus;
    this.ivLicenseCheckingStatusIcon = ivLicenseCheckingStatusIcon;
    this.ivLicensePage = ivLicensePage;
    this.ivLicensePageCheckingStatus = ivLicensePageCheckingStatus;
    this.lcpHeader = lcpHeader;
    this.tvAction = tvAction;
    this.tvLicenseCheckingStatus = tvLicenseCheckingStatus;
    this.tvLicenseCheckingStatusDesc = tvLicenseCheckingStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseCheckingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseCheckingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given. Here the parent only supplies
    // layout params, and the root is attached afterwards by addView, so the view returned is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_license_checking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseCheckingStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run in the order of the id assignments below, and the first id with no view stops
    // the search. A layout missing several views reports only the earliest one, for example
    // iv_license_page when both it and tv_action are absent.
    missingId: {
      id = R.id.iv_hand_hold_license_page;
      // findChildViewById returns its result typed as the variable's type. A view with this id but
      // of another class therefore fails with a ClassCastException on assignment rather than
      // yielding null.
      RoundedImageView ivHandHoldLicensePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHoldLicensePage == null) {
        break missingId;
      }

      id = R.id.iv_hand_hold_license_page_checking_status;
      ImageView ivHandHoldLicensePageCheckingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHoldLicensePageCheckingStatus == null) {
        break missingId;
      }

      id = R.id.iv_license_checking_status_icon;
      ImageView ivLicenseCheckingStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseCheckingStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_license_page;
      RoundedImageView ivLicensePage = ViewBindings.findChildViewById(rootView, id);
      if (ivLicensePage == null) {
        break missingId;
      }

      id = R.id.iv_license_page_checking_status;
      ImageView ivLicensePageCheckingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLicensePageCheckingStatus == null) {
        break missingId;
      }

      id = R.id.lcp_header;
      LicenseCheckingProgressView lcpHeader = ViewBindings.findChildViewById(rootView, id);
      if (lcpHeader == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_license_checking_status;
      TextView tvLicenseCheckingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseCheckingStatus == null) {
        break missingId;
      }

      id = R.id.tv_license_checking_status_desc;
      TextView tvLicenseCheckingStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseCheckingStatusDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, only after all nine lookups have succeeded.
      return new ActivityLicenseCheckingStatusBinding((LinearLayout) rootView,
          ivHandHoldLicensePage, ivHandHoldLicensePageCheckingStatus, ivLicenseCheckingStatusIcon,
          ivLicensePage, ivLicensePageCheckingStatus, lcpHeader, tvAction, tvLicenseCheckingStatus,
          tvLicenseCheckingStatusDesc);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable name instead of a number. It throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
