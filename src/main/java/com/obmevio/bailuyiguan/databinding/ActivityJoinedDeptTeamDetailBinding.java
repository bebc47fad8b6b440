/*
 * Binds the activity_joined_dept_team_detail layout, whose root must be a LinearLayout, to two
 * typed fields: the llQuitSuccessful container and the tvReturnToHome text view. inflate builds
 * the view tree and passes it to bind. bind resolves each id in turn, so the private constructor
 * only ever receives non-null views.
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

public final class ActivityJoinedDeptTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuitSuccessful;

  @NonNull
  public final TextView tvReturnToHome;

  private ActivityJoinedDeptTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuitSuccessful, @NonNull TextView tvReturnToHome) {
    this.rootView = rootView;
    this.llQuitSuccessful = llQuitSuccessful;
    this.tvReturnToHome = tvReturnToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinedDeptTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_joined_dept_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinedDeptTeamDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, because the
    // block otherwise always ends in a return. For example, if ll_quit_successful is found but
    // tv_return_to_home is not, id stays at tv_return_to_home and the message names that id.
    missingId: {
      id = R.id.ll_quit_successful;
      LinearLayout llQuitSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (llQuitSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_return_to_home;
      TextView tvReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToHome == null) {
        break missingId;
      }

      return new ActivityJoinedDeptTeamDetailBinding((LinearLayout) rootView, llQuitSuccessful,
          tvReturnToHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
