/*
 * Holds the service-summary layout's LinearLayout root and nothing else, as the layout has no
 * bound children. Both inflate overloads route the inflated view through bind, which null-checks
 * it and casts it to LinearLayout.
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
 * A view binding for @layout/fragment_service_summary
 */
@SuppressWarnings("ALL")
public final class FragmentServiceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentServiceSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root its parent's layout
    // params. It also keeps the returned view as the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSummaryBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard, and it rejects a null root with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new FragmentServiceSummaryBinding((LinearLayout) rootView);
  }
}
