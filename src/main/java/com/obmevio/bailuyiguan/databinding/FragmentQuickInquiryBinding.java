/*
 * Wraps the quick-inquiry layout and exposes only its LinearLayout root, since no child views are
 * bound. The inflate overloads inflate the layout and pass it to bind, which null-checks and casts
 * the root.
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

/**
 * A view binding for @layout/fragment_quick_inquiry
 */
@SuppressWarnings("ALL")
public final class FragmentQuickInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentQuickInquiryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the root is attached manually below, and only
    // when requested. That requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickInquiryBinding bind(@NonNull View rootView) {
    // This is the only check, because no children are looked up. A null root fails here with the
    // message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentQuickInquiryBinding((LinearLayout) rootView);
  }
}
