/*
 * Binds the activity_my_answer layout, pairing a SmartRefreshLayout from the scwang refresh
 * library with a RecyclerView under a LinearLayout root. inflate produces the tree and passes it
 * to bind. bind finds m_refresh_layout and rv_my_answer under the root and only then builds the
 * instance, so both fields are set for its lifetime.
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

public final class ActivityMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, so the RecyclerView may sit inside this refresh layout or
   * beside it; bind does not depend on how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvMyAnswer;

  private ActivityMyAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvMyAnswer) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvMyAnswer = rvMyAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind; attaching
    // to parent, if asked for, is done separately.
    View root = inflater.inflate(R.layout.activity_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // m_refresh_layout is looked up first, so it is the one named when both views are missing.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_answer;
      RecyclerView rvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAnswer == null) {
        break missingId;
      }

      return new ActivityMyAnswerBinding((LinearLayout) rootView, mRefreshLayout, rvMyAnswer);
    }
    // Turns the numeric id into its resource name, so the exception names the view the layout
    // lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
