/*
 * Binds the custom visit-setting layout: a RelativeLayout root with a close icon, two text
 * actions, an editable visit number, a visit-time label and a separate click-target view. Unlike
 * the other fields, clVisitSetting is the root itself, so it and getRoot return the same object.
 * bind resolves the six remaining children in a fixed order and builds the binding only when each
 * one is present. Both inflate overloads funnel into bind, so any root passed in must match this
 * layout's structure.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutCustomVisitSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout clVisitSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancelOutpatient;

  @NonNull
  public final TextView tvConfirmSetting;

  /**
   * Typed as EditText, so the visit number is an editable field rather than a plain label.
   */
  @NonNull
  public final EditText tvVisitNum;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Declared only as View, so whatever widget type carries view_visit_time_click in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View viewVisitTimeClick;

  private LayoutCustomVisitSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clVisitSetting, @NonNull ImageView ivClose,
      @NonNull TextView tvCancelOutpatient, @NonNull TextView tvConfirmSetting,
      @NonNull EditText tvVisitNum, @NonNull TextView tvVisitTime,
      @NonNull View viewVisitTimeClick) {
    this.rootView = rootView;
    this.clVisitSetting = clVisitSetting;
    this.ivClose = ivClose;
    this.tvCancelOutpatient = tvCancelOutpatient;
    this.tvConfirmSetting = tvConfirmSetting;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitTime = tvVisitTime;
    this.viewVisitTimeClick = viewVisitTimeClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_custom_visit_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVisitSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup and needs no null check; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout clVisitSetting = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_outpatient;
      TextView tvCancelOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOutpatient == null) {
        break missingId;
      }

      id = R.id.tv_confirm_setting;
      TextView tvConfirmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSetting == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      // A view of another type under this id fails with ClassCastException on this assignment,
      // since the declared type is not checked by the lookup itself.
      EditText tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.view_visit_time_click;
      View viewVisitTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitTimeClick == null) {
        break missingId;
      }

      // rootView and clVisitSetting go in as the same object.
      return new LayoutCustomVisitSettingBinding((RelativeLayout) rootView, clVisitSetting, ivClose,
          tvCancelOutpatient, tvConfirmSetting, tvVisitNum, tvVisitTime, viewVisitTimeClick);
    }
    // Example: if every view except tv_visit_time is present, the first four checks pass, id is
    // left at R.id.tv_visit_time, and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
