/*
 * Shows a paged, pull-to-refresh list of prescriptions and sends taps to detail, delete and
 * revisit flows. The host sets filters through the chained setters. refreshLoad resets the paging
 * cursors recipe_id and c_recipe_id from online_type and replaces solutions, while load-more sends
 * back the cursors the server last returned and appends to the list. Two RxBus subscriptions also
 * change state: one marks an abolished recipe in place, the other finishes an offline-recipe
 * revisit started by a child click, reading recordItem and recipeDetailResp that the click stored.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.MedSolutionListAdpt;
import com.obmevio.bailuyiguan.bean.Prescription.HistoricalPrescriptionListResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfflineRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.HistoricalPrescriptionAct;
import com.obmevio.bailuyiguan.ui.activities.ImportOfflineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.MultipleRecipeListAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNoConfirmPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方列表
 */
public class MedSolutionListFrag extends BaseFragment {
    @BindView(R.id.rv_med_solution_list)
    RecyclerView rvMedSolutionList;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * buyStatus and recipeType go unchanged as filters into every getRecipeListV3 call, on refresh
     * and on load-more alike.
     */
    private int buyStatus;
    private int recipeType;
    private boolean showLoading;
    /**
     * Read only once, in initialView; changing it later has effect only through
     * updateRefreshLoadMoreEnable.
     */
    private boolean refreshLoadMoreEnable;
    private int online_type;//决定首次加载时 recipe_id 与 c_recipe_id 的初始值

