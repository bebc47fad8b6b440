/*
 * Binds the layout that pairs a SmartRefreshLayout with a RecyclerView under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_patients_with_category, and bind resolves both
 * views by ID, building the object only when both exist.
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

public final class ActivityPatientsWithCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The list shows nothing until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvBillQueue;

  private ActivityPatientsWithCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvBillQueue) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvBillQueue = rvBillQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientsWithCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientsWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; attaching is a separate step so that bind always
    // receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_patients_with_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientsWithCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The refresh layout is looked up first, so if both views are absent the error names
      // m_refresh_layout.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bill_queue;
      RecyclerView rvBillQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvBillQueue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other kind of view fails
      // here.
      return new ActivityPatientsWithCategoryBinding((LinearLayout) rootView, mRefreshLayout,
          rvBillQueue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
