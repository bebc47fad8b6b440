/*
 * Binds SearchBookAct's result list, refresh layout and searchable title bar to their views by id,
 * and nulls those fields on unbind so the activity no longer holds the views.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchBookAct_ViewBinding implements Unbinder {
  private SearchBookAct target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public SearchBookAct_ViewBinding(SearchBookAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBookAct_ViewBinding(SearchBookAct target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted field name
    // describes the field in the error a failed lookup raises.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    SearchBookAct target = this.target;
    // Unbinding twice throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
