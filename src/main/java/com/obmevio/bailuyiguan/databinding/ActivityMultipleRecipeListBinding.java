/*
 * Gives typed access to the activity_multiple_recipe_list layout: a LinearLayout root, two nested
 * LinearLayouts and four TextViews. inflate builds the view tree from the layout and passes its
 * root to bind. bind finds the six children by id in a fixed order and constructs the binding only
 * after all six are found; otherwise it throws before any instance exists. The fields are public
 * final and the root is private final with getRoot as its accessor, so none of them can be
 * reassigned after construction.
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

public final class ActivityMultipleRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup for rl_buy_and_share_recipe to a LinearLayout, so that view in the
   * layout must be a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBuyAndShareRecipe;

  @NonNull
  public final LinearLayout rlConfirmSend;

  @NonNull
  public final TextView tvAdjustmentPre;

  @NonNull
  public final TextView tvBuyRecipeForPatient;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvShareRecipeToWechat;

  private ActivityMultipleRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBuyAndShareRecipe, @NonNull LinearLayout rlConfirmSend,
      @NonNull TextView tvAdjustmentPre, @NonNull TextView tvBuyRecipeForPatient,
      @NonNull TextView tvConfirmSend, @NonNull TextView tvShareRecipeToWechat) {
    this.rootView = rootView;
    this.rlBuyAndShareRecipe = rlBuyAndShareRecipe;
    this.rlConfirmSend = rlConfirmSend;
    this.tvAdjustmentPre = tvAdjustmentPre;
    this.tvBuyRecipeForPatient = tvBuyRecipeForPatient;
    this.tvConfirmSend = tvConfirmSend;
    this.tvShareRecipeToWechat = tvShareRecipeToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the layout root rather than parent, which is why attachToRoot stays false
    // here; with true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_multiple_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleRecipeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Six lookups run in the order of the constructor's parameters, and a null at any step jumps
      // past the return to the error code. For example, with both rl_confirm_send and
      // tv_confirm_send absent, only rl_confirm_send is named.
      id = R.id.rl_buy_and_share_recipe;
      LinearLayout rlBuyAndShareRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyAndShareRecipe == null) {
        break missingId;
      }

      id = R.id.rl_confirm_send;
      LinearLayout rlConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_pre;
      TextView tvAdjustmentPre = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustmentPre == null) {
        break missingId;
      }

      id = R.id.tv_buy_recipe_for_patient;
      TextView tvBuyRecipeForPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecipeForPatient == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_share_recipe_to_wechat;
      TextView tvShareRecipeToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRecipeToWechat == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which keeps the @NonNull fields
      // accurate.
      return new ActivityMultipleRecipeListBinding((LinearLayout) rootView, rlBuyAndShareRecipe,
          rlConfirmSend, tvAdjustmentPre, tvBuyRecipeForPatient, tvConfirmSend,
          tvShareRecipeToWechat);
    }
    // Each step assigns id before searching, so id still holds the value of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
