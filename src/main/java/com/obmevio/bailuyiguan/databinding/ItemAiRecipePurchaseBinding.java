/*
 * Binds a LinearLayout item with a ConstraintLayout, three TextViews and a plain View found by id
 * beneath it. Both inflate overloads create the tree from the layout resource and route it into
 * bind, which resolves the five children in order and either builds the binding or throws naming
 * the first missing id. getRoot returns the outer LinearLayout, not the inner ConstraintLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAiRecipePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAiRecipePurchase;

  @NonNull
  public final TextView tvAiRecipeDesc;

  @NonNull
  public final TextView tvAiRecipePrice;

  @NonNull
  public final TextView tvAiRecipeTag;

  /**
   * Held as a plain View, so any widget type under view_bottom_line satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  private ItemAiRecipePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemAiRecipePurchase, @NonNull TextView tvAiRecipeDesc,
      @NonNull TextView tvAiRecipePrice, @NonNull TextView tvAiRecipeTag,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clItemAiRecipePurchase = clItemAiRecipePurchase;
    this.tvAiRecipeDesc = tvAiRecipeDesc;
    this.tvAiRecipePrice = tvAiRecipePrice;
    this.tvAiRecipeTag = tvAiRecipeTag;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes the root's layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ai_recipe_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRecipePurchaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If cl_item_ai_recipe_purchase and tv_ai_recipe_price are both absent, the break happens at
      // this first check, so the message names cl_item_ai_recipe_purchase and the price id is
      // never reported.
      id = R.id.cl_item_ai_recipe_purchase;
      ConstraintLayout clItemAiRecipePurchase = ViewBindings.findChildViewById(rootView, id);
      if (clItemAiRecipePurchase == null) {
        break missingId;
      }

      id = R.id.tv_ai_recipe_desc;
      TextView tvAiRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecipeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_recipe_price;
      TextView tvAiRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_ai_recipe_tag;
      TextView tvAiRecipeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecipeTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemAiRecipePurchaseBinding((LinearLayout) rootView, clItemAiRecipePurchase,
          tvAiRecipeDesc, tvAiRecipePrice, tvAiRecipeTag, viewBottomLine);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // ends in a name such as id/tv_ai_recipe_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
