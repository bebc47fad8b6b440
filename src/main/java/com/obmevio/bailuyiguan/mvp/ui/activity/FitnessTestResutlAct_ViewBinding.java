/*
 * Binds six widgets of FitnessTestResutlAct by id into its fields on construction and nulls them
 * all on unbind. Two ids map to differently named fields: tv_your_physicque goes to tvFitnessDesc
 * and tv_your_physicque_desc goes to tvFitnessIntro. Renaming either a layout id or a field
 * therefore has to be mirrored here.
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

public class FitnessTestResutlAct_ViewBinding implements Unbinder {
  private FitnessTestResutlAct target;

  @UiThread
  public FitnessTestResutlAct_ViewBinding(FitnessTestResutlAct target) {
    // The decor view is used as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessTestResutlAct_ViewBinding(FitnessTestResutlAct target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a widget of the wrong type fails right here.
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tvCreatedAt'", TextView.class);
    target.tvYourPhysicqueItem = Utils.findRequiredViewAsType(source, R.id.tv_your_physicque_item, "field 'tvYourPhysicqueItem'", TextView.class);
    target.tvFitnessDesc = Utils.findRequiredViewAsType(source, R.id.tv_your_physicque, "field 'tvFitnessDesc'", TextView.class);
    target.tvFitnessIntro = Utils.findRequiredViewAsType(source, R.id.tv_your_physicque_desc, "field 'tvFitnessIntro'", TextView.class);
    target.rvFitnessResult = Utils.findRequiredViewAsType(source, R.id.rv_fitness_result, "field 'rvFitnessResult'", RecyclerView.class);
    target.llTestResult = Utils.findRequiredViewAsType(source, R.id.ll_test_result, "field 'llTestResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessTestResutlAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind call throws at the check above instead of running
    // again.
    this.target = null;

    target.tvCreatedAt = null;
    target.tvYourPhysicqueItem = null;
    target.tvFitnessDesc = null;
    target.tvFitnessIntro = null;
    target.rvFitnessResult = null;
    target.llTestResult = null;
  }
}
