/*
 * Binds the act_title_bar_bg_red layout using the same three IDs and field names as
 * ActTitleBarBg10aea849dddcBinding, differing only in the layout it inflates. inflate hands the
 * inflated root to bind, which requires the menu container, return area and title text view, and
 * throws with the resource name of the first one it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActTitleBarBgRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlActTitlebarMenuContainer;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvActTitle;

  private ActTitleBarBgRedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlActTitlebarMenuContainer, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvActTitle) {
    this.rootView = rootView;
    this.rlActTitlebarMenuContainer = rlActTitlebarMenuContainer;
    this.rlReturn = rlReturn;
    this.tvActTitle = tvActTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTitleBarBgRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params; use the three-argument
    // overload when it will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTitleBarBgRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_title_bar_bg_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTitleBarBgRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only after the previous one succeeded; the first null stops the chain with
    // id still holding that view's ID.
    missingId: {
      id = R.id.rl_act_titlebar_menu_container;
      RelativeLayout rlActTitlebarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActTitlebarMenuContainer == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActTitleBarBgRedBinding((RelativeLayout) rootView, rlActTitlebarMenuContainer,
          rlReturn, tvActTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
