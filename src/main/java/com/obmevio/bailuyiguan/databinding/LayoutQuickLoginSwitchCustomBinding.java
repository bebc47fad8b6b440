/*
 * Binds layout_quick_login_switch_custom, a RelativeLayout root, to two TextViews and a plain
 * View. Both inflate overloads hand the inflated root to bind, which looks up tv_password_login,
 * tv_switch_account and view_divider in that order and constructs the binding only if all three
 * are present, otherwise throwing with the missing id's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutQuickLoginSwitchCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvSwitchAccount;

  /**
   * Plain View type, so any view class with id view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private LayoutQuickLoginSwitchCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvSwitchAccount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSwitchAccount = tvSwitchAccount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginSwitchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have no container to be resolved against, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginSwitchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quick_login_switch_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginSwitchCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only view_divider is missing, the first two lookups succeed, id ends as
    // R.id.view_divider and the exception message names it; with all three present, the cast below
    // still needs a RelativeLayout root.
    missingId: {
      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutQuickLoginSwitchCustomBinding((RelativeLayout) rootView, tvPasswordLogin,
          tvSwitchAccount, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
