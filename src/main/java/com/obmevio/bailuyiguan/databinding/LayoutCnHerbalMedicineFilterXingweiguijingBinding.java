/*
 * Binds the layout_cn_herbal_medicine_filter_xingweiguijing layout, which exposes no child views,
 * so the object holds only its LinearLayout root. The inflate overloads build the tree and bind
 * wraps its root, so getRoot is the one way this class offers to reach the views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutCnHerbalMedicineFilterXingweiguijingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCnHerbalMedicineFilterXingweiguijingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cn_herbal_medicine_filter_xingweiguijing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingBinding bind(@NonNull View rootView) {
    // A null rootView is refused here with the message "rootView". With no ids to look up, this is
    // the only check bind makes before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutCnHerbalMedicineFilterXingweiguijingBinding((LinearLayout) rootView);
  }
}
