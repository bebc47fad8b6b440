/*
 * Wraps the item_question_pkg_gift_setting_recipe layout, whose root is a single TextView with no
 * child views to find, so getRoot() is the only view this binding exposes. Both inflate overloads
 * end in bind.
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

public final class ItemQuestionPkgGiftSettingRecipeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemQuestionPkgGiftSettingRecipeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPkgGiftSettingRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPkgGiftSettingRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_question_pkg_gift_setting_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPkgGiftSettingRecipeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up here. The cast requires the root to be a TextView; any other type
    // throws ClassCastException.
    return new ItemQuestionPkgGiftSettingRecipeBinding((TextView) rootView);
  }
}
