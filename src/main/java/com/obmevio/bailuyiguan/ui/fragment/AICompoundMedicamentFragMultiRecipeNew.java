/*
 * Builds one tab of a multi-recipe prescription editor that sits inside a parent container
 * fragment. It loads the price version and recipe options from the server, restores a prescription
 * handed over through DataHolder, and lets the doctor pick pharmacy, dosage form, spec, medicines,
 * fees and notes. onCreate reads the tab's arguments and builds the start intent, initialView
 * fetches the price version and then the options, and inflateBasicData wires the controls through
 * loadSolutionModule, medicamentSetting and restoreContent. Shared state lives in medicamentVar
 * and its selectedItem cache, plus medicineListData, which both medicine adapters display. Tab
 * inserts, switches, deletes, price changes and the proceed step go out as RxBus events.
 * Submission runs saveData, page checks, over-limit signing, then checkRecipe or checkDoctorSign;
 * onSaveAiRecipe and saveAiRecipeDraft post the final request maps.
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
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.RecipeCheckInfo;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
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
/**
 * Fragment for composing a compound medicament recipe in the AI multi-recipe flow.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    /**
     * Footer row placed under the medicine grid that offers to replace out-of-stock medicines.
     * ButterKnife binds its two text views from the inflated footer layout, and the constructor
     * keeps the root view so the whole footer can be shown or hidden at once.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        /**
         * Root of the footer layout. setResultOfChangePharmacy toggles its visibility from the
         * count of replaceable medicines, and the replacement dialog hides it again after a
         * confirmed swap.
         */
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
    /**
     * Blank spacer that refreshMedicinePeripherals shows only for recipe types 1, 8 and 11 while
     * the medicine list is empty; every refresh hides it first and then decides.
     */
    @BindView(R.id.view_null_white)
    View viewNullWhite;
    @BindView(R.id.tv_patient_medicament_title)//处方界面Title
    TextView tvPatientMedicamentTitle;
    /**
     * Total price label. Only updateShowTotalAmount writes into it; updateDiscountAndTotalAmount
     * just checks that it exists before computing the total and posting it in an RxBus event.
     */
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;
    @BindView(R.id.tv_adjust_medicines)//调整药方
    TextView tvAdjustMedicines;
    /**
     * List for recipe types 7 to 10, fed by chnPatentMedAdpt. refreshMedicinePeripherals shows it
     * only when medicines exist and the type is in that range.
     */
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.ll_chn_patent_med_num)
    LinearLayout llChnPatentMedNum;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicineNum;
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
    /**
     * Two-column grid for recipe types 1 to 6 and 11, fed by medicineAdpt, with the
     * replaceable-medicines footer attached under it.
     */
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
    /**
     * Holds the type-specific argument layout (doses, days, dosage form, spec, take mode).
     * loadSolutionModule empties it and inflates a fresh layout every time the recipe type or
     * pharmacy changes.
     */
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    /**
     * Its checked state means a pharmacy remark is present. getAllData and every save request send
     * its text only while it is checked, so the placeholder text is never sent as a remark.
     */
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
    /**
     * Scroll view of the host page, supplied by the container through setNslMedicamentPage. The
     * keyboard-offset listeners and the name and diagnosis check dialogs use it without a null
     * check, so it has to be set before inflateBasicData runs.
     */
    private NestedScrollView nslMedicamentPage;

    /**
     * Adapter for recipe types 7 to 10. It wraps the same medicineListData list as medicineAdpt,
     * so any change to that list shows once the matching adapter is notified.
     */
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private View medicinesArgsView;
    /**
     * Grid adapter for types 1 to 6 and 11, built in loadSolutionModule. It is rebuilt on every
     * layout rebuild and may be null while a type 7 to 10 recipe is shown.
     */
    private BaseQuickAdapter medicineAdpt;
    private AddAccessoriesAdapter accessoriesAdapter;
    /**
     * Keyboard used inside the over-limit bulk signing dialog. The dialog creates it, and both its
     * dismiss listener and onDestroy release it and set the field back to null.
     */
    private SafeKeyboard safeBulkSignKeyboard;
    /**
     * Central holder of recipe type, dosage id, options lists and the selection cache. Almost
     * every method reads the current recipe type from it to pick a branch.
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    /**
     * Accessories chosen for a type 6 recipe. Requests serialize it to JSON only when the type is
     * 6 and send an empty string otherwise.
     */
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private OptionsPickerView accessoriesWeightPkv;
    /**
     * recipeAddress is the delivery address now shown, set through showAddress. recipeAddressAdded
     * keeps the address passed to setRecipeAddress and is shown again after a restore from the
     * preview page.
     */
    private PrescriptionBean.RecipeAddressBean recipeAddress, recipeAddressAdded;
    /**
     * Copy of the last value passed to showAddress after ids of 0 or less were turned into null.
     * getAllData sends it instead of recipeAddress when collectionId is above 0.
     */
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    /**
     * True when the price version of the current recipe type is 1, as set by
     * initialDataWithServiceFee.
     */
    protected boolean isMergeTipChoosable = true;
    private boolean isSubAccountRecipe;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    /**
     * Name under which the medicine list was saved as a frequent recipe. Every request sends
     * is_common 1 when it is not empty and 2 when it is empty.
     */
    private String frequentMedName = "";
    private OptionsPickerView feeOptionsPkv;
    /**
     * Medicines of this tab. Both adapters wrap this list object, so it is cleared and refilled in
     * place and never reassigned after the adapters exist.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private AiRecipeTypeInfo recipeTypeInfo;
    /**
     * Weight of a single dose times the total dose count (just the single weight for types 6 to
     * 10), rounded to two decimals by refreshMedicinePeripherals. setAvailableDays turns it into
     * days and yield figures.
     */
    private double fullMedicineWeight;
    /**
     * 1 when the consultation fee is merged into the recipe bill, otherwise 2. It follows
     * medicamentVar.isMergeTip and is sent as is_merged.
     */
    private int isMergeFee = 2;
    private PriceVersionResp priceVersionResp;
    private MedicamentComponent medicamentComponent;
    private AiStartCompoundMedicamentParams params;
    private List<MedicineSelectedUnit> recommendMedicines;
    private ModulePatientInfoAiNew modulePatientInfo;
    private boolean isFeeItemVisible;
    private int skipSource;
    private ImportInquiry2Recipe importInquiry2Recipe;
    /**
     * Sum of all medicine weights for one dose, rebuilt by refreshMedicinePeripherals. The
     * total-dose text listener does nothing until this is above 0, so an empty list never triggers
     * recalculation.
     */
    private double singleMedicineWeight = 0.0;
    /**
     * Value sent as is_visible. setVisibleChecked writes it: 1 for re-prescription requests, 2
     * when the server sends 3, and the server value otherwise.
     */
    private int isPreDtlsPatientReadable = 1;
    /**
     * 1 when the recipe may be bought only once and 2 otherwise. getAllData sends it as
     * buy_only_once.
     */
    private int selectedPurchaseNum = 2;
    /**
     * Set while loadSolutionModule writes values carried over from the previous layout, and
     * cleared at the end of that step. The total-dose listeners return early while it is set, so
     * those writes do not trigger price or day recalculation.
     */
    private boolean isTotalDoseRestoreFromPrevious;
    /**
     * Interval between doses in days, where 1 means every day. getDays divides the daily count by
     * it, and it is sent as daily_days.
     */
    private int dailyDaysId = 1;

    private List<String> serviceMoneyOptions = new ArrayList<>();

    /**
     * Starts as an empty bean so getFrom_channel_id and getDoctor_service_money_enabled calls work
     * before options arrive. inflateBasicData replaces it when the options carry a channel.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    /**
     * Tag value returned by the general add-medicine screen and handed back to it on the next
     * call. chnRecipeTagCache does the same for types 7 and 10.
     */
    private double generalRecipeTagCache = 1;
    private int chnRecipeTagCache = 1;
    /**
     * 1 when the patient has diabetes and 2 otherwise. It is set by the type 6 radio group or a
     * restored recipe and decides whether adding a sugar accessory shows a warning.
     */
    private int hasDiabetes = 2;
    private boolean serviceMoneyEnabled = true;
    private boolean saveLocalDraft = true;
    /**
     * Tabs shared with the container. Each entry has a createLocalId that identifies it and a
     * selected flag; the tab strip adapter shows this list, and the add, switch and delete events
     * carry it.
     */
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    /**
     * When false, the address RxBus subscriber ignores every event, so only the active tab reacts
     * to an address chosen on the picker screens.
     */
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
    /**
     * Alias of medicamentVar.selectedItemCache, assigned in initialView. It stays null when no
     * start intent was built, so every path that reads it depends on initialView having found
     * extras.
     */
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean showServiceFee;
    private int sysDefaultDoctorServiceMoney;
    private int tracedAt;
    private int tracedAtSetByUser;
    private boolean updateCache;
    private String userId;
    /**
     * Yield rates of the chosen dosage form. dosageFormSelection, switchDosage and
     * selectAvailablePharmacy set it, and setAvailableDays turns it into days and output text.
     */
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    /**
     * Makes the address subscriber in inflateBasicData ignore further events; the flag is never
     * set back to true here.
     */
    public void setFragmentInactive() {
        isFragmentActive = false;
    }

    /**
     * Builds the extras bundle this fragment reads in initialView, pointed at
     * CompoundMedicamentAct. Calling it also clears the shared preview recipe list in
     * PreviewRecipeManager, so it is not free of side effects. onCreate builds the intent and
     * keeps it without starting it, as a bundle of restore parameters.
     */
    public static Intent getStartActionIntent(Context context, Boolean isEditAgain, int matchMethod, String recipeType,
            String targetId, int turnType, Boolean isRestoreMedicine, int inquiryId, int dosageForm,
            OnlineRecipeDetailsResp restoreMedicineDetails, String userId) {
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

    /**
     * Supplies the patient information module. It must be set before inflateBasicData, which
     * attaches text listeners to its complaint and disease fields, and the checks, getAllData and
     * the save maps all read from it.
     */
    public AICompoundMedicamentFragMultiRecipeNew setModulePatientInfo(ModulePatientInfoAiNew modulePatientInfo) {
        this.modulePatientInfo = modulePatientInfo;
        return this;
    }

    /**
     * Supplies the host's scroll view, returning this so calls can be chained.
     */
    public AICompoundMedicamentFragMultiRecipeNew setNslMedicamentPage(NestedScrollView nslMedicamentPage) {
        this.nslMedicamentPage = nslMedicamentPage;
        return this;
    }

    /**
     * Keeps units that are both missing at the pharmacy (is_lack 1) and have related replacements
     * (is_related 1). For example, of three units where only the second has both flags at 1, a
     * one-item list holding the second is returned; a unit missing but with is_related 2 is left
     * out, because it has nothing to swap in.
     */
    private static List<MedicineSelectedUnit> getReplaceableMedicines(List<MedicineSelectedUnit> unitList) {
        return ConvertUtils.filterList(unitList, (item, index) -> item.getIs_lack() == 1 & item.getIs_related() == 1);
    }

    /**
     * When true, onPreview skips its turn-type branch, and saveRecipe uses the review button id
     * for its fast-click guard.
     */
    private boolean reviewTurnTypeRecipe;

    /**
     * Price version 1 makes the merge tip choosable, and version 2 turns on the doctor service
     * fee. Any other version leaves both off.
     */
    private void initialDataWithServiceFee() {
        isMergeTipChoosable = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1;
        showServiceFee = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2;
    }

    /**
     * True when review_status is 1 and ai_recipe_status is 2, or when review_status is 2,
     * recipe_buy_status is 1 and recipe_is_delete is 2. Returns false when no params were passed.
     * notifyRecipeCanAddOrDelete uses it to decide whether the add and delete controls show.
     */
    private boolean isRecipeCanReview() {
        return params != null && (params.getReview_status() == 1 && params.getAi_recipe_status() == 2 || params.getReview_status() == 2 && params.getRecipe_buy_status() == 1 && params.getRecipe_is_delete() == 2);
    }

    /**
     * True only for review_status 2 with recipe_buy_status 1, and false when params is null.
     */
    private boolean isCanDelAndReCreate() {
        return params != null && params.getReview_status() == 2 && params.getRecipe_buy_status() == 1;
    }

    /**
     * Runs only when onCreate built an intent, which happens only when DataHolder held a recipe
     * for this tab; without one the page loads nothing. It validates the recipe type, copies
     * extras into medicamentVar, then fetches the price version and, inside that callback, the
     * recipe options, so the two requests always run in that order.
     */
    @Override
    protected void initialView() {
        HomeFrag.isAgreementRecipe = false;
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras != null) {

            importInquiry2Recipe = (ImportInquiry2Recipe) extras.getSerializable("importInquiry2Recipe");
            // Unsupported recipe types fall back to "1"
            String strRecipeType = "1";
            String recipeTypeExtra = extras.getString("recipeType", "1");
            try {
                // A value greater than the number of titles in medicamentVar keeps "1" and asks
                // the user to upgrade the app. For example, "12" with 11 titles falls back to "1",
                // and a non-numeric extra lands in the catch and also keeps "1".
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

            // Must run before any helper that reads selectedItem, since inflateBasicData writes
            // the pharmacy into it right away.
            selectedItem = medicamentVar.selectedItemCache;

            // Dosage form defaults to 1, turn type and inquiry id to 0, and the target id to an
            // empty string when the extras lack them.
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

            // The price version request runs first because its from_channel_id is passed to both
            // options requests, and UserConfig keeps the version for every later per-type lookup.
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), medicamentVar.getTargetId(), priceVersionResp -> {
                this.priceVersionResp = priceVersionResp;
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                // Restore path: the details built from the DataHolder recipe in onCreate go into
                // medicamentVar, and the options come from getRecipeOpt. inflateBasicData is then
                // called with hasSaved false, so restoreContent also restores visibility, discount
                // and service money.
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
                                // New-recipe path: getOptions returns both the option lists and a
                                // recipe bean that may already hold medicines.
                                OptionsResp.RecipeBean recipeBean = ((OptionsResp) object).getRecipe();

                                // Recommended medicines from the extras replace the bean's
                                // medicines. For types up to 3 and type 11 the complaint, daily
                                // dose, daily count and total are also taken from the extras;
                                // other types take only the notes.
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

                                // When the bean has medicines, they are turned into restore
                                // details so restoreContent later handles them like a restored
                                // prescription.
                                if (recipeBean.getMedicine() != null) {
                                    medicamentVar.setRestoreMedicineDetails(((OptionsResp) object).extractRecipeDetailFromOptions(importInquiry2Recipe, skipSource));
                                }

                                inflateBasicData((OptionsResp) object, true);
                            });
                }
            });
        }
    }

    /**
     * Builds the horizontal tab strip over recipeTypeList and wires the add and delete controls.
     * This fragment only updates the selected flags and the list, then posts RxBus events; the
     * actual page swap happens outside this code.
     */
    private void setRecipeTypeList() {
        rvRecipeTypeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recipeTypeAdpt = new BaseQuickAdapter<AiRecipeTypeInfo, BaseViewHolder>(R.layout.item_ai_recipe_type_choose, recipeTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, AiRecipeTypeInfo item) {
                helper.setText(R.id.tv_item_recipe_type_name, item.getRecipeTypeName());
                helper.setGone(R.id.iv_item_recipe_type_choose, item.isSelected());
                // The selected tab gets the white rounded background and shows its check icon;
                // other tabs stay transparent.
                helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.shape_bg_white_radius_12_top_right : R.color.transparent);
            }
        };
        rvRecipeTypeList.setAdapter(recipeTypeAdpt);
        recipeTypeAdpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                AiRecipeTypeInfo item = recipeTypeList.get(position);
                // Tapping the tab that is already open does nothing, because the createLocalId
                // matches this fragment's own recipeTypeInfo.
                if (recipeTypeInfo.getCreateLocalId() == item.getCreateLocalId()) {
                    return;
                }
                // Exactly one tab ends up selected: the one whose createLocalId matches the tapped
                // item.
                for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                    aiRecipeTypeInfo.setSelected(aiRecipeTypeInfo.getCreateLocalId() == item.getCreateLocalId());
                }

                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_switch", item, recipeTypeList, recipeAddress));

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 添加处方
        notifyRecipeCanAddOrDelete(true);
        // throttleFirst keeps only the first tap in any 1.5 second window, so a double tap opens
        // one type dialog.
        RxView.clicks(llAddRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            String traceId = medicamentVar.getTargetId();

            new UiBuilder().selectRecipeTypeByAiMulti(ActivityUtils.getTopActivity(), 1, 2, traceId, true, (dialogList, which, msg) -> {
                String checkRecipeType = dialogList.get(which).getRecipe_type();

                // Only recipe types "1" to "11" create a tab; any other type returned by the
                // dialog only shows an unsupported-type toast.
                switch (checkRecipeType) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                        try {
                            RecipeTypeResp.RecipeTypesBean typesBean = dialogList.get(which);
                            // The new tab's createLocalId is the current time in whole seconds.
                            // onCreate later uses it to form the DataHolder key, so it must stay
                            // the same for the life of the tab.
                            AiRecipeTypeInfo item = new AiRecipeTypeInfo(checkRecipeType, CommonUtil.titles2(ConvertUtils.getInt(checkRecipeType)), (int) (System.currentTimeMillis() / 1000L), typesBean.getDosage_form());
                            // Every existing tab is deselected before the new one is added as
                            // selected, so the insert event carries a list with a single selected
                            // tab.
                            for (AiRecipeTypeInfo aiRecipeTypeInfo : recipeTypeList) {
                                aiRecipeTypeInfo.setSelected(false);
                            }
                            item.setSelected(true);
                            recipeTypeList.add(item);
                            RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_insert", item, recipeTypeList, recipeAddress));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        UiUtils.showToast("不支持的开方类型");
                        break;
                }

            });

        });
        // 删除处方
        RxView.clicks(tvDeleteRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            // The last remaining tab can never be deleted; with one tab the tap is ignored.
            if (recipeTypeList.size() <= 1){
                return;
            }
            new CommonAlertDialog()
                    .setTitle("删除处方")
                    .setContent("是否确认删除此处方？")
                    .setConfirm("确认")
                    .setCancel("取消")
                    .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                        @Override
                        public void onConfirmClick() {
                            try {
                                // Removes this fragment's own tab and selects the last tab left.
                                // The delete event carries the removed entry so the receiver knows
                                // which page to drop; if anything throws, the strip is redrawn
                                // from the current list.
                                recipeTypeList.remove(recipeTypeInfo);
                                recipeTypeList.get(recipeTypeList.size() - 1).setSelected(true);
                                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_delete", recipeTypeInfo, recipeTypeList, recipeAddress));
                            } catch (Exception e) {
                                e.printStackTrace();
                                notifyRecipeTypeList(recipeTypeList);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .show(getChildFragmentManager(), "DeleteRecipeDialog");
        });
    }

    /**
     * Applies an options response and wires the page, in an order later steps depend on: global
     * options first, then discount and pharmacy, then the address and the listeners. Next come the
     * argument layout, fee settings and restored content. The tab strip is built last. With no
     * usable pharmacy it shows an alert and stops before any of the later steps.
     */
    private void inflateBasicData(BaseOptionsResp data, boolean hasSaved) {
        // Multi-recipe settings and the minimum medicine weight are stored globally, where other
        // screens read them.
        UserConfig.setMultipleRecipe(data.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(data.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(data.getMedicine_min_weight());
        mOptions = data;
        // 优惠入口
        OptionsResp.MedicineDiscountBean discountBean = data.getMedicine_discount();
        initMedDiscountRecipeEnabled = discountBean.getMed_discount_recipe_enabled();
        // Recipe types 7 to 10 never get a medicine discount: enabled becomes 2 and the rate "1",
        // so multiplying prices by the rate leaves them unchanged.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : discountBean.getMed_discount_rate();
        List<String> takeTimes = mOptions.getTakeTime();
        RecipeOptionsResp.PharmacyBean pharmacyBean = mOptions.getPharmacy();
        // The options pharmacy becomes the initial selection, without price fields, before any
        // price request runs.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));
        medicamentVar.setPatientInfo(mOptions.getPatient()).setTakeTime(takeTimes).setTakeModes(mOptions.getTakeMode()).setTakeMethod(mOptions.getTakeMethod()).setRevisitTime(mOptions.getRevisitedTime()).setEnableFee(mOptions.getFee()).setAcWeights(mOptions.getWeight()).setIngredients(mOptions.getIngredients()).setFeeLimit(mOptions.getFeeLimit()).setUpFee(mOptions.getUpFee()).setPharmacyBean(pharmacyBean).setDiscountBean(mOptions.getDiscount()).setPatientDocBean(mOptions.getPatientDoc()).setYieldDesc(mOptions.getYieldDesc()).setShowClassicalRecipeNav(mOptions.getShowClassicalRecipeNav()).setDailyDays(mOptions.getDailyDays()).setInit_dosage_form(mOptions.getInit_dosage_form());
        // A pharmacy without a name means none can be used. The alert cannot be cancelled and
        // finishes the host activity, and the return skips all remaining setup.
        if (medicamentVar.getPharmacyBean().getName() == null) {
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", dialog -> mActivity.finish())
                    .show(mActivity);

            return;
        }
        if (mOptions.getFrom_channel() != null) {
            fromChannel = mOptions.getFrom_channel();
        }
        OptionsResp.RecipeBean tempBean = mOptions.getRecipe();
        // A missing recipe bean gives a new empty address bean, which showAddress treats as no
        // address because its id is not above 0.
        showAddress(CommonUtil.nonNullCall(tempBean, new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));
        // The reset link clears the address, which shows the set-address prompt again.
        tvResetAddress.setOnClickListener(v -> {
            showAddress(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Listens for the results of the address picker screens. After a new address is stored and
        // shown, the dosage status is checked again with the new address area, and a status of "0"
        // opens the pharmacy choice dialog.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(message -> {
            if (!isFragmentActive) return; // 检查是否活跃

            // Type 9 recipes hide the address module, so address events are ignored for them.
            if (medicamentVar.isOneOf(9)) return;
            switch (message.getStatus()) {
                case "rcSelectNewDoctorAddress":
                case "rcSelectNewPatientAddress":
                    // A null message object keeps the previous address but still redraws it and
                    // repeats the status check.
                    if (message.getMessage_obj() != null)
                        recipeAddress = (PrescriptionBean.RecipeAddressBean) message.getMessage_obj();
                    // 当前地址
                    showAddress(recipeAddress);
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getDosageId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), nextValue -> {
                        DosageFormStatusResp resp = (DosageFormStatusResp) nextValue;
                        if (resp.getStatus().equals("0"))
                            selectAvailablePharmacy(null, resp, resp.getPharmacies());
                    });

                    break;
            }
        }));

        //主诉键盘弹起时自动偏移
        TextContentListener.addChangeListener(modulePatientInfo.getEtPatientComplaint(), (oldValue, newValue) -> {
            if (!TextUtils.isEmpty(newValue) && UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                int[] scrollViewLocation = new int[2];
                int[] targetLocation = new int[2];
                nslMedicamentPage.getLocationOnScreen(scrollViewLocation);
                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(targetLocation);
                nslMedicamentPage.scrollBy(0, targetLocation[1] - scrollViewLocation[1]);
            }
        });

        //病名键盘弹起时自动偏移
        TextContentListener.addChangeListener(modulePatientInfo.getEtDiseaseName(), (oldValue, newValue) -> {
            if (!TextUtils.isEmpty(newValue) && UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) {
                int[] scrollViewLocation = new int[2];
                int[] targetLocation = new int[2];
                nslMedicamentPage.getLocationOnScreen(scrollViewLocation);
                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(targetLocation);
                nslMedicamentPage.scrollBy(0, targetLocation[1] - scrollViewLocation[1]);
            }
        });

        // First build of the argument layout: no values are carried over (load type 0), and the
        // variety description comes from the options.
        loadSolutionModule(false, 0);
        // After returning from preview, take time, diet, notes and pharmacy remark start empty.
        // restoreContent stops early for preview restores, so these stay as set here.
        if (medicamentVar.isRestoreMedicineFromPreview()) {
            updateHowToTake("");
            List<String> diet = new ArrayList<>();
            setDrugDiet(diet);
            setDocNoteAndText("");
            setPharmacyRemark("");
        }

        medicamentSetting(mOptions, true);
        restoreContent(mOptions, hasSaved);
        // The calculation listeners are attached after a one-second delay; later rebuilds in
        // loadSolutionModule attach them directly instead.
        UiUtils.postTaskDelay(this::addCalculateListener, 1000);

        setRecipeTypeList();
        // After a preview restore the address handed in through setRecipeAddress replaces the one
        // restoreContent showed.
        if (medicamentVar.isRestoreMedicineFromPreview()) showAddress(recipeAddressAdded);
    }

    /**
     * Shows the delivery address or the set-address prompt. An address with id 0 or less counts as
     * none and is stored as null. Click listeners are attached again on each call, so they capture
     * the hasAddress state of this call.
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean recipeAddress) {
        if (recipeAddress != null && recipeAddress.getIdX() <= 0) recipeAddress = null;
        anyRecipeModeAddress = recipeAddress;
        // Type 9 recipes hide the whole address module.
        rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);
        PrescriptionBean.RecipeAddressBean finalRecipeAddress = recipeAddress;
        this.recipeAddress = recipeAddress;
        Boolean hasAddress = CommonUtil.nonNullCall(finalRecipeAddress, false, it -> it.getIdX() > 0);
        llSetAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (hasAddress) {
            // Region and street are joined without a separator; name and mobile are joined with
            // one space.
            tvPatientAddress.setText(String.format("%s%s", recipeAddress.getRegion(), recipeAddress.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", recipeAddress.getConsignee(), recipeAddress.getMobileX()));
        }
        // Both the prompt and the filled address open the same picker, passing the current address
        // id, or 0 when there is none.
        llSetAddress.setOnClickListener(v -> {
            if (mOptions != null)
                selectAddress(mOptions.getUser_id(), hasAddress ? this.recipeAddress.getIdX() : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        clPatientAddressNameMobile.setOnClickListener(v -> {
            if (mOptions != null)
                selectAddress(mOptions.getUser_id(), hasAddress ? this.recipeAddress.getIdX() : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * An empty patient user id means the address belongs to the doctor, so the doctor address
     * screen opens and is told this is a self-purchase recipe. Otherwise the patient's address
     * list opens for that user id. Both report back through the RxBus statuses handled in
     * inflateBasicData.
     */
    private void selectAddress(String patientUserId, int selectedId) {
        //患者为空是医生地址
        if (TextUtils.isEmpty(patientUserId)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe", true);
            bundle.putInt("addressId", selectedId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", patientUserId);
            bundle.putInt("addressId", selectedId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }

    /**
     * Shows the dialog that asks why this recipe differs from the AI recommendation. The reason
     * text is kept on the parent container, so reopening the dialog starts with the last typed
     * reason. Confirming submits again with that reason.
     */
    private void showAiPrescriptionSimilarityVerificationDialog(final String mayRepeatMedicineStr) {

        Fragment parent = this.getParentFragment();      // 拿到可能的宿主
        String similarDegreeReason = "";
        AICompoundMedicamentFragContainerNew pMedTabContainer = null;
        try {
            // Outside the container the reason starts empty and typed text is not kept between
            // dialogs.
            if (parent instanceof AICompoundMedicamentFragContainerNew) {
                pMedTabContainer = (AICompoundMedicamentFragContainerNew) parent;
                similarDegreeReason = pMedTabContainer.getSimilarDegreeReason();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final AICompoundMedicamentFragContainerNew finalParent = pMedTabContainer;

        // Names are HTML-escaped so characters such as < or & show as text instead of being read
        // as markup by Html.fromHtml.
        CharSequence medNameList = TextUtils.htmlEncode(UiUtils.getStringEmpty(mayRepeatMedicineStr));

        // 唤起对话框
        AiPrescriptionSimilarityVerificationDialog dialog = new AiPrescriptionSimilarityVerificationDialog();
        dialog.setTitle("温馨提示")
                .setContent(Html.fromHtml("尊敬的医生，当前开具的处方与专家分身开具处方的<font color=\"#D65F4C\">" + medNameList + "</font>请您再次核对处方。"))
                .setHint("请输入本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等）")
                .setDesc("为确保用药安全与疗效，如需继续提交该处方，请您简要填写本次处方与AI推荐差异的原因（如患者特殊体质、临床经验调整等），这将帮助国医分身持续学习优化，感谢您的配合！")
                .setReason(similarDegreeReason)
                .setMaxLength(100)
                .setCancel("核对处方")
                .setConfirm("继续提交")
                .setAppClickCallback(new AiPrescriptionSimilarityVerificationDialog.DialogClickCallback() {

                    @Override
                    public void onCloseClick() {
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String s) {
                        // Rebuilds the snapshot at confirm time, so edits made after the first
                        // attempt are included.
                        onSaveAiRecipe(getAllData(), s);
                    }

                    @Override
                    public void onDialogInputChange(String text) {
                        // Each keystroke is stored on the container so the reason survives the
                        // dialog being closed.
                        if (finalParent != null) {
                            finalParent.setSimilarDegreeReason(text);
                        }
                    }
                })
                .show(getChildFragmentManager(), "AiPrescriptionSimilarityVerificationDialog");
    }

    /**
     * Entry point for the generate button. After the permission check, type 9 goes straight to
     * saveData. Other types first ask the server whether the chosen dosage form is available at
     * the current pharmacy and address area.
     */
    public void onGenerateRecipe(boolean isGenerateRecipe) {
        if (!RecipePermissionUtil.checkPermission(getChildFragmentManager(), getClass().getSimpleName())) {
            return;
        }

        if (medicamentVar.getIntRecipeType() == 9) {
            saveData(isGenerateRecipe);
        } else {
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
                    o -> {
                        DosageFormStatusResp resp = (DosageFormStatusResp) o;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                        // A status of "0" stops generation, shows the pharmacy choice dialog and
                        // scrolls to the recipe; any other status continues into saveData.
                        if (resp.getStatus().equals("0")) {
                            selectAvailablePharmacy(null, resp, pharmacies);
                            notifyScrollToRecipeMedicine();
                        } else {
                            saveData(isGenerateRecipe);
                        }
                    });
        }
    }

    /**
     * Shows the footer when the pharmacy response has replaceable medicines and wires its button
     * to a replacement dialog. Confirmed swaps are written straight into medicineResp, and
     * callback.success(null) lets the caller re-apply that same list. Without a footer, as for
     * types 7 to 10, it returns at once and the callback is never called.
     */
    private void setResultOfChangePharmacy(
            CalculatePricesResult.PharmacyListBean.DataBean bean,
            List<MedicineSelectedUnit> medicineResp,
            ResultCallback.ResultCallbackWithFailMsg callback) {
        List<MedicineSelectedUnit> replaceableMedicines = getReplaceableMedicines(medicineResp);
        if (replaceableMedicinesFooter == null) return;
        replaceableMedicinesFooter.itemView.setVisibility(replaceableMedicines.size() > 0 ? View.VISIBLE : View.GONE);
        if (replaceableMedicines.size() > 0) {
            // For example, two replaceable units give the text "2 missing medicines can be
            // replaced" in Chinese.
            replaceableMedicinesFooter.tvReplaceableMedicineNum.setText(
                    String.format("%s味缺药药材可替换", replaceableMedicines.size()));

            replaceableMedicinesFooter.tvReplaceMedicine.setOnClickListener(v -> {
                // Only the medicine objects of the replaceable units are sent; the server returns
                // candidate replacements for each.
                List<BaseMedicineAttrV2> lackMedicines = ConvertUtils.convertList(replaceableMedicines,
                        new ConvertUtils.ConversionDelegator<MedicineSelectedUnit, BaseMedicineAttrV2>() {
                            @Override
                            public BaseMedicineAttrV2 getProperty(MedicineSelectedUnit unit) {
                                return unit.getObj();
                            }
                        });
                Req.get(mActivity, RecipePresenter.class).getAllRelatedMedicines(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        medicamentVar.getRecipeType(),
                        bean.getPharmacy_id(),
                        ConvertUtils.toJson(lackMedicines),
                        new ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp>() {
                            @Override
                            public void fail(String errorMsg) {
                                // A failure is passed to the caller's callback before the toast is
                                // shown.
                                callback.fail(errorMsg);
                                UiUtils.showToast(errorMsg);
                            }

                            @Override
                            public void success(AllRelatedMedicinesResp resp) {
                                FlexboxLayout.LayoutParams itemCheckLp = new FlexboxLayout.LayoutParams(
                                        FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
                                itemCheckLp.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
                                itemCheckLp.rightMargin = UiUtils.getDimens(R.dimen.dp_15);
                                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_replace_medicines_v2)
                                        .setRelativeWidthDistance(true)
                                        .setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialogFragment, dialog) -> {
                                            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                                                dialogFragment.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                            RecyclerView rvReplaceMedicine =
                                                    (RecyclerView) dialog.findViewById(R.id.rv_replace_medicines);
                                            rvReplaceMedicine.setLayoutManager(new LinearLayoutManager(
                                                    dialog.getContext()));
                                            rvReplaceMedicine.setAdapter(
                                                    new BaseQuickAdapter<AllRelatedMedicinesResp.MedicinesBean,
                                                            BaseViewHolder>(
                                                            R.layout.item_replace_medicine, resp.getMedicines()) {
                                                        @Override
                                                        protected void convert(
                                                                BaseViewHolder helper,
                                                                AllRelatedMedicinesResp.MedicinesBean item) {
                                                            helper.setText(
                                                                    R.id.tv_lack_medicine,
                                                                    item.getMedicine_name());
                                                            // Shows "replace with" when candidates exist and "no
                                                            // replacement available" otherwise.
                                                            helper.setText(
                                                                    R.id.tv_replace_intro,
                                                                    item.getLack_relations().size() > 0 ?
                                                                            "替换为" :
                                                                            "暂无可替换药材");

                                                            FlexboxLayout flexAvailableMedicine =
                                                                    helper.getView(R.id.flex_available_medicine);
                                                            // The row view is recycled, so earlier chips are
                                                            // removed before new ones are added.
                                                            flexAvailableMedicine.removeAllViews();
                                                            for (int i = 0; i < item.getLack_relations().size(); i++) {
                                                                RelatedMedicinesResp.RelatedMedicineBean.MedicineBean
                                                                        relateMedicine =
                                                                        item.getLack_relations().get(i);
                                                                AppCompatCheckedTextView item_check =
                                                                        new AppCompatCheckedTextView(
                                                                                AICompoundMedicamentFragMultiRecipeNew.this.mActivity);
                                                                item_check.setTextAlignment(
                                                                        View.TEXT_ALIGNMENT_GRAVITY);
                                                                item_check.setHeight(
                                                                        UiUtils.getDimens(R.dimen.dp_25));
                                                                item_check.setPadding(
                                                                        UiUtils.getDimens(R.dimen.dp_12),
                                                                        0,
                                                                        UiUtils.getDimens(R.dimen.dp_12),
                                                                        0);
                                                                item_check.setGravity(Gravity.CENTER_VERTICAL);
                                                                item_check.setBackground(UiUtils.getDrawable(
                                                                        R.drawable.bg_selector_checked_d65f4c_normal_ffffff_rad23));
                                                                item_check.setTextColor(Color.parseColor("#666666"));
                                                                item_check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                item_check.setText(relateMedicine.getMedicine_name());
                                                                // The first candidate starts checked and flagged as
                                                                // selected, so confirming without a tap still swaps
                                                                // in that first choice.
                                                                if (i == 0) {
                                                                    item_check.setChecked(true);
                                                                    item_check.setTextColor(
                                                                            UiUtils.getColor(R.color.app_color_white));
                                                                    relateMedicine.setSelected(true);
                                                                }
                                                                item_check.setOnClickListener(
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Single choice per row: every chip is unchecked and
                                                                                // every candidate flag cleared before the tapped one
                                                                                // is checked. Tapping the chip that is already
                                                                                // checked does nothing.
                                                                                if (!item_check.isChecked()) {
                                                                                    for (int j = 0; j <
                                                                                            flexAvailableMedicine.getChildCount();
                                                                                         j++) {
                                                                                        ((AppCompatCheckedTextView)
                                                                                                flexAvailableMedicine.getChildAt(
                                                                                                        j))
                                                                                                .setChecked(false);
                                                                                        ((AppCompatCheckedTextView)
                                                                                                flexAvailableMedicine.getChildAt(
                                                                                                        j))
                                                                                                .setTextColor(
                                                                                                        Color.parseColor(
                                                                                                                "#666666"));
                                                                                    }
                                                                                    for (RelatedMedicinesResp.RelatedMedicineBean.MedicineBean allAvailableMedicine :
                                                                                            item.getLack_relations()) {
                                                                                        allAvailableMedicine.setSelected(
                                                                                                false);
                                                                                    }

                                                                                    item_check.setChecked(true);
                                                                                    item_check.setTextColor(
                                                                                            UiUtils.getColor(
                                                                                                    R.color.app_color_white));
                                                                                    relateMedicine.setSelected(
                                                                                            true);
                                                                                }
                                                                                SensorsDataAutoTrackHelper.trackViewOnClick(
                                                                                        v);
                                                                            }
                                                                        });
                                                                flexAvailableMedicine.addView(item_check,
                                                                        itemCheckLp);
                                                            }
                                                        }
                                                    });
                                            dialog.findViewById(R.id.tv_confirm_replace).setOnClickListener(v1 -> {
                                                // Walks medicineResp against the server rows.
                                                // onCompare pairs a unit with a row of the same
                                                // medicine id that has a selected candidate, and
                                                // onMatch performs the swap for that pair.
                                                ConvertUtils.contains(
                                                        medicineResp,
                                                        resp.getMedicines(),
                                                        new ConvertUtils.ListComparator3<MedicineSelectedUnit,
                                                                AllRelatedMedicinesResp.MedicinesBean>() {
                                                            @Override
                                                            public boolean onCompare(
                                                                    MedicineSelectedUnit medicineSelectedUnit,
                                                                    AllRelatedMedicinesResp.MedicinesBean bean) {
                                                                if (medicineSelectedUnit.getMedicine_id() ==
                                                                        bean.getMedicine_id()) {
                                                                    int contains = ConvertUtils.contains(
                                                                            bean.getLack_relations(),
                                                                            true,
                                                                            (medicinesBean, s) -> medicinesBean.isSelected() == s);
                                                                    return contains != -1;
                                                                }
                                                                return false;
                                                            }

                                                            @Override
                                                            public boolean onMatch(List<MedicineSelectedUnit> containingObj,
                                                                                   List<AllRelatedMedicinesResp.MedicinesBean> childObj,
                                                                                   int containingObjIndex,
                                                                                   int childObjIndex) {
                                                                // Index of the selected candidate in this row, or -1
                                                                // when none is flagged.
                                                                List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations =
                                                                        childObj.get(childObjIndex).getLack_relations();
                                                                int lackRelationsIndex = ConvertUtils.contains(
                                                                        lack_relations,
                                                                        true,
                                                                        (medicinesBean, s) -> medicinesBean.isSelected() ==
                                                                                s);
                                                                if (lackRelationsIndex != -1) {
                                                                    RelatedMedicinesResp.RelatedMedicineBean.MedicineBean
                                                                            newMedicine =
                                                                            lack_relations.get(lackRelationsIndex);
                                                                    // A candidate already in the medicine list is
                                                                    // refused with a toast, so the same medicine cannot
                                                                    // appear twice; that pair returns false and is not
                                                                    // replaced.
                                                                    int repeat_med = ConvertUtils.contains(
                                                                            medicineResp,
                                                                            newMedicine,
                                                                            (unit, medicinesBean) -> unit.getMedicine_id() ==
                                                                                    medicinesBean.getMedicine_id());
                                                                    if (repeat_med != -1) {
                                                                        UiUtils.showToast(
                                                                                String.format(
                                                                                        "方案药材中已包含%s，请重新选择",
                                                                                        newMedicine.getMedicine_name()));
                                                                        return false;
                                                                    }
                                                                    // Replaces the unit at the matched index in
                                                                    // medicineResp, the same list object the caller
                                                                    // later passes to updateSelectedPharmacy.
                                                                    containingObj.set(containingObjIndex,
                                                                            newMedicine.toMedicineSelectedUnit());
                                                                }
                                                                return true;
                                                            }

                                                            @Override
                                                            public void onCompareFinish(
                                                                    List<MedicineSelectedUnit> containingObj,
                                                                    List<AllRelatedMedicinesResp.MedicinesBean> childObj,
                                                                    int containingObjIndex,
                                                                    int childObjIndex) {

                                                            }

                                                            @Override
                                                            public void onFinish() {

                                                                // Hides the footer after a confirm, since the swaps
                                                                // have been written into the list.
                                                                if (replaceableMedicinesFooter != null) {
                                                                    replaceableMedicinesFooter.itemView.setVisibility(
                                                                            View.GONE);
                                                                }
                                                                callback.success(null);
                                                                dialogFragment.dismiss();
                                                            }
                                                        });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        })
                                        .show(AICompoundMedicamentFragMultiRecipeNew.this.getChildFragmentManager(),
                                                getClass().getSimpleName());
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Applies a pharmacy picked by the user. The argument layout is rebuilt first, with
     * userSetOrSlider choosing how many typed values carry over. Then the dose comes from the
     * pharmacy's usage, take time is cleared, take modes are rebuilt, and the pharmacy is stored
     * before the dosage chips are rebuilt. Existing medicines are then re-resolved at the new
     * pharmacy.
     */
    private void onUserSetPharmacy(CalculatePricesResult.PharmacyListBean.DataBean bean, int userSetOrSlider) {
        loadSolutionModule(true, userSetOrSlider);
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = bean.getUsage();
        // A positive daily dose suggested by the pharmacy overrides the dose field, except for
        // types 7 to 10.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                // 根据不同的处方类型更新组件
                medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
            }
        }
        updateHowToTake("");
        updateTakeMode();
        // Computed before the selection is overwritten. dosageFormSelection resets the spec to its
        // default only when the pharmacy id really changed.
        boolean isChanged = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != bean.getPharmacy_id();
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                bean.getPharmacy_id(),
                bean.getName(),
                bean.getPrice(),
                bean.getMedicine_price(),
                bean.getProcess_price(),
                bean.getTotal_price(),
                bean.getDosage_form(),
                bean.getDosage_form_specs()));
        dosageFormSelection(true, true, isChanged, true);

        // With medicines, the server maps them to the new pharmacy and the list is applied at
        // once. It is applied again if the doctor confirms replacements for missing medicines.
        // With no medicines only prices and labels refresh.
        if (medicineListData.size() > 0) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(),
                    bean.getPharmacy_id(),
                    getMedicinesJson(),
                    matchMethod,
                    2,
                    2,
                    resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        updateSelectedPharmacy(true, bean, medicineResp);
                        setAvailableDays(-1);
                        setResultOfChangePharmacy(bean, medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object data) {
                                updateSelectedPharmacy(true, bean, medicineResp);
                                setAvailableDays(-1);
                            }

                            @Override
                            public void fail(String errorMsg) {
                            }
                        });
                    });
        } else {
            updateSelectedPharmacy(true, bean, medicineListData);
            setAvailableDays(-1);
        }
    }

    // 获取缺药药材
    private List<BaseMedicineAttrV2> getLackMedicines(List<MedicineSelectedUnit> medicineListData) {
        List<BaseMedicineAttrV2> lackMedicines = new ArrayList<>();
        for (MedicineSelectedUnit item : medicineListData) {
            if (item.getIs_lack() == 1) {
                lackMedicines.add(item.getObj());
            }
        }
        return lackMedicines;
    }

    /**
     * Types 7 to 10 show a medicine count instead of the count and weight row; both views are
     * null-checked.
     */
    private void setChnPatentMed(boolean isChnPatentMed) {
        if (llMedicineNumWeight != null) {
            llMedicineNumWeight.setVisibility(isChnPatentMed ? View.GONE : View.VISIBLE);
        }
        if (llChnPatentMedNum != null) {
            llChnPatentMedNum.setVisibility(isChnPatentMed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the type-specific argument layout and re-wires the buttons above it. Values typed
     * in the old layout are read first, and needAddBlankDosage marks a rebuild after a pharmacy
     * change. loadType decides what carries over: 1 keeps all typed values, 2 keeps total dose but
     * resets daily values to defaults, and 0 writes option defaults. The medicine adapters are
     * then rebuilt for the type, and on the first build the restored dosage form is applied.
     */
    private void loadSolutionModule(boolean needAddBlankDosage, int loadType) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");
        if (tvSaveAsFrequentMed != null) {
            // Saving as a frequent recipe is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() == 8 || medicamentVar.getIntRecipeType() == 9 || medicamentVar.getIntRecipeType() == 10 ? View.GONE : View.VISIBLE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                // Categories chosen in the save dialog. The same list is passed each time the
                // options view is refreshed, including after adding a category, so earlier choices
                // stay selected.
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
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
                                // Adding a category opens a second dialog. On success the category
                                // list reloads into the first dialog; only ids above 0 are shown.
                                dialog.findViewById(R.id.tv_add_category).setOnClickListener(v -> {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_common_recipe_category)
                                            .setShowKeyboard(true, R.id.et_category_name)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog2) {
                                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);
                                                    UserPresenter userPresenter2 = new UserPresenter();
                                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v3 -> {
                                                        userPresenter2.addCategory(
                                                                UserConfig.getUserSessionId(),
                                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)),
                                                                new ResultCallback<BaseResponse>() {
                                                                    @Override
                                                                    public void success(BaseResponse baseResponse) {
                                                                        dialog2.dismiss();
                                                                        userPresenter.getCommonRecipeCategories(
                                                                                UserConfig.getUserSessionId(),
                                                                                1,
                                                                                resp -> UiUtils.showOptionsView(
                                                                                        dialog.getContext(),
                                                                                        ConvertUtils.filterList(resp.getCategories(), (item, index) -> item.getId() > 0),
                                                                                        selectedCategories,
                                                                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        o -> o,
                                                                                        flexSelectCategory
                                                                                )
                                                                        );
                                                                    }
                                                                });

                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v3);
                                                    });
                                                    // The presenters created for each dialog are
                                                    // detached when that dialog closes.
                                                    dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            userPresenter2.detachView();
                                                        }
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                userPresenter.getCommonRecipeCategories(
                                        UserConfig.getUserSessionId(),
                                        1,
                                        resp -> UiUtils.showOptionsView(
                                                dialog.getContext(),
                                                ConvertUtils.filterList(resp.getCategories(), (item, index) -> item.getId() > 0),
                                                selectedCategories,
                                                ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                (o, o2) -> o.getId() == o2.getId(),
                                                (o, o2) -> o.getId() == o2.getId(),
                                                (o, o2) -> o.getId() == o2.getId(),
                                                o -> o,
                                                flexSelectCategory
                                        )
                                );
                                dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v2 -> {
                                    String categoryName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                                    // A name is required; the request only goes out with a
                                    // non-empty name.
                                    if (TextUtils.isEmpty(categoryName)) {
                                        UiUtils.showToast("请输入常用方名称");
                                    } else {
                                        // Selected category ids are joined with commas, so ids 3
                                        // and 7 give "3,7".
                                        String categoryIds = ConvertUtils.join(
                                                ",",
                                                ConvertUtils.convertList(
                                                        selectedCategories,
                                                        ClassicRecipeCategoryResp.CategoriesBean::getId
                                                ),
                                                String::valueOf
                                        );
                                        commonRecipePresenter.addCommonRecipe(
                                                mActivity,
                                                UserConfig.getUserSessionId(),
                                                categoryName,
                                                getMedicinesJson(),
                                                medicamentVar.getRecipeType(),
                                                selectedItem.getSelTakeTime(),
                                                ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                                selectedItem.getSelDocNote(),
                                                categoryIds,
                                                "",
                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                                commonRecipeResp -> {
                                                    // Saving the name makes later save requests mark
                                                    // this recipe as frequent (is_common 1).
                                                    frequentMedName = categoryName;
                                                    ToastUtil.showToast(((BaseResponse) commonRecipeResp).getMessage());
                                                    dialog.dismiss();
                                                }
                                        );
                                    }

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                });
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

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Only the first build takes the variety description from the options; pharmacy changes
        // take it from the chosen recipe type bean instead.
        if (!needAddBlankDosage && mOptions != null)
            medicamentVar.setMedicineVarietyDesc(mOptions.getMedicine_variety_desc());

        if (tvChangePharmacy != null)
            tvChangePharmacy.setOnClickListener(v -> {
                // Types 1 to 5 and 11 need a total dose above 0 before the pharmacy dialog opens;
                // other types open it at once. A blank field reads as "0" through getTextContent,
                // so it counts as empty.
                if (!(medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6 || medicamentVar.getIntRecipeType() == 11)
                        || ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) > 0) {
                    // Holds the id of the current delivery address, or 0 when there is none.
                    int patientId = (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
                    CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                    // Total dose is sent only for types other than 6 and 7 to 10; those types send
                    // 1.
                    new DialogSelRecipeType()
                            .setParams(medicamentVar.getRecipeType(),
                                    medicamentVar.getDosageId(),
                                    selPharmacy == null ? 0 : selPharmacy.getPharmacy_id(),
                                    medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10)
                                            ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))
                                            : 1,
                                    getMedicinesJson(),
                                    medicineListData.size() == 0,
                                    medicamentVar.getTargetId(),
                                    6,
                                    2,
                                    fromChannel.getFrom_channel_id(),
                                    mAreaId,
                                    CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                                    patientId,
                                    medicamentVar.getTurnType(),
                                    1
                            )
                            .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                                @Override
                                public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeBean,
                                                       CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean,
                                                       int wf, int cmwSlSel, int dosageFormId) {
                                    /* ==== 处理recipe type ==== */
                                    if (mOptions != null)
                                        mOptions.setMedicine_num(recipeTypeBean.getMedicine_num());

                                    String selectRecipeType = recipeTypeBean.getRecipe_type();
                                    int selectRecipeTypeId = ConvertUtils.getInt(selectRecipeType);

                                    // 从1-6、11处方类型切换到其他类型时，清空已选内容
                                    if ((!(medicamentVar.getIntRecipeType() < 1 || medicamentVar.getIntRecipeType() > 6) || medicamentVar.getIntRecipeType() == 11)
                                            && !(selectRecipeTypeId >= 1 && selectRecipeTypeId <= 6)
                                            && selectRecipeTypeId != 11
                                    ) {
                                        medicineListData.clear();
                                        notifyAdapterDataSetChanged();
                                        updateHowToTake("");
                                        setDrugDiet(new ArrayList<>());
                                        setDocNoteAndText("");
                                    }

                                    // 非1-6、11处方类型 切换到1-6或其他类型时，也清空已选内容
                                    if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                        if (
                                                selectRecipeTypeId >= 1 && selectRecipeTypeId <= 6 ||
                                                        medicamentVar.getIntRecipeType() != selectRecipeTypeId
                                        ) {
                                            medicineListData.clear();
                                            notifyAdapterDataSetChanged();
                                            updateHowToTake("");
                                            setDrugDiet(new ArrayList<>());
                                            setDocNoteAndText("");
                                        }
                                    }

                                    // The old type is kept so isChange below can compare it with
                                    // the new one.
                                    String fromRecipeType = medicamentVar.getRecipeType();

                                    medicamentVar.setRecipeType(selectRecipeType);
                                    medicamentVar.setMedicinePack(recipeTypeBean.getSupportedMedicinePack(pharmacyBean.getDosage_form()));
                                    medicamentVar.setTakeTime(recipeTypeBean.getTakeTime());
                                    medicamentVar.setTakeModes(recipeTypeBean.getTakeMode());
                                    medicamentVar.setEnableFee(recipeTypeBean.getFee());
                                    // The fee limit is set to 1 here whatever the chosen type bean
                                    // says.
                                    medicamentVar.setFeeLimit(1);

                                    medicamentVar.setUpFee(recipeTypeBean.getUpFee());
                                    medicamentVar.setAcWeights(recipeTypeBean.getWeight());
                                    medicamentVar.setIngredients(recipeTypeBean.getIngredients());
                                    medicamentVar.setYieldDesc(recipeTypeBean.getYieldDesc());
                                    medicamentVar.setDailyDays(recipeTypeBean.getDailyDays());
                                    medicamentVar.setDosageId(dosageFormId);
                                    medicamentVar.setMedicineVarietyDesc(recipeTypeBean.getMedicine_variety_desc());

                                    try {
                                        String titles2Text = CommonUtil.titles2(ConvertUtils.getInt(selectRecipeType));
                                        // Updates both this fragment's tab info and the selected
                                        // entry in the shared list, so the tab strip shows the new
                                        // type name.
                                        recipeTypeInfo.setRecipeType(selectRecipeType);
                                        recipeTypeInfo.setRecipeTypeName(titles2Text);
                                        for (AiRecipeTypeInfo rti : recipeTypeList) {
                                            if (rti.isSelected()) {
                                                rti.setRecipeType(selectRecipeType);
                                                rti.setRecipeTypeName(titles2Text);
                                            }
                                        }
                                        recipeTypeAdpt.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);

                                    // Types 7 to 10 price medicines at rate "1". The discount is
                                    // enabled only when the options enabled it and the new type is
                                    // in 1 to 6 or 11.
                                    switch (medicamentVar.getIntRecipeType()) {
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            globeMedDiscountRate = "1";
                                            break;
                                    }
                                    globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1
                                            && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)
                                            ? 1 : 2;

                                    // 判断处方类型变化
                                    int isChange;
                                    // Decides how much of the old layout survives. Both types in 1
                                    // to 3 or 11 gives 1, keeping all typed values. Otherwise both
                                    // at or below 5 gives 2, keeping total dose only, and anything
                                    // else gives 0. For example 3 to 11 gives 1, 2 to 4 gives 2,
                                    // and 1 to 6 or 11 to 4 give 0.
                                    if ((ConvertUtils.getInt(fromRecipeType) > 3 && ConvertUtils.getInt(fromRecipeType) != 11)
                                            || (ConvertUtils.getInt(selectRecipeType) > 3 && ConvertUtils.getInt(selectRecipeType) != 11)) {
                                        isChange = ConvertUtils.getInt(fromRecipeType) <= 5 && ConvertUtils.getInt(selectRecipeType) <= 5 ? 2 : 0;
                                    } else {
                                        isChange = 1;
                                    }
                                    onUserSetPharmacy(pharmacyBean, isChange);

                                    // Fee settings are applied again for the new type without the
                                    // restore reset.
                                    if (mOptions != null)
                                        medicamentSetting(mOptions, false);
                                }

                                @Override
                                public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean) {
                                    // Opens the pharmacy's introduction page in the in-app
                                    // browser, with the pharmacy id as the query value.
                                    new AppBrowser().open(mActivity, "https://api.pharmacy-intro.example/mobile/pharmacy/intro?id=" + pharmacyBean.getPharmacy_id());
                                }

                                @Override
                                public void onAreaSelected(int areaId) {
                                    // The area chosen in the dialog is sent with later dosage
                                    // status, add-medicine and save requests.
                                    mAreaId = areaId;
                                }
                            })
                            .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                            .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                            .show(getChildFragmentManager(), getClass().getSimpleName());
                } else {
                    UiUtils.showToast("总剂量不能为空");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        // 调整处方包括外治
        if (tvAdjustMedicines != null) {
            // Type 9 deals in treatment items, so the button reads "add item" rather than "add
            // medicine".
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener((v) -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // 调取常用方
        if (tvImportCommonHistory != null) {
            // Importing a frequent or history recipe is offered only for types 1 to 7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener((v) -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty(), true);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        String totalDose = "";
        String dailyDaysStr = "";
        String dailyDaysNumStr = "";
        String dailyDaysDoseStr = "";

        // Each field is read in its own try block. On the first build medicamentComponent is null,
        // and some layouts lack some fields, so a failed read leaves only that value empty instead
        // of skipping the rest.
        try {
            totalDose = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysStr = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysNumStr = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysDoseStr = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh layout replaces the old one, so listeners bound to the old fields are gone; the
        // calculation listeners are attached again further down for rebuilds.
        medicinesArgsView = UiUtils.inflateView(
                mActivity,
                medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()),
                null
        );
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);

        // A rebuild after a pharmacy change starts the dose interval at every day unless a
        // carried-over name maps to another id.
        if (needAddBlankDosage) dailyDaysId = 1;

        // Load types 1 and 2 carry values over; the flag blocks the total-dose listeners until
        // these writes finish.
        isTotalDoseRestoreFromPrevious = loadType == 1 || loadType == 2;

        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    // An empty carried-over value falls back to the option default, so a field
                    // that was blank in the old layout gets the server default.
                    if (TextUtils.isEmpty(totalDose)) totalDose = String.valueOf(mOptions.getDefault_total_dose());
                    if (TextUtils.isEmpty(dailyDaysStr)) dailyDaysStr = String.valueOf(mOptions.getDefault_daily_str());
                    if (TextUtils.isEmpty(dailyDaysNumStr)) dailyDaysNumStr = String.valueOf(mOptions.getDefault_daily_num());
                    if (TextUtils.isEmpty(dailyDaysDoseStr)) dailyDaysDoseStr = String.valueOf(mOptions.getDefault_daily_dose());
                }

                if (!TextUtils.isEmpty(totalDose)) {
                    // Type 11 has a minimum total dose of 14; for example a carried-over "10" is
                    // written as "14".
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(totalDose);
                    }
                }

                // Load type 1 brings back interval, per-day count and dose. An interval name that
                // is not in the options list maps to id 1, every day.
                if (loadType == 1) {
                    if (!TextUtils.isEmpty(dailyDaysStr)) {
                        dailyDaysId = getDailyDaysIdByName(dailyDaysStr);
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysStr);
                    }
                    if (!TextUtils.isEmpty(dailyDaysNumStr)) {
                        medicamentComponent.getEtDosagePerday().setText(dailyDaysNumStr);
                    }
                    if (!TextUtils.isEmpty(dailyDaysDoseStr)) {
                        medicamentComponent.getEtDoseStandard().setText(dailyDaysDoseStr);
                    }
                }

                // Load type 2 keeps the total dose but takes per-day count, dose and interval from
                // the option defaults for types up to 3 and 11.
                if (mOptions != null && loadType == 2) {
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        // An interval above 1 shows as its number, and every day shows "每"; for
                        // example id 2 shows "2".
                        medicamentComponent.getTvDailyDays().setText(
                                dailyDaysId > 1 ?
                                        String.format("%s", dailyDaysId) :
                                        "每"
                        );
                    }
                }

                isTotalDoseRestoreFromPrevious = false;
            } else {
                // Load type 0 writes the option defaults: daily fields for types up to 3 and 11,
                // total dose for types up to 5 and 11.
                if (mOptions != null) {
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        medicamentComponent.getTvDailyDays().setText(
                                dailyDaysId > 1 ?
                                        String.format("%s", dailyDaysId) :
                                        "每"
                        );
                    }

                    if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                        // For type 11 the value read from the old field, not the default, is
                        // checked against the minimum of 14.
                        if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                        } else {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Take-mode chips live inside the new layout, so they are rebuilt after every inflate.
        updateTakeMode();

        // Opens the doctor notes screen with the current options and choices. The result sets take
        // time (not for 7, 9 and 10), diet (not for 9) and the note itself.
        tvDocNoteEdit.setOnClickListener(v -> {
            RxActivityResult.on(this)
                    .startIntent(new Intent(mActivity, DoctorNotesAct.class)
                            .putExtra("recipeType", medicamentVar.getIntRecipeType())
                            .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                            .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                            .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                            .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                            .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                            .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()))
                    )
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            String selectedUsingMethod = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                            List<String> selectedDragDiet = (List<String>) data.getSerializableExtra("selectedDragDiet");
                            String selectedDocNote = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");
                            if (medicamentVar.isNot(7, 9, 10)) updateHowToTake(selectedUsingMethod);
                            if (medicamentVar.isNot(9)) setDrugDiet(selectedDragDiet);
                            // The second argument joins note, take time and diet with commas,
                            // skipping empty parts; for example "rest", "" and "no spicy" give
                            // "rest,no spicy".
                            setDocNoteAndText(
                                    selectedDocNote,
                                    ConvertUtils.join(
                                            ",",
                                            Arrays.asList(
                                                    selectedDocNote,
                                                    selectedUsingMethod,
                                                    ConvertUtils.join(",", selectedDragDiet, s -> s)
                                            ),
                                            s -> !s.isEmpty(),
                                            s -> s
                                    )
                            );
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Type 9 has no pharmacy remark; for other types the remark screen opens with the current
        // remark only when one is set.
        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        rlPharmacyRemark.setOnClickListener(v -> {
            RxActivityResult.on(this)
                    .startIntent(new Intent(mActivity, PharmacyRemarkAct.class)
                                    .putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")
                    )
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            String selectedPharmacyRemark = data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark");

                            setPharmacyRemark(selectedPharmacyRemark);
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RecipeOptionsResp.PharmacyBean pharmacyBean = medicamentVar.getPharmacyBean();
        // Only the first build takes the type title and pharmacy from the options; rebuilds after
        // a pharmacy change keep the pharmacy set by the caller.
        if (!needAddBlankDosage) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));
            tvCurSelPharmacyName.setText(pharmacyBean.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(
                    new CalculatePricesResult.PharmacyListBean.DataBean(
                            pharmacyBean.getPharmacy_id(),
                            pharmacyBean.getName(),
                            pharmacyBean.getDosage_form(),
                            pharmacyBean.getDosage_form_specs()
                    )
            );
        }

        // 处方类型1、2、3、11可选择服用间隔天数
        if ((medicamentVar.getIntRecipeType() == 1) || (medicamentVar.getIntRecipeType() ==2) || (medicamentVar.getIntRecipeType() ==3)  || (medicamentVar.getIntRecipeType() ==11)) {
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> {
                UiUtils.showPop(
                        mActivity,
                        medicamentComponent.getTvDailyDays(),
                        medicamentVar.getDailyDays(),
                        infoBean -> {
                            dailyDaysId = infoBean.getId();
                            medicamentComponent.getTvDailyDays().setText(infoBean.getName());
                        }
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            medicamentComponent.getTvDailyDaysName().setOnClickListener(v -> {
                medicamentComponent.getTvDailyDays().performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Rebuilds attach the calculation listeners right away, because the delayed attach in
        // inflateBasicData bound them to the first layout only.
        if (needAddBlankDosage) addCalculateListener();

        // Type 6 has a diabetes question and an accessories list in its layout.
        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams partLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            ((RadioGroup) medicinesArgsView.findViewById(R.id.rg_diabetes_state))
                    .setOnCheckedChangeListener((radioGroup, checkedId) -> {
                        hasDiabetes = (checkedId == R.id.rb_diabetes_positive) ? 1 : 2;
                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
                    });

            // 添加辅料
            RecyclerView rvAcc = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rvAcc.setLayoutManager(new LinearLayoutManager(mActivity));
            accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity);
            rvAcc.setAdapter(accessoriesAdapter);
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    //添加辅料点击事件
                    List<RecipeOptionsResp.IngredientsBean> ingredients = medicamentVar.getIngredients();
                    if (ingredients == null) return;

                    // The switch has only a default branch: when the options carry ingredient
                    // groups, a dialog shows one row of choices per group.
                    switch (ingredients.size()) {
                        default:
                            if (ingredients.size() > 0) {
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.dialog_choose_accessories)
                                        .setRelativeWidthDistance(true)
                                        .setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialog) -> {
                                            LinearLayout linearLayout = dialog.findViewById(R.id.ll_choose_accessories);
                                            for (int i = 0; i < ingredients.size(); i++) {
                                                RecipeOptionsResp.IngredientsBean ingredientsBean = ingredients.get(i);
                                                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                                TextView tvAccName = inflate.findViewById(R.id.tv_accessories_name);
                                                tvAccName.setText(String.format("%s：", ingredientsBean.getName()));
                                                FlexboxLayout flexbox = inflate.findViewById(R.id.flex_part_choose_accessories);
                                                List<RecipeOptionsResp.IngredientsBean.ChildBean> child = ingredientsBean.getChild();
                                                for (int j = 0; j < child.size(); j++) {
                                                    RecipeOptionsResp.IngredientsBean.ChildBean childBean = child.get(j);
                                                    ChooseAccessories.addViewToOptionalAdvice((groupPosition, childPosition) -> {
                                                        dialog.dismiss();
                                                        RecipeOptionsResp.IngredientsBean.ChildBean userSelectedChildBean = ingredients.get(groupPosition).getChild().get(childPosition);
                                                        // Picking a sugar-type accessory (child type 1) for
                                                        // a diabetic patient shows a warning toast but still
                                                        // continues to the weight picker.
                                                        if (hasDiabetes == 1 && userSelectedChildBean.getType() == 1) {
                                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                                        }
                                                        // Without weight options from the server, picking an
                                                        // accessory does nothing more.
                                                        if (medicamentVar.getAcWeights() != null)
                                                            selAuxiliaryMedWeight(
                                                                    userSelectedChildBean,
                                                                    medicamentVar.getAcWeights(),
                                                                    false,
                                                                    position
                                                            );
                                                    }, mActivity, accessoriesList, i, j, childBean, flexbox);
                                                }
                                                linearLayout.addView(inflate, partLayoutParams);
                                            }
                                        })
                                        .show(getChildFragmentManager(), "chooseAcDialog");
                            }
                            break;
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Deletion is ignored while the list is empty.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null)
                        selAuxiliaryMedWeight(
                                new RecipeOptionsResp.IngredientsBean.ChildBean(
                                        accessoriesList.get(position).getFl_id(),
                                        accessoriesList.get(position).getName()
                                ),
                                medicamentVar.getAcWeights(),
                                true,
                                position
                        );
                }
            });
        }

        // Grid for types 1 to 6 and 11. Missing medicines are greyed and struck through, and their
        // extra labels are hidden.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {

                    boolean unitIsG = "g".equals(item.getUnit());

                    // The total-weight label shows only for units other than grams that have a
                    // conversion rate above 0, and only when the medicine is not missing.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !unitIsG && (item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1));
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));

                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str()))
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);

                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    TextView medNameTextView = helper.getView(R.id.tv_medicine_name);
                    medNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                    String medicineMethod = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();

                    // Preparation methods show in brackets only for types 1, 2, 6 and 11, and the
                    // doctor's signature follows, as in "[boil first][signed name]".
                    String decoctionText = TextUtils.isEmpty(medicineMethod)
                            ? ""
                            : medicamentVar.isOneOf(1, 2, 6, 11) ? String.format("[%s]", medicineMethod) : "";
                    String docSignText = TextUtils.isEmpty(doctorSign)
                            ? ""
                            : String.format("[%s]", doctorSign);
                    boolean hasDecoctionOrSign = !TextUtils.isEmpty(decoctionText) || !TextUtils.isEmpty(docSignText);
                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, hasDecoctionOrSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, hasDecoctionOrSign ? decoctionText + docSignText : "");

                    // 显示标准方字样
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    // A conversion rate above 0 shows the dose reduced to doseSlot1 in the item's
                    // unit.
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            // A new footer is built for each rebuilt adapter so the replacement button always
            // belongs to the visible grid.
            replaceableMedicinesFooter = new ViewHolder(
                    UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null)
            );

            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);

            rvListMedicines.setAdapter(medicineAdpt);
        }

        // List for types 7 to 10 with name, spec, unit price, total, days and usage; the days line
        // is hidden for type 10.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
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
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // 恢复之前处方的剂型信息
        if (medicamentVar.getIntRecipeType() > 0 && !needAddBlankDosage) {
            if (medicamentVar.getRestoreMedicineDetails() != null) {
                restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
            }
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
            dosageFormSelection(false, false, true, true);
        }
    }


  /**
   * Attaches the recalculation listeners to the current layout's fields. Types 4 to 6 redo
   * available days when per-day count, dose or total days change. Types outside 6 to 10 check
   * total dose on focus loss and redo weights on each edit.
   */
  private void addCalculateListener() {
    int recipeType = medicamentVar.getIntRecipeType();
    if (recipeType == 4 || recipeType == 5 || recipeType == 6) {
      TextContentListener.addChangeListener((text, content) -> {
        if (!content.isEmpty()) {
          // An edit in the total days field passes -2, so only the yield text updates and the
          // typed days stay; the other fields pass -1 to recompute days.
          setAvailableDays(text == medicamentComponent.getEtTotalDays() ? -2 : -1);
        }
      }, new EditText[]{medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(),
              medicamentComponent.getEtTotalDays()});
    }
    if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
      EditText etTotalDose = medicamentComponent.getEtTotalDose();
      etTotalDose.setOnFocusChangeListener((view, hasFocus) -> {
        if (isTotalDoseRestoreFromPrevious) {
          return;
        }
        // total dose has a minimum of 14 for this recipe type
        if (!hasFocus && medicamentVar.getIntRecipeType() == 11
                && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
          UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
        }
        // Prices are requested only when focus leaves a non-empty total dose field, not on each
        // keystroke.
        if (!hasFocus && !ConvertUtils.getString(etTotalDose).isEmpty()) {
          refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
        }
      });
      TextContentListener.addChangeListener(etTotalDose, (text, content) -> {
        if (isTotalDoseRestoreFromPrevious) {
          return;
        }
        // Weights are redone only once medicines give a weight above 0.
        if (!TextUtils.isEmpty(content) && singleMedicineWeight > 0.0) {
          refreshMedicinePeripherals();
          setAvailableDays(-1);
        }
      });
    }
  }

  /**
   * restore content
   *
   * @param dataEntity
   */
  protected void medicamentSetting(BaseOptionsResp dataEntity,boolean isRestore) {
    setVisibleChecked(ConvertUtils.getInt(dataEntity.getIsVisible()));
    setRecipePurchaseNumChecked(dataEntity.getBuy_only_once() == 1);
    defaultFee = dataEntity.getDefault_fee();
    isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
            CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled) == 1
            :
            CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled) == 1;
    if (defaultFee != null) {

      if (isRestore) {
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2
                ? defaultFee.getFee_enabled() == 2
                : defaultFee.getPrice_one_fee_enabled() == 2) {
          defaultFee.setFee(0);
        }
        if (isClinicRecipeApply()) {
          defaultFee.setFee(0);
        }
        defaultFee.setFee(0);
        // The selected fee becomes the string form of the default fee after these resets.
        String defaultFeeStr = String.valueOf(defaultFee.getFee());
        selectedItem.setSelFee(defaultFeeStr);
      }

      // The merge tip applies only under price version 1, for types other than 7 and 10, and when
      // is_merged is 1; isMergeFee follows it as 1 or 2.
      int is_merged = defaultFee.getIs_merged();
      medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
              && medicamentVar.getIntRecipeType() != 7
              && medicamentVar.getIntRecipeType() != 10
              && is_merged == 1);
      isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
    }

    medicamentSettingWithServiceFee();
  }
  /**
   * Number of days covered. For types 1 to 3 and 11 it is total / (per-day count / interval), at
   * least 1: 14 doses at 2 per day every day give 7, and every 2 days give 14. Types 4 to 6 read
   * the days field, at least 1, and other types return 0.
   */
  private int getDays() {
    int days = 1;
    switch (medicamentVar.getIntRecipeType()) {
      case 1:
      case 2:
      case 3:
      case 11:
        try {
          days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));
        } catch (Exception e) {
          e.printStackTrace();
        }
        return days;
      case 4:
      case 5:
      case 6:
        return Math.max(1,ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));

      default:
        return 0;
    }
  }



  private void medicamentSettingWithServiceFee() {
    initialDataWithServiceFee();
  }

  /**
   * Linear search of the interval options by display name. Returns -1 when the list is empty, the
   * name is empty or nothing matches.
   */
  private int getDailyDaysIdByName(String name) {
    int id = -1;
    if (!CollectionUtils.isEmpty(medicamentVar.getDailyDays()) && !TextUtils.isEmpty(name)) {
      for (RecipeOptionsResp.IngredientsBean.ChildBean dailyDay : medicamentVar.getDailyDays()) {
        if (TextUtils.equals(name, dailyDay.getName())) {
          id = dailyDay.getId();
          break;
        }
      }
    }

    return id;
  }
  /**
   * restore medicine info
   *
   * @param baseOptionsResp
   */
  private void restoreContent(BaseOptionsResp baseOptionsResp, boolean isRestore) {
    CalculatePricesResult.PharmacyListBean.DataBean selPharmacyBean = selectedItem.getSelPharmacy();
    if (medicamentVar.getRestoreMedicineDetails() == null) {
      updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacyBean.getPharmacy_id(), selPharmacyBean.getName(), selPharmacyBean.getDosage_form(), selPharmacyBean.getDosage_form_specs()), new ArrayList<>());
      return;
    }
    restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
    // The draft id and recipe id are sent later so the server updates this draft or recipe.
    draftId = this.restoreRecipe.getDraftId();
    restoreRecipeId = this.restoreRecipe.getId();
    showAddress(restoreRecipe.getRecipe_address());

    // pay_agent 1 marks a self-purchase recipe, which changes the address picker and save flow.
    if (restoreRecipe.getPay_agent() == 1) {
      createSelfPurchaseRecipe = true;
    }
    diseaseCourseId = restoreRecipe.getDisease_course_id();
    if (medicamentVar.isRestoreMedicineFromPreview()) {
      return;
    }

    PrescriptionBean.PharmacyBean pharmacy = restoreRecipe.getPharmacy();
    // A pharmacy id of 0 in the restored recipe falls back to the currently selected pharmacy.
    Req.get(mActivity, RecipePresenter.class)
            .getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ? selPharmacyBean.getPharmacy_id() : restoreRecipe.getPharmacy_id(), priceVersionResp.getFrom_channel_id(), result -> {
              RecipeOptionsResp data = (RecipeOptionsResp) result;
              RecipeOptionsResp.PharmacyBean selPharmacy = data.getPharmacy();
              CalculatePricesResult.PharmacyListBean.DataBean tempChangeSelMedicine = restoreRecipe.getPharmacy_id() != 0 ? new CalculatePricesResult.PharmacyListBean.DataBean(restoreRecipe.getPharmacy_id(), CommonUtil.nonNullCall(pharmacy, "", temp -> temp.getName()), selPharmacy.getDosage_form(), selPharmacy.getDosage_form_specs()) : new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacyBean.getPharmacy_id(), selPharmacyBean.getName(), selPharmacyBean.getDosage_form(), selPharmacyBean.getDosage_form_specs());

              // The restored medicines go in first because getMedicinesJson reads this list for
              // the changePharmacy request.
              medicineListData.clear();
              medicineListData.addAll(restoreRecipe.getMedicine());
              notifyAdapterDataSetChanged();

              CalculatePricesResult.PharmacyListBean.DataBean dataBeans = tempChangeSelMedicine;
              Req.get(mActivity, RecipePresenter.class)
                      .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), tempChangeSelMedicine.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1, response -> {
                        List<MedicineSelectedUnit> medicineResp = response.getMedicine();
                        // For matching medicine ids, the preparation method (except under match
                        // method 4) and OTC flag from the local list are copied onto the server's
                        // units.
                        ConvertUtils.editList(medicineResp, medicineListData, (unit, other) -> unit.getMedicine_id() == other.getMedicine_id(), (respList, dataList, respIdx, dataIdx) -> {
                          if (matchMethod != 4) {
                            respList.get(respIdx).setMedicine_method(dataList.get(dataIdx).getMedicine_method());
                          }
                          respList.get(respIdx).setIs_otc(dataList.get(dataIdx).getIs_otc());
                        });
                        updateSelectedPharmacy(false, dataBeans, medicineResp);

                        // Runs once, when refreshPharmacyPrice reports "PharmacyUpdated", and then
                        // clears itself, so the restored doses are written after the price request
                        // finishes.
                        onCompleteCallback = cbBean -> {
                          if ("PharmacyUpdated".equals(cbBean)) {
                            if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) {
                              /*换药恢复日剂量*/
                              if (restoreRecipe != null) {
                                // Without recommended medicines, per-day count and dose are
                                // restored for types 1 to 6 and 11, the interval for types up to 3
                                // and 11, and the total for types up to 5 and 11. With recommended
                                // medicines only types up to 3 and 11 are restored.
                                if (recommendMedicines == null) {
                                  medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                  medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                  if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                    // A stored interval below 1 becomes 1, shown as "每".
                                    dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");

                                  }
                                  if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                                    if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                      medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                    } else {
                                      medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                    }
                                    refreshMedicinePeripherals();
                                  }
                                } else if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                  medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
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

                                // Type 6 also gets its diabetes choice and accessories back.
                                if (medicamentVar.getIntRecipeType() == 6) {
                                  hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                  medicinesArgsView.<RadioButton>findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative).setChecked(true);

                                  List<IngredientsBean> ingredients = restoreRecipe.getIngredients();
                                  accessoriesList.addAll(ingredients);
                                  accessoriesAdapter.notifyDataSetChanged();
                                }
                                // isSetDefaultSpec is false here, so the restored spec is kept
                                // instead of being replaced by a default.
                                medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

                                dosageFormSelection(false, false, false, true);
                                // Restored days above 0 are written as is; otherwise days are
                                // computed. Only types 4 to 6 act on either.
                                if (medicamentVar.getIntRecipeType() >= 4) {
                                  int days = restoreRecipe.getDays();
                                  if (days > 0) {
                                    setAvailableDays(days);
                                  } else {
                                    setAvailableDays(-1);
                                  }
                                }
                              }
                              setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                @Override
                                public void success(Object dataEntity) {
                                  updateSelectedPharmacy(false, dataBeans, medicineResp);
                                }

                                @Override
                                public void fail(String failMsg) {

                                }
                              });
                            }
                            onCompleteCallback = null;
                          }
                        };
                      });
            });

    updateHowToTake(restoreRecipe.getTake_time());
    selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());
    selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());
    updateTakeMode();

    List<RecipeOptionsResp.FeeBean> feeBeanList = medicamentVar.getEnableFee();
    // Matches the restored fee against the fee ids by its whole-number part; for example "20.00"
    // matches id "20". With no match the last position is selected with the raw string as a custom
    // fee.
    if (feeBeanList != null && medicamentVar.getEnableFee().size() > 0) {
      List<String> feeIdList = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), baseOptionsResp.getFeeLimit() == 1);
      medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
              && medicamentVar.getIntRecipeType() != 7
              && medicamentVar.getIntRecipeType() != 10
              && restoreRecipe.getIs_merged().equals("1"));
      String feeIdStr = restoreRecipe.getConsultation_fee();
      for (int i = 0; i < feeIdList.size(); i++) {
        // compare the integer part of the fee against each fee id
        if ((feeIdStr.contains(".") ? feeIdStr.substring(0, feeIdStr.indexOf(".")) : feeIdStr).equals(feeIdList.get(i))) {
          displaySelectedTip(i, "");
          break;
        }
        if (i == feeIdList.size() - 1) {
          displaySelectedTip(feeIdList.size() - 1, feeIdStr);
        }
      }
    }
    // Revisit and trace days are parsed from strings such as "7天后"; a set type of 2 marks a value
    // the user chose, which then replaces the defaults.
    revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
    tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
    this.revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? this.revisitedAt : 0;
    this.tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? this.tracedAt : 0;
    // Only the getRecipeOpt restore path (hasSaved false) restores visibility, purchase count,
    // discount rate and a user-set service fee.
    if (!isRestore) {
      setVisibleChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
      setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
      globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? restoreRecipe.getMed_discount_rate() : "1";
      if (restoreRecipe.getDoc_sm_set_type() == 2) {
        int tmpDocSMoney = restoreRecipe.getDoctor_service_money();
        // A user-set fee of 0 is stored as -1 so refreshServiceFee keeps 0 instead of the pharmacy
        // default.
        doctorServiceMoneySetByUser = tmpDocSMoney == 0 ? -1 : tmpDocSMoney;
        doctorServiceMoney = tmpDocSMoney;
        setDoctorMoneyReduction();
        updateDiscountAndTotalAmount();
      }
    }
    CaseInfo commonBean = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
    frequentMedName = (commonBean == null ? "" : commonBean.getCommonName());

    String drugDiet = restoreRecipe.getTake_method();
    String[] drugList = null;
    // Diet entries come as one comma-separated string; for example "a,b" becomes two entries and
    // an empty string none.
    if (drugDiet != null && !TextUtils.isEmpty(drugDiet)) {
      if (drugDiet.contains(",")) {
        drugList = drugDiet.split(",");
      } else {
        drugList = new String[]{drugDiet};
      }
    }
    List<String> drugDietList = new ArrayList<>();
    if (drugList != null) {
      drugDietList.addAll(Arrays.asList(drugList));
    }
    setDrugDiet(drugDietList);

    // Joins notes, take time and diet with commas, skipping empty parts.
    String docNote = ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), drugName -> drugName)), drugName -> !drugName.isEmpty(), drugName -> drugName);
    setDocNoteAndText(restoreRecipe.getNotes(), docNote);
    setPharmacyRemark(restoreRecipe.getPharmacy_remark());

  }

    /**
     * Reads the leading number of "N天后", or the whole string as a number; for example "7天后" gives
     * 7, "7" gives 7, and null or empty gives 0.
     */
    private int getRevisitedOrTracedDay(String revisit_day) {
        if (revisit_day == null || revisit_day.isEmpty()) {
            return 0;
        }
        if (revisit_day.contains("天后"))
            return ConvertUtils.getInt(revisit_day.substring(0, revisit_day.indexOf("天后")));
        return ConvertUtils.getInt(revisit_day);
    }

    /**
     * Builds the dosage form chips for the selected pharmacy and applies the chosen one.
     * isRefreshData is passed to the price refresh and decides whether the service fee resets;
     * isCheckStatus adds a server status check; isSetDefaultSpec lets setDefaultSpec pick a spec;
     * isFirst asks for a price refresh.
     */
    private void dosageFormSelection(boolean isRefreshData, boolean isCheckStatus, boolean isSetDefaultSpec, boolean isFirst) {
        if (medicinesArgsView == null) return;
        RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // Types 7 to 10 have no spec row, so both spec views stay null.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);
        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();

        // With no pharmacy chosen (id 0) the dosage and spec rows are hidden and nothing else is
        // built.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }

        // Type 9 stops here and no dosage chips are built for it.
        if (medicamentVar.getIntRecipeType() == 9) return;

        // The info icon loads dosage descriptions for the current pharmacy and shows them only
        // when the list is not empty.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class)
                    .getDosageFormBriefs(mActivity,
                            UserConfig.getUserSessionId(),
                            medicamentVar.getRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            o -> {
                                List<DosageFormBriefsResp.DosageFormBriefsBean> listDosageFormBriefs = ((DosageFormBriefsResp) o).getDosage_form_briefs();
                                if (listDosageFormBriefs.size() > 0) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_dosage_desc)
                                            .customEvent(dialog -> {
                                                LinearLayout llDosageDesc = dialog.findViewById(R.id.ll_dosage_desc);
                                                for (DosageFormBriefsResp.DosageFormBriefsBean dosageFormBriefsBean : listDosageFormBriefs) {
                                                    View itemDosageDesc = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                                                    TextView tv_name = itemDosageDesc.findViewById(R.id.tv_dosage_desc_name);
                                                    tv_name.setText(dosageFormBriefsBean.getName());
                                                    TextView tv_intro = itemDosageDesc.findViewById(R.id.tv_dosage_desc_content);
                                                    tv_intro.setText(dosageFormBriefsBean.getIntro());
                                                    llDosageDesc.addView(itemDosageDesc);
                                                }
                                            })
                                            .setDismissButton(new int[]{R.id.tv_got_it})
                                            .show(getChildFragmentManager(), "CompoundMedicamentAct");
                                }
                            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llDosage.removeAllViews();

        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> specifics = selPharmacy.getDosage_form_specs();
        if (specifics == null) specifics = new ArrayList<>();
        rlDosage.setVisibility(specifics.size() > 0 ? View.VISIBLE : View.GONE);
        // No dosage forms means dosage id 1, empty name and spec, and empty yield rates.
        if (specifics.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < specifics.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean = specifics.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            String text = spBean.getNameX();
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(text);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            List<String> spec = spBean.getSpecs();
            // The chip at the selected index is checked, and its id, name and yield become
            // current. The spec row is shown or hidden from its spec list, and an empty list
            // clears the spec.
            if (i == medicamentVar.getSelectedDosageIndex(specifics)) {
                // 初始化本地数据
                tv.setChecked(true);
                medicamentVar.setDosageId(spBean.getId());
                medicamentVar.setSelDosageName(spBean.getNameX());
                yield = spBean.getYield();

                // 计算价格
                if (isFirst) {
                    refreshPharmacyPrice(isRefreshData, selPharmacy);
                }
                if (rlSpec != null) rlSpec.setVisibility(spec.isEmpty() ? View.GONE : View.VISIBLE);
                if (!spec.isEmpty()) {
                    setDefaultSpec(isSetDefaultSpec, spec, spBean.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }

                // When asked, the server checks that this form is available; a status of "0" with
                // pharmacies offers to switch pharmacy.
                if (isCheckStatus && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class)
                            .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                    medicamentVar.getTargetId(),
                                    medicamentVar.getIntRecipeType(),
                                    selPharmacy.getPharmacy_id(),
                                    spBean.getId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList = dosageFormStatusResp.getPharmacies();
                                if (dosageFormStatusResp.getStatus().equals("0") && pharmaciesBeanList != null) {
                                    selectAvailablePharmacy(spBean, dosageFormStatusResp, pharmaciesBeanList);
                                }
                            });
                }
            }

            // Tapping another form checks its availability first; a status of "0" offers other
            // pharmacies, and anything else switches to the form at once.
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), spBean, tv, spec);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class)
                                .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                        medicamentVar.getTargetId(),
                                        medicamentVar.getIntRecipeType(),
                                        selectedItem.getSelPharmacy().getPharmacy_id(),
                                        spBean.getId(), fromChannel.getFrom_channel_id(), mAreaId, CommonUtil.nonNullCall(recipeAddress,0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                    DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                    List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList = dosageFormStatusResp.getPharmacies();
                                    if (dosageFormStatusResp.getStatus().equals("0") && pharmaciesBeanList != null) {
                                        selectAvailablePharmacy(spBean, dosageFormStatusResp, pharmaciesBeanList);
                                    } else {
                                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), spBean, tv, spec);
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
     * Picks the spec to preselect. A single spec is always chosen. With several specs and
     * isSetSpec, a missing default gives the first spec, rule type 1 gives the default, and rule
     * type 2 goes by age. For example, rules with quantities 6, 14 and 200 and an age of 10 pick
     * the second rule's value.
     */
    private void setDefaultSpec(boolean isSetSpec, List<String> spec, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean objSpecRules, LinearLayout llSpec) {
        if (spec.size() == 1) { // 一个规格直接默认选中
            medicamentVar.setSelDosageSpec(spec.get(0));
        } else if (isSetSpec) {  // 计算规则
            if (objSpecRules == null) return;
            if (objSpecRules.getDefaultX() == null) {
                medicamentVar.setSelDosageSpec(spec.get(0));
            } else if (objSpecRules.getType() == 1) {
                medicamentVar.setSelDosageSpec(objSpecRules.getDefaultX());
            } else {
                List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = objSpecRules.getRules();
                if (objSpecRules.getType() == 2 && !rules.isEmpty()) {
                    int nAge = getAgeYear();
                    // With an age entered, the first rule whose quantity is at least the age wins;
                    // if none does, the first rule's value is used. Without an age, the spec
                    // closest to 200 ml is used.
                    if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                        for (int i = 0; i < rules.size(); i++) {
                            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rule = rules.get(i);
                            if (nAge <= rule.getQuantity()) {
                                medicamentVar.setSelDosageSpec(rule.getValue());
                                break;
                            } else if (i == rules.size() - 1) {
                                medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                            }
                        }
                    } else {
                        int nIdx = getDosageSpecByAge0(spec);
                        if (nIdx != -1) {
                            medicamentVar.setSelDosageSpec(spec.get(nIdx));
                        } else {
                            medicamentVar.setSelDosageSpec(spec.get(0));
                        }
                    }
                }
            }
        }

        if (llSpec != null) refreshSpecView(llSpec, spec);
    }

    /**
     * Index of the spec closest to 200 after removing "ml". For example "100ml", "200ml" and
     * "250ml" give distances 100, 0 and 50, so index 1. Ties go to the later spec because of <=,
     * and an empty list gives -1.
     */
    private int getDosageSpecByAge0(List<String> spec) {
        if (CommonUtil.isEmpty(spec)) return -1;
        int nIdx = -1;
        int min = Integer.MAX_VALUE;
        try {
            for (int i = 0; i < spec.size(); i++) {
                String value = spec.get(i);
                int distance = Math.abs(ConvertUtils.getInt(value.replace("ml", "")) - 200);
                if (distance <= min) {
                    nIdx = i;
                    min = distance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nIdx;
    }

    /**
     * Age in whole years; ages in months are divided by 12, so 30 months give 2.
     */
    private int getAgeYear() {
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
    }

    /**
     * Dialog listing pharmacies that support the dosage form. An empty list shows a different
     * layout with only the message. Confirming a choice applies the optional dosage form first,
     * then switches pharmacy with load type 1 so typed values carry over.
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean, DosageFormStatusResp dosageFormStatusResp, List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList) {
        if (pharmaciesBeanList == null) return;
        new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmaciesBeanList.size() > 0 ?
                        R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    TextView tv_dosage_status_message = dialog.findViewById(R.id.tv_dosage_status_message);
                    tv_dosage_status_message.setText(dosageFormStatusResp.getMessage());
                    if (pharmaciesBeanList.size() > 0) {
                        RecyclerView rv_available_pharmacy_of_dosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage,
                                pharmaciesBeanList) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                                helper.itemView.setOnClickListener(v -> {
                                    // Single choice: every pharmacy is cleared before the tapped
                                    // one is marked.
                                    for (DosageFormStatusResp.PharmaciesBean pharmaciesBean : pharmaciesBeanList) {
                                        pharmaciesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                        TextView tv_change_pharmacy = dialog.findViewById(R.id.tv_change_pharmacy);
                        tv_change_pharmacy.setOnClickListener(v -> {
                            // The toast shows only after the last entry is checked and none was
                            // selected.
                            for (int i = 0; i < pharmaciesBeanList.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmaciesBeanList.get(i);
                                if (!pharmaciesBean.isSelected()) {
                                    if (i == pharmaciesBeanList.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                } else {
                                    dialog.dismiss();
                                    if (spBean != null) {
                                        medicamentVar.setDosageId(spBean.getId());
                                        medicamentVar.setSelDosageName(spBean.getNameX());
                                        yield = spBean.getYield();
                                    }
                                    onUserSetPharmacy(
                                            new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(),
                                                    pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                                    break;
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                })
                .setDismissButton(new int[]{R.id.tv_change_recipe_type})
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Checks the tapped chip, makes its form current, refreshes prices with a service fee reset
     * and, for types 4 to 6, recomputes days. It then resets the spec row, choosing a default spec
     * from the rules.
     */
    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec, CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,
                              RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean, AppCompatCheckedTextView tv, List<String> spec) {
        for (int i = 0; i < llDosage.getChildCount(); i++) {
            AppCompatCheckedTextView item = (AppCompatCheckedTextView) llDosage.getChildAt(i);
            item.setChecked(false);
        }
        tv.setChecked(true);
        medicamentVar.setDosageId(spBean.getId());
        medicamentVar.setSelDosageName(spBean.getNameX());
        yield = spBean.getYield();

        refreshPharmacyPrice(true, selPharmacy);

        int intType = medicamentVar.getIntRecipeType();
        if (intType == 4 || intType == 5 || intType == 6) {
            setAvailableDays(-1);
        }

        if (rlSpec != null) rlSpec.setVisibility(spec.isEmpty() ? View.GONE : View.VISIBLE);

        if (!spec.isEmpty()) {
            setDefaultSpec(true, spec, spBean.getSpecs_rules(), llSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    /**
     * Rebuilds the spec chips and checks the one at the selected index, recording its text;
     * tapping another chip moves the check and the selected spec.
     */
    private void refreshSpecView(LinearLayout llSpec, List<String> spec) {
        llSpec.removeAllViews();
        for (int i = 0; i < spec.size(); i++) {
            String text = spec.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(text);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (i == medicamentVar.getSelectedSpecIndex(spec)) {
                tv.setChecked(true);
                medicamentVar.setSelDosageSpec(text);
            }
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    for (int j = 0; j < llSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView item = (AppCompatCheckedTextView) llSpec.getChildAt(j);
                        item.setChecked(false);
                    }
                    tv.setChecked(true);
                    medicamentVar.setSelDosageSpec(text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llSpec.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * Replaces the medicine list with the given units, switches between grid and list for the
     * recipe type, then refreshes prices for the given pharmacy and the weight labels.
     */
    private void updateSelectedPharmacy(boolean isRefreshAmount, CalculatePricesResult.PharmacyListBean.DataBean itemFirstPharmacy, List<MedicineSelectedUnit> selectedDataList) {
        // 选中指定药房后更新状态
        medicineListData.clear();
        List<MedicineSelectedUnit> listSelTemp = CommonUtil.formatList(selectedDataList);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(listSelTemp);
                if (medicineAdpt != null)
                    medicineAdpt.notifyDataSetChanged();
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(listSelTemp);
                if (chnPatentMedAdpt != null)
                    chnPatentMedAdpt.notifyDataSetChanged();
                break;
        }
        refreshPharmacyPrice(isRefreshAmount, itemFirstPharmacy);
        refreshMedicinePeripherals();
    }

    /**
     * 刷新数据
     */
    private void notifyAdapterDataSetChanged() {
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (null != medicineAdpt) medicineAdpt.notifyDataSetChanged();
        } else if (medicamentVar.isOneOf(7, 8, 9, 10))
            if (null != chnPatentMedAdpt) chnPatentMedAdpt.notifyDataSetChanged();
    }

    /**
     * Returns the view's text; with param true, blank text becomes "0", so an empty dose field
     * parses as 0.
     */
    private String getTextContent(TextView textView, boolean param) {
        String s = ConvertUtils.getString(textView);
        if (param && TextUtils.isEmpty(s)) return "0";
        return s;
    }

    /**
     * 选择药品。
     * 调整药品。
     *
     * @param isNewAddition 是否新增（否:修改）
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicines, boolean isNewAddition) {
        adjustMedicines(medicines, isNewAddition, false);
    }

    /**
     * 选择药品。
     * 调整药品。
     *
     * @param isNewAddition    是否新增（否:修改）
     * @param isMedicineImport 是否导入常用/历史药方
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicines, boolean isNewAddition, boolean isMedicineImport) {
        // No pharmacy, or a pharmacy id of 0 or less, shows a toast and opens nothing.
        if (!hasSelectedPharmacy()) {
            return;
        }
        switch (medicamentVar.getIntRecipeType()) {
            case 8:
                //协定处方
                startActivityForResult(
                        AddAgreementMedicine.startAction(
                                mActivity,
                                isNewAddition,

                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),

                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),

                                1,
                                fromChannel.getFrom_channel_id(),
                                medicines,

                                mAreaId,
                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()),
                        1107);
                break;
            case 9:
                startActivityForResult(
                        AddWaizhiMedicine.startAction(
                                mActivity,
                                isNewAddition,

                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),

                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),

                                1,
                                fromChannel.getFrom_channel_id(),
                                medicines,
                                mAreaId,

                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()),
                        1107);
                break;
            case 7:
            case 10:
                // Types 7 and 10 need the options for their medicine limit, so they open nothing
                // before options arrive.
                if (mOptions == null) return;
                startActivityForResult(AddChnPatentMedicine.startAction(mActivity,
                        isNewAddition,

                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getTargetId(),

                        medicamentVar.getDosageId(),
                        selectedItem.getSelPharmacy(),

                        1,
                        fromChannel.getFrom_channel_id(),
                        medicines,
                        isMedicineImport,

                        mAreaId,
                        matchMethod,
                        mOptions.getMedicine_num(),
                        chnRecipeTagCache,
                        userId,

                        ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                        getDoctorServiceMoneyForBizCalc(),
                        false,
                        medicamentVar.getTurnType()
                ), 1107);
                break;
            // Types 1 to 6 and 11 use the general screen; type 6 passes a total dose of 1.
            default:
                startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
                        .setNewAddition(isNewAddition)
                        .setRecipeType(medicamentVar.getIntRecipeType())
                        .setPatientId(medicamentVar.getTargetId())

                        .setDosageForm(medicamentVar.getDosageId())
                        .setPharmacy(selectedItem.getSelPharmacy())
                        .setTotalDose(medicamentVar.getIntRecipeType() == 6 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
                        .setFromChannelId(fromChannel.getFrom_channel_id())

                        .setMedicineListData(medicines)
                        .setImportCommonAndHistory(isMedicineImport)

                        .setAreaId(mAreaId)
                        .setAddressAreaId(CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId))
                        .setMatch_method(matchMethod)

                        .setTagCache(generalRecipeTagCache)
                        .setUserId(userId)
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))//原有诊金
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .setAgreementRecipe(false)
                        .setTurnType(medicamentVar.getTurnType())
                        .setMedicineVarietyDesc(medicamentVar.getMedicineVarietyDesc())
                        .setFromAi(true)
                ), 1107);
                break;
        }
    }

    /**
     * Applies the picker result: notes, diet, take time, remark and area come from the extras, and
     * the new medicine list from DataHolder. A pharmacy in the result then becomes current, prices
     * refresh, and the medicines are re-resolved at that pharmacy.
     */
    private void dealIntentResult(Intent data) {
        if (data == null) return;

        Bundle extras = data.getExtras();
        if (extras != null) {
            //处方标记聚合处理
            if (medicamentVar.getIntRecipeType() >= 1 &&
                    medicamentVar.getIntRecipeType() <= 6 ||
                    medicamentVar.getIntRecipeType() == 11) {
                generalRecipeTagCache = extras.getDouble("tagCache", 1.0);
            }
            if (medicamentVar.getIntRecipeType() == 7 ||
                    medicamentVar.getIntRecipeType() == 10) {
                chnRecipeTagCache = extras.getInt("tagCache", 1);
            }

            //每次服用时间
            final String takeTime = extras.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }

            //用药饮食
            final String takeMethod = extras.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            final String notes = extras.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Rebuilds the doctor note after the take time and diet above may have changed.
            setDocNoteAndText(selectedItem.getSelDocNote(),
                    ConvertUtils.join(",", Arrays.asList(
                            selectedItem.getSelDocNote(),
                            selectedItem.getSelTakeTime(),
                            ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)
                    ), s -> !s.isEmpty(), s -> s));

            //药房备注
            final String pharmacyRemark = extras.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) {
                setPharmacyRemark(pharmacyRemark);
            }
            mAreaId = extras.getInt("areaId");
        }

        List<MedicineSelectedUnit> list = new ArrayList<>();
        try {
            // The picker stores the list as JSON under "addMedicineList"; the key is cleared
            // afterwards so a later result without a list cannot reuse this one.
            list = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            list = CommonUtil.formatList(list);
            DataHolder.getInstance().setData("addMedicineList", null);
        }

        StringBuilder howToTakeBuilder = new StringBuilder();
        if (medicamentVar.getIntRecipeType() == 10) {
            // For type 10, chosen indications become one string with a ";" after each, for example
            // "a;b;". Each medicine with a method adds "name：method；" to the usage text.
            for (MedicineSelectedUnit unit : list) {
                //把适应症选择列表转换为String，并设置到unit中；
                if (CollectionUtils.isNotEmpty(unit.getIndicationChooseList())) {
                    StringBuilder indicationBuilder = new StringBuilder();
                    for (String indication : unit.getIndicationChooseList()) {
                        indicationBuilder.append(indication);
                        indicationBuilder.append(";");
                    }
                    if (indicationBuilder.length() > 0) {
                        unit.setMedicine_indication(indicationBuilder.toString());
                    }
                }

                if (!TextUtils.isEmpty(unit.getMedicine_method())) {
                    howToTakeBuilder.append(String.format("%s：%s；", unit.getMedicine_name(), unit.getMedicine_method()));
                }
            }
        } else if (medicamentVar.getIntRecipeType() == 7 ||
                medicamentVar.getIntRecipeType() == 8) {
            //把每味药的用法格式化为用法说明
            for (MedicineSelectedUnit unit : list) {
                if (!TextUtils.isEmpty(unit.getMedicine_method())) {
                    howToTakeBuilder.append(String.format("%s：%s；", unit.getMedicine_name(), unit.getMedicine_method()));
                }
            }
        }

        // Types 7, 8 and 10 replace the take time with the usage text built from the medicines.
        if (medicamentVar.isOneOf(7, 8, 10)) {
            updateHowToTake(howToTakeBuilder.toString());
        }
        medicineListData.clear();
        medicineListData.addAll(list);

        //剂型
        int dosageForm = data.getIntExtra("dosageForm", -1);
        // Only a positive dosage form from the result replaces the current one.
        if (dosageForm > 0)
            medicamentVar.setDosageId(dosageForm);

        CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
        // Without a pharmacy in the result, nothing after the list update runs.
        if (curPharmacy == null) {
            return;
        }
        // Computed before the pharmacy is replaced, so the spec resets only when the pharmacy id
        // really changed.
        boolean pharmacyChange = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id();

        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                curPharmacy.getPharmacy_id(),
                curPharmacy.getName(),
                curPharmacy.getPrice(),
                curPharmacy.getMedicine_price(),
                curPharmacy.getProcess_price(),

                curPharmacy.getTotal_price(),
                curPharmacy.getDosage_form(),
                curPharmacy.getDosage_form_specs()));

        dosageFormSelection(true, false, pharmacyChange, true);

        // 先切换选定的药房
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), list);

        if (!list.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    getMedicinesJson(),
                    matchMethod, 2, 2, resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object model) {
                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                            }

                            @Override
                            public void fail(String failMsg) {
                                // no op
                            }
                        });
                    });
        }

        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
        // A positive daily dose from the pharmacy fills the dose field and returns before days are
        // recomputed.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                if (medicamentComponent != null) {
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
                }
            }
            return;
        }

        setAvailableDays(-1);
    }

    /**
     * Only a successful result for request code 1107 is applied; cancellations leave the page as
     * it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1107) {

                dealIntentResult(data);
            }
        }
    }

    /**
     * 未选择药房时提示并返回false
     */
    private boolean hasSelectedPharmacy() {
        if (selectedItem.getSelPharmacy() == null || selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

    /**
     * Recomputes single and total weight, counts and hint texts from the medicine list. For
     * example, weights 10 and 12.5 give a single weight of 22.5, and with 7 doses a total of
     * 157.5. Whole totals drop the decimal, so 160.0 shows as "160".
     */
    private void refreshMedicinePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0;

        final int size = medicineListData.size();

        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                // Types 1, 8 and 11 show a blank spacer instead of a hint while empty.
                UiUtils.setVisibility(viewNullWhite, size > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, size > 0 ? View.GONE : View.VISIBLE);
                final List<BaseResponse> ls11=  Arrays.asList(
                                new BaseResponse("3",
                                "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4",
                                "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5",
                                "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6",
                                "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
           );
                // Looks up the hint by matching the recipe type number to each entry's status
                // string; no match leaves the hint empty.
                int contains11 = ConvertUtils.contains(ls11,
                        medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(integer+""));
                String text = contains11 != -1 ? ls11.get(contains11).getMessage() : "";
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                tvAddMedicinesIntroduction.setText(text);
                break;

            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, size > 0 ? View.GONE : View.VISIBLE);
                // The type 10 hint includes the medicine limit from the options and is empty
                // before options arrive.
                final List<BaseResponse> baseResponseList = Arrays.asList(
                        new BaseResponse("7",
                                "成药处方最多添加5种药材"),
                        new BaseResponse("9",
                                "外治项目需到店治疗"),
                        new BaseResponse("10",
                                mOptions != null ? String.format("院内制剂最多添加%s种药材",mOptions.getMedicine_num()) : "")
                );
                int contains = ConvertUtils.contains(baseResponseList, medicamentVar.getIntRecipeType(),
                        (baseResponse, integer) -> baseResponse.getStatus().equals(integer+""));
                String message = contains != -1 ? baseResponseList.get(contains).getMessage() : "";
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                tvAddMedicinesIntroduction.setText(message);
                break;
        }
        if (size > 0) {
            for (MedicineSelectedUnit e : medicineListData){
                 String value = e.getWeightRegardlessOfStd();
                 // Units with an empty weight string add nothing to the sum.
                 if(!value.isEmpty()){
                     singleMedicineWeight += ConvertUtils.getDouble(value);
                 }
            }

            DecimalFormat df = new DecimalFormat("#.##");
            /**
             * 类型 6~10 不乘以总剂数，其他类型用单剂重量乘以总剂数
             */
            int mulMark = 1;
            // Types 6 to 10 use the single weight as is; other types multiply by the total dose
            // field, where a blank field counts as 0.
            if(!medicamentVar.isOneOf(6, 7, 8,9,10) && medicamentComponent != null){
                mulMark = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
            }

            double mul2 = singleMedicineWeight * mulMark;
            // Rounds to at most two decimals, for example 157.456 to 157.46.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(mul2));

            switch (medicamentVar.getRecipeType())
            {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11":
                    if (rvListMedicines != null) {
                        UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    }
                    if (rvChnPatentMed != null) {
                        UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    }

                    break;

                case "7":
                case "8":
                case "9":
                case "10":
                    if (rvListMedicines != null) {
                        UiUtils.setVisibility(rvListMedicines, View.GONE);
                    }
                    if (rvChnPatentMed != null) {
                        UiUtils.setVisibility(rvChnPatentMed, View.VISIBLE);
                    }
                    break;
            }

        }else{
            if (rvListMedicines != null) {
                UiUtils.setVisibility(rvListMedicines, View.GONE);
            }
            if(chnPatentMedAdpt != null){
                chnPatentMedAdpt.notifyDataSetChanged();
            }
            if (rvChnPatentMed != null) {
                UiUtils.setVisibility(rvChnPatentMed, View.GONE);
            }
        }

        if (tvMedicineTotalWeight != null) {
            if((fullMedicineWeight  == (int)fullMedicineWeight)){

                tvMedicineTotalWeight.setText(size > 0 ? String.valueOf((int)fullMedicineWeight) : "0");
            }else{
                tvMedicineTotalWeight.setText(size > 0 ? String.valueOf(fullMedicineWeight) : "0");
            }
        }
        String mChnMedSizeTxt = size > 0 ? String.format("%s", size) : "0";
        if (tvMedicineNum != null) {
            tvMedicineNum.setText(mChnMedSizeTxt);
        }
        if(tvChnPatentMedicineNum != null){
            tvChnPatentMedicineNum.setText(mChnMedSizeTxt);
        }

        if (tvAdjustMedicines != null) {
            if(medicamentVar.getIntRecipeType() == 9){
                tvAdjustMedicines.setText(size > 0 ? "修改项目" : "添加项目");
            }else{
                tvAdjustMedicines.setText(size > 0 ? "编辑药材" : "添加药材");
            }

        }

    }

    /**
     * Requests the pharmacy price for the current dosage form, total dose and medicines, then
     * updates labels, the cached pharmacy, service fee and totals. It also fires the one-time
     * restore callback. Nothing is requested without an argument layout, or when the total dose is
     * 0 or less; types 6 to 10 always use 1.
     */
    private void refreshPharmacyPrice(final boolean isSwProcessPriceSch,
                                      CalculatePricesResult.PharmacyListBean.DataBean mFeeScheme) {
        if (medicamentComponent == null) {
            return;
        }

        int total_dose = 1;
        if( !medicamentVar.isOneOf(6, 7, 8,9,10)){
            total_dose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
        }
        if (total_dose <= 0) { //剂数为0时不计算价格
            return;
        }

        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity, UserConfig.getUserSessionId(),

                medicamentVar.getRecipeType(),
                medicamentVar.getDosageId(),
                mFeeScheme.getPharmacy_id(),
                total_dose,
                fromChannel.getFrom_channel_id(),

                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                baseResp -> {
                    PharmacyPriceResp pharmacyPriceResp = (PharmacyPriceResp) baseResp;
                    PharmacyPriceResp.PharmacyBean pharmacy = pharmacyPriceResp.getPharmacy();

                    String desc = pharmacy.getDesc();
                    if (ivPharmacyNoticeIcon == null) {
                        return;
                    }
                    // An empty desc is read as no usable pharmacy: the name label asks the user to
                    // choose one and the cached pharmacy is reset to id 0.
                    boolean noticeVisibility = TextUtils.isEmpty(desc);
                    if (tvCurSelPharmacyName != null) {
                        tvCurSelPharmacyName.setText(noticeVisibility ? "请选择药房" : pharmacy.getName());
                    }
                    if (tvCurSelRecipeTypeName != null) {
                        tvCurSelRecipeTypeName.setText(noticeVisibility ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
                    }
                    if(ivCurSelPharmacyDot != null){
                        ivCurSelPharmacyDot.setVisibility(noticeVisibility ? View.GONE : View.VISIBLE);
                    }

                    if(tvPharmacyInfo != null){
                        // Type 9 shows the pharmacy address, since its items are done at the
                        // store.
                        if(medicamentVar.getIntRecipeType()==9){
                            tvPharmacyInfo.setText(pharmacy.getAddress());
                        }else{
                            double materialPrice = CommonUtil.nonNullCall(pharmacy, 0.0,
                                    e -> ConvertUtils.getDouble(e.getMedicine_price()));
                            // Desc type 2 shows a plan fee of discounted material price plus
                            // selected fee plus doctor service money, and the process fee. For
                            // example, 100 at rate 0.9 plus fee 20 plus service 10 shows "120.00".
                            materialPrice *= ConvertUtils.getDouble(globeMedDiscountRate);


                            tvPharmacyInfo.setText(noticeVisibility ? "选择药房后即可查看服务或价格" :
                                    pharmacy.getDesc_type() == 2 ?
                                            String.format("方案费:%s元  加工费:%s元",
                                                    ConvertUtils.getStringByDecimalPos(
                                                            materialPrice +
                                                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) +
                                                                    getDoctorServiceMoneyForBizCalc(),
                                                    2),
                                                    pharmacy.getProcess_price())
                                            : desc);
                        }

                    }

                    String pharmacy_notice = pharmacy.getPharmacy_notice();
                    ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(pharmacy_notice) ? View.GONE : View.VISIBLE);
                    tvPharmacyNotice.setVisibility(TextUtils.isEmpty(pharmacy_notice) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(pharmacy_notice)) {
                        tvPharmacyNotice.setText(pharmacy_notice);
                    }




                    CpdMedVar.SelectedItemCache selectedItemCache = selectedItem;

                    // Stores the full price fields, and for type 9 the address in place of desc.
                    // The dosage forms come from the pharmacy passed in, because the price
                    // response does not replace them here.
                    selectedItemCache.setSelPharmacy(
                            noticeVisibility ?
                                    new CalculatePricesResult.PharmacyListBean.DataBean(0, "",
                                            new ArrayList<>(),
                                            new ArrayList<>()
                                    ) :
                                    new CalculatePricesResult.PharmacyListBean.DataBean(pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getPrice(),
                                            pharmacy.getMedicine_price(), pharmacy.getProcess_price(), pharmacy.getTotal_price(),
                                            mFeeScheme.getDosage_form(), mFeeScheme.getDosage_form_specs(),
                                            medicamentVar.getIntRecipeType() == 9 ? pharmacy.getAddress() : desc
                                    )
                    );

                    // Runs restoreContent's pending dose restore once prices for the restored
                    // pharmacy are known.
                    if(onCompleteCallback != null){
                        onCompleteCallback.onComplete("PharmacyUpdated");
                    }

                    refreshServiceFee(isSwProcessPriceSch, pharmacy);

                    updateDiscountAndTotalAmount();


                }

        );
    }

    /**
     * Recomputes the doctor service money when the service fee is shown. initShow resets to the
     * pharmacy default and drops the user's choice. Otherwise a positive user choice wins, -1
     * means zero, and 0 takes the default. The option list is regenerated around the resulting
     * amount.
     */
    protected void refreshServiceFee(boolean initShow,PharmacyPriceResp.PharmacyBean pharmacyBean){

        if(showServiceFee){
            int defaultServiceMoney = pharmacyBean.getDoctor_service_money();
            sysDefaultDoctorServiceMoney = defaultServiceMoney;
            if(initShow){
                doctorServiceMoney = defaultServiceMoney;
                doctorServiceMoneySetByUser = 0;
                setDoctorMoneyReduction();
            }else{
                doctorServiceMoney = (doctorServiceMoneySetByUser > 0 ? doctorServiceMoneySetByUser : (doctorServiceMoneySetByUser == -1 ?0:defaultServiceMoney));
                setDoctorMoneyReduction();
            }
            serviceMoneyOptions =pharmacyBean.generateService_money_options(doctorServiceMoney);
        }

    }

   /**
    * Discount given by the doctor: the pharmacy default minus the amount charged, for example 30
    * minus 20 gives 10.
    */
   private int getDoctorMoneyReduction(){
       return sysDefaultDoctorServiceMoney - doctorServiceMoney;
   }

    /**
     * Computes the total and posts it for the container: discounted material price plus fee plus
     * process fee, minus the discount, plus service money. For example, material 100 at rate 1,
     * fee 20, process 15, discount rate 0.05 and no service money give 100+20+15-5 = "130.00".
     */
    protected void updateDiscountAndTotalAmount(){

        CalculatePricesResult.PharmacyListBean.DataBean pharmacy = selectedItem.getSelPharmacy();
        if(pharmacy == null){
            // A missing pharmacy is replaced with an empty bean so the price getters have
            // something to read.
            pharmacy =   new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        //药材费
        double materialPrice = CommonUtil.nonNullCall(pharmacy, 0.0,
                pp -> ConvertUtils.getDouble(pp.getMedicine_price()));
        materialPrice *= ConvertUtils.getDouble(globeMedDiscountRate);
        if(tvMedicamentTotalAmount != null){
             //总价
            double totalFee = materialPrice +  ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(pharmacy.getProcess_price());
            //折扣
            double DiscountAmount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * (materialPrice), 3);
            //总价 - 折扣
            double result =  totalFee - DiscountAmount + getDoctorServiceMoneyForBizCalc();

            String totalAmount = ConvertUtils.getStringByDecimalPos(result, 2);

            RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_price_change",
                    recipeTypeInfo, recipeTypeList, totalAmount ,recipeAddress));




        }
        // Price version 2 always rewrites the info line with the plan fee and process fee.
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                    ConvertUtils.getStringByDecimalPos(
                            materialPrice +
                                    ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                                    + getDoctorServiceMoneyForBizCalc(),
                            2),
                    pharmacy.getProcess_price()));
        }



    }

    /**
     * Writes a total computed elsewhere into the amount label, if it exists.
     */
    public void updateShowTotalAmount(String totalPrice){

        if(tvMedicamentTotalAmount != null){
            tvMedicamentTotalAmount.setText(totalPrice);
        }

    }

    /**
     * Returns 0 when the patient's channel (id above 0) has service money disabled (value 2) or
     * the service fee is hidden; otherwise it returns the current service money.
     */
    private int getDoctorServiceMoneyForBizCalc(){
        if(fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2 ){
            return 0;
        }
        return  showServiceFee? doctorServiceMoney : 0;
    }

    /**
     * 根据出品率计算可用天数并显示预计出量
     *
     * @param days 天数，-1 时填入计算值，-2 时不修改天数
     */
    private void setAvailableDays(int days) {

        if (medicamentComponent == null) {
            return;
        }

        if (medicamentVar.isOneOf(4, 5, 6)) {

            String dailyNum = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String dailyDose = getTextContent(medicamentComponent.getEtDoseStandard(), true);

            // 存在出品率范围、单一出品率、没有出品率
            double yieldRate = yield == null ? 0 : yield.getYield_rate();
            double yieldRateMax = yield == null ? 0 : yield.getYield_rate_max();
            double yieldRateDefault = yield == null ? 0 : yield.getYield_rate_default();

            // A range needs both a minimum and a maximum rate; single means exactly one of the two
            // is set. isNotRate means no rate at all, and the output line is then hidden.
            boolean isRange = yieldRate > 0 && yieldRateMax > 0;
            boolean isSingle = yieldRate > 0 ^ yieldRateMax > 0;
            boolean isDefault = yieldRateDefault > 0;
            boolean isNotRate = yieldRate <= 0 && yieldRateMax <= 0 && yieldRateDefault <= 0;
            boolean isOnlyMax = yieldRate <= 0 && yieldRateMax > 0;

            // A rate of 0 counts as 1, so the weight passes through unchanged.
            double drugsAmount_ = yieldRate == 0 ? 1 : yieldRate;
            double drugsAmountMax = yieldRateMax == 0 ? 1 : yieldRateMax;
            double drugsAmountDefault = yieldRateDefault == 0 ? 1 : yieldRateDefault;
            double totalDose_ = fullMedicineWeight * drugsAmount_;
            double totalDoseMax = fullMedicineWeight * drugsAmountMax;
            double totalDoseDefault = fullMedicineWeight * drugsAmountDefault;

            // For example, 500 g at rate 0.8 gives 400 g; at 2 per day of 10 g that is 20 days.
            int availableDays = calcDays(totalDose_, dailyNum, dailyDose);
            int availableDaysMax = calcDays(totalDoseMax, dailyNum, dailyDose);
            int availableDaysDefault = calcDays(totalDoseDefault, dailyNum, dailyDose);


            if (days != -2) {
                // -1 prefers the default rate, then the maximum when only a maximum exists, and
                // otherwise the minimum rate.
                medicamentComponent.getEtTotalDays().setText(String.valueOf(//
                        days == -1 ? (isDefault ? availableDaysDefault : isOnlyMax ? availableDaysMax : availableDays) : days//
                ));
            }
            medicamentComponent.getTvMedicinesLoss().setVisibility(isNotRate ? View.GONE : View.VISIBLE);
            if (isNotRate) {
                return;
            }

            // The larger estimated output, used for the single-rate text.
            double totalDoseMax_ = yieldRateMax > yieldRate ? totalDoseMax : totalDose_;

            // 4：丸剂，5：散剂，6：膏方
            String option;
            // Types 4, 5 and 6 label the output as pills, powder and paste; any other type returns
            // without text.
            switch (medicamentVar.getIntRecipeType()) {
                case 4:
                    option = "出丸";
                    break;
                case 5:
                    option = "出粉";
                    break;
                case 6:
                    option = "出膏";
                    break;
                default:
                    return;
            }

            // Actual output is per-day count times dose times days, read from the fields; %%
            // prints a literal percent sign in the ±5% text.
            String str = String.format("根据用药天数，实际%s<font color=\"#D65F4C\">%s</font>g±5%%<br>", //
                    option, ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
            CharSequence s1 = "";
            if (isRange) {
                s1 = setYieldRateRange(str, yieldRate, yieldRateMax, totalDose_, totalDoseMax, option);
            } else if (isSingle) {
                s1 = setSingleYieldRate(str, Math.max(yieldRate, yieldRateMax), totalDoseMax_, option);
            } else if (isDefault) {
                s1 = setSingleYieldRate(str, yieldRateDefault, totalDoseDefault, option);
            }
            medicamentComponent.getTvMedicinesLoss().setText(s1);
        }
    }

    /**
     * Shows a single rate as a truncated percentage and the rounded output, for example 0.855 as
     * 85 and 399.6 g as 400.
     */
    private Spanned setSingleYieldRate(String str, double dailyNum, double totalDoseMax_, String option) //
    {
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)",
                option, (int) (dailyNum * 100), option,
                Math.round(totalDoseMax_)));
    }

    /**
     * Shows a rate range and output range, for example 0.8 to 0.9 as "80-90" with grams rounded.
     */
    private Spanned setYieldRateRange(String str, double yieldRate, double yieldRateMax, double totalDose_, double totalDoseMax, String option) //
    {
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)",
                option, (int) (yieldRate * 100),
                (int) (yieldRateMax * 100), option, Math.round(totalDose_), Math.round(totalDoseMax)));
    }

    /**
     * Whole days, at least 1: per-day amount is count times dose, and the weight divided by it is
     * floored. For example, 150 over 40 gives 3.75, so 3.
     */
    private int calcDays(double fullMedicineWeight, String dosagePerday, String doseStandard) //
    {
        int perDayAmount = ConvertUtils.getInt(dosagePerday) * ConvertUtils.getInt(doseStandard);
        // A blank per-day or dose field reads as 0; that case also gives 1 day.
        if (perDayAmount == 0) return 1;
        double days = (fullMedicineWeight / perDayAmount);
        return Math.max((int) Math.floor(days), 1);
    }

    /**
     * Builds the full prescription snapshot used for checks, previews and submission, from the
     * fields, the patient module and the cached pharmacy. params must have been passed in the
     * arguments, since its visit id is read.
     */
    public OnlineRecipeDetailsResp getAllData() {
        // Days are sent only for types 4 to 6; other types send 0.
        int days = medicamentVar.getIntRecipeType() != 4 && medicamentVar.getIntRecipeType() != 5
                && medicamentVar.getIntRecipeType() != 6 ? 0
                : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true));
        int doseStandard = medicamentVar.isOneOf(7, 8, 9, 10) ?
                0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));// 剂量-克
        // Single weight times total dose, to one decimal; types 6 to 10 use the single weight, so
        // 22.5 with 7 doses gives "157.5".
        String singleWeight = new DecimalFormat("0.0").format(singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ?
                1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))));

        CalculatePricesResult.PharmacyListBean.DataBean data = selectedItem.getSelPharmacy();

        if (data == null) {
            data = new CalculatePricesResult.PharmacyListBean.DataBean();
        }
        // Default revisit and trace days: "0" for types 7 to 10, the days field for 4 to 6, and
        // the total dose field otherwise.
        String reDays = medicamentVar.isOneOf(7, 8, 9, 10) ?//
                "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6//
                ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        //region 处方价格计算
        double medicinePrice = CommonUtil.nonNullCall(//
                data, 0d, x -> ConvertUtils.getDouble(x.getMedicine_price()));
        double total = medicinePrice * ConvertUtils.getDouble(globeMedDiscountRate);
        double you = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * total, 3);
        // Same formula as updateDiscountAndTotalAmount, rounded to two decimals, so the saved
        // total matches the one posted to the container.
        double tot = ConvertUtils.getDouble(total + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(data.getProcess_price()) - you + getDoctorServiceMoneyForBizCalc(), 2);
        //endregion

        //region 问诊内容
        CaseInfo caseInfo = new CaseInfo().setInquiry_id(//
                        medicamentVar.getInquiryId())//
                .setIs_common(!frequentMedName.isEmpty() ? 1 : 2).setCommonName(frequentMedName)//
                .setDoctor_id("").setSave_time(System.currentTimeMillis());
        //endregion

        //region 创建 OnlineRecipeDetailsResp
        return new OnlineRecipeDetailsResp().setCaseInfo(caseInfo)//
                .setPrescription(new PrescriptionBean()//
                        .setVisit_id(params.getVisit_id())//
                        .setDraftId(draftId)//
                        .setAi_pre_id(restoreRecipe == null ? 0 : restoreRecipe.getAi_pre_id())//
                        .setRecipe_type(medicamentVar.getRecipeType())//
                        .setPatient_id(medicamentVar.getTargetId())//
                        .setName(modulePatientInfo.getRequestName())//
                        .setSex(modulePatientInfo.getRequestSex())//
                        .setAge(modulePatientInfo.getFullAgeText())//
                        .setMobile(modulePatientInfo.getRequestMobile())//
                        .setComplaint(modulePatientInfo.getRequestComplaint())//
                        .setNotes(selectedItem.getSelDocNote())//
                        .setNum(getNum())//
                        .setDays(days)//
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")))//
                        .setMedicine_num(medicineListData.size())//
                        .setMedicine_weight(String.valueOf(singleMedicineWeight))//
                        .setTake_time(selectedItem.getSelTakeTime())//
                        .setDaily_num(getDailyNum())//
                        .setDaily_dose(doseStandard)//
                        .setPharmacy_id(data.getPharmacy_id())//
                        .setTurn_type(medicamentVar.getTurnType())//
                        .setIs_merged(isMergeFee + "")//
                        .setIs_visible(isPreDtlsPatientReadable + "")//患者是否可以查看处方详情
                        .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))//
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : reDays)// 设置日期天数/默认值天数
                        .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? revisitedAt : reDays))//
                        .setTraced_at(tracedAt == 0 ? String.valueOf(reDays.isEmpty() ? 0 + 1 : (ConvertUtils.getInt(reDays) / 2) + 1) : String.valueOf(tracedAt))// 未设置时默认为(天数/2)+1
                        .setMedicine_pack(medicamentVar.getSelDosageName())// 用药包装
                        .setId(restoreRecipeId)//
                        .setPage_type(3)//
                        .setDoctor_name(UserConfig.getUserName())// 开药医生姓名
                        .setDosage_form(medicamentVar.getDosageId())// 药品剂型
                        .setTotal_weight(singleWeight)// 药品重量
                        .setPharmacy(//
                                new PrescriptionBean.PharmacyBean()//
                                        .setName(data.getName())//
                                        .setProcess_price(data.getProcess_price())// 加工费
                                        .setMedicine_price(data.getMedicine_price())// 药费
                                        .setConsultation_fee(selectedItem.getSelFee(fromChannel))// 诊查费
                                        .setTotal_price(tot + "")// 处方合计
                                        .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)//
                                        .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())//
                                        .setDiscount(you + "")//
                                        .setAddress(data.getDesc())) //
                        .setIngredients(accessoriesList)//
                        .setMedicine(medicineListData)//
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)//
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))// 处方使用的价格版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc())// 医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease())// 诊断结果
                        .setSpec(medicamentVar.getSelDosageSpec()) // 药品规格
                        .setClassical_recipe_id(classicalRecipeId)//
                        .setDaily_days(dailyDaysId) //
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")//
                        // 取药方式
                        .setTake_mode(selectedItem.getSelTakeMode()).setTake_mode_str(selectedItem.getSelTakeModeStr())//
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent()) // 疾病描述文本
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (x, i) -> !x.isAddPhoto())) //疾病描述图片（如检查化验结果等）
                        .setArea_id(mAreaId)//
                        .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())//
                        .setBuy_only_once(selectedPurchaseNum)//
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)//
                        .setDisease_course_id(diseaseCourseId) //病程id
                        .setDoctor_service_discount(getDoctorMoneyReduction()) //医生服务费优惠金额
                        .setType(restoreRecipe != null ? restoreRecipe.getType() : "0") //
                        .setHas_diabetes(hasDiabetes) // 是否有糖尿病
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress)//
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "") // 该方子所属的用户ID
                        .setMed_discount_rate(globeMedDiscountRate) // 药品折扣率
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())// 现病史
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (x, i) -> !x.isAddPhoto()))//舌象面象图片
                        .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)//
                        .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)//
                        .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis())// 西医诊断
                        .setCoated_tongue(modulePatientInfo.getTonguePictureContent())//舌象
                        .setAllergy_history(modulePatientInfo.getAllergyHistoryContent())//过敏史
                        .setMedical_history(modulePatientInfo.getMedicalPastHistoryContent())//既往史
                        .setFamily_history(modulePatientInfo.getFamilyHistoryContent())//家族史
                        .setMlfo_history(modulePatientInfo.getBirthHistoryPregnancyContent())//生育史
                );
        //endregion
    }

    /**
     * Per-day count from the field, where blank counts as 0; types 7 to 10 have no such field and
     * send 0.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ?//
                0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true)); // 剂量-份
    }

    /**
     * Total dose from the field; types 6 to 10 always count as 1.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ?//
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    /**
     * 记录是否保留本地草稿
     */
    private void finishPage(boolean saveLocalDraft) //
    {
        this.saveLocalDraft = saveLocalDraft;
    }

    /**
     * 删除本地草稿
     */
    private void deleteLocalDraft() //
    {
        FileUtils.delMedicineSolutionCache(//
                mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(//
                mActivity, medicamentVar.getTurnType(), //
                medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }






    /**
     * Checks the medical history fields in a fixed order, showing a toast and returning false at
     * the first gap: chief complaint, present illness, then tongue. A female patient aged 10 or
     * more, counted in years, also needs birth and pregnancy history; ages entered in months skip
     * that check.
     */
    public boolean checkPatientMedicalConditionInfo(ModulePatientInfoAiNew moduleInfo) {
        if (moduleInfo == null) {
            return false;
        }
        if(moduleInfo.getChiefComplaintContent().isEmpty()) {
            ToastUtil.showToast("主诉不可为空");
            return false;
        }
        if(moduleInfo.getHistoryOfPresentIllnessContent().isEmpty()) {
            ToastUtil.showToast("现病史不可为空");
            return false;
        }
        if (TextUtils.equals("女", moduleInfo.getRequestSex()) &&
                moduleInfo.getBirthHistoryPregnancyContent().isEmpty() &&
                ConvertUtils.getInt(moduleInfo.getPatientAgeNum()) >= 10 && TextUtils.equals("岁", moduleInfo.getPatientAgeUnit())) {
            ToastUtil.showToast("经带胎产史不可为空");
            return false;
        }
        if(moduleInfo.getTonguePictureContent().isEmpty()) {
            ToastUtil.showToast("舌象不可为空");
            return false;
        }

        return true;
    }

    /**
     * 检测用药方案页面数据
     *
     * @return -1:OK 0:诊断信息异常 1:用药方案异常 2:病情信息异常 100:对象异常
     */
    public int checkPageInfo(NestedScrollView nslMedicamentPage, ModulePatientInfoAiNew modulePatientInfoAiNew, CpdMedVar medicamentVar,
                             MedicamentComponent medicamentComponent, List<MedicineSelectedUnit> medicineSelected,
                             CpdMedVar.SelectedItemCache selectedItemCache, List<MedicineSelectedUnit> medicineListData, List<IngredientsBean> list) {

        if (modulePatientInfoAiNew == null || medicamentComponent == null) {
            return 100;
        }

        if(!checkPatientMedicalConditionInfo(modulePatientInfoAiNew)){
            return 2;
        }

        if (modulePatientInfoAiNew.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return 0;
        }
        if (modulePatientInfoAiNew.getRequestDisease().isEmpty()) {
            ToastUtil.showToast("请填写中医证型");
            return 0;
        }

        if (CollectionUtils.isEmpty(medicineSelected)) {
            ToastUtil.showToast("您还没有定制方案!");
            return 1;
        }


        // Types 1 to 5 need a total dose above 0, and types 1 to 6 a per-day count and dose above
        // 0; blank fields are reported as empty before the zero check.
        if (medicamentVar.getIntRecipeType() > 0 && medicamentVar.getIntRecipeType() <= 6) {
            if (medicamentVar.getIntRecipeType() < 6) {
                if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return 1;
                } else {
                    if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                        ToastUtil.showToast("药材剂数必须大于0");
                        return 1;
                    }
                }

            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return 1;
            } else {
                if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDosagePerday(), true)) <= 0) {
                    ToastUtil.showToast("每日用量必须大于0");
                    return 1;
                }
            }

            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return 1;
            } else {
                if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDoseStandard(), true)) <= 0) {
                    ToastUtil.showToast("服用规格必须大于0");
                    return 1;
                }
            }

        }

        if (medicamentVar.getIntRecipeType() != 3 && medicamentVar.getIntRecipeType() != 5 && medicamentVar.getDosageId() <= 0) {
            ToastUtil.showToast("请选择方案剂型");
            return 1;
        }
        if (selectedItemCache.getSelPharmacy() == null || selectedItemCache.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return 1;
        }

        // 膏方（类型6）必须添加辅料
        if (medicamentVar.getIntRecipeType() == 6 && (list == null || list.size() == 0)) {
            ToastUtil.showToast("膏方必须添加辅料");
            return 1;
        }

        // The first missing medicine stops submission with its name in the toast.
        for (MedicineSelectedUnit medicineSelectedUnit :  medicineListData) {
            if (medicineSelectedUnit.getIs_lack() == 1) {
                UiUtils.showToast(String.format("该药房缺少%s", medicineSelectedUnit.getMedicine_name()));
                return 1;
            }
        }

        for (MedicineSelectedUnit medicineSelectedUnit :  medicineListData) {
            // Non-gram units need whole doses: "1.5" with a unit of bags fails, and "1.5" grams
            // passes.
            if (medicineSelectedUnit.getOriginalDose().contains(".") && !medicineSelectedUnit.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s单位为%s，剂量须为整数", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getUnit()));
                return 1;
            }
        }

        return -1;
    }

    /**
     * Returns the view's text; with auto set, blank becomes "0".
     */
    private String getTxt(TextView textView, boolean auto) {
        String text = ConvertUtils.getString(textView);
        if (auto && TextUtils.isEmpty(text)) {
            text = "0";
        }
        return text;
    }








    /**
     * Validates and routes a submission. Without the argument layout or patient module it only
     * records finishPage(false). A passing page checks maximum doses first, then opens the bulk
     * sign dialog for doses over the limit. A clean list goes to checkRecipe when checkPermission
     * is true, and to checkDoctorSign otherwise. Failures scroll to the part that needs fixing.
     */
    private void saveData(boolean checkPermission) {


        if (medicamentComponent == null || modulePatientInfo == null) {
            finishPage(false);
        } else {

            final int checkResult = checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar,
                    medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList);

            if (checkResult == -1) {

                boolean isOverMaxLimit = false;
                final OnlineRecipeDetailsResp allData = getAllData();
                // Any dose above its maximum stops at the first such medicine with a toast and a
                // scroll.
                for (int i = 0; i< medicineListData.size();i++){
                    final MedicineSelectedUnit selectedUnit = medicineListData.get(i);
                    // 剂量超过最大用量
                    double dose = ConvertUtils.getDouble(selectedUnit.getOriginalWeight());
                    int max_weight = ConvertUtils.getInt(selectedUnit.getMax_weight());
                    if(dose > max_weight){
                        isOverMaxLimit = true;
                        UiUtils.showToast(String.format("%s最大用量为%s%s", selectedUnit.getMedicine_name(), selectedUnit.getMax_weight(), selectedUnit.getUnit()));
                        notifyScrollToRecipeMedicine();
                        break;
                    }
                }

                if(!isOverMaxLimit){

                    // Over-limit units are not missing, not yet signed, and above the limit but
                    // not above the maximum. They are cloned, so edits in the dialog reach the
                    // real list only through bulk sign.
                    final List<MedicineSelectedUnit> medicineOverLimit = ConvertUtils.convertList(
                            ConvertUtils.filterList(medicineListData, (item, item2) -> {
                                final double dose = ConvertUtils.getDouble(item.getOriginalWeight());

                                return !(item.getIs_lack() == 1) && item.getDoctor_sign().isEmpty() && dose > item.getLimit_weight()  && dose <= ConvertUtils.getInt(item.getMax_weight());
                            }),
                        MedicineSelectedUnit::clone
                    );

                    if (medicineOverLimit.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_over_limit_medicines)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    LinearLayout v_keyboard_place = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place);

                                    safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(),
                                            v_keyboard_place,
                                            R.layout.layout_keyboard_containor,
                                            R.id.safeKeyboardLetter,
                                            llRootView,
                                            null
                                    );

                                    // When the keyboard reports this action code, it pre-hides and
                                    // the soft input closes.
                                    safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {

                                        if (primaryCode == 100861) {
                                            safeBulkSignKeyboard.keyboardPreHide();
                                            KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                        }

                                    });

                                    RecyclerView rvOverLimitMedicines = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                                    rvOverLimitMedicines.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                    final OverLimitBulkSignAdapter adapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, medicineOverLimit);
                                    adapter.setSafeKeyboard(safeBulkSignKeyboard);
                                    rvOverLimitMedicines.setAdapter(adapter);

                                    RecyclerView rvBulkWeight = (RecyclerView) safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                                    rvBulkWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.HORIZONTAL, false));

                                    // Preset weight chips write the tapped value into the unit
                                    // selected in the dialog.
                                    BaseQuickAdapter usualBulkWeightAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight,
                                            Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, String item) {
                                            TextView tv = (TextView) helper.itemView;
                                            tv.setText(item);

                                            helper.itemView.setOnClickListener((v) -> {
                                                dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                                safeBulkSignKeyboard.keyboardPreHide();

                                                medicineOverLimit.get(adapter.getSelectedItemPos()).updateMedicineDose(item);
                                                medicineOverLimit.get(adapter.getSelectedItemPos()).updateMedicineWeight();
                                                adapter.notifyDataSetChanged();
                                            });
                                        }
                                    };
                                    rvBulkWeight.setAdapter(usualBulkWeightAdapter);

                                    UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener((v -> {

                                        if (medicineOverLimit.size() == 0) {
                                            dialog.dismiss();
                                            return;
                                        }
                                        // Every edited dose must be above 0 and not above its
                                        // maximum before anything is copied back.
                                        for (MedicineSelectedUnit medicineSelectedUnit : medicineOverLimit) {
                                            double dose = ConvertUtils.getDouble(medicineSelectedUnit.getOriginalWeight());
                                            if (dose <= 0) {
                                                UiUtils.showToast(String.format("%s剂量必须大于0", medicineSelectedUnit.getMedicine_name()));
                                                return;
                                            }

                                            if (dose > ConvertUtils.getInt(medicineSelectedUnit.getMax_weight())) {
                                                UiUtils.showToast(String.format("%s超过最大剂量，请修改", medicineSelectedUnit.getMedicine_name()));
                                                return;
                                            }

                                        }

                                        // Copies doses back by medicine id; units still above the
                                        // limit are signed with the doctor's name. The doctor then
                                        // submits again, since the dialog does not continue the
                                        // submission.
                                        ConvertUtils.editList(medicineListData, medicineOverLimit, (item, item2) -> item.getMedicine_id() == item2.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                            @Override
                                            public void edit(List<MedicineSelectedUnit> list, List<MedicineSelectedUnit> sourceList, int replaceIndex, int sourceIndex) {
                                                if (ConvertUtils.getDouble(sourceList.get(sourceIndex).getOriginalWeight()) > sourceList.get(sourceIndex).getLimit_weight()) {
                                                    list.get(replaceIndex).setDoctor_sign(UserConfig.getUserName());
                                                }
                                                list.get(replaceIndex).updateMedicineDose(sourceList.get(sourceIndex).getOriginalDose());
                                                list.get(replaceIndex).updateMedicineWeight();
                                            }
                                        });
                                        medicineAdpt.notifyDataSetChanged();
                                        dialog.dismiss();
                                    }));


                                }).setDismissListener(() -> {
                            if (safeBulkSignKeyboard != null) {
                                safeBulkSignKeyboard.release();
                                safeBulkSignKeyboard = null;
                            }
                        })
                                .setDispatchTouchEvent(false)
                                .setDismissButton(R.id.tv_cancel)
                                .show(getChildFragmentManager(), getClass().getSimpleName());

                        notifyScrollToRecipeMedicine();
                    } else {
                        if(checkPermission){
                            checkRecipe(allData);
                        }else{
                            checkDoctorSign(allData);
                        }


                    }



                }
            } else if (checkResult == 0) {
                notifyScrollToDiagnosisInfo();
            } else if (checkResult == 1) {
                notifyScrollToRecipeMedicine();
            } else if (checkResult == 2) {
                notifyScrollToMedicalConditionInformation();
            }
        }
    }

    //提交处方校验，未通过时按校验规则提示修改
    private void checkRecipe(OnlineRecipeDetailsResp prescription) {
        if (hasAgainstMedicines()) return;
        if (hasRelativeMedicines()) return;
        PrescriptionBean prescriptionBean = prescription.getPrescription();
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(), prescriptionBean.getName(),
                modulePatientInfo.getRequestComplaint(), modulePatientInfo.getRequestDisease(), medicineListData.size(),
                selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getIntRecipeType(), medicamentVar.getDosageId(),
                ConvertUtils.toJson(RecipeCheckInfo.convertRecipeCheck(prescriptionBean.setPatient_name(modulePatientInfo.getRequestName()))),
                new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                    @Override
                    public void fail(CheckRecipeResp info) {
                        switch (info.getCheck_rule_code()) {
                            // Rule 1 lets the doctor edit the patient name and runs the whole
                            // check again with it.
                            case 1://姓名校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_name)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true, R.id.tv_patient_name)
                                        .customEvent((dlg, dialog) -> {
                                            EditText etPatientName = UiUtils.getView(EditText.class, dialog, R.id.tv_patient_name);
                                            etPatientName.setText(prescriptionBean.getName());
                                            etPatientName.setSelection(etPatientName.length());

                                            View msdvConfirm = dialog.findViewById(R.id.tv_check_name_confirm);
                                            msdvConfirm.setOnClickListener(v -> {
                                                dlg.dismiss();
                                                prescriptionBean.setName(ConvertUtils.getString(etPatientName));
                                                checkRecipe(prescription);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_check_name_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                break;
                            // Rules 2 and 3 show the flagged words and can scroll to the complaint
                            // or disease field and open the keyboard there.
                            case 2://主诉校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((dlg, dialog) -> {
                                            TextView tvReviewMessage = UiUtils.getView(TextView.class, dialog, R.id.tv_review_message);
                                            tvReviewMessage.setText(info.getMessage());
                                            TextView tvDiagnosisResult = UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result);
                                            tvDiagnosisResult.setText(info.getSensitive_words());

                                            View msdvEditDiagnosisResult = dialog.findViewById(R.id.tv_edit_diagnosis_result);
                                            msdvEditDiagnosisResult.setOnClickListener(v -> {
                                                int[] myLocation = new int[2];
                                                int[] toLocation = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(myLocation);
                                                modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(toLocation);
                                                nslMedicamentPage.scrollBy(0, toLocation[1] - myLocation[1]);
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtPatientComplaint());
                                                dlg.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                notifyScrollToDiagnosisInfo();
                                break;
                            case 3://诊断校验
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((dlg, dialog) -> {
                                            TextView tvReviewMessage = UiUtils.getView(TextView.class, dialog, R.id.tv_review_message);
                                            tvReviewMessage.setText(info.getMessage());
                                            TextView tvDiagnosisResult = UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result);
                                            tvDiagnosisResult.setText(info.getSensitive_words());

                                            View msdvEditDiagnosisResult = dialog.findViewById(R.id.tv_edit_diagnosis_result);
                                            msdvEditDiagnosisResult.setOnClickListener(v -> {
                                                int[] myLocation = new int[2];
                                                int[] toLocation = new int[2];
                                                nslMedicamentPage.getLocationOnScreen(myLocation);
                                                modulePatientInfo.getLlDiseaseName().getLocationOnScreen(toLocation);
                                                nslMedicamentPage.scrollBy(0, toLocation[1] - myLocation[1]);
                                                KeyboardUtils.showSoftInput(modulePatientInfo.getEtDiseaseName());
                                                dlg.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        })
                                        .setDismissButton(new int[]{R.id.tv_cancel})
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                notifyScrollToDiagnosisInfo();
                                break;
                            case 4:
                                notifyScrollToRecipeMedicine();
                                break;

                            // Rule 5 lists errors when there are any, and only editing is offered;
                            // with warnings only, the doctor can also send anyway.
                            case 5:
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_group_review_recipe_result)
                                        .setOutsideClickable(true)

                                        .customEvent(dialog -> {
                                            CustomScrollView nslMessage = UiUtils.getView(CustomScrollView.class, dialog, R.id.sv_check_message);
                                            LinearLayout llMessage = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_check_message);

                                            LinearLayout llWarningPart = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_recipe_result_warning);
                                            TextView tvSendRecipeResultWarning = UiUtils.getView(TextView.class, dialog, R.id.tv_send_recipe_result_warning);
                                            TextView tvEditAiRecipeResult = UiUtils.getView(TextView.class, dialog, R.id.tv_edit_recipe_result);

                                            nslMessage.setMaxHeight(800);
                                            tvSendRecipeResultWarning.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    onCheckAiRecipeSuccess(prescription);
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                            List error = info.getError();
                                            List<CheckRecipeResp.ErrorDTO> warning = info.getWarning();

                                            boolean isOnlyShowRecipe = !CommonUtil.isEmpty(error);

                                            llWarningPart.setVisibility(isOnlyShowRecipe ? View.GONE : View.VISIBLE);
                                            tvEditAiRecipeResult.setVisibility(isOnlyShowRecipe ? View.VISIBLE : View.GONE);
                                            if (!isOnlyShowRecipe) {
                                                error = warning;
                                            }
                                            if (CommonUtil.isEmpty(error)) return;
                                            for (int i = 0; i < error.size(); i++) {
                                                CheckRecipeResp.ErrorDTO errorDTO = (CheckRecipeResp.ErrorDTO) error.get(i);
                                                TextView tvMessagePart = new TextView(mActivity);
                                                // Numbered lines, each ending in ";" except the
                                                // last, which ends in "." – for example "1. A;" then
                                                // "2. B.".
                                                tvMessagePart.setText(String.format("%s. %s%s", (i + 1), errorDTO.getTitle(),
                                                        (i == error.size() - 1) ? "." : ";"));
                                                tvMessagePart.setTextColor(getResources().getColor(R.color.cl_666666));
                                                tvMessagePart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                                tvMessagePart.setPadding(0, 0, 0, UiUtils.getDimens(R.dimen.dp_10));
                                                llMessage.addView(tvMessagePart);
                                            }

                                        })
                                        .setDismissButton(new int[]{R.id.iv_dialog_close, R.id.tv_edit_recipe_result, R.id.tv_edit_recipe_result_warning})
                                        .show(AICompoundMedicamentFragMultiRecipeNew.this.getChildFragmentManager(), this.getClass().getSimpleName());
                                notifyScrollToRecipeMedicine();
                                break;
                        }
                    }

                    @Override
                    public void success(CheckRecipeResp info) {
                       onCheckAiRecipeSuccess(prescription);
                    }
                }
        );
    }

    /**
     * Hands the checked recipe to the container through RxBus, with the current scroll offset and
     * address.
     */
    private void onCheckAiRecipeSuccess(OnlineRecipeDetailsResp prescription) {
        RxBus.get().post(new AiCompoundMedicamentEvent(
                "ai_compound_medicament_recipe_generate_proceed",
                recipeTypeInfo, recipeTypeList, nslMedicamentPage.getScrollY(), recipeAddress));
    }


    /**
     * Sub-account logins (a non-zero login target id) skip the signature step. Otherwise the
     * doctor's signature config is fetched. With no signature image the doctor is asked for
     * storage permission and shown a signing dialog. With an image, a required e-signature opens
     * its verification page, and otherwise the recipe check runs.
     */
    private void checkDoctorSign(OnlineRecipeDetailsResp prescription) {
        if (UserConfig.getLoginTargetId() != 0) {
            checkRecipe(prescription);
            return;
        }
        Req.get(mActivity, DoctorPresenter.class).getRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), info -> {
            RecipeDoctorSignResp.RecipeConfigBean recipeConfig = info.getRecipe_config();
            if (recipeConfig == null || TextUtils.isEmpty(recipeConfig.getDoctor_sign_img())) {
                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存签名图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", isAgree -> {
                    if (isAgree) {
                        RxPermissions rxPermission = new RxPermissions(mActivity);
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.layout_handwrite_sign)
                                        .setRelativeWidthDistance(true)
                                        .setOutsideClickable(true)
                                        .setBottomWindow(true)
                                        .customEvent(dialog -> {
                                            PaintView paintView = dialog.findViewById(R.id.paint_view);
                                            TextView tv_handwrite_sign_tips = dialog.findViewById(R.id.tv_handwrite_sign_tips);
                                            if (!TextUtils.isEmpty(UserConfig.getUserName())) {
                                                tv_handwrite_sign_tips.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));
                                            }
                                            DoctorPresenter doctorPresenter = new DoctorPresenter();
                                            View tv_save = dialog.findViewById(R.id.tv_save);
                                            // Saves the drawing to a file, uploads it, then stores
                                            // the uploaded paths as the signature; a save failure
                                            // closes the dialog with a toast.
                                            tv_save.setOnClickListener(v -> {
                                                LoadingDialog.show(mActivity);
                                                UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                    @Override
                                                    public void onFail(String msg) {
                                                        UiUtils.showToast(msg);
                                                        LoadingDialog.dismiss();
                                                        paintView.release();
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onSuccess(String paintImage) {
                                                        Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(paintImage), mActivity, (adds, paths, urls) -> {
                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), paths, response -> {
                                                                LoadingDialog.dismiss();
                                                                UiUtils.showToast("上传成功");
                                                                paintView.release();
                                                                dialog.dismiss();

                                                                // After upload, the e-signature page opens only when
                                                                // required and a URL is present.
                                                                if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1
                                                                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                }
                                                            });
                                                        });

                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_rewrite = dialog.findViewById(R.id.tv_rewrite);
                                            tv_rewrite.setOnClickListener(v -> {
                                                paintView.reset();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_take_photo = dialog.findViewById(R.id.tv_take_sign_photo);
                                            tv_take_photo.setOnClickListener(v -> {
                                                startNewAct(TakeSignPhotoAct.class);
                                                paintView.release();
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            View tv_landscape_sign = dialog.findViewById(R.id.tv_landscape_sign);
                                            // Landscape signing opens a full-screen drawing screen
                                            // and uploads the PNG path it returns.
                                            tv_landscape_sign.setOnClickListener(v -> {
                                                paintView.release();
                                                dialog.dismiss();
                                                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, PaintActivity.class)
                                                        .putExtra("crop", false).putExtra("format", "PNG").putExtra("userName", UserConfig.getUserName())).subscribe(result -> {
                                                    if (result.resultCode() == Activity.RESULT_OK) {
                                                        String paintImage = result.data().getStringExtra("path");
                                                        Req.uploadSelectedImages(doctorPresenter, Collections.singletonList(paintImage), mActivity, (adds, paths, urls) -> {
                                                            doctorPresenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), paths, response -> {
                                                                UiUtils.showToast("上传成功");

                                                                if (recipeConfig != null && recipeConfig.getIs_doctor_esign() == 1
                                                                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                                                                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                                                                }
                                                            });
                                                        });
                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                            dialog.setOnDismissListener(dialog1 -> doctorPresenter.detachView());
                                        })
                                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                            } else {
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                permissionPageUtils.jumpPermissionPage();
                            }
                        });
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                if (recipeConfig.getIs_doctor_esign() == 1
                        && !TextUtils.isEmpty(recipeConfig.getDoctor_esign_url())) {
                    TxFaceVerifyH5Act.openTxFaceVerifyH5Act(mActivity, recipeConfig.getDoctor_esign_url());
                } else {
                    checkRecipe(prescription);
                }
            }
        });
    }

    /**
     * Posts the AI recipe save request built from the snapshot, fields and patient module. When
     * the server reports notify 1, the similarity dialog opens with its message. Otherwise a
     * completion dialog shows and an RxBus event asks lists to refresh. A failed save shows the
     * server message.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp prescriptionBean, String similarReason){
        // Default revisit value, chosen the same way as in getAllData.
        String revisited = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        PrescriptionBean prescription = prescriptionBean.getPrescription();
        // Image paths are joined with commas, leaving out the add-photo placeholder item.
        String images = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (patientImage, o) -> !patientImage.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        String tongueCoatingAndFaceImages = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (patientImage, o) -> !patientImage.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(new ApiHashMap() {{
            put("v", 3);
            put("similar_reason", similarReason);//相似度校验原因
            put("session_id", UserConfig.getUserSessionId());
            put("visit_id", params.getVisit_id());
            put("ai_pre_id", prescription.getAi_pre_id());
            put("patient_id", prescription.getPatient_id());
            put("inquiry_id", medicamentVar.getInquiryId());//问诊id
            put("is_common", frequentMedName.isEmpty() ? 2 : 1);//是否常用方，1-是，2-否
            put("name", frequentMedName); //常用方名称
            put("complaint",MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(),medicamentVar.getRecipeType(), medicineListData, true));//根据requestComplaint获取加减药数据
            put("num", prescription.getNum());//药品服用总数量
            put("days", prescription.getDays());//总天数
            put("daily_num", prescription.getDaily_num());//一天几次
            put("daily_dose", prescription.getDaily_dose());//每次剂量
            put("take_time", selectedItem.getSelTakeTime());//服药时间
            put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));//服药方法
            put("notes", selectedItem.getSelDocNote());//医嘱
            // A user-set revisit day above 0 wins over the default; the week text uses the same
            // value with "天后" appended.
            put("revisited_at", revisitedAt <= 0 ? revisited : String.valueOf(revisitedAt));//复诊时间
            put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited));//复诊时间(描述)
            put("medicine", getMedicinesJson());//药品信息
            put("medicine_num", medicineListData.size());//不同药品种类数量
            put("medicine_weight", prescription.getTotal_weight());//总重量
            put("consultation_fee", selectedItem.getSelFee(fromChannel));//会诊费用
            put("is_merged", isMergeFee); //是否合并收费
            put("is_visible", isPreDtlsPatientReadable);//是否患者可见
            put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");//辅料
            put("patient_name", modulePatientInfo.getRequestName());//患者姓名
            put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));//性别
            put("age", modulePatientInfo.getFullAgeText());//年龄
            put("mobile", modulePatientInfo.getRequestMobile());//手机号
            put("turn_type", String.valueOf(medicamentVar.getTurnType()));//处方类型
            put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());//药房ID
            put("recipe_type", medicamentVar.getRecipeType());//处方类型
            put("dosage_form", medicamentVar.getDosageId());//剂型id
            put("recipe_version", 3);//处方版本号
            // Without a trace day, half the revisit days plus one is used; for example "14" gives
            // 8 and an empty value gives 1.
            put("traced_at", tracedAt == 0 ? String.valueOf((revisited.isEmpty() ? 0 : ConvertUtils.getInt(revisited)) / 2 + 1) : String.valueOf(tracedAt));//跟踪时间，未设置时取复诊时间的一半再加一天
            put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));//价格版本号
            put("doctor_service_money", getDoctorServiceMoneyForBizCalc());//医生服务费金额
            put("disease", modulePatientInfo.getRequestDisease());//主要疾病
            put("spec", medicamentVar.getSelDosageSpec());//剂型规格
            put("classical_recipe_id", classicalRecipeId);//经典配方ID
            put("daily_days", dailyDaysId);
            put("send_msg", 2);//是否推送
            put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");//药房备注
            put("take_mode",selectedItem.getSelTakeMode());//服药方式
            put("precision", 1);
            put("disease_desc", modulePatientInfo.getChiefComplaintContent());//主诉
            put("disease_img", images);//疾病图片
            put("area_id", mAreaId);
            put("buy_only_once", 1);
            put("account_check_review", 1);
            put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);//院代 替患者支付 1-是，2-否
            put("disease_course_id", diseaseCourseId);//疾病阶段
            put("from_channel_id", priceVersionResp.getFrom_channel_id());//患者来源渠道ID
            put("doctor_service_discount", getDoctorMoneyReduction());//医生优惠金额
            put("has_diabetes", hasDiabetes); //是否有糖尿病
            put("address", getRecipeAddressJson());//地址
            put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));//药品折扣率
            put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());//现病史
            put("tongue_img", tongueCoatingAndFaceImages);//舌苔和面部图片
            put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis());
            put("coated_tongue", modulePatientInfo.getTonguePictureContent());//舌苔
            put("allergy_history", modulePatientInfo.getAllergyHistoryContent());//过敏史
            put("medical_history", modulePatientInfo.getMedicalPastHistoryContent());//既往史
            put("family_history", modulePatientInfo.getFamilyHistoryContent());//家族史
            put("mlfo_history", TextUtils.equals("女", modulePatientInfo.getRequestSex()) ? modulePatientInfo.getBirthHistoryPregnancyContent() : "");//月经生育史，仅女性
        }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void success(SavePhotoRecipeResp data) {
                if (data.getIs_need_notify() == 1) {//需要提示相似度对比
                    showAiPrescriptionSimilarityVerificationDialog(data.getMessage());//显示开方相似度校验弹窗
                } else {
                    UiUtils.showToast(data.getMessage());
                    new CommonAlertDialog().setTitle("完成签字").setContent("已完成签字，治疗方案已发送给患者确认。")
                            .setCancel("取消").setConfirm("确定")
                            .setOutsideClickable(false)
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onCancelClick() {
                                }

                                @Override
                                public void onConfirmClick() {

                                }
                            })
                            .show(getChildFragmentManager(), "AiRecipeSendDialog");
                    RxBus.get().post(new BaseResponse("refreshAiRecipeList", "sendRecipe"));//签字后刷新
                }
            }

            @Override
            public void fail(SavePhotoRecipeResp failResp) {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_recipe_check_result)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            TextView tvCheckResult = UiUtils.getView(TextView.class, dialog, R.id.tv_check_result);
                            tvCheckResult.setText(failResp.getMessage());
                        })
                        .setDismissButton(new int[]{R.id.tv_modify_recipe})
                        .show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }
        });
    }

    /**
     * Submits with an empty similarity reason, as on a first attempt.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp prescriptionBean){
        onSaveAiRecipe(prescriptionBean, "");
    }

    /**
     * Saves the current state as an AI recipe draft under draftId; without the argument layout
     * nothing is saved. Success only shows the server message.
     */
    public void saveAiRecipeDraft() {
        if (medicamentComponent == null) {
            return;
        }
        OnlineRecipeDetailsResp allData = getAllData();
        CaseInfo caseInfo = allData.getCaseInfo();
        PrescriptionBean prescription = allData.getPrescription();
        String revisitDay = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(
                (medicamentVar.getIntRecipeType() >= 4
                        && medicamentVar.getIntRecipeType() <= 6) ?
                        medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        String images1Str = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (diseaseImgBean, index) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        String images2Str = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (diseaseImgBean, index) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);

        Req.get(mActivity, RecipeDraftPresenter.class)
                .saveAiRecipeDraft(new ApiHashMap() {
                    {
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
                        put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(
                                selectedItem.getSelTakeMethod(), ",")));
                        put("notes", selectedItem.getSelDocNote());
                        put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitDay);
                        put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitDay));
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
                        // Same trace default as the final save: half the revisit days plus one.
                        put("traced_at", String.valueOf(tracedAt == 0 ? (revisitDay.isEmpty() ? 0 : ConvertUtils.getInt(revisitDay)) / 2 + 1 : tracedAt));//跟踪时间，默认为开单复诊时间的1/2 + 1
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
                        put("disease_img", images1Str);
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
                        put("tongue_img", images2Str);
                        put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis());
                    }
                }, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                    @Override
                    public void success(SavePhotoRecipeResp data) {
                        UiUtils.showToast(data.getMessage());
                    }

                    @Override
                    public void fail(SavePhotoRecipeResp incomingResp) {
                    }
                });
    }

    //预览（多方支持）
    private void onPreview(OnlineRecipeDetailsResp result) {
        PrescriptionBean prescription = result.getPrescription();
        if (prescription.getIs_apply_represcription() == 2) {
            previewRecipe(result);
            return;
        }
        if (medicamentVar.getTurnType() != 0 && !reviewTurnTypeRecipe) {
            // Edit-again recipes use multi preview only with a collection id above 0; new recipes
            // follow the multi-recipe setting.
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(result);
            } else {
                if (medicamentVar.isEditAgain() && !medicamentVar.isOneOf(7, 8, 9, 10)) {
                    Req.get(mActivity, RecipePresenter.class)
                            .overLimit(mActivity, UserConfig.getUserSessionId(), prescription.getNum(),
                                    prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                    medicamentVar.getRecipeType(), medicamentVar.getDosageId(), data -> previewRecipe(result));
                } else if (medicamentVar.isEditAgain()) {
                    previewRecipe(result);
                } else if (medicamentVar.getTurnType() == 2) {
                    if (createSelfPurchaseRecipe) {
                        saveRecipe(null, result, prescription.getPatient_id());
                    } else {
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry -> {
                            if (ShareUtil.WECHAT.equals(entry)) {
                                saveRecipe(entry, result, prescription.getPatient_id());
                            } else if (ShareUtil.WX_WORK.equals(entry)) {
                                saveRecipe(entry, result, prescription.getPatient_id());
                            }
                        });
                    }
                } else if (medicamentVar.getTurnType() == 1) {
                    // Turn type 1 looks up patients by mobile. With matches the doctor picks one,
                    // or a new patient is created before saving; with none the recipe is saved
                    // under the target id.
                    final ChatPresenter presenter = Req.get(mActivity, ChatPresenter.class);
                    presenter.getPatientsByMobile(mActivity, UserConfig.getUserSessionId(), modulePatientInfo.getRequestMobile(),
                            patientsByMobileResp -> {
                                if (patientsByMobileResp.getPatients().size() > 0) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                            .setRelativeWidthDistance(true)
                                            .setBottomWindow(true)
                                            .setOutsideClickable(true)
                                            .customEvent(dialog -> {
                                                final List<PatientsByMobileResp.PatientsBean> patients = patientsByMobileResp.getPatientData();
                                                RecyclerView rvPatients = (RecyclerView) dialog.findViewById(R.id.rv_select_patient_to_send_recipe);
                                                rvPatients.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                rvPatients.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe,
                                                        patients) {
                                                    @Override
                                                    protected void convert(BaseViewHolder helper, PatientsByMobileResp.PatientsBean item) {
                                                        Glide.with(mActivity)
                                                                .load(item.isNewPatient() ? (Object) R.drawable.bg_daifuzhen : (Object) item.getAvatar())
                                                                .into((ImageView) helper.getView(R.id.iv_login_account_avatar));
                                                        helper.setText(R.id.tv_login_account_name, item.getName());
                                                        helper.setGone(R.id.tv_login_account_desc, !item.isNewPatient());
                                                        if (!item.isNewPatient()) {
                                                            helper.setText(R.id.tv_login_account_desc, String.format("%s %s", item.getSex(), item.getAge()));
                                                        }
                                                        helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ?
                                                                R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                        if (!item.isSelected()) {
                                                            helper.itemView.setOnClickListener(view -> {
                                                                for (PatientsByMobileResp.PatientsBean bean : patients) {
                                                                    bean.setSelected(false);
                                                                }
                                                                item.setSelected(true);
                                                                notifyDataSetChanged();
                                                            });
                                                        }
                                                    }
                                                });
                                                ChatPresenter chatPresenter = new ChatPresenter();
                                                dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                    // Only the first selected patient is used; the toast
                                                    // shows only when none of them is selected.
                                                    for (int i = 0; i < patients.size(); i++) {
                                                        PatientsByMobileResp.PatientsBean bean = patients.get(i);
                                                        if (bean.isSelected()) {
                                                            if (bean.isNewPatient()) {//新建患者
                                                                chatPresenter.createPatient(UserConfig.getUserSessionId(),
                                                                        patientsByMobileResp.getUser_id(), modulePatientInfo.getRequestName(),
                                                                        GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()), modulePatientInfo.getFullAgeText(),
                                                                        resp -> {
                                                                            saveRecipe(null, result, resp.getPatient_id());
                                                                            dialog.dismiss();
                                                                        });
                                                            } else {//已经存在的患者
                                                                saveRecipe(null, result, bean.getId());
                                                                dialog.dismiss();
                                                            }
                                                            break;
                                                        } else if (i == patients.size() - 1) {
                                                            UiUtils.showToast("请选择需要发送的患者");
                                                        }
                                                    }
                                                });
                                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        chatPresenter.detachView();
                                                    }
                                                });
                                            }).show(getChildFragmentManager(), getClass().getSimpleName());
                                } else {
                                    saveRecipe(null, result, medicamentVar.getTargetId());
                                }
                            });
                }
            }
        } else {
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(result);
            } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                previewRecipe(result);
            } else {
                Req.get(mActivity, RecipePresenter.class)
                        .overLimit(mActivity, UserConfig.getUserSessionId(), prescription.getNum(),
                                prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                medicamentVar.getRecipeType(), medicamentVar.getDosageId(), data -> previewRecipe(result));
            }
        }
    }

    // 更新选择的转方电话号码
    private void updateMobile(String mobile) {
        List<OnlineRecipeDetailsResp> recipes = PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes();
        ConvertUtils.convertList(recipes, r -> {
            r.getPrescription().setMobile(mobile);
            return r;
        });
    }

    /**
     * Adds this recipe to the stored preview set and opens the preview screen. For turn type 1,
     * stored and new recipes are first reduced to one per mobile; two or more distinct mobiles
     * make the doctor choose or type one, and the method returns without opening the preview.
     */
    private void previewMultipleRecipe(final OnlineRecipeDetailsResp calculatedResult) {
        if (calculatedResult.getPrescription().getTurn_type() == 1) {
            List<OnlineRecipeDetailsResp> recipes = new ArrayList<>();
            recipes.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            recipes.add(calculatedResult);
            //处方去重
            recipes = ConvertUtils.deduplication(recipes, (r1, r2) -> r1.getPrescription().getMobile().equals(r2.getPrescription().getMobile()));
            List<String> mobileList = ConvertUtils.convertList(recipes, r -> r.getPrescription().getMobile());
            if (mobileList.size() > 1) { // 转方场景下，多张处方中有多个电话号码时才需要选择转方电话号码 否则复用原有流程
                final String[] selectedMobile = new String[]{""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (mobileList.size() > 0) {
                                RecyclerView mobileListView = dialog.findViewById(R.id.rv_turn_type_mobile);
                                mobileListView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                mobileListView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, mobileList) {

                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(selectedMobile[0]));
                                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                        helper.itemView.setOnClickListener(v -> {
                                            selectedMobile[0] = item;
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
                                            .setShowKeyboard(true, R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText et = UiUtils.getView(EditText.class, dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).
                                                            setOnClickListener((v) -> {
                                                                // An empty or badly formatted mobile keeps the
                                                                // dialog open with a toast.
                                                                String mobile = ConvertUtils.getString(et);
                                                                if (TextUtils.isEmpty(mobile)) {
                                                                    UiUtils.showToast("请填写转方电话号码");
                                                                } else {
                                                                    boolean isTurn = ConvertUtils.checkPhoneNumber(mobile);
                                                                    if (!isTurn) {
                                                                        ToastUtil.showToast("电话号码格式不正确");
                                                                    } else {
                                                                        updateMobile(mobile);
                                                                        dialog.dismiss();
                                                                    }
                                                                }
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });

                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    if (TextUtils.isEmpty(selectedMobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(selectedMobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        })
                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                return;
            }
        }
        // Uses the address kept by the preview manager. Existing preview and editor screens are
        // closed before a new preview starts with the collection, self-purchase, draft and review
        // flags.
        calculatedResult.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(calculatedResult, previewId);
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            // Types outside 7 to 10 pass the server over-limit check before the preview opens.
            Req.get(mActivity, RecipePresenter.class).overLimit(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    calculatedResult.getPrescription().getNum(),
                    calculatedResult.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getRecipeType(),
                    medicamentVar.getDosageId(),
                    response -> {
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(calculatedResult, previewId);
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
     * Opens the single-recipe preview with the trace day, area and the collection, draft and
     * self-purchase flags.
     */
    private void previewRecipe(OnlineRecipeDetailsResp checkResult) {
        //处方预览
        ShowNormalPre.startAction(mActivity, checkResult, medicamentVar.isEditAgain(),
                0,
                3, checkResult.getPrescription().getTraced_at(),
                isSubAccountRecipe,
                mAreaId,
                false,
                collectionId,
                fromDraftBox,
                createSelfPurchaseRecipe
        );
    }

    /**
     * Saves a turn-type recipe for the given patient. Edit-again recipes use the review save with
     * the restored id; others use the normal save. The fast-click guard ignores a repeat tap on
     * the same button id.
     */
    private void saveRecipe(ShareUtil.ShareEntry target, OnlineRecipeDetailsResp previewRecipes, String patientId) {
        int id = reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament;
        if (FastClickUtil.isFastClick(id)) {
            return;
        }

        boolean isTcmClass = medicamentVar.isOneOf(7, 8, 9, 10);
        final String defaultRevisitedAt = isTcmClass ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> rc = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_recipe_check_result).setOutsideClickable(true).customEvent(dialog -> {
                    UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(savePhotoRecipeResp.getMessage());
                }).setDismissButton(new int[]{R.id.tv_modify_recipe}).show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }

            @Override
            public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                // A successful save clears local caches, reports analytics and deletes the draft
                // for turn-type recipes.
                FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                sensorsData();
                if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                    Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, response -> {
                    });
                }
                medicamentVar.setCommitPreResult(savePhotoRecipeResp);
                // send_msg 1 moves on: self purchase opens the purchase screen, turn type 2 shares
                // first, and others open the result screen for main or sub accounts.
                if (savePhotoRecipeResp.getSend_msg() == 1) {
                    if (medicamentVar.getTurnType() != 2) {
                        ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                    }
                    SavePhotoRecipeResp.ShareBean shares = medicamentVar.getCommitPreResult().getShare();
                    if (createSelfPurchaseRecipe) {
                        Bundle bundle = new Bundle();
                        bundle.putString("recipeId", String.valueOf(savePhotoRecipeResp.getId()));
                        bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                        bundle.putInt("turnType", medicamentVar.getTurnType());
                        bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                        startNewAct(SingleRecipePurchaseAct.class, bundle);
                        finishPage(false);
                    } else {
                        if (medicamentVar.getTurnType() == 2) {
                            ShareUtil.startShare(ShareUtil.getUMShare(target, shares, mActivity), target.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean soc2wechat) {
                                    medicamentVar.setShared(soc2wechat);
                                    if (!soc2wechat) {
                                        ToastUtil.showToast("分享取消");
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA platform, boolean result) {
                                    // The result screen opens only after a confirmed share; a
                                    // cancelled share only shows a toast.
                                    if (result) {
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
                                }
                            });

                        } else {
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
                    }
                } else {
                    UiUtils.showToast(savePhotoRecipeResp.getMessage());
                    //评审再编辑不要跳转
                    if (!medicamentVar.isEditAgain()) {
                        startNewAct(SubAccountForwardRecipeResultAct.class);
                    }
                    finishPage(false);
                }
            }
        };

        PrescriptionBean prescriptionBean = previewRecipes.getPrescription();
        String disease_img = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(),
                (diseaseImgBean, i) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        String tongue_img = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(),
                (diseaseImgBean, i) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        if (medicamentVar.isEditAgain()) {
            Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescriptionBean.getNum());
                    put("days", prescriptionBean.getDays());
                    put("daily_num", prescriptionBean.getDaily_num());
                    put("daily_dose", prescriptionBean.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescriptionBean.getTotal_weight());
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
                    put("id", restoreRecipeId);
                    put("traced_at", String.valueOf(tracedAt == 0 ? (defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", disease_img);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongue_img);
                }
            }, rc);
        } else {
            Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescriptionBean.getNum());
                    put("days", prescriptionBean.getDays());
                    put("daily_num", prescriptionBean.getDaily_num());
                    put("daily_dose", prescriptionBean.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescriptionBean.getTotal_weight());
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
                    put("traced_at", String.valueOf(tracedAt == 0 ? (defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1 : tracedAt));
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
                    put("disease_img", disease_img);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    put("pay_agent", createSelfPurchaseRecipe? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduction());
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongue_img);
                }
            }, rc);
        }
    }
    /**
     * Finds medicine pairs that need a relation signature. Choice 1 signs both sides with the
     * doctor's name, -1 reopens the medicine picker, and other choices change nothing. Returns
     * true whenever pairs exist, so checkRecipe stops and the doctor submits again.
     */
    private boolean hasRelativeMedicines() {
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> pairs = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, pairs, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(pairs, medicinePair -> {
                            medicinePair.getKey().setRelative_medicine_sign(UserConfig.getUserName());
                            medicinePair.getValue().setRelative_medicine_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                }
            });
            return true;
        } else {
            return false;
        }

    }

    /**
     * Same flow for medicine pairs that conflict, except choice 1 writes the doctor's name into
     * doctor_sign.
     */
    private boolean hasAgainstMedicines() {
        List<MedicineCheckingUtil.MedicineItem<MedicineAttrV2, MedicineAttrV2>> pairs = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);

        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity, pairs, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(pairs, medicinePair -> {
                            medicinePair.getKey().setDoctor_sign(UserConfig.getUserName());
                            medicinePair.getValue().setDoctor_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * 写方地址json
     */
    public String getRecipeAddressJson() {
        return recipeAddress != null && recipeAddress.getIdX() > 0 ? ConvertUtils.toJson(recipeAddress) : "";
    }

    /**
     * Stores diet choices and shows them comma-joined without empty entries; an empty result shows
     * the placeholder and unchecks the row.
     */
    private void setDrugDiet(List<String> methods) {
        selectedItem.setSelTakeMethod(methods);
        try {
            String join = ConvertUtils.join(",", methods, it -> !it.isEmpty(), it -> it);
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(join));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(join) ? "填写忌口禁忌" : join);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the note in the selection cache and updates its row.
     */
    private void setDocNoteAndText(String content) {
        selectedItem.setSelDocNote(content);
        setDocNoteText(content);
    }

    /**
     * Stores content as the note and shows that same content.
     */
    private void setDocNoteAndText(String content, String docNote) {
        selectedItem.setSelDocNote(content);
        setDocNoteText(content);
    }

    /**
     * A non-empty note checks the row and shows the note; an empty one shows the placeholder.
     */
    private void setDocNoteText(String content) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(content));
            tvDoctorNotes.setText(TextUtils.isEmpty(content) ? "填写医生嘱咐" : content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checked state marks a real remark; only checked remarks are sent with requests.
     */
    private void setPharmacyRemark(String remark) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(remark));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(remark) ? "填写药房备注，患者不可见" : remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-prescription requests are always visible (1); a server value of 3 becomes 2, and other
     * values are kept.
     */
    private void setVisibleChecked(int visible) {
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        } else {
            isPreDtlsPatientReadable = visible == 3 ? 2 : visible;
        }
    }

    private void setRecipePurchaseNumChecked(boolean isOnce) {
        selectedPurchaseNum = isOnce ? 1 : 2;
    }

    /**
     * Sets the consultation fee for a picker position. Re-prescription requests always use "0". A
     * fee disabled for the price version forces position 0. The last position uses tipStr as a
     * custom fee, position 0 gives "0", and any other position gives the fee id at that index.
     * Totals are recomputed afterwards.
     */
    private void displaySelectedTip(int position, String tipStr) {
        if (isClinicRecipeApply()) {
            String fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        } else {
            if (defaultFee != null) {
                position = (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) ? 0 : position;
            }
            boolean even = medicamentVar.getFeeLimit() == 1;
            //处理处方费显示
            selectedItem.setSelFeePos(position);
            boolean isEvenFee = position == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), even).size() - 1;
            selectedItem.setSelFee(isEvenFee ? tipStr : position > 0 ? FeeUtil.getFeeIds(medicamentVar.getEnableFee(), even).get(position) : "0");
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        updateDiscountAndTotalAmount();
    }

    /**
     * True when the restored recipe is a re-prescription request (flag above 0).
     */
    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription() > 0;
    }

    /**
     * Fee picker; re-prescription requests cannot change the fee. The initial position is the
     * value matching the current fee, with "免费" read as "0", and otherwise the last item. With a
     * fee limit, the last item opens a custom amount input.
     */
    private void showFeeSelector() {
        //如果续方，不让选处方费
        if (isClinicRecipeApply()) {
            return;
        }
        List<RecipeOptionsResp.FeeBean> feeList = medicamentVar.getEnableFee();
        if (feeList != null && feeList.size() > 0) {
            boolean hasUpperFee = medicamentVar.getFeeLimit() == 1;
            List<String> feeListmin = FeeUtil.getFeeValues(feeList, hasUpperFee);

            //储存上一次选择的结果
            int gratis = ConvertUtils.contains(feeListmin, selectedItem.getSelFee(fromChannel), (i, win) -> ("免费".equals(i) ? "0" : i).equals(win));


            feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity, feeListmin,
                    (position, options2, options3) -> {
                        if (medicamentVar.getFeeLimit() == 1 && position == feeListmin.size() - 1) {
                            customExtraFee = new CustomExtraFee()
                                    .setHintText(medicamentVar.getUpFee())
                                    .setOnOptionsClickLitener(fee -> {
                                        displaySelectedTip(position, fee);
                                        customExtraFee.dismiss();
                                        feeOptionsPkv.dismiss();
                                    });
                            customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                        } else {
                            displaySelectedTip(position, "");
                            feeOptionsPkv.dismiss();
                        }
                    }, R.layout.pv_custom_options, v -> {
                        ((TextView) v.findViewById(R.id.tv_extra_fee_intro)).setVisibility(View.VISIBLE);
                        ((LinearLayout) v.findViewById(R.id.ll_put_extra_in_precost)).setVisibility(View.GONE);
                        Switch mergeTip = (Switch) v.findViewById(R.id.sw_merge_to_recipe_bill);
                        mergeTip.setChecked(medicamentVar.isMergeTip());
                        v.findViewById(R.id.tv_finish).setOnClickListener(it -> {
                            //保存
                            medicamentVar.setMergeTip(mergeTip.isChecked());
                            feeOptionsPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(it);
                        });
                    }, gratis == -1 ? feeListmin.size() - 1 : gratis);
        }
    }

    /**
     * Weight picker for an accessory. It either updates the weight at updatePos or adds a new
     * accessory, then refreshes the list. The last chosen position is remembered and starts the
     * next picker there.
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean bean, List<String> doseUnit, boolean isUpdate, int updatePos) {
        //生成辅料用量选择器
        accessoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity, doseUnit, (options1, option2, options3) -> {
            accessoriesWeightPkv.dismiss();
            //选中位置记录
            selectedItem.setSelAcWeightPos(options1);
            //选择了用量
            String amount = doseUnit.get(options1);
            if (isUpdate) {//更新
                accessoriesList.get(updatePos).setDose(amount);
            } else {
                accessoriesList.add(new IngredientsBean(bean.getName(), amount, bean.getId(), bean.getType()));
            }
            accessoriesAdapter.notifyDataSetChanged();
        }, R.layout.pv_choose_accessories_weight, v -> {
            ((TextView) v.findViewById(R.id.tv_add_accessories)).setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", bean.getName())));
            v.findViewById(R.id.rl_confirm_accessories_weight).setOnClickListener(it -> {
                //选完成
                accessoriesWeightPkv.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            });
        }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }

    /**
     * Medicine JSON for requests, from the current list.
     */
    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Serializes the medicine object of each unit, in list order.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicineListData) {
        List medicineList = new ArrayList<>();
        for (MedicineSelectedUnit unit :
                medicineListData) {
            medicineList.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineList);
    }

    /**
     * Stores the take time and shows it, or the placeholder when empty.
     */
    private void updateHowToTake(String takeTime) {
        selectedItem.setSelTakeTime(takeTime);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(takeTime));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(takeTime) ? "填写用药方法" : takeTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds take-mode chips for types 1, 2, 3, 5, 8 and 11 and checks the selected one; other
     * types clear the take mode. Choosing external use clears the take time and rebuilds the note
     * from note and diet.
     */
    private void updateTakeMode() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 8:
            case 11:
                RelativeLayout containerRl = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
                LinearLayout container = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
                container.removeAllViews();
                LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));

                List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
                if (takeModes == null) {
                    takeModes = new ArrayList<>();
                }
                containerRl.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
                if (takeModes.size() == 0) {
                    selectedItem.setSelTakeMode(0);
                    selectedItem.setSelTakeModeStr("");
                }
                for (int i = 0; i < takeModes.size(); i++) {
                    RecipeOptionsResp.TakeModeBean bean = takeModes.get(i);
                    AppCompatCheckedTextView ctv;
                    ctv = new AppCompatCheckedTextView(mActivity);
                    ctv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    ctv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                    ctv.setText(bean.getName());
                    ctv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                    ctv.setGravity(Gravity.CENTER);
                    ctv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                    ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    int selectedMode = selectedItem.getSelTakeMode();
                    if (i == medicamentVar.getSelectedTakeModeIndex(takeModes, selectedMode)) {
                        ctv.setChecked(true);
                        selectedItem.setSelTakeMode(bean.getId());
                        selectedItem.setSelTakeModeStr(bean.getName());
                    }
                    ctv.setOnClickListener(v -> {
                        if (!ctv.isChecked()) {
                            for (int j = 0; j < container.getChildCount(); j++) {
                                AppCompatCheckedTextView child = ((AppCompatCheckedTextView) container.getChildAt(j));
                                child.setChecked(false);
                            }
                            ctv.setChecked(true);
                            selectedItem.setSelTakeMode(bean.getId());
                            selectedItem.setSelTakeModeStr(bean.getName());
                            //添加外用的自动判断逻辑
                            if ("外用".equals(bean.getName())) {
                                updateHowToTake("");
                                String docNote = selectedItem.getSelDocNote();
                                List<String> takeMethod = selectedItem.getSelTakeMethod();
                                List<String> strings = Arrays.asList(docNote, ConvertUtils.join(",", takeMethod, it -> it));
                                setDocNoteAndText(docNote, ConvertUtils.join(",", strings, it -> !it.isEmpty(), it -> it));
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    container.addView(ctv, childParam);
                }
                break;
            default:
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
                break;
        }
    }

    /**
     * Wraps a prescription with a blank case info so restore code can treat it like server recipe
     * details.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean prescription) {
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                        .setInquiry_id(0)
                        .setIs_common(2)
                        .setCommonName("")
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(prescription);
    }

    /**
     * 上报开方结果统计
     */
    private void sensorsData() {
        Map<String, Object> infos = new HashMap<>();
        infos.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));//处方写法
        infos.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));//处方模式（新入口、快速开方模式）
        infos.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");//开方方式（本人、助理）
        infos.put("is_recipe_manner", false);//是否续方（是、否）
        try {
            infos.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())}));//处方类别（中成药、饮片）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            infos.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())}));//处方剂型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_out_time = System.currentTimeMillis();
        infos.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));//开始写处方时间
        infos.put("recipe_send_time", TimeUtil.getyMdHms(recipe_out_time));//结束写处方时间
        long duration = recipe_out_time - recipe_in_time;//写方耗时
        duration = Math.max(0, duration);
        try {
            infos.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineListData.size())}));//处方药材数量（AI开方结果选择的数量）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        infos.put("recipe_amount", "1");
        infos.put("recipe_type2", "在线");//处方类型（在线、离线）
        infos.put("recipe_duration", duration / 1000);//写方耗时
        SensorsDataAPIs.track("ys_recipe_result", infos);
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");
            recipeTypeInfo = (AiRecipeTypeInfo) bundle.getSerializable("recipeTypeInfo");
            recipeTypeList = CommonUtil.formatList((List<AiRecipeTypeInfo>) bundle.getSerializable("recipeTypeList"));
            boolean isRestoreMedicineFromPreview = bundle.getBoolean("isRestoreMedicineFromPreview", false);
            PrescriptionBean recipe = null;
            try {
                recipe = (PrescriptionBean) DataHolder.getInstance().getData("intent_param_ai_recipe_details_" + recipeTypeInfo.getCreateLocalId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (recipe != null) {
                intent = getStartActionIntent(mActivity, false, 1, recipe.getRecipe_type(), recipe.getPatient_id(), recipe.getTurn_type(), true, 0, recipe.getDosage_form(), null, recipe.getUser_id());
                intent.putExtra("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
                onlineRecipeDetailsResp = convertToOnlineRecipeDetailsResp(recipe);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament_test_new;
    }

    /**
     * Returns 0 when no tab info was passed.
     */
    public long getCreateLocalId() {
        if (recipeTypeInfo != null) {
            return recipeTypeInfo.getCreateLocalId();
        }

        return 0;
    }

    /**
     * Replaces the tab list from the container and refreshes add and delete; before the tab strip
     * exists the adapter call throws and is caught.
     */
    public void notifyRecipeTypeList(List<AiRecipeTypeInfo> list) {
        try {
            recipeTypeList = CommonUtil.formatList(list);
            recipeTypeAdpt.setNewData(recipeTypeList);

            notifyRecipeCanAddOrDelete(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With isTi true, add shows while the recipe is reviewable and there are fewer than 5 tabs,
     * and delete while it is reviewable, there is more than one tab and it is not an AI recipe.
     * isTi false hides both.
     */
    public void notifyRecipeCanAddOrDelete(boolean isTi) {
        try {
            if (isTi) {
                boolean canAdd = isRecipeCanReview();

                llAddRecipe.setVisibility(canAdd && recipeTypeList.size() < 5 ? View.VISIBLE : View.GONE);
                tvDeleteRecipe.setVisibility(canAdd && recipeTypeList.size() > 1 && !isAiRecipe() ? View.VISIBLE : View.GONE);
            } else {
                llAddRecipe.setVisibility(View.GONE);
                tvDeleteRecipe.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 延时滚动
     */
    public void notifyScrollYDelay(int y) {
        if (y > 0) {
            try {
                if (nslMedicamentPage != null) {
                    nslMedicamentPage.post(() -> {
                        nslMedicamentPage.scrollTo(0, y);
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * @Desc: 滚动到诊疗信息
     */
    private void notifyScrollToDiagnosisInfo() {
        try {
            int[] scrollLocation = new int[2];
            int[] diagnosisLocation = new int[2];
            nslMedicamentPage.getLocationOnScreen(scrollLocation);
            modulePatientInfo.getLlDiagnosisInfo().getLocationOnScreen(diagnosisLocation);

            nslMedicamentPage.post(() -> {
                nslMedicamentPage.scrollBy(0, diagnosisLocation[1] - scrollLocation[1] - UiUtils.getDimens(R.dimen.dp_12));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 滚动到处方药品
     */
    public void notifyScrollToRecipeMedicine() {
        try {
            int[] scrollLocation = new int[2];
            int[] recipeLocation = new int[2];
            nslMedicamentPage.getLocationOnScreen(scrollLocation);
            rvRecipeTypeList.getLocationOnScreen(recipeLocation);

            nslMedicamentPage.post(() -> {
                nslMedicamentPage.scrollBy(0, recipeLocation[1] - scrollLocation[1] - UiUtils.getDimens(R.dimen.dp_12));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Desc: 滚动到病情信息
     */
    public void notifyScrollToMedicalConditionInformation() {
        try {
            nslMedicamentPage.post(() -> {
                nslMedicamentPage.scrollTo(0, 0);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 返回处方 recipe_in_time
     */
    public long getRecipeInTime() {
        return recipe_in_time;
    }

    public MedicamentComponent getMedicamentComponent() {
        return medicamentComponent;
    }

    /**
     * @return 处方配送信息
     */
    public PrescriptionBean.RecipeAddressBean getRecipeAddress() {
        return recipeAddress;
    }

    public AiRecipeTypeInfo getRecipeTypeInfo() {
        return recipeTypeInfo;
    }

    /**
     * True when the restored prescription has an AI recipe id above 0.
     */
    private boolean isAiRecipe() {
        if (onlineRecipeDetailsResp != null && onlineRecipeDetailsResp.getPrescription() != null && onlineRecipeDetailsResp.getPrescription().getAi_pre_id() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 设置配送信息
     */
    public void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddressBean, boolean isSend) {
        this.recipeAddressAdded = recipeAddressBean;
        if (isSend) {
            showAddress(recipeAddressBean);
        }
    }

    private void setDoctorMoneyReduction() {
    }

    /**
     * Releases the bulk sign keyboard if the dialog was still open when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (null != safeBulkSignKeyboard) {
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

}
