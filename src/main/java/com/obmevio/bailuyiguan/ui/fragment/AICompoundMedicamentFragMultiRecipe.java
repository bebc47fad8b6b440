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

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.view.PaintView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.RecipeCheckInfo;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.SaveSignResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseMedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubAccountForwardRecipeResultAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TakeSignPhotoAct;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiPrescriptionSimilarityVerificationDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonCustomAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelRecipeType;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.txFaceVerify.TxFaceVerifyH5Act;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.FeeUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.ChooseAccessories;
import com.obmevio.bailuyiguan.ui.view.CustomScrollView;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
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
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import rx_activity_result2.RxActivityResult;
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
    TextView tvChnPatentMedicineNum;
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
    private OptionsPickerView accessoriesWeightPkv;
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
    protected boolean isMergeTipChoosable = true;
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
            isMergeTipChoosable = true;
        } else {
            isMergeTipChoosable = false;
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

    /**
     * Chooses which bottom button group is visible. The status is stored into params only when
     * params exists, but the views are updated either way.
     */
    public void updateBottomBtnReviewStatus(int review_status, boolean notEnterpriseSign, int recipe_is_delete) {
        // 根据审核状态和删除状态刷新底部按钮
        if (null != params) {
            params.setReview_status(review_status);
            params.setRecipe_is_delete(recipe_is_delete);
        }
        // Editing needs a nonzero login target id, plus status 1, or status 2 with delete flag 2.
        if (0 != UserConfig.getLoginTargetId() && (review_status == 1 || (review_status == 2 && recipe_is_delete == 2))) {
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.VISIBLE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);

            // The save button is red only when the AI review edit setting is 1. Otherwise it is
            // grey, but it stays visible.
            tvSaveEditRecipe.setBackgroundResource(
                    1 == UserConfig.getAiReviewEdit() ?
                            R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvSaveEditRecipe.setTextColor(UiUtils.getColor(R.color.white));
        } else if (notEnterpriseSign && recipe_is_delete == 1 && review_status == 2) {
            llReviewRoot.setVisibility(View.GONE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.VISIBLE);
        } else if (recipe_is_delete ==2 && review_status ==2) {
            llReviewRoot.setVisibility(View.VISIBLE);
            llReviewStatus.setVisibility(View.GONE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
        } else {
            // Fallback case. Status 1 shows the review area. Any other status shows a disabled
            // label reading "已退费并建议面诊" for status 3 and "已审核" otherwise.
            llReviewRoot.setVisibility(1 == review_status ? View.VISIBLE : View.GONE);
            llReviewStatus.setVisibility(1 == review_status ? View.GONE : View.VISIBLE);
            llSaveEditRecipe.setVisibility(View.GONE);
            llDelAndRecreateRecipe.setVisibility(View.GONE);
            tvReviewStatus.setEnabled(false);
            tvReviewStatus.setBackgroundResource(R.drawable.bg_shape_9c9c9c_radius_dp8);
            tvReviewStatus.setTextColor(UiUtils.getColor(R.color.white));
            tvReviewStatus.setText(3 == review_status ? "已退费并建议面诊" : "已审核");
        }
    }

    private void setRecipeTypeList() {
        rvRecipeTypeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recipeTypeAdpt = new BaseQuickAdapter<AiRecipeTypeInfo, BaseViewHolder>(R.layout.item_ai_recipe_type_choose, recipeTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, AiRecipeTypeInfo item) {
                helper.setText(R.id.tv_item_recipe_type_name, item.getRecipeTypeName());
                // The check icon is visible only on the selected recipe type.
                helper.setGone(R.id.iv_item_recipe_type_choose, item.isSelected());
                helper.itemView.setBackgroundResource(item.isSelected() ?
                        R.drawable.shape_bg_white_radius_12_top_right : R.color.transparent);
            }
        };

        rvRecipeTypeList.setAdapter(recipeTypeAdpt);
        recipeTypeAdpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                AiRecipeTypeInfo typeInfo = recipeTypeList.get(position);
                // Tapping the recipe that is already current does nothing and posts no switch
                // event.
                if (recipeTypeInfo.getCreateLocalId() == typeInfo.getCreateLocalId()) return;

                for (AiRecipeTypeInfo typeData : recipeTypeList) {
                    // Afterwards exactly the recipes sharing the tapped id are marked selected, so
                    // normally only one.
                    typeData.setSelected(typeData.getCreateLocalId() == typeInfo.getCreateLocalId());
                }
                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_switch",
                        typeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        notifyRecipeCanAddOrDelete(true);
        // Clicks within 1.5 s of an accepted click are dropped, so one burst of taps opens one
        // type picker.
        RxView.clicks(llAddRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    String tId = medicamentVar.getTargetId();
                        new UiBuilder().selectRecipeTypeByAiMulti(ActivityUtils.getTopActivity(), 1, 2, tId, true,
                                (recipeTypeDatas, index, respTypeInfo) -> {
                                    // 只支持1-11类型的处方
                                    String recipeType = recipeTypeDatas.get(index).getRecipe_type();
                                    // Only recipe types "1" to "11" are accepted. Any other type
                                    // gives a toast and changes nothing.
                                    switch (recipeType) {
                                        case "1":case "2":case "3":case "4":case "5":case "6":
                                        case "7":case "8":case "9":case "10":case "11":
                                            try {
                                                RecipeTypeResp.RecipeTypesBean typeData = recipeTypeDatas.get(index);
                                                // Seconds since the epoch, so 1,500,999 ms gives id
                                                // 1500. Selection and switching compare recipes by
                                                // this id, so it has one-second resolution.
                                                int local_id = (int) (System.currentTimeMillis() / 1000);
                                                AiRecipeTypeInfo typeInfo = new AiRecipeTypeInfo(recipeType,
                                                        CommonUtil.titles2(ConvertUtils.getInt(recipeType)), local_id,
                                                        typeData.getDosage_form());
                                                // Clear every selection first so the new recipe ends
                                                // up as the only selected one.
                                                for (AiRecipeTypeInfo typeData1 : recipeTypeList) {
                                                    typeData1.setSelected(false);
                                                }
                                                typeInfo.setSelected(true);
                                                recipeTypeList.add(typeInfo);
                                                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_insert",
                                                        typeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        default:
                                            UiUtils.showToast("不支持的开方类型");
                                    }
                                });
                    });

        RxView.clicks(tvDeleteRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // At least one recipe is always kept, so delete is ignored when one or none is
                    // left.
                    if (recipeTypeList.size() <= 1) return;

                    new CommonAlertDialog()
                            .setTitle("删除处方")
                            .setContent("是否确认删除此处方？")
                            .setConfirm("确认")
                            .setCancel("取消")
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onConfirmClick() {
                                    try {
                                        // Removes the current recipe. The size check before the
                                        // dialog means at least one recipe should remain to take
                                        // the selection.
                                        recipeTypeList.remove(recipeTypeInfo);
                                        // The last remaining recipe becomes the selected one. The
                                        // event still carries the removed recipe, not the new
                                        // selection.
                                        recipeTypeList.get(recipeTypeList.size() - 1).setSelected(true);
                                        RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_delete",
                                                recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // On any failure, the list is passed on as it stands after
                                        // whatever was already removed.
                                        notifyRecipeTypeList(recipeTypeList);
                                    }
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }).show(getChildFragmentManager(), "DeleteRecipeDialog");
                });
    }
    /**
     * 加载Options的基础信息
     *
     * @param options options
     */
    private void inflateBasicData(BaseOptionsResp options, boolean alterPharmacy) {
        // These global settings are written before the pharmacy check below, so they stay in place
        // even when the page closes for lack of a pharmacy.
        UserConfig.setMultipleRecipe(options.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(options.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(options.getMedicine_min_weight());

        mOptions = options;
        OptionsResp.MedicineDiscountBean medicineDiscount = options.getMedicine_discount();
        initMedDiscountRecipeEnabled = medicineDiscount.getMed_discount_recipe_enabled();
        // For kinds 7, 8, 9 and 10 the server's discount settings are ignored: the enabled state
        // is fixed to 2 and the rate to "1". Every other kind uses the values from
        // medicine_discount.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : medicineDiscount.getMed_discount_rate();
        List<String> takeTimes = options.getTakeTime();
        RecipeOptionsResp.PharmacyBean pharmacyBean = options.getPharmacy();


        // selectedItem must already be set before this runs. The selected pharmacy is seeded from
        // the options' pharmacy, and the later dosage-form status and change-pharmacy requests
        // read its id.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(),pharmacyBean.getDosage_form(),pharmacyBean.getDosage_form_specs()));
        medicamentVar.setPatientInfo(options.getPatient())
                .setTakeTime(takeTimes)
                .setTakeModes(options.getTakeMode())
                .setTakeMethod(options.getTakeMethod())
                .setRevisitTime(options.getRevisitedTime())
                .setEnableFee(options.getFee())
                .setAcWeights(options.getWeight())
                .setIngredients(options.getIngredients())
                .setFeeLimit(options.getFeeLimit())
                .setUpFee(options.getUpFee())
                .setPharmacyBean(pharmacyBean)
                .setDiscountBean(options.getDiscount())
                .setPatientDocBean(options.getPatientDoc())
                .setYieldDesc(options.getYieldDesc())
                .setShowClassicalRecipeNav(options.getShowClassicalRecipeNav())
                .setDailyDays(options.getDailyDays())
                .setInit_dosage_form(options.getInit_dosage_form());
        // A null pharmacy name means no pharmacy is available. The alert cannot be dismissed and
        // finishes the activity. Returning here also skips every listener and bus subscription
        // below.
        if (null == medicamentVar.getPharmacyBean().getName()) {
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", v -> mActivity.finish()).show(mActivity);
            return;
        }
        String makeRecipeDesc = options.getMake_recipe_desc();
        llInternetHospitalDesc.setVisibility(TextUtils.isEmpty(makeRecipeDesc) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(makeRecipeDesc)) {
            tvInternetHospitalDesc.setText(makeRecipeDesc);
            tvRegisterOnlineClinic.setOnClickListener(v -> {
                new AppBrowser().open(mActivity, HomeFrag.recordUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // fromChannel keeps its default empty bean when the options carry none. Later calls to
        // getFrom_channel_id() then never hit a null.
        if(null != options.getFrom_channel()){
            fromChannel = options.getFrom_channel();
        }

        if (fromChannel != null) {
            // The description shows only when the channel id is positive and the text is
            // non-empty. The text is set even while the view stays hidden.
            tvRecipeDesc.setVisibility(fromChannel.getFrom_channel_id() > 0 && !TextUtils.isEmpty(fromChannel.getRecipe_desc()) ? View.VISIBLE : View.GONE);
            tvRecipeDesc.setText(fromChannel.getRecipe_desc());
        }


        //姓名和主诉
        modulePatientInfo = new ModulePatientInfoAi(mActivity, medicamentVar,rootView);
        //患者信息数据初始化
        modulePatientInfo.init(mActivity, options, importInquiry2Recipe, skipSource);
        refreshTongueCoatingAndMedicalImages();


        // Uses the draft's address when the options carry a recipe. Otherwise an empty bean is
        // passed, and showAddress treats its id of 0 as no address.
        showAddress(CommonUtil.nonNullCall(options.getRecipe(), new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));//收货地址或草稿的收货地址
        tvResetAddress.setOnClickListener(v -> {
            showAddress(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(res -> {
            // Bus events are app-wide, so they are dropped while the fragment is inactive. Kind 9
            // hides the address module (see showAddress), so address results are ignored for it.
            if (!isFragmentActive) {
                return;
            }
            if(medicamentVar.isOneOf(9)){
                return;
            }
            switch (res.getStatus()) {
                // Falls through: patient and doctor address selections are handled the same way.
                case "rcSelectNewPatientAddress":

                case "rcSelectNewDoctorAddress":
                    if (res.getMessage_obj() != null) {
                        // A null message object keeps the previously chosen address, and that
                        // address is shown and queried again.
                        recipeAddress = (PrescriptionBean.RecipeAddressBean) res.getMessage_obj();
                    }

                    //选择地址后返回，查询剂型状态并选择可用药房
                    showAddress(recipeAddress);
                    // With no address the area id is sent as 0. Only a response status of "0"
                    // leads to a pharmacy selection; any other status is ignored.
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                            DosageFormStatusResp resp = (DosageFormStatusResp) o;
                            if (resp.getStatus().equals("0")) {
                                selectAvailablePharmacy(null, resp, resp.getPharmacies());
                            }
                        });
                    break;
            }
        }));

        TextContentListener.addChangeListener(modulePatientInfo.getEtPatientComplaint(), (v, keyboardShowing) -> {
            if (!TextUtils.isEmpty(keyboardShowing) && UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                int[] scrollLocation = new int[2], chiefLocation = new int[2];
                nslMedicamentPage.getLocationOnScreen(scrollLocation);
                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(chiefLocation);
                // Scrolls by the gap between the container's top and the scroll view's top, which
                // brings the complaint block to the top of the visible area. This happens only
                // when the text is non-empty and the keyboard is up.
                nslMedicamentPage.scrollBy(0, chiefLocation[1] - scrollLocation[1]);
            }
        });

        TextContentListener.addChangeListener(modulePatientInfo.getEtDiseaseName(), (v, keyboardShowing) -> {
            if (!TextUtils.isEmpty(keyboardShowing) && UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                int[] scrollLocation = new int[2], diseaseLocation = new int[2];
                nslMedicamentPage.getLocationOnScreen(scrollLocation);
                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(diseaseLocation);
                nslMedicamentPage.scrollBy(0, diseaseLocation[1] - scrollLocation[1]);
            }
        });
        //选中经典处方后更新对应的经典处方信息
        addSubscription(RxBus.get().toFlowable(SaveDoctorClassicRecipeOrderResp.class).subscribe(res -> {
            if (!isFragmentActive) {
                return;
            }
            // Only posts flagged "ClassicRecipeAssistant" are handled. A blank complaint leaves
            // the doctor's current complaint untouched.
            if ("ClassicRecipeAssistant".equals(res.getFlag())) {
                classicalRecipeId = res.getClassical_recipe_id();
                SaveDoctorClassicRecipeOrderResp.RecipeBean classicalRecipe = res.getRecipe();
                String complaint = classicalRecipe.getComplaint();
                if (complaint != null && !complaint.isEmpty()) {
                    modulePatientInfo.getEtPatientComplaint().setText(complaint);
                }
                // Replaced before getMedicinesJson() is called, so the change-pharmacy request
                // carries the classic recipe's medicines.
                medicineListData.clear();
                medicineListData.addAll(CommonUtil.formatList(classicalRecipe.getMedicine()));
                // Captured before the request, so both updateSelectedPharmacy calls use the same
                // pharmacy even if the selection changes meanwhile.
                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selPharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 2, r -> {
                    List<MedicineSelectedUnit> medicineResp = r.getMedicine();
                    updateSelectedPharmacy(true, selPharmacy, medicineResp);
                    setResultOfChangePharmacy(selPharmacy, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                        @Override
                        public void success(Object o) {
                            updateSelectedPharmacy(true, selPharmacy, medicineResp);
                        }

                        @Override
                        public void fail(String errorMsg) {
                        }
                    });
                });
            }
        }));

        loadSolutionModule(false, 0);
        // When returning from preview, usage, diet, notes and pharmacy remark are cleared first.
        // restoreContent below then fills them again.
        if (medicamentVar.isRestoreMedicineFromPreview()) {
            //用法用量
            updateHowToTake("");
            //饮食禁忌，备注
            setDrugDiet(new ArrayList<>());
            setDocNoteAndText("");
            setPharmacyRemark("");
        }

        medicamentSetting(options,true);
        setTvReviewRecipeVisibility();

        tvRefund.setOnClickListener(new OnClickListenerWithFilter(){
            @Override
            public void onClickWithFilter(View v) {
                //助理
                if(UserConfig.getLoginTargetId() != 0){
                    ToastUtil.showToast("助理账号暂无权限操作");
                    return;
                }
                // 退款
                showRefundDialog();
            }
        });

        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                //助理
                if(UserConfig.getLoginTargetId() != 0){
                    ToastUtil.showToast("助理账号暂无权限操作");
                    return;
                }
                    // Does nothing until medicamentComponent has been loaded; no message is shown.
                    if(medicamentComponent ==null)
                        return;

                    new CommonCustomAlertDialog()
                            .setTitle("温馨提示")
                            .setContent("尊敬的医生，请您确认处方（包括剂量、煎法、用法）已审核完毕，确认发送后，处方将无法更改。")
                            .setCancel("取消")
                            .setConfirm("确认")
                            .setOutsideClickable(true)
                            .setAppClickCallback(new CommonCustomAlertDialog.DialogClickCallback() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onConfirmClick() {
                                    // 开始生成处方
                                    RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_generate_start", recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(), recipeAddress));
                                }
                            }).show(getChildFragmentManager(), "GenerateRecipeConfirmDialog");
            }
        });

        tvSaveEditRecipe.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                // A non-zero login target id marks an assistant account. Assistants may edit only
                // when the AI review edit flag is 1.
                if(UserConfig.getAiReviewEdit() != 1){
                    if(UserConfig.getLoginTargetId() != 0){
                        ToastUtil.showToast("账号暂无改方权限");
                        return;
                    }
                }


                    if(medicamentComponent ==null)
                        return;
                    //保存草稿
                    RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_save_draft",
                            recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), getDiagnosticInfo(),recipeAddress));
            }
        });

        tvDelAndRecreateRecipe.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                if(UserConfig.getAiReviewEdit() != 1){
                    if(UserConfig.getLoginTargetId() != 0){
                        ToastUtil.showToast("账号暂无改方权限");
                        return;
                    }
                }
                if(medicamentComponent ==null)
                    return;
                showDelAndRecreateRecipeDialog();

            }
        });
        restoreContent(options, alterPharmacy);
        // restoreContent runs synchronously above. The price listener is attached 1000 ms later,
        // so the restored values are already in place first.
        UiUtils.postTaskDelay(this::addCalculateListener,1000);

        setRecipeTypeList();
        // Runs after the draft address shown earlier, so on return from preview the preview's
        // address wins. A null saved address clears the display.
        if(medicamentVar.isRestoreMedicineFromPreview()){
            setDiagnosticInfo(diagnosticInfo,true);
            showAddress(recipeAddressAdded);
        }
    }
    /**
     * 更新地址显示
     *
     * @param recipeAddressBean 开方地址
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean recipeAddressBean) {
        // An id of 0 or less counts as no address. After this, any non-null bean has a positive
        // id.
        if(null != recipeAddressBean && recipeAddressBean.getIdX() <=0){
            recipeAddressBean = null;
        }

        // Both fields always hold the same bean after this call.
        anyRecipeModeAddress = recipeAddressBean;
        // Hidden only for kind 9; the address rows below are still updated.
        rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);
        recipeAddress = recipeAddressBean;
        Boolean dataAvailable = CommonUtil.nonNullCall(recipeAddressBean, false, bean -> bean.getIdX() > 0);
        llSetAddress.setVisibility(dataAvailable ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(dataAvailable ? View.VISIBLE : View.GONE);
        if (dataAvailable) {
            // Region and street are joined without a separator, e.g. "A区" + "B路1号" gives "A区B路1号".
            tvPatientAddress.setText(String.format("%s%s", recipeAddressBean.getRegion(), recipeAddressBean.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", recipeAddressBean.getConsignee(), recipeAddressBean.getMobileX()));
        }
        // Listeners are set again on every call and capture this call's dataAvailable. The id
        // passed is the current address id, or 0 when none is set.
        llSetAddress.setOnClickListener(v -> {
            if (mOptions != null) {
                selectAddress(mOptions.getUser_id(), dataAvailable ? recipeAddress.getIdX() : 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        clPatientAddressNameMobile.setOnClickListener(v -> {
            if (mOptions != null) {
                selectAddress(mOptions.getUser_id(), dataAvailable ? recipeAddress.getIdX() : 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * An empty or null closingType opens the doctor's own address picker, flagged as a
     * self-purchase recipe. Otherwise closingType is sent as "userId" to the patient address
     * picker.
     */
    private void selectAddress(String closingType, int addressId) {
        if (TextUtils.isEmpty(closingType)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe", true);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", closingType);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }

    public void onGenerateRecipe(boolean canCheckAddr) {
        // Nothing is requested or saved unless the recipe permission check passes.
        boolean b = RecipePermissionUtil.checkPermission(getChildFragmentManager(), getClass().getSimpleName());
        if (!b){
            return;
        }

        // recipe type 9 is saved without the dosage form status check
        if (medicamentVar.getIntRecipeType() == 9) {
            saveData(canCheckAddr);
            return;
        }

        // selectedItem must already hold a pharmacy here. With no recipe address, 0 is sent as its
        // area id.
        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(),
                medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId,
                CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                (r) -> {
                    DosageFormStatusResp resp = (DosageFormStatusResp) r;
                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                    // Status "0" means the save does not happen. Another pharmacy is offered and
                    // the view scrolls to the medicine list. Any other status goes on to save.
                    if (resp.getStatus().equals("0")) {
                        selectAvailablePharmacy(null, resp, pharmacies);
                        notifyScrollToRecipeMedicine();
                        return;
                    }
                    saveData(canCheckAddr);
                });
    }

    private void showRefundDialog() {
        new CommonAlertDialog()
                .setTitle("确认驳回并退费？")
                .setContent("当前患者信息不足，无法开药，作废处方并退费。")
                .setCancel("取消")
                .setConfirm("确定")
                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick() {
                        refundRecipe();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .show(getChildFragmentManager(), "AiRefundDialog");
    }

    private void showDelAndRecreateRecipeDialog() {
        new CommonAlertDialog()
                .setTitle("确认废除原方并重开？")
                .setContent("当前处方已审核，但患者未购买，作废处方并重开。")
                .setCancel("取消")
                .setConfirm("确定")
                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick() {
                        delAndReCreateAiRecipe();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .show(getChildFragmentManager(), "AiRefundDialog");
    }

    /**
     * Shows the similarity warning. The doctor can go back to check the recipe or submit it with a
     * reason.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(String similarDegree) {
        String reason = "";
        Fragment parentFragment = getParentFragment();
        AICompoundMedicamentFragContainer parent = null;
        // The reason stays empty unless the parent is the container and reading it succeeds.
        try {
            if (parentFragment instanceof AICompoundMedicamentFragContainer) {
                AICompoundMedicamentFragContainer parentContainer = (AICompoundMedicamentFragContainer) parentFragment;
                parent = parentContainer;
                reason = parentContainer.getSimilarDegreeReason();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null becomes an empty string. The text is HTML-encoded so markup in it is shown as plain
        // text inside the font tag, not rendered.
        similarDegree = TextUtils.htmlEncode(UiUtils.getStringEmpty(similarDegree));
        // The anonymous callback needs an effectively final copy of the parent.
        AICompoundMedicamentFragContainer finalParent = parent;
        new AiPrescriptionSimilarityVerificationDialog()
                .setTitle("温馨提示")
                .setContent(Html.fromHtml("尊敬的医生，当前开具的处方与专家分身开具处方的<font color=\"#D65F4C\">" + similarDegree + "</font>请您再次核对处方。"))
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(reason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String inputText) {
                        //继续提交
                        onSaveAiRecipe(getAllData(), inputText);
                    }

                    @Override
                    public void onDialogInputChange(String inputText) {
                        // Each edit is stored on the container, so the next time the dialog opens
                        // it starts with the reason typed so far.
                        if (finalParent != null)
                            finalParent.setSimilarDegreeReason(inputText);
                    }

                    @Override
                    public void onCancelClick() {
                        //核对处方
                    }

                    @Override
                    public void onCloseClick() {
                        //关闭
                    }
                })
                .show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }

    /**
     * Pictures are reloaded only when there are visit params. The saved scroll position is
     * restored on every path: no params, request failure or success.
     */
    private void refreshTongueCoatingAndMedicalImages() {
        if (params == null) {
            notifyScrollY(scrollY);
            return;
        }
        String userSessionId = UserConfig.getUserSessionId();
        Req.get(mActivity, AiPresenter.class)
                .aiGetPreDiagnosisInfo(userSessionId, params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {
                    @Override
                    public void fail(String failMsg) {
                        notifyScrollY(scrollY);
                    }

                    @Override
                    public void success(AiInquiryResp resp) {
                        // An empty response changes no pictures, but the scroll is still restored.
                        if (resp != null && resp.getData() != null) {
                            AiInquiryResp.DataBean data = resp.getData();
                            //舌苔
                            modulePatientInfo.refreshTongueCoatingAndMedicalImages(data.getTongueImage(), data.getCaseFileUrlList());
                            modulePatientInfo.refreshAiPicAnalysis(data.getAiPicAnalysis());
                        }
                        notifyScrollY(scrollY);
                    }
                });
    }


    /**
     * Rejects the visit's order and refunds it. Without params this does nothing, and a failure
     * leaves the UI as it was.
     */
    private void refundRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class)
                .aiRejectOrder(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                    @Override
                    public void fail(String failMsg) {

                    }

                    @Override
                    public void success(BaseResponse resp) {
                        // After a reject, the bottom button and adding or deleting medicines are
                        // disabled. The AI recipe list is told to refresh.
                        UiUtils.showToast(resp.getMessage());
                        updateBottomBtnStatus(false);
                        updateBottomBtnReviewStatus(3, false, 1);
                        notifyRecipeCanAddOrDelete(false);
                        RxBus.get().post(new BaseResponse("refreshAiRecipeList"));
                    }
                });
    }

    /**
     * Voids the reviewed recipe and lets it be reopened. Without params this does nothing, and a
     * failure changes nothing.
     */
    private void delAndReCreateAiRecipe() {
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class)
                .delAndReCreateAiRecipe(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                    @Override
                    public void fail(String failMsg) {

                    }

                    @Override
                    public void success(BaseResponse resp) {
                        // Unlike a reject, this re-enables the bottom button and adding or
                        // deleting medicines before the list refreshes.
                        UiUtils.showToast(resp.getMessage());
                        updateBottomBtnStatus(true);
                        updateBottomBtnReviewStatus(2, false, 2);
                        notifyRecipeCanAddOrDelete(true);
                        RxBus.get().post(new BaseResponse("refreshAiRecipeList"));
                    }
                });
    }

    /**
     * Shows or hides the footer for missing medicines that can be replaced. A tap loads
     * replacement candidates for this pharmacy and opens a bottom dialog. Confirming writes the
     * chosen replacements into medicineResp in place, then reports callback.success(null). A
     * failed request forwards its message to callback.fail.
     */
    private void setResultOfChangePharmacy(CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean,
                                           List<MedicineSelectedUnit> medicineResp,
                                           ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> replaceableMedicines = getReplaceableMedicines(medicineResp);
        // With no footer there is no UI and the callback is never called, so the caller's success
        // branch does not run.
        if (replaceableMedicinesFooter == null) return;
        replaceableMedicinesFooter.itemView.setVisibility(replaceableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (replaceableMedicines.size() > 0) {
            // For example, 3 gives "3味缺药药材可替换".
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", replaceableMedicines.size()));
            // The listener is set again on each call, so it captures the latest pharmacy and list.
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // Sends each item's getObj() form as JSON to the related-medicines request.
                List<BaseMedicineAttrV2> lackMedicines = ConvertUtils.convertList(replaceableMedicines,
                        new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                            @Override
                            public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit item) {
                                return item.getObj();
                            }
                        });
                Req.get(mActivity, RecipePresenter.class)
                        .getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), pharmacyBean.getPharmacy_id(),
                                ConvertUtils.toJson(lackMedicines), new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                                    @Override
                                    public void fail(String msg) {
                                        // The caller is told first, then the message is shown as a
                                        // toast.
                                        callback.fail(msg);
                                        UiUtils.showToast(msg);
                                    }

                                    @Override
                                    public void success(AllRelatedMedicinesResp resp) {
                                        // One LayoutParams is shared by every chip in every row:
                                        // 25dp high, with 15dp bottom and right margins.
                                        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                UiUtils.getDimens(R.dimen.dp_25));
                                        lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        lp.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).
                                                setContentViewId(R.layout.content_replace_medicines_v2)
                                                .setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).
                                                customEvent((dialog1, dialog) -> {
                                                    // Cancel only closes the dialog. No callback is
                                                    // called and the footer stays visible.
                                                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                                        dialog1.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                    RecyclerView replaceMedicinesRv = dialog.findViewById(R.id.rv_replace_medicines);
                                                    replaceMedicinesRv.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                    replaceMedicinesRv.setAdapter(new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean,
                                                            BaseViewHolder>(R.layout.item_replace_medicine, resp.getMedicines()) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                            // With no candidates no chips are added, and the row
                                                            // only shows that nothing is available.
                                                            helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0
                                                                    ? "替换为" : "暂无可替换药材");
                                                            FlexboxLayout replaceableMedicineView = helper.getView(R.id.flex_available_medicine);
                                                            // Rows are recycled, so old chips must be removed
                                                            // before rebinding. Otherwise chips from other rows
                                                            // would pile up.
                                                            replaceableMedicineView.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicineBean = item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                                                                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                                textView.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                                textView.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0,
                                                                        UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                                                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                textView.setTextColor(Color.parseColor("#666666"));
                                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                textView.setText(medicineBean.getMedicine_name());
                                                                // The first candidate starts checked, both in the
                                                                // view and in its bean. Confirming without tapping
                                                                // therefore picks it.
                                                                if (i == 0) {
                                                                    textView.setChecked(true);
                                                                    textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                    medicineBean.setSelected(true);
                                                                }
                                                                textView.setOnClickListener(v2 -> {
                                                                    // Single choice: clears every chip and every bean
                                                                    // before marking this one. Tapping the chip that is
                                                                    // already checked changes nothing. The cast requires
                                                                    // the flex layout to hold only these chips.
                                                                    if (!textView.isChecked()) {
                                                                        for (int i1 = 0; i1 < replaceableMedicineView.getChildCount(); i1++) {
                                                                            ((AppCompatCheckedTextView) replaceableMedicineView.getChildAt(i1))
                                                                                    .setChecked(false);
                                                                            ((AppCompatCheckedTextView) replaceableMedicineView.getChildAt(i1))
                                                                                    .setTextColor(Color.parseColor("#666666"));
                                                                        }
                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean mb : item.getLack_relations()) {
                                                                            mb.setSelected(false);
                                                                        }
                                                                        textView.setChecked(true);
                                                                        textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                        medicineBean.setSelected(true);
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                                                });
                                                                replaceableMedicineView.addView(textView, lp);
                                                            }
                                                        }
                                                    });
                                                    dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                        ConvertUtils.contains(medicineResp, resp.getMedicines(),
                                                                new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                                    @Override
                                                                    public boolean onCompare(MedicineSelectedUnit item1,
                                                                                             AllRelatedMedicinesResp.MedicinesBean item2) {
                                                                        // Pairs a current medicine with a response row of
                                                                        // the same medicine id only if that row has a
                                                                        // selected candidate.
                                                                        return item1.getMedicine_id() == item2.getMedicine_id() &&
                                                                                ConvertUtils.contains(item2.getLack_relations(), true,
                                                                                        (l1, l2)
                                                                                                -> l1.isSelected() == l2
                                                                                ) != -1;
                                                                    }

                                                                    @Override
                                                                    public boolean onMatch(List<MedicineSelectedUnit> list1,
                                                                                           List<AllRelatedMedicinesResp.MedicinesBean> list2, int i1, int i2) {
                                                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> replace = list2.get(i2).getLack_relations();
                                                                        // Index of the first candidate marked selected, or
                                                                        // -1 when none is.
                                                                        int matchedPos = ConvertUtils.contains(replace, true,
                                                                                (l1, l2) -> l1.isSelected() == l2);
                                                                        if (matchedPos != -1) {
                                                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean medicine = replace.get(matchedPos);
                                                                            // Rejects a replacement that is already in the
                                                                            // prescription, so the same medicine cannot appear
                                                                            // twice. The toast explains why and this returns
                                                                            // false.
                                                                            if (ConvertUtils.contains(medicineResp, medicine,
                                                                                    (s, r) -> s.getMedicine_id() == r.getMedicine_id()) != -1) {
                                                                                UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", medicine.getMedicine_name()));
                                                                                return false;
                                                                            }
                                                                            // Swaps the entry in place at index i1 rather than
                                                                            // copying. The success callback in onUserSetPharmacy
                                                                            // relies on this, because it passes the same
                                                                            // medicineResp again.
                                                                            list1.set(i1, medicine.toMedicineSelectedUnit());
                                                                        }
                                                                        return true;
                                                                    }

                                                                    @Override
                                                                    public void onCompareFinish(List<MedicineSelectedUnit> list1,
                                                                                                List<AllRelatedMedicinesResp.MedicinesBean> list2, int count, int count2) {

                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Hidden after replacing, because the missing
                                                                        // medicines have been handled.
                                                                        if (replaceableMedicinesFooter != null) {
                                                                            replaceableMedicinesFooter.itemView.setVisibility(View.GONE);
                                                                        }
                                                                        // Reported before dismissing, so the caller
                                                                        // refreshes the pharmacy with the edited list.
                                                                        callback.success(null);
                                                                        dialog1.dismiss();
                                                                    }
                                                                });
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                }).show(getChildFragmentManager(), getClass().getSimpleName());
                                    }
                                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void onUserSetPharmacy(CalculatePricesResult.PharmacyListBean.DataBean dataBean, int matchMethod) {
        loadSolutionModule(true, matchMethod);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = dataBean.getUsage();
        // The daily dose is written only when it is positive and the recipe type is not 7, 8, 9 or
        // 10.
        if (usage != null && usage.getDaily_dose() > 0 && medicamentVar.isNot(7, 8, 9, 10)) {
            medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
        }
        updateHowToTake("");
        updateTakeMode();
        // Must be computed before setSelPharmacy below overwrites the cache. Afterwards the ids
        // would always match and userSet would always be false. It is true only when an earlier
        // pharmacy exists with a different id. selectedItem must be non-null here.
        boolean userSet = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != dataBean.getPharmacy_id();
        // Only these eight fields are carried into the cache. Other fields of dataBean, such as
        // its usage, are not copied.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                dataBean.getPharmacy_id(), dataBean.getName(), dataBean.getPrice(),
                dataBean.getMedicine_price(), dataBean.getProcess_price(),
                dataBean.getTotal_price(), dataBean.getDosage_form(), dataBean.getDosage_form_specs()));
        dosageFormSelection(true, true, userSet, true);
        // With no medicines the network call is skipped and the local empty list is applied
        // directly.
        if (medicineListData.size() > 0) {
            // Sends the field this.matchMethod, not the matchMethod parameter given to
            // loadSolutionModule above.
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                            dataBean.getPharmacy_id(), getMedicinesJson(), this.matchMethod, 2, 2,
                            resp -> {
                                List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                                // The pharmacy is applied with the server's list first. The
                                // replacement footer is offered next. If the user confirms a
                                // replacement, the same list, now edited, is applied again.
                                updateSelectedPharmacy(true, dataBean, medicineResp);
                                setAvailableDays(-1);
                                setResultOfChangePharmacy(dataBean, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                    @Override
                                    public void success(Object o) {
                                        updateSelectedPharmacy(true, dataBean, medicineResp);
                                        setAvailableDays(-1);
                                    }

                                    // A failed replacement request leaves the pharmacy as already
                                    // applied above.
                                    @Override
                                    public void fail(String msg) {

                                    }
                                });
                            });
        } else {
            updateSelectedPharmacy(true, dataBean, medicineListData);
            setAvailableDays(-1);
        }
    }

    /**
     * Returns the getObj() form of each medicine whose is_lack equals 1. Any other value is
     * excluded. Empty input gives an empty list, never null.
     */
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit medicine : medicines) {
            if (medicine.getIs_lack() == 1) {
                lackMedicines.add(medicine.getObj());
            }
        }
        return lackMedicines;
    }

    /**
     * true代表中成药数量模块
     * false代表数量和重量模块
     */
    private void setChnPatentMed(boolean chnPatentMed) {
        // ButterKnife fields are null until bound, so each view is checked before use.
        if (llMedicineNumWeight != null)
            llMedicineNumWeight.setVisibility(chnPatentMed ? View.GONE : View.VISIBLE);
        if (llChnPatentMedNum != null)
            llChnPatentMedNum.setVisibility(chnPatentMed ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the dosage-argument panel for the current recipe type and rewires every click
     * handler. With onChangedRecipeType false this is the first load: the doctor's pharmacy is
     * seeded and the dosage form is resolved. With true it runs after a type switch, and the
     * calculation listener is re-attached to the new panel. Mode 1 restores the previous inputs,
     * mode 2 restores only the total dose, and any other mode applies server defaults.
     */
    private void loadSolutionModule(boolean onChangedRecipeType, int medicineDisplaySettingMode) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");
        if (tvSaveAsFrequentMed != null) {
            // Saving as a frequent prescription is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() == 8
                    || medicamentVar.getIntRecipeType() == 9
                    || medicamentVar.getIntRecipeType() == 10 ? View.GONE : View.VISIBLE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                final List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_save_as_common_recipe)
                        .setShowKeyboard(true, R.id.et_category_name)
                        .setOutsideClickable(true)
                        .customEvent(new AppSimpleDialogBuilder.Customizable() {
                            @Override
                            public void custom(Dialog dialog) {

                                FlexboxLayout flexSelectCategory = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);
                                UserPresenter userPresenter = new UserPresenter();
                                CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();
                                dialog.findViewById(R.id.tv_add_category).setOnClickListener(v1 -> {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_common_recipe_category)
                                            .setShowKeyboard(true, R.id.et_category_name)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog categoryDialog) {
                                                    UiUtils.getView(TextView.class, categoryDialog, R.id.tv_category_title).setText("新增常用方分类");
                                                    UiUtils.getView(categoryDialog, R.id.tv_category_delete).setVisibility(View.GONE);
                                                    UserPresenter categoryPresenter = new UserPresenter();
                                                    UiUtils.getView(categoryDialog, R.id.tv_category_confirm).setOnClickListener(view -> {
                                                        categoryPresenter.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, categoryDialog, R.id.et_category_name)), new ResultCallback<BaseResponse>() {
                                                            @Override
                                                            public void success(BaseResponse data) {
                                                                categoryDialog.dismiss();
                                                                // After a category is added, the list is reloaded
                                                                // into the same flex layout. Only ids above 0 are
                                                                // shown, and the shared selectedCategories list
                                                                // keeps earlier picks selected.
                                                                userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp -> UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(resp.getCategories(), (bean, index) -> bean.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), categoriesBean -> categoriesBean, flexSelectCategory));
                                                            }
                                                        });
                                                    });
                                                    // The category presenter is detached when its dialog
                                                    // closes, so a late response is not delivered to a
                                                    // closed dialog.
                                                    categoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            categoryPresenter.detachView();
                                                        }
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");
                                });
                                // Initial category load. Entries are matched by id, so a reloaded
                                // list keeps the same selections.
                                userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp -> UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(resp.getCategories(), (bean, index) -> bean.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), categoriesBean -> categoriesBean, flexSelectCategory));
                                dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(view -> {
                                    String recipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                                    // An empty name is rejected before any request is sent.
                                    if (TextUtils.isEmpty(recipeName)) {
                                        UiUtils.showToast("请输入常用方名称");
                                        return;
                                    }
                                    // The selected category ids are joined with commas, so ids 3
                                    // and 7 give "3,7". No selection gives an empty string.
                                    String categoryIds = ConvertUtils.join(",", ConvertUtils.convertList(selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getId), integer -> String.valueOf(integer));

                                    commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(),
                                            recipeName, getMedicinesJson(),
                                            medicamentVar.getRecipeType(),
                                            selectedItem.getSelTakeTime(),
                                            ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                            selectedItem.getSelDocNote(),
                                            categoryIds,
                                            "",
                                            ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                            o -> {
                                        // The frequent-prescription name is recorded only after
                                        // the server accepts the save.
                                        frequentMedName = recipeName;
                                        ToastUtil.showToast(((BaseResponse) o).getMessage());
                                        dialog.dismiss();
                                    });
                                });
                                // Both presenters created for this dialog are detached when it
                                // closes, including a close without saving.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        userPresenter.detachView();
                                        commonRecipePresenter.detachView();
                                    }
                                });
                            }
                        })
                        .setDispatchTouchEvent(true)
                        .show(getChildFragmentManager(), "DialogSaveAsCommonRecipe");
            });
        }
        // On the first load the variety description comes from the options. After a type switch it
        // has already been set from the chosen type.
        if (!onChangedRecipeType) {
            BaseOptionsResp options = mOptions;
            if (options != null) {
                medicamentVar.setMedicineVarietyDesc(options.getMedicine_variety_desc());
            }
        }
        if (tvChangePharmacy != null) {
            tvChangePharmacy.setOnClickListener(v -> {
                // Types 1 to 5 and 11 need a positive total dose before pharmacies can be listed,
                // because the dose is sent with the selection request.
                if (((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6) ||
                        medicamentVar.getIntRecipeType() == 11) &&
                        ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                    UiUtils.showToast("总剂量不能为空");
                    return;
                }
                // With no patient address, 0 is sent as the address id, and below as the address
                // area id.
                int addressId = CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);

                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();

                new DialogSelRecipeType()
                        .setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                                (selPharmacy == null ? 0 : selPharmacy.getPharmacy_id()),

                                (
                                        medicamentVar.getIntRecipeType() != 6 &&
                                                medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(),true))
                                                : 1
                                ),

                                getMedicinesJson(), medicineListData.size()==0,
                                medicamentVar.getTargetId(),
                                6,
                                2,
                                fromChannel.getFrom_channel_id(), mAreaId,

                                CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId,
                                medicamentVar.getTurnType(),
                                1)
                        .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                            @Override
                            public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeType,
                                                   CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int areaId, int dosageFormExposedByServer, int dosageId) {
                                // The medicine count limit follows the newly chosen type.
                                if (mOptions != null) mOptions.setMedicine_num(recipeType.getMedicine_num());

                                String selRecipeTypeId = recipeType.getRecipe_type();
                                int selRecipeType = ConvertUtils.getInt(selRecipeTypeId);

                              // Switching from an herbal type (1 to 6 or 11) to any other type
                              // discards the medicines, the usage, the diet advice and the
                              // doctor's note. Those entries do not carry across these groups.
                              if( (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
                                  if ((selRecipeType < 1 || selRecipeType > 6) && selRecipeType != 11) {
                                      medicineListData.clear();
                                      notifyAdapterDataSetChanged();
                                      updateHowToTake("");
                                      setDrugDiet(new ArrayList<>());
                                      setDocNoteAndText("");
                                  }
                              }
                                // When the current type is outside the herbal group, everything is
                                // cleared unless the same type is chosen again. For example, 8 to
                                // 8 keeps the list, while 8 to 7 or 8 to 2 clears it.
                                if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                    if ((selRecipeType >= 1 && selRecipeType <= 6) || medicamentVar.getIntRecipeType() != selRecipeType) {
                                        medicineListData.clear();
                                        notifyAdapterDataSetChanged();
                                        updateHowToTake("");
                                        setDrugDiet(new ArrayList<>());
                                        setDocNoteAndText("");
                                    }
                                }
                                // The old type is captured before it is overwritten on the next
                                // line, because the dietary rule below compares the old and new
                                // types.
                                String curSelRecipeType = medicamentVar.getRecipeType();
                                medicamentVar.setRecipeType(selRecipeTypeId);
                                // The selected pharmacy must be non-null here, since its dosage
                                // form picks the supported packaging.
                                medicamentVar.setMedicinePack(recipeType.getSupportedMedicinePack(pharmacy.getDosage_form()));
                                medicamentVar.setTakeTime(recipeType.getTakeTime());
                                medicamentVar.setTakeModes(recipeType.getTakeMode());
                                medicamentVar.setEnableFee(recipeType.getFee());
                                // The fee limit is always reset to 1 on a type switch.
                                medicamentVar.setFeeLimit(1);
                                medicamentVar.setUpFee(recipeType.getUpFee());
                                medicamentVar.setAcWeights(recipeType.getWeight());
                                medicamentVar.setIngredients(recipeType.getIngredients());
                                medicamentVar.setYieldDesc(recipeType.getYieldDesc());
                                medicamentVar.setDailyDays(recipeType.getDailyDays());
                                medicamentVar.setDosageId(dosageId);
                                medicamentVar.setMedicineVarietyDesc(recipeType.getMedicine_variety_desc());
                                // This renames the selected entry in the type list to the new
                                // type. A failure here, such as recipeTypeInfo being null, is
                                // caught so the rest of the switch still runs.
                                try {
                                    final String selRecipeTypeName = CommonUtil.titles2(ConvertUtils.getInt(selRecipeTypeId));

                                    //改变前端title的业务类型文字
                                    recipeTypeInfo.setRecipeType(selRecipeTypeId);
                                    recipeTypeInfo.setRecipeTypeName(selRecipeTypeName);
                                    for (AiRecipeTypeInfo info : recipeTypeList) {
                                        if (info.isSelected()) {
                                            info.setRecipeType(selRecipeTypeId);
                                            info.setRecipeTypeName(selRecipeTypeName);
                                        }
                                    }
                                    recipeTypeAdpt.notifyDataSetChanged();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Type 9 needs no patient address, so the address block is hidden
                                // only for that type.
                                rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);
                                // Types 7 to 10 always use a discount rate of "1".
                                if (medicamentVar.isOneOf(7, 8, 9, 10))
                                    globeMedDiscountRate = "1";

                                // The medicine discount is on (1) only when it was initially
                                // enabled and the new type is in the herbal group. Otherwise it is
                                // off (2).
                                globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;
                                // The result is 1 when both the old and new types are 3 or below,
                                // or 11. It is 2 when either type is above 3 (and not 11) but both
                                // are 5 or below. It is 0 otherwise. For example, 1 to 11 gives 1,
                                // 2 to 4 gives 2, and 4 to 7 or 11 to 4 gives 0.
                                int existsDietaryRequirement = ((ConvertUtils.getInt(curSelRecipeType) > 3 && ConvertUtils.getInt(curSelRecipeType) != 11) || (ConvertUtils.getInt(selRecipeTypeId) > 3 && ConvertUtils.getInt(selRecipeTypeId) != 11))
                                        ? ((ConvertUtils.getInt(curSelRecipeType) <= 5 && ConvertUtils.getInt(selRecipeTypeId) <= 5) ? 2 : 0)
                                        : 1;

                                // The pharmacy is applied before the options are re-run, so the
                                // settings below see the new pharmacy and dosage.
                                onUserSetPharmacy(pharmacy, existsDietaryRequirement);

                                if(mOptions!=null) {
                                    medicamentSetting(mOptions, false);
                                }

                            }

                            @Override
                            public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean selPharmacy) {
                                // Opens the pharmacy's introduction page for the tapped pharmacy
                                // id.
                                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/pharmacy/intro?id=" + selPharmacy.getPharmacy_id());

                            }

                            @Override
                            public void onAreaSelected(int id) {
                                    // The chosen area is stored and sent again the next time the
                                    // selector opens.
                                    mAreaId=id;
                            }
                        })
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            });
        }

        if (tvAdjustMedicines != null) {

            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener(v -> {
                // The second argument tells the editor whether any medicines are already chosen.
                adjustMedicines(medicineListData, medicineListData.isEmpty());
            });
        }
        if (tvImportCommonHistory != null) {
            // Importing from common or history prescriptions is offered only for types 1 to 7 and
            // 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty(), true));
        }

        // The old panel's values must be read here, before medicamentComponent is replaced below.
        // On the first call medicamentComponent is still null, so each read throws and is caught,
        // leaving the value as "".
        String curSelTotalDoseNum = "";
        try {
             curSelTotalDoseNum = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curSelDailyDays  = "";
        try {
             curSelDailyDays = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curInputDailyNum  = "";
        try {
             curInputDailyNum = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curInputDoseStandard = "";
        try {
             curInputDoseStandard = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This inflate must come after the reads above. The layout depends on the recipe type, so
        // the old field views are discarded once the new component is created.
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()),null);
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);
        // A type switch resets the day-interval selection to 1, which reads as every day, before
        // any restore or default is applied.
        if (onChangedRecipeType) dailyDaysId = 1;
        // This flag is true only while restoring in mode 1 or 2. It is cleared again at the end of
        // the restore branch.
        isTotalDoseRestoreFromPrevious = (medicineDisplaySettingMode == 1 || medicineDisplaySettingMode == 2);
        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    // Any value left empty after reading the old panel falls back to the server
                    // default, so the restore below always has something to write when mOptions is
                    // set.
                    curSelTotalDoseNum = TextUtils.isEmpty(curSelTotalDoseNum) ? String.valueOf(mOptions.getDefault_total_dose()) : curSelTotalDoseNum;
                    curSelDailyDays = TextUtils.isEmpty(curSelDailyDays) ? String.valueOf(mOptions.getDefault_daily_str()) : curSelDailyDays;
                    curInputDailyNum = TextUtils.isEmpty(curInputDailyNum) ? String.valueOf(mOptions.getDefault_daily_num()) : curInputDailyNum;
                    curInputDoseStandard = TextUtils.isEmpty(curInputDoseStandard) ? String.valueOf(mOptions.getDefault_daily_dose()) : curInputDoseStandard;
                }

                if (!TextUtils.isEmpty(curSelTotalDoseNum)) {

                    // Type 11 enforces a minimum total dose of 14. A restored 7 becomes 14, and a
                    // restored 20 stays 20.
                    if (medicamentVar.getIntRecipeType() == 11) {
                        int totalDose = ConvertUtils.getInt(curSelTotalDoseNum);
                        if(totalDose<14){
                            medicamentComponent.getEtTotalDose().setText(String.valueOf( 14));
                        }else{
                            medicamentComponent.getEtTotalDose().setText(curSelTotalDoseNum);
                        }
                    }else{
                        medicamentComponent.getEtTotalDose().setText(curSelTotalDoseNum);
                    }
                }


                // Only mode 1 carries the day interval, daily count and dose standard over from
                // the old panel. Mode 2 keeps only the total dose.
                if (medicineDisplaySettingMode == 1) {
                    if (!TextUtils.isEmpty(curSelDailyDays)) {
                        // A result of -1 means the label matched no known interval, so the
                        // selection falls back to id 1.
                        int animationId = getDailyDaysIdByName(curSelDailyDays);
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        medicamentComponent.getTvDailyDays().setText(curSelDailyDays);
                    }
                    if (!TextUtils.isEmpty(curInputDailyNum))
                        medicamentComponent.getEtDosagePerday().setText(curInputDailyNum);
                    if (!TextUtils.isEmpty(curInputDoseStandard))
                        medicamentComponent.getEtDoseStandard().setText(curInputDoseStandard);

                }



                // Mode 2 overwrites the per-day fields with server defaults. This applies only to
                // types up to 3 and type 11, the types whose layouts have these fields.
                if ((mOptions!= null) && (medicineDisplaySettingMode) == 2) {
                    if ((medicamentVar.getIntRecipeType() <= 3) || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf( mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int animationId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        // The label shows the interval number only when it is above 1. Otherwise
                        // it shows "每", for example id 3 shows "3" and id 1 shows "每".
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                }
                isTotalDoseRestoreFromPrevious = false;
            } else {
                if (mOptions != null) {
                    if ((medicamentVar.getIntRecipeType() <= 3) || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int animationId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                    // A default total dose is written only for types up to 5 and type 11. Types 6
                    // to 10 leave the field as inflated.
                    if ((medicamentVar.getIntRecipeType() <= 5) || medicamentVar.getIntRecipeType() == 11) {

                        // Type 11 again keeps at least 14. A value read from the old panel below
                        // 14 is written as 14; otherwise the server default total dose is written.
                        if (medicamentVar.getIntRecipeType() == 11) {
                            int  curSelTotalDose = ConvertUtils.getInt(curSelTotalDoseNum);
                            if(curSelTotalDose<14){
                                medicamentComponent.getEtTotalDose().setText(String.valueOf( 14));
                            }else{
                                medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));

                            }
                        }else{
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the new panel exists, so the take-mode views it updates belong to the current
        // layout.
        updateTakeMode();

        tvDocNoteEdit.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, DoctorNotesAct.class)
                .putExtra("recipeType", medicamentVar.getIntRecipeType())
                .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                // 使用途径为“外用”
                .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr())))
                .subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        Intent data = result.data();
                        // A missing result extra is treated as "", so the joins below never see
                        // null text.
                        String selectedUsingMethod = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                        List<String> selectedDragDietMethod = (List<String>) data.getSerializableExtra("selectedDragDiet");
                        String docNoteText = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");

                        // Types 7, 9 and 10 keep their usage unchanged, and type 9 also ignores
                        // the diet advice.
                        if (medicamentVar.isNot(7, 9, 10)) {
                            updateHowToTake(selectedUsingMethod);
                        }
                        if (medicamentVar.isNot(9))
                            setDrugDiet(selectedDragDietMethod);
                        // The popup text joins the non-empty parts among the note, the usage and
                        // the diet list. For example, an empty note, a usage of "饭后" and a diet of
                        // ["忌辛辣"] give "饭后,忌辛辣".
                        String docNoteTextInPopup = ConvertUtils.join(",", Arrays.asList(docNoteText, selectedUsingMethod, ConvertUtils.join(",", selectedDragDietMethod, value -> value)), value -> !value.isEmpty(), value -> value);
                        setDocNoteAndText(docNoteText, docNoteTextInPopup);
                    }
                }));

        // Type 9 has no pharmacy remark.
        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        // The current remark is passed to the editor only when it is checked. Otherwise the editor
        // opens empty.
        rlPharmacyRemark.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, PharmacyRemarkAct.class)
                .putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : ""))
                .subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        Intent data = result.data();
                        String userInputPharmacyRemark = data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark");
                        setPharmacyRemark(userInputPharmacyRemark);
                    }
                }));

        RecipeOptionsResp.PharmacyBean selDoctorPharmacy = medicamentVar.getPharmacyBean();

        // Only the first load shows the doctor's pharmacy and seeds the selected pharmacy from it.
        // After a switch the selector has already set both.
        if (!onChangedRecipeType) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));

            tvCurSelPharmacyName.setText(selDoctorPharmacy.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selDoctorPharmacy.getPharmacy_id(), selDoctorPharmacy.getName(), selDoctorPharmacy.getDosage_form(),selDoctorPharmacy.getDosage_form_specs()));

        }


        // The day-interval picker exists only for types 1, 2, 3 and 11. Tapping its label forwards
        // to the same picker.
        if ((medicamentVar.getIntRecipeType() == 1) || (medicamentVar.getIntRecipeType() == 2)
                || (medicamentVar.getIntRecipeType() == 3) || medicamentVar.getIntRecipeType() == 11) {
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> {
                UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(),
                        o -> {
                    dailyDaysId = o.getId();
                    medicamentComponent.getTvDailyDays().setText(o.getName());
                });
            });
            medicamentComponent.getTvDailyDaysName().setOnClickListener(v -> {

                medicamentComponent.getTvDailyDays().performClick();
            });
        }

        // The new panel's input fields lose the old listeners, so they are attached again after a
        // switch.
        if (onChangedRecipeType) addCalculateListener();

        // Type 6 has its own panel with the diabetes choice and an accessories list.
        if (medicamentVar.getIntRecipeType() == 6) {
            final LinearLayout.LayoutParams partLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioGroup rgDiabetesState = medicinesArgsView.findViewById(R.id.rg_diabetes_state);
            // hasDiabetes is 1 when the positive button is checked and 2 otherwise, which is also
            // its starting value.
            rgDiabetesState.setOnCheckedChangeListener((radioGroup, checkedId) -> hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2);
            RecyclerView rvList = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rvList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvList.setAdapter(accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity));
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    List<RecipeOptionsResp.IngredientsBean> ingredients = medicamentVar.getIngredients();
                    if (ingredients == null) return;
                    // A null or empty ingredient list opens no dialog.
                    if (ingredients.size() > 0) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.dialog_choose_accessories)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    LinearLayout llChooseAccessories = dialog.findViewById(R.id.ll_choose_accessories);
                                    for (int i = 0; i < ingredients.size(); i++) {
                                        RecipeOptionsResp.IngredientsBean parentsBean = ingredients.get(i);
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                        TextView tvAccessoriesName = view.findViewById(R.id.tv_accessories_name);
                                        tvAccessoriesName.setText(String.format("%s：", parentsBean.getName()));
                                        FlexboxLayout flexAccessoriesContent = view.findViewById(R.id.flex_part_choose_accessories);
                                        List<RecipeOptionsResp.IngredientsBean.ChildBean> child = parentsBean.getChild();
                                        for (int j = 0; j < child.size(); j++) {
                                            RecipeOptionsResp.IngredientsBean.ChildBean childBean = child.get(j);

                                            ChooseAccessories.addViewToOptionalAdvice((parentPosition, childPosition) -> {
                                                dialog.dismiss();
                                                // The choice is looked up by group and item index in
                                                // the same list the options were built from.
                                                RecipeOptionsResp.IngredientsBean.ChildBean chooseAccessories = ingredients.get(parentPosition).getChild().get(childPosition);
                                                // Accessories of type 1 trigger a warning when the
                                                // patient is marked diabetic. The accessory is still
                                                // added.
                                                if (hasDiabetes == 1 && (chooseAccessories.getType() == 1))
                                                    UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                                if (medicamentVar.getAcWeights() != null)
                                                    selAuxiliaryMedWeight(chooseAccessories, medicamentVar.getAcWeights(), false, position);
                                            }, mActivity, accessoriesList, i, j, childBean, flexAccessoriesContent);
                                        }
                                        llChooseAccessories.addView(view, partLayoutParams);
                                    }
                                })
                                .show(getChildFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // This guard skips the removal when the list is empty.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null) {
                        // The existing accessory is rebuilt from its id and name, so the weight
                        // picker can edit the row at this position (true means edit).
                        RecipeOptionsResp.IngredientsBean.ChildBean childBean = new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName());
                        selAuxiliaryMedWeight(childBean, medicamentVar.getAcWeights(), true, position);
                    }
                }
            });
        }

        // Types 1 to 6 and 11 show medicines in a two-column grid with a footer for replaceable
        // medicines.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    boolean isG = "g".equals(item.getUnit());

                    // For this adapter the boolean is the visible state. The converted gram total
                    // shows only for units other than g, with a conversion rate above 0, and for
                    // medicines not out of stock.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !isG && item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));
                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str()))
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));

                    TextView tvMedicineName = helper.getView(R.id.tv_medicine_name);
                    tvMedicineName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                    String decoctionMethodDesc = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();
                    // The decoction method is shown only for types 1, 2, 6 and 11. The doctor's
                    // mark is shown for all these types.
                    String decoctionMethod = !TextUtils.isEmpty(decoctionMethodDesc) && medicamentVar.isOneOf(1, 2, 6, 11)
                            ? String.format("[%s]", decoctionMethodDesc) : "";
                    String txtDoctorSign = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean displayDecoctionAndSign = !TextUtils.isEmpty(decoctionMethod) || !TextUtils.isEmpty(txtDoctorSign);
                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, displayDecoctionAndSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, displayDecoctionAndSign ? decoctionMethod +

                            txtDoctorSign : "");


                    // The reduced dose shows only when a conversion rate exists and the medicine
                    // is in stock.
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()),item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines,null));

            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);
            rvListMedicines.setAdapter(medicineAdpt);

        }

        // Types 7 to 10 list medicines one per row, with price, specification and usage.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));

            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    helper.setText(R.id.tv_chn_patent_med_name, item.getName());

                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled( item.getIs_lack() != 1);

                    helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, item.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", item.getSpec_str(), item.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", item.getPrice(), item.getUnit()));
                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", item.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days,String.format("共%s天",item.getTotalUseDays()));
                    // The total-days line is visible only for type 10.
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);

                    // The usage line is visible only when a method is set. Type 9 labels it "备注"
                    // instead of "用法".
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(item.getMedicine_method()));
                    helper.setText(R.id.tv_chn_patent_med_usage,
                            String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // Only on the first load is the dosage form resolved. It comes from the initial form when
        // nothing is restored, or from the restored prescription for the selected pharmacy.
        if (medicamentVar.getIntRecipeType() > 0 && !onChangedRecipeType) {
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ?
                    medicamentVar.getInit_dosage_form() :
                    restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ?
                    "" :
                    restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ?
                    "" :
                    restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

            dosageFormSelection(false, false, true, true);
        }
    }

    /**
     * Wires the recalculation listeners by recipe type. Types 4 to 6 watch the daily dosage, dose
     * standard and total days fields. Every type except 6 to 10 also watches total dose, so type 6
     * gets only the first set.
     */
    private void addCalculateListener() {
        final int type = medicamentVar.getIntRecipeType();
        if (type == 4 || type == 5 || type == 6) {
            TextContentListener.addChangeListener((v, s) -> {
                if (!s.isEmpty()) {
                    // An edit to total days passes -2 and any other field passes -1. Empty text is
                    // ignored, so clearing a field does not start a recalculation.
                    setAvailableDays(v == medicamentComponent.getEtTotalDays() ? -2 : -1);
                }
            }, new EditText[]{medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays()});
        }
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            final EditText dosage = medicamentComponent.getEtTotalDose();

            dosage.setOnFocusChangeListener((v, hasFocus) -> {
                // While total dose is being restored, programmatic setText and focus changes must
                // not refresh prices or days.
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                // For type 11, a total dose that reads below 14 through ConvertUtils.getInt is
                // raised to 14 when the field loses focus.
                if (!hasFocus && medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
                    UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));// 最小总剂量为14
                }
                // The pharmacy price is refreshed only on focus loss with non-empty text, never on
                // each keystroke.
                if (!hasFocus && !ConvertUtils.getString(dosage).isEmpty()) {
                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                }
            });
            TextContentListener.addChangeListener(dosage, (view, content) -> {
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                // On each keystroke only the peripherals and available days are refreshed, and
                // only once a single weight (above 0) is known.
                if (!TextUtils.isEmpty(content) && singleMedicineWeight > 0) {
                    refreshMedicinePeripherals();
                    setAvailableDays(-1);
                }
            });
        }
    }

    // 参数：resetFee 是否根据处方配置刷新费用选择
    protected void medicamentSetting(BaseOptionsResp baseOptionsResp, boolean resetFee) {
        setVisibleChecked(ConvertUtils.getInt(baseOptionsResp.getIsVisible()));
        setRecipePurchaseNumChecked(baseOptionsResp.getBuy_only_once() == 1);

        defaultFee = baseOptionsResp.getDefault_fee();
        final RecipeOptionsResp.DefaultFeeBean feeBean = defaultFee;

        // Price version 1 reads price_one_fee_enabled and any other version reads fee_enabled. A
        // null default fee counts as 0, so the fee item is hidden.
        isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                ? ((int) CommonUtil.nonNullCall(feeBean, 0, bean -> bean.getPrice_one_fee_enabled())) == 1
                : ((int) CommonUtil.nonNullCall(feeBean, 0, bean -> bean.getFee_enabled())) == 1;

        if (feeBean != null) {
            if (resetFee) {
                // This check is mirrored: version 2 tests fee_enabled and every other version
                // tests price_one_fee_enabled.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? feeBean.getFee_enabled() == 2 : feeBean.getPrice_one_fee_enabled() == 2) {
                    feeBean.setFee(0);
                }
                if (isClinicRecipeApply()) {
                    feeBean.setFee(0);
                }
                feeBean.setFee(0);
                final String selMem = String.valueOf(feeBean.getFee());
                selectedItem.setSelFee(selMem);
            }
            // 处理默认收费项目合并收费
            final int isMergeDefaultFee = feeBean.getIs_merged();
            // The merge tip is set only for price version 1, types other than 7 and 10, and a
            // default fee marked is_merged 1. isMergeFee mirrors it as 1 for merged and 2 for
            // separate. When the default fee is null, both keep their previous values.
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && isMergeDefaultFee == 1);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }

        medicamentSettingWithServiceFee();
    }

    /**
     * Returns the number of days the prescription covers. Types 1 to 3 and 11 derive it from total
     * dose, types 4 to 6 read the total days field, and every other type returns 0. Both paths are
     * floored at 1.
     */
    private int getDays() {
        final int type = medicamentVar.getIntRecipeType();
        int days = 1;
        if (type != 11) {
            switch (type) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                case 5:
                case 6:
                    return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
                default:
                    return 0;
            }
        }
        try {
            // Days = total / (daily count / dailyDaysId), truncated and floored at 1. For example,
            // total 14 with daily count 2 gives 7 days when dailyDaysId is 1, and 14 days when
            // dailyDaysId is 2. The division is done in double, so a zero daily count raises no
            // ArithmeticException.
            days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    private void medicamentSettingWithServiceFee() {
        initialDataWithServiceFee();
    }

    /**
     * Returns the id of the first daily-days option whose name matches exactly. Returns -1 when
     * the options are empty, the name is empty, or nothing matches.
     */
    private int getDailyDaysIdByName(String name) {
        if (!CollectionUtils.isEmpty(medicamentVar.getDailyDays()) && !TextUtils.isEmpty(name)) {
            for (RecipeOptionsResp.IngredientsBean.ChildBean iterator : medicamentVar.getDailyDays()) {
                if (TextUtils.equals(name, iterator.getName())) {
                    return iterator.getId();
                }
            }
        }
        return -1;
    }

    /**
     * 恢复处方内容
     */
    private void restoreContent(BaseOptionsResp baseOptionsResp, boolean isContinue) {
        // The currently selected pharmacy is the fallback whenever the restored recipe carries
        // pharmacy_id 0.
        final CalculatePricesResult.PharmacyListBean.DataBean oldPharmacy = selectedItem.getSelPharmacy();

        // With nothing to restore, the current pharmacy is reapplied as a fresh bean with an empty
        // medicine list.
        if (medicamentVar.getRestoreMedicineDetails() == null) {
            updateSelectedPharmacy(false
                    , new CalculatePricesResult.PharmacyListBean.DataBean(oldPharmacy.getPharmacy_id()
                            , oldPharmacy.getName()
                            , oldPharmacy.getDosage_form()
                            , oldPharmacy.getDosage_form_specs())
                    , new ArrayList<>());
            return;
        }

        final PrescriptionBean recipe = medicamentVar.getRestoreMedicineDetails().getPrescription();

        draftId = recipe.getDraftId();

        restoreRecipe = recipe;
        restoreRecipeId = recipe.getId();

        modulePatientInfo.restore(recipe, skipSource);
        showAddress(recipe.getRecipe_address());

        // Only pay_agent 1 sets the self-purchase flag. Any other value leaves it as it was.
        if (recipe.getPay_agent() == 1) { // 1-自购全款
            createSelfPurchaseRecipe = true;
        }

        setTvReviewRecipeVisibility();
        diseaseCourseId = recipe.getDisease_course_id();

        // A restore from preview stops here: patient info, address, review visibility and disease
        // course are restored, but medicines, dose fields, take mode, fees and notes are not.
        if (medicamentVar.isRestoreMedicineFromPreview()) {
            return;
        }

        final PrescriptionBean.PharmacyBean prePharmacy = recipe.getPharmacy();

        // This request is asynchronous. The take time, take mode, fee, follow-up and notes steps
        // below run before the response arrives, so they must not rely on the pharmacy change.
        Req.get(mActivity, RecipePresenter.class)
                .getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(),
                        medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()),
                        recipe.getPharmacy_id() == 0 ? oldPharmacy.getPharmacy_id() : recipe.getPharmacy_id(),
                        priceVersionResp.getFrom_channel_id(),
                        resp -> {
                            final RecipeOptionsResp optionsResp = (RecipeOptionsResp) resp;

                            final RecipeOptionsResp.PharmacyBean optionsPharmacy = optionsResp.getPharmacy();

                            final CalculatePricesResult.PharmacyListBean.DataBean origDataBean;
                            // Pharmacy id 0 keeps the current pharmacy. Otherwise the name comes
                            // from the recipe's pharmacy (empty when absent) and the dosage form
                            // and specs come from the options response.
                            if (restoreRecipe.getPharmacy_id() == 0) {
                                origDataBean = new CalculatePricesResult.PharmacyListBean.DataBean(
                                        oldPharmacy.getPharmacy_id(),
                                        oldPharmacy.getName(),
                                        oldPharmacy.getDosage_form(),
                                        oldPharmacy.getDosage_form_specs());
                            } else {
                                origDataBean = new CalculatePricesResult.PharmacyListBean.DataBean(
                                        restoreRecipe.getPharmacy_id(),
                                        CommonUtil.nonNullCall(prePharmacy, "", PrescriptionBean.PharmacyBean::getName),
                                        optionsPharmacy.getDosage_form(),
                                        optionsPharmacy.getDosage_form_specs());
                            }

                            // The restored medicines must be in the list before getMedicinesJson,
                            // so that the pharmacy change request prices them.
                            medicineListData.clear();
                            medicineListData.addAll(restoreRecipe.getMedicine());
                            notifyAdapterDataSetChanged();

                            Req.get(mActivity, RecipePresenter.class)
                                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                                            origDataBean.getPharmacy_id(), getMedicinesJson(),
                                            matchMethod, 2, 1
                                            , response -> {
                                                final List<MedicineSelectedUnit> medicineResp = response.getMedicine();
                                                // Medicines in the response are matched to the
                                                // restored ones by medicine_id. is_otc is always
                                                // copied over, and the usage method is copied too
                                                // unless match method is 4.
                                                ConvertUtils.editList(medicineResp, medicineListData, (first, second) -> first.getMedicine_id() == second.getMedicine_id(), (list1, list2, pos1, pos2) -> {
                                                    if (matchMethod != 4) {
                                                        list1.get(pos1).setMedicine_method(list2.get(pos2).getMedicine_method());
                                                    }
                                                    list1.get(pos1).setIs_otc(list2.get(pos2).getIs_otc());
                                                });
                                                updateSelectedPharmacy(false, origDataBean, medicineResp);
                                                // Dose fields are restored only after the pharmacy
                                                // update reports "PharmacyUpdated". The callback
                                                // then clears itself, so this happens once per
                                                // restore.
                                                onCompleteCallback = param -> {
                                                    if ("PharmacyUpdated".equals(param)) {
                                                        final int type = medicamentVar.getIntRecipeType();

                                                        // Dose fields are restored only for types 1 to 6 and
                                                        // 11.
                                                        if ((type >= 1 && type <= 6) || type == 11) {
                                                            if (restoreRecipe != null) {
                                                                // Without recommended medicines, every one of these
                                                                // types restores its dose fields. With
                                                                // recommendations, only types 1 to 3 and 11 do.
                                                                if (recommendMedicines == null) {
                                                                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                                    if (type <= 3 || type == 11) {
                                                                        // A saved daily_days below 1 is treated as 1. The
                                                                        // label shows the number when it is above 1,
                                                                        // otherwise "每".
                                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                                    }
                                                                    if (type <= 5 || type == 11) {
                                                                        // Type 11 keeps its minimum total dose of 14 on
                                                                        // restore as well.
                                                                        if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));// 最小总剂量为14
                                                                        } else {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                                        }
                                                                        refreshMedicinePeripherals();
                                                                    }
                                                                } else {
                                                                    if ((type <= 3 || type == 11)) {
                                                                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                                        if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));// 最小总剂量为14
                                                                        } else {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                                        }
                                                                        refreshMedicinePeripherals();
                                                                    }
                                                                }
                                                                // A diabetes flag of 1 means yes and any other value
                                                                // is stored as 2. Saved accessories are appended to
                                                                // the existing list without clearing it.
                                                                if (type == 6) {
                                                                    hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                                                    ((RadioButton) medicinesArgsView.findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative)).setChecked(true);
                                                                    final List<IngredientsBean> list = restoreRecipe.getIngredients();
                                                                    accessoriesList.addAll(list);
                                                                    accessoriesAdapter.notifyDataSetChanged();
                                                                }
                                                                medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
                                                                dosageFormSelection(false, false, false, true);

                                                                // For types 4 and up, a positive saved day count is
                                                                // applied directly. A zero or negative one triggers
                                                                // a recalculation through -1.
                                                                if (type >= 4) {
                                                                    final int days = restoreRecipe.getDays();
                                                                    if (days > 0) {
                                                                        setAvailableDays(days);
                                                                    } else {
                                                                        setAvailableDays(-1);
                                                                    }
                                                                }
                                                            }
                                                            // On success the pharmacy is applied again with the
                                                            // original bean and the response medicines. Failure
                                                            // is ignored.
                                                            setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                                                @Override
                                                                public void success(Object data) {
                                                                    updateSelectedPharmacy(false, origDataBean, medicineResp);
                                                                }

                                                                @Override
                                                                public void fail(String msg) {
                                                                }
                                                            });
                                                        }
                                                        onCompleteCallback = null;
                                                    }
                                                };
                                            });
                        });
        // This runs right away, before the pharmacy and medicine requests above complete.
        updateHowToTake(recipe.getTake_time());

        selectedItem.setSelTakeMode(recipe.getTake_mode());
        selectedItem.setSelTakeModeStr(recipe.getTake_mode_str());
        updateTakeMode();

        // The saved consultation fee is matched by its integer part against the fee ids. For
        // example, "30.00" matches id "30". The first match is selected with no custom text. With
        // no match, the last option is selected and given the raw fee as a custom amount. An empty
        // id list selects nothing.
        final List<RecipeOptionsResp.FeeBean> enableFee = medicamentVar.getEnableFee();
        if (enableFee != null && medicamentVar.getEnableFee().size() > 0) {
            List<String> feeData = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), baseOptionsResp.getFeeLimit() == 1);
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && recipe.getIs_merged().equals("1"));
            final String consultationFee = recipe.getConsultation_fee();
            for (int i = 0; i < feeData.size(); i++) {
                final String checkIsMoney = consultationFee.contains(".") ? consultationFee.substring(0, consultationFee.indexOf(".")) : consultationFee;
                if (checkIsMoney.equals(feeData.get(i))) {
                    displaySelectedTip(i, "");
                    break;
                }
                if (i == feeData.size() - 1) {
                    displaySelectedTip(feeData.size() - 1, consultationFee);
                }
            }
        }

        // A revisit or follow-up day counts as set by the user only when its set type is 2.
        // Otherwise the user value stays 0.
        revisitedAt = getRevisitedOrTracedDay(recipe.getRevisited_week());
        tracedAt = getRevisitedOrTracedDay(recipe.getTraced_at());
        revisitAtSetByUser = recipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = recipe.getTraced_set_type() == 2 ? tracedAt : 0;

        // When continuing, visibility, the purchase limit, the discount rate and the doctor fee
        // are kept as they are now, not taken from the saved recipe.
        if (!isContinue) {
            setVisibleChecked(ConvertUtils.getInt(recipe.getIs_visible()));
            setRecipePurchaseNumChecked(recipe.getBuy_only_once() == 1);
            // The saved discount rate is used only when the global medicine discount is on;
            // otherwise it is "1".
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? recipe.getMed_discount_rate() : "1";// 全局药品优惠未开启时，折扣默认为1
            if (recipe.getDoc_sm_set_type() == 2) {
                final int doctorMoney = recipe.getDoctor_service_money();
                // A user-set fee of 0 is stored as -1, keeping it apart from 0.
                doctorServiceMoneySetByUser = doctorMoney == 0 ? -1 : doctorMoney;
                doctorServiceMoney = doctorMoney;
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        final CaseInfo caseInfo = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        frequentMedName = caseInfo != null ? caseInfo.getCommonName() : "";
        String takeMethodStr = medicamentVar.getRestoreMedicineDetails().getPrescription().getTake_method();
        String[] takeMethodArray = null;
        // The separators are tried in order: ASCII comma, then 、, then full-width comma. Only the
        // first one found splits the text, so "A,B、C" gives "A" and "B、C". Text with none of them
        // becomes a single item.
        if (takeMethodStr != null && !TextUtils.isEmpty(takeMethodStr)) {
            if (takeMethodStr.contains(",")) {
                takeMethodArray = takeMethodStr.split(",");
            } else if (takeMethodStr.contains("、")) {
                takeMethodArray = takeMethodStr.split("、");
            } else if (takeMethodStr.contains("，")) {
                takeMethodArray = takeMethodStr.split("，");
            } else {
                takeMethodArray = new String[]{takeMethodStr};
            }
        }
        List<String> drugDiets = new ArrayList<>();
        if (takeMethodArray != null) {
            drugDiets.addAll(Arrays.asList(takeMethodArray));
        }
        setDrugDiet(drugDiets);

        // The note text joins the notes, take time and take methods with commas, skipping empty
        // parts.
        setDocNoteAndText(recipe.getNotes(), ConvertUtils.join(",", Arrays.asList(
                recipe.getNotes(),
                selectedItem.getSelTakeTime(),
                ConvertUtils.join(",", selectedItem.getSelTakeMethod(), o -> o)
        ), o -> !o.isEmpty(), o -> o));
        setPharmacyRemark(recipe.getPharmacy_remark());
    }

    /**
     * Returns the day count for a revisit or recheck node, or 0 when the text is null or empty.
     * For text like "7天后" only the part before "天后" is parsed, giving 7. Any other text is parsed
     * whole.
     */
    private int getRevisitedOrTracedDay(String revisitedOrTraced) {//复诊/复查 天数节点
        if (revisitedOrTraced == null || revisitedOrTraced.isEmpty()) return 0;
        if (revisitedOrTraced.contains("天后")) {
            return ConvertUtils.getInt(revisitedOrTraced.substring(0, revisitedOrTraced.indexOf("天后")));
        } else {
            return ConvertUtils.getInt(revisitedOrTraced);
        }
    }

    //checkStatus是否查询剂型配送状态，useDefaultSpec是否按规则设置默认规格，refreshPrice是否刷新药房价格
    private void dosageFormSelection(boolean refreshFlag, boolean checkStatus, boolean useDefaultSpec, boolean refreshPrice) {
        // Rebuilds the dosage-form chips for the selected pharmacy and stores the selected dosage
        // id, name, spec and yield in medicamentVar. It may run many times, so every step first
        // clears or resets what it rebuilds.
        if (medicinesArgsView == null) return;
        RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // Recipe types 7 to 10 have no spec row, so both of these stay null. Every later use of
        // them is null-checked.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);

        CalculatePricesResult.PharmacyListBean.DataBean pharmacy = selectedItem.getSelPharmacy();
        // A pharmacy id of 0 means no pharmacy is chosen. Both rows are hidden, and the method
        // returns before any chip or state is touched.
        if (pharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }

        // Type 9 returns before the chips are rebuilt, so the row keeps whatever chips were last
        // built.
        if (medicamentVar.getIntRecipeType() == 9) return;

        // The pharmacy is read again at click time, not taken from the one captured here. The
        // brief dialog opens only when the server returns at least one brief.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), o -> {
                List<DosageFormBriefsResp.DosageFormBriefsBean> briefs = ((DosageFormBriefsResp) o).getDosage_form_briefs();
                if (briefs.size() > 0) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_dosage_desc).customEvent(dialog -> {
                        LinearLayout ll_dosage_desc = dialog.findViewById(R.id.ll_dosage_desc);
                        for (DosageFormBriefsResp.DosageFormBriefsBean bean : briefs) {
                            View item_dosage_desc = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                            ((TextView) item_dosage_desc.findViewById(R.id.tv_dosage_desc_name)).setText(bean.getName());
                            ((TextView) item_dosage_desc.findViewById(R.id.tv_dosage_desc_content)).setText(bean.getIntro());
                            ll_dosage_desc.addView(item_dosage_desc);
                        }
                    }).setDismissButton(new int[]{R.id.tv_got_it}).show(getChildFragmentManager(), "CompoundMedicamentAct");
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without this, each call would add a second set of chips.
        llDosage.removeAllViews();
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> pharmacyList = pharmacy.getDosage_form_specs();
        // A null spec list is treated the same as an empty one.
        if (pharmacyList == null) pharmacyList = new ArrayList<>();

        rlDosage.setVisibility(pharmacyList.size() > 0 ? View.VISIBLE : View.GONE);

        if (pharmacyList.size() == 0) {
            medicamentVar.setDosageId(1);//若获取的剂型列表为空，默认剂型id为1
            medicamentVar.setSelDosageName("");//若获取的剂型列表为空，默认剂型名称为空
            medicamentVar.setSelDosageSpec("");//若获取的剂型列表为空，默认剂型规格为空
            // A fresh empty yield stops the previous dosage's yield from carrying over.
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < pharmacyList.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean = pharmacyList.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            String dosageName = bean.getNameX();
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(dosageName);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            List<String> specList = bean.getSpecs();
            // Only the chip at the selected index writes to medicamentVar, refreshes prices and
            // checks delivery status. The other chips only get a click listener.
            if (i == medicamentVar.getSelectedDosageIndex(pharmacyList)) {//当前选中的剂型
                tv.setChecked(true);
                medicamentVar.setDosageId(bean.getId());
                medicamentVar.setSelDosageName(bean.getNameX());
                this.yield = bean.getYield();
                // This runs after the dosage id is stored, so the price refresh uses the new
                // dosage.
                if (refreshPrice) refreshPharmacyPrice(refreshFlag, pharmacy);
                if (rlSpec != null) rlSpec.setVisibility(specList.isEmpty() ? View.GONE : View.VISIBLE);
                if (!specList.isEmpty()) {//判断剂型是否有规格，无则不需要设置默认值
                    setDefaultSpec(useDefaultSpec, specList, bean.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }
                if (checkStatus && medicamentVar.getIntRecipeType() != 9) { //判断剂型配送状态
                    // The area id falls back to 0 when recipeAddress is null. The dialog appears
                    // only for status "0" with a non-null pharmacy list. Any other reply changes
                    // nothing on this path.
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), pharmacy.getPharmacy_id(), bean.getId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), objects -> {
                        DosageFormStatusResp resp = (DosageFormStatusResp) objects;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                        if (resp.getStatus().equals("0") && pharmacies != null) {
                            selectAvailablePharmacy(bean, resp, pharmacies);
                        }
                    });
                }
            }
            // Tapping the chip that is already checked does nothing except tracking. For other
            // types, status "0" offers other pharmacies instead of switching. Any other status
            // switches the dosage locally.
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), bean, tv, specList);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), bean.getId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), objects -> {
                            DosageFormStatusResp resp = (DosageFormStatusResp) objects;
                            List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                            if (resp.getStatus().equals("0") && pharmacies != null) {
                                selectAvailablePharmacy(bean, resp, pharmacies);
                            } else {
                                switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), bean, tv, specList);
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llDosage.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * A single spec is always selected, whatever the flag says. With more than one spec, nothing
     * is chosen unless the flag is true.
     */
    private void setDefaultSpec(boolean setDefaultSpec, List<String> specList, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules, LinearLayout llSpec) {
        if (specList.size() == 1) {
            medicamentVar.setSelDosageSpec(specList.get(0));
        } else if (setDefaultSpec) {
            // A null rule set returns before refreshSpecView, so the spec chips are not rebuilt
            // here.
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {//规格置默认
                medicamentVar.setSelDosageSpec(specList.get(0));
            } else {
                if (specsRules.getType() == 1) {
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    // Spec rule types other than 1 and 2, or type 2 with no rules, leave the
                    // stored spec unchanged.
                    if (specsRules.getType() == 2 && !rules.isEmpty()) {
                        int age = getAgeYear();
                        if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean bean;
                            for (int i = 0; i < rules.size(); i++) {
                                bean = rules.get(i);
                                // This picks the first rule whose quantity is at least the age.
                                // For quantities 3, 6 and 12, age 8 picks the third rule. If no
                                // rule matches, as with age 15, the first rule is used.
                                if (age <= bean.getQuantity()) {//规格根据年龄区间选择
                                    medicamentVar.setSelDosageSpec(bean.getValue());
                                    break;
                                } else if (i == rules.size() - 1) {
                                    medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                                }
                            }
                        } else {
                            //无具体年龄时，选择最接近200ml的规格
                            int index = getDosageSpecByAge0(specList);
                            if (index != -1) {
                                medicamentVar.setSelDosageSpec(specList.get(index));
                            } else {
                                medicamentVar.setSelDosageSpec(specList.get(0));
                            }
                        }
                    }
                }
            }
        }
        // The checked chip comes from getSelectedSpecIndex, and refreshSpecView writes that spec
        // back.
        if (llSpec != null) refreshSpecView(llSpec, specList);
    }

    /**
     * 针对小儿处方的规格设置，返回最接近200ml的规格下标，无则返回-1
     */
    private int getDosageSpecByAge0(List<String> specs) {
        // Returns -1 for an empty list, and setDefaultSpec then falls back to index 0.
        if (CommonUtil.isEmpty(specs)) {
            return -1;
        }
        int minIndex = -1;
        // Starting at MAX_VALUE means the first parsable entry always becomes the first candidate.
        int oldNum = Integer.MAX_VALUE;
        try {
            for (int i = 0; i < specs.size(); i++) {
                String num1 = specs.get(i).replace("ml", "");
                int num2 = 200;//小儿中间的一个设定初始值
                int newNum = Math.abs(ConvertUtils.getInt(num1) - num2);
                // "<=" lets ties go to the later entry. For ["150ml","250ml"], both are 50 away
                // from 200, so the result is 1.
                if (newNum <= oldNum) {
                    oldNum = newNum;
                    minIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minIndex;
    }

    private int getAgeYear() {
        int age;
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            // Months are converted to whole years by integer division. 18 months gives 1, and 11
            // months gives 0.
            age = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            age = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
        return age;
    }

    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean, DosageFormStatusResp resp, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;
        // An empty list shows the no-pharmacy layout with only the message. The change button is
        // wired only when the list is non-empty.
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage).customEvent(dialog -> {
            ((TextView) dialog.findViewById(R.id.tv_dosage_status_message)).setText(resp.getMessage());
            if (pharmacies.size() > 0) {
                RecyclerView rv_available_pharmacy_of_dosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                    @Override
                    protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                        helper.itemView.setOnClickListener(v -> {
                            // Selection is single: all entries are cleared before one is set. The
                            // flags live on the response beans themselves.
                            for (DosageFormStatusResp.PharmaciesBean pharmacyItem : pharmacies) {
                                pharmacyItem.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
                dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                    for (int i = 0; i < pharmacies.size(); i++) {
                        DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmacies.get(i);
                        // The first selected pharmacy wins. The dosage chosen in the dialog is
                        // stored before the pharmacy switch, so onUserSetPharmacy sees it.
                        if (pharmaciesBean.isSelected()) {
                            dialog.dismiss();
                            if (bean != null) {
                                medicamentVar.setDosageId(bean.getId());
                                medicamentVar.setSelDosageName(bean.getNameX());
                                yield = bean.getYield();
                            }
                            onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(), pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                            break;
                        } else if (i == pharmacies.size() - 1) UiUtils.showToast("请选择要更换的药房");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }).setDismissButton(new int[]{R.id.tv_change_recipe_type}).show(getChildFragmentManager(), getClass().getSimpleName());
    }

    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean, AppCompatCheckedTextView tv, List<String> specList) {
        // Every child of llDosage must be an AppCompatCheckedTextView, or this cast fails.
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            AppCompatCheckedTextView tv1 = (AppCompatCheckedTextView) llDosage.getChildAt(j);
            tv1.setChecked(false);
        }
        tv.setChecked(true);
        medicamentVar.setDosageId(bean.getId());
        medicamentVar.setSelDosageName(bean.getNameX());
        this.yield = bean.getYield();
        // A dosage switch always refreshes prices, whatever the caller's flag.
        refreshPharmacyPrice(true, pharmacy);
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6)
            setAvailableDays(-1);
        if (rlSpec != null) rlSpec.setVisibility(specList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!specList.isEmpty()) {//判断剂型是否有规格，无则不需要设置默认值
            // Unlike the first build, a manual switch always applies the default-spec rules.
            setDefaultSpec(true, specList, bean.getSpecs_rules(), llSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    private void refreshSpecView(LinearLayout llSpec, List<String> specs) {
        llSpec.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            String spec = specs.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(spec);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // When an index matches, the stored spec always matches the checked chip.
            if (i == medicamentVar.getSelectedSpecIndex(specs)) {
                tv.setChecked(true);
                medicamentVar.setSelDosageSpec(spec);
            }
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    for (int i1 = 0; i1 < llSpec.getChildCount(); i1++) {
                        AppCompatCheckedTextView tv1 = (AppCompatCheckedTextView) llSpec.getChildAt(i1);
                        tv1.setChecked(false);
                    }
                    tv.setChecked(true);
                    medicamentVar.setSelDosageSpec(spec);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llSpec.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    private void updateSelectedPharmacy(boolean hasPharmacy, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, List<MedicineSelectedUnit> medicines) {
        // medicineListData is shared by both adapters. It is cleared first, so a recipe type
        // outside the listed cases leaves it empty but still refreshes prices.
        medicineListData.clear();
        List<MedicineSelectedUnit> medicineList = CommonUtil.formatList(medicines);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11": {
                setChnPatentMed(false);
                medicineListData.addAll(medicineList);
                // The adapters may not exist yet, so they are null-checked before notifying.
                if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
            }
            break;
            case "7":
            case "8":
            case "9":
            case "10": {
                setChnPatentMed(true);
                medicineListData.addAll(medicineList);
                if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            }
            break;
        }
        refreshPharmacyPrice(hasPharmacy, pharmacy);
        refreshMedicinePeripherals();
    }

    /**
     * Shortcut that does not import common or history medicines.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition) {
        adjustMedicines(medicineListData, newAddition, false);
    }

    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition, boolean importCommonAndHistory) {
        // The picker opens only once a pharmacy with a positive id is selected; otherwise a toast
        // is shown and nothing opens.
        if (hasSelectedPharmacy()) {
            switch (medicamentVar.getIntRecipeType()) {
                case 7:
                case 10:
                    // Patent and type 10 pickers need getMedicine_num from the options, so nothing
                    // opens until the options are loaded.
                    if (mOptions == null) return;
                    // All four picker screens share request code 1107, and onActivityResult routes
                    // that code to dealIntentResult. Changing it here means changing it there too.
                    startActivityForResult(AddChnPatentMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData,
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
                    ), 1107);
                    break;
                case 8:
                    startActivityForResult(AddAgreementMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData, mAreaId, matchMethod,
                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                            getDoctorServiceMoneyForBizCalc(),
                            medicamentVar.getTurnType()
                    ), 1107);
                    break;
                case 9:
                    startActivityForResult(AddWaizhiMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData, mAreaId,
                            matchMethod,
                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                            getDoctorServiceMoneyForBizCalc(),
                            medicamentVar.getTurnType()
                    ), 1107);
                    break;
                default:
                    startActivityForResult(AddMedicament.createIntent(mActivity,
                            new Data()
                                    .setNewAddition(newAddition)
                                    .setRecipeType(medicamentVar.getIntRecipeType())
                                    .setPatientId(medicamentVar.getTargetId())
                                    .setDosageForm(medicamentVar.getDosageId())
                                    .setPharmacy(selectedItem.getSelPharmacy())
                                    .setTotalDose((medicamentVar.getIntRecipeType() == 6) ?
                                            1 :
                                            ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
                                    .setFromChannelId(fromChannel.getFrom_channel_id())
                                    .setMedicineListData(medicineListData)
                                    .setImportCommonAndHistory(importCommonAndHistory)
                                    .setAreaId(mAreaId)
                                    .setAddressAreaId(CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId))
                                    .setMatch_method(matchMethod)
                                    .setTagCache(generalRecipeTagCache)
                                    .setUserId(userId)
                                    .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                                    .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                                    .setAgreementRecipe(false)
                                    .setTurnType(medicamentVar.getTurnType())
                                    .setMedicineVarietyDesc(medicamentVar.getMedicineVarietyDesc())
                                    .setFromAi(true)
                    ), 1107);
            }
        }
    }

    /**
     * Applies a picker result: tag cache, usage, diet, notes, remark, area, the medicine list,
     * dosage form and pharmacy. A null intent changes nothing.
     */
    private void dealIntentResult(Intent data) {
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // && binds tighter than ||, so this reads as (1 to 6) or 11. Those types keep a double
            // tag cache, while types 7 and 10 keep an int one. Both default to 1 when the extra is
            // absent.
            if (medicamentVar.getIntRecipeType() >= 1
                    && medicamentVar.getIntRecipeType() <= 6
                    || medicamentVar.getIntRecipeType() == 11) {
                generalRecipeTagCache = bundle.getDouble("tagCache", 1);
            }
            if (medicamentVar.getIntRecipeType() == 7
                    || medicamentVar.getIntRecipeType() == 10) {
                chnRecipeTagCache = bundle.getInt("tagCache", 1);
            }

            String takeTime = bundle.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }
            String takeMethod = bundle.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                // Comma-separated methods become a mutable list, for example "a,b" becomes
                // ["a","b"].
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            String notes = bundle.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Joins doc note, take time and comma-joined take methods, skipping empty parts. For
            // example "A", "" and ["x","y"] give "A,x,y".
            setDocNoteAndText(selectedItem.getSelDocNote(),
                    ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(),
                            selectedItem.getSelTakeTime(),
                            ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)
                    ), s -> !s.isEmpty(), s -> s));

            String pharmacyRemark = bundle.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) setPharmacyRemark(pharmacyRemark);

            // Bundle.getInt returns 0 when "areaId" is missing, so a result without it resets the
            // area id.
            mAreaId = bundle.getInt("areaId");
        }

        List<MedicineSelectedUnit> selectedMedicineList = new ArrayList<>();
        try {
            selectedMedicineList = ConvertUtils.getGson()
                    .fromJson(((String) DataHolder.getInstance().getData("addMedicineList")),
                            new TypeToken<List<MedicineSelectedUnit>>() {
                            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            selectedMedicineList = CommonUtil.formatList(selectedMedicineList);
            // Cleared even when parsing fails, so a later result never re-reads a stale list.
            // formatList leaves the empty list from above when parsing fails.
            DataHolder.getInstance().setData("addMedicineList", null);
        }

        StringBuilder howToTake = new StringBuilder();
        if (medicamentVar.getIntRecipeType() == 10) {
            for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                if (CollectionUtils.isNotEmpty(medicineSelectedUnit.getIndicationChooseList())) {
                    StringBuilder selectIndication = new StringBuilder();
                    for (String indication : medicineSelectedUnit.getIndicationChooseList()) {
                        // Every indication keeps a trailing ";", so ["a","b"] becomes "a;b;".
                        selectIndication.append(indication).append(";");
                    }
                    if (selectIndication.length() > 0) {
                        medicineSelectedUnit.setMedicine_indication(selectIndication.toString());
                    }
                }
                if (!TextUtils.isEmpty(medicineSelectedUnit.getMedicine_method())) {
                    // Each medicine adds "name：method；", so two medicines give "a：m1；b：m2；".
                    howToTake.append(String.format("%s：%s；", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getMedicine_method()));
                }
            }
        } else if (medicamentVar.getIntRecipeType() == 7
                || medicamentVar.getIntRecipeType() == 8) {
            for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                if (!TextUtils.isEmpty(medicineSelectedUnit.getMedicine_method())) {
                    howToTake.append(String.format("%s：%s；", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getMedicine_method()));
                }
            }
        }
        // Types 7, 8 and 10 always overwrite the usage text, even with an empty string when no
        // medicine has a method. Type 9 is left untouched.
        if (medicamentVar.isOneOf(7, 8, 10)) {
            updateHowToTake(howToTake.toString());
        }

        // The list is refilled in place, so anything holding this list sees the new contents.
        medicineListData.clear();
        medicineListData.addAll(selectedMedicineList);

        int dosageForm = data.getIntExtra("dosageForm", -1);
        // Only a positive dosage form replaces the current one; a missing extra gives -1 and keeps
        // it.
        if (dosageForm > 0) medicamentVar.setDosageId(dosageForm);
        CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean)
                data.getSerializableExtra("curPharmacy");
        // Without a returned pharmacy the medicine list is still replaced, but pharmacy, dosage
        // and usage updates are skipped.
        if (curPharmacy == null) return;
        // This must be computed before setSelPharmacy below, because it compares the previously
        // selected pharmacy id with the returned one; it is false when nothing was selected
        // before.
        boolean checkPharmacy = selectedItem.getSelPharmacy() != null
                && selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id();

        // The stored pharmacy is a new object built from the listed fields. Usage is read further
        // down from curPharmacy itself.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                curPharmacy.getPharmacy_id(),
                curPharmacy.getName(),
                curPharmacy.getPrice(),
                curPharmacy.getMedicine_price(),
                curPharmacy.getProcess_price(),
                curPharmacy.getTotal_price(),
                curPharmacy.getDosage_form(),
                curPharmacy.getDosage_form_specs()));

        dosageFormSelection(true, false, checkPharmacy, true);
        // The pharmacy is shown at once with the local list. If there are medicines, it is shown
        // again once the server returns the list re-matched to this pharmacy.
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), selectedMedicineList);

        // An empty selection sends no re-match request.
        if (!selectedMedicineList.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity,
                            UserConfig.getUserSessionId(),
                            medicamentVar.getRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            getMedicinesJson(),
                            matchMethod, 2, 2, resp -> {
                                List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                                setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp,
                                        new ResultCallback.ResultCallbackWithFailMsg() {
                                            @Override
                                            public void success(Object t) {
                                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                                            }

                                            @Override
                                            public void fail(String msg) {
                                            }
                                        });
                            });
        }

        //设置用法用量
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
        // The daily dose is written to the dose field only for non-patent types. A missing or
        // non-positive daily dose resets the available days with -1 for every type.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                if (medicamentComponent != null) medicamentComponent.getEtDoseStandard().setText(usage.getDaily_dose() + "");
            }

        } else {
            setAvailableDays(-1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1107:
                    dealIntentResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void notifyAdapterDataSetChanged() {
        // Types 1 to 6 and 11 use the general adapter, and 7 to 10 use the patent adapter. Any
        // other type refreshes nothing.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
            return;
        }
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            return;
        }
    }

    /**
     * With zero set, an empty field reads as "0" so integer parsing gets a number.
     */
    private String getTextContent(TextView text, boolean zero) {
        String result = ConvertUtils.getString(text);
        return (zero && TextUtils.isEmpty(result)) ? "0" : result;
    }

    /**
     * Reads the pharmacy id directly, so a selected pharmacy object must already be present.
     */
    private boolean hasSelectedPharmacy() {
        if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

	private void refreshMedicinePeripherals() {
		// Both sums are reset first so that repeated refreshes do not accumulate weights from
		// earlier calls.
		singleMedicineWeight = 0;
		fullMedicineWeight = 0;
		int medicinesCount = medicineListData.size();
		// Both hints are hidden first so the switch shows at most one of them. Types not listed,
		// such as 2, show neither.
		UiUtils.setVisibility(viewNullWhite, GONE);
		UiUtils.setVisibility(tvAddMedicinesIntroduction, GONE);

		switch (medicamentVar.getIntRecipeType()) {
			case 1:
			case 8:
			case 11:
				UiUtils.setVisibility(viewNullWhite, medicinesCount > 0 ? GONE : VISIBLE);
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				UiUtils.setVisibility(tvAddMedicinesIntroduction, medicinesCount > 0 ? GONE : VISIBLE);
				List<BaseResponse> responseList3456 = Arrays.asList(
						new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
						new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
						new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
						new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
						);
				// The result is checked against -1, so a type with no matching status gets empty
				// text instead of an index error.
				int dx_title = ConvertUtils.contains(responseList3456, medicamentVar.getIntRecipeType(), (e, i) -> e.getStatus().equals(String.valueOf(i)));

				tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
				tvAddMedicinesIntroduction.setText(dx_title != -1 ? responseList3456.get(dx_title).getMessage() : "");

				break;
			case 7:
			case 9:
			case 10:
				UiUtils.setVisibility(tvAddMedicinesIntroduction, medicinesCount > 0 ? GONE : VISIBLE);

				List<BaseResponse> responseList7910 = Arrays.asList(
						new BaseResponse("7", "成药处方最多添加5种药材"),
						new BaseResponse("9", "外治项目需到店治疗"),
						new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : "")
						);
				int dx_title_2 = ConvertUtils.contains(responseList7910, medicamentVar.getIntRecipeType(), (e, i) -> e.getStatus().equals(String.valueOf(i)));  // 使用lambda表达式来比较两个对象

				tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
				tvAddMedicinesIntroduction.setText(dx_title_2 != -1 ? responseList7910.get(dx_title_2).getMessage() : "");

				break;
		}
		if (medicinesCount > 0) {
			for (MedicineSelectedUnit item : medicineListData) {
				String str_weight = item.getWeightRegardlessOfStd();
				// Items with an empty weight string add nothing to the sum.
				if (!str_weight.isEmpty()) {
					singleMedicineWeight += ConvertUtils.getDouble(str_weight);
				}
			}
			DecimalFormat decimalFormat = new DecimalFormat("#.##");

			// Types 6 to 10 count the weight once. Other types multiply by the total dose field,
			// and use 1 while the component is unbound. Example: items of 10, 12.5 and 8 make
			// 30.5; with a dose of 7 the full weight is 213.5.
			int multi =!medicamentVar.isOneOf(6,7,8,9,10)
			&& medicamentComponent != null
					? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
			// The weight is rounded to at most two decimals and parsed back, so a product like
			// 213.456 is stored as 213.46.
			fullMedicineWeight = ConvertUtils.getDouble(decimalFormat.format(singleMedicineWeight * multi));
			// Types not listed in either group leave both lists' visibility unchanged.
			switch (medicamentVar.getRecipeType()) {
				case "1":
				case "2":
				case "3":
				case "4":
				case "5":
				case "6":
				case "11":
					if (rvListMedicines != null) {
						UiUtils.setVisibility(rvListMedicines, VISIBLE);
					}
					if (rvChnPatentMed != null) {
						UiUtils.setVisibility(rvChnPatentMed, GONE);
					}
					break;
				case "7":
				case "8":
				case "9":
				case "10":
					if (rvListMedicines != null) {
						UiUtils.setVisibility(rvListMedicines, GONE);
					}
					if (rvChnPatentMed != null) {
						UiUtils.setVisibility(rvChnPatentMed, VISIBLE);
					}
					break;
			}
		} else {
			if (rvListMedicines != null) {
				UiUtils.setVisibility(rvListMedicines, GONE);
			}
			if (chnPatentMedAdpt != null) {
				chnPatentMedAdpt.notifyDataSetChanged();
			}
			if (rvChnPatentMed != null) {
				UiUtils.setVisibility(rvChnPatentMed, GONE);
			}
		}
		int fullMedicineWeightNum = (int)fullMedicineWeight;
		if(tvMedicineTotalWeight!=null){
			// Whole values are shown without a decimal part, so 214.0 displays as "214" while
			// 213.46 keeps its decimals.
			if(fullMedicineWeight == fullMedicineWeightNum){
				tvMedicineTotalWeight.setText(medicinesCount > 0 ? String.valueOf(fullMedicineWeightNum) : "0");
			} else {
				tvMedicineTotalWeight.setText(medicinesCount > 0 ? String.valueOf(fullMedicineWeight) : "0");
			}
		}
		String medicinesNum = medicinesCount > 0 ? String.format("%s", medicinesCount) : "0";
		if (tvMedicineNum != null) {
			tvMedicineNum.setText(medicinesNum);
		}
		if (tvChnPatentMedicineNum != null) {
			tvChnPatentMedicineNum.setText(medicinesNum);
		}
		if (tvAdjustMedicines != null) {
			if (medicamentVar.getIntRecipeType() == 9) {
				tvAdjustMedicines.setText(medicinesCount > 0 ? "修改项目" : "添加项目");
			} else {
				tvAdjustMedicines.setText(medicinesCount > 0 ? "编辑药材" : "添加药材");

			}
		}
	}

	// 请求药房价格，刷新药房信息、所选药房、服务费及总价
	private void refreshPharmacyPrice(boolean refreshServiceFeeForRecipe, CalculatePricesResult.PharmacyListBean.DataBean dataBean) {
		if (medicamentComponent == null) {
			return;
		}

		// The pharmacy price request is skipped while the dose field is empty, zero or negative.
		// Types 6 to 10 always request with a count of 1.
		final int num = medicamentVar.isOneOf(6,7,8,9,10)
				? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
		if (num <= 0) {
			return;
		}
		Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
				dataBean.getPharmacy_id(), num, fromChannel.getFrom_channel_id(), getMedicinesJson(),
				ConvertUtils.getDouble(globeMedDiscountRate), o -> {

					PharmacyPriceResp.PharmacyBean netData = ((PharmacyPriceResp) o).getPharmacy();
					String pharmacyNameOrDesc = netData.getDesc();
					// 视图已解绑（如页面已退出）时直接返回
					if (ivPharmacyNoticeIcon == null) {
						return;
					}

					if (tvCurSelPharmacyName != null) {
						// An empty description is treated as no pharmacy selected, even when a
						// name is returned.
						tvCurSelPharmacyName.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "请选择药房" : netData.getName());
					}

					if (tvCurSelRecipeTypeName != null) {
						tvCurSelRecipeTypeName.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
					}

					if (ivCurSelPharmacyDot != null) {
						ivCurSelPharmacyDot.setVisibility(TextUtils.isEmpty(pharmacyNameOrDesc) ? GONE : VISIBLE);
					}

					if (tvPharmacyInfo != null) {
						if (medicamentVar.getIntRecipeType() == 9) {
							tvPharmacyInfo.setText(netData.getAddress());
						} else {
							// Medicine price times the global discount rate, for example 100 × 0.9
							// = 90.
							double totalPrice1 = CommonUtil.nonNullCall(netData, 0.0, bean -> ConvertUtils.getDouble(bean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
							tvPharmacyInfo.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "选择药房后即可查看服务或价格" : netData.getDesc_type() == 2 ? String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), netData.getProcess_price()) : netData.getDesc());
						}
					}

					String notice = netData.getPharmacy_notice();
					ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(notice) ? GONE : VISIBLE);
					tvPharmacyNotice.setVisibility(TextUtils.isEmpty(notice) ? GONE : VISIBLE);
					if (!TextUtils.isEmpty(notice)) {
						tvPharmacyNotice.setText(notice);
					}
					// 选择信息更新其实是在这里
					selectedItem.setSelPharmacy(TextUtils.isEmpty(pharmacyNameOrDesc) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>()) : new CalculatePricesResult.PharmacyListBean.DataBean(netData.getPharmacy_id(), netData.getName(), netData.getPrice(), netData.getMedicine_price(), netData.getProcess_price(), netData.getTotal_price(), dataBean.getDosage_form(), dataBean.getDosage_form_specs(), medicamentVar.getIntRecipeType() == 9 ? netData.getAddress() : pharmacyNameOrDesc));
					if (onCompleteCallback != null) {
						onCompleteCallback.onComplete("PharmacyUpdated");
					}
					// 更新服务费及其选项
					refreshServiceFee(refreshServiceFeeForRecipe, netData);
					updateDiscountAndTotalAmount();
				});
	}

	/**
	 * This runs only when showServiceFee is set. doctorServiceMoneySetByUser uses >0 for a user
	 * amount, -1 for an explicit zero and 0 for not set.
	 */
	protected void refreshServiceFee(boolean ReChangeDoctorServiceFee, PharmacyPriceResp.PharmacyBean netData) {
		if (showServiceFee) {
			sysDefaultDoctorServiceMoney = netData.getDoctor_service_money();
			if (ReChangeDoctorServiceFee) {
				// 切换处方自动使用系统默认值，即此时需要做销售金额折扣处理
				doctorServiceMoney = sysDefaultDoctorServiceMoney;
				doctorServiceMoneySetByUser = 0;
				setDoctorMoneyReduction();
			} else {
				// 接口刷新价格则取成员变量，反之用系统默认；
				if (doctorServiceMoneySetByUser > 0) {
					// 用户操作过数据优先使用用户操作数据
					doctorServiceMoney = doctorServiceMoneySetByUser;
				} else if (doctorServiceMoneySetByUser == -1) {
					// 用户明确设置为不收服务费
					doctorServiceMoney = 0;
				} else {
					// 用户未操作服务费，使用默认兜底
					doctorServiceMoney = netData.getDoctor_service_money();
				}
				setDoctorMoneyReduction();
			}
			// The fee options are regenerated around the fee just chosen.
			serviceMoneyOptions = netData.generateService_money_options(doctorServiceMoney);
		}
	}

	// 获取选择的服务费金额比默认服务费类型金额低多少
	private int getDoctorMoneyReduction() {
		// The result is positive when the chosen fee is below the default (default 30, chosen 20
		// gives 10) and negative when it is above.
		return sysDefaultDoctorServiceMoney - doctorServiceMoney;
	}

	protected void updateDiscountAndTotalAmount() {

		CalculatePricesResult.PharmacyListBean.DataBean dataBean = selectedItem.getSelPharmacy();
		// An empty bean stands in for a missing selection so the price calculation below can still
		// run.
		if (dataBean == null) {
			dataBean = new CalculatePricesResult.PharmacyListBean.DataBean();
		}

		double totalPrice1 = CommonUtil.nonNullCall(dataBean, 0.0, bean -> ConvertUtils.getDouble(bean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
		if (tvMedicamentTotalAmount != null) {
			// 选择药材的总价金额
			double MedicamentDiscount = ConvertUtils.getDouble(totalPrice1 * medicamentVar.getDiscountBean().getRate(), 3);
			String totalAmount = ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(dataBean.getProcess_price()) - MedicamentDiscount + getDoctorServiceMoneyForBizCalc(), 2);
			// The total is only posted as an event here. The bottom view is written through
			// updateShowTotalAmount.
			RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_price_change", recipeTypeInfo, recipeTypeList, totalAmount, recipeAddress));
		}

		//    不同的价格接口版本, 方案费弹框显示的加工费也不一样
		if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
			tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), dataBean.getProcess_price()));
		}
	}

	/**
	 * 更新buttom价格
	 */
	public void updateShowTotalAmount(String showPrice) {
		if (tvMedicamentTotalAmount != null) {
			tvMedicamentTotalAmount.setText(showPrice);
		}
	}

	/**
	 * 根据服务费店铺设置，获取应该传递给接口的服务费。（如果存店铺设置是不享受服务费，则传0）
	 */
	private int getDoctorServiceMoneyForBizCalc() {
		// A channel id above 0 marks an internal pharmacy. A fee-enabled value of 2 then removes
		// the service fee from all price figures.
		boolean isInternalPharmacy = fromChannel.getFrom_channel_id() > 0;
		boolean internalPharmacyNotGainFeeService = fromChannel.getDoctor_service_money_enabled() == 2;
		if (isInternalPharmacy && internalPharmacyNotGainFeeService) {
			return 0;
		}
		return showServiceFee ? doctorServiceMoney : 0;
	}




    /**
     * Used only for recipe types 4, 5 and 6 (丸, 粉, 膏). It fills the total days and the yield line
     * from the yield rates, the medicine weight and the dose fields. It does nothing until
     * medicamentComponent exists.
     */
    private void setAvailableDays(int totalDays) {
        if (medicamentComponent == null) return;

        if (medicamentVar.isOneOf(4, 5, 6)) {
            String dosePerDay = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String dosePerDose = getTextContent(medicamentComponent.getEtDoseStandard(), true);
            double rateMin = yield == null ? 0.0 : yield.getYield_rate();
            double rateMax = yield == null ? 0.0 : yield.getYield_rate_max();
            double rateDefault = yield == null ? 0.0 : yield.getYield_rate_default();

            boolean fullRateRange = rateMin > 0 && rateMax > 0;
            // True when exactly one of the minimum and maximum yield rates is positive; the
            // default rate is not considered here.
            boolean onlyOneRate = !(rateMin > 0) ^ !(rateMax > 0);
            boolean onlyOneDefaultRate = rateDefault > 0;
            boolean noneRate = rateMin <= 0 && rateMax <= 0 && rateDefault <= 0;
            boolean onlyOneMaxRate = rateMin <= 0 && rateMax > 0;


            // A zero rate counts as 1, so the whole medicine weight is used. Example: 300 g at a
            // 0.8 rate gives 240 g, and at rate 0 gives 300 g. Only exactly zero is replaced; a
            // negative rate is multiplied as it stands.
            double medsWeightRateMin = fullMedicineWeight * (rateMin == 0 ? 1 : rateMin);
            double medsWeightRateMax = fullMedicineWeight * (rateMax == 0 ? 1 : rateMax);
            double medsWeightRateDefault = fullMedicineWeight * (rateDefault == 0 ? 1 : rateDefault);
            int maxRateDays = calcDays(medsWeightRateMax, dosePerDay, dosePerDose);
            int minRateDays = calcDays(medsWeightRateMin, dosePerDay, dosePerDose);
            int defaultRateDays = calcDays(medsWeightRateDefault, dosePerDay, dosePerDose);


            int daysToSet = totalDays;
            // -2: keep the current days, -1: derive the days from the yield rates
            if (totalDays != -2) {
                switch (totalDays) {
                    case -1:
                        // The default rate wins when it is set. Otherwise the maximum rate is used
                        // when only the maximum is set, and the minimum rate in every other case.
                        // With no rates at all this is the whole weight divided by the daily
                        // amount.
                        daysToSet = onlyOneDefaultRate ? defaultRateDays : onlyOneMaxRate ? maxRateDays : minRateDays;
                        break;
                }
                // The days field is written before the texts below are built, because they read
                // the total days back from this field.
                medicamentComponent.getEtTotalDays().setText(String.valueOf(daysToSet));
            }

            // The loss line stays visible whenever any of the three rates is positive.
            medicamentComponent.getTvMedicinesLoss().setVisibility(noneRate ? View.GONE : View.VISIBLE);
            if (!noneRate) {
                // Only one of the two rates is positive here, so the larger one is the rate to
                // show. The weight picked on the next line follows the same rule.
                double onlyOneRateTmp = Math.max(rateMin, rateMax);
                double onlyOneMedicineWeightRate = rateMax > rateMin ? medsWeightRateMax : medsWeightRateMin;
                String displayContent = "";
                switch (medicamentVar.getIntRecipeType()) {
                    case 4: // 丸
                        // The actual output is doses per day × grams per dose × total days, for
                        // example 3 × 10 × 8 = 240 g. The %% prints a literal percent sign.
                        displayContent = String.format("根据用药天数，实际出丸<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));

                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出丸") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出丸") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出丸"));
                        break;
                    case 5: // 粉
                        displayContent = String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出粉") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出粉") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出粉"));
                        break;
                    case 6: // 膏
                        displayContent = String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出膏") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出膏") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出膏"));
                        break;
                }

            }
        }
    }

    private Spanned setSingleYieldRate(String displayContent, double rateMin, double medicamentTotalWeightRateMax, String str) {
        // The first rate parameter is the one shown, whatever its name. It is shown as a truncated
        // percentage, so 0.5 shows as 50. The weight is rounded to whole grams. Html.fromHtml
        // turns the font tags into coloured spans.
        displayContent = displayContent + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)", str, (int) (rateMin * 100), str, Math.round(medicamentTotalWeightRateMax));
        return Html.fromHtml(displayContent);
    }

    private Spanned setYieldRateRange(String displayContent, double rateMin, double rateMax, double medicamentTotalWeightRateMin, double medicamentTotalWeightRateMax, String str) {
        // Same as the single-rate text, but shows the rate range and the weight range, for example
        // 50-80% and 150~240 g.
        displayContent = displayContent + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)", str, (int) (rateMin * 100), (int) (rateMax * 100), str, Math.round(medicamentTotalWeightRateMin), Math.round(medicamentTotalWeightRateMax));
        return Html.fromHtml(displayContent);
    }

    private int calcDays(double medsWeightRate, String dosePerDay, String dosePerDose) {
        // Gives the whole days covered by the weight, never fewer than 1. Example: 240 g with 3
        // doses a day of 10 g gives floor(240 / 30) = 8 days.
        int dailyAmount = ConvertUtils.getInt(dosePerDay) * ConvertUtils.getInt(dosePerDose);
        if (dailyAmount <= 0) return 1;
        return Math.max((int) Math.floor(medsWeightRate / dailyAmount), 1);

    }


    /**
     * Builds the full recipe from the current field and view state. Types 7 to 10 send 0 for daily
     * dose and daily count, types 6 to 10 count as one dose, and only types 4 to 6 send days.
     */
    public OnlineRecipeDetailsResp getAllData() {

        OnlineRecipeDetailsResp onlineRecipeDetailsResp = new OnlineRecipeDetailsResp();

        //用药天数
        int totalDays = (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)) : 0;

        //饮片总重量 × 剂数
        String totalWeight = new DecimalFormat("0.0").format(singleMedicineWeight * ((medicamentVar.isOneOf(6, 7, 8, 9, 10) ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))));
        int dailyDose = medicamentVar.isOneOf(7, 8, 9, 10) ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));

        //所选药房
        CalculatePricesResult.PharmacyListBean.DataBean odFee = selectedItem.getSelPharmacy();
        // An empty pharmacy bean stands in when none is selected, so the pharmacy fields below can
        // be read from odFee without null checks.
        if (odFee == null) {
            odFee = new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        // 复诊/随访的默认天数：丸、粉、膏取用药天数，其余取剂数
        String revisitDays = medicamentVar.isOneOf(7, 8, 9, 10) ? "0"
                : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6
                        ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        double discountedMedPrice = CommonUtil.nonNullCall(odFee, 0.0, dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);

        double totalDiscountMoney = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * discountedMedPrice, 3);

        CaseInfo caseInfoBean = new CaseInfo()
                .setInquiry_id(medicamentVar.getInquiryId())
                .setIs_common(!frequentMedName.isEmpty() ? 1 : 2)
                .setCommonName(frequentMedName)
                .setDoctor_id("")
                .setSave_time(System.currentTimeMillis());
        onlineRecipeDetailsResp.setCaseInfo(caseInfoBean);

        // Total = discounted medicine price + consultation fee + process price − discount + doctor
        // service money. Example: 100 × 0.9 = 90, with a discount of 9, a fee of 20 and a process
        // price of 15, gives 116.
        double totalPriceAI = ConvertUtils.getDouble(discountedMedPrice + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(odFee.getProcess_price()) - totalDiscountMoney + getDoctorServiceMoneyForBizCalc(), 2);
        // Traced_at falls back to half the revisit days plus one when tracedAt is 0, using integer
        // division: 14 gives 8, 7 gives 4, and empty gives 1. Revisited_at uses revisitedAt only
        // when revisitAtSetByUser is positive. The address comes from anyRecipeModeAddress when
        // collectionId is positive. Add-photo placeholders are filtered out of both image lists.
        PrescriptionBean prescription = new PrescriptionBean()
                .setVisit_id(params.getVisit_id())
                .setDraftId(draftId)
                .setAi_pre_id(restoreRecipe == null ? 0 : restoreRecipe.getAi_pre_id())
                .setRecipe_type(medicamentVar.getRecipeType())
                .setPatient_id(medicamentVar.getTargetId())
                .setName(modulePatientInfo.getRequestName())
                .setSex(modulePatientInfo.getRequestSex())
                .setAge(modulePatientInfo.getFullAgeText())
                .setMobile(modulePatientInfo.getRequestMobile())
                .setComplaint(modulePatientInfo.getRequestComplaint())
                .setNotes(selectedItem.getSelDocNote())
                .setNum(getNum())
                .setDays(totalDays)
                .setTake_method(
                        ConvertUtils.toStrWithoutLastComma(
                                ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")
                        )
                )
                .setMedicine_num(medicineListData.size())
                .setMedicine_weight(String.valueOf(singleMedicineWeight))
                .setTake_time(selectedItem.getSelTakeTime())
                .setDaily_num(getDailyNum())
                .setDaily_dose(dailyDose)
                .setPharmacy_id(selectedItem.getSelPharmacy().getPharmacy_id())
                .setTurn_type(medicamentVar.getTurnType())
                .setIs_merged(String.valueOf(isMergeFee))
                .setIs_visible(String.valueOf(isPreDtlsPatientReadable))
                .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))
                .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitDays)
                .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? revisitedAt : revisitDays))
                .setTraced_at(String.valueOf(tracedAt == 0 ? ((revisitDays.isEmpty() ? 0 : ConvertUtils.getInt(revisitDays)) / 2 + 1) : tracedAt))
                .setMedicine_pack(medicamentVar.getSelDosageName())
                .setId(restoreRecipeId)
                .setPage_type(3)
                .setDoctor_name(UserConfig.getUserName())
                .setDosage_form(medicamentVar.getDosageId())
                .setTotal_weight(totalWeight)
                .setPharmacy(new PrescriptionBean.PharmacyBean()
                        .setName(odFee.getName())
                        .setProcess_price(odFee.getProcess_price())
                        .setMedicine_price(odFee.getMedicine_price())
                        .setConsultation_fee(selectedItem.getSelFee(fromChannel))
                        .setTotal_price(String.valueOf(totalPriceAI))
                        .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)
                        .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                        .setDiscount(String.valueOf(totalDiscountMoney))
                        .setAddress(odFee.getDesc()))
                .setIngredients(accessoriesList)
                .setMedicine(medicineListData)
                .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)
                .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))
                .setDoctor_service_money(getDoctorServiceMoneyForBizCalc())
                .setDisease(modulePatientInfo.getRequestDisease())
                .setSpec(medicamentVar.getSelDosageSpec())
                .setClassical_recipe_id(classicalRecipeId)
                .setDaily_days(dailyDaysId)
                .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")
                .setTake_mode(selectedItem.getSelTakeMode())
                .setTake_mode_str(selectedItem.getSelTakeModeStr())
                .setDisease_desc(modulePatientInfo.getChiefComplaintContent())
                .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages()
                        , (tempImg, i) -> !tempImg.isAddPhoto()))
                .setArea_id(mAreaId)
                .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())
                .setBuy_only_once(selectedPurchaseNum)
                .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)
                .setDisease_course_id(diseaseCourseId)
                .setDoctor_service_discount(getDoctorMoneyReduction())
                .setType(restoreRecipe != null ? restoreRecipe.getType() : "0")
                .setHas_diabetes(hasDiabetes)
                .setRecipe_address(
                        collectionId > 0 ? anyRecipeModeAddress : recipeAddress
                )
                .setUser_id(mOptions != null ? mOptions.getUser_id() : "")
                .setMed_discount_rate(globeMedDiscountRate)
                .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())
                .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages()
                        , (tempImg, i) -> !tempImg.isAddPhoto()))
                .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)
                .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)
                .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis());
        onlineRecipeDetailsResp.setPrescription(prescription);

        return onlineRecipeDetailsResp;
    }


    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));

    }

    private int getNum() {
        // Types 6 to 10 always count as a single dose. This matches the multiplier used for
        // totalWeight in getAllData.
        return medicamentVar.isNot(6, 7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }


    /**
     * Only records the flag; nothing is closed or saved here.
     */
    private void finishPage(boolean saveLocalDraft) {
        this.saveLocalDraft = saveLocalDraft;
    }


    /**
     * Removes both cached entries for the current patient, recipe type and turn type, so a
     * reopened page does not restore this recipe.
     */
    private void deleteLocalDraft() {
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

    /**
     * Returns -1 when every check passes, 0 for a diagnosis-section error, 1 for a recipe-section
     * error and 2 when either component is null. The checks run in page order and stop at the
     * first failure, so only one toast shows.
     */
    public int checkPageInfo(NestedScrollView nsl_root_content, ModulePatientInfoAi modulePatientInfo, CpdMedVar medicamentVar, MedicamentComponent medicamentComponent, List<MedicineSelectedUnit> medicinePlanData, CpdMedVar.SelectedItemCache selectedItem, List<MedicineSelectedUnit> medicineListData, List<IngredientsBean> accessoriesList) {
        if (modulePatientInfo == null || medicamentComponent == null) {
            return 2;
        }
        if (modulePatientInfo.getRequestName().isEmpty()){
            ToastUtil.showToast("患者姓名不能为空");
            return 0;
        }
        if (modulePatientInfo.getRequestSex().isEmpty()){
            ToastUtil.showToast("患者性别不能为空");
            return 0;
        }
        if (modulePatientInfo.getPatientAgeNum().isEmpty() || modulePatientInfo.getPatientAgeUnit().isEmpty()){
            ToastUtil.showToast("患者年龄不能为空");
            return 0;
        }
        // The numeric check runs before getInt, so the age parse only sees accepted input; "0"
        // passes here and is rejected just below.
        if(!ConvertUtils.isNumeric(modulePatientInfo.getPatientAgeNum())) {
            ToastUtil.showToast("患者年龄只能为整数");
            return 0;
        }
        int patientAge = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());// 患者年龄
        if (patientAge <= 0) {
            ToastUtil.showToast("患者年龄不能为0");
            return 0;
        }
        // A phone number is required only for turn type 1, and only when not editing again.
        if (medicamentVar.getTurnType() == 1) {
           if (!medicamentVar.isEditAgain()) {
               String etCustomerPhone = modulePatientInfo.getRequestMobile();
               if (TextUtils.isEmpty(etCustomerPhone)) {
                   ToastUtil.showToast("电话转方时患者电话不能为空");
                   return 0;
               }else if (!ConvertUtils.checkPhoneNumber(etCustomerPhone)) {
                   ToastUtil.showToast("电话号码格式不正确");
                   return 0;
               }
           }
        }
        if (modulePatientInfo.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return 0;
        }
        if (modulePatientInfo.getRequestDisease().isEmpty()) {
            ToastUtil.showToast("请填写中医证型");
            return 0;
        }
        // Saving passes medicineListData here, so an empty medicine list stops the save.
        if (CollectionUtils.isEmpty(medicinePlanData)) {
            ToastUtil.showToast("您还没有定制方案!");
            return 1;
        }
        // Types 1 to 6 need daily dosage and dose standard; only types 1 to 5 also need a total
        // dose count. Empty fields are read as "0" for the number check, so they fail "must be
        // greater than 0".
        if (medicamentVar.getIntRecipeType() > 0 && medicamentVar.getIntRecipeType() <= 6) {
            if (medicamentVar.getIntRecipeType() < 6) {
                if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return 1;
                } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                    ToastUtil.showToast("药材剂数必须大于0");
                    return 1;
                }
            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return 1;
            } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDosagePerday(), true)) <= 0) {
                ToastUtil.showToast("每日用量必须大于0");
                return 1;
            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return 1;
            } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDoseStandard(), true)) <= 0) {
                ToastUtil.showToast("服用规格必须大于0");
                return 1;
            }
        }
        // Types 3 and 5 need no dosage form.
        if(medicamentVar.getIntRecipeType() != 3 && medicamentVar.getIntRecipeType() != 5) {
            if (medicamentVar.getDosageId() <= 0) {
                ToastUtil.showToast("请选择方案剂型");
                return 1;
            }
        }
        if (selectedItem.getSelPharmacy() == null || selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return 1;
        }
        // 	辅料未添加
        if((medicamentVar.getIntRecipeType() == 6)){
            if (accessoriesList == null || accessoriesList.size() == 0) {
                ToastUtil.showToast("膏方必须添加辅料");
                return 1;
            }
        }

        // Lacking medicines are reported before dose-format errors, and only the first one found
        // is named.
        for (MedicineSelectedUnit medicine : medicineListData) {
            if (medicine.getIs_lack() == 1) {
                UiUtils.showToast(String.format("该药房缺少%s", medicine.getMedicine_name()));
                return 1;
            }
        }
        for(MedicineSelectedUnit medicine: medicineListData){
            // Only unit "g" allows a decimal dose; for example "1.5" in any other unit is
            // rejected.
            if (medicine.getOriginalDose().contains(".") && !medicine.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s单位为%s，剂量须为整数",medicine.getMedicine_name(), medicine.getUnit()));
                return 1;
            }
        }
        return -1;
    }

    // zeroIfEmpty 为 true 时，空内容按 "0" 返回
    private String getTxt(TextView et, boolean zeroIfEmpty){
        String str = ConvertUtils.getString(et);
        if(zeroIfEmpty && TextUtils.isEmpty(str)){
            str = "0";
        }
        return  str;
    }

    /**
     * isSave chooses between checkRecipe and checkDoctorSign once every check has passed.
     */
    private void saveData(boolean isSave) {
        if (medicamentComponent != null && modulePatientInfo != null) {
            int ckResult = checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar, medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList);
            if (ckResult == -1) {
                OnlineRecipeDetailsResp onlineRecipeDetailsResp = getAllData();

                // A weight above max_weight, read as an int, blocks saving outright; for example
                // max "30" with weight 30.5 is rejected. No signature can get past this.
                for(int i = 0; i < medicineListData.size(); i++){
                    MedicineSelectedUnit selectedItem = medicineListData.get(i);
                    double medicineWeight = ConvertUtils.getDouble(selectedItem.getOriginalWeight());
                    if(medicineWeight > ConvertUtils.getInt(selectedItem.getMax_weight())){
                        UiUtils.showToast(String.format("%s最大用量为%s%s", selectedItem.getMedicine_name(), selectedItem.getMax_weight(), selectedItem.getUnit()));
                        notifyScrollToRecipeMedicine();
                        return;
                    }
                }

                // Over limit means not lacking, not yet signed, above limit_weight and at most
                // max_weight. Heavier items were already rejected above. The dialog edits the
                // converted items, and medicineListData changes only when bulk sign writes them
                // back.
                List<MedicineSelectedUnit> overLimitMedicines = ConvertUtils.convertList(ConvertUtils.filterList(medicineListData, (t, pos) -> {
                    double medicineWeight = ConvertUtils.getDouble(t.getOriginalWeight());
                    return t.getIs_lack() != 1 && t.getDoctor_sign().isEmpty() && medicineWeight > t.getLimit_weight() && medicineWeight <= ConvertUtils.getInt(t.getMax_weight());
                }), MedicineSelectedUnit::clone);
                if(overLimitMedicines.size() > 0){
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomTransDialog)
                            .setContentViewId(R.layout.layout_over_limit_medicines)
                            .setRelativeWidthDistance(true)
                            .setBottomWindow(true)
                            .setOutsideClickable(true)
                            .customEvent((dialog) -> {
                                // A new keyboard is created each time the dialog opens and is
                                // released on dismiss.
                                safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(), UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place), R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, llRootView, null);
                                safeBulkSignKeyboard.setOnKeyboardActionListener((primaryCode -> {
                                    // Key code 100861 hides both the custom keyboard and the soft
                                    // input.
                                    if(primaryCode == 100861){
                                        safeBulkSignKeyboard.keyboardPreHide();
                                        KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                    }
                                }));
                                RecyclerView rvOverLimitMedicine = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                                rvOverLimitMedicine.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitMedicines);
                                overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                                rvOverLimitMedicine.setAdapter(overLimitBulkSignAdapter);

                                RecyclerView rvUsualWeight = safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                                rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
                                // Quick-pick doses; tapping one sets the dose of the row the
                                // adapter has selected.
                                List<String> weightList = Arrays.asList(new String[]{"3", "6", "9", "10", "12", "15", "20", "30"});
                                BaseQuickAdapter weightAdpt = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, weightList) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        ((TextView) helper.itemView).setText(item);
                                        helper.itemView.setOnClickListener(v -> {
                                            // Focus moves to the list container before the
                                            // keyboard hides and the selected row is rewritten.
                                            dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                            safeBulkSignKeyboard.keyboardPreHide();
                                            // This relies on a valid selected position in
                                            // overLimitBulkSignAdapter.
                                            overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineDose(item);
                                            overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineWeight();
                                            overLimitBulkSignAdapter.notifyDataSetChanged();
                                        });
                                    }
                                };
                                rvUsualWeight.setAdapter(weightAdpt);

                                UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                                    // With nothing to sign, the button only closes the dialog.
                                    if(overLimitMedicines.size() == 0){
                                        dialog.dismiss();
                                        return;
                                    }
                                    // Every item must weigh more than 0 and no more than
                                    // max_weight. The first failure keeps the dialog open and
                                    // writes nothing back.
                                    for(MedicineSelectedUnit item: overLimitMedicines){
                                        double medicineWeight = ConvertUtils.getDouble(item.getOriginalWeight());
                                        if (medicineWeight <= 0) {
                                            UiUtils.showToast(String.format("%s剂量必须大于0", item.getMedicine_name()));
                                            return;
                                        }
                                        if (medicineWeight > ConvertUtils.getInt(item.getMax_weight())) {
                                            UiUtils.showToast(String.format("%s超过最大剂量，请修改", item.getMedicine_name()));
                                            return;
                                        }
                                    }
                                    // Items are matched by medicine_id. The doctor sign is set
                                    // only if the edited weight is still above limit_weight; a
                                    // dose lowered to the limit or below is written back without a
                                    // signature.
                                    ConvertUtils.editList(medicineListData, overLimitMedicines, (t1, t2) -> t1.getMedicine_id() == t2.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                        @Override
                                        public void edit(List<MedicineSelectedUnit> arr1, List<MedicineSelectedUnit> arr2, int pos1, int pos2) {
                                            double medicineWeight = ConvertUtils.getDouble(arr2.get(pos2).getOriginalWeight());
                                            if(medicineWeight > arr2.get(pos2).getLimit_weight()){
                                                arr1.get(pos1).setDoctor_sign(UserConfig.getUserName());
                                            }
                                            arr1.get(pos1).updateMedicineDose(arr2.get(pos2).getOriginalDose());
                                            arr1.get(pos1).updateMedicineWeight();
                                        }
                                    });
                                    // The main medicine list is refreshed so the written-back
                                    // doses and signs show.
                                    medicineAdpt.notifyDataSetChanged();
                                    dialog.dismiss();
                                });
                            }).setDismissListener(() -> {
                                // The reference is cleared so a later dialog does not touch the
                                // released keyboard.
                                if(safeBulkSignKeyboard != null){
                                    safeBulkSignKeyboard.release();
                                    safeBulkSignKeyboard = null;
                                }
                            }).setDispatchTouchEvent(false).setDismissButton(new int[]{R.id.tv_cancel})
                            .show(getChildFragmentManager(), getClass().getSimpleName());
                    // Showing the dialog ends this save attempt; after signing, the user has to
                    // save again to reach checkRecipe or checkDoctorSign.
                    notifyScrollToRecipeMedicine();
                    return;
                }

                if(isSave){
                    checkRecipe(onlineRecipeDetailsResp);
                }else{
                    checkDoctorSign(onlineRecipeDetailsResp);
                }
            } else if (ckResult == 0) {
                notifyScrollToDiagnosisInfo();
            }else if(ckResult == 1){
                notifyScrollToRecipeMedicine();
            }
        }else{
            // Without both components, the page is closed instead of validated.
            finishPage(false);
        }
    }

    //region 检查处方信息
    private void checkRecipe(OnlineRecipeDetailsResp allData) {
        // Neither of these local checks sends a request. The against-medicine check runs first,
        // and if it returns true, the relative-medicine check is not reached.
        if (hasAgainstMedicines()) {
            return;
        }
        if (hasRelativeMedicines()) {
            return;
        }

        PrescriptionBean prescriptionBean = allData.getPrescription();
        // The patient name from the patient module is written onto the prescription bean before it
        // is converted to JSON. This means the check payload carries the current input while the
        // request name comes from the bean.
        Req.get(mActivity, RecipePresenter.class)
                .checkRecipe(
                        UserConfig.getUserSessionId(),
                        prescriptionBean.getName(),
                        modulePatientInfo.getRequestComplaint(),
                        modulePatientInfo.getRequestDisease(),
                        medicineListData.size(),
                        selectedItem.getSelPharmacy().getPharmacy_id(),
                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getDosageId(),
                        ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescriptionBean.setPatient_name(modulePatientInfo.getRequestName()))),
                        new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                            @Override
                            public void fail(CheckRecipeResp failResp) {
                                // Only rule codes 1 to 5 are handled. Any other code ends the
                                // check silently, with no dialog and no scroll.
                                switch (failResp.getCheck_rule_code()) {
                                    case 5:
                                        // 弹窗四：审方错误/警示列表
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                                .setOutsideClickable(true)
                                                .customEvent(dialog -> {
                                                    CustomScrollView scrollView = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                                    LinearLayout llCheckMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);
                                                    LinearLayout llRecipeResultWarning = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                                    TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                                    TextView tvEditRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);
                                                    // This caps the height of the message area so that a
                                                    // long list does not make the dialog taller than
                                                    // 800.
                                                    scrollView.setMaxHeight(800);
                                                    tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Sending despite warnings takes the same path as a
                                                            // passed check.
                                                            onCheckAiRecipeSuccess(allData);
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        }
                                                    });

                                                    List<CheckRecipeResp.ErrorDTO> rollingContent = failResp.getError();
                                                    List<CheckRecipeResp.ErrorDTO> warning = failResp.getWarning();

                                                    // A non-empty error list takes priority over
                                                    // warnings. With errors, only the errors are listed,
                                                    // the "send anyway" row is hidden and only the edit
                                                    // button is shown. With no errors, the warnings are
                                                    // listed and the send row stays visible, so the
                                                    // doctor can still proceed.
                                                    boolean hasError = !CommonUtil.isEmpty(rollingContent);
                                                    llRecipeResultWarning.setVisibility(hasError ? View.GONE : View.VISIBLE);
                                                    tvEditRecipeResult.setVisibility(hasError ? View.VISIBLE : View.GONE);
                                                    List<CheckRecipeResp.ErrorDTO> warningList = hasError ? rollingContent : warning;
                                                    if (!CommonUtil.isEmpty(warningList)) {
                                                        for (int i = 0; i < warningList.size(); i++) {
                                                            CheckRecipeResp.ErrorDTO error = warningList.get(i);
                                                            TextView textView = new TextView(mActivity);
                                                            // Items are numbered from 1. Every item ends with
                                                            // ";" except the last, which ends with ".". Three
                                                            // titles A, B and C give "1. A;", "2. B;" and "3.
                                                            // C.".
                                                            textView.setText(String.format("%s. %s%s", i + 1, error.getTitle(), i == warningList.size() - 1 ? "." : ";"));
                                                            textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                            textView.setTextSize(15);
                                                            textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                            llCheckMessage.addView(textView);
                                                        }
                                                    }
                                                })
                                                .setDismissButton(R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        // The scroll request is sent as soon as the dialog is
                                        // shown, not when it is closed.
                                        notifyScrollToRecipeMedicine();
                                        break;
                                    // Code 4 shows no dialog; it only asks the page to scroll to
                                    // the medicine section.
                                    case 4:
                                        notifyScrollToRecipeMedicine();
                                        break;
                                    case 3:
                                        // 弹窗三：敏感词
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((fragment, dialog) -> {
                                                    // The server message and the sensitive words are
                                                    // shown exactly as returned.
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(failResp.getMessage());
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                                    dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[] screenLocation = new int[2];
                                                        int[] modLocationPx = new int[2];
                                                        nslMedicamentPage.getLocationOnScreen(screenLocation);
                                                        modulePatientInfo.getLlDiseaseName().getLocationOnScreen(modLocationPx);
                                                        // The scroll distance is the field's screen Y minus
                                                        // the page's screen Y. For example, a field at 1400
                                                        // and a page top at 200 give scrollBy(0, 1200),
                                                        // which brings the field to the top of the visible
                                                        // page.
                                                        nslMedicamentPage.scrollBy(0, modLocationPx[1] - screenLocation[1]);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                        // The dialog is closed after the page has scrolled
                                                        // and the keyboard has been requested for the field.
                                                        fragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        notifyScrollToDiagnosisInfo();
                                        break;
                                    // This is the same layout as code 3, but here the page scrolls
                                    // to and focuses the complaint field instead of the disease
                                    // name field.
                                    case 2:
                                        // 弹窗二：诊断信息相关：敏感词
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((fragment, dialog) -> {
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(failResp.getMessage());
                                                    UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(failResp.getSensitive_words());
                                                    dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[] screenLocation = new int[2];
                                                        int[] modLocationPx = new int[2];
                                                        nslMedicamentPage.getLocationOnScreen(screenLocation);
                                                        modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(modLocationPx);
                                                        nslMedicamentPage.scrollBy(0, modLocationPx[1] - screenLocation[1]);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                        fragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        notifyScrollToDiagnosisInfo();
                                        break;
                                    case 1:
                                        // 弹窗一：用户信息提示：患者姓名
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_name)
                                                .setOutsideClickable(true)
                                                .setShowKeyboard(true, R.id.tv_patient_name)
                                                .customEvent((fragment, dialog) -> {
                                                    EditText tvPatientName = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                                    tvPatientName.setText(prescriptionBean.getName());
                                                    // The cursor is placed after the prefilled name so
                                                    // the doctor can edit it straight away.
                                                    tvPatientName.setSelection(tvPatientName.length());
                                                    dialog.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                        fragment.dismiss();
                                                        String patientName = ConvertUtils.getString(tvPatientName);
                                                        // This writes the edited name back onto the same
                                                        // bean. The rerun therefore sends it both as the
                                                        // request name and inside the converted check
                                                        // payload.
                                                        prescriptionBean.setName(patientName);
                                                        // Confirming reruns the whole check with the edited
                                                        // name, including the two local medicine checks at
                                                        // the top. Cancel only closes the dialog and leaves
                                                        // the name unchanged.
                                                        checkRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_check_name_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void success(CheckRecipeResp successResp) {
                                // A passed check goes straight to generating the recipe, with no
                                // dialog.
                                onCheckAiRecipeSuccess(allData);
                            }
                        }
                );
    }

    private void checkDoctorSign(OnlineRecipeDetailsResp allData) {
        // A non-zero login target id skips the doctor-signature check entirely and goes straight
        // to the recipe check.
        if (UserConfig.getLoginTargetId() != 0) {
            checkRecipe(allData);
            return;
        }

        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), recipeDoctorSignResp -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = recipeDoctorSignResp.getRecipe_config();
            // A missing config is treated the same as a config without a signature image: the
            // doctor is asked to provide one.
            if (recipeConfig == null || TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {

                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。",
                        isAgree -> {
                            // If the doctor declines the permission explanation, nothing further
                            // happens and no signature is collected.
                            if (!isAgree) {
                                return;
                            }

                            new RxPermissions(mActivity)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_handwrite_sign)
                                                    .setRelativeWidthDistance(true)
                                                    .setOutsideClickable(true)
                                                    .setBottomWindow(true)
                                                    .customEvent(dialog -> {
                                                        PaintView mGPView = dialog.findViewById(R.id.paint_view);
                                                        TextView tvHandwriteSignTips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                        // The signature tip keeps its layout default when no
                                                        // user name is stored.
                                                        if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                            tvHandwriteSignTips.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                                        }

                                                        // Each signature dialog gets its own presenter,
                                                        // which is detached when the dialog is dismissed
                                                        // (see the dismiss listener below).
                                                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                            LoadingDialog.show(mActivity);
                                                            UiUtils.saveSign(mActivity, mGPView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                                @Override
                                                                public void onSuccess(String filePath) {
                                                                    // A single file is uploaded, so this callback is
                                                                    // expected to run once. After the save succeeds, the
                                                                    // flow ends with the toast and optional face
                                                                    // verification; the recipe check is not started from
                                                                    // here.
                                                                    Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(filePath), mActivity, (requestTag, result, currentIndex) -> {
                                                                        doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), result, saveResult -> {
                                                                            LoadingDialog.dismiss();
                                                                            UiUtils.showToast("上传成功");
                                                                            // The paint view is released before the dialog is
                                                                            // dismissed, on both the success path and the
                                                                            // failure path.
                                                                            mGPView.release();
                                                                            dialog.dismiss();

                                                                            // 开启医生电子签时跳转人脸识别
                                                                            if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                            }
                                                                        });
                                                                    });
                                                                }

                                                                @Override
                                                                public void onFail(String t) {
                                                                    UiUtils.showToast(t);
                                                                    // On a save failure the loading dialog is closed,
                                                                    // the drawing is discarded and the dialog is closed,
                                                                    // so the doctor has to start the signature again.
                                                                    LoadingDialog.dismiss();
                                                                    mGPView.release();
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                            mGPView.reset();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                            // This option only opens the photo screen and closes
                                                            // the dialog; no result comes back to this flow.
                                                            startNewAct(TakeSignPhotoAct.class);
                                                            mGPView.release();
                                                            dialog.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        // The bottom dialog is closed before the full-screen
                                                        // signing activity opens, so the drawing in this
                                                        // dialog is thrown away.
                                                        dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                            mGPView.release();
                                                            dialog.dismiss();
                                                            RxActivityResult.on(mActivity)
                                                                    .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                            .putExtra("crop", false)
                                                                            .putExtra("format", "PNG")
                                                                            .putExtra("userName", UserConfig.getUserName())
                                                                    )
                                                                    .subscribe(result -> {
                                                                        // Only RESULT_OK is handled; cancelling the
                                                                        // landscape screen does nothing. The signed image
                                                                        // path is read from the "path" extra.
                                                                        if (result.resultCode() == Activity.RESULT_OK) {
                                                                            String filePath = result.data().getStringExtra("path");
                                                                            Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(filePath), mActivity, (requestTag, result1, currentIndex) -> {
                                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), result1, saveResult -> {
                                                                                    UiUtils.showToast("上传成功");

                                                                                    // 开启医生电子签时跳转人脸识别
                                                                                    if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                        TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                                    }
                                                                                });
                                                                            });
                                                                        }
                                                                    });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });

                                                        // The presenter created for this dialog is released
                                                        // when the dialog closes, on every path.
                                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                doctorPresenter.detachView();
                                                            }
                                                        });
                                                    })
                                                    .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                        } else {
                                            // At least one permission is denied
                                            //打开系统设置页
                                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                            // If either storage permission is denied, the system
                                            // permission page is opened and the signature dialog
                                            // is not shown.
                                            permissionPageUtils.jumpPermissionPage();
                                        }
                                    });
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

            } else {
                // When a signature image already exists and electronic signing is enabled with a
                // URL, face verification opens instead of the recipe check. Otherwise the check
                // runs immediately.
                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    // 跳转人脸识别
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                } else {
                    checkRecipe(allData);
                }
            }
        });
    }
    //endregion

    // 小助手校验通过
    private void onCheckAiRecipeSuccess(OnlineRecipeDetailsResp allData) {
        // The event carries the current scroll offset of the page together with the recipe type,
        // the type list, the diagnosis and the address.
        RxBus.get().post(
                new AiCompoundMedicamentEvent(
                        "ai_compound_medicament_recipe_generate_proceed",
                        recipeTypeInfo,
                        recipeTypeList,
                        nslMedicamentPage.getScrollY(),
                        getDiagnosticInfo(),
                        recipeAddress)
        );
    }

    /**
     * Sends an empty similar_reason, for a first save where no similarity warning has been
     * answered.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp detailsResp) {
        onSaveAiRecipe(detailsResp, "");
    }

    /**
     * Assumes params, priceVersionResp, selectedItem (with a pharmacy), medicamentComponent and
     * modulePatientInfo are all set before this call, since each is dereferenced with no null
     * check.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp detailsResp, String similarReason) {
        // When isOneOf(7, 8, 9, 10) holds, the default is "0". Recipe types 4 to 6 take the total
        // days field, and every other type takes the total dose field. This string is also the
        // fallback for revisited_at and the base of the traced_at default: "7" gives 7 / 2 + 1 = 4
        // by integer division, and "0" gives 1.
        String uniformDefaultDays = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" :
                ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        PrescriptionBean prescriptionBean = detailsResp.getPrescription();
        // Add-photo placeholder entries are dropped so that only real image paths are joined with
        // commas.
        String medicalImgPaths = ConvertUtils.join(
                ",",
                ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(),
                        (imageBean, extra) -> !imageBean.isAddPhoto()),
                PrescriptionBean.DiseaseImgBean::getPath
        );

        // Same filtering as the medical images, for the tongue and face photos.
        String tongueImgPaths = ConvertUtils.join(
                ",",
                ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(),
                        (imageBean, extra) -> !imageBean.isAddPhoto()),
                PrescriptionBean.DiseaseImgBean::getPath
        );

        // Double-brace initialization makes an anonymous ApiHashMap subclass that holds the
        // fragment. Every value is read once, here, when the request is built.
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(new ApiHashMap() {{
            put("v", 3);
            put("similar_reason", similarReason);

            put("session_id", UserConfig.getUserSessionId());
            put("visit_id", params.getVisit_id());
            put("ai_pre_id", prescriptionBean.getAi_pre_id());
            put("patient_id", prescriptionBean.getPatient_id());
            put("inquiry_id", medicamentVar.getInquiryId());

            // Only a non-empty name marks the recipe as common, so the two fields always agree.
            put("is_common", !frequentMedName.isEmpty() ? 1 : 2);//是否为常用处方 1-是 2-不是
            put("name", frequentMedName);//处方的名称，如果不传则不保存到常用处方
            put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));

            put("num", prescriptionBean.getNum());//剂量数量
            put("days", prescriptionBean.getDays());//总剂量
            put("daily_num", prescriptionBean.getDaily_num());//服法-每天几次

            put("daily_dose", prescriptionBean.getDaily_dose());//服法-每次服用量
            put("take_time", selectedItem.getSelTakeTime());//服法-服用时间
            put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));//服法-服用方法，多个使用英文","分割
            put("notes", selectedItem.getSelDocNote());//医生备注说明
            // A revisitedAt of 0 or less falls back to the default days, so an unset revisit still
            // sends a number.
            put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : uniformDefaultDays);//复诊日期，天（左边按钮，用户点击选择）
            // Uses the same choice as revisited_at so the label agrees with it, for example "7天后".
            put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : uniformDefaultDays));//复诊日期后面文字，天数x天后
            put("medicine", getMedicinesJson());//开出药品,json格式
            put("medicine_num", medicineListData.size());//药品数量
            put("medicine_weight", prescriptionBean.getTotal_weight());//药品总重量

            put("consultation_fee", selectedItem.getSelFee(fromChannel));//问诊费
            put("is_merged", isMergeFee);//合并煎制费/代煎费，1-是 2-否
            put("is_visible", isPreDtlsPatientReadable);//患者是否可见，1-可见 2-不可见
            // Ingredients are sent only for recipe type 6. Every other type sends an empty string.
            put("ingredients", medicamentVar.getIntRecipeType() == 6
                    ? ConvertUtils.toJson(accessoriesList) : ""); //中药添加的辅料

            put("patient_name", modulePatientInfo.getRequestName()); // 患者名称
            put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex())); // 患者性别
            put("age", modulePatientInfo.getFullAgeText());
            put("mobile", modulePatientInfo.getRequestMobile()); // 患者电话

            put("turn_type", String.valueOf(medicamentVar.getTurnType()));
            put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id()); // 药房ID

            put("recipe_type", medicamentVar.getRecipeType());
            put("dosage_form", medicamentVar.getDosageId());
            put("recipe_version", 3);

            // 随访时间：未设置时取默认天数的一半加一
            put("traced_at", String.valueOf(tracedAt == 0 ? (uniformDefaultDays.isEmpty() ? 0 : ConvertUtils.getInt(uniformDefaultDays)) / 2 + 1 : tracedAt));
            put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
            put("doctor_service_money", getDoctorServiceMoneyForBizCalc()); // 医生服务费，无折扣
            put("disease", modulePatientInfo.getRequestDisease()); // 中医诊断
            put("spec", medicamentVar.getSelDosageSpec()); // 中成药规格
            put("classical_recipe_id", classicalRecipeId); // 协定方id
            put("daily_days", dailyDaysId); // 1: 1次/1天  2: 2次/1天 3: 3次/1天
            put("send_msg", 2); // 是否发送短信通知 1: 发送 2: 不发送
            // The remark text is sent only while the checkbox is ticked. Unticked sends an empty
            // string even if text is present.
            put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 药房如何取药备注信息
            put("take_mode", selectedItem.getSelTakeMode()); // 煎法
            put("precision", 1);
            put("disease_desc", modulePatientInfo.getChiefComplaintContent()); // 主诉内容
            put("disease_img", medicalImgPaths); // 图片
            put("area_id", mAreaId); // 区域Id
            put("buy_only_once", 1);
            put("account_check_review", 1);
            // true maps to 1 and false maps to 2, following the API's 1/2 convention for yes and
            // no.
            put("pay_agent", createSelfPurchaseRecipe ? 1 : 2); // 是否代缴处方费 1-是 2 否
            put("disease_course_id", diseaseCourseId); // 病程阶段
            put("from_channel_id", priceVersionResp.getFrom_channel_id()); // 医生归属地 设置
            put("doctor_service_discount", getDoctorMoneyReduction()); // 医生服务费让利
            put("has_diabetes", hasDiabetes); // 1-是 2-否 是否有糖尿病史
            put("address", getRecipeAddressJson()); // 用药地址
            put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate)); // 药品让利费
            put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent()); // 现病史
            put("tongue_img", tongueImgPaths); // 舌苔面色照片
            put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis()); // 西医诊断
        }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void success(SavePhotoRecipeResp resp) {
                // On this path the recipe is saved, but the buttons stay editable and the list is
                // not refreshed until the doctor deals with the message.
                if (resp.getIs_need_notify() == 1) { // 保存成功 但 需要医生知晓
                    showAiPrescriptionSimilarityVerificationDialog(resp.getMessage());
                } else {
                    // 发送成功
                    UiUtils.showToast(resp.getMessage());
                    // After a successful send, the bottom buttons are locked and recipes can no
                    // longer be added or removed.
                    updateBottomBtnStatus(false);
                    updateBottomBtnReviewStatus(2, true, 1);
                    notifyRecipeCanAddOrDelete(false);

                    // Both callbacks are empty, and outside taps are disabled, so the dialog only
                    // informs.
                    new CommonAlertDialog()
                            .setTitle("完成签字")
                            .setContent("已完成签字，治疗方案已发送给患者确认。")
                            .setCancel("取消")
                            .setConfirm("确定")
                            .setOutsideClickable(false)
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onConfirmClick() {
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            })
                            .show(getChildFragmentManager(), "AiRecipeSendDialog");

                    // Lets other screens listening on RxBus reload their recipe lists.
                    RxBus.get().post(new BaseResponse("refreshAiRecipeList")); // 刷新处方列表
                }
            }

            // The server message is shown in a check-result dialog. Its modify button only
            // dismisses it, leaving the recipe editable.
            @Override
            public void fail(SavePhotoRecipeResp resp) {
                // 保存失败
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_recipe_check_result)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(resp.getMessage());
                        })
                        .setDismissButton(new int[]{R.id.tv_modify_recipe})
                        .show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }
        });
    }

    public void  saveAiRecipeDraft(){
        // newRevisitedAt reads totals from medicamentComponent, so nothing is saved until it
        // exists.
        if (medicamentComponent == null) return;
        final OnlineRecipeDetailsResp allInfo = getAllData();
        final CaseInfo caseInfo = allInfo.getCaseInfo();
        final PrescriptionBean prescription = allInfo.getPrescription();
        // Recipe types 7 to 10 always get "0". Types 4 to 6 use the total days and every other
        // type the total dose, so a type-5 recipe with 14 total days gives "14".
        final String newRevisitedAt = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" :
                ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4
                        && medicamentVar.getIntRecipeType() <= 6 ?
                        medicamentComponent.getEtTotalDays() :
                        medicamentComponent.getEtTotalDose());
        // Placeholder "add photo" tiles are dropped, so only real image paths are joined, as
        // "a.jpg,b.jpg".
        final String diseaseImg = ConvertUtils.join(",",
                ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(),
                (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        final String tongueImg = ConvertUtils.join(",",
                ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(),
                (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        Req.get(mActivity, RecipeDraftPresenter.class).saveAiRecipeDraft(
                new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("visit_id", params.getVisit_id());
                    put("recipe_id", draftId);
                    put("patient_id", prescription.getPatient_id());
                    put("inquiry_id", caseInfo.getInquiry_id());
                    put("complaint", prescription.getComplaint());
                    put("ai_pre_id", prescription.getAi_pre_id());
                    put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                    put("name", frequentMedName);
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method",
                        ConvertUtils.toStrWithoutLastComma(
                            ConvertUtils.toSbWithDelimiter(
                                selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    // A positive revisitedAt already set on the fragment wins over the value
                    // derived from the recipe.
                    put("revisited_at",
                            revisitedAt > 0 ?
                                    String.valueOf(revisitedAt) : newRevisitedAt);
                    // Same choice as revisited_at, formatted as text; 7 becomes "7天后".
                    put("revisited_week", String.format("%s天后",
                            revisitedAt > 0 ?
                                    revisitedAt : newRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.
                            getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    // Accessories are only sent for recipe type 6; every other type sends an empty
                    // string.
                    put("ingredients",
                            medicamentVar.getIntRecipeType() ==
                                    6 ?
                                    ConvertUtils.toJson(accessoriesList) : "");
                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());
                    put("recipe_type", medicamentVar.getRecipeType());
                    put("dosage_form", medicamentVar.getDosageId());
                    put("recipe_version", 3);
                    // With no tracedAt set, it is half the revisit value plus one, using integer
                    // division: "14" gives 8, "7" gives 4, and "0" or an empty string gives 1.
                    put("traced_at", String.valueOf(
                            tracedAt == 0 ?
                                    (newRevisitedAt.isEmpty() ? 0 :
                                            ConvertUtils.getInt(newRevisitedAt)) / 2 + 1 : tracedAt));
                    put("price_version",
                            UserConfig.getPriceVersionByRecipeType(
                            medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    // The remark text is only sent while the checkbox is checked.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ?
                            getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImg);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // Self-purchase recipes send 1, all others 2.
                    put("pay_agent",
                            createSelfPurchaseRecipe ?
                                    1 :
                                    2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate",
                            ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img",tongueImg);
                    put("wm_diagnosis",modulePatientInfo.getRequestWmDiagnosis());
                }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {

                    @Override
                    public void fail(SavePhotoRecipeResp failResp) {

                    }

                    @Override
                    public void success(SavePhotoRecipeResp resp) {
                        UiUtils.showToast(resp.getMessage());
                    }
                });
    }

    /**
     * Routes a finished recipe to the matching preview or send flow.
     */
    private void onPreview(OnlineRecipeDetailsResp allInfo) {
        final PrescriptionBean prescription = allInfo.getPrescription();
        // A value of 2 goes straight to the single preview, skipping the multi-recipe and limit
        // checks below.
        if (prescription.getIs_apply_represcription() == 2) {
            previewRecipe(allInfo);
            return;
        }
        // Turn type 0, or a recipe flagged for review, only previews; nothing is saved or sent in
        // this branch.
        if (medicamentVar.getTurnType() == 0 ||
                reviewTurnTypeRecipe) {
            // The multi-recipe preview is chosen before the over-limit check, so that check never
            // runs for it.
            if (medicamentVar.isEditAgain() ? collectionId > 0 :
                    UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(allInfo);
                return;  // 续方时按续方集合判断，否则按多处方开关判断。
            }
            // Types 7 to 10 skip the server limit check. For other types the preview only opens
            // from the overLimit callback.
            if (medicamentVar.isOneOf(7, 8, 9, 10))
            {
                previewRecipe(allInfo);
            } else {
                Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                        UserConfig.getUserSessionId(),
                        prescription.getNum(),
                        prescription.getTotal_weight(),
                        selectedItem.getSelPharmacy().getPharmacy_id(),
                        medicamentVar.getRecipeType(),
                        medicamentVar.getDosageId(),
                        response -> previewRecipe(allInfo));
            }
        } else {
            if (medicamentVar.isEditAgain() ? collectionId > 0 :
                    UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(allInfo);
                return;  // 续方时按续方集合判断，否则按多处方开关判断。
            }
            // Same limit rule as in the preview-only branch: types 7 to 10 preview at once, the
            // rest only after overLimit answers.
            if (medicamentVar.isEditAgain()) {  // 续方预览
                if (medicamentVar.isOneOf(7, 8, 9, 10))
                {
                    previewRecipe(allInfo);
                } else {
                    Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                            UserConfig.getUserSessionId(),
                            prescription.getNum(),
                            prescription.getTotal_weight(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            medicamentVar.getRecipeType(),
                            medicamentVar.getDosageId(),
                            response -> previewRecipe(allInfo));
                }
                return;
            }
            // Turn type 2: a self-purchase recipe is saved with no share target. Otherwise the
            // share entry picked is passed to saveRecipe.
            if (medicamentVar.getTurnType() == 2) {
                    if (createSelfPurchaseRecipe) {
                        saveRecipe(null, allInfo, prescription.getPatient_id());
                    } else {
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, shareEntry -> {
                            if (ShareUtil.WECHAT.equals(shareEntry)) {//分享到微信
                                saveRecipe(shareEntry, allInfo, prescription.getPatient_id());
                            } else if (ShareUtil.WX_WORK.equals(shareEntry)) {//分享到企业微信客户
                                saveRecipe(shareEntry, allInfo, prescription.getPatient_id());
                            }
                        });
                    }
            } else if (medicamentVar.getTurnType() ==
                    1) {  // 发送给在线病人
                // 按手机号查询已有患者
                Req.get(mActivity, ChatPresenter.class).getPatientsByMobile(mActivity, UserConfig.getUserSessionId(), modulePatientInfo.getRequestMobile(), resp -> {
                    // Patients already linked to the mobile number are offered in a picker; with
                    // none, the recipe is saved against the target id.
                    if (resp.getPatients().size() > 0) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    final List<PatientsByMobileResp.PatientsBean> patients = resp.getPatientData();
                                    final RecyclerView rvSelectPatient = dialog.findViewById(R.id.rv_select_patient_to_send_recipe);
                                    rvSelectPatient.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                    rvSelectPatient.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, PatientsByMobileResp.PatientsBean item) {
                                            // The casts make the conditional's type Object, so the
                                            // same load(Object) call takes either the drawable id
                                            // or the avatar.
                                            Glide.with(mActivity).load(item.isNewPatient() ? (Object) R.drawable.bg_daifuzhen : (Object) item.getAvatar()).into((ImageView) helper.getView(R.id.iv_login_account_avatar));
                                            helper.setText(R.id.tv_login_account_name, item.getName());
                                            // The sex and age line is hidden for the "new patient"
                                            // row and only filled for existing ones.
                                            helper.setGone(R.id.tv_login_account_desc, !item.isNewPatient());
                                            if (!item.isNewPatient()) {
                                                helper.setText(R.id.tv_login_account_desc, String.format("%s %s", item.getSex(), item.getAge()));
                                            }
                                            helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ?
                                                    R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                            if (!item.isSelected()) {
                                                // Selection is single choice: a click clears every
                                                // row and marks only this one, then redraws the
                                                // list.
                                                helper.itemView.setOnClickListener(view -> {
                                                    // 单选：先清除其他患者的选中状态
                                                    for (PatientsByMobileResp.PatientsBean bean : patients) {
                                                        bean.setSelected(false);
                                                    }
                                                    item.setSelected(true);
                                                    notifyDataSetChanged();
                                                });
                                            }
                                        }
                                    });
                                    // This presenter belongs to the dialog and is detached when
                                    // the dialog is dismissed.
                                    ChatPresenter chatPresenter = new ChatPresenter();
                                    dialog.findViewById(R.id.tv_confirm_send).setOnClickListener((view) -> {
                                        // The first selected patient is used and the loop stops.
                                        // The toast only appears once the last row is reached with
                                        // none selected.
                                        for (int i = 0; i < patients.size(); i++) {
                                            PatientsByMobileResp.PatientsBean patient = patients.get(i);
                                            if (patient.isSelected()) {
                                                // A new patient is created first, and the recipe is
                                                // saved with the id returned. The dialog stays open
                                                // until that call answers.
                                                if (patient.isNewPatient()) {//新建，自动生成病人id
                                                    chatPresenter.createPatient(UserConfig.getUserSessionId(),
                                                            resp.getUser_id(),
                                                            modulePatientInfo.getRequestName(),
                                                            GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()),
                                                            modulePatientInfo.getFullAgeText(), resp1 -> {
                                                                saveRecipe(null, allInfo, resp1.getPatient_id());
                                                                dialog.dismiss();
                                                            });
                                                } else {
                                                    saveRecipe(null, allInfo, patient.getId());
                                                    dialog.dismiss();
                                                }
                                                break;
                                            } else if (i == patients.size() - 1) {
                                                UiUtils.showToast("请选择需要发送的患者");
                                            }
                                        }
                                    });
                                    // Detaching on dismiss covers every way the dialog closes,
                                    // including an outside tap.
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            chatPresenter.detachView();
                                        }
                                    });
                                })
                                .show(getChildFragmentManager(), getClass().getSimpleName());
                    } else {//发送给患者，没在系统注册，直接生成处方
                            saveRecipe(null, allInfo, medicamentVar.getTargetId());
                    }
                });
            }
        }
    }

    /**
     * Adds this recipe to the stacked previews and reopens PreviewRecipeAct. When turn_type is 1
     * and the stacked recipes plus this one carry more than one distinct mobile, it only asks for
     * a single mobile and returns. Nothing is stored or opened on that path.
     */
    private void previewMultipleRecipe(OnlineRecipeDetailsResp details) {
        if (details.getPrescription().getTurn_type() == 1) {//多张处方检索转方绑定/变更电话号码
            // Copy into a new list so adding details below leaves the list returned by
            // getPreviewRecipes unchanged.
            List<OnlineRecipeDetailsResp> items = new ArrayList<>();
            items.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            items.add(details);
            // Recipes count as duplicates when their mobiles are equal, so every prescription is
            // expected to carry a non-null mobile. For example, mobiles A, A and B reduce to [A,
            // B], giving two entries and showing the dialog.
            List<OnlineRecipeDetailsResp> deduplication = ConvertUtils.deduplication(items, (t, t2) -> t.getPrescription().getMobile().equals(t2.getPrescription().getMobile()));
            List<String> list = ConvertUtils.convertList(deduplication, onlineRecipeDetailsResp -> onlineRecipeDetailsResp.getPrescription().getMobile());
            if (list.size() > 1) {
                // A one-element array lets the anonymous listeners below reassign the choice. An
                // empty string means nothing has been picked yet.
                final String[] selectedMobile = {""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(new AppSimpleDialogBuilder.Customizable() {
                            @Override
                            public void custom(Dialog dialog) {
                                if (list.size() > 0) {
                                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_turn_type_mobile);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, list) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, String item) {
                                            // A row is checked only when it matches the current
                                            // choice.
                                            helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(selectedMobile[0]));
                                            helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                            helper.itemView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    selectedMobile[0] = item;
                                                    // Rebind every row so the previously checked number
                                                    // is cleared.
                                                    notifyDataSetChanged();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                    dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Close the chooser first so only the input dialog is
                                            // on screen.
                                            dialog.dismiss();
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomScaleDialog)
                                                    .setContentViewId(R.layout.layout_input_patient_mobile)
                                                    .setShowKeyboard(true, R.id.et_patient_mobile)
                                                    .setOutsideClickable(true)
                                                    .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                        @Override
                                                        public void custom(Dialog d) {
                                                            EditText et_patient_mobile = UiUtils.getView(EditText.class, d, R.id.et_patient_mobile);
                                                            d.findViewById(R.id.tv_delete_confirm).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String phoneNumber = ConvertUtils.getString(et_patient_mobile);
                                                                    // An empty value is rejected before the format
                                                                    // check. On either error the dialog stays open.
                                                                    if (TextUtils.isEmpty(phoneNumber)) {
                                                                        UiUtils.showToast("请填写转方电话号码");
                                                                    } else if (!ConvertUtils.checkPhoneNumber(phoneNumber)) {
                                                                        ToastUtil.showToast("电话号码格式不正确");
                                                                    } else {
                                                                        // A valid typed number replaces the mobile on all
                                                                        // stacked recipes, even when it matches none of the
                                                                        // listed ones.
                                                                        updateMobile(phoneNumber);
                                                                        d.dismiss();
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                }
                                                            });
                                                        }
                                                    })
                                                    .setDispatchTouchEvent(true)
                                                    .show(AICompoundMedicamentFragMultiRecipe.this.getChildFragmentManager(), AICompoundMedicamentFragMultiRecipe.this.getClass().getSimpleName());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming without a pick only shows a toast and
                                            // leaves the dialog open.
                                            if (TextUtils.isEmpty(selectedMobile[0])) {
                                                UiUtils.showToast("请选择转方电话号码");
                                            } else {
                                                updateMobile(selectedMobile[0]);
                                                dialog.dismiss();
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }
                            }
                        })
                        .show(AICompoundMedicamentFragMultiRecipe.this.getChildFragmentManager(), AICompoundMedicamentFragMultiRecipe.this.getClass().getSimpleName());
                // Leave the preview untouched here. The recipe is not stored until this method
                // runs again.
                return;
            }
        }
        // Every recipe takes the shared address kept by PreviewRecipeManager.
        details.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        // Variants 7 to 10 skip the overLimit request. All others continue only from its callback.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // Store the recipe before finishing the activities, so the newly started
            // PreviewRecipeAct reads the updated list.
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(details, previewId);
            // Close the old preview and the editor so the stack holds just the fresh preview.
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            // reviewRecipe carries the edit-again state into the new preview.
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                    UserConfig.getUserSessionId(),
                    details.getPrescription().getNum(),
                    details.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getRecipeType(),
                    medicamentVar.getDosageId(),
                    response -> {
                        // Same steps as the branch above, run only after overLimit calls back.
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(details, previewId);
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
     * Sets the mobile on each recipe returned by getPreviewRecipes. The list built from the mapper
     * is not kept.
     */
    private void updateMobile(String mobile) {
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), detailsResp -> {
            detailsResp.getPrescription().setMobile(mobile);
            return detailsResp;
        });
    }

    /**
     * Opens the single-recipe view directly. PreviewRecipeManager is not touched here.
     */
    private void previewRecipe(OnlineRecipeDetailsResp details) {
        ShowNormalPre.startAction(mActivity, details, medicamentVar.isEditAgain(), 0, 3,
                details.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox,
                createSelfPurchaseRecipe);
    }

    /**
     * Builds the save request from the form and allData, sends it once, and handles both outcomes.
     * patientId is sent with the request and also keys the local draft cache that is cleared on
     * success.
     */
    private void saveRecipe(ShareUtil.ShareEntry shareEntry, OnlineRecipeDetailsResp allData, final String patientId) {
        // Repeated taps within the fast-click window return without sending, so one prescription
        // is not saved twice. The guard id follows the button that the current mode shows.
        if (FastClickUtil.isFastClick(reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament)) {
            return;
        }
        /*获取本地治疗周期,作为默认的复诊天数*/
        AppClickCallback clickCallback = view -> {
            // Default revisit days: "0" for recipe types 7 to 10, total days for types 4 to 6, and
            // total dose for every other type.
            final String revisitedAtCalc = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            /*因多处用到，故封装成对象*/
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> commitPreResultCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                // Shows the server's rejection message in a dialog. The modify button or an
                // outside tap closes it, and the form stays open for edits.
                @Override
                public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(savePhotoRecipeResp.getMessage()))
                            .setDismissButton(new int[]{R.id.tv_modify_recipe})
                            .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                }

                // Local caches and the server draft are cleared only after a successful save, so a
                // failed save keeps the doctor's work.
                @Override
                public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                    //下方两个分别删除本地草稿缓存和清除sp中存储的缓存
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                    /*上报开出处方成功*/
                    sensorsData();
                    /*处方保存成功后删除对应的处方草稿*/
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        //请求后台删除草稿
                        Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, resp -> {
                        });
                    }
                    //保存组方结果对象
                    medicamentVar.setCommitPreResult(savePhotoRecipeResp);
                    // When send_msg is not 1, the message is shown and the page closes. The
                    // forward-result page opens only when this is not an edit-again save.
                    if (savePhotoRecipeResp.getSend_msg() == 1) {
                        //非待分享转诊处方时toast返回内容
                        if (medicamentVar.getTurnType() != 2) {
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        }
                        //微信分享对象
                        SavePhotoRecipeResp.ShareBean shareBean = medicamentVar.getCommitPreResult().getShare();
                        //分享状态回调
                        ShareUtil.ShareStatusCallback2 wxProgramCallback = new ShareUtil.ShareStatusCallback2() {
                            @Override
                            public void onUserStatusChanged(boolean invited) {
                                //记录分享状态
                                medicamentVar.setShared(invited);
                                if (!invited) {
                                    ToastUtil.showToast("分享取消");
                                }
                            }

                            @Override
                            public void onWechatCallback(SHARE_MEDIA share_media, boolean success) {
                                //微信分享成功后才跳转
                                if (success) {
                                    // A login target id of 0 gets the saved-recipe page with a
                                    // preview. Any other id gets the forward-result page.
                                    if (UserConfig.getLoginTargetId() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("turnType", medicamentVar.getTurnType());
                                        bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                        bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                        // Collections.singletonList returns a serializable list,
                                        // so the cast holds for the list itself.
                                        bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                        startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                    } else {
                                        startNewAct(SubAccountForwardRecipeResultAct.class);
                                    }
                                    finishPage(false);
                                }
                            }
                        };
                        // Self-purchase is checked before turn type 2, so a self-purchase recipe
                        // never reaches the share step.
                        if (createSelfPurchaseRecipe) {
                            //代买处方，跳转到购买页
                            Bundle bundle = new Bundle();
                            // recipeId goes into this bundle as a String, unlike the int used for
                            // the saved-recipe page.
                            bundle.putString("recipeId", String.valueOf(savePhotoRecipeResp.getId()));
                            bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType());
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                            startNewAct(SingleRecipePurchaseAct.class, bundle);
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, shareBean, mActivity), shareEntry.getSharePlatform(), wxProgramCallback);
                        } else {
                            //主账号显示详情页，子账号显示转发结果页
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);
                            }
                            finishPage(false);
                        }
                    } else {
                        //重新编辑时不跳转结果页
                        UiUtils.showToast(savePhotoRecipeResp.getMessage());
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);
                        }
                        finishPage(false);
                    }
                }
            };
            PrescriptionBean prescription = allData.getPrescription();
            // Add-photo placeholders are dropped so only real image paths are joined,
            // comma-separated. If no real images remain, the join covers an empty list.
            String diseaseImageStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (item, position) -> !item.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            String tongueImageStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (item, position) -> !item.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            // Edit-again saves go to a separate endpoint with the restored recipe id. The
            // new-recipe branch adds send_msg, recipe_version, pay_agent, from_channel_id and
            // other fields. The shared keys appear in both maps, so a change to one map usually
            // has to be made in the other.
            if (medicamentVar.isEditAgain()) {
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    // A non-empty name marks this as a common prescription (1). Otherwise it is 2
                    // and the name goes as an empty string.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    // An explicit revisit day count wins when it is positive. Otherwise the
                    // default computed above is used.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitedAtCalc);
                    // %s takes either the int or the string. For example, 14 gives "14天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitedAtCalc));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    // Accessories are sent only for recipe type 6. Every other type sends an empty
                    // string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");
                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());
                    put("recipe_type", medicamentVar.getRecipeType());
                    put("dosage_form", medicamentVar.getDosageId());
                    put("id", restoreRecipeId);
                    // An explicit trace day wins when it is nonzero. Otherwise it is half the
                    // default revisit days plus one, using integer division: "14" gives 8, "7"
                    // gives 4, and "0" or an empty string gives 1.
                    put("traced_at", String.valueOf(tracedAt != 0 ? tracedAt : (revisitedAtCalc.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtCalc)) / 2 + 1));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money",getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    // The remark text is sent only while the remark box is checked.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);
                    put("address",getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", diseaseImageStr);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImageStr);
                }}, commitPreResultCallback);
            } else {
                // First-time save. This branch alone sends send_msg 2, and success() branches on
                // the send_msg value the server returns.
                Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitedAtCalc);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitedAtCalc));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");
                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());
                    put("recipe_type", medicamentVar.getRecipeType());
                    put("dosage_form", medicamentVar.getDosageId());
                    put("recipe_version", 3);
                    // Same trace-day rule as the edit-again branch, for example "10" gives 6.
                    put("traced_at", String.valueOf(tracedAt != 0 ? tracedAt : (revisitedAtCalc.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtCalc)) / 2 + 1));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money",getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImageStr);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // 1 marks a self-purchase recipe, which success() routes to the purchase page.
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);
                    put("address",getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImageStr);
                }}, commitPreResultCallback);
            }
        };
        // The save runs right away, with 0 passed as the click argument. The lambda never reads
        // its argument.
        clickCallback.onClick(0);
    }

    /**
     * Returns true as soon as the dialog is shown, before the user answers, so the caller must
     * stop here. Answer -1 adjusts the medicine list, answer 1 signs both medicines of every pair
     * with the user name, and any other answer changes nothing.
     */
    private boolean hasRelativeMedicines() {
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> pairs = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, pairs, which -> {
                if (which != -1) {
                    if (which == 1) {

                        ConvertUtils.list(pairs, entry -> {
                            entry.getKey().setRelative_medicine_sign(
                                    UserConfig.getUserName());
                            entry.getValue().setRelative_medicine_sign(
                                    UserConfig.getUserName()
                            );
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {

                    adjustMedicines(
                            medicineListData,
                            medicineListData.isEmpty()
                    );
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Works like hasRelativeMedicines, but answer 1 sets the doctor sign instead of the
     * relative-medicine sign.
     */
    private boolean hasAgainstMedicines() {
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> pairs = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity,
                    pairs, which -> {
                        if (which != -1) {
                            // 确认开方
                            if (which == 1) {
                                ConvertUtils.list(pairs, entry -> {
                                    entry.getKey().setDoctor_sign(UserConfig.getUserName());
                                    entry.getValue().setDoctor_sign(UserConfig.getUserName());
                                    return false;
                                });
                                medicineAdpt.notifyDataSetChanged();
                            }
                        } else {
                            adjustMedicines(
                                    medicineListData,
                                    medicineListData.isEmpty()
                            );
                        }
                    });
            return true;
        }
        return false;
    }

    public String getRecipeAddressJson() {
        // An address that is missing or has an id of 0 or less is sent as "", not as JSON.
        return recipeAddress == null || recipeAddress.getIdX() <= 0 ? "" : ConvertUtils.toJson(recipeAddress);
    }


    /**
     * Empty entries are dropped before joining. If nothing is left, the placeholder is shown and
     * the view is unchecked.
     */
    private void setDrugDiet(List<String> list) {
        selectedItem.setSelTakeMethod(list);
        try {
            String text = ConvertUtils.join(",", list, text2 -> !text2.isEmpty(), text2 -> text2);

            // View updates are wrapped in try/catch so that a failure here does not stop the
            // selection from being stored above.
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(text));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(text) ? "填写忌口禁忌"
                    : text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDocNoteAndText(String note) {
        selectedItem.setSelDocNote(note);
        setDocNoteText(note);
    }

    private void setDocNoteAndText(String note, String docNoteText) {
        selectedItem.setSelDocNote(note);
        setDocNoteText(note);
    }


    private void setDocNoteText(String note) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(note));
            tvDoctorNotes.setText(TextUtils.isEmpty(note) ? "填写医生嘱咐"
                    : note);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPharmacyRemark(String pharmacyRemark) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(pharmacyRemark));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(pharmacyRemark) ? "填写药房备注，患者不可见"
                    : pharmacyRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A clinic re-prescription request is always readable (1). Otherwise 3 is stored as 2 and any
     * other value passes through, so 3 becomes 2 and 1 stays 1.
     */
    private void setVisibleChecked(int checked) {
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        } else {
            isPreDtlsPatientReadable = checked == 3 ? 2 : checked;
        }
    }

    private void setRecipePurchaseNumChecked(boolean checked) {
        // Checked means one dose is dispensed; unchecked keeps the default of 2.
        selectedPurchaseNum = checked ? 1 : 2;
    }

    private void displaySelectedTip(int pos, String claimedDrugFee) {
        String fee = "";
        // A clinic re-prescription request carries no fee, so the value is fixed at "0" and the
        // picker is never shown.
        if (isClinicRecipeApply()) {
            fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        } else {
            // A fee that is switched off (value 2) forces position 0, the free entry. Price
            // version 2 checks fee_enabled, while any other version checks price_one_fee_enabled.
            if (defaultFee != null && (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2)) {
                pos = 0;
            }
            boolean feeLimit = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(pos);
            boolean lastPos = pos == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), feeLimit).size() - 1;
            // With four fee entries, position 3 takes the doctor's typed claimedDrugFee, position
            // 0 gives "0", and position 2 gives the fee id at index 2.
            fee = lastPos ? claimedDrugFee : pos > 0 ? FeeUtil.getFeeIds(medicamentVar.getEnableFee(), feeLimit).get(pos) : "0";
            selectedItem.setSelFee(fee);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        updateDiscountAndTotalAmount();
    }

    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription() > 0;
    }

    private void showFeeSelector() {
        // Clinic re-prescription requests keep their fee of "0", so the picker is not offered.
        if (isClinicRecipeApply()) return;
        List<RecipeOptionsResp.FeeBean> feeBeanList = medicamentVar.getEnableFee();
        if (feeBeanList != null && feeBeanList.size() > 0) {
            List<String> feeList = FeeUtil.getFeeValues(feeBeanList, medicamentVar.getFeeLimit() == 1);
            // A stored fee of "0" matches the "免费" entry. When nothing matches, the result is -1
            // and the picker opens on the last entry.
            int selfee = ConvertUtils.contains(feeList, selectedItem.getSelFee(fromChannel), (a, b) -> ("免费".equals(a) ? "0" : a).equals(b));

            feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity,
                    feeList, (options1, options2, options3) -> {
                        // With the fee limit on, the last entry is a custom amount. Both dialogs
                        // stay open until the custom value is entered.
                        if (medicamentVar.getFeeLimit() == 1
                                && options1 == feeList.size() - 1) {
                            customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee())
                                    .setOnOptionsClickLitener(fee_tip -> {
                                        displaySelectedTip(options1, fee_tip);
                                        customExtraFee.dismiss();
                                        feeOptionsPkv.dismiss();
                                    });
                            customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                        } else {
                            displaySelectedTip(options1, "");
                            feeOptionsPkv.dismiss();
                        }
                    }, R.layout.pv_custom_options, v -> {
                        TextView tv_extra_fee_intro = v.findViewById(R.id.tv_extra_fee_intro);
                        tv_extra_fee_intro.setVisibility(View.VISIBLE);
                        LinearLayout ll_put_extra_in_precost = v.findViewById(R.id.ll_put_extra_in_precost);
                        ll_put_extra_in_precost.setVisibility(View.GONE);
                        Switch sw_merge_to_recipe_bill = v.findViewById(R.id.sw_merge_to_recipe_bill);
                        sw_merge_to_recipe_bill.setChecked(medicamentVar.isMergeTip());
                        v.findViewById(R.id.tv_finish).setOnClickListener(finishV -> {
                            medicamentVar.setMergeTip(sw_merge_to_recipe_bill.isChecked());
                            // The merge switch is saved before returnData() because returnData()
                            // fires the select callback, and displaySelectedTip reads isMergeTip()
                            // to set isMergeFee.
                            feeOptionsPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(finishV);
                        });
                    }, selfee == -1 ? feeList.size() - 1 : selfee);
        }
    }

    /**
     * When isModify is true, the dose at index is replaced; otherwise a new accessory is appended.
     * A stored position of -1 opens the picker on the first weight.
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean itemBean, List<String> weight_list, boolean isModify, int index) {
        accessoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity,
                weight_list, (options1, options2, options3) -> {
                    accessoriesWeightPkv.dismiss();
                    selectedItem.setSelAcWeightPos(options1);
                    String weight = weight_list.get(options1);
                    if (isModify) {
                        accessoriesList.get(index).setDose(weight);
                    } else {
                        IngredientsBean ingredientsBean = new IngredientsBean(itemBean.getName(), weight, itemBean.getId(), itemBean.getType());
                        accessoriesList.add(ingredientsBean);
                    }
                    accessoriesAdapter.notifyDataSetChanged();
                }, R.layout.pv_choose_accessories_weight, view -> {
                    TextView titleTv = (TextView) view.findViewById(R.id.tv_add_accessories);
                    titleTv.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量",
                            itemBean.getName())));
                    RelativeLayout confirmRl = (RelativeLayout) view.findViewById(R.id.rl_confirm_accessories_weight);
                    confirmRl.setOnClickListener(v -> {
                        accessoriesWeightPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }, (selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos()));
    }

    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Only the attribute object of each unit is serialized, in list order. An empty list gives an
     * empty JSON array.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> medicineAttrV2List = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicines) {
            medicineAttrV2List.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineAttrV2List);
    }

    private void updateHowToTake(String itemText) {
        selectedItem.setSelTakeTime(itemText);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(itemText));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(itemText) ? "填写用药方法"
                    : itemText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置代煎
     */
    private void updateTakeMode() {
        int type = medicamentVar.getIntRecipeType();
        // Only these recipe types offer a take mode. Every other type resets the selection to 0
        // and "".
        if (type == 1
                || type == 2
                || type == 3
                || type == 5
                || type == 8
                || type == 11) {

            RelativeLayout howToUse = (RelativeLayout) medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
            final LinearLayout ll_list_medicament_how_to_use = (LinearLayout) medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
            // Old buttons are removed first so that calling this again does not add a second set.
            ll_list_medicament_how_to_use.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    UiUtils.getDimens(R.dimen.dp_26));
            List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
            takeModes = takeModes == null ? new ArrayList<>() : takeModes;
            howToUse.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
            // With no take modes offered, any earlier choice is cleared so it is not sent.
            if (takeModes.size() == 0) {
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
            }
            for (int j = 0; j < takeModes.size(); j++) {
                RecipeOptionsResp.TakeModeBean bean = takeModes.get(j);
                final AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                textView.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                textView.setText(bean.getName());
                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                int selectedIndex = selectedItem.getSelTakeMode();
                // The stored take-mode id is turned back into a position. The matching bean is
                // written back, so the stored id and name always match the checked view.
                int index = medicamentVar.getSelectedTakeModeIndex(takeModes, selectedIndex);
                if (j == index) {
                    textView.setChecked(true);
                    selectedItem.setSelTakeMode(bean.getId());
                    selectedItem.setSelTakeModeStr(bean.getName());
                }
                textView.setOnClickListener(v -> {
                    // Tapping the entry that is already checked does nothing. The cast is valid
                    // because this loop adds only AppCompatCheckedTextView children after
                    // removeAllViews.
                    if (!textView.isChecked()) {
                        for (int k = 0; k < ll_list_medicament_how_to_use.getChildCount(); k++) {
                            AppCompatCheckedTextView ctv = (AppCompatCheckedTextView) ll_list_medicament_how_to_use.getChildAt(k);
                            ctv.setChecked(false);
                        }
                        textView.setChecked(true);
                        selectedItem.setSelTakeMode(bean.getId());
                        selectedItem.setSelTakeModeStr(bean.getName());
                        // Picking "外用" clears the usage method text.
                        if ("外用".equals(bean.getName())) {
                            updateHowToTake("");
                            setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), ele -> ele)), ele -> !ele.isEmpty(), ele -> ele));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ll_list_medicament_how_to_use.addView(textView, layoutParams);
            }
        } else {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
    }

    /**
     * The wrapping case is not common (2), has no inquiry (0) and has an empty doctor id, and it
     * is stamped with the current time.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean recipe) {
        OnlineRecipeDetailsResp onlineRecipeDetailsResp = new OnlineRecipeDetailsResp();
        CaseInfo caseInfo = new CaseInfo();
        caseInfo.setInquiry_id(0);
        caseInfo.setIs_common(2);
        caseInfo.setCommonName("");
        caseInfo.setDoctor_id("");
        caseInfo.setSave_time(System.currentTimeMillis());
        onlineRecipeDetailsResp.setCaseInfo(caseInfo)
                .setPrescription(recipe);
        return onlineRecipeDetailsResp;
    }


    private void sensorsData() {
        Map<String, Object> atag = new HashMap<>();
        atag.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));
        atag.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        // Login target id 0 means the doctor is writing the recipe; any other id means an
        // assistant.
        atag.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        atag.put("is_recipe_manner", false);
        try {
            // JSONArray built from an array declares JSONException, so each array field is added
            // on its own and a failure drops only that field.
            atag.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            atag.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        long recipe_send_time = System.currentTimeMillis();
        atag.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        atag.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));

        try {
            atag.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineListData.size())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        atag.put("recipe_amount", "1");
        atag.put("recipe_type2", "在线");
        // The duration is in whole seconds and never negative. For example, 10:00:00 to 10:02:30
        // gives 150.
        atag.put("recipe_duration", Math.max(0, (recipe_send_time - recipe_in_time)) / 1000);


        SensorsDataAPIs.track("ys_recipe_result", atag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the start time that sensorsData measures recipe_duration from.
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");
            recipeTypeInfo = (AiRecipeTypeInfo) bundle.getSerializable("recipeTypeInfo");
            recipeTypeList = CommonUtil.formatList((List<AiRecipeTypeInfo>) bundle.getSerializable("recipeTypeList"));
            scrollY = bundle.getInt("scrollY", 0);
            boolean isRestoreMedicineFromPreview = bundle.getBoolean("isRestoreMedicineFromPreview", false);
            PrescriptionBean recipeDetail = null;
            try {
                // The detail is looked up by this recipe's local id. Any exception, including one
                // from a null recipeTypeInfo, leaves recipeDetail null.
                recipeDetail = (PrescriptionBean) DataHolder.getInstance().getData("intent_param_ai_recipe_details_" + recipeTypeInfo.getCreateLocalId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a stored detail, intent and onlineRecipeDetailsResp stay null.
            if (recipeDetail != null) {
                intent = getStartActionIntent(mActivity, false, 1, recipeDetail.getRecipe_type(), recipeDetail.getPatient_id(), recipeDetail.getTurn_type(), true, 0, recipeDetail.getDosage_form(), null, recipeDetail.getUser_id());
                intent.putExtra("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
                onlineRecipeDetailsResp = convertToOnlineRecipeDetailsResp(recipeDetail);
            }
        }
    }

    /**
     * Returns 0 when no recipe type info was passed in.
     */
    public long getCreateLocalId() {
        return recipeTypeInfo != null ? recipeTypeInfo.getCreateLocalId() : 0;
    }

    /**
     * The list is replaced, the adapter refreshed, then add/delete visibility recomputed from the
     * new size; any exception is printed and swallowed.
     */
    public void notifyRecipeTypeList(List<AiRecipeTypeInfo> recipeTypeList) {
        try {
            this.recipeTypeList = CommonUtil.formatList(recipeTypeList);
            recipeTypeAdpt.setNewData(this.recipeTypeList);
            notifyRecipeCanAddOrDelete(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing false hides both controls without checking any condition.
     */
    public void notifyRecipeCanAddOrDelete(boolean needCheckCondition) {
        try {
            if (needCheckCondition) {
                boolean isRecipeCanReview = isRecipeCanReview();
                // Add stays visible only while review is allowed and there are fewer than 5
                // recipes, so 5 is the most this page offers to add.
                llAddRecipe.setVisibility(isRecipeCanReview && recipeTypeList.size() < 5 ? View.VISIBLE : View.GONE);
                // Delete needs at least two recipes so one always remains, and is never offered
                // for an AI recipe.
                tvDeleteRecipe.setVisibility(isRecipeCanReview && recipeTypeList.size() > 1 && !isAiRecipe() ? View.VISIBLE : View.GONE);
            } else {
                llAddRecipe.setVisibility(View.GONE);
                tvDeleteRecipe.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollY(int scrollY) {
        // Zero or negative offsets are ignored; the scroll is posted so it runs after pending
        // layout.
        if (scrollY > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.post(() -> nslMedicamentPage.scrollTo(0, scrollY));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyScrollYDelay(int scrollY) {
        try {
            if (scrollY > 0 && nslMedicamentPage != null) {
                if (recipeTypeInfo != null && recipeTypeInfo.isFromInitial()) {
                    // on the first load the layout is not settled yet, so scroll one frame later
                    nslMedicamentPage.post(() ->
                            nslMedicamentPage.post(() ->
                                    nslMedicamentPage.scrollTo(0, scrollY)));
                    // Clearing the flag means only the first call gets the two-frame delay; later
                    // calls post once.
                    setAiRecipeTypeInfoFromInitial();
                } else {
                    nslMedicamentPage.post(() -> nslMedicamentPage.scrollTo(0, scrollY));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollYDelay(int scrollY, long delayTime) {
        if (scrollY > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.postDelayed(() -> nslMedicamentPage.scrollTo(0, scrollY), delayTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scrollToY(int y) {
        if (nslMedicamentPage != null) {
            nslMedicamentPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the scroll runs on the next layout
                    // pass only and not on every later one.
                    nslMedicamentPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    nslMedicamentPage.scrollTo(0, y);
                }
            });
        }
    }

    private void notifyScrollToDiagnosisInfo() {
        try {
            int[] parent = new int[2];
            int[] child = new int[2];
            nslMedicamentPage.getLocationOnScreen(parent);
            modulePatientInfo.getLlDiagnosisInfo().getLocationOnScreen(child);
            // Offset is the child's screen y minus the scroll view's screen y, measured now and
            // applied after posting; a child at 900 with the view at 200 scrolls by 700, bringing
            // the diagnosis block to the top.
            nslMedicamentPage.post(() -> nslMedicamentPage.scrollBy(0, child[1] - parent[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyScrollToRecipeMedicine() {
        try {
            int[] parent = new int[2];
            int[] child = new int[2];
            nslMedicamentPage.getLocationOnScreen(parent);
            rvRecipeTypeList.getLocationOnScreen(child);
            // Same offset rule as the diagnosis scroll, targeting the recipe list.
            nslMedicamentPage.post(() -> nslMedicamentPage.scrollBy(0, child[1] - parent[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always three entries in the order complaint, disease, wmDiagnosis; all empty strings when no
     * patient module is set.
     */
    public String[] getDiagnosticInfo() {
        String complaint = "";
        String disease = "";
        String wmDiagnosis = "";
        if (modulePatientInfo != null) {
            complaint = modulePatientInfo.getRequestComplaint();
            disease = modulePatientInfo.getRequestDisease();
            wmDiagnosis = modulePatientInfo.getRequestWmDiagnosis();
        }
        return new String[]{complaint, disease, wmDiagnosis};
    }

    public void setDiagnosticInfo(String[] diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    /**
     * The module is updated only when asked and when it exists; the field is stored either way.
     */
    public void setDiagnosticInfo(String[] diagnosticInfo, boolean isNeedSetToModule) {
        this.diagnosticInfo = diagnosticInfo;
        if (isNeedSetToModule && modulePatientInfo != null) {
            modulePatientInfo.updateDiagnosticInfo(diagnosticInfo);
        }
    }

    public void setAiRecipeTypeInfoFromInitial() {
        if (recipeTypeInfo != null) {
            recipeTypeInfo.setFromInitial(false);
        }
    }

    public MedicamentComponent getMedicamentComponent() {
        return medicamentComponent;
    }

    /**
     * Counts as AI only when the prescription has an Ai_pre_id above zero; a missing response or
     * prescription means not AI.
     */
    private boolean isAiRecipe() {
        return onlineRecipeDetailsResp != null
                && onlineRecipeDetailsResp.getPrescription() != null
                && onlineRecipeDetailsResp.getPrescription().getAi_pre_id() > 0;
    }

    public void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddressAdded, boolean isNeedShow) {
        this.recipeAddressAdded = recipeAddressAdded;
        if (isNeedShow) {
            showAddress(recipeAddressAdded);
        }
    }

    public long getRecipeInTime() {
        return recipe_in_time;
    }

    @Override
    public void onDestroy() {
        // Nulling after release keeps a repeated destroy from releasing the keyboard twice.
        if (safeBulkSignKeyboard != null) {
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    private void setDoctorMoneyReduction() {}

    private void setTvReviewRecipeVisibility() {}

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test;
    }

}
