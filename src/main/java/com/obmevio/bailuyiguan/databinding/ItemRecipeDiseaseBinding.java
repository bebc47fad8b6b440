/*
 * Binds a layout whose root is itself a single TextView, so no child search or missing-id check is
 * needed. bind casts the root and stores it as both rootView and tvRecipeDisease, and both inflate
 * overloads route through bind.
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

public final class ItemRecipeDiseaseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRecipeDisease;

  private ItemRecipeDiseaseBinding(@NonNull TextView rootView,
      @NonNull TextView tvRecipeDisease) {
    this.rootView = rootView;
    this.tvRecipeDisease = tvRecipeDisease;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_recipe_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeDiseaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any root that is not a TextView; on success both
    // fields hold the same object.
    TextView tvRecipeDisease = (TextView) rootView;

    return new ItemRecipeDiseaseBinding((TextView) rootView, tvRecipeDisease);
  }
}
