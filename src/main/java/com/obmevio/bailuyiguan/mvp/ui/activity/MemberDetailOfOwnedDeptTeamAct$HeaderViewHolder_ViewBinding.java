/*
 * Looks up the seven header views of MemberDetailOfOwnedDeptTeamAct.HeaderViewHolder by id under a
 * given root view, stores them in the holder's fields, and clears those fields again on unbind.
 * The constructor does all the lookups at once, and unbind can then be called a single time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDetailOfOwnedDeptTeamAct$HeaderViewHolder_ViewBinding implements Unbinder {
  private MemberDetailOfOwnedDeptTeamAct.HeaderViewHolder target;

  public MemberDetailOfOwnedDeptTeamAct$HeaderViewHolder_ViewBinding(MemberDetailOfOwnedDeptTeamAct.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view has the given
    // class; otherwise it raises an error whose message uses the quoted field name.
    target.ivMemberAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'ivMemberAvatar'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    target.tvMemberDept = Utils.findRequiredViewAsType(source, R.id.tv_member_dept, "field 'tvMemberDept'", TextView.class);
    target.tvCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_commission_rate, "field 'tvCommissionRate'", TextView.class);
    target.tvMonthlyIncomeOfMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_monthly_income_of_member_title, "field 'tvMonthlyIncomeOfMemberTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberDetailOfOwnedDeptTeamAct.HeaderViewHolder target = this.target;
    // Because target is set to null on the next line, a second unbind call ends up here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberAvatar = null;
    target.tvMemberName = null;
    target.tvMemberLevel = null;
    target.tvMemberStatus = null;
    target.tvMemberDept = null;
    target.tvCommissionRate = null;
    target.tvMonthlyIncomeOfMemberTitle = null;
  }
}
