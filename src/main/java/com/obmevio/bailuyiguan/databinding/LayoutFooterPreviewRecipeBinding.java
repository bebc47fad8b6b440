/*
 * Binds layout_footer_preview_recipe, a LinearLayout root with one required text view,
 * tvAddNewRecipe. inflate creates the tree and passes it to bind. bind looks up the child by id
 * and either returns the binding or throws a NullPointerException naming the missing id.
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

public final class LayoutFooterPreviewRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewRecipe;

  private LayoutFooterPreviewRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewRecipe) {
    this.rootView = rootView;
    this.tvAddNewRecipe = tvAddNewRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView call below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_footer_preview_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterPreviewRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With one required child, any miss reports tv_add_new_recipe.
      id = R.id.tv_add_new_recipe;
      TextView tvAddNewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewRecipe == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a LinearLayout.
      return new LayoutFooterPreviewRecipeBinding((LinearLayout) rootView, tvAddNewRecipe);
    }
    // Reached only via the break above; getResourceName turns the numeric id into its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
