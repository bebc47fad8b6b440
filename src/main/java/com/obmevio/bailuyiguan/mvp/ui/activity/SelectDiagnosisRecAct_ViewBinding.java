/*
 * Wires SelectDiagnosisRecAct's list, refresh layout and confirm button for ButterKnife. The
 * constructor fills the three activity fields from the given root and sends debounced taps on the
 * button to onViewClicked. unbind clears those fields and detaches that one listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectDiagnosisRecAct_ViewBinding implements Unbinder {
  private SelectDiagnosisRecAct target;

  private View tvPerformAddView;

  public SelectDiagnosisRecAct_ViewBinding(SelectDiagnosisRecAct target) {
    // Without a root, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDiagnosisRecAct_ViewBinding(final SelectDiagnosisRecAct target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the id is missing or the view is of another type.
    target.rvSelectDiagnosisRecord = Utils.findRequiredViewAsType(source, R.id.rv_select_diagnosis_record, "field 'rvSelectDiagnosisRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_perform_add, "field 'tvPerformAdd' and method 'onViewClicked'");
    target.tvPerformAdd = Utils.castView(view, R.id.tv_perform_add, "field 'tvPerformAdd'", TextView.class);
    tvPerformAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDiagnosisRecAct target = this.target;
    // A repeat unbind throws. The target is nulled first so that this check trips on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectDiagnosisRecord = null;
    target.mRefreshLayout = null;
    target.tvPerformAdd = null;

    // Only the button had a listener, so only its kept reference needs detaching.
    tvPerformAddView.setOnClickListener(null);
    tvPerformAddView = null;
  }
}
