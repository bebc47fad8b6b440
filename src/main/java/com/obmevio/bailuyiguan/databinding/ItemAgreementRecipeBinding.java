/*
 * Binds the item_agreement_recipe layout, a RelativeLayout holding one ImageView and six TextView
 * children. inflate builds the tree and hands its root to bind, which resolves every child by id
 * in declaration order and passes them to the private constructor, so a binding exists only when
 * all seven are present. Two separate text views, tv_item_recipe_efficacy and tv_recipe_efficacy,
 * are bound to distinct fields, as are the price and its unit.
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

public final class ItemAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreementRecipeCover;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  @NonNull
  public final TextView tvItemRecipeEfficacy;

  @NonNull
  public final TextView tvRecipeEfficacy;

  @NonNull
  public final TextView tvRecipePrice;

  @NonNull
  public final TextView tvRecipePriceUnit;

  private ItemAgreementRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreementRecipeCover, @NonNull TextView tvAgreementRecipeName,
      @NonNull TextView tvAgreementRecipeStatus, @NonNull TextView tvItemRecipeEfficacy,
      @NonNull TextView tvRecipeEfficacy, @NonNull TextView tvRecipePrice,
      @NonNull TextView tvRecipePriceUnit) {
    this.rootView = rootView;
    this.ivAgreementRecipeCover = ivAgreementRecipeCover;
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
  public static ItemAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new RelativeLayout rather than parent; when
    // attachToParent is true the next lines add it themselves.
    View root = inflater.inflate(R.layout.item_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id naming that child; because checks stop at the first
    // gap, a layout missing both tv_recipe_price and tv_recipe_price_unit reports only
    // tv_recipe_price.
    missingId: {
      id = R.id.iv_agreement_recipe_cover;
      // The generic lookup is cast on assignment, so a view with this id that is not an ImageView
      // raises ClassCastException rather than the missing-view error.
      ImageView ivAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementRecipeCover == null) {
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

      id = R.id.tv_recipe_price_unit;
      TextView tvRecipePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePriceUnit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // RelativeLayout.
      return new ItemAgreementRecipeBinding((RelativeLayout) rootView, ivAgreementRecipeCover,
          tvAgreementRecipeName, tvAgreementRecipeStatus, tvItemRecipeEfficacy, tvRecipeEfficacy,
          tvRecipePrice, tvRecipePriceUnit);
    }
    // The message carries the full resource name, package:id/entry, of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
