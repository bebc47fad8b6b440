/*
 * Binds the agreement_recipe_intro layout, a RelativeLayout root with one required TextView.
 * inflate creates the tree and calls bind. bind finds the TextView by id and wraps both views, or
 * throws with the missing id's name if the TextView is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class AgreementRecipeIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewAgreementRecipe;

  /**
   * Private, so the TextView stored here has always been found by bind first.
   */
  private AgreementRecipeIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNewAgreementRecipe) {
    this.rootView = rootView;
    this.tvNewAgreementRecipe = tvNewAgreementRecipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementRecipeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementRecipeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.agreement_recipe_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementRecipeIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, any failure reports tv_new_agreement_recipe.
    missingId: {
      id = R.id.tv_new_agreement_recipe;
      TextView tvNewAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAgreementRecipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AgreementRecipeIntroBinding((RelativeLayout) rootView, tvNewAgreementRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
