/*
 * Wraps only the root LinearLayout of the activity_good_exchange_record layout and looks up no
 * child views, so bind just checks and casts the root. inflate inflates without attaching, then
 * adds the root to parent when asked.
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

public final class ActivityGoodExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGoodExchangeRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodExchangeRecordBinding bind(@NonNull View rootView) {
    // This explicit check is needed despite the @NonNull annotation, because annotations do not
    // stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityGoodExchangeRecordBinding((LinearLayout) rootView);
  }
}
