/*
 * Collects the four child views of the activity_bailu_answer layout, among them a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayout root. Either inflate overload
 * produces the view tree and passes it to bind. bind looks up each id in turn and builds the
 * binding only when all four are found; otherwise it throws, naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBailuAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTraceNotification;

  /**
   * Found under R.id.m_refresh_layout and typed as SmartRefreshLayout, so the view with that id
   * must be of that class or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvBailuAnswer;

  @NonNull
  public final TextView tvMyAnswer;

  private ActivityBailuAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTraceNotification, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rvBailuAnswer, @NonNull TextView tvMyAnswer) {
    this.rootView = rootView;
    this.llTraceNotification = llTraceNotification;
    this.mRefreshLayout = mRefreshLayout;
    this.rvBailuAnswer = rvBailuAnswer;
    this.tvMyAnswer = tvMyAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBailuAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBailuAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields correct layout parameters without adding the view.
    // Adding happens only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bailu_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBailuAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_trace_notification;
      // The trace notification row is checked first, so it is the one reported if it and any later
      // view are all missing.
      LinearLayout llTraceNotification = ViewBindings.findChildViewById(rootView, id);
      if (llTraceNotification == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bailu_answer;
      RecyclerView rvBailuAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvBailuAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires a LinearLayout root.
      return new ActivityBailuAnswerBinding((LinearLayout) rootView, llTraceNotification,
          mRefreshLayout, rvBailuAnswer, tvMyAnswer);
    }
    // id holds the failed lookup, for example R.id.rv_bailu_answer when only the list is missing,
    // and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
