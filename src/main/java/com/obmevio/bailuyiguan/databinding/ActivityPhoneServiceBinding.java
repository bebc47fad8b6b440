/*
 * Gives typed access to the views of activity_phone_service: a CheckBox, three LinearLayouts and
 * three TextViews named for consultation amount, ceiling and duration, and TextViews for the
 * service name and description. inflate turns the layout into a tree and calls bind. bind resolves
 * all nine children by ID before the private constructor stores them, so any binding that exists
 * has no null field. getRoot returns the LinearLayout root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityPhoneServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPhoneService;

  @NonNull
  public final LinearLayout llConsultationAmount;

  @NonNull
  public final LinearLayout llConsultationCeiling;

  @NonNull
  public final LinearLayout llConsultationDuration;

  @NonNull
  public final TextView tvConsultationAmount;

  @NonNull
  public final TextView tvConsultationCeiling;

  @NonNull
  public final TextView tvConsultationDuration;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Stores the nine views plus the root without any checks; bind is its only caller.
   */
  private ActivityPhoneServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPhoneService, @NonNull LinearLayout llConsultationAmount,
      @NonNull LinearLayout llConsultationCeiling, @NonNull LinearLayout llConsultationDuration,
      @NonNull TextView tvConsultationAmount, @NonNull TextView tvConsultationCeiling,
      @NonNull TextView tvConsultationDuration, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.cbPhoneService = cbPhoneService;
    this.llConsultationAmount = llConsultationAmount;
    this.llConsultationCeiling = llConsultationCeiling;
    this.llConsultationDuration = llConsultationDuration;
    this.tvConsultationAmount = tvConsultationAmount;
    this.tvConsultationCeiling = tvConsultationCeiling;
    this.tvConsultationDuration = tvConsultationDuration;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is attached nowhere and its layout_*
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityPhoneServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call. If attachToParent is true, the root is added
   * with addView instead, which throws a NullPointerException when parent is null.
   */
  @NonNull
  public static ActivityPhoneServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from cb_phone_service through tv_service_name, and the first miss stops the rest.
   * Example: if ll_consultation_ceiling is absent, id is left at R.id.ll_consultation_ceiling and
   * the message carries its resource name, even if tv_service_desc is missing too. The root is
   * cast to LinearLayout, which throws ClassCastException for other types.
   */
  @NonNull
  public static ActivityPhoneServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_phone_service;
      CheckBox cbPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneService == null) {
        break missingId;
      }

      id = R.id.ll_consultation_amount;
      LinearLayout llConsultationAmount = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationAmount == null) {
        break missingId;
      }

      id = R.id.ll_consultation_ceiling;
      LinearLayout llConsultationCeiling = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationCeiling == null) {
        break missingId;
      }

      id = R.id.ll_consultation_duration;
      LinearLayout llConsultationDuration = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationDuration == null) {
        break missingId;
      }

      id = R.id.tv_consultation_amount;
      TextView tvConsultationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationAmount == null) {
        break missingId;
      }

      id = R.id.tv_consultation_ceiling;
      TextView tvConsultationCeiling = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationCeiling == null) {
        break missingId;
      }

      id = R.id.tv_consultation_duration;
      TextView tvConsultationDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationDuration == null) {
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

      return new ActivityPhoneServiceBinding((LinearLayout) rootView, cbPhoneService,
          llConsultationAmount, llConsultationCeiling, llConsultationDuration, tvConsultationAmount,
          tvConsultationCeiling, tvConsultationDuration, tvServiceDesc, tvServiceName);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
