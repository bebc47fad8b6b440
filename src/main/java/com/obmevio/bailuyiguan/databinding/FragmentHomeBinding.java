/*
 * Binds the fragment_home layout, rooted in a FrameLayout, to two RelativeLayout containers and
 * two TextViews. inflate builds the tree and calls bind, which looks up the four ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlPatientScanStats;

  @NonNull
  public final RelativeLayout rlReviewNum;

  /**
   * TextView counterparts of the two RelativeLayouts above; all four views must exist or bind
   * fails.
   */
  @NonNull
  public final TextView tvPatientScanStats;

  @NonNull
  public final TextView tvReviewNum;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlPatientScanStats, @NonNull RelativeLayout rlReviewNum,
      @NonNull TextView tvPatientScanStats, @NonNull TextView tvReviewNum) {
    this.rootView = rootView;
    this.rlPatientScanStats = rlPatientScanStats;
    this.rlReviewNum = rlReviewNum;
    this.tvPatientScanStats = tvPatientScanStats;
    this.tvReviewNum = tvReviewNum;
  }

  /**
   * Returns the FrameLayout that bind received; no view is created on each call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; if attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, or the cast at construction throws
   * ClassCastException; the lookups skip rootView itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_patient_scan_stats;
      RelativeLayout rlPatientScanStats = ViewBindings.findChildViewById(rootView, id);
      if (rlPatientScanStats == null) {
        break missingId;
      }

      id = R.id.rl_review_num;
      RelativeLayout rlReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_scan_stats;
      TextView tvPatientScanStats = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientScanStats == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentHomeBinding((FrameLayout) rootView, rlPatientScanStats, rlReviewNum,
          tvPatientScanStats, tvReviewNum);
    }
    // id still holds the value from the failed step, for example R.id.rl_review_num if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
