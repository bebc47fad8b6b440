/*
 * Searches classic recipes by keyword in two modes, chosen by the viewRecipeDetail extra. In view
 * mode, tapping an item opens its content screen. In select mode, items toggle a checked state, up
 * to five at a time, and the import bar sends the chosen ids onward. Paging works as in the herbal
 * search: refreshLoad sets page to 1 and replaces recipeList, and load-more advances page and
 * appends to it. Import takes one of two paths depending on pharmacyId. Each path posts its
 * medicines on RxBus and then finishes the import screens together with this one.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.Result;

/**
 * 经典方案搜索必须输入关键字才能搜索
 */
public class SearchClassicRecipeAct extends BaseActivity {
    @BindView(R.id.rv_common_solution_list)
    RecyclerView rvCommonSolutionList; // 方案列表
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout; // 加载更多
    @BindView(R.id.ll_import_selected_recipe)
    LinearLayout llImportSelectedRecipe;
    @BindView(R.id.tv_selected_recipe)
    TextView tvSelectedRecipe;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar; // 搜索的entryTitle

    private Adpt adpt; // 方案适配器
    private int page; // 加载更多的页码
    /**
     * Read by both the adapter and refreshLoad to switch between view and select behaviour.
     */
    private boolean viewRecipeDetail;
    private final List<ClassicRecipeResp.RecipesBean> recipeList = new ArrayList<>(); // 搜索的数据
    /**
     * Holds the beans the user has checked; refreshLoad clears only recipeList, so these entries
     * stay when a new keyword is searched.
     */
    private final List<ClassicRecipeResp.RecipesBean> selectedRecipeList = new ArrayList<>(); // 导入处方的数据

    @Override
    protected String getActTitle() {
        return "搜索经典方案";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_classic_recipe;
    }

