/*
 * Binds the four widgets of FinishedMedicineRepoAct from an inflated view tree into the activity's
 * fields, then clears them on unbind. Each lookup is a required one, so construction fails if any
 * of the four ids is absent from the layout, and unbind may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinishedMedicineRepoAct_ViewBinding implements Unbinder {
  private FinishedMedicineRepoAct target;

  @UiThread
  public FinishedMedicineRepoAct_ViewBinding(FinishedMedicineRepoAct target) {
    // With no source view given, the window's decor view is the root that gets searched, so the
    // activity's content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedMedicineRepoAct_ViewBinding(FinishedMedicineRepoAct target, View source) {
    this.target = target;

    target.etSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'etSearchKeyword'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedMedicineRepoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind hits the check above and
    // throws.
    this.target = null;

    target.etSearchKeyword = null;
    target.mRefreshLayout = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
