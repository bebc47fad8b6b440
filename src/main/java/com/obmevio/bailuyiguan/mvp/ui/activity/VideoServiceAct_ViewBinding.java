/*
 * Attaches the nineteen views of the video-service screen to the matching fields of a
 * VideoServiceAct and later releases them. The one-argument constructor passes the window's decor
 * view to the two-argument one, which looks up each id with Utils.findRequiredViewAsType and
 * stores the result in the activity's field. Utils.findRequiredViewAsType throws if an id is
 * missing from the source tree or the view is not of the requested class, so the layout must
 * contain all of these ids. unbind can run only once, because it clears the stored activity before
 * clearing the fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class VideoServiceAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind tells that the bindings
   * were already cleared.
   */
  private VideoServiceAct target;

  public VideoServiceAct_ViewBinding(VideoServiceAct target) {
    // The decor view is the root of the whole window, so lookups search the full activity content,
    // title bar included, not just the layout passed to setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VideoServiceAct_ViewBinding(VideoServiceAct target, View source) {
    this.target = target;

    // The quoted text names the field and is used only in the exception message when a lookup
    // fails.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.cbVideoService = Utils.findRequiredViewAsType(source, R.id.cb_video_service, "field 'cbVideoService'", CheckBox.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
    target.tvVideoServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_video_service_amount, "field 'tvVideoServiceAmount'", TextView.class);
    target.llVideoServiceAmount = Utils.findRequiredViewAsType(source, R.id.ll_video_service_amount, "field 'llVideoServiceAmount'", LinearLayout.class);
    target.tvVideoServiceSingleDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_service_single_duration, "field 'tvVideoServiceSingleDuration'", TextView.class);
    target.llVideoServiceSingleDuration = Utils.findRequiredViewAsType(source, R.id.ll_video_service_single_duration, "field 'llVideoServiceSingleDuration'", LinearLayout.class);
    target.cbFreeTimeVideoService = Utils.findRequiredViewAsType(source, R.id.cb_free_time_video_service, "field 'cbFreeTimeVideoService'", CheckBox.class);
    target.cbVideoServiceCallRemind = Utils.findRequiredViewAsType(source, R.id.cb_video_service_call_remind, "field 'cbVideoServiceCallRemind'", CheckBox.class);
    target.cbVideoServiceCallInquiry = Utils.findRequiredViewAsType(source, R.id.cb_video_service_call_inquiry, "field 'cbVideoServiceCallInquiry'", CheckBox.class);
    target.cbVideoServiceCallInitiateAuth = Utils.findRequiredViewAsType(source, R.id.cb_video_service_call_initiate_auth, "field 'cbVideoServiceCallInitiateAuth'", CheckBox.class);
    target.rvVisitInfo = Utils.findRequiredViewAsType(source, R.id.rv_visit_info, "field 'rvVisitInfo'", RecyclerView.class);
    target.llVisitSchedule = Utils.findRequiredViewAsType(source, R.id.ll_visit_schedule, "field 'llVisitSchedule'", LinearLayout.class);
    target.tvAddVisitSchedule = Utils.findRequiredViewAsType(source, R.id.tv_add_visit_schedule, "field 'tvAddVisitSchedule'", TextView.class);
    target.tvEditVisitSchedule = Utils.findRequiredViewAsType(source, R.id.tv_edit_visit_schedule, "field 'tvEditVisitSchedule'", TextView.class);
    target.llVisitScheduleEmpty = Utils.findRequiredViewAsType(source, R.id.ll_visit_schedule_empty, "field 'llVisitScheduleEmpty'", LinearLayout.class);
    target.clVideoTime = Utils.findRequiredViewAsType(source, R.id.cl_video_time, "field 'clVideoTime'", ConstraintLayout.class);
    target.tvVideoServiceAppointTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_video_service_appoint_time_limit, "field 'tvVideoServiceAppointTimeLimit'", TextView.class);
    target.llVideoServiceAppointTimeLimit = Utils.findRequiredViewAsType(source, R.id.ll_video_service_appoint_time_limit, "field 'llVideoServiceAppointTimeLimit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoServiceAct target = this.target;
    // A second call lands here and throws, because the first call nulled this.target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding object no longer keeps the activity alive,
    // even if a later step fails.
    this.target = null;

    // Nulling each field lets the views be collected once the activity is gone; any code that
    // reads these fields after unbind gets null.
    target.tvServiceName = null;
    target.cbVideoService = null;
    target.tvServiceDesc = null;
    target.tvVideoServiceAmount = null;
    target.llVideoServiceAmount = null;
    target.tvVideoServiceSingleDuration = null;
    target.llVideoServiceSingleDuration = null;
    target.cbFreeTimeVideoService = null;
    target.cbVideoServiceCallRemind = null;
    target.cbVideoServiceCallInquiry = null;
    target.cbVideoServiceCallInitiateAuth = null;
    target.rvVisitInfo = null;
    target.llVisitSchedule = null;
    target.tvAddVisitSchedule = null;
    target.tvEditVisitSchedule = null;
    target.llVisitScheduleEmpty = null;
    target.clVideoTime = null;
    target.tvVideoServiceAppointTimeLimit = null;
    target.llVideoServiceAppointTimeLimit = null;
  }
}
