/*
 * Binds a RelativeLayout item holding a cover ImageView, an AppCheckedImageView and six TextViews,
 * each found by id under the root once, when bind runs. Both inflate overloads create the tree
 * from the layout resource and pass it to bind, and bind can also be called on a root inflated
 * elsewhere. Lookups go through eight ids in a fixed order, stopping at the first absent one and
 * throwing with its resource name, so every field of a constructed binding is non-null. Fields are
 * final and public, set only by the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ItemAvailableAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreementRecipeCover;

  /**
   * Typed as AppCheckedImageView, so the view under iv_select_available_agreement_recipe must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCheckedImageView ivSelectAvailableAgreementRecipe;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  /**
   * tvItemRecipeEfficacy and tvRecipeEfficacy are separate views bound from two distinct ids,
   * tv_item_recipe_efficacy and tv_recipe_efficacy.
   */
  @NonNull
  public final TextView tvItemRecipeEfficacy;

  @NonNull
  public final TextView tvRecipeEfficacy;

  @NonNull
  public final TextView tvRecipePrice;

  @NonNull
  public final TextView tvRecipePriceUnit;

  private ItemAvailableAgreementRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreementRecipeCover,
      @NonNull AppCheckedImageView ivSelectAvailableAgreementRecipe,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipeStatus,
      @NonNull TextView tvItemRecipeEfficacy, @NonNull TextView tvRecipeEfficacy,
      @NonNull TextView tvRecipePrice, @NonNull TextView tvRecipePriceUnit) {
    this.rootView = rootView;
    this.ivAgreementRecipeCover = ivAgreementRecipeCover;
    this.ivSelectAvailableAgreementRecipe = ivSelectAvailableAgreementRecipe;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipeStatus = tvAgreementRecipeStatus;
    this.tvItemRecipeEfficacy = tvItemRecipeEfficacy;
    this.tvRecipeEfficacy = tvRecipeEfficacy;
    this.tvRecipePrice = tvRecipePrice;
    this.tvRecipePriceUnit = tvRecipePriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_available_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableAgreementRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_agreement_recipe_cover;
      ImageView ivAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementRecipeCover == null) {
        break missingId;
      }

      id = R.id.iv_select_available_agreement_recipe;
      // findChildViewById returns the view as whatever type the variable declares, so a different
      // widget class under this id fails here with ClassCastException rather than with the
      // missing-id error.
      AppCheckedImageView ivSelectAvailableAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAvailableAgreementRecipe == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_status;
      TextView tvAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_recipe_efficacy;
      TextView tvItemRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_recipe_efficacy;
      TextView tvRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_recipe_price;
      TextView tvRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePrice == null) {
        break missingId;
      }

      // Last of the eight checks; if only tv_recipe_price_unit is absent, the first seven lookups
      // succeed, id ends as tv_recipe_price_unit and the error names that id.
      id = R.id.tv_recipe_price_unit;
      TextView tvRecipePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePriceUnit == null) {
        break missingId;
      }

      return new ItemAvailableAgreementRecipeBinding((RelativeLayout) rootView,
          ivAgreementRecipeCover, ivSelectAvailableAgreementRecipe, tvAgreementRecipeName,
          tvAgreementRecipeStatus, tvItemRecipeEfficacy, tvRecipeEfficacy, tvRecipePrice,
          tvRecipePriceUnit);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
