package com.obmevio.bailuyiguan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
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

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.view_null_white)
    View viewNullWhite;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;
    @BindView(R.id.ll_review_root)
    LinearLayout llReviewRoot;
    @BindView(R.id.tv_review_status)
    TextView tvReviewStatus;
    @BindView(R.id.ll_review_status)
    LinearLayout llReviewStatus;
    @BindView(R.id.ll_save_edit_recipe)
    LinearLayout llSaveEditRecipe;
    @BindView(R.id.tv_save_edit_recipe)
    TextView tvSaveEditRecipe;
    @BindView(R.id.ll_del_and_recreate_recipe)
    LinearLayout llDelAndRecreateRecipe;
    @BindView(R.id.tv_del_and_recreate_recipe)
    TextView tvDelAndRecreateRecipe;
    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;
    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;
    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;
    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;
    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;
    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.tv_recipe_desc)
    TextView tvRecipeDesc;
    private ImportInquiry2Recipe importInquiry2Recipe;
    private List<MedicineSelectedUnit> recommendMedicines;
    private String userId;
    private boolean isSubAccountRecipe;
    private long previewId;
    private int matchMethod, collectionId;
    private boolean updateCache, fromDraftBox, createSelfPurchaseRecipe;
    private int initMedDiscountRecipeEnabled;
    private String globeMedDiscountRate;
    private CpdMedVar.SelectedItemCache selectedItem;
    private CustomExtraFee customExtraFee;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private AiStartCompoundMedicamentParams params;
    private AiRecipeTypeInfo recipeTypeInfo;
    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;
    private OptionsPickerView accesoriesWeightPkv;
    private AddAccessoriesAdapter accessoriesAdapter;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private int classicalRecipeId;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    private String[] diagnosticInfo;
    private int diseaseCourseId;
    protected int doctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private int draftId;
    private OptionsPickerView feeOptionsPkv;
    private double fullMedicineWeight;
    private int globeMedicineDiscountEnabled;
    private Intent intent;
    private boolean isFeeItemVisible;
    private boolean isManualUpdate;
    private boolean isTotalDoseRestoreFromPrevious;
    private int mAreaId;
    private BaseOptionsResp mOptions;
    private MedicamentComponent medicamentComponent;
    private BaseQuickAdapter medicineAdpt;
    private View medicinesArgsView;
    private ModulePatientInfoAi modulePatientInfo;
    private OnCompleteCallback onCompleteCallback;
    private PriceVersionResp priceVersionResp;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private PrescriptionBean.RecipeAddressBean recipeAddressAdded;
    private BaseQuickAdapter recipeTypeAdpt;
    private long recipe_in_time;
    private ViewHolder replaceableMedicinesFooter;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    private boolean reviewTurnTypeRecipe;
    private int revisitAtSetByUser;
    private int revisitedAt;
    private SafeKeyboard safeBulkSignKeyboard;
    private int scrollY;
    private boolean showServiceFee;
    private int skipSource;
    private int sysDefaultDoctorServiceMoney;
    private int tracedAt;
    private int tracedAtSetByUser;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    protected boolean isMergeTipChooseble = true;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2;
    private double singleMedicineWeight = 0.0;
    private int isPreDtlsPatientReadable = 1;
    private int selectedPurchaseNum = 2;
    private int dailyDaysId = 1;
    private List<String> serviceMoneyOptions = new ArrayList<>();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private double generalRecipeTagCache = 1.0;
    private int chnRecipeTagCache = 1;
    private int hasDiabetes = 2;
    private boolean serviceMoneyEnabled = true;
    private boolean saveLocalDraft = true;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private boolean isFragmentActive = true;

    /**
     * Holds the replace-medicine footer views. ButterKnife binds the annotated fields from the
     * given view when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        private final View itemView;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only clears the flag. Whatever reads isFragmentActive decides what an inactive fragment
     * skips.
     */
    public void setFragmentInactive() {
        isFragmentActive = false;
    }

    /**
     * The extra keys written here are the ones initialView reads back: "isEditAgain",
     * "matchMethod", "recipeType", "targetId", "turnType", "isRestoreMedicine", "inquiryId",
     * "dosageForm" and "userId". Renaming a key on one side silently falls back to the default on
     * the other.
     */
    public static Intent getStartActionIntent(Context context, Boolean isEditAgain, int matchMethod, String recipeType,
                                              String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId,
                                              int dosageForm, OnlineRecipeDetailsResp restoreMedicineDetails, String userId) {
        // Clears any previous preview state before a new editor is launched, so it does not carry
        // over into the new recipe.
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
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

    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> selectedUnits) {
        // Keeps only units where both is_lack and is_related equal 1. The non-short-circuit &
        // always calls both getters, but the result is the same as with &&.
        return ConvertUtils.filterList(selectedUnits, (t, o) -> t.getIs_lack() == 1 & t.getIs_related() == 1);
    }

    private void initialDataWithServiceFee() {
        // Price version 1 allows choosing the merge tip and version 2 shows the service fee. Any
        // other value turns both off.
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1) {
            isMergeTipChooseble = true;
        } else {
            isMergeTipChooseble = false;
        }
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
            showServiceFee = true;
        } else {
            showServiceFee = false;
        }

    }

    /**
     * 根据审核状态判断可否审核
     *
     * @return 是否可以审核
     */
    private boolean isRecipeCanReview() {
        // Without params nothing can be reviewed. Review is allowed in two cases. One is
        // review_status 1 with ai_recipe_status 2. The other is review_status 2 with
        // recipe_buy_status 1 and recipe_is_delete 2.
        if (params != null) {
            return (params.getReview_status() == 1 && params.getAi_recipe_status() == 2) ||
                    (params.getReview_status() == 2 && params.getRecipe_buy_status() == 1 && params.getRecipe_is_delete() == 2);
        } else {
            return false;
        }
    }

    /**
     * 重新开方
     *
     * @return 是否可以重新开方
     */
    private boolean isCanDelAndReCreate() {
        if (params != null) {
            // This uses the same review_status 2 and recipe_buy_status 1 pair as the second review
            // case, but it does not check recipe_is_delete.
            return params.getReview_status() == 2 && params.getRecipe_buy_status() == 1;
        } else {
            return false;
        }
    }

    @Override
    protected void initialView() {
        // Without the intent, the AI params or a prescription in the details response, there is
        // nothing to edit. The whole root content is replaced by the "not generated yet"
        // placeholder, and none of the button or bundle setup below runs.
        if (null == intent || params == null || onlineRecipeDetailsResp == null || onlineRecipeDetailsResp.getPrescription() == null) {
            View inflate = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv_empty_content = inflate.findViewById(R.id.tv_empty_content);
            tv_empty_content.setText("Al与患者交流中，处方暂未生成，请稍后~");
            // Clearing first leaves the placeholder as the only child of the root, so no
            // half-built editor stays visible behind it.
            llRootView.removeAllViews();
            llRootView.addView(inflate);
            return;

        }
        /*处理完成审核和删除状态*/
        updateBottomBtnStatus(isRecipeCanReview());
        updateBottomBtnReviewStatus(params.getReview_status(), isCanDelAndReCreate(), params.getRecipe_is_delete());

        HomeFrag.isAgreementRecipe = false;
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            importInquiry2Recipe = (ImportInquiry2Recipe) bundle.getSerializable("importInquiry2Recipe");
            // 不支持或无法解析的类型回退为 "1"
            String recipeType = "1";
            // A missing "recipeType" extra reads as "1", so the fallback below covers both absent
            // and rejected values.
            String requestedType = bundle.getString("recipeType", "1");
            try {
                // A string that cannot be parsed as an int throws here and is caught below, so
                // recipeType silently stays "1" with no toast.
                int recipeTypeId = Integer.parseInt(requestedType);
                int len = medicamentVar.titles.length;
                // Ids up to titles.length are accepted as given; only larger ones are rejected.
                // For example, with 5 titles, "5" is kept, while "6" shows the upgrade toast and
                // falls back to "1".
                if (recipeTypeId > len) {
                    UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                } else {
                    recipeType = requestedType;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            userId = bundle.getString("userId", "");
            isSubAccountRecipe = bundle.getBoolean("isSubAccountRecipe");
            recommendMedicines = (List<MedicineSelectedUnit>) bundle.getSerializable("recommendMedicines");
            // getLong and the getInt and getBoolean calls without defaults return 0 or false when
            // the extra is absent. matchMethod and dosageForm default to 1 instead.
            previewId = bundle.getLong("previewId");
            matchMethod = bundle.getInt("matchMethod", 1);
            collectionId = bundle.getInt("collectionId");
            updateCache = bundle.getBoolean("updateCache");
            fromDraftBox = bundle.getBoolean("fromDraftBox");
            createSelfPurchaseRecipe = bundle.getBoolean("createSelfPurchaseRecipe");
            // This stores the same cache object held by medicamentVar, so changes made through
            // either reference show in both.
            selectedItem = medicamentVar.selectedItemCache;
            medicamentVar.setEditAgain(bundle.getBoolean("isEditAgain", false))
                    .setRecipeType(recipeType)
                    .setTargetId(bundle.getString("targetId", ""))
                    .setTurnType(bundle.getInt("turnType", 0))
                    .setRestoreMedicine(bundle.getBoolean("isRestoreMedicine", false))
                    .setRestoreMedicineFromPreview(bundle.getBoolean("isRestoreMedicineFromPreview", false))
                    .setInquityId(bundle.getInt("inquiryId", 0))
                    .setDosageId(bundle.getInt("dosageForm", 1));
            // The returned value is not stored, so this line has no effect on state.
            bundle.getBoolean("isNewlyCreated", false);
            skipSource = bundle.getInt("skipSource", 0);
            /*价格版本*/
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(), priceVersionResp -> {
                AICompoundMedicamentFragMultiRecipe.this.priceVersionResp = priceVersionResp;
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                // Restoring reuses the details response that was already loaded and asks for
                // recipe options. The normal path asks for plain options instead. The two paths
                // pass different flags to inflateBasicData.
                if (medicamentVar.isRestoreMedicine()) {
                    medicamentVar.setRestoreMedicineDetails(onlineRecipeDetailsResp);
                    Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                            medicamentVar.getRecipeType(), medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), response -> {
                                AICompoundMedicamentFragMultiRecipe.this.inflateBasicData((RecipeOptionsResp) response, false);
                            });
                } else {
                    Req.get(mActivity, RecipePresenter.class)
                            .getOptions(mActivity,
                                    UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(),
                                    medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()), 0,
                                    priceVersionResp.getFrom_channel_id(), response -> {
                                        OptionsResp optionsResp = (OptionsResp) response;
                                        OptionsResp.RecipeBean recipe = optionsResp.getRecipe();
                                        // Recommended medicines replace whatever medicine list the
                                        // options response carried. Notes are always overwritten
                                        // from the bundle, even when the "notes" extra is absent.
                                        if (null != recommendMedicines) {
                                            // Complaint and dose fields are copied only for recipe
                                            // types 1 to 3 and 11. Missing int extras read as 0.
                                            if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                                optionsResp.setComplaint(bundle.getString("complaint"));
                                                recipe.setDaily_dose(bundle.getInt("dailyDose"));
                                                recipe.setDaily_num(bundle.getInt("dailyNum"));
                                                recipe.setNum(bundle.getInt("num"));
                                            }
                                            optionsResp.setNotes(bundle.getString("notes"));
                                            recipe.setMedicine(recommendMedicines);
                                        }
                                        // This must come after setMedicine above. With
                                        // recommendations present, restore details are therefore
                                        // always built from them. Otherwise they are built only
                                        // when the server returned medicines.
                                        if (recipe.getMedicine() != null) {
                                            medicamentVar.setRestoreMedicineDetails(optionsResp.extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                        }
                                        AICompoundMedicamentFragMultiRecipe.this.inflateBasicData(optionsResp, true);
                                    });
                }
            });
        }
    }

    /**
     * 底部按钮 无权限则置灰
     *
     * @param isCanOperation 是否有权限操作处方
     */
    public void updateBottomBtnStatus(boolean isCanOperation) {
        // The disabled state uses the same grey background on both buttons. Only the refund button
        // changes its text colour, to white on grey.
        tvRefund.setEnabled(isCanOperation);
        tvRefund.setBackgroundResource(isCanOperation ? R.drawable.bg_shape_stroke_red_radius_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
        tvRefund.setTextColor(UiUtils.getColor(isCanOperation ? R.color.app_text_color_red : R.color.white));
        tvCompleteMedicament.setEnabled(isCanOperation);
        // The complete button's text colour is left unchanged in both states.
        tvCompleteMedicament.setBackgroundResource(isCanOperation ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
    }

}
