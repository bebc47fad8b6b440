/*
 * Binds the four views of JoinedDeptTeamDetailAct's layout onto its fields and clears them again.
 * The one-argument constructor searches the window's decor view, so the content view must be set
 * first. A missing id or a view of another class fails construction with an exception naming the
 * field. unbind may run only once.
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

public class JoinedDeptTeamDetailAct_ViewBinding implements Unbinder {
  private JoinedDeptTeamDetailAct target;

  public JoinedDeptTeamDetailAct_ViewBinding(JoinedDeptTeamDetailAct target) {
    // Covers the whole window, including the refresh layout and the quit-successful panel.
    this(target, target.getWindow().getDecorView());
  }

  public JoinedDeptTeamDetailAct_ViewBinding(JoinedDeptTeamDetailAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvReturnToHome = Utils.findRequiredViewAsType(source, R.id.tv_return_to_home, "field 'tvReturnToHome'", TextView.class);
    target.llQuitSuccessful = Utils.findRequiredViewAsType(source, R.id.ll_quit_successful, "field 'llQuitSuccessful'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinedDeptTeamDetailAct target = this.target;
    // A second unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvReturnToHome = null;
    target.llQuitSuccessful = null;
  }
}
