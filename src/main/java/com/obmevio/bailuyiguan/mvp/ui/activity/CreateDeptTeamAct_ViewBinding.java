/*
 * Finds the team name field, the income mode list and the confirm button in a CreateDeptTeamAct's
 * decor view and stores them in its fields, throwing if any required id is missing or of the wrong
 * type. unbind clears the three fields and throws IllegalStateException when the bindings were
 * already cleared.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CreateDeptTeamAct_ViewBinding implements Unbinder {
  private CreateDeptTeamAct target;

  public CreateDeptTeamAct_ViewBinding(CreateDeptTeamAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateDeptTeamAct_ViewBinding(CreateDeptTeamAct target, View source) {
    this.target = target;

    target.etDeptTeamName = Utils.findRequiredViewAsType(source, R.id.et_dept_team_name, "field 'etDeptTeamName'", EditText.class);
    target.rvIncomeAssignMode = Utils.findRequiredViewAsType(source, R.id.rv_income_assign_mode, "field 'rvIncomeAssignMode'", RecyclerView.class);
    target.tvConfirmCreateTeam = Utils.findRequiredViewAsType(source, R.id.tv_confirm_create_team, "field 'tvConfirmCreateTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateDeptTeamAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.etDeptTeamName = null;
    target.rvIncomeAssignMode = null;
    target.tvConfirmCreateTeam = null;
  }
}
