/*
 * Runs the patient-information part of a prescription screen. It binds that part's views from the
 * host activity, fills them from an imported inquiry, the patient record or a saved prescription,
 * and returns their contents through getters so the caller can build a request. The constructor
 * binds the views, and init wires the listeners, the remote autocomplete popups and the four image
 * or attachment grids. restore refills the fields from a saved PrescriptionBean, so restore and
 * the grid code need init to have run first. Each grid shares a list field with its adapter and
 * keeps an add tile as the last entry while the list is below its limit; tongue coating, tongue
 * nature and pulse choices travel as one comma-joined string that getRequestCoatedTongue builds
 * and setCoatedTongue parses.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.MedicalRecord.RemainingNum;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CoatedTongueConfigs;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PatientDocPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ImportImgFromChatAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDiagnosisRecAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectHistoricalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimplePopupWindowBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.TongueAndPulseImagesChooseDialog;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.CheckInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.PatientInfoUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * Holds the views bound from the activity plus the list state behind the grids. It is not a view
 * itself. The shared CpdMedVar decides visibility and where init reads its data from, through the
 * target id, the turn type and the restore flag.
 */
public class ModulePatientInfo {

    /**
     * Every field annotated with BindView is filled by ButterKnife.bind in the constructor from
     * the activity's view hierarchy, so each of these ids must exist in the activity's layout
     * before the constructor runs.
     */
    @BindView(R.id.tv_remind_patient)
    TextView tvRemindPatient;
    @BindView(R.id.tv_check_disease_history)
    TextView tvCheckDiseaseHistory;
    @BindView(R.id.ll_patient_mobile_phone)
    LinearLayout llPatientMobilePhone;
    @BindView(R.id.et_patient_mobile_phone)
    EditText etPatientMobilePhone;
    @BindView(R.id.ll_patient_complaint)
    LinearLayout llPatientComplaint;

    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;

