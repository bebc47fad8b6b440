/*
 * Binds R.layout.layout_home_review_num, exposing its RelativeLayout root and one TextView,
 * tv_review_num. bind first treats the root itself as rlReviewNum, then looks up the TextView, and
 * throws a NullPointerException naming the id when that view is missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutHomeReviewNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both; this field
   * is public, whereas rootView is private.
   */
  @NonNull
  public final RelativeLayout rlReviewNum;

  @NonNull
  public final TextView tvReviewNum;

  private LayoutHomeReviewNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReviewNum, @NonNull TextView tvReviewNum) {
    this.rootView = rootView;
    this.rlReviewNum = rlReviewNum;
    this.tvReviewNum = tvReviewNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReviewNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReviewNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_review_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReviewNumBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if tv_review_num exists.
    RelativeLayout rlReviewNum = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlReviewNum.
      return new LayoutHomeReviewNumBinding((RelativeLayout) rootView, rlReviewNum, tvReviewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
