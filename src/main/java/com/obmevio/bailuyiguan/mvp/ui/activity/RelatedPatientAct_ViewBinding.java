/*
 * Binds RelatedPatientAct's list field and refresh-layout field to views found under a root view,
 * and clears them on unbind. The single-argument constructor uses the activity window's decor view
 * as that root. A view that is missing or of the wrong type makes the lookup fail inside the
 * constructor. unbind works only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RelatedPatientAct_ViewBinding implements Unbinder {
  private RelatedPatientAct target;

  public RelatedPatientAct_ViewBinding(RelatedPatientAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelatedPatientAct_ViewBinding(RelatedPatientAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelatedPatientAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
