/*
 * Binds the activity_owned_dept_team_detail layout, exposing its LinearLayout root, a
 * RelativeLayout, a LinearLayout and two TextViews as public final fields. Inflation and binding
 * are split: inflate only creates the view tree, and bind does the id lookups, the root cast and
 * the error report. bind requires all four views, and the first one it fails to find ends the
 * lookup with an exception.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityOwnedDeptTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llAddMember;

  @NonNull
  public final LinearLayout llDissolveSuccessful;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvReturnToHome;

  private ActivityOwnedDeptTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llAddMember, @NonNull LinearLayout llDissolveSuccessful,
      @NonNull TextView tvAddMember, @NonNull TextView tvReturnToHome) {
    this.rootView = rootView;
    this.llAddMember = llAddMember;
    this.llDissolveSuccessful = llDissolveSuccessful;
    this.tvAddMember = tvAddMember;
    this.tvReturnToHome = tvReturnToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so attaching it or passing it to
    // setContentView shows the views held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityOwnedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_owned_dept_team_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnedDeptTeamDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order of the fields. If ll_add_member is absent, id stays
    // R.id.ll_add_member and none of the other three views are searched for.
    missingId: {
      id = R.id.ll_add_member;
      RelativeLayout llAddMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.ll_dissolve_successful;
      LinearLayout llDissolveSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (llDissolveSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_return_to_home;
      TextView tvReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToHome == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOwnedDeptTeamDetailBinding((LinearLayout) rootView, llAddMember,
          llDissolveSuccessful, tvAddMember, tvReturnToHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
