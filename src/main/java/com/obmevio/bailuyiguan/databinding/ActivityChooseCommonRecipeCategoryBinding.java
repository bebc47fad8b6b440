/*
 * Binds the activity_choose_common_recipe_category layout, whose LinearLayout root holds a
 * FlexboxLayout and two TextViews. Either inflate overload builds the tree and hands its root to
 * bind, which finds the three views by id in turn. It throws with the name of the first one
 * missing, and otherwise passes them to the private constructor.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityChooseCommonRecipeCategoryBinding implements ViewBinding {
  /**
   * Stored after the cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FlexboxLayout is required like the other views here, and bind fails if it is absent.
   */
  @NonNull
  public final FlexboxLayout flexCategoryTag;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvSaveCommonRecipeCategory;

  private ActivityChooseCommonRecipeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexCategoryTag, @NonNull TextView tvAddCategory,
      @NonNull TextView tvSaveCommonRecipeCategory) {
    this.rootView = rootView;
    this.flexCategoryTag = flexCategoryTag;
    this.tvAddCategory = tvAddCategory;
    this.tvSaveCommonRecipeCategory = tvSaveCommonRecipeCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityChooseCommonRecipeCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches because false is passed; addView runs only for attachToParent, and
   * then parent must be non-null.
   */
  @NonNull
  public static ActivityChooseCommonRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_common_recipe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order flex_category_tag, tv_add_category, tv_save_common_recipe_category sets which id is
   * reported: with the last two both missing, the message names tv_add_category.
   */
  @NonNull
  public static ActivityChooseCommonRecipeCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.flex_category_tag;
      FlexboxLayout flexCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (flexCategoryTag == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_save_common_recipe_category;
      TextView tvSaveCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCommonRecipeCategory == null) {
        break missingId;
      }

      // All three lookups succeeded to get here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityChooseCommonRecipeCategoryBinding((LinearLayout) rootView, flexCategoryTag,
          tvAddCategory, tvSaveCommonRecipeCategory);
    }
    // The resource name of the failing id is what identifies the missing view in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
