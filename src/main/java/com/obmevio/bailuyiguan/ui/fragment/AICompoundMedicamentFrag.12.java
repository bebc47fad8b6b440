package com.obmevio.bailuyiguan.ui.fragment;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for compounding an AI-suggested recipe. It saves the recipe and routes it to preview or
 * to a patient.
 */
public class AICompoundMedicamentFrag extends BaseFragment {
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private ModulePatientInfoAi modulePatientInfo;
    private AiStartCompoundMedicamentParams params;
    private MedicamentComponent medicamentComponent;
    /**
     * These defaults are sent unchanged unless other code sets them: is_merged 2, is_visible 1,
     * has_diabetes 2 and daily_days 1.
     */
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;
    private boolean reviewTurnTypeRecipe;
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean createSelfPurchaseRecipe;
    private int classicalRecipeId;
    private int dailyDaysId = 1;
    private String globeMedDiscountRate;
    private int revisitedAt;
    private int tracedAt;
    private PriceVersionResp priceVersionResp;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int diseaseCourseId;
    private int hasDiabetes = 2;
    private int mAreaId;
    private int collectionId;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    /**
     * Sends the reviewed AI recipe with the current patient and option state. On success it marks
     * the recipe signed and tells other screens to reload the AI recipe list.
     */
    private void onSaveAiRecipe(OnlineRecipeDetailsResp resp) {
        // Fallback revisit value. It is "0" when medicamentVar.isOneOf(7, 8, 9, 10) holds. For
        // integer recipe types 4 to 6 it is the total days field. For every other type it is the
        // total dose field.
        String defaultRevisitedAt = medicamentVar.isOneOf(7, 8, 9, 10)
                ? "0"
                : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4
                && medicamentVar.getIntRecipeType() <= 6
                ? medicamentComponent.getEtTotalDays()
                : medicamentComponent.getEtTotalDose());
        // Ids and quantities such as num, days and weight come from the server response. Patient
        // details and options come from the screen state.
        PrescriptionBean prescription = resp.getPrescription();
        // Entries whose isAddPhoto() is true are dropped, so only real image paths are joined with
        // commas. Tongue images get the same treatment below.
        final String medicalRecordAndDiagnosticTestImagesStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        final String tongueCoatingAndFaceImagesStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (bean, o) -> !bean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(
                new ApiHashMap() {
                    {
                        put("session_id", UserConfig.getUserSessionId());
                        put("visit_id", params.getVisit_id());
                        put("ai_pre_id", prescription.getId());
                        put("patient_id", prescription.getPatient_id());
                        put("inquiry_id", medicamentVar.getInquiryId());
                        // is_common is 1 only when a frequent-recipe name has been entered,
                        // otherwise 2. The name itself is always sent.
                        put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                        put("name", frequentMedName);
                        put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                        put("num", prescription.getNum());
                        put("days", prescription.getDays());
                        put("daily_num", prescription.getDaily_num());
                        put("daily_dose", prescription.getDaily_dose());
                        put("take_time", selectedItem.getSelTakeTime());
                        // Selected take methods are joined with commas and the trailing comma is
                        // removed.
                        put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                        put("notes", selectedItem.getSelDocNote());
                        // A positive revisitedAt always wins over the derived default. A value of
                        // 0 or below means it was never set.
                        put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                        // Uses the same choice as revisited_at, with the suffix added. For example
                        // revisitedAt 14 gives "14天后", and a fallback of "0" gives "0天后".
                        put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : defaultRevisitedAt));
                        put("medicine", getMedicinesJson());
                        // The count comes from the local medicine list, not from the prescription.
                        put("medicine_num", medicineListData.size());
                        put("medicine_weight", prescription.getTotal_weight());
                        put("consultation_fee", selectedItem.getSelFee(fromChannel));
                        put("is_merged", isMergeFee);
                        put("is_visible", isPreDtlsPatientReadable);
                        // Ingredients are sent only for integer recipe type 6. Every other type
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
                        // The recipe_version, send_msg, precision, buy_only_once and
                        // account_check_review values below are fixed on every AI save.
                        put("recipe_version", 3);
                        // When tracedAt is 0 the trace day comes from defaultRevisitedAt: integer
                        // half plus one. For example "7" gives 7 / 2 + 1 = 4, "0" gives 1, and an
                        // empty string counts as 0, so it also gives 1.
                        put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2) + 1 : tracedAt));
                        put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                        put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                        put("disease", modulePatientInfo.getRequestDisease());
                        put("spec", medicamentVar.getSelDosageSpec());
                        put("classical_recipe_id", classicalRecipeId);
                        put("daily_days", dailyDaysId);
                        put("send_msg", 2);
                        // The remark text is sent only while the checkbox is checked. Otherwise it
                        // is an empty string.
                        put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                        put("take_mode", selectedItem.getSelTakeMode());
                        put("precision", 1);
                        put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                        put("disease_img", medicalRecordAndDiagnosticTestImagesStr);
                        put("area_id", mAreaId);
                        put("buy_only_once", 1);
                        put("account_check_review", 1);
                        // Self-purchase recipes send pay_agent 1, all others 2.
                        put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                        put("disease_course_id", diseaseCourseId);
                        put("from_channel_id", priceVersionResp.getFrom_channel_id());
                        put("doctor_service_discount", getDoctorMoneyReduciton());
                        put("has_diabetes", hasDiabetes);
                        put("address", getRecipeAddressJson());
                        put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                        put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                        put("tongue_img", tongueCoatingAndFaceImagesStr);
                        put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis());
                    }
                },
                new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {

                    // Shows the server's check message. The single button just dismisses, so the
                    // doctor can change the recipe and save again.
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

                    // Order on success: toast, lock the bottom button, set review status 2, show
                    // the notice, then post refreshAiRecipeList. The post does not wait for the
                    // dialog to be confirmed.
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

                                    // Both buttons only close the dialog. It is purely
                                    // informational.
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

    /**
     * Decides whether a finished recipe is previewed, checked for over-limit, or sent to a
     * patient, based on turn type, edit mode and multi-recipe state.
     */
    private void onPreview(OnlineRecipeDetailsResp resp) {
        PrescriptionBean prescription = resp.getPrescription();
        // An is_apply_represcription value of 2 goes straight to preview. It skips the turn-type,
        // multi-recipe and over-limit checks.
        if (prescription.getIs_apply_represcription() == 2) {
            previewRecipe(resp);
            return;
        }
        // Turn type 0, or a review-turned recipe, takes the preview-only path in the else branch.
        // Any other turn type sends the recipe to a patient.
        if (!(medicamentVar.getTurnType() == 0 || reviewTurnTypeRecipe)) {
            // This is the multi-recipe test, and it is used again below. When editing again it
            // depends only on collectionId > 0. Otherwise it depends on the global
            // UserConfig.isMultipleRecipe() flag.
            if (!(medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe())) {
                if (medicamentVar.isEditAgain()) {
                    // Types matched by isOneOf(7, 8, 9, 10) skip the over-limit check and preview
                    // directly. The same rule applies again in the preview-only branch.
                    if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                        previewRecipe(resp);
                    } else {
                        // The preview opens only from the over-limit callback, so the check always
                        // runs before preview for these types.
                        Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                                prescription.getNum(), prescription.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                medicamentVar.getRecipeType(), medicamentVar.getDosageId(), response -> {
                                    previewRecipe(resp);
                                });
                    }
                } else {
                    // Turn type 2 with self-purchase saves directly with no share target.
                    // Otherwise the doctor first picks WeChat or WX Work, and other panel entries
                    // are ignored.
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
                                    // Any patients found under the mobile number lets the doctor
                                    // pick one. With none found, the recipe is saved to
                                    // medicamentVar.getTargetId() instead.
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
                                                                    // The casts to Object make both branches one type,
                                                                    // so the drawable id and the avatar URL go through
                                                                    // the same Glide load call.
                                                                    Glide.with(mActivity).load(patientsBean.isNewPatient() ? (Object) R.drawable.bg_daifuzhen : (Object) patientsBean.getAvatar()).into((ImageView) baseViewHolder.getView(R.id.iv_login_account_avatar));
                                                                    baseViewHolder.setText(R.id.tv_login_account_name, patientsBean.getName());
                                                                    baseViewHolder.setGone(R.id.tv_login_account_desc, !patientsBean.isNewPatient());
                                                                    if (!patientsBean.isNewPatient()) {
                                                                        baseViewHolder.setText(R.id.tv_login_account_desc, String.format("%s %s", patientsBean.getSex(), patientsBean.getAge()));
                                                                    }
                                                                    baseViewHolder.itemView.setBackground(UiUtils.getDrawable(patientsBean.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                                    // The click listener is attached only to unselected
                                                                    // rows. It clears every flag before selecting this
                                                                    // one, so at most one patient stays selected.
                                                                    if (!patientsBean.isSelected()) {
                                                                        baseViewHolder.itemView.setOnClickListener(v -> {
                                                                            for (PatientsByMobileResp.PatientsBean item : patients) {
                                                                                item.setSelected(false);
                                                                            }
                                                                            patientsBean.setSelected(true);
                                                                            // Rebinds all rows so the selected and normal
                                                                            // backgrounds match the new flags.
                                                                            notifyDataSetChanged();
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                        });
                                                                    }
                                                                }
                                                            });
                                                    // This presenter belongs to the dialog alone and is
                                                    // detached when the dialog is dismissed.
                                                    final ChatPresenter chatPresenter = new ChatPresenter();
                                                    dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                        // Only the first selected patient is used, and the
                                                        // loop then breaks. The toast appears only when the
                                                        // last row is reached with nothing selected. If
                                                        // patients is empty, tapping does nothing.
                                                        for (int i = 0; i < patients.size(); i++) {
                                                            PatientsByMobileResp.PatientsBean patientsBean = patients.get(i);
                                                            if (patientsBean.isSelected()) {
                                                                // A new patient must be created first. The recipe is
                                                                // saved under the id that comes back, and the dialog
                                                                // closes only after creation succeeds.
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
}
