/*
 * Binds the select-goods-to-send layout, a LinearLayout root holding a SlidingTabLayout, two
 * TextViews and a ViewPager, to typed fields. Both inflate overloads inflate the layout resource
 * and then pass the result to bind, which can also be called directly on a view tree that already
 * exists. bind looks up each child by resource ID in a fixed order and builds the instance only
 * when all four are found, so a constructed binding never holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySelectGoodsToSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvSendHealthMallGoods;

  @NonNull
  public final ViewPager vpHealthMallGoods;

  private ActivitySelectGoodsToSendBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvGoodName,
      @NonNull TextView tvSendHealthMallGoods,
      @NonNull ViewPager vpHealthMallGoods) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvGoodName = tvGoodName;
    this.tvSendHealthMallGoods = tvSendHealthMallGoods;
    this.vpHealthMallGoods = vpHealthMallGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and that root
    // still gets layout params from parent; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_select_goods_to_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsToSendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if tabs is found but tv_good_name is not, the message names tv_good_name and the
    // last two IDs are never searched.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_send_health_mall_goods;
      TextView tvSendHealthMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSendHealthMallGoods == null) {
        break missingId;
      }

      id = R.id.vp_health_mall_goods;
      ViewPager vpHealthMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpHealthMallGoods == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectGoodsToSendBinding((LinearLayout) rootView, tabs, tvGoodName,
          tvSendHealthMallGoods, vpHealthMallGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
