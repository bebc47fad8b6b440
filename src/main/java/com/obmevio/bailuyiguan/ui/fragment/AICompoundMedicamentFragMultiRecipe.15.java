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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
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

/**
 * Fragment that saves an AI compound recipe as a draft and decides, from the recipe's turn type
 * and flags, how a preview is shown or the recipe is sent.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment  {

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;


    private final CpdMedVar medicamentVar = new CpdMedVar();

    private MedicamentComponent medicamentComponent;

    private CpdMedVar.SelectedItemCache selectedItem;

    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    /**
     * An empty name marks the draft as not a frequent recipe; saveAiRecipeDraft sends is_common 2
     * for empty and 1 otherwise.
     */
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private ModulePatientInfoAi modulePatientInfo;
    private AiStartCompoundMedicamentParams params;
    private int isMergeFee = 2,
            isPreDtlsPatientReadable = 1,
            dailyDaysId = 1;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private int hasDiabetes = 2;
    private int mAreaId;
    private String globeMedDiscountRate;

    private int draftId;
    private int classicalRecipeId;
    private int diseaseCourseId;

    private boolean createSelfPurchaseRecipe;
    private int collectionId;
    private int tracedAt, revisitedAt;
    private boolean reviewTurnTypeRecipe;
    private PriceVersionResp priceVersionResp;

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
                    put("doctor_service_discount", getDoctorMoneyReduciton());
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
}
