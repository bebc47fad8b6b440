/*
 * Binds the four text views of one rule row from its inflated item view into a
 * TodayPointViewHolder, and clears them on unbind. The constructor must run first, and unbind may
 * be called only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DoctorPointAct$TodayPointViewHolder_ViewBinding implements Unbinder {
  private DoctorPointAct.TodayPointViewHolder target;

  public DoctorPointAct$TodayPointViewHolder_ViewBinding(DoctorPointAct.TodayPointViewHolder target,
      View source) {
    this.target = target;

    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.tvPointDesc = Utils.findRequiredViewAsType(source, R.id.tv_point_desc, "field 'tvPointDesc'", TextView.class);
    target.tvPointIntro = Utils.findRequiredViewAsType(source, R.id.tv_point_intro, "field 'tvPointIntro'", TextView.class);
    target.tvGetPoint = Utils.findRequiredViewAsType(source, R.id.tv_get_point, "field 'tvGetPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorPointAct.TodayPointViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointTitle = null;
    target.tvPointDesc = null;
    target.tvPointIntro = null;
    target.tvGetPoint = null;
  }
}
