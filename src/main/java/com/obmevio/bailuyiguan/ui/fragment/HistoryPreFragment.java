/*
 * Shows a searchable, paged list of past prescriptions and hands the medicines of a tapped one
 * back to the host activity as its result, then finishes it. setParams must run before the first
 * load, because refreshLoad and the item click read the recipe type, patient and pharmacy.
 * refreshLoad resets the paging cursors and replaces the list. Load-more sends the cursors saved
 * from the previous response and appends to the list. Both write into allHisCase, the list the
 * adapter draws from. A tap fetches that recipe's medicines through one of three presenter calls
 * and ends in setResult and finish.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.GetLastOne;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoricalRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryPreFragment extends BaseFragment {

    /**
     * When true, the host already holds medicines, so loadRecipe asks whether to replace them or
     * add to them instead of returning at once.
     */
    private boolean hasMedicine;

    /**
     * patientId also decides in initialView whether the "my" tab shows, so this must be called
     * before the view is initialized.
     */
    public void setParams(String recipeType, String patientId, int pharmacyId, boolean hasMedicine) {
        this.recipeType = recipeType;
        this.patientId = patientId;
        this.pharmacyId = pharmacyId;
        this.hasMedicine = hasMedicine;
    }

    private String recipeType;
    private String patientId;
    private int pharmacyId;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String getRecipeType() {
        return recipeType;
    }

    /**
     * An empty id drops the patient filter for the "all" tab. isAll is only updated in
     * refreshLoad, so load-more keeps the filter of the last refresh even if the tab changed in
     * between.
     */
    private String getPatientId() {
        return isAll ? "" : patientId;
    }

    private int getPharmacyId() {
        return pharmacyId;
    }

    @BindView(R.id.et_search_medicine_case)
    EditText etSearchCommonPreArch;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.rv_medicine_import)
    RecyclerView rvMedicineImport;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rg_history_recipe_switch)
    RadioGroup rgHistoryRecipeSwitch;
    @BindView(R.id.rb_all_history_recipe)
    RadioButton rbAllHistoryRecipe;
    @BindView(R.id.rb_my_history_recipe)
    RadioButton rbMyHistoryRecipe;

    private View emptyView;
    private Adpt adpt;
    /**
     * This same list instance is passed to Adpt as its data, so it is changed in place and then
     * notifyDataSetChanged is called; assigning a new list would leave the adapter showing the old
     * one.
     */
    private final List<HistoricalRecipeListResp.ListBean> allHisCase = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_his_comm_clas_pre;
    }

    private int page;

    private boolean isAll; // 是否为全部处方?
    /**
     * Paging cursors taken from the last response and sent with the next load-more; empty strings
     * ask for the first page.
     */
    private String recipeId = "";
    private String cRecipeId = "";

    @Override
    protected void initialView() {
        // Each edit of the search text starts a full refresh; the search logo is shown only while
        // the field is empty.
        TextContentListener.addChangeListener(etSearchCommonPreArch, (after, text) -> {
            UiUtils.setVisibility(rlSearchLogo, TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            refreshLoad();
        });
        rvMedicineImport.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_history_recipe, allHisCase);
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            HistoricalRecipeListResp.ListBean bean = allHisCase.get(position);

            // With a pharmacy, recipes whose recipe_from is 2 are loaded through
            // GstRecipePresenter with the patient's mobile, and all others through
            // RecipePresenter; both responses go to loadRecipe. With pharmacyId of zero or less,
            // the herb list is built and returned here.
            if (pharmacyId > 0) {
                if (bean.getRecipe_from() == 2) {
                    Req.get(mActivity, GstRecipePresenter.class).loadHistoricalOfflineRecipe(mActivity, UserConfig.getUserSessionId(), bean.getId(), bean.getMobile(), getRecipeType(), getPharmacyId(), resp -> loadRecipe(position, bean, resp));
                } else
                    Req.get(mActivity, RecipePresenter.class).loadHistoricalRecipe(mActivity, UserConfig.getUserSessionId(), getRecipeType(), getPharmacyId(), bean.getId(), resp -> loadRecipe(position, bean, (RecipeMedicineResp) resp));
            } else {
                // Each entry becomes a HerbsBean with itemType 1 and its dose turned into a
                // string; the result carries isAdd true and the recipe type. An empty or null list
                // only shows a toast and the screen stays open.
                userPresenter.getHisDetails(mActivity, UserConfig.getUserSessionId(), bean.getId(), getRecipeType(), getLastOne -> {
                    List<GetLastOne.ListBean> list = ((GetLastOne) getLastOne).getList();
                    if (list != null && list.size() > 0) {
                        List<HerbsBean> mHerbsBeanList = new ArrayList<>();
                        for (GetLastOne.ListBean listBean : list) {
                            HerbsBean herbsBean = new HerbsBean();
                            herbsBean.setHerbsId(listBean.getMedicine_id());
                            herbsBean.setHerbsName(listBean.getMedicine_name());
                            herbsBean.setHerbsWeight(String.valueOf(listBean.getMedicine_dose()));
                            herbsBean.setHerbsDecoction(listBean.getMedicine_method());
                            herbsBean.setItemType(1);
                            mHerbsBeanList.add(herbsBean);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("isAdd", true);
                        intent.putExtra("recipeType", recipeType);
                        intent.putExtra("mHerbsBeanList", (Serializable) mHerbsBeanList);
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    } else ToastUtil.showToast("该方案内药材为空");
                });
            }
        });
        rvMedicineImport.setAdapter(adpt);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Sends the cursors saved from the previous page, appends the new rows, then stores the
        // cursors from this response for the next call.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getHistoricalRecipes(mActivity, UserConfig.getUserSessionId(), getPatientId(), getRecipeType(), ConvertUtils.getString(etSearchCommonPreArch), recipeId, cRecipeId, historicalRecipeListResp -> {
            allHisCase.addAll(historicalRecipeListResp.getRecipes());
            adpt.notifyDataSetChanged();
            // Receives this page's row count so the refresh layout can end its load-more state.
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, historicalRecipeListResp.getRecipes().size());
            recipeId = historicalRecipeListResp.getRecipe_id();
            cRecipeId = historicalRecipeListResp.getC_recipe_id();
        }));

        // Without a patient the "my" tab is hidden and "all" is checked. This happens before the
        // change listener is set, so it does not trigger a refresh.
        rbMyHistoryRecipe.setVisibility(TextUtils.isEmpty(patientId) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(patientId)) rbAllHistoryRecipe.setChecked(true);
        // refreshLoad reads the newly checked button into isAll, so switching tabs reloads from
        // the first page.
        rgHistoryRecipeSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            refreshLoad();
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * A response with no medicines returns silently and sets no result. If the host has no
     * medicines yet, the list is returned at once with clearAll true. Otherwise only the tapped
     * row is marked selected and a dialog opens: the negative button returns with clearAll false
     * (add), the positive one with true (replace). Dismissing it does nothing and keeps the screen
     * open.
     */
    private void loadRecipe(int position, HistoricalRecipeListResp.ListBean bean, RecipeMedicineResp resp) {
        List medicineList = resp.getMedicine();
        if (medicineList == null || medicineList.size() == 0) return;
        if (!hasMedicine) {
            returnPage(bean, (Serializable) medicineList, true);
            return;
        }
        for (HistoricalRecipeListResp.ListBean listBean : allHisCase) {
            listBean.setSelected(false);
        }
        allHisCase.get(position).setSelected(true);
        adpt.notifyDataSetChanged();
        new MDLikeDialog()
                .setContent("定制方案内已添加药材，请问是替换现有药材还是在现有药材基础上添加历史方药材？")
                .setPos("替换药方")
                .setNeg("新增药材")
                .setNegColor(R.color.app_text_color_red)
                .setOutsideClickable(true)
                .setDismissListener(() -> {
                })
                .setClick(on_id -> {
                    if (on_id == R.id.tv_neg_button) returnPage(bean, (Serializable) medicineList, false);
                    else if (on_id == R.id.tv_pos_button)
                        returnPage(bean, (Serializable) medicineList, true);
                })
                .show(getChildFragmentManager(), "ImportNotice");
    }

    /**
     * The host reads clearAll to decide whether to replace its medicines, and reads
     * medicineListData for the list itself.
     */
    private void returnPage(HistoricalRecipeListResp.ListBean bean, Serializable medicineList, boolean clearAll) {
        mActivity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("clearAll", clearAll) // 是否替换原来药材，返回结果
                .putExtra("medicineListData", medicineList));
        mActivity.finish();
    }

    /**
     * Only the first time the fragment becomes visible does it load; later visibility keeps the
     * current list.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    /**
     * The cursors are cleared before the request so it fetches the first page. The response
     * replaces the whole list, and the empty view is set when it holds zero rows.
     */
    private void refreshLoad() {
        isAll = rbAllHistoryRecipe.isChecked();
        recipeId = "";
        cRecipeId = "";
        userPresenter.getHistoricalRecipes(mActivity, UserConfig.getUserSessionId(), getPatientId(), getRecipeType(), ConvertUtils.getString(etSearchCommonPreArch), recipeId, cRecipeId, resp -> {
            allHisCase.clear();
            allHisCase.addAll(resp.getRecipes());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getRecipes().size());
            LoadResultUtils.setEmptyView(resp.getRecipes().size(), adpt, emptyView);
            recipeId = resp.getRecipe_id();
            cRecipeId = resp.getC_recipe_id();
        });
    }

    /**
     * Binds one row: the checkbox shows the selected flag set in loadRecipe, the multi-recipe tag
     * depends on collection_id being above zero, and the offline tag on recipe_from being 2.
     */
    private class Adpt extends BaseQuickAdapter<HistoricalRecipeListResp.ListBean, BaseViewHolder> {

        Adpt(int layoutResId, List<HistoricalRecipeListResp.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoricalRecipeListResp.ListBean item) {
            helper.setChecked(R.id.cb_inquiry_record, item.isSelected());
            helper.setText(R.id.tv_title_name, item.getTitle());
            helper.setGone(R.id.tv_is_multi_recipe, item.getCollection_id() > 0);
            helper.setText(R.id.tv_created_at, item.getCreated_at());
            helper.setGone(R.id.tv_offline_recipe, item.getRecipe_from() == 2);
            // Name, sex and age are joined with single spaces; a null field is printed as "null"
            // by String.format.
            helper.setText(R.id.tv_patient, String.format("%s %s %s", item.getName(), item.getSex(), item.getAge()));
            helper.setText(R.id.tv_complaint, String.format("%s", item.getComplaint()));
            helper.setText(R.id.tv_medicine_desc, String.format("%s", item.getMedicine_desc()));
        }
    }
}
