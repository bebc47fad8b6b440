/*
 * Binds layout_footer_identify_recipe, a ConstraintLayout root holding one required text view,
 * tvVerifyRecipe. inflate creates the tree and delegates to bind. bind finds the child by id,
 * casts the root and returns the binding. If the child is missing, bind throws a
 * NullPointerException whose message names the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutFooterIdentifyRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVerifyRecipe;

  private LayoutFooterIdentifyRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVerifyRecipe) {
    this.rootView = rootView;
    this.tvVerifyRecipe = tvVerifyRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterIdentifyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterIdentifyRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_footer_identify_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterIdentifyRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The single lookup means any failure here reports tv_verify_recipe.
      id = R.id.tv_verify_recipe;
      TextView tvVerifyRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRecipe == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFooterIdentifyRecipeBinding((ConstraintLayout) rootView, tvVerifyRecipe);
    }
    // Reached only through the break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
