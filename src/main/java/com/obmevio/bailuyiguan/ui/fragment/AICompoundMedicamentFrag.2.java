package com.obmevio.bailuyiguan.ui.fragment;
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
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * AI复诊开方
 */
public class AICompoundMedicamentFrag extends BaseFragment {
    private final CpdMedVar medicamentVar = new CpdMedVar();

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;

    @BindView(R.id.tv_recipe_desc)
    TextView tvRecipeDesc;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;

    @BindView(R.id.tv_refund)
    TextView tvRefund;

    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;

    private BaseOptionsResp mOptions;
    private CpdMedVar.SelectedItemCache selectedItem;
    private int matchMethod;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private int initMedDiscountRecipeEnabled;
    private int globeMedicineDiscountEnabled;
    private String globeMedDiscountRate;


    private boolean reviewTurnTypeRecipe;
    private PrescriptionBean.RecipeAddressBean recipeAddress; // 复诊选择来的处方收货地址
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;

    private int classicalRecipeId; // 经典处方ID
    private int skipSource;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private ModulePatientInfoAi modulePatientInfo;
    private int mAreaId;
    private int collectionId;

    private AiStartCompoundMedicamentParams params;

    private ImportInquiry2Recipe importInquiry2Recipe;


    /**
     * Applies a fetched options response to the page. Global recipe settings are written first,
     * then the shared CpdMedVar state, then the views and listeners. selectedItem must already be
     * set, or setSelPharmacy throws. If the options pharmacy has no name, the method stops early
     * and nothing after the alert is wired.
     */
    private void inflateBasicData(BaseOptionsResp options, boolean remainMedDiscountState) {
        UserConfig.setMultipleRecipe(options.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(options.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(options.getMedicine_min_weight());

        mOptions = options;
        OptionsResp.MedicineDiscountBean medicineDiscountBean = mOptions.getMedicine_discount();
        initMedDiscountRecipeEnabled = medicineDiscountBean.getMed_discount_recipe_enabled();
        // For recipe types 7, 8, 9 and 10 the discount state is forced to 2 and the rate to "1".
        // All other types take both values from the server's medicine_discount block.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : medicineDiscountBean.getMed_discount_rate();
        //服药日期
        List<String> take_time = mOptions.getTakeTime();

        RecipeOptionsResp.PharmacyBean recipeOptionsPharmacy = mOptions.getPharmacy();
        // The selected pharmacy is seeded from the options pharmacy. Later requests read its
        // pharmacy_id from selectedItem, not from medicamentVar.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(recipeOptionsPharmacy.getPharmacy_id(),
                recipeOptionsPharmacy.getName(), recipeOptionsPharmacy.getDosage_form(), recipeOptionsPharmacy.getDosage_form_specs()));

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
            // The dialog cannot be cancelled. Its only button closes the page, because a
            // prescription cannot be completed without a pharmacy.
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", dialog -> finishPage(false))
                    .show(mActivity);
            // Returning here skips the address module, both RxBus subscriptions, the button
            // listeners and restoreContent.
            return;
        }

