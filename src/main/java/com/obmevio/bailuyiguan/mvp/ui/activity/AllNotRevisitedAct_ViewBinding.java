/*
 * Binds the four views an AllNotRevisitedAct needs, two lists, a refresh layout and a text view.
 * Each view is looked up by id in a root view and stored in the activity's field. unbind later
 * sets those fields back to null and detaches the activity, and a second unbind throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllNotRevisitedAct_ViewBinding implements Unbinder {
  private AllNotRevisitedAct target;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be set
   * when this is constructed.
   */
  public AllNotRevisitedAct_ViewBinding(AllNotRevisitedAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from the root or the view has another type, so a layout
   * that drops one of these ids fails here rather than later.
   */
  public AllNotRevisitedAct_ViewBinding(AllNotRevisitedAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvRemindAllPatientsToPurchase = Utils.findRequiredViewAsType(source, R.id
        .tv_remind_all_patients_to_purchase, "field 'tvRemindAllPatientsToPurchase'", TextView.class);
    target.rvNotRevisitedDateRange = Utils.findRequiredViewAsType(source, R.id
        .rv_not_revisited_date_range, "field 'rvNotRevisitedDateRange'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllNotRevisitedAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvRemindAllPatientsToPurchase = null;
    target.rvNotRevisitedDateRange = null;
  }
}
