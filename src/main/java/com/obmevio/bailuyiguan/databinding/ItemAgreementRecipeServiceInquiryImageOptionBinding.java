/*
 * Wraps a layout whose root is itself the only bound view, an ImageView, so the binding exposes
 * that one image under two names. inflate builds the view tree from the layout resource and hands
 * it to bind, which casts the root and stores it; getRoot and ivItemOption then return the same
 * object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemAgreementRecipeServiceInquiryImageOptionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivItemOption;

  private ItemAgreementRecipeServiceInquiryImageOptionBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivItemOption) {
    this.rootView = rootView;
    this.ivItemOption = ivItemOption;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agreement_recipe_service_inquiry_image_option, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the view is added here rather than by
      // the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquiryImageOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the given root is not an ImageView.
    ImageView ivItemOption = (ImageView) rootView;

    return new ItemAgreementRecipeServiceInquiryImageOptionBinding((ImageView) rootView,
        ivItemOption);
  }
}
