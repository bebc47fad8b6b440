/*
 * Attaches DeptTeamInvitingAct's six views by id: the CircleImageView avatar and five TextViews.
 * Each lookup requires the view to exist and to match the stated type, so a layout missing any of
 * these ids fails during binding rather than later on use. Unbind drops every reference so the
 * activity's views can be released.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeptTeamInvitingAct_ViewBinding implements Unbinder {
  private DeptTeamInvitingAct target;

  @UiThread
  public DeptTeamInvitingAct_ViewBinding(DeptTeamInvitingAct target) {
    // Without an explicit root, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptTeamInvitingAct_ViewBinding(DeptTeamInvitingAct target, View source) {
    this.target = target;

    target.ivInviterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_inviter_avatar, "field 'ivInviterAvatar'", CircleImageView.class);
    target.ivInviterName = Utils.findRequiredViewAsType(source, R.id.iv_inviter_name, "field 'ivInviterName'", TextView.class);
    target.ivInviterLevel = Utils.findRequiredViewAsType(source, R.id.iv_inviter_level, "field 'ivInviterLevel'", TextView.class);
    target.tvInviteText = Utils.findRequiredViewAsType(source, R.id.tv_invite_text, "field 'tvInviteText'", TextView.class);
    target.tvRefuseInviting = Utils.findRequiredViewAsType(source, R.id.tv_refuse_inviting, "field 'tvRefuseInviting'", TextView.class);
    target.tvAcceptInviting = Utils.findRequiredViewAsType(source, R.id.tv_accept_inviting, "field 'tvAcceptInviting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptTeamInvitingAct target = this.target;
    // The target is held in a local before the field is nulled, which lets its views be cleared
    // while a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInviterAvatar = null;
    target.ivInviterName = null;
    target.ivInviterLevel = null;
    target.tvInviteText = null;
    target.tvRefuseInviting = null;
    target.tvAcceptInviting = null;
  }
}
