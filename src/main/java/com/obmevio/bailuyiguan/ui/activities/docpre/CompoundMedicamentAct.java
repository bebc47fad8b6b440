package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    /**
     * 视图根布局
     */
    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    /**
     * 标题栏
     */
    @BindView(R.id.app_titlebar)
    AppTitlebar appTitlebar;
    @BindView(R.id.cl_medicine_discount)
    ConstraintLayout clMedicineDiscount;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.ctv_doc_note)
    AppCompatCheckedTextView ctvDocNote;
    @BindView(R.id.ctv_medicament_fee_content)
    TextView ctvMedicamentFeeContent;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.ctv_service_fee_content)
    TextView ctvServiceFeeContent;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;
    @BindView(R.id.iv_recipe_type_intro)
    ImageView ivRecipeTypeIntro;
    @BindView(R.id.iv_service_fee_intro)
    ImageView ivServiceFeeIntro;
    @BindView(R.id.iv_service_money_reduction)
    ImageView ivServiceMoneyReduction;
    @BindView(R.id.iv_set_recipe_setting_visibility)
    AppCheckedImageView ivSetRecipeSettingVisibility;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.ll_detail_plus_money)
    LinearLayout llDetailPlusMoney;
    @BindView(R.id.ll_detail_service_money)
    LinearLayout llDetailServiceMoney;
    @BindView(R.id.ll_doc_note)
    LinearLayout llDocNote;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.ll_item_plus_money)
    ConstraintLayout llItemPlusMoney;
    @BindView(R.id.ll_item_service_money)
    ConstraintLayout llItemServiceMoney;
    @BindView(R.id.ll_medicament_detail)
    LinearLayout llMedicamentDetail;
    @BindView(R.id.ll_medicament_visibility)
    LinearLayout llMedicamentVisibility;
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.ll_medicines_discount)
    LinearLayout llMedicinesDiscount;
    @BindView(R.id.ll_pharmacy_remark)
    LinearLayout llPharmacyRemark;
    @BindView(R.id.ll_recipe_purchase_num)
    LinearLayout llRecipePurchaseNum;
    @BindView(R.id.ll_recipe_setting)
    LinearLayout llRecipeSetting;
    @BindView(R.id.ll_revisit_and_trace)
    LinearLayout llRevisitAndTrace;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.rb_invisible)
    RadioButton rbInvisible;
    @BindView(R.id.rb_recipe_multiple_purchases)
    RadioButton rbRecipeMultiplePurchases;
    @BindView(R.id.rb_recipe_simple_purchase)
    RadioButton rbRecipeSimplePurchase;
    @BindView(R.id.rb_visible)
    RadioButton rbVisible;
    @BindView(R.id.rg_medicament_visibility)
    RadioGroup rgMedicamentVisibility;
    @BindView(R.id.rg_recipe_purchase_num)
    RadioGroup rgRecipePurchaseNum;
    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_discount_processing_cost)
    TextView tvDiscountProcessingCost;
    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;
    @BindView(R.id.tv_medicament_original_processing_cost)
    TextView tvMedicamentOriginalProcessingCost;
    @BindView(R.id.tv_medicament_price)
    TextView tvMedicamentPrice;
    @BindView(R.id.tv_medicament_processing_cost)
    TextView tvMedicamentProcessingCost;
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;
    @BindView(R.id.tv_medicine_discount_amount)
    TextView tvMedicineDiscountAmount;
    @BindView(R.id.tv_medicine_discount_detail)
    TextView tvMedicineDiscountDetail;
    @BindView(R.id.tv_medicine_discount_rate)
    TextView tvMedicineDiscountRate;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;
    @BindView(R.id.tv_medicines_discount)
    TextView tvMedicinesDiscount;
    @BindView(R.id.tv_no_medicine_discount)
    TextView tvNoMedicineDiscount;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;
    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;
    @BindView(R.id.tv_patient_tip)
    TextView tvPatientTip;
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;
    @BindView(R.id.tv_recipe_desc)
    TextView tvRecipeDesc;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.tv_review_recipe)
    TextView tvReviewRecipe;
    @BindView(R.id.tv_revisit_and_trace_text)
    TextView tvRevisitAndTraceText;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_service_fee_prompt_b)
    TextView tvServiceFeePromptB;
    @BindView(R.id.tv_service_money_reduction_content)
    TextView tvServiceMoneyReductionContent;
    @BindView(R.id.tv_view_medicament_detail)
    TextView tvViewMedicamentDetail;
    @BindView(R.id.view_null_white)
    View viewNullWhite;
    /**
     * 复方模块数据
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    /**
     * 收费账户账号
     */
    private String userId;
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean fromDraftBox;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();

    private AddAccessoriesAdapter accessoriesAdapter;

    private boolean isTotalDoseRestoreFromPrevious;
    private boolean isManualUpdate;
    private int classicalRecipeId;
    private int collectionId;
    private boolean isSubAccountRecipe;
    private int skipSource;
    /**
     * Starts true but is overwritten from the price version in initialDataWithServiceFee.
     */
    protected boolean isMergeTipChooseble = true;
    private List<MedicineSelectedUnit> recommendMedicines;
    private ViewHolder replaceableMedicinesFooter;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private View medicinesArgsView;

    /**
     * 自定义的费用view
     */
    private CustomExtraFee customExtraFee;

    private String globeMedDiscountRate;
    private int initMedDiscountRecipeEnabled;

    private boolean isFeeItemVisible;
    private BaseQuickAdapter medicineAdpt;
    /**
     * 底部输入密码槽
     */
    private SafeKeyboard safeBulkSignKeyboard;
    private double generalRecipeTagCache = 1;
    private int chnRecipeTagCache = 1;

    private int mAreaId;

    private int isMergeFee = 2;
    private int diseaseCourseId;
    private String frequentMedName = "";
    private int globeMedicineDiscountEnabled;
    /**
     * 医嘱总重量
     */
    private double fullMedicineWeight;
    private double singleMedicineWeight = 0;
    private int isPreDtlsPatientReadable = 1;
    private int draftId;
    /**
     * 处方单各参数的选项
     */
    private BaseOptionsResp mOptions;
    /**
     * 询诊导入处方数据接口-返回样本
     */
    private ImportInquiry2Recipe importInquiry2Recipe;

    private ModulePatientInfo modulePatientInfo;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private MedicamentComponent medicamentComponent;
    /**
     * While true, onPause writes the current data to the local draft cache.
     */
    private boolean saveLocalDraft = true;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private List<String> serviceMoneyOptions = new ArrayList<>();

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private OptionsPickerView feeOptionsPkv;
    private OptionsPickerView accesoriesWeightPkv;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    private long recipe_in_time;
    protected int doctorServiceMoney;
    private int sysDefaultDoctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private int hasDiabetes = 2;
    private boolean serviceMoneyEnabled = true;
    private long previewId;
    private OnCompleteCallback onCompleteCallback;
    private PriceVersionResp priceVersionResp;
    private int selectedPurchaseNum = 2;
    private boolean showServiceFee;
    private int revisitAtSetByUser;
    private int tracedAtSetByUser;
    /**
     * 默认复诊时间、追踪时间
     */
    private int revisitedAt;
    private int tracedAt;
    private int matchMethod;
    private int dailyDaysId = 1;
    private boolean reviewTurnTypeRecipe;
    private boolean updateCache;
    private boolean createSelfPurchaseRecipe;

    /**
     * Defaults matchMethod to 1 and userId to "".
     */
    public static void startAction(Context context, Boolean isEditAgain, String recipeType, String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm, OnlineRecipeDetailsResp medicineDetailsResp) {
        startAction(context, isEditAgain, 1, recipeType, targetId, turnType, isRestoreMedicine, inquiryId, dosageForm, medicineDetailsResp, "");
    }

    /**
     * @param userId 指定收费账户的id
     */
    public static void startAction(Context context, Boolean isEditAgain, String recipeType, String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm, OnlineRecipeDetailsResp medicineDetailsResp, String userId) {
        // Keeps the given charge account and defaults matchMethod to 1.
        startAction(context, isEditAgain, 1, recipeType, targetId, turnType, isRestoreMedicine, inquiryId, dosageForm, medicineDetailsResp, userId);
    }

    /**
     * Keeps the given matchMethod and passes "" as userId.
     */
    public static void startAction(Context context, Boolean isEditAgain, int matchMethod, String recipeType, String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm, OnlineRecipeDetailsResp medicineDetailsResp) {
        startAction(context, isEditAgain, matchMethod, recipeType, targetId, turnType, isRestoreMedicine, inquiryId, dosageForm, medicineDetailsResp, "");
    }

    public static void startAction(Context context, Boolean isEditAgain, int matchMethod, String recipeType, String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm, OnlineRecipeDetailsResp medicineDetailsResp, String userId) {
        // For a user who is not advanced, nothing below runs: preview state is left as it is and
        // no screen is started.
        if (!UserConfig.isAdvancedUser(true)) {
            return;
        }
        // Preview state from an earlier recipe is cleared before the new screen is launched.
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
        intent.putExtra("isEditAgain", isEditAgain);
        intent.putExtra("matchMethod", matchMethod);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("turnType", turnType);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        // The details go in under "restoreMedicineDetails", not under the parameter's own name.
        intent.putExtra("restoreMedicineDetails", medicineDetailsResp);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("dosageForm", dosageForm);
        // userId is always put, as "" when an overload without it was used.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 保存数据到草稿
        if (saveLocalDraft) {
            // Nothing is cached until medicamentComponent exists, so pausing before it is set
            // writes no draft.
            if (medicamentComponent == null) {
                return;
            }
            // The cache name is built from recipe type, turn type and target id, with the fourth
            // argument fixed at 0. Every pause of the same recipe therefore overwrites one file.
            // The self-purchase flag keeps those drafts apart from ordinary ones.
            String caseId = ConvertUtils.getCaseCacheFileName(medicamentVar.getRecipeType(), medicamentVar.getTurnType(), medicamentVar.getTargetId(), 0, createSelfPurchaseRecipe);
            CommonUtil.saveSerializeData(getAllData(), caseId);
            LogUtils.d(String.format("本地缓存：%s", caseId));
        }
    }

    /**
     * Holder for the replaceable-medicines footer. Binding runs in the constructor, so both text
     * views are set once it returns.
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

    /**
     * 可替换的药物数据条件过滤
     */
    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> medicineSelectedUnits) {
        return ConvertUtils.filterList(medicineSelectedUnits, (unit, o) -> {
            // A unit is kept only when both is_lack and is_related equal 1, and the
            // non-short-circuit & always calls both getters. For example, flags (1,1) are kept,
            // while (1,0) and (0,1) are dropped.
            return unit.getIs_lack() == 1 & unit.getIs_related() == 1;
        });
    }

    private void initialDataWithServiceFee() {
        // Price version 1 makes the merge tip choosable and price version 2 shows the service fee.
        // Any other value leaves both off. The version is looked up once for each flag.
        isMergeTipChooseble = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
        showServiceFee = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2;
        // A channel id above 0 with doctor_service_money_enabled equal to 2 hides both service-fee
        // rows, whatever the price version says.
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
            llItemServiceMoney.setVisibility(View.GONE);
            llDetailServiceMoney.setVisibility(View.GONE);
        } else {
            // Otherwise the item row and the detail row always get the same visibility.
            llItemServiceMoney.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);
            llDetailServiceMoney.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);
        }
    }

}
