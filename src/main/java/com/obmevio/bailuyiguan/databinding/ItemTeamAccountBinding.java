/*
 * Binds an item_team_account row: five text views on a ConstraintLayout root, for bind time, bind
 * status, level, name and phone. inflate produces the tree and passes it to bind. bind looks each
 * view up by id in a fixed order and throws as soon as one is absent. Fields are final and set
 * once in the private constructor, so a binding always refers to the views of exactly one inflated
 * row.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A view binding for the layout of item_team_account
 */
public final class ItemTeamAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBindAt;

  @NonNull
  public final TextView tvTeamAccountBindStatus;

  @NonNull
  public final TextView tvTeamAccountLevel;

  @NonNull
  public final TextView tvTeamAccountName;

  @NonNull
  public final TextView tvTeamAccountPhone;

  /**
   * Called only from bind once all five lookups succeeded, so no field here is null.
   */
  private ItemTeamAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBindAt,
      @NonNull TextView tvTeamAccountBindStatus, @NonNull TextView tvTeamAccountLevel,
      @NonNull TextView tvTeamAccountName, @NonNull TextView tvTeamAccountPhone) {
    this.rootView = rootView;
    this.tvBindAt = tvBindAt;
    this.tvTeamAccountBindStatus = tvTeamAccountBindStatus;
    this.tvTeamAccountLevel = tvTeamAccountLevel;
    this.tvTeamAccountName = tvTeamAccountName;
    this.tvTeamAccountPhone = tvTeamAccountPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits a parent, leaving root layout params unresolved; prefer the parent-taking overload
    // inside a RecyclerView or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent gives correctly typed params; the explicit
    // addView then attaches only on request. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_team_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAccountBinding bind(@NonNull View rootView) {
    int id;
    // Order is bind-at, bind status, level, name, phone. If, say, both level and phone are
    // missing, the first break leaves id at tv_team_account_level, and only that id is reported.
    missingId: {
      id = R.id.tv_bind_at;
      TextView tvBindAt = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAt == null) {
        break missingId;
      }

      id = R.id.tv_team_account_bind_status;
      TextView tvTeamAccountBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccountBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_account_level;
      TextView tvTeamAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccountLevel == null) {
        break missingId;
      }

      id = R.id.tv_team_account_name;
      TextView tvTeamAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccountName == null) {
        break missingId;
      }

      id = R.id.tv_team_account_phone;
      TextView tvTeamAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccountPhone == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemTeamAccountBinding((ConstraintLayout) rootView, tvBindAt, tvTeamAccountBindStatus,
          tvTeamAccountLevel, tvTeamAccountName, tvTeamAccountPhone);
    }
    // The resource name makes the message read e.g. com.obmevio.bailuyiguan:id/tv_bind_at rather than
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
