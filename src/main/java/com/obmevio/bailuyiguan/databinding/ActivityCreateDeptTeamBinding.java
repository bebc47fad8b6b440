/*
 * Ties the views of the activity_create_dept_team layout to typed fields: a team-name input, a
 * list and a confirm text view. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id and only then calls the private constructor, so a returned instance never
 * holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCreateDeptTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeptTeamName;

  @NonNull
  public final RecyclerView rvIncomeAssignMode;

  @NonNull
  public final TextView tvConfirmCreateTeam;

  private ActivityCreateDeptTeamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeptTeamName, @NonNull RecyclerView rvIncomeAssignMode,
      @NonNull TextView tvConfirmCreateTeam) {
    this.rootView = rootView;
    this.etDeptTeamName = etDeptTeamName;
    this.rvIncomeAssignMode = rvIncomeAssignMode;
    this.tvConfirmCreateTeam = tvConfirmCreateTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDeptTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDeptTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, while parent still supplies layout params; bind needs that root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_create_dept_team, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDeptTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view not found; the checks run in this fixed order.
    missingId: {
      id = R.id.et_dept_team_name;
      EditText etDeptTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etDeptTeamName == null) {
        break missingId;
      }

      id = R.id.rv_income_assign_mode;
      RecyclerView rvIncomeAssignMode = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeAssignMode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_create_team;
      TextView tvConfirmCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCreateTeam == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityCreateDeptTeamBinding((LinearLayout) rootView, etDeptTeamName,
          rvIncomeAssignMode, tvConfirmCreateTeam);
    }
    // Reached only through a break; getResourceName expands the id to its full name, so a missing
    // name field gives a message ending in id/et_dept_team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
