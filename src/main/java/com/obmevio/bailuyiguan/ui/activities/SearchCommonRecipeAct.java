/*
 * Searches the user's common prescription plans by keyword and lets the user either open a plan's
 * detail or tick up to five plans to import into a prescription. Each keyword change reloads page
 * one through CommonRecipePresenter, and load-more appends further pages of twenty into
 * recipeList, which the private adapter renders. Tapping the import bar passes the selected plan
 * ids to importRecipe. importRecipe fetches the herbs either per pharmacy through RecipePresenter
 * or from the plan detail. It then posts them as an RxBus Result with RESULT_OK and closes this
 * screen together with the import switcher screens.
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
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.CommonRecipeDetailAct;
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
 * 搜索常用方案
 */
public class SearchCommonRecipeAct extends BaseActivity {

    @BindView(R.id.rv_common_solution_list) RecyclerView rvCommonSolutionList;
    @BindView(R.id.m_refresh_layout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_import_selected_recipe) LinearLayout llImportSelectedRecipe;
    @BindView(R.id.tv_selected_recipe) TextView tvSelectedRecipe;
    @BindView(R.id.searchableTitleBar) SearchableTitleBar searchableTitleBar;

    /**
     * Last page requested. refreshLoad resets it to 1 and each load-more pre-increments it, so the
     * first load-more after a search asks for page 2.
     */
    private int page;
    /**
     * Prescription type from the extras. It is passed to the list and pharmacy import requests and
     * put into the detail-import result.
     */
    private String recipeType;
    private Adpt adpt;
    /**
     * Current search results shown by the adapter. refreshLoad replaces them and load-more appends
     * to them.
     */
    private final List<CommonRecipeListResp.ListBean> recipeList = new ArrayList<>();
    /**
     * Plans ticked by the user. The list shares objects with recipeList but is never cleared here,
     * so ticks made under one keyword still count after the keyword changes.
     */
    private final List<CommonRecipeListResp.ListBean> selectedRecipeList = new ArrayList<>();
    /**
     * When true the screen is read-only: rows use the arrow layout and open the detail screen, no
     * checkbox state is bound, and refreshLoad never shows the import bar.
     */
    private boolean viewRecipeDetail;

    @Override protected String getActTitle() {
        return "搜索常用方案";
    }

    @Override protected int getLayout() {
        return R.layout.activity_search_common_recipe;
    }

