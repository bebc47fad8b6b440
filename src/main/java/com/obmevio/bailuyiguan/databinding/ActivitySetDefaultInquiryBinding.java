/*
 * Binds the set-default-inquiry layout, a SmartRefreshLayout and a RecyclerView under a
 * LinearLayout root, to final fields. Both inflate overloads inflate the layout resource and pass
 * the tree to bind. bind finds m_refresh_layout first and rv_set_default_inquiry_list second. It
 * builds the binding only if both lookups succeed; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivitySetDefaultInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvSetDefaultInquiryList;

  private ActivitySetDefaultInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvSetDefaultInquiryList) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvSetDefaultInquiryList = rvSetDefaultInquiryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDefaultInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDefaultInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root is what gets returned; attachment is done
    // by addView below.
    View root = inflater.inflate(R.layout.activity_set_default_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDefaultInquiryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The refresh layout is checked first, so when both views are missing the exception names
      // m_refresh_layout.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_set_default_inquiry_list;
      // The list is searched below rootView as a whole, not only inside the refresh layout, so its
      // position in the tree does not affect this lookup.
      RecyclerView rvSetDefaultInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetDefaultInquiryList == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the cast still requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivitySetDefaultInquiryBinding((LinearLayout) rootView, mRefreshLayout,
          rvSetDefaultInquiryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
