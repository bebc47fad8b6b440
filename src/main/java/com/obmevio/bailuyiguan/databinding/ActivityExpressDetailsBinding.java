/*
 * Binds the activity_express_details layout: a title bar, a RecyclerView and three TextViews under
 * a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the children in declaration order and either returns a fully populated binding or
 * throws. Callers then reach the views through the public final fields and getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Differs from ActivityExpressDetailBinding in layout and ids, though both expose a field named
 * tvExpressName. Each looks up tv_express_name inside its own tree.
 */
public final class ActivityExpressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final RecyclerView rvExpressDetails;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressSender;

  private ActivityExpressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull RecyclerView rvExpressDetails,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressNum,
      @NonNull TextView tvExpressSender) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.rvExpressDetails = rvExpressDetails;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressSender = tvExpressSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_express_details, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so the view is added
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order. If both app_titlebar and rv_express_details were absent, the
    // exception would name only app_titlebar, because the block is left at the first null.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_express_details;
      RecyclerView rvExpressDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDetails == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_sender;
      TextView tvExpressSender = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressSender == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityExpressDetailsBinding((LinearLayout) rootView, appTitlebar,
          rvExpressDetails, tvExpressName, tvExpressNum, tvExpressSender);
    }
    // getResourceName resolves the id held by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
