/*
 * Binds the frag_code_login layout, a LinearLayout with eight required children: one
 * AppCheckedImageView, two EditTexts and five TextViews. inflate builds the tree and optionally
 * attaches it. bind then looks up each child by id in a fixed order and either builds the binding
 * or throws naming the first id not found.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * The public child fields are final and set only by the private constructor, so callers can read
 * them but cannot replace them.
 */
public final class FragCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civTermsOfService;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvClickCodeLogin;

  @NonNull
  public final TextView tvClickGetVerificationCode;

  @NonNull
  public final TextView tvDocReg;

  @NonNull
  public final TextView tvTermsOfPrivacy;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Arguments arrive in the same order that bind looks them up. Swapping two TextView arguments
   * would still compile, so this order must be kept in step with bind.
   */
  private FragCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civTermsOfService, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerificationCode, @NonNull TextView tvClickCodeLogin,
      @NonNull TextView tvClickGetVerificationCode, @NonNull TextView tvDocReg,
      @NonNull TextView tvTermsOfPrivacy, @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.civTermsOfService = civTermsOfService;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.tvClickCodeLogin = tvClickCodeLogin;
    this.tvClickGetVerificationCode = tvClickGetVerificationCode;
    this.tvDocReg = tvDocReg;
    this.tvTermsOfPrivacy = tvTermsOfPrivacy;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.frag_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCodeLoginBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id, which is reported below.
    int id;
    // For example, if both et_phone_num and tv_doc_reg are missing, the break comes at
    // et_phone_num, so only that id is reported.
    missingId: {
      id = R.id.civ_terms_of_service;
      // The result is cast to the project's AppCheckedImageView, so the view under this id must be
      // of that type.
      AppCheckedImageView civTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (civTermsOfService == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_click_code_login;
      TextView tvClickCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCodeLogin == null) {
        break missingId;
      }

      // A lookup runs only if every earlier one found its view.
      id = R.id.tv_click_get_verification_code;
      TextView tvClickGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvClickGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_doc_reg;
      TextView tvDocReg = ViewBindings.findChildViewById(rootView, id);
      if (tvDocReg == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_privacy;
      TextView tvTermsOfPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and reaching this line means all eight lookups
      // succeeded.
      return new FragCodeLoginBinding((LinearLayout) rootView, civTermsOfService, etPhoneNum,
          etVerificationCode, tvClickCodeLogin, tvClickGetVerificationCode, tvDocReg,
          tvTermsOfPrivacy, tvTermsOfService);
    }
    // Only one missing id is reported per call, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
