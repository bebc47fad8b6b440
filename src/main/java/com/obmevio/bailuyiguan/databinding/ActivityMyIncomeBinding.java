/*
 * Binds the activity_my_income layout, whose only named child is titleBar, wrapped in its own
 * ActTitleBarBg10aea849dddcBinding rather than held as a plain View. bind finds the titleBar view
 * and throws if it is absent. It then binds the nested layout and builds the instance.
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

public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the View found under R.id.titleBar.
   */
  @NonNull
  public final ActTitleBarBg10aea849dddcBinding titleBar;

  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ActTitleBarBg10aea849dddcBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    View titleBar;
    // With only one lookup, the id is used directly instead of through a labelled block.
    titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titleBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested bind receives only the titleBar view, not the whole root.
    ActTitleBarBg10aea849dddcBinding binding_titleBar = ActTitleBarBg10aea849dddcBinding.bind(titleBar);

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ActivityMyIncomeBinding((LinearLayout) rootView, binding_titleBar);
  }
}
