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

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnClick;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.RecipeCheckInfo;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.SaveSignResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AIRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubAccountForwardRecipeResultAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TakeSignPhotoAct;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelRecipeType;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.txFaceVerify.TxFaceVerifyH5Act;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.ChooseAccessories;
import com.obmevio.bailuyiguan.ui.view.CustomScrollView;
import com.obmevio.bailuyiguan.ui.view.ExitOptionDialog;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.MedicineCheckingUtil;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import rx_activity_result2.RxActivityResult;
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
    TextView tvChnPatentMedicineNum;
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
    protected boolean isMergeTipChoosable = true;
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
    private OptionsPickerView accessoriesWeightPkv;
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

    /**
     * For a patient who has no account yet: the recipe is written for the patient's own purchase.
     */
    public static void startAction(Context context, Boolean isEditAgain, int matchMethod, String recipeType, String targetId, boolean createSelfPurchaseRecipe, Boolean isRestoreMedicine, int inquiryId, int dosageForm, OnlineRecipeDetailsResp medicineDetailsResp, String userId) {
        if (!UserConfig.isAdvancedUser(true)) {
            return;
        }
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
        intent.putExtra("isEditAgain", isEditAgain);
        intent.putExtra("matchMethod", matchMethod);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        intent.putExtra("restoreMedicineDetails", medicineDetailsResp);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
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
        isMergeTipChoosable = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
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

    @Override
    protected void initialData(Intent intent, Bundle savedInstanceState) {
        // This static flag is reset each time the page opens, so an earlier agreement-recipe
        // session does not carry over.
        HomeFrag.isAgreementRecipe = false;
        Bundle extras = intent.getExtras();
        // Without extras, none of the fields or requests are set up.
        if (extras != null) {
            importInquiry2Recipe = (ImportInquiry2Recipe) extras.getSerializable("importInquiry2Recipe");
            String recipeType = extras.getString("recipeType", "1");
            try {
                int intRecipeType = Integer.parseInt(recipeType);
                // A recipe type number beyond the titles array, or a value that does not parse,
                // falls back to "1". For example, with 5 titles, "7" shows the upgrade toast and
                // becomes "1".
                if (intRecipeType > medicamentVar.titles.length) {
                    UiUtils.showCenterToast("不支持的开方类型，请升级APP版本！");
                    recipeType = "1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                recipeType = "1";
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
            // This holds the same cache object as medicamentVar, so changes through either
            // reference are shared.
            selectedItem = medicamentVar.selectedItemCache;
            medicamentVar.setEditAgain(extras.getBoolean("isEditAgain", false))
                    .setRecipeType(recipeType)
                    .setTargetId(extras.getString("targetId", ""))
                    .setTurnType(extras.getInt("turnType", 0))
                    .setRestoreMedicine(extras.getBoolean("isRestoreMedicine", false))
                    .setRestoreMedicineFromPreview(extras.getBoolean("isRestoreMedicineFromPreview", false))
                    .setInquityId(extras.getInt("inquiryId", 0))
                    .setDosageId(extras.getInt("dosageForm", 1));
            extras.getBoolean("isNewlyCreated", false);
            skipSource = extras.getInt("skipSource", 0);
            String cacheName = ConvertUtils.getCaseCacheFileName(medicamentVar.getRecipeType(), medicamentVar.getTurnType(), medicamentVar.getTargetId(), 0L, createSelfPurchaseRecipe);
            LogUtils.d(cacheName);
            // The options request runs inside the price-version callback because it needs the
            // channel id from that response. The price version is also stored in UserConfig before
            // any options load.
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(), priceVersionResp -> {
                this.priceVersionResp = priceVersionResp;
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                if (medicamentVar.isRestoreMedicine()) {
                    // In restore mode the details come straight from the extras, and the
                    // recipe-options endpoint is used instead of the plain options.
                    medicamentVar.setRestoreMedicineDetails((OnlineRecipeDetailsResp) extras.getSerializable("restoreMedicineDetails"));
                    Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), result -> {
                                inflateBasicData((RecipeOptionsResp) result, false);
                            });
                } else {
                    Req.get(mActivity, RecipePresenter.class).getOptions(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            String.valueOf(medicamentVar.getTurnType()), 0, priceVersionResp.getFrom_channel_id(), result -> {
                                OptionsResp options = (OptionsResp) result;
                                OptionsResp.RecipeBean recipeBean = options.getRecipe();
                                if (recommendMedicines != null) {
                                    // Only recipe types up to 3, or type 11, take complaint, daily
                                    // dose, daily count and quantity from the extras. Other types
                                    // keep the server values and take only the notes and the
                                    // recommended medicines.
                                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                        options.setComplaint(extras.getString("complaint"));
                                        recipeBean.setDaily_dose(extras.getInt("dailyDose"));
                                        recipeBean.setDaily_num(extras.getInt("dailyNum"));
                                        recipeBean.setNum(extras.getInt("num"));
                                    }
                                    options.setNotes(extras.getString("notes"));
                                    // Recommended medicines from the extras replace whatever
                                    // medicine list the server returned.
                                    recipeBean.setMedicine(recommendMedicines);
                                }
                                // Restore details are built from the options only when a medicine
                                // list is present, whether it came from the server or from the
                                // recommendation.
                                if (recipeBean.getMedicine() != null) {
                                    medicamentVar.setRestoreMedicineDetails(options.extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                }
                                inflateBasicData(options, true);
                            });
                }
            });
            // A failed title lookup or cast is caught, so the page still opens with its default
            // title.
            try {
                setActTitle(medicamentVar.getPageTitle().get(medicamentVar.getRecipeType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            View titleLayout = findViewById(R.id.app_titlebar);
            WatchInquiryBtn watchInquiryBtn = new WatchInquiryBtn();
            View watchInquiryBtnView = watchInquiryBtn.createBtn(mActivity, titleLayout, v -> {
                Intent intent1 = new Intent(mActivity, InquiryDetailContainerAct.class);
                intent1.putExtra("targetId", medicamentVar.getTargetId());
                intent1.putExtra("enterFromMedSolution", true);
                intent1.putExtra("ignoreFyFormat", true);
                startActivity(intent1);
            });
            // The button to view the inquiry shows only when turnType is 0.
            UiUtils.setVisibility(watchInquiryBtnView, medicamentVar.getTurnType() == 0 ? View.VISIBLE : View.GONE);

            String makeRecipeDesc = UserConfig.getMakeRecipeDesc();
            // The hint is shown only when the login target id is positive and a description is
            // set.
            if (UserConfig.getLoginTargetId() > 0 && !TextUtils.isEmpty(makeRecipeDesc)) {
                UiUtils.showToast(makeRecipeDesc);
            }
        }
    }

    /**
     * Fills the page from the server options and wires every listener and bus subscription. If the
     * pharmacy has no name, it stops after the alert and nothing below the check is set up. The
     * recall flag is passed only to restoreContent.
     */
    private void inflateBasicData(BaseOptionsResp options, boolean recall) {
        // This must run before showAddress below, because showAddress reads
        // UserConfig.isMultipleRecipe() to decide whether the address module is shown.
        UserConfig.setMultipleRecipe(options.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(options.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(options.getMedicine_min_weight());

        setRecipeTypeIntro(options.getIntro_img(), options.getIntro_url());

        this.mOptions = options;

        OptionsResp.MedicineDiscountBean medicineDiscount = options.getMedicine_discount();

        initMedDiscountRecipeEnabled = medicineDiscount.getMed_discount_recipe_enabled();
        // For recipe types 7 to 10, the server's discount switch is replaced with 2 and its rate
        // with "1". Other types keep the server values.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;

        globeMedDiscountRate = medicineDiscount.getMed_discount_rate();
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : globeMedDiscountRate;

        List<String> takeTime = options.getTakeTime();

        RecipeOptionsResp.PharmacyBean pharmacyBean = options.getPharmacy();

        // selectedItem must already be non-null here. The selected pharmacy is set even when the
        // page closes at the name check below.
        selectedItem.setSelPharmacy(
                new CalculatePricesResult.PharmacyListBean.DataBean(
                        pharmacyBean.getPharmacy_id(), pharmacyBean.getName(),
                        pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));

        medicamentVar.setPatientInfo(options.getPatient()).setTakeTime(takeTime).setTakeModes(options.getTakeMode())
                .setTakeMethod(options.getTakeMethod()).setRevisitTime(options.getRevisitedTime())
                .setEnableFee(options.getFee()).setAcWeights(options.getWeight())
                .setIngredients(options.getIngredients()).setFeeLimit(options.getFeeLimit())
                .setUpFee(options.getUpFee()).setPharmacyBean(pharmacyBean)
                .setDiscountBean(options.getDiscount()).setPatientDocBean(options.getPatientDoc())
                .setYieldDesc(options.getYieldDesc()).setShowClassicalRecipeNav(options.getShowClassicalRecipeNav())
                .setDailyDays(options.getDailyDays()).setInit_dosage_form(options.getInit_dosage_form());

        // A null pharmacy name ends setup. The alert cannot be cancelled, its only button closes
        // the page, and the return skips all listeners, subscriptions and content restore.
        if(medicamentVar.getPharmacyBean().getName() == null) {
            SimpleAlert.with().setTitle("药房不可用").setMsg("暂无药房可选，无法完成开方").setCancelable(false)
                    .setPositive("好的", (dialog) -> {
                        finishPage(false);
                    }).show(mActivity);
            return;
        }

        String makeRecipeDesc = options.getMake_recipe_desc();
        // The description row and its click handler exist only for a non-empty description.
        llInternetHospitalDesc.setVisibility(TextUtils.isEmpty(makeRecipeDesc) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(makeRecipeDesc)) {
            tvInternetHospitalDesc.setText(makeRecipeDesc);
            tvRegisterOnlineClinic.setOnClickListener(v -> {
                new AppBrowser().open(mActivity, HomeFrag.recordUrl);
            });
        }

        if(options.getFrom_channel() != null) {
            fromChannel = options.getFrom_channel();
        }

        if (fromChannel != null) {
            // The text is set even when hidden. It shows only when the channel id is above 0 and
            // the text is non-empty.
            tvRecipeDesc.setVisibility(fromChannel.getFrom_channel_id() > 0 && !TextUtils.isEmpty(fromChannel.getRecipe_desc()) ? View.VISIBLE : View.GONE);
            tvRecipeDesc.setText(fromChannel.getRecipe_desc());
        }

        modulePatientInfo = new ModulePatientInfo(this, medicamentVar);
        modulePatientInfo.setDiseaseRecordIdCallback(id -> diseaseCourseId = id);
        // Any change of patient age reruns dosage form selection.
        modulePatientInfo.setPatientAgeListener(o -> dosageFormSelection(false, false, true, false));
        modulePatientInfo.init(mActivity, options, importInquiry2Recipe, skipSource);
        // When turnType is above 0, the phone field is prefilled from the "mobilePhone" intent
        // extra.
        if (medicamentVar.getTurnType() > 0) {
            modulePatientInfo.getEtPatientPhone().setText(getIntent().getStringExtra("mobilePhone"));
        }

        // A missing recipe gives an empty address bean. showAddress treats any id of 0 or less as
        // no address.
        showAddress(CommonUtil.nonNullCall(options.getRecipe(), new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));
        // Reset passes null, which brings back the "set address" prompt.
        tvResetAddress.setOnClickListener(v -> showAddress(null));

        // Both doctor and patient address pickers report through this status. A null payload keeps
        // the previous recipeAddress. The dosage form status is then queried again with the
        // address's area id, or 0 without one.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(message -> {
            switch (message.getStatus()) {
                case "rcSelectNewDoctorAddress":
                case "rcSelectNewPatientAddress":
                    if(message.getMessage_obj() != null) {
                        recipeAddress = (PrescriptionBean.RecipeAddressBean) message.getMessage_obj();
                    }
                    showAddress(recipeAddress);
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity,
                            UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getDosageId(),
                            fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                            (ResultCallback) result -> {
                                DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) result;
                                // A replacement pharmacy is picked only on status "0". Any other
                                // status leaves the current one.
                                if (dosageFormStatusResp.getStatus().equals("0")) {
                                    selectAvailablePharmacy(null, dosageFormStatusResp, dosageFormStatusResp.getPharmacies());
                                }
                            });

                    break;
            }
        }));

        // 主诉
        TextContentListener.addChangeListener(modulePatientInfo.getEtPatientComplaint(), (s, content) -> {
            if (!TextUtils.isEmpty(content)) {
                if (UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                    int[] parentLocation = new int[2], sonLocation = new int[2];
                    nslMedicamentPage.getLocationOnScreen(parentLocation);
                    modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(sonLocation);
                    nslMedicamentPage.scrollBy(0, sonLocation[1] - parentLocation[1]);
                }
            }
        });
        // 中医诊断
        TextContentListener.addChangeListener(modulePatientInfo.getEtDiseaseName(), (s, content) -> {
            if (!TextUtils.isEmpty(content)) {
                if (UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                    int[] parentLocation = new int[2], sonLocation = new int[2];
                    nslMedicamentPage.getLocationOnScreen(parentLocation);
                    modulePatientInfo.getLlDiseaseName().getLocationOnScreen(sonLocation);
                    nslMedicamentPage.scrollBy(0, sonLocation[1] - parentLocation[1]);
                }
            }
        });
        // 西医诊断
        TextContentListener.addChangeListener(modulePatientInfo.getEtWmDiagnosis(), (s, content) -> {
            if (!TextUtils.isEmpty(content)) {
                if (UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                    int[] parentLocation = new int[2], sonLocation = new int[2];
                    nslMedicamentPage.getLocationOnScreen(parentLocation);
                    modulePatientInfo.getLlWmDiagnosis().getLocationOnScreen(sonLocation);
                    nslMedicamentPage.scrollBy(0, sonLocation[1] - parentLocation[1]);
                }
            }
        });

        addSubscription(RxBus.get().toFlowable(SaveDoctorClassicRecipeOrderResp.class).subscribe(resp -> {
            // Only events flagged "ClassicRecipeAssistant" are handled. The medicine list is
            // replaced as a whole, but the complaint is overwritten only when the recipe has a
            // non-empty one.
            if ("ClassicRecipeAssistant".equals(resp.getFlag())) {
                classicalRecipeId = resp.getClassical_recipe_id();
                SaveDoctorClassicRecipeOrderResp.RecipeBean recipeBean = resp.getRecipe();
                String complaint = recipeBean.getComplaint();

                if (complaint != null && !complaint.isEmpty()) {
                    modulePatientInfo.getEtPatientComplaint().setText(complaint);
                }

                medicineListData.clear();
                medicineListData.addAll(recipeBean.getMedicine());
                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(),
                        medicamentVar.getRecipeType(), selPharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod,
                        2, 2, result -> {
                            List medicineResp = result.getMedicine();
                            // The pharmacy is updated at once and again when
                            // setResultOfChangePharmacy succeeds. A failure is ignored, leaving
                            // the first update in place.
                            updateSelectedPharmacy(true, selPharmacy, medicineResp);
                            setResultOfChangePharmacy(selPharmacy, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                @Override
                                public void success(Object obj) {
                                    updateSelectedPharmacy(true, selPharmacy, medicineResp);
                                }

                                @Override
                                public void fail(String s) {
                                }
                            });
                        });
            }
        }));

        // This is a second subscriber to BaseResponse, so every BaseResponse reaches both; each
        // one filters by status.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(billingMethod -> {
            if(billingMethod.getStatus().equals("updateServiceMoneyData")) {
                // 医生费用调整
                DoctorServiceMoneyAct.ServiceMoneyData data = (DoctorServiceMoneyAct.ServiceMoneyData) billingMethod.getMessage_obj();
                doctorServiceMoney = data.doctorServiceMoney;
                // A fee of 0 is stored here as -1. Any other amount is stored as given.
                doctorServiceMoneySetByUser = doctorServiceMoney == 0 ? -1 : doctorServiceMoney;
                if (!data.serviceMoneyEnabled) {
                    ctvServiceFeeContent.setText("已关闭");
                } else {
                    // "已设置" is shown only for a manual update while the fee is enabled. Otherwise
                    // an enabled fee leaves the label as it was.
                    if (data.isManualUpdate) ctvServiceFeeContent.setText("已设置");
                }
                ctvServiceFeeContent.setTextColor(data.serviceMoneyEnabled ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#CCCCCC"));
                tvServiceFee.setText(String.format("%s", doctorServiceMoney));
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
                // These two fields change only after the recalculation calls above, so those calls
                // still see their previous values.
                isManualUpdate = data.isManualUpdate;
                serviceMoneyEnabled = data.serviceMoneyEnabled;
            }
        }));

        modulePatientInfo.getTvStartClassicRecipeSystem().setOnClickListener(v -> {
            userPresenter.authDoctorClassicalRecipe(mActivity,
                    UserConfig.getUserSessionId(), modulePatientInfo.getRequestName(),
                    GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()), modulePatientInfo.getFullAgeText(), 0, (ResultCallback) result -> {
                        AuthDoctorClassicalRecipeResp resp = (AuthDoctorClassicalRecipeResp) result;
                        int authStatus = resp.getAuth_status();
                        // Status 0 opens purchase, 1 opens the returned page with the patient id,
                        // and 2 opens the AI recipe page. Any other status does nothing.
                        switch (authStatus) {
                            case 0:
                                startNewAct(AIRecipePurchaseAct.class);
                                break;
                            case 1:
                                // 跳转web地址
                                Bundle bundle = new Bundle();
                                String pageUrl = resp.getPage_url();
                                bundle.putString("pageUrl", pageUrl);
                                bundle.putString("patientId", medicamentVar.getTargetId());
                                startNewAct(AppBrowser.class, bundle);
                                break;
                            case 2:
                                startNewAct(AiRecipeAct.class);
                                break;
                        }
                    });
        });


        loadSolutionModule(false, 0);

        String notes = options.getNotes();
        if (!TextUtils.isEmpty(notes)) {
            setDocNoteAndText(notes);
        }

        String pharmacyRemark = options.getPharmacy_remark();
        if (!TextUtils.isEmpty(pharmacyRemark)) {
            setPharmacyRemark(pharmacyRemark);
        }
        medicamentSetting(options, true);

        setTvReviewRecipeVisibility();

        tvReviewRecipe.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                // Both buttons call onGenerateRecipe. Only this flag, set before the call, tells a
                // review apart from completing the prescription.
                reviewTurnTypeRecipe = true;
                onGenerateRecipe();
            }
        });

        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                reviewTurnTypeRecipe = false;
                onGenerateRecipe();
            }
        });

        // Restoring content comes after the notes, remark and settings above.
        restoreContent(options, recall);

        // The price calculation listener is attached 1000 ms later, after all the synchronous
        // setup above has run.
        UiUtils.postTaskDelay(() -> addCalculateListener(), 1000);
    }

    /**
     * Shows the address module and binds its clicks. An address id of 0 or less counts as no
     * address.
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean re) {
        if (re != null && re.getIdX() <= 0) {
            re = null;
        }
        // This is stored before the visibility check, so it is kept even when the module is
        // hidden. recipeAddress changes only when the module is shown.
        anyRecipeModeAddress = re;
        // In edit-again mode the module shows only when collectionId is 0 or less. Otherwise it
        // shows only when multiple recipes are off.
        boolean multipleDoctor = medicamentVar.isEditAgain() ?
                collectionId <= 0 : !UserConfig.isMultipleRecipe();
        rlModulePatientAddress.setVisibility(multipleDoctor ? View.VISIBLE : View.GONE);
        if (!multipleDoctor) {
            return;
        }
        recipeAddress = re;
        // After the id check above, this is true exactly when re is non-null.
        Boolean aBoolean = CommonUtil.nonNullCall(re, false, eb -> eb.getIdX() > 0);
        llSetAddress.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        if (aBoolean) {
            tvPatientAddress.setText(String.format("%s%s", re.getRegion(), re.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", re.getConsignee(), re.getMobileX()));
        }
        // The listeners capture aBoolean from this call and are replaced on each call. The id
        // comes from recipeAddress at click time.
        llSetAddress.setOnClickListener(v -> {
            if (mOptions != null) {
                selectAddress(mOptions.getUser_id(), aBoolean ? recipeAddress.getIdX() : 0);
            }
        });

        clPatientAddressNameMobile.setOnClickListener(v -> {
            if (mOptions != null) {
                selectAddress(mOptions.getUser_id(), aBoolean ? recipeAddress.getIdX() : 0);
            }
        });
    }

    /**
     * An empty patient id opens the doctor address picker for self purchase. Otherwise it opens
     * the patient's addresses. Both pass the current address id, which is 0 when none is set.
     */
    private void selectAddress(String patientId, int currentId) {
        if (TextUtils.isEmpty(patientId)) {
            // 自主购药场景，选择医生地址
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe", true);
            bundle.putInt("addressId", currentId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            // 选择患者地址
            Bundle bundle = new Bundle();
            bundle.putString("userId", patientId);
            bundle.putInt("addressId", currentId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }
    
    private void onGenerateRecipe() {
        if (!medicineListData.isEmpty()) {
            // Nothing further happens when the permission check fails.
            if (RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName())) {
                // 类型 9 不检测剂型可否成药
                if (medicamentVar.getIntRecipeType() == 9) {
                    saveData(true, false);
                } else {
                    Req.get(mActivity, PharmacyExpressPresenter.class)
                            .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId()
                                    , medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id()
                                    , medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress
                                            , 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId)
                                    , o -> {
                                        DosageFormStatusResp resp = (DosageFormStatusResp) o;
                                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                                        // Status "0" means the dosage form cannot be made at the
                                        // chosen pharmacy, so the user is sent to pick another
                                        // one. Any other status saves directly.
                                        if (resp.getStatus().equals("0")) {
                                            selectAvailablePharmacy(null, resp, pharmacies);
                                        } else {
                                            saveData(true, false);
                                        }
                                    });
                }
            }
        } else {
            // An empty medicine list never reaches the permission check or the network.
            ToastUtil.showToast("您还没有定制方案!");
        }
    }
    
    private void setRecipeTypeIntro(String iconUrl, String introUrl) {
        // An empty icon URL hides the entry, and no click listener is attached.
        ivRecipeTypeIntro.setVisibility(TextUtils.isEmpty(iconUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            AppImageLoader.loadImg(mActivity, iconUrl, ivRecipeTypeIntro);
            ivRecipeTypeIntro.setOnClickListener(view -> {
                // A click with an empty intro URL only records the tap.
                if (!TextUtils.isEmpty(introUrl)) {
                    new AppBrowser().open(mActivity, introUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
    
    /**
     * Shows how many lacking medicines can be replaced at the selected pharmacy. The footer button
     * opens a dialog for choosing a replacement for each one.
     */
    private void setResultOfChangePharmacy(CalculatePricesResult.PharmacyListBean.DataBean selPharmacy, List<MedicineSelectedUnit> medicineSelectedList
            , ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> list = getReplaceableMedicines(medicineSelectedList);
        // Without a footer there is nothing to show. The method returns here without calling the
        // callback.
        if (replaceableMedicinesFooter == null) {
            return;
        }
        // The footer appears only when at least one lacking medicine can be replaced. For example,
        // 3 such medicines show "3味缺药药材可替换".
        replaceableMedicinesFooter.itemView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() > 0) {
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", list.size()));
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(view -> {
                // Only the medicine attributes are sent to the server, serialized as JSON.
                List<BaseMedicineAttrV2> baseMedicineAttrV2s = ConvertUtils.convertList(list, new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                    @Override
                    public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit medicineSelectedUnit) {
                        return medicineSelectedUnit.getObj();
                    }
                });
                Req.get(mActivity, RecipePresenter.class)
                        .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType()
                                , selPharmacy.getPharmacy_id(), ConvertUtils.toJson(baseMedicineAttrV2s)
                                , new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                                    @Override
                                    public void success(AllRelatedMedicinesResp resp) {
                                        // One LayoutParams instance is shared by every option chip
                                        // added in this dialog.
                                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                , UiUtils.getDimens(R.dimen.dp_25));
                                        layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomTransDialog)
                                                .setContentViewId(R.layout.content_replace_medicines_v2)
                                                .setRelativeWidthDistance(true)
                                                .setBottomWindow(true)
                                                .setOutsideClickable(true)
                                                .customEvent((dlg, v) -> {// 取消按钮
                                                    v.findViewById(R.id.tv_cancel).setOnClickListener(
                                                            view1 -> {
                                                                dlg.dismiss();
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                                            });// 替换列表
                                                    RecyclerView rvList = (RecyclerView) v.findViewById(R.id.rv_replace_medicines);
                                                    rvList.setLayoutManager(new LinearLayoutManager(v.getContext()));
                                                    rvList.setAdapter(
                                                            new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine
                                                                    , resp.getMedicines()) {
                                                                @Override
                                                                protected void convert(BaseViewHolder helper
                                                                        , AllRelatedMedicinesResp.MedicinesBean medicinesBean) {
                                                                    helper.setText(R.id.tv_lack_medicine
                                                                            , medicinesBean.getMedicine_name());
                                                                    helper.setText(R.id.tv_replace_intro, medicinesBean.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                                    FlexboxLayout fbAvailable = helper.getView(R.id.flex_available_medicine);
                                                                    // Rows are recycled by the adapter, so option chips
                                                                    // from a previous binding are removed before this
                                                                    // row's options are added.
                                                                    fbAvailable.removeAllViews();
                                                                    for (int i = 0; i < medicinesBean.getLack_relations().size(); i++) {// 替换的选项
                                                                        RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = medicinesBean.getLack_relations()
                                                                                .get(i);
                                                                        AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
                                                                        checkedTextView.setTextAlignment(
                                                                                View.TEXT_ALIGNMENT_CENTER);
                                                                        checkedTextView.setHeight(
                                                                                UiUtils.getDimens(R.dimen.dp_25));
                                                                        checkedTextView.setPadding(
                                                                                UiUtils.getDimens(R.dimen.dp_12), 0
                                                                                , UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                        checkedTextView.setGravity(
                                                                                Gravity.CENTER_VERTICAL);
                                                                        checkedTextView.setBackground(
                                                                                UiUtils.getDrawable(
                                                                                        R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                        checkedTextView.setTextColor(
                                                                                Color.parseColor("#666666"));
                                                                        checkedTextView.setTextSize(
                                                                                TypedValue.COMPLEX_UNIT_SP
                                                                                , 16);
                                                                        checkedTextView.setText(medicineBean.getMedicine_name());
                                                                        // The first option is checked in both the view and
                                                                        // the model. Confirming without touching the row
                                                                        // therefore replaces the medicine with the first
                                                                        // option.
                                                                        if (i == 0) {
                                                                            checkedTextView.setChecked(true);
                                                                            checkedTextView.setTextColor(
                                                                                    UiUtils.getColor(
                                                                                            R.color.app_color_white));
                                                                            medicineBean.setSelected(true); // 默认选中第一个
                                                                        }
                                                                        checkedTextView.setOnClickListener(
                                                                                view1 -> {
                                                                                    // Tapping an already checked option does nothing, so
                                                                                    // each row always keeps exactly one selection and
                                                                                    // behaves like a radio group.
                                                                                    if (!checkedTextView.isChecked()) {
                                                                                        for (int j = 0; j < fbAvailable.getChildCount(); j++) {
                                                                                            ((AppCompatCheckedTextView) fbAvailable.getChildAt(
                                                                                                    j)).setChecked(
                                                                                                    false);
                                                                                            ((AppCompatCheckedTextView) fbAvailable.getChildAt(
                                                                                                    j)).setTextColor(
                                                                                                    Color.parseColor(
                                                                                                            "#666666"));
                                                                                        }
                                                                                        // The model flags are cleared together with the view
                                                                                        // state, because the confirm handler reads
                                                                                        // isSelected rather than the check marks.
                                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean : medicinesBean.getLack_relations()) {
                                                                                            bean.setSelected(false);
                                                                                        }
                                                                                        checkedTextView.setChecked(
                                                                                                true);
                                                                                        checkedTextView.setTextColor(
                                                                                                UiUtils.getColor(
                                                                                                        R.color.app_color_white));
                                                                                        medicineBean.setSelected(
                                                                                                true);
                                                                                    }
                                                                                    SensorsDataAutoTrackHelper
                                                                                            .trackViewOnClick(
                                                                                                    view1);
                                                                                });
                                                                        fbAvailable.addView(checkedTextView,
                                                                                layoutParams);
                                                                    }
                                                                }
                                                            });// 确认替换按钮
                                                    v.findViewById(R.id.tv_confirm_replace)
                                                            .setOnClickListener(view1 -> {
                                                                // The confirm handler pairs each prescription entry
                                                                // with the response row that has the same medicine
                                                                // id and a selected replacement, then swaps the
                                                                // entry for that replacement. If the replacement is
                                                                // already in the prescription, onMatch shows a toast
                                                                // and returns false instead.
                                                                ConvertUtils.contains(medicineSelectedList
                                                                        , resp.getMedicines()
                                                                        , new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                                            @Override
                                                                            public boolean onCompare(MedicineSelectedUnit medicineSelectedUnit
                                                                                    , AllRelatedMedicinesResp.MedicinesBean b) {
                                                                                // An entry only counts as a match when some
                                                                                // replacement option is marked selected. Rows
                                                                                // showing "no replacement available" have no options
                                                                                // and are never swapped.
                                                                                if ((medicineSelectedUnit.getMedicine_id() == b.getMedicine_id())
                                                                                        && ConvertUtils.contains(b.getLack_relations()
                                                                                        , true
                                                                                        , (bean, aBoolean) -> bean.isSelected() == aBoolean) != -1) {
                                                                                    return true;
                                                                                }
                                                                                return false;
                                                                            }
                                                                            
                                                                            @Override
                                                                            public boolean onMatch(List<MedicineSelectedUnit> comparedList
                                                                                    , List<AllRelatedMedicinesResp.MedicinesBean> mock
                                                                                    , int posInCompared
                                                                                    , int posInMock) {
                                                                                List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations = mock.get(posInMock)
                                                                                        .getLack_relations();
                                                                                int posInLack = ConvertUtils.contains(lack_relations
                                                                                        , true
                                                                                        , (bean, aBoolean) -> bean.isSelected() == aBoolean);
                                                                                if (posInLack != -1) {
                                                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = lack_relations.get(
                                                                                            posInLack);
                                                                                    // A replacement whose medicine id is already in the
                                                                                    // prescription would duplicate that medicine. In
                                                                                    // that case the swap is refused and the user is
                                                                                    // asked to choose again.
                                                                                    if (ConvertUtils.contains(medicineSelectedList
                                                                                            , medicineBean
                                                                                            , (medicineSelectedUnit, bean) -> medicineSelectedUnit.getMedicine_id() == bean.getMedicine_id())
                                                                                            != -1) {
                                                                                        UiUtils.showToast(
                                                                                                String.format(
                                                                                                        "方案药材中已包含%s，请重新选择"
                                                                                                        , medicineBean.getMedicine_name()));
                                                                                        return false;
                                                                                    }
                                                                                    // The lacking entry is replaced at its own position,
                                                                                    // so the prescription keeps its order. For example,
                                                                                    // replacing the third medicine leaves the new one
                                                                                    // third.
                                                                                    comparedList.set(
                                                                                                    posInCompared
                                                                                                    ,
                                                                                                    medicineBean.toMedicineSelectedUnit());
                                                                                }
                                                                                return true;
                                                                            }
                                                                            
                                                                            @Override
                                                                            public void onFinish() {
                                                                                // The footer is hidden after a replacement, since
                                                                                // the lacking medicines it counted have been
                                                                                // swapped.
                                                                                if (replaceableMedicinesFooter != null) {
                                                                                    replaceableMedicinesFooter.itemView.setVisibility(
                                                                                            View.GONE);
                                                                                }
                                                                                // The caller is notified before the dialog closes.
                                                                                // onUserSetPharmacy uses this to refresh the
                                                                                // pharmacy with the edited list.
                                                                                callback.success(null);
                                                                                dlg.dismiss();
                                                                            }
                                                                            
                                                                            @Override
                                                                            public void onCompareFinish(List<MedicineSelectedUnit> listOld
                                                                                    , List<AllRelatedMedicinesResp.MedicinesBean> listNew
                                                                                    , int pos
                                                                                    , int contains) {
                                                                            }
                                                                        });
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(
                                                                        view1);
                                                            });
                                                })
                                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                                    }
                                    
                                    @Override
                                    public void fail(String msg) {
                                        // Failures reach the caller first and are then shown to
                                        // the user as a toast.
                                        callback.fail(msg);
                                        UiUtils.showToast(msg);
                                    }
                                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
    
    private void onUserSetPharmacy(final CalculatePricesResult.PharmacyListBean.DataBean selPharmacy, int dosageFormId) {
        // The classic recipe entry is shown only when the flag equals 1 and the recipe type is not
        // 7, 8, 9 or 10.
        modulePatientInfo.getTvStartClassicRecipeSystem().setVisibility(
                medicamentVar.getShowClassicalRecipeNav() == 1 && medicamentVar.isNot(7, 8, 9, 10) ? View.VISIBLE
                        : View.GONE);
        loadSolutionModule(true, dosageFormId);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = selPharmacy.getUsage();
        // The pharmacy's daily dose is prefilled only when it is positive and the recipe type is
        // not 7, 8, 9 or 10. Otherwise the field keeps its current value.
        if (null != usage && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
            }
        }
        updateHowToTake("");
        updateTakeMode();
        
        // True only when a pharmacy was already chosen and the new one has a different id. The
        // first selection or picking the same pharmacy again gives false.
        boolean canSwitchToSystemRecipe = selectedItem.getSelPharmacy() != null && selectedItem.getSelPharmacy().getPharmacy_id()
                != selPharmacy.getPharmacy_id();
        // canSwitchToSystemRecipe must be computed before this line, because this call overwrites
        // the previous pharmacy it compares against. The stored copy carries only these eight
        // fields of the chosen pharmacy.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacy.getPharmacy_id()
                , selPharmacy.getName(), selPharmacy.getPrice(), selPharmacy.getMedicine_price()
                , selPharmacy.getProcess_price(), selPharmacy.getTotal_price(), selPharmacy.getDosage_form()
                , selPharmacy.getDosage_form_specs()));
        dosageFormSelection(true, true, canSwitchToSystemRecipe, true);
        // With medicines present, the server re-prices the list for the new pharmacy. The returned
        // list, not medicineListData, drives the display and the replacement footer.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity, UserConfig.getUserSessionId()
                            , medicamentVar.getRecipeType(), selPharmacy.getPharmacy_id()
                            , getMedicinesJson(), matchMethod, 2, 2, resp -> {
                                List<MedicineSelectedUnit> medicineSelectedList = resp.getMedicine();
                                updateSelectedPharmacy(true, selPharmacy, medicineSelectedList);
                                setAvailableDays(-1);
                                setResultOfChangePharmacy(selPharmacy, medicineSelectedList, new ResultCallback.ResultCallbackWithFailMsg() {
                                    @Override
                                    public void success(Object o) {
                                        // This runs again after a confirmed replacement. The
                                        // pharmacy summary and available days are then rebuilt
                                        // from the edited list.
                                        updateSelectedPharmacy(true, selPharmacy, medicineSelectedList);
                                        setAvailableDays(-1);
                                    }
                                    
                                    @Override
                                    public void fail(String msg) {
                                    
                                    }
                                });
                            });
        } else {
            // With no medicines there is nothing to re-price, so the empty local list is used
            // directly.
            updateSelectedPharmacy(true, selPharmacy, medicineListData);
            setAvailableDays(-1);
        }
    }
    
    /**
     * Collects the attributes of entries flagged is_lack == 1. An empty input gives an empty list.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> list) {
        List<BaseMedicineAttrV2> lackMedicineList = new ArrayList<>();
        for (MedicineSelectedUnit medicineSelected : list) {
            if (medicineSelected.getIs_lack() == 1) {
                lackMedicineList.add(medicineSelected.getObj());
            }
        }
        return lackMedicineList;
    }
    
    /**
     * The weight row and the patent-medicine count row are mutually exclusive. Each view is
     * skipped when it is null.
     */
    private void setChnPatentMed(boolean isZhongChengYao) {
        if (llMedicineNumWeight != null) {
            llMedicineNumWeight.setVisibility(isZhongChengYao ? View.GONE : View.VISIBLE);
        }
        if (llChnPatentMedNum != null) {
            llChnPatentMedNum.setVisibility(isZhongChengYao ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the dosage-parameter section for the current recipe type. When
     * isRestoreFromModifyTotalDose is true, it keeps medicineVarietyDesc, the pharmacy and the
     * dosage form, and adds the price listeners. restoreAction 1 restores total dose, daily-days,
     * per-day dosage and dose standard from the old layout. restoreAction 2 restores only the
     * total dose and resets the rest to option defaults. Any other value autofills from mOptions.
     */
    private void loadSolutionModule(boolean isRestoreFromModifyTotalDose, int restoreAction) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");

        if (tvSaveAsFrequentMed != null) {
            // Saving as a common recipe is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() != 8 && medicamentVar.getIntRecipeType() != 9 && medicamentVar.getIntRecipeType() != 10 ? View.VISIBLE : View.GONE);
            tvSaveAsFrequentMed.setOnClickListener(v1 -> {
                // Shared by the first category load and the reload after adding a category, so
                // selections survive the reload.
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_save_as_common_recipe).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                    @Override
                    public void custom(Dialog dialog) {
                        FlexboxLayout flexboxLayout = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);

                        // Each dialog creates its own presenters and detaches them when it is
                        // dismissed.
                        UserPresenter categoryDialogPresenter = new UserPresenter();
                        CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();

                        dialog.findViewById(R.id.tv_add_category).setOnClickListener(v2 -> {
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.layout_common_recipe_category).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                                @Override
                                public void custom(Dialog dialog2) {
                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);
                                    UserPresenter addCategoryPresenter = new UserPresenter();
                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v3 -> {
                                        addCategoryPresenter.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)), new ResultCallback<BaseResponse>() {
                                            @Override
                                            public void success(BaseResponse result) {
                                                dialog2.dismiss();
                                                // Reload after adding so the new category appears;
                                                // only ids above 0 are offered.
                                                categoryDialogPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, temp -> {
                                                    UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(temp.getCategories(), (item, index) -> item.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (item, target) -> item.getId() == target.getId(), (item, target) -> item.getId() == target.getId(), (categoriesBean, target) -> categoriesBean.getId() == target.getId(), item -> item, flexboxLayout);
                                                });
                                            }
                                        });
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v3);
                                    });
                                    dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            addCategoryPresenter.detachView();
                                        }
                                    });
                                }
                            }).setDispatchTouchEvent(true).show(getSupportFragmentManager(), "DialogAddCommonRecipeCategory");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                        });
                        categoryDialogPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, temp -> {
                            UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(temp.getCategories(), (item, index) -> item.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (item, target) -> item.getId() == target.getId(), (item, target) -> item.getId() == target.getId(), (categoriesBean, target) -> categoriesBean.getId() == target.getId(), item -> item, flexboxLayout);
                        });
                        dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v4 -> {
                            String commonRecipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                            // An empty name blocks the save, but the click is still tracked before
                            // returning.
                            if (TextUtils.isEmpty(commonRecipeName)) {
                                UiUtils.showToast("请输入常用方名称");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v4);
                                return;
                            }
                            // Selected category ids are comma-joined, e.g. ids 3 and 7 give "3,7".
                            String categoriesId = ConvertUtils.join(",", ConvertUtils.convertList(selectedCategories, item -> item.getId()), String::valueOf);
                            commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(), commonRecipeName, getMedicinesJson(), medicamentVar.getRecipeType(), selectedItem.getSelTakeTime(), ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")), selectedItem.getSelDocNote(), categoriesId, "", ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)), o -> {
                                // The name is remembered only after the save succeeds.
                                frequentMedName = commonRecipeName;
                                ToastUtil.showToast(((BaseResponse) o).getMessage());
                                dialog.dismiss();
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v4);
                        });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                categoryDialogPresenter.detachView();
                                commonRecipePresenter.detachView();
                            }
                        });
                    }
                }).setDispatchTouchEvent(true).show(getSupportFragmentManager(), "DialogSaveAsCommonRecipe");
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        // Only set on the first load; on a rebuild the value chosen in the type dialog must not be
        // overwritten.
        if (!isRestoreFromModifyTotalDose && mOptions != null) {
            AddMedicament.medicineVarietyDesc = mOptions.getMedicine_variety_desc();
        }
        if (tvChangePharmacy != null) {
            tvChangePharmacy.setOnClickListener(v1 -> {
                // Types 1–5 and 11 must have a positive total dose before the dialog opens,
                // because the dialog is given that dose.
                if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6 || medicamentVar.getIntRecipeType() == 11) {
                    int totalDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                    if (totalDose <= 0) {
                        UiUtils.showToast("总剂量不能为空");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        return;
                    }
                }

                // 0 when there is no recipe address.
                int addressId = (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                // The total dose is sent for every type except 6 and 7–10, which send 1. Pharmacy
                // id, address area and address id fall back to 0 when nothing is set, and the
                // boolean tells the dialog whether the medicine list is empty.
                new DialogSelRecipeType().setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(), selPharmacy == null ? 0 : selPharmacy.getPharmacy_id(), medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1, getMedicinesJson(), medicineListData.size() == 0, medicamentVar.getTargetId(), 6, 2, fromChannel.getFrom_channel_id(), mAreaId, (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId, medicamentVar.getTurnType(), 1).setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                    @Override
                    public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeListBean, CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy, int requestRecipeTypePreviousId, int userSelRecipeType, int dosageId) {
                        setRecipeTypeIntro(recipeTypeListBean.getIntro_img(), recipeTypeListBean.getIntro_url());
                        AddMedicament.medicineVarietyDesc = recipeTypeListBean.getMedicine_variety_desc();
                        // Type 9 gets a fixed title, type 8 shows the name alone, and every other
                        // type appends "方案" to the name.
                        setActTitle(recipeTypeListBean.getIntRecipe_type() == 9 ? "外治项目" : String.format("%s%s", recipeTypeListBean.getName(), recipeTypeListBean.getIntRecipe_type() == 8 ? "" : "方案"));

                        if (mOptions != null) {
                            mOptions.setMedicine_num(recipeTypeListBean.getMedicine_num());
                        }
                        String recipeTypeStr4 = recipeTypeListBean.getRecipe_type();
                        int recipeTypeInt4 = ConvertUtils.getInt(recipeTypeStr4);

                        int requestScheme = 2;

                        //从常规颗粒方案切换到其他方案时，清空药材列表
                        if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) && (recipeTypeInt4 < 1 || recipeTypeInt4 > 6) && recipeTypeInt4 != 11) {
                            medicineListData.clear();
                            notifyAdapterDataSetChanged();
                            updateHowToTake("");
                            setDrugDiet(new ArrayList<>());
                            setDocNoteAndText("");
                        }
                        //非常规颗粒方案切换到常规颗粒或其他方案时，清空药品列表
                        if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11) && ((recipeTypeInt4 >= 1 && recipeTypeInt4 <= 6) || medicamentVar.getIntRecipeType() != recipeTypeInt4)) {
                            medicineListData.clear();
                            notifyAdapterDataSetChanged();
                            updateHowToTake("");
                            setDrugDiet(new ArrayList<>());
                            setDocNoteAndText("");
                        }
                        // The old type is kept so requestScheme can compare old and new after
                        // medicamentVar has switched.
                        String recipeTypeStrBak = medicamentVar.getRecipeType();
                        medicamentVar.setRecipeType(recipeTypeStr4);
                        // selectedPharmacy is dereferenced without a check, so the dialog must
                        // always pass a non-null pharmacy.
                        medicamentVar.setMedicinePack(recipeTypeListBean.getSupportedMedicinePack(selectedPharmacy.getDosage_form()));
                        medicamentVar.setTakeTime(recipeTypeListBean.getTakeTime());
                        medicamentVar.setTakeModes(recipeTypeListBean.getTakeMode());
                        medicamentVar.setEnableFee(recipeTypeListBean.getFee());

                        // The fee limit is reset to 1 on every type change, whatever the previous
                        // value was.
                        medicamentVar.setFeeLimit(1);
                        medicamentVar.setUpFee(recipeTypeListBean.getUpFee());
                        medicamentVar.setAcWeights(recipeTypeListBean.getWeight());
                        medicamentVar.setIngredients(recipeTypeListBean.getIngredients());

                        medicamentVar.setYieldDesc(recipeTypeListBean.getYieldDesc());
                        medicamentVar.setDailyDays(recipeTypeListBean.getDailyDays());
                        medicamentVar.setDosageId(dosageId);
                        // This runs after setRecipeType, so it tests the new type: types 7–10 get
                        // a discount rate of "1".
                        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                            globeMedDiscountRate = "1";
                        }
                        // 1 means enabled, 2 means disabled. It is enabled only when the initial
                        // flag was 1 and the new type is 1–6 or 11.
                        globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;


                        // requestScheme is 1 when neither type is above 3 (11 counts as low here),
                        // and 0 when either type is above 5. Otherwise it stays 2. Examples: 2→3
                        // gives 1, 1→11 gives 1, 2→4 gives 2, 4→7 gives 0, and 11→4 gives 0
                        // because the inner test counts 11 as above 5.
                        if (ConvertUtils.getInt(recipeTypeStrBak) > 3 && ConvertUtils.getInt(recipeTypeStrBak) != 11 || ConvertUtils.getInt(recipeTypeStr4) > 3 && ConvertUtils.getInt(recipeTypeStr4) != 11) {
                            if (ConvertUtils.getInt(recipeTypeStrBak) > 5 || ConvertUtils.getInt(recipeTypeStr4) > 5) {
                                requestScheme = 0;
                            }
                        } else {
                            requestScheme = 1;
                        }

                        // The pharmacy is applied before medicamentSetting so the rebuild sees it.
                        // mOptions' medicine_num was already updated above.
                        onUserSetPharmacy(selectedPharmacy, requestScheme);
                        if (mOptions != null) {
                            medicamentSetting(mOptions, false);
                        }
                    }

                    @Override
                    public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy) {
                        new AppBrowser().open(mActivity, "https://api.clinic.example/mobile/pharmacy/intro?id=" + selectedPharmacy.getPharmacy_id());
                    }
                    @Override
                    public void onAreaSelected(int areaId) {
                        // Kept so the next opening of the dialog starts with this area.
                        mAreaId = areaId;
                    }
                }).setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))).setDoctorServiceCost(getDoctorServiceMoneyForBizCalc()).show(getSupportFragmentManager(), getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        if (tvAdjustMedicines != null) {
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener(v1 -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty());
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }
        if (tvImportCommonHistory != null) {
            // Importing from common or history recipes is offered for types 1–7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v1 -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        //保存重新加载布局之前的用药参数
        String saveTotalDoseByRestore = "", saveDailyDaysByRestore = "", saveDosagePerDayByRestore = "", saveDoseStandardByRestore = "";
        try {
            saveTotalDoseByRestore = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDailyDaysByRestore = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDosagePerDayByRestore = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDoseStandardByRestore = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //按方案类型加载用药参数布局
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByType(medicamentVar.getRecipeType()), null);

        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // From here on every medicamentComponent getter refers to the new layout, which is why the
        // old values had to be saved first.
        medicamentComponent = new MedicamentComponent(medicinesArgsView);

        // A rebuild always starts from id 1; only restoreAction 1 or 2 moves it to a restored
        // value below.
        if (isRestoreFromModifyTotalDose) {
            dailyDaysId = 1;
        }

        // Set from restoreAction and cleared once the restored values have been written.
        isTotalDoseRestoreFromPrevious = restoreAction == 1 || restoreAction == 2;
        try {
            if (isTotalDoseRestoreFromPrevious) {
                //如果恢复之前配置上，设置默认值
                if (mOptions != null) {
                    // Blank saved values fall back to option defaults, so a field missing from the
                    // old layout still gets a value.
                    saveTotalDoseByRestore = TextUtils.isEmpty(saveTotalDoseByRestore) ? String.valueOf(mOptions.getDefault_total_dose()) : saveTotalDoseByRestore;
                    saveDailyDaysByRestore = TextUtils.isEmpty(saveDailyDaysByRestore) ? String.valueOf(mOptions.getDefault_daily_str()) : saveDailyDaysByRestore;
                    saveDosagePerDayByRestore = TextUtils.isEmpty(saveDosagePerDayByRestore) ? String.valueOf(mOptions.getDefault_daily_num()) : saveDosagePerDayByRestore;
                    saveDoseStandardByRestore = TextUtils.isEmpty(saveDoseStandardByRestore) ? String.valueOf(mOptions.getDefault_daily_dose()) : saveDoseStandardByRestore;
                }

                if (!TextUtils.isEmpty(saveTotalDoseByRestore)) {
                    // Type 11 never gets a total dose below 14: a restored "7" becomes "14", while
                    // "20" is kept.
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(saveTotalDoseByRestore) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(saveTotalDoseByRestore);
                    }
                }

                if (restoreAction == 1) {
                    if (!TextUtils.isEmpty(saveDailyDaysByRestore)) {
                        // A return of -1 is treated as no match and replaced with 1, so
                        // dailyDaysId is never left at -1.
                        dailyDaysId = getDailyDaysIdByName(saveDailyDaysByRestore);
                        dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                        medicamentComponent.getTvDailyDays().setText(saveDailyDaysByRestore);
                    }
                    if (!TextUtils.isEmpty(saveDosagePerDayByRestore)) {
                        medicamentComponent.getEtDosagePerday().setText(saveDosagePerDayByRestore);
                    }
                    if (!TextUtils.isEmpty(saveDoseStandardByRestore)) {
                        medicamentComponent.getEtDoseStandard().setText(saveDoseStandardByRestore);
                    }
                }

                if (mOptions != null && restoreAction == 2 && (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11)) {
                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));

                    dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                    dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                    // Id 1 shows "每"; any higher id shows the number itself, e.g. id 3 shows "3".
                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                }

                isTotalDoseRestoreFromPrevious = false;
            } else if (mOptions != null) {
                //autofill medicine params
                if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));

                    dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                    dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                }
                // Total dose is only filled for types up to 5 and type 11; other types keep
                // whatever the new layout starts with.
                if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(saveTotalDoseByRestore) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTakeMode();

        //编辑医嘱、用法和饮食禁忌
        llDocNote.setOnClickListener(v1 -> {

            Intent intent = new Intent(CompoundMedicamentAct.this, DoctorNotesAct.class);
            intent.putExtra("recipeType", medicamentVar.getIntRecipeType()).putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime()).putExtra("selectedUsingMethod", selectedItem.getSelTakeTime()).putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod()).putExtra("selectedDragDiet",  (Serializable)selectedItem.getSelTakeMethod()).putExtra("selectedDocNote", selectedItem.getSelDocNote()).putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()));

            RxActivityResult.on(CompoundMedicamentAct.this).startIntent(intent).subscribe(result -> {
                if (result.resultCode() == RESULT_OK) {
                    Intent intent1 = result.data();
                    // Null extras become empty strings, so the update calls below never get a null
                    // text.
                    String selectedUsingMethod = intent1.getStringExtra("selectedUsingMethod") == null ? "" : intent1.getStringExtra("selectedUsingMethod");
                    List<String> selectedDragDiet = (List<String>) intent1.getSerializableExtra("selectedDragDiet");
                    String selectedDocNote = intent1.getStringExtra("selectedDocNote") == null ? "" : intent1.getStringExtra("selectedDocNote");

                    updateHowToTake(selectedUsingMethod);
                    setDrugDiet(selectedDragDiet);
                    setDocNoteAndText(selectedDocNote, ConvertUtils.join(",", Arrays.asList(selectedDocNote, selectedUsingMethod, ConvertUtils.join(",", selectedDragDiet, dragDiet -> dragDiet)), temp -> !temp.isEmpty(), str -> str));
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        llPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        llPharmacyRemark.setOnClickListener(v1 -> {
            // The current remark is passed only when it is checked; otherwise the edit screen
            // starts blank.
            RxActivityResult.on(CompoundMedicamentAct.this).startIntent(new Intent(CompoundMedicamentAct.this, PharmacyRemarkAct.class).putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")).subscribe(result -> {
                if (result.resultCode() == RESULT_OK) {
                    Intent intent1 = result.data();
                    setPharmacyRemark(intent1.getStringExtra("pharmacyRemark") == null ? "" : intent1.getStringExtra("pharmacyRemark"));
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        RecipeOptionsResp.PharmacyBean selectPharmacy = medicamentVar.getPharmacyBean();
        // Only on the first load. On a rebuild the pharmacy chosen through the dialog must stay
        // selected.
        if (!isRestoreFromModifyTotalDose) {
            tvCurSelPharmacyName.setText(String.format("%s·%s", CommonUtil.titles2(medicamentVar.getIntRecipeType()), selectPharmacy.getName()));
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selectPharmacy.getPharmacy_id(), selectPharmacy.getName(), selectPharmacy.getDosage_form(), selectPharmacy.getDosage_form_specs()));
        }

        // The daily-days picker exists only for types 1, 2, 3 and 11. The try keeps a null view
        // from stopping the rest of the setup.
        if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 2 || medicamentVar.getIntRecipeType() == 3 || medicamentVar.getIntRecipeType() == 11) {
            try {
                medicamentComponent.getTvDailyDays().setOnClickListener(v1 -> {
                    UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(), o -> {
                        dailyDaysId = o.getId();
                        medicamentComponent.getTvDailyDays().setText(o.getName());
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                // Tapping the label opens the same picker as the value.
                medicamentComponent.getTvDailyDaysName().setOnClickListener(v1 -> {
                    medicamentComponent.getTvDailyDays().performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //添加计算价格用的监听
        if (isRestoreFromModifyTotalDose) addCalculateListener();

        // Only type 6 has the diabetes choice and the accessories list.
        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioGroup radioGroup = medicinesArgsView.findViewById(R.id.rg_diabetes_state);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // 1 when the positive button is checked, otherwise 2; 1 enables the sugar warning
                // when an accessory is picked.
                hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2;
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });

            RecyclerView recyclerView = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity));
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    List<RecipeOptionsResp.IngredientsBean> ingredientsList = medicamentVar.getIngredients();
                    // A null ingredient list, or an empty one, opens no dialog.
                    if (ingredientsList == null) return;
                    if (ingredientsList.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_choose_accessories).setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).customEvent(dialog -> {
                            LinearLayout llChooseAccessories = dialog.findViewById(R.id.ll_choose_accessories);
                            for (int i1 = 0; i1 < ingredientsList.size(); i1++) {
                                int finalI = i1;
                                RecipeOptionsResp.IngredientsBean ingredientsBean = ingredientsList.get(finalI);

                                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                TextView tvName = view.findViewById(R.id.tv_accessories_name);
                                tvName.setText(String.format("%s：", ingredientsBean.getName()));

                                FlexboxLayout flexboxLayout = view.findViewById(R.id.flex_part_choose_accessories);
                                List<RecipeOptionsResp.IngredientsBean.ChildBean> childList = ingredientsBean.getChild();
                                for (int i = 0; i < childList.size(); i++) {
                                    int finalI1 = i;
                                    RecipeOptionsResp.IngredientsBean.ChildBean node = childList.get(finalI1);
                                    // The callback gets group index p and child index c and
                                    // re-reads the child from ingredientsList. position is the
                                    // accessories row that triggered the dialog.
                                    ChooseAccessories.addViewToOptionalAdvice((p, c) -> {
                                        dialog.dismiss();
                                        RecipeOptionsResp.IngredientsBean.ChildBean n2 = ingredientsList.get(p).getChild().get(c);
                                        if (hasDiabetes == 1 && n2.getType() == 1) {
                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                        }
                                        // false marks a pick from the add dialog; the weight click
                                        // below passes true.
                                        if (medicamentVar.getAcWeights() != null)
                                            selAuxiliaryMedWeight(n2, medicamentVar.getAcWeights(), false, position);
                                    }, mActivity, accessoriesList, finalI, finalI1, node, flexboxLayout);
                                }
                                llChooseAccessories.addView(view, layoutParams);
                            }
                        }).show(getSupportFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Guards the empty list only; position must still be within the list.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null) {
                        // A ChildBean is rebuilt from the stored fl_id and name so the same weight
                        // picker serves both adding and editing.
                        selAuxiliaryMedWeight(new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName()), medicamentVar.getAcWeights(), true, position);
                    }
                }
            });
        }

        //饮片类方案的药材列表
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            // Types 1–6 and 11 list medicines in a two-column grid.
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    // In this adapter library, setGone's boolean is the visibility, so true shows
                    // the view. The gram total appears only when the unit isn't "g", the convert
                    // rate is positive and the medicine isn't lacking.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !"g".equals(item.getUnit()) && item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));
                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str())) {
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    }
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    // Lacking medicines are drawn grey and lose their extra tags.
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));

                    String medicineMethod = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();

                    // The method tag is kept only for types 1, 2, 6 and 11. Both tags are
                    // bracketed and concatenated, e.g. method "X" and sign "Y" give "[X][Y]".
                    medicineMethod = TextUtils.isEmpty(medicineMethod) || !medicamentVar.isOneOf(1, 2, 6, 11) ? "" : String.format("[%s]", medicineMethod);
                    doctorSign = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean hasMethodOrDoctorSign = !TextUtils.isEmpty(medicineMethod) || !TextUtils.isEmpty(doctorSign);

                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, hasMethodOrDoctorSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, hasMethodOrDoctorSign ? (medicineMethod + doctorSign) : "");
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    // Shown only when the convert rate is positive, as "减量至" plus dose and unit.
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            // Footer for replaceable medicines, added once when the adapter is created.
            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null));
            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);

            rvListMedicines.setAdapter(medicineAdpt);
        }

        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            // Types 7–10 list items in a single column, sharing the same medicineListData.
            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    helper.setText(R.id.tv_chn_patent_med_name, item.getName());
                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled(item.getIs_lack() != 1);
                    helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, item.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", item.getSpec_str(), item.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", item.getPrice(), item.getUnit()));

                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", item.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", item.getTotalUseDays()));
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(item.getMedicine_method()));
                    // Type 9 labels the text "备注"; other types label it "用法".
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        //给剂型赋值
        if (medicamentVar.getIntRecipeType() > 0 && !isRestoreFromModifyTotalDose) {
            // This depends on selectedItem's pharmacy, which is set just above on first load. With
            // no restoreRecipe the initial dosage form is used and the name and spec stay empty.
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

            // Runs only when the type is positive and this is not a rebuild after a total-dose
            // change.
            dosageFormSelection(false, false, true, true);
        }
    }
    

    /**
     * Types 4 to 6 recount available days from dosage and days; the other types outside 6 to 10
     * recount from the total dose.
     */
    private void addCalculateListener() {
        int intRecipeType = medicamentVar.getIntRecipeType();

        // 每日用量、单次用量、天数改变时重新计算可用天数
        if (intRecipeType == 4
                || intRecipeType == 5
                || intRecipeType == 6) {
            TextContentListener.addChangeListener(
                    (editText, latest) -> {
                        // Empty text is skipped so that clearing a field while typing does not
                        // trigger a recalculation.
                        if (!latest.isEmpty()) {
                            // The argument tells an edit of the total-days field (-2) apart from
                            // an edit of the daily or single dosage (-1).
                            setAvailableDays(editText == medicamentComponent.getEtTotalDays() ? -2 : -1);
                        }
                    },
                    medicamentComponent.getEtDosagePerday(),
                    medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays());
        }

        // Types 6 to 10 get no total-dose listeners.
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            EditText tvTotalDose = medicamentComponent.getEtTotalDose();
            tvTotalDose.setOnFocusChangeListener((view, hasFocus) -> {
                // While the previous total dose is being restored, focus and text changes must not
                // refresh prices or recalculate days.
                if (isTotalDoseRestoreFromPrevious) return;

                if (!hasFocus) {
                    if (medicamentVar.getIntRecipeType() == 11) {
                        // For recipe type 11 the total dose is raised to at least 14 on leaving
                        // the field. This runs before the refresh below, so the price uses the
                        // corrected value.
                        if (ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14)
                            UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
                    }
                    if (!ConvertUtils.getString(tvTotalDose).isEmpty()) {
                        refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                    }
                }
            });

            TextContentListener.addChangeListener(tvTotalDose, (et, latest) -> {
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                if (!TextUtils.isEmpty(latest)) {
                    // singleMedicineWeight starts at 0, so total-dose edits recalculate nothing
                    // until a weight is known.
                    if (singleMedicineWeight > 0) {
                        refreshMedicinePeripherals();
                        setAvailableDays(-1);
                    }
                }
            });
        }
    }

    //药品默认设置
    protected void medicamentSetting(BaseOptionsResp baseOptionsResp, boolean enableFee) {
        // 展开、收起
        ivSetRecipeSettingVisibility.setOnClickListener(v -> {
            // Checked means collapsed: the settings panel is hidden and the down arrow is shown.
            ivSetRecipeSettingVisibility.setChecked(!ivSetRecipeSettingVisibility.isChecked());
            ivSetRecipeSettingVisibility.setImageResource(ivSetRecipeSettingVisibility.isChecked() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
            llRecipeSetting.setVisibility(ivSetRecipeSettingVisibility.isChecked() ? View.GONE : View.VISIBLE);
        });

        // 复诊和跟诊
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // Types 7 to 10 get no day estimate, so the entry invites the user to set the days.
            tvRevisitAndTraceText.setText("去设置");
        }
        // Type 9 hides revisit and follow-up entirely.
        llRevisitAndTrace.setVisibility(medicamentVar.isOneOf(9) ? View.GONE : View.VISIBLE);
        llRevisitAndTrace.setOnClickListener(v -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.content_adjust_revisit_and_trace)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        TextView tvRevisit = dialog.findViewById(R.id.tv_revisit_date);
                        TextView tvtrace = dialog.findViewById(R.id.tv_trace_date);
                        dialog.findViewById(R.id.iv_revisit_reduce).setOnClickListener(v12 -> {
                            int revisitTime = ConvertUtils.getInt((String) tvRevisit.getTag());
                            // Decrease stops at 1 and increase has no upper bound. Starting from
                            // "无" (tag 0), only increase changes it, to 1.
                            if (revisitTime > 1) {
                                revisitTime--;
                                tvRevisit.setText(String.format("%s天后", revisitTime));
                                tvRevisit.setTag(String.valueOf(revisitTime));
                            }
                        });
                        dialog.findViewById(R.id.iv_revisit_increase).setOnClickListener(v1 -> {
                            int revisitTime = ConvertUtils.getInt((String) tvRevisit.getTag());
                            revisitTime++;
                            tvRevisit.setText(String.format("%s天后", revisitTime));
                            tvRevisit.setTag(String.valueOf(revisitTime));
                        });
                        dialog.findViewById(R.id.iv_trace_reduce).setOnClickListener(v13 -> {
                            int traceTime = ConvertUtils.getInt((String) tvtrace.getTag());
                            if (traceTime > 1) {
                                traceTime--;
                                tvtrace.setText(String.format("%s天后", traceTime));
                                tvtrace.setTag(String.valueOf(traceTime));
                            }
                        });
                        dialog.findViewById(R.id.iv_trace_increase).setOnClickListener(v14 -> {
                            int traceTime = ConvertUtils.getInt((String) tvtrace.getTag());
                            traceTime++;
                            tvtrace.setText(String.format("%s天后", traceTime));
                            tvtrace.setTag(String.valueOf(traceTime));
                        });

                        // 估算服用天数，部分处方类型不估算（为0）
                        int estimatedDays = medicamentVar.isOneOf(7, 8, 9, 10)
                                ? 0 :
                                (medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6) ?
                                        ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDays(), true)) :
                                        (int) Math.ceil(ConvertUtils.getDouble(ConvertUtils.getString(medicamentComponent.getEtTotalDose(), true)) * dailyDaysId /
                                                ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtDosagePerday(), true)));
                        // Without a user value the estimate is shown, or "无" when it is 0. For
                        // example, total dose 7, dailyDaysId 1 and 2 per day give ceil(3.5) = 4
                        // days.
                        tvRevisit.setText(revisitAtSetByUser == 0 ? estimatedDays == 0 ? "无" : String.format("%s天后", estimatedDays) : String.format("%s天后", revisitAtSetByUser));
                        // The default follow-up is half the estimate plus one, using integer
                        // division, so both 4 and 5 days give 3.
                        tvtrace.setText(tracedAtSetByUser == 0 ? (estimatedDays == 0 ? "无" : String.format("%s天后", (estimatedDays / 2 + 1))) : String.format("%s天后", tracedAtSetByUser));

                        // The tag holds the plain day count that the +/- buttons and confirm read,
                        // while the text only displays it, so both must be set together.
                        tvRevisit.setTag(String.valueOf(revisitAtSetByUser == 0 ? estimatedDays : revisitAtSetByUser));
                        // revisitedAt and tracedAt take the shown values as soon as the dialog
                        // opens, even if it is then cancelled.
                        revisitedAt = Integer.parseInt((String) tvRevisit.getTag());
                        tvtrace.setTag(String.valueOf(tracedAtSetByUser == 0 ? (estimatedDays == 0 ? 0 : estimatedDays / 2 + 1) : tracedAtSetByUser));
                        tracedAt = Integer.parseInt((String) tvtrace.getTag());

                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v15 -> {
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v16 -> {
                            // Confirm also stores the user-set fields. Once nonzero they override
                            // the estimate the next time the dialog opens, while a confirmed 0
                            // falls back to the estimate.
                            revisitedAt = revisitAtSetByUser = ConvertUtils.getInt((String) tvRevisit.getTag());
                            tracedAt = tracedAtSetByUser = ConvertUtils.getInt((String) tvtrace.getTag());
                            tvRevisitAndTraceText.setText("已设置");
                            dialog.dismiss();
                        });
                    })
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });

        // 对患者中心是否可见
        setVisibleChecked(ConvertUtils.getInt(baseOptionsResp.getIsVisible()));
        rgMedicamentVisibility.setOnCheckedChangeListener(((group, checkedId) -> {
            // 2 marks the prescription as hidden from patients, 1 as visible.
            isPreDtlsPatientReadable = checkedId == R.id.rb_invisible ? 2 : 1;
        }));

        //设置处方可购买次数
        setRecipePurchaseNumChecked(baseOptionsResp.getBuy_only_once() == 1);
        rgRecipePurchaseNum.setOnCheckedChangeListener((group, checkedId) ->
                selectedPurchaseNum = checkedId == R.id.rb_recipe_simple_purchase ? 1 : 2);

        //设置处方特殊折扣
        OptionsResp.MedicineDiscountBean medicine_discount = baseOptionsResp.getMedicine_discount();

        // Without discount data both bounds default to "1", the rate that shows the no-discount
        // label.
        final String medDiscountMinRate = CommonUtil.nonNullCall(medicine_discount, "1"
                , OptionsResp.MedicineDiscountBean::getMed_discount_min_rate);
        final String medDiscountMaxRate = CommonUtil.nonNullCall(medicine_discount, "1"
                , OptionsResp.MedicineDiscountBean::getMed_discount_max_rate);

        // The discount row and rate labels show only when the global discount switch is 1.
        clMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);
        clMedicineDiscount.setOnClickListener(v -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.layout_medicine_discount_setting)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent((dialog, dialogView) -> {
                        RecyclerView rvDiscount = dialogView.findViewById(R.id.rv_medicine_discount_setting);
                        rvDiscount.setLayoutManager(new LinearLayoutManager(dialogView.getContext()));
                        List<String> coefficientList = MedicineDiscountUtil.getCoefficientList(medDiscountMinRate, medDiscountMaxRate);
                        rvDiscount.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_service_money_setting, coefficientList) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                helper.setText(R.id.tv_doctor_service_money_amount, MedicineDiscountUtil.getCoefficientText(item));
                                helper.setTextColor(R.id.tv_doctor_service_money_amount, Color.parseColor(item.equals(globeMedDiscountRate) ? "#D65F4C" : "#666666"));
                                helper.itemView.setOnClickListener(v -> {
                                    globeMedDiscountRate = item;
                                    // Rate "1" means no discount, so only the no-discount label
                                    // shows.
                                    tvNoMedicineDiscount.setVisibility(item.equals("1") ? View.VISIBLE : View.GONE);
                                    tvMedicineDiscountRate.setVisibility(item.equals("1") ? View.GONE : View.VISIBLE);
                                    tvMedicineDiscountAmount.setVisibility(item.equals("1") ? View.GONE : View.VISIBLE);

                                    // The price is recalculated with the new rate before the
                                    // dialog closes, so selectedItem must already be set.
                                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                                    dialog.dismiss();
                                });
                            }
                        });
                        // The list scrolls so the selected rate sits about four rows below the
                        // top. Both max calls keep the position at 0 or above.
                        rvDiscount.scrollToPosition(Math.max(0, Math.max(0, ConvertUtils.contains(coefficientList, globeMedDiscountRate, (str1, str2) -> str1.equals(str2))) - 4));
                    }).setDismissButton(R.id.tv_dismiss_dialog)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });

        tvNoMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.GONE : View.VISIBLE);
        tvMedicineDiscountRate.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);
        tvMedicineDiscountAmount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);

        //设置处方默认加工费
        defaultFee = baseOptionsResp.getDefault_fee();
        // Price version 1 reads price_one_fee_enabled and other versions read fee_enabled. A null
        // defaultFee counts as 0 and hides the fee item.
        isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled) == 1 :
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled) == 1;
        // A source channel with plus_money_enabled 2 hides the fee row whatever the fee flags say.
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
            llItemPlusMoney.setVisibility(View.GONE);
        } else {
            llItemPlusMoney.setVisibility(isFeeItemVisible ? View.VISIBLE : View.GONE);
        }
        if (isFeeItemVisible) {
            llItemPlusMoney.setOnClickListener(view -> {
                showFeeSelector();
            });
        }

        if (defaultFee != null) {
            if (enableFee) {
                // A fee flag of 2 zeroes the fee. It uses the same per-version flag as above, with
                // the test order reversed.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) {
                    defaultFee.setFee(0);
                }

                //诊所处方申请不收加工费
                if (isClinicRecipeApply()) {
                    defaultFee.setFee(0);
                }

                // Both zeroings above must come first so that the selection, the fee text and the
                // patient tip all carry the same final fee.
                String fee = String.valueOf(defaultFee.getFee());
                selectedItem.setSelFee(fee);
                ctvMedicamentFeeContent.setText(String.format("%s元", fee));
                tvPatientTip.setText(String.format("%s", fee));
            }
            int is_merged = defaultFee.getIs_merged();
            tvServiceFeePromptB.setVisibility(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ? (is_merged == 1 ? View.VISIBLE : View.GONE) : View.GONE);
            // The merge tip needs price version 1, merged fees and a type other than 7 or 10.
            // isMergeFee follows it and stays 2 when defaultFee is null.
            medicamentVar.setMergeTip(
                    UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 &&
                            medicamentVar.getIntRecipeType() != 7 &&
                            medicamentVar.getIntRecipeType() != 10 &&
                            is_merged == 1);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }

        llMedicinesDiscount.setVisibility(baseOptionsResp.getDiscount().getPercent() == null ? View.GONE : View.VISIBLE);
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
            llDetailPlusMoney.setVisibility(View.GONE);
        } else {
            llDetailPlusMoney.setVisibility(isFeeItemVisible ? View.VISIBLE : View.GONE);
        }
        //设置服务费
        medicamentSettingWithServiceFee();
    }

    /**
     * Day count passed to the service-fee screen, worked out by recipe type.
     */
    private int getDays() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 11: {
                int days = 1;
                try {
                    // Days = total / (daily amount / dailyDaysId), truncated and at least 1. For
                    // example, 10 / (3 / 1) = 3.33 gives 3, and with dailyDaysId 2 it is 10 / 1.5
                    // = 6.67, which gives 6.
                    days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));   //至少1天
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return days;
            }
            case 4:
            case 5:
            case 6: {
                // Types 4 to 6 take the total-days field directly, at least 1, and other types
                // give 0.
                return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
            }
            default:
                return 0;
        }
    }

    /**
     * 设置服务费
     */
    private void medicamentSettingWithServiceFee() {
        // showServiceFee is checked only after initialDataWithServiceFee runs, so that call must
        // stay first.
        initialDataWithServiceFee();
        if (showServiceFee) {
            llItemServiceMoney.setOnClickListener(v -> {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("serviceMoneyOptions", (Serializable) serviceMoneyOptions);
                bundle.putSerializable("sysDefaultDoctorServiceMoney", sysDefaultDoctorServiceMoney);
                bundle.putSerializable("doctorServiceMoney", doctorServiceMoney);
                bundle.putString("medicinePrice", selectedItem.getSelPharmacy().getMedicine_price());
                // getDays is evaluated at tap time, so the service-fee screen sees the current
                // dose inputs.
                bundle.putInt("days", getDays());
                bundle.putBoolean("serviceMoneyEnabled", serviceMoneyEnabled);
                startNewAct(DoctorServiceMoneyAct.class, bundle);
            });

            ivServiceFeeIntro.setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_service_fee_intro)
                        .setOutsideClickable(true)
                        .setDismissButton(R.id.tv_have_read)
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });
        }
    }

    /**
     * Returns -1 when the options are empty, the name is empty, or no option has that name.
     */
    private int getDailyDaysIdByName(String name) {
        int id = -1;
        if (CollectionUtils.isEmpty(medicamentVar.getDailyDays()) || TextUtils.isEmpty(name)) {
            return id;
        }

        for (RecipeOptionsResp.IngredientsBean.ChildBean bean : medicamentVar.getDailyDays()) {
            if (TextUtils.equals(name, bean.getName())) {
                id = bean.getId();
                break;
            }
        }

        return id;
    }


    /**
     * Fills the screen from a restored prescription. Expects selectedItem to hold a pharmacy.
     * readOnly skips visibility, purchase limit, discount and service fee.
     */
    private void restoreContent(BaseOptionsResp optionsResp, boolean readOnly) {
        final CalculatePricesResult.PharmacyListBean.DataBean defPharmacy = selectedItem.getSelPharmacy();
        // With nothing to restore, the default pharmacy is selected with an empty medicine list.
        if (medicamentVar.getRestoreMedicineDetails() == null) {
            updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(
                    defPharmacy.getPharmacy_id(), defPharmacy.getName(),
                    defPharmacy.getDosage_form(), defPharmacy.getDosage_form_specs()), new ArrayList<>());
            return;
        }
        restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
        draftId = restoreRecipe.getDraftId();
        restoreRecipeId = restoreRecipe.getId();
        //复诊患者信息
        modulePatientInfo.restore(restoreRecipe, skipSource);
        //复诊收货地址
        showAddress(restoreRecipe.getRecipe_address());
        //复诊是否是生活购
        if (restoreRecipe.getPay_agent() == 1) {
            // Only ever set to true here. A pay_agent other than 1 leaves the earlier value.
            createSelfPurchaseRecipe = true;
        }
        // Must follow the self-purchase flag, which it reads.
        setTvReviewRecipeVisibility();
        //复诊病程
        diseaseCourseId = restoreRecipe.getDisease_course_id();
        // A restore from preview stops here. The pharmacy request, usage, fees, revisit and notes
        // below are skipped.
        if (medicamentVar.isRestoreMedicineFromPreview()) return;

        final PrescriptionBean.PharmacyBean pharmacyBean = restoreRecipe.getPharmacy();
        Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(),
                medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ?
                        defPharmacy.getPharmacy_id() : restoreRecipe.getPharmacy_id(), priceVersionResp.getFrom_channel_id(),
                res -> {
                    final RecipeOptionsResp.PharmacyBean rcpPharmacy = ((RecipeOptionsResp) res).getPharmacy();
                    CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy;
                    // A pharmacy_id of 0 means the restored recipe has no pharmacy, so the default
                    // pharmacy is used, as it was for the request above.
                    if (restoreRecipe.getPharmacy_id() == 0) {//未选择药房
                        selectedPharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(
                                defPharmacy.getPharmacy_id(), defPharmacy.getName(), defPharmacy.getDosage_form(),
                                defPharmacy.getDosage_form_specs());

                    } else {//选中药房

                        selectedPharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(
                                restoreRecipe.getPharmacy_id(),
                                CommonUtil.nonNullCall(pharmacyBean, "", PrescriptionBean.PharmacyBean::getName),
                                rcpPharmacy.getDosage_form(), rcpPharmacy.getDosage_form_specs());
                    }
                    // The list is refilled from the restored recipe before getMedicinesJson() is
                    // called for the pharmacy change request.
                    medicineListData.clear();
                    medicineListData.addAll(restoreRecipe.getMedicine());
                    notifyAdapterDataSetChanged();

                    // selectedPharmacy is assigned in two branches, so it is not effectively
                    // final. This final copy lets the lambdas below capture it.
                    final CalculatePricesResult.PharmacyListBean.DataBean currentSelPharmacy = selectedPharmacy;
                    Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                            UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                            selectedPharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1,
                            resp1 -> {

                                final List<MedicineSelectedUnit> medicineResps = resp1.getMedicine();
                                // Rows from the new pharmacy are paired with restored rows by
                                // medicine_id. Each pair keeps the restored OTC flag, and also the
                                // restored medicine method unless matchMethod is 4.
                                ConvertUtils.editList(medicineResps, medicineListData,
                                        (t0, t1) -> t0.getMedicine_id() == t1.getMedicine_id(),
                                        (newList, oldList, i, j) -> {
                                            if (matchMethod != 4)
                                                newList.get(i).setMedicine_method(oldList.get(j).getMedicine_method());
                                            newList.get(i).setIs_otc(oldList.get(j).getIs_otc());
                                        });
                                updateSelectedPharmacy(false, currentSelPharmacy, medicineResps);

                                //【处方单】 处理 数量，天数，疗程
                                onCompleteCallback = object -> {
                                    if ("PharmacyUpdated".equals(object)) {
                                        final int recipeType = medicamentVar.getIntRecipeType();
                                        // Dose fields are restored only for recipe types 1 to 6
                                        // and 11.
                                        if (recipeType >= 1 && recipeType <= 6 || recipeType == 11) {

                                            if (restoreRecipe != null) {
                                                // Without recommended medicines, types 4 and 5 also
                                                // restore the per-day and total dose. With them,
                                                // only types 1 to 3 and 11 do.
                                                if (recommendMedicines == null) {
                                                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));


                                                    if (recipeType <= 3 || recipeType == 11) {
                                                        // Daily days are at least 1. A value of 1 shows "每"
                                                        // and a larger value shows the number, e.g. 3 shows
                                                        // "3".
                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                    }
                                                    if (recipeType <= 5 || recipeType == 11) {
                                                        if (medicamentVar.getIntRecipeType() == 11) {
                                                            // Type 11 never restores a total below 14: a saved
                                                            // 10 shows 14, a saved 20 shows 20.
                                                            if (restoreRecipe.getNum() < 14) {
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                            } else
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        } else {
                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        }

                                                        refreshMedicinePeripherals();
                                                    }
                                                } else {
                                                    if (recipeType <= 3 || recipeType == 11) {
                                                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                        if (medicamentVar.getIntRecipeType() == 11) {
                                                            if (restoreRecipe.getNum() < 14) {
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                            } else
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        } else {
                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        }
                                                        refreshMedicinePeripherals();
                                                    }
                                                }
                                                if (recipeType == 6) {
                                                    // Any has_diabetes value other than 1 is stored as 2
                                                    // and checks the negative radio button.
                                                    hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                                    medicinesArgsView.<RadioButton>findViewById(hasDiabetes == 1 ?
                                                            R.id.rb_diabetes_positive : R.id.rb_diabetes_negative).setChecked(true);
                                                    final List<IngredientsBean> ingredientsBeans = restoreRecipe.getIngredients();
                                                    accessoriesList.addAll(ingredientsBeans);
                                                    accessoriesAdapter.notifyDataSetChanged();
                                                }
                                                medicamentVar.setDosageId(restoreRecipe == null ? 1 :
                                                        restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" :
                                                        restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" :
                                                        restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

                                                dosageFormSelection(false, false, false, true);
                                                if (recipeType >= 4) {
                                                    int days = restoreRecipe.getDays();
                                                    // A non-positive saved day count is passed on as -1.
                                                    if (days > 0) {
                                                        setAvailableDays(days);
                                                    } else {
                                                        setAvailableDays(-1);
                                                    }
                                                }
                                            }
                                            // On success the same pharmacy and medicines are
                                            // applied once more. A failure is ignored.
                                            setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResps,
                                                    new ResultCallback.ResultCallbackWithFailMsg() {
                                                        @Override
                                                        public void success(Object o) {
                                                            updateSelectedPharmacy(false, currentSelPharmacy, medicineResps);
                                                        }

                                                        @Override
                                                        public void fail(String msg) {
                                                        }
                                                    });
                                        }
                                        onCompleteCallback = null;
                                    }
                                };
                            }
                    );
                });

        //用法
        updateHowToTake(restoreRecipe.getTake_time());
        // Take mode and its text are stored before updateTakeMode() reads them.
        selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());
        selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());
        updateTakeMode();
        //处方费
        if (medicamentVar.getEnableFee() != null && medicamentVar.getEnableFee().size() > 0) {
            List<String> inclDiagFees = FeeUtil.getFeeIds(medicamentVar.getEnableFee(),
                    optionsResp.getFeeLimit() == 1);
            // The merge tip appears only for price version 1, recipe types other than 7 and 10,
            // and is_merged equal to "1".
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 &&
                    (medicamentVar.getIntRecipeType() != 7
                            && medicamentVar.getIntRecipeType() != 10)
                    && restoreRecipe.getIs_merged().equals("1"));

            // Consultation fee to show. When editing again it is the restored fee only if the fee
            // item is visible, otherwise "0". Otherwise a draft (draftId > 0) keeps its own fee,
            // and a new restore takes the pharmacy's fee, or "0" without a pharmacy.
            String feeStr = String.valueOf(medicamentVar.isEditAgain() ? (isFeeItemVisible ? restoreRecipe.getConsultation_fee() : "0") : (draftId > 0 ? restoreRecipe.getConsultation_fee() : CommonUtil.nonNullCall(pharmacyBean, "0", PrescriptionBean.PharmacyBean::getConsultation_fee)));
            String fee = feeStr;
            // The fee options compare as whole numbers, so "30.50" is matched as "30". The full
            // "30.50" is kept in feeStr for the fallback tip.
            if (feeStr.contains(".")) { //去掉小数部分
                fee = feeStr.substring(0, feeStr.indexOf("."));
            }
            // Only an exact match selects a fee option with an empty tip. If nothing matches, the
            // last option is selected and given the unrounded feeStr. An empty option list selects
            // nothing.
            for (int index = 0; index < inclDiagFees.size(); index++) {
                if (fee.equals(inclDiagFees.get(index))) {
                    displaySelectedTip(index, "");
                    break;
                } else if (index == inclDiagFees.size() - 1) {
                    displaySelectedTip(inclDiagFees.size() - 1, feeStr);
                }
            }
        }

        revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
        tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
        // Set type 2 marks a value chosen by the user. Any other type leaves the user value at 0.
        revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? tracedAt : 0;
        // Only the revisit value decides the "已设置" text; a user-set trace value alone does not.
        if (revisitAtSetByUser > 0) {
            tvRevisitAndTraceText.setText("已设置");
        }

        if (!readOnly) {
            setVisibleChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
            setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
            // With global discount off, the rate is "1" whatever the recipe saved.
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ?
                    restoreRecipe.getMed_discount_rate() : "1";

            if (restoreRecipe.getDoc_sm_set_type() == 2) {
                int doctorServiceMoneyParam = restoreRecipe.getDoctor_service_money();
                // A user-set service fee of 0 is stored as -1, so it stays distinct from 0, which
                // means "not set by the user". 50 stays 50.
                doctorServiceMoneySetByUser = doctorServiceMoneyParam == 0 ? -1 : doctorServiceMoneyParam;
                doctorServiceMoney = doctorServiceMoneyParam;
                ctvServiceFeeContent.setText("已设置");
                tvServiceFee.setText(String.format("%s", doctorServiceMoney));
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        CaseInfo selectedCase = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        frequentMedName = selectedCase != null ? selectedCase.getCommonName() : "";

        String[] drugDiet = null;
        String takeMethod = restoreRecipe.getTake_method();
        if (!TextUtils.isEmpty(takeMethod) && takeMethod != null) {
            // Only the first separator found is used, in the order ASCII comma, "、", full-width
            // comma. "a,b、c" gives "a" and "b、c".
            if (takeMethod.contains(",")) {
                drugDiet = takeMethod.split(",");
            } else if (takeMethod.contains("、")) {
                drugDiet = takeMethod.split("、");
            } else if (takeMethod.contains("，")) {
                drugDiet = takeMethod.split("，");
            } else {
                drugDiet = new String[]{takeMethod};
            }
        }

        final List<String> dietMethod = new ArrayList<>();
        if (drugDiet != null)
            dietMethod.addAll(Arrays.asList(drugDiet));

        setDrugDiet(dietMethod);
        //[用药备注 - 用法 - 煎服法]
        setDocNoteAndText(restoreRecipe.getNotes(), ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), (String item) -> item)), (String item) -> !item.isEmpty(), (String item) -> item));
        //药房备注
        setPharmacyRemark(restoreRecipe.getPharmacy_remark());
    }

    /**
     * Visible only for a turn type above 0, a recipe that is not self-purchase, and one that is
     * not being edited again.
     */
    private void setTvReviewRecipeVisibility() {
        tvReviewRecipe.setVisibility(medicamentVar.getTurnType() > 0 && !createSelfPurchaseRecipe && !medicamentVar.isEditAgain() ? View.VISIBLE : View.GONE);
    }

    private int getRevisitedOrTracedDay(String revisitedWeek) {
        if (TextUtils.isEmpty(revisitedWeek))
            return 0;
        // "7天后" gives 7, an empty string gives 0, and any other text is passed whole to
        // ConvertUtils.getInt.
        if (revisitedWeek.contains("天后"))
            return ConvertUtils.getInt(revisitedWeek.substring(0, revisitedWeek.indexOf("天后")));
        return ConvertUtils.getInt(revisitedWeek);
    }

    /**
     * 处理剂型和规格的选择
     *
     * @param updatePrice         是否需要请求价格
     * @param getDosageFromStatus true,获取剂型可用状态 | false,不获取
     * @param getSpec             true,设置默认规格  false,不设置默认规格
     * @param updateSelPharmacy   true,选中剂型时刷新药房价格 | false,不作处理
     */
    private void dosageFormSelection(boolean updatePrice, boolean getDosageFromStatus, boolean getSpec, boolean updateSelPharmacy) {
        if (medicinesArgsView == null) return;

        RelativeLayout rlListDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llListDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // Recipe types 7 to 10 get no spec views, so the spec row is never shown or redrawn for
        // them, though setDefaultSpec may still store a spec.
        RelativeLayout rlListSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llListSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);

        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        // Pharmacy id 0 means no pharmacy is selected: both rows are hidden and the stored dosage,
        // spec and yield are left untouched. selectedItem must already be set here.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlListDosage.setVisibility(View.GONE);
            if (rlListSpec != null) rlListSpec.setVisibility(View.GONE);
            return;
        }

        // Type 9 stops after the pharmacy check, so no dosage buttons or description listener are
        // built for it on this pass.
        if (medicamentVar.getIntRecipeType() == 9) {
            return;
        }

        // The listener is replaced on each call and reads the pharmacy at click time, not the one
        // captured here.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), e -> {
                        List<DosageFormBriefsResp.DosageFormBriefsBean> list = ((DosageFormBriefsResp) e).getDosage_form_briefs();
                        // An empty brief list shows no dialog.
                        if (list.size() > 0) {

                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_dosage_desc)
                                    .customEvent(dialog -> {
                                        LinearLayout llDosageDesc = dialog.findViewById(R.id.ll_dosage_desc);
                                        for (DosageFormBriefsResp.DosageFormBriefsBean briefsBean : list) {
                                            View view = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                                            TextView tvDosageDescName = view.findViewById(R.id.tv_dosage_desc_name);
                                            TextView tvDosageDescContent = view.findViewById(R.id.tv_dosage_desc_content);
                                            tvDosageDescName.setText(briefsBean.getName());
                                            tvDosageDescContent.setText(briefsBean.getIntro());

                                            llDosageDesc.addView(view);
                                        }
                                    }).setDismissButton(R.id.tv_got_it)
                                    .show(getSupportFragmentManager(), CompoundMedicamentAct.class.getSimpleName());
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cleared first so that repeated calls do not pile up duplicate dosage buttons.
        llListDosage.removeAllViews();

        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs = selPharmacy.getDosage_form_specs();
        // A null list is treated as empty.
        if (dosage_form_specs == null) dosage_form_specs = new ArrayList<>();
        rlListDosage.setVisibility(dosage_form_specs.size() > 0 ? View.VISIBLE : View.GONE);

        // With no dosage forms the dosage id falls back to 1, name and spec are cleared and yield
        // becomes an empty instance rather than null, so values from a previous pharmacy are not
        // kept.
        if (dosage_form_specs.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }
        for (int i = 0; i < dosage_form_specs.size(); i++) {
            final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean = dosage_form_specs.get(i);

            AppCompatCheckedTextView v = new AppCompatCheckedTextView(mActivity);
            String s = dosageFormSpecsBean.getNameX();
            v.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            v.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            v.setText(s);
            v.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            List<String> specs = dosageFormSpecsBean.getSpecs();

            // Every dosage gets a button, but only the index chosen by getSelectedDosageIndex is
            // checked and copied into medicamentVar and yield.
            if (i == medicamentVar.getSelectedDosageIndex(dosage_form_specs)) {
                v.setChecked(true);
                medicamentVar.setDosageId(dosageFormSpecsBean.getId());
                medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
                yield = dosageFormSpecsBean.getYield();
                // The price is refreshed only after dosage id, name and yield have been updated,
                // so the request sees the new dosage.
                if (updateSelPharmacy) refreshPharmacyPrice(updatePrice, selPharmacy);
                if (rlListSpec != null) {
                    // specs must not be null, since isEmpty is called on it.
                    rlListSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (!specs.isEmpty()) {
                    setDefaultSpec(getSpec, specs, dosageFormSpecsBean.getSpecs_rules(), llListSpec);

                } else {
                    medicamentVar.setSelDosageSpec("");
                }
                if (getDosageFromStatus && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                            medicamentVar.getIntRecipeType(), selPharmacy.getPharmacy_id(), dosageFormSpecsBean.getId(), fromChannel.getFrom_channel_id(),
                            mAreaId, CommonUtil.nonNullCall(recipeAddress, 0,
                                    PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                            e -> {
                                DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) e;
                                List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                // Status "0" with a pharmacy list means this dosage form is not
                                // available here, and the user is offered other pharmacies. Any
                                // other status leaves the preselected dosage as is.
                                if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null) {
                                    selectAvailablePharmacy(dosageFormSpecsBean, dosageFormStatusResp, pharmacies);
                                }
                            });
                }
            }
            v.setOnClickListener(v1 -> {
                // Clicking the dosage that is already checked does nothing beyond tracking.
                if (!v.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llListDosage, rlListSpec, llListSpec, selectedItem.getSelPharmacy(), dosageFormSpecsBean, v, specs);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                                medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), dosageFormSpecsBean.getId(), fromChannel.getFrom_channel_id(),
                                mAreaId, CommonUtil.nonNullCall(recipeAddress, 0,
                                        PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                                e -> {
                                    DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) e;
                                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                    // Only a status other than "0", or a missing list, switches
                                    // the dosage directly; status "0" defers the switch to the
                                    // pharmacy dialog.
                                    if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null) {
                                        selectAvailablePharmacy(dosageFormSpecsBean, dosageFormStatusResp, pharmacies);
                                    } else {
                                        // 切换剂型
                                        switchDosage(llListDosage, rlListSpec, llListSpec, selectedItem.getSelPharmacy(), dosageFormSpecsBean, v, specs);
                                    }
                                });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            // Every dosage button has the same fixed height and wraps its text width.
            llListDosage.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * 设置默认规格
     *
     * @param getSpec     true,设置默认规格
     * @param specs       规格列表
     * @param specsRules  默认规格规则
     * @param llListSpecs 规格列表布局
     */
    private void setDefaultSpec(boolean getSpec, List<String> specs,
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules,
                                LinearLayout llListSpecs) {

        // A single spec is always taken, even when getSpec is false. With several specs and
        // getSpec false the current spec is kept.
        if (specs.size() == 1) {
            medicamentVar.setSelDosageSpec(specs.get(0));
        } else if (getSpec) {
            // No rules means an early return, so the spec list is not redrawn on this call.
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {
                // 默认规格为null, 选择第一个规格
                medicamentVar.setSelDosageSpec(specs.get(0));
            } else {
                // Type 1 takes the default as is. Type 2 picks by age. Any other type, or type 2
                // with an empty rule list, keeps the current spec.
                if (specsRules.getType() == 1) {
                    // 类型为 1, 使用默认规格
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    if (specsRules.getType() == 2) {
                        if (!rules.isEmpty()) {
                            int ageYear = getAgeYear();
                            if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                                // 类型为 规则 , 依据患者年龄选择
                                for (int i = 0; i < rules.size(); i++) {
                                    RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rulesBean = rules.get(i);
                                    // Rules are tried in list order and the first whose quantity
                                    // is at least the age in years wins, so the list order
                                    // decides. Example: quantities 3 and 12, age 5 gives the
                                    // second rule; age 20 matches none and falls back to the first
                                    // rule's value.
                                    if (ageYear <= rulesBean.getQuantity()) {
                                        medicamentVar.setSelDosageSpec(rulesBean.getValue());
                                        break;
                                    } else {
                                        if (i == rules.size() - 1) {
                                            // 不存在符合该年龄段的规则, 选择第一条规则的规格
                                            medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                                        }
                                    }
                                }
                            } else {
                                // 无患者年龄 选择 最接近200ml的规格
                                int i = getDosageSpecByAge0(specs);
                                // -1 only comes back for an empty list or when the first entry
                                // fails to parse, so the first spec is the fallback.
                                if (i != -1) medicamentVar.setSelDosageSpec(specs.get(i));
                                else medicamentVar.setSelDosageSpec(specs.get(0));
                            }
                        }
                    }
                }
            }
        }
        if (llListSpecs != null) refreshSpecView(llListSpecs, specs);
    }

    /**
     * 按年龄选择规格  0岁最接近200ml
     */
    private int getDosageSpecByAge0(List<String> specs) {

        if (CommonUtil.isEmpty(specs)) return -1;
        int minValue = Integer.MAX_VALUE; // 最小的值
        int minIndex = -1; // 最小值的索引

        // 遍历列表，找出与目标值差距最小的元素
        try {
            for (int i = 0; i < specs.size(); i++) {
                // Strips "ml" and measures the distance from 200. Because of "<=", a tie goes to
                // the later entry: "150ml" and "250ml" both differ by 50, so index 1 wins.
                int value = Math.abs(ConvertUtils.getInt(specs.get(i).replace("ml", "")) - 200);
                if (value <= minValue) {
                    minValue = value;
                    minIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minIndex;
    }

    /**
     * 获取年龄
     */
    private int getAgeYear() {
        int ageYear;
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            // Months are converted by integer division: 18 months gives 1, 11 months gives 0. Any
            // other unit is read as years.
            ageYear = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            ageYear = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
        return ageYear;
    }

    /**
     * 剂型不可用 进行处理
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean,
                                         DosageFormStatusResp dosageFormStatusResp,
                                         List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;
        // The layout depends on whether any pharmacy is offered. The status message is shown
        // either way, and the empty layout only offers the dismiss button.
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(pharmacies.size() > 0
                                ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    TextView tvDosageStatusMessage = dialog.findViewById(R.id.tv_dosage_status_message);
                    tvDosageStatusMessage.setText(dosageFormStatusResp.getMessage());
                    if (pharmacies.size() > 0) {
                        // 展示可用药房列表
                        RecyclerView rvAvailablePharmacyOfDosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rvAvailablePharmacyOfDosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        rvAvailablePharmacyOfDosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(
                                R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());

                                helper.itemView.setOnClickListener(v -> {
                                    // Clearing every flag before setting this one keeps at most
                                    // one pharmacy selected.
                                    for (DosageFormStatusResp.PharmaciesBean pharmaciesBean : pharmacies) {
                                        pharmaciesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                        dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                            // 更换药房
                            for (int i = 0; i < pharmacies.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmacies.get(i);
                                if (pharmaciesBean.isSelected()) {
                                    dialog.dismiss();
                                    // Dosage id, name and yield are stored before
                                    // onUserSetPharmacy runs, so they already hold the clicked
                                    // dosage at that point.
                                    if (dosageFormSpecsBean != null) {
                                        medicamentVar.setDosageId(dosageFormSpecsBean.getId());
                                        medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
                                        yield = dosageFormSpecsBean.getYield();
                                    }
                                    onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(),
                                            pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                                    break;
                                } else if (i == pharmacies.size() - 1) {
                                    UiUtils.showToast("请选择要更换的药房");
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    }
                })
                .setDismissButton(R.id.tv_change_recipe_type)
                .show(getSupportFragmentManager(), getClass().getSimpleName());

    }

    /**
     * 切换剂型
     *
     * @param llListDosage       剂型列表
     * @param rlListSpec         规格宿主
     * @param llListSpec         规格列表
     * @param selPharmacy        选择的药房
     * @param dosageFormSpecsBean 剂型规格
     * @param v                  剂型View
     * @param specs              规格集合
     */
    private void switchDosage(LinearLayout llListDosage, RelativeLayout rlListSpec, LinearLayout llListSpec, CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,
                              RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean,
                              AppCompatCheckedTextView v, List<String> specs) {
        // The cast holds because only AppCompatCheckedTextView children are added to this list.
        for (int j = 0; j < llListDosage.getChildCount(); j++) {
            AppCompatCheckedTextView child = (AppCompatCheckedTextView) llListDosage.getChildAt(j);
            child.setChecked(false);
        }
        v.setChecked(true);

        medicamentVar.setDosageId(dosageFormSpecsBean.getId());
        medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
        yield = dosageFormSpecsBean.getYield();
        // Switching always requests a new price, whatever the caller passed earlier.
        refreshPharmacyPrice(true, selPharmacy);
        // 处方类型 4、5、6 重置可用天数
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6) {
            // -1 is passed to reset the available days for recipe types 4, 5 and 6.
            setAvailableDays(-1);
        }

        if (rlListSpec != null) {
            rlListSpec.setVisibility(specs.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (!specs.isEmpty()) {
            // A switch always applies the default spec rules, unlike the initial pass where
            // getSpec decides.
            setDefaultSpec(true, specs, dosageFormSpecsBean.getSpecs_rules(), llListSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    /**
     * 规格列表
     */
    private void refreshSpecView(LinearLayout llListSpec, List<String> specs) {
        llListSpec.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            String s = specs.get(i);

            AppCompatCheckedTextView v = new AppCompatCheckedTextView(mActivity);
            v.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            v.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            v.setText(s);
            v.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);

            // The stored spec is rewritten to the entry that getSelectedSpecIndex picks, so the
            // checked view and medicamentVar agree.
            if (i == medicamentVar.getSelectedSpecIndex(specs)) {
                v.setChecked(true);
                medicamentVar.setSelDosageSpec(s);
            }
            v.setOnClickListener(v1 -> {
                if (!v.isChecked()) {
                    for (int j = 0; j < llListSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView child = (AppCompatCheckedTextView) llListSpec.getChildAt(j);
                        child.setChecked(false);
                    }
                    v.setChecked(true);
                    medicamentVar.setSelDosageSpec(s);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            llListSpec.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * 更新用户选择药房
     */
    private void updateSelectedPharmacy(boolean updatePrice, CalculatePricesResult.PharmacyListBean.DataBean pharmacy,
                                        List<MedicineSelectedUnit> medicineListData0) {
        // The shared list is cleared and refilled in place, so adapters holding this list see the
        // new items. Recipe types not listed below leave it empty.
        medicineListData.clear();

        List<MedicineSelectedUnit> list = CommonUtil.formatList(medicineListData0);

        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(list);

                if (medicineAdpt != null) {
                    medicineAdpt.notifyDataSetChanged();
                }
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(list);

                if (chnPatentMedAdpt != null) {
                    chnPatentMedAdpt.notifyDataSetChanged();
                }
                break;
        }
        // Price and peripherals are refreshed after the list is filled, for every recipe type.
        refreshPharmacyPrice(updatePrice, pharmacy);
        refreshMedicinePeripherals();
    }

    /**
     * Only the adapter of the current recipe family is notified, using the same grouping as
     * updateSelectedPharmacy.
     */
    private void notifyAdapterDataSetChanged() {
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
        } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_view_medicament_detail)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_view_medicament_detail:
                llMedicamentDetail.setVisibility(llMedicamentDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The label follows the visibility that was just set.
                tvViewMedicamentDetail.setText(llMedicamentDetail.getVisibility() == View.VISIBLE ? "收起详情" : "查看详情");
                break;
        }
    }

    /**
     * 获取view的string, hasOption 为 true 且内容为空时返回0
     */
    private String getTextContent(TextView view, boolean hasOption) {
        String dayContent = ConvertUtils.getString(view);
        // For example, an empty view gives "0" when hasOption is true and "" when it is false.
        if (hasOption && TextUtils.isEmpty(dayContent)) {
            dayContent = "0";
        }
        return dayContent;
    }

    /**
     * Delegates with the third flag fixed to false.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> d0, boolean checked) {
        adjustMedicines(d0, checked, false);
    }

    /**
     * Opens the add or edit screen that matches the recipe type. Every branch uses request code
     * 1107, which is the only code onActivityResult handles. Nothing opens until a pharmacy is
     * selected.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition, boolean importCommonAndHistory) {
        if (!hasSelectedPharmacy()) {
            return;
        }

        switch (medicamentVar.getIntRecipeType()) {
            case 7:
            case 10:
                // Types 7 and 10 pass the medicine limit from mOptions, so nothing opens until the
                // options are loaded.
                if (mOptions==null) return;
                startActivityForResult(
                        AddChnPatentMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
                                importCommonAndHistory,
                                mAreaId,
                                matchMethod,
                                mOptions.getMedicine_num(),
                                chnRecipeTagCache,
                                userId,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                                getDoctorServiceMoneyForBizCalc(),
                                false,
                                medicamentVar.getTurnType()
                        ), 1107
                );
                break;
            case 8:
                startActivityForResult(
                        AddAgreementMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
                                mAreaId,
                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()), 1107
                );
                break;
            case 9:
                startActivityForResult(
                        AddWaizhiMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
                                mAreaId, matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                                getDoctorServiceMoneyForBizCalc()
                                , medicamentVar.getTurnType()), 1107);
                break;
            default:
                startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
                        .setNewAddition(newAddition)
                        .setRecipeType(medicamentVar.getIntRecipeType())
                        .setPatientId(medicamentVar.getTargetId())
                        .setDosageForm(medicamentVar.getDosageId())
                        .setPharmacy(selectedItem.getSelPharmacy())
                        .setTotalDose(medicamentVar.getIntRecipeType() != 6 ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1)
                        .setFromChannelId(fromChannel.getFrom_channel_id())
                        .setMedicineListData(medicineListData)
                        .setImportCommonAndHistory(importCommonAndHistory)
                        .setAreaId(mAreaId)
                        .setAddressAreaId(
                                CommonUtil.nonNullCall(
                                        recipeAddress,
                                        0,
                                        PrescriptionBean.RecipeAddressBean::getAddressAreaId
                                )
                        )
                        .setMatch_method(matchMethod)
                        .setTagCache(generalRecipeTagCache)
                        .setUserId(userId)
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .setAgreementRecipe(false)
                        .setTurnType(medicamentVar.getTurnType())
                ), 1107);
                break;
        }
    }

    private void dealIntentResult(Intent data) {
        if (data == null) return;

        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // The tag cache is kept per family: types 1 to 6 and 11 read it as a double, types 7
            // and 10 as an int. Types 8 and 9 keep their previous values. Both default to 1 when
            // the extra is absent.
            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6)
                    || medicamentVar.getIntRecipeType()
                    == 11)
                generalRecipeTagCache = bundle.getDouble("tagCache", 1);
            if (medicamentVar.getIntRecipeType()
                    == 7
                    || medicamentVar.getIntRecipeType()
                    == 10)
                chnRecipeTagCache = bundle.getInt("tagCache", 1);

            // Empty or absent take time, take method, notes and pharmacy remark leave the current
            // values untouched.
            String takeTime = bundle.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }
            String takeMethod = bundle.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            String notes = bundle.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Runs on every result, even without new notes. It joins the cached doctor note, take
            // time and comma-joined take methods with ",", and the filter drops empty pieces. For
            // example "A", "" and ["x","y"] give "A,x,y".
            setDocNoteAndText(
                    selectedItem.getSelDocNote(),
                    ConvertUtils.join(",",
                            Arrays.asList(
                                    selectedItem.getSelDocNote(),
                                    selectedItem.getSelTakeTime(),
                                    ConvertUtils.join(",", selectedItem.getSelTakeMethod(), i -> i)
                            ), str -> !str.isEmpty(), str -> str
                    )
            );
            String pharmacyRemark = bundle.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) {
                setPharmacyRemark(pharmacyRemark);
            }

            // Overwritten on every result. It becomes 0 when the extra is absent.
            mAreaId = bundle.getInt("areaId");
        }

        List<MedicineSelectedUnit> newList = new ArrayList<>();
        try {
            // The medicine list comes back through DataHolder as JSON rather than in the Intent.
            // If parsing throws, the result falls back to an empty list, so a malformed payload
            // clears the current medicines.
            newList = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            newList = new ArrayList<>();
        } finally {
            newList = CommonUtil.formatList(newList);
            // Cleared in finally so a later result cannot re-read the same list, whether or not
            // parsing succeeded.
            DataHolder.getInstance().setData("addMedicineList", null);
        }
        // Type 10 only: each chosen indication is joined with a trailing ";". For example
        // ["a","b"] becomes "a;b;".
        if (medicamentVar.getIntRecipeType() == 10) {
            for (MedicineSelectedUnit medicineSelectedUnit : newList) {
                if (CollectionUtils.isNotEmpty(medicineSelectedUnit.getIndicationChooseList())) {
                    StringBuilder indiSb = new StringBuilder();
                    for (String item :
                            medicineSelectedUnit.getIndicationChooseList()) {
                        indiSb.append(item).append(";");
                    }
                    if (indiSb.length() > 0) {
                        medicineSelectedUnit.setMedicine_indication(indiSb.toString());
                    }
                }
            }
        }
        // Replaced in place, so the field keeps the same list object.
        medicineListData.clear();
        medicineListData.addAll(newList);

        int dosageForm = data.getIntExtra("dosageForm", -1);
        // -1 means the extra was absent; only positive ids replace the dosage form.
        if (dosageForm > 0) {
            medicamentVar.setDosageId(dosageForm);
        }
        CalculatePricesResult.PharmacyListBean.DataBean phar = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
        // Without a returned pharmacy the method stops here. The list and dosage form are already
        // applied, but pharmacy, price and dose updates are skipped.
        if (phar == null) return;

        // Computed before the selection is overwritten below, otherwise it would compare the new
        // pharmacy with itself. With no previous pharmacy it stays false.
        boolean selPharChanged = selectedItem.getSelPharmacy() != null && selectedItem.getSelPharmacy().getPharmacy_id() != phar.getPharmacy_id();

        // Stores a new bean built from these eight fields only. Usage is read from the returned
        // pharmacy below, not from the stored one.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                phar.getPharmacy_id(), phar.getName(), phar.getPrice(), phar.getMedicine_price(),
                phar.getProcess_price(), phar.getTotal_price(), phar.getDosage_form(), phar.getDosage_form_specs()));
        // The pharmacy is refreshed first with the new list. When that list is not empty, a
        // changePharmacy request follows, and its medicines are applied again on success. A
        // failure is ignored, so the first update stands.
        dosageFormSelection(true, false, selPharChanged, true);
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), newList);
        if (!newList.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(
                    mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(), getMedicinesJson(), matchMethod,
                    2, 2, resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object object) {
                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                            }

                            @Override
                            public void fail(String msg) {

                            }
                        });
                    });
        }

        // A positive daily dose fills the standard-dose field, except for types 7 to 10 or when
        // the component is absent. In those cases nothing happens and available days are left as
        // they were. Otherwise available days are set to -1.
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = phar.getUsage();
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7,
                    8,
                    9,
                    10)
                    && medicamentComponent !=
                    null)
                medicamentComponent.getEtDoseStandard().setText(
                        String.valueOf(usage.getDaily_dose()));
        } else {
            setAvailableDays(-1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1107) {
            dealIntentResult(data);
        }
    }

    /**
     * An id of 0 or less counts as no pharmacy, and a toast asks the user to pick one first.
     * selectedItem and its pharmacy must be non-null here.
     */
    private boolean hasSelectedPharmacy() {
        if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

    /**
     * Recomputes both weights from scratch and refreshes the placeholder, hint, lists, counts and
     * button text from medicineListData.
     */
    private void refreshMedicinePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0;
        String hint = "";
        int medicineCount = medicineListData.size();
        // Both placeholders are hidden first, so type 2 and any type without a case show neither.
        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                UiUtils.setVisibility(viewNullWhite, medicineCount > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, medicineCount > 0 ? View.GONE : View.VISIBLE);
                List<BaseResponse> list = Arrays.asList(
                        new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加"));
                // Picks the hint whose status equals the recipe type. With no match the hint stays
                // empty.
                int position = ConvertUtils.contains(list, medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(String.valueOf(integer)));
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                hint = position != -1 ? list.get(position).getMessage() : hint;
                tvAddMedicinesIntroduction.setText(hint);
                break;
            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, medicineCount > 0 ? View.GONE : View.VISIBLE);
                list = Arrays.asList(new BaseResponse("7", "成药处方最多添加5种药材"),
                        new BaseResponse("9", "外治项目需到店治疗"),
                        new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : ""));
                position = ConvertUtils.contains(list, medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(String.valueOf(integer)));
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                hint = position != -1 ? list.get(position).getMessage() : hint;
                tvAddMedicinesIntroduction.setText(hint);
                break;
        }
        if (medicineCount > 0) {
            for (MedicineSelectedUnit i : medicineListData) {
                String weightText = i.getWeightRegardlessOfStd();
                // Medicines with empty weight text add nothing to the total.
                if (!weightText.isEmpty()) {
                    singleMedicineWeight += ConvertUtils.getDouble(weightText);
                }
            }
            DecimalFormat df = new DecimalFormat("#.##");
            // Per-dose weight times total doses. Types 6 to 10, or a missing component, count as
            // one unit. For example 12.5 + 10 = 22.5 per dose, times 7 doses gives 157.5.
            double weightedTotal = singleMedicineWeight *
                    (medicamentVar.isOneOf(
                            6,
                            7,
                            8,
                            9,
                            10
                    ) ? 1 : medicamentComponent != null ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1);
            // Rounded to at most two decimals through "#.##" and parsed back. For example 3 ×
            // 3.333 = 9.999, which formats to "10" and becomes 10.0.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(weightedTotal));
            // Switches on the string form of the type. Types 1 to 6 and 11 use the herb list,
            // types 7 to 10 the patent list.
            switch (medicamentVar.getRecipeType()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11":
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    break;
                case "7":
                case "8":
                case "9":
                case "10":
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.VISIBLE);
                    break;
            }
        } else {
            if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
            // With no medicines both lists are hidden, and the patent adapter is told its data
            // changed.
            if (chnPatentMedAdpt != null) {
                chnPatentMedAdpt.notifyDataSetChanged();
            }
            if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
        }
        double tmpWeight = fullMedicineWeight;
        int weight = (int) tmpWeight;
        if (tvMedicineTotalWeight != null) {
            // Whole totals show without a fraction: 157.0 shows as "157", while 157.5 stays
            // "157.5".
            if (tmpWeight == weight) {
                tvMedicineTotalWeight.setText(medicineCount > 0 ? String.valueOf(weight) : "0");
            } else {
                tvMedicineTotalWeight.setText(medicineCount > 0 ? String.valueOf(tmpWeight) : "0");
            }
        }
        String medicineCountText = medicineCount > 0 ? String.format("%s", (medicineCount)) : "0";
        if (tvMedicineNum != null) tvMedicineNum.setText(medicineCountText);
        if (tvChnPatentMedicineNum != null)
            tvChnPatentMedicineNum.setText(medicineCountText);
        if (tvAdjustMedicines != null) {
            // Type 9 uses item wording instead of medicine wording.
            if (medicamentVar.getIntRecipeType() == 9) {
                tvAdjustMedicines.setText(medicineCount > 0 ? "修改项目" : "添加项目");
            } else {
                tvAdjustMedicines.setText(medicineCount > 0 ? "编辑药材" : "添加药材");
            }
        }
    }

    private void refreshPharmacyPrice(final boolean isSelectNewPharmacy, final CalculatePricesResult.PharmacyListBean.DataBean pharmacyListBean) {
        if (medicamentComponent == null) {
            return;
        }

        // Recipe types 6 to 10 always price a single dose. Other types read the dose the user
        // typed.
        int totalDose = 1;
        if (medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
            totalDose = 1;
        } else {
            String etTotalDose = getTextContent(medicamentComponent.getEtTotalDose(), true);
            totalDose = ConvertUtils.getInt(etTotalDose);
        }



        // An empty, zero or negative dose sends no price request, so the price views keep their
        // previous values.
        if (totalDose <= 0) {
            return;
        }




        ///有总剂量之后开始计算处方费用
        final int mTotalDose = totalDose;

        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity,
                UserConfig.getUserSessionId(),
                medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                pharmacyListBean.getPharmacy_id(),
                mTotalDose,
                fromChannel.getFrom_channel_id(),
                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                resp -> {
                        // An empty desc from the server means no pharmacy is selected. Each branch
                        // below falls back to a prompt or placeholder in that case.
                        final PharmacyPriceResp.PharmacyBean pharmacy = ((PharmacyPriceResp) resp).getPharmacy();
                        final String desc = pharmacy.getDesc();
                        if (tvCurSelPharmacyName != null) {
                            tvCurSelPharmacyName.setText(TextUtils.isEmpty(desc) ? "请选择药房"
                                    : String.format("%s·%s", CommonUtil.titles2(medicamentVar.getIntRecipeType()), pharmacy.getName()));
                        }

                        if(tvPharmacyInfo != null ) {
                            // Type 9 shows the pharmacy address instead of prices.
                            if (medicamentVar.getIntRecipeType() == 9) {
                                tvPharmacyInfo.setText(pharmacy.getAddress());
                            } else {
                            // For desc_type 2, the plan fee is the discounted medicine price plus
                            // the selected fee plus the billable service fee. For example, 100 ×
                            // 0.8 + 10 + 20 gives "110.00".
                            double medicinePrice = CommonUtil.nonNullCall(pharmacy, 0.0,
                                    pharmacyBean -> ConvertUtils.getDouble(pharmacyBean.getMedicine_price()))
                                    * ConvertUtils.getDouble(globeMedDiscountRate);
                            tvPharmacyInfo.setText(TextUtils.isEmpty(desc) ? "选择药房后即可查看服务或价格"
                                    : pharmacy.getDesc_type() == 2 ?
                                    String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(medicinePrice
                                                + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                                            pharmacy.getProcess_price())
                                        : desc);
                            }
                        }

                        final String pharmacyNotice = pharmacy.getPharmacy_notice();
                        ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(pharmacyNotice) ? View.GONE : View.VISIBLE);
                        tvPharmacyNotice.setVisibility(TextUtils.isEmpty(pharmacyNotice) ? View.GONE : View.VISIBLE);
                        if(!TextUtils.isEmpty(pharmacyNotice)) {
                            tvPharmacyNotice.setText(pharmacyNotice);
                        }

                        // With no pharmacy selected, a placeholder with id 0 is stored, so later
                        // reads of getSelPharmacy() see an entry rather than the old pharmacy.
                        selectedItem.setSelPharmacy(TextUtils.isEmpty(desc) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>())
                                : new CalculatePricesResult.PharmacyListBean.DataBean(
                                pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getPrice(),
                                pharmacy.getMedicine_price(), pharmacy.getProcess_price(), pharmacy.getTotal_price(),
                                pharmacyListBean.getDosage_form(), pharmacyListBean.getDosage_form_specs(),
                                medicamentVar.getIntRecipeType() == 9 ? pharmacy.getAddress() : desc
                        ));

                        // This runs after setSelPharmacy, so listeners already see the new
                        // pharmacy.
                        if (onCompleteCallback != null) {
                            onCompleteCallback.onComplete("PharmacyUpdated");
                        }

                        //药品金额变化
                        double medPrice = CommonUtil.nonNullCall(selectedItem.getSelPharmacy(), 0.0,
                                dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price()));

                        // For example, medicine price 100 at rate 0.8 gives a totalPrice of 80 and
                        // a discountDpc of "20".
                        double totalPrice = medPrice * ConvertUtils.getDouble(globeMedDiscountRate);
                        String discountDpc = new DecimalFormat("#.##")
                                .format(medPrice - totalPrice);

                        String coefficientDpc = MedicineDiscountUtil.getCoefficientText(globeMedDiscountRate);
                        if (tvMedicamentPrice != null) {
                            tvMedicamentPrice.setText(new DecimalFormat("#.##").format(totalPrice));
                        }

                        // Only the exact string "1" counts as no discount. Any other text, such as
                        // "1.0", shows the discount views.
                        tvNoMedicineDiscount.setVisibility("1".equals(globeMedDiscountRate) ? View.VISIBLE : View.GONE);
                        tvMedicineDiscountRate.setVisibility("1".equals(globeMedDiscountRate) ? View.GONE : View.VISIBLE);
                        tvMedicineDiscountAmount.setVisibility("1".equals(globeMedDiscountRate) ? View.GONE : View.VISIBLE);
                        if (!"1".equals(globeMedDiscountRate)) {
                            tvMedicineDiscountRate.setText(coefficientDpc);
                            tvMedicineDiscountAmount.setText(ConvertUtils.getDouble(discountDpc) > 0 ?
                                    String.format("(减免%s元)", discountDpc) : "");
                        }
                        tvMedicineDiscountDetail.setVisibility("1".equals(globeMedDiscountRate) || (ConvertUtils.getDouble(discountDpc) <= 0) ? View.GONE : View.VISIBLE);

                        // Types 7 to 10 show the medicine price alone. Other types show unit price
                        // × dose, for example "12 * 7 = 84".
                        String origPrice = medicamentVar.isOneOf(7, 8, 9, 10) ?
                                    pharmacy.getFormattedMedicine_price() :
                                    String.format("%s * %s = %s", pharmacy.getFormattedPrice(), mTotalDose
                                            , pharmacy.getFormattedMedicine_price());
                        tvMedicineDiscountDetail
                                .setText(ConvertUtils.getDouble(discountDpc) > 0 ?
                                String.format("(原价%s，%s减免%s)", origPrice, coefficientDpc, discountDpc) : "");

                        if (tvMedicamentOriginalProcessingCost != null && tvDiscountProcessingCost != null) {
                            tvMedicamentOriginalProcessingCost.setVisibility(pharmacy.getIs_discount() == 1 ? View.VISIBLE : View.GONE);
                            tvDiscountProcessingCost.setVisibility(pharmacy.getIs_discount() == 1 ? View.VISIBLE : View.GONE);

                            if (pharmacy.getIs_discount() == 1) {
                                tvMedicamentOriginalProcessingCost.setText(String.format("原%s元，活动减免%s元",
                                        pharmacy.getOriginal_process_price(), pharmacy.getDiscount_process_price()));

                                tvDiscountProcessingCost.setText(String.format("已减免加工费%s元", pharmacy.getDiscount_process_price()));
                            }
                        }

                        if (tvMedicamentProcessingCost != null) {
                            tvMedicamentProcessingCost.setText(pharmacy.getProcess_price());
                        }

                        // The service fee must be updated before the total, because
                        // updateDiscountAndTotalAmount reads doctorServiceMoney.
                        refreshServiceFee(isSelectNewPharmacy, pharmacy);

                        //计算优惠和总价
                        updateDiscountAndTotalAmount();
                }
        );
    }

    protected void refreshServiceFee(final boolean isSelectNewPharmacy, PharmacyPriceResp.PharmacyBean pharmacy) {
        //不显示服务费时不处理
        if (!showServiceFee) {
            return;
        }

        // This is updated before the branch, so the reduction always compares against this
        // pharmacy's default.
        sysDefaultDoctorServiceMoney = pharmacy.getDoctor_service_money();

        //切换新药房
        if (isSelectNewPharmacy) {
            doctorServiceMoney = pharmacy.getDoctor_service_money();
            doctorServiceMoneySetByUser = 0;
            ctvServiceFeeContent.setText("系统默认");
            setDoctorMoneyReduction();
        } else {
            // doctorServiceMoneySetByUser holds 0 when nothing is set, -1 when the fee is
            // explicitly zero, or a positive amount the user chose. A value of 0 falls back to the
            // pharmacy default.
            if (doctorServiceMoneySetByUser <= 0) {
                //-1表示服务费为0
                if (doctorServiceMoneySetByUser == -1) {
                    doctorServiceMoney = 0;
                } else {
                    doctorServiceMoney = pharmacy.getDoctor_service_money();
                }
            } else {
                doctorServiceMoney = doctorServiceMoneySetByUser;
            }

            // The label changes only after a manual edit. Otherwise it keeps its previous text.
            if (isManualUpdate) {
                ctvServiceFeeContent.setText("已设置");
            }
            setDoctorMoneyReduction();
        }

        ctvServiceFeeContent.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
        tvServiceFee.setText(String.format("%s", doctorServiceMoney));
        // The options are rebuilt around the fee now in effect.
        serviceMoneyOptions = pharmacy.generateService_money_options(doctorServiceMoney);
    }

    private void setDoctorMoneyReduction(){
        int doctorMoneyReduction = getDoctorMoneyReduction();
        // The icon and indent appear only when the service fee row is visible and the fee was
        // actually lowered.
        ivServiceMoneyReduction.setVisibility(llItemServiceMoney.getVisibility() == View.VISIBLE && doctorMoneyReduction > 0
                ? View.VISIBLE : View.GONE);

        tvServiceMoneyReductionContent.setPadding(llItemServiceMoney.getVisibility() == View.VISIBLE && doctorMoneyReduction > 0
                ? UiUtils.getDimens(R.dimen.dp_9) : 0,     0, 0, 0);

        // A fee at or above the default shows the generic hint instead.
        tvServiceMoneyReductionContent.setText(doctorMoneyReduction > 0 ?
                Html.fromHtml(String.format("您的服务费减少<font color=\"#D65F4C\">%s</font>元，为患者优惠<font color=\"#D65F4C\">%s</font>元",
                        doctorMoneyReduction, doctorMoneyReduction)) : "请根据患者病情酌情收取");
    }

    /**
     * 服务费减少金额
     */
    private int getDoctorMoneyReduction(){
        // For example, a default of 30 with 20 chosen gives 10. The result is negative when the
        // user raised the fee.
        return sysDefaultDoctorServiceMoney - doctorServiceMoney;
    }

    /**
     * 服务费、优惠和总金额
     */
    protected void updateDiscountAndTotalAmount() {
        // A null selection is replaced by an empty bean, so the price getters below run without a
        // selected pharmacy.
        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        selPharmacy = selPharmacy == null ? new CalculatePricesResult.PharmacyListBean.DataBean() : selPharmacy;
        if (tvMedicinesDiscount != null) {
            //优惠金额
            String medDiscount = ConvertUtils.getStringByDecimalPos(ConvertUtils.getDouble(selPharmacy.getMedicine_price()) * medicamentVar.getDiscountBean().getRate(), 3);
            tvMedicinesDiscount.setText(String.format("-%s", medDiscount));
        }

        //处方费用
        double totalMedicPrice = CommonUtil.nonNullCall(selPharmacy, 0.0,
                dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);

        if (tvMedicamentTotalAmount != null) {
            //处方总金额 = 药品金额 + 方案费 + 加工费 - 优惠金额  + 医生服务费
            // 未选药房时，默认优惠为0元
            double discount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * totalMedicPrice, 3);
            // For example, discounted medicine 80, fee 10, processing 15, discount 0 and service
            // 20 give "125.00".
            double originVal = totalMedicPrice
                    + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                    + ConvertUtils.getDouble(selPharmacy.getProcess_price())
                    - discount; //处方总金额
            //总金额还要加上医生服务费
            originVal = originVal  + getDoctorServiceMoneyForBizCalc();

            String totalAmount = ConvertUtils.getStringByDecimalPos(originVal, 2);
            tvMedicamentTotalAmount.setText(totalAmount);
        }
        //价格版本
        int ver = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType());
        // Price version 2 rewrites the pharmacy info with the same plan-fee formula used in the
        // price callback.
        if (ver == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                    ConvertUtils.getStringByDecimalPos(totalMedicPrice
                            + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                    selPharmacy.getProcess_price()));
        }
    }

    /**
     * 获取用于计算的服务费
     */
    private int getDoctorServiceMoneyForBizCalc() {
        //不显示服务费:0 显示服务费:>0
        //来源渠道不计入服务费时返回0
        int fromChannelId = fromChannel.getFrom_channel_id();
        // Channels flagged 2 exclude the service fee from every total. Channel id 0 or below skips
        // this check.
        if (fromChannelId > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
            return 0;
        }
        // When the fee is hidden, it is never billed, even if doctorServiceMoney holds a value.
        return !showServiceFee ? 0 : doctorServiceMoney;
    }

    //设置可用天数 -1取计算所得天数 -2不修改天数
    private void setAvailableDays(int etTotalDays) {
        // Nothing can be shown before the medicament component exists.
        if (medicamentComponent == null) return;
        // Only types 4, 5 and 6 have yield rates and a days field. Their texts use 出丸, 出粉 and 出膏
        // respectively.
        if (medicamentVar.isOneOf(4, 5, 6)) {
            String etDosagePerdayStr = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String etDoseStandardStr = getTextContent(medicamentComponent.getEtDoseStandard(), true);
            //获取出成率
            double yieldRate = yield == null ? 0D : yield.getYield_rate();
            double yieldRateMax = yield == null ? 0D : yield.getYield_rate_max();
            double yieldRateDefault = yield == null ? 0D : yield.getYield_rate_default();
            // Both minimum and maximum rates are positive, so a range is shown.
            boolean isYieldRateRange = yieldRate > 0 && yieldRateMax > 0;  //出成率范围
            // `>` binds tighter than `^`, so this is true when exactly one of the minimum and
            // maximum rates is positive. When both are positive, the range case applies instead.
            boolean isYieldRateSingle = yieldRate > 0 ^ yieldRateMax > 0;  //单个出成率
            boolean isYieldRateDefault = yieldRateDefault > 0; //默认出成率
            // No rate of any kind is set, so the loss text is hidden.
            boolean isNotYieldRate = yieldRate <= 0 && yieldRateMax <= 0 && yieldRateDefault <= 0; //无出成率
            // Only the maximum rate is set, so the day count follows the maximum weight.
            boolean isYieldRateLarge = yieldRate <= 0 && yieldRateMax > 0;
            // Only an exact 0 rate means "use the full weight". With 600 g of herbs and a rate of
            // 0.7, the minimum yield is 420 g. A negative rate is multiplied in as it is.
            double medicinesWeightMin = fullMedicineWeight * (yieldRate == 0 ? 1D : yieldRate);
            double medicinesWeightMax = fullMedicineWeight * (yieldRateMax == 0 ? 1D : yieldRateMax);
            double medicinesWeightDefault = fullMedicineWeight * (yieldRateDefault == 0 ? 1D : yieldRateDefault);
            // Days are the yielded weight divided by dosage per day × dose standard. If that
            // product is 0, the double division gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE. If the weight is also 0, it gives NaN, which casts to 0 and is
            // raised to 1.
            int totalMinDays = calcDays(medicinesWeightMin, etDosagePerdayStr, etDoseStandardStr);
            int totalMaxDays = calcDays(medicinesWeightMax, etDosagePerdayStr, etDoseStandardStr);
            int totalDefaultDays = calcDays(medicinesWeightDefault, etDosagePerdayStr, etDoseStandardStr);
            if (etTotalDays != -2) {
                // -1 writes the computed days: the default-rate days when a default rate exists,
                // else the maximum-rate days when only the maximum is positive, else the
                // minimum-rate days. -2 leaves the field alone, and any other value is written as
                // given.
                medicamentComponent.getEtTotalDays().setText(String.valueOf(etTotalDays == -1 ?
                        (isYieldRateDefault ? totalDefaultDays : (isYieldRateLarge ? totalMaxDays : totalMinDays)) : etTotalDays));
            }
            medicamentComponent.getTvMedicinesLoss().setVisibility(isNotYieldRate ? View.GONE : View.VISIBLE);
            if (!isNotYieldRate) {
                // In the single-rate case, the positive one of the two rates.
                double maxYieldRate = Math.max(yieldRate, yieldRateMax);
                // With a single rate, the other rate is not positive. So the larger rate and its
                // matching weight are the ones actually set.
                double exMedicinesWeight = yieldRateMax > yieldRate ? medicinesWeightMax : medicinesWeightMin;
                CharSequence tvMedicinesLossStr;
                switch (medicamentVar.getIntRecipeType()) {
                    case 4:
                        // The actual output is read back from the fields after the days were
                        // written above, so it uses the new total days. For example, 3 × 10 g × 30
                        // days gives 900 g. `%%` prints a literal percent sign.
                        String formatStr = String.format("根据用药天数，实际出丸<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        // Branch order is range, then single, then default. Since isNotYieldRate
                        // is false here, at least one rate is positive, so one of these branches
                        // always matches and the empty string is never used.
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(formatStr, yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出丸") :
                                isYieldRateSingle ? setSingleYieldRate(formatStr, maxYieldRate, exMedicinesWeight, "出丸") :
                                        isYieldRateDefault ? setSingleYieldRate(formatStr, yieldRateDefault, medicinesWeightDefault, "出丸") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                    case 5:
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出粉") :
                                isYieldRateSingle ? setSingleYieldRate(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), maxYieldRate, exMedicinesWeight, "出粉") :
                                        isYieldRateDefault ? setSingleYieldRate(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRateDefault, medicinesWeightDefault, "出粉") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                    case 6:
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出膏") :
                                isYieldRateSingle ? setSingleYieldRate(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), maxYieldRate, exMedicinesWeight, "出膏") :
                                        isYieldRateDefault ? setSingleYieldRate(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRateDefault, medicinesWeightDefault, "出膏") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                }
            }
        }
    }

    private Spanned setSingleYieldRate(String str, double yieldRate, double medicinesWeight, String name) {
        // The rate is shown as a truncated percent: 0.657 becomes 65. The weight is rounded: 812.6
        // becomes 813.
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)", name, ((int) (yieldRate * 100)), name, Math.round(medicinesWeight)));
    }

    private Spanned setYieldRateRange(String str, double yieldRate, double yieldRateMax, double medicinesWeightMin, double medicinesWeightMax, String name) {
        // Both rates are truncated to whole percents and both weights are rounded, as in the
        // single-rate text.
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)", name, ((int) (yieldRate * 100)),
                ((int) (yieldRateMax * 100)), name, Math.round(medicinesWeightMin), Math.round(medicinesWeightMax)));
    }

    //计算可用用药天数 向下取整 最少1天
    private int calcDays(double weight, String etDosagePerdayStr, String etDoseStandardStr) {
        // Floor with a minimum of one day. For example, 290 g at 3 × 10 g per day gives 9, and 20
        // g gives 1.
        int perDay = ConvertUtils.getInt(etDosagePerdayStr) * ConvertUtils.getInt(etDoseStandardStr);
        if (perDay == 0) return 1;
        return Math.max((int) Math.floor(weight / perDay), 1);
    }

    private OnlineRecipeDetailsResp getAllData() {
        // Total days only exist for types 4–6. Every other type sends 0.
        int totalDays = medicamentVar.getIntRecipeType() == 4 ||
                medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6 ?
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)) : 0;
        // Types 7–10 have no daily dose and send 0.
        int dailyDoes = medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));
        // Types 6–10 count as one dose. All other types multiply the single weight by the entered
        // dose count. For example, 25.5 g × 7 gives 178.5. DecimalFormat "0.0" keeps one decimal
        // and rounds half-even by default.
        double totalWeight = singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ? 1 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)));
        DecimalFormat df = new DecimalFormat("0.0");
        String showTotalWeight = df.format(totalWeight);
        CalculatePricesResult.PharmacyListBean.DataBean mSelectedAgent = selectedItem.getSelPharmacy();
        // An empty bean stands in for a missing pharmacy, so the getters below never run on null.
        if (mSelectedAgent == null) {
            mSelectedAgent = new CalculatePricesResult.PharmacyListBean.DataBean();
        }
        // Types 7–10 use "0". Types 4–6 use the total-days text. Other types use the total-dose
        // text.
        String revisitedAtStr = medicamentVar.isOneOf(7, 8,
                9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType()
                >= 4 && medicamentVar.getIntRecipeType() <= 6 ?
                medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        // Medicine cost is the selected pharmacy's medicine price times the global discount rate.
        // For example, 200 × 0.9 gives 180.
        double medicineCost = CommonUtil.nonNullCall(mSelectedAgent, 0D, (agent) -> ConvertUtils.getDouble(agent.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
        // The discount is the discount bean's rate applied to the already discounted medicine
        // cost. For example, 0.1 × 180 gives 18.
        double discountMoney = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * medicineCost, 3);
        // The total is cost + consultation fee (read as an int) + processing fee − discount +
        // doctor service money. For example, 180 + 20 + 30 − 18 + 0 gives 212.
        double totalMoney = ConvertUtils.getDouble(medicineCost + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(mSelectedAgent.getProcess_price()) - discountMoney + getDoctorServiceMoneyForBizCalc(), 2);

        // An unset tracedAt (0) defaults to half the revisit days plus one, using integer
        // division. For example, 30 gives 16 and 7 gives 4. The revisit value comes from
        // revisitedAtStr unless the user set revisitedAt. The address is anyRecipeModeAddress only
        // when collectionId > 0.
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo() //病历
                        .setInquiry_id(medicamentVar.getInquiryId())
                        .setIs_common(!frequentMedName.isEmpty() ? 1 : 2)
                        .setCommonName(frequentMedName)
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(draftId) //处方草稿id
                        .setRecipe_type(medicamentVar.getRecipeType())//处方类型
                        .setPatient_id(medicamentVar.getTargetId()) //就诊人id
                        .setName(modulePatientInfo.getRequestName()) //患者姓名
                        .setSex(modulePatientInfo.getRequestSex())   //患者性别
                        .setAge(modulePatientInfo.getFullAgeText())  //患者年龄
                        .setMobile(modulePatientInfo.getRequestMobile()) //手机号
                        .setComplaint(modulePatientInfo.getRequestComplaint()) //简要描述
                        .setNotes(selectedItem.getSelDocNote()) //医嘱
                        .setNum(getNum()) //剂数
                        .setDays(totalDays) //总天数
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))) //服用方式 以逗号分隔
                        .setMedicine_num(medicineListData.size()) //中药数量
                        .setMedicine_weight(String.valueOf(singleMedicineWeight)) //单味药材重量
                        .setTake_time(selectedItem.getSelTakeTime()) //服用时间
                        .setDaily_num(getDailyNum()) //日贴数量
                        .setDaily_dose(dailyDoes) //日服剂量
                        .setPharmacy_id(mSelectedAgent.getPharmacy_id()) //药房id
                        .setTurn_type(medicamentVar.getTurnType()) //转方类型
                        .setIs_merged(String.valueOf(isMergeFee)) //是否合并
                        .setIs_visible(String.valueOf(isPreDtlsPatientReadable)) //处方详情 病历是否对患者可见
                        .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))  //处方创建时间
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedAtStr) //复诊时间
                        .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedAtStr)) //复诊显示
                        .setTraced_at(String.valueOf(tracedAt == 0 ? (revisitedAtStr.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtStr)) / 2 + 1 : tracedAt)) //追方时间
                        .setMedicine_pack(medicamentVar.getSelDosageName()) //剂型名
                        .setId(restoreRecipeId) //处方id
                        .setPage_type(3) //页面来源
                        .setDoctor_name(UserConfig.getUserName()) //医生名字
                        .setDosage_form(medicamentVar.getDosageId()) //剂型id
                        .setTotal_weight(showTotalWeight) //总重量
                        .setPharmacy(new PrescriptionBean.PharmacyBean() //药房信息
                                .setName(mSelectedAgent.getName()) //药房名
                                .setProcess_price(mSelectedAgent.getProcess_price()) //加工费
                                .setMedicine_price(mSelectedAgent.getMedicine_price()) //中药价钱
                                .setConsultation_fee(selectedItem.getSelFee(fromChannel)) //诊察费
                                .setTotal_price(String.valueOf(totalMoney)) //中药总价
                                .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1) //是否展示折扣
                                .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                                .setDiscount(String.valueOf(discountMoney)) //折扣金额
                                .setAddress(mSelectedAgent.getDesc()) //药房地址
                        ).setIngredients(accessoriesList) //辅料数据
                        .setMedicine(medicineListData) //中药药材数据
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)   //是否显示加收服务费
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType())) //价格版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc()) //医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease()) //诊断
                        .setSpec(medicamentVar.getSelDosageSpec()) //剂型规格
                        .setClassical_recipe_id(classicalRecipeId)  //经方id
                        .setDaily_days(dailyDaysId)  //日贴数值id
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")  //药房备注
                        .setTake_mode(selectedItem.getSelTakeMode())  //服用方式
                        .setTake_mode_str(selectedItem.getSelTakeModeStr()) //服用方式
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent())  //病情描述
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (item, index) -> !item.isAddPhoto()))  //诊断图片
                        .setArea_id(mAreaId) //所属地区id
                        .setImg(restoreRecipe == null ? new ArrayList<>() : restoreRecipe.getImg())  //处方图片
                        .setBuy_only_once(selectedPurchaseNum) //复购次数
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)  //支付代理方 1自购处方 2默认处方
                        .setDisease_course_id(diseaseCourseId)  //病程id
                        .setDoctor_service_discount(getDoctorMoneyReduction()) //医生服务费减免
                        .setType(restoreRecipe == null ? "0" : restoreRecipe.getType())  //类型
                        .setHas_diabetes(hasDiabetes) //是否糖尿病患者
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress) //处方收货地址
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "") //用户ID
                        .setMed_discount_rate(globeMedDiscountRate) //药价折扣率
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent()) //现病史
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (item, index) -> !item.isAddPhoto()))  //舌象图片
                        .setIs_apply_represcription(restoreRecipe == null ? 0 : restoreRecipe.getIs_apply_represcription())  //是否申请续方
                        .setReprescription_id(restoreRecipe == null ? 0 : restoreRecipe.getReprescription_id())  //被续方的处方id
                        .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis())  //西医诊断
                        .setCoated_tongue(modulePatientInfo.getRequestCoatedTongue()) //舌苔
                        .setAllergy_history(modulePatientInfo.getRequestAllergyHistory()) //过敏史
                        .setMedical_history(modulePatientInfo.getRequestPastHistory())//既往史
                        .setPhysical_exam(modulePatientInfo.getRequestBodyCheck()) //体格检查
                        .setAttachment(ConvertUtils.filterList(modulePatientInfo.getAttachments(), (item, index) -> !item.isAddPhoto()))//(病历)附件
                        .setDisease_video(ConvertUtils.filterList(modulePatientInfo.getVideos(), (item, index) -> !item.isAddPhoto()))//(病历)视频
                );
    }

    /**
     * Types 7–10 have no daily count and send 0.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));
    }

    /**
     * Types 6–10 are always one dose. Others use the entered dose count.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ?
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    //设置是否保存草稿并关闭页面
    private void finishPage(boolean saveLocalDraft) {
        // Assigned before finish() so the flag is already in place while the page closes.
        this.saveLocalDraft = saveLocalDraft;
        finish();
    }

    private void deleteLocalDraft() {
        // Removes both the per-patient solution cache and the turn-type cache for this recipe
        // type.
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

    /**
     * Without submitting, stores the prescription as a server draft. When submitting, checks the
     * page, then rejects over-maximum doses and asks for signatures on over-limit doses before
     * checkDoctorSign runs.
     */
    private void saveData(boolean isSubmit, boolean isSaveDraft) {
        if (isSubmit) {
            // Only submission is validated, so a draft can be saved from a half-filled page.
            if (!medicamentVar.checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar, medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList)) {
                return;
            }
        }
        // With no medicament component the page just closes and nothing is saved, not even a
        // draft.
        if (medicamentComponent == null) {
            finishPage(false);
            return;
        }
        // Both branches read from this snapshot, so later edits to the page do not reach this
        // request.
        OnlineRecipeDetailsResp onlineRecipeDetailsResp = getAllData();
        if (!isSubmit) {
            medicamentVar.getTurnType();
            CaseInfo caseInfo = onlineRecipeDetailsResp.getCaseInfo();
            PrescriptionBean prescription = onlineRecipeDetailsResp.getPrescription();
            // 保存处方草稿
            Req.get(mActivity, RecipeDraftPresenter.class).saveRecipeDraft(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    // draftId is sent as recipe_id.
                    put("recipe_id", draftId);
                    put("patient_id", prescription.getPatient_id());
                    put("inquiry_id", caseInfo.getInquiry_id());
                    put("complaint", prescription.getComplaint());
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", prescription.getTake_time());
                    put("take_method", prescription.getTake_method());
                    put("take_mode", prescription.getTake_mode());
                    put("notes", prescription.getNotes());
                    put("revisited_at", prescription.getRevisited_at());
                    put("revisited_week", prescription.getRevisited_week());
                    put("medicine", getMedicinesJson(prescription.getMedicine()));
                    put("medicine_num", prescription.getMedicine_num());
                    put("medicine_weight", prescription.getTotal_weight());
                    // The pharmacy on the prescription must be set, because it is dereferenced
                    // here without a null check.
                    put("consultation_fee", prescription.getPharmacy().getConsultation_fee());
                    put("is_merged", ConvertUtils.getInt(prescription.getIs_merged()));
                    put("is_visible", ConvertUtils.getInt(prescription.getIs_visible()));
                    // Ingredients are only sent for recipe type 6; every other type sends an empty
                    // string.
                    put("ingredients", prescription.getInt_Recipe_type() == 6 ? ConvertUtils.toJson(prescription.getIngredients()) : "");
                    put("patient_name", prescription.getName());
                    put("sex", GenderUtil.getCodeByGender(prescription.getSex()));
                    put("age", prescription.getAge());
                    put("mobile", prescription.getMobile());
                    put("turn_type", String.valueOf(prescription.getTurn_type()));
                    put("pharmacy_id", prescription.getPharmacy_id());
                    put("recipe_type", prescription.getRecipe_type());
                    put("dosage_form", prescription.getDosage_form());
                    put("traced_at", prescription.getTraced_at());
                    put("price_version", prescription.getPrice_version());
                    put("doctor_service_money", prescription.getDoctor_service_money());
                    put("disease", prescription.getDisease());
                    put("spec", prescription.getSpec());
                    put("daily_days", prescription.getDaily_days());
                    put("pharmacy_remark", prescription.getPharmacy_remark());
                    put("disease_desc", prescription.getDisease_desc());
                    // Add-photo placeholder items are dropped before the paths are comma-joined,
                    // so only real images are sent.
                    put("disease_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getDisease_img(), (img, index) -> !img.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                    put("area_id", prescription.getArea_id());
                    put("buy_only_once", prescription.getBuy_only_once());
                    put("pay_agent", prescription.getPay_agent());
                    put("disease_course_id", prescription.getDisease_course_id());
                    // priceVersionResp must already be loaded before a draft is saved.
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    // 2 means the user set the value, 1 means they did not. Any positive flag
                    // counts as set.
                    put("revisited_set_type", revisitAtSetByUser > 0 ? 2 : 1);
                    put("traced_set_type", tracedAtSetByUser > 0 ? 2 : 1);
                    // Matches the field rule: 0 or any negative value other than -1 gives 1
                    // (unset). -1 or a positive amount gives 2. For example, 0→1, -2→1, -1→2,
                    // 50→2.
                    put("doc_sm_set_type", doctorServiceMoneySetByUser <= 0 && doctorServiceMoneySetByUser != -1 ? 1 : 2);
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", prescription.getDMed_discount_rate());
                    put("present_history", prescription.getPresent_history());
                    put("tongue_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getTongue_img(), (img, index) -> !img.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment()));
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment()));
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment()));
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment()));
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment()));
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment()));
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));
                }
            }, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void success(SavePhotoRecipeResp resp) {
                    // The local draft is deleted and the page closed only when isSaveDraft is
                    // true. Otherwise the page stays open. A failed save is ignored.
                    if (isSaveDraft) {
                        deleteLocalDraft();
                        finishPage(false);
                    }
                }

                @Override
                public void fail(SavePhotoRecipeResp resp) {
                }
            });
        } else {
            // 判断是否存在用量大于最大用量的品种
            for (int i = 0; i < medicineListData.size(); i++) {
                // This stops at the first medicine whose weight is above its maximum. No signing
                // dialog is shown, so the user has to fix it first.
                MedicineSelectedUnit msu = medicineListData.get(i);
                double weight = ConvertUtils.getDouble(msu.getOriginalWeight());
                int maxWeight = ConvertUtils.getInt(msu.getMax_weight());
                if (weight > maxWeight) {
                    UiUtils.showToast(String.format("%s最大用量为%s%s", msu.getMedicine_name(), msu.getMax_weight(), msu.getUnit()));
                    return;
                }
            }

            // 找出超过剂量的药品
            List overLimitMedicines = ConvertUtils.convertList(ConvertUtils.filterList(medicineListData, (m, index) ->
                    m.getIs_lack() != 1 && m.getDoctor_sign().isEmpty() && ConvertUtils.getDouble(m.getOriginalWeight()) > m.getLimit_weight() && ConvertUtils.getDouble(m.getOriginalWeight()) <= ConvertUtils.getInt(m.getMax_weight())), MedicineSelectedUnit::clone);
            // 是否需要对超限剂量的药品进行医生签名
            if (overLimitMedicines.size() > 0) {
                // Submission stops at this dialog and checkDoctorSign is not reached. After
                // signing, a new submit skips the signed items because doctor_sign is no longer
                // empty.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_over_limit_medicines)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            // A keyboard is created for each dialog and released in the dismiss
                            // listener.
                            safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(),
                                    UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place),
                                    R.layout.layout_keyboard_containor,
                                    R.id.safeKeyboardLetter,
                                    llRootView, null);
                            safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {
                                // 收起键盘的按键码
                                if (primaryCode == 100861) {
                                    safeBulkSignKeyboard.keyboardPreHide();
                                    // Hides the system soft input as well, so neither keyboard
                                    // stays on screen.
                                    KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                }
                            });
                            RecyclerView rvOverLimitMedicines = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                            rvOverLimitMedicines.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                            OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitMedicines);
                            overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                            rvOverLimitMedicines.setAdapter(overLimitBulkSignAdapter);
                            // 常用剂量
                            RecyclerView rvUsualWeight = safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                            rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            // A tap writes the chosen dose into the selected row of the dialog
                            // list only.
                            rvUsualWeight.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                                @Override
                                protected void convert(BaseViewHolder holder, String data) {
                                    ((TextView) holder.itemView).setText(data);
                                    holder.itemView.setOnClickListener(v -> {
                                        // Moves focus to the list container before the custom
                                        // keyboard is hidden.
                                        dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                        safeBulkSignKeyboard.keyboardPreHide();
                                        ((MedicineSelectedUnit) overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos())).updateMedicineDose(data);
                                        ((MedicineSelectedUnit) overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos())).updateMedicineWeight();
                                        overLimitBulkSignAdapter.notifyDataSetChanged();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            });
                            // 批量签名
                            UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                                // With nothing to sign, the dialog just closes.
                                if (overLimitMedicines.size() == 0) {
                                    dialog.dismiss();
                                    // Each exit from this click handler reports the click once.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Checks the edited copies again. The first one that is 0 or less,
                                // or above its maximum, shows a toast and keeps the dialog open,
                                // with nothing written back.
                                for (MedicineSelectedUnit msu : (List<MedicineSelectedUnit>) overLimitMedicines) {
                                    double weight = ConvertUtils.getDouble(msu.getOriginalWeight());
                                    if (weight <= 0) {
                                        UiUtils.showToast(String.format("%s剂量必须大于0", msu.getMedicine_name()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    int maxWeight = ConvertUtils.getInt(msu.getMax_weight());
                                    if (weight > maxWeight) {
                                        UiUtils.showToast(String.format("%s超过最大剂量，请修改", msu.getMedicine_name()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                }
                                // Copies the edits back onto page items with the same medicine_id.
                                ConvertUtils.editList(medicineListData, overLimitMedicines, (d, s) -> d.getMedicine_id() == s.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                    @Override
                                    public void edit(List<MedicineSelectedUnit> destList, List<MedicineSelectedUnit> srcList, int destIndex, int srcIndex) {
                                        // The signature is added only if the edited dose is still
                                        // above the limit. A dose lowered to the limit or below is
                                        // copied without a signature.
                                        if (ConvertUtils.getDouble(srcList.get(srcIndex).getOriginalWeight()) > srcList.get(srcIndex).getLimit_weight()) {
                                            destList.get(destIndex).setDoctor_sign(UserConfig.getUserName());
                                        }
                                        destList.get(destIndex).updateMedicineDose(srcList.get(srcIndex).getOriginalDose());
                                        destList.get(destIndex).updateMedicineWeight();
                                    }
                                });
                                // The page list changed in place, so the page adapter has to
                                // redraw.
                                medicineAdpt.notifyDataSetChanged();
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        })
                        .setDismissListener(() -> {
                            if (safeBulkSignKeyboard != null) {
                                // Setting the field to null makes the next dialog build a new
                                // keyboard rather than reuse a released one.
                                safeBulkSignKeyboard.release();
                                safeBulkSignKeyboard = null;
                            }
                        })
                        .setDispatchTouchEvent(false)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                return;
            }
            // Reached only when no unsigned over-limit medicine is left.
            checkDoctorSign(onlineRecipeDetailsResp);
        }
    }

    /**
     * Runs the server-side recipe check and opens the preview only on success. It returns silently
     * if either local medicine conflict check reports a hit. A failure shows one of several
     * dialogs chosen by check_rule_code.
     */
    private void checkRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        if (hasAgainstMedicines()) {
            return;
        }

        if (hasRelativeMedicines()) {
            return;
        }

        // The patient name currently entered in the form is set on the prescription while building
        // the check JSON, so each retry sends the latest name.
        PrescriptionBean prescription = onlineRecipeDetailsResp.getPrescription();
        // selectedItem and its selected pharmacy must already be set when this runs; the medicine
        // count is sent as the list size.
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(),
                prescription.getName(),
                modulePatientInfo.getRequestComplaint(),
                modulePatientInfo.getRequestDisease(),
                medicineListData.size(), selectedItem.getSelPharmacy().getPharmacy_id(),
                medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(),
                ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescription.setPatient_name(modulePatientInfo.getRequestName()))),
                new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {

                    @Override
                    public void fail(CheckRecipeResp checkRecipeResp) {
                        // Only codes 1, 2, 3 and 5 get a dialog. Any other failure code shows
                        // nothing and does not open the preview.
                        switch (checkRecipeResp.getCheck_rule_code()) {
                            case 1:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_name)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true, R.id.tv_patient_name)
                                        .customEvent((fragment, dialog) -> {
                                            EditText editText = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                            editText.setText(prescription.getName());
                                            // Puts the cursor after the prefilled name so the user
                                            // can edit it directly.
                                            editText.setSelection(editText.length());
                                            dialog.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                fragment.dismiss();
                                                String name = ConvertUtils.getString(editText);
                                                // The confirmed name is written both to the visible
                                                // patient name field and to the prescription,
                                                // keeping the form and the re-checked data in step.
                                                modulePatientInfo.getEtPatientName().setText(name);
                                                prescription.setName(name);
                                                // Re-runs the whole check with the corrected name.
                                                // The server decides again, so this dialog can
                                                // reappear until the name passes or the user
                                                // cancels.
                                                checkRecipe(onlineRecipeDetailsResp);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_check_name_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 2:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(checkRecipeResp.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(checkRecipeResp.getSensitive_words());
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                int[] scrollViewLoc = new int[2];
                                                int[] llComplaintLoc = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(scrollViewLoc);
                                                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(llComplaintLoc);
                                                // Both positions are screen coordinates, so their
                                                // difference is the complaint row's offset from the
                                                // scroll view's top edge. For example, a scroll view
                                                // at y=200 and a row at y=1100 give scrollBy(0,
                                                // 900), bringing the row to the top.
                                                nslMedicamentPage.scrollBy(0, llComplaintLoc[1] - scrollViewLoc[1]);
                                                // The keyboard is requested for the complaint field
                                                // before the dialog closes, so typing can start
                                                // right away.
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                fragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 3:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(checkRecipeResp.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(checkRecipeResp.getSensitive_words());
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                int[] scrollViewLoc = new int[2];
                                                int[] llDiseaseLoc = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(scrollViewLoc);
                                                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(llDiseaseLoc);
                                                // Same offset-to-top scroll as for the complaint
                                                // row, here targeting the disease name row.
                                                nslMedicamentPage.scrollBy(0, llDiseaseLoc[1] - scrollViewLoc[1]);
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                fragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case 5:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                        .setOutsideClickable(true)
                                        .customEvent(dialog -> {
                                            CustomScrollView csvCheckMessage = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                            LinearLayout llSubCheckMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);
                                            LinearLayout llRecipeResultWarning = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                            TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                            TextView tvEditRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);
                                            // Caps the message list so long error lists scroll
                                            // inside the dialog. The value is in raw pixels, so
                                            // the visible height depends on screen density.
                                            csvCheckMessage.setMaxHeight(800);
                                            tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Sending with warnings goes straight to the
                                                    // preview, the same outcome as a passed check.
                                                    onPreview(onlineRecipeDetailsResp);
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                            List<CheckRecipeResp.ErrorDTO> errList = checkRecipeResp.getError();
                                            List<CheckRecipeResp.ErrorDTO> warnList = checkRecipeResp.getWarning();
                                            boolean hasError = !CommonUtil.isEmpty(errList);
                                            // When any error is present, the send-anyway row is
                                            // hidden and only the edit button is shown, so the
                                            // recipe cannot go to preview from this dialog. With
                                            // warnings only, the user may still send.
                                            llRecipeResultWarning.setVisibility(hasError ? View.GONE : View.VISIBLE);
                                            tvEditRecipeResult.setVisibility(hasError ? View.VISIBLE : View.GONE);
                                            // errors take precedence over warnings
                                            List<CheckRecipeResp.ErrorDTO> checkList = hasError ? errList : warnList;
                                            if (!CommonUtil.isEmpty(checkList)) {
                                                for (int x = 0; x < checkList.size(); x++) {
                                                    CheckRecipeResp.ErrorDTO errorDTO = checkList.get(x);
                                                    TextView textView = new TextView(mActivity);
                                                    // Items are numbered from 1, and only the last one
                                                    // ends with a period. For example, three titles A,
                                                    // B, C give "1. A;", "2. B;", "3. C.".
                                                    textView.setText(String.format("%s. %s%s", x + 1, errorDTO.getTitle(),
                                                            x == checkList.size() - 1 ? "." : ";"));
                                                    textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                    textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                    llSubCheckMessage.addView(textView);
                                                }
                                            }
                                        })
                                        .setDismissButton(new int[]{R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning})
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                        }
                    }

                    @Override
                    public void success(CheckRecipeResp checkRecipeResp) {
                        // A passed check goes straight to the recipe preview.
                        onPreview(onlineRecipeDetailsResp);
                    }
                });
    }

    /**
     * Gate before the server recipe check. With no recipe config or no stored signature image,
     * only the storage-permission and handwriting-signature flow runs. That branch never reaches
     * checkRecipe, even after a successful save; at most it opens face verification. With a
     * signature present, face verification is opened instead of the check when e-signature is
     * enabled.
     */
    private void checkDoctorSign(final OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                recipeInfoResp -> {
                    RecipeDoctorSignResp.RecipeConfigBean recipe_config = recipeInfoResp.getRecipe_config();
                    if (recipe_config == null || TextUtils.isEmpty(recipe_config.getDoctor_sign_img())) {
                        // The reason for the storage permission is shown before it is requested; a
                        // refusal here ends the flow without a dialog.
                        PermissionUtil.showPermissionDesc(this, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", granted -> {
                            if (!granted) {
                                return;
                            }
                            new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_handwrite_sign)
                                                    .setRelativeWidthDistance(true)
                                                    .setOutsideClickable(true)
                                                    .setBottomWindow(true)
                                                    .customEvent(dialog -> {
                                                        PaintView paintView = dialog.findViewById(R.id.paint_view);
                                                        TextView tvSecondTitle = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                        // The name hint is filled in only when a user name
                                                        // is stored; otherwise the layout's default tip text
                                                        // stays.
                                                        if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                            tvSecondTitle.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                                        }
                                                        // This presenter belongs to the signature dialog
                                                        // only. Every upload and save started from the
                                                        // dialog uses it, and it is detached when the dialog
                                                        // is dismissed.
                                                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                            // The loading dialog stays up until the save fails
                                                            // or the signature is stored on the server.
                                                            LoadingDialog.show(mActivity);
                                                            UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {

                                                                @Override
                                                                public void onFail(String s) {
                                                                    UiUtils.showToast(s);
                                                                    LoadingDialog.dismiss();
                                                                    // Every path that closes the dialog releases the
                                                                    // paint view first.
                                                                    paintView.release();
                                                                    dialog.dismiss();
                                                                }

                                                                @Override
                                                                public void onSuccess(String path) {
                                                                    //上传
                                                                    Req.uploadSelectedImages(doctorPresenter,
                                                                            Collections.singletonList(path),
                                                                            mActivity,
                                                                            (returnCode, imgUrl, message) -> {
                                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                                                                                        imgUrl, resp -> {
                                                                                            LoadingDialog.dismiss();
                                                                                            UiUtils.showToast("上传成功");
                                                                                            paintView.release();
                                                                                            dialog.dismiss();
                                                                                            // recipe_config may be null on this path, since this
                                                                                            // branch also runs when no config came back. Face
                                                                                            // verification opens only when e-signature is
                                                                                            // enabled and a URL is present.
                                                                                            if (recipe_config != null && recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                                                                                                TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                                                                                            }
                                                                                        });
                                                                            }
                                                                    );
                                                                }
                                                            });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                            // Clears the strokes but keeps the dialog open for
                                                            // another attempt.
                                                            paintView.reset();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                            // Switches to taking a photo of a paper signature;
                                                            // the drawing dialog is released and closed.
                                                            startNewAct(TakeSignPhotoAct.class);
                                                            paintView.release();
                                                            dialog.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                            // The dialog is closed before the full-screen
                                                            // landscape signature page starts. From here on the
                                                            // result is handled by the subscription below, not
                                                            // by the dialog.
                                                            paintView.release();
                                                            dialog.dismiss();
                                                            RxActivityResult.on(mActivity)
                                                                    .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                            .putExtra("crop", false)
                                                                            .putExtra("format", "PNG")
                                                                            .putExtra("userName", UserConfig.getUserName()))
                                                                    .subscribe(result -> {
                                                                        int resultCode = result.resultCode();
                                                                        // Only RESULT_OK carries the saved image path in the
                                                                        // "path" extra; any other result leaves things as
                                                                        // they are.
                                                                        if (resultCode == RESULT_OK) {
                                                                            String path = result.data().getStringExtra("path");
                                                                            Req.uploadSelectedImages(doctorPresenter,
                                                                                    Collections.singletonList(path),
                                                                                    mActivity,
                                                                                    (returnCode, imgUrl, message) ->
                                                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(),
                                                                                                    imgUrl, resp -> {
                                                                                                        UiUtils.showToast("上传成功");
                                                                                                        // Same e-signature follow-up as the portrait save,
                                                                                                        // with recipe_config null-checked for the same
                                                                                                        // reason.
                                                                                                        if (recipe_config != null && recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                                                                                                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                                                                                                        }
                                                                                                    }));
                                                                        }
                                                                    });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        dialog.setOnDismissListener(dialog1 -> {
                                                            // Detaching here ties the presenter's lifetime to
                                                            // the dialog, whichever button or outside tap closed
                                                            // it.
                                                            doctorPresenter.detachView();
                                                        });
                                                    })
                                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        } else {
                                            // Storage permission was refused at the system prompt,
                                            // so the app's permission settings page is opened
                                            // instead of the signature dialog.
                                            new PermissionPageUtils(mActivity).jumpPermissionPage();
                                        }
                                    });
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        // a signed doctor with e-signature enabled must pass face verification first
                        if (recipe_config.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipe_config.getDoctor_esign_url())) {
                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipe_config.getDoctor_esign_url());
                            return;
                        }
                        // Signature on file and no face verification required, so the recipe check
                        // runs now.
                        checkRecipe(onlineRecipeDetailsResp);
                    }
                });
    }

    /**
     * Picks the next step after a recipe is built: plain preview, multiple-recipe preview, sending
     * a turned recipe to a patient, or sharing it. Which one depends on the represcription flag,
     * the turn type, edit-again and the multiple-recipe setting.
     */
    private void onPreview(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        PrescriptionBean presInfoBean = onlineRecipeDetailsResp.getPrescription();
        // A value of 2 skips every turn-type and multiple-recipe branch and goes straight to the
        // plain preview.
        if (presInfoBean.getIs_apply_represcription() == 2) {
            previewRecipe(onlineRecipeDetailsResp);
            return;
        }
        // A nonzero turn type is handled here only when this is not a review of a turn-type
        // recipe. Reviews fall through to the normal preview rules below.
        if (medicamentVar.getTurnType() != 0 && !reviewTurnTypeRecipe) {
            // When editing again, the multiple-recipe flow is chosen by whether a collectionId
            // above zero was given. Otherwise it follows the user configuration.
            final boolean multipleRecipe = medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe();
            if (multipleRecipe) {
                previewMultipleRecipe(onlineRecipeDetailsResp);
            } else if (medicamentVar.isEditAgain()) {
                // Types 7 to 10 skip the overLimit request. All other types reach the preview only
                // from the overLimit callback.
                if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                    previewRecipe(onlineRecipeDetailsResp);
                } else {
                    Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                            presInfoBean.getNum(), presInfoBean.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                            medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            response -> previewRecipe(onlineRecipeDetailsResp));
                }
            } else {
                // Turn type 2 with a self-purchase recipe saves at once with no share target.
                // Otherwise the recipe is saved only after WeChat or WeChat Work is picked, and
                // any other entry does nothing.
                if (medicamentVar.getTurnType() == 2) {
                    if (createSelfPurchaseRecipe) {
                        saveRecipe(null, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                    } else {
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry -> {
                            if (ShareUtil.WECHAT.equals(entry)) { //微信好友
                                saveRecipe(entry, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                            } else if (ShareUtil.WX_WORK.equals(entry)) {
                                saveRecipe(entry, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                            }
                        });
                    }
                } else if (medicamentVar.getTurnType() == 1) {
                    // Turn type 1 looks up patients by the requested mobile. With no match, the
                    // recipe is saved for the target id. With matches, the user picks one patient
                    // in a dialog.
                    Req.get(mActivity, ChatPresenter.class).getPatientsByMobile(mActivity,
                            UserConfig.getUserSessionId(), modulePatientInfo.getRequestMobile(), response -> {
                                if (response.getPatients().size() > 0) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                            .setRelativeWidthDistance(true)
                                            .setBottomWindow(true)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    List<PatientsByMobileResp.PatientsBean> patients = response.getPatientData();
                                                    RecyclerView rvRecipe = dialog.findViewById(R.id.rv_select_patient_to_send_recipe);
                                                    rvRecipe.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                    rvRecipe.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                                        @Override
                                                        protected void convert(BaseViewHolder holder, PatientsByMobileResp.PatientsBean item) {
                                                            // A new patient shows a placeholder drawable instead
                                                            // of an avatar, and the sex and age line is hidden.
                                                            Glide.with(mActivity).load(item.isNewPatient() ? R.drawable.bg_daifuzhen : item.getAvatar()).into(((ImageView) holder.getView(R.id.iv_login_account_avatar)));
                                                            holder.setText(R.id.tv_login_account_name, item.getName());
                                                            holder.setGone(R.id.tv_login_account_desc, !item.isNewPatient());
                                                            if (!item.isNewPatient()) {
                                                                holder.setText(R.id.tv_login_account_desc, String.format("%s %s", item.getSex(), item.getAge()));
                                                            }
                                                            holder.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                            if (!item.isSelected()) {
                                                                // Every other patient is cleared before this one is
                                                                // marked, so at most one patient is selected.
                                                                holder.itemView.setOnClickListener(v -> {
                                                                    for (PatientsByMobileResp.PatientsBean patient : patients) {
                                                                        patient.setSelected(false);
                                                                    }
                                                                    item.setSelected(true);
                                                                    notifyDataSetChanged();
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                });
                                                            }
                                                        }
                                                    });
                                                    // This presenter belongs to this dialog alone and is
                                                    // detached when the dialog is dismissed.
                                                    ChatPresenter presenter = new ChatPresenter();
                                                    dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                        for (int i = 0; i < patients.size(); i++) {
                                                            PatientsByMobileResp.PatientsBean patient = patients.get(i);
                                                            if (patient.isSelected()) {
                                                                // A new patient is created first, and the recipe is
                                                                // saved under the returned patient id. The dialog
                                                                // closes only inside that callback.
                                                                if (patient.isNewPatient()) {
                                                                    presenter.createPatient(UserConfig.getUserSessionId(), response.getUser_id(), modulePatientInfo.getRequestName(),
                                                                            GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()), modulePatientInfo.getFullAgeText(), createPatientResp -> {
                                                                                saveRecipe(null, onlineRecipeDetailsResp, createPatientResp.getPatient_id());
                                                                                dialog.dismiss();
                                                                            });
                                                                } else {
                                                                    saveRecipe(null, onlineRecipeDetailsResp, patient.getId());
                                                                    dialog.dismiss();
                                                                }
                                                                // Only the first selected patient is used.
                                                                break;
                                                            } else if (i == patients.size() - 1) {
                                                                UiUtils.showToast("请选择需要发送的患者");
                                                            }
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            presenter.detachView();
                                                        }
                                                    });
                                                }
                                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                                } else {
                                    saveRecipe(null, onlineRecipeDetailsResp, medicamentVar.getTargetId());
                                }
                            });
                }
            }
        } else {
            // Same rule as the turn-type branch: edit-again depends on collectionId, otherwise on
            // the user configuration.
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(onlineRecipeDetailsResp);
            } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                previewRecipe(onlineRecipeDetailsResp);
            } else {
                Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                        UserConfig.getUserSessionId(), presInfoBean.getNum(), presInfoBean.getTotal_weight(),
                        selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(),
                        medicamentVar.getDosageId(), response -> previewRecipe(onlineRecipeDetailsResp));
            }
        }
    }

    private void previewMultipleRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        // Only turn_type 1 recipes reach this check. The cached preview recipes plus this one are
        // deduplicated by mobile. If they still hold more than one distinct mobile, the user must
        // choose one, and this path returns without opening a preview. For example, cached recipes
        // with mobiles A and B plus a new one with A give two mobiles, so the dialog is shown.
        final boolean isTurnRecipe = onlineRecipeDetailsResp.getPrescription().getTurn_type() == 1;
        if (isTurnRecipe) {
            List<OnlineRecipeDetailsResp> resps = new ArrayList<>();
            resps.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            resps.add(onlineRecipeDetailsResp);
            resps = ConvertUtils.deduplication(resps, (o1, o2) -> o1.getPrescription().getMobile().equals(o2.getPrescription().getMobile()));
            final List<String> mobiles = ConvertUtils.convertList(resps, resp -> resp.getPrescription().getMobile());
            if (mobiles.size() > 1) {
                // A one-element array lets the row and confirm listeners share and change the
                // chosen mobile.
                final String[] selectedMobile = {""};
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_select_turn_type_mobile).setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (mobiles.size() > 0) {
                                RecyclerView rvMobiles = dialog.findViewById(R.id.rv_turn_type_mobile);
                                rvMobiles.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                rvMobiles.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, mobiles) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, String mobile) {
                                        // A row is checked only when it equals the current choice.
                                        // Rebinding after each click keeps a single row checked.
                                        holder.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, mobile.equals(selectedMobile[0]));
                                        holder.setText(R.id.tv_available_pharmacy_name_of_dosage, mobile);
                                        holder.itemView.setOnClickListener(v -> {
                                            selectedMobile[0] = mobile;
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                                // The list dialog is closed before the input dialog opens, so only
                                // one of them is shown at a time.
                                dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_input_patient_mobile)
                                            .setShowKeyboard(true, R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText etMobile = UiUtils.getView(EditText.class, dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).setOnClickListener(v -> {
                                                        String text = ConvertUtils.getString(etMobile);
                                                        // The text must be non-empty and pass the phone
                                                        // format check before it replaces the mobile.
                                                        if (TextUtils.isEmpty(text)) {
                                                            UiUtils.showToast("请填写转方电话号码");
                                                        } else if (!ConvertUtils.checkPhoneNumber(text)) {
                                                            ToastUtil.showToast("电话号码格式不正确");
                                                        } else {
                                                            // 修改mobile
                                                            updateMobile(text);
                                                            dialog.dismiss();
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true).show(CompoundMedicamentAct.this.getSupportFragmentManager(), getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    // Confirming without a choice keeps the dialog open and shows
                                    // a prompt.
                                    if (TextUtils.isEmpty(selectedMobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(selectedMobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                // Choosing or typing a mobile here only updates the phone field and the cached
                // recipes. The preview has to be triggered again afterwards.
                return;
            }
        }

        // The recipe takes the address held by PreviewRecipeManager before it is stored.
        onlineRecipeDetailsResp.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // The cached preview is updated under previewId before PreviewRecipeAct is started, so
            // the new screen reads the updated list.
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(onlineRecipeDetailsResp, previewId);
            // Called with both activity classes before a new PreviewRecipeAct is started.
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            // The "reviewRecipe" key carries the edit-again flag.
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            // This path stores and opens the preview only from the overLimit callback.
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                    onlineRecipeDetailsResp.getPrescription().getNum(), onlineRecipeDetailsResp.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                    response -> {
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(onlineRecipeDetailsResp, previewId);
                        ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("collectionId", collectionId);
                        bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                        bundle.putBoolean("fromDraftBox", fromDraftBox);
                        bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
                        startNewAct(PreviewRecipeAct.class, bundle);
                    });
        }
    }

    /**
     * Writes the mobile into the patient phone field and into every cached preview recipe.
     */
    private void updateMobile(String text) {
        modulePatientInfo.getEtPatientPhone().setText(text);
        // Updates the mobile of every cached preview recipe in place
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), onlineRecipeDetailsResp -> {
            onlineRecipeDetailsResp.getPrescription().setMobile(text);
            return onlineRecipeDetailsResp;
        });
    }

    /**
     * Opens the single-recipe preview, passing the edit-again, sub-account, area, collection,
     * draft and self-purchase state through.
     */
    private void previewRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        ShowNormalPre.startAction(mActivity, onlineRecipeDetailsResp, medicamentVar.isEditAgain(), 0, 3,
                onlineRecipeDetailsResp.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox, createSelfPurchaseRecipe);
    }

    /**
     * Builds and sends the save request, choosing the review call or the new-recipe call from
     * isEditAgain. The shared callback then clears caches and routes to the next page based on the
     * server response.
     */
    private void saveRecipe(ShareUtil.ShareEntry shareEntry, OnlineRecipeDetailsResp allData, final String patientId) {
        int clickBtn = reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament;
        // The guard is keyed on the button that triggers this save, either review or complete. A
        // second tap inside the fast-click window returns here, so only one save request is sent.
        if (FastClickUtil.isFastClick(clickBtn)) {
            return;
        }
        ((AppClickCallback) clickType -> {
            // Recipe types 7 to 10 always send "0". Types 4 to 6 take the total-days field and
            // every other type takes the total-dose field. For example, type 5 with 14 total days
            // gives "14". This string feeds revisited_at, revisited_week and traced_at in both
            // requests below.
            String revisited_at = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString((medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6) ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> commitRecipeCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void fail(SavePhotoRecipeResp data) {
                    // The server's check message is shown in a dialog. Only the modify button or a
                    // tap outside closes it, and the page stays open for edits.
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(data.getMessage()))
                            .setDismissButton(new int[]{R.id.tv_modify_recipe})
                            .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
                }

                @Override
                public void success(SavePhotoRecipeResp resp) {
                    // 删除保存的草稿
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                    // 删除转处方缓存
                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                    sensorsData();

                    // The server draft is removed only for a turned recipe that came from a saved
                    // draft (draftId > 0). The response is ignored, so navigation does not wait
                    // for it.
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, response -> {
                        });
                    }

                    // Stored before branching because the toast and the share payload below read
                    // it back through getCommitPreResult.
                    medicamentVar.setCommitPreResult(resp);
                    // When send_msg is not 1, the server message is shown as a toast and the page
                    // closes without sharing.
                    if (resp.getSend_msg() == 1) {
                        // When turnType is 2, the share sheet follows, so the success toast is
                        // skipped.
                        if (medicamentVar.getTurnType() != 2)
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        SavePhotoRecipeResp.ShareBean share = medicamentVar.getCommitPreResult().getShare();
                        // This is checked before turnType, so a self-purchase recipe always goes
                        // to the purchase page, even when turnType is 2.
                        if (createSelfPurchaseRecipe) {
                            // 转处方成功，跳转到代付购药页
                            Bundle bundle = new Bundle();
                            bundle.putString("recipeId", String.valueOf(resp.getId()));
                            bundle.putString("userId", resp.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType()); // 转处方
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe); // 转自费处方
                            startNewAct(SingleRecipePurchaseAct.class, bundle);

                            // Finished after the next page is started, so the user does not return
                            // to this form.
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            // 转处方成功，分享页面
                            ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, share, mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean success) {
                                    // Only a successful share moves on and closes this page. A
                                    // failed share leaves the doctor here with the recipe already
                                    // saved.
                                    if (success) {
                                        // 选择分享后，跳转结果
                                        if (UserConfig.getLoginTargetId() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("turnType", medicamentVar.getTurnType());
                                            bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                            bundle.putInt("recipeId", resp.getId());
                                            // The preview is rebuilt from getAllData() when this
                                            // runs, not taken from the allData argument.
                                            bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                            startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                        } else {
                                            startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                                        }

                                        finishPage(false);
                                    }
                                }

                                @Override
                                public void onUserStatusChanged(boolean changed) {
                                    // 记录分享状态，未分享时提示取消
                                    medicamentVar.setShared(changed);
                                    if (!changed) ToastUtil.showToast("分享取消");
                                }
                            });
                        } else {
                            // 转处方成功，跳转结果
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", resp.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                            }

                            finishPage(false);
                        }
                    } else {
                        UiUtils.showToast(resp.getMessage());
                        // After a re-edit, the page just closes. Otherwise it also opens the
                        // sub-account result page.
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                        }
                        finishPage(false);
                    }
                }
            };

            // Dose counts, diagnosis fields and attachments come from the prescription held by
            // allData. Patient fields come from modulePatientInfo.
            PrescriptionBean prescription = allData.getPrescription();
            // 拼接病历和检查检验图片
            String diseaseImg = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (data, index) -> !data.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            // 拼接舌象体象图片
            String tongueImg = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (data, index) -> !data.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);

            // A re-edit goes to saveReviewRecipe and sends "id" as restoreRecipeId. A new recipe
            // goes to saveRecipe with its extra fixed flags. Both use the same callback.
            if (medicamentVar.isEditAgain()) {
                // 复诊
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());// 处方来自的问诊单id
                    // Sent as 1 only when a frequent-recipe name was entered, otherwise 2.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2); // 是否保存为常用
                    put("name", frequentMedName); // 常用处方名称
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());// 处方包数
                    put("days", prescription.getDays());// 处方天数
                    put("daily_num", prescription.getDaily_num());// 每日用药数
                    put("daily_dose", prescription.getDaily_dose());// 日服用剂数
                    put("take_time", selectedItem.getSelTakeTime());// 服用时间
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))); // 服用方式，英文逗号间隔
                    put("notes", selectedItem.getSelDocNote()); // 医生备注
                    // A positive revisitedAt overrides the value derived from days or dose. Zero
                    // or below falls back to revisited_at.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisited_at); // 复诊距离天数
                    // Puts the same chosen value into the text, so 14 becomes "14天后". An empty
                    // revisited_at gives just "天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited_at));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());//处方药品品种数
                    put("medicine_weight", prescription.getTotal_weight());//处方药品总重
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee); // 诊疗费是否需要合并签名
                    put("is_visible", isPreDtlsPatientReadable);// 是否患者可见

                    // The accessory list is serialised only for recipe type 6. Every other type
                    // sends an empty string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""); // 选择辅配建药类型是传入，其余传空
                    put("patient_name", modulePatientInfo.getRequestName()); // 姓名
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText()); // 年龄 - 包含月
                    put("mobile", modulePatientInfo.getRequestMobile()); // 手机号
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());// 所选药房ID
                    put("recipe_type", medicamentVar.getRecipeType()); // 所选处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("id", restoreRecipeId);
                    // When tracedAt is 0, this is half of the derived revisited_at plus one, using
                    // integer division. For example, "14" gives 8, "7" gives 4, and "0" or an
                    // empty string gives 1. It reads revisited_at, not revisitedAt, so a
                    // revisitedAt override does not change it. A non-zero tracedAt is sent
                    // unchanged.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (revisited_at.isEmpty() ? 0 : ConvertUtils.getInt(revisited_at)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));

                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());  // 医生设置的诊疗费
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec()); //剂型规格
                    put("classical_recipe_id", classicalRecipeId); // 经典处方
                    put("daily_days", dailyDaysId);
                    // The guidance text is sent only while the checkbox is checked, otherwise an
                    // empty string.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 生产指导
                    put("take_mode", selectedItem.getSelTakeMode()); //特殊用药方式
                    put("precision", 1);
                    put("area_id", mAreaId); // 处方地区id
                    put("disease_course_id", diseaseCourseId); // 本次患者就诊疾病疗程id
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes); // 是否是糖尿病患者
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    // 病历信息
                    put("disease_img", diseaseImg);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg); // 舌象体象
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    // Each of the attachment fields from here on is built from the same attachment
                    // list, split by attachment kind.
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment())); // 检验检查，文件id
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment())); // 既往处方，处方id
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment())); // 既往问诊，问诊id
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment())); // 复诊续方，复诊id
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment())); // 电话记录，电话id
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment())); // 视频对话，视频id
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 疾病疗程视频
                }}, commitRecipeCallback);
            } else {
                // 新处方
                Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());// 处方来自的问诊单id
                    // 1 when a frequent-recipe name is set, otherwise 2, as in the review request.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2); // 是否保存为常用
                    put("name", frequentMedName); // 常用处方名称
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());// 处方包数
                    put("days", prescription.getDays());// 处方天数
                    put("daily_num", prescription.getDaily_num());// 每日用药数
                    put("daily_dose", prescription.getDaily_dose());// 日服用剂数
                    put("take_time", selectedItem.getSelTakeTime());// 服用时间
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))); // 服用方式，英文逗号间隔
                    put("notes", selectedItem.getSelDocNote()); // 医生备注
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisited_at); // 复诊距离天数
                    // Same format as in the review request. 14 becomes "14天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited_at));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());//处方药品品种数
                    put("medicine_weight", prescription.getTotal_weight());//处方药品总重
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee); // 诊疗费是否需要合并签名
                    put("is_visible", isPreDtlsPatientReadable);// 是否患者可见

                    // JSON only for recipe type 6, otherwise an empty string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""); // 选择辅配建药类型是传入，其余传空
                    put("patient_name", modulePatientInfo.getRequestName()); // 姓名
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText()); // 年龄 - 包含月
                    put("mobile", modulePatientInfo.getRequestMobile()); // 手机号
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());// 所选药房ID
                    put("recipe_type", medicamentVar.getRecipeType()); // 所选处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    // These fixed values are sent only with a new recipe. The review request does
                    // not include them.
                    put("recipe_version", 3); // 处方版本
                    // Same rule as in the review request: 14 gives 8, 7 gives 4, empty or "0"
                    // gives 1, and a non-zero tracedAt wins.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (revisited_at.isEmpty() ? 0 : ConvertUtils.getInt(revisited_at)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());  // 医生设置的诊疗费
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec()); //剂型规格
                    put("classical_recipe_id", classicalRecipeId); // 经典处方
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    // Sent only when the checkbox is checked, otherwise an empty string.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 生产指导
                    put("take_mode", selectedItem.getSelTakeMode()); //特殊用药方式
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImg);
                    put("area_id", mAreaId); // 处方地区id
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // 1 marks a self-purchase recipe, 2 otherwise. The same flag decides the
                    // purchase-page branch on success.
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2); // 自费处方单
                    put("disease_course_id", diseaseCourseId); // 本次患者就诊疾病疗程id
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes); // 是否是糖尿病患者
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));

                    // 病历信息
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent()); // 现病史
                    put("tongue_img", tongueImg); // 舌象体象
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment())); // 检验检查，文件id
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment())); // 既往处方，处方id
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment())); // 既往问诊，问诊id
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment())); // 复诊续方，复诊id
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment())); // 电话记录，电话id
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment())); // 视频对话，视频id
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 疾病疗程视频
                }}, commitRecipeCallback);
            }
        }).onClick(0);
    }


    /**
     * Returns true as soon as the dialog is shown, before the user chooses. Callers must treat
     * true as a stop. Action -1 sends the list back for adjusting; action 1 signs both medicines
     * of every pair with the current user name.
     */
    private boolean hasRelativeMedicines(){
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> medicineInRelated = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if(!medicineInRelated.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(this, medicineInRelated, action -> {
                if (action == -1)
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                else if (action == 1) {
                    ConvertUtils.list(medicineInRelated, item -> {
                        item.getKey().setRelative_medicine_sign(UserConfig.getUserName());
                        item.getValue().setRelative_medicine_sign(UserConfig.getUserName());
                        return false;
                    });
                    medicineAdpt.notifyDataSetChanged();
                }
            });
            return true;
        }else return false;
    }

    /**
     * Same flow as hasRelativeMedicines, but action 1 sets the doctor sign instead of the
     * relative-medicine sign.
     */
    private boolean hasAgainstMedicines(){
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> medicineInAgainst = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if(!medicineInAgainst.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(this, medicineInAgainst, action -> {
                if (action == -1)
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                else if (action == 1) {
                    ConvertUtils.list(medicineInAgainst, item -> {
                        item.getKey().setDoctor_sign(UserConfig.getUserName());
                        item.getValue().setDoctor_sign(UserConfig.getUserName());
                        return false;
                    });
                    medicineAdpt.notifyDataSetChanged();
                }
            });
            return true;
        }else return false;
    }

    public String getRecipeAddressJson() {
        // Only an address with a positive id is serialized. Otherwise the result is an empty
        // string.
        return (recipeAddress != null && recipeAddress.getIdX() > 0) ? ConvertUtils.toJson(recipeAddress) : "";
    }

    private void setDrugDiet(List<String> foods) {
        selectedItem.setSelTakeMethod(foods);
    }

    private void setDocNoteAndText(String docNote) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    /**
     * Stores one note but displays another string, such as the combined suggestion.
     */
    private void setDocNoteAndText(String docNote, String suggestion){
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(suggestion);
    }

    private void setDocNoteText(String suggestion){
        try {
            // Notes longer than 20 characters are cut to 20 and followed by "...", so a
            // 25-character note shows its first 20. An empty note shows the placeholder and
            // unchecks the view. A null note throws inside the try, which leaves the text as it
            // was.
            ctvDocNote.setText(suggestion.length() > 0 ? (suggestion.length() > 20 ? String.format("%s...", suggestion.substring(0, 20)) : suggestion) : "填写医嘱，忌口，注意事项");
            ctvDocNote.setChecked(suggestion.length() > 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setPharmacyRemark(String note) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(note));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(note) ? "填写药房备注，患者不可见" : note);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 设置处方详情对患者是否可见
    private void setVisibleChecked(int isPreDtlsPatientReadableNetwork) {
        // For a clinic re-prescription, visibility is forced to visible and both buttons are
        // locked.
        if (isClinicRecipeApply()) {//复诊续方
            rbVisible.setChecked(true);//复诊续方 默认可见
            rbVisible.setClickable(false);//复诊续方不可点击
            rbInvisible.setClickable(false);//复诊续方不可点击
            isPreDtlsPatientReadable = 1;//复诊续方 默认 患者可见（1=可见，2=不可见）
        } else {
            // A value of 3 is handled as 2 (invisible). After that mapping, the value is stored as
            // given.
            if (isPreDtlsPatientReadableNetwork == 3) isPreDtlsPatientReadableNetwork = 2;//参数为3时按不可见处理
            if (isPreDtlsPatientReadableNetwork == 2) rbInvisible.setChecked(true);
            else rbVisible.setChecked(true);
            rbVisible.setClickable(true);
            rbInvisible.setClickable(true);
            this.isPreDtlsPatientReadable = isPreDtlsPatientReadableNetwork;
        }
    }
    /**
     * 选择默认选项
     * @param isSimplePurchase
     */
    private void setRecipePurchaseNumChecked(boolean isSimplePurchase) {
        (isSimplePurchase ? rbRecipeSimplePurchase : rbRecipeMultiplePurchases).setChecked(true);
        // 1 means a single purchase, 2 means multiple purchases.
        selectedPurchaseNum = isSimplePurchase ? 1:2;
    }

    /**
     * 展示收费类型数据
     * @param position
     * @param inputDisplayFee
     */
    private void displaySelectedTip(int position,String inputDisplayFee) {
        String displayFee;
        // A clinic re-prescription always carries a fee of 0 and ignores the position.
        if(isClinicRecipeApply()){//复诊续方
            displayFee = String.valueOf(0);//复诊续方 默认收费为0
            selectedItem.setSelFee(displayFee);
            ctvMedicamentFeeContent.setText(String.format("%s元",displayFee));
            tvPatientTip.setText(String.format("%s",displayFee));
        } else {
            // When the default-fee switch is on (value 2), position is forced to 0, so the fee
            // shows as 0 whatever was picked. Price version 2 reads fee_enabled; any other version
            // reads price_one_fee_enabled.
            if(defaultFee != null){//默认自定义收费
                int priceVersion = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType());
                if(priceVersion == 2){
                    if(defaultFee.getFee_enabled() == 2)//开关打开
                        position = 0;
                }else if(defaultFee.getPrice_one_fee_enabled() == 2)//开关打开
                    position = 0;
            }

            boolean isCustomFee = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(position);
            // The last option in the fee list is the custom-amount slot, so only that position
            // takes the typed amount. With four options, position 3 uses inputDisplayFee and
            // positions 1 and 2 use their own fee ids.
            boolean checkedUpFee = position == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isCustomFee).size()-1;
            // Position 0 always yields "0". Any other position that is not the last one takes the
            // fee id at that index.
            displayFee = checkedUpFee ? inputDisplayFee : (
                    position > 0 ? (FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position)) : "0");
            selectedItem.setSelFee(displayFee);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;

            if(position > 0){
                ctvMedicamentFeeContent.setText(String.format("%s元",checkedUpFee ? inputDisplayFee : (FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position))));
                tvPatientTip.setText(String.format("%s",checkedUpFee ? inputDisplayFee : FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position)));
            } else {
                ctvMedicamentFeeContent.setText("0元");
                tvPatientTip.setText("0");
            }
        }

        // The service-fee prompt shows only under price version 1 with merging on.
        tvServiceFeePromptB.setVisibility((UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1) && medicamentVar.isMergeTip() ? View.VISIBLE : View.GONE);
        updateDiscountAndTotalAmount();//更新价格
    }

    /**
     * 是否是复诊续方
     */
    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && (restoreRecipe.getIs_apply_represcription() > 0);
    }

    /**
     * 选择收费金额
     */
    private void showFeeSelector() {
        // The fee is fixed at 0 for a clinic re-prescription, so the picker never opens.
        if (isClinicRecipeApply()) return;//复诊续方 收费=0

        List<RecipeOptionsResp.FeeBean> feeOptions = medicamentVar.getEnableFee();
        if (feeOptions != null && feeOptions.size() > 0) {
            boolean isCustomerFee = medicamentVar.getFeeLimit() == 1;
            List<String> feeValues = FeeUtil.getFeeValues(feeOptions, isCustomerFee);//接口拿到的值
            // "免费" in the stored fee is compared as "0". If nothing matches, the result is -1 and
            // the picker opens on the last item.
            int position = ConvertUtils.contains(feeValues, selectedItem.getSelFee(fromChannel), (displayValue, itemValue) -> {
                displayValue = "免费".equals(displayValue) ? "0" : displayValue;
                return displayValue.equals(itemValue);
            });
            feeOptionsPkv = PickViewUtil.generatePickByCustomView(this, feeValues, (options1, option2, options3) -> {
                //返回的分别是三个级别的选中位置
                boolean checkedUpFee = medicamentVar.getFeeLimit() == 1 && options1 == feeValues.size() - 1;//是否是自定义
                if (checkedUpFee) {
                    // Both the custom dialog and the picker close only after an amount is
                    // confirmed. Backing out of the dialog leaves the picker open and the fee
                    // unchanged.
                    customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee()).setOnOptionsClickLitener(inputDisplayFee -> {
                        displaySelectedTip(options1, inputDisplayFee);
                        customExtraFee.dismiss();
                        feeOptionsPkv.dismiss();
                    });
                    customExtraFee.show(getSupportFragmentManager(),mActivity.getClass().getSimpleName());
                } else {
                    displaySelectedTip(options1, "");
                    feeOptionsPkv.dismiss();
                }
            }, R.layout.pv_custom_options, pickerView -> {
                TextView tvFeeIntro = pickerView.findViewById(R.id.tv_extra_fee_intro);
                tvFeeIntro.setVisibility(View.VISIBLE);//显示
                LinearLayout llPutExtraInPrecost = pickerView.findViewById(R.id.ll_put_extra_in_precost);
                llPutExtraInPrecost.setVisibility(View.GONE);//隐藏
                Switch swMergeToRecipe = pickerView.findViewById(R.id.sw_merge_to_recipe_bill);
                swMergeToRecipe.setChecked(medicamentVar.isMergeTip());
                final TextView tvFinish = pickerView.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(v -> {
                    // The merge switch is stored only when Finish is tapped, before returnData
                    // fires the selection callback. displaySelectedTip then reads the new merge
                    // state.
                    medicamentVar.setMergeTip(swMergeToRecipe.isChecked());
                    feeOptionsPkv.returnData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }, position == -1 ? (feeValues.size() - 1) : position);
        }
    }




    /**
     * 辅助的选择药物的重量
     * @param ingredientsBean
     * @param weights
     * @param flag
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean ingredientsBean,List<String> weights,boolean flag,int pos) {
        accessoriesWeightPkv = PickViewUtil.generatePickByCustomView(
                this,
                weights, (options1, option2, options3) -> {
                    accessoriesWeightPkv.dismiss();
                    // The chosen weight position is kept so the next picker opens on it. The value
                    // -1 falls back to 0.
                    selectedItem.setSelAcWeightPos(options1);
                    String weight = weights.get(options1);
                    // With flag set, the accessory at pos gets the new dose; without it, a new
                    // accessory is appended.
                    if (flag) {
                        IngredientsBean bean = accessoriesList.get(pos);
                        bean.setDose(weight);
                    } else {
                        IngredientsBean ingredientsBeanChild = new IngredientsBean(ingredientsBean.getName(), weight, ingredientsBean.getId(), ingredientsBean.getType());
                        accessoriesList.add(ingredientsBeanChild);
                    }
                    accessoriesAdapter.notifyDataSetChanged();
                }, R.layout.pv_choose_accessories_weight, (pickerView) -> {
                    final TextView tvAddAccessories = pickerView.findViewById(R.id.tv_add_accessories);
                    tvAddAccessories.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", ingredientsBean.getName())));
                    final RelativeLayout rlConfirmAccessories = pickerView.findViewById(R.id.rl_confirm_accessories_weight);
                    rlConfirmAccessories.setOnClickListener((v) -> {
                        accessoriesWeightPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }


    /**
     * 获取用药的jsonArray
     *
     * @return jsonArray
     */
    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Serializes the wrapped objects in list order.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicineListData){
        List<BaseMedicineAttrV2> medicineSaveAttr = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicineListData) {
            medicineSaveAttr.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineSaveAttr);
    }

    /**
     * 更新所有 用法字串
     *
     * @param how 用法string
     */
    private void updateHowToTake(String how) {//用法
        selectedItem.setSelTakeTime(how);//字符串
    }

    /**
     * 更新 用药方式的展示
     */
    private void updateTakeMode() {
        int recipeType = medicamentVar.getIntRecipeType();
        // Only these recipe types show a take mode. All other types get their selection cleared to
        // 0 and "".
        if (recipeType == 1
                || recipeType == 2
                || recipeType == 3
                || recipeType == 5
                || recipeType == 8
                || recipeType == 11) {//仅这些处方类型展示用药方式
            RelativeLayout rlHowToUse = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
            final LinearLayout llHowToUse = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
            llHowToUse.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    UiUtils.getDimens(R.dimen.dp_26));
            List<RecipeOptionsResp.TakeModeBean> how2UseList = medicamentVar.getTakeModes();
            // A null mode list is treated as empty. Empty hides the row and resets the selection
            // to 0 and "".
            if (how2UseList == null) how2UseList = new ArrayList<>();
            int howToUseCount = how2UseList.size();
            rlHowToUse.setVisibility(howToUseCount > 0 ? View.VISIBLE : View.GONE);
            if (howToUseCount == 0) {
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
            }
            for (int idx = 0; idx < howToUseCount; idx++) {
                RecipeOptionsResp.TakeModeBean how2Use = how2UseList.get(idx);
                AppCompatCheckedTextView ctvHow2Use = new AppCompatCheckedTextView(mActivity);
                ctvHow2Use.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                ctvHow2Use.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                ctvHow2Use.setText(how2Use.getName());
                ctvHow2Use.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                ctvHow2Use.setGravity(Gravity.CENTER);
                ctvHow2Use.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                ctvHow2Use.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // The index is checked against the current selection on every pass. A match
                // rewrites the selection with that item's id and name.
                int index = medicamentVar.getSelectedTakeModeIndex(how2UseList, selectedItem.getSelTakeMode());
                if (idx == index) {
                    ctvHow2Use.setChecked(true);
                    selectedItem.setSelTakeMode(how2Use.getId());
                    selectedItem.setSelTakeModeStr(how2Use.getName());
                }
                ctvHow2Use.setOnClickListener((v) -> {
                    // Tapping the option that is already checked only tracks the click. Otherwise
                    // every child is unchecked first to keep a single choice. The cast holds
                    // because this method adds only checked text views after removeAllViews.
                    if (!ctvHow2Use.isChecked()) {
                        for (int i = 0; i < llHowToUse.getChildCount(); i++) {//moving through llHowToUse's full child elements
                            AppCompatCheckedTextView ctv = (AppCompatCheckedTextView) llHowToUse.getChildAt(i);
                            ctv.setChecked(false);
                        }
                        ctvHow2Use.setChecked(true);
                        selectedItem.setSelTakeMode(how2Use.getId());
                        selectedItem.setSelTakeModeStr(how2Use.getName());
                        // "外用" clears the usage time. The display text then becomes the stored
                        // note plus the diet items, comma-joined with empty parts skipped. Note
                        // "饭后" with diet ["忌辛辣","忌酒"] shows "饭后,忌辛辣,忌酒". The stored note itself is
                        // left unchanged.
                        if("外用".equals(how2Use.getName())){
                            updateHowToTake("");
                            List<String> docNoteList = new ArrayList<>();
                            String docNote = selectedItem.getSelDocNote();
                            docNoteList.add(docNote);
                            docNoteList.add(ConvertUtils.join(",",selectedItem.getSelTakeMethod(),ob->ob));
                            String suggestion = ConvertUtils.join(",",docNoteList,ob->!ob.isEmpty(),ob->ob);
                            setDocNoteAndText(selectedItem.getSelDocNote(),suggestion);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                llHowToUse.addView(ctvHow2Use, lp);
            }
        } else {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first. The exit options appear only once the
        // stack is empty.
        if(mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        } else quitOptions();
    }

    @Override
    public void appTitleReturnEvent() {
        quitOptions();
    }

    private void quitOptions() {
        // Editing again finishes without saving. A turn type above 0 asks first: action 0 deletes
        // the local draft and finishes, action 1 saves. Any other case saves directly.
        if(medicamentVar.isEditAgain()) {
            finishPage(false);
        }else if (medicamentVar.getTurnType() > 0) {//需要提示并且保存至本地
            ExitOptionDialog exitOptionDialog = new ExitOptionDialog().setOnOptionsClickLitener(action -> {
                if (action == 0) {
                    deleteLocalDraft();//检测本地是否有草稿存在就删除,不保存
                    finishPage(false);
                } else if (action == 1) {
                    saveData(false, true);
                }
            });
            exitOptionDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else saveData(false, true);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // The keyboard is hidden on every touch down. Exceptions are swallowed so the touch is
            // always dispatched.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                UtilHelpers.hideKeyboard(event, v, mActivity);
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }




    private void sensorsData(){
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));//处方单类型
        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));//处方单模式
        properties.put("recipe_manner",UserConfig.getLoginTargetId()==0?"本人":"助理");
        properties.put("is_recipe_manner",false);
        String[] medicine_types = {String.valueOf(medicamentVar.getRecipeType())};
        try {
            properties.put("recipe_medicine_type", new JSONArray(medicine_types));//药品类型ids
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String[] medicine_dosageforms = {String.valueOf(medicamentVar.getDosageId())};
        try {
            properties.put("reciper_medicine_dosageform", new JSONArray(medicine_dosageforms));//药品剂型ids
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_out_time = System.currentTimeMillis();
        properties.put("recipe_in_time",TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_send_time",TimeUtil.getyMdHms(recipe_out_time));
        String[] medicine_amounts = {String.valueOf(medicineListData.size())};
        try {
            properties.put("recipe_medicine_amount", new JSONArray(medicine_amounts));//药品数量
        } catch (JSONException e) {
            e.printStackTrace();
        }
        properties.put("recipe_amount","1");
        properties.put("recipe_type2","在线");
        // The duration is clamped at 0 if the clock moved backward. It is sent in whole seconds,
        // so 95,400 ms becomes 95.
        long recipe_duration = Math.max(0L, (recipe_out_time - recipe_in_time));//开处方时长
        properties.put("recipe_duration", recipe_duration /1000);
        SensorsDataAPIs.track("ys_recipe_result", properties);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This start time feeds the duration and both tracking events.
        recipe_in_time = System.currentTimeMillis();
    }

    public long getRecipeInTime(){
        return recipe_in_time;
    }
    @Override
    protected void onDestroy() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_in_time",TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_leave_time",TimeUtil.getyMdHms(System.currentTimeMillis()));
        properties.put("is_recipe_manner",false);
        SensorsDataAPIs.track("ys_recipe_amount", properties);
        // The keyboard is released before super.onDestroy and then nulled, so it is released only
        // once.
        if(safeBulkSignKeyboard != null){
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initialData(Intent intent) {

    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_compound_medicament;
    }

}
