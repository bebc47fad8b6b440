/*
 * Fills an ImportGstClassicRecipeFragment's nine view fields from a given root view and later
 * clears them. The constructor finds each view by resource id and casts it to the field's class
 * with Utils.findRequiredViewAsType. unbind sets the same nine fields back to null and can run
 * only once.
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

public class ImportGstClassicRecipeFragment_ViewBinding implements Unbinder {
  private ImportGstClassicRecipeFragment target;

  public ImportGstClassicRecipeFragment_ViewBinding(ImportGstClassicRecipeFragment target,
      View source) {
    // The target is kept so that unbind can clear exactly the fields set below.
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class fails the whole bind.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    // The field is cast as a TextView here, matching its declaration, even though the same id is
    // cast as an EditText in the history fragment's binding.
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
    ImportGstClassicRecipeFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
