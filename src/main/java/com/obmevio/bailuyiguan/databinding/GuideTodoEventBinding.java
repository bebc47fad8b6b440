/*
 * Wraps the guide_todo_event layout: a ConstraintLayout root holding a tips image and a skip text
 * view. Inflation goes through the three-argument inflate, which leaves attaching to its own flag
 * and then hands the root to bind. bind looks up the image first, then the skip text, and builds
 * the binding only when both exist.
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

public final class GuideTodoEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideTips;

  @NonNull
  public final TextView tvSkip;

  private GuideTodoEventBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideTodoEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTodoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_todo_event, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the inflater itself was told not to attach, so this is
      // the single place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTodoEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_guide_tips;
      ImageView ivGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new GuideTodoEventBinding((ConstraintLayout) rootView, ivGuideTips, tvSkip);
    }
    // Reports the failed id by resource name; for example, a layout lacking iv_guide_tips yields a
    // message naming that entry, and tv_skip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
