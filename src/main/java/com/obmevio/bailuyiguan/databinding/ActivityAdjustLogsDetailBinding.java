/*
 * Binds the adjust-logs detail layout, a LinearLayout root holding one required RecyclerView:
 * inflate builds R.layout.activity_adjust_logs_detail and bind looks up the list, throwing if it
 * is absent.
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

public final class ActivityAdjustLogsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdjustLogsDetail;

  private ActivityAdjustLogsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdjustLogsDetail) {
    this.rootView = rootView;
    this.rvAdjustLogsDetail = rvAdjustLogsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustLogsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustLogsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adjust_logs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustLogsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The single lookup breaks out with id set, and only success returns inside the block.
    missingId: {
      id = R.id.rv_adjust_logs_detail;
      RecyclerView rvAdjustLogsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustLogsDetail == null) {
        break missingId;
      }

      return new ActivityAdjustLogsDetailBinding((LinearLayout) rootView, rvAdjustLogsDetail);
    }
    // Reached only when rv_adjust_logs_detail is absent, which is reported in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