    @Override
    public void initialData(Intent intent) {
        // Without extras the list, the refresh layout and the search listener are never set up.
        if (mExtras == null) return;

        int pharmacyId = mExtras.getInt("pharmacyId");
        String recipeType = mExtras.getString("recipeType");
        boolean hasMedicine = mExtras.getBoolean("hasMedicine");
        viewRecipeDetail = mExtras.getBoolean("viewRecipeDetail"); // 查看方案的详情，不然的话就是选择方案导入处方

        // 处理数据列表
        rvCommonSolutionList.setLayoutManager(new LinearLayoutManager(mActivity));
        // View mode uses the arrow row layout, and select mode uses the layout with the check view
        // set in convert.
        adpt = new Adpt(viewRecipeDetail ? R.layout.item_classic_recipe_arrow : R.layout.item_classic_recipe, recipeList);
        rvCommonSolutionList.setAdapter(adpt);

        // 下拉刷新，上拉加载更多
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more rereads the keyword, requests the next page of 20, and appends the result.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, ClassicRecipePresenter.class).getClassicRecipes(UserConfig.getUserSessionId(), ++page, 20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 0, resp -> {
                    List<ClassicRecipeResp.RecipesBean> recipes = resp.getRecipes();
                    recipeList.addAll(recipes);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, recipes.size());
                }));

        // 搜索框变化，触发查询
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (beforeText, afterText) -> {
            mRefreshLayout.setEnableRefresh(!afterText.isEmpty());
            mRefreshLayout.setEnableLoadMore(!afterText.isEmpty());
            if (afterText.isEmpty()) {
                recipeList.clear();
                adpt.notifyDataSetChanged();
            } else {
                refreshLoad();
            }
        });
        // The field gets focus at once, because results only appear after a keyword is typed.
        searchableTitleBar.etSearchKeyword.requestFocus();

        llImportSelectedRecipe.setOnClickListener(v -> {
            if (selectedRecipeList.size() == 0) {
                UiUtils.showToast("请选择需要添加的方案");
                return;
            }

            // Joins with commas the ids of the entries whose selected flag is set, in list order,
            // e.g. ids 12 and 7 give "12,7".
            String recipeIds = ConvertUtils.join(",", selectedRecipeList, SelectedBean::isSelected, bean -> String.valueOf(bean.getId()));
            importRecipe(pharmacyId, recipeType, hasMedicine, recipeIds);
        });
    }

    private void importRecipe(int pharmacyId, String recipeType, boolean hasMedicine, String recipeIds) {
        // A positive pharmacyId takes the pharmacy medicine path; a missing extra reads as 0 and
        // takes the classic details path.
        if (pharmacyId > 0) {
            Req.get(mActivity, RecipePresenter.class).loadClassicRecipe(mActivity, UserConfig.getUserSessionId(), recipeType, pharmacyId, recipeIds, resp -> {
                List medicine = ((RecipeMedicineResp) resp).getMedicine();
                // An empty result returns silently here, while the other path shows a toast.
                if (medicine == null || medicine.size() == 0) return;

                // If the target already holds medicines the user chooses: replace posts clearAll
                // true, add posts clearAll false, and dismissing the dialog posts nothing.
                if (hasMedicine) {
                    String pos, neg;
                    pos = "替换药方";
                    neg = "新增药材";
                    new MDLikeDialog().setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加常用方药材？")
                            .setPos(pos).setNeg(neg).setNegColor(R.color.app_text_color_red)
                            .setOutsideClickable(true).setDismissListener(() -> {
                    }).setClick(id -> {
                        if (id == R.id.tv_neg_button)
                            returnPage((Serializable) medicine, false);
                        else if (id == R.id.tv_pos_button)
                            returnPage((Serializable) medicine, true);
                    }).show(getSupportFragmentManager(), "ImportNotice");
                } else returnPage((Serializable) medicine, true);
            });
        } else {
            // 导入药方
            Req.get(mActivity, ClassicRecipePresenter.class).getClassicDetails(mActivity, UserConfig.getUserSessionId(), recipeIds, recipeType, resp -> {
                List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicine = resp.getRecipe().getMedicine();
                // An empty recipe only shows a toast and keeps this screen open.
                if (medicine == null || medicine.size() <= 0) {
                    ToastUtil.showToast("该方案内药材为空");
                } else {
                    ArrayList<HerbsBean> list = new ArrayList<>();
                    for (RespOfGetClassicDetails.RecipeBean.MedicineBean medicineBean : medicine) {
                        HerbsBean bean = new HerbsBean();
                        bean.setHerbsId(medicineBean.getMedicine_id()); // 中药id
                        bean.setHerbsName(medicineBean.getMedicine_name()); // 中药名字
                        bean.setHerbsWeight(String.valueOf(medicineBean.getMedicine_dose())); // 中药分量
                        bean.setHerbsDecoction(medicineBean.getMedicine_method()); // 中药煎法
                        // Item type 1 marks each herb to be shown as a list item.
                        bean.setItemType(1); // 以Item形式显示中药
                        list.add(bean);
                    }
                    // Result carries request code 0 and result code -1, Android's RESULT_OK, with
                    // isAdd, the recipe type and the herb list for a subscriber to merge.
                    RxBus.get().post(new Result<>(null, 0, -1, new Intent()
                            .putExtra("isAdd", true).putExtra("recipeType", recipeType).putExtra("mHerbsBeanList", (Serializable) list)));
                    // Closes both import switcher screens and this activity in one step once the
                    // result has been posted.
                    ActivityCollector.finishActivityByClass(PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, getClass());
                }
            });
        }
    }

    /**
     * Posts the medicine list with clearAll, which tells a subscriber whether to replace or
     * extend, then closes the same screens as the details path.
     */
    private void returnPage(Serializable o, boolean clearAll) {
        RxBus.get().post(new Result<>(null, 0, -1, new Intent()
                .putExtra("clearAll", clearAll).putExtra("medicineListData", o)));
        ActivityCollector.finishActivityByClass(PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, getClass());
    }

    /**
     * 方案适配器
     */
    private class Adpt extends BaseQuickAdapter<ClassicRecipeResp.RecipesBean, BaseViewHolder> {

        Adpt(int layoutResId, List<ClassicRecipeResp.RecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassicRecipeResp.RecipesBean bean) {
            helper.setText(R.id.tv_classic_recipe_name, bean.getName());
            helper.setText(R.id.tv_classic_recipe_desc, bean.getMedicine_desc());
            // Only select mode sets the check view, since the view mode layout is the arrow row.
            if (!viewRecipeDetail) {
                helper.setChecked(R.id.iv_select_classic_recipe, bean.isSelected()); // 选中状态
            }

            // The listener is set again on every bind, so it always refers to the bean now shown
            // in this row.
            helper.itemView.setOnClickListener(view -> {
                if (viewRecipeDetail) {
                    // 查看方案
                    Intent intent = new Intent(mActivity, ClassicPreContent.class);
                    intent.putExtra("classicPreId", bean.getId()); // 经典方剂ID
                    intent.putExtra("classicPreName", bean.getName());// 方剂的名字
                    startActivity(intent);
                } else {
                    // Selecting is refused once five beans are checked, but unchecking is always
                    // allowed: with five checked, tapping a sixth shows the toast and tapping one
                    // of the five unchecks it.
                    if (CommonUtil.count(selectedRecipeList, SelectedBean::isSelected) >= 5 && !bean.isSelected()) {
                        UiUtils.showToast("最多可添加5个方案");
                        return;
                    }

                    bean.setSelected(!bean.isSelected()); // 状态转换
                    // Redraws every row so the check views match the beans' flags.
                    notifyDataSetChanged();

                    // 导入经典方案（先把所有选中的经典方案放在一个列表，再把所有经典方案合并）
                    if (bean.isSelected()) {
                        // Adds the bean with a predicate that compares ids, and removal below
                        // matches entries by equal id.
                        CommonUtil.addElement(selectedRecipeList, bean, (v1, v2) -> v1.getId() != v2.getId());
                    } else {
                        CommonUtil.removeElement(selectedRecipeList, bean, (v1, v2) -> v1.getId() == v2.getId());
                    }

                    // The count is recomputed from the selected flags, e.g. 2 shows "（已选2个）" and 0
                    // clears the label.
                    int size = CommonUtil.count(selectedRecipeList, SelectedBean::isSelected);
                    tvSelectedRecipe.setText(size > 0 ? String.format("（已选%s个）", size) : "");
                }
            });
        }
    }

    /**
     * 点击空白区域，收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    private void refreshLoad() {
        // Unlike the herbal search, the response is applied without comparing its keyword with the
        // current field.
        Req.get(mActivity, ClassicRecipePresenter.class).getClassicRecipes(UserConfig.getUserSessionId(), page = 1, 20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 0, resp -> {
                    List<ClassicRecipeResp.RecipesBean> recipes = resp.getRecipes();
                    recipeList.clear();
                    recipeList.addAll(recipes);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, recipes.size());
                    // The import bar appears only in select mode and only when the search returned
                    // at least one recipe.
                    if (!viewRecipeDetail) { // 导入方剂才显示(导入处方)
                        llImportSelectedRecipe.setVisibility(recipeList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
