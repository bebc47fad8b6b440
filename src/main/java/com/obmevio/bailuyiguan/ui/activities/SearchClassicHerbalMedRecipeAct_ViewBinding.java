/*
 * Binds the recipe list, refresh layout and search title bar of the herbal recipe search screen to
 * its fields by view id, and nulls those fields again on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchClassicHerbalMedRecipeAct_ViewBinding implements Unbinder {
    private SearchClassicHerbalMedRecipeAct target;

    public SearchClassicHerbalMedRecipeAct_ViewBinding(SearchClassicHerbalMedRecipeAct target) {
        // With no root view given, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SearchClassicHerbalMedRecipeAct_ViewBinding(SearchClassicHerbalMedRecipeAct target, View source) {
        this.target = target;

        target.rvCommonSolutionList = Utils.findRequiredViewAsType(source, R.id.rv_common_solution_list, "field 'rvCommonSolutionList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    public void unbind() {
        SearchClassicHerbalMedRecipeAct target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommonSolutionList = null;
        target.mRefreshLayout = null;
        target.searchableTitleBar = null;
    }
}
