/*
 * Binds the list, refresh layout and search title bar of GroupMembersList to its fields by view
 * id, and clears those fields on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupMembersList_ViewBinding implements Unbinder {
  private GroupMembersList target;

  @UiThread
  public GroupMembersList_ViewBinding(GroupMembersList target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMembersList_ViewBinding(GroupMembersList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersList target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
