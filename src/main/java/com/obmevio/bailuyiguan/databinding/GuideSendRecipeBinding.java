/*
 * Inflates or wraps the guide_send_recipe layout and keeps typed references to its avatar image
 * and two text views beneath a ConstraintLayout root. Both inflate overloads end in bind, the one
 * place that resolves children by id and calls the private constructor, so any instance handed out
 * has all three children present. Callers reach the tree through getRoot and the final public
 * fields.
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

public final class GuideSendRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssistantAvatar;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvSkip;

  private GuideSendRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssistantAvatar, @NonNull TextView tvGuideContent,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAssistantAvatar = ivAssistantAvatar;
    this.tvGuideContent = tvGuideContent;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSendRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSendRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; parent only lets the inflater build layout params for
    // the root, and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.guide_send_recipe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it calls parent directly, so parent must
      // then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSendRecipeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_assistant_avatar;
      ImageView ivAssistantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantAvatar == null) {
        break missingId;
      }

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

      return new GuideSendRecipeBinding((ConstraintLayout) rootView, ivAssistantAvatar,
          tvGuideContent, tvSkip);
    }
    // id holds whichever lookup failed, since each step sets it first; if tv_skip alone is absent,
    // the message names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
