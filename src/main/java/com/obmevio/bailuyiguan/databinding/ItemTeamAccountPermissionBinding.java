/*
 * Binds an item_team_account_permission row on a ConstraintLayout root. The row holds the app's
 * own checked image view, a nested RecyclerView, a text view and a plain View. inflate builds the
 * tree and bind resolves all four children by id or throws naming the first missing one. This
 * class only exposes the RecyclerView; it sets no adapter or layout manager on it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * A view binding for the layout of item_team_account_permission
 */
public final class ItemTeamAccountPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCheckedImageView. findChildViewById returns a generic type that is cast at this
   * assignment, so a view with this id of another class throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCheckedImageView cbTeamAccoumt;

  @NonNull
  public final RecyclerView rvTeamAccountPermission;

  @NonNull
  public final TextView tvTeamAccoumt;

  /**
   * Held as a plain View, so bind accepts any view class under view_click_event and only checks
   * that it exists.
   */
  @NonNull
  public final View viewClickEvent;

  private ItemTeamAccountPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCheckedImageView cbTeamAccoumt,
      @NonNull RecyclerView rvTeamAccountPermission, @NonNull TextView tvTeamAccoumt,
      @NonNull View viewClickEvent) {
    this.rootView = rootView;
    this.cbTeamAccoumt = cbTeamAccoumt;
    this.rvTeamAccountPermission = rvTeamAccountPermission;
    this.tvTeamAccoumt = tvTeamAccoumt;
    this.viewClickEvent = viewClickEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAccountPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAccountPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params are built for parent but attaching is left to the branch below; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_team_account_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAccountPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cb_team_accoumt, rv_team_account_permission, tv_team_accoumt,
    // view_click_event; id holds whichever failed first when the block is left by break.
    missingId: {
      id = R.id.cb_team_accoumt;
      AppCheckedImageView cbTeamAccoumt = ViewBindings.findChildViewById(rootView, id);
      if (cbTeamAccoumt == null) {
        break missingId;
      }

      id = R.id.rv_team_account_permission;
      RecyclerView rvTeamAccountPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamAccountPermission == null) {
        break missingId;
      }

      id = R.id.tv_team_accoumt;
      TextView tvTeamAccoumt = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccoumt == null) {
        break missingId;
      }

      id = R.id.view_click_event;
      View viewClickEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewClickEvent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTeamAccountPermissionBinding((ConstraintLayout) rootView, cbTeamAccoumt,
          rvTeamAccountPermission, tvTeamAccoumt, viewClickEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