    /**
     * All setup runs only when extras exist; without them no adapter or listener is attached.
     */
    @Override public void initialData(Intent intent) {
        if (mExtras != null) {
            int pharmacyId = mExtras.getInt("pharmacyId");
            recipeType = mExtras.getString("recipeType");
            boolean hasMedicine = mExtras.getBoolean("hasMedicine");
            viewRecipeDetail = mExtras.getBoolean("viewRecipeDetail");
            rvCommonSolutionList.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new Adpt(viewRecipeDetail ? R.layout.item_classic_recipe_arrow : R.layout.item_classic_recipe, recipeList);
            rvCommonSolutionList.setAdapter(adpt);
            // Refresh and load-more start disabled and are switched on by the keyword listener
            // only while the keyword is non-empty, so an empty search never issues a request.
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
            // Load-more asks for the next page of 20 with the current keyword and appends the
            // rows. It then passes the returned count to LoadResultUtils to end the load-more
            // state.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                    Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), recipeType, 0, response -> {
                        CommonRecipeListResp resp = (CommonRecipeListResp) response;
                        List<CommonRecipeListResp.ListBean> data = resp.getList();
                        recipeList.addAll(data);
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(mRefreshLayout, data.size());
                    }));
            // An empty keyword clears the results locally; any other text starts a fresh page-one
            // search. Clearing the text leaves the import bar's visibility as it was.
            TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (s, text) -> {
                mRefreshLayout.setEnableRefresh(!text.isEmpty());
                mRefreshLayout.setEnableLoadMore(!text.isEmpty());
                if (text.isEmpty()) {
                    recipeList.clear();
                    adpt.notifyDataSetChanged();
                } else {
                    refreshLoad();
                }
            });
            searchableTitleBar.etSearchKeyword.requestFocus();
            // The ids of entries in selectedRecipeList that are still selected are joined with a
            // comma separator and handed to importRecipe along with the extras.
            llImportSelectedRecipe.setOnClickListener(v -> {
                if (selectedRecipeList.size() == 0) {
                    UiUtils.showToast("请选择需要添加的方案");
                } else {
                    importRecipe(pharmacyId, recipeType, hasMedicine, ConvertUtils.join(",", selectedRecipeList, SelectedBean::isSelected, bean->String.valueOf(bean.getId())));
                }
            });
        }
    }

    /**
     * Starts a new search. The page = 1 assignment inside the call resets paging before the
     * request, and the response replaces recipeList rather than appending to it. In select mode
     * the import bar is shown only when the search returned at least one plan.
     */
    private void refreshLoad() {
        Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), recipeType, 0, response -> {
            CommonRecipeListResp resp = (CommonRecipeListResp) response;
            List<CommonRecipeListResp.ListBean> data = resp.getList();
            recipeList.clear();
            recipeList.addAll(data);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, data.size());
            if (!viewRecipeDetail) llImportSelectedRecipe.setVisibility(recipeList.size() > 0 ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * A pharmacyId above zero chooses the pharmacy-specific load, whose medicine list is forwarded
     * as it comes. Zero or below loads the plan detail with the same id string and converts each
     * herb locally.
     */
    private void importRecipe(int pharmacyId, String recipeType, boolean hasMedicine, String solutionIds) {
        if (pharmacyId > 0) {
            Req.get(mActivity, RecipePresenter.class).loadCommonRecipe(mActivity, UserConfig.getUserSessionId(), recipeType, pharmacyId, solutionIds, response -> {
                RecipeMedicineResp resp = (RecipeMedicineResp) response;
                List medicine = resp.getMedicine();
                // A null or empty medicine list ends the import with no message, and the screen
                // stays open.
                if (medicine != null && medicine.size() != 0) {
                    // If the prescription already has herbs, the user chooses. The negative "新增药材"
                    // button appends (clearAll false) and the positive "替换药方" button replaces
                    // (clearAll true); dismissing the dialog imports nothing.
                    if (hasMedicine) {
                        new MDLikeDialog()
                                .setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加常用方药材？")
                                .setPos("替换药方")
                                .setNeg("新增药材")
                                .setNegColor(R.color.app_text_color_red)
                                .setOutsideClickable(true)
                                .setDismissListener(()->{})
                                .setClick(id -> {
                                    switch (id) {
                                        case R.id.tv_neg_button:
                                            returnPage((Serializable) medicine, resp, false);
                                            break;
                                        case R.id.tv_pos_button:
                                            returnPage((Serializable) medicine, resp, true);
                                            break;
                                        default:
                                    }
                                })
                                .show(mActivity.getSupportFragmentManager(), "ImportNotice");
                    } else {
                        // With no existing herbs the import is sent with clearAll true.
                        returnPage((Serializable) medicine, resp, true);
                    }
                }
            });
        } else {
            Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeDetail(mActivity, UserConfig.getUserSessionId(), solutionIds, response -> {
                CommonRecipeDetailResp resp = (CommonRecipeDetailResp) response;
                CommonRecipeDetailResp.RecipeBean recipe = resp.getRecipe();
                List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicines = recipe.getMedicines();
                if (medicines != null && medicines.size() > 0) {
                    // Each plan herb becomes a HerbsBean with item type 1, its id, name and
                    // decoction method copied, and its dose converted by String.valueOf.
                    List<HerbsBean> medicineList = new ArrayList<>();
                    for (CommonRecipeDetailResp.RecipeBean.MedicinesBean medicine : medicines) {
                        HerbsBean bean = new HerbsBean();
                        bean.setHerbsId(medicine.getMedicine_id());
                        bean.setHerbsName(medicine.getMedicine_name());
                        bean.setHerbsWeight(String.valueOf(medicine.getMedicine_dose()));
                        bean.setHerbsDecoction(medicine.getMedicine_method());
                        bean.setItemType(1);
                        medicineList.add(bean);
                    }
                    // This result uses the keys isAdd and mHerbsBeanList, whereas returnPage uses
                    // clearAll and medicineListData. The two import paths therefore deliver
                    // differently keyed payloads on the same bus.
                    RxBus.get().post(new Result<>(null, 0, RESULT_OK, new Intent().putExtra("isAdd", true).putExtra("recipeType", recipeType).putExtra("mHerbsBeanList", (Serializable) medicineList).putExtra("takeTime", recipe.getTake_time()).putExtra("takeMethod", recipe.getTake_method()).putExtra("notes", recipe.getNotes())));
                    ActivityCollector.finishActivityByClass(PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, getClass());
                } else
                    ToastUtil.showToast("该方案内药材为空");
            });
        }
    }

    /**
     * Posts the pharmacy import result on RxBus and then closes this screen and both switcher
     * screens. The result carries the herb list under medicineListData, the replace flag as
     * clearAll, and the response's taking time, method, pharmacy remark and notes.
     */
    private void returnPage(Serializable serializable, RecipeMedicineResp resp, boolean clear) {
        RxBus.get().post(new Result<>(null, 0, RESULT_OK, new Intent().putExtra("clearAll", clear).putExtra("medicineListData", serializable).putExtra("takeTime", resp.getTake_time()).putExtra("takeMethod", resp.getTake_method()).putExtra("pharmacyRemark", resp.getPharmacy_remark()).putExtra("notes", resp.getNotes())));
        ActivityCollector.finishActivityByClass(PreImportSwitcher.class, CreateCommonRecipeImportSwitcher.class, getClass());
    }

    /**
     * On each finger-down, the keyboard helper receives the event and the focused view before
     * normal dispatch, so touching outside the search field can dismiss the keyboard.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Binds each plan row's name and medicine description. Depending on viewRecipeDetail, a tap
     * either opens the plan detail or toggles the plan's selection and keeps selectedRecipeList
     * and the count label in step.
     */
    private class Adpt extends BaseQuickAdapter<CommonRecipeListResp.ListBean, BaseViewHolder> {

        Adpt(int layoutResId, List<CommonRecipeListResp.ListBean> data) {
            super(layoutResId, data);
        }

        @Override protected void convert(BaseViewHolder helper, CommonRecipeListResp.ListBean item) {
            helper.setText(R.id.tv_classic_recipe_name, item.getName()).setText(R.id.tv_classic_recipe_desc, item.getMedicine_desc());
            if (!viewRecipeDetail) helper.setChecked(R.id.iv_select_classic_recipe, item.isSelected());
            helper.itemView.setOnClickListener(v -> {
                if (viewRecipeDetail) {
                    // The detail screen is opened in watch mode with the plan name and id.
                    Intent intent = new Intent(mActivity, CommonRecipeDetailAct.class);
                    intent.putExtra("commonPreIntent", "watch");
                    intent.putExtra("commonPreName", item.getName());
                    intent.putExtra("commonPreId", item.getId());
                    startActivity(intent);
                } else {
                    // Counts selected entries rather than using the list size. With five already
                    // selected, tapping an unselected row is refused, while tapping a selected row
                    // still deselects it.
                    if (CommonUtil.count(selectedRecipeList, SelectedBean::isSelected) >= 5 && !item.isSelected()) {
                        UiUtils.showToast("最多可添加5个方案");
                    } else {
                        item.setSelected(!item.isSelected());
                        // Redraws the whole list, not just this row, so the checkbox reflects the
                        // toggled flag.
                        notifyDataSetChanged();
                        if (item.isSelected())
                            CommonUtil.addElement(selectedRecipeList, item, (l, r)->l.getId() != r.getId());
                        else
                            CommonUtil.removeElement(selectedRecipeList, item, (l, r)->l.getId() == r.getId());
                        int count = CommonUtil.count(selectedRecipeList, SelectedBean::isSelected);
                        // Shows （已选3个） for three selections and a blank label at zero.
                        tvSelectedRecipe.setText(count > 0 ? String.format("（已选%s个）", count) : "");
                    }
                }
            });
        }
    }
}
