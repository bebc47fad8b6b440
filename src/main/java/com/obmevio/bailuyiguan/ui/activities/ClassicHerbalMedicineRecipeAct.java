/*
 * Shows herbal recipe categories in one list and, in a second list, the recipes of the selected
 * category, twenty per page. Startup loads the categories and marks the first one selected.
 * Binding a selected row then loads page 1 of that category. A click on another category moves the
 * selection and rebinds every row, which sets off the reload. Pull to refresh reloads page 1, and
 * load-more appends the next page. categoryId, categoryRequested and page tie these paths
 * together. The search field's text goes with each recipe request, and tapping the field opens a
 * separate search screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicHerbalMedRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.KbRecipesPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.HerbalRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 经典中药方剂
 */
public class ClassicHerbalMedicineRecipeAct extends BaseActivity {
    /**
     * Declared as a TextView; its current text is sent as the search filter in every recipe
     * request.
     */
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;

    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;

    @Override
    protected String getActTitle() {
        return "中药方剂";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classic_herbal_medicine_recipe;
    }

    /**
     * The selection flag lives on each category bean, so this list holds the selection state that
     * the adapter reads while binding.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Inflated once and handed to the recipe adapter whenever a page-1 load returns no recipes.
     */
    private View emptyView;

    private BaseQuickAdapter adapter2;
    /**
     * Accumulates pages: a refresh clears it, and load-more appends to it.
     */
    private final List<ClassicHerbalMedRecipesResp.RecipesBean> recipeList = new ArrayList<>();

    @Override
    public void initialData(Intent savedInstanceState) {
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));

        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);

        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ClassicRecipeCategoryResp.CategoriesBean item) {
                ((TextView)helper.getView(R.id.tv_classic_recipe_category_name)).setText(item.getName());
                // Both branches set a colour because rows are recycled, so a row reused from the
                // selected one must be reset to white.
                helper.itemView.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : Color.WHITE);
                // Binding the selected row sets categoryId and reloads recipes from page 1 when it
                // differs from the category already loaded. A rebind of the same row does not
                // repeat the request. At most one category may be selected.
                if (item.isSelected() && (!categoryRequested || categoryId != item.getId())) {
                    categoryRequested = true;
                    categoryId = item.getId();
                    refreshClassicRecipe();
                }

                // Clicking the row that is already selected does nothing; otherwise every flag is
                // cleared, this row is marked, and all rows are rebound.
                helper.itemView.setOnClickListener(v -> {
                    if (!item.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean c : categories) {
                            c.setSelected(false);
                        }
                        item.setSelected(true);
                        // The rebind calls convert on the newly selected row, and the id check
                        // above then starts the reload; the click itself never requests recipes.
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        recycler1.setAdapter(adapter);

        adapter2 = new BaseQuickAdapter<ClassicHerbalMedRecipesResp.RecipesBean, BaseViewHolder>(R.layout.item_classic_recipe_arrow, recipeList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ClassicHerbalMedRecipesResp.RecipesBean item) {
                helper.setText(R.id.tv_classic_recipe_name, item.getName());
                helper.setText(R.id.tv_classic_recipe_desc, item.getChuchu());
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the tapped recipe's id under the key "recipeId".
                    bundle.putInt("recipeId", item.getId());
                    startNewAct(HerbalRecipeDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        recycler2.setAdapter(adapter2);

        // Pull to refresh reloads page 1 of the current categoryId with the current search text.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshClassicRecipe());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Captured so the response can be matched to the category it was requested for. For
            // example, a page-2 request for category 3 that returns after the user has switched to
            // category 5 is dropped, and the loading indicator is only stopped.
            final int requestCategoryId = categoryId;
            // The pre-increment advances page before the request, so after page 1 has loaded this
            // asks for page 2.
            Req.get(mActivity, KbRecipesPresenter.class).getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), requestCategoryId, resp -> {
            if (requestCategoryId != categoryId) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            List<ClassicHerbalMedRecipesResp.RecipesBean> l = resp.getRecipes();
            recipeList.addAll(l);
            adapter2.notifyDataSetChanged();
            // Passes the number of recipes just appended to the refresh layout.
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, l.size());
            });
        });

        etSearchCommonPreArch.setOnClickListener(v -> {
            startNewAct(SearchClassicHerbalMedRecipeAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the category load runs here; recipes are first requested once that response arrives
        // and the selected row is bound.
        refreshCategory();
    }

    /**
     * The id of the category whose recipes are shown. It stays 0 until a selected row has been
     * bound.
     */
    private int categoryId;
    /**
     * Tells "nothing loaded yet" apart from a real id. If the first category's id were 0, the id
     * comparison alone would match the default and skip the first load.
     */
    private boolean categoryRequested;
    /**
     * The page number last requested: a refresh sets it to 1, and load-more increments it.
     */
    private int page;

    private void refreshCategory() {
        Req.get(mActivity, KbRecipesPresenter.class).getClassicHerbalMedRecipeCategories(UserConfig.getUserSessionId(), resp -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> l = resp.getCategories();
            // With an empty response no row is selected, so no recipe request is ever made.
            if (l.size() > 0)
                l.get(0).setSelected(true);
            // Appends rather than replaces, which relies on this running only once, from
            // initialData.
            categories.addAll(l);
            adapter.notifyDataSetChanged();
        });
    }

    private void refreshClassicRecipe() {
        // The assignment inside the argument list resets page to 1 before the request is sent.
        Req.get(mActivity, KbRecipesPresenter.class).getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, resp -> {
            List<ClassicHerbalMedRecipesResp.RecipesBean> l = resp.getRecipes();
            // The old recipes stay on screen until the new page arrives and are cleared only then.
            recipeList.clear();
            recipeList.addAll(l);
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, l.size());
            LoadResultUtils.setEmptyView(l.size(), adapter2, emptyView);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs at each touch-down before normal dispatch, so the touch still reaches the views
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }
}
