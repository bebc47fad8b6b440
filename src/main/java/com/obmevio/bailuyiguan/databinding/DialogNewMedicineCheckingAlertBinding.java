/*
 * Gives typed access to the four TextViews of the dialog_new_medicine_checking_alert layout, whose
 * root is a ConstraintLayout. Each inflate overload ends by handing the inflated root to bind.
 * bind finds the children by ID in a set order and throws for the first one absent. A binding is
 * therefore only built when all four views exist.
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

public final class DialogNewMedicineCheckingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmMedicine;

  @NonNull
  public final TextView tvEditMedicine;

  @NonNull
  public final TextView tvMedicineCheckingContent;

  @NonNull
  public final TextView tvMedicineCheckingTitle;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private DialogNewMedicineCheckingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirmMedicine, @NonNull TextView tvEditMedicine,
      @NonNull TextView tvMedicineCheckingContent, @NonNull TextView tvMedicineCheckingTitle) {
    this.rootView = rootView;
    this.tvConfirmMedicine = tvConfirmMedicine;
    this.tvEditMedicine = tvEditMedicine;
    this.tvMedicineCheckingContent = tvMedicineCheckingContent;
    this.tvMedicineCheckingTitle = tvMedicineCheckingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMedicineCheckingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMedicineCheckingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only provides layout parameters and bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_new_medicine_checking_alert, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMedicineCheckingAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run confirm, edit, content, title. If only the title view is missing, the first
      // three lookups succeed and id holds the title's ID when the block breaks, so the title's ID
      // is the one reported.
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

      id = R.id.tv_medicine_checking_content;
      TextView tvMedicineCheckingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCheckingContent == null) {
        break missingId;
      }

      id = R.id.tv_medicine_checking_title;
      TextView tvMedicineCheckingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCheckingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNewMedicineCheckingAlertBinding((ConstraintLayout) rootView,
          tvConfirmMedicine, tvEditMedicine, tvMedicineCheckingContent, tvMedicineCheckingTitle);
    }
    // Turns the numeric ID into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
