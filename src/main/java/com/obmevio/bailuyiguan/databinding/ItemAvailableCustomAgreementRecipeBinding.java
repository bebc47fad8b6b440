/*
 * Wraps the view tree of layout item_available_custom_agreement_recipe, a ConstraintLayout with
 * one AppCheckedImageView and seven TextViews, so callers reach each child through a typed final
 * field. Both inflate overloads lead to the three-argument form, which inflates the layout and
 * hands the root to bind. bind resolves every child by id in declaration order and builds the
 * instance through the private constructor. getRoot returns the same ConstraintLayout that bind
 * received.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * Instances exist only through bind, so no field of a constructed object is null.
 */
public final class ItemAvailableCustomAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCheckedImageView ivSelectAvailableAgreementRecipe;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipePharmacy;

  @NonNull
  public final TextView tvAgreementRecipePharmacyText;

  @NonNull
  public final TextView tvAgreementRecipeSpec;

  @NonNull
  public final TextView tvAgreementRecipeSpecText;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  @NonNull
  public final TextView tvMedicineLack;

  private ItemAvailableCustomAgreementRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCheckedImageView ivSelectAvailableAgreementRecipe,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipePharmacy,
      @NonNull TextView tvAgreementRecipePharmacyText, @NonNull TextView tvAgreementRecipeSpec,
      @NonNull TextView tvAgreementRecipeSpecText, @NonNull TextView tvAgreementRecipeStatus,
      @NonNull TextView tvMedicineLack) {
    this.rootView = rootView;
    this.ivSelectAvailableAgreementRecipe = ivSelectAvailableAgreementRecipe;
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
  public static ItemAvailableCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent. The parent is still used to build layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_available_custom_agreement_recipe, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCustomAgreementRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // missing view. For example, if tv_agreement_recipe_spec is absent, four lookups succeed, the
    // fifth breaks, and the message carries that resource's name.
    missingId: {
      id = R.id.iv_select_available_agreement_recipe;
      AppCheckedImageView ivSelectAvailableAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAvailableAgreementRecipe == null) {
        break missingId;
      }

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

      // The root passed to bind must itself be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ItemAvailableCustomAgreementRecipeBinding((ConstraintLayout) rootView,
          ivSelectAvailableAgreementRecipe, tvAgreementRecipeName, tvAgreementRecipePharmacy,
          tvAgreementRecipePharmacyText, tvAgreementRecipeSpec, tvAgreementRecipeSpecText,
          tvAgreementRecipeStatus, tvMedicineLack);
    }
    // The search stops at the first absent view, so only one missing id is reported per call,
    // shown as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
