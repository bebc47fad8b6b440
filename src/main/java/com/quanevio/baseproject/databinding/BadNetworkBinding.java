/*
 * Wraps the bad_network layout, whose root LinearLayout is the only view exposed. inflate inflates
 * the layout and may attach it, then passes the root to bind. bind just checks the root and casts
 * it.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

/**
 * 网络错误界面
 */
public final class BadNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BadNetworkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bad_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadNetworkBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
    return new BadNetworkBinding((LinearLayout) rootView);
  }
}
