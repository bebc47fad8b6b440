/*
 * Binds the five views of the classic recipe search screen to its fields by view id, including the
 * import bar and the selected-count label used in select mode, and sets those fields to null when
 * unbind is called.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchClassicRecipeAct_ViewBinding implements Unbinder {
    private SearchClassicRecipeAct target;

    public SearchClassicRecipeAct_ViewBinding(SearchClassicRecipeAct target) {
        // When no root view is passed, the activity's window decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SearchClassicRecipeAct_ViewBinding(SearchClassicRecipeAct target, View source) {
        this.target = target;

        target.rvCommonSolutionList = Utils.findRequiredViewAsType(source, R.id.rv_common_solution_list, "field 'rvCommonSolutionList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Each lookup is required, so a layout lacking one of these ids fails at binding time.
        target.llImportSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.ll_import_selected_recipe, "field 'llImportSelectedRecipe'", LinearLayout.class);
        target.tvSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.tv_selected_recipe, "field 'tvSelectedRecipe'", TextView.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    public void unbind() {
        SearchClassicRecipeAct target = this.target;
        // Clearing target first makes any later unbind throw, instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommonSolutionList = null;
        target.mRefreshLayout = null;
        target.llImportSelectedRecipe = null;
        target.tvSelectedRecipe = null;
        target.searchableTitleBar = null;
    }
}
