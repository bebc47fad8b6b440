/*
 * Carries the detail of one online prescription, as a case record, a prescription and a recipe,
 * and turns it into a request body for saving. toSaveMultipleRecipeData copies prescription fields
 * into a SaveMultipleRecipeData and reads a few others from caseInfo. On the way it converts lists
 * to JSON or comma-joined paths and fixes recipe_version and send_msg.
 * toSaveMultipleRecipeDataFromAi builds on that result by adding the AI fields. The setters return
 * this, so all three parts can be set in one chain before either conversion is called.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMultipleRecipeData;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;

public class OnlineRecipeDetailsResp extends BaseResponse implements Serializable {

    private CaseInfo caseInfo;
    private PrescriptionBean prescription;
    /**
     * Held beside prescription but read by neither conversion method; both take all recipe values
     * from prescription.
     */
    private PrescriptionBean recipe;

    /**
     * Needs caseInfo, prescription and prescription.getPharmacy() all set, since each is
     * dereferenced without a null check and a null one throws NullPointerException. Inquiry_id,
     * is_common and name come from caseInfo; patient_id and every other value come from
     * prescription. Neither recipe_id nor ai_pre_id is set here.
     */
    public SaveMultipleRecipeData toSaveMultipleRecipeData(){

        // Several values are converted on the way. Medicine and ingredients become JSON, sex
        // becomes a code through GenderUtil, and six attachment fields are pulled from one
        // attachment list by UiUtils helpers. For disease_img and tongue_img, entries whose
        // isAddPhoto() is true are dropped before the paths are joined with commas. For example,
        // a.jpg, an add-photo entry and b.jpg give "a.jpg,b.jpg". Disease_video is joined without
        // that filter. Recipe_version 3 and send_msg 2 are fixed and do not depend on the loaded
        // data.
        return new SaveMultipleRecipeData()
                .setPatient_id(prescription.getPatient_id())
                .setInquiry_id(caseInfo.getInquiry_id())
                .setIs_common(caseInfo.getIs_common())
                .setName(caseInfo.getCommonName())
                .setComplaint(MedicineSelectedUnit.getComplaintData(prescription.getComplaint(), prescription.getRecipe_type(), prescription.getMedicine(), true))
                .setNum(prescription.getNum())
                .setDays(prescription.getDays())
                .setDaily_num(prescription.getDaily_num())
                .setDaily_dose(prescription.getDaily_dose())
                .setTake_time(prescription.getTake_time())
                .setTake_method(prescription.getTake_method())
                .setNotes(prescription.getNotes())
                .setRevisited_at(prescription.getRevisited_at())
                .setRevisited_week(prescription.getRevisited_week())
                .setMedicine(ConvertUtils.toJson(prescription.getMedicine()))
                .setMedicine_num(prescription.getMedicine_num())
                .setMedicine_weight(prescription.getMedicine_weight())
                .setConsultation_fee(prescription.getPharmacy().getConsultation_fee())
                .setIs_merged(prescription.getIs_merged())
                .setIs_visible(prescription.getIs_visible())
                .setIngredients(ConvertUtils.toJson(prescription.getIngredients()))
                .setPatient_name(prescription.getName())
                .setSex(GenderUtil.getCodeByGender(prescription.getSex()))
                .setAge(prescription.getAge())
                .setMobile(prescription.getMobile())
                .setTurn_type(prescription.getTurn_type())
                .setPharmacy_id(prescription.getPharmacy_id())
                .setRecipe_type(prescription.getRecipe_type())
                .setDosage_form(prescription.getDosage_form())
                .setRecipe_version(3)
                .setTraced_at(prescription.getTraced_at())
                .setPrice_version(prescription.getPrice_version())
                .setDoctor_service_money(prescription.getDoctor_service_money())
                .setDisease(prescription.getDisease())
                .setSpec(prescription.getSpec())
                .setClassical_recipe_id(prescription.getClassical_recipe_id())
                .setDaily_days(prescription.getDaily_days())
                .setSend_msg(2)
                .setPharmacy_remark(prescription.getPharmacy_remark())
                .setTake_mode(prescription.getTake_mode())
                .setDisease_desc(prescription.getDisease_desc())
                .setDisease_img(ConvertUtils.join(",",
                        ConvertUtils.filterList(prescription.getDisease_img(), (bean, o) -> !bean.isAddPhoto()),
                        PrescriptionBean.DiseaseImgBean::getPath))
                .setArea_id(prescription.getArea_id())
                .setDisease_course_id(prescription.getDisease_course_id())
                .setBuy_only_once(prescription.getBuy_only_once())
                .setHas_diabetes(prescription.getHas_diabetes())
                .setDoctor_service_discount(prescription.getDoctor_service_discount())
                .setMed_discount_rate(prescription.getDMed_discount_rate())
                .setPresent_history(prescription.getPresent_history())
                .setTongue_img(ConvertUtils.join(",",
                        ConvertUtils.filterList(prescription.getTongue_img(), (bean, o) -> !bean.isAddPhoto()),
                        PrescriptionBean.DiseaseImgBean::getPath))
                .setWm_diagnosis(prescription.getWm_diagnosis())
                .setCoated_tongue(prescription.getCoated_tongue())
                .setAllergy_history(prescription.getAllergy_history())
                .setMedical_history(prescription.getMedical_history())
                .setPhysical_exam(prescription.getPhysical_exam())
                .setMedical_img(UiUtils.getAttachImg(prescription.getAttachment()))
                .setAtt_recipe_id(UiUtils.getAttachRecipeIds(prescription.getAttachment()))
                .setAtt_inquiry_id(UiUtils.getAttachInquiryIds(prescription.getAttachment()))
                .setTrace_id(UiUtils.getAttachTraceIds(prescription.getAttachment()))
                .setCall_id(UiUtils.getAttachCallIds(prescription.getAttachment()))
                .setVideo_id(UiUtils.getAttachVideoIds(prescription.getAttachment()))
                .setDisease_video(ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));
    }

    /**
     * The save data of an AI recipe: toSaveMultipleRecipeData() plus its ai_pre_id, and, when it
     * is saved as a draft, the draft id as recipe_id, as the single AI save and draft requests send.
     */
    public SaveMultipleRecipeData toSaveMultipleRecipeDataFromAi(boolean isDraft) {
        // Starts from the full conversion, so the AI save sends the same field set as a normal
        // save, with ai_pre_id from the prescription added on top.
        SaveMultipleRecipeData data = toSaveMultipleRecipeData().setAi_pre_id(prescription.getAi_pre_id());
        // toSaveMultipleRecipeData never sets recipe_id, so a non-draft save leaves it as
        // SaveMultipleRecipeData starts. Only a draft gets getDraftId() there.
        return isDraft ? data.setRecipe_id(prescription.getDraftId()) : data;
    }

    public CaseInfo getCaseInfo() {
        return caseInfo;
    }

    /**
     * Returns this so calls can chain; setPrescription and setRecipe do the same.
     */
    public OnlineRecipeDetailsResp setCaseInfo(CaseInfo caseInfo) {
        this.caseInfo = caseInfo;
        return this;
    }

    public PrescriptionBean getPrescription() {
        return prescription;
    }

    public OnlineRecipeDetailsResp setPrescription(PrescriptionBean prescription) {
        this.prescription = prescription;
        return this;
    }

    public PrescriptionBean getRecipe() {
        return recipe;
    }

    public OnlineRecipeDetailsResp setRecipe(PrescriptionBean recipe) {
        this.recipe = recipe;
        return this;
    }
}
