/*
 * Shows a two-pane picker: saved recipe categories on the left and, on the right, a paged list of
 * the recipes in the selected category, of which up to five can be checked and imported. When the
 * fragment becomes visible to the user it loads the categories and preselects the first one.
 * Binding that selected row sets categoryId and triggers the first page load. Pull-to-refresh
 * reloads page 1 and load-more appends further pages of 20. Importing joins the checked ids into a
 * comma list, fetches their medicines and returns them to the host activity as a RESULT_OK intent
 * before finishing it. The search tap and the import read recipeType, pharmacyId and hasMedicine,
 * so setParams should run first.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.activities.SearchCommonRecipeAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 常用方剂列表
 */
public class CommonPreFragment extends BaseFragment {

    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.tv_selected_recipe)
    TextView tvSelectedRecipe;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;
    @BindView(R.id.ll_import_selected_recipe)
    LinearLayout llImportSelectedRecipe;

    /**
     * Category rows backing adapter; refreshCategory appends to it, and the click handler keeps
     * one entry selected at a time.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Recipes of the current category, whose isSelected flags are the import selection;
     * refreshLoad replaces the contents and load-more appends to them.
     */
    private final List<CommonRecipeListResp.ListBean> recipeList = new ArrayList<>();
    private BaseQuickAdapter adapter2;
    private View emptyView;
    /**
     * Category whose recipes are loaded; the category binder compares against it so that a plain
     * rebind does not reload the list.
     */
    private int categoryId;
    /**
     * Page of the last list request; refreshLoad resets it to 1 and load-more pre-increments it,
     * so the first load-more asks for page 2.
     */
    private int page;
    private String recipeType;
    private int pharmacyId;
    /**
     * Whether the calling screen already holds medicines; importRecipe uses it to decide whether
     * to ask between replacing and adding.
     */
    private boolean hasMedicine;

    private String getRecipeType() {
        return recipeType;
    }

    private int getPharmacyId() {
        return pharmacyId;
    }

    /**
     * A pharmacyId above 0 sends importRecipe down the pharmacy medicine path; 0 or below uses the
     * plain recipe detail path.
     */
    public void setParams(String recipeType, int pharmacyId, boolean hasMedicine) {
        this.recipeType = recipeType;
        this.pharmacyId = pharmacyId;
        this.hasMedicine = hasMedicine;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_import_common_recipe;
    }


    @Override
    protected void initialView() {
        tvCaseType.setText("输入名称，备注，药材搜索");
        // The field acts as a launcher: tapping it opens a separate search screen that receives
        // the same three parameters.
        etSearchCommonPreArch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pharmacyId", pharmacyId);
            bundle.putString("recipeType", recipeType);
            bundle.putBoolean("hasMedicine", hasMedicine);
            startNewAct(SearchCommonRecipeAct.class, bundle);
        });
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));

        // Inflated once and reused; refreshLoad hands it to LoadResultUtils.setEmptyView with each
        // result size.
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);

        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {

            @Override
            protected void convert(BaseViewHolder holder, ClassicRecipeCategoryResp.CategoriesBean item) {
                TextView tvName = holder.getView(R.id.tv_classic_recipe_category_name);
                tvName.setText(item.getName());
                holder.itemView.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : Color.WHITE);
                // Binding the selected row is what loads the recipe list. A rebind fires refreshLoad
                // only when the selected category differs from categoryId, such as after a click.
                if (item.isSelected() && categoryId != item.getId()) {
                    categoryId = item.getId();
                    refreshLoad();
                }

                // Clearing every flag before setting this one keeps a single selection, and
                // notifyDataSetChanged rebinds the rows so the new selection loads its recipes.
                // Tapping the row that is already selected does nothing.
                holder.itemView.setOnClickListener(view -> {
                    if (!item.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean bean : categories) {
                            bean.setSelected(false);
                        }
                        item.setSelected(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recycler1.setAdapter(adapter);

        adapter2 = new BaseQuickAdapter<CommonRecipeListResp.ListBean, BaseViewHolder>(R.layout.item_simple_solution, recipeList) {

            @Override
            protected void convert(BaseViewHolder holder, CommonRecipeListResp.ListBean item) {
                holder.setText(R.id.tv_solution_name, item.getName());
                holder.setText(R.id.tv_recipe_type_desc, item.getRecipe_type_desc());
                holder.setText(R.id.tv_common_recipe_remark, item.getRemark());
                holder.setGone(R.id.tv_common_recipe_remark, !TextUtils.isEmpty(item.getRemark()));
                holder.setText(R.id.tv_medicine_desc, item.getMedicine_desc());
                holder.setGone(R.id.iv_simple_solution_arrow, false);
                holder.setGone(R.id.cb_simple_solution, true);
                holder.setChecked(R.id.cb_simple_solution, item.isSelected());

                holder.itemView.setOnClickListener(view -> {
                    // The limit only blocks checking a sixth recipe, because it requires the item
                    // to be unchecked. With five checked, tapping a checked one still unchecks it
                    // and the count drops to 4.
                    if (CommonUtil.count(recipeList, SelectedBean::isSelected) >= 5 && !item.isSelected()) {
                        UiUtils.showToast("最多可添加5个方案");
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                    int count = CommonUtil.count(recipeList, SelectedBean::isSelected);
                    // The label shows the count, for example 3 gives "（已选3个）". At 0 it is blank.
                    tvSelectedRecipe.setText(count > 0 ? String.format("（已选%s个）", count) : "");
                });
            }
        };
        recycler2.setAdapter(adapter2);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-incrementing page means each load-more requests the page after the last one loaded,
        // with the same search text and category. Results are appended, and the batch size is
        // passed to hasMoreLoaded.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), recipeType, categoryId, response -> {
            CommonRecipeListResp data = ((CommonRecipeListResp) response);
            recipeList.addAll(data.getList());
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, data.getList().size());
        }));

        llImportSelectedRecipe.setOnClickListener(view -> {
            // The first checked entry triggers an import of all checked ids joined together, for
            // example ids 7 and 9 give "7,9", and then the loop stops. Reaching the last index
            // with nothing checked shows the toast. An empty list skips the loop, so no toast
            // appears.
            for (int i = 0; i < recipeList.size(); i++) {
                if (recipeList.get(i).isSelected()) {
                    importRecipe(ConvertUtils.join(",", recipeList, SelectedBean::isSelected, bean -> String.valueOf(bean.getId())));
                    break;
                }
                if (i == recipeList.size() - 1) UiUtils.showToast("请选择需要添加的方案");
            }
        });
    }

    private void importRecipe(String joinId) {
        // With a pharmacy, the server returns medicine units for that pharmacy; a null or empty
        // list ends the callback without returning anything.
        if (pharmacyId > 0) Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity, UserConfig.getUserSessionId(), getRecipeType(), getPharmacyId(), joinId, response -> {
            final RecipeMedicineResp recipeMedicineResp = (RecipeMedicineResp) response;
            final List<MedicineSelectedUnit> medicine = recipeMedicineResp.getMedicine();
            if (medicine == null || medicine.size() == 0) {
                return;
            }
            // The negative button ("新增药材") returns clearAll false so the medicines are added; the
            // positive button ("替换药方") returns true so they replace the existing ones. Without
            // existing medicines it always replaces.
            if (hasMedicine) {//诊疗页已有选择药品
                MDLikeDialog dialog = new MDLikeDialog();
                dialog.setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加常用方药材？").setPos("替换药方").setNeg("新增药材").setNegColor(R.color.app_text_color_red).setOutsideClickable(true).setDismissListener(() -> {
                }).setClick(id -> {
                    switch (id) {
                        case R.id.tv_neg_button:
                            returnPage((Serializable) medicine, recipeMedicineResp, false);
                            break;
                        case R.id.tv_pos_button:
                            returnPage((Serializable) medicine, recipeMedicineResp, true);
                            break;
                    }
                }).show(getChildFragmentManager(), "ImportNotice");
            } else {
                returnPage((Serializable) medicine, recipeMedicineResp, true);
            }
        });
        else Req.get(mActivity,CommonRecipePresenter.class).getCommonRecipeDetail(mActivity, UserConfig.getUserSessionId(), joinId, response -> {
            // Without a pharmacy, each medicine of the recipe detail becomes a HerbsBean of item
            // type 1, with its dose converted to a string. The intent marks isAdd true. An empty
            // recipe only shows a toast and keeps the screen open.
            final CommonRecipeDetailResp.RecipeBean recipe = ((CommonRecipeDetailResp) response).getRecipe();
            final List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicines = recipe.getMedicines();
            if (medicines != null && medicines.size() > 0) {
                List<Serializable> data = new ArrayList<>();
                for (CommonRecipeDetailResp.RecipeBean.MedicinesBean b : medicines) {
                    HerbsBean herbsBean = new HerbsBean();
                    herbsBean.setHerbsId(b.getMedicine_id());
                    herbsBean.setHerbsName(b.getMedicine_name());
                    herbsBean.setHerbsWeight(String.valueOf(b.getMedicine_dose()));
                    herbsBean.setHerbsDecoction(b.getMedicine_method());
                    herbsBean.setItemType(1);
                    data.add(herbsBean);
                }
                Intent intent = new Intent();
                intent.putExtra("isAdd", true);
                intent.putExtra("recipeType", recipeType);
                intent.putExtra("mHerbsBeanList", (Serializable) data);
                intent.putExtra("takeTime", recipe.getTake_time());
                intent.putExtra("takeMethod", recipe.getTake_method());
                intent.putExtra("notes", recipe.getNotes());
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            } else ToastUtil.showToast("该方案内药材为空");
        });
    }

    private void returnPage(Serializable medicine, RecipeMedicineResp recipeMedicineResp, boolean clear) {
        // clearAll tells the caller whether to replace or append. Timing, method, pharmacy remark
        // and notes come from the same response as the medicines.
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("clearAll", clear).putExtra("medicineListData", medicine).putExtra("takeTime", recipeMedicineResp.getTake_time()).putExtra("takeMethod", recipeMedicineResp.getTake_method()).putExtra("pharmacyRemark", recipeMedicineResp.getPharmacy_remark()).putExtra("notes", recipeMedicineResp.getNotes()));
        mActivity.finish();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isVisibleToUser) {
        // Categories are requested again each time the fragment becomes visible to the user.
        if (isVisibleToUser) refreshCategory();
    }

    private void refreshCategory() {
        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, response -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> categoryList = response.getCategories();
            // Preselecting the first category lets its row binding set categoryId and start
            // refreshLoad, so no list load is issued here. An empty response leaves nothing
            // selected and loads no recipes.
            if (categoryList.size() > 0) {
                categoryList.get(0).setSelected(true);
            }
            categories.addAll(categoryList);
            adapter.notifyDataSetChanged();
        });
    }


    private void refreshLoad() {
        // The page = 1 assignment inside the argument list resets paging at request time. The
        // response replaces the list, blanks the selection label and sets the empty view when the
        // size is 0.
        Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), recipeType, categoryId, response -> {
            final CommonRecipeListResp data = ((CommonRecipeListResp) response);
            recipeList.clear();
            recipeList.addAll(data.getList());
            adapter2.notifyDataSetChanged();
            tvSelectedRecipe.setText("");
            LoadResultUtils.hasRefreshed(mRefreshLayout, data.getList().size());
            LoadResultUtils.setEmptyView(data.getList().size(), adapter2, emptyView);
        });
    }
}
