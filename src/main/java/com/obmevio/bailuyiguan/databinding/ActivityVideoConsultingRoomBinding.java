/*
 * Binds the activity_video_consulting_room layout to typed view references. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up eight
 * required children by id in a fixed order. It either returns a holder for all of them or throws
 * an exception naming the first id it could not find. Callers reach the views through the public
 * final fields, and the tree itself through getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A binding exists only after every required view was found, so none of its fields is ever null.
 */
public final class ActivityVideoConsultingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final RadioButton rbCompletedList;

  @NonNull
  public final RadioButton rbUncompletedOrderList;

  @NonNull
  public final RadioButton rbVideoRoomList;

  @NonNull
  public final RadioGroup rgSwitchConsultingStatus;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvNoticeAllPatients;

  /**
   * The constructor is private, so bind is the only way to create a binding; it stores the views
   * exactly as they were found.
   */
  private ActivityVideoConsultingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull RadioButton rbCompletedList,
      @NonNull RadioButton rbUncompletedOrderList, @NonNull RadioButton rbVideoRoomList,
      @NonNull RadioGroup rgSwitchConsultingStatus, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDoctorName, @NonNull TextView tvNoticeAllPatients) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.rbCompletedList = rbCompletedList;
    this.rbUncompletedOrderList = rbUncompletedOrderList;
    this.rbVideoRoomList = rbVideoRoomList;
    this.rgSwitchConsultingStatus = rgSwitchConsultingStatus;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDoctorName = tvDoctorName;
    this.tvNoticeAllPatients = tvNoticeAllPatients;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the inflated tree; every view
   * held in the fields lies below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached, and its own layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityVideoConsultingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConsultingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_video_consulting_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoConsultingRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight past the return, and id still holds the id that failed. For
    // example, if both tv_doctor_name and tv_notice_all_patients are absent, the lookups stop at
    // tv_doctor_name and only that one is reported.
    missingId: {
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.rb_completed_list;
      RadioButton rbCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (rbCompletedList == null) {
        break missingId;
      }

      id = R.id.rb_uncompleted_order_list;
      RadioButton rbUncompletedOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rbUncompletedOrderList == null) {
        break missingId;
      }

      id = R.id.rb_video_room_list;
      RadioButton rbVideoRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoRoomList == null) {
        break missingId;
      }

      id = R.id.rg_switch_consulting_status;
      RadioGroup rgSwitchConsultingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchConsultingStatus == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_notice_all_patients;
      TextView tvNoticeAllPatients = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllPatients == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other view type
      // makes bind throw a ClassCastException here.
      return new ActivityVideoConsultingRoomBinding((LinearLayout) rootView, ivDoctorAvatar,
          rbCompletedList, rbUncompletedOrderList, rbVideoRoomList, rgSwitchConsultingStatus,
          tvConnectStatus, tvDoctorName, tvNoticeAllPatients);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