        String make_recipe_desc = mOptions.getMake_recipe_desc();
        //当为空的时候不展示线上门诊节点
        llInternetHospitalDesc.setVisibility(TextUtils.isEmpty(make_recipe_desc) ? View.GONE : View.VISIBLE);
        // The register click listener is only attached when there is a description to show, so a
        // hidden node never gets a listener.
        if (!TextUtils.isEmpty(make_recipe_desc)) {
            tvInternetHospitalDesc.setText(make_recipe_desc);
            tvRegisterOnlineClinic.setOnClickListener(v -> {
                new AppBrowser().open(mActivity, HomeFrag.recordUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // A null from_channel keeps the current bean, which starts as an empty instance.
        // fromChannel.getFrom_channel_id() is called later without a null check.
        if (mOptions.getFrom_channel() != null) {
            this.fromChannel = mOptions.getFrom_channel();
        }
        if (fromChannel != null) {
            // Shown only when the channel id is above 0 and the description is non-empty. The text
            // is set either way.
            tvRecipeDesc.setVisibility(fromChannel.getFrom_channel_id() > 0 && !TextUtils.isEmpty(fromChannel.getRecipe_desc()) ? View.VISIBLE : View.GONE);
            tvRecipeDesc.setText(fromChannel.getRecipe_desc());
        }

        // This must be created before refreshTongueCoatingAndMedicalImages and the text listeners
        // below, because both read modulePatientInfo.
        modulePatientInfo = new ModulePatientInfoAi(mActivity, medicamentVar);
        modulePatientInfo.init(mActivity, mOptions, importInquiry2Recipe, skipSource);
        refreshTongueCoatingAndMedicalImages();
        // 初始化地址内容
        showAddress(CommonUtil.nonNullCall(mOptions.getRecipe(), new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));
        tvResetAddress.setOnClickListener(v -> {
            // Passing null clears the shown address and, when the module is visible, recipeAddress
            // too.
            showAddress(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both address pickers post the same event shape. A null payload re-shows the previous
        // recipeAddress. The dosage form status is then fetched again for the new address area,
        // which is 0 when there is no address. Only status "0" changes the pharmacy; any other
        // status is ignored here.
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
        // While the keyboard is up and text is non-empty, the page scrolls so the complaint row's
        // top meets the scroll view's top. Example: scroll view at y=200 and row at y=900 gives
        // scrollBy(0, 700).
        TextContentListener.addChangeListener(modulePatientInfo.getEtPatientComplaint(), (e, s) -> {
            if (TextUtils.isEmpty(s) || !UiUtils.isKeyboardShowing(ActivityUtils.getTopActivity())) return;
            int NestedScrollView[] = new int[2];
            int LinearLayout[] = new int[2];
            nslMedicamentPage.getLocationOnScreen(NestedScrollView);
            modulePatientInfo.getLlPatientComplaint().getLocationOnScreen(LinearLayout);
            nslMedicamentPage.scrollBy(0, LinearLayout[1] - NestedScrollView[1]);
        });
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
            // Only events flagged "ClassicRecipeAssistant" are handled. An empty complaint leaves
            // the existing text in place.
            if ("ClassicRecipeAssistant".equals(result.getFlag())) {
                classicalRecipeId = result.getClassical_recipe_id();
                SaveDoctorClassicRecipeOrderResp.RecipeBean recipe = result.getRecipe();
                // 主诉
                String complaint = recipe.getComplaint();
                if (complaint != null && !complaint.isEmpty()) {
                    modulePatientInfo.getEtPatientComplaint().setText(complaint);
                }
                // 方药(方案)
                medicineListData = recipe.getMedicine();
                // The pharmacy is captured before the request, so the callback updates the same
                // pharmacy even if the selection changes meanwhile.
                CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean = selectedItem.getSelPharmacy();
                Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                        UserConfig.getUserSessionId(),
                        medicamentVar.getRecipeType(),
                        pharmacyBean.getPharmacy_id(),
                        getMedicinesJson(),
                        matchMethod, 2, 2,
                        resp -> {
                            List medicineListDataResp = resp.getMedicine();
                            // Applied once with the raw response and again only after
                            // setResultOfChangePharmacy succeeds. A failure keeps the first
                            // update.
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

        loadSolutionModule(false, 0);

        String Notes = mOptions.getNotes();
        if (!TextUtils.isEmpty(Notes)) {
            setDocNoteAndText(Notes);
        }

        String pharmacyRemark = mOptions.getPharmacy_remark();
        if (!TextUtils.isEmpty(pharmacyRemark)) {
            setPharmacyRemark(pharmacyRemark);
        }

        medicamentSetting(mOptions, true);

        setTvReviewRecipeVisibility();
        tvRefund.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                showRefundDialog();
            }
        });
        tvCompleteMedicament.setOnClickListener(new OnClickListenerWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                // Cleared here so that generating from this button never counts as a review-turn
                // recipe.
                reviewTurnTypeRecipe = false;
                onGenerateRecipe();
            }
        });

        // Runs after every view and listener is set up, so restored values land on initialised
        // widgets.
        restoreContent(mOptions, remainMedDiscountState);
        // The calculate listener is attached only after a 1000 ms delay, not directly after
        // restoreContent.
        UiUtils.postTaskDelay(this::addCalcultateListener, 1000);
    }

    /**
     * An address with an id of 0 or less counts as none. anyRecipeModeAddress is always updated.
     * recipeAddress only changes when the module is visible.
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean address) {
        if (address != null && address.getIdX() <= 0) {
            address = null;//为0的假数据为空数据
        }
        anyRecipeModeAddress = address;
        // In edit-again mode the module shows only when collectionId is 0 or less. Otherwise it
        // shows only when multiple recipes are off.
        boolean show = medicamentVar.isEditAgain() ? this.collectionId <= 0 : !UserConfig.isMultipleRecipe(); // 从收藏处方跳过来的不用显示地址; 单处方
        rlModulePatientAddress.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        this.recipeAddress = address;
        boolean hasAddress = CommonUtil.nonNullCall(address, false, addr -> addr.getIdX() > 0);
        llSetAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (hasAddress) {
            tvPatientAddress.setText(String.format("%s%s", address.getRegion(), address.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", address.getConsignee(), address.getMobileX()));
        }
        // The listeners are re-attached on every call so that they capture the current hasAddress.
        // A missing address passes id 0.
        llSetAddress.setOnClickListener(v -> {
            // Before options load, a tap does nothing except tracking.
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
     * An empty userId opens the doctor address picker flagged for a self-purchase recipe.
     * Otherwise it opens that patient's address list. addressId is 0 when no address is shown.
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
     * Confirming rejects the order and refunds it through refundRecipe. Cancel only closes the
     * dialog.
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
     * Does nothing without params. A failed request, a null response or null data leaves the
     * patient module unchanged.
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
     * Does nothing without params. On success it shows the server message, disables the bottom
     * button and sets review status 3. A failure is silent.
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
     * Checks run in order: a plan must be chosen, then the permission check must pass. Recipe type
     * 9 saves directly without any pharmacy check.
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
                        // Status "0" means another pharmacy must be chosen, so nothing is saved on
                        // that path. Any other status saves immediately.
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
}
