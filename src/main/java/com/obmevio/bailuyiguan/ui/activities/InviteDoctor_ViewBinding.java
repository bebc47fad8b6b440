/*
 * Binds InviteDoctor's four @BindView fields to the image, the two text views and the record list
 * in its layout, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. A missing id or a wrong view type
 * throws, and unbind throws if it is called a second time.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InviteDoctor_ViewBinding implements Unbinder {
  private InviteDoctor target;

  public InviteDoctor_ViewBinding(InviteDoctor target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDoctor_ViewBinding(InviteDoctor target, View source) {
    this.target = target;

    target.ivInviteDoctor = Utils.findRequiredViewAsType(source, R.id.iv_invite_doctor, "field 'ivInviteDoctor'", ImageView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteBonus = Utils.findRequiredViewAsType(source, R.id.tv_invite_bonus, "field 'tvInviteBonus'", TextView.class);
    target.rvInviteRecord = Utils.findRequiredViewAsType(source, R.id.rv_invite_record, "field 'rvInviteRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteDoctor target = this.target;
    // The target is cleared before the fields, so a repeated call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInviteDoctor = null;
    target.tvInviteNum = null;
    target.tvInviteBonus = null;
    target.rvInviteRecord = null;
  }
}
