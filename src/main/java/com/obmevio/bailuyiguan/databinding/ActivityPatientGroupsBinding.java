/*
 * Gives typed access to the patient groups layout: a title bar, a pull-to-refresh container and
 * the recycler view listing the groups. Inflating always goes through bind. bind looks up the
 * three children in a fixed order, stops at the first id it cannot find and reports that id in a
 * NullPointerException. The binding is built only when all three are present, with the root cast
 * to LinearLayout.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPatientGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvPatientGroups;

  private ActivityPatientGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rvPatientGroups) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.mRefreshLayout = mRefreshLayout;
    this.rvPatientGroups = rvPatientGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_patient_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run title bar, then refresh layout, then recycler view; if both the refresh layout
    // and the recycler view are absent, id last holds m_refresh_layout, and only that name appears
    // in the message.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_patient_groups;
      RecyclerView rvPatientGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientGroups == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id error.
      return new ActivityPatientGroupsBinding((LinearLayout) rootView, appTitlebar, mRefreshLayout,
          rvPatientGroups);
    }
    // Reached only through a break, when id is the first child that lookup did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
