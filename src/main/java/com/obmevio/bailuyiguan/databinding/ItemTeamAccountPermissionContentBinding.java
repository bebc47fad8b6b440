/*
 * Binds the item_team_account_permission_content layout: a LinearLayout root with one TextView
 * child. inflate creates the tree and hands it to bind. bind fetches that child by id and throws
 * if it is absent or the root is not a LinearLayout.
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

/**
 * A view binding for the layout of item_team_account_permission_content
 */
public final class ItemTeamAccountPermissionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id rv_team_account_permission_content must be a
   * TextView, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView rvTeamAccountPermissionContent;

  private ItemTeamAccountPermissionContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvTeamAccountPermissionContent) {
    this.rootView = rootView;
    this.rvTeamAccountPermissionContent = rvTeamAccountPermissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAccountPermissionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not adapted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAccountPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand only when requested; with attachToParent true a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_team_account_permission_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAccountPermissionContentBinding bind(@NonNull View rootView) {
    int id;
    // There is just one lookup, so any break here means rv_team_account_permission_content was not
    // found, and the message always names it.
    missingId: {
      id = R.id.rv_team_account_permission_content;
      TextView rvTeamAccountPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamAccountPermissionContent == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new ItemTeamAccountPermissionContentBinding((LinearLayout) rootView,
          rvTeamAccountPermissionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
