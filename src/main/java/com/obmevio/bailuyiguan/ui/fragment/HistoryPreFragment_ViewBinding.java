/*
 * Fills a HistoryPreFragment's view fields from a given root view and later clears them. The
 * constructor looks up seven views by resource id with Utils.findRequiredViewAsType, which fails
 * if a view is missing or has another class. unbind sets the same seven fields back to null.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryPreFragment_ViewBinding implements Unbinder {
  private HistoryPreFragment target;

  public HistoryPreFragment_ViewBinding(HistoryPreFragment target, View source) {
    // The target is kept so that unbind can clear exactly the fields set below.
    this.target = target;

    // Each lookup is required, so the layout must contain all seven ids. The quoted field name
    // only labels the error when a lookup fails.
    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMedicineImport = Utils.findRequiredViewAsType(source, R.id.rv_medicine_import, "field 'rvMedicineImport'", RecyclerView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.rbAllHistoryRecipe = Utils.findRequiredViewAsType(source, R.id.rb_all_history_recipe, "field 'rbAllHistoryRecipe'", RadioButton.class);
    target.rbMyHistoryRecipe = Utils.findRequiredViewAsType(source, R.id.rb_my_history_recipe, "field 'rbMyHistoryRecipe'", RadioButton.class);
    target.rgHistoryRecipeSwitch = Utils.findRequiredViewAsType(source, R.id.rg_history_recipe_switch, "field 'rgHistoryRecipeSwitch'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HistoryPreFragment target = this.target;
    // A second call throws, because the first call already set target to null, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCommonPreArch = null;
    target.mRefreshLayout = null;
    target.rvMedicineImport = null;
    target.rlSearchLogo = null;
    target.rbAllHistoryRecipe = null;
    target.rbMyHistoryRecipe = null;
    target.rgHistoryRecipeSwitch = null;
  }
}
