package com.obmevio.bailuyiguan.ui.fragment;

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
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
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
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonCustomAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one recipe in the AI compound-medicament flow. It fills the page from the options
 * response, tracks the chosen delivery address, and reports generate and save actions over RxBus.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private final CpdMedVar medicamentVar = new CpdMedVar();

    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.tv_recipe_desc)//处方类型描述
    TextView tvRecipeDesc;
    @BindView(R.id.ll_internet_hospital_desc)
    LinearLayout llInternetHospitalDesc;
    @BindView(R.id.tv_internet_hospital_desc)
    TextView tvInternetHospitalDesc;
    @BindView(R.id.tv_register_online_clinic)
    TextView tvRegisterOnlineClinic;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;
    @BindView(R.id.tv_save_edit_recipe)
    TextView tvSaveEditRecipe;
    @BindView(R.id.tv_del_and_recreate_recipe)
    TextView tvDelAndRecreateRecipe;

    @BindView(R.id.rl_module_patient_address)//模块患者收货地址RelativeLayout
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.ll_set_address)//设置默认地址LinearLayout
    LinearLayout llSetAddress;
    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;
    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;
    @BindView(R.id.tv_patient_address)//默认地址
    TextView tvPatientAddress;
    @BindView(R.id.tv_patient_name_mobile)//收货人和电话
    TextView tvPatientNameMobile;

    private CpdMedVar.SelectedItemCache selectedItem;

    private String globeMedDiscountRate;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private ImportInquiry2Recipe importInquiry2Recipe;

    private BaseOptionsResp mOptions;
    private int mAreaId;//所在地区编号
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private MedicamentComponent medicamentComponent;


    private int globeMedicineDiscountEnabled;
    private int classicalRecipeId;//经典处方id

    private ModulePatientInfoAi modulePatientInfo;
    private int initMedDiscountRecipeEnabled;

    private PrescriptionBean.RecipeAddressBean recipeAddress;//当前选择的收货地址
    private int matchMethod;
    private int skipSource;

    private String [] diagnosticInfo;//诊断信息
    //从预览返回时用于恢复收货地址信息
    private PrescriptionBean.RecipeAddressBean recipeAddressAdded;

    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();



    /**
     * Bus handlers return early while this is false.
     */
    private boolean isFragmentActive = true;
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
                medicineListData = classicalRecipe.getMedicine();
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
        UiUtils.postTaskDelay(this::addCalcultateListener,1000);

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
}
