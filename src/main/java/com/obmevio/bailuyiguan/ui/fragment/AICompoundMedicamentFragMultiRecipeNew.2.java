package com.obmevio.bailuyiguan.ui.fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.util.RecipeConfig;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    private PrescriptionBean.RecipeAddressBean recipeAddressAdded;

    @BindView(R.id.rv_recipe_type_list)
    RecyclerView rvRecipeTypeList;

    @BindView(R.id.ll_add_recipe)
    LinearLayout llAddRecipe;

    @BindView(R.id.tv_delete_recipe)
    TextView tvDeleteRecipe;

    @BindView(R.id.cl_patient_address_name_mobile)
    ConstraintLayout clPatientAddressNameMobile;

    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;

    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;

    @BindView(R.id.tv_patient_name_mobile)
    TextView tvPatientNameMobile;

    @BindView(R.id.ll_set_address)
    LinearLayout llSetAddress;

    @BindView(R.id.tv_reset_address)
    TextView tvResetAddress;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private CpdMedVar.SelectedItemCache selectedItem;

    private NestedScrollView nslMedicamentPage;

    private int mAreaId;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private int initMedDiscountRecipeEnabled; // 是否开启优惠处方
    private int globeMedicineDiscountEnabled; // 优惠是否开启

    private String globeMedDiscountRate;// 优惠点数

    private boolean isFragmentActive = true;

    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private ModulePatientInfoAiNew modulePatientInfo;

    private BaseOptionsResp mOptions;

    private AiRecipeTypeInfo recipeTypeInfo;

    private List<AiRecipeTypeInfo> recipeTypeList = new java.util.ArrayList<>();

    private BaseQuickAdapter recipeTypeAdpt;

    /**
     * Builds the horizontal recipe tabs plus the add and delete actions. Each change is posted on
     * RxBus together with the whole list and the current address.
     */
    private void setRecipeTypeList() {
        rvRecipeTypeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recipeTypeAdpt = new BaseQuickAdapter<AiRecipeTypeInfo, BaseViewHolder>(R.layout.item_ai_recipe_type_choose, recipeTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, AiRecipeTypeInfo item) {
                helper.setText(R.id.tv_item_recipe_type_name, item.getRecipeTypeName());
                helper.setGone(R.id.iv_item_recipe_type_choose, item.isSelected());
                helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.shape_bg_white_radius_12_top_right : R.color.transparent);
            }
        };
        rvRecipeTypeList.setAdapter(recipeTypeAdpt);
        recipeTypeAdpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                AiRecipeTypeInfo item = recipeTypeList.get(position);
                // Clicking the tab that is already current does nothing, so no switch event is
                // posted for it.
                if (recipeTypeInfo.getCreateLocalId() == item.getCreateLocalId()) {
                    return;
                }
                // Selection is matched by createLocalId rather than position, and every entry is
                // rewritten so exactly one tab stays selected.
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
        // throttleFirst handles only the first click in each 1500 ms window and drops the rest, so
        // a double tap opens one picker.
        RxView.clicks(llAddRecipe).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            String traceId = medicamentVar.getTargetId();

            new UiBuilder().selectRecipeTypeByAiMuti(ActivityUtils.getTopActivity(), 1, 2, traceId, true, (dialogList, which, msg) -> {
                String checkRecipeType = ((RecipeTypeResp.RecipeTypesBean) dialogList.get(which)).getRecipe_type();

                // Only recipe types "1" to "11" are accepted; any other value shows a toast and
                // adds nothing.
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
                            // createLocalId is the current time in whole seconds, e.g.
                            // 1700000000123 ms gives 1700000000.
                            AiRecipeTypeInfo item = new AiRecipeTypeInfo(checkRecipeType, CommonUtil.titles2(ConvertUtils.getInt(checkRecipeType)), (int) (System.currentTimeMillis() / 1000L), typesBean.getDosage_form());
                            // All tabs are cleared before the new one is appended as selected, so
                            // the new recipe becomes the current tab at the end of the list.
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
            // The last remaining recipe cannot be deleted; the click is ignored without a message.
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
                                // The current recipe is removed and the last remaining one becomes
                                // selected. The delete event carries the removed item, not the new
                                // selection.
                                recipeTypeList.remove(recipeTypeInfo);
                                recipeTypeList.get(recipeTypeList.size() - 1).setSelected(true);
                                RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_recipe_delete", recipeTypeInfo, recipeTypeList, recipeAddress));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If anything above throws, the tab list is redrawn from
                                // recipeTypeList so the UI matches whatever state the list
                                // reached.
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
     * Applies the server options: global recipe settings, discounts, pharmacy, address, event and
     * keyboard listeners, then restores the saved content.
     */
    private void inflateBasicData(BaseOptionsResp data, boolean hasSaved) {
        UserConfig.setMultipleRecipe(data.getMulti_recipe_enabled() == 1);
        UserConfig.setMultipleRecipeNum(data.getMulti_recipe_num());
        RecipeConfig.setMedicine_min_weight(data.getMedicine_min_weight());
        mOptions = data;
        // 优惠入口
        OptionsResp.MedicineDiscountBean discountBean = data.getMedicine_discount();
        initMedDiscountRecipeEnabled = discountBean.getMed_discount_recipe_enabled();
        // Recipe types 7 to 10 force the discount flag to 2 and the rate to "1", ignoring the
        // server's discount settings.
        globeMedicineDiscountEnabled = medicamentVar.isOneOf(7, 8, 9, 10) ? 2 : initMedDiscountRecipeEnabled;
        globeMedDiscountRate = medicamentVar.isOneOf(7, 8, 9, 10) ? "1" : discountBean.getMed_discount_rate();
        List<String> takeTimes = mOptions.getTakeTime();
        RecipeOptionsResp.PharmacyBean pharmacyBean = mOptions.getPharmacy();
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));
        medicamentVar.setPatientInfo(mOptions.getPatient()).setTakeTime(takeTimes).setTakeModes(mOptions.getTakeMode()).setTakeMethod(mOptions.getTakeMethod()).setRevisitTime(mOptions.getRevisitedTime()).setEnableFee(mOptions.getFee()).setAcWeights(mOptions.getWeight()).setIngredients(mOptions.getIngredients()).setFeeLimit(mOptions.getFeeLimit()).setUpFee(mOptions.getUpFee()).setPharmacyBean(pharmacyBean).setDiscountBean(mOptions.getDiscount()).setPatientDocBean(mOptions.getPatientDoc()).setYieldDesc(mOptions.getYieldDesc()).setShowClassicalRecipeNav(mOptions.getShowClassicalRecipeNav()).setDailyDays(mOptions.getDailyDays()).setInit_dosage_form(mOptions.getInit_dosage_form());
        // With no usable pharmacy a blocking dialog is shown and closing it finishes the activity.
        // The early return also skips address setup, the event subscription and all listeners
        // below.
        if (medicamentVar.getPharmacyBean().getName() == null) {
            SimpleAlert.with()
                    .setTitle("药房不可用")
                    .setMsg("暂无药房可选，无法完成开方")
                    .setCancelable(false)
                    .setPositive("好的", dialog -> mActivity.finish())
                    .show(mActivity);

            return;
        }
        // The default FromChannelBean is kept when the server sends none, so later reads of
        // getFrom_channel_id() have an object to call.
        if (mOptions.getFrom_channel() != null) {
            fromChannel = mOptions.getFrom_channel();
        }
        OptionsResp.RecipeBean tempBean = mOptions.getRecipe();
        // A missing recipe yields an empty address, which showAddress treats as no address because
        // its id is not above 0.
        showAddress(CommonUtil.nonNullCall(tempBean, new PrescriptionBean.RecipeAddressBean(), OptionsResp.RecipeBean::getRecipe_address));
        tvResetAddress.setOnClickListener(v -> {
            showAddress(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(message -> {
            // Address events are ignored while the fragment is inactive and for recipe type 9,
            // whose address block is hidden.
            if (!isFragmentActive) return; // 检查是否活跃

            if (medicamentVar.isOneOf(9)) return;
            switch (message.getStatus()) {
                case "rcSelectNewDoctorAddress":
                case "rcSelectNewPatientAddress":
                    // A null payload keeps the previous address but still redraws it and
                    // re-queries the dosage form status.
                    if (message.getMessage_obj() != null)
                        recipeAddress = (PrescriptionBean.RecipeAddressBean) message.getMessage_obj();
                    // 当前地址
                    showAddress(recipeAddress);
                    // The dosage form status is re-queried with the new address's area id, or 0
                    // when there is no address. Only status "0" triggers a pharmacy reselection.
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
                // Scrolls so the field's top meets the scroll view's top: a field at y=820 under a
                // view at y=200 scrolls by 620.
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

        loadSolutionModule(false, 0);
        // When restoring from preview, usage, diet, doctor note and pharmacy remark are cleared
        // before restoreContent runs.
        if (medicamentVar.isRestoreMedicineFromPreview()) {
            updateHowToTake("");
            List<String> diet = new ArrayList<>();
            setDrugDiet(diet);
            setDocNoteAndText("");
            setPharmacyRemark("");
        }

        medicamentSetting(mOptions, true);
        restoreContent(mOptions, hasSaved);
        // The price calculation listener is attached one second later, after the restore calls
        // above have already run.
        UiUtils.postTaskDelay(this::addCalcultateListener, 1000);

        setRecipeTypeList();
        // When restoring from preview, the address shown at setup is replaced by
        // recipeAddressAdded.
        if (medicamentVar.isRestoreMedicineFromPreview()) showAddress(recipeAddressAdded);
    }

    /**
     * Shows the given address or the "set address" prompt, and rebinds both click targets to open
     * the picker.
     */
    private void showAddress(PrescriptionBean.RecipeAddressBean recipeAddress) {
        // An address whose id is 0 or less counts as no address, so hasAddress below is true
        // exactly when the stored address is non-null.
        if (recipeAddress != null && recipeAddress.getIdX() <= 0) recipeAddress = null;
        anyRecipeModeAddress = recipeAddress;
        rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);
        PrescriptionBean.RecipeAddressBean finalRecipeAddress = recipeAddress;
        this.recipeAddress = recipeAddress;
        Boolean hasAddress = CommonUtil.nonNullCall(finalRecipeAddress, false, it -> it.getIdX() > 0);
        llSetAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        clPatientAddressNameMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (hasAddress) {
            tvPatientAddress.setText(String.format("%s%s", recipeAddress.getRegion(), recipeAddress.getAddressX()));
            tvPatientNameMobile.setText(String.format("%s %s", recipeAddress.getConsignee(), recipeAddress.getMobileX()));
        }
        // Listeners are rebound on every call so they capture the current hasAddress. Both panels
        // open the same picker, preselecting the current id or 0.
        llSetAddress.setOnClickListener(v -> {
            // Clicks before the options have loaded are ignored.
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
     * Opens the address picker for the patient, or the doctor's own address picker when there is
     * no patient user id.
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

}
