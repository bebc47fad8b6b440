/*
 * Binds a layout whose root is itself a TextView with no children, so the binding holds only that
 * root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutServiceSettingDividingLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutServiceSettingDividingLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceSettingDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceSettingDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_setting_dividing_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceSettingDividingLineBinding bind(@NonNull View rootView) {
    // The parameter is marked NonNull, but casting a null from a Java caller would succeed and
    // leave the binding with a null root. This check fails early instead, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of any other view type throws ClassCastException here.
    return new LayoutServiceSettingDividingLineBinding((TextView) rootView);
  }
}
