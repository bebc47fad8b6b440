/*
 * Inflates or wraps the dialog_invite_doc_reward_rule layout and exposes an ImageView, a
 * RelativeLayout and a TextView under a LinearLayout root. Both inflate overloads pass the
 * inflated root to bind, which checks the three ids in a fixed order. bind returns a binding when
 * all three exist. Otherwise it throws with the first missing id's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogInviteDocRewardRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Looked up by id rl_auto_reply_title, which this layout shares as a name with its own
   * container.
   */
  @NonNull
  public final RelativeLayout rlAutoReplyTitle;

  @NonNull
  public final TextView tvInviteRewardRules;

  private DialogInviteDocRewardRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RelativeLayout rlAutoReplyTitle,
      @NonNull TextView tvInviteRewardRules) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rlAutoReplyTitle = rlAutoReplyTitle;
    this.tvInviteRewardRules = tvInviteRewardRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, as cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogInviteDocRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteDocRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false while passing parent gives layout params without attaching.
    // The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_doc_reward_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteDocRewardRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_auto_reply_title;
      RelativeLayout rlAutoReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_rules;
      TextView tvInviteRewardRules = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardRules == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogInviteDocRewardRuleBinding((LinearLayout) rootView, ivCloseDialog,
          rlAutoReplyTitle, tvInviteRewardRules);
    }
    // id is the lookup that failed. If rl_auto_reply_title is missing, iv_close_dialog was found,
    // tv_invite_reward_rules was skipped, and the message names rl_auto_reply_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
