/*
 * Butter Knife binding for CommonPreFragment. The constructor finds each bound view by id under
 * the given root and stores it in the matching fragment field. unbind nulls those fields again and
 * may run only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonPreFragment_ViewBinding implements Unbinder {
  private CommonPreFragment target;

  public CommonPreFragment_ViewBinding(CommonPreFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.tvSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.tv_selected_recipe, "field 'tvSelectedRecipe'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
    target.llImportSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.ll_import_selected_recipe, "field 'llImportSelectedRecipe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonPreFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views, so the fragment no
    // longer holds the destroyed view hierarchy; the fields must not be used until bound again.
    target.mRefreshLayout = null;
    target.tvCaseType = null;
    target.etSearchCommonPreArch = null;
    target.rlSearchLogo = null;
    target.recycler1 = null;
    target.tvSelectedRecipe = null;
    target.recycler2 = null;
    target.llImportSelectedRecipe = null;
  }
}
