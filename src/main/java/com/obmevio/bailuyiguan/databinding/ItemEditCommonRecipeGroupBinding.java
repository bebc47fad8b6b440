/*
 * Wraps the inflated item_edit_common_recipe_group layout so callers reach its ConstraintLayout
 * root, one ImageView and one TextView through fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves each child by id and then calls the private constructor,
 * so every instance it returns has all fields filled. If either id is absent, bind throws instead
 * of returning a partial binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * View binding for item_edit_common_recipe_group.xml.
 */
public final class ItemEditCommonRecipeGroupBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditCommonRecipeCategory;

  @NonNull
  public final TextView tvEditCommonRecipeCategory;

  private ItemEditCommonRecipeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditCommonRecipeCategory,
      @NonNull TextView tvEditCommonRecipeCategory) {
    this.rootView = rootView;
    this.ivEditCommonRecipeCategory = ivEditCommonRecipeCategory;
    this.tvEditCommonRecipeCategory = tvEditCommonRecipeCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCommonRecipeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's XML layout params are not applied, and false leaves
    // the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCommonRecipeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so it returns the layout root itself rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_edit_common_recipe_group, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCommonRecipeGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_edit_common_recipe_category;
      // ViewBindings.findChildViewById searches only the root's descendants and returns null when
      // nothing matches, which triggers the break.
      ImageView ivEditCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCommonRecipeCategory == null) {
        break missingId;
      }

      id = R.id.tv_edit_common_recipe_category;
      TextView tvEditCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCommonRecipeCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemEditCommonRecipeGroupBinding((ConstraintLayout) rootView,
          ivEditCommonRecipeCategory, tvEditCommonRecipeCategory);
    }
    // Reached only through a break, with id holding the first id in lookup order that was not
    // found. For example, if the image is present but the text is missing, the message ends with
    // the full resource name of tv_edit_common_recipe_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
