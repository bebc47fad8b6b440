/*
 * Holds typed references to the views of the activity_edit_team_account layout under a
 * LinearLayout root: a RecyclerView, a Switch, several text views, an ExtAppCompatCheckedTextView
 * and a trailing placeholder view. inflate creates the tree and forwards it to bind. bind resolves
 * nine children by id in a fixed order and either returns a binding whose fields are all non-null
 * or throws, naming the first missing id. The binding only holds references; it sets no adapter,
 * listener or checked state, so that work is left to the code holding the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public final class ActivityEditTeamAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available through this field, whatever
   * TextView subclass the layout uses.
   */
  @NonNull
  public final TextView etTeamAccountName;

  @NonNull
  public final TextView etTeamAccountPhone;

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
  public final ExtAppCompatCheckedTextView tvShowSubAccountPermission;

  /**
   * Typed as plain View, so bind only needs an element with this id to exist; the element's class
   * in the layout is not checked.
   */
  @NonNull
  public final View viewBottomPlaceholder;

  private ActivityEditTeamAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etTeamAccountName, @NonNull TextView etTeamAccountPhone,
      @NonNull RecyclerView rvTeamAccount, @NonNull Switch swEnableReviewSubAccountRecipe,
      @NonNull TextView tvAccountLevelText, @NonNull TextView tvAuthBind,
      @NonNull TextView tvEnableReviewSubAccountRecipe,
      @NonNull ExtAppCompatCheckedTextView tvShowSubAccountPermission,
      @NonNull View viewBottomPlaceholder) {
    this.rootView = rootView;
    this.etTeamAccountName = etTeamAccountName;
    this.etTeamAccountPhone = etTeamAccountPhone;
    this.rvTeamAccount = rvTeamAccount;
    this.swEnableReviewSubAccountRecipe = swEnableReviewSubAccountRecipe;
    this.tvAccountLevelText = tvAccountLevelText;
    this.tvAuthBind = tvAuthBind;
    this.tvEnableReviewSubAccountRecipe = tvEnableReviewSubAccountRecipe;
    this.tvShowSubAccountPermission = tvShowSubAccountPermission;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTeamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params on the
    // root and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_edit_team_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTeamAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_team_account_name;
      TextView etTeamAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamAccountName == null) {
        break missingId;
      }

      id = R.id.et_team_account_phone;
      TextView etTeamAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTeamAccountPhone == null) {
        break missingId;
      }

      id = R.id.rv_team_account;
      // The lookup's result is cast to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tv_show_sub_account_permission;
      ExtAppCompatCheckedTextView tvShowSubAccountPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSubAccountPermission == null) {
        break missingId;
      }

      id = R.id.view_bottom_placeholder;
      View viewBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlaceholder == null) {
        break missingId;
      }

      return new ActivityEditTeamAccountBinding((LinearLayout) rootView, etTeamAccountName,
          etTeamAccountPhone, rvTeamAccount, swEnableReviewSubAccountRecipe, tvAccountLevelText,
          tvAuthBind, tvEnableReviewSubAccountRecipe, tvShowSubAccountPermission,
          viewBottomPlaceholder);
    }
    // Example: if the first six lookups succeed and tv_enable_review_sub_account_recipe is absent,
    // id still holds that resource, the last two lookups never run, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
