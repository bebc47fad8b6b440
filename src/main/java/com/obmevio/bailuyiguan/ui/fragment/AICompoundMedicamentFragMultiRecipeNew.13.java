package com.obmevio.bailuyiguan.ui.fragment;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    /**
     * 配方变量
     */
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private AiStartCompoundMedicamentParams params;
    private int isMergeFee = 2;
    private MedicamentComponent medicamentComponent;
    private CpdMedVar.SelectedItemCache selectedItem;
    private PriceVersionResp priceVersionResp;// 价格版本
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private String globeMedDiscountRate;
    private int isPreDtlsPatientReadable = 1;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private ModulePatientInfoAiNew modulePatientInfo;
    private int tracedAt;
    private int hasDiabetes = 2;
    private String frequentMedName = "";
    private int draftId;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int dailyDaysId = 1;
    private int classicalRecipeId;
    private int collectionId;
    private boolean createSelfPurchaseRecipe;
    private int diseaseCourseId;
    private int mAreaId;
    private boolean reviewTurnTypeRecipe;
    private int revisitedAt;

    public void saveAiRecipeDraft() {
        // Nothing is saved, and no message is shown, until the medicament component exists,
        // because the revisit day below is read from it.
        if (medicamentComponent == null) {
            return;
        }
        OnlineRecipeDetailsResp allData = getAllData();
        CaseInfo caseInfo = allData.getCaseInfo();
        PrescriptionBean prescription = allData.getPrescription();
        // Recipe types 7 to 10 always send "0". Types 4 to 6 take the total days field and every
        // other type takes the total dose field. The 7 to 10 test runs first, so it wins over the
        // 4 to 6 range.
        String revisitDay = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(
                (medicamentVar.getIntRecipeType() >= 4
                        && medicamentVar.getIntRecipeType() <= 6) ?
                        medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        // Entries flagged as the add-photo placeholder are dropped, so only real image paths are
        // joined, comma separated. An empty list gives an empty string.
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
                        // The entry counts as common (1) only when a frequent-medicine name was
                        // given. The empty default gives 2, and the name is sent either way.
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
                        // An explicit revisitedAt above zero overrides the derived revisit day.
                        // Otherwise the derived string is sent, which may be "0".
                        put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitDay);
                        // Uses the same choice as revisited_at, so with revisitedAt 0 and type 8
                        // this reads "0天后".
                        put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitDay));
                        put("medicine", getMedicinesJson());
                        put("medicine_num", medicineListData.size());

                        put("medicine_weight", prescription.getTotal_weight());
                        put("consultation_fee", selectedItem.getSelFee(fromChannel));
                        put("is_merged", isMergeFee);
                        put("is_visible", isPreDtlsPatientReadable);
                        // Accessory ingredients are sent only for recipe type 6. Every other type
                        // sends an empty string.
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
                        // Integer division applies. A revisitDay of "14" gives 14/2+1 = 8 and "7"
                        // gives 3+1 = 4. An empty revisitDay, or the "0" used for types 7 to 10,
                        // gives 1. A non-zero tracedAt is sent as it is.
                        put("traced_at", String.valueOf(tracedAt == 0 ? (revisitDay.isEmpty() ? 0 : ConvertUtils.getInt(revisitDay)) / 2 + 1 : tracedAt));//跟踪时间，默认为开单复诊时间的1/2 + 1
                        put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                        put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                        put("disease", modulePatientInfo.getRequestDisease());
                        put("spec", medicamentVar.getSelDosageSpec());
                        put("classical_recipe_id", classicalRecipeId);
                        put("daily_days", dailyDaysId);
                        put("send_msg", 2);
                        // The remark text is sent only while the checkbox is checked.
                        put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                        put("take_mode", selectedItem.getSelTakeMode());
                        put("precision", 1);
                        put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                        put("disease_img", images1Str);
                        put("area_id", mAreaId);
                        put("buy_only_once", 1);
                        put("account_check_review", 1);
                        // Self-purchase recipes send 1, all others send 2.
                        put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                        put("disease_course_id", diseaseCourseId);
                        put("from_channel_id", priceVersionResp.getFrom_channel_id());
                        put("doctor_service_discount", getDoctorMoneyReduciton());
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
        // A prescription whose represcription flag is 2 is previewed directly and skips all send
        // and turn-type routing below.
        PrescriptionBean prescription = result.getPrescription();
        if (prescription.getIs_apply_represcription() == 2) {
            previewRecipe(result);
            return;
        }
        // A non-zero turn type sends the recipe to a patient unless it is a review of a turn-type
        // recipe. Zero, or a review, falls through to the plain preview path at the end.
        if (medicamentVar.getTurnType() != 0 && !reviewTurnTypeRecipe) {
            // In edit-again mode, multi-recipe preview depends only on collectionId > 0. Otherwise
            // it follows the user's multi-recipe setting.
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(result);
            } else {
                // Editing again for types other than 7 to 10 runs the over-limit check first. The
                // preview opens only from its callback.
                if (medicamentVar.isEditAgain() && !medicamentVar.isOneOf(7, 8, 9, 10)) {
                    Req.get(mActivity, RecipePresenter.class)
                            .overLimit(mActivity, UserConfig.getUserSessionId(), prescription.getNum(),
                                    prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                    medicamentVar.getRecipeType(), medicamentVar.getDosageId(), data -> previewRecipe(result));
                } else if (medicamentVar.isEditAgain()) {
                    previewRecipe(result);
                } else if (medicamentVar.getTurnType() == 2) {
                    // A self-purchase recipe is saved at once with no share target. Otherwise the
                    // user picks WeChat or WeCom and the chosen entry is passed to the save. Any
                    // other entry does nothing.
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
                    // Turn type 1 looks up patients by the entered mobile number. If none come
                    // back, the recipe is saved for the target id held in medicamentVar.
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
                                                        // The casts to Object let both ternary branches, a
                                                        // drawable id and an avatar value, go to the same
                                                        // load call. New patients always show the
                                                        // placeholder drawable.
                                                        Glide.with(mActivity)
                                                                .load(item.isNewPatient() ? (Object) R.drawable.bg_daifuzhen : (Object) item.getAvatar())
                                                                .into((ImageView) helper.getView(R.id.iv_login_account_avatar));
                                                        helper.setText(R.id.tv_login_account_name, item.getName());
                                                        // The sex and age line is hidden for new patients
                                                        // and filled in only for existing ones.
                                                        helper.setGone(R.id.tv_login_account_desc, !item.isNewPatient());
                                                        if (!item.isNewPatient()) {
                                                            helper.setText(R.id.tv_login_account_desc, String.format("%s %s", item.getSex(), item.getAge()));
                                                        }
                                                        helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ?
                                                                R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                        // Only unselected rows get a click handler. A click
                                                        // clears every selection and marks this row, so at
                                                        // most one patient is selected at a time.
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
                                                // This presenter serves only this dialog and is
                                                // detached when the dialog is dismissed.
                                                ChatPresenter chatPresenter = new ChatPresenter();
                                                dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                    // The first selected patient is used and the loop
                                                    // stops there. The prompt shows only when the last
                                                    // row is reached with nothing selected.
                                                    for (int i = 0; i < patients.size(); i++) {
                                                        PatientsByMobileResp.PatientsBean bean = patients.get(i);
                                                        if (bean.isSelected()) {
                                                            // A new patient is created first and the recipe is
                                                            // saved under the returned patient id. The dialog
                                                            // closes only after that callback.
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
            // Same multi-recipe rule as the send path. Types 7 to 10 preview without the
            // over-limit check, and all other types must pass it first.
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
}
