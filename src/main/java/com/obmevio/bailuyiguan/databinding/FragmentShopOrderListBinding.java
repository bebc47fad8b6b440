/*
 * Exposes only the LinearLayout root of the shop-order-list layout, with no child views bound.
 * Both inflate overloads inflate fragment_shop_order_list and pass it to bind, which checks for
 * null and casts the root.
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
 * A view binding for @layout/fragment_shop_order_list
 */
@SuppressWarnings("ALL")
public final class FragmentShopOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShopOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the optional addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderListBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because the layout has no child ids to resolve, so a
    // null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentShopOrderListBinding((LinearLayout) rootView);
  }
}
