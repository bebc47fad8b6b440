/*
 * Binds the header_health_mall_homepage_navigations layout, whose root is a RecyclerView with no
 * named children, so the binding holds only that root. inflate produces the view and bind does a
 * null check and a cast.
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

/**
 * 健康商城首页-商品导航
 */
public final class HeaderHealthMallHomepageNavigationsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HeaderHealthMallHomepageNavigationsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthMallHomepageNavigationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthMallHomepageNavigationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.header_health_mall_homepage_navigations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthMallHomepageNavigationsBinding bind(@NonNull View rootView) {
    // Runtime guard, since the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new HeaderHealthMallHomepageNavigationsBinding((RecyclerView) rootView);
  }
}
