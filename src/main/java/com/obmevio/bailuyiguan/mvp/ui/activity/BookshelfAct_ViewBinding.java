/*
 * Binds BookshelfAct's three view fields to views found by id and clears them again in unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookshelfAct_ViewBinding implements Unbinder {
  private BookshelfAct target;

  /**
   * Looks the views up in the activity window's decor view, so it must run after the content view
   * is set.
   */
  public BookshelfAct_ViewBinding(BookshelfAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view
   * has another type.
   */
  public BookshelfAct_ViewBinding(BookshelfAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  /**
   * May be called once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    BookshelfAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
