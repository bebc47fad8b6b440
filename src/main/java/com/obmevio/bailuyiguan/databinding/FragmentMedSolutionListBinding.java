/*
 * Binds the fragment_med_solution_list layout, a LinearLayout root holding a SmartRefreshLayout
 * and a RecyclerView, to typed fields. inflate builds the view tree and hands it to bind. bind
 * looks up both children by id and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * 药方列表
 */
public final class FragmentMedSolutionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvMedSolutionList;

  private FragmentMedSolutionListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvMedSolutionList) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvMedSolutionList = rvMedSolutionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedSolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedSolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is always the layout itself. It is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_med_solution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedSolutionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The refresh layout is looked up before the list, so if both are absent the error names
      // m_refresh_layout.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_med_solution_list;
      RecyclerView rvMedSolutionList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedSolutionList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. By this point both children are
      // known to be non-null.
      return new FragmentMedSolutionListBinding((LinearLayout) rootView, mRefreshLayout,
          rvMedSolutionList);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
