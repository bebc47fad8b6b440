/*
 * Runs the screen where a doctor finishes and signs an AI-drafted compound prescription. onCreate
 * turns the fragment arguments into an intent, and initialView reads that intent's extras together
 * with params; without both, the page shows only a waiting placeholder. initialView fetches the
 * price version and then the recipe options. inflateBasicData then wires the patient module,
 * address, dosage and spec chips, medicine list, fees and buttons, and restoreContent brings back
 * any earlier prescription. medicamentVar, its selectedItem cache and the single medicineListData
 * list are the shared state that every step reads and writes. Pressing complete runs saveData,
 * checkDoctorSign, checkRecipe and onSaveAiRecipe, each continuing only through its callbacks.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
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
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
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
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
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
import org.json.JSONArray;
import org.json.JSONException;
import rx_activity_result2.RxActivityResult;
public class AICompoundMedicamentFrag extends BaseFragment {

    /**
     * Root of the page. initialView replaces all its children with an empty-state view when intent
     * or params is null, and the safe keyboard of the over-limit dialog is anchored to it.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRootView;
    /**
     * Scroll container. The complaint and diagnosis listeners and the check dialogs scroll it by a
     * screen-position difference to bring a field to the top.
     */
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;

    /* 添加中成药 */
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicineNum;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;

    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    /**
     * Holds the type-specific arguments layout; loadSolutionModule swaps its only child whenever
     * the recipe type or pharmacy changes.
     */
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    /**
     * Visible for herbal types and hidden for types 7 to 10; setChnPatentMed always toggles it
     * opposite to llChnPatentMedNum.
     */
    @BindView(R.id.ll_medicine_num_weight)
    LinearLayout llMedicineNumWeight;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;

    /**
     * Holds the refund and complete buttons; updateBottomBtnReviewStatus hides it and shows the
     * status row once the order reaches status 2 or 3.
     */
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
    /**
     * Its checked state marks that the pharmacy note holds real text. getAllData and
     * onSaveAiRecipe send the text only when it is checked, so the prompt text is never submitted.
     */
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
    /**
     * Shows the local total computed by updateDiscountAndTotalAmount, formatted to two decimals.
     */
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;

    /**
     * Type-specific arguments layout inflated by loadSolutionModule. dosageFormSelection,
     * updateTakeMode and the type 6 controls look up their views inside it, so they need it to
     * exist first.
     */
    private View medicinesArgsView;
    /**
     * Grid adapter for herbal types (1 to 6 and 11), created in loadSolutionModule on top of
     * medicineListData; it stays null for other types.
     */
    private BaseQuickAdapter medicineAdpt;
    /**
     * Custom-fee input dialog, kept so its option callback can dismiss it after use.
     */
    private CustomExtraFee customExtraFee;

    private OptionsPickerView feeOptionsPkv;
    private OptionsPickerView accessoriesWeightPkv;

    /**
     * Built in onCreate only when the arguments carry recipeInfo; initialView reads every extra
     * from it, and a null value makes the page show its placeholder.
     */
    private Intent intent;
    /**
     * Revisit day count parsed from the restored prescription; a value above 0 replaces the
     * default revisit days in the save maps.
     */
    private int revisitedAt;
    /**
     * Last address passed to showAddress, stored even when the address module is hidden;
     * getAllData sends it instead of recipeAddress when collectionId is above 0.
     */
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    /**
     * Address shown in the module and sent as JSON by getRecipeAddressJson. Its area id also goes
     * into dosage-status requests, with 0 used when it is null.
     */
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    /**
     * List adapter for patent-medicine types (7 to 10), built on the same medicineListData list;
     * it stays null for herbal types.
     */
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    /**
     * Footer under the herbal list. It shows how many lacking medicines have substitutes and has a
     * button that opens the substitution dialog.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            // ButterKnife binds the two text views from itemView, so a footer is usable as soon as
            // it is constructed.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created only together with the herbal adapter. setResultOfChangePharmacy returns early while
     * it is null, so types 7 to 10 never get the substitution footer.
     */
    private ViewHolder replaceableMedicinesFooter;

    /**
     * The per-dose weight sum times the total dose, kept to two decimals by
     * refreshMedicinePeripherals. setAvailableDays multiplies it by yield rates to estimate days.
     */
    private double fullMedicineWeight;

    /**
     * Shared recipe state: type, dosage, option lists and restore details. Almost every method
     * reads it, and onSelected replaces its lists when the type changes.
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    /**
     * Alias of medicamentVar.selectedItemCache, set in initialView. It holds the doctor's choices
     * of pharmacy, fee, take time, take mode, diet and notes.
     */
    private CpdMedVar.SelectedItemCache selectedItem;
    private MedicamentComponent medicamentComponent;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    /**
     * True only for price version 1, where the extra fee may be merged into the bill.
     */
    protected boolean isMergeTipChoosable = true;
    /**
     * True only for price version 2. It gates every use of the doctor service money in totals and
     * requests.
     */
    private boolean showServiceFee;
    private String frequentMedName = "";
    /**
     * One list instance shared by both adapters. Every update clears and refills it in place, so
     * the adapters keep seeing the current data; assigning a new list would leave them on the old
     * one.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * 1 when the extra fee is merged into the prescription bill and 2 when not; sent as is_merged.
     */
    private int isMergeFee = 2;
    /**
     * Sum of the unit weights for one dose, recomputed by refreshMedicinePeripherals. The
     * total-dose listener only acts while it is above 0.
     */
    private double singleMedicineWeight = 0.0;

    /**
     * 1 when the patient may see the prescription details and 2 when not; setVisibleChecked maps a
     * stored 3 to 2.
     */
    private int isPreDtlsPatientReadable = 1;
    /**
     * 1 when the prescription may be bought only once and 2 otherwise.
     */
    private int selectedPurchaseNum = 2;
    /**
     * Id of the chosen days-per-course entry. loadSolutionModule resets it to 1 and then restores
     * or defaults it; it is sent as daily_days.
     */
    private int dailyDaysId = 1;
    private List<String> serviceMoneyOptions = new ArrayList<>();
    /**
     * Starts as an empty bean so getFrom_channel_id() can be called before options arrive;
     * inflateBasicData replaces it only with a non-null channel from the options.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private long previewId;
    /**
     * Read from the extras with a default of 1 and passed to every changePharmacy call and
     * add-medicine screen. A value of 4 stops restoreContent from copying decoction methods onto
     * the pharmacy's list.
     */
    private int matchMethod;
    /**
     * Discount multiplier kept as a string. It is "1", meaning no discount, for types 7 to 10;
     * otherwise it comes from the options or the restored prescription, and it scales every
     * medicine price shown or sent.
     */
    private String globeMedDiscountRate;
    /**
     * 1 enables the medicine discount and 2 disables it; it is recomputed when the recipe type
     * changes.
     */
    private int globeMedicineDiscountEnabled;
    /**
     * The options' own enable flag, kept so that a type change can recompute
     * globeMedicineDiscountEnabled from it.
     */
    private int initMedDiscountRecipeEnabled;
    /**
     * Value the herbal add screen returns under tagCache and receives back on its next open; it
     * defaults to 1 when absent.
     */
    private double generalRecipeTagCache = 1;
    /**
     * Same round-tripped tagCache value for the patent-medicine screen of types 7 and 10, held as
     * an int.
     */
    private int chnRecipeTagCache = 1;
    /**
     * Above 0 when the page was opened from a saved collection. In edit-again mode that hides the
     * address module, and getAllData then sends anyRecipeModeAddress.
     */
    private int collectionId;
    private boolean updateCache;
    /**
     * Yield rates of the selected dosage form, set whenever a form is applied and read by
     * setAvailableDays. It becomes an empty bean when the pharmacy has no dosage forms.
     */
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    /**
     * Trace day the doctor chose, or 0; any value above 0 makes the saves report the trace day as
     * set by the doctor.
     */
    private int tracedAtSetByUser;
    /**
     * Trace day to send. When it is 0, the saves derive it as half the revisit days plus one.
     */
    private int tracedAt;
    /**
     * 1 when the patient has diabetes and 2 otherwise; only type 6 shows the choice, and the
     * add-ingredient dialog warns on sugar items when it is 1.
     */
    private int hasDiabetes = 2;
    private int diseaseCourseId;
    private boolean fromDraftBox;
    private boolean isSubAccountRecipe;
    private String userId;

    private List<MedicineSelectedUnit> recommendMedicines;
    private boolean serviceMoneyEnabled = true;
    private BaseOptionsResp mOptions;
    /**
     * True when opened to buy for the doctor's own purchase, or when the restored prescription has
     * pay_agent 1. It is sent as pay_agent 1, otherwise 2.
     */
    private boolean createSelfPurchaseRecipe;
    /**
     * Default fee settings from the options; medicamentSetting and displaySelectedTip read its
     * enable flags to force the fee to 0.
     */
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    private boolean saveLocalDraft = true;
    /**
     * Inquiry import data from the extras, passed to the patient module and to
     * extractRecipeDetailFromOptions.
     */
    private ImportInquiry2Recipe importInquiry2Recipe;
    /**
     * Result of the first request in initialView. Its from_channel_id is read later by
     * restoreContent and by the save maps, so those steps rely on that request having succeeded.
     */
    private PriceVersionResp priceVersionResp;
    /**
     * Creation time in milliseconds, set in onCreate and returned by getRecipeInTime.
     */
    private long recipe_in_time;
    /**
     * Id of a classic recipe imported over RxBus; it is sent as classical_recipe_id.
     */
    private int classicalRecipeId;
    /**
     * Patient information module, created in inflateBasicData and null before it. Name, sex, age,
     * complaint, diagnosis and images are all read from it when saving.
     */
    private ModulePatientInfoAi modulePatientInfo;
    /**
     * Adapter for the type 6 ingredient list over accessoriesList; it exists only after a type 6
     * layout has been built.
     */
    private AddAccessoriesAdapter accessoriesAdapter;
    /**
     * Custom keyboard of the over-limit dialog. It is released and set to null on dismissal and in
     * onDestroy.
     */
    private SafeKeyboard safeBulkSignKeyboard;
    /**
     * Area chosen in the type dialog or returned by the add screen; it is sent with dosage-status,
     * add-screen and save requests.
     */
    private int mAreaId;
    /**
     * AI visit parameters from the arguments. Its visit id is used for images, refund and save,
     * and initialView shows only the placeholder while it is null.
     */
    private AiStartCompoundMedicamentParams params;
    /**
     * One-shot hook that refreshPharmacyPrice calls with "PharmacyUpdated"; restoreContent
     * installs it and it sets itself back to null when it runs.
     */
    private OnCompleteCallback onCompleteCallback;
    /**
     * Prescription being restored, or null. It decides reapplication (isClinicRecipeApply) and
     * supplies the dosage, images and type when saving.
     */
    private PrescriptionBean restoreRecipe;
    /**
     * Id of the restored prescription, 0 when nothing was restored. It is sent as the prescription
     * id and as ai_pre_id.
     */
    private int restoreRecipeId;

    /**
     * Source code from the extras, passed to the patient module and to the options extraction so
     * that they restore the right fields.
     */
    private int skipSource;
    /**
     * Whether the fee item is enabled for the current price version.
     */
    private boolean isFeeItemVisible;
    /**
     * Doctor service money currently applied; it counts only through
     * getDoctorServiceMoneyForBizCalc.
     */
    protected int doctorServiceMoney;
    /**
     * Pharmacy default service money from the latest price response; getDoctorMoneyReduction
     * subtracts the current amount from it.
     */
    private int sysDefaultDoctorServiceMoney;
    /**
     * Service money the doctor chose: a value above 0 is an amount, -1 means the doctor chose
     * zero, and 0 means no choice, so the pharmacy default applies.
     */
    private int doctorServiceMoneySetByUser;
    /**
     * Revisit day the doctor chose, or 0 when the default should be derived.
     */
    private int revisitAtSetByUser;
    private boolean reviewTurnTypeRecipe;
    /**
     * Server draft id of the restored prescription; it is sent so that saves update the same
     * draft.
     */
    private int draftId;
    private boolean isManualUpdate;
    /**
     * True while loadSolutionModule writes restored dose values, so the total-dose listeners skip
     * those programmatic changes.
     */
    private boolean isTotalDoseRestoreFromPrevious;

    /**
     * Packs the editing parameters into an intent for CompoundMedicamentAct. onCreate uses the
     * result only as a carrier of extras, which initialView reads back under the same keys such as
     * recipeType, targetId, turnType and dosageForm.
     */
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
        // Resets PreviewRecipeManager on every call, including the one from onCreate, so whatever
        // it held is cleared before a new session starts.
        PreviewRecipeAct.PreviewRecipeManager.clear();
        Intent intent = new Intent(context, CompoundMedicamentAct.class);
        intent.putExtra("isEditAgain", isEditAgain);
        intent.putExtra("matchMethod", matchMethod);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("turnType", turnType);
        intent.putExtra("isRestoreMedicine", isRestoreMedicine);
        intent.putExtra("restoreMedicineDetails", medicineDetails);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("dosageForm", dosageForm);
        intent.putExtra("userId", userId);

        return intent;
    }

    // 缺药且有关联替换药的药品
    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> list) {
        // Keeps only units flagged both as lacking (is_lack 1) and as having related substitutes
        // (is_related 1); the count of the result drives the footer text.
        return ConvertUtils.filterList(list, (unit, o) -> unit.getIs_lack() == 1 & unit.getIs_related() == 1);
    }

    /**
     * Price version 1 lets the doctor merge the extra fee into the bill, and version 2 enables the
     * doctor service fee; any other version leaves both off.
     */
    private void initialDataWithServiceFee() {
        isMergeTipChoosable = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
        showServiceFee = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2;
    }

    /**
     * Builds the page from the intent extras. The price version is requested first because its
     * from_channel_id feeds the options request. Its response then chooses getRecipeOpt when
     * restoring a given prescription, or getOptions for a fresh one; both end in inflateBasicData.
     */
    @Override
    protected void initialView() {
        // Both the intent, which exists only when the arguments carried recipeInfo, and params are
        // needed; otherwise the waiting placeholder is shown instead.
        if (intent != null && params != null) {
            // The buttons start enabled only when params allows it, and a status of 2 or 3
            // replaces them with the disabled status label.
            updateBottomBtnStatus(params.isCanReview());
            updateBottomBtnReviewStatus(params.getReview_status());
            HomeFrag.isAgreementRecipe = false;
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                importInquiry2Recipe = (ImportInquiry2Recipe) bundle.getSerializable("importInquiry2Recipe");

                // recipeType stays "1" unless the extra is a number no greater than the length of
                // medicamentVar.titles. With 11 titles, "12" shows the upgrade toast and "abc"
                // throws into the catch; both leave "1".
                String recipeType = "1";
                String recipeTypeExtra = bundle.getString("recipeType", "1");
                try {
                    int recipe_type = Integer.parseInt(recipeTypeExtra);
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
                recommendMedicines = (List<MedicineSelectedUnit>) bundle.getSerializable("recommendMedicines");
                previewId = bundle.getLong("previewId");
                matchMethod = bundle.getInt("matchMethod", 1);
                collectionId = bundle.getInt("collectionId");
                updateCache = bundle.getBoolean("updateCache");
                fromDraftBox = bundle.getBoolean("fromDraftBox");
                createSelfPurchaseRecipe = bundle.getBoolean("createSelfPurchaseRecipe");
                // selectedItem is only another name for medicamentVar.selectedItemCache, so a
                // write through either name changes the same cache.
                selectedItem = medicamentVar.selectedItemCache;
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

                Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(),
                        medicamentVar.getTargetId(),
                        (resp) -> {
                            priceVersionResp = resp;
                            UserConfig.setPriceVersion(resp.getPrice_version());
                            // Restore path. The serialized prescription is put into medicamentVar
                            // before getRecipeOpt, because restoreContent reads it from there.
                            // false makes restoreContent also restore the visibility,
                            // purchase-count and discount settings.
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
                                            // When recommended medicines were passed in, they and
                                            // the bundle's complaint and notes override what the
                                            // server proposed. The dose fields are copied only for
                                            // types up to 3 and for type 11.
                                            if (recommendMedicines != null) {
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

                                            // A non-null medicine list turns the options into
                                            // restore details, so restoreContent takes its restore
                                            // path instead of starting with an empty list.
                                            if (recipeBean.getMedicine() != null) {
                                                medicamentVar.setRestoreMedicineDetails(optionsResp.extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                            }
                                            // true makes restoreContent skip its visibility,
                                            // purchase-count and discount block, keeping the
                                            // values medicamentSetting took from the options.
                                            inflateBasicData(optionsResp, true);
                                        }
                                );
                            }
                        }
                );
            }
        } else {
            // Without a drafted prescription the whole layout is replaced by one placeholder view,
            // and none of the other setup runs.
            View inflateView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
            inflateView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((TextView) inflateView.findViewById(R.id.tv_empty_content)).setText("Al与患者交流中，处方暂未生成，请稍后~");
            llRootView.removeAllViews();
            llRootView.addView(inflateView);
        }
    }

    /**
     * Enables or disables both bottom buttons together and swaps their backgrounds, using grey for
     * the disabled state.
     */
    private void updateBottomBtnStatus(boolean enable) {
        tvRefund.setEnabled(enable);
        tvRefund.setBackgroundResource(enable ? R.drawable.bg_shape_stroke_red_radius_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
        tvRefund.setTextColor(UiUtils.getColor(enable ? R.color.app_text_color_red : R.color.white));
        tvCompleteMedicament.setEnabled(enable);
        tvCompleteMedicament.setBackgroundResource(enable ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_9c9c9c_radius_dp8);
    }

    /**
     * Status 2 or 3 hides the action row and shows a disabled grey label instead; 3 selects the
     * refund wording and 2 the completed wording. Any other status keeps the action row.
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


    /**
     * Applies an options response in a fixed order: global config, discount, pharmacy and option
     * lists, the availability guard, patient module, address, event subscriptions, solution
     * layout, notes, fee settings, button handlers, and finally restoreContent. Later steps read
     * state written by earlier ones; for example loadSolutionModule needs medicamentVar's pharmacy
     * and restoreContent needs modulePatientInfo.
     */
    private void inflateBasicData(BaseOptionsResp options, boolean remainMedDiscountState) {
        // Stored globally; showAddress reads isMultipleRecipe to decide whether the address module
        // is shown.
        UserConfig.setMultipleRecipe(options.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(options.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(options.getMedicine_min_weight());

        mOptions = options;
        OptionsResp.MedicineDiscountBean medicineDiscountBean = mOptions.getMedicine_discount();
        initMedDiscountRecipeEnabled = medicineDiscountBean.getMed_discount_recipe_enabled();
        // Types 7 to 10 never get a medicine discount: the enable flag becomes 2 and the rate "1",
        // so their prices stay unscaled.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : medicineDiscountBean.getMed_discount_rate();
        //服药日期
        List<String> take_time = mOptions.getTakeTime();

        RecipeOptionsResp.PharmacyBean recipeOptionsPharmacy = mOptions.getPharmacy();
        // Seeds the selected pharmacy with id, name and dosage forms only; refreshPharmacyPrice
        // fills in the prices later.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(recipeOptionsPharmacy.getPharmacy_id(),
                recipeOptionsPharmacy.getName(), recipeOptionsPharmacy.getDosage_form(), recipeOptionsPharmacy.getDosage_form_specs()));

        // Copies every option list into medicamentVar; the pickers, fee logic and validation read
        // them from there rather than from mOptions.
        medicamentVar
                .setPatientInfo(mOptions.getPatient())
                .setTakeTime(take_time)
                .setTakeModes(mOptions.getTakeMode())
                .setTakeMethod(mOptions.getTakeMethod())
                .setRevisitTime(mOptions.getRevisitedTime())
                .setEnableFee(mOptions.getFee())
                .setAcWeights(mOptions.getWeight())
                .setIngredients(mOptions.getIngredients())
                .setFeeLimit(mOptions.getFeeLimit())
                .setUpFee(mOptions.getUpFee())
                .setPharmacyBean(recipeOptionsPharmacy)
                .setDiscountBean(mOptions.getDiscount())
                .setPatientDocBean(mOptions.getPatientDoc())
                .setYieldDesc(mOptions.getYieldDesc())
                .setShowClassicalRecipeNav(mOptions.getShowClassicalRecipeNav())
                .setDailyDays(mOptions.getDailyDays())
                .setInit_dosage_form(mOptions.getInit_dosage_form())
        ;

        // 获取配置药房
        if (medicamentVar.getPharmacyBean().getName() == null) {
            // A pharmacy without a name means none is available. A non-cancelable alert is shown
            // and setup stops before any handler, subscription or layout is wired; its button
            // calls finishPage(false).
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", dialog -> finishPage(false))
                    .show(mActivity);
            return;
        }

        String make_recipe_desc = mOptions.getMake_recipe_desc();
        //当为空的时候不展示线上门诊节点
        llInternetHospitalDesc.setVisibility(TextUtils.isEmpty(make_recipe_desc) ? View.GONE : View.VISIBLE);
        // The online clinic row appears only with a non-empty description, and its link opens
        // HomeFrag.recordUrl in the in-app browser.
        if (!TextUtils.isEmpty(make_recipe_desc)) {
            tvInternetHospitalDesc.setText(make_recipe_desc);
            tvRegisterOnlineClinic.setOnClickListener(v -> {
                new AppBrowser().open(mActivity, HomeFrag.recordUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (mOptions.getFrom_channel() != null) {
            this.fromChannel = mOptions.getFrom_channel();
        }
        if (fromChannel != null) {
            // The channel note is shown only for a real channel, with an id above 0, that has
            // non-empty text.
            tvRecipeDesc.setVisibility(fromChannel.getFrom_channel_id() > 0 && !TextUtils.isEmpty(fromChannel.getRecipe_desc()) ? View.VISIBLE : View.GONE);
            tvRecipeDesc.setText(fromChannel.getRecipe_desc());
        }

        // The patient module is rebuilt for each options response. It must exist before
        // restoreContent, the text listeners below and getAllData use it.
        modulePatientInfo = new ModulePatientInfoAi(mActivity, medicamentVar);
        modulePatientInfo.init(mActivity, mOptions, importInquiry2Recipe, skipSource);
        refreshTongueCoatingAndMedicalImages();
        // 初始化地址内容
        showAddress(CommonUtil.nonNullCall(mOptions.getRecipe(), new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));
        tvResetAddress.setOnClickListener(v -> {
            showAddress(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Address pickers report back through these RxBus events. A new address can change the
        // delivery area, so dosage-form status is queried again with its area id, and status "0"
        // opens the pharmacy choice. A null message object keeps the previous address.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(event -> {
            switch (event.getStatus()) {
                case "rcSelectNewDoctorAddress":
                case "rcSelectNewPatientAddress":
                    if (event.getMessage_obj() != null) {
                        recipeAddress = (PrescriptionBean.RecipeAddressBean) event.getMessage_obj();
                    }
                    showAddress(recipeAddress);
                    // 重新获取各个药房的配置
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(
                            mActivity,
                            UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getIntRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            medicamentVar.getDosageId(),
                            fromChannel.getFrom_channel_id(),
                            mAreaId,
                            CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                            result -> {
                                DosageFormStatusResp dosageFormFromResp = (DosageFormStatusResp) result;
                                if (dosageFormFromResp.getStatus().equals("0")) selectAvailablePharmacy(null, dosageFormFromResp, dosageFormFromResp.getPharmacies());
                            }
                    );
                    break;
                default:
                    break;
            }
        }));
        // While the keyboard is up and the text is non-empty, scrolls the page so the complaint
        // row reaches the top. The offset is the row's screen y minus the scroll view's screen y.
        TextContentListener.addChangeListener(modulePatientInfo.getEtPatientComplaint(), (e, s) -> {
            if (TextUtils.isEmpty(s) || !UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) return;
            int NestedScrollView[] = new int[2];
            int LinearLayout[] = new int[2];
            nslMedicamentPage.getLocationOnScreen(NestedScrollView);
            modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(LinearLayout);
            nslMedicamentPage.scrollBy(0, LinearLayout[1] - NestedScrollView[1]);
        });
        // Same scrolling rule for the diagnosis field.
        TextContentListener.addChangeListener(modulePatientInfo.getEtDiseaseName(), (e, s) -> {
            if (TextUtils.isEmpty(s) || !UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) return;
            int NestedScrollView[] = new int[2];
            int LinearLayout[] = new int[2];
            nslMedicamentPage.getLocationOnScreen(NestedScrollView);
            modulePatientInfo.getLlDiseaseName().getLocationOnScreen(LinearLayout);
            nslMedicamentPage.scrollBy(0, LinearLayout[1] - NestedScrollView[1]);
        });
        // 经典处方
        addSubscription(RxBus.get().toFlowable(SaveDoctorClassicRecipeOrderResp.class).subscribe(result -> {
            // A classic-recipe selection flagged ClassicRecipeAssistant replaces the complaint,
            // when its text is non-empty, and the whole medicine list. It then matches the list
            // against the current pharmacy again.
            if ("ClassicRecipeAssistant".equals(result.getFlag())) {
                classicalRecipeId = result.getClassical_recipe_id();
                SaveDoctorClassicRecipeOrderResp.RecipeBean recipe = result.getRecipe();
                // 主诉
                String complaint = recipe.getComplaint();
                if (complaint != null && !complaint.isEmpty()) {
                    modulePatientInfo.getEtPatientComplaint().setText(complaint);
                }
                // 方药(方案)
                medicineListData.clear();
                medicineListData.addAll(recipe.getMedicine());
                CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean = selectedItem.getSelPharmacy();
                // changePharmacy re-resolves the medicines for the same pharmacy. The list is
                // applied at once, and again after the doctor confirms substitutes, because
                // setResultOfChangePharmacy edits that same response list.
                Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                        UserConfig.getUserSessionId(),
                        medicamentVar.getRecipeType(),
                        pharmacyBean.getPharmacy_id(),
                        getMedicinesJson(),
                        matchMethod, 2, 2,
                        resp -> {
                            List medicineListDataResp = resp.getMedicine();
                            updateSelectedPharmacy(true, pharmacyBean, medicineListDataResp);
                            setResultOfChangePharmacy(pharmacyBean, medicineListDataResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                @Override
                                public void success(Object o) {
                                    updateSelectedPharmacy(true, pharmacyBean, medicineListDataResp);
                                }

                                @Override
                                public void fail(String err) {

                                }
                            });
                        });
            }
        }));

        // false leaves dosage initialisation to the end of loadSolutionModule, and 0 restores no
        // earlier dose fields, so option defaults are used.
        loadSolutionModule(false, 0);

        String Notes = mOptions.getNotes();
        if (!TextUtils.isEmpty(Notes)) {
            setDocNoteAndText(Notes);
        }

        String pharmacyRemark = mOptions.getPharmacy_remark();
        if (!TextUtils.isEmpty(pharmacyRemark)) {
            setPharmacyRemark(pharmacyRemark);
        }

        // true lets medicamentSetting seed the selected fee from the default fee.
        medicamentSetting(mOptions, true);

        setTvReviewRecipeVisibility();
        // Both bottom buttons use OnClickListenerWithFilter; refund only opens a confirmation
        // dialog.
        tvRefund.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                showRefundDialog();
            }
        });
        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                reviewTurnTypeRecipe = false;
                // Starts the completion chain: list and permission checks, dosage status,
                // saveData, signature, server check, then onSaveAiRecipe.
                onGenerateRecipe();
            }
        });

        // Runs last so that the patient module, adapters and solution layout already exist when
        // the prescription is restored into them.
        restoreContent(mOptions, remainMedDiscountState);
        // The calculate listeners are attached one second later, after the synchronous setText
        // calls above, so this initial population does not fire price and day refreshes.
        UiUtils.postTaskDelay(this::addCalculateListener, 1000);
    }

    /**
     * Shows or hides the address module and records the address. An address id of 0 or below
     * counts as no address. anyRecipeModeAddress is stored even when the module is hidden, while
     * recipeAddress is replaced only when the module is shown.
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean address) {
        if (address != null && address.getIdX() <= 0) {
            address = null;//为0的假数据为空数据
        }
        anyRecipeModeAddress = address;
        // In edit-again mode the module shows only when the page was not opened from a collection
        // (collectionId 0 or below); otherwise it shows only in single-prescription mode.
        boolean show = medicamentVar.isEditAgain() ? this.collectionId <= 0 : !UserConfig.isMultipleRecipe(); // 从收藏处方跳过来的不用显示地址; 单处方
        rlModulePatientAddress.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        this.recipeAddress = address;
        // hasAddress is captured by both listeners below. A click sends recipeAddress's id when an
        // address was shown at setup time, otherwise 0.
        boolean hasAddress = CommonUtil.nonNullCall(address, false, addr -> addr.getIdX() > 0);
        llSetAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (hasAddress) {
            tvPatientAddress.setText(String.format("%s%s", address.getRegion(), address.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", address.getConsignee(), address.getMobileX()));
        }
        llSetAddress.setOnClickListener(v -> {
            if (mOptions != null)
                selectAddress(mOptions.getUser_id(), hasAddress ? recipeAddress.getIdX() : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        clPatientAddressNameMobile.setOnClickListener(v -> {
            if (mOptions != null)
                selectAddress(mOptions.getUser_id(), hasAddress ? recipeAddress.getIdX() : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * An empty user id means the prescription is for the doctor's own purchase, so the doctor's
     * address list opens with createSelfPurchaseRecipe. Otherwise the patient's address list opens
     * for that user; both get the current address id to mark.
     */
    private void selectAddress(String userId, int addressId) {
        if (TextUtils.isEmpty(userId)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe", true);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }

    /**
     * Only the confirm button calls refundRecipe; cancel does nothing.
     */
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

    /**
     * Loads the tongue and case images of this visit into the patient module. Null params, a null
     * response or data, or a failure leave the module unchanged.
     */
    private void refreshTongueCoatingAndMedicalImages(){
        if(params == null){
            return;
        }
        Req.get(mActivity,AiPresenter.class).aiGetPreDiagnosisInfo(UserConfig.getUserSessionId(),params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {
            @Override
            public void success(AiInquiryResp aiInquiryResp) {
                if(aiInquiryResp == null || aiInquiryResp.getData() == null){
                    return;
                }
                AiInquiryResp.DataBean data = aiInquiryResp.getData();
                modulePatientInfo.refreshTongueCoatingAndMedicalImages(data.getTongueImage(),data.getCaseFileUrlList());
            }

            @Override
            public void fail(String err) {
            }
        });
    }


    /**
     * Rejects and refunds the visit. On success both buttons are disabled and the status row
     * switches to status 3; a failure is ignored.
     */
    private void refundRecipe(){
        if(params == null){
            return;
        }
        Req.get(mActivity, AiPresenter.class).aiRejectOrder(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                UiUtils.showToast(baseResponse.getMessage());
                updateBottomBtnStatus(false);
                updateBottomBtnReviewStatus(3);
            }

            @Override
            public void fail(String err) {
            }
        });
    }


    /**
     * Starts completion. It stops on an empty medicine list or a failed permission check. Type 9
     * goes straight to saveData; other types first ask whether the chosen dosage form is still
     * available, where status "0" offers other pharmacies instead of saving and any other status
     * saves.
     */
    private void onGenerateRecipe() {
        //没有选择处方方案
        if (medicineListData.isEmpty()) {
            ToastUtil.showToast("您还没有定制方案!");
            return;
        }
        //校验权限
        if (!RecipePermissionUtil.checkPermission(getChildFragmentManager(), this.getClass().getSimpleName())) {
            return;
        }

        if (medicamentVar.getIntRecipeType() == 9) {
            saveData(true, false);
        } else {
            Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getTargetId(),
                    medicamentVar.getIntRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getDosageId(),
                    this.fromChannel.getFrom_channel_id(),
                    mAreaId,
                    CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                    result -> {
                        DosageFormStatusResp dosageFormFromResp = (DosageFormStatusResp) result;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormFromResp.getPharmacies();
                        if (dosageFormFromResp.getStatus().equals("0"))
                            selectAvailablePharmacy(null, dosageFormFromResp, pharmacies);
                        else
                            saveData(true, false);
                    }
            );
        }
    }

    /**
     * Shows the footer that offers substitutes for lacking medicines. The callback's success fires
     * only after the doctor confirms substitutions in the dialog. Without a footer (types 7 to 10)
     * the method returns without calling the callback. Substitutions are written into the medicine
     * list passed in, which callers then apply with updateSelectedPharmacy.
     */
    private void setResultOfChangePharmacy(final CalculatePricesResult.PharmacyListBean.DataBean data,
                                           final List<MedicineSelectedUnit> medicine,
                                           final ResultCallback.ResultCallbackWithFailMsg callback) {
        final List<MedicineSelectedUnit> canBeReplacedMedicines = getReplaceableMedicines(medicine);// 可以被替换的药材
        if (null == replaceableMedicinesFooter) return;
        replaceableMedicinesFooter.itemView.setVisibility(canBeReplacedMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (canBeReplacedMedicines.size() > 0) {
            // For example, 3 replaceable units put a count of 3 in the footer text.
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(String.format("%s味缺药药材可替换", canBeReplacedMedicines.size()));
            // Each click sends the attribute objects of the replaceable units for this pharmacy
            // and builds the dialog from the response.
            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // 查询缺药药材的可替换药材
                List<BaseMedicineAttrV2> temp = ConvertUtils.convertList(canBeReplacedMedicines, unit -> unit.getObj());
                Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), data.getPharmacy_id(), ConvertUtils.toJson(temp),
                        new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void success(AllRelatedMedicinesResp allRelatedMedicinesResp) {
                                // One layout-params object is shared by every chip in the flex
                                // rows: 25dp tall, with 15dp right and bottom margins.
                                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                                lp.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_15), UiUtils.getDimens(R.dimen.dp_15));
                                AppSimpleDialogBuilder dialogBuilder = new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_replace_medicines_v2)
                                        .setRelativeWidthDistance(true).setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialog, dialogView) -> {
                                            // click events of views in the dialog ...
                                            View cancel = dialogView.findViewById(R.id.tv_cancel);
                                            cancel.setOnClickListener(v1 -> {
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_replace_medicines);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(dialogView.getContext()));
                                            // 药方中缺失的药材与可替换药材的关系
                                            BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder> _adapter =
                                                    new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean, BaseViewHolder>(R.layout.item_replace_medicine,
                                                            allRelatedMedicinesResp.getMedicines()) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(R.id.tv_lack_medicine, item.getMedicine_name());
                                                            // An empty relation list shows the no-substitute
                                                            // text and adds no chips.
                                                            helper.setText(R.id.tv_replace_intro, item.getLack_relations().size() > 0 ? "替换为" : "暂无可替换药材");
                                                            FlexboxLayout flexboxLayout = helper.getView(R.id.flex_available_medicine);

                                                            // Rows are recycled, so the old chips are removed
                                                            // before new ones are added.
                                                            flexboxLayout.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                final RelatedMedicinesResp.RelatedMedicineBean.MedicineBean availableMedicine = item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                                                                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                                                                textView.setHeight(UiUtils.getDimens(R.dimen.dp_25));
                                                                textView.setPadding(UiUtils.getDimens(R.dimen.dp_12), 0, UiUtils.getDimens(R.dimen.dp_12), 0);
                                                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                                                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                textView.setTextColor(Color.parseColor("#666666"));
                                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                textView.setText(availableMedicine.getMedicine_name());
                                                                // The first substitute starts selected both on
                                                                // screen and in the data, so confirming without a
                                                                // tap picks it.
                                                                if (i == 0) {
                                                                    textView.setChecked(true);
                                                                    textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                    availableMedicine.setSelected(true);
                                                                }
                                                                // Acts like a radio group. A tap on an unselected
                                                                // chip clears every chip and every relation's
                                                                // selected flag in this row, then selects itself; a
                                                                // tap on the selected chip changes nothing.
                                                                textView.setOnClickListener(view -> {
                                                                    if (!textView.isChecked()) {
                                                                        for (int j = 0; j < flexboxLayout.getChildCount(); j++) {
                                                                            ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setChecked(false);
                                                                            ((AppCompatCheckedTextView) flexboxLayout.getChildAt(j)).setTextColor(Color.parseColor("#666666"));
                                                                        }
                                                                        for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean _medicine : item.getLack_relations()) {
                                                                            _medicine.setSelected(false);
                                                                        }
                                                                        textView.setChecked(true);
                                                                        textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                                                        availableMedicine.setSelected(true);
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                                });
                                                                flexboxLayout.addView(textView, lp);
                                                            }
                                                        }
                                                    };
                                            recyclerView.setAdapter(_adapter);
                                            View confirmReplace = dialogView.findViewById(R.id.tv_confirm_replace);
                                            // Pairs each list unit with the lacking medicine of
                                            // the same id that has a selected substitute, and
                                            // replaces the unit with that substitute.
                                            confirmReplace.setOnClickListener(v1 -> {
                                                ConvertUtils.contains(medicine, allRelatedMedicinesResp.getMedicines(), new ConvertUtils.ListComparator3<MedicineSelectedUnit, AllRelatedMedicinesResp.MedicinesBean>() {
                                                    @Override
                                                    public boolean onCompare(MedicineSelectedUnit unit, AllRelatedMedicinesResp.MedicinesBean lackMedicine) {
                                                        return unit.getMedicine_id() == lackMedicine.getMedicine_id() &&
                                                                ConvertUtils.contains(lackMedicine.getLack_relations(), true,
                                                                        (relatedMedicine, selected) -> relatedMedicine.isSelected() == selected.booleanValue()) != -1;
                                                    }

                                                    @Override
                                                    public boolean onMatch(List<MedicineSelectedUnit> listA, List<AllRelatedMedicinesResp.MedicinesBean> listB,
                                                                           int indexInA, int indexInB) {
                                                        List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lackRelations = listB.get(indexInB).getLack_relations();
                                                        final int index = ConvertUtils.contains(lackRelations, true,
                                                                (relatedMedicine, selected) -> relatedMedicine.isSelected() == selected.booleanValue());
                                                        if (index != -1) {
                                                            RelatedMedicinesResp.RelatedMedicineBean.MedicineBean bean = lackRelations.get(index);
                                                            // A substitute already in the list is refused with a
                                                            // toast and the unit is kept, so the list never
                                                            // holds the same medicine twice.
                                                            if (ConvertUtils.contains(medicine, bean,
                                                                    (unit, relatedMedicine) -> unit.getMedicine_id() == relatedMedicine.getMedicine_id()) != -1) {
                                                                UiUtils.showToast(String.format("方案药材中已包含%s，请重新选择", bean.getMedicine_name()));
                                                                return false;
                                                            }
                                                            // Replaces the unit in place, so its position in the
                                                            // list is kept.
                                                            listA.set(indexInA, bean.toMedicineSelectedUnit());
                                                        }
                                                        return true;
                                                    }

                                                    @Override
                                                    public void onCompareFinish(List<MedicineSelectedUnit> listA, List<AllRelatedMedicinesResp.MedicinesBean> listB,
                                                                                int countInA, int countInB) {
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // After matching, the footer is hidden, the caller's
                                                        // success callback applies the edited list and the
                                                        // dialog closes.
                                                        if (null != replaceableMedicinesFooter)
                                                            replaceableMedicinesFooter.itemView.setVisibility(View.GONE);
                                                        callback.success(null);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        });
                                dialogBuilder.show(getChildFragmentManager(), getClass().getSimpleName());
                            }

                            @Override
                            public void fail(String errMsg) {
                                // A failed lookup is passed to the caller's fail and also shown as
                                // a toast.
                                callback.fail(errMsg);
                                UiUtils.showToast(errMsg);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 当用户第一次选择药房，或者是选择了其他药房，就需要切换药房
     *
     * @param data
     */
    private void onUserSetPharmacy(final CalculatePricesResult.PharmacyListBean.DataBean data, final int setReqDay) {
        // Applies a newly chosen pharmacy. The arguments layout is rebuilt first, with setReqDay
        // deciding which dose fields survive. Then the usual daily dose, take time and take mode
        // are reset, the dosage chips are rebuilt, and the medicine list is matched against the
        // new pharmacy.
        loadSolutionModule(true, setReqDay);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usageBean = data.getUsage();
        // A usual daily dose above 0 prefills the dose field, except for types 7 to 10.
        if (null != usageBean && usageBean.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10))
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usageBean.getDaily_dose()));
        }
        updateHowToTake(""); // 切换药房时也要清除
        updateTakeMode(); // 切换药房时也要清除
        // Compared before the selection is overwritten; a changed pharmacy makes
        // dosageFormSelection apply default specs.
        boolean isPharmacyChanged = (null != selectedItem.getSelPharmacy() && selectedItem.getSelPharmacy().getPharmacy_id() != data.getPharmacy_id());
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(data.getPharmacy_id(), data.getName(), data.getPrice(),
                data.getMedicine_price(), data.getProcess_price(), data.getTotal_price(), data.getDosage_form(), data.getDosage_form_specs()));
        //是否需要重置剂型
        dosageFormSelection(true, true, isPharmacyChanged, true);
        // With medicines, the list is matched against the new pharmacy and lacking units may offer
        // substitutes. With none, the empty list is applied directly so prices and labels still
        // refresh.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), data.getPharmacy_id(),
                    getMedicinesJson(), matchMethod, 2, 2, resp -> {
                        final List<MedicineSelectedUnit> medicine = resp.getMedicine();
                        updateSelectedPharmacy(true, data, medicine);
                        // -1 re-estimates the days from the new list; setAvailableDays acts only
                        // for types 4 to 6.
                        setAvailableDays(-1);
                        setResultOfChangePharmacy(data, medicine, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object o) {
                                updateSelectedPharmacy(true, data, medicine);
                                setAvailableDays(-1);
                            }

                            @Override
                            public void fail(String errMsg) {

                            }
                        });
                    });
        } else {
            updateSelectedPharmacy(true, data, medicineListData);
            setAvailableDays(-1);
        }
    }

    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicines) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit medicine : medicines) {
            if (medicine.getIs_lack() == 1)
                lackMedicines.add(medicine.getObj());
        }
        return lackMedicines;
    }

    /**
     * true shows the patent-medicine count row and hides the herbal count and weight row; the null
     * checks cover views that are not bound.
     */
    private void setChnPatentMed(boolean enable) {
        if (null != llMedicineNumWeight) llMedicineNumWeight.setVisibility(enable ? View.GONE : View.VISIBLE);
        if (null != llChnPatentMedNum) llChnPatentMedNum.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the type-specific part of the page. shouldInitDosageForm is true when a pharmacy or
     * type was just chosen. restoreFlag says which dose fields carry over from the old layout: 1
     * keeps all of them, 2 keeps the total dose but resets the daily fields to option defaults for
     * types up to 3 and 11, and any other value uses option defaults. It also wires the buttons
     * and creates the adapter for the type.
     */
    private void loadSolutionModule(boolean shouldInitDosageForm, int restoreFlag) {
        // Type 9 lists treatment items, so the title differs for it.
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");

        if (tvSaveAsFrequentMed != null) {//常用方
            // Saving as a frequent recipe is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() != 8 && medicamentVar.getIntRecipeType() != 9 && medicamentVar.getIntRecipeType() != 10 ? View.VISIBLE : View.GONE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                // Shared by the category picker and the save button, so the categories picked in
                // the board are the ones sent.
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_save_as_common_recipe).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                    @Override
                    public void custom(Dialog dialog) {
                        FlexboxLayout selectedBoard = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);

                        // Both presenters live as long as this dialog and are detached when it is
                        // dismissed.
                        UserPresenter userPresenter = new UserPresenter();
                        CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();

                        // Adding a category opens a second dialog. After a successful add, the
                        // category list is fetched again so the new category can be picked; only
                        // categories with an id above 0 are offered.
                        dialog.findViewById(R.id.tv_add_category).setOnClickListener(v -> {
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.layout_common_recipe_category).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                                @Override
                                public void custom(Dialog dialog2) {
                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);

                                    UserPresenter userPresenter2 = new UserPresenter();
                                    //addCategory
                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v -> {
                                        userPresenter2.addCategory(UserConfig.getUserSessionId(),
                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)),
                                                new ResultCallback<BaseResponse>() {
                                                    @Override
                                                    public void success(BaseResponse response) {
                                                        dialog2.dismiss();
                                                        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp ->
                                                                UiUtils.showOptionsView(dialog.getContext(),
                                                                        ConvertUtils.filterList(resp.getCategories(), (bean, o1) -> bean.getId() > 0),
                                                                        selectedCategories,
                                                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        bean -> bean, selectedBoard));
                                                    }
                                                });
                                    });
                                    dialog2.setOnDismissListener(dialogInterface -> userPresenter2.detachView());
                                }
                            }).setDispatchTouchEvent(true).show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");
                        });
                        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp ->
                                UiUtils.showOptionsView(dialog.getContext(),
                                        ConvertUtils.filterList(resp.getCategories(), (bean, o1) -> bean.getId() > 0),
                                        selectedCategories,
                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        bean -> bean, selectedBoard));

                        //saveAsCommonRecipe
                        dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v -> {
                            // The name is read from the field with id et_category_name in this
                            // dialog; an empty name stops the save with a toast.
                            String recipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                            if (TextUtils.isEmpty(recipeName)) {
                                UiUtils.showToast("请输入常用方名称");
                                return;
                            }

                            // Selected category ids are joined with commas, so ids 3 and 8 become
                            // "3,8".
                            String categoryIds = ConvertUtils.join(",",
                                    ConvertUtils.convertList(selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getId),
                                    String::valueOf);
                            commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(),
                                    recipeName,
                                    getMedicinesJson(),
                                    medicamentVar.getRecipeType(),
                                    selectedItem.getSelTakeTime(),
                                    ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                    selectedItem.getSelDocNote(),
                                    categoryIds,
                                    "",
                                    ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                    o -> {
                                        // Remembering the name makes later saves send is_common 1
                                        // together with this name.
                                        frequentMedName = recipeName;
                                        ToastUtil.showToast(((BaseResponse) o).getMessage());
                                        dialog.dismiss();
                                    });
                        });

                        dialog.setOnDismissListener(dialog1 -> {
                            userPresenter.detachView();
                            commonRecipePresenter.detachView();
                        });
                    }
                }).setDispatchTouchEvent(true).show(getChildFragmentManager(), "DialogSaveAsCommonRecipe");

            });
        }

        if (!shouldInitDosageForm) {
            // On the first load the variety description comes from the options; when a type is
            // picked later, onSelected sets it from the chosen type.
            if (mOptions != null) AddMedicament.medicineVarietyDesc = mOptions.getMedicine_variety_desc();
        }

        // Changing pharmacy or type for types 1 to 5 and 11 needs a total dose above 0, since the
        // selection dialog receives that dose.
        if (tvChangePharmacy != null) tvChangePharmacy.setOnClickListener(v -> {
            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6) || medicamentVar.getIntRecipeType() == 11) {
                int totalDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                if (totalDose <= 0) {
                    UiUtils.showToast("总剂量不能为空");
                    return;
                }
            }

            int addressId = CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
            CalculatePricesResult.PharmacyListBean.DataBean currPharmacy = selectedItem.getSelPharmacy();

            // The dialog gets the current type, dosage, pharmacy, dose, medicines, area and fees;
            // types 6 to 10 pass a dose of 1.
            new DialogSelRecipeType()
                    .setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            currPharmacy == null ? 0 : currPharmacy.getPharmacy_id(),
                            medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1,
                            getMedicinesJson(),
                            medicineListData.size() == 0, medicamentVar.getTargetId(),
                            6, 2, fromChannel.getFrom_channel_id(), mAreaId,
                            CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId, medicamentVar.getTurnType(), 1)
                    .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                        // Applies a chosen type and pharmacy. The medicine list and notes are
                        // cleared when leaving the herbal group (1 to 6 and 11), or, from a
                        // non-herbal type, when the new type is herbal or different. So 3 to 5
                        // keeps the list, 7 to 10 and 7 to 1 clear it, and 7 to 7 keeps it.
                        @Override
                        public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean typeBean, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int via, int dlgCode, int dosageId) {
                            AddMedicament.medicineVarietyDesc = typeBean.getMedicine_variety_desc();
                            if (mOptions != null) mOptions.setMedicine_num(typeBean.getMedicine_num());
                            String newRType = typeBean.getRecipe_type();
                            int newRTypeNum = ConvertUtils.getInt(newRType);
                            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
                                if (!((newRTypeNum >= 1 && newRTypeNum <= 6) || newRTypeNum == 11)) {
                                    medicineListData.clear();
                                    notifyAdapterDataSetChanged();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                            }
                            if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                if ((newRTypeNum >= 1 && newRTypeNum <= 6) || medicamentVar.getIntRecipeType() != newRTypeNum) {
                                    medicineListData.clear();
                                    notifyAdapterDataSetChanged();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                            }
                            String originRType = medicamentVar.getRecipeType();
                            // The new type and its option lists replace the old ones before
                            // onUserSetPharmacy, which rebuilds the layout from them.
                            medicamentVar.setRecipeType(newRType);
                            medicamentVar.setMedicinePack(typeBean.getSupportedMedicinePack(pharmacy.getDosage_form()));
                            medicamentVar.setTakeTime(typeBean.getTakeTime());
                            medicamentVar.setTakeModes(typeBean.getTakeMode());
                            medicamentVar.setEnableFee(typeBean.getFee());
                            medicamentVar.setFeeLimit(1);
                            medicamentVar.setUpFee(typeBean.getUpFee());
                            medicamentVar.setAcWeights(typeBean.getWeight());
                            medicamentVar.setIngredients(typeBean.getIngredients());
                            medicamentVar.setYieldDesc(typeBean.getYieldDesc());
                            medicamentVar.setDailyDays(typeBean.getDailyDays());
                            medicamentVar.setDosageId(dosageId);

                            // Types 7 to 10 drop the discount rate to "1". The enable flag is then
                            // recomputed: 1 only when the options enabled it and the new type is
                            // herbal.
                            if (medicamentVar.isOneOf(7, 8, 9, 10)) { //没有药品折扣
                                globeMedDiscountRate = "1";
                            }
                            globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;
                            // sts becomes the restoreFlag for the rebuilt layout: 1 when both
                            // types are in {1, 2, 3, 11}, otherwise 2 when both are at most 5,
                            // else 0. So 1 to 2 gives 1, 2 to 4 gives 2, 3 to 6 gives 0 and 11 to
                            // 4 gives 0.
                            int sts = 1;
                            if (ConvertUtils.getInt(originRType) > 3 && ConvertUtils.getInt(originRType) != 11 ||
                                    ConvertUtils.getInt(newRType) > 3 && ConvertUtils.getInt(newRType) != 11) {
                                sts = ConvertUtils.getInt(originRType) <= 5 && ConvertUtils.getInt(newRType) <= 5 ? 2 : 0;
                            }

                            onUserSetPharmacy(pharmacy, sts);

                            // false keeps the selected fee instead of resetting it from the
                            // default fee.
                            if (mOptions != null) medicamentSetting(mOptions, false);
                        }

                        @Override
                        public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean pharmacy) {
                            new AppBrowser().open(mActivity, "https://api.pharmacy-portal.example/mobile/pharmacy/intro?id=" + pharmacy.getPharmacy_id());
                        }

                        @Override
                        public void onAreaSelected(int addressAreaId) {
                            // The area chosen inside the dialog is stored and sent with later
                            // dosage-status, add-screen and save requests.
                            mAreaId = addressAreaId;
                        }
                    }).setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))).setDoctorServiceCost(getDoctorServiceMoneyForBizCalc()).show(getChildFragmentManager(), getClass().getSimpleName());

        });

        if (tvAdjustMedicines != null) {
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            // The list is passed as is; an empty list opens the add screen in new-addition mode.
            tvAdjustMedicines.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty()));
        }
        if (tvImportCommonHistory != null) {
            // Importing from frequent or earlier recipes is offered for types 1 to 7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty(), true));
        }

        // Values are read from the old layout before it is replaced. Each read is guarded because
        // medicamentComponent is null on the first call and a layout may lack a field.
        String totalDose = "", dailyStr = "", dailyNum = "", dailyDose = "";
        try {
            totalDose = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyStr = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyNum = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDose = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout is chosen by getPageViewByTypeAi, and the new MedicamentComponent replaces
        // the old one, so listeners on the old views no longer affect the page.
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()), null);
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);
        // A pharmacy or type change resets the days-per-course id to 1; restoreFlag 1 may set it
        // again below.
        if (shouldInitDosageForm) dailyDaysId = 1;
        // The flag stays true while the fields are written, so the total-dose listeners skip these
        // programmatic changes; it is cleared at the end of the restore branch.
        isTotalDoseRestoreFromPrevious = restoreFlag == 1 || restoreFlag == 2;
        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    // Fields that were empty in the old layout fall back to option defaults; for
                    // example, a blank total dose becomes default_total_dose.
                    if (TextUtils.isEmpty(totalDose)) {
                        totalDose = String.valueOf(mOptions.getDefault_total_dose());
                    }
                    if (TextUtils.isEmpty(dailyStr)) {
                        dailyStr = String.valueOf(mOptions.getDefault_daily_str());
                    }
                    if (TextUtils.isEmpty(dailyNum)) {
                        dailyNum = String.valueOf(mOptions.getDefault_daily_num());
                    }
                    if (TextUtils.isEmpty(dailyDose)) {
                        dailyDose = String.valueOf(mOptions.getDefault_daily_dose());
                    }
                }
                if (!TextUtils.isEmpty(totalDose)) {
                    // Type 11 never gets a total dose below 14, so a carried value of 10 is
                    // written as 14.
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else medicamentComponent.getEtTotalDose().setText(totalDose);
                }
                if (restoreFlag == 1) {
                    if (!TextUtils.isEmpty(dailyStr)) {
                        int id = getDailyDaysIdByName(dailyStr);
                        dailyDaysId = id == -1 ? 1 : id;
                        medicamentComponent.getTvDailyDays().setText(dailyStr);
                    }
                    if (!TextUtils.isEmpty(dailyNum)) {
                        medicamentComponent.getEtDosagePerday().setText(dailyNum);
                    }
                    if (!TextUtils.isEmpty(dailyDose)) {
                        medicamentComponent.getEtDoseStandard().setText(dailyDose);
                    }
                }
                if (mOptions != null) {
                    // restoreFlag 2 keeps only the total dose for types up to 3 and 11; the daily
                    // count, dose and days-per-course return to option defaults.
                    if (restoreFlag == 2 && (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11)) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int id = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = id == -1 ? 1 : id;
                        // Id 1 shows a fixed label, and any larger id shows the number itself, for
                        // example 2.
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                }
                isTotalDoseRestoreFromPrevious = false;
            } else {
                if (mOptions != null) {
                    // Fresh layout: the daily fields take option defaults for types up to 3 and
                    // 11, and the total dose does so for types up to 5 and 11.
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int id = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = id == -1 ? 1 : id;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                    if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                        // For type 11 the check uses the total read from the previous layout:
                        // below 14 writes 14, otherwise the option's default total is written.
                        if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                        } else medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The take-mode chips live in the new layout, so they are rebuilt after it is inflated.
        updateTakeMode();

        // Opens the notes screen with the current options and choices. On RESULT_OK the take time,
        // diet list and note come back, update selectedItem and refresh their labels; null strings
        // become empty.
        tvDocNoteEdit.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, DoctorNotesAct.class)
                .putExtra("recipeType", medicamentVar.getIntRecipeType())
                .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()))).subscribe(result -> {
            if (result.resultCode() == Activity.RESULT_OK) {
                Intent data = result.data();
                String takeUsage = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                List<String> dragDiet = (List<String>) data.getSerializableExtra("selectedDragDiet");
                String docNote = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");
                updateHowToTake(takeUsage);
                setDrugDiet(dragDiet);
                setDocNoteAndText(docNote, ConvertUtils.join(",", Arrays.asList(docNote, takeUsage, ConvertUtils.join(",", dragDiet, s -> s)), s -> !s.isEmpty(), s -> s));
            }
        }));

        // Type 9 has no pharmacy note, so the row is hidden.
        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        rlPharmacyRemark.setOnClickListener(v -> {
            RxActivityResult.on(this).startIntent(new Intent(mActivity, PharmacyRemarkAct.class).putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")).subscribe(result -> {
                if (result.resultCode() == Activity.RESULT_OK) {
                    Intent data = result.data();
                    setPharmacyRemark(data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark"));
                }
            });
        });

        RecipeOptionsResp.PharmacyBean pharmacyBean = medicamentVar.getPharmacyBean();
        // Only on the first load are the type and pharmacy names taken from the options; later
        // loads get them from refreshPharmacyPrice.
        if (!shouldInitDosageForm) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));
            tvCurSelPharmacyName.setText(pharmacyBean.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));
        }

        if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 2 || medicamentVar.getIntRecipeType() == 3 || medicamentVar.getIntRecipeType() == 11) {
            // Picking a days-per-course entry stores its id, which getAllData sends as daily_days.
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(), bean -> {
                dailyDaysId = bean.getId();
                medicamentComponent.getTvDailyDays().setText(bean.getName());
            }));
        }
        // A rebuilt layout needs its own input listeners; the first load gets them from the
        // delayed call in inflateBasicData.
        if (shouldInitDosageForm) {
            addCalculateListener();
        }
        // Type 6 adds a diabetes choice (1 yes, 2 no) and a list of auxiliary ingredients with
        // pickers for the item and its weight.
        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams llayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((RadioGroup) medicinesArgsView.findViewById(R.id.rg_diabetes_state)).setOnCheckedChangeListener((group, checkedId) -> hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2);
            RecyclerView rv = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity);
            rv.setAdapter(accessoriesAdapter);
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {

                @Override
                public void onWeightClick(int position) {
                    // Editing an ingredient reopens the weight picker for that row.
                    if (null != medicamentVar.getAcWeights()) {
                        RecipeOptionsResp.IngredientsBean.ChildBean selItem = new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName());
                        selAuxiliaryMedWeight(selItem, medicamentVar.getAcWeights(), true, position);
                    }
                }

                @Override
                public void onAddClick(int position) { //点击的是第几个条目
                    // Lists every ingredient group with its child items. Picking one closes the
                    // dialog and opens the weight picker, which appends a new row.
                    List<RecipeOptionsResp.IngredientsBean> chooseList = medicamentVar.getIngredients();
                    if (chooseList == null) return;
                    if (chooseList.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_choose_accessories).setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).customEvent(dialog -> {
                            LinearLayout llChooseAcs = dialog.findViewById(R.id.ll_choose_accessories);
                            for (int i = 0; i < chooseList.size(); i++) {
                                RecipeOptionsResp.IngredientsBean tmp = chooseList.get(i);
                                View vPart = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                TextView tvPart = vPart.findViewById(R.id.tv_accessories_name);
                                tvPart.setText(String.format("%s：", tmp.getName()));
                                FlexboxLayout fl = vPart.findViewById(R.id.flex_part_choose_accessories);
                                List<RecipeOptionsResp.IngredientsBean.ChildBean> ll = tmp.getChild();
                                for (int j = 0; j < ll.size(); j++) {
                                    RecipeOptionsResp.IngredientsBean.ChildBean childBean = ll.get(j);
                                    ChooseAccessories.addViewToOptionalAdvice((parentIndex, childIndex) -> { //点击的是哪组的第几个子项
                                        dialog.dismiss();
                                        RecipeOptionsResp.IngredientsBean.ChildBean selItem = chooseList.get(parentIndex).getChild().get(childIndex);
                                        // A diabetic patient picking an item of type 1 gets a
                                        // warning toast, but the item can still be added.
                                        if (hasDiabetes == 1 && selItem.getType() == 1)
                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                        if (null != medicamentVar.getAcWeights()) {
                                            selAuxiliaryMedWeight(selItem, medicamentVar.getAcWeights(), false, position);
                                        }
                                    }, mActivity, accessoriesList, i, j, childBean, fl);
                                }
                                llChooseAcs.addView(vPart, llayout);
                            }
                        }).show(getChildFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Removes the row at the clicked position; an empty list ignores the click.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

            });
        }

        // Herbal types use a two-column grid whose adapter wraps medicineListData directly.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder holder, MedicineSelectedUnit d) {
                    // The total-weight note shows only for units whose unit is not g, that have a
                    // conversion rate above 0 and that are not lacking. Its value is rounded to
                    // two places without trailing zeros.
                    holder.setGone(R.id.tv_medicine_new_std_weight, !"g".equals(d.getUnit()) && d.getD_N_convert_rate() > 0 && (d.getIs_lack() != 1));
                    holder.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(d.getWeightRegardlessOfStd(), 2)))));
                    holder.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(d.getMedicine_variety_str()) && (d.getIs_lack() != 1));
                    if (!TextUtils.isEmpty(d.getMedicine_variety_str()))
                        holder.setText(R.id.tv_new_standard_medicine, d.getMedicine_variety_str());
                    // Lacking units get the lack tag and grey text, and the delete line is shown
                    // for them.
                    holder.setGone(R.id.tv_medicine_lack, d.getIs_lack() == 1);
                    holder.setText(R.id.tv_medicine_name, d.getMedicine_name());
                    holder.setText(R.id.tv_medicine_weight, d.getOriginalDose() + d.getUnit());
                    holder.setTextColor(R.id.tv_medicine_name, Color.parseColor(d.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    holder.setTextColor(R.id.tv_medicine_weight, Color.parseColor(d.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    TextView tv1 = holder.getView(R.id.tv_medicine_name);
                    tv1.setTextSize(2, 15);

                    String decoction = d.getMedicine_method(); //煎法
                    String doctorSign = d.getDoctor_sign();
                    // Decoction methods are shown only for types 1, 2, 6 and 11, and the doctor's
                    // sign for any type. Each is wrapped in brackets and the two are joined, for
                    // example "[A][B]".
                    String decoctionStr = TextUtils.isEmpty(decoction) || !medicamentVar.isOneOf(1, 2, 6, 11) ? "" : String.format("[%s]", decoction);
                    String doctorSignStr = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean decoctionVisible = !(TextUtils.isEmpty(decoctionStr) && TextUtils.isEmpty(doctorSignStr));

                    holder.setVisible(R.id.tv_medicine_decoction_and_sign, decoctionVisible && d.getIs_lack() != 1);
                    holder.setText(R.id.tv_medicine_decoction_and_sign, decoctionVisible ? decoctionStr + doctorSignStr : "");

                    // A conversion rate above 0 shows the reduced dose, taken from getDoseSlot1,
                    // in the unit's unit.
                    holder.setVisible(R.id.tv_medicine_new_std, d.getD_N_convert_rate() > 0 && (d.getIs_lack() != 1));
                    holder.setText(R.id.tv_medicine_new_std, d.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(d.getDoseSlot1()), d.getUnit()) : "");
                    holder.setGone(R.id.view_delete_line, d.getIs_lack() == 1);
                }
            };
            // The footer for replaceable medicines exists only for herbal types, which is why
            // setResultOfChangePharmacy checks it for null.
            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null));
            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);
            rvListMedicines.setAdapter(medicineAdpt);
        }

        // Types 7 to 10 use a vertical list of patent medicines built on the same shared list.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit patentMed) {
                    helper.setText(R.id.tv_chn_patent_med_name, patentMed.getName());
                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled(patentMed.getIs_lack() != 1);
                    helper.setGone(R.id.tv_lack_flag, patentMed.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, patentMed.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, patentMed.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", patentMed.getSpec_str(), patentMed.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", patentMed.getPrice(), patentMed.getUnit()));
                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", patentMed.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", patentMed.getTotalUseDays()));
                    // Type 10 hides the total-days line. The usage line shows only when a method
                    // is set, and its label differs for type 9.
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(patentMed.getMedicine_method()));
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", patentMed.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // On the first load the dosage id comes from the restored prescription for the current
        // pharmacy, or from the options' initial dosage form. The dosage chips are then built with
        // a price refresh but without default specs.
        if (medicamentVar.getIntRecipeType() > 0 && !shouldInitDosageForm) {
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
            dosageFormSelection(false, false, true, true);
        }
    }

    /**
     * Attaches input listeners to the current MedicamentComponent. Each call binds to the views
     * that exist at that moment, so it runs again after every layout rebuild.
     */
    private void addCalculateListener() {
        int recipeType = medicamentVar.getIntRecipeType();
        // Types 4 to 6: editing the daily count or dose re-estimates the days and writes them
        // (-1), while editing the days field itself passes -2 so the typed value is kept.
        if (recipeType == 4 || recipeType == 5 || recipeType == 6) {
            //总天数和每天剂量的输入监听
            TextContentListener.addChangeListener((view, text) -> {
                if (!text.isEmpty()) setAvailableDays(view == medicamentComponent.getEtTotalDays() ? -2 : -1);
            }, medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays());
        }
        // Types other than 6 to 10, which have a total dose field: leaving the field prices the
        // pharmacy again, and typing refreshes weight and days once the list has a weight.
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            //总数量的输入监听
            EditText etTotalDose=medicamentComponent.getEtTotalDose();
            etTotalDose.setOnFocusChangeListener((view, isFocused) -> {
                // Skipped while loadSolutionModule writes restored values.
                if (isTotalDoseRestoreFromPrevious) return;   //过度，如果输入框总数得到了复原，不必执行接下来的操作
                // On leaving the field, type 11 raises a total below 14 to 14 before pricing.
                if (!isFocused && medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
                    UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
                }
                if (!isFocused && !ConvertUtils.getString(etTotalDose).isEmpty()) {
                    // true resets the service fee to the pharmacy default when the price arrives.
                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                }
            });
            TextContentListener.addChangeListener(etTotalDose, (editText, string) -> {
                if (isTotalDoseRestoreFromPrevious) return;   //过度，如果输入框总数得到了复原，不必执行接下来的操作
                // singleMedicineWeight above 0 means the list holds weighted medicines, so weight
                // and days have something to recompute.
                if (!TextUtils.isEmpty(string) && singleMedicineWeight > 0) {
                    refreshMedicinePeripherals();
                    setAvailableDays(-1);
                }
            });
        }
    }

    /**
     * Applies the visibility, purchase-count and fee settings of an options response. With
     * isRestoreMedicine true, the selected fee is reset from the default fee. The merge flag is
     * recomputed either way when a default fee exists, and the service-fee switches always are.
     */
    protected void medicamentSetting(BaseOptionsResp recipeOptions, boolean isRestoreMedicine) {
        setVisibleChecked(ConvertUtils.getInt(recipeOptions.getIsVisible()));
        setRecipePurchaseNumChecked(recipeOptions.getBuy_only_once() == 1);
        defaultFee = recipeOptions.getDefault_fee();
        // Price version 1 reads price_one_fee_enabled and other versions read fee_enabled; a null
        // default fee counts as 0, which hides the fee item.
        int price_one_fee_enabled = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled)
                : CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled);
        isFeeItemVisible = price_one_fee_enabled == 1;
        if (defaultFee != null) {
            if (isRestoreMedicine) {
                // A fee disabled for the current price version (value 2), or a reapplied
                // prescription, is forced to 0 before it is selected.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) {
                    defaultFee.setFee(0);
                }
                if (isClinicRecipeApply()) defaultFee.setFee(0);
                String fee = String.valueOf(defaultFee.getFee());
                selectedItem.setSelFee(fee);
            }

            int defaultIsMerged = defaultFee.getIs_merged();
            // Merging is offered only for price version 1, not for types 7 and 10, and only when
            // the default says merged (1); isMergeFee then becomes 1, otherwise 2.
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && defaultIsMerged == 1);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        medicamentSettingWithServiceFee();
    }

    private int getDays() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 11:
                try {
                    return Math.max(1, (int) ((double) getNum() / (getDailyNum() / (double) dailyDaysId)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            case 4:
            case 5:
            case 6:
                return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
            default:
                return 0;
        }
    }

    private void medicamentSettingWithServiceFee() {
        initialDataWithServiceFee();
    }

    /**
     * Returns the id of the days-per-course entry with exactly this name. It returns -1 when the
     * list or the name is empty or nothing matches, and callers then use 1.
     */
    private int getDailyDaysIdByName(String dailyDays) {
        if (CollectionUtils.isEmpty(medicamentVar.getDailyDays()) || TextUtils.isEmpty(dailyDays)) return -1;
        for (RecipeOptionsResp.IngredientsBean.ChildBean childBean : medicamentVar.getDailyDays()) {
            if (TextUtils.equals(dailyDays, childBean.getName())) return childBean.getId();
        }
        return -1;
    }

    /**
     * Restores a prescription into the page. Without restore details it only applies the current
     * pharmacy with an empty list. Otherwise patient data, address and payer come back first.
     * Unless the restore comes from a preview, the recipe options and the pharmacy's medicine list
     * are then fetched, and an onCompleteCallback restores the dose fields once the price arrives.
     * Take time, fees, revisit days, diet and notes are restored right away.
     */
    private void restoreContent(BaseOptionsResp recipeOptions, boolean isRestoreMedicine) {
        CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy = selectedItem.getSelPharmacy();

        if (medicamentVar.getRestoreMedicineDetails() == null) { //对table的修改（和几个初始化状态的修改）
            updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(selectedPharmacy.getPharmacy_id(), selectedPharmacy.getName()
                            , selectedPharmacy.getDosage_form(), selectedPharmacy.getDosage_form_specs())
                    , new ArrayList<>());
            return;
        }

        // The draft id and prescription id are kept so that saves update the same records.
        restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
        //当前处方的信息
        draftId = restoreRecipe.getDraftId();
        restoreRecipeId = restoreRecipe.getId();
        modulePatientInfo.restore(restoreRecipe, skipSource);  //对病情状况的复原
        showAddress(restoreRecipe.getRecipe_address());
        if (restoreRecipe.getPay_agent() == 1) createSelfPurchaseRecipe = true;
        setTvReviewRecipeVisibility();

        diseaseCourseId = restoreRecipe.getDisease_course_id();


        // A prescription restored from a preview stops here, so its pharmacy, medicines, take
        // time, fees, revisit days, diet and notes are not restored on that path.
        if (medicamentVar.isRestoreMedicineFromPreview()) return;

        PrescriptionBean.PharmacyBean pharmacyBean = restoreRecipe.getPharmacy();

        // A prescription without a pharmacy id (0) is restored against the currently selected
        // pharmacy.
        Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId()
                , medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId()
                , String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ? selectedPharmacy.getPharmacy_id() : restoreRecipe.getPharmacy_id()  //如果处方上没有pharmacy_id，就用当前选中的药店
                , priceVersionResp.getFrom_channel_id(), recipeOptionsResp -> {
                    //去调用改变药店接口，更改table（和能改变的一些状态）
                    RecipeOptionsResp.PharmacyBean recipeOptionsPharmacy = ((RecipeOptionsResp) recipeOptionsResp).getPharmacy();
                    CalculatePricesResult.PharmacyListBean.DataBean pharmacy;
                    // With no pharmacy on the prescription, the current selection is reused as is;
                    // otherwise the prescription's pharmacy is combined with the dosage forms that
                    // the options returned.
                    if (restoreRecipe.getPharmacy_id() == 0) {
                        //直接取渲染的药店名
                        pharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(selectedPharmacy.getPharmacy_id(), selectedPharmacy.getName()
                                , selectedPharmacy.getDosage_form(), selectedPharmacy.getDosage_form_specs());
                    } else {
                        pharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(restoreRecipe.getPharmacy_id(), CommonUtil.nonNullCall(pharmacyBean, "", PrescriptionBean.PharmacyBean::getName)
                                , recipeOptionsPharmacy.getDosage_form(), recipeOptionsPharmacy.getDosage_form_specs());
                    }


                    // The saved medicines are shown at once and then matched against the pharmacy.
                    medicineListData.clear();
                    medicineListData.addAll(restoreRecipe.getMedicine());
                    notifyAdapterDataSetChanged();
                    final CalculatePricesResult.PharmacyListBean.DataBean finalPharmacy = pharmacy;
                    Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId()
                            , medicamentVar.getRecipeType(), pharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1
                            , resp -> {
                                List<MedicineSelectedUnit> medicineResp2 = resp.getMedicine();
                                // Copies values from the saved units onto the pharmacy's units
                                // with the same medicine id: the OTC flag always, and the
                                // decoction method unless matchMethod is 4.
                                ConvertUtils.editList(medicineResp2, medicineListData
                                        , (origin, target) -> origin.getMedicine_id() == target.getMedicine_id()
                                        , (originList, targetList, originIndex, targetIndex) -> {
                                            if (matchMethod != 4) {
                                                originList.get(originIndex).setMedicine_method(targetList.get(targetIndex).getMedicine_method());
                                            }
                                            originList.get(originIndex).setIs_otc(targetList.get(targetIndex).getIs_otc());
                                        });
                                updateSelectedPharmacy(false, finalPharmacy, medicineResp2);
                        // Installed right after updateSelectedPharmacy starts the price request.
                        // refreshPharmacyPrice calls it with PharmacyUpdated when prices arrive,
                        // and it sets itself to null at the end, so it runs once.
                        onCompleteCallback = type -> {
                            if ("PharmacyUpdated".equals(type)) {
                                int recipeType = medicamentVar.getIntRecipeType();
                                if (recipeType >= 1 && recipeType <= 6 || recipeType == 11) {//对于处方类型在这个范围的复原
                                    if (restoreRecipe != null) {
                                        // Without recommended medicines, all saved dose fields
                                        // come back for types 1 to 6 and 11; with them, only types
                                        // up to 3 and 11 restore those fields.
                                        if (recommendMedicines == null) {
                                            medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));  //更新每日用量
                                            medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                            if (recipeType <= 3 || recipeType == 11) {
                                                // A saved days-per-course of 0 or below becomes 1.
                                                dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                            }
                                            if (recipeType <= 5 || recipeType == 11) {
                                                // Type 11 keeps its minimum total dose of 14.
                                                if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                } else {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                }
                                                refreshMedicinePeripherals();
                                            }
                                        } else {
                                            if (recipeType <= 3 || recipeType == 11) {
                                                medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));  //更新每日用量
                                                medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                } else {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                }
                                                refreshMedicinePeripherals();
                                            }
                                        }
                                        // Type 6 restores the diabetes choice, checking the
                                        // matching radio button, and appends the saved ingredients
                                        // to the list.
                                        if (recipeType == 6) {
                                            //处理是否有糖尿病药
                                            hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                            ((RadioButton) medicinesArgsView.findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative)).setChecked(true);
                                            //处理是否使用辅助材料
                                            List<IngredientsBean> accessoriesData = restoreRecipe.getIngredients();
                                            accessoriesList.addAll(accessoriesData);
                                            accessoriesAdapter.notifyDataSetChanged();
                                        }
                                        // Dosage id, dosage name and spec come from the saved
                                        // prescription for the selected pharmacy. The chips are
                                        // then rebuilt without default specs, so the saved spec is
                                        // kept.
                                        medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));  //变更剂型类型
                                        medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                        medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
                                        dosageFormSelection(false, false, false, true);
                                        // Types 4 to 6 restore the saved days when they are above
                                        // 0; otherwise the days are estimated again.
                                        if (recipeType >= 4) {
                                            int importedDays = restoreRecipe.getDays();
                                            if (importedDays > 0) setAvailableDays(importedDays);
                                            else setAvailableDays(-1);
                                        }
                                    }

                                    // Still offers substitutes for lacking units of the restored
                                    // list.
                                    setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp2, new ResultCallback.ResultCallbackWithFailMsg() {
                                        @Override
                                        public void success(Object result) {
                                            updateSelectedPharmacy(false, finalPharmacy, medicineResp2);
                                        }

                                        @Override
                                        public void fail(String failMessage) {
                                        }
                                    });
                                }
                                onCompleteCallback = null;
                            }
                        };
                    });
                });
        // These run synchronously, before any of the network callbacks above.
        updateHowToTake(restoreRecipe.getTake_time());
        selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());      //更改take_mode的selectedItem名
        selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());

        updateTakeMode();
        //对consultation的复原
        List<RecipeOptionsResp.FeeBean> enableFees = medicamentVar.getEnableFee();
        // Restores the selected consultation fee. The saved fee loses its decimal part and is
        // looked up among the fee ids. A match selects that position; no match selects the last,
        // custom position with the saved text. For ids ["0","10","20",c] and a saved "20.00",
        // position 2 is selected.
        if (enableFees != null && medicamentVar.getEnableFee().size() > 0) {     //拿到对应存的ids
            List<String> feeIds = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), recipeOptions.getFeeLimit() == 1);
            // Merging applies only for price version 1, not for types 7 and 10, and only when the
            // saved is_merged is "1".
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10 && restoreRecipe.getIs_merged().equals("1"));
            String feeContent = restoreRecipe.getConsultation_fee();
            for (int i = 0; i < feeIds.size(); i++) {
                String feeId = feeContent.contains(".") ? feeContent.substring(0, feeContent.indexOf(".")) : feeContent;  //把那个".00"去了
                if (feeId.equals(feeIds.get(i))) {
                    displaySelectedTip(i, "");
                    break;
                } else if (i == feeIds.size() - 1) {
                    displaySelectedTip(feeIds.size() - 1, feeContent);
                }
            }
        }
        //复诊/跟踪时间复原
        revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
        // A set type of 2 marks the revisit or trace day as chosen by the doctor, so saves send it
        // instead of a derived default.
        tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
        revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? tracedAt : 0;
        //处方是否可见、是否仅购买一次
        if (!isRestoreMedicine) {
            // Runs only when the second argument is false, which is the getRecipeOpt path in
            // initialView.
            setVisibleChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
            setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
            // The saved discount rate applies only while the discount is enabled; otherwise the
            // rate is "1".
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? restoreRecipe.getMed_discount_rate() : "1";//准备好药品的折扣率
            // doc_sm_set_type 2 means the doctor set the service money. A saved 0 is stored as -1,
            // so refreshServiceFee keeps 0 instead of restoring the pharmacy default.
            if (restoreRecipe.getDoc_sm_set_type() == 2) {
                doctorServiceMoneySetByUser = doctorServiceMoney = restoreRecipe.getDoctor_service_money();
                if (doctorServiceMoney == 0) doctorServiceMoneySetByUser = -1;
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        //对适应症的复原
        CaseInfo caseInfo = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        // A saved common name keeps is_common at 1 on later saves.
        frequentMedName = caseInfo != null ? caseInfo.getCommonName() : "";
        //对副食品（饮食建议）的复原
        String takeMethod = restoreRecipe.getTake_method();
        // The diet list is split on the first kind of separator found: ASCII comma, then the
        // Chinese enumeration comma, then the full-width comma. For example "A、B" gives [A, B] and
        // "A" gives [A].
        String[] selDrugDiet = null;
        if (takeMethod != null && !TextUtils.isEmpty(takeMethod)) {
            if (takeMethod.contains(",")) {
                selDrugDiet = takeMethod.split(",");
            } else if (takeMethod.contains("、")) {
                selDrugDiet = takeMethod.split("、");
            } else if (takeMethod.contains("，")) {
                selDrugDiet = takeMethod.split("，");
            } else selDrugDiet = new String[]{takeMethod};
        }
        List<String> selDrugDietData = new ArrayList<>();
        if (selDrugDiet != null) {
            selDrugDietData.addAll(Arrays.asList(selDrugDiet));
        }
        setDrugDiet(selDrugDietData);
        //对其他注意事项的复原
        String addCondimentLabel = ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime()
                , ConvertUtils.join(",", selectedItem.getSelTakeMethod(), item -> item)), item -> !item.isEmpty(), item -> item);
        setDocNoteAndText(restoreRecipe.getNotes(), addCondimentLabel);
        setPharmacyRemark(restoreRecipe.getPharmacy_remark());
    }


    /**
     * Reads a day count from strings such as "7天后" or "14". The part before the first 天后 is
     * parsed, so "7天后" gives 7; null or empty gives 0.
     */
    private int getRevisitedOrTracedDay(String commonDoseList) {
        if (commonDoseList == null || commonDoseList.isEmpty()) return 0;
        if (commonDoseList.contains("天后")) {
            return ConvertUtils.getInt(commonDoseList.substring(0, commonDoseList.indexOf("天后")));
        }
        return ConvertUtils.getInt(commonDoseList);
    }

    /**
     * Rebuilds the dosage-form chips of the selected pharmacy. forceLoadImg is passed to
     * refreshPharmacyPrice as its service-fee reset flag. isFromSelected asks the server whether
     * the selected form is available, isDefaultSpec applies the default spec rules, and
     * refreshSpec requests new prices. The chip at getSelectedDosageIndex is checked, and its id,
     * name and yield are stored.
     */
    private void dosageFormSelection(boolean forceLoadImg,boolean isFromSelected,boolean isDefaultSpec,boolean refreshSpec){



        // Nothing can be rebuilt until loadSolutionModule has inflated the arguments layout.
        if(null==medicinesArgsView)return;


        final RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);
        // Types 7 to 10 have no spec row, so these stay null and every use checks for null.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);


        final CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        // With no pharmacy chosen (id 0), the dosage and spec rows are hidden.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }
        // Type 9 builds no chips.
        if (medicamentVar.getIntRecipeType() == 9){
            return;
        }

        // The help icon loads the pharmacy's dosage-form descriptions and lists them in a dialog;
        // an empty response shows nothing.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v->{
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), o -> {
                DosageFormBriefsResp resp = (DosageFormBriefsResp) o;
                List<DosageFormBriefsResp.DosageFormBriefsBean> dosageFormBriefs = resp.getDosage_form_briefs();
                if (dosageFormBriefs.size() > 0) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_dosage_desc).customEvent(dialog->{
                        LinearLayout ll_dosage_desc = dialog.findViewById(R.id.ll_dosage_desc);
                        for (DosageFormBriefsResp.DosageFormBriefsBean dosageFormBriefsBean : dosageFormBriefs) {
                            View view = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);

                            TextView tv_dosage_desc_name = view.findViewById(R.id.tv_dosage_desc_name);
                            tv_dosage_desc_name.setText(dosageFormBriefsBean.getName());


                            TextView tv_dosage_desc_content = view.findViewById(R.id.tv_dosage_desc_content);
                            tv_dosage_desc_content.setText(dosageFormBriefsBean.getIntro());

                            ll_dosage_desc.addView(view);
                        }

                    }).setDismissButton(new int[]{R.id.tv_got_it}).show(getChildFragmentManager(), "CompoundMedicamentAct");

                }
            });
        });
        llDosage.removeAllViews();
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageFormSpecs = selPharmacy.getDosage_form_specs();
        // A pharmacy without dosage forms hides the row and resets the dosage id to 1, the name
        // and spec to empty, and the yield to an empty bean.
        final List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageSpecs = dosageFormSpecs == null ? new ArrayList<>() : dosageFormSpecs;
        rlDosage.setVisibility(dosageSpecs.size() > 0 ? View.VISIBLE : View.GONE);

        if (dosageSpecs.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < dosageSpecs.size(); i++) {
            final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage = dosageSpecs.get(i);
            final AppCompatCheckedTextView btn = new AppCompatCheckedTextView(mActivity);
            String name = dosage.getNameX();
            btn.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            btn.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            btn.setText(name);
            btn.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            List<String> specs = dosage.getSpecs();


            // The same index is computed on every pass; only the chip at that index is checked and
            // applies its values.
            final int selectedDosageIndex = medicamentVar.getSelectedDosageIndex(dosageSpecs);
            if(i==selectedDosageIndex){
                btn.setChecked(true);

                medicamentVar.setDosageId(dosage.getId());
                medicamentVar.setSelDosageName(dosage.getNameX());
                yield=dosage.getYield();
                // refreshSpec requests prices for the new form, using forceLoadImg as the
                // service-fee reset flag.
                if(refreshSpec){
                    refreshPharmacyPrice(forceLoadImg,selPharmacy);
                }

                // The spec row appears only when the form has specs; otherwise the spec is
                // cleared.
                if (rlSpec != null) rlSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);

                if (!specs.isEmpty()) {
                    setDefaultSpec(isDefaultSpec, specs, dosage.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }

                // After the doctor chooses a form, its availability is checked; status "0" with a
                // pharmacy list opens the dialog that offers other pharmacies.
                if(isFromSelected && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getIntRecipeType(), selPharmacy.getPharmacy_id(),
                            dosage.getId(), fromChannel.getFrom_channel_id(), mAreaId,
                            CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                DosageFormStatusResp response = (DosageFormStatusResp) o;

                                List<DosageFormStatusResp.PharmaciesBean> pharmacies = response.getPharmacies();
                                if (response.getStatus().equals("0") && pharmacies != null) {
                                    selectAvailablePharmacy(dosage, response, pharmacies);
                                }
                            });

                }
            }

            // Clicking the checked chip does nothing. Type 9 switches at once. Other types first
            // check availability and switch only when the status is not "0" or no pharmacy list
            // came back.
            btn.setOnClickListener(v -> {

                if(!btn.isChecked()){

                    if( medicamentVar.getIntRecipeType()==9){
                        switchDosage(llDosage,rlSpec,llSpec,selectedItem.getSelPharmacy(),dosage,btn,specs);

                    }else {

                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                dosage.getId(), fromChannel.getFrom_channel_id(), mAreaId,
                                CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                    DosageFormStatusResp response = (DosageFormStatusResp) o;

                                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = response.getPharmacies();
                                    if (response.getStatus().equals("0") && pharmacies != null) {
                                        selectAvailablePharmacy(dosage, response, pharmacies);
                                    } else {
                                        switchDosage(llDosage,rlSpec,llSpec,selectedItem.getSelPharmacy(),dosage,btn,specs);

                                    }
                                });
                    }

                }


            });
            llDosage.addView(btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));

        }

    }


    /**
     * 获取默认剂量，根据剂量的设定规则
     *
     * @param isDefault    是否默认明确规格
     * @param specs        规格选项
     * @param specsRules   剂量的设定规则
     * @param llSpec       本身就要加载控件
     */
    private void setDefaultSpec(boolean isDefault, List<String> specs, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules, LinearLayout llSpec) {
        // Exactly one spec is always chosen. With several specs, isDefault false keeps the current
        // choice. true applies the rules: no default picks the first spec, type 1 picks the fixed
        // default, and type 2 picks by patient age. Rules of other types choose nothing, and null
        // rules return before the chips are redrawn.
        if (specs.size() == 1) {
            medicamentVar.setSelDosageSpec(specs.get(0));
        } else if (isDefault) {
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {
                medicamentVar.setSelDosageSpec(specs.get(0));
            } else {
                if (specsRules.getType() == 1) {
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    if (specsRules.getType() == 2 && !rules.isEmpty()) {
                        int ageYear = getAgeYear();
                        if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                            // The first rule whose quantity is at least the age wins, and an age
                            // above every rule falls back to the first rule. With rules of 6, 14
                            // and 200, age 10 picks the rule for 14 and age 300 picks the rule for
                            // 6.
                            for (int i = 0; i < rules.size(); i++) {
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rulesBean = rules.get(i);
                                if (ageYear <= rulesBean.getQuantity()) {
                                    medicamentVar.setSelDosageSpec(rulesBean.getValue());
                                    break;
                                }
                                if(i==rules.size()-1) {
                                    medicamentVar.setSelDosageSpec(rules.get(0).getValue());

                                }
                            }
                        } else {
                            // With no age entered, the spec nearest to 200 ml is chosen, or the
                            // first spec when no index results.
                            int index = getDosageSpecByAge0(specs);
                            if (index != -1) {
                                medicamentVar.setSelDosageSpec(specs.get(index));
                            } else {
                                medicamentVar.setSelDosageSpec(specs.get(0));
                            }
                        }
                    }
                }
            }
        }

        if (llSpec != null) {
            refreshSpecView(llSpec, specs);
        }
    }

    /**
     * Returns the index of the spec whose number, after "ml" is removed, is nearest to 200; ties
     * go to the later spec because the comparison uses <=. ["100ml","250ml","300ml"] has
     * differences 100, 50 and 100, giving index 1, and ["150ml","250ml"] also gives index 1. An
     * empty list gives -1.
     */
    private int getDosageSpecByAge0(List<String> specs) {
        if (CommonUtil.isEmpty(specs)) {
            return -1;
        }
        int age0Dosage = 200;
        int index = -1;
        try {
            int smallestDosage = Integer.MAX_VALUE;
            for (int i = 0; i < specs.size(); i++) {
                int dosage = ConvertUtils.getInt(specs.get(i).replace("ml", ""));
                int difference = Math.abs(dosage - age0Dosage);
                if (difference <= smallestDosage) {
                    smallestDosage = difference;
                    index = i;
                }
            }
            return index;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return index;
    }

    /**
     * Age in whole years. An age in months is divided by 12 with integer division, so 18 months
     * counts as 1 year.
     */
    private int getAgeYear() {
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
    }

    /**
     * Offers other pharmacies that support the wanted dosage form. With an empty list only the
     * server's message and a dismiss button appear. Choosing a pharmacy applies the given dosage
     * form, when there is one, and calls onUserSetPharmacy with restoreFlag 1 so the entered dose
     * fields are kept.
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage, DosageFormStatusResp response, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;

        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(v -> {

                    TextView tv_dosage_status_message = v.findViewById(R.id.tv_dosage_status_message);
                    tv_dosage_status_message.setText(response.getMessage());

                    if (pharmacies.size() > 0) {
                        RecyclerView rv_available_pharmacy_of_dosage = v.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(v.getContext()));
                        rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());

                                // Single selection: a tap clears every selected flag, then marks
                                // this row.
                                helper.itemView.setOnClickListener(o->{
                                    for (DosageFormStatusResp.PharmaciesBean pharmacy : pharmacies) {
                                        pharmacy.setSelected(false);
                                    }

                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                });
                            }
                        });

                        // Confirms the first selected pharmacy; when none is selected, the toast
                        // fires as the loop reaches the last row.
                        v.findViewById(R.id.tv_change_pharmacy).setOnClickListener(view -> {
                            for (int i = 0; i < pharmacies.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmacy = pharmacies.get(i);

                                if (pharmacy.isSelected()) {
                                    v.dismiss();
                                    if (dosage != null) {
                                        medicamentVar.setDosageId(dosage.getId());
                                        medicamentVar.setSelDosageName(dosage.getNameX());
                                        yield = dosage.getYield();
                                    }
                                    onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getDosage_form(), pharmacy.getDosage_form_specs()), 1);

                                    break;
                                } else {
                                    if (i == pharmacies.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                }
                            }
                        });
                    }
                })
                .setDismissButton(new int[]{R.id.tv_change_recipe_type})
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Makes the clicked chip the only checked one and applies its dosage id, name and yield. It
     * then prices again with a service-fee reset and, for types 4 to 6, re-estimates the days. The
     * spec is reset to the new form's default.
     */
    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec,CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage,AppCompatCheckedTextView checkedTextView,List<String> specs){
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            AppCompatCheckedTextView child = (AppCompatCheckedTextView) llDosage.getChildAt(j);
            child.setChecked(false);
        }
        checkedTextView.setChecked(true);
        medicamentVar.setDosageId(dosage.getId());
        medicamentVar.setSelDosageName(dosage.getNameX());
        yield=dosage.getYield();
        refreshPharmacyPrice(true,selPharmacy);
        int intRecipeType = medicamentVar.getIntRecipeType();
        if (intRecipeType==4 || intRecipeType==5 || intRecipeType==6) {
            setAvailableDays(-1);
        }


        if (rlSpec != null) rlSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);
        if (!specs.isEmpty()) {
            setDefaultSpec(true, specs, dosage.getSpecs_rules(), llSpec);

        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }



    /**
     * Draws one chip per spec. The chip at getSelectedSpecIndex is checked and its text stored as
     * the spec. A tap on an unchecked chip makes it the only checked one; spec changes do not
     * request prices.
     */
    private void refreshSpecView(LinearLayout llSpec, List<String> specs) {
        llSpec.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            final String spec = specs.get(i);
            final AppCompatCheckedTextView btn = new AppCompatCheckedTextView(mActivity);
            btn.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            btn.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            btn.setText(spec);
            btn.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            if (i == medicamentVar.getSelectedSpecIndex(specs)) {
                btn.setChecked(true);
                medicamentVar.setSelDosageSpec(spec);
            }

            btn.setOnClickListener(v -> {
                if (!btn.isChecked()) {
                    for (int j = 0; j < llSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView child = (AppCompatCheckedTextView) llSpec.getChildAt(j);
                        child.setChecked(false);
                    }
                    btn.setChecked(true);
                    medicamentVar.setSelDosageSpec(spec);
                }
            });
            llSpec.addView(btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }


    /**
     * 选中药房后刷新药品列表及价格
     * @param isPharmacyChanged     药房是否改变
     * @param dataPharmacy          选择的药房
     * @param pharmacyFormDialog    药品列表
     */
    private void updateSelectedPharmacy(boolean isPharmacyChanged, CalculatePricesResult.PharmacyListBean.DataBean dataPharmacy, List<MedicineSelectedUnit> pharmacyFormDialog) {
        // The list is cleared first and refilled according to the string type, so a type outside 1
        // to 11 leaves it empty. isPharmacyChanged is passed on as the service-fee reset flag.
        medicineListData.clear();
        pharmacyFormDialog = CommonUtil.formatList(pharmacyFormDialog);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(pharmacyFormDialog);
                if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();

                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(pharmacyFormDialog);
                if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
                break;
        }


        refreshPharmacyPrice(isPharmacyChanged, dataPharmacy);

        refreshMedicinePeripherals();

    }
	
	/**
	 * Refreshes only the adapter that matches the current type, since the other may not exist.
	 */
	private void notifyAdapterDataSetChanged() {
		if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) {
                medicineAdpt.notifyDataSetChanged();
            }
        } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) {
                chnPatentMedAdpt.notifyDataSetChanged();
            }
        }
	}
	
	/**
	 * Returns the view's text, with empty text turned into "0" when emptyIsZero is true, so
	 * numeric parsing sees 0.
	 */
	private String getTextContent(TextView tv, boolean emptyIsZero) {
		String content = ConvertUtils.getString(tv);
		if (emptyIsZero && TextUtils.isEmpty(content)) {
			content = "0";
		}
		return content;
	}
	
	/**
	 * Opens the add screen without importing from frequent or earlier recipes.
	 */
	private void adjustMedicines(List<MedicineSelectedUnit> medicines,
								 boolean newAddition) {
		adjustMedicines(medicines, newAddition, false);
	}
	
	/**
	 * Opens the add or edit screen for the current type with the pharmacy, channel, fees and
	 * current list. Its result comes back under request code 0x453 and is applied by
	 * dealIntentResult. A pharmacy must be selected first.
	 */
	private void adjustMedicines(List<MedicineSelectedUnit> origMedicines,
								 boolean newAddition,
								 boolean importCommonAndHistory) {
		if(!hasSelectedPharmacy()) {
			return;
		}
		switch (medicamentVar.getIntRecipeType()){
			case 8:
				startActivityForResult(AddAgreementMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel.getFrom_channel_id(),
						origMedicines, mAreaId, matchMethod, ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), medicamentVar.getTurnType()), 0x453);
				break;
			case 7:
			case 10:
				// Types 7 and 10 need the options' medicine_num, so nothing opens before the
				// options have loaded.
				if(mOptions == null){
					return;
				}
				startActivityForResult(AddChnPatentMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel
								.getFrom_channel_id(), origMedicines, importCommonAndHistory, mAreaId,
						matchMethod, mOptions.getMedicine_num(), chnRecipeTagCache, userId,
						ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), false, medicamentVar.getTurnType()), 0x453);
				break;
			case 9:
				startActivityForResult(AddWaizhiMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel.getFrom_channel_id(),
						origMedicines, mAreaId, matchMethod, ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), medicamentVar.getTurnType()), 0x453);
				break;
			default:
				// Herbal types go to the general add screen; type 6 sends a total dose of 1 and
				// the others the entered total, where an empty field counts as 0.
				startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
						.setNewAddition(newAddition)
						.setRecipeType(medicamentVar.getIntRecipeType())
						.setPatientId(medicamentVar.getTargetId())
						.setDosageForm(medicamentVar.getDosageId())
						.setPharmacy(selectedItem.getSelPharmacy())
						.setTotalDose(
								medicamentVar.getIntRecipeType() == 6 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
						.setFromChannelId(fromChannel.getFrom_channel_id())
						.setMedicineListData(origMedicines)
						.setImportCommonAndHistory(importCommonAndHistory)
						.setAreaId(mAreaId)
						.setAddressAreaId(CommonUtil.nonNullCall(recipeAddress, Integer.valueOf(0),
								PrescriptionBean.RecipeAddressBean::getAddressAreaId).intValue())
						.setMatch_method(matchMethod)
						.setTagCache(generalRecipeTagCache)
						.setUserId(userId)
						.setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
						.setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
						.setAgreementRecipe(false)
						.setTurnType(medicamentVar.getTurnType())),
						0x453);
				break;
		}
	}
	
	/**
	 * Applies the add screen's result. Usage, diet, notes, remark and area come from the extras,
	 * and the medicine list arrives as JSON through DataHolder. The returned pharmacy then
	 * replaces the selection, the dosage chips are rebuilt and the list is checked for
	 * substitutes.
	 */
	private void dealIntentResult(Intent data) {
		if (data == null) {
			return;
		}
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) {
				// The tag caches are kept and sent back on the next open of the same kind of
				// screen.
				generalRecipeTagCache = bundle.getDouble("tagCache", 1d);
			}
			if (medicamentVar.getIntRecipeType() == 7 ||
					medicamentVar.getIntRecipeType() == 10) {
				chnRecipeTagCache = bundle.getInt("tagCache", 1);
			}
			String takeTime = bundle.getString("takeTime");
			if (!TextUtils.isEmpty(takeTime)) {
				updateHowToTake(takeTime);
			}
			String takeMethod = bundle.getString("takeMethod");
			if (!TextUtils.isEmpty(takeMethod)) {
				// Diet items are split on ASCII commas only.
				setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
			}
			String notes = bundle.getString("notes");
			if (!TextUtils.isEmpty(notes)) {
				setDocNoteAndText(notes);
			}
			setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), selectedItem.getSelTakeTime(),
					ConvertUtils.join(",", selectedItem.getSelTakeMethod(), method -> method)),
					item -> !item.isEmpty(), item -> item));
			String pharmacyRemark = bundle.getString("pharmacyRemark");
			if (!TextUtils.isEmpty(pharmacyRemark)) {
				setPharmacyRemark(pharmacyRemark);
			}
			mAreaId = bundle.getInt("areaId");
		}
		List<MedicineSelectedUnit> list;
		try {
			// The list is parsed from DataHolder, and the slot is cleared in finally so no later
			// result reuses it; a parse error leaves an empty list.
			list = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			list = new ArrayList<>();
		} finally {
			DataHolder.getInstance().setData("addMedicineList", null);
		}
		List<MedicineSelectedUnit> medicines = CommonUtil.formatList(list);
		// Type 10 joins each unit's chosen indications with a trailing semicolon, so [a, b]
		// becomes "a;b;".
		if (medicamentVar.getIntRecipeType() == 10) {
			for (MedicineSelectedUnit medicine : medicines) {
				if (CollectionUtils.isNotEmpty(medicine.getIndicationChooseList())) {
					StringBuilder sb = new StringBuilder();
					for (String value : medicine.getIndicationChooseList()) {
						sb.append(value).append(";");
					}
					if (sb.length() > 0) {
						medicine.setMedicine_indication(sb.toString());
					}
				}
			}
		}
		medicineListData.clear();
		medicineListData.addAll(medicines);
		// A dosage form of 0 or below, or none at all, keeps the current one.
		int dosageForm = data.getIntExtra("dosageForm", -1);
		if (dosageForm > 0) {
			medicamentVar.setDosageId(dosageForm);
		}
		CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
		// Without a returned pharmacy the list is stored, but no pharmacy, price or adapter
		// refresh happens.
		if (curPharmacy == null) {
			return;
		}
		// Computed before the selection changes; a different pharmacy makes dosageFormSelection
		// apply default specs.
		final boolean changed = selectedItem.getSelPharmacy() != null && (selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id());
		selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(curPharmacy.getPharmacy_id(),
				curPharmacy.getName(), curPharmacy.getPrice(),
				curPharmacy.getMedicine_price(),
				curPharmacy.getProcess_price(),
				curPharmacy.getTotal_price(),
				curPharmacy.getDosage_form(),
				curPharmacy.getDosage_form_specs()));
		dosageFormSelection(true,
				false,
				changed,
				true);
		// Prices and labels refresh with the returned list at once. The changePharmacy call then
		// only feeds the substitute footer, whose confirmation applies the edited list.
		updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicines);
		if (!medicines.isEmpty()) {
			Req.get(mActivity,
					RecipePresenter.class)
					.changePharmacy(mActivity,
							UserConfig.getUserSessionId(),
							medicamentVar.getRecipeType(),
							selectedItem.getSelPharmacy().getPharmacy_id(),
							getMedicinesJson(),
							matchMethod,
							2,
							2,
							resp -> {
								List<MedicineSelectedUnit> medicine = resp.getMedicine();
								setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicine,
										new ResultCallback.ResultCallbackWithFailMsg() {
											@Override
											public void success(Object result) {
												updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicine);
											}
											
											@Override
											public void fail(String msg) {
											
											}
										});
							});
		}
		// A usual daily dose prefills the dose field for types other than 7 to 10; without one,
		// the days are re-estimated instead.
		CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
		if (usage != null && usage.getDaily_dose() > 0) {
			if (medicamentVar.isNot(7, 8, 9, 10)) {
				if (medicamentComponent != null) {
					medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
				}
			}
			
		} else {
			//set AvailableDays when no usage
			setAvailableDays(-1);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results with request code 0x453 are handled.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 0x453:
					dealIntentResult(data);
					break;
			}
		}
	}
	
	/**
	 * A pharmacy id of 0 or below blocks editing with a toast; this includes the placeholder that
	 * refreshPharmacyPrice sets when a price response has no description.
	 */
	private boolean hasSelectedPharmacy() {
		if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
			UiUtils.showToast("请先选择药房");
			return false;
		}
		return true;
	}


    /**
     * Recomputes the list summary: empty-state hints, total weight, count and the add or edit
     * label. singleMedicineWeight is the sum of the unit weights, and fullMedicineWeight is that
     * sum times the total dose (1 for types 6 to 10), kept to two decimals. Weights of 10.5 and 9
     * with a total dose of 7 give 19.5 and 136.5.
     */
    private void refreshMedicinePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0d;

        final int listSize = medicineListData.size();

        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                // Types 1, 8 and 11 show a white spacer while the list is empty.
                UiUtils.setVisibility(viewNullWhite, listSize > 0 ? View.GONE : View.VISIBLE);
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, listSize > 0 ? View.GONE : View.VISIBLE);

                // Types 3 to 6 show a hint for the empty list, looked up by the type written as a
                // status string.
                final List<BaseResponse> recipeTypeWithMaxMedicineNum = Arrays.asList(
                        new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
                );
                final int foundIndex = ConvertUtils.contains(recipeTypeWithMaxMedicineNum, medicamentVar.getIntRecipeType(), (response, status) -> response.getStatus().equals(String.valueOf(status)));
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                tvAddMedicinesIntroduction.setText(foundIndex != -1 ? recipeTypeWithMaxMedicineNum.get(foundIndex).getMessage() : "");

                break;

            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, listSize > 0 ? View.GONE : View.VISIBLE);

                // Types 7, 9 and 10 show their hint at the top. The type 10 hint includes the
                // options' medicine count, and is empty before the options load.
                final List<BaseResponse> medicineTypewithMaxNum = Arrays.asList(
                        new BaseResponse("7", "成药处方最多添加5种药材"),
                        new BaseResponse("9", "外治项目需到店治疗"),
                        new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : ""));

                final int foundIndexForMedicineNum = ConvertUtils.contains(medicineTypewithMaxNum, medicamentVar.getIntRecipeType(), (response, status) -> response.getStatus().equals(String.valueOf(status)));
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                tvAddMedicinesIntroduction.setText(foundIndexForMedicineNum != -1 ? medicineTypewithMaxNum.get(foundIndexForMedicineNum).getMessage() : "");

                break;

            default:
                break;
        }

        if (listSize > 0) {

            for (MedicineSelectedUnit u : medicineListData) {
                final String tmpSingleWeight = u.getWeightRegardlessOfStd();
                // Units with an empty weight string are skipped.
                if (! tmpSingleWeight.isEmpty()) {
                    singleMedicineWeight += ConvertUtils.getDouble(tmpSingleWeight);
                }
            }

            int recipeWeight = 1;
            DecimalFormat df = new DecimalFormat("#.##");
            double result = singleMedicineWeight;

            if (!medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
                if (medicamentComponent != null) {
                    recipeWeight = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                }
            }
            // DecimalFormat "#.##" keeps at most two decimals and drops trailing zeros before the
            // value is parsed back into a double.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(result * recipeWeight));

            final String recipeType = medicamentVar.getRecipeType();
            switch (recipeType) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11": {

                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    break;
                }

                case "7":
                case "8":
                case "9":
                case "10": {
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility( rvChnPatentMed,  View.VISIBLE);
                    break;
                }

                default:
                    break;
            }

        } else {
            if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
        }

        // Whole weights show without a decimal part, so 136.0 shows as 136 while 136.5 stays
        // 136.5.
        final int tmpInt = (int)fullMedicineWeight;
        if (tvMedicineTotalWeight != null) {
            if (fullMedicineWeight == tmpInt) {
                tvMedicineTotalWeight.setText(listSize > 0 ? String.valueOf(tmpInt) : "0");
            } else {
                tvMedicineTotalWeight.setText(listSize > 0 ? String.valueOf(fullMedicineWeight) : "0");
            }
        }

        // The same count goes to both count labels, so either layout shows it.
        final String pieces = listSize > 0 ? String.format("%s", listSize) : "0";
        if (tvMedicineNum != null) tvMedicineNum.setText(pieces);
        if (tvChnPatentMedicineNum != null) tvChnPatentMedicineNum.setText(pieces);

        if (tvAdjustMedicines != null) {
            // Type 9 labels the button with items instead of medicines.
            if (medicamentVar.getIntRecipeType() == 9) {
                tvAdjustMedicines.setText(listSize > 0 ? "修改项目" : "添加项目");
            } else {
                tvAdjustMedicines.setText(listSize > 0 ? "编辑药材" : "添加药材");
            }
        }
    }

    /**
     * 请求获取药房价格，并刷新药房信息和服务费
     *
     * @param isKeepLastPharmacy    为 true 时服务费重置为药房默认的服务费，否则保留用户设置的服务费
     */
    private void refreshPharmacyPrice(boolean isKeepLastPharmacy, CalculatePricesResult.PharmacyListBean.DataBean dataBean) {

        // Requests the pharmacy's prices for the current list and total dose, then updates the
        // pharmacy row, the notice, the selected pharmacy, the service fee and the total. Nothing
        // is requested before the layout exists, or when the total dose is 0 or empty for types
        // outside 6 to 10.
        if (medicamentComponent == null) {
            return;
        }

        int recipeWeight = 1;
        if (! medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
            recipeWeight = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
        }

        if (recipeWeight <= 0) {
            return;
        }

        // The discount rate string is sent parsed as a double.
        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(
                mActivity,
                UserConfig.getUserSessionId(),
                medicamentVar.getRecipeType(),
                medicamentVar.getDosageId(),
                dataBean.getPharmacy_id(),
                recipeWeight,
                fromChannel.getFrom_channel_id(),
                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                (obj) ->{
                    final PharmacyPriceResp.PharmacyBean pb = ((PharmacyPriceResp)obj).getPharmacy();
                    final String descriptionTxt = pb.getDesc();
                    // The whole update is skipped when the notice icon is not bound.
                    if(ivPharmacyNoticeIcon != null){
                        // An empty description is treated as no usable pharmacy: the name shows a
                        // prompt, the type name is cleared, the dot is hidden and the selection
                        // becomes a placeholder with id 0.
                        if (tvCurSelPharmacyName != null) tvCurSelPharmacyName.setText(TextUtils.isEmpty(descriptionTxt) ? "请选择药房" : pb.getName());
                        if (tvCurSelRecipeTypeName != null) tvCurSelRecipeTypeName.setText(TextUtils.isEmpty(descriptionTxt) ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
                        if (ivCurSelPharmacyDot != null) ivCurSelPharmacyDot.setVisibility(TextUtils.isEmpty(descriptionTxt) ? View.GONE : View.VISIBLE);

                        if (tvPharmacyInfo != null) {
                            if (medicamentVar.getIntRecipeType() == 9) {
                                tvPharmacyInfo.setText(pb.getAddress());
                            } else {

                                // Medicine price times the discount rate. For desc_type 2 the line
                                // shows that amount plus the consultation fee and service money,
                                // and the process price; 100 at rate 0.9 with fee 20 and service
                                // 10 gives a plan fee of 120 at two decimals.
                                final double totalMedicineAmount = CommonUtil.nonNullCall(pb, 0d, (p) -> {
                                    return ConvertUtils.getDouble(p.getMedicine_price());
                                }) * ConvertUtils.getDouble(globeMedDiscountRate);

                                tvPharmacyInfo.setText(TextUtils.isEmpty(descriptionTxt) ? "选择药房后即可查看服务或价格" :
                                                (pb.getDesc_type() == 2 ?
                                                        String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), pb.getProcess_price()) :
                                                descriptionTxt));
                            }
                        }

                        final String remark  = pb.getPharmacy_notice();
                        ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                        tvPharmacyNotice.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                        if (! TextUtils.isEmpty(remark)) tvPharmacyNotice.setText(remark);

                        // Type 9 stores the pharmacy address in the description slot, so
                        // getAllData sends it as the pharmacy address.
                        selectedItem.setSelPharmacy(
                                TextUtils.isEmpty(descriptionTxt) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>()) :
                                new CalculatePricesResult.PharmacyListBean.DataBean(pb.getPharmacy_id(),
                                        pb.getName(),
                                        pb.getPrice(),
                                        pb.getMedicine_price(),
                                        pb.getProcess_price(),
                                        pb.getTotal_price(),
                                        dataBean.getDosage_form(),
                                        dataBean.getDosage_form_specs(),
                                        medicamentVar.getIntRecipeType() == 9 ? pb.getAddress() : descriptionTxt));

                        // Runs the one-shot restore hook from restoreContent before the fee and
                        // total are recomputed.
                        if (onCompleteCallback != null) onCompleteCallback.onComplete("PharmacyUpdated");

                        // 计算并设置显示服务费列表，主要是服务费基数可能会根据选择的药房计算而来
                        refreshServiceFee(isKeepLastPharmacy, pb);
                        updateDiscountAndTotalAmount();
                    }
                });
    }

    /**
     * Updates the doctor service money when the price version shows it. A reset (true) takes the
     * pharmacy default and forgets the doctor's choice. Otherwise a choice above 0 is kept, -1
     * gives 0 and 0 takes the default; with a default of 15, a choice of 30 stays 30 and -1 gives
     * 0.
     */
    protected void refreshServiceFee(boolean isKeepLastPharmacy, PharmacyPriceResp.PharmacyBean pb) {
        if (showServiceFee) {
            // 更新默认的服务费
            sysDefaultDoctorServiceMoney = pb.getDoctor_service_money();
            if (isKeepLastPharmacy) {
                doctorServiceMoney = sysDefaultDoctorServiceMoney;
                doctorServiceMoneySetByUser = 0;
                setDoctorMoneyReduction();
            } else {
                doctorServiceMoney = doctorServiceMoneySetByUser > 0 ? doctorServiceMoneySetByUser :
                                    (doctorServiceMoneySetByUser == -1 ? 0 : pb.getDoctor_service_money());
                setDoctorMoneyReduction();
            }

            // The option list for the service money is regenerated around the current amount.
            serviceMoneyOptions = pb.generateService_money_options(doctorServiceMoney);
        }
    }

    /**
     * Pharmacy default minus the current service money, sent as doctor_service_discount. A default
     * of 15 with 10 chosen gives 5, and a raised amount gives a negative value.
     */
    private int getDoctorMoneyReduction() {
        return sysDefaultDoctorServiceMoney - doctorServiceMoney;
    }

    /**
     * 更新折扣显示和总价, 需要在refreshServiceFee后调用
     */
    protected void updateDiscountAndTotalAmount() {
        // The total is medicine price times discount rate, plus consultation fee and process
        // price, minus the discount bean's rate times that medicine amount (three decimals), plus
        // service money. Medicine 100, rate 0.9, bean rate 0.1, fee 20, process 30 and service 10
        // give 90 + 20 + 30 - 9 + 10 = 141.
        CalculatePricesResult.PharmacyListBean.DataBean selDb = selectedItem.getSelPharmacy();
        if (selDb == null) {
            // A null selection counts as an empty pharmacy bean.
            selDb = new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        final double totalMedicineAmount = CommonUtil.nonNullCall(selDb, 0d, (p) -> {
            return ConvertUtils.getDouble(p.getMedicine_price());
        }) * ConvertUtils.getDouble(globeMedDiscountRate);

        if (tvMedicamentTotalAmount != null) {
            final double discountAmount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * totalMedicineAmount, 3); // 折扣只针对药品金额

            final String localTotalAmount = ConvertUtils.getStringByDecimalPos((totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))) +
                    ConvertUtils.getDouble(selDb.getProcess_price()) - discountAmount + getDoctorServiceMoneyForBizCalc(), 2);
            tvMedicamentTotalAmount.setText(localTotalAmount);

        }

        // Price version 2 also rewrites the pharmacy line with the plan and process fees.
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                                    ConvertUtils.getStringByDecimalPos(totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                                    selDb.getProcess_price()));
        }

    }

    /**
     * Service money counts only when the price version shows it. A channel with an id above 0 and
     * doctor_service_money_enabled 2 also yields 0, which then goes into totals and requests.
     */
    private int getDoctorServiceMoneyForBizCalc() {
        // 有来源渠道且该渠道的医生服务费状态为 2 时不计服务费
        return (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) ? 0 :
                (showServiceFee ? doctorServiceMoney : 0);
    }

    /**
     * forceSetAvailDays: -2 leaves the total days untouched, -1 fills in the estimated days,
     * any other value is written as the total days.
     */
    private void setAvailableDays(int forceSetAvailDays) {
        // Only types 4 to 6 use yields. Each estimate is fullMedicineWeight times a yield rate,
        // with a rate of 0 counting as 1, and days are an estimate divided by daily count times
        // dose. The value written prefers the default rate, then the max rate when only that
        // exists, else the base rate. The yield note for the type is written as well.
        if (medicamentComponent == null) return;
        double yield_rate, yield_rate_max, yield_rate_default;
        double estimate, estimateMax, estimateDefault;
        int estimateDay, estimateDayMax, estimateDayDefault;
        boolean isRange, isSingleYieldRate, hasDefaultYieldRate, hasNoYieldRate, isAvailableDayMaxOnly;
        if (medicamentVar.isOneOf(4, 5, 6)) {
            String daily_num = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String daily_dose = getTextContent(medicamentComponent.getEtDoseStandard(), true);

            yield_rate = yield == null ? 0 : yield.getYield_rate();                       // 出率
            yield_rate_max = yield == null ? 0 : yield.getYield_rate_max();               // 最大出率
            yield_rate_default = yield == null ? 0 : yield.getYield_rate_default();        // 默认出率

            // Both rates above 0 form a range and exactly one above 0 is a single rate; when all
            // three are 0 or below, the note is hidden.
            isRange = yield_rate > 0 && yield_rate_max > 0;        // 是一个范围
            isSingleYieldRate = yield_rate > 0 ^ yield_rate_max > 0;    // 是一个单独的值
            hasDefaultYieldRate = yield_rate_default > 0;               // 有默认出率

            hasNoYieldRate = yield_rate <= 0 && yield_rate_max <= 0 && yield_rate_default <= 0;            // 没有出膏率
            isAvailableDayMaxOnly = yield_rate <= 0 && yield_rate_max > 0;                                 // 只有最大出膏率的情况

            // 600 g with a default rate of 0.5 gives a default estimate of 300 g.
            estimate = fullMedicineWeight * (yield_rate == 0 ? 1 : yield_rate);            //预估出膏
            estimateMax = fullMedicineWeight * (yield_rate_max == 0 ? 1 : yield_rate_max);     //预估最大出膏
            estimateDefault = fullMedicineWeight * (yield_rate_default == 0 ? 1 : yield_rate_default);     //预估默认出膏

            estimateDay = calcDays(estimate, daily_num, daily_dose);
            estimateDayMax = calcDays(estimateMax, daily_num, daily_dose);
            estimateDayDefault = calcDays(estimateDefault, daily_num, daily_dose);

            if (forceSetAvailDays != -2) {
                TextView et = medicamentComponent.getEtTotalDays();
                if (forceSetAvailDays == -1) {
                    // With that 300 g, 3 doses a day of 10 g each give 10 days.
                    forceSetAvailDays = hasDefaultYieldRate ? estimateDayDefault :
                            isAvailableDayMaxOnly ? estimateDayMax : estimateDay;
                }
                et.setText(String.valueOf(forceSetAvailDays));
            }
            medicamentComponent.getTvMedicinesLoss().setVisibility(hasNoYieldRate ? View.GONE : View.VISIBLE);
            if (!hasNoYieldRate)//没有出膏率不提示
            {
                double rate = Math.max(yield_rate, yield_rate_max);
                // A single rate uses the larger of the two rates together with its matching
                // estimate.
                double medicineYieldWeight = yield_rate_max > yield_rate ? estimateMax : estimate;
                switch (medicamentVar.getIntRecipeType()) {
                    case 4: {
                        // The note starts with the product of daily count, dose and total days
                        // read from the fields, where 3, 10 and 10 give 300. It is followed by the
                        // range, single-rate or default-rate text.
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u4e38<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u4e38") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u4e38") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u4e38") : "");
                        break;
                    }

                    // Same note for type 5, with its own label.
                    case 5: {
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u7c89<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));

                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u7c89") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u7c89") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u7c89") : "");
                        break;
                    }
                    // Same note for type 6, with its own label.
                    case 6: {
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u818f<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u818f") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u818f") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u818f") : "");
                        break;
                    }
                }
            }
        }
    }

    /**
     * The rate is multiplied by 100 and truncated, and the weight is rounded, so 0.5 and 300.4
     * show 50 and 300. The text is parsed as HTML so the font colour tags apply.
     */
    private Spanned setSingleYieldRate(String prefixDesc, double yieldRate, double medicineYield, String introduction) {
        String rate = String.format(
                "(%s\u7387<font color=\"#D65F4C\">%s</font>%%,\u9884\u8ba1%s<font color=\"#D65F4C\">%s</font>g)",
                introduction,
                (int) (yieldRate * 100),
                introduction,
                Math.round(medicineYield));
        return Html.fromHtml(prefixDesc + rate);
    }

    /**
     * Like the single form but with both rates and both estimates; rates 0.4 and 0.6 with 240 and
     * 360 g show 40-60 and 240~360.
     */
    private Spanned setYieldRateRange(String prefix, double yield_rate, double yield_rate_max, double min, double max, String intro) {
        String rate = String.format(
                "(%s\u7387<font color=\"#D65F4C\">%s-%s</font>%%,\u9884\u8ba1%s<font color=\"#D65F4C\">%s~%s</font>g)",
                intro,
                (int) (yield_rate * 100),
                (int) (yield_rate_max * 100),
                intro,
                Math.round(min),
                Math.round(max));
        return Html.fromHtml(prefix + rate);
    }

    /**
     * Daily use is count times dose. A use of 0 gives 1 day, and less than one day's use rounds up
     * to 1; 300 g at 3 times 10 g is 10 days, and 25 g is 1 day.
     */
    private int calcDays(double estimate, String daily_num, String daily_dose) {
        int perDay = ConvertUtils.getInt(daily_num) * ConvertUtils.getInt(daily_dose);
        if (perDay == 0) return 1;
        return Math.max((int) Math.floor(estimate / perDay), 1);
    }

    /**
     * Snapshots the page into an OnlineRecipeDetailsResp. Fields that do not apply to a type get
     * neutral values: days only for types 4 to 6, the dose standard except for 7 to 10, and a
     * total dose of 1 for 6 to 10. The price uses the same formula as
     * updateDiscountAndTotalAmount.
     */
    private OnlineRecipeDetailsResp getAllData() {
        int dailyDays = 0;    //剂型用药天数
        int dailyDose = 0;
        String totalWeight,
                revisitedWeek;
        CalculatePricesResult.PharmacyListBean.DataBean group;

        if (medicamentVar.getIntRecipeType() == 4
                || medicamentVar.getIntRecipeType() == 5
                || medicamentVar.getIntRecipeType() == 6)
            dailyDays = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true));

        if (!medicamentVar.isOneOf(7, 8, 9, 10))
            dailyDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));

        // Weight per dose times total dose, with one decimal; 19.5 times 7 gives "136.5".
        totalWeight = new DecimalFormat("0.0").format(singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ?
                1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))));

        group = selectedItem.getSelPharmacy();
        if (group == null) group = new CalculatePricesResult.PharmacyListBean.DataBean();

        // The default revisit value is "0" for types 7 to 10, the total days for 4 to 6, and the
        // total dose otherwise.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) revisitedWeek = "0";
        else
            revisitedWeek = ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ?
                    medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        double drug_fee = CommonUtil.nonNullCall(group, 0.0, g -> ConvertUtils.getDouble(g.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
        double discountVal = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * drug_fee, 3);
        double price = ConvertUtils.getDouble(drug_fee + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(group.getProcess_price())
                - discountVal
                + getDoctorServiceMoneyForBizCalc(), 2);

        // Revisit days use the doctor's value when revisitAtSetByUser is above 0, otherwise the
        // default. An unset trace day is half the default plus one, with integer division, so 7
        // gives 4, 14 gives 8 and empty gives 1. With collectionId above 0 the address sent is
        // anyRecipeModeAddress, and images flagged as the add placeholder are dropped.
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                        .setInquiry_id(medicamentVar.getInquiryId())          //  问诊id
                        .setIs_common(frequentMedName.isEmpty() ? 2 : 1)            //  是否是常用处方；1：是    2：否
                        .setCommonName(frequentMedName)
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(draftId)     //  处方草稿id   若存在就传
                        .setRecipe_type(medicamentVar.getRecipeType())  //处方类型
                        .setPatient_id(medicamentVar.getTargetId())     //患者id
                        .setName(modulePatientInfo.getRequestName())
                        .setSex(modulePatientInfo.getRequestSex())
                        .setAge(modulePatientInfo.getFullAgeText())
                        .setMobile(modulePatientInfo.getRequestMobile())
                        .setComplaint(modulePatientInfo.getRequestComplaint())
                        .setNotes(selectedItem.getSelDocNote())      //  医生嘱托（备注）
                        .setNum(getNum())                   // 剂量
                        .setDays(dailyDays)              //  总天数
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")))             //  服用方式(字符串 用英文逗号隔开)
                        .setMedicine_num(medicineListData.size())  //  药品种类数量
                        .setMedicine_weight(String.valueOf(singleMedicineWeight))
                        .setTake_time(selectedItem.getSelTakeTime())       //  服用时间
                        .setDaily_num(getDailyNum())        //  每日服用次数
                        .setDaily_dose(dailyDose)              //  剂量标准
                        .setPharmacy_id(group.getPharmacy_id())          //  选择的药店id
                        .setTurn_type(medicamentVar.getTurnType())          //  转型类型，转型时需要传
                        .setIs_merged(String.valueOf(isMergeFee))              //  是否合并收费，合并传1
                        .setIs_visible(String.valueOf(isPreDtlsPatientReadable))      //  患者是否可见 1可见，2不可见
                        .setCreated_at(ConvertUtils.formatTime("yyyy\u5e74MM\u6708dd\u65e5", System.currentTimeMillis()))
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedWeek) //   复诊天数
                        .setRevisited_week(String.format("%s\u5929\u540e", revisitAtSetByUser > 0 ? revisitedAt : revisitedWeek))     //   复诊时间
                        .setTraced_at(String.valueOf(tracedAt == 0 ? (revisitedWeek.isEmpty() ? 0 : ConvertUtils.getInt(revisitedWeek)) / 2 + 1 : tracedAt)) //跟踪复查截止时间
                        .setMedicine_pack(medicamentVar.getSelDosageName())    //  药包详情
                        .setId(restoreRecipeId)       // 需要重新编辑时传此字段
                        .setPage_type(3)    //页面类型
                        .setDoctor_name(UserConfig.getUserName())    //  医生姓名
                        .setDosage_form(medicamentVar.getDosageId())     //  剂型
                        .setTotal_weight(totalWeight)   //  药品总重量
                        .setPharmacy(new PrescriptionBean.PharmacyBean()
                                .setName(group.getName())
                                .setProcess_price(group.getProcess_price())
                                .setMedicine_price(group.getMedicine_price())
                                .setConsultation_fee(selectedItem.getSelFee(fromChannel))
                                .setTotal_price(String.valueOf(price))    //  当前费用合计
                                .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)
                                .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                                .setDiscount(String.valueOf(discountVal))
                                .setAddress(group.getDesc()))
                        .setIngredients(accessoriesList) //  处方附加配置(附属原料)
                        .setMedicine(medicineListData)  //  药品集合
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)    //  是否显示加号价格项
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))//  处方版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc()) // 医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease())  //  诊断
                        .setSpec(medicamentVar.getSelDosageSpec())         //  剂型规格
                        .setClassical_recipe_id(classicalRecipeId)    //  方剂ID
                        .setDaily_days(dailyDaysId)    //  日疗程
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "") //  药店备注
                        .setTake_mode(selectedItem.getSelTakeMode()) //  服用方式
                        .setTake_mode_str(selectedItem.getSelTakeModeStr())       //  服用方式字符串
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent())
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (x, i) -> !x.isAddPhoto())) //  患者上传的病例图片
                        .setArea_id(mAreaId)
                        .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())                   //  图片地址
                        .setBuy_only_once(selectedPurchaseNum)    //  是否仅可购买一次
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)
                        .setDisease_course_id(diseaseCourseId)
                        .setDoctor_service_discount(getDoctorMoneyReduction())

                        .setType(restoreRecipe != null ? restoreRecipe.getType() : "0")                  // 诊断类型
                        .setHas_diabetes(hasDiabetes)
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress)
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "")
                        .setMed_discount_rate(globeMedDiscountRate)
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())  //病史内容
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (x, i) -> !x.isAddPhoto()))
                        .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)
                        .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)
                );
    }

    /**
     * Daily count from the field, with an empty field counting as 0; types 7 to 10 always give 0.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));
    }

    /**
     * Total dose from the field, or 1 for types 6 to 10.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    private void finishPage(boolean saveLocalDraft) {
        this.saveLocalDraft = saveLocalDraft;
    }

    /**
     * Deletes the locally cached solution file and turn-type file for this patient and type.
     */
    private void deleteLocalDraft() {
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

    //region Private Methods
    private void saveData(boolean isPost, boolean isSaveDraft) {
        // With isPost true it checks the page, blocks units above their maximum, asks for
        // signatures on units above their limit, and then hands off to checkDoctorSign. With
        // isPost false it saves a server draft from the same snapshot, and isSaveDraft then also
        // deletes the local cache on success. A false checkPageInfo stops the save here.
        if (isPost && !this.medicamentVar.checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar,
                medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList))
            return;
        // Without the arguments layout there is nothing to snapshot.
        if (this.medicamentComponent == null) {
            finishPage(false);
            return;
        }

        OnlineRecipeDetailsResp completeDate = getAllData();
        if (!isPost) {//保存的草稿
            this.medicamentVar.getTurnType();
            CaseInfo caseInfo = completeDate.getCaseInfo();
            PrescriptionBean prescription = completeDate.getPrescription();
            // Sends the snapshot field by field; the set-type flags record whether a value was
            // chosen by the doctor (2) or derived (1).
            Req.get(mActivity, RecipeDraftPresenter.class).saveRecipeDraft(
                    new ApiHashMap() {
                        {
                            put("session_id", UserConfig.getUserSessionId());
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
                            put("medicine", getMedicinesJson(completeDate.getPrescription().getMedicine()));
                            put("medicine_num", prescription.getMedicine_num());
                            put("medicine_weight", prescription.getTotal_weight());
                            put("consultation_fee", prescription.getPharmacy().getConsultation_fee());
                            put("is_merged", ConvertUtils.getInt(prescription.getIs_merged()));
                            put("is_visible", ConvertUtils.getInt(prescription.getIs_visible()));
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
                            put("disease_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getDisease_img(), (element, list) -> !element.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                            put("area_id", prescription.getArea_id());
                            put("buy_only_once", prescription.getBuy_only_once());
                            put("pay_agent", prescription.getPay_agent());
                            put("disease_course_id", prescription.getDisease_course_id());
                            put("from_channel_id", priceVersionResp.getFrom_channel_id());
                            put("revisited_set_type", revisitAtSetByUser > 0 ? 2 : 1);
                            put("traced_set_type", tracedAtSetByUser > 0 ? 2 : 1);
                            // doc_sm_set_type is 2 when the doctor chose an amount above 0 or
                            // chose zero (-1), otherwise 1.
                            put("doc_sm_set_type", doctorServiceMoneySetByUser <= 0 && doctorServiceMoneySetByUser != -1 ? 1 : 2);
                            put("has_diabetes", hasDiabetes);
                            put("address", getRecipeAddressJson());
                            put("med_discount_rate", prescription.getDMed_discount_rate());
                            put("present_history", prescription.getPresent_history());
                            put("tongue_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getTongue_img(), (element, list) -> !element.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                        }
                    },
                    new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                        @Override public void success(SavePhotoRecipeResp response) {
                            if (!isSaveDraft) return;

                            deleteLocalDraft();
                            finishPage(false);
                        }

                        @Override public void fail(SavePhotoRecipeResp resp) {
                        }
                    }
            );
            return;
        }

        //超限检测
        for (int i = 0; i < medicineListData.size(); i++) {
            MedicineSelectedUnit m = medicineListData.get(i);
            // The first unit whose weight exceeds its maximum stops the save with a toast. The
            // maximum is parsed as an integer, so 60 g against "50" is refused.
            if (ConvertUtils.getDouble(m.getOriginalWeight()) > ConvertUtils.getInt(m.getMax_weight())) {
                UiUtils.showToast(String.format("%s最大用量为%s%s", m.getMedicine_name(), m.getMax_weight(), m.getUnit()));
                return;
            }
        }

        // Units to sign: not lacking, not yet signed, weight above the limit and at most the
        // maximum. They are cloned, so edits in the dialog touch only copies until the doctor
        // confirms.
        List<MedicineSelectedUnit> overLimitList =
                ConvertUtils.convertList(
                        ConvertUtils.filterList(medicineListData, (element, pos) -> {
                            double weight = ConvertUtils.getDouble(element.getOriginalWeight());
                            return
                                    element.getIs_lack() != 1
                                            && element.getDoctor_sign().isEmpty()
                                            && weight > element.getLimit_weight()
                                            && weight <= ConvertUtils.getInt(element.getMax_weight());
                        }),
                        MedicineSelectedUnit::clone
                );

        if (overLimitList.size() > 0) {
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.layout_over_limit_medicines)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        // A custom keyboard inside the dialog edits the doses; it is released when
                        // the dialog is dismissed and in onDestroy.
                        safeBulkSignKeyboard = new SafeKeyboard(
                                CoreApp.getMainContext(),
                                UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place),
                                R.layout.layout_keyboard_containor,
                                R.id.safeKeyboardLetter,
                                llRootView,
                                null
                        );
                        safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {
                            // Action code 100861 hides both the custom keyboard and the system
                            // soft input.
                            if (primaryCode == 100861) {
                                safeBulkSignKeyboard.keyboardPreHide();
                                KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                            }
                        });

                        RecyclerView overLimitRcy = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                        overLimitRcy.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitList);
                        overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                        overLimitRcy.setAdapter(overLimitBulkSignAdapter);

                        RecyclerView rvUsualWeight = (RecyclerView)safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                        rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.HORIZONTAL, false));
                        // Quick weight chips set the dose of the row selected in the adapter and
                        // recompute its weight.
                        rvUsualWeight.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                TextView usualWeightTxv = (TextView)helper.itemView;
                                usualWeightTxv.setText(item);
                                helper.itemView.setOnClickListener(v -> {
                                    //点一下空白处让它获取下焦点
                                    dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                    safeBulkSignKeyboard.keyboardPreHide();
                                    overLimitList.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineDose(item);
                                    overLimitList.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineWeight();
                                    overLimitBulkSignAdapter.notifyDataSetChanged();
                                });
                            }
                        });

                        // Signing checks every copy first; a weight of 0 or below, or above the
                        // maximum, stops with a toast.
                        UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                            if (overLimitList.size() == 0) {
                                dialog.dismiss();
                                return;
                            }

                            for (MedicineSelectedUnit m : overLimitList) {
                                double weight = ConvertUtils.getDouble(m.getOriginalWeight());
                                if (weight <= 0.0) {
                                    UiUtils.showToast(String.format("%s剂量必须大于0", m.getMedicine_name()));
                                    return;
                                }
                                if (weight > ConvertUtils.getInt(m.getMax_weight())) {
                                    UiUtils.showToast(String.format("%s超过最大剂量，请修改", m.getMedicine_name()));
                                    return;
                                }
                            }

                            // Copies the edited doses back to the units with the same id, and a
                            // unit still above its limit gets the doctor's name as its sign. The
                            // dialog then closes without continuing the save; on the next
                            // completion these units are signed and no longer match the filter.
                            ConvertUtils.editList(
                                    medicineListData,
                                    overLimitList,
                                    (e1, e2) -> e1.getMedicine_id() == e2.getMedicine_id(),
                                    new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                        @Override public void edit(List<MedicineSelectedUnit> dst, List<MedicineSelectedUnit> overLimit, int dstPos, int overLimitPos) {
                                            if (ConvertUtils.getDouble(overLimit.get(overLimitPos).getOriginalWeight()) > overLimit.get(overLimitPos).getLimit_weight())
                                                dst.get(dstPos).setDoctor_sign(UserConfig.getUserName());
                                            dst.get(dstPos).updateMedicineDose(overLimit.get(overLimitPos).getOriginalDose());
                                            dst.get(dstPos).updateMedicineWeight();
                                        }
                                    }
                            );
                            medicineAdpt.notifyDataSetChanged();
                            dialog.dismiss();
                        });
                    })
                    .setDismissListener(() -> {
                        // The keyboard is released on every dismissal, including cancel.
                        if (safeBulkSignKeyboard != null) {
                            safeBulkSignKeyboard.release();
                            safeBulkSignKeyboard = null;
                        }
                    })
                    .setDispatchTouchEvent(false)
                    .setDismissButton(new int[]{R.id.tv_cancel})
                    .show(getChildFragmentManager(), getClass().getSimpleName());
            return;
        }

        // Nothing needs signing, so the signature step starts.
        checkDoctorSign(completeDate);
    }
    //endregion
    /**
     * 审方
     */
    private void checkRecipe(OnlineRecipeDetailsResp allData) {
        // Runs the local conflict checks, then the server check. A local conflict opens its dialog
        // and stops. Server success saves the prescription; on failure the rule code chooses a
        // dialog: 5 lists errors or warnings, 1 corrects the name, 2 the complaint and 3 the
        // diagnosis.
        if(hasAgainstMedicines()){
            return;
        }
        if (hasRelativeMedicines()) {
            return;
        }
        PrescriptionBean prescription = allData.getPrescription();
        // The prescription's patient_name is set from the patient module while the check payload
        // is built.
        Req.get(mActivity, RecipePresenter.class).
                checkRecipe(UserConfig.getUserSessionId(),
                        prescription.getName(),
                        modulePatientInfo.getRequestComplaint(),
                        modulePatientInfo.getRequestDisease(),
                        medicineListData.size(),
                        selectedItem.getSelPharmacy().getPharmacy_id(),
                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getDosageId(),
                        ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescription.setPatient_name(modulePatientInfo.getRequestName()))),
                        new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                            @Override
                            public void success(CheckRecipeResp checkRecipeResp) {
                                onSaveAiRecipe(allData);
                            }

                            @Override
                            public void fail(CheckRecipeResp sensitiveResp) {
                                int checkRuleCode = sensitiveResp.getCheck_rule_code();
                                //处理业务
                                switch (checkRuleCode) {
                                    // Errors take priority over warnings. With errors only editing
                                    // is offered, while warnings can be accepted to save anyway.
                                    // Items are numbered and the last ends with a period, for
                                    // example "1. A;" then "2. B.".
                                    case 5: {//检查结果
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                                .setOutsideClickable(true)
                                                .customEvent(view -> {
                                                    CustomScrollView customScrollView = UiUtils.getView(CustomScrollView.class, view, R.id.sv_check_message);
                                                    LinearLayout llCheckMessage = UiUtils.getView(LinearLayout.class, view, R.id.ll_check_message);
                                                    LinearLayout llWarningMessage = UiUtils.getView(LinearLayout.class, view, R.id.ll_recipe_result_warning);
                                                    TextView tvSendWarningMessage = UiUtils.getView(TextView.class, view, R.id.tv_send_recipe_result_warning);
                                                    TextView tvEditRecipe = UiUtils.getView(TextView.class, view, R.id.tv_edit_recipe_result);
                                                    // Caps the height of the message list at 800.
                                                    customScrollView.setMaxHeight(800);
                                                    tvSendWarningMessage.setOnClickListener(v -> {
                                                        onSaveAiRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                    //错误信息
                                                    List<CheckRecipeResp.ErrorDTO> errorList = sensitiveResp.getError();
                                                    List<CheckRecipeResp.ErrorDTO> warningList = sensitiveResp.getWarning();
                                                    boolean isContainError = !CommonUtil.isEmpty(errorList);
                                                    llWarningMessage.setVisibility(isContainError ? View.GONE : View.VISIBLE);
                                                    tvEditRecipe.setVisibility(isContainError ? View.VISIBLE : View.GONE);
                                                    List<CheckRecipeResp.ErrorDTO> targetList;
                                                    if (isContainError) {
                                                        targetList = errorList;
                                                    } else {
                                                        targetList = warningList;
                                                    }
                                                    if (!CommonUtil.isEmpty(targetList)) {
                                                        String splitMark;
                                                        for (int i = 0; i < targetList.size(); i++) {
                                                            CheckRecipeResp.ErrorDTO errorDTO = targetList.get(i);
                                                            TextView textView = new TextView(mActivity);
                                                            splitMark = i == targetList.size() - 1 ? "." : ";";
                                                            textView.setText(String.format("%s. %s%s", (i + 1), errorDTO.getTitle(), splitMark));
                                                            textView.setTextColor(getResources().getColor(R.color.cl_666666));
                                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                            textView.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                            llCheckMessage.addView(textView);
                                                        }
                                                    }
                                                })
                                                .setDismissButton(R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }
                                    break;
                                    // The edited name replaces the snapshot's name and the check
                                    // runs again with it.
                                    case 1: {//患者姓名不合理
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_name)
                                                .setOutsideClickable(true)
                                                .setShowKeyboard(true, R.id.tv_patient_name)
                                                .customEvent((dialogFragment, view) -> {
                                                    EditText editText = UiUtils.getView(EditText.class, view, R.id.tv_patient_name);
                                                    editText.setText(prescription.getName());
                                                    editText.setSelection(editText.length());
                                                    //确定
                                                    view.findViewById(R.id.tv_check_name_confirm).setOnClickListener(v -> {
                                                        dialogFragment.dismiss();
                                                        String patientName = ConvertUtils.getString(editText);
                                                        prescription.setName(patientName);
                                                        checkRecipe(allData);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_check_name_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    // Shows the flagged words; the edit button scrolls to the
                                    // complaint field and opens the keyboard.
                                    case 2:{//主诉需修改
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((dialogFragment, view) -> {
                                                    TextView tvReviewMessage = UiUtils.getView(TextView.class, view, R.id.tv_review_message);
                                                    tvReviewMessage.setText(sensitiveResp.getMessage());
                                                    TextView tvDiagnosisResult = UiUtils.getView(TextView.class, view, R.id.tv_diagnosis_result);
                                                    tvDiagnosisResult.setText(sensitiveResp.getSensitive_words());
                                                    view.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[]originScreenPageLoc = new int[2];
                                                        int[]targetViewLoc = new int[2];
                                                        int offset;
                                                        nslMedicamentPage.getLocationOnScreen(originScreenPageLoc);
                                                        modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(targetViewLoc);
                                                        offset = targetViewLoc[1] - originScreenPageLoc[1];
                                                        nslMedicamentPage.scrollBy(0,offset);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                        dialogFragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    // Same as the complaint case, but for the diagnosis field.
                                    case 3:{//诊断需修改
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_check_diagnosis_result)
                                                .setOutsideClickable(true)
                                                .customEvent((dialogFragment, view) -> {
                                                    TextView tvReviewMessage = UiUtils.getView(TextView.class, view, R.id.tv_review_message);
                                                    tvReviewMessage.setText(sensitiveResp.getMessage());
                                                    TextView tvDiagnosisResult = UiUtils.getView(TextView.class, view, R.id.tv_diagnosis_result);
                                                    tvDiagnosisResult.setText(sensitiveResp.getSensitive_words());
                                                    view.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                        int[]originScreenPageLoc = new int[2];
                                                        int[]targetViewLoc = new int[2];
                                                        int offset;
                                                        nslMedicamentPage.getLocationOnScreen(originScreenPageLoc);
                                                        modulePatientInfo.getLlDiseaseName().getLocationOnScreen(targetViewLoc);
                                                        offset = targetViewLoc[1] - originScreenPageLoc[1];
                                                        nslMedicamentPage.scrollBy(0,offset);
                                                        KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                        dialogFragment.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                })
                                                .setDismissButton(R.id.tv_cancel)
                                                .show(getChildFragmentManager(), getClass().getSimpleName());
                                    }break;
                                    default: {
                                    }
                                }
                            }
                        });

    }

    /**
     * Makes sure the doctor has a signature before the server check. With a stored signature, a
     * required face verification opens instead of the check; otherwise checkRecipe runs. Without
     * one, after storage permission, a dialog collects a handwritten, photographed or landscape
     * signature. These other paths do not start checkRecipe, so completion has to be triggered
     * again.
     */
    private void checkDoctorSign(OnlineRecipeDetailsResp allData) {
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), resp -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = resp.getRecipe_config();
            if (recipeConfig != null && !TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {
                //已有签名，只需要判断是不是强制刷脸
                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity,recipeConfig.getDoctor_esign_url());
                }else{
                    //审方
                    checkRecipe(allData);
                }
            }else {
                String message = "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。";
                // A refused explanation stops here, and a refused permission opens the app's
                // permission settings.
                PermissionUtil.showPermissionDesc(mActivity, message, aBoolean -> {
                    if(!aBoolean){//拒绝
                        return;
                    }
                    new RxPermissions(mActivity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if(granted){
                                    //设置医生签名
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_handwrite_sign)
                                            .setRelativeWidthDistance(true)
                                            .setOutsideClickable(true)
                                            .setBottomWindow(true)
                                            .customEvent(dialog -> {
                                                PaintView paintView = dialog.findViewById(R.id.paint_view);
                                                TextView tvHandWriteSignTips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                                if(!TextUtils.isEmpty(UserConfig.getUserName())){
                                                    tvHandWriteSignTips.setText(String.format("请在下方手写【%s】签名",UserConfig.getUserName()));
                                                }
                                                DoctorPresenter doctorPresenter = new DoctorPresenter();
                                                //保存
                                                dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                    // Saving writes the drawing to a file, uploads it
                                                    // and stores the uploaded value as the signature,
                                                    // then opens face verification when it is required.
                                                    // A failure to write the file closes the dialog with
                                                    // a toast.
                                                    LoadingDialog.show(mActivity);
                                                    UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                        @Override
                                                        public void onFail(String error) {
                                                            UiUtils.showToast(error);
                                                            LoadingDialog.dismiss();
                                                            paintView.release();
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(s), mActivity, (s1, s2, integer) -> {
                                                                doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), s2, resp1 -> {
                                                                    //上传成功
                                                                    LoadingDialog.dismiss();
                                                                    UiUtils.showToast("上传成功");
                                                                    paintView.release();
                                                                    dialog.dismiss();
                                                                    if(recipeConfig != null) {
                                                                        //判断脸签
                                                                        if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                            TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                        }
                                                                    }
                                                                });
                                                            });
                                                        }
                                                    });
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                //重写
                                                dialog.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                    paintView.reset();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                // The photo route opens a separate screen and closes
                                                // this dialog.
                                                dialog.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                    startNewAct(TakeSignPhotoAct.class);
                                                    paintView.release();
                                                    dialog.dismiss();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                // The landscape route draws on a full screen and
                                                // uploads the returned PNG path in the same way.
                                                dialog.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                    //新页面，横屏签名
                                                    paintView.release();
                                                    dialog.dismiss();
                                                    RxActivityResult
                                                            .on(mActivity)
                                                            .startIntent(new Intent(mActivity, PaintActivity.class)
                                                                    .putExtra("crop",false)
                                                                    .putExtra("format", "PNG")
                                                                    .putExtra("userName",UserConfig.getUserName()))
                                                            .subscribe(activityResult -> {
                                                                if(activityResult.resultCode() == Activity.RESULT_OK){
                                                                   String imagePath = activityResult.data().getStringExtra("path");
                                                                    Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(imagePath), mActivity, (s, s2, integer) -> {
                                                                        doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), s2, resp1 -> {
                                                                            //上传成功
                                                                            UiUtils.showToast("上传成功");
                                                                            if(recipeConfig != null) {
                                                                                //判断脸签
                                                                                if (recipeConfig.getIs_doctor_esign() == 1 && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                                }
                                                                            }
                                                                        });
                                                                    });
                                                                }
                                                            });
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                                // The presenter created for this dialog is detached
                                                // when the dialog closes.
                                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        doctorPresenter.detachView();
                                                    }
                                                });
                                            })
                                            .show(getChildFragmentManager(),getClass().getSimpleName());
                                }else{
                                    //未授权，跳转权限设置页
                                    new PermissionPageUtils(mActivity).jumpPermissionPage();
                                }
                            });
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);

            }

        });
    }

    /**
     * Submits the prescription for this AI visit, mixing the getAllData snapshot with live page
     * values. On success the buttons are disabled, the status row switches to 2, a notice dialog
     * opens and refreshAiRecipeList is posted over RxBus. On failure the server message is shown
     * in a dialog.
     */
    private void onSaveAiRecipe(OnlineRecipeDetailsResp resp) {
        // Default revisit days: "0" for types 7 to 10, the days field for 4 to 6, and the total
        // dose field otherwise.
        String defaultRevisitedAt = medicamentVar.isOneOf(7, 8, 9, 10)
                ? "0"
                : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4
                && medicamentVar.getIntRecipeType() <= 6
                ? medicamentComponent.getEtTotalDays()
                : medicamentComponent.getEtTotalDose());
        PrescriptionBean prescription = resp.getPrescription();
        final String medicalRecordAndDiagnosticTestImagesStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        final String tongueCoatingAndFaceImagesStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(
                new ApiHashMap() {
                    {
                        put("session_id", UserConfig.getUserSessionId());
                        put("visit_id", params.getVisit_id());
                        // ai_pre_id carries the restored prescription id, which is 0 when nothing
                        // was restored.
                        put("ai_pre_id", prescription.getId());
                        put("patient_id", prescription.getPatient_id());
                        put("inquiry_id", medicamentVar.getInquiryId());
                        put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                        put("name", frequentMedName);
                        put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                        put("num", prescription.getNum());
                        put("days", prescription.getDays());
                        put("daily_num", prescription.getDaily_num());
                        put("daily_dose", prescription.getDaily_dose());
                        put("take_time", selectedItem.getSelTakeTime());
                        put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                        put("notes", selectedItem.getSelDocNote());
                        // Revisit days use revisitedAt when it is above 0, otherwise the default;
                        // the week text appends the 天后 suffix.
                        put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                        put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : defaultRevisitedAt));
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
                        // An unset trace day is half the default revisit days plus one, with
                        // integer division, so 7 gives 4.
                        put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2) + 1 : tracedAt));
                        put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                        put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                        put("disease", modulePatientInfo.getRequestDisease());
                        put("spec", medicamentVar.getSelDosageSpec());
                        put("classical_recipe_id", classicalRecipeId);
                        put("daily_days", dailyDaysId);
                        put("send_msg", 2);
                        put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                        put("take_mode", selectedItem.getSelTakeMode());
                        put("precision", 1);
                        put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                        put("disease_img", medicalRecordAndDiagnosticTestImagesStr);
                        put("area_id", mAreaId);
                        put("buy_only_once", 1);
                        put("account_check_review", 1);
                        put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                        put("disease_course_id", diseaseCourseId);
                        put("from_channel_id", priceVersionResp.getFrom_channel_id());
                        put("doctor_service_discount", getDoctorMoneyReduction());
                        put("has_diabetes", hasDiabetes);
                        put("address", getRecipeAddressJson());
                        put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                        put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                        put("tongue_img", tongueCoatingAndFaceImagesStr);
                        put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis());
                    }
                },
                new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {

                    @Override
                    public void fail(SavePhotoRecipeResp savePhotoResp) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_recipe_check_result)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result)
                                        .setText(savePhotoResp.getMessage()))
                                .setDismissButton(new int[]{R.id.tv_modify_recipe})
                                .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                    }

                    @Override
                    public void success(SavePhotoRecipeResp savePhotoResp) {
                        UiUtils.showToast(savePhotoResp.getMessage());
                        updateBottomBtnStatus(false);
                        updateBottomBtnReviewStatus(2);
                        new CommonAlertDialog()
                                .setTitle("完成签字")
                                .setContent("已完成签字，治疗方案已发送给患者确认。")
                                .setCancel("取消")
                                .setConfirm("确定")
                                .setOutsideClickable(false)
                                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {

                                    @Override
                                    public void onCancelClick() {
                                    }

                                    @Override
                                    public void onConfirmClick() {
                                    }
                                }).show(getChildFragmentManager(), "AiRecipeSendDialog");
                        RxBus.get().post(new BaseResponse("refreshAiRecipeList"));
                    }
                });
    }

    private void onPreview(OnlineRecipeDetailsResp resp) {
        PrescriptionBean prescription = resp.getPrescription();
        if (prescription.getIs_apply_represcription() == 2) {
            previewRecipe(resp);
            return;
        }
        if (!(medicamentVar.getTurnType() == 0 || reviewTurnTypeRecipe)) {
            if (!(medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe())) {
                if (medicamentVar.isEditAgain()) {
                    if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                        previewRecipe(resp);
                    } else {
                        Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                                prescription.getNum(), prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                medicamentVar.getRecipeType(), medicamentVar.getDosageId(), response -> {
                                    previewRecipe(resp);
                                });
                    }
                } else {
                    if (medicamentVar.getTurnType() == 2) {
                        if (createSelfPurchaseRecipe) {
                            saveRecipe(null, resp, prescription.getPatient_id());
                        } else {
                            ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry -> {
                                if (ShareUtil.WECHAT.equals(entry)) {
                                    saveRecipe(entry, resp, prescription.getPatient_id());
                                } else if (ShareUtil.WX_WORK.equals(entry)) {
                                    saveRecipe(entry, resp, prescription.getPatient_id());
                                }
                            });
                        }
                    } else if (medicamentVar.getTurnType() == 1) {
                        Req.get(mActivity, ChatPresenter.class).getPatientsByMobile(mActivity, UserConfig.getUserSessionId(), modulePatientInfo.getRequestMobile(),
                                patientsResp -> {
                                    if (patientsResp.getPatients().size() > 0) {
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomTransDialog)
                                                .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                                .setRelativeWidthDistance(true)
                                                .setBottomWindow(true)
                                                .setOutsideClickable(true)
                                                .customEvent(dialog -> {
                                                    final List<PatientsByMobileResp.PatientsBean> patients = patientsResp.getPatientData();
                                                    ((RecyclerView) dialog.findViewById(R.id.rv_select_patient_to_send_recipe))
                                                            .setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                    ((RecyclerView) dialog.findViewById(R.id.rv_select_patient_to_send_recipe))
                                                            .setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                                                @Override
                                                                protected void convert(BaseViewHolder baseViewHolder, PatientsByMobileResp.PatientsBean patientsBean) {
                                                                    Glide.with(mActivity).load(patientsBean.isNewPatient() ? (Object) R.drawable.bg_daifuzhen : (Object) patientsBean.getAvatar()).into((ImageView) baseViewHolder.getView(R.id.iv_login_account_avatar));
                                                                    baseViewHolder.setText(R.id.tv_login_account_name, patientsBean.getName());
                                                                    baseViewHolder.setGone(R.id.tv_login_account_desc, !patientsBean.isNewPatient());
                                                                    if (!patientsBean.isNewPatient()) {
                                                                        baseViewHolder.setText(R.id.tv_login_account_desc, String.format("%s %s", patientsBean.getSex(), patientsBean.getAge()));
                                                                    }
                                                                    baseViewHolder.itemView.setBackground(UiUtils.getDrawable(patientsBean.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                                    if (!patientsBean.isSelected()) {
                                                                        baseViewHolder.itemView.setOnClickListener(v -> {
                                                                            for (PatientsByMobileResp.PatientsBean item : patients) {
                                                                                item.setSelected(false);
                                                                            }
                                                                            patientsBean.setSelected(true);
                                                                            notifyDataSetChanged();
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                        });
                                                                    }
                                                                }
                                                            });
                                                    final ChatPresenter chatPresenter = new ChatPresenter();
                                                    dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                        for (int i = 0; i < patients.size(); i++) {
                                                            PatientsByMobileResp.PatientsBean patientsBean = patients.get(i);
                                                            if (patientsBean.isSelected()) {
                                                                if (patientsBean.isNewPatient()) {
                                                                    chatPresenter.createPatient(UserConfig.getUserSessionId(), patientsResp.getUser_id(), modulePatientInfo.getRequestName(), GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()), modulePatientInfo.getFullAgeText(),
                                                                            createdResp -> {
                                                                                saveRecipe(null, resp, createdResp.getPatient_id());
                                                                                dialog.dismiss();
                                                                            });
                                                                } else {
                                                                    saveRecipe(null, resp, patientsBean.getId());
                                                                    dialog.dismiss();
                                                                }
                                                                break;
                                                            } else if (i == patients.size() - 1) {
                                                                UiUtils.showToast("请选择需要发送的患者");
                                                            }
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                                        @Override
                                                        public void onDismiss(DialogInterface dialogInterface) {
                                                            chatPresenter.detachView();
                                                        }
                                                    });
                                                }).show(getChildFragmentManager(), getClass().getSimpleName());
                                    } else {
                                        saveRecipe(null, resp, medicamentVar.getTargetId());
                                    }
                                }
                        );
                    }
                }
            } else {
                previewMultipleRecipe(resp);
            }
        } else {
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(resp);
            } else {
                if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                    previewRecipe(resp);
                } else {
                    Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                            prescription.getNum(), prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                            medicamentVar.getRecipeType(), medicamentVar.getDosageId(), response -> {
                                previewRecipe(resp);
                            });
                }
            }
        }
    }

    private void previewMultipleRecipe(OnlineRecipeDetailsResp previewRecipe) {
        if (previewRecipe.getPrescription().getTurn_type() == 1) {
            List<OnlineRecipeDetailsResp> selectedPreviews = new ArrayList<>();
            selectedPreviews.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            selectedPreviews.add(previewRecipe);
            // distinct mobile numbers among all recipes to be previewed
            List<String> selectedMobile = ConvertUtils.convertList(ConvertUtils.deduplication(selectedPreviews, (o1, o2) -> o1.getPrescription().getMobile().equals(o2.getPrescription().getMobile())), o -> o.getPrescription().getMobile());
            if (selectedMobile.size() > 1) {
                String[] mobile = {""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (selectedMobile.size() > 0) {
                                RecyclerView rv_turn_type_mobile = dialog.findViewById(R.id.rv_turn_type_mobile);
                                rv_turn_type_mobile.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                rv_turn_type_mobile.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, selectedMobile) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(mobile[0]));
                                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                        helper.itemView.setOnClickListener(v -> {
                                            mobile[0] = item;
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                                dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_input_patient_mobile)
                                            .setShowKeyboard(true,R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText et_patient_mobile = UiUtils.getView(EditText.class,dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).setOnClickListener(v -> {
                                                        String mobile = ConvertUtils.getString(et_patient_mobile);
                                                        if (TextUtils.isEmpty(mobile)) {
                                                            UiUtils.showToast("请填写转方电话号码");
                                                        } else if (!ConvertUtils.checkPhoneNumber(mobile)) {
                                                            ToastUtil.showToast("电话号码格式不正确");
                                                        } else {
                                                            updateMobile(mobile);
                                                            dialog.dismiss();
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    if (TextUtils.isEmpty(mobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(mobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }).show(getChildFragmentManager(), getClass().getSimpleName());
                return;
            }
        }
        previewRecipe.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(previewRecipe, previewId);
            //清除上个页面
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(), previewRecipe.getPrescription().getNum(), previewRecipe.getPrescription().getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), entity -> {
                PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(previewRecipe, previewId);
                //清除上个页面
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


    private void updateMobile(String mobile) {
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), o -> {
            o.getPrescription().setMobile(mobile);
            return o;
        });
    }

    private void previewRecipe(OnlineRecipeDetailsResp previewRecipes) {
        ShowNormalPre.startAction(mActivity, previewRecipes, medicamentVar.isEditAgain(), 0, 3, previewRecipes.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox, createSelfPurchaseRecipe);
    }

    private void saveRecipe(ShareUtil.ShareEntry value, OnlineRecipeDetailsResp allData, String patientId) {
        if (FastClickUtil.isFastClick(reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament)) {
            return;
        }
        ((AppClickCallback) clickType -> {
            // 默认复诊天数：处方类型 7~10 为 0，其余取总天数或总剂数
            String defaultRevisitedAt = medicamentVar.isOneOf(7,8,9,10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> saveCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void fail(SavePhotoRecipeResp o) {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(diag -> UiUtils.getView(TextView.class, diag, R.id.tv_check_result).setText(o.getMessage()))
                            .setDismissButton(R.id.tv_modify_recipe)
                            .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                }

                @Override
                public void success(SavePhotoRecipeResp response) {
                    // 删除独立存在的文件
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());

                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0, createSelfPurchaseRecipe);
                    sensorsData();
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        RecipeDraftPresenter draftPresenter = Req.get(mActivity, RecipeDraftPresenter.class);
                        draftPresenter.deleteDraft(UserConfig.getUserSessionId(), draftId, response1 -> {
                        });
                    }
                    medicamentVar.setCommitPreResult(response);
                    if (response.getSend_msg() == 1) {
                        if (medicamentVar.getTurnType() != 2) {
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        }
                        SavePhotoRecipeResp.ShareBean share = medicamentVar.getCommitPreResult().getShare();

                        if (createSelfPurchaseRecipe) {
                            Bundle bundle = new Bundle();
                            bundle.putString("recipeId", String.valueOf(response.getId()));
                            bundle.putString("userId", response.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType());
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                            startNewAct(SingleRecipePurchaseAct.class, bundle);
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            // 分享
                            ShareUtil.startShare(ShareUtil.getUMShare(value, share, mActivity), value.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean b) {
                                    medicamentVar.setShared(b);
                                    if (!b) {
                                        ToastUtil.showToast("分享取消");
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean b) {
                                    if (b) {
                                        if (UserConfig.getLoginTargetId() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("turnType", medicamentVar.getTurnType());
                                            bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                            bundle.putInt("recipeId", response.getId());
                                            bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                            startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                        } else {
                                            startNewAct(SubAccountForwardRecipeResultAct.class);
                                        }
                                        finishPage(false);
                                    }
                                }
                            });
                        } else {
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", response.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);
                            }
                            finishPage(false);
                        }
                    } else {
                        UiUtils.showToast(response.getMessage());
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);
                        }
                        finishPage(false);
                    }

                }
            };

            PrescriptionBean prescription = allData.getPrescription();
            int code = GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex());

            String diseaseImg = ConvertUtils.join(",", ConvertUtils.filterList(this.modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (it, index) -> !it.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            String tongueImg = ConvertUtils.join(",", ConvertUtils.filterList(this.modulePatientInfo.getTongueCoatingAndFaceImages(), (it, index) -> !it.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            if (medicamentVar.isEditAgain()) {
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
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
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    put("ingredients", (medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""));

                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", code);
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());

                    put("recipe_type", medicamentVar.getRecipeType()); // 处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("id", restoreRecipeId);
                    put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1) : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());

                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? (getTextContent(ctvPharmacyRemark, false)) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);

                    // 地址
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", diseaseImg);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg);
                }}, saveCallback);
            } else {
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
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    put("ingredients", (medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""));

                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", code);
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());

                    put("recipe_type", medicamentVar.getRecipeType()); // 处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("recipe_version", 3);
                    put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1) : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());

                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? (getTextContent(ctvPharmacyRemark, false)) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImg);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);

                    // 地址
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg);
                }}, saveCallback);
            }

        }).onClick(0);
    }

    /*
        用药是否有相克
     */
    private boolean hasRelativeMedicines(){
        // Returns true and opens a dialog when pairs of medicines in the list conflict, which
        // stops checkRecipe. Choice 1 signs both medicines of every pair with the doctor's name,
        // -1 reopens the medicine editor, and other choices close without change. The save is not
        // resumed from here.
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> relativeMedicinePair = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!relativeMedicinePair.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, relativeMedicinePair, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(relativeMedicinePair, medAd -> {
                            medAd.getKey().setRelative_medicine_sign(UserConfig.getUserName());
                            medAd.getValue().setRelative_medicine_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                    return;
                }
                List<MedicineSelectedUnit> data = medicineListData;
                adjustMedicines(data, data.isEmpty());
            });
            return true;
        }
        return false;
    }

    /*
        用药是否有禁忌
     */
    private boolean hasAgainstMedicines(){
        // Same flow for contraindicated pairs, but choice 1 writes the doctor_sign field, which
        // the over-limit filter in saveData also reads.
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> againstMedicinePair = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if (!againstMedicinePair.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity, againstMedicinePair, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(againstMedicinePair, medAd -> {
                            medAd.getKey().setDoctor_sign(UserConfig.getUserName());
                            medAd.getValue().setDoctor_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                    return;
                }
                List<MedicineSelectedUnit> data = medicineListData;
                adjustMedicines(data, data.isEmpty());
            });
            return true;
        }
        return false;
    }

    /**
     * Returns the address as JSON only for a real address with an id above 0; otherwise an empty
     * string is sent.
     */
    public String getRecipeAddressJson() {
        if (recipeAddress != null && recipeAddress.getIdX()>0){
            return ConvertUtils.toJson(recipeAddress);
        }else {
            return "";
        }
    }

    /**
     * Stores the raw list. The label joins the non-empty items with commas and shows a prompt when
     * none remain.
     */
    private void setDrugDiet(List<String> diet) {
        selectedItem.setSelTakeMethod(diet);
        try {
            String join = ConvertUtils.join(",", diet, s -> !s.isEmpty(), s -> s);
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(join));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(join) ? "填写忌口禁忌" : join);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the note and shows it, or a prompt when it is empty; the checked state marks real
     * content.
     */
    private void setDocNoteAndText(String docNote) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    private void setDocNoteAndText(String docNote,String dietStr) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    private void setDocNoteText(String docNote) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(docNote));
            tvDoctorNotes.setText(TextUtils.isEmpty(docNote) ? "填写医生嘱咐" : docNote);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the pharmacy note; the checked flag later decides whether the text is sent.
     */
    private void setPharmacyRemark(String docNote) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(docNote));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(docNote) ? "填写药房备注，患者不可见" : docNote);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A reapplied prescription is always visible (1); otherwise 3 maps to 2 (not visible) and
     * other values are kept.
     */
    private void setVisibleChecked(int transition) {
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        }else {
            isPreDtlsPatientReadable = transition == 3 ? 2 : transition;
        }
    }

    private void setDoctorMoneyReduction() {
    }

    /**
     * 1 means the prescription can be bought only once, 2 otherwise.
     */
    private void setRecipePurchaseNumChecked(boolean isChecked) {
        selectedPurchaseNum = isChecked ? 1 : 2;
    }

    private void setTvReviewRecipeVisibility() {
    }


    /**
     * Selects the consultation fee at a position. A reapplied prescription always uses "0" and
     * leaves the position and merge flag alone. Otherwise a disabled fee forces position 0; the
     * last position takes the custom text, other positions above 0 take their fee id, and position
     * 0 gives "0". For ids ["0","10","20",c], position 2 gives "20" and position 3 with "35" gives
     * "35".
     */
    private void displaySelectedTip(int feePos, String fee) {
        if (isClinicRecipeApply()){ // 续方不可修改诊金
            fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        }else {
            // 配置里付费，免费
            if (defaultFee != null && (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2
                    ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2)) {
                feePos = 0;
            }
            boolean isDiagnosisFee = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(feePos);
            boolean isDefaultExtraValue = feePos == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isDiagnosisFee).size() - 1;
            selectedItem.setSelFee(isDefaultExtraValue ? fee : feePos > 0 ? FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isDiagnosisFee).get(feePos) : "0");

            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        updateDiscountAndTotalAmount();
    }

    /*
        续方时不能修改诊金
     */
    private boolean isClinicRecipeApply() {
        // A prescription counts as reapplied when its is_apply_represcription is above 0; its fee
        // is then locked at 0 and it is always visible.
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription()>0;
    }

    private void showFeeSelector() {
        if (isClinicRecipeApply()){ // 续方不可修改诊金
            return;
        }
        List<RecipeOptionsResp.FeeBean> fees = medicamentVar.getEnableFee();
        if (fees == null || fees.size() <= 0) {
            return;
        }
        List<String> feeValues = FeeUtil.getFeeValues(fees, medicamentVar.getFeeLimit() == 1);
        int pos = ConvertUtils.contains(feeValues, selectedItem.getSelFee(fromChannel), (i, v1) -> {
            if ("免费".equals(i)){
                i = "0";
            }
            if (i.equals(v1)) return true;
            return false;
        });
        feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity, feeValues, (options1, option2, options3) -> {
            if (medicamentVar.getFeeLimit() == 1 && options1 == feeValues.size() - 1) {
                customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee()).setOnOptionsClickLitener(s -> {
                    displaySelectedTip(options1, s);
                    customExtraFee.dismiss();
                    feeOptionsPkv.dismiss();
                });
                customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                return;
            }
            displaySelectedTip(options1, "");
            feeOptionsPkv.dismiss();
        }, R.layout.pv_custom_options, view -> {
            TextView tv = view.findViewById(R.id.tv_extra_fee_intro);
            tv.setVisibility(View.VISIBLE);
            LinearLayout llPutExtraInPrecost = view.findViewById(R.id.ll_put_extra_in_precost);
            llPutExtraInPrecost.setVisibility(View.GONE);
            Switch swMergeExtraFeeToRecipeBill = view.findViewById(R.id.sw_merge_to_recipe_bill);
            swMergeExtraFeeToRecipeBill.setChecked(medicamentVar.isMergeTip());

            View tvFinish = view.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v2 -> {
                medicamentVar.setMergeTip(swMergeExtraFeeToRecipeBill.isChecked());
                feeOptionsPkv.returnData();
            });
        }, pos == -1 ? feeValues.size() - 1 : pos);
    }

    /*
        配件
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean b, List<String> values, boolean isEdit, int editPosition) {
        // Opens a weight picker for an auxiliary ingredient. The custom confirm area calls
        // returnData, which runs the selection: editing replaces the dose of the row at
        // editPosition, while adding appends a new ingredient. The chosen position becomes the
        // picker's start next time, or 0 when none has been chosen.
        accessoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity, values, (options1, option2, options3) -> {
            accessoriesWeightPkv.dismiss();
            selectedItem.setSelAcWeightPos(options1);
            String weight = values.get(options1);
            if (isEdit) {
                accessoriesList.get(editPosition).setDose(weight);
            } else {
                IngredientsBean accessories = new IngredientsBean(b.getName(), weight, b.getId(), b.getType());
                accessoriesList.add(accessories);
            }
            accessoriesAdapter.notifyDataSetChanged();
        }, R.layout.pv_choose_accessories_weight, v -> {
            TextView tvAddAccessories = v.findViewById(R.id.tv_add_accessories);
            tvAddAccessories.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", b.getName())));
            RelativeLayout rlConfirmAccessoriesWeight = v.findViewById(R.id.rl_confirm_accessories_weight);
            rlConfirmAccessoriesWeight.setOnClickListener(v2 -> accessoriesWeightPkv.returnData());
        }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }

    /**
     * Serializes each unit's attribute object; every pharmacy, price and save request takes the
     * list in this form.
     */
    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    private String getMedicinesJson(List<MedicineSelectedUnit> medicineList) {
        List<BaseMedicineAttrV2> list = new ArrayList<>();
        for (MedicineSelectedUnit msu : medicineList) {
            list.add(msu.getObj());
        }
        return ConvertUtils.toJson(list);
    }

    /**
     * Stores the take time and shows it, or a prompt when it is empty.
     */
    private void updateHowToTake(String takeTimes) {
        selectedItem.setSelTakeTime(takeTimes);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(takeTimes));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(takeTimes) ? "填写用药方法" : takeTimes);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the take-mode chips for types 1, 2, 3, 5, 8 and 11; other types reset the mode to 0
     * with empty text. The chip at getSelectedTakeModeIndex is checked and applied, and an empty
     * mode list hides the row and resets the mode.
     */
    private void updateTakeMode() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 8:
            case 11:
                break;
            default:
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
                return;
        }
        // Needs the arguments layout, so it is only called after loadSolutionModule has inflated
        // one.
        RelativeLayout rlListMedicamentHowToUse = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
        LinearLayout llListMedicamentHowToUse = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
        llListMedicamentHowToUse.removeAllViews();
        final int height = UiUtils.getDimens(R.dimen.dp_26);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
        if (takeModes == null) {
            takeModes = new ArrayList<>();
        }
        rlListMedicamentHowToUse.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
        if (takeModes.size() == 0) {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
        for (int i = 0; i < takeModes.size(); i++) {
            RecipeOptionsResp.TakeModeBean takeMode = takeModes.get(i);
            AppCompatCheckedTextView view = new AppCompatCheckedTextView(mActivity);
            view.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            view.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            view.setText(takeMode.getName());
            view.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int selTakeModePos = selectedItem.getSelTakeMode();
            if (i == medicamentVar.getSelectedTakeModeIndex(takeModes, selTakeModePos)) {
                view.setChecked(true);
                selectedItem.setSelTakeMode(takeMode.getId());
                selectedItem.setSelTakeModeStr(takeMode.getName());
            }
            view.setOnClickListener(v -> {
                if (!view.isChecked()) {
                    for (int i1 = 0; i1 < llListMedicamentHowToUse.getChildCount(); i1++) {
                        AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) llListMedicamentHowToUse.getChildAt(i1);
                        checkedTextView.setChecked(false);
                    }
                    view.setChecked(true);
                    selectedItem.setSelTakeMode(takeMode.getId());
                    selectedItem.setSelTakeModeStr(takeMode.getName());

                    // Picking the mode named 外用 clears the take time.
                    if ("外用".equals(takeMode.getName())){
                        updateHowToTake("");

                        List<String> doctorPar = Arrays.asList(selectedItem.getSelDocNote(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s));
                        String docPar = ConvertUtils.join(",", doctorPar, s -> !s.isEmpty(), s -> s);
                        setDocNoteAndText(selectedItem.getSelDocNote(), docPar);
                    }
                }
            });
            llListMedicamentHowToUse.addView(view, layoutParams);
        }
    }

    /**
     * Wraps a prescription with a blank case info: inquiry 0, not common, an empty name and the
     * current time as save time.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean bean){
        OnlineRecipeDetailsResp resp = new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                                .setInquiry_id(0)
                                .setIs_common(2)
                                .setCommonName("")
                                .setDoctor_id("")
                                .setSave_time(System.currentTimeMillis())
                )
                .setPrescription(bean);
        return resp;
    }

    private void sensorsData() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));
        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        properties.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        properties.put("is_recipe_manner", false);
        try {
            JSONArray recipe_types = new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())});
            properties.put("recipe_medicine_type", recipe_types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray dosage_forms  = new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())});
            properties.put("reciper_medicine_dosageform", dosage_forms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_send_time = System.currentTimeMillis();
        properties.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));
        try {
            JSONArray array = new JSONArray(new String[]{String.valueOf(medicineListData.size())});
            properties.put("recipe_medicine_amount", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        properties.put("recipe_amount", String.valueOf(1));
        properties.put("recipe_type2", "在线");
        properties.put("recipe_duration", (Math.max(0, recipe_send_time - recipe_in_time)) / 1000);
        SensorsDataAPIs.track("ys_recipe_result", properties);
    }
    /**
     * Records the entry time and reads the arguments. params carries the visit. A recipeInfo
     * prescription becomes an intent with restore mode on, matchMethod 1 and inquiry 0, which
     * initialView reads as if the page had been started with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            PrescriptionBean recipe = (PrescriptionBean) bundle.getSerializable("recipeInfo");
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");

            if (recipe != null) {
                intent = AICompoundMedicamentFrag.getStartActionIntent(mActivity,
                        false, 1, recipe.getRecipe_type(),
                        recipe.getPatient_id(), recipe.getTurn_type(),
                        true, 0, recipe.getDosage_form(),
                        convertToOnlineRecipeDetailsResp(recipe), recipe.getUser_id());
            }
        }
    }

    /**
     * Time the fragment was created, in milliseconds.
     */
    public long getRecipeInTime() {
        return recipe_in_time;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament;
    }

    /**
     * Releases the over-limit keyboard if its dialog is still open when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (safeBulkSignKeyboard != null){
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

}
