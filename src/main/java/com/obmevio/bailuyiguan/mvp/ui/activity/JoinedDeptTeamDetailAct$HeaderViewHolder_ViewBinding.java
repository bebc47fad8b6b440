/*
 * Binds the header layout's views onto a JoinedDeptTeamDetailAct.HeaderViewHolder and clears them
 * again. There is only the constructor that takes a source view, so the caller must pass the
 * inflated header, which HeaderViewHolder does through ButterKnife.bind. Each lookup is required
 * and fails with an exception naming the field if the id is absent or of another class. unbind may
 * run once; a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.MemberAvatarView;

public class JoinedDeptTeamDetailAct$HeaderViewHolder_ViewBinding implements Unbinder {
  private JoinedDeptTeamDetailAct.HeaderViewHolder target;

  public JoinedDeptTeamDetailAct$HeaderViewHolder_ViewBinding(JoinedDeptTeamDetailAct.HeaderViewHolder target, View source) {
    this.target = target;

    target.clJoinedDeptTeamInfo = Utils.findRequiredViewAsType(source, R.id.cl_joined_dept_team_info, "field 'clJoinedDeptTeamInfo'", ConstraintLayout.class);
    target.tvDeptTeamName = Utils.findRequiredViewAsType(source, R.id.tv_dept_team_name, "field 'tvDeptTeamName'", TextView.class);
    target.tvDeptTeamLeader = Utils.findRequiredViewAsType(source, R.id.tv_dept_team_leader, "field 'tvDeptTeamLeader'", TextView.class);
    // The custom MemberAvatarView class must match the view at this id, or the cast inside the
    // lookup fails.
    target.viewMemberAvatars = Utils.findRequiredViewAsType(source, R.id.view_member_avatars, "field 'viewMemberAvatars'", MemberAvatarView.class);
    target.tvDeptTeamMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_dept_team_member_num, "field 'tvDeptTeamMemberNum'", TextView.class);
    target.tvMyMonthlyIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_monthly_income_title, "field 'tvMyMonthlyIncomeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinedDeptTeamDetailAct.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.clJoinedDeptTeamInfo = null;
    target.tvDeptTeamName = null;
    target.tvDeptTeamLeader = null;
    target.viewMemberAvatars = null;
    target.tvDeptTeamMemberNum = null;
    target.tvMyMonthlyIncomeTitle = null;
  }
}
