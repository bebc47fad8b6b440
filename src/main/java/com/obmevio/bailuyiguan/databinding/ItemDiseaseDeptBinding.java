/*
 * Binds the item_disease_dept layout, whose root is itself the AppCompatCheckedTextView. bind does
 * no child lookup: it checks rootView for null, casts it, and stores the same object as both the
 * root and tvDiseaseDeptName.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemDiseaseDeptBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvDiseaseDeptName;

  private ItemDiseaseDeptBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvDiseaseDeptName) {
    this.rootView = rootView;
    this.tvDiseaseDeptName = tvDiseaseDeptName;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disease_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseDeptBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null argument throws NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one view, so a change made through either reference, such as to
    // the checked state, shows on both.
    AppCompatCheckedTextView tvDiseaseDeptName = (AppCompatCheckedTextView) rootView;

    return new ItemDiseaseDeptBinding((AppCompatCheckedTextView) rootView, tvDiseaseDeptName);
  }
}
