/*
 * Binds the activity_select_agreement_recipe_cover layout: under a LinearLayout root it requires
 * two RecyclerViews, one for cover images and one for cover titles, plus a confirm TextView. Both
 * inflate overloads feed the inflated root into bind. bind looks up the three views in order and
 * either returns a binding holding them all or throws NullPointerException with the name of the
 * first missing id. The public final fields then let the activity use the views directly.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySelectAgreementRecipeCoverBinding implements ViewBinding {
  /**
   * Private root exposed via getRoot; bind's cast means the layout's root must be a LinearLayout,
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RecyclerView fields are separate views with distinct ids; both are non-null on any
   * instance since bind only constructs after every lookup succeeds.
   */
  @NonNull
  public final RecyclerView rvAgreementRecipeCoverImg;

  @NonNull
  public final RecyclerView rvAgreementRecipeCoverTitle;

  @NonNull
  public final TextView tvConfirmAgreementRecipeCover;

  private ActivitySelectAgreementRecipeCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAgreementRecipeCoverImg,
      @NonNull RecyclerView rvAgreementRecipeCoverTitle,
      @NonNull TextView tvConfirmAgreementRecipeCover) {
    this.rootView = rootView;
    this.rvAgreementRecipeCoverImg = rvAgreementRecipeCoverImg;
    this.rvAgreementRecipeCoverTitle = rvAgreementRecipeCoverTitle;
    this.tvConfirmAgreementRecipeCover = tvConfirmAgreementRecipeCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAgreementRecipeCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAgreementRecipeCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent provide layout params while addView below
    // performs the attachment; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_agreement_recipe_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAgreementRecipeCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_agreement_recipe_cover_img;
      // The order is image list, title list, then confirm text, each assigning id before the
      // search. If the image list is found but the title list is not, the block exits with id
      // equal to R.id.rv_agreement_recipe_cover_title.
      RecyclerView rvAgreementRecipeCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreementRecipeCoverImg == null) {
        break missingId;
      }

      id = R.id.rv_agreement_recipe_cover_title;
      RecyclerView rvAgreementRecipeCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreementRecipeCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_agreement_recipe_cover;
      TextView tvConfirmAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAgreementRecipeCover == null) {
        break missingId;
      }

      return new ActivitySelectAgreementRecipeCoverBinding((LinearLayout) rootView,
          rvAgreementRecipeCoverImg, rvAgreementRecipeCoverTitle, tvConfirmAgreementRecipeCover);
    }
    // Only reached by a break; the id becomes its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
