/*
 * Binds item_finished_medicine_category, whose root is itself the single TextView, so no child
 * lookup happens. bind only null-checks and casts the root, and stores that one object in both the
 * root field and tvFinishedMedicineCategoryName.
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

/**
 * View binding for item_finished_medicine_category.xml, whose root is the category name view.
 */
public final class ItemFinishedMedicineCategoryBinding implements ViewBinding {
  /**
   * The same object as tvFinishedMedicineCategoryName.
   */
  @NonNull
  private final TextView rootView;

  /**
   * An alias of the root, so setting text on it changes the root view.
   */
  @NonNull
  public final TextView tvFinishedMedicineCategoryName;

  private ItemFinishedMedicineCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvFinishedMedicineCategoryName) {
    this.rootView = rootView;
    this.tvFinishedMedicineCategoryName = tvFinishedMedicineCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishedMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishedMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, the TextView itself, because attaching is always deferred.
    View root = inflater.inflate(R.layout.item_finished_medicine_category, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishedMedicineCategoryBinding bind(@NonNull View rootView) {
    // Explicit check, because the cast below would let a null root through and give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; any other type throws
    // ClassCastException.
    TextView tvFinishedMedicineCategoryName = (TextView) rootView;

    return new ItemFinishedMedicineCategoryBinding((TextView) rootView,
        tvFinishedMedicineCategoryName);
  }
}
