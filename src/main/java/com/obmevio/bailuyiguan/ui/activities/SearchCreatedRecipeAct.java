/*
 * Keyword search over the user's created plans, delegated to a MedSolutionListFrag that this
 * activity adds and then drives from the search box. The buy type from the extras sets the
 * fragment's buy status. Each text change enables paging only for a non-empty keyword, and then
 * either clears the list for empty text or sets the keyword and reloads.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.fragment.MedSolutionListFrag;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;

public class SearchCreatedRecipeAct extends BaseActivity {

    @BindView(R.id.searchableTitleBar) SearchableTitleBar searchableTitleBar;

    @Override protected String getActTitle() {
        return "搜索方案";
    }

    @Override protected int getLayout() {
        return R.layout.activity_search_created_recipe;
    }

    @Override public void initialData(Intent intent) {
        // Focus is requested even without extras, but the fragment and the text listener are set
        // up only when extras exist.
        searchableTitleBar.etSearchKeyword.requestFocus();
        if (mExtras != null) {
            int buyType = mExtras.getInt("buyType");
            final MedSolutionListFrag recipeListFrag = new MedSolutionListFrag();
            recipeListFrag.setBuyStatus(buyType);
            getSupportFragmentManager().beginTransaction().add(R.id.fg_recipe_list, recipeListFrag).commit();
            TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (s, text) -> {
                recipeListFrag.updateRefreshLoadMoreEnable(!TextUtils.isEmpty(text));
                if (text.isEmpty()) recipeListFrag.clear();
                else {
                    recipeListFrag.setSearchKeyword(text);
                    recipeListFrag.refreshLoad();
                }
            });
        }
    }
}
