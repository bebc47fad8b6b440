/*
 * Binds the layout_recipe_check_result resource: a LinearLayout root with two TextViews,
 * tvCheckResult and tvModifyRecipe. Callers get an instance from an inflate overload, which
 * inflates the layout and calls bind. They can also call bind on an existing view. bind fails with
 * the name of the first child it cannot find.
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

public final class LayoutRecipeCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvModifyRecipe;

  private LayoutRecipeCheckResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckResult, @NonNull TextView tvModifyRecipe) {
    this.rootView = rootView;
    this.tvCheckResult = tvCheckResult;
    this.tvModifyRecipe = tvModifyRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root equal to the
    // inflated layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.layout_recipe_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeCheckResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookup order matters only for the error message. tv_check_result is checked first, so
      // it is reported whenever it is missing.
      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_modify_recipe;
      TextView tvModifyRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyRecipe == null) {
        break missingId;
      }

      // All lookups succeeded. The cast needs the layout root to be a LinearLayout.
      return new LayoutRecipeCheckResultBinding((LinearLayout) rootView, tvCheckResult,
          tvModifyRecipe);
    }
    // Example: with tv_check_result present and tv_modify_recipe missing, id is the modify-recipe
    // id, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
