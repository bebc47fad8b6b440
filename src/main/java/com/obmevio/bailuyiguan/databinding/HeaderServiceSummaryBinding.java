/*
 * Binds the header_service_summary layout, a RelativeLayout root with one TextView,
 * tv_service_summary_title. inflate builds the tree and delegates to bind. bind finds that
 * TextView and wraps both views, or throws if it is absent.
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

public final class HeaderServiceSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvServiceSummaryTitle;

  private HeaderServiceSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvServiceSummaryTitle) {
    this.rootView = rootView;
    this.tvServiceSummaryTitle = tvServiceSummaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView attaches on request. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.header_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderServiceSummaryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_service_summary_title;
      // A view with this id that is not a TextView throws ClassCastException here rather than
      // being reported as missing.
      TextView tvServiceSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSummaryTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws ClassCastException.
      return new HeaderServiceSummaryBinding((RelativeLayout) rootView, tvServiceSummaryTitle);
    }
    // Only reached via the break, with id still on R.id.tv_service_summary_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
