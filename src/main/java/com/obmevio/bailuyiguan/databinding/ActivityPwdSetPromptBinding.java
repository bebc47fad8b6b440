/*
 * Wraps the activity_pwd_set_prompt layout, a LinearLayout with an ImageView and two TextViews, in
 * a holder of typed references. Callers either inflate through one of the overloads, which ends in
 * bind, or call bind on a tree they already built. bind finds iv_exit, tv_cancel_setting and
 * tv_set_pwd in that order and throws for the first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Only bind creates instances, after every lookup succeeded, so no field is null.
 */
public final class ActivityPwdSetPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCancelSetting;

  @NonNull
  public final TextView tvSetPwd;

  private ActivityPwdSetPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvCancelSetting, @NonNull TextView tvSetPwd) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvCancelSetting = tvCancelSetting;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation: the parent supplies layout params here, and with
    // attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pwd_set_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSetPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.iv_exit;
      // Searches below the root; the root view itself is not matched by id.
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_setting;
      TextView tvCancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSetting == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityPwdSetPromptBinding((LinearLayout) rootView, ivExit, tvCancelSetting,
          tvSetPwd);
    }
    // id is the lookup that failed, since the block is left right after that id is assigned and
    // tested.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the full resource, e.g.
    // "com.obmevio.bailuyiguan:id/tv_set_pwd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
