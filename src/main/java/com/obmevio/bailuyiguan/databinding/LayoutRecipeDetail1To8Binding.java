/*
 * Gives typed access to the six TextViews of the layout_recipe_detail_1_to_8 layout and to its
 * ConstraintLayout root. inflate builds the view tree, optionally attaches it to a parent, then
 * delegates to bind, which resolves each child by ID and throws if one is absent. The private
 * constructor only stores what bind found, so each instance is complete and its fields never
 * change.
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

public final class LayoutRecipeDetail1To8Binding implements ViewBinding {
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

  private LayoutRecipeDetail1To8Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRecipeDetail1To8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeDetail1To8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view; the addView below does that only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_recipe_detail_1_to_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeDetail1To8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming the
    // culprit; for example, a missing tv_ship_type means four lookups succeed and the message
    // names tv_ship_type.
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

      // Reached only when all six lookups returned views; the cast needs a ConstraintLayout root.
      return new LayoutRecipeDetail1To8Binding((ConstraintLayout) rootView, tvProcessingPrice,
          tvProcessingPriceTitle, tvRecipePrice, tvRecipePriceTitle, tvShipType, tvTotalPrice);
    }
    // Builds the message from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
