/*
 * Looks up EditTeamAccountAct's seven bound views by id, assigning each to its field with a type
 * check, and on unbind clears all seven so the activity no longer holds them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public class EditTeamAccountAct_ViewBinding implements Unbinder {
  private EditTeamAccountAct target;

  public EditTeamAccountAct_ViewBinding(EditTeamAccountAct target) {
    // The decor view is used as the search root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditTeamAccountAct_ViewBinding(EditTeamAccountAct target, View source) {
    this.target = target;

    target.etTeamAccountName = Utils.findRequiredViewAsType(source, R.id.et_team_account_name, "field 'etTeamAccountName'", TextView.class);
    target.etTeamAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_team_account_phone, "field 'etTeamAccountPhone'", TextView.class);
    // The permission row must be an ExtAppCompatCheckedTextView, because the activity registers a
    // checked-change listener on it to expand and collapse the level list.
    target.tvShowSubAccountPermission = Utils.findRequiredViewAsType(source, R.id.tv_show_sub_account_permission, "field 'tvShowSubAccountPermission'", ExtAppCompatCheckedTextView.class);
    // The level list the activity fills with permission options in place of the base class's list.
    target.rvTeamAccount = Utils.findRequiredViewAsType(source, R.id.rv_team_account, "field 'rvTeamAccount'", RecyclerView.class);
    target.swEnableReviewSubAccountRecipe = Utils.findRequiredViewAsType(source, R.id.sw_enable_review_sub_account_recipe, "field 'swEnableReviewSubAccountRecipe'", Switch.class);
    target.tvAuthBind = Utils.findRequiredViewAsType(source, R.id.tv_auth_bind, "field 'tvAuthBind'", TextView.class);
    // Any of these lookups throws with the field name if its id is missing from the layout or has
    // another view type.
    target.tvEnableReviewSubAccountRecipe = Utils.findRequiredViewAsType(source, R.id.tv_enable_review_sub_account_recipe, "field 'tvEnableReviewSubAccountRecipe'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTeamAccountAct target = this.target;
    // Clearing target before the fields makes any repeat call hit the check above and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released together with the activity's window.
    target.etTeamAccountName = null;
    target.etTeamAccountPhone = null;
    target.tvShowSubAccountPermission = null;
    target.rvTeamAccount = null;
    target.swEnableReviewSubAccountRecipe = null;
    target.tvAuthBind = null;
    target.tvEnableReviewSubAccountRecipe = null;
  }
}
