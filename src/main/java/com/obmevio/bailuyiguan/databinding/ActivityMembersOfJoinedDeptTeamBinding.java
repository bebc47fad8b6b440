/*
 * Gives typed access to the root LinearLayout of activity_members_of_joined_dept_team and nothing
 * else; inflate builds the tree, optionally adds it to parent, and bind wraps it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ActivityMembersOfJoinedDeptTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMembersOfJoinedDeptTeamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersOfJoinedDeptTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersOfJoinedDeptTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // while leaving attachment to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_members_of_joined_dept_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersOfJoinedDeptTeamBinding bind(@NonNull View rootView) {
    // This is the only guard bind has, since no child view is resolved; the cast below throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMembersOfJoinedDeptTeamBinding((LinearLayout) rootView);
  }
}
