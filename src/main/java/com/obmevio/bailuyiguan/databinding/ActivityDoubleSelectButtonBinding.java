/*
 * Binds the activity_double_select_button layout: a LinearLayout root with one EditText and two
 * RelativeLayouts, found by ID. inflate delegates to bind. bind returns an instance only when all
 * three children exist, otherwise it throws with the missing ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityDoubleSelectButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommonPreName;

  @NonNull
  public final RelativeLayout rlAutoReplyTitle;

  @NonNull
  public final RelativeLayout rlConfirmSave;

  /**
   * Private and called only by bind once every lookup succeeded, so no field is null.
   */
  private ActivityDoubleSelectButtonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommonPreName, @NonNull RelativeLayout rlAutoReplyTitle,
      @NonNull RelativeLayout rlConfirmSave) {
    this.rootView = rootView;
    this.etCommonPreName = etCommonPreName;
    this.rlAutoReplyTitle = rlAutoReplyTitle;
    this.rlConfirmSave = rlConfirmSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached so inflate returns this layout's root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_double_select_button, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleSelectButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, and a null result breaks out to the throw. If
    // et_common_pre_name and rl_confirm_save are both missing, only et_common_pre_name is
    // reported.
    missingId: {
      id = R.id.et_common_pre_name;
      EditText etCommonPreName = ViewBindings.findChildViewById(rootView, id);
      if (etCommonPreName == null) {
        break missingId;
      }

      id = R.id.rl_auto_reply_title;
      RelativeLayout rlAutoReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoReplyTitle == null) {
        break missingId;
      }

      id = R.id.rl_confirm_save;
      RelativeLayout rlConfirmSave = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmSave == null) {
        break missingId;
      }

      return new ActivityDoubleSelectButtonBinding((LinearLayout) rootView, etCommonPreName,
          rlAutoReplyTitle, rlConfirmSave);
    }
    // Builds the message from the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
