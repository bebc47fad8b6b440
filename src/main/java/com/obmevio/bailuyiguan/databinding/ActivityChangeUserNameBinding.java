/*
 * Binds the activity_change_user_name layout, whose root is a LinearLayout, to final fields for
 * its AppTitlebar and its EditText. inflate builds the tree and hands it to bind. bind requires
 * both views and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityChangeUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText changeusername;

  /**
   * Private, so an instance only comes from bind with both views present.
   */
  private ActivityChangeUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText changeusername) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.changeusername = changeusername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * app_titlebar is checked before changeusername, so if both are missing only app_titlebar is
   * reported.
   */
  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.changeusername;
      EditText changeusername = ViewBindings.findChildViewById(rootView, id);
      if (changeusername == null) {
        break missingId;
      }

      return new ActivityChangeUserNameBinding((LinearLayout) rootView, appTitlebar,
          changeusername);
    }
    // For example, a missing changeusername gives a name ending in ":id/changeusername".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
