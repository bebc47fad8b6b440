/*
 * Binds the views of the item_dept_team layout, a ConstraintLayout root holding three TextViews
 * and a MemberAvatarView. Both inflate overloads end in bind, which looks up each child by ID and
 * only then calls the private constructor that stores them. A returned instance therefore has
 * every public field set, and a missing view throws instead.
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
import com.obmevio.bailuyiguan.mvp.widget.MemberAvatarView;

public final class ItemDeptTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeptTeamLeader;

  @NonNull
  public final TextView tvDeptTeamMemberNum;

  @NonNull
  public final TextView tvDeptTeamName;

  @NonNull
  public final MemberAvatarView viewMemberAvatars;

  private ItemDeptTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeptTeamLeader, @NonNull TextView tvDeptTeamMemberNum,
      @NonNull TextView tvDeptTeamName, @NonNull MemberAvatarView viewMemberAvatars) {
    this.rootView = rootView;
    this.tvDeptTeamLeader = tvDeptTeamLeader;
    this.tvDeptTeamMemberNum = tvDeptTeamMemberNum;
    this.tvDeptTeamName = tvDeptTeamName;
    this.viewMemberAvatars = viewMemberAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards. If attachToParent is true,
    // parent must be non-null, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.item_dept_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID.
    // Views after that one are not searched for.
    missingId: {
      id = R.id.tv_dept_team_leader;
      TextView tvDeptTeamLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTeamLeader == null) {
        break missingId;
      }

      id = R.id.tv_dept_team_member_num;
      TextView tvDeptTeamMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTeamMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_dept_team_name;
      TextView tvDeptTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTeamName == null) {
        break missingId;
      }

      id = R.id.view_member_avatars;
      MemberAvatarView viewMemberAvatars = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberAvatars == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDeptTeamBinding((ConstraintLayout) rootView, tvDeptTeamLeader,
          tvDeptTeamMemberNum, tvDeptTeamName, viewMemberAvatars);
    }
    // Maps the numeric ID to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
