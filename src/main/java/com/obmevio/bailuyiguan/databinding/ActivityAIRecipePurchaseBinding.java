/*
 * Binds the activity_a_i_recipe_purchase layout, holding its LinearLayout root, a recycler view
 * and a text view. inflate builds the root and passes it to bind, which requires both children and
 * throws with the missing ID's resource name if either lookup returns null.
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

public final class ActivityAIRecipePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAiRecipePurchase;

  @NonNull
  public final TextView tvAiRecipePurchaseNow;

  private ActivityAIRecipePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAiRecipePurchase, @NonNull TextView tvAiRecipePurchaseNow) {
    this.rootView = rootView;
    this.rvAiRecipePurchase = rvAiRecipePurchase;
    this.tvAiRecipePurchaseNow = tvAiRecipePurchaseNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAIRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAIRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root instead of parent, so bind searches the
    // right view; parent is still used for layout params, and attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.activity_a_i_recipe_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAIRecipePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks tv_ai_recipe_purchase_now, the first lookup succeeds, id
    // becomes R.id.tv_ai_recipe_purchase_now, the second lookup returns null, and the break
    // carries that ID to the exception below.
    missingId: {
      id = R.id.rv_ai_recipe_purchase;
      RecyclerView rvAiRecipePurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvAiRecipePurchase == null) {
        break missingId;
      }

      id = R.id.tv_ai_recipe_purchase_now;
      TextView tvAiRecipePurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecipePurchaseNow == null) {
        break missingId;
      }

      return new ActivityAIRecipePurchaseBinding((LinearLayout) rootView, rvAiRecipePurchase,
          tvAiRecipePurchaseNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
