/*
 * Connects each annotated field of AddTeamAccountAct to its view in the layout and clears them
 * again later. Construction fills all six fields from a root view. unbind empties them once, and a
 * second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AddTeamAccountAct_ViewBinding implements Unbinder {
  private AddTeamAccountAct target;

  public AddTeamAccountAct_ViewBinding(AddTeamAccountAct target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddTeamAccountAct_ViewBinding(AddTeamAccountAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found has a different class.
    target.etTeamAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_team_account_phone, "field 'etTeamAccountPhone'", EditText.class);
    target.etTeamAccountName = Utils.findRequiredViewAsType(source, R.id.et_team_account_name, "field 'etTeamAccountName'", EditText.class);
    target.rvTeamAccount = Utils.findRequiredViewAsType(source, R.id.rv_team_account, "field 'rvTeamAccount'", RecyclerView.class);
    target.tvAuthBind = Utils.findRequiredViewAsType(source, R.id.tv_auth_bind, "field 'tvAuthBind'", TextView.class);
    target.swEnableReviewSubAccountRecipe = Utils.findRequiredViewAsType(source, R.id.sw_enable_review_sub_account_recipe, "field 'swEnableReviewSubAccountRecipe'", Switch.class);
    target.tvEnableReviewSubAccountRecipe = Utils.findRequiredViewAsType(source, R.id.tv_enable_review_sub_account_recipe, "field 'tvEnableReviewSubAccountRecipe'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTeamAccountAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind call fail the check
    // above.
    this.target = null;

    target.etTeamAccountPhone = null;
    target.etTeamAccountName = null;
    target.rvTeamAccount = null;
    target.tvAuthBind = null;
    target.swEnableReviewSubAccountRecipe = null;
    target.tvEnableReviewSubAccountRecipe = null;
  }
}
