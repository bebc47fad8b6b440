/*
 * Binds VideoConsultingRoomAct's annotated fields to views. The constructor looks up each view by
 * id under the given root and assigns it to the matching activity field. The one-argument form
 * uses the window's decor view as that root. unbind sets those fields back to null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity until unbind; a null target means the bindings were already cleared.
 */
public class VideoConsultingRoomAct_ViewBinding implements Unbinder {
  private VideoConsultingRoomAct target;

  public VideoConsultingRoomAct_ViewBinding(VideoConsultingRoomAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoConsultingRoomAct_ViewBinding(VideoConsultingRoomAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the string names the field in that error.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    target.rbVideoRoomList = Utils.findRequiredViewAsType(source, R.id.rb_video_room_list, "field 'rbVideoRoomList'", RadioButton.class);
    target.rbUnCompletedList = Utils.findRequiredViewAsType(source, R.id.rb_uncompleted_order_list, "field 'rbUnCompletedList'", RadioButton.class);
    target.rbCompletedList = Utils.findRequiredViewAsType(source, R.id.rb_completed_list, "field 'rbCompletedList'", RadioButton.class);
    target.rgSwitchConsultingStatus = Utils.findRequiredViewAsType(source, R.id.rg_switch_consulting_status, "field 'rgSwitchConsultingStatus'", RadioGroup.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoticeAllPatients = Utils.findRequiredViewAsType(source, R.id.tv_notice_all_patients, "field 'tvNoticeAllPatients'", TextView.class);
    target.ivMiniaturization = Utils.findRequiredViewAsType(source, R.id.iv_miniaturization, "field 'ivMiniaturization'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoConsultingRoomAct target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvConnectStatus = null;
    target.rbVideoRoomList = null;
    target.rbUnCompletedList = null;
    target.rbCompletedList = null;
    target.rgSwitchConsultingStatus = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvNoticeAllPatients = null;
    target.ivMiniaturization = null;
    target.llRoot = null;
  }
}
