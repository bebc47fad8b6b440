/*
 * Fills OwnedDeptTeamDetailAct's five ButterKnife fields from its layout and nulls them on unbind.
 * The header views are bound separately through HeaderViewHolder, not here.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OwnedDeptTeamDetailAct_ViewBinding implements Unbinder {
  private OwnedDeptTeamDetailAct target;

  public OwnedDeptTeamDetailAct_ViewBinding(OwnedDeptTeamDetailAct target) {
    // Without a given root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OwnedDeptTeamDetailAct_ViewBinding(OwnedDeptTeamDetailAct target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or using another view type,
    // throws during binding.
    target.tvAddMember = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvReturnToHome = Utils.findRequiredViewAsType(source, R.id.tv_return_to_home, "field 'tvReturnToHome'", TextView.class);
    target.llDissolveSuccessful = Utils.findRequiredViewAsType(source, R.id.ll_dissolve_successful, "field 'llDissolveSuccessful'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OwnedDeptTeamDetailAct target = this.target;
    // Only the first unbind succeeds, and later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddMember = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvReturnToHome = null;
    target.llDissolveSuccessful = null;
  }
}
