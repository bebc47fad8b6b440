/*
 * Binds the views of CustomVisitTimeAct's layout (two check boxes, four text and layout sections
 * and a list) to its fields by resource id, and clears those fields again in unbind. Construction
 * must follow setting the layout, because every lookup searches the given root view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CustomVisitTimeAct_ViewBinding implements Unbinder {
  private CustomVisitTimeAct target;

  public CustomVisitTimeAct_ViewBinding(CustomVisitTimeAct target) {
    // Uses the window's decor view as the search root, so it finds views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomVisitTimeAct_ViewBinding(CustomVisitTimeAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the given
    // class, with the quoted field name in the message; removing or retyping any of these ids in
    // the layout makes construction fail.
    target.cbCustomVisitTime = Utils.findRequiredViewAsType(source, R.id.cb_custom_visit_time, "field 'cbCustomVisitTime'", CheckBox.class);
    target.cbNonVisitTimeReservation = Utils.findRequiredViewAsType(source, R.id.cb_non_visit_time_reservation, "field 'cbNonVisitTimeReservation'", CheckBox.class);
    target.tvNonVisitTimeReservationDesc = Utils.findRequiredViewAsType(source, R.id.tv_non_visit_time_reservation_desc, "field 'tvNonVisitTimeReservationDesc'", TextView.class);
    target.tvEditVisitTimeSchedule = Utils.findRequiredViewAsType(source, R.id.tv_edit_visit_time_schedule, "field 'tvEditVisitTimeSchedule'", TextView.class);
    target.rvVisitTimeInfo = Utils.findRequiredViewAsType(source, R.id.rv_visit_time_info, "field 'rvVisitTimeInfo'", RecyclerView.class);
    target.llVisitTimeSchedule = Utils.findRequiredViewAsType(source, R.id.ll_visit_time_schedule, "field 'llVisitTimeSchedule'", LinearLayout.class);
    target.tvAddVisitTimeSchedule = Utils.findRequiredViewAsType(source, R.id.tv_add_visit_time_schedule, "field 'tvAddVisitTimeSchedule'", TextView.class);
    target.llVisitTimeScheduleEmpty = Utils.findRequiredViewAsType(source, R.id.ll_visit_time_schedule_empty, "field 'llVisitTimeScheduleEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomVisitTimeAct target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call finds null and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once the binding is
    // released.
    target.cbCustomVisitTime = null;
    target.cbNonVisitTimeReservation = null;
    target.tvNonVisitTimeReservationDesc = null;
    target.tvEditVisitTimeSchedule = null;
    target.rvVisitTimeInfo = null;
    target.llVisitTimeSchedule = null;
    target.tvAddVisitTimeSchedule = null;
    target.llVisitTimeScheduleEmpty = null;
  }
}
