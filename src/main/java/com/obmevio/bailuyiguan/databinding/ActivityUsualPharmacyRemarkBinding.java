/*
 * Binds the activity_usual_pharmacy_remark layout, a LinearLayout root holding a
 * SmartRefreshLayout and a RecyclerView under the IDs my_refreshLayout and rv_content. Each
 * inflate path inflates the layout and passes the root to bind, which looks up both children in
 * that order and builds the binding only if both exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUsualPharmacyRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityUsualPharmacyRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsualPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsualPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get correct layout params; the
    // manual addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usual_pharmacy_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsualPharmacyRemarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves the failing ID in id: with no refresh
      // layout the message names my_refreshLayout and rv_content is never searched.
      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ActivityUsualPharmacyRemarkBinding((LinearLayout) rootView, myRefreshLayout,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
