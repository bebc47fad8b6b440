/*
 * Binds a layout with a LinearLayout root that holds a pull-to-refresh container and a
 * RecyclerView list, each resolved once by id. The one-argument inflate passes no parent and
 * delegates to the three-argument form, which inflates and then calls bind. bind checks both
 * children in order and either builds the binding or throws, so callers never receive a partly
 * filled instance.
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

public final class ActivityBlockPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvBlockPatient;

  private ActivityBlockPatientBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvBlockPatient) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvBlockPatient = rvBlockPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaving out the parent means the caller must attach getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens after inflation, and only
    // through parent.addView.
    View root = inflater.inflate(R.layout.activity_block_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockPatientBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.m_refresh_layout;
      // The refresh container is checked first, so if both views are absent the error names this
      // id.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_block_patient;
      // Views nested inside the refresh container are still found, because the search goes down
      // the whole subtree below the root.
      RecyclerView rvBlockPatient = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockPatient == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws instead of returning a
      // binding.
      return new ActivityBlockPatientBinding((LinearLayout) rootView, mRefreshLayout,
          rvBlockPatient);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
