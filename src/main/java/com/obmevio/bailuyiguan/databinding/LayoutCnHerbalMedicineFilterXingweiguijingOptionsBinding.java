/*
 * Binds the layout_cn_herbal_medicine_filter_xingweiguijing_options layout, whose root is itself a
 * RecyclerView with no named children, so the binding just carries that RecyclerView. inflate
 * builds the view, attaches it when asked, and hands it to bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cn_herbal_medicine_filter_xingweiguijing_options, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding bind(
      @NonNull View rootView) {
    // Null is rejected with the message "rootView" even though the parameter is marked @NonNull,
    // since that annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other View type.
    return new LayoutCnHerbalMedicineFilterXingweiguijingOptionsBinding((RecyclerView) rootView);
  }
}
