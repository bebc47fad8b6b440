/*
 * Binds the invitation layout, a LinearLayout root, to six child views: one CircleImageView and
 * five TextViews. The inflate overloads build the tree and pass its root to bind. bind resolves
 * every child by id in field order and constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDeptTeamInvitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivInviterAvatar;

  /**
   * A TextView, as is ivInviterName below.
   */
  @NonNull
  public final TextView ivInviterLevel;

  @NonNull
  public final TextView ivInviterName;

  @NonNull
  public final TextView tvAcceptInviting;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvRefuseInviting;

  private ActivityDeptTeamInvitingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivInviterAvatar, @NonNull TextView ivInviterLevel,
      @NonNull TextView ivInviterName, @NonNull TextView tvAcceptInviting,
      @NonNull TextView tvInviteText, @NonNull TextView tvRefuseInviting) {
    this.rootView = rootView;
    this.ivInviterAvatar = ivInviterAvatar;
    this.ivInviterLevel = ivInviterLevel;
    this.ivInviterName = ivInviterName;
    this.tvAcceptInviting = tvAcceptInviting;
    this.tvInviteText = tvInviteText;
    this.tvRefuseInviting = tvRefuseInviting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptTeamInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptTeamInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_dept_team_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptTeamInvitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id identifies the view that was not found.
    // For example, with the avatar present and iv_inviter_level missing, the message names
    // iv_inviter_level and the four later lookups never run.
    missingId: {
      id = R.id.iv_inviter_avatar;
      // The result is cast to CircleImageView on assignment, so a view of another class under this
      // id throws ClassCastException rather than returning null.
      CircleImageView ivInviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInviterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_inviter_level;
      TextView ivInviterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivInviterLevel == null) {
        break missingId;
      }

      id = R.id.iv_inviter_name;
      TextView ivInviterName = ViewBindings.findChildViewById(rootView, id);
      if (ivInviterName == null) {
        break missingId;
      }

      id = R.id.tv_accept_inviting;
      TextView tvAcceptInviting = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptInviting == null) {
        break missingId;
      }

      id = R.id.tv_invite_text;
      TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = R.id.tv_refuse_inviting;
      TextView tvRefuseInviting = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInviting == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityDeptTeamInvitingBinding((LinearLayout) rootView, ivInviterAvatar,
          ivInviterLevel, ivInviterName, tvAcceptInviting, tvInviteText, tvRefuseInviting);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
