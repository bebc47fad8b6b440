/*
 * Binds the activity_agreement_recipe_list layout, whose LinearLayout root must contain a
 * ViewPager with id vp_agreement_recipe. inflate builds the tree and passes it to bind, which
 * either returns a binding holding both views or throws naming the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

public final class ActivityAgreementRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpAgreementRecipe;

  private ActivityAgreementRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpAgreementRecipe) {
    this.rootView = rootView;
    this.vpAgreementRecipe = vpAgreementRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so the returned view is the layout root rather
    // than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementRecipeListBinding bind(@NonNull View rootView) {
    int id;
    // A missing pager breaks out of this block to the error path, so the constructor never
    // receives null.
    missingId: {
      id = R.id.vp_agreement_recipe;
      ViewPager vpAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (vpAgreementRecipe == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityAgreementRecipeListBinding((LinearLayout) rootView, vpAgreementRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
