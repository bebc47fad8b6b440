/*
 * Holds the views of a pattern lock screen: an exit icon, a PatternLockerView and three text views
 * under a LinearLayout root. inflate builds R.layout.activity_pattern_locker and calls bind, which
 * resolves the five children in declaration order. It constructs the object only after all five
 * are found, so each field is non-null. A layout lacking any of them fails at bind with a
 * NullPointerException that names the first missing ID.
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
import com.github.ihsg.patternlocker.PatternLockerView;

public final class ActivityPatternLockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final PatternLockerView patternLockView;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvPatternLockerPrompt;

  @NonNull
  public final TextView tvPatternLockerType;

  /**
   * The only path to this constructor is bind, so callers cannot build a binding around views that
   * were never found.
   */
  private ActivityPatternLockerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull PatternLockerView patternLockView, @NonNull TextView tvForgotPwd,
      @NonNull TextView tvPatternLockerPrompt, @NonNull TextView tvPatternLockerType) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.patternLockView = patternLockView;
    this.tvForgotPwd = tvForgotPwd;
    this.tvPatternLockerPrompt = tvPatternLockerPrompt;
    this.tvPatternLockerType = tvPatternLockerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes unresolved against any parent; the
    // caller chooses where to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; passing true would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_pattern_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // A missing iv_exit ends the search before this point, so the lock view is looked up only
      // once the exit icon exists.
      id = R.id.pattern_lock_view;
      PatternLockerView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_pattern_locker_prompt;
      TextView tvPatternLockerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternLockerPrompt == null) {
        break missingId;
      }

      id = R.id.tv_pattern_locker_type;
      TextView tvPatternLockerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternLockerType == null) {
        break missingId;
      }

      return new ActivityPatternLockerBinding((LinearLayout) rootView, ivExit, patternLockView,
          tvForgotPwd, tvPatternLockerPrompt, tvPatternLockerType);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
