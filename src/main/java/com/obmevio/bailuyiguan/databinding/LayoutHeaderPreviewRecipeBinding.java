/*
 * Binds R.layout.layout_header_preview_recipe: a RelativeLayout root with five required children,
 * namely a ConstraintLayout, a LinearLayout and three TextViews for patient address, name-mobile
 * and reset address. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. bind calls the private constructor only once all five lookups succeed, so every public
 * field of a binding object is non-null. Callers reach the children through these fields and the
 * RelativeLayout through getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutHeaderPreviewRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPatientAddressNameMobile;

  @NonNull
  public final LinearLayout llSetAddress;

  @NonNull
  public final TextView tvPatientAddress;

  @NonNull
  public final TextView tvPatientNameMobile;

  @NonNull
  public final TextView tvResetAddress;

  /**
   * Private: only bind creates instances, and only after every lookup has passed.
   */
  private LayoutHeaderPreviewRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPatientAddressNameMobile, @NonNull LinearLayout llSetAddress,
      @NonNull TextView tvPatientAddress, @NonNull TextView tvPatientNameMobile,
      @NonNull TextView tvResetAddress) {
    this.rootView = rootView;
    this.clPatientAddressNameMobile = clPatientAddressNameMobile;
    this.llSetAddress = llSetAddress;
    this.tvPatientAddress = tvPatientAddress;
    this.tvPatientNameMobile = tvPatientNameMobile;
    this.tvResetAddress = tvResetAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root, which bind needs, instead of
    // parent. Attaching is done by addView below and throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_header_preview_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPreviewRecipeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id left at the id just tried, so the
    // return is skipped and the throw below runs.
    missingId: {
      id = R.id.cl_patient_address_name_mobile;
      ConstraintLayout clPatientAddressNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (clPatientAddressNameMobile == null) {
        break missingId;
      }

      id = R.id.ll_set_address;
      LinearLayout llSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSetAddress == null) {
        break missingId;
      }

      id = R.id.tv_patient_address;
      TextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAddress == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_mobile;
      TextView tvPatientNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_reset_address;
      TextView tvResetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAddress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // five lookups have passed.
      return new LayoutHeaderPreviewRecipeBinding((RelativeLayout) rootView,
          clPatientAddressNameMobile, llSetAddress, tvPatientAddress, tvPatientNameMobile,
          tvResetAddress);
    }
    // Example: if cl_patient_address_name_mobile and ll_set_address are found but
    // tv_patient_address is not, the two later lookups never run. id still holds
    // R.id.tv_patient_address, and the message ends in "id/tv_patient_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
