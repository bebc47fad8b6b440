/*
 * Binds the activity_all_shop_order layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and calls bind, which looks up the tabs and then the pager by
 * id. The binding is created only when both are found; otherwise a NullPointerException names the
 * first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAllShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpAlShopOrder;

  private ActivityAllShopOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpAlShopOrder) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpAlShopOrder = vpAlShopOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is used for layout params, and attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.activity_all_shop_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllShopOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Tabs are checked first: if both views are missing, only tabs is reported; if only the
      // pager is missing, id is R.id.vp_al_shop_order.
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_al_shop_order;
      ViewPager vpAlShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpAlShopOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityAllShopOrderBinding((LinearLayout) rootView, tabs, vpAlShopOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
