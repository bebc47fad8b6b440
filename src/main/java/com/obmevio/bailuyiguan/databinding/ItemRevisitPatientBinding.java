/*
 * Holds the views of the item_revisit_patient layout: a CircleImageView avatar, the name, sex-age
 * and remark text views, and an AppCompatCheckedTextView for the revisit remind state, which can
 * carry a checked flag. Both inflate overloads end in bind. bind finds the five children in a
 * fixed order and builds the holder only when all exist, so no field is ever null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRevisitPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final AppCompatCheckedTextView tvRevisitRemindStat;

  private ItemRevisitPatientBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSexAge, @NonNull TextView tvRemark,
      @NonNull AppCompatCheckedTextView tvRevisitRemindStat) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
    this.tvRemark = tvRemark;
    this.tvRevisitRemindStat = tvRevisitRemindStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevisitPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without container layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The explicit addView below attaches the
    // root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_revisit_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevisitPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose tv_remark is missing: the avatar, name and sex-age lookups pass, id is set to
    // R.id.tv_remark, the block breaks before tv_revisit_remind_stat is searched, and tv_remark is
    // reported.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_revisit_remind_stat;
      // The view under this id must be an AppCompatCheckedTextView or a subclass; a plain TextView
      // would fail the assignment with ClassCastException.
      AppCompatCheckedTextView tvRevisitRemindStat = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitRemindStat == null) {
        break missingId;
      }

      return new ItemRevisitPatientBinding((LinearLayout) rootView, ivPatientAvatar,
          tvPatientName, tvPatientSexAge, tvRemark, tvRevisitRemindStat);
    }
    // Reached only by a break, so id always names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
