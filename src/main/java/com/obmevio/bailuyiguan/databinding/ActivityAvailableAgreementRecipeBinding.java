/*
 * Holds the two child views of the activity_available_agreement_recipe layout, a TextView and a
 * ViewPager, plus its LinearLayout root. Both inflate overloads delegate to bind. bind requires
 * both ids to resolve and throws a NullPointerException naming the first that does not.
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
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

public final class ActivityAvailableAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final ViewPager vpAgreementRecipe;

  private ActivityAvailableAgreementRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmSend, @NonNull ViewPager vpAgreementRecipe) {
    this.rootView = rootView;
    this.tvConfirmSend = tvConfirmSend;
    this.vpAgreementRecipe = vpAgreementRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout parameters only; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_available_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableAgreementRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.vp_agreement_recipe;
      // Typed as the androidx ViewPager. A view of another class under vp_agreement_recipe fails
      // with ClassCastException at this assignment rather than through the missing-view path.
      ViewPager vpAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (vpAgreementRecipe == null) {
        break missingId;
      }

      return new ActivityAvailableAgreementRecipeBinding((LinearLayout) rootView, tvConfirmSend,
          vpAgreementRecipe);
    }
    // With tv_confirm_send absent, the block is left at the first check, vp_agreement_recipe is
    // never looked up, and the message names tv_confirm_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
