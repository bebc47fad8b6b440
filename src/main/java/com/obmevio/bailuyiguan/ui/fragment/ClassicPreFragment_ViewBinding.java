/*
 * Binds the nine view fields of ClassicPreFragment to views found by id in the given root view,
 * using ButterKnife's findRequiredViewAsType, and clears them again on unbind. Each lookup both
 * finds the view and checks its type, and the quoted field name goes into the error raised when a
 * required view is missing or of another type. The binding keeps the fragment in target until
 * unbind is called, which works once only.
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

public class ClassicPreFragment_ViewBinding implements Unbinder {
  private ClassicPreFragment target;

  public ClassicPreFragment_ViewBinding(ClassicPreFragment target, View source) {
    this.target = target;

    // The id and the field name can differ, as with et_search_medicine_case bound to
    // etSearchCommonPreArch; the quoted text names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    target.etSearchCommonPreArch = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchCommonPreArch'", TextView.class);
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
    target.llImportSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.ll_import_selected_recipe, "field 'llImportSelectedRecipe'", LinearLayout.class);
    target.tvSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.tv_selected_recipe, "field 'tvSelectedRecipe'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassicPreFragment target = this.target;
    // A second call to unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the layout being unbound.
    target.mRefreshLayout = null;
    target.rlSearchWindow = null;
    target.etSearchCommonPreArch = null;
    target.rlSearchLogo = null;
    target.tvCaseType = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.llImportSelectedRecipe = null;
    target.tvSelectedRecipe = null;
  }
}
