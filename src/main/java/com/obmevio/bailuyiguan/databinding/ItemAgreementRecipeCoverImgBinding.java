/*
 * Binds the item_agreement_recipe_cover_img layout, a RelativeLayout holding a RoundedImageView
 * from the makeramen library and a plain ImageView. inflate routes the new tree through bind,
 * which resolves both by id and builds the binding only when both exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAgreementRecipeCoverImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAgreementRecipeCover;

  @NonNull
  public final ImageView ivAgreementRecipeCoverSelected;

  private ItemAgreementRecipeCoverImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAgreementRecipeCover,
      @NonNull ImageView ivAgreementRecipeCoverSelected) {
    this.rootView = rootView;
    this.ivAgreementRecipeCover = ivAgreementRecipeCover;
    this.ivAgreementRecipeCoverSelected = ivAgreementRecipeCoverSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeCoverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeCoverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout itself; parent only lends
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_agreement_recipe_cover_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeCoverImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup so the throw after the block names whichever child was
    // missing; if both are absent, iv_agreement_recipe_cover is reported because it is searched
    // first.
    missingId: {
      id = R.id.iv_agreement_recipe_cover;
      // The lookup result is cast to RoundedImageView here, so a plain ImageView carrying this id
      // throws ClassCastException instead of being reported as missing.
      RoundedImageView ivAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementRecipeCover == null) {
        break missingId;
      }

      id = R.id.iv_agreement_recipe_cover_selected;
      ImageView ivAgreementRecipeCoverSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementRecipeCoverSelected == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemAgreementRecipeCoverImgBinding((RelativeLayout) rootView,
          ivAgreementRecipeCover, ivAgreementRecipeCoverSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
