/*
 * Inflates or wraps a layout whose RelativeLayout root holds one ViewPager, and hands back a typed
 * holder for both. Both inflate overloads end in bind, which alone checks the view tree and builds
 * the instance. Every holder returned therefore has its ViewPager field set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

public final class LayoutRecipeRedPocketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpRecipeRedPocketList;

  private LayoutRecipeRedPocketListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpRecipeRedPocketList) {
    this.rootView = rootView;
    this.vpRecipeRedPocketList = vpRecipeRedPocketList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeRedPocketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeRedPocketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params for the
    // root. The view is then added by hand, which means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_recipe_red_pocket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeRedPocketListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so when the block is left by break, id names the view that
    // was not found and the message after the block can report it.
    missingId: {
      id = R.id.vp_recipe_red_pocket_list;
      ViewPager vpRecipeRedPocketList = ViewBindings.findChildViewById(rootView, id);
      if (vpRecipeRedPocketList == null) {
        break missingId;
      }

      return new LayoutRecipeRedPocketListBinding((RelativeLayout) rootView, vpRecipeRedPocketList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
