/*
 * Lets the user pick a classic prescription and hand its herbs back to the calling activity as a
 * result, then finishes that activity. A left list of categories is loaded once, on the first time
 * the fragment becomes visible, and the first category is marked selected. Binding a selected row
 * stores its id and reloads page 1 of that category's recipes into the right list, which also
 * supports pull-to-refresh and load-more in pages of 20. Tapping a recipe imports it in one of two
 * ways: if a pharmacy is set (pharmacyId > 0), it fetches pharmacy-specific medicine and may ask
 * whether to replace or append; otherwise it fetches the classic details and converts them into
 * HerbsBean items. setParams supplies recipeType, pharmacyId and hasMedicine. Until it is called
 * they stay null, 0 and false, which selects the no-pharmacy path.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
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
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.activities.SearchClassicRecipeAct;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCommonRecipeClassicPreFragment extends BaseFragment {
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_search_window)
    RelativeLayout rlSearchWindow;
    /**
     * Used as a tap target that opens the search screen. Its current text is also sent as the
     * keyword on every recipe request.
     */
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchCommonPreArch;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;

    /**
     * adapter2 drives the recipe list in recycler2, and adapter drives the category list in
     * recycler1.
     */
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter;

    /**
     * Last page requested: set to 1 on every refresh and pre-incremented before each load-more
     * request.
     */
    private int page;
    /**
     * Id of the category whose recipes are currently shown, compared during binding to avoid
     * reloading the same category.
     */
    private int categoryId;
    private View emptyView;
    private int pharmacyId;
    /**
     * When true, importing with a pharmacy first asks whether to replace the existing herbs or add
     * to them.
     */
    private boolean hasMedicine;
    private String recipeType;
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;

    /**
     * Stores the values only. They are read later when the search screen is opened and when a
     * recipe is imported.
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

    @Override
    protected void initialView() {
        UiUtils.setVisibility(rlSearchWindow, View.VISIBLE);
        tvCaseType.setText("请输入方案名称进行搜索");
        etSearchCommonPreArch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pharmacyId", pharmacyId);
            bundle.putString("recipeType", recipeType);
            // The same three parameters are forwarded so the search screen can import with the
            // same rules.
            bundle.putBoolean("hasMedicine", hasMedicine);
            startNewAct(SearchClassicRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        // Inflated once and reused by setEmptyView each time a refresh returns no recipes.
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);

        //一级分类
        adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_classic_recipe_category, categories) {
            @Override
            protected void convert(BaseViewHolder helper, ClassicRecipeCategoryResp.CategoriesBean item) {
                ((TextView) helper.getView(R.id.tv_classic_recipe_category_name)).setText(item.getName());
                ((TextView) helper.getView(R.id.tv_classic_recipe_category_name))
                        .setTextColor(Color.parseColor(item.isSelected() ? "#D65F4C" : "#333333"));
                // Unselected rows get opaque white (0xffffffff), and the selected row gets the
                // shared background colour.
                helper.itemView.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : 0xffffffff);
                // Loading is driven by binding. Binding the selected row stores its id and reloads
                // page 1 of recipes only when that id differs from the current category.
                if (item.isSelected() && categoryId != item.getId()) {
                    categoryId = item.getId();
                    refreshClassicRecipe();
                }
                // Clears every flag, selects this row and rebinds all rows. The rebind then hits
                // the check above and loads this category's recipes. Tapping the row that is
                // already selected only records the click.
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

        //二级列表
        adapter2 = new BaseQuickAdapter<ClassicRecipeResp.RecipesBean, BaseViewHolder>(R.layout.item_classic_recipe, recipeList) {
            @Override
            protected void convert(BaseViewHolder helper, ClassicRecipeResp.RecipesBean item) {
                helper.setText(R.id.tv_classic_recipe_name, item.getName());
                helper.setText(R.id.tv_classic_recipe_desc, item.getMedicine_desc());
                helper.itemView.setOnTouchListener((view, event) -> {
                    // The check mark shows only while the finger is down. Any MOVE or UP event
                    // clears it again.
                    helper.setChecked(R.id.iv_select_classic_recipe, event.getAction() == MotionEvent.ACTION_DOWN);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The click, and so the import, fires from here on UP. Returning true for
                        // UP keeps the view's own touch handling from issuing a second click.
                        view.performClick();
                    }
                    return event.getAction() == MotionEvent.ACTION_UP;
                });
                helper.itemView.setOnClickListener(v -> {
                    importRecipe(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        recycler2.setAdapter(adapter2);

        //刷新与加载更多
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshClassicRecipe());
        // ++page raises page before the call, so after a refresh to page 1 the first load-more
        // asks for page 2. It uses the same keyword and category as the refresh.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, ClassicRecipePresenter.class)
                .getClassicRecipes(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, resp -> {
                    List<ClassicRecipeResp.RecipesBean> recipes = resp.getRecipes();
                    // Appended without clearing, so the list grows by up to 20 items per page.
                    recipeList.addAll(recipes);
                    adapter2.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, recipes.size());
                }));
    }

    /**
     * isAll is sent as "clearAll": true tells the caller to replace its herbs, false to add to
     * them. finish() closes the host activity, not just this fragment.
     */
    private void returnPage(Serializable db, boolean isAll) {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("clearAll", isAll).putExtra("medicineListData", db));
        mActivity.finish();
    }

    private void importRecipe(ClassicRecipeResp.RecipesBean item) {
        //已选择药房
        if (pharmacyId > 0) {
            Req.get(mActivity, RecipePresenter.class)
                    .loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), getRecipeType(), getPharmacyId(), String.valueOf(item.getId()), resp -> {
                        List<MedicineSelectedUnit> data = ((RecipeMedicineResp) resp).getMedicine();
                        // An empty or missing medicine list returns without any result or message,
                        // so the screen stays open.
                        if (data == null || data.size() == 0) return;
                        if (hasMedicine) {
                            new MDLikeDialog()
                                    .setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加经典方药材？")
                                    .setPos("替换药方").setNeg("新增药材")
                                    .setNegColor(R.color.app_text_color_red)
                                    .setOutsideClickable(true)
                                    .setDismissListener(() -> {

                                    })
                                    .setClick(id -> {
                                        // "新增药材" (negative) returns clearAll=false to append, and
                                        // "替换药方" (positive) returns clearAll=true to replace.
                                        // Dismissing by an outside tap returns nothing.
                                        if (id == R.id.tv_neg_button) {
                                            returnPage((Serializable) data, false);
                                        } else if (id == R.id.tv_pos_button) {
                                            returnPage((Serializable) data, true);
                                        }
                                    }).show(getChildFragmentManager(), "ImportNotice");
                        } else {
                            // Nothing is selected yet, so the imported herbs simply replace the
                            // empty set.
                            returnPage((Serializable) data, true);
                        }
                    });
        } else {    //未选择药房
            // Without a pharmacy, the result uses other extras ("isAdd", "recipeType",
            // "mHerbsBeanList"), built from the classic details rather than pharmacy stock.
            Req.get(mActivity, ClassicRecipePresenter.class)
                    .getClassicDetails(mActivity, UserConfig.getUserSessionId(), String.valueOf(item.getId()),
                            getRecipeType(), resp -> {
                                List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicine
                                        = resp.getRecipe().getMedicine();
                                if (medicine != null && medicine.size() > 0) {
                                    List<HerbsBean> mHerbsBeanList = new ArrayList<>();
                                    for (RespOfGetClassicDetails.RecipeBean.MedicineBean bean : medicine) {
                                        HerbsBean herbsBean = new HerbsBean();
                                        herbsBean.setHerbsId(bean.getMedicine_id());
                                        herbsBean.setHerbsName(bean.getMedicine_name());
                                        // The dose is stored as a string, e.g. a dose of 10
                                        // becomes "10".
                                        herbsBean.setHerbsWeight(String.valueOf(bean.getMedicine_dose()));
                                        herbsBean.setHerbsDecoction(bean.getMedicine_method());
                                        herbsBean.setItemType(1);
                                        mHerbsBeanList.add(herbsBean);
                                    }

                                    Intent intent = new Intent();
                                    intent.putExtra("isAdd", true);
                                    intent.putExtra("recipeType", recipeType);
                                    intent.putExtra("mHerbsBeanList", (Serializable) mHerbsBeanList);
                                    mActivity.setResult(Activity.RESULT_OK, intent);
                                    mActivity.finish();
                                } else {
                                    // An empty recipe shows a toast and leaves the activity open
                                    // with no result set.
                                    ToastUtil.showToast("该方案内药材为空");
                                }
                            });
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser, boolean firstLoad) {
        // Only the first visibility loads categories. Later visibility changes reload nothing, so
        // categories.addAll below never runs twice.
        if (firstLoad) {
            refreshCategory();
        }
    }

    private void refreshCategory() {
        Req.get(mActivity, ClassicRecipePresenter.class).getCategories
                (UserConfig.getUserSessionId(), resp -> {
                    List<ClassicRecipeCategoryResp.CategoriesBean> data = resp.getCategories();
                    if (data.size() > 0) {
                        // Pre-selecting the first category makes its row binding start the first
                        // recipe load. With no categories, no recipe request is made.
                        data.get(0).setSelected(true);
                    }
                    categories.addAll(data);
                    adapter.notifyDataSetChanged();
                });
    }

    private void refreshClassicRecipe() {
        Req.get(mActivity, ClassicRecipePresenter.class)
                .getClassicRecipes(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(etSearchCommonPreArch), categoryId, resp -> {
                    List<ClassicRecipeResp.RecipesBean> data = resp.getRecipes();
                    recipeList.clear();
                    recipeList.addAll(data);
                    adapter2.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, data.size());
                    // Shows emptyView when the page comes back with zero recipes.
                    LoadResultUtils.setEmptyView(data.size(), adapter2, emptyView);
                });
    }

    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private final List<ClassicRecipeResp.RecipesBean> recipeList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_import_classic_recipe;
    }
}
