/*
 * Binds the item_created_recipe_type_filter layout, a LinearLayout root holding one TextView.
 * inflate builds the tree and bind looks up that single TextView, throwing with its resource name
 * if it is absent.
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

public final class ItemCreatedRecipeTypeFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatedRecipeTypeFilterName;

  private ItemCreatedRecipeTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatedRecipeTypeFilterName) {
    this.rootView = rootView;
    this.tvCreatedRecipeTypeFilterName = tvCreatedRecipeTypeFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatedRecipeTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatedRecipeTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_created_recipe_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatedRecipeTypeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // There is only one lookup here, so on a break id can only be
    // R.id.tv_created_recipe_type_filter_name.
    missingId: {
      id = R.id.tv_created_recipe_type_filter_name;
      TextView tvCreatedRecipeTypeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedRecipeTypeFilterName == null) {
        break missingId;
      }

      // Reached only when the TextView exists; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemCreatedRecipeTypeFilterBinding((LinearLayout) rootView,
          tvCreatedRecipeTypeFilterName);
    }
    // The id's resource name is appended to the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
