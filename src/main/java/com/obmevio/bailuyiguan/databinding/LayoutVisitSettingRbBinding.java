/*
 * Holds a layout whose whole tree is one RadioButton, exposed both as the root and as
 * rbVisitSetting; both inflate overloads feed the new view to bind, which only checks and casts
 * it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutVisitSettingRbBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbVisitSetting;

  private LayoutVisitSettingRbBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbVisitSetting) {
    this.rootView = rootView;
    this.rbVisitSetting = rbVisitSetting;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitSettingRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitSettingRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends its layout parameters; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_visit_setting_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitSettingRbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the radio button itself; a root of another
    // type fails with a ClassCastException.
    RadioButton rbVisitSetting = (RadioButton) rootView;

    return new LayoutVisitSettingRbBinding((RadioButton) rootView, rbVisitSetting);
  }
}
