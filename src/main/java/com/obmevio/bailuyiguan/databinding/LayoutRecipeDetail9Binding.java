/*
 * Binds the layout_recipe_detail_9 layout, which must contain the same six TextView IDs that
 * LayoutRecipeDetail1To8Binding looks up, so callers use the same field names while the inflated
 * resource differs. Control runs from inflate to bind to the private constructor. bind may also be
 * used directly on a view inflated by other means, and a missing child aborts it with an
 * exception.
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

public final class LayoutRecipeDetail9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProcessingPrice;

  @NonNull
  public final TextView tvProcessingPriceTitle;

  @NonNull
  public final TextView tvRecipePrice;

  @NonNull
  public final TextView tvRecipePriceTitle;

  @NonNull
  public final TextView tvShipType;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private LayoutRecipeDetail9Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProcessingPrice, @NonNull TextView tvProcessingPriceTitle,
      @NonNull TextView tvRecipePrice, @NonNull TextView tvRecipePriceTitle,
      @NonNull TextView tvShipType, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvProcessingPrice = tvProcessingPrice;
    this.tvProcessingPriceTitle = tvProcessingPriceTitle;
    this.tvRecipePrice = tvRecipePrice;
    this.tvRecipePriceTitle = tvRecipePriceTitle;
    this.tvShipType = tvShipType;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeDetail9Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeDetail9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent decides below, and if it is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_recipe_detail_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeDetail9Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap, keeping id on that view: with
    // tv_processing_price_title absent, only tv_processing_price is found before the break.
    missingId: {
      id = R.id.tv_processing_price;
      TextView tvProcessingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingPrice == null) {
        break missingId;
      }

      id = R.id.tv_processing_price_title;
      TextView tvProcessingPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_price;
      TextView tvRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_recipe_price_title;
      TextView tvRecipePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      TextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutRecipeDetail9Binding((ConstraintLayout) rootView, tvProcessingPrice,
          tvProcessingPriceTitle, tvRecipePrice, tvRecipePriceTitle, tvShipType, tvTotalPrice);
    }
    // Only reached via a break; id then names the missing view, shown in its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
