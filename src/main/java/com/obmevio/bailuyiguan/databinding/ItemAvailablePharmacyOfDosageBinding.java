/*
 * Binds layout item_available_pharmacy_of_dosage, a LinearLayout with a CheckBox and a TextView,
 * to typed public fields. Both inflate overloads lead to bind, which resolves the two children by
 * id in order. bind either returns a filled instance or throws, naming the first id it could not
 * find.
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

public final class ItemAvailablePharmacyOfDosageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectedAvailablePharmacyOfDosage;

  @NonNull
  public final TextView tvAvailablePharmacyNameOfDosage;

  private ItemAvailablePharmacyOfDosageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectedAvailablePharmacyOfDosage,
      @NonNull TextView tvAvailablePharmacyNameOfDosage) {
    this.rootView = rootView;
    this.cbSelectedAvailablePharmacyOfDosage = cbSelectedAvailablePharmacyOfDosage;
    this.tvAvailablePharmacyNameOfDosage = tvAvailablePharmacyNameOfDosage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePharmacyOfDosageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned unattached and
    // without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePharmacyOfDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_pharmacy_of_dosage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePharmacyOfDosageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The CheckBox lookup runs first. If it fails, id still holds
    // cb_selected_available_pharmacy_of_dosage and the TextView is never searched, so the
    // exception reports the CheckBox even when both views are absent.
    missingId: {
      id = R.id.cb_selected_available_pharmacy_of_dosage;
      CheckBox cbSelectedAvailablePharmacyOfDosage = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAvailablePharmacyOfDosage == null) {
        break missingId;
      }

      id = R.id.tv_available_pharmacy_name_of_dosage;
      TextView tvAvailablePharmacyNameOfDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePharmacyNameOfDosage == null) {
        break missingId;
      }

      // bind never returns null: it either reaches this constructor with both views found or
      // throws below.
      return new ItemAvailablePharmacyOfDosageBinding((LinearLayout) rootView,
          cbSelectedAvailablePharmacyOfDosage, tvAvailablePharmacyNameOfDosage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
