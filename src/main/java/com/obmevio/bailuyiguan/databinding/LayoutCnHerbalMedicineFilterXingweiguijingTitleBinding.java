/*
 * Binds the layout_cn_herbal_medicine_filter_xingweiguijing_title layout, whose whole content is
 * one TextView root. getRoot returns it typed as TextView, so callers can set its text without a
 * cast.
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

public final class LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so the TextView itself is returned. The
    // add below, when requested, requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_cn_herbal_medicine_filter_xingweiguijing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding bind(@NonNull View rootView) {
    // An explicit null check, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new LayoutCnHerbalMedicineFilterXingweiguijingTitleBinding((TextView) rootView);
  }
}
