/*
 * Holds references into the activity_passwd_setting layout: its LinearLayout root, two EditText
 * fields, an ImageView and a TextView. inflate creates the tree and hands it to bind, which finds
 * each child by id and stops at the first missing one with a NullPointerException that names it.
 * Each instance therefore carries all four views, set once in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityPasswdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmNewPasswd;

  @NonNull
  public final EditText etNewPasswd;

  @NonNull
  public final ImageView ivCancelPasswdSetting;

  @NonNull
  public final TextView tvCompleteSetting;

  private ActivityPasswdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmNewPasswd, @NonNull EditText etNewPasswd,
      @NonNull ImageView ivCancelPasswdSetting, @NonNull TextView tvCompleteSetting) {
    this.rootView = rootView;
    this.etConfirmNewPasswd = etConfirmNewPasswd;
    this.etNewPasswd = etNewPasswd;
    this.ivCancelPasswdSetting = ivCancelPasswdSetting;
    this.tvCompleteSetting = tvCompleteSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswdSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With the checks in this order, a tree lacking both et_new_passwd and tv_complete_setting is
    // reported as missing et_new_passwd only, because the block is left at the first failure.
    missingId: {
      id = R.id.et_confirm_new_passwd;
      EditText etConfirmNewPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPasswd == null) {
        break missingId;
      }

      id = R.id.et_new_passwd;
      EditText etNewPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswd == null) {
        break missingId;
      }

      id = R.id.iv_cancel_passwd_setting;
      ImageView ivCancelPasswdSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPasswdSetting == null) {
        break missingId;
      }

      id = R.id.tv_complete_setting;
      TextView tvCompleteSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSetting == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. The root cast requires rootView to be a
      // LinearLayout; otherwise ClassCastException is thrown.
      return new ActivityPasswdSettingBinding((LinearLayout) rootView, etConfirmNewPasswd,
          etNewPasswd, ivCancelPasswdSetting, tvCompleteSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
