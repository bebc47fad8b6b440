/*
 * Binds QuickReplyCategoryManagementAct's list and refresh-layout fields to views by id and
 * releases them on unbind, with the same required-lookup and single-unbind rules as the other
 * binding class.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuickReplyCategoryManagementAct_ViewBinding implements Unbinder {
  private QuickReplyCategoryManagementAct target;

  public QuickReplyCategoryManagementAct_ViewBinding(QuickReplyCategoryManagementAct target) {
    // Lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuickReplyCategoryManagementAct_ViewBinding(QuickReplyCategoryManagementAct target,
      View source) {
    this.target = target;

    // Required lookups: a missing or mistyped view makes binding fail at once instead of leaving a
    // null field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuickReplyCategoryManagementAct target = this.target;
    // Throws on a repeat unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
