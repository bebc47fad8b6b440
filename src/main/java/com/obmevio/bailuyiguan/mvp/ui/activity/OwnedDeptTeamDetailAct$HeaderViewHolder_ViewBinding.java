/*
 * Fills the eight header views of OwnedDeptTeamDetailAct.HeaderViewHolder from an inflated header
 * view and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding and passes the header view as source. Every lookup is therefore relative to that view
 * rather than to an activity window.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OwnedDeptTeamDetailAct$HeaderViewHolder_ViewBinding implements Unbinder {
  private OwnedDeptTeamDetailAct.HeaderViewHolder target;

  /**
   * Only the two-argument form exists here, since a holder has no window to fall back on.
   */
  public OwnedDeptTeamDetailAct$HeaderViewHolder_ViewBinding(
      OwnedDeptTeamDetailAct.HeaderViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the header layout lacks the id or holds a view of another type, so
    // the holder never ends up with a null field after construction.
    target.clOwnedDeptTeamInfo = Utils.findRequiredViewAsType(source, R.id.cl_owned_dept_team_info, "field 'clOwnedDeptTeamInfo'", ConstraintLayout.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvCurrentMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_current_month_income, "field 'tvCurrentMonthIncome'", TextView.class);
    target.ivLeaderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_leader_avatar, "field 'ivLeaderAvatar'", CircleImageView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderLevel = Utils.findRequiredViewAsType(source, R.id.tv_leader_level, "field 'tvLeaderLevel'", TextView.class);
    target.tvLeaderDept = Utils.findRequiredViewAsType(source, R.id.tv_leader_dept, "field 'tvLeaderDept'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnedDeptTeamDetailAct.HeaderViewHolder target = this.target;
    // This guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set here, so nulling the fields is all the cleanup needed.
    target.clOwnedDeptTeamInfo = null;
    target.tvTeamName = null;
    target.tvTotalIncome = null;
    target.tvCurrentMonthIncome = null;
    target.ivLeaderAvatar = null;
    target.tvLeaderName = null;
    target.tvLeaderLevel = null;
    target.tvLeaderDept = null;
  }
}
