/*
 * Binds the patient-comment layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads delegate to bind, and bind finds both children by id before
 * building the holder. It checks the refresh layout first and then the list, and stops at the
 * first view it cannot find. It then throws a NullPointerException carrying that view's resource
 * name.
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
 * A view binding for @layout/fragment_patient_comment
 */
@SuppressWarnings("ALL")
public final class FragmentPatientCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvPatientComment;

  private FragmentPatientCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvPatientComment) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvPatientComment = rvPatientComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; this method attaches the root itself, and only when
    // asked. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_patient_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Success returns from inside the labeled block, so the code after it handles only the
    // missing-view case.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_patient_comment;
      RecyclerView rvPatientComment = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientComment == null) {
        break missingId;
      }

      return new FragmentPatientCommentBinding((LinearLayout) rootView, mRefreshLayout,
          rvPatientComment);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
