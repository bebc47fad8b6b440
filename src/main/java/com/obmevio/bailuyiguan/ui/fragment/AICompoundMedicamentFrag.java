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

/**
 * This fragment shows the AI-generated compound medicament recipe. Its data loads only when both
 * an intent and start params are present; otherwise it shows a waiting message.
 */
public class AICompoundMedicamentFrag extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    /* 添加中成药 */
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;

    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;

    @BindView(R.id.ll_review_root)
    LinearLayout llReviewRoot;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.ll_review_status)
    LinearLayout llReviewStatus;
    @BindView(R.id.tv_review_status)
    TextView tvReviewStatus;
    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;

    @BindView(R.id.view_null_white)
    View viewNullWhite;
    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;

    @BindView(R.id.tv_recipe_desc)
    TextView tvRecipeDesc;
    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;
    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;
    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;

    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;
    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;
    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;

    private View medicinesArgsView;
    private BaseQuickAdapter medicineAdpt;
    private CustomExtraFee customExtraFee;

    private OptionsPickerView feeOptionsPkv;
    private OptionsPickerView accesoriesWeightPkv;

    private Intent intent;
    private int revisitedAt;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    /**
     * This is the footer holder for the replaceable-medicine count and the replace action, bound
     * to its own item view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private ViewHolder replaceableMedicinesFooter;

    private double fullMedicineWeight;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private CpdMedVar.SelectedItemCache selectedItem;
    private MedicamentComponent medicamentComponent;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    protected boolean isMergeTipChooseble = true;
    private boolean showServiceFee;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2;
    private double singleMedicineWeight = 0.0;

    private int isPreDtlsPatientReadable = 1;
    private int selectedPurchaseNum = 2;
    private int dailyDaysId = 1;
    private List<String> serviceMoneyOptions = new ArrayList<>();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private long previewId;
    private int matchMethod;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private int initMedDiscountRecipeEnabled;
    private double generalRecipeTagCache = 1;
    private int chnRecipeTagCache = 1;
    private int collectionId;
    private boolean updateCache;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private int tracedAtSetByUser;
    private int tracedAt;
    private int hasDiabetes = 2;
    private int diseaseCourseId;
    private boolean fromDraftBox;
    private boolean isSubAccountRecipe;
    private String userId;

    private List<MedicineSelectedUnit> recommendMedicines;
    private boolean serviceMoneyEnabled = true;
    private BaseOptionsResp mOptions;
    private boolean createSelfPurchaseRecipe;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    private boolean saveLocalDraft = true;
    private ImportInquiry2Recipe importInquiry2Recipe;
    private PriceVersionResp priceVersionResp;
    private long recipe_in_time;
    private int classicalRecipeId;
    private ModulePatientInfoAi modulePatientInfo;
    private AddAccessoriesAdapter accessoriesAdapter;
    private SafeKeyboard safeBulkSignKeyboard;
    private int mAreaId;
    private AiStartCompoundMedicamentParams params;
    private OnCompleteCallback onCompleteCallback;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;

    private int skipSource;
    private boolean isFeeItemVisible;
    protected int doctorServiceMoney;
    private int sysDefaultDoctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private int revisitAtSetByUser;
    private boolean reviewTurnTypeRecipe;
    private int draftId;
    private boolean isManualUpdate;
    private boolean isTotalDoseRestoreFromPrevious;

    public static Intent getStartActionIntent(Context context,
                                              Boolean isEditAgain,
                                              int matchMethod,
                                              String recipeType,
                                              String targetId,
                                              int turnType,
                                              Boolean isRestoreMedicine,
                                              int inquiryId,
                                              int dosageForm,
                                              OnlineRecipeDetailsResp medicineDetails,
                                              String userId) {
        // The shared preview state is cleared before a new compound medicament screen starts, so
        // nothing from an earlier recipe carries over. The extra keys must match the ones read in
        // initialView.
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
        intent.putExtra("isEditAgain", isEditAgain);
        intent.putExtra("matchMethod", matchMethod);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("turnType", turnType);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        // This is read back only when isRestoreMedicine is true.
        intent.putExtra("restoreMedicineDetails", medicineDetails);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("userId", userId);

        return intent;
    }

    // 缺药且有关联替换药的药品
    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> list) {
        // Keeps only units with is_lack and is_related both exactly 1, meaning out of stock with a
        // linked replacement. The non-short-circuit & evaluates both getters every time; the
        // boolean result is the same as with &&.
        return ConvertUtils.filterList(list, (unit, o) -> unit.getIs_lack() == 1 & unit.getIs_related() == 1);
    }

    private void initialDataWithServiceFee() {
        // Price version 1 allows the merge tip choice and 2 shows the service fee. Any other value
        // leaves both false. The value is read from UserConfig, which the price-version callback
        // overwrites.
        isMergeTipChooseble = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
        showServiceFee = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2;
    }

    @Override
    protected void initialView() {
        // Both the intent and params are required. Without either, the whole page is replaced by
        // an empty-state message.
        if (intent != null && params != null) {
            // The enabled state is set before the review status, and the review status decides
            // which of the two button rows is visible.
            updateBottomBtnStatus(params.isCanReview());
            updateBottomBtnReviewStatus(params.getReview_status());
            // This is a static flag shared with HomeFrag, reset each time this page loads its
            // data.
            HomeFrag.isAgreementRecipe = false;
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                importInquiry2Recipe = (ImportInquiry2Recipe) bundle.getSerializable("importInquiry2Recipe");

                String recipeType = "1";
                String recipeTypeExtra = bundle.getString("recipeType", "1");
                try {
                    int recipe_type = Integer.parseInt(recipeTypeExtra);
                    // Recipe types are 1-based, so a value equal to titles.length is accepted and
                    // only larger ones are rejected. For example, with 11 titles, "11" is kept and
                    // "12" falls back to "1" with a toast. Zero and negative numbers pass this
                    // check unchanged.
                    if (recipe_type > medicamentVar.titles.length) {
                        UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                    } else {
                        recipeType = recipeTypeExtra;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                userId = bundle.getString("userId", "");
                isSubAccountRecipe = bundle.getBoolean("isSubAccountRecipe");
                // The cast is unchecked. A null result means no recommended medicines, which skips
                // the overrides below.
                recommendMedicines = (List<MedicineSelectedUnit>) bundle.getSerializable("recommendMedicines");
                previewId = bundle.getLong("previewId");
                matchMethod = bundle.getInt("matchMethod", 1);
                collectionId = bundle.getInt("collectionId");
                updateCache = bundle.getBoolean("updateCache");
                fromDraftBox = bundle.getBoolean("fromDraftBox");
                createSelfPurchaseRecipe = bundle.getBoolean("createSelfPurchaseRecipe");
                // This holds the same cache object as medicamentVar, not a copy, so changes
                // through either one are seen by both.
                selectedItem = medicamentVar.selectedItemCache;
                // Defaults when an extra is missing: not editing again, turn type 0, inquiry 0,
                // dosage form 1.
                medicamentVar.setEditAgain(bundle.getBoolean("isEditAgain", false))
                        .setRecipeType(recipeType)
                        .setTargetId(bundle.getString("targetId", ""))
                        .setTurnType(bundle.getInt("turnType", 0))
                        .setRestoreMedicine(bundle.getBoolean("isRestoreMedicine", false))
                        .setRestoreMedicineFromPreview(bundle.getBoolean("isRestoreMedicineFromPreview", false))
                        .setInquityId(bundle.getInt("inquiryId", 0))
                        .setDosageId(bundle.getInt("dosageForm", 1));
                bundle.getBoolean("isNewlyCreated", false);

                skipSource = bundle.getInt("skipSource", 0);

                // The price version is fetched first because both option requests need its
                // from_channel_id. The version is stored in UserConfig before any options are
                // inflated, so code that reads it later in the chain sees this target's value.
                Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(),
                        medicamentVar.getTargetId(),
                        (resp) -> {
                            priceVersionResp = resp;
                            UserConfig.setPriceVersion(resp.getPrice_version());
                            // The restore path uses getRecipeOpt and inflates with false. The
                            // normal path uses getOptions and inflates with true. The bundle is
                            // captured by the callback, so the restore details are read only after
                            // the price version returns.
                            if (medicamentVar.isRestoreMedicine()) {
                                medicamentVar.setRestoreMedicineDetails((OnlineRecipeDetailsResp) bundle.getSerializable("restoreMedicineDetails"));
                                Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity,
                                        UserConfig.getUserSessionId(),
                                        medicamentVar.getTargetId(),
                                        medicamentVar.getRecipeType(),
                                        medicamentVar.getDosageId(),
                                        String.valueOf(medicamentVar.getTurnType()),
                                        0,
                                        resp.getFrom_channel_id(),
                                        (o) -> inflateBasicData((RecipeOptionsResp) o, false));
                            } else {
                                Req.get(mActivity, RecipePresenter.class).getOptions(mActivity,
                                        UserConfig.getUserSessionId(),
                                        medicamentVar.getTargetId(),
                                        medicamentVar.getRecipeType(),
                                        medicamentVar.getDosageId(),
                                        String.valueOf(medicamentVar.getTurnType()),
                                        0,
                                        resp.getFrom_channel_id(),
                                        o -> {
                                            OptionsResp optionsResp = (OptionsResp) o;
                                            OptionsResp.RecipeBean recipeBean = optionsResp.getRecipe();
                                            // Recommended medicines override what the server
                                            // returned. Missing int extras read as 0 and a missing
                                            // complaint or notes reads as null, so the caller must
                                            // supply them together with recommendMedicines.
                                            if (recommendMedicines != null) {
                                                // Only recipe types up to 3, and type 11, take
                                                // complaint and dosage counts from the bundle. Notes
                                                // and the medicine list are applied for every type.
                                                if (medicamentVar.getIntRecipeType() <= 3) {
                                                    optionsResp.setComplaint(bundle.getString("complaint"));
                                                    recipeBean.setDaily_dose(bundle.getInt("dailyDose"));
                                                    recipeBean.setDaily_num(bundle.getInt("dailyNum"));
                                                    recipeBean.setNum(bundle.getInt("num"));
                                                } else if (medicamentVar.getIntRecipeType() == 11) {
                                                    optionsResp.setComplaint(bundle.getString("complaint"));
                                                    recipeBean.setDaily_dose(bundle.getInt("dailyDose"));
                                                    recipeBean.setDaily_num(bundle.getInt("dailyNum"));
                                                    recipeBean.setNum(bundle.getInt("num"));
                                                }
                                                optionsResp.setNotes(bundle.getString("notes"));
                                                recipeBean.setMedicine(recommendMedicines);

                                            }

                                            // Restore details are extracted only when the recipe
                                            // carries medicines. Without them, inflateBasicData
                                            // gets no prefilled list.
                                            if (recipeBean.getMedicine() != null) {
                                                medicamentVar.setRestoreMedicineDetails(optionsResp.extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                            }
                                            inflateBasicData(optionsResp, true);
                                        }
                                );
                            }
                        }
                );
            }
        } else {
            View inflateView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
            // Full width, with height wrapped to the message.
            inflateView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((TextView) inflateView.findViewById(R.id.tv_empty_content)).setText("Al与患者交流中，处方暂未生成，请稍后~");
            // Removing all children detaches every bound view under the root, so later updates to
            // them are not shown.
            llRootView.removeAllViews();
            llRootView.addView(inflateView);
        }
    }

    /**
     * Both bottom buttons share one enabled state and use a grey background when disabled. Only
     * the refund text changes colour, red when enabled and white when disabled.
     */
    private void updateBottomBtnStatus(boolean enable) {
        tvRefund.setEnabled(enable);
        tvRefund.setBackgroundResource(enable ? R.drawable.bg_shape_stroke_red_radius_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
        tvRefund.setTextColor(UiUtils.getColor(enable ? R.color.app_text_color_red : R.color.white));
        tvCompleteMedicament.setEnabled(enable);
        tvCompleteMedicament.setBackgroundResource(enable ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
    }

    /**
     * Statuses 2 and 3 hide the action row and show a disabled status label instead. Status 3
     * reads as refunded with an in-person visit suggested, and every other status reads as
     * reviewed. For other statuses the label text is still set but stays hidden.
     */
    private void updateBottomBtnReviewStatus(int status) {
        boolean visible = status == 2 || status == 3;
        llReviewRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        llReviewStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvReviewStatus.setEnabled(false);
        tvReviewStatus.setBackgroundResource(R.drawable.bg_shape_9c9c9c_radius_dp8);
        tvReviewStatus.setTextColor(UiUtils.getColor(R.color.white));
        tvReviewStatus.setText(status == 3 ? "已退费并建议面诊" : "已审核");
    }

}
