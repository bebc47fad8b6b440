/*
 * Connects the follow-up reply layout to typed references. inflate loads the layout resource and
 * passes its root to bind. bind finds the reply EditText and the send TextView below that root and
 * wraps them, together with the root LinearLayout, in one immutable object. A screen inflates
 * once, hands getRoot() to its container, then reads etReplyContent and tvReplySend directly.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCurativeEffectFollowUpReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplyContent;

  @NonNull
  public final TextView tvReplySend;

  private ActivityCurativeEffectFollowUpReplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReplyContent, @NonNull TextView tvReplySend) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.tvReplySend = tvReplySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout root itself. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_curative_effect_follow_up_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpReplyBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.et_reply_content;
      EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_send;
      TextView tvReplySend = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySend == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityCurativeEffectFollowUpReplyBinding((LinearLayout) rootView,
          etReplyContent, tvReplySend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
