/*
 * Connects a detail activity's six view fields to views in its layout, found by resource id under
 * a root view. By default that root is the activity window's decor view. unbind nulls the fields
 * and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class TCMWikiDetailAct_ViewBinding implements Unbinder {
  private TCMWikiDetailAct target;

  public TCMWikiDetailAct_ViewBinding(TCMWikiDetailAct target) {
    // The decor view is the window's top-level view, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public TCMWikiDetailAct_ViewBinding(TCMWikiDetailAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.tvTcmTitle = Utils.findRequiredViewAsType(source, R.id.tv_tcm_title, "field 'tvTcmTitle'", TextView.class);
    target.tvTcmCategory = Utils.findRequiredViewAsType(source, R.id.tv_tcm_category, "field 'tvTcmCategory'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpMedicineContent = Utils.findRequiredViewAsType(source, R.id.vp_medicine_content, "field 'vpMedicineContent'", ConsecutiveViewPager.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTcmAlias = Utils.findRequiredViewAsType(source, R.id.tv_tcm_alias, "field 'tvTcmAlias'", TextView.class);
  }

  @Override
  public void unbind() {
    TCMWikiDetailAct target = this.target;
    // A second unbind call fails here, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so the binding no longer
    // refers to the activity.
    this.target = null;

    target.tvTcmTitle = null;
    target.tvTcmCategory = null;
    target.tabs = null;
    target.vpMedicineContent = null;
    target.tvDesc = null;
    target.tvTcmAlias = null;
  }
}
