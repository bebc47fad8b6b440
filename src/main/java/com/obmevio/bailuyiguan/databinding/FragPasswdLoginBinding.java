/*
 * Binds the password login layout, a LinearLayout root holding a checkable terms image, phone and
 * password inputs and four text views, to typed fields. An instance comes from an inflate
 * overload, which inflates R.layout.frag_passwd_login and passes the root to bind, or from calling
 * bind on a tree that is already inflated. bind either returns a binding with every field set or
 * throws, so no held instance has a null view.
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

public final class FragPasswdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civTermsOfService;

  @NonNull
  public final EditText etInputPasswd;

  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final TextView tvClickPasswdLogin;

  @NonNull
  public final TextView tvDocReg;

  @NonNull
  public final TextView tvTermsOfPrivacy;

  @NonNull
  public final TextView tvTermsOfService;

  private FragPasswdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civTermsOfService, @NonNull EditText etInputPasswd,
      @NonNull EditText etInputPhoneNum, @NonNull TextView tvClickPasswdLogin,
      @NonNull TextView tvDocReg, @NonNull TextView tvTermsOfPrivacy,
      @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.civTermsOfService = civTermsOfService;
    this.etInputPasswd = etInputPasswd;
    this.etInputPhoneNum = etInputPhoneNum;
    this.tvClickPasswdLogin = tvClickPasswdLogin;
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
  public static FragPasswdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPasswdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.frag_passwd_login, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPasswdLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Children are checked in alphabetical order of id name, and the first absent one stops the
    // search. If civ_terms_of_service is found but et_input_passwd is not, id still holds
    // R.id.et_input_passwd at the break, and only that view is named.
    missingId: {
      id = R.id.civ_terms_of_service;
      AppCheckedImageView civTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (civTermsOfService == null) {
        break missingId;
      }

      id = R.id.et_input_passwd;
      EditText etInputPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPasswd == null) {
        break missingId;
      }

      id = R.id.et_input_phone_num;
      EditText etInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_click_passwd_login;
      TextView tvClickPasswdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPasswdLogin == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragPasswdLoginBinding((LinearLayout) rootView, civTermsOfService, etInputPasswd,
          etInputPhoneNum, tvClickPasswdLogin, tvDocReg, tvTermsOfPrivacy, tvTermsOfService);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
