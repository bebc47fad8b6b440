/*
 * Binds the item_custom_agreement_recipe layout, a ConstraintLayout root with seven TextViews.
 * inflate builds the view tree and passes it to bind. bind checks the seven ids in a fixed order
 * and builds the holder only when every one is found; otherwise it throws with the first missing
 * id's name. The pharmacy and spec entries each have a second, separate _text view, and both of
 * each pair must exist for bind to succeed.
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

public final class ItemCustomAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipePharmacy;

  /**
   * A separate view from tvAgreementRecipePharmacy; bind requires both ids to be present.
   */
  @NonNull
  public final TextView tvAgreementRecipePharmacyText;

  @NonNull
  public final TextView tvAgreementRecipeSpec;

  /**
   * A separate view from tvAgreementRecipeSpec; bind requires both ids to be present.
   */
  @NonNull
  public final TextView tvAgreementRecipeSpecText;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  @NonNull
  public final TextView tvMedicineLack;

  private ItemCustomAgreementRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipePharmacy,
      @NonNull TextView tvAgreementRecipePharmacyText, @NonNull TextView tvAgreementRecipeSpec,
      @NonNull TextView tvAgreementRecipeSpecText, @NonNull TextView tvAgreementRecipeStatus,
      @NonNull TextView tvMedicineLack) {
    this.rootView = rootView;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipePharmacy = tvAgreementRecipePharmacy;
    this.tvAgreementRecipePharmacyText = tvAgreementRecipePharmacyText;
    this.tvAgreementRecipeSpec = tvAgreementRecipeSpec;
    this.tvAgreementRecipeSpecText = tvAgreementRecipeSpecText;
    this.tvAgreementRecipeStatus = tvAgreementRecipeStatus;
    this.tvMedicineLack = tvMedicineLack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the layout params, and attaching
    // happens through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception leaves the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomAgreementRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any lookup jumps past the return to the error path, with id fixed at the id
    // that failed.
    missingId: {
      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_pharmacy;
      TextView tvAgreementRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_pharmacy_text;
      TextView tvAgreementRecipePharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePharmacyText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_spec;
      TextView tvAgreementRecipeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeSpec == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_spec_text;
      TextView tvAgreementRecipeSpecText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeSpecText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_status;
      TextView tvAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_medicine_lack;
      TextView tvMedicineLack = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineLack == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException instead of the missing-view error.
      return new ItemCustomAgreementRecipeBinding((ConstraintLayout) rootView,
          tvAgreementRecipeName, tvAgreementRecipePharmacy, tvAgreementRecipePharmacyText,
          tvAgreementRecipeSpec, tvAgreementRecipeSpecText, tvAgreementRecipeStatus, tvMedicineLack);
    }
    // Example: if the first four views are found but tv_agreement_recipe_spec_text is not, id
    // equals R.id.tv_agreement_recipe_spec_text, and the status and lack views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
