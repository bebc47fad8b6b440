/*
 * Wraps R.layout.layout_header_agreement_med_lack_relations, whose root is a TextView with no
 * bound children, so the binding holds only that root. Both inflate overloads end in bind, which
 * null-checks and casts the view before passing it to the private constructor.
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

public final class LayoutHeaderAgreementMedLackRelationsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutHeaderAgreementMedLackRelationsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAgreementMedLackRelationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAgreementMedLackRelationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated TextView is returned rather than parent. Attaching
    // happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_agreement_med_lack_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAgreementMedLackRelationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView throws ClassCastException here.
    return new LayoutHeaderAgreementMedLackRelationsBinding((TextView) rootView);
  }
}
