/*
 * Connects DoctorArticleImportRecipeAct's three view fields to the views with matching ids, and
 * routes clicks on the add button to onViewClicked through a debouncing listener. unbind undoes
 * both steps.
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

public class DoctorArticleImportRecipeAct_ViewBinding implements Unbinder {
  private DoctorArticleImportRecipeAct target;

  private View tvPerformAddView;

  public DoctorArticleImportRecipeAct_ViewBinding(DoctorArticleImportRecipeAct target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorArticleImportRecipeAct_ViewBinding(final DoctorArticleImportRecipeAct target,
      View source) {
    this.target = target;

    View view;
    target.rvSelectDiagnosisRecord = Utils.findRequiredViewAsType(source, R.id.rv_select_diagnosis_record, "field 'rvSelectDiagnosisRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_perform_add, "field 'tvPerformAdd' and method 'onViewClicked'");
    target.tvPerformAdd = Utils.castView(view, R.id.tv_perform_add, "field 'tvPerformAdd'", TextView.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    tvPerformAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
    DoctorArticleImportRecipeAct target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectDiagnosisRecord = null;
    target.mRefreshLayout = null;
    target.tvPerformAdd = null;

    // Removing the listener drops its reference to the target activity.
    tvPerformAddView.setOnClickListener(null);
    tvPerformAddView = null;
  }
}
