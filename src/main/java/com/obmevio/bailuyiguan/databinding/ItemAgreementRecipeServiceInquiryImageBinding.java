/*
 * Binds the item_agreement_recipe_service_inquiry_image layout, a LinearLayout holding a
 * RecyclerView and a TextView. inflate routes the new tree through bind, which finds both by id.
 * The binding only stores the RecyclerView and sets no adapter or layout manager on it, leaving
 * that to the caller.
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

public final class ItemAgreementRecipeServiceInquiryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemOptionImage;

  @NonNull
  public final TextView tvItemOptionContent;

  private ItemAgreementRecipeServiceInquiryImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemOptionImage, @NonNull TextView tvItemOptionContent) {
    this.rootView = rootView;
    this.rvItemOptionImage = rvItemOptionImage;
    this.tvItemOptionContent = tvItemOptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new LinearLayout rather than parent, and the parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_agreement_recipe_service_inquiry_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The RecyclerView is looked up before the text view, so if both are missing the exception
    // names rv_item_option_image.
    missingId: {
      id = R.id.rv_item_option_image;
      // The lookup is cast to RecyclerView at this assignment, so another view type with this id
      // throws ClassCastException.
      RecyclerView rvItemOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (rvItemOptionImage == null) {
        break missingId;
      }

      id = R.id.tv_item_option_content;
      TextView tvItemOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOptionContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemAgreementRecipeServiceInquiryImageBinding((LinearLayout) rootView,
          rvItemOptionImage, tvItemOptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
