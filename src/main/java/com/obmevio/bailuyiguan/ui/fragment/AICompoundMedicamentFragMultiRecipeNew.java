package com.obmevio.bailuyiguan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for composing a compound medicament recipe in the AI multi-recipe flow.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    /**
     * This is the footer holder for the replaceable-medicine row; ButterKnife binds its views to
     * the given itemView.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.cl_patient_address_name_mobile)//患者姓名、电话
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.tv_patient_name_mobile)//患者姓名、电话
    TextView tvPatientNameMobile;
    @BindView(R.id.tv_patient_address)//患者收获地址
    TextView tvPatientAddress;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;
    @BindView(R.id.view_null_white)
    View viewNullWhite;
    @BindView(R.id.tv_patient_medicament_title)//处方界面Title
    TextView tvPatientMedicamentTitle;
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;
    @BindView(R.id.tv_adjust_medicines)//调整药方
    TextView tvAdjustMedicines;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;
    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;
    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;
    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;
    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;
    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;
    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;
    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;
    private NestedScrollView nslMedicamentPage;

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private View medicinesArgsView;
    private BaseQuickAdapter medicineAdpt;
    private AddAccessoriesAdapter accessoriesAdapter;
    private SafeKeyboard safeBulkSignKeyboard;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private OptionsPickerView accesoriesWeightPkv;
    private PrescriptionBean.RecipeAddressBean recipeAddress, recipeAddressAdded;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    protected boolean isMergeTipChooseble = true;
    private boolean isSubAccountRecipe;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    private String frequentMedName = "";
    private OptionsPickerView feeOptionsPkv;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private AiRecipeTypeInfo recipeTypeInfo;
    private double fullMedicineWeight;
    private int isMergeFee = 2;
    private PriceVersionResp priceVersionResp;
    private MedicamentComponent medicamentComponent;
    private AiStartCompoundMedicamentParams params;
    private List<MedicineSelectedUnit> recommendMedicines;
    private ModulePatientInfoAiNew modulePatientInfo;
    private boolean isFeeItemVisible;
    private int skipSource;
    private ImportInquiry2Recipe importInquiry2Recipe;
    private double singleMedicineWeight = 0.0;
    private int isPreDtlsPatientReadable = 1;
    private int selectedPurchaseNum = 2;
    private boolean isTotalDoseRestoreFromPrevious;
    private int dailyDaysId = 1;

    private List<String> serviceMoneyOptions = new ArrayList<>();

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private double generalRecipeTagCache = 1;
    private int chnRecipeTagCache = 1;
    private int hasDiabetes = 2;
    private boolean serviceMoneyEnabled = true;
    private boolean saveLocalDraft = true;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private boolean isFragmentActive = true;

    private boolean fromDraftBox;
    private boolean createSelfPurchaseRecipe;

    private int classicalRecipeId;
    private int collectionId;
    private CustomExtraFee customExtraFee;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    private int diseaseCourseId;
    protected int doctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private int draftId;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private int initMedDiscountRecipeEnabled;
    private Intent intent;
    private boolean isManualUpdate;
    private int mAreaId;
    private BaseOptionsResp mOptions;
    private int matchMethod;
    private OnCompleteCallback onCompleteCallback;
    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;
    private long previewId;
    private BaseQuickAdapter recipeTypeAdpt;
    private long recipe_in_time;
    private ViewHolder replaceableMedicinesFooter;
    private int revisitAtSetByUser;
    private int revisitedAt;
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean showServiceFee;
    private int sysDefaultDoctorServiceMoney;
    private int tracedAt;
    private int tracedAtSetByUser;
    private boolean updateCache;
    private String userId;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    /**
     * In this class, nothing sets the flag back to true once it has been cleared.
     */
    public void setFragmentInactive() {
        isFragmentActive = false;
    }

    public static Intent getStartActionIntent(Context context, Boolean isEditAgain, int matchMethod, String recipeType,
            String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm,
            OnlineRecipeDetailsResp restoreMedicineDetails, String userId) {
        // The preview manager is cleared before a new compound medicament screen is built, so
        // preview state from an earlier recipe is not carried into it.
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
        // The Boolean arguments are unboxed by putExtra(String, boolean), so passing null for
        // isEditAgain or isRestoreMedicine throws NullPointerException.
        intent.putExtra("isEditAgain", isEditAgain);
        intent.putExtra("matchMethod", matchMethod);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("turnType", turnType);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        intent.putExtra("restoreMedicineDetails", restoreMedicineDetails);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("userId", userId);
        return intent;
    }

    /**
     * Returns this so setup calls can be chained after construction.
     */
    public AICompoundMedicamentFragMultiRecipeNew setModulePatientInfo(ModulePatientInfoAiNew modulePatientInfo) {
        this.modulePatientInfo = modulePatientInfo;
        return this;
    }

    /**
     * The scroll view is supplied from outside rather than bound here, so it stays null until this
     * setter runs.
     */
    public AICompoundMedicamentFragMultiRecipeNew setNslMedicamentPage(NestedScrollView nslMedicamentPage) {
        this.nslMedicamentPage = nslMedicamentPage;
        return this;
    }

    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> unitList) {
        // Keeps only units whose is_lack and is_related both equal 1. The non-short-circuit &
        // evaluates both getters for every item, but the result matches &&.
        return ConvertUtils.filterList(unitList, (item, index) -> item.getIs_lack() == 1 & item.getIs_related() == 1);
    }

    private boolean reviewTurnTypeRecipe;

    private void initialDataWithServiceFee() {
        // The price version is looked up for the current recipe type. Version 1 allows choosing
        // the merge tip and version 2 shows the service fee; any other value disables both.
        isMergeTipChooseble = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
        showServiceFee = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2;
    }

    private boolean isRecipeCanReview() {
        // && binds tighter than ||, so the recipe is reviewable when review_status is 1 with
        // ai_recipe_status 2, or when review_status is 2 with recipe_buy_status 1 and
        // recipe_is_delete 2. A null params always yields false.
        return params != null && (params.getReview_status() == 1 && params.getAi_recipe_status() == 2 || params.getReview_status() == 2 && params.getRecipe_buy_status() == 1 && params.getRecipe_is_delete() == 2);
    }

    private boolean isCanDelAndReCreate() {
        // Deleting and re-creating requires review_status 2 and recipe_buy_status 1. A null params
        // always yields false.
        return params != null && params.getReview_status() == 2 && params.getRecipe_buy_status() == 1;
    }

    @Override
    protected void initialView() {
        // This page always starts as a non-agreement recipe; the flag is static and shared through
        // HomeFrag.
        HomeFrag.isAgreementRecipe = false;
        // Without an intent, nothing below runs and no request is sent.
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras != null) {

            importInquiry2Recipe = (ImportInquiry2Recipe) extras.getSerializable("importInquiry2Recipe");
            // Unsupported recipe types fall back to "1"
            String strRecipeType = "1";
            String recipeTypeExtra = extras.getString("recipeType", "1");
            try {
                // Only values greater than titles.length are rejected, with a toast and the "1"
                // fallback. For example, with 12 titles, "13" becomes "1" while "12" is kept. A
                // non-numeric extra throws NumberFormatException, which is caught here, so it also
                // falls back to "1" but without a toast.
                if (Integer.parseInt(recipeTypeExtra) > medicamentVar.titles.length) {
                    UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                } else {
                    strRecipeType = recipeTypeExtra;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            userId = extras.getString("userId", "");
            isSubAccountRecipe = extras.getBoolean("isSubAccountRecipe");
            recommendMedicines = (List<MedicineSelectedUnit>) extras.getSerializable("recommendMedicines");
            previewId = extras.getLong("previewId");
            matchMethod = extras.getInt("matchMethod", 1);
            collectionId = extras.getInt("collectionId");
            updateCache = extras.getBoolean("updateCache");
            fromDraftBox = extras.getBoolean("fromDraftBox");
            createSelfPurchaseRecipe = extras.getBoolean("createSelfPurchaseRecipe");

            // This holds the same cache object that medicamentVar owns, so changes through either
            // reference are visible in both.
            selectedItem = medicamentVar.selectedItemCache;

            // Missing extras fall back to these defaults: not edit-again, empty target id, turn
            // type 0, no restore, inquiry 0 and dosage form 1.
            medicamentVar
                    .setEditAgain(extras.getBoolean("isEditAgain", false))
                    .setRecipeType(strRecipeType)
                    .setTargetId(extras.getString("targetId", ""))
                    .setTurnType(extras.getInt("turnType", 0))
                    .setRestoreMedicine(extras.getBoolean("isRestoreMedicine", false))
                    .setRestoreMedicineFromPreview(extras.getBoolean("isRestoreMedicineFromPreview", false))
                    .setInquityId(extras.getInt("inquiryId", 0))
                    .setDosageId(extras.getInt("dosageForm", 1));

            extras.getBoolean("isNewlyCreated", false);
            skipSource = extras.getInt("skipSource", 0);

            // The price version must arrive before the options request, because its
            // from_channel_id is passed on. It is also stored in UserConfig first, so
            // price-version lookups by recipe type made while options are inflated see the new
            // value.
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(), priceVersionResp -> {
                this.priceVersionResp = priceVersionResp;
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                // The restore path takes its details from onlineRecipeDetailsResp and uses
                // getRecipeOpt instead of getOptions. The false passed to inflateBasicData tells
                // it apart from the fresh-options path below.
                if (medicamentVar.isRestoreMedicine()) {
                    medicamentVar.setRestoreMedicineDetails(onlineRecipeDetailsResp);
                    Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), object -> {
                                inflateBasicData((RecipeOptionsResp) object, false);
                            });
                } else {
                    // getOptions req以及请求数据
                    Req.get(mActivity, RecipePresenter.class).getOptions(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), object -> {
                                OptionsResp.RecipeBean recipeBean = ((OptionsResp) object).getRecipe();

                                // Recommended medicines replace whatever the options response
                                // held. For recipe types 1 to 3 and 11 the dose fields come from
                                // the extras too. Absent int extras become 0 and absent strings
                                // become null, which then overwrite the server values.
                                if (recommendMedicines != null) {
                                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                        ((OptionsResp) object).setComplaint(extras.getString("complaint"));
                                        recipeBean.setDaily_dose(extras.getInt("dailyDose"));
                                        recipeBean.setDaily_num(extras.getInt("dailyNum"));
                                        recipeBean.setNum(extras.getInt("num"));
                                    }
                                    ((OptionsResp) object).setNotes(extras.getString("notes"));
                                    recipeBean.setMedicine(recommendMedicines);
                                }

                                // Details are extracted only when a medicine list exists, and a
                                // non-null recommendMedicines always guarantees one. Otherwise the
                                // restore details are left as they were.
                                if (recipeBean.getMedicine() != null) {
                                    medicamentVar.setRestoreMedicineDetails(((OptionsResp) object).extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                }

                                inflateBasicData((OptionsResp) object, true);
                            });
                }
            });
        }
    }

}
