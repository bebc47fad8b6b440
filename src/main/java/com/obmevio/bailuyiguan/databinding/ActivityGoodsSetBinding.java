/*
 * Binds R.layout.activity_goods_set, a LinearLayout root with one required child, a
 * GoodsSortRuleSwitcher. inflate inflates without attaching, adds the root to a parent only when
 * asked, and passes it to bind. bind finds the switcher by id and throws NullPointerException
 * naming switcher_goods_rule if it is absent.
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

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;

public final class ActivityGoodsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsSortRuleSwitcher switcherGoodsRule;

  private ActivityGoodsSetBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsSortRuleSwitcher switcherGoodsRule) {
    this.rootView = rootView;
    this.switcherGoodsRule = switcherGoodsRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.switcher_goods_rule;
      // The result is assigned to a GoodsSortRuleSwitcher variable, so a view of another class
      // under switcher_goods_rule fails here with ClassCastException instead of the missing-view
      // error.
      GoodsSortRuleSwitcher switcherGoodsRule = ViewBindings.findChildViewById(rootView, id);
      if (switcherGoodsRule == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityGoodsSetBinding((LinearLayout) rootView, switcherGoodsRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
