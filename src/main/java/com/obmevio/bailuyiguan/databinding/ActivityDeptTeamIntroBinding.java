/*
 * Binds the team-intro layout, a LinearLayout root, to a Banner and a TextView held in final
 * fields. The inflate overloads build the tree and hand its root to bind. bind resolves both
 * children by id before constructing the binding, so a caller never sees a partly filled instance.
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
import com.youth.banner.Banner;

public final class ActivityDeptTeamIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerDeptTeamIntro;

  @NonNull
  public final TextView tvCreateDeptTeam;

  private ActivityDeptTeamIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerDeptTeamIntro, @NonNull TextView tvCreateDeptTeam) {
    this.rootView = rootView;
    this.bannerDeptTeamIntro = bannerDeptTeamIntro;
    this.tvCreateDeptTeam = tvCreateDeptTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptTeamIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptTeamIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. It is added to parent only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dept_team_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptTeamIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so a break leaves it naming the missing view. A missing
    // banner stops the search before the text view is tried.
    missingId: {
      id = R.id.banner_dept_team_intro;
      Banner bannerDeptTeamIntro = ViewBindings.findChildViewById(rootView, id);
      if (bannerDeptTeamIntro == null) {
        break missingId;
      }

      id = R.id.tv_create_dept_team;
      TextView tvCreateDeptTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDeptTeam == null) {
        break missingId;
      }

      return new ActivityDeptTeamIntroBinding((LinearLayout) rootView, bannerDeptTeamIntro,
          tvCreateDeptTeam);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
