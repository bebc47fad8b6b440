/*
 * Wraps the activity_one_key_login layout, giving callers its LinearLayout root and six children:
 * an AppCheckedImageView and five TextViews. Callers either inflate through a static inflate
 * method or hand an already inflated tree to bind. In both cases bind resolves the six ids one
 * after another and stops at the first that is absent, throwing instead of returning a partial
 * binding. The only constructor is private, and bind calls it only after every lookup succeeds, so
 * each public field is non-null on any instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civTermsOfService;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTermsOfPrivacy;

  @NonNull
  public final TextView tvTermsOfService;

  private ActivityOneKeyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civTermsOfService, @NonNull TextView tvChangePhoneNumber,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTermsOfPrivacy, @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.civTermsOfService = civTermsOfService;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTermsOfPrivacy = tvTermsOfPrivacy;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // declared on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      // The root is added after inflation so that the view passed to bind is the root rather than
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. For instance, if civ_terms_of_service and tv_change_phone_number
    // are present but tv_one_key_login is absent, the block exits with id equal to
    // R.id.tv_one_key_login, and the last three views are never searched.
    missingId: {
      id = R.id.civ_terms_of_service;
      AppCheckedImageView civTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (civTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_number;
      TextView tvChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      // The root view must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityOneKeyLoginBinding((LinearLayout) rootView, civTermsOfService,
          tvChangePhoneNumber, tvOneKeyLogin, tvPhoneNumber, tvTermsOfPrivacy, tvTermsOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
