/*
 * Wraps the empty_patient_comment_msg layout, a RelativeLayout root with no child views to
 * resolve. The binding only keeps that root for the caller to show or attach.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * 无评论消息
 *
 */
public final class EmptyPatientCommentMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyPatientCommentMsgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPatientCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPatientCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent
    // without adding it; the view is added below only on request.
    View root = inflater.inflate(R.layout.empty_patient_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPatientCommentMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new EmptyPatientCommentMsgBinding((RelativeLayout) rootView);
  }
}
