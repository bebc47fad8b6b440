/*
 * Binds the fragment_health_mall_goods layout, which exposes no child views: the binding holds
 * only its LinearLayout root, returned by getRoot.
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

public final class FragmentHealthMallGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHealthMallGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthMallGoodsBinding bind(@NonNull View rootView) {
    // With no ID lookups to dereference rootView, this check is what rejects null. Casting null to
    // LinearLayout would succeed and leave getRoot returning null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class throws ClassCastException here.
    return new FragmentHealthMallGoodsBinding((LinearLayout) rootView);
  }
}