    /**
     * Paging cursor pair: refreshLoad seeds both from online_type, then each response overwrites
     * them so the next load-more continues where the last page ended.
     */
    private String recipe_id;//返回的recipe_id 用于分页加载
    private String c_recipe_id;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on medSolutionListAdpt.
     */
    private final List<HistoricalPrescriptionListResp.ListBean> solutions = new ArrayList<>();
    /**
     * Setting it triggers no request; the new keyword is used by the next refreshLoad or
     * load-more.
     */
    private String searchKeyword = "";//用户输入的关键词

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Each setter returns this so the host can chain them; values are read when a request is
     * built, not when set.
     */
    public MedSolutionListFrag setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
        return this;
    }

    public MedSolutionListFrag setRecipeType(int recipeType) {
        this.recipeType = recipeType;
        return this;
    }

    public MedSolutionListFrag setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public MedSolutionListFrag setRefreshLoadMoreEnable(boolean refreshLoadMoreEnable) {
        this.refreshLoadMoreEnable = refreshLoadMoreEnable;
        return this;
    }

    public MedSolutionListFrag setOnlineType(int onlineType) {
        this.online_type = onlineType;
        return this;
    }

    private MedSolutionListAdpt medSolutionListAdpt;
    private View emptyView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_med_solution_list;
    }

    @Override
    protected void initialView() {
        // Reacts only while this fragment is visible. The id in getExtra is looked up in
        // solutions, and a negative index means the item is not loaded here.
        addSubscription(RxBus.get().toFlowable(new BaseResponse2()).subscribe(response -> {//作废处方成功
            if (response.getStatus().equals("recipeAbolished") && isFragmentVisible) {
                int contains = ConvertUtils.contains(solutions, response.getExtra(), (bean, i) -> bean.getId() == i);
                if (contains < 0) return;
                HistoricalPrescriptionListResp.ListBean listBean = solutions.get(contains);
                // The row is marked abolished and made deletable in place, without reloading the
                // list.
                listBean.setIs_abolish("1");
                listBean.setDelete_enabled(1);
                // Adapter positions count header views, so the header count is added to the list
                // index.
                medSolutionListAdpt.notifyItemChanged(medSolutionListAdpt.getHeaderLayoutCount() + contains);
            }
        }));

        rvMedSolutionList.setLayoutManager(new LinearLayoutManager(mActivity));
        medSolutionListAdpt = new MedSolutionListAdpt(R.layout.item_med_solution_list, solutions);
        // Inflated with no parent, so layout params are set by hand; it is shown only through
        // setEmptyView after a refresh.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_recipe, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        rvMedSolutionList.setAdapter(medSolutionListAdpt);

        updateRefreshLoadMoreEnable(refreshLoadMoreEnable);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Sends the cursors from the previous response, appends the new page, and passes the
            // page size to hasMoreLoaded.
            Req.get(mActivity, RecipePresenter.class).getRecipeListV3(mActivity, UserConfig.getUserSessionId(), recipe_id, c_recipe_id, searchKeyword, buyStatus, recipeType, showLoading, resp -> {
                HistoricalPrescriptionListResp recipeListResp = resp;
                recipe_id = recipeListResp.getRecipe_id();
                c_recipe_id = recipeListResp.getC_recipe_id();
                solutions.addAll(recipeListResp.getRecipes());
                medSolutionListAdpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(mRefreshLayout, recipeListResp.getRecipes().size());
            });
        });

        // Screen choice, e.g. collection_id 5 with generate_status 3 fetches the multi-recipe
        // preview; collection_id 5 with status 1 opens MultipleRecipeListAct with collectionId 5;
        // collection_id 0 with status 2 or 3 opens ShowNoConfirmPre, otherwise ShowNormalPre, both
        // with medicineCaseId set to the item id.
        medSolutionListAdpt.setOnItemClickListener((adapter, view, position) -> {
            HistoricalPrescriptionListResp.ListBean listBean = solutions.get(position);
            if (listBean.isOffLineRecipe()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", listBean.getId());
                bundle.putString("userId", listBean.getUser_id());
                startNewAct(OfflineRecipeDetailAct.class, bundle);
            } else {
                int generate_status = listBean.getGenerate_status();
                int collection_id = listBean.getCollection_id();
                if (collection_id > 0 && generate_status == 3) {
                    Req.get(mActivity, RecipePresenter.class).getReviewMultiRecipes(mActivity, UserConfig.getUserSessionId(), collection_id, result -> {
                        // The preview manager is emptied first so only recipes of this collection
                        // are shown, each stored with its case save time.
                        PreviewRecipeAct.PreviewRecipeManager.clear();
                        ConvertUtils.list(result.toOnlineRecipeDetailsResp(), detailsResp -> {
                            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(detailsResp, detailsResp.getCaseInfo().getSave_time());
                            return false;
                        });
                        // Any open PreviewRecipeAct or CompoundMedicamentAct is finished before a
                        // new preview starts.
                        ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("collectionId", collection_id);
                        bundle.putBoolean("reviewRecipe", true);
                        startNewAct(PreviewRecipeAct.class, bundle);
                    });
                } else {
                    Intent actIntent = new Intent(mActivity, collection_id > 0 ? MultipleRecipeListAct.class : (generate_status == 2 || generate_status == 3 ? ShowNoConfirmPre.class : ShowNormalPre.class));
                    actIntent.putExtra(collection_id > 0 ? "collectionId" : "medicineCaseId", collection_id > 0 ? collection_id : listBean.getId());
                    startActivity(actIntent);
                }
            }
        });

        medSolutionListAdpt.setOnItemChildClickListener((adapter, view, position) -> {
            // The delete request runs only when tv_delete_confirm is pressed; tv_cancel just
            // dismisses the dialog.
            if (view.getId() == R.id.tv_delete_recipe) {//删除处方
                HistoricalPrescriptionListResp.ListBean listBean = solutions.get(position);
                //显示删除确认对话框
                AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                builder.setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_delete_preview_recipe)
                        .setOutsideClickable(true).addUiClickListener((parent, view1) -> {
                    Req.get(mActivity, RecipePresenter.class).deleteRecipe(UserConfig.getUserSessionId(), listBean.getId(), resp -> {
                        // The deleted recipe is looked up by id in the current list. If it is no
                        // longer there, remove throws and the whole list is redrawn instead.
                        try {
                            UiUtils.showToast(resp.getMessage());
                            // The index is searched by id rather than reusing position, because
                            // the list may have been reloaded while the dialog or request was
                            // pending.
                            int index = ConvertUtils.contains(solutions, listBean.getId(), (bean, id) -> bean.getId() == id);
                            solutions.remove(index);
                            medSolutionListAdpt.notifyItemRemoved(index);
                        } catch (Exception e) {
                            medSolutionListAdpt.notifyDataSetChanged();
                        }

                    });
                }, R.id.tv_delete_confirm).setDismissButton(new int[]{R.id.tv_cancel}).show(getChildFragmentManager(), getClass().getSimpleName());
            }
            //复诊处方
            else if (view.getId() == R.id.tv_revisit_recipe) {
                // Kept in a field because the RxBus handler below needs the same item after the
                // import screen returns.
                recordItem = solutions.get(position);
                // Type "100" items load the offline recipe detail and open ImportOfflineRecipeAct
                // with this list's source code, so the later selection event can be matched to
                // this fragment.
                if ("100".equals(recordItem.getType())) {
                    int id = recordItem.getId();
                    String userId = recordItem.getUser_id();
                    Req.get(mActivity, GstRecipePresenter.class).getRecipeDetail(UserConfig.getUserSessionId(), id, userId, resp2 -> {
                        // Stored so the selection event handler can put the chosen medicines into
                        // this detail.
                        recipeDetailResp = resp2;
                        Bundle bundle = new Bundle();
                        bundle.putInt("recipeType", ConvertUtils.getInt(recordItem.getRecipe_type()));
                        bundle.putInt("pharmacyId", 0);
                        bundle.putInt("match_method", 0);
                        bundle.putSerializable("offlineRecipeDetailResp", resp2);
                        bundle.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_MED_SOLUTION_LIST);
                        startNewAct(ImportOfflineRecipeAct.class, bundle);
                    });
                } else {
                    // Any other type loads the online recipe detail and opens
                    // CompoundMedicamentAct directly.
                    Req.get(mActivity, RecipePresenter.class).getRecipeDetails(mActivity, UserConfig.getUserSessionId(), recordItem.getId(), result -> {
                        if (result != null) {
                            PrescriptionBean prescription = result.getPrescription();
                            //如果后台有返回用法中的 日次数 则优先使用
                            PrescriptionBean.PharmacyBean.UsageBean usage = prescription.getPharmacy().getUsage();
                            // Only a positive server value replaces the prescription's own daily
                            // dose; null usage or 0 keeps it.
                            if (usage != null && usage.getDaily_dose() > 0) {
                                prescription.setDaily_dose(usage.getDaily_dose());
                            }
                            CompoundMedicamentAct.startAction(mActivity, false, prescription.getRecipe_type(), prescription.getPatient_id(), prescription.getTurn_type(), true, 0, prescription.getDosage_form(), result);
                        }
                    });
                }
            }
        });

        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(result -> {//复诊离线处方
            // Both the status and the source code must match; events from other screens with the
            // same status are ignored.
            if (result.getStatus().equals("selectedOfflineRecipeMedicines") && Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_MED_SOLUTION_LIST == result.getSource()) {
                // Nothing is done unless this fragment's picked revisit item is of type "100". The
                // item is used up here, so only the fragment that started the import reacts.
                if (recordItem == null || !"100".equals(recordItem.getType())) return;
                // The field is copied to a local and cleared before the async call, so a repeated
                // event cannot reuse it and the callback still has the item.
                HistoricalPrescriptionListResp.ListBean recordItem = this.recordItem;
                this.recordItem = null;
                //获取聊天患者信息
                Req.get(mActivity, GstRecipePresenter.class).getChatPatient(UserConfig.getUserSessionId(), recordItem.getUser_id(), recordItem.getName(), resp1 -> {
                    ChatPatientResp.PatientBean patient = resp1.getPatient();
                    //是否有已存患者信息
                    boolean hasPrePatient = patient != null && !TextUtils.isEmpty(patient.getId());
                    //选用当前复制的离线处方药材
                    recipeDetailResp.getRecipe().setMedicines2((List) result.getMessage_obj());
                    CompoundMedicamentAct.startAction(mActivity, false, 4, recordItem.getRecipe_type(), hasPrePatient ? patient.getId() : "", hasPrePatient ? 0 : 1, true, 0, 0, recipeDetailResp.convertToOnlineRecipeDetailsResp(), recordItem.getUser_id());
                });
            }
        }));
    }

    private HistoricalPrescriptionListResp.ListBean recordItem;
    private OfflineRecipeDetailResp recipeDetailResp;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean firstVisible) {
        // Runs each time the fragment becomes visible, not only the first time, so the list
        // reloads on every switch back.
        if (!isVisible) return;
        // The host keeps a reference to the visible fragment for its current online type, 0 or any
        // other value.
        if (mActivity instanceof HistoricalPrescriptionAct) {
            HistoricalPrescriptionAct historicalPrescriptionAct = (HistoricalPrescriptionAct) mActivity;
            if (historicalPrescriptionAct.onlineType == 0) {
                historicalPrescriptionAct.currentFragOnline = this;
            } else {
                historicalPrescriptionAct.currentFragOffline = this;
            }
        }
        refreshLoad();
    }

    public void refreshLoad() {
        // Seed values, e.g. online_type 0 gives "0" and "1", -1 gives "1" and "0", and any other
        // value leaves both empty.
        if (online_type == 0) {
            recipe_id = "0";
            c_recipe_id = "1";
        } else if (online_type == -1) {
            recipe_id = "1";
            c_recipe_id = "0";
        } else {
            recipe_id = "";
            c_recipe_id = "";
        }
        Req.get(mActivity, RecipePresenter.class).getRecipeListV3(mActivity, UserConfig.getUserSessionId(), recipe_id, c_recipe_id, searchKeyword, buyStatus, recipeType, showLoading, resp -> {
            HistoricalPrescriptionListResp recipeListResp = resp;
            recipe_id = recipeListResp.getRecipe_id();
            c_recipe_id = recipeListResp.getC_recipe_id();
            // Cleared only once the response arrives, so old rows stay on screen until new ones
            // replace them.
            solutions.clear();
            solutions.addAll(recipeListResp.getRecipes());
            medSolutionListAdpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(mRefreshLayout, recipeListResp.getRecipes().size());
            // The page size decides whether the empty view is shown.
            LoadResultUtils.setEmptyView(recipeListResp.getRecipes().size(), medSolutionListAdpt, emptyView);
        });
    }

    /**
     * Empties the list without a request; the paging cursors keep their last values.
     */
    public void clear() {
        solutions.clear();
        medSolutionListAdpt.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh and load-more are always switched on or off together.
     */
    public void updateRefreshLoadMoreEnable(boolean refreshLoadMoreEnable) {
        mRefreshLayout.setEnableRefresh(refreshLoadMoreEnable);
        mRefreshLayout.setEnableLoadMore(refreshLoadMoreEnable);
    }
}
