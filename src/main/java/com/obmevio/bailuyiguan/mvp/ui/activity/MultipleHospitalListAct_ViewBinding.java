/*
 * Binds MultipleHospitalListAct's four view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if an id is absent or the view has a different type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MultipleHospitalListAct_ViewBinding implements Unbinder {
  private MultipleHospitalListAct target;

  @UiThread
  public MultipleHospitalListAct_ViewBinding(MultipleHospitalListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleHospitalListAct_ViewBinding(MultipleHospitalListAct target, View source) {
    this.target = target;

    target.tvHospitalCity = Utils.findRequiredViewAsType(source, R.id.tv_hospital_city, "field 'tvHospitalCity'", TextView.class);
    target.llHospitalCity = Utils.findRequiredViewAsType(source, R.id.ll_hospital_city, "field 'llHospitalCity'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleHospitalListAct target = this.target;
    // Unbinding works once only: target is nulled here before the fields are cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalCity = null;
    target.llHospitalCity = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
