/*
 * Binds the six required views of the activity_change_passwd layout to final fields: an
 * AppTitlebar, three EditTexts and two TextViews. inflate creates the view tree and always
 * finishes through bind. bind finds each view by id in a set order and builds the binding only if
 * none is missing. Callers keep the returned object and reach the root through getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityChangePasswdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etConfirmPasswd;

  @NonNull
  public final EditText etNewPasswd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvCommitChange;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private; bind is the only caller, so every stored view has already been checked against null.
   */
  private ActivityChangePasswdBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etConfirmPasswd,
      @NonNull EditText etNewPasswd, @NonNull EditText etSmsCode,
      @NonNull TextView tvCommitChange, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etConfirmPasswd = etConfirmPasswd;
    this.etNewPasswd = etNewPasswd;
    this.etSmsCode = etSmsCode;
    this.tvCommitChange = tvCommitChange;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching here with addView keeps the returned root the layout
    // root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported: with et_confirm_passwd and et_new_passwd both gone, the
   * block exits at et_confirm_passwd and et_new_passwd is never looked up.
   */
  @NonNull
  public static ActivityChangePasswdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_confirm_passwd;
      EditText etConfirmPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswd == null) {
        break missingId;
      }

      id = R.id.et_new_passwd;
      EditText etNewPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_commit_change;
      TextView tvCommitChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitChange == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityChangePasswdBinding((LinearLayout) rootView, appTitlebar, etConfirmPasswd,
          etNewPasswd, etSmsCode, tvCommitChange, tvGetSmsCode);
    }
    // For example, if et_sms_code is the first absent view, the message ends with
    // "com.obmevio.bailuyiguan:id/et_sms_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
