/*
 * Binds a hospital row made of a FlexboxLayout and two text views under a ConstraintLayout root.
 * inflate creates the tree from its layout and hands it to bind. bind looks up each child once, in
 * field order, and keeps it in a final field. It throws as soon as one lookup returns null, so a
 * built instance always has every view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemMultipleHospitalRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id is not a FlexboxLayout, the typed assignment in bind throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final FlexboxLayout flexHospitalDesc;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalTelAndAddr;

  private ItemMultipleHospitalRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexHospitalDesc, @NonNull TextView tvHospitalName,
      @NonNull TextView tvHospitalTelAndAddr) {
    this.rootView = rootView;
    this.flexHospitalDesc = flexHospitalDesc;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalTelAndAddr = tvHospitalTelAndAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleHospitalRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleHospitalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields correct layout params. When attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_hospital_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleHospitalRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The three ids are checked in order: flex, name, then tel-and-address. If the name and
    // tel-and-address views are both missing, only tv_hospital_name appears in the message.
    missingId: {
      id = R.id.flex_hospital_desc;
      FlexboxLayout flexHospitalDesc = ViewBindings.findChildViewById(rootView, id);
      if (flexHospitalDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_tel_and_addr;
      TextView tvHospitalTelAndAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalTelAndAddr == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMultipleHospitalRequestBinding((ConstraintLayout) rootView, flexHospitalDesc,
          tvHospitalName, tvHospitalTelAndAddr);
    }
    // Converts the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
