/*
 * Binds the activity_show_patient_comment layout, a LinearLayout root holding two CheckBoxes, to
 * final fields. The inflate overloads inflate the layout and hand it to bind, which looks up both
 * CheckBoxes and throws if either is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityShowPatientCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMedCommentNoticeEnabled;

  @NonNull
  public final CheckBox cbShowPatientComment;

  private ActivityShowPatientCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMedCommentNoticeEnabled, @NonNull CheckBox cbShowPatientComment) {
    this.rootView = rootView;
    this.cbMedCommentNoticeEnabled = cbMedCommentNoticeEnabled;
    this.cbShowPatientComment = cbShowPatientComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPatientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPatientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; attaching by hand keeps the returned view
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_show_patient_comment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPatientCommentBinding bind(@NonNull View rootView) {
    int id;
    // If cb_med_comment_notice_enabled is missing, the second lookup never runs, so the message
    // names only that first id.
    missingId: {
      id = R.id.cb_med_comment_notice_enabled;
      CheckBox cbMedCommentNoticeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (cbMedCommentNoticeEnabled == null) {
        break missingId;
      }

      id = R.id.cb_show_patient_comment;
      CheckBox cbShowPatientComment = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPatientComment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which matches the field type and the
      // type getRoot returns.
      return new ActivityShowPatientCommentBinding((LinearLayout) rootView,
          cbMedCommentNoticeEnabled, cbShowPatientComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
