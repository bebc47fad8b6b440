/*
 * Binds the header_joined_dept_team_detail layout under a LinearLayout root. It exposes a
 * ConstraintLayout, four TextViews and a MemberAvatarView as typed fields. inflate creates the
 * view tree and hands it to bind, which searches for each child in field order. bind either
 * returns a binding with all six views or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.MemberAvatarView;

/**
 * 已加入的科室团队信息
 */
public final class HeaderJoinedDeptTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayout is exposed as its own field, so callers can act on it as a whole, apart
   * from the text fields.
   */
  @NonNull
  public final ConstraintLayout clJoinedDeptTeamInfo;

  @NonNull
  public final TextView tvDeptTeamLeader;

  @NonNull
  public final TextView tvDeptTeamMemberNum;

  @NonNull
  public final TextView tvDeptTeamName;

  @NonNull
  public final TextView tvMyMonthlyIncomeTitle;

  /**
   * Typed as the app's own MemberAvatarView, so the lookup below returns that class directly with
   * no cast needed.
   */
  @NonNull
  public final MemberAvatarView viewMemberAvatars;

  private HeaderJoinedDeptTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJoinedDeptTeamInfo, @NonNull TextView tvDeptTeamLeader,
      @NonNull TextView tvDeptTeamMemberNum, @NonNull TextView tvDeptTeamName,
      @NonNull TextView tvMyMonthlyIncomeTitle, @NonNull MemberAvatarView viewMemberAvatars) {
    this.rootView = rootView;
    this.clJoinedDeptTeamInfo = clJoinedDeptTeamInfo;
    this.tvDeptTeamLeader = tvDeptTeamLeader;
    this.tvDeptTeamMemberNum = tvDeptTeamMemberNum;
    this.tvDeptTeamName = tvDeptTeamName;
    this.tvMyMonthlyIncomeTitle = tvMyMonthlyIncomeTitle;
    this.viewMemberAvatars = viewMemberAvatars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJoinedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJoinedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_joined_dept_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJoinedDeptTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the six checks lands on the throw with id set to the view that failed.
    // For example, a missing tv_dept_team_name is reported even if later views are also absent.
    missingId: {
      id = R.id.cl_joined_dept_team_info;
      ConstraintLayout clJoinedDeptTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clJoinedDeptTeamInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_my_monthly_income_title;
      TextView tvMyMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.view_member_avatars;
      // The generic lookup infers MemberAvatarView from the variable type. A view with this id but
      // of another class would fail at this assignment.
      MemberAvatarView viewMemberAvatars = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberAvatars == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HeaderJoinedDeptTeamDetailBinding((LinearLayout) rootView, clJoinedDeptTeamInfo,
          tvDeptTeamLeader, tvDeptTeamMemberNum, tvDeptTeamName, tvMyMonthlyIncomeTitle,
          viewMemberAvatars);
    }
    // The stored id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
