/*
 * ButterKnife binding for TCMWikiListAct: it looks up the three @BindView views under a root view
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TCMWikiListAct_ViewBinding implements Unbinder {
  private TCMWikiListAct target;

  @UiThread
  public TCMWikiListAct_ViewBinding(TCMWikiListAct target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TCMWikiListAct_ViewBinding(TCMWikiListAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted string names the field in that error.
    target.stb2 = Utils.findRequiredViewAsType(source, R.id.stb2, "field 'stb2'", SearchableTitleBar2.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCMWikiListAct target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stb2 = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
