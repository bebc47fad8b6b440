/*
 * Binds the four leader views of the member list's header onto a HeaderViewHolder and clears them
 * again. The constructor looks up each view by id inside the given header view and casts it to the
 * field's type, failing if a view is missing or of the wrong type. unbind nulls the same four
 * fields and is meant to run once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MembersOfJoinedDeptTeamAct$HeaderViewHolder_ViewBinding implements Unbinder {
  private MembersOfJoinedDeptTeamAct.HeaderViewHolder target;

  public MembersOfJoinedDeptTeamAct$HeaderViewHolder_ViewBinding(
      MembersOfJoinedDeptTeamAct.HeaderViewHolder target, View source) {
    this.target = target;

    target.ivLeaderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_leader_avatar, "field 'ivLeaderAvatar'", CircleImageView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderLevel = Utils.findRequiredViewAsType(source, R.id.tv_leader_level, "field 'tvLeaderLevel'", TextView.class);
    target.tvLeaderDept = Utils.findRequiredViewAsType(source, R.id.tv_leader_dept, "field 'tvLeaderDept'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersOfJoinedDeptTeamAct.HeaderViewHolder target = this.target;
    // The nulled target marks a finished unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeaderAvatar = null;
    target.tvLeaderName = null;
    target.tvLeaderLevel = null;
    target.tvLeaderDept = null;
  }
}
