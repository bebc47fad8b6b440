package com.obmevio.bailuyiguan.ui.activities.docpre;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AIRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import java.util.ArrayList;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {
    protected int doctorServiceMoney;
    @BindView(R.id.ctv_service_fee_content)
    TextView ctvServiceFeeContent;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.tv_recipe_desc)
    TextView tvRecipeDesc;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;
    @BindView(R.id.tv_review_recipe)
    TextView tvReviewRecipe;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;
    private ImportInquiry2Recipe importInquiry2Recipe;
    private int skipSource;
    private int mAreaId;
    private int matchMethod;
    private int initMedDiscountRecipeEnabled;
    private int globeMedicineDiscountEnabled;
    private String globeMedDiscountRate;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private BaseOptionsResp mOptions;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private boolean reviewTurnTypeRecipe;
    private ModulePatientInfo modulePatientInfo;
    private int doctorServiceMoneySetByUser;
    private boolean isManualUpdate;
    private int diseaseCourseId;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;

    /**
     * 选择经典处方的id
     */
    private int classicalRecipeId;
    private int collectionId;
    private boolean serviceMoneyEnabled = true;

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

                medicineListData = recipeBean.getMedicine();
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
        UiUtils.postTaskDelay(() -> addCalcultateListener(), 1000);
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
}
