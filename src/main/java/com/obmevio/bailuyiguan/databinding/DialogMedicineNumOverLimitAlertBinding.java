/*
 * Gives typed access to the two TextViews of the dialog_medicine_num_over_limit_alert layout,
 * whose root is a ConstraintLayout. Each inflate overload inflates the layout without attaching
 * it, optionally adds it to the parent, and then delegates to bind. bind resolves both children by
 * ID and throws on the first one missing, so a binding never exists with an unset view.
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

public final class DialogMedicineNumOverLimitAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmMedicine;

  @NonNull
  public final TextView tvEditMedicine;

  private DialogMedicineNumOverLimitAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirmMedicine, @NonNull TextView tvEditMedicine) {
    this.rootView = rootView;
    this.tvConfirmMedicine = tvConfirmMedicine;
    this.tvEditMedicine = tvEditMedicine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineNumOverLimitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineNumOverLimitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view, while parent still supplies
    // layout parameters. This means bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_medicine_num_over_limit_alert, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineNumOverLimitAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The confirm view is looked up before the edit view, so it is the one reported if both are
      // absent.
      id = R.id.tv_confirm_medicine;
      TextView tvConfirmMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMedicine == null) {
        break missingId;
      }

      id = R.id.tv_edit_medicine;
      TextView tvEditMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMedicine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a ConstraintLayout.
      return new DialogMedicineNumOverLimitAlertBinding((ConstraintLayout) rootView,
          tvConfirmMedicine, tvEditMedicine);
    }
    // Builds a readable package:type/entry name from whichever ID the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
