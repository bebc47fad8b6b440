/*
 * Binds the guide_share_to_wechat layout, exposing its guide text and skip text views over a
 * ConstraintLayout root. The one-argument inflate delegates with no parent, and the three-argument
 * one inflates and optionally attaches. Both finish in bind, which finds each child by id before
 * the private constructor runs, so a returned binding never holds a missing view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class GuideShareToWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvSkip;

  private GuideShareToWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuideContent, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvGuideContent = tvGuideContent;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideShareToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideShareToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater can derive layout params for the root even though the
    // root is not attached at this step.
    View root = inflater.inflate(R.layout.guide_share_to_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideShareToWechatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_guide_content;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a layout with
      // another root type fails here with ClassCastException.
      return new GuideShareToWechatBinding((ConstraintLayout) rootView, tvGuideContent, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
