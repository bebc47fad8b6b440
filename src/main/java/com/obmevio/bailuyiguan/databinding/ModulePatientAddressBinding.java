/*
 * Binds the module_patient_address layout in the same way: the inflate methods build the view tree
 * and pass its root to bind, which finds each required child by id and only then builds a holder
 * of final references. Unlike the other children, rlModulePatientAddress is not looked up but is
 * the root itself, so that field and getRoot give the same RelativeLayout.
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

public final class ModulePatientAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPatientAddressNameMobile;

  @NonNull
  public final LinearLayout llSetAddress;

  @NonNull
  public final RelativeLayout rlModulePatientAddress;

  @NonNull
  public final TextView tvPatientAddress;

  @NonNull
  public final TextView tvPatientNameMobile;

  @NonNull
  public final TextView tvResetAddress;

  private ModulePatientAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPatientAddressNameMobile, @NonNull LinearLayout llSetAddress,
      @NonNull RelativeLayout rlModulePatientAddress, @NonNull TextView tvPatientAddress,
      @NonNull TextView tvPatientNameMobile, @NonNull TextView tvResetAddress) {
    this.rootView = rootView;
    this.clPatientAddressNameMobile = clPatientAddressNameMobile;
    this.llSetAddress = llSetAddress;
    this.rlModulePatientAddress = rlModulePatientAddress;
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
  public static ModulePatientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePatientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to parent only on request, so parent supplies
    // only layout params here and bind always receives the layout root.
    View root = inflater.inflate(R.layout.module_patient_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePatientAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported by the exception below.
    int id;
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

      // The root is taken here without a lookup, so id is not updated and this view can never be
      // named as missing. The cast runs before the last three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if one of those children is also absent.
      RelativeLayout rlModulePatientAddress = (RelativeLayout) rootView;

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

      // The root is cast again for the rootView argument; it is the same object already passed as
      // rlModulePatientAddress.
      return new ModulePatientAddressBinding((RelativeLayout) rootView, clPatientAddressNameMobile,
          llSetAddress, rlModulePatientAddress, tvPatientAddress, tvPatientNameMobile,
          tvResetAddress);
    }
    // id holds the last id tried; for example, when only tv_reset_address is missing, all earlier
    // steps pass and the message ends in id/tv_reset_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
