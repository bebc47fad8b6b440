/*
 * Shows classic herbal recipe categories in one list and the recipes of the selected category in a
 * second list, loaded through KbRecipesPresenter. When the fragment first becomes visible the
 * categories load and the first one is marked selected. Binding that selected row sends the first
 * recipe request, and tapping another category reselects it and loads its recipes the same way.
 * Pull-to-refresh restarts at page 1 and load-more appends the next page of 20, both filtered by
 * the search text and categoryId. Tapping the search box or a recipe opens another screen with the
 * recipe type, pharmacy id and an import flag.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicHerbalMedRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.KbRecipesPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.HerbalRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.SearchClassicHerbalMedRecipeAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImportGstClassicRecipeFragment extends BaseFragment {
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_search_window)
    RelativeLayout rlSearchWindow;
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;

    @BindView(R.id.ll_import_selected_recipe)
    LinearLayout llImportSelectedRecipe;
    @BindView(R.id.tv_selected_recipe)
    TextView tvSelectedRecipe;

    /**
     * These lists are final because the adapters hold them, so their contents change in place
     * (clear, addAll) and are never reassigned.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private final List<ClassicHerbalMedRecipesResp.RecipesBean> recipeList = new ArrayList<>();
    /**
     * Recipes in this list are matched by id against each loaded page in restoreSelection.
     */
    private final List<ClassicHerbalMedRecipesResp.RecipesBean> selectedRecipeList = new ArrayList<>();

    /**
     * adapter draws categories in recycler1 and adapter2 draws recipes in recycler2.
     */
    private BaseQuickAdapter adapter, adapter2;

    private String recipeType;
    private int pharmacyId;
    private boolean hasMedicine;

    /**
     * These values are read only when the search box or a recipe is tapped, so they must be set
     * before then. recipeType is a string that ConvertUtils.getInt turns into an int for the
     * bundles.
     */
    public void setParams(String recipeType, int pharmacyId, boolean hasMedicine) {
        this.recipeType = recipeType;
        this.pharmacyId = pharmacyId;
        this.hasMedicine = hasMedicine;
    }

    private String getRecipeType() {
        return recipeType;
    }

    private int getPharmacyId() {
        return pharmacyId;
    }

    /**
     * page is the last page requested: a refresh resets it to 1 and each load-more raises it
     * first, so later calls ask for pages 2, 3 and so on. categoryId filters both kinds of
     * request.
     */
    private int page;
    private int categoryId;
    /**
     * The category whose recipes were last requested by a row binding.
     */
    private ClassicRecipeCategoryResp.CategoriesBean loadedCategory;

    /**
     * Inflated once with a null parent and handed to adapter2 when a refresh returns its rows.
     */
    private View emptyView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_import_classic_recipe;
    }

    @Override
    protected void initialView() {
        UiUtils.setVisibility(rlSearchWindow, View.VISIBLE);
        tvCaseType.setText("输入经典方名称，药材搜索");
        // The search field works as a button. A tap opens SearchClassicHerbalMedRecipeAct instead
        // of accepting typed text here.
        etSearchCommonPreArch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("recipeType", ConvertUtils.getInt(getRecipeType()));
            bundle.putInt("pharmacyId", getPharmacyId());
            bundle.putBoolean("importGstClassicRecipe", true);
            startNewAct(SearchClassicHerbalMedRecipeAct.class, bundle);
        });

        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);

        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
            @Override
            protected void convert(BaseViewHolder holder, ClassicRecipeCategoryResp.CategoriesBean bean) {
                holder.<TextView>getView(R.id.tv_classic_recipe_category_name).setText(bean.getName());
                holder.itemView.setBackgroundColor(bean.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : Color.WHITE);
                // Binding the selected category loads its recipes
                if (bean.isSelected() && bean != loadedCategory) {
                    // This runs only when the selected row belongs to a newly selected category.
                    // Rebinding the same selected row sends no request.
                    loadedCategory = bean;
                    // categoryId must be set before refreshClassicRecipe, because that request
                    // reads it.
                    categoryId = bean.getId();
                    refreshClassicRecipe();
                }
                // The tap clears every category and selects this one, so exactly one stays
                // selected. notifyDataSetChanged then rebinds all rows, and the new row's convert
                // starts the load. For example, with A loaded and B tapped: A becomes unselected,
                // B becomes selected, and binding B finds B != loadedCategory. Tapping a row that
                // is already selected does nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (!bean.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean categoriesBean : categories) {
                            categoriesBean.setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recycler1.setAdapter(adapter);
        adapter2 = new BaseQuickAdapter<ClassicHerbalMedRecipesResp.RecipesBean, BaseViewHolder>(R.layout.item_classic_recipe, recipeList) {
            @Override
            protected void convert(BaseViewHolder holder, ClassicHerbalMedRecipesResp.RecipesBean bean) {
                holder.setText(R.id.tv_classic_recipe_name, bean.getName());
                holder.setText(R.id.tv_classic_recipe_desc, bean.getChuchu());
                holder.setGone(R.id.iv_select_classic_recipe, false);
                // Opens HerbalRecipeDetailAct with this recipe's id plus the same type, pharmacy
                // id and import flag the search screen receives.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recipeId", bean.getId());
                    bundle.putInt("recipeType", ConvertUtils.getInt(getRecipeType()));
                    bundle.putInt("pharmacyId", getPharmacyId());
                    bundle.putBoolean("importGstClassicRecipe", true);
                    startNewAct(HerbalRecipeDetailAct.class, bundle);
                });
            }
        };
        recycler2.setAdapter(adapter2);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshClassicRecipe());
        // page is raised before the call, so after a refresh this asks for page 2. The rows are
        // appended, not replaced. The selection is restored before notifying, so the new rows draw
        // with their selected flag.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, KbRecipesPresenter.class)
                .getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, resp -> {
                    List<ClassicHerbalMedRecipesResp.RecipesBean> list = resp.getRecipes();
                    recipeList.addAll(list);
                    restoreSelection();
                    adapter2.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, list.size());
                }));

        // The selected-recipe import bar starts hidden.
        llImportSelectedRecipe.setVisibility(View.GONE);
    }

    /**
     * For each remembered recipe, containElement finds its position in recipeList by comparing
     * ids, and -1 means it is not on the loaded pages. For example, with remembered id 7 and
     * loaded ids [3, 7, 9], position 1 is marked. Flags are only set, never cleared.
     */
    private void restoreSelection() {
        for (ClassicHerbalMedRecipesResp.RecipesBean medicineChosenData : selectedRecipeList) {
            int position = CommonUtil.containElement(recipeList, medicineChosenData, (r1, r2) -> r1.getId() == r2.getId());
            if (position > -1) {
                recipeList.get(position).setSelected(true);
            }
        }
    }

    /**
     * Returns RESULT_OK with clearAll and the serializable under "medicineListData", then finishes
     * the host activity.
     */
    private void returnPage(Serializable serializable, boolean clearAll) {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("clearAll", clearAll)
                .putExtra("medicineListData", serializable));
        mActivity.finish();
    }

    private void importRecipe(String recipeId) {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean firstVisible) {
        // Categories load only on the first visible change, so later changes never append them a
        // second time.
        if (firstVisible) {
            refreshCategory();
        }
    }

    private void refreshCategory() {
        Req.get(mActivity, KbRecipesPresenter.class)
                .getClassicHerbalMedRecipeCategories(UserConfig.getUserSessionId(), resp -> {
                    List<ClassicRecipeCategoryResp.CategoriesBean> list = resp.getCategories();
                    // Selecting row 0 before adding it means its binding sends the first recipe
                    // request. With an empty list nothing is selected and no recipe request is
                    // made.
                    if (list.size() > 0) {
                        list.get(0).setSelected(true);
                    }
                    // The rows are appended without clearing, which relies on this method running
                    // only on first visibility.
                    categories.addAll(list);
                    adapter.notifyDataSetChanged();
                });
    }

    private void refreshClassicRecipe() {
        Req.get(mActivity, KbRecipesPresenter.class)
                .getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), (page = 1), 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, resp -> {
                    List<ClassicHerbalMedRecipesResp.RecipesBean> list = resp.getRecipes();
                    recipeList.clear();
                    recipeList.addAll(list);
                    restoreSelection();
                    adapter2.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, list.size());
                    // The received row count is passed with emptyView, so a zero-row refresh can
                    // show the empty layout.
                    LoadResultUtils.setEmptyView(list.size(), adapter2, emptyView);
                });
    }

}
