/*
 * Wraps the activity_preview_recipe layout, whose LinearLayout root holds a list, a nested
 * LinearLayout and three TextViews, in a holder of typed references. Callers get one through
 * either inflate overload, which inflates and then calls bind, or by calling bind on an existing
 * tree. bind checks five ids in declaration order and stops at the first one missing. A broken
 * layout therefore yields one exception naming that view, not a partly filled holder.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Holds no state beyond the six views fixed at construction; getRoot returns the root view itself.
 */
public final class ActivityPreviewRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendMultiRecipe;

  @NonNull
  public final RecyclerView rvPreviewRecipe;

  @NonNull
  public final TextView tvRecipeSendConfirm;

  @NonNull
  public final TextView tvRecipeTotalPrice;

  @NonNull
  public final TextView tvSendRecipeToWechat;

  private ActivityPreviewRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendMultiRecipe, @NonNull RecyclerView rvPreviewRecipe,
      @NonNull TextView tvRecipeSendConfirm, @NonNull TextView tvRecipeTotalPrice,
      @NonNull TextView tvSendRecipeToWechat) {
    this.rootView = rootView;
    this.llSendMultiRecipe = llSendMultiRecipe;
    this.rvPreviewRecipe = rvPreviewRecipe;
    this.tvRecipeSendConfirm = tvRecipeSendConfirm;
    this.tvRecipeTotalPrice = tvRecipeTotalPrice;
    this.tvSendRecipeToWechat = tvSendRecipeToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand with addView, so a null parent with true throws there
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_preview_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ll_send_multi_recipe;
      LinearLayout llSendMultiRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llSendMultiRecipe == null) {
        break missingId;
      }

      id = R.id.rv_preview_recipe;
      // Order matters only for the message: if both this view and a later one are missing,
      // rv_preview_recipe is the one named.
      RecyclerView rvPreviewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewRecipe == null) {
        break missingId;
      }

      id = R.id.tv_recipe_send_confirm;
      TextView tvRecipeSendConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeSendConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recipe_total_price;
      TextView tvRecipeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_recipe_to_wechat;
      TextView tvSendRecipeToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRecipeToWechat == null) {
        break missingId;
      }

      // Every id was found; the cast demands a LinearLayout root or throws ClassCastException.
      return new ActivityPreviewRecipeBinding((LinearLayout) rootView, llSendMultiRecipe,
          rvPreviewRecipe, tvRecipeSendConfirm, tvRecipeTotalPrice, tvSendRecipeToWechat);
    }
    // For example, with only tv_send_recipe_to_wechat absent, id still holds
    // R.id.tv_send_recipe_to_wechat here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
