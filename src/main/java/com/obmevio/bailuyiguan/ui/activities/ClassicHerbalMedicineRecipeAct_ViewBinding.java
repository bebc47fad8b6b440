/*
 * Finds five views of a ClassicHerbalMedicineRecipeAct by resource id, namely the search field,
 * the search logo, the refresh layout and both lists, and stores each in the activity's field.
 * unbind sets those fields back to null. Each lookup is required and type-checked. The search
 * field is bound as a TextView, so any TextView subclass satisfies it.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassicHerbalMedicineRecipeAct_ViewBinding implements Unbinder {
  private ClassicHerbalMedicineRecipeAct target;

  @UiThread
  public ClassicHerbalMedicineRecipeAct_ViewBinding(ClassicHerbalMedicineRecipeAct target) {
    // Searches from the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicHerbalMedicineRecipeAct_ViewBinding(ClassicHerbalMedicineRecipeAct target,
      View source) {
    this.target = target;

    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicHerbalMedicineRecipeAct target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that runs afterwards must not touch
    // them.
    target.etSearchCommonPreArch = null;
    target.rlSearchLogo = null;
    target.mRefreshLayout = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
