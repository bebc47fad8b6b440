/*
 * Holds the views of the guide_workspace_feature layout, a ConstraintLayout root with a tips image
 * and a skip text view, both final and set once by the private constructor. Instances come only
 * from bind, reached directly or after either inflate overload. bind resolves children by id in
 * declaration order and throws if one is absent, so both public fields are non-null on every
 * returned binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class GuideWorkspaceFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideTips;

  @NonNull
  public final TextView tvSkip;

  private GuideWorkspaceFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideTips, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivGuideTips = ivGuideTips;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWorkspaceFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWorkspaceFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_workspace_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWorkspaceFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_guide_tips;
      ImageView ivGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips == null) {
        break missingId;
      }

      // Searched only after the tips image was found; id now holds tv_skip, so a miss here is
      // reported under that name.
      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new GuideWorkspaceFeatureBinding((ConstraintLayout) rootView, ivGuideTips, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
