/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and getRoot()
 * is its only handle to the view. inflate creates that view and passes it to bind. bind only
 * checks the view for null and casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutFooterAiRecipePurchaseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFooterAiRecipePurchaseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterAiRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterAiRecipePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_ai_recipe_purchase, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterAiRecipePurchaseBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is rejected here with a
    // NullPointerException carrying the parameter name; the cast below throws a ClassCastException
    // if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterAiRecipePurchaseBinding((TextView) rootView);
  }
}