    @BindView(R.id.tv_patient_age_unit)
    ImageTextView tvPatientAgeUnit;
    @BindView(R.id.tv_ai_analysis)
    TextView tvAiAnalysis;
    @BindView(R.id.flex_ai_analysis)
    FlexboxLayout flexAiAnalysis;
    @BindView(R.id.cl_ai_analysis)
    ConstraintLayout clAiAnalysis;
    @BindView(R.id.tv_tongue_feedback_text)
    TextView tvTongueFeedbackText;
    @BindView(R.id.tv_feedback_y)
    TextView tvFeedbackY;
    @BindView(R.id.tv_feedback_n)
    TextView tvFeedbackN;
    @BindView(R.id.tv_thanks_for_tongue_feedback)
    TextView tvThanksForTongueFeedback;
    @BindView(R.id.ll_tongue_feedback)
    LinearLayout llTongueFeedback;
    @BindView(R.id.et_disease_name)
    EditText etDiseaseName;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_sex_desc)
    ImageTextView tvPatientSexDesc;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.et_patient_complaint)
    EditText etPatientComplaint;
    @BindView(R.id.tv_pulse_condition_choose)
    TextView tvPulseConditionChoose;
    @BindView(R.id.et_chief_complaint)
    EditText etChiefComplaint;
    @BindView(R.id.et_history_of_present_illness)
    EditText etHistoryOfPresentIllness;
    @BindView(R.id.etx_wm_diagnosis)
    EditTextX etxWmDiagnosis;
    @BindView(R.id.tv_tongue_nature_choose)
    TextView tvTongueNatureChoose;
    @BindView(R.id.etx_past_history)
    EditTextX etxPastHistory;
    @BindView(R.id.et_wm_diagnosis)
    EditText etWmDiagnosis;
    @BindView(R.id.etx_allergy_history)
    EditTextX etxAllergyHistory;
    @BindView(R.id.tv_tongue_coating_choose)
    TextView tvTongueCoatingChoose;
    @BindView(R.id.etx_body_check)
    EditTextX etxBodyCheck;
    @BindView(R.id.ll_wm_diagnosis)
    LinearLayout llWmDiagnosis;
    @BindView(R.id.ll_past_history)
    LinearLayout llPastHistory;
    @BindView(R.id.et_past_history)
    EditText etPastHistory;
    @BindView(R.id.ll_allergy_history)
    LinearLayout llAllergyHistory;
    @BindView(R.id.et_allergy_history)
    EditText etAllergyHistory;
    @BindView(R.id.ll_body_check)
    LinearLayout llBodyCheck;
    @BindView(R.id.ll_course_attachment)
    LinearLayout llCourseAttachment;
    @BindView(R.id.ll_course_video)
    LinearLayout llCourseVideo;
    @BindView(R.id.et_body_check)
    EditText etBodyCheck;
    @BindView(R.id.rv_tongue_coating_and_face_images)
    RecyclerView rvTongueCoatingAndFaceImages;
    @BindView(R.id.rv_medical_record_and_diagnostic_test_images)
    RecyclerView rvMedicalRecordAndDiagnosticTestImages;
    @BindView(R.id.rv_course_attachment)
    RecyclerView rvCourseAttachment;
    @BindView(R.id.rv_course_video)
    RecyclerView rvCourseVideo;
    @BindView(R.id.tv_import_inquiry)
    TextView tvImportInquiry;
    @BindView(R.id.tv_start_classic_recipe_system)
    TextView tvStartClassicRecipeSystem;
    @BindView(R.id.view_patient_phone)
    View viewPatientMobilePhone;
    @BindView(R.id.view_wm_diagnosis)
    View viewWmDiagnosis;
    @BindView(R.id.view_past_history)
    View viewPastHistory;
    @BindView(R.id.view_allergy_history)
    View viewAllergyHistory;
    @BindView(R.id.view_body_check)
    View viewBodyCheck;
    @BindView(R.id.view_course_attachment)
    View viewCourseAttachment;
    @BindView(R.id.view_course_video)
    View viewCourseVideo;
    @BindView(R.id.tv_record_full_disease_toggle)
    TextView tvRecordFullDiseaseToggle;


    /**
     * splitAge searches for these units in this order and takes the first one found. The first
     * entry is also the unit splitAge returns when none is present.
     */
    private final String[] ageUnits = {"岁", "月"};
    private final AppCompatActivity activity;
    /**
     * ImageAdapter uses this list directly as its data list. Additions, deletions and the add-tile
     * entry made by the adapter therefore show up through getMedicalRecordAndDiagnosticTestImages.
     */
    private final List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages = new ArrayList<>();//病历/检验检查图片
    private final List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages = new ArrayList<>();//舌象/面象图片
    /**
     * AttachmentAdapter's backing list for course records and images. Entries of type 0 are the
     * add tile, and the other types are counted by getNumOfType when the code works out how many
     * more can be added.
     */
    private final List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentData = new ArrayList<>();//病程记录附件
    /**
     * Backing list for the course video grid. Uploaded and restored videos are stored with type 7,
     * and the add tile uses type 0.
     */
    private final List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoData = new ArrayList<>();//病程记录视频
    private final int MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE = 64;//病历/检验检查图片最多64张
    private final int MAX_TONGUE_COATING_AND_FACE_IMG_SIZE = 16;//舌象/面象图片最多16张
    private final int MAX_COURSE_ATTACH_IMG_SIZE = 16;//病程记录附件图片上传最多16张
    private final int MAX_DISEASE_RECORD_VIDEO_SIZE = 4;//病程记录视频上传最多4个
    /**
     * The four adapters are created in init. Anything that refreshes a grid, such as
     * setDiseaseImages or setCourseAttachment called from restore, needs init to have run, or the
     * adapter is still null.
     */
    private GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImagesAdapter;
    private GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImagesAdapter;
    private GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> courseAttachmentAdapter;
    private GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> courseVideoAdapter;
    /**
     * Each popup is built the first time its lookup returns results. It is then reused and
     * anchored to its own EditText, and only its list content is rebound on later results.
     */
    private AppSimplePopupWindowBuilder tcmDiseasePopupWindow;
    private AppSimplePopupWindowBuilder recipeDiseasesPopupWindow;
    private AppSimplePopupWindowBuilder wmDiagnosisPopupWindow;
    /**
     * The name last tapped in the disease-name popup. The etDiseaseName listener compares the text
     * against it so that the text written by that tap does not start a new lookup.
     */
    private String clickedRecipeDiseaseName = "";
    /**
     * The raw option strings from the coated-tongue config. setCoatedTongue matches saved values
     * against them and sorts each value into its category.
     */
    private List<String> tongue_coatings;
    private List<String> tongue_qualitys;
    private List<String> pulses;
    /**
     * The option beans shown in the selection dialog. They are rebuilt from the raw strings above
     * and may carry selection flags set by setCoatedTongue, so the dialog opens with the restored
     * choices ticked.
     */
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings = new ArrayList<>();
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures = new ArrayList<>();
    private List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions = new ArrayList<>();
    /**
     * Shared screen state from the host. This file reads it for the target id, turn type, restore
     * flag, patient info, patient document and classic-recipe switch.
     */
    private final CpdMedVar var;
    private OnCompleteCallback<Integer> onDiseaseRecordIdCallback;
    /**
     * Called with null each time the age text changes while the soft keyboard is up. See the age
     * listener in init.
     */
    private OnCompleteCallback<Object> patientAgeListener;

    public void setDiseaseRecordIdCallback(OnCompleteCallback<Integer> onDiseaseRecordIdCallback) {
        this.onDiseaseRecordIdCallback = onDiseaseRecordIdCallback;
    }

    public void setPatientAgeListener(OnCompleteCallback<Object> patientAgeListener) {
        this.patientAgeListener = patientAgeListener;
    }

    /**
     * Returns the live list, not a copy. Whenever there is room it includes the trailing add-tile
     * entry, which has isAddPhoto set.
     */
    public List<PrescriptionBean.DiseaseImgBean> getMedicalRecordAndDiagnosticTestImages() {
        return medicalRecordAndDiagnosticTestImages;
    }

    public List<PrescriptionBean.DiseaseImgBean> getTongueCoatingAndFaceImages() {
        return tongueCoatingAndFaceImages;
    }

    /**
     * Returns the live attachment list. Whenever there is room it includes the type-0 add tile.
     */
    public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getAttachments() {
        return attachmentData;
    }

    public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getVideos() {
        return videoData;
    }


    /**
     * Replaces the contents of target with the real images from source, then appends an add tile
     * if there is room. It then refreshes the adapter and toggles the grid height. target and
     * source may be separate lists; target is cleared before source is read.
     */
    private void setDiseaseImages(List<PrescriptionBean.DiseaseImgBean> target, List<PrescriptionBean.DiseaseImgBean> source, int maxPhotoSize,
                                  RecyclerView rv, RecyclerView.Adapter adapter) {
        target.clear();
        // Drops any add tile in source so the rebuilt list never holds two of them.
        target.addAll(ConvertUtils.filterList(source, (bean, index) -> !bean.isAddPhoto()));
        // An empty list always gets a tile, so the grid still offers an add button. A non-empty
        // list gets one only below the limit. With a limit of 16, 15 images become 16 entries (15
        // plus the tile), while 16 or more images get no tile, and the grid then shows no add
        // button.
        if (target.isEmpty()) {
            target.add(new PrescriptionBean.DiseaseImgBean("", "", true));
        } else if (target.size() < maxPhotoSize) {
            target.add(new PrescriptionBean.DiseaseImgBean("", "", true));
        }
        adapter.notifyDataSetChanged();
        // The flag counts the tile too. 16 images plus a tile make 17 entries and pass true, while
        // 15 plus a tile make 16 and pass false.
        UiUtils.setRvMedicalHistoryImgsHeight(rv, target.size() > 16);
    }

    /**
     * Same rebuild as setDiseaseImages but for course entries. Here the add tile is an
     * AttachmentBean with id "0" and type 0, and the grid height is left unchanged.
     */
    private void setCourseAttachment(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> target, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> source, int maxPhotoSize,
                                     RecyclerView rv, RecyclerView.Adapter adapter) {
        target.clear();
        // target is cleared first. When init passes the same list as both target and source, the
        // filter therefore sees an empty list and the result is a single add tile.
        target.addAll(ConvertUtils.filterList(source, (bean, index) -> !bean.isAddPhoto()));
        if (target.isEmpty()) {
            target.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        } else if (target.size() < maxPhotoSize) {
            target.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds all BindView fields against the activity's view tree at once. This must happen before
     * init or any getter touches a view.
     */
    public ModulePatientInfo(AppCompatActivity activity, CpdMedVar var) {
        this.activity = activity;
        this.var = var;
        ButterKnife.bind(this, activity);
    }

    public String getPatientAgeNum() {
        // Reads the number typed in the age field. The unit is kept separately in
        // tvPatientAgeUnit.
        return ConvertUtils.getString(etPatientAge);
    }

    public String getPatientAgeUnit() {
        return ConvertUtils.getString(tvPatientAgeUnit);
    }

    /**
     * Sets up listeners and initial content. The order matters: the grids and their adapters are
     * created before setDiseaseImages and setCourseAttachment fill them. min_ver decides whether
     * the patient fields come from patientInquiry alone or from the patient record as well.
     */
    public void init(FragmentActivity act, BaseOptionsResp options, ImportInquiry2Recipe patientInquiry, int min_ver) {
        // The classic-recipe entry is shown only when the nav switch is 1 and var.isNot(7, 8, 9)
        // holds.
        tvStartClassicRecipeSystem.setVisibility(var.getShowClassicalRecipeNav() == 1 && var.isNot(7, 8, 9) ? View.VISIBLE : View.GONE);
        // The history link is shown only when a target id exists, because the archives screen is
        // opened with that id.
        tvCheckDiseaseHistory.setVisibility(TextUtils.isEmpty(var.getTargetId()) ? View.GONE : View.VISIBLE);
        tvCheckDiseaseHistory.setOnClickListener(v -> {
            // Any open PatientArchivesAct is finished before a new one is started, so the stack
            // holds one archives screen.
            ActivityCollector.finishActivityByClass(PatientArchivesAct.class);
            Bundle b = new Bundle();
            b.putString("patientId", var.getTargetId());
            UiUtils.startNewAct(act, PatientArchivesAct.class, b);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //显示全部信息
        tvRecordFullDiseaseToggle.setOnClickListener(v -> {
            // The selected state of the toggle doubles as the expanded flag. Each tap flips it and
            // re-applies the visibility of all optional rows.
            switchRecordFullDiseaseToggle(!tvRecordFullDiseaseToggle.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //从历史问诊导入按钮
        ViewGroup.LayoutParams lp = tvImportInquiry.getLayoutParams();
        // A width of 0 hides the import button while keeping it in the layout. The button only
        // makes sense with a patient id to look up past inquiries.
        lp.width = TextUtils.isEmpty(var.getTargetId()) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        tvImportInquiry.setLayoutParams(lp);
        tvImportInquiry.setOnClickListener(v -> {
            // Opens the historical inquiry picker for this patient, and handles the result in the
            // subscription when the picker returns RESULT_OK.
            RxActivityResult.on(activity).startIntent(new Intent(activity, SelectHistoricalInquiryAct.class).putExtra("patientId", var.getTargetId()))
                    .subscribe(result -> {
                        if (result.resultCode() == RESULT_OK) {
                            // The picker returns its choice as a serializable extra named
                            // selectedHistoricalInquiry.
                            LoadInquiryResp.InquiryBean selectedHistoricalInquiry = (LoadInquiryResp.InquiryBean) result.data().getSerializableExtra("selectedHistoricalInquiry");


                            String simpleInquiry = ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(selectedHistoricalInquiry.getQuestion(), q -> q)), s -> s);

                            // The imported complaint is appended, not written over the field. A
                            // newline separator is added only when the field already has text. For
                            // example, "cough" plus "fever" becomes "cough\nfever", while an empty
                            // field becomes "fever".
                            etChiefComplaint.setText(String.format("%s%s%s", etChiefComplaint.getText(), ConvertUtils.getString(etChiefComplaint).isEmpty() ? "" : "\n", selectedHistoricalInquiry.getComplaint()));
                            etHistoryOfPresentIllness.setText(String.format("%s%s%s", etHistoryOfPresentIllness.getText(), ConvertUtils.getString(etHistoryOfPresentIllness).isEmpty() ? "" : "\n", selectedHistoricalInquiry.getPresent_history()));

                            // The imported images are appended to the current list. The filtered
                            // result, which has no add tile, is then stored back on the inquiry
                            // and passed to setDiseaseImages, which rebuilds the list with one
                            // tile at most.
                            tongueCoatingAndFaceImages.addAll(selectedHistoricalInquiry.getDisease_img());

                            selectedHistoricalInquiry.setDisease_img(ConvertUtils.filterList(tongueCoatingAndFaceImages, (avatarBean, index) -> !avatarBean.isAddPhoto()));

                            setDiseaseImages(tongueCoatingAndFaceImages, selectedHistoricalInquiry.getDisease_img(), MAX_TONGUE_COATING_AND_FACE_IMG_SIZE, rvTongueCoatingAndFaceImages, tongueCoatingAndFaceImagesAdapter);

                            // Same merge for the medical record and test images, using that grid's
                            // limit of 64.
                            medicalRecordAndDiagnosticTestImages.addAll(selectedHistoricalInquiry.getDisease_img_2());

                            selectedHistoricalInquiry.setDisease_img_2(ConvertUtils.filterList(medicalRecordAndDiagnosticTestImages, (avatarBean, index) -> !avatarBean.isAddPhoto()));

                            setDiseaseImages(medicalRecordAndDiagnosticTestImages, selectedHistoricalInquiry.getDisease_img_2(), MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE, rvMedicalRecordAndDiagnosticTestImages, medicalRecordAndDiagnosticTestImagesAdapter);

                        }


                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //提醒患者
        boolean turningPrescription = var.getTurnType() != 1;
        // The phone row appears only when the turn type is 1; every other turn type hides it.
        // restore likewise fills the phone only for turn type 1.
        llPatientMobilePhone.setVisibility(turningPrescription ? View.GONE : View.VISIBLE);
        viewPatientMobilePhone.setVisibility(turningPrescription ? View.GONE : View.VISIBLE);

        RecipeOptionsResp.PatientDocBean patientDocBean = var.getPatientDocBean();
        if (turningPrescription && patientDocBean != null) {
            // The remind action appears only for a non-1 turn type with a patient document whose
            // is_remind is "1".
            boolean isRemind = "1".equals(patientDocBean.getIs_remind());
            tvRemindPatient.setVisibility(isRemind ? View.VISIBLE : View.GONE);
            if (isRemind) {
                tvRemindPatient.setOnClickListener(v -> {
                    // Sends the upload-image message for this patient and shows the server message
                    // from the response as a toast.
                    Req.get(activity, PatientDocPresenter.class).sendUploadImgMessage(act,
                            UserConfig.getUserSessionId(), var.getTargetId(), response -> UiUtils.showToast(((BaseResponse) response).getMessage()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        // Moving the cursor to position 0 when focus leaves makes the field show the start of long
        // text rather than its end.
        etPatientName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                etPatientName.setSelection(0);
        });
        etPatientComplaint.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                etPatientComplaint.setSelection(0);
        });
        //中医诊断自动补全
        TextContentListener.addChangeListener(etPatientComplaint, (editable, str) -> {
            // The lookup runs only while the field has focus. Text set from code, as in restore,
            // does not start a request or open a popup unless the field is focused at that moment.
            if (etPatientComplaint.isFocused()) {
                llPatientComplaint.setBackground(null);
                // Empty text, or text ending with ";" right after a completed pick, needs no
                // suggestions, so any open popup is closed.
                if (str.isEmpty() || str.endsWith(";")) {
                    if (tcmDiseasePopupWindow != null)
                        tcmDiseasePopupWindow.dismiss();
                    return;
                }
                // Only the segment after the last ";" is looked up. "A;Be" queries "Be", and text
                // without ";" is queried whole.
                String tcmName = str.contains(";") ? str.substring(str.lastIndexOf(";") + 1) : str;
                Req.get(activity, RecipePresenter.class).getTcmDiseases(UserConfig.getUserSessionId(),
                        tcmName, (TcmDiseasesResp diseasesResp) -> {
                            final List<TcmDiseasesResp.DiseasesBean> diseases = diseasesResp.getDiseases();
                            if (diseases.size() > 0) {
                                // The popup is created once on the first non-empty result. Later
                                // results reuse it and only rebind its list in customEvent.
                                if (tcmDiseasePopupWindow == null)
                                    tcmDiseasePopupWindow = new AppSimplePopupWindowBuilder(act)
                                            .setContentViewId(R.layout.layout_tcm_diseases_content)
                                            .setAnchor(etPatientComplaint);
                                // Each response builds a new adapter over that response's
                                // diseases. A tap in the list then refers to the latest result
                                // set.
                                tcmDiseasePopupWindow.customEvent(view -> {
                                    RecyclerView recyclerView = view.findViewById(R.id.rv_tcm_diseases_content);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(act));
                                    recyclerView.setAdapter(new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, TcmDiseasesResp.DiseasesBean item) {
                                            holder.setText(R.id.tv_tcm_disease_name, item.getName());
                                            holder.itemView.setOnClickListener(v -> {
                                                String temp = ConvertUtils.getString(etPatientComplaint);
                                                // Keeps everything up to and including the last ";"
                                                // and replaces the typed fragment with the chosen
                                                // name plus ";". Picking "Bee" for "A;Be" gives
                                                // "A;Bee;". Because the new text ends with ";", the
                                                // listener then closes the popup instead of
                                                // querying.
                                                etPatientComplaint.setText(String.format("%s%s;", temp.contains(";") ? temp.substring(0, temp.lastIndexOf(";") + 1) : "", item.getName()));
                                                // Moves the cursor to the end so typing continues
                                                // after the inserted ";".
                                                etPatientComplaint.setSelection(ConvertUtils.getString(etPatientComplaint).length());
                                                tcmDiseasePopupWindow.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        }
                                    });
                                }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                // A lookup with no matches closes any popup left from an earlier
                                // query.
                                if (tcmDiseasePopupWindow != null)
                                    tcmDiseasePopupWindow.dismiss();
                            }
                        });
            }
        });

        //疾病名称自动补全
        TextContentListener.addChangeListener(etDiseaseName, (editable, str) -> {
            // Disease-name autocomplete. Unlike the TCM and Western fields, it stops on a match
            // with the last picked name rather than on any trailing ";".
            if (etDiseaseName.isFocused()) {
                llDiseaseName.setBackground(null);
                // No lookup runs when the text equals the last name picked from this popup, or ends
                // with that name and its ';'.
                if (str.isEmpty() || str.equals(clickedRecipeDiseaseName) || str.endsWith(clickedRecipeDiseaseName + ";")) {
                    if (recipeDiseasesPopupWindow != null)
                        recipeDiseasesPopupWindow.dismiss();
                    return;
                }
                // As with the other fields, only the text after the last ";" is sent to
                // getRecipeDiseases.
                String diseaseName = str.contains(";") ? str.substring(str.lastIndexOf(";") + 1) : str;

                Req.get(activity, RecipePresenter.class).getRecipeDiseases(UserConfig.getUserSessionId(), diseaseName, (RecipeDiseasesResp diseasesResp) -> {
                    final List<RecipeDiseasesResp.DiseasesBean> diseases = diseasesResp.getDiseases();
                    if (diseases.size() > 0) {
                        if (recipeDiseasesPopupWindow == null)
                            recipeDiseasesPopupWindow = new AppSimplePopupWindowBuilder(act)
                                    .setContentViewId(R.layout.layout_tcm_diseases_content)
                                    .setAnchor(etDiseaseName);
                        recipeDiseasesPopupWindow.customEvent(view -> {
                            RecyclerView recyclerView = view.findViewById(R.id.rv_tcm_diseases_content);
                            recyclerView.setLayoutManager(new LinearLayoutManager(act));
                            recyclerView.setAdapter(new BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                @Override
                                protected void convert(BaseViewHolder holder, RecipeDiseasesResp.DiseasesBean item) {
                                    holder.setText(R.id.tv_tcm_disease_name, item.getName());
                                    holder.itemView.setOnClickListener(v -> {
                                        // The picked name is stored before setText. The listener
                                        // run that setText triggers can then match "name;" at the
                                        // end of the text and skip the lookup.
                                        clickedRecipeDiseaseName = item.getName();
                                        String temp = ConvertUtils.getString(etDiseaseName);
                                        // Same rewrite as the TCM field. With "X;Fl" and a pick of
                                        // "Flu", the text becomes "X;Flu;" and
                                        // clickedRecipeDiseaseName becomes "Flu".
                                        etDiseaseName.setText(String.format("%s%s;", temp.contains(";") ? temp.substring(0, temp.lastIndexOf(";") + 1) : "", item.getName()));
                                        etDiseaseName.setSelection(ConvertUtils.getString(etDiseaseName).length());
                                        recipeDiseasesPopupWindow.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            });
                        }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (recipeDiseasesPopupWindow != null)
                            recipeDiseasesPopupWindow.dismiss();
                    }
                });
            }
        });

        //西医诊断自动补全
        TextContentListener.addChangeListener(etWmDiagnosis, (editable, str) -> {
            // Western diagnosis autocomplete. It follows the same ";"-separated rules as the TCM
            // field but queries getWmDiseases, which returns the same response type.
            if (etWmDiagnosis.isFocused()) {
                llWmDiagnosis.setBackground(null);
                if (str.isEmpty() || str.endsWith(";")) {
                    if (wmDiagnosisPopupWindow != null)
                        wmDiagnosisPopupWindow.dismiss();
                    return;
                }
                // "A;B" queries "B". An empty string or one ending with ";" returned early above.
                String wmName = str.contains(";") ? str.substring(str.lastIndexOf(";") + 1) : str;
                Req.get(activity, RecipePresenter.class).getWmDiseases(UserConfig.getUserSessionId(),
                        wmName, (TcmDiseasesResp diseasesResp) -> {
                            final List<TcmDiseasesResp.DiseasesBean> diseases = diseasesResp.getDiseases();
                            if (diseases.size() > 0) {
                                if (wmDiagnosisPopupWindow == null)
                                    wmDiagnosisPopupWindow = new AppSimplePopupWindowBuilder(act)
                                            .setContentViewId(R.layout.layout_tcm_diseases_content)
                                            .setAnchor(etWmDiagnosis);
                                wmDiagnosisPopupWindow.customEvent(view -> {
                                    RecyclerView recyclerView = view.findViewById(R.id.rv_tcm_diseases_content);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(act));
                                    recyclerView.setAdapter(new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, TcmDiseasesResp.DiseasesBean item) {
                                            holder.setText(R.id.tv_tcm_disease_name, item.getName());
                                            holder.itemView.setOnClickListener(v -> {
                                                String temp = ConvertUtils.getString(etWmDiagnosis);
                                                // Rewrites the last segment with the chosen name and
                                                // a closing ";", leaving earlier entries untouched.
                                                etWmDiagnosis.setText(String.format("%s%s;", temp.contains(";") ? temp.substring(0, temp.lastIndexOf(";") + 1) : "", item.getName()));
                                                etWmDiagnosis.setSelection(ConvertUtils.getString(etWmDiagnosis).length());
                                                wmDiagnosisPopupWindow.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            });
                                        }
                                    });
                                }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                if (wmDiagnosisPopupWindow != null)
                                    wmDiagnosisPopupWindow.dismiss();
                            }
                        });
            }
        });

        //性别、年龄单位选择
        tvPatientSexDesc.setOnClickListener(v -> {
            UiBuilder uiBuilder = new UiBuilder();
            // The dropdown writes the chosen PatientInfoUtil.getSexDesc entry straight into the
            // view. getRequestSex later reads that text back.
            uiBuilder.showDropDownSelector(act, tvPatientSexDesc, position -> tvPatientSexDesc.setText(PatientInfoUtil.getSexDesc().get(position)), PatientInfoUtil.getSexDesc());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvPatientAgeUnit.setOnClickListener(v -> {
            UiBuilder uiBuilder = new UiBuilder();
            // Choosing a unit goes through setAgeUnitAttr, which is given both the unit view and
            // the age field. A unit change may therefore also affect the age field, not just the
            // label.
            uiBuilder.showDropDownSelector(act, tvPatientAgeUnit, position -> new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, PatientInfoUtil.getAgeUnit().get(position)), PatientInfoUtil.getAgeUnit());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //键盘展开时患者年龄改变,通知年龄监听
        TextContentListener.addChangeListener(etPatientAge, (editable, str) -> {
            // Only edits made while the soft keyboard is showing notify the listener. setText
            // calls in init and restore, which happen with the keyboard down, do not fire it.
            if (UiUtils.isKeyboardShowing(activity)) {
                if (patientAgeListener != null) {
                    patientAgeListener.onComplete(null);
                }
            }
        });

        RecipeOptionsResp.PatientBean patientInfo = var.getPatientInfo();
        // The flag from min_ver picks the source. When it is false, name, age, sex, chief
        // complaint and present history all come from patientInquiry. When it is true, they come
        // from the patient record, gated by the checks below.
        boolean notImportDiseaseDesc = CommonUtil.notImportDiseaseDescAndPresentHistoryV51(min_ver);
        if (!notImportDiseaseDesc) {
            if (patientInquiry != null) {
                // When patientInquiry is null, this branch leaves every patient field empty.
                etPatientName.setText(patientInquiry.getName());
                new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, patientInquiry.getAge_unit());
                etPatientAge.setText(patientInquiry.getAge());
                tvPatientSexDesc.setText(GenderUtil.getGenderByCode(patientInquiry.getSex()));
                etChiefComplaint.setText(patientInquiry.getChiefComplaint());   //主诉
                etHistoryOfPresentIllness.setText(patientInquiry.getHistoryOfPresentIllness());
            }
        } else {
            // The patient record is used only for a fresh screen: no restored medicine, patient
            // info present and turn type 0. The complaint and disease are then taken from options.
            if (!var.isRestoreMedicine() && patientInfo != null && var.getTurnType() == 0) {
                etPatientName.setText(patientInfo.getName());
                new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, patientInfo.getAge_unit());
                etPatientAge.setText(patientInfo.getAge());
                tvPatientSexDesc.setText(GenderUtil.getGenderByCode(patientInfo.getSex()));
                // Chief complaint and present history still come from patientInquiry here, and
                // only when one was passed in.
                if (patientInquiry != null) {
                    etChiefComplaint.setText(patientInquiry.getChiefComplaint());
                    etHistoryOfPresentIllness.setText(patientInquiry.getHistoryOfPresentIllness());
                }
                etPatientComplaint.setText(options.getComplaint());
                etDiseaseName.setText(options.getDisease());
            }
        }

        //舌象/面象照片
        rvTongueCoatingAndFaceImages.addItemDecoration(new GridItemDecoration.Builder(activity).
                setHorizontalSpan(R.dimen.dp_9).
                setVerticalSpan(R.dimen.dp_9).
                setColorResource(R.color.white).
                setShowLastLine(false).
                build());
        // The grid has four columns. This matches setItemSize in the adapters, which divides the
        // width by 4 after three gaps of dp_9.
        rvTongueCoatingAndFaceImages.setLayoutManager(new GridLayoutManager(activity, 4));
        // This adapter shares the tongueCoatingAndFaceImages list with this class and is given the
        // patient id that the chat-import screen receives.
        rvTongueCoatingAndFaceImages.setAdapter(tongueCoatingAndFaceImagesAdapter = new ImageAdapter(tongueCoatingAndFaceImages).setActivity(activity).setMaxPhotoSize(MAX_TONGUE_COATING_AND_FACE_IMG_SIZE).setPatientId(var.getTargetId()));

        //病历/检验检查图片
        rvMedicalRecordAndDiagnosticTestImages.addItemDecoration(new GridItemDecoration.Builder(activity).
                setHorizontalSpan(R.dimen.dp_9).
                setVerticalSpan(R.dimen.dp_9).
                setColorResource(R.color.white).setShowLastLine(false).
                build());
        rvMedicalRecordAndDiagnosticTestImages.setLayoutManager(new GridLayoutManager(activity, 4));
        rvMedicalRecordAndDiagnosticTestImages.setAdapter(medicalRecordAndDiagnosticTestImagesAdapter = new ImageAdapter(medicalRecordAndDiagnosticTestImages)
                .setActivity(activity).setMaxPhotoSize(MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE).setPatientId(var.getTargetId()));

        // With a null patientInquiry, null is passed as the alternative value. setDiseaseImages
        // must then handle that source, and it ends up with just the add tile.
        List<PrescriptionBean.DiseaseImgBean> avatarList = CommonUtil.nonNullCall(patientInquiry, null, ImportInquiry2Recipe::getTongueCoatingAndFaceImages);
        setDiseaseImages(tongueCoatingAndFaceImages, avatarList, MAX_TONGUE_COATING_AND_FACE_IMG_SIZE, rvTongueCoatingAndFaceImages, tongueCoatingAndFaceImagesAdapter);
        List<PrescriptionBean.DiseaseImgBean> tongueList = CommonUtil.nonNullCall(patientDocBean, null, RecipeOptionsResp.PatientDocBean::getDisease_img_list);
        // The patient document's disease images, tongueList, are passed as the alternative value
        // when the medical images are read from patientInquiry.
        setDiseaseImages(medicalRecordAndDiagnosticTestImages, CommonUtil.nonNullCall(patientInquiry, tongueList, ImportInquiry2Recipe::getMedicalRecordAndDiagnosticTestImages), MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE, rvMedicalRecordAndDiagnosticTestImages, medicalRecordAndDiagnosticTestImagesAdapter);

        //病程记录附件
        rvCourseAttachment.addItemDecoration(new GridItemDecoration.Builder(activity).
                setHorizontalSpan(R.dimen.dp_9).
                setVerticalSpan(R.dimen.dp_9).
                setColorResource(R.color.white).
                setShowLastLine(false).
                build());
        rvCourseAttachment.setLayoutManager(new GridLayoutManager(activity, 4));
        // Add type 1 makes the add tile open the photo, gallery and diagnosis-record menu. options
        // are kept so that record thumbnails can be looked up by type.
        rvCourseAttachment.setAdapter(courseAttachmentAdapter = new AttachmentAdapter(attachmentData).setActivity(activity).setMaxUploadSize(MAX_COURSE_ATTACH_IMG_SIZE).setPatientId(var.getTargetId()).setAddType(1).setOptions(options));
        // Both lists start empty, so this leaves just the add tile in each grid.
        setCourseAttachment(attachmentData, attachmentData, MAX_COURSE_ATTACH_IMG_SIZE, rvCourseAttachment, courseAttachmentAdapter);

        //病程记录视频
        rvCourseVideo.addItemDecoration(new GridItemDecoration.Builder(activity).
                setHorizontalSpan(R.dimen.dp_9).
                setVerticalSpan(R.dimen.dp_9).
                setColorResource(R.color.white).
                setShowLastLine(false).
                build());
        rvCourseVideo.setLayoutManager(new GridLayoutManager(activity, 4));
        // Add type 2 makes the add tile open the video picker, with a limit of 4.
        rvCourseVideo.setAdapter(courseVideoAdapter = new AttachmentAdapter(videoData).setActivity(activity).setMaxUploadSize(MAX_DISEASE_RECORD_VIDEO_SIZE).setPatientId(var.getTargetId()).setAddType(2).setOptions(options));
        setCourseAttachment(videoData, videoData, MAX_DISEASE_RECORD_VIDEO_SIZE, rvCourseVideo, courseVideoAdapter);

        // When init's options carry the coated-tongue config, the option lists are built now.
        // Otherwise they stay empty and showCoatedTongueData fetches them on first use.
        CoatedTongueConfigs tongueConfigs = options.getCoated_tongue_configs();
        if (tongueConfigs != null) {
            tongue_coatings = tongueConfigs.getTongue_coating();
            tongue_qualitys = tongueConfigs.getTongue_quality();
            pulses = tongueConfigs.getPulse();

            tongueCoatings.clear();
            // Blank option strings are skipped, so the dialog never shows an empty chip.
            for (int i = 0; i < tongue_coatings.size(); i++) {
                String coating = tongue_coatings.get(i);
                if (TextUtils.isEmpty(coating)) continue;
                tongueCoatings.add(new ClassicRecipeCategoryResp.CategoriesBean(coating));
            }

            tongueNatures.clear();
            for (int i = 0; i < tongue_qualitys.size(); i++) {
                String quality = tongue_qualitys.get(i);
                if (TextUtils.isEmpty(quality)) continue;
                tongueNatures.add(new ClassicRecipeCategoryResp.CategoriesBean(quality));
            }

            pulseConditions.clear();
            for (int i = 0; i < pulses.size(); i++) {
                String pulse = pulses.get(i);
                if (TextUtils.isEmpty(pulse)) continue;
                pulseConditions.add(new ClassicRecipeCategoryResp.CategoriesBean(pulse));
            }
        }

        //舌象数据选择
        tvTongueCoatingChoose.setOnClickListener(v -> {
            // All three choosers open the same combined dialog, which sets all three texts
            // together.
            showCoatedTongueData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTongueNatureChoose.setOnClickListener(v -> {
            showCoatedTongueData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvPulseConditionChoose.setOnClickListener(v -> {
            showCoatedTongueData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void switchRecordFullDiseaseToggle(boolean expandFullRecord) {
        // Expanded state shows the past history, allergy, Western diagnosis, body check, course
        // attachment and course video rows; collapsed hides them. The label text follows the same
        // flag.
        tvRecordFullDiseaseToggle.setSelected(expandFullRecord);
        tvRecordFullDiseaseToggle.setText(expandFullRecord ? "收起" : "展开");
        viewPastHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llPastHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        etxPastHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        viewAllergyHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llAllergyHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        etxAllergyHistory.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        viewWmDiagnosis.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llWmDiagnosis.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        etxWmDiagnosis.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        viewBodyCheck.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llBodyCheck.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        etxBodyCheck.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        viewCourseAttachment.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llCourseAttachment.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        viewCourseVideo.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
        llCourseVideo.setVisibility(expandFullRecord ? View.VISIBLE : View.GONE);
    }

    //////////////////////////////////舌象数据选择////////////////////////////////////////////
    private void showCoatedTongueData() {

        // The dialog needs all three option lists. If any is empty, the config is fetched first
        // and the dialog opens from the callback. Otherwise it opens at once with the current
        // lists, keeping any selection flags set by setCoatedTongue.
        if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
            Req.get(activity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                // A null response or null data leaves everything as it was and opens no dialog.
                if (resp == null || resp.getData() == null) return;
                tongue_coatings = resp.getData().getTongue_coating();
                tongue_qualitys = resp.getData().getTongue_quality();
                pulses = resp.getData().getPulse();

                tongueCoatings.clear();
                // Unlike init and setCoatedTongue, this rebuild does not skip blank strings. Every
                // returned entry becomes an option.
                for (int i = 0; i < tongue_coatings.size(); i++) {
                    String coating = tongue_coatings.get(i);
                    tongueCoatings.add(new ClassicRecipeCategoryResp.CategoriesBean(coating));
                }

                tongueNatures.clear();
                for (int i = 0; i < tongue_qualitys.size(); i++) {
                    String quality = tongue_qualitys.get(i);
                    tongueNatures.add(new ClassicRecipeCategoryResp.CategoriesBean(quality));
                }

                pulseConditions.clear();
                for (int i = 0; i < pulses.size(); i++) {
                    String pulse = pulses.get(i);
                    pulseConditions.add(new ClassicRecipeCategoryResp.CategoriesBean(pulse));
                }

                showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
            });
        } else {
            // The lists are passed as they are, so selections restored earlier appear pre-selected
            // in the dialog.
            showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
        }
    }

    private void showChooseTongueCoatingAndFaceDialog(List<ClassicRecipeCategoryResp.CategoriesBean> coatings, List<ClassicRecipeCategoryResp.CategoriesBean> natures, List<ClassicRecipeCategoryResp.CategoriesBean> conditions) {
        // A new dialog instance is made on each open. Its confirm callback writes the three
        // descriptions straight into the chooser views, and cancel leaves them unchanged.
        TongueAndPulseImagesChooseDialog dialog = new TongueAndPulseImagesChooseDialog();
        dialog.setTongueCoatings(coatings)
                .setTongueNatures(natures)
                .setPulseConditions(conditions)
                .setAppClickCallback(new TongueAndPulseImagesChooseDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(String coatingDescription, String natureDescription, String conditionDescription) {
                        // These view texts are what getRequestCoatedTongue later joins with
                        // commas.
                        tvTongueCoatingChoose.setText(coatingDescription);
                        tvTongueNatureChoose.setText(natureDescription);
                        tvPulseConditionChoose.setText(conditionDescription);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .show(activity.getSupportFragmentManager(), "TongueAndPulseImagesChooseDialog");
    }

    /**
     * Refills the section from a saved prescription. It uses the adapters and option lists built
     * by init, so it must be called after init. The phone, complaint and disease are always
     * restored, and everything else only when min_ver gives a true flag.
     */
    public void restore(PrescriptionBean restoreBean, int min_ver) {
        if (var.getTurnType() == 1)
            etPatientMobilePhone.setText(restoreBean.getMobile());
        etPatientComplaint.setText(restoreBean.getComplaint());
        etDiseaseName.setText(restoreBean.getDisease());

        if (CommonUtil.notImportDiseaseDescAndPresentHistoryV51(min_ver)) {
            etPatientName.setText(restoreBean.getName());
            tvPatientSexDesc.setText(restoreBean.getSex());
            String tempAge = restoreBean.getAge();
            // An age made only of digits is shown as is. Otherwise the number part comes from
            // splitAge, so a value of "7" followed by the second unit shows "7".
            etPatientAge.setText(TextUtils.isDigitsOnly(tempAge) ? tempAge : splitAge(tempAge)[0]);
            // The unit is always taken from splitAge. A digits-only age contains no unit, so it
            // gets splitAge's default unit.
            new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, splitAge(tempAge)[1]);
            etChiefComplaint.setText(restoreBean.getDisease_desc());
            etHistoryOfPresentIllness.setText(restoreBean.getPresent_history());
            etWmDiagnosis.setText(restoreBean.getWm_diagnosis());
            etPastHistory.setText(restoreBean.getMedical_history());
            etAllergyHistory.setText(restoreBean.getAllergy_history());
            etBodyCheck.setText(restoreBean.getPhysical_exam());

            // The saved tongue images and disease images go through setDiseaseImages, which
            // removes any add tile and appends one when there is room.
            setDiseaseImages(tongueCoatingAndFaceImages, restoreBean.getTongue_img(), MAX_TONGUE_COATING_AND_FACE_IMG_SIZE, rvTongueCoatingAndFaceImages, tongueCoatingAndFaceImagesAdapter);
            setDiseaseImages(medicalRecordAndDiagnosticTestImages, restoreBean.getDisease_img(), MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE, rvMedicalRecordAndDiagnosticTestImages, medicalRecordAndDiagnosticTestImagesAdapter);
            setCourseAttachment(attachmentData, restoreBean.getAttachment(), MAX_COURSE_ATTACH_IMG_SIZE, rvCourseAttachment, courseAttachmentAdapter);
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> disease_video = restoreBean.getDisease_video();
            // Every restored video is marked type 7 before being stored. The adapter uses that
            // type to load the video cover, count videos against the limit and open the player.
            for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean video : disease_video) {
                video.setType(7);
            }
            setCourseAttachment(videoData, disease_video, MAX_DISEASE_RECORD_VIDEO_SIZE, rvCourseVideo, courseVideoAdapter);

            // Only a non-empty saved coated-tongue string needs the option lists. When they are
            // missing, the config is fetched and the selection is applied in the callback.
            if (!TextUtils.isEmpty(restoreBean.getCoated_tongue())) {
                if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
                    Req.get(activity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                        if (resp == null || resp.getData() == null) return;
                        tongue_coatings = resp.getData().getTongue_coating();
                        tongue_qualitys = resp.getData().getTongue_quality();
                        pulses = resp.getData().getPulse();
                        // Only the raw strings are stored here. setCoatedTongue then rebuilds the
                        // bean lists with selection flags from them.
                        setCoatedTongue(restoreBean.getCoated_tongue());
                    });
                } else {
                    setCoatedTongue(restoreBean.getCoated_tongue());
                }
            }

        }
    }

    /**
     * Parses a saved comma-joined value into selections. It rebuilds the three option lists with
     * matching entries marked as selected and writes each category's matching values back into its
     * chooser view.
     */
    private void setCoatedTongue(String coatedTongue) {
        if (TextUtils.isEmpty(coatedTongue)) return;
        // All three raw lists must be loaded. Otherwise values could not be sorted into
        // categories, and the method leaves the views untouched.
        if (CollectionUtils.isEmpty(tongue_coatings) || CollectionUtils.isEmpty(tongue_qualitys) || CollectionUtils.isEmpty(pulses))
            return;

        // The length check matters for strings made only of commas. "," splits into a zero-length
        // array, so the method returns without clearing anything.
        String[] tempValues = coatedTongue.split(",");
        if (tempValues.length <= 0) return;

        List<String> valuesList = Arrays.asList(tempValues);
        if (CollectionUtils.isEmpty(valuesList)) return;

        // Each option is marked as selected when it appears among the saved values. Blank options
        // are dropped, as in init.
        tongueCoatings.clear();
        for (int i = 0; i < tongue_coatings.size(); i++) {
            String coating = tongue_coatings.get(i);
            if (TextUtils.isEmpty(coating)) continue;
            ClassicRecipeCategoryResp.CategoriesBean categoriesBean = new ClassicRecipeCategoryResp.CategoriesBean(coating);
            categoriesBean.setSelected(valuesList.contains(coating));
            tongueCoatings.add(categoriesBean);
        }

        tongueNatures.clear();
        for (int i = 0; i < tongue_qualitys.size(); i++) {
            String quality = tongue_qualitys.get(i);
            if (TextUtils.isEmpty(quality)) continue;
            ClassicRecipeCategoryResp.CategoriesBean categoriesBean = new ClassicRecipeCategoryResp.CategoriesBean(quality);
            categoriesBean.setSelected(valuesList.contains(quality));
            tongueNatures.add(categoriesBean);
        }
        pulseConditions.clear();
        for (int i = 0; i < pulses.size(); i++) {
            String pulse = pulses.get(i);
            if (TextUtils.isEmpty(pulse)) continue;
            ClassicRecipeCategoryResp.CategoriesBean categoriesBean = new ClassicRecipeCategoryResp.CategoriesBean(pulse);
            categoriesBean.setSelected(valuesList.contains(pulse));
            pulseConditions.add(categoriesBean);
        }

        StringBuilder coatingBuilder = new StringBuilder();
        StringBuilder natureBuilder = new StringBuilder();
        StringBuilder conditionBuilder = new StringBuilder();
        // Values are grouped by the raw list that contains them. With saved "a,b", where "a" is a
        // coating and "b" a pulse, the coating text becomes "a", the nature text stays empty and
        // the pulse text becomes "b". A value found in no list is dropped, and one found in two
        // lists shows in both.
        for (String value : valuesList) {
            if (tongue_coatings.contains(value)) {
                coatingBuilder.append(value);
                coatingBuilder.append(",");
            }
            if (tongue_qualitys.contains(value)) {
                natureBuilder.append(value);
                natureBuilder.append(",");
            }
            if (pulses.contains(value)) {
                conditionBuilder.append(value);
                conditionBuilder.append(",");
            }
        }
        // Removes the one trailing comma left by the loop. "a,b," becomes "a,b", and an empty
        // builder gives "".
        tvTongueCoatingChoose.setText(coatingBuilder.toString().endsWith(",") ? coatingBuilder.substring(0, coatingBuilder.length() - 1) : coatingBuilder.toString());
        tvTongueNatureChoose.setText(natureBuilder.toString().endsWith(",") ? natureBuilder.substring(0, natureBuilder.length() - 1) : natureBuilder.toString());
        tvPulseConditionChoose.setText(conditionBuilder.toString().endsWith(",") ? conditionBuilder.substring(0, conditionBuilder.length() - 1) : conditionBuilder.toString());
    }

    public String getHistoryOfPresentIllnessContent() {
        return ConvertUtils.getString(etHistoryOfPresentIllness);
    }

    public EditText getEtPatientName() {
        return etPatientName;
    }

    public String getRequestName() {
        return ConvertUtils.getString(etPatientName);
    }

    public String getRequestSex() {
        return ConvertUtils.getString(tvPatientSexDesc);
    }

    //个人信息中的年龄
    public EditText getPatientAgeView() {
        return etPatientAge;
    }

    public String getFullAgeText() {
        // Joins the number and unit with no separator. "3" with the unit picked in the selector
        // gives the digits followed by that unit, the same shape splitAge parses back.
        return getPatientAgeNum() + getPatientAgeUnit();
    }

    public String getRequestMobile() {
        return ConvertUtils.getString(etPatientMobilePhone);
    }

    public String getChiefComplaintContent() {
        return ConvertUtils.getString(etChiefComplaint);
    }

    /*
    判断某个类型 有多少个
     */
    private int getNumOfType(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> courseList, int... type) {
        // Counts the entries whose type equals any of the given types. For types 1, 2 and 3 over
        // entries typed [3, 3, 1, 4, 0], the count is 3. The 4 and the add tile's 0 are not
        // counted.
        int result = 0;
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean : courseList) {
            for (int t : type) {
                if (bean.getType() == t) {
                    result++;
                }
            }
        }
        return result;
    }

    /*
    得到 服务器ID数组
     */
    private ArrayList<Integer> getAttachmentIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
        // Collects getIntId for every entry in list order, including the add tile. It is used to
        // pass the ids already present to the record picker and to skip records already added.
        ArrayList<Integer> ids = new ArrayList<>();
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean data : dataList) {
            ids.add(data.getIntId());
        }
        return ids;
    }

    /**
     * Inner, non-static adapter for the course attachment and video grids. It reads this class's
     * attachmentData and videoData and calls its helpers, so it depends on the enclosing instance.
     */
    class AttachmentAdapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {

        private FragmentActivity activity;
        private int maxUploadSize;//最多上传数量
        private String patientId;
        /**
         * 1 opens the photo, gallery and diagnosis-record menu; 2 opens the single-video picker.
         * Any other value makes the add tile do nothing but report the click.
         */
        private int addType;
        private BaseOptionsResp options;

        public AttachmentAdapter(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
            super(dataList);
        }

        public AttachmentAdapter setActivity(FragmentActivity act) {
            this.activity = act;
            return this;
        }

        public AttachmentAdapter setMaxUploadSize(int maxUploadSize) {
            this.maxUploadSize = maxUploadSize;
            return this;
        }

        public AttachmentAdapter setPatientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        public AttachmentAdapter setAddType(int type) {
            this.addType = type;
            return this;
        }

        public AttachmentAdapter setOptions(BaseOptionsResp resp) {
            this.options = resp;
            return this;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            // Sizes each cell for a four-column row with three gaps of dp_9 between the cells.
            UiUtils.setItemSize(mRv, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_9) * (3), 4);
            return vh;
        }

        @Override
        public void convert(VH holder, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean data, int pos) {
            // View type 0 is the add tile. Every other type is a real entry shown with a
            // thumbnail, a tap action and a delete button.
            if (getItemViewType(pos) == 0) {
                holder.getView(R.id.iv_add_photo).setOnClickListener(v -> {
                    if (addType == 1) {

                        // The menu layout is inflated into the popup's own view, and each option
                        // closes the popup before starting its action.
                        IosBottomPopup popup = new IosBottomPopup(activity);
                        View inflate = UiUtils.inflateView(activity, R.layout.layout_course_attachment_type, (ViewGroup) popup.getPopupWindowView());

                        inflate.findViewById(R.id.tv_take_photo).setOnClickListener(v1 -> {
                            popup.dismiss();
                            // Every entry except the add tile counts against the limit, records
                            // picked from the diagnosis history included. Example: 10 entries
                            // with max 16 allows 6 more, and Math.max stops the count going
                            // negative.
                            ImageSelector2.selectPhoto(
                                    ImageSelectorConfig.get(activity).setOpenCamera(true).setGalleryWithCamera(false).setCrop(false)
                                            .setMaxSelectNum(Math.max(0, maxUploadSize - getNumOfType(attachmentData, 1, 2, 3, 4, 5, 6))),
                                    listener(this, attachmentData, mRv, maxUploadSize));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);

                        });
                        // Same limit as the camera option, but it opens the gallery with the
                        // camera offered inside it. The picked files go through the same upload
                        // listener.
                        inflate.findViewById(R.id.tv_select_picture).setOnClickListener(v1 -> {
                            popup.dismiss();
                            ImageSelector2.selectPhoto(
                                    ImageSelectorConfig.get(activity).setOpenCamera(false).setGalleryWithCamera(true).setCrop(false)
                                            .setMaxSelectNum(Math.max(0, maxUploadSize - getNumOfType(attachmentData, 1, 2, 3, 4, 5, 6))),
                                    listener(this, attachmentData, mRv, maxUploadSize));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        // Lets the user attach existing records for this patient. The picker is
                        // given how many of each record type may still be added and the ids that
                        // are already present.
                        inflate.findViewById(R.id.tv_diagnosis_record).setOnClickListener(v1 -> {
                            popup.dismiss();
                            // Allows up to five type-3 entries and one each of types 1, 2, 5 and
                            // 6. With two type-3 entries and one type-1, the values passed are 3,
                            // 0, 1, 1 and 1.
                            RemainingNum re = new RemainingNum(5 - getNumOfType(attachmentData, 3),
                                    1 - getNumOfType(attachmentData, 1),
                                    1 - getNumOfType(attachmentData, 2),
                                    1 - getNumOfType(attachmentData, 5),
                                    1 - getNumOfType(attachmentData, 6));
                            RxActivityResult.on(activity)
                                    .startIntent(new Intent(activity, SelectDiagnosisRecAct.class)
                                            .putExtra("patientId", patientId).putExtra("remianingNum", re)
                                            .putIntegerArrayListExtra("selectedAttachmentIds", getAttachmentIds(attachmentData)))
                                    .subscribe(result -> {
                                        if (result.resultCode() == RESULT_OK) {
                                            // Without options no thumbnail can be built for a
                                            // record, so the whole result is ignored.
                                            if (options == null) return;
                                            try {
                                                List<RecipeRecordListResp.ListBean> selectedRecords = (List<RecipeRecordListResp.ListBean>) result.data().getSerializableExtra("selectedRecords");
                                                // size is read for each record, so every record is
                                                // placed relative to the growing list. Once the list
                                                // is full with no add tile, further records are
                                                // dropped.
                                                for (RecipeRecordListResp.ListBean record : selectedRecords) {
                                                    // Records already in the list, matched by id, are
                                                    // skipped, so the same record picked twice is added
                                                    // only once.
                                                    if (!getAttachmentIds(attachmentData).contains(record.getId())) {
                                                        int size = attachmentData.size();
                                                        if (size < maxUploadSize) {
                                                            // Below the limit each record is inserted just
                                                            // before the last entry, the add tile. With max 16
                                                            // and 5 entries, it goes in at index 4, giving 6. At
                                                            // the limit, only a trailing add tile can be
                                                            // replaced.
                                                            attachmentData.add(Math.max(size - 1, 0),
                                                                    new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean(String.valueOf(record.getId()), record.getCourseTypeByType(), options.getImgByType(record.getType()), ""));
                                                        } else if (attachmentData.get(size - 1).isAddPhoto()) {
                                                            attachmentData.set(size - 1, new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean(String.valueOf(record.getId()), record.getCourseTypeByType(), options.getImgByType(record.getType()), ""));
                                                        }
                                                    }
                                                }
                                                // setDataList hands the same list back before
                                                // refreshing, so the adapter and attachmentData stay
                                                // one list.
                                                refreshList(this, attachmentData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        popup.showPopupWindow(inflate, "取消添加");
                    } else if (addType == 2) {
                        // Opens a video-only picker limited to one file per pick. min(1,
                        // remaining) caps it, and max(0, …) keeps it from going negative when four
                        // videos already exist.
                        ImageSelector2.selectPhoto(
                                ImageSelectorConfig.get(activity).setChooseMode(SelectMimeType.ofVideo()).setOpenCamera(false).setGalleryWithCamera(false).setCrop(false, 0, 0)
                                        .setMaxSelectNum(Math.max(0, Math.min(1, maxUploadSize - getNumOfType(videoData, 7)))),
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result == null || result.isEmpty()) return;
                                        LocalMedia media = result.get(0);
                                        // 100 * 1024 * 1024 is 104,857,600 bytes. A larger file
                                        // gets a toast and is not uploaded.
                                        if (media.getSize() > 100 * 1024 * 1024) {
                                            UiUtils.showToast("最大可上传视频大小为100M");
                                            return;
                                        }
                                        Req.uploadVideo(Collections.singletonList(media.getAvailablePath()), activity, (src, name, url) -> {
                                            // The count is checked again after the upload. If the
                                            // limit was reached while the upload ran, the uploaded
                                            // video is not added.
                                            if (getNumOfType(videoData, 7) >= maxUploadSize) return;
                                            int size = videoData.size();
                                            // Below the limit the video goes in before the add
                                            // tile. At the limit it replaces the last entry, which
                                            // then leaves no add tile.
                                            if (size < maxUploadSize) {
                                                videoData.add(Math.max(size - 1, 0), new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 7, url, name));
                                            } else {
                                                videoData.set(size - 1, new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 7, url, name));
                                            }
                                            refreshList(AttachmentAdapter.this, videoData);
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_added_photo);
                // Videos show their cover image, while every other type loads its img field.
                AppImageLoader.loadImg(activity, data.getType() == 7 ? data.getVideoCover() : data.getImg(), imageView);
                imageView.setOnClickListener(v -> {
                    // The entry's type decides which screen opens and which id extra it receives.
                    // Types 1, 3 and 6 parse the id to an int, types 2 and 5 pass it as a string,
                    // type 4 opens the image viewer and type 7 plays the URL kept in img.
                    switch (data.getType()) {
                        case 1:
                            Intent intent1 = new Intent(activity, CheckInquiryDetailsAct.class);
                            intent1.putExtra("inquiry_id", ConvertUtils.getInt(data.getId()));
                            intent1.putExtra("targetId", patientId);
                            intent1.putExtra("ignoreFyFormat", true);
                            activity.startActivity(intent1);
                            break;
                        case 2:
                            Bundle b1 = new Bundle();
                            b1.putString("inquiryTraceId", data.getId());
                            b1.putString("patientId", patientId);//患者id
                            //进入详情界面
                            Intent intent = new Intent(activity, TraceInquiryDetailAct.class);
                            intent.putExtras(b1);
                            activity.startActivity(intent);
                            break;
                        case 3:
                            Intent intent2 = new Intent(activity, ShowNormalPre.class);
                            intent2.putExtra("medicineCaseId", ConvertUtils.getInt(data.getId()));
                            activity.startActivity(intent2);
                            break;
                        case 4:
                            // The viewer gets every entry except the type-0 tile, starting at the
                            // tapped position. The tile is always last, so positions in the
                            // filtered list match the adapter's. Each viewer item gets an id from
                            // the current time plus a random int.
                            CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), (index) -> getDataList().get(index).getType() != 0,
                                    it -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), it.getImg(), false, "")), holder.getBindingAdapterPosition());
                            break;
                        case 5:
                            Intent intent3 = new Intent(activity, TelConsultationAct.class);
                            intent3.putExtra("callId", data.getId());
                            activity.startActivity(intent3);
                            break;
                        case 6:
                            Bundle bundle = new Bundle();
                            bundle.putInt("orderId", ConvertUtils.getInt(data.getId()));
                            Intent intent4 = new Intent(activity, VideoInquiryDetailAct.class);
                            intent4.putExtras(bundle);
                            activity.startActivity(intent4);
                            break;
                        case 7:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("videoUrl", data.getImg());
                            Intent intent5 = new Intent(activity, GstVideoMessagePlayerAct.class);
                            intent5.putExtras(bundle1);
                            activity.startActivity(intent5);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // pos comes from the last bind. notifyDataSetChanged rebinds every row after each
                // change, so later deletes use fresh positions.
                holder.getView(R.id.tv_del_img).setOnClickListener(v -> {
                    getDataList().remove(pos);
                    // A tile is added back only if the remaining last entry is a real one, meaning
                    // the list was full before. When a tile was already present, it stays the only
                    // one.
                    if (!getDataList().get(getDataList().size() - 1).isAddPhoto()) {
                        getDataList().add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
                    }
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The entry's own type becomes the view type. All non-zero types share the photo
            // layout, and only 0 maps to the add layout.
            return getDataList().get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == 0 ? R.layout.item_add_photo : R.layout.item_added_photo;
        }
    }

    /**
     * Re-assigns the same backing list and redraws. Every add path uses it after changing the
     * list.
     */
    private void refreshList(AttachmentAdapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns a photo-picker result into a list of file paths and sends them to uploadSelectedImages
     * for the given adapter and list. Cancelling adds nothing.
     */
    private OnResultCallbackListener<LocalMedia> listener(AttachmentAdapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, RecyclerView mRv, int maxSize) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), adapter, dataList, mRv, maxSize);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void uploadSelectedImages(List<String> imgList,
                                      AttachmentAdapter imgsAdapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> mAddedPhotoList, RecyclerView mRv, int maxPhotoSize) {
        // Each upload callback adds one entry of type 4 for the returned url and name, which the
        // adapter shows as an image in the viewer.
        Req.uploadSelectedImages(imgList, activity, (src, name, url) -> {
            int size = mAddedPhotoList.size();
            // Below the limit the entry goes just before the add tile. At the limit it replaces
            // index max-1, the tile. With max 16 and 15 images plus a tile, the 16th image takes
            // the tile's place.
            if (size < maxPhotoSize) {
                mAddedPhotoList.add(Math.max(size - 1, 0), new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, url, name));
            } else {
                mAddedPhotoList.set(maxPhotoSize - 1, new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, url, name));
            }

            refreshList(imgsAdapter, mAddedPhotoList);
        });
    }

    public String getRequestComplaint() {
        return ConvertUtils.getString(etPatientComplaint);
    }

    public String getRequestDisease() {
        return ConvertUtils.getString(etDiseaseName);
    }

    public String getRequestWmDiagnosis() {
        return ConvertUtils.getString(etWmDiagnosis);
    }

    public String getRequestPastHistory() {
        return ConvertUtils.getString(etPastHistory);
    }

    public String getRequestAllergyHistory() {
        return ConvertUtils.getString(etAllergyHistory);
    }

    public String getRequestBodyCheck() {
        return ConvertUtils.getString(etBodyCheck);
    }

    public String getRequestCoatedTongue() {
        // Joins the three chooser texts with commas, skipping empty ones. "a", "" and "b" give
        // "a,b", and three empty texts give "". setCoatedTongue splits the result back on commas.
        String tongue_coating = ConvertUtils.getString(tvTongueCoatingChoose);
        String tongue_quality = ConvertUtils.getString(tvTongueNatureChoose);
        String pulse = ConvertUtils.getString(tvPulseConditionChoose);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(tongue_coating)) {
            builder.append(tongue_coating).append(",");
        }
        if (!TextUtils.isEmpty(tongue_quality)) {
            builder.append(tongue_quality).append(",");
        }
        if (!TextUtils.isEmpty(pulse)) {
            builder.append(pulse).append(",");
        }
        return builder.toString().endsWith(",") ? builder.substring(0, builder.length() - 1) : builder.toString();
    }

    //将字符串根据单位 拆割
    private String[] splitAge(String str) {
        // Splits a stored age like a number followed by a unit into the number and the unit. It
        // checks the units in ageUnits order and cuts at the first occurrence. Without a unit, the
        // defaults stay: "0" and the first unit.
        String[] result = new String[]{"0", "岁"};
        try {
            for (String unit : ageUnits) {
                if (str.contains(unit)) {
                    // Everything before the unit becomes the number. A unit at position 0
                    // therefore gives an empty number.
                    result[0] = str.substring(0, str.indexOf(unit));
                    result[1] = unit;
                    break;
                }
            }
        } catch (Exception e) {
            // An exception, for example from a null str, is printed and the defaults are returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Static adapter for the two disease image grids. Its data list is the list passed in, and it
     * keeps a trailing add-tile entry, marked by isAddPhoto, whenever there is room.
     */
    static class ImageAdapter extends GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> {

        private FragmentActivity activity;
        private int maxPhotoSize;
        private String patientId;

        public ImageAdapter(List<PrescriptionBean.DiseaseImgBean> dataList) {
            super(dataList);
        }

        public ImageAdapter setActivity(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public ImageAdapter setMaxPhotoSize(int maxPhotoSize) {
            this.maxPhotoSize = maxPhotoSize;
            return this;
        }

        public ImageAdapter setPatientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            UiUtils.setItemSize(mRv, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_9) * (3), 4);
            return vh;
        }

        @Override
        public void convert(VH holder, PrescriptionBean.DiseaseImgBean data, int pos) {
            // ADD_PHOTO rows open the source menu. All other rows show the image with view and
            // delete actions.
            if (getItemViewType(pos) == ADD_PHOTO) {
                holder.getView(R.id.iv_add_photo).setOnClickListener(v -> {
                    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            setResult(ConvertUtils.convertList(result, LocalMedia::getAvailablePath));
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                    // The three options map to positions 0, 1 and 2: import from consultation
                    // records, take a photo and choose from the gallery. Each one's limit is the
                    // room left, maxPhotoSize minus the real images already present.
                    new UiBuilder().showIosOptions(activity, Arrays.asList("从咨询记录导入", "拍照上传", "图片上传"), position -> {
                        switch (position) {
                            case 0:
                                // The chat-import screen gets the patient id and the remaining
                                // room as maxLimit, and returns the chosen image paths in the
                                // chatPic extra.
                                RxActivityResult.on(activity).startIntent(new Intent(activity, ImportImgFromChatAct.class).putExtra("targetId", patientId)
                                        .putExtra("maxLimit", maxPhotoSize -
                                                ConvertUtils.filterList(getDataList(), (item, index) -> !item.isAddPhoto()).size()))
                                        .subscribe(result -> {
                                            if (result.resultCode() == RESULT_OK) {
                                                setResult((List<String>) result.data().getSerializableExtra("chatPic"));
                                            }
                                        });
                                break;
                            case 1:
                                ImageSelector2.selectPhoto(ImageSelectorConfig.get(activity).setOpenCamera(true).setGalleryWithCamera(true).setCrop(false).setMaxSelectNum(maxPhotoSize -
                                        ConvertUtils.filterList(getDataList(), (item, index) -> !item.isAddPhoto()).size()), listener);
                                break;
                            case 2:
                                ImageSelector2.selectPhoto(ImageSelectorConfig.get(activity).setOpenCamera(false).setGalleryWithCamera(true).setCrop(false).setMaxSelectNum(maxPhotoSize -
                                        ConvertUtils.filterList(getDataList(), (item, index) -> !item.isAddPhoto()).size()), listener);
                                break;
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_added_photo);
                AppImageLoader.loadImg(activity, data.getImg(), imageView);
                imageView.setOnClickListener(v -> {
                    // The viewer gets every real image, leaving out the add tile, and starts at
                    // the tapped position. This lines up because the tile is always last.
                    CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), (index) -> !getDataList().get(index).isAddPhoto(),
                            it -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), it.getImg(), false, "")), holder.getBindingAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.getView(R.id.tv_del_img).setOnClickListener(v -> {
                    // After removal a tile is re-added only when the list was full and had none,
                    // so there is at most one tile. The height flag is then recomputed for the new
                    // size.
                    getDataList().remove(pos);
                    if (!getDataList().get(getDataList().size() - 1).isAddPhoto()) {
                        getDataList().add(new PrescriptionBean.DiseaseImgBean("", "", true));
                    }
                    notifyDataSetChanged();
                    UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Any value other than this marks a real photo row. getItemViewType uses 1 for those rows.
         */
        private static final int ADD_PHOTO = -1;//标识添加照片布局

        @Override
        public int getItemViewType(int position) {
            return getDataList().get(position).isAddPhoto() ? ADD_PHOTO : 1;
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == ADD_PHOTO ? R.layout.item_add_photo : R.layout.item_added_photo;
        }

        private void setResult(List<String> addedImgsPaths) {
            if (addedImgsPaths != null) {

                // Each upload result is posted through postTaskSafely before the list is changed.
                // The insert and refresh then run as one task.
                Req.uploadSelectedImages(addedImgsPaths, activity, (src, name, url) -> UiUtils.postTaskSafely(() -> {
                    int size = getDataList().size();
                    // Below the limit there is a trailing tile, so size-1 is the tile's index, and
                    // the new image is inserted in front of it. With 2 images plus a tile, the
                    // image goes in at index 2. At the limit, index max-1 holds the tile and is
                    // replaced by the image.
                    if (size < maxPhotoSize) {
                        getDataList().add(size - 1, new PrescriptionBean.DiseaseImgBean(url, name, false));
                    } else {
                        getDataList().set(maxPhotoSize - 1, new PrescriptionBean.DiseaseImgBean(url, name, false));
                    }

                    notifyDataSetChanged();
                    UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                }));
            }
        }
    }

    /////////////////////////////暴露View控件/////////////////////////////////////
    public EditText getEtPatientPhone() {
        // The getters from here on return the bound views themselves, so callers can read them,
        // highlight them or add listeners to them directly.
        return etPatientMobilePhone;
    }

    public TextView getTvStartClassicRecipeSystem() {
        return tvStartClassicRecipeSystem;
    }

    public EditText getEtPatientComplaint() {
        return etPatientComplaint;
    }

    public EditText getEtDiseaseName() {
        return etDiseaseName;
    }

    public LinearLayout getLlPatientComplaint() {
        return llPatientComplaint;
    }

    public LinearLayout getLlDiseaseName() {
        return llDiseaseName;
    }

    public EditText getEtPastHistory() {
        return etPastHistory;
    }

    public LinearLayout getLlWmDiagnosis() {
        return llWmDiagnosis;
    }

    public EditText getEtWmDiagnosis() {
        return etWmDiagnosis;
    }

    public EditText getEtAllergyHistory() {
        return etAllergyHistory;
    }

    public EditText getEtBodyCheck() {
        return etBodyCheck;
    }
}
