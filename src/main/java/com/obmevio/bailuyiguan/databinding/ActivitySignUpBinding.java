/*
 * Binds the activity_sign_up layout, whose root is a RelativeLayout, to fifteen typed child views:
 * an AppCheckedImageView, three EditTexts, two RadioButtons with their RadioGroup, a nested
 * RelativeLayout and seven TextViews. Both inflate overloads hand the inflated root to bind, and
 * bind can also be used directly on an existing tree. The private constructor runs only after bind
 * has found every child, so all public fields stay non-null for the life of the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It differs from rlReturn, which is a child found by id,
   * although both are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own widget class, so the lookup in bind casts to AppCheckedImageView and
   * fails if the layout puts a different view under this id.
   */
  @NonNull
  public final AppCheckedImageView civTermsOfService;

  @NonNull
  public final EditText etDocName;

  @NonNull
  public final EditText etDocPhoneNumber;

  @NonNull
  public final EditText etDocSmsToken;

  @NonNull
  public final RadioButton rbNewDocFemale;

  @NonNull
  public final RadioButton rbNewDocMale;

  @NonNull
  public final RadioGroup rgNewDocSex;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocRegion;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTermsOfPrivacy;

  @NonNull
  public final TextView tvTermsOfService;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCheckedImageView civTermsOfService, @NonNull EditText etDocName,
      @NonNull EditText etDocPhoneNumber, @NonNull EditText etDocSmsToken,
      @NonNull RadioButton rbNewDocFemale, @NonNull RadioButton rbNewDocMale,
      @NonNull RadioGroup rgNewDocSex, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvDocHospital, @NonNull TextView tvDocRegion,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvSignUp, @NonNull TextView tvSmsCode,
      @NonNull TextView tvTermsOfPrivacy, @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.civTermsOfService = civTermsOfService;
    this.etDocName = etDocName;
    this.etDocPhoneNumber = etDocPhoneNumber;
    this.etDocSmsToken = etDocSmsToken;
    this.rbNewDocFemale = rbNewDocFemale;
    this.rbNewDocMale = rbNewDocMale;
    this.rgNewDocSex = rgNewDocSex;
    this.rlReturn = rlReturn;
    this.tvDocHospital = tvDocHospital;
    this.tvDocRegion = tvDocRegion;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvSignUp = tvSignUp;
    this.tvSmsCode = tvSmsCode;
    this.tvTermsOfPrivacy = tvTermsOfPrivacy;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. When parent is null, no layout
    // params are derived and attachToParent must be false.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, each setting id first; the first null leaves the block
    // with id naming that view.
    missingId: {
      id = R.id.civ_terms_of_service;
      AppCheckedImageView civTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (civTermsOfService == null) {
        break missingId;
      }

      id = R.id.et_doc_name;
      EditText etDocName = ViewBindings.findChildViewById(rootView, id);
      if (etDocName == null) {
        break missingId;
      }

      id = R.id.et_doc_phone_number;
      EditText etDocPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_doc_sms_token;
      EditText etDocSmsToken = ViewBindings.findChildViewById(rootView, id);
      if (etDocSmsToken == null) {
        break missingId;
      }

      // The radio buttons are looked up before their group, but each lookup searches from the same
      // root on its own, so this order only decides which missing id is reported first.
      id = R.id.rb_new_doc_female;
      RadioButton rbNewDocFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbNewDocFemale == null) {
        break missingId;
      }

      id = R.id.rb_new_doc_male;
      RadioButton rbNewDocMale = ViewBindings.findChildViewById(rootView, id);
      if (rbNewDocMale == null) {
        break missingId;
      }

      id = R.id.rg_new_doc_sex;
      RadioGroup rgNewDocSex = ViewBindings.findChildViewById(rootView, id);
      if (rgNewDocSex == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_doc_hospital;
      TextView tvDocHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvDocHospital == null) {
        break missingId;
      }

      id = R.id.tv_doc_region;
      TextView tvDocRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvDocRegion == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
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

      // The root is cast to RelativeLayout last, so a layout with every child present but a
      // different root type throws ClassCastException instead of the missing-view error.
      return new ActivitySignUpBinding((RelativeLayout) rootView, civTermsOfService, etDocName,
          etDocPhoneNumber, etDocSmsToken, rbNewDocFemale, rbNewDocMale, rgNewDocSex, rlReturn,
          tvDocHospital, tvDocRegion, tvGetSmsCode, tvSignUp, tvSmsCode, tvTermsOfPrivacy,
          tvTermsOfService);
    }
    // Example: if every view up to tv_sign_up is found and tv_sms_code is missing, id is
    // R.id.tv_sms_code and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
