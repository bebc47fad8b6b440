/*
 * Shows common-recipe categories in one list and the recipes of the selected category in a second
 * list, loaded 20 per page, with pull-to-refresh and load-more. Tapping a recipe fetches its
 * detail and hands the medicines back to the hosting activity in a RESULT_OK intent, then finishes
 * that activity. Once the fragment is initialized, a visibility change loads the categories, and
 * binding the selected category triggers the first recipe load. The categories and
 * commonRecipeList lists are the adapters' own data, so they are changed in place and then
 * notified. categoryId and page drive every list request. setParams must run before any tap,
 * because its values choose the request and the result shape.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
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
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择常用方案并返回给上一页
 **/
public class CreateCommonRecipeCommonPreFragment extends BaseFragment {


    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_search_window)
    RelativeLayout rlSearchWindow;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;

    //处方类型
    private String recipeType;
    //药店id
    private int pharmacyId;
    //是否已经有药品数据
    private boolean hasMedicine;

    /**
     * 必要的参数封装方法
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
     * adapter draws categories into recycler1 and adapter2 draws commonRecipeList into recycler2.
     * Each reads its list directly, so every change to a list is followed by a notify call.
     */
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter2;
    /**
     * Inflated once with no parent and reused; after each refresh it goes to
     * LoadResultUtils.setEmptyView together with the result count.
     */
    private View emptyView;
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private final List<CommonRecipeListResp.ListBean> commonRecipeList = new ArrayList<>();

    /**
     * Id of the category whose recipes are listed. It starts at 0, so if the first selected
     * category has id 5, binding it sets this to 5 and loads once. Rebinding with id 5 does not
     * load again.
     */
    private int categoryId;
    /**
     * One-based page of the recipe list. refreshLoad sets it to 1 and load-more increments it
     * before requesting, so the first load-more after a refresh asks for page 2.
     */
    private int page;

    @Override
    protected int getLayout() {
        return R.layout.fragment_import_common_recipe;
    }

    @Override
    protected void initialView() {

        // The search row is forced visible, and tvCaseType serves as its prompt text.
        UiUtils.setVisibility(rlSearchWindow, View.VISIBLE);
        tvCaseType.setText("请输入方案名称进行搜索");
        //搜索点击事件
        etSearchCommonPreArch.setOnClickListener(v -> {
            //跳转搜索界面
            Bundle bundle = new Bundle();
            // Passes the three values from setParams on to the search activity under these keys.
            bundle.putInt("pharmacyId", pharmacyId);
            bundle.putString("recipeType", recipeType);
            bundle.putBoolean("hasMedicine", hasMedicine);
            startNewAct(SearchCommonRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));

        // A null parent means the view is not attached here; the adapter attaches it when it is
        // shown as the empty view.
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);
        // Selected categories get red text and the shared background colour, and the others get
        // dark text on white. Every row is redrawn on each notify, so the colours always match the
        // selected flags.
        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
            @Override
            protected void convert(BaseViewHolder helper, ClassicRecipeCategoryResp.CategoriesBean item) {
                //分类的文字
                ((TextView) helper.getView(R.id.tv_classic_recipe_category_name)).setText(item.getName());
                //分类的文字颜色
                ((TextView) helper.getView(R.id.tv_classic_recipe_category_name)).setTextColor(
                        Color.parseColor(item.isSelected() ? "#D65F4C" : "#333333"));
                //分类的背景色
                helper.itemView.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : Color.WHITE);

                // Binding a selected category is what loads the recipe list. Selecting one and
                // calling notifyDataSetChanged rebinds it, which sets categoryId and calls
                // refreshLoad when its id differs from categoryId.
                if (item.isSelected() && categoryId != item.getId()) {
                    categoryId = item.getId();
                    refreshLoad();
                }

                // Tapping an unselected category clears every flag, marks this one and rebinds all
                // rows, and that rebind starts the recipe load. Tapping the already selected
                // category changes nothing apart from tracking.
                helper.itemView.setOnClickListener(v -> {
                    if (!item.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean bean : categories) {
                            bean.setSelected(false);
                        }
                        item.setSelected(true);
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }
        };
        recycler1.setAdapter(adapter);

        // adapter2 draws one recipe row per commonRecipeList entry, with a checkbox in place of
        // the arrow.
        adapter2 = new BaseQuickAdapter<CommonRecipeListResp.ListBean, BaseViewHolder>(R.layout.item_simple_solution, commonRecipeList) {
            @Override
            protected void convert(BaseViewHolder holder, CommonRecipeListResp.ListBean item) {
                //常用方案名
                holder.setText(R.id.tv_solution_name, item.getName());
                //处方类型描述
                holder.setText(R.id.tv_recipe_type_desc, item.getRecipe_type_desc());
                //备注
                holder.setText(R.id.tv_common_recipe_remark, item.getRemark());
                // Here setGone takes a "visible" flag, so the remark row shows only when the
                // remark is non-empty.
                holder.setGone(R.id.tv_common_recipe_remark, !TextUtils.isEmpty(item.getRemark()));
                //药材描述
                holder.setText(R.id.tv_medicine_desc, item.getMedicine_desc());
                //隐藏箭头
                holder.setGone(R.id.iv_simple_solution_arrow, false);
                //显示checkbox
                holder.setGone(R.id.cb_simple_solution, true);
                // The stored flag is set only in the pharmacy path when medicines already exist,
                // so usually every box starts unchecked.
                holder.setChecked(R.id.cb_simple_solution, item.isSelected());


                // The checkbox follows the finger: it is checked on ACTION_DOWN and unchecked on
                // any other action. ACTION_UP is consumed after performClick; other events are left
                // to the view's own handling.
                holder.itemView.setOnTouchListener((view, motionEvent) -> {
                    holder.setChecked(R.id.cb_simple_solution, motionEvent.getAction() == MotionEvent.ACTION_DOWN);

                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    return motionEvent.getAction() == MotionEvent.ACTION_UP;
                });
                holder.itemView.setOnClickListener(view -> {

                    // The branch depends on pharmacyId. Above 0, RecipePresenter returns a
                    // RecipeMedicineResp that is passed on through returnPage. At 0 or below,
                    // CommonRecipePresenter returns a CommonRecipeDetailResp that is converted to
                    // HerbsBean rows.
                    if (pharmacyId > 0) {
                        //请求常用方案详情
                        Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity, UserConfig.getUserSessionId(),
                                getRecipeType(), getPharmacyId(), String.valueOf(item.getId()), resultBean -> {
                                    RecipeMedicineResp recipeMedicineResp = (RecipeMedicineResp) resultBean;

                                    List<MedicineSelectedUnit> medicineListData = recipeMedicineResp.getMedicine();
                                    //没有药材数据则不处理

                                    if (medicineListData == null || medicineListData.size() == 0) {
                                        // A recipe with no medicines is ignored silently: no
                                        // toast, no result, and the page stays open.
                                        return;
                                    }

                                    //已有药材则提示是替换or新增药材
                                    if (hasMedicine) {
                                        //更新选中状态后再刷新
                                        for (CommonRecipeListResp.ListBean listBean : commonRecipeList) {
                                            listBean.setSelected(false);
                                        }
                                        item.setSelected(true);
                                        //刷新ui
                                        adapter2.notifyDataSetChanged();
                                        // Replace sends clearAll true and add sends clearAll
                                        // false. Tapping outside or dismissing does nothing, so
                                        // the page stays open with the row still checked.
                                        new MDLikeDialog().setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加常用方药材？")
                                                .setPos("替换药方")
                                                .setNeg("新增药材")
                                                .setNegColor(R.color.app_text_color_red)
                                                .setOutsideClickable(true)
                                                .setDismissListener(() -> {
                                                })
                                                .setClick(i -> {
                                                    if (i == R.id.tv_pos_button) {//替换方案
                                                        // The cast succeeds only if the runtime list
                                                        // implements Serializable; otherwise it throws
                                                        // ClassCastException.
                                                        returnPage(item, (Serializable) medicineListData, recipeMedicineResp, true);
                                                    } else if (i == R.id.tv_neg_button) {//新增方案
                                                        returnPage(item, (Serializable) medicineListData, recipeMedicineResp, false);
                                                    }
                                                })
                                                .show(getChildFragmentManager(), "ImportNotice");

                                    } else {
                                        // When no medicines exist yet there is nothing to merge
                                        // with, so the result always asks for a full replace.
                                        returnPage(item, (Serializable) medicineListData, recipeMedicineResp, true);
                                    }
                                });

                    } else {
                        Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeDetail(mActivity, UserConfig.getUserSessionId(), String.valueOf(item.getId()), resultBean -> {
                            CommonRecipeDetailResp bean = (CommonRecipeDetailResp) resultBean;
                            CommonRecipeDetailResp.RecipeBean recipeBean = bean.getRecipe();
                            List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicinesBeanList = recipeBean.getMedicines();
                            // An empty or null medicine list only shows a toast and keeps the page
                            // open.
                            if (medicinesBeanList != null && medicinesBeanList.size() > 0) {
                                List<HerbsBean> mHerbsBeanList = new ArrayList<>();
                                for (CommonRecipeDetailResp.RecipeBean.MedicinesBean medicinesBean : medicinesBeanList) {
                                    // Each medicine becomes one HerbsBean with item type 1, and
                                    // its numeric dose is stored as text through String.valueOf.
                                    HerbsBean bean1 = new HerbsBean();
                                    bean1.setHerbsId(medicinesBean.getMedicine_id());
                                    bean1.setHerbsName(medicinesBean.getMedicine_name());
                                    bean1.setHerbsWeight(String.valueOf(medicinesBean.getMedicine_dose()));
                                    bean1.setHerbsDecoction(medicinesBean.getMedicine_method());
                                    bean1.setItemType(1);
                                    mHerbsBeanList.add(bean1);
                                }
                                // This result uses different keys from returnPage: it sends isAdd
                                // and mHerbsBeanList instead of clearAll and medicineListData, and
                                // it has no pharmacyRemark. The caller has to read whichever set
                                // of keys was sent.
                                Intent intent = new Intent();
                                intent.putExtra("isAdd", true);
                                intent.putExtra("recipeType", recipeType);
                                intent.putExtra("mHerbsBeanList", (Serializable) mHerbsBeanList);
                                intent.putExtra("takeTime", recipeBean.getTake_time());
                                intent.putExtra("takeMethod", recipeBean.getTake_method());
                                intent.putExtra("notes", recipeBean.getNotes());
                                mActivity.setResult(Activity.RESULT_OK, intent);
                                mActivity.finish();
                            } else {
                                ToastUtil.showToast("该方案内药材为空");
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        recycler2.setAdapter(adapter2);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), recipeType, categoryId, bean -> {
            CommonRecipeListResp commonRecipeListResp = (CommonRecipeListResp) bean;
            commonRecipeList.addAll(commonRecipeListResp.getList());//添加数据
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, commonRecipeListResp.getList().size());
        }));
    }

    /**
     * Ends the pharmacy path by returning RESULT_OK and finishing the hosting activity. clearAll
     * tells the caller whether to replace its medicines or add to them. Timing, method, remarks
     * and notes come from the detail response.
     */
    private void returnPage(CommonRecipeListResp.ListBean item, Serializable medicineListData, RecipeMedicineResp recipeMedicineResp, boolean clearAll) {
        Intent intent = new Intent()
                .putExtra("clearAll", clearAll)
                .putExtra("medicineListData", medicineListData)
                .putExtra("takeTime", recipeMedicineResp.getTake_time())
                .putExtra("takeMethod", recipeMedicineResp.getTake_method())
                .putExtra("pharmacyRemark", recipeMedicineResp.getPharmacy_remark())
                .putExtra("notes", recipeMedicineResp.getNotes());
        mActivity.setResult(Activity.RESULT_OK, intent);
        //销毁界面
        mActivity.finish();
    }

    /**
     * Runs on every visibility change after initialization, whether the fragment is being shown or
     * hidden.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser, boolean isInitialized) {
        if (isInitialized) {
            refreshCategory();
        }
    }

    /**
     * Fetches the categories with argument 1, marks the first one selected, appends the list and
     * notifies. That bind then calls refreshLoad through the adapter. An empty category list
     * selects nothing, so no recipe request is made.
     */
    private void refreshCategory() {
        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, bean -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> categoriesBeanList = bean.getCategories();
            //默认选中第一个分类
            if (categoriesBeanList.size() > 0) {
                categoriesBeanList.get(0).setSelected(true);
            }

            categories.addAll(categoriesBeanList);
            adapter.notifyDataSetChanged();
        });
    }

    private void refreshLoad() {
        // The page = 1 assignment inside the call resets paging before the request is made, so the
        // load-more that follows asks for page 2.
        Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), recipeType, categoryId, bean -> {
            CommonRecipeListResp commonRecipeListResp = (CommonRecipeListResp) bean;
            // The list is cleared and refilled in the callback, so the old rows stay visible until
            // the response arrives. A response with 0 rows shows emptyView.
            commonRecipeList.clear();
            commonRecipeList.addAll(commonRecipeListResp.getList());
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, commonRecipeListResp.getList().size());
            LoadResultUtils.setEmptyView(commonRecipeListResp.getList().size(), adapter2, emptyView);
        });
    }
}
