/*
 * Connects the seven view fields of ClassicPreArchive to views in its layout by resource id and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as the root, and each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time rather than later.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassicPreArchive_ViewBinding implements Unbinder {
  private ClassicPreArchive target;

  @UiThread
  public ClassicPreArchive_ViewBinding(ClassicPreArchive target) {
    // Searches the whole window, so the activity's content must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicPreArchive_ViewBinding(ClassicPreArchive target, View source) {
    this.target = target;

    target.etSearchCommonPreArch =
        Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    target.tvSearchFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_search_func_desc, "field 'tvSearchFuncDesc'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassicPreArchive target = this.target;
    // Unbinding twice throws instead of silently doing nothing, because the target reference is
    // dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released first so this binder no longer holds the activity.
    this.target = null;

    target.etSearchCommonPreArch = null;
    target.rlSearchLogo = null;
    target.rlSearchWindow = null;
    target.tvSearchFuncDesc = null;
    target.mRefreshLayout = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
