/*
 * Runs a two-list screen for browsing classic recipes: category rows on the left and the recipes
 * of the selected category, paged 20 at a time, on the right. `initialData` wires both adapters
 * and the refresh layout, then calls `refreshCategory`, which preselects the first category.
 * Binding a selected category row whose id differs from `categoryId` stores that id and calls
 * `refreshClassicRecipe`, so recipe loading is driven by adapter rebinds rather than called
 * directly. `categoryId`, `categoryRequested` and `page` are shared by the category binding,
 * pull-to-refresh and load-more, and load-more drops pages that come back after the category has
 * changed.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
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

public class ClassicPreArchive extends BaseActivity {

    /**
     * Inflated once in initialData and handed to the recipe adapter whenever a refresh returns
     * zero recipes.
     */
    private View emptyView;
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.rl_search_window)
    RelativeLayout rlSearchWindow;
    @BindView(R.id.tv_search_func_desc)
    TextView tvSearchFuncDesc;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;

    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter2;
    /**
     * Both lists are the adapters' backing data, so they are only mutated in place and followed by
     * a notify call; reassigning them would leave the adapters showing the old list.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private final List<ClassicRecipeResp.RecipesBean> recipeList = new ArrayList<>();

    /**
     * Category whose recipes are on screen; the load-more callback compares against it to reject
     * pages requested for an earlier category.
     */
    private int categoryId;
    /**
     * Stays false until the first recipe load, so a category whose id equals the default 0 still
     * triggers a request the first time it binds selected.
     */
    private boolean categoryRequested;
    /**
     * Last page requested: refresh sets it to 1 and each load-more pre-increments it before
     * sending.
     */
    private int page;

    @Override
    protected String getActTitle() {
        return "经典方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classic_pre_archive;
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        rlSearchWindow.setVisibility(View.VISIBLE);
        tvSearchFuncDesc.setText("输入经典方名称，药材搜索");
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);
        {
            adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, final ClassicRecipeCategoryResp.CategoriesBean bean) {
                    TextView tvClassicRecipeCategoryName = baseViewHolder.getView(R.id.tv_classic_recipe_category_name);
                    tvClassicRecipeCategoryName.setText(bean.getName());
                    tvClassicRecipeCategoryName.setTextColor(Color.parseColor(bean.isSelected() ? "#D65F4C" : "#333333"));
                    baseViewHolder.itemView.setBackgroundColor(bean.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : Color.WHITE);
                    // Runs on every bind, so the id comparison keeps a redraw of the
                    // already-loaded selected row from refetching; a changed selection passes the
                    // check and loads page 1 for the new id.
                    if (bean.isSelected() && (!categoryRequested || categoryId != bean.getId())) {
                        categoryRequested = true;
                        categoryId = bean.getId();
                        refreshClassicRecipe();
                    }
                    baseViewHolder.itemView.setOnClickListener(v -> {
                        // Tapping the selected row does nothing; otherwise every flag is cleared
                        // so exactly one row stays selected, and the full notify rebinds rows so
                        // the check above starts the recipe load.
                        if (!bean.isSelected()) {
                            for (ClassicRecipeCategoryResp.CategoriesBean category : categories) {
                                category.setSelected(false);
                            }
                            bean.setSelected(true);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            recycler1.setAdapter(adapter);
        }

        {
            adapter2 = new BaseQuickAdapter<ClassicRecipeResp.RecipesBean, BaseViewHolder>(R.layout.item_classic_recipe_arrow, recipeList) {
                @Override
                protected void convert(final BaseViewHolder baseViewHolder, final ClassicRecipeResp.RecipesBean bean) {
                    baseViewHolder.setText(R.id.tv_classic_recipe_name, bean.getName());
                    baseViewHolder.setText(R.id.tv_classic_recipe_desc, bean.getMedicine_desc());
                    baseViewHolder.itemView.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, ClassicPreContent.class);
                        // ClassicPreContent reads these two extras, using the id to fetch details
                        // and the name as its title.
                        intent.putExtra("classicPreId", bean.getId());
                        intent.putExtra("classicPreName", bean.getName());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            recycler2.setAdapter(adapter2);
        }
        // Pull-to-refresh reloads page 1 of the current category with the current search text.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshClassicRecipe());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The category at send time is captured so the callback can tell whether the user
            // switched categories while the request was in flight.
            final int requestCategoryId = categoryId;
            // page is incremented before use: after a refresh sets it to 1, the first load-more
            // asks for page 2, the next for page 3, each with 20 rows.
            Req.get(mActivity, ClassicRecipePresenter.class).getClassicRecipes(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), requestCategoryId, o -> {
                // A stale page is discarded and only the load-more spinner is stopped; the new
                // category's refresh already reset page to 1.
                if (requestCategoryId != categoryId) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                ClassicRecipeResp classicRecipeResp = o;
                List<ClassicRecipeResp.RecipesBean> beans = classicRecipeResp.getRecipes();
                recipeList.addAll(beans);
                adapter2.notifyDataSetChanged();
                // The size of this page, not the list total, is passed so the layout's load-more
                // state is set from the last response alone.
                LoadResultUtils.hasMoreLoaded(mRefreshLayout, beans.size());
            });
        });

        // Tapping the field opens the separate search screen with viewRecipeDetail set instead of
        // editing here; the field's text is still sent as the keyword in both recipe requests.
        etSearchCommonPreArch.setOnClickListener((View view) ->{
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewRecipeDetail",true);
            startNewAct(SearchClassicRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Starts the load chain: categories arrive, the first is selected, and its binding fetches
        // recipes.
        refreshCategory();
    }

    private void refreshCategory() {
        Req.get(mActivity, ClassicRecipePresenter.class).getCategories(UserConfig.getUserSessionId(), o -> {
            ClassicRecipeCategoryResp classicRecipeCategoryResp = o;
            List<ClassicRecipeCategoryResp.CategoriesBean> beans = classicRecipeCategoryResp.getCategories();
            // With an empty category list nothing is selected, so no recipe request is ever made
            // and the right list stays empty.
            if (beans.size() > 0) {
                beans.get(0).setSelected(true);
            }
            // Appended rather than replaced, as this is only called once from initialData.
            categories.addAll(beans);
            adapter.notifyDataSetChanged();
        });
    }

    private void refreshClassicRecipe() {
        // The assignment both resets the paging counter and passes 1 as the page number, so
        // load-more continues from 2.
        Req.get(mActivity, ClassicRecipePresenter.class).getClassicRecipes(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, o -> {
            ClassicRecipeResp classicRecipeResp = o;
            List<ClassicRecipeResp.RecipesBean> beans = classicRecipeResp.getRecipes();
            // Cleared before adding because a refresh replaces the list, unlike load-more which
            // appends.
            recipeList.clear();
            recipeList.addAll(beans);
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, beans.size());
            // Shows emptyView on the recipe adapter when this refresh returned no recipes.
            LoadResultUtils.setEmptyView(beans.size(), adapter2, emptyView);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so the keyboard is handled once per touch gesture rather
        // than on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            UtilHelpers.hideKeyboard(ev, view, ClassicPreArchive.this);
        }
        // Always delegated afterwards so the touch still reaches the views after the keyboard
        // check.
        return super.dispatchTouchEvent(ev);
    }
}
