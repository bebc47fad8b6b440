/*
 * Binds the activity_choose_account_to_login layout: a RelativeLayout root with one RecyclerView
 * and two TextViews, all required. bind looks each one up by id, throws naming the first missing
 * view, and otherwise stores all three views with the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityChooseAccountToLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvUserAccountList;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ActivityChooseAccountToLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvUserAccountList, @NonNull TextView tvLogIn,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.rvUserAccountList = rvUserAccountList;
    this.tvLogIn = tvLogIn;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's layout params; attaching happens only through
   * addView when attachToParent is true, which requires that parent not be null.
   */
  @NonNull
  public static ActivityChooseAccountToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_account_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_user_account_list, then tv_log_in, then tv_log_out; if the list is present but
   * both text views are missing, the block is left at tv_log_in.
   */
  @NonNull
  public static ActivityChooseAccountToLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.rv_user_account_list;
      RecyclerView rvUserAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAccountList == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityChooseAccountToLoginBinding((RelativeLayout) rootView, rvUserAccountList,
          tvLogIn, tvLogOut);
    }
    // Reports the id that failed by its full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
