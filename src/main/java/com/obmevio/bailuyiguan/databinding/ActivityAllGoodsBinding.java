/*
 * Binds the activity_all_goods layout, whose root is a LinearLayout, to four typed view fields.
 * inflate creates the tree and delegates to bind, which resolves the sort-rule switcher, tab
 * strip, name text and pager by id in a fixed order. The binding is built only when all four are
 * present; otherwise a NullPointerException names the first absent id.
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
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAllGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsSortRuleSwitcher switcherGoodsRule;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final ViewPager vpHealthMallGoods;

  private ActivityAllGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsSortRuleSwitcher switcherGoodsRule, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvGoodName, @NonNull ViewPager vpHealthMallGoods) {
    this.rootView = rootView;
    this.switcherGoodsRule = switcherGoodsRule;
    this.tabs = tabs;
    this.tvGoodName = tvGoodName;
    this.vpHealthMallGoods = vpHealthMallGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root below keeps one code path for both attach modes; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Check order sets which id is reported: with the switcher present but tabs absent, id is
      // R.id.tabs when the block is left.
      id = R.id.switcher_goods_rule;
      GoodsSortRuleSwitcher switcherGoodsRule = ViewBindings.findChildViewById(rootView, id);
      if (switcherGoodsRule == null) {
        break missingId;
      }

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

      id = R.id.vp_health_mall_goods;
      ViewPager vpHealthMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpHealthMallGoods == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the unchecked cast throws ClassCastException otherwise.
      return new ActivityAllGoodsBinding((LinearLayout) rootView, switcherGoodsRule, tabs,
          tvGoodName, vpHealthMallGoods);
    }
    // The numeric id is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
