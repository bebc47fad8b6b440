/*
 * Wraps the activity_income_introduce layout, a LinearLayout root holding an AppTitlebar and a
 * WebView. Both inflate overloads funnel into bind, which resolves the two children by id and
 * throws, naming the first missing one. A returned binding therefore always has both fields set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * 收入介绍
 */
public final class ActivityIncomeIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final WebView wvIncomeIntroduce;

  private ActivityIncomeIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull WebView wvIncomeIntroduce) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.wvIncomeIntroduce = wvIncomeIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root. parent is read
    // only by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // app_titlebar is checked first, so if both views are missing, the message names it and not
      // wv_income_introduce.
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.wv_income_introduce;
      WebView wvIncomeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (wvIncomeIntroduce == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. bind accepts any View, including one inflated
      // elsewhere, and any other root class throws ClassCastException here.
      return new ActivityIncomeIntroduceBinding((LinearLayout) rootView, appTitlebar,
          wvIncomeIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
