/*
 * Binds one recipe-draft row whose root is an EasySwipeMenuLayout holding a ConstraintLayout, a
 * RelativeLayout, an ImageView and three text views. inflate builds the tree from
 * R.layout.item_recipe_draft and passes it to bind. bind looks up all six children by id before it
 * constructs the binding, so every public field is non-null on any instance it returns. Callers
 * reach the swipe container through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemRecipeDraftBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRecipeDraftContent;

  @NonNull
  public final RelativeLayout clRecipeDraftRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNameSexAge;

  @NonNull
  public final TextView tvRecipeDate;

  @NonNull
  public final TextView tvRecipeType;

  /**
   * Only bind calls this constructor, and only after the six lookups succeed.
   */
  private ItemRecipeDraftBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRecipeDraftContent,
      @NonNull RelativeLayout clRecipeDraftRight, @NonNull ImageView ivDelete,
      @NonNull TextView tvNameSexAge, @NonNull TextView tvRecipeDate,
      @NonNull TextView tvRecipeType) {
    this.rootView = rootView;
    this.clRecipeDraftContent = clRecipeDraftContent;
    this.clRecipeDraftRight = clRecipeDraftRight;
    this.ivDelete = ivDelete;
    this.tvNameSexAge = tvNameSexAge;
    this.tvRecipeDate = tvRecipeDate;
    this.tvRecipeType = tvRecipeType;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so the root is bound the
    // same way whether or not it is attached; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Order matters only for the error. If cl_recipe_draft_content and cl_recipe_draft_right are
    // found but iv_delete is not, id ends as iv_delete's id and the three text views are skipped.
    missingId: {
      id = R.id.cl_recipe_draft_content;
      ConstraintLayout clRecipeDraftContent = ViewBindings.findChildViewById(rootView, id);
      if (clRecipeDraftContent == null) {
        break missingId;
      }

      id = R.id.cl_recipe_draft_right;
      RelativeLayout clRecipeDraftRight = ViewBindings.findChildViewById(rootView, id);
      if (clRecipeDraftRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_recipe_date;
      TextView tvRecipeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDate == null) {
        break missingId;
      }

      id = R.id.tv_recipe_type;
      TextView tvRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeType == null) {
        break missingId;
      }

      // The cast requires the layout root to be an EasySwipeMenuLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecipeDraftBinding((EasySwipeMenuLayout) rootView, clRecipeDraftContent,
          clRecipeDraftRight, ivDelete, tvNameSexAge, tvRecipeDate, tvRecipeType);
    }
    // The resource name of the id left in place becomes the exception message; in the case above
    // it ends in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
