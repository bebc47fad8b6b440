/*
 * Connects MultipleRecipeListAct's list, refresh layout, two buttons and their container to the
 * views with matching ids, and clears those fields on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MultipleRecipeListAct_ViewBinding implements Unbinder {
  private MultipleRecipeListAct target;

  public MultipleRecipeListAct_ViewBinding(MultipleRecipeListAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MultipleRecipeListAct_ViewBinding(MultipleRecipeListAct target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message when the id is absent or the view has
    // another class, so a layout change surfaces here.
    target.rvMultipleRecipe = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvMultipleRecipe'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvBuyRecipeForPatient = Utils.findRequiredViewAsType(source, R.id.tv_buy_recipe_for_patient, "field 'tvBuyRecipeForPatient'", TextView.class);
    target.tvShareRecipeToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_recipe_to_wechat, "field 'tvShareRecipeToWechat'", TextView.class);
    target.rlBuyAndShareRecipe = Utils.findRequiredViewAsType(source, R.id.rl_buy_and_share_recipe, "field 'rlBuyAndShareRecipe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleRecipeListAct target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.rvMultipleRecipe = null;
    target.myRefreshLayout = null;
    target.tvBuyRecipeForPatient = null;
    target.tvShareRecipeToWechat = null;
    target.rlBuyAndShareRecipe = null;
  }
}
