/*
 * Binds the add-team-account layout to typed view references. The inflate overloads build the view
 * tree from R.layout.activity_add_team_account and pass its root to bind. bind looks up eight
 * required views under a LinearLayout root and hands them to the private constructor, which stores
 * them in final fields. Callers either inflate through this class or call bind on a view they
 * inflated themselves. In both cases every field is non-null, because bind throws rather than
 * return a partly filled binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAddTeamAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the given view to
   * LinearLayout only after all lookups succeed, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTeamAccountName;

  @NonNull
  public final EditText etTeamAccountPhone;

  @NonNull
  public final RecyclerView rvTeamAccount;

  @NonNull
  public final Switch swEnableReviewSubAccountRecipe;

  @NonNull
  public final TextView tvAccountLevelText;

  @NonNull
  public final TextView tvAuthBind;

  @NonNull
  public final TextView tvEnableReviewSubAccountRecipe;

  @NonNull
  public final View viewBottomPlaceholder;

  /**
   * Private, so bind is the only way to create an instance, and that is what guarantees all nine
   * references are present.
   */
  private ActivityAddTeamAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTeamAccountName, @NonNull EditText etTeamAccountPhone,
      @NonNull RecyclerView rvTeamAccount, @NonNull Switch swEnableReviewSubAccountRecipe,
      @NonNull TextView tvAccountLevelText, @NonNull TextView tvAuthBind,
      @NonNull TextView tvEnableReviewSubAccountRecipe, @NonNull View viewBottomPlaceholder) {
    this.rootView = rootView;
    this.etTeamAccountName = etTeamAccountName;
    this.etTeamAccountPhone = etTeamAccountPhone;
    this.rvTeamAccount = rvTeamAccount;
    this.swEnableReviewSubAccountRecipe = swEnableReviewSubAccountRecipe;
    this.tvAccountLevelText = tvAccountLevelText;
    this.tvAuthBind = tvAuthBind;
    this.tvEnableReviewSubAccountRecipe = tvEnableReviewSubAccountRecipe;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent only supplies layout
    // parameters. Attaching is done by hand below, and the root is bound either way. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_team_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID it was searching
    // for, and only the success path returns from inside.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest one listed here is named.
      id = R.id.et_team_account_name;
      EditText etTeamAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamAccountName == null) {
        break missingId;
      }

      id = R.id.et_team_account_phone;
      EditText etTeamAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTeamAccountPhone == null) {
        break missingId;
      }

      id = R.id.rv_team_account;
      RecyclerView rvTeamAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamAccount == null) {
        break missingId;
      }

      id = R.id.sw_enable_review_sub_account_recipe;
      Switch swEnableReviewSubAccountRecipe = ViewBindings.findChildViewById(rootView, id);
      if (swEnableReviewSubAccountRecipe == null) {
        break missingId;
      }

      id = R.id.tv_account_level_text;
      TextView tvAccountLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLevelText == null) {
        break missingId;
      }

      id = R.id.tv_auth_bind;
      TextView tvAuthBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBind == null) {
        break missingId;
      }

      id = R.id.tv_enable_review_sub_account_recipe;
      TextView tvEnableReviewSubAccountRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableReviewSubAccountRecipe == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this ID passes; only its absence fails.
      id = R.id.view_bottom_placeholder;
      View viewBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlaceholder == null) {
        break missingId;
      }

      return new ActivityAddTeamAccountBinding((LinearLayout) rootView, etTeamAccountName,
          etTeamAccountPhone, rvTeamAccount, swEnableReviewSubAccountRecipe, tvAccountLevelText,
          tvAuthBind, tvEnableReviewSubAccountRecipe, viewBottomPlaceholder);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, so a missing tv_auth_bind produces "Missing required view with ID:
    // <package>:id/tv_auth_bind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
