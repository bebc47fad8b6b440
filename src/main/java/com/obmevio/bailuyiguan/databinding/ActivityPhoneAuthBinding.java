/*
 * Binds the activity_phone_auth layout: a LinearLayout root, an EditText for the auth code, an
 * exit ImageView, two TextViews and an indicator View. Callers get an instance either from
 * inflate, which hands the new tree to bind, or from bind called directly on an existing tree.
 * bind finds all five children or throws, naming the first missing ID.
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

public final class ActivityPhoneAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final View viewEtBarIndicator;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityPhoneAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etAuthCode,
      @NonNull ImageView ivExit, @NonNull TextView tvGetSmsCode, @NonNull TextView tvNextStep,
      @NonNull View viewEtBarIndicator) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.ivExit = ivExit;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvNextStep = tvNextStep;
    this.viewEtBarIndicator = viewEtBarIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens through addView, and a null
   * parent with attachToParent true throws there.
   */
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The shared id variable tracks which lookup is running, so when one returns null the break
   * leaves it on that ID. Example: for a tree lacking iv_exit, the message names iv_exit, and
   * tv_get_sms_code and the IDs after it are never looked up. The root must be a LinearLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_auth_code;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view_et_bar_indicator;
      View viewEtBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEtBarIndicator == null) {
        break missingId;
      }

      return new ActivityPhoneAuthBinding((LinearLayout) rootView, etAuthCode, ivExit, tvGetSmsCode,
          tvNextStep, viewEtBarIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
