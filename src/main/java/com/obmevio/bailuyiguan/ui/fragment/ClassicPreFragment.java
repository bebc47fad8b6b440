/*
 * Shows classic recipe categories in one list and the recipes of the chosen category in a second
 * list, lets the user tick up to five recipes, and hands their medicines back to the host activity
 * as a result. Each time the fragment becomes user-visible, categories are fetched and the first
 * one is marked selected. Binding that selected row sets categoryId and loads page 1 of its
 * recipes. Pull-to-refresh and load-more then page through the same category in steps of 20, using
 * the search field's text. Ticked recipes live in selectedRecipeList across pages and refreshes,
 * and restoreSelection re-marks them by id after every load. Importing takes one of two server
 * paths, chosen by the pharmacy id given through setParams.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.activities.SearchClassicRecipeAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassicPreFragment extends BaseFragment {
    private BaseQuickAdapter adapter;
    /**
     * Backs the category adapter; the one entry whose selected flag is true decides which
     * category's recipes are loaded.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    /**
     * Backs the recipe adapter: a refresh replaces its contents with page 1, and load-more appends
     * later pages.
     */
    private final List<ClassicRecipeResp.RecipesBean> recipeList = new ArrayList<>();
    /**
     * Holds the ticked recipes independently of the loaded pages, so choices survive paging and
     * refreshes; only entries with isSelected true are counted and imported.
     */
    private final List<ClassicRecipeResp.RecipesBean> selectedRecipeList = new ArrayList<>();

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

    private BaseQuickAdapter adapter2;
    /**
     * Starts at 0, so the first selected category row whose id is not 0 triggers a load when it is
     * bound.
     */
    private int categoryId;
    /**
     * Last page requested: a refresh sets it to 1 and load-more pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page;
    private String recipeType;
    private View emptyView;
    private int pharmacyId;
    private boolean hasMedicine;

    @Override
    protected int getLayout() {
        return R.layout.fragment_import_classic_recipe;
    }

    /**
     * Supplies the values that the search screen and importRecipe read; if this is never called
     * they stay null, 0 and false.
     */
    public void setParams(String type, int id, boolean has) {
        this.recipeType = type;
        this.pharmacyId = id;
        this.hasMedicine = has;
    }
    private String getRecipeType() {
        return recipeType;
    }

    private int getPharmacyId() {
        return pharmacyId;
    }

    @Override
    protected void initialView() {
        UiUtils.setVisibility(rlSearchWindow, View.VISIBLE);

        tvCaseType.setText("输入经典方名称，药材搜索");
        // Tapping the search field opens the search activity with the same three parameters
        // instead of editing text here.
        etSearchCommonPreArch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pharmacyId", pharmacyId);
            bundle.putString("recipeType", recipeType);
            bundle.putBoolean("hasMedicine", hasMedicine);
            startNewAct(SearchClassicRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));

        // Inflated once and reused by setEmptyView whenever a refresh returns no recipes.
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);

        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
            @Override
            protected void convert(BaseViewHolder helper, ClassicRecipeCategoryResp.CategoriesBean item) {
                ((TextView) helper.getView(R.id.tv_classic_recipe_category_name)).setText(item.getName());
                // -1 as an ARGB int is opaque white, so only the selected category row gets the
                // highlight colour.
                helper.itemView.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : -1);
                // Binding the selected row is what loads recipes. A rebind of that row sets
                // categoryId and reloads page 1 only when its id differs from categoryId, so a
                // click below reaches the server through notifyDataSetChanged.
                if (item.isSelected() && categoryId != item.getId()) {
                    categoryId = item.getId();
                    refreshClassicRecipe();
                }

                helper.itemView.setOnClickListener(view -> {
                    // Clicking the selected row does nothing; otherwise every flag is cleared, the
                    // new row is marked, and the rebind performs the load.
                    if (!item.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean categoriesBean : categories) {
                            categoriesBean.setSelected(false);
                        }
                        item.setSelected(true);
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

            }
        };
        recycler1.setAdapter(adapter);

        adapter2 = new BaseQuickAdapter<ClassicRecipeResp.RecipesBean, BaseViewHolder>(R.layout.item_classic_recipe, recipeList) {
            @Override
            protected void convert(BaseViewHolder helper, ClassicRecipeResp.RecipesBean item) {
                helper.setText(R.id.tv_classic_recipe_name, item.getName());
                helper.setText(R.id.tv_classic_recipe_desc, item.getMedicine_desc());
                helper.setChecked(R.id.iv_select_classic_recipe, item.isSelected());

                helper.itemView.setOnClickListener(v -> {
                    // At five selected recipes, ticking another is refused with a toast, but
                    // unticking is still allowed because of the isSelected test.
                    if (CommonUtil.count(selectedRecipeList, SelectedBean::isSelected) >= 5 && !item.isSelected()) {
                        UiUtils.showToast("最多可添加5个方案");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The flag is flipped first, so the following branch adds the recipe to, or
                    // removes it from, selectedRecipeList by matching id according to its new
                    // state.
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                    if (item.isSelected()) {
                        CommonUtil.addElement(selectedRecipeList, item, (arg0, arg1) -> arg0.getId() != arg1.getId());
                    } else {
                        CommonUtil.removeElement(selectedRecipeList, item, (arg0, arg1) -> arg0.getId() == arg1.getId());
                    }
                    int selectedCount = CommonUtil.count(selectedRecipeList, SelectedBean::isSelected);
                    // The label shows the current count, for example 2 after ticking two recipes,
                    // and is empty when the count drops to 0.
                    tvSelectedRecipe.setText(selectedCount > 0 ? String.format("（已选%s个）", selectedCount) : "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }
        };
        recycler2.setAdapter(adapter2);

        mRefreshLayout.setOnRefreshListener(layout -> refreshClassicRecipe());
        // Load-more requests the next page with the same search text and category, appends the
        // results, and re-applies the kept ticks before redrawing.
        mRefreshLayout.setOnLoadMoreListener(layout -> Req.get(mActivity, ClassicRecipePresenter.class)
                .getClassicRecipes(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, response -> {
                    List<ClassicRecipeResp.RecipesBean> list = response.getRecipes();
                    recipeList.addAll(list);
                    restoreSelection();

                    adapter2.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, list.size());
                }));

        llImportSelectedRecipe.setOnClickListener(v -> {
            // Nothing is requested when no recipe has been ticked.
            if (selectedRecipeList.size() == 0) {
                UiUtils.showToast("请选择需要添加的方案");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Joins the ids of ticked entries with commas; for example, recipes 3 and 7 give
            // "3,7".
            String ids = ConvertUtils.join(",", selectedRecipeList, SelectedBean::isSelected, bean -> String.valueOf(bean.getId()));
            importRecipe(ids);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Freshly loaded recipe beans are separate objects from those kept in selectedRecipeList, so
     * each kept id is looked up in recipeList and the match is marked; ids not on a loaded page
     * are skipped.
     */
    private void restoreSelection() {
        for (ClassicRecipeResp.RecipesBean recipesBean : selectedRecipeList) {
            int pos = CommonUtil.containElement(recipeList, recipesBean, (arg0, arg1) -> arg0.getId() == arg1.getId());
            if (pos > -1) {
                recipeList.get(pos).setSelected(true);
            }
        }
    }

    /**
     * Hands the medicine list and the replace-or-add flag back to the host activity and closes it.
     */
    private void returnPage(Serializable s, boolean clearAll) {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("clearAll", clearAll).putExtra("medicineListData", s));
        mActivity.finish();
    }

    private void importRecipe(String recipeIds) {
        // A positive pharmacy id fetches medicines through RecipePresenter; otherwise the recipe
        // details are fetched and converted locally.
        if (pharmacyId > 0) {
            Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), getRecipeType(), getPharmacyId(), recipeIds, response -> {
                List list = ((RecipeMedicineResp) response).getMedicine();
                // A null or empty medicine list returns nothing and leaves the screen open.
                if (list != null && list.size() != 0) {
                    // When medicines already exist, the dialog's negative button returns with
                    // clearAll false (add) and its positive button with clearAll true (replace);
                    // dismissing it returns nothing.
                    if (hasMedicine) {
                        new MDLikeDialog()
                                .setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加经典方药材？")
                                .setPos("替换药方")
                                .setNeg("新增药材")
                                .setNegColor(R.color.app_text_color_red)
                                .setOutsideClickable(true)
                                .setDismissListener(() -> {
                                })
                                .setClick(buttonId -> {
                                    switch (buttonId) {
                                        case R.id.tv_neg_button:
                                            returnPage((Serializable) list, false);
                                            break;
                                        case R.id.tv_pos_button:
                                            returnPage((Serializable) list, true);
                                            break;
                                    }
                                }).show(getChildFragmentManager(), "ImportNotice");
                    } else
                        returnPage((Serializable) list, true);
                }
            });
        } else {
            // Each medicine in the details response becomes a HerbsBean with item type 1 and its
            // dose converted to a string.
            Req.get(mActivity, ClassicRecipePresenter.class).getClassicDetails(mActivity, UserConfig.getUserSessionId(),
                    recipeIds,
                    getRecipeType(),
                    response -> {
                        List<RespOfGetClassicDetails.RecipeBean.MedicineBean> herbsBeans = response.getRecipe().getMedicine();
                        if (herbsBeans != null && herbsBeans.size() > 0) {
                            List<HerbsBean> list = new ArrayList<>();
                            for (RespOfGetClassicDetails.RecipeBean.MedicineBean herbsDoseBean : herbsBeans) {
                                HerbsBean h = new HerbsBean();
                                h.setHerbsId(herbsDoseBean.getMedicine_id());
                                h.setHerbsName(herbsDoseBean.getMedicine_name());
                                h.setHerbsWeight(String.valueOf(herbsDoseBean.getMedicine_dose()));
                                h.setHerbsDecoction(herbsDoseBean.getMedicine_method());
                                h.setItemType(1);
                                list.add(h);
                            }

                            Intent intent = new Intent();
                            // This path returns isAdd and the recipe type instead of the clearAll
                            // flag used by returnPage.
                            intent.putExtra("isAdd", true);
                            intent.putExtra("recipeType", recipeType);
                            intent.putExtra("mHerbsBeanList", (Serializable) list);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                        } else {
                            ToastUtil.showToast("该方案内药材为空");
                        }
                    });

        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isUserVisible) {
        // Categories are requested again every time the fragment becomes visible to the user.
        if (isUserVisible) {
            refreshCategory();
        }
    }

    private void refreshCategory() {
        // 获取经典方分类
        Req.get(mActivity, ClassicRecipePresenter.class).getCategories(UserConfig.getUserSessionId(), response -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> list = response.getCategories();
            if (list.size() > 0) {
                // Marking the first category selected is what makes its row binding set categoryId
                // and load recipes.
                list.get(0).setSelected(true);
            }
            categories.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    private void refreshClassicRecipe() {
        // Assigning page = 1 inside the call resets paging for the next load-more.
        Req.get(mActivity, ClassicRecipePresenter.class).getClassicRecipes(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, response -> {
            List<ClassicRecipeResp.RecipesBean> list = response.getRecipes();
            // Clearing before addAll lets a refresh replace the list instead of growing it.
            recipeList.clear();
            recipeList.addAll(list);
            restoreSelection();

            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, list.size());
            // Shows emptyView when the refreshed page has no recipes.
            LoadResultUtils.setEmptyView(list.size(), adapter2, emptyView);

        });

    }
}
