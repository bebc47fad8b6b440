/*
 * Gives typed access to the layout for a dosage with no pharmacy: a status message text and a text
 * for changing the recipe type, inside a LinearLayout root. inflate builds the view tree and hands
 * it to bind. bind resolves both children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutNoPharmacyInDosageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeRecipeType;

  @NonNull
  public final TextView tvDosageStatusMessage;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutNoPharmacyInDosageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeRecipeType, @NonNull TextView tvDosageStatusMessage) {
    this.rootView = rootView;
    this.tvChangeRecipeType = tvChangeRecipeType;
    this.tvDosageStatusMessage = tvDosageStatusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPharmacyInDosageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPharmacyInDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment gives the root layout params suited to that parent
    // without adding it; the optional addView follows.
    View root = inflater.inflate(R.layout.layout_no_pharmacy_in_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPharmacyInDosageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both children are missing, tv_change_recipe_type is reported because it is checked first.
    missingId: {
      id = R.id.tv_change_recipe_type;
      TextView tvChangeRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_dosage_status_message;
      TextView tvDosageStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageStatusMessage == null) {
        break missingId;
      }

      return new LayoutNoPharmacyInDosageBinding((LinearLayout) rootView, tvChangeRecipeType,
          tvDosageStatusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
