/*
 * Binds a layout whose root is a single RadioButton, exposing it both as the root and as
 * rbItemOption, which are the same object. inflate builds the view from the layout resource and
 * passes it to bind, which only checks the root for null and casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbItemOption;

  private ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding(
      @NonNull RadioButton rootView, @NonNull RadioButton rbItemOption) {
    this.rootView = rootView;
    this.rbItemOption = rbItemOption;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView below is
    // called on it.
    View root = inflater.inflate(R.layout.item_agreement_recipe_service_inquiry_single_choice_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding bind(
      @NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even though the parameter is
    // marked NonNull, since that annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton rbItemOption = (RadioButton) rootView;

    return new ItemAgreementRecipeServiceInquirySingleChoiceOptionBinding((RadioButton) rootView,
        rbItemOption);
  }
}
