/*
 * Edits one patient disease-course record: it builds the form, lets the doctor attach records,
 * images and videos, checks the diagnosis with the server and then saves the record. initialData
 * wires every listener and builds the four attachment grids, then requests the course options.
 * Only when that request returns does it fill the form, either from the server copy of an existing
 * course or from intent extras plus the latest course. The grids share AttachmentBean lists in
 * which type 0 is the add tile. Every shown path that rebuilds the tongue or medical list keeps
 * that tile last, so new images are inserted just before it. Saving runs onViewClicked, then
 * checkRecipe, then both saveDiseaseCourse overloads, and returns the entered values as result
 * extras.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.MedicalRecord.RemainingNum;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.TongueAndPulseImagesChooseDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.CheckInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.PatientInfoUtil;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx_activity_result2.RxActivityResult;

public class ModifyMedCourseAct extends BaseActivity {

    @BindView(R.id.et_patient_name) EditText etPatientName;
    @BindView(R.id.tv_patient_sex_desc) TextView tvPatientSexDesc;
    @BindView(R.id.et_patient_age) EditText etPatientAge;
    @BindView(R.id.tv_patient_age_unit) ImageTextView tvPatientAgeUnit;
    @BindView(R.id.et_disease_diagnosis) EditText etDiseaseDiagnosis;
    @BindView(R.id.et_current_disease_history) EditText etCurrentDiseaseHistory;
    @BindView(R.id.et_past_disease_history) EditText etPastDiseaseHistory;
    @BindView(R.id.et_allergy_disease_history) EditText etAllergyDiseaseHistory;
    @BindView(R.id.et_body_check) EditText etBodyCheck;
    @BindView(R.id.et_tcm_diagnosis) EditText etTcmDiagnosis;
    @BindView(R.id.et_tcm_syndrome) EditText etTcmSyndrome;
    @BindView(R.id.et_wm_diagnosis) EditText etWmDiagnosis;
    @BindView(R.id.et_therapeutic_solutions) EditText etTherapeuticSolutions;
    @BindView(R.id.rv_course_attachment) RecyclerView rvCourseAttachment;
    @BindView(R.id.tv_add_disease_record_attachment) TextView tvAddDiseaseRecordAttachment;
    @BindView(R.id.rl_more_optional_content) RelativeLayout rlMoreOptionalContent;
    @BindView(R.id.tv_collapse_optional_content) AppCompatCheckedTextView tvCollapseOptionalContent;
    @BindView(R.id.cl_optional_content) ConstraintLayout clOptionalContent;
    @BindView(R.id.tv_revisit_status) ImageTextView tvRevisitStatus;
    @BindView(R.id.tv_diagnosis_time) TextView tvDiagnosisTime;
    @BindView(R.id.rv_course_video) RecyclerView rvCourseVideo;
    @BindView(R.id.tv_add_disease_record_video) TextView tvAddDiseaseRecordVideo;
    @BindView(R.id.rv_tongue_face_pic) RecyclerView rvTongueFacePic;
    @BindView(R.id.rv_disease_history_medical_check_pic) RecyclerView rvDiseaseHistoryMedicalCheckPic;
    @BindView(R.id.nsl_modify_med_course) NestedScrollView nslModifyMedCourse;
    @BindView(R.id.tv_choose_inquiry_history) TextView tvChooseInquiryHistory;
    @BindView(R.id.tv_tongue_coating_choose) TextView tvTongueCoatingChoose;
    @BindView(R.id.tv_tongue_nature_choose) TextView tvTongueNatureChoose;
    @BindView(R.id.tv_pulse_condition_choose) TextView tvPulseConditionChoose;
    @BindView(R.id.cl_disease_record_attachments) ConstraintLayout clDiseaseRecordAttachments;
    @BindView(R.id.cl_disease_record_video) ConstraintLayout clDiseaseRecordVideo;
    @BindView(R.id.cl_treat_solution) ConstraintLayout clTreatSolution;
    @BindView(R.id.iv_change_visit_date) ImageView ivChangeVisitDate;
    @BindView(R.id.tv_import_historical_record) TextView tvImportHistoricalRecord;
    @BindView(R.id.tv_import_historical_recipe) TextView tvImportHistoricalRecipe;
    private String gstPatientId;
    private String patientId;
    /**
     * A value above zero means an existing course is being edited: the delete menu appears, its
     * detail is loaded, and the DataHolder op after save becomes "updateCourse".
     */
    private int diseaseCourseId;
    /**
     * Holds the chosen diagnosis date. The date picker sets it, and so does updateData when it can
     * parse the course date; saveDiseaseCourse() formats it as yy-MM-dd for the server.
     */
    private Calendar calendar;
    /**
     * When true, a successful save fetches the saved course again and publishes it through
     * DataHolder before finishing; otherwise the activity finishes straight away.
     */
    private boolean recordOp;
    /**
     * When true, the treatment-solution block is hidden, an empty solution is sent, and the latest
     * course is not preloaded for a new record.
     */
    private boolean creatingRecipe;
    /**
     * Stays null until getDiseaseCourseOptions returns. The import and record-selection callbacks
     * ignore their results while it is null.
     */
    private DiseaseCourseOptionsResp.OptionsBean options;
    private Adapter attachmentAdapter;
    private Adapter videoAdapter;
    /**
     * Record attachments of types 1, 2, 3, 5 and 6, plus images of type 4. updateData can replace
     * this list with the course's own list, so the adapter must be given the new list through
     * refreshList.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentData = new ArrayList<>();
    /**
     * Uploaded videos, each forced to type 7. A new upload is inserted before the current last
     * entry.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoData = new ArrayList<>();
    /**
     * Tongue and face images of type 4, followed by a trailing type-0 add tile. The tile keeps the
     * insert-before-last logic in uploadSelectedImages correct.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> tongueImg = new ArrayList<>();
    private Adapter tonguePicAdapter;
    /**
     * Medical-record and test images of type 4, with the same trailing add tile as tongueImg. This
     * grid has the larger PIC_NUM_64 limit.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> medicalImg = new ArrayList<>();
    private Adapter medicalPicAdapter;
    /**
     * Layout for each status row in the revisit dialog: full width (-1) and dp_60 high.
     */
    private LinearLayout.LayoutParams lp;
    /**
     * Raw option strings from the coated-tongue config. setCoatedTongue uses them to decide which
     * display field each saved value belongs to.
     */
    private List<String> tongue_coatings;
    private List<String> tongue_qualitys;
    private List<String> pulses;
    /**
     * Option beans with selection flags, handed to the choose dialog. A non-empty list counts as
     * cached, so the config is not fetched again.
     */
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings = new ArrayList<>();
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures = new ArrayList<>();
    private List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions = new ArrayList<>();
    /**
     * Entry time in milliseconds, set in onCreate and used by onDestroy to report how long the
     * screen stayed open.
     */
    private long recipe_record_in_time;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "写病历";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_med_course;
    }

    @Override
    protected void initialData(Intent intent) {
        // Created before the extras check so the date picker and save path always have a calendar.
        // It starts at the current time.
        calendar = Calendar.getInstance();
        lp = new LinearLayout.LayoutParams(-1, UiUtils.getDimens(R.dimen.dp_60));
        Bundle extras = intent.getExtras();
        // With no extras, the rest of setup is skipped: no listeners, no adapters and no options
        // request.
        if (extras == null) {
            return;
        }
        creatingRecipe = extras.getBoolean("creatingRecipe");
        // When a recipe is being created, the solution section is hidden here, and
        // saveDiseaseCourse also sends an empty solution.
        clTreatSolution.setVisibility(creatingRecipe ? View.GONE : View.VISIBLE);
        clDiseaseRecordAttachments.setVisibility(View.VISIBLE);
        clDiseaseRecordVideo.setVisibility(View.VISIBLE);

        patientId = extras.getString("patientId");
        gstPatientId = extras.getString("gstPatientId");
        diseaseCourseId = extras.getInt("diseaseCourseId");
        recordOp = extras.getBoolean("recordOp", false);
        // One listener serves both the date text and the calendar icon. It opens the picker at the
        // date currently held in calendar.
        View.OnClickListener changeDate = v -> {
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.app_date_picker_theme,
                    (view, year, month, day) -> {
                        //当选择好日期时的回调
                        calendar.set(Calendar.YEAR, year);
                        // The picker result is written into the shared calendar, which
                        // saveDiseaseCourse later formats. The field is then shown in black and
                        // tagged "1".
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        String dateString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(calendar.getTime());
                        tvDiagnosisTime.setText(dateString);
                        tvDiagnosisTime.setTextColor(UiUtils.getColor(R.color.app_text_color_black));
                        tvDiagnosisTime.setTag("1");
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Sets the upper bound to the current time, so no future diagnosis date can be picked.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.show();
        };
        tvDiagnosisTime.setOnClickListener(changeDate);
        ivChangeVisitDate.setOnClickListener(changeDate);
        //设置可以导入历史病历
        tvImportHistoricalRecord.setVisibility(View.VISIBLE);
        // Opens the course picker for this patient. A returned course fills the whole form through
        // updateData, including its date and revisit status.
        tvImportHistoricalRecord.setOnClickListener(v -> RxActivityResult.on(mActivity)
                .startIntent(new Intent(mActivity, LoadDiseaseCourseAct.class)
                        .putExtra("patientId", patientId)
                        .putExtra("gstPatientId", gstPatientId))
                .subscribe(rxResult -> {
                    if (rxResult.resultCode() == Activity.RESULT_OK) {
                        DiseaseCourseDetailResp.DiseaseCourseBean courseBean = (DiseaseCourseDetailResp.DiseaseCourseBean) rxResult.data().getSerializableExtra("loadDiseaseCourse");
                        updateData(courseBean);
                    }
                }));

        // The dropdown writes the chosen entry of PatientInfoUtil.getSexDesc() into the field. The
        // chosen index maps into the same list that was shown.
        tvPatientSexDesc.setOnClickListener(v -> {
            new UiBuilder().showDropDownSelector(mActivity, tvPatientSexDesc,
                    i -> tvPatientSexDesc.setText(PatientInfoUtil.getSexDesc().get(i)), PatientInfoUtil.getSexDesc());
        });
        tvPatientAgeUnit.setOnClickListener(v -> {
            // The age-unit choice goes through setAgeUnitAttr, which receives both the unit view
            // and the age field.
            new UiBuilder().showDropDownSelector(mActivity, tvPatientAgeUnit, i -> new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, PatientInfoUtil.getAgeUnit().get(i)), PatientInfoUtil.getAgeUnit());
        });
        // The history inquiry picker needs a patient id, so the button is hidden when none was
        // passed.
        tvChooseInquiryHistory.setVisibility(TextUtils.isEmpty(patientId) ? View.GONE : View.VISIBLE);
        tvChooseInquiryHistory.setOnClickListener(v -> {
            RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, SelectHistoricalInquiryAct.class)
                    .putExtra("patientId", patientId)).subscribe(result -> {
                // Results are ignored until options have loaded, and also when the picker was
                // cancelled.
                if (result.resultCode() == Activity.RESULT_OK && options != null) {
                    LoadInquiryResp.InquiryBean selectedHistoricalInquiry = (LoadInquiryResp.InquiryBean) result.data().getSerializableExtra("selectedHistoricalInquiry");
                    etPatientName.setText(selectedHistoricalInquiry.getName());
                    tvPatientSexDesc.setText(selectedHistoricalInquiry.getSex_desc());
                    etPatientAge.setText(selectedHistoricalInquiry.getAge_num());
                    tvPatientAgeUnit.setText(selectedHistoricalInquiry.getAge_unit());
                    ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(selectedHistoricalInquiry.getQuestion(), questionBean -> questionBean)), s -> s);
                    // Each text field is appended to, not overwritten. A newline is added only
                    // when the field already has text: "cough" plus complaint "fever" gives
                    // "cough\nfever", while an empty field gives just "fever".
                    etDiseaseDiagnosis.setText(String.format("%s%s%s", etDiseaseDiagnosis.getText(), ConvertUtils.getString(etDiseaseDiagnosis).isEmpty() ? "" : "\n", selectedHistoricalInquiry.getComplaint()));
                    etCurrentDiseaseHistory.setText(String.format("%s%s%s", etCurrentDiseaseHistory.getText(), ConvertUtils.getString(etCurrentDiseaseHistory).isEmpty() ? "" : "\n", selectedHistoricalInquiry.getPresent_history()));
                    etPastDiseaseHistory.setText(String.format("%s%s%s", etPastDiseaseHistory.getText(), ConvertUtils.getString(etPastDiseaseHistory).isEmpty() ? "" : "\n", selectedHistoricalInquiry.getMedical_history()));
                    // filterList keeps the entries for which the predicate is true. This drops the
                    // add tile, the imported images are appended as type 4, and a new tile is
                    // added back at the end.
                    tongueImg = ConvertUtils.filterList(tongueImg, (bean, o) -> bean.getType() != 0);
                    tongueImg.addAll(ConvertUtils.convertList(selectedHistoricalInquiry.getDisease_img(), imgBean ->
                            new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, imgBean.getImg(), imgBean.getPath())));
                    tongueImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
                    refreshList(tonguePicAdapter, tongueImg);
                    medicalImg = ConvertUtils.filterList(medicalImg, (bean, o) -> bean.getType() != 0);
                    medicalImg.addAll(ConvertUtils.convertList(selectedHistoricalInquiry.getDisease_img_2(), imgBean ->
                            new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, imgBean.getImg(), imgBean.getPath())));
                    medicalImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
                    refreshList(medicalPicAdapter, medicalImg);
                }
            });
        });
        // Checked means collapsed. The optional block is hidden, the "more" row is shown, and the
        // label switches on each tap.
        tvCollapseOptionalContent.setOnClickListener(v -> {
            tvCollapseOptionalContent.setChecked(!tvCollapseOptionalContent.isChecked());
            tvCollapseOptionalContent.setText(tvCollapseOptionalContent.isChecked() ? "展开" : "收起");
            clOptionalContent.setVisibility(tvCollapseOptionalContent.isChecked() ? View.GONE : View.VISIBLE);
            rlMoreOptionalContent.setVisibility(tvCollapseOptionalContent.isChecked() ? View.VISIBLE : View.GONE);
        });

        // Only the two picOnly grids make their add tile open the image options; the record and
        // video grids set their own add buttons elsewhere.
        tonguePicAdapter = new Adapter(rvTongueFacePic, tongueImg, true);
        setRecyclerView(rvTongueFacePic, tonguePicAdapter);
        medicalPicAdapter = new Adapter(rvDiseaseHistoryMedicalCheckPic, medicalImg, true);
        setRecyclerView(rvDiseaseHistoryMedicalCheckPic, medicalPicAdapter);

        // The typed keyword arrives as the first element of the trigger array. A non-empty keyword
        // scrolls the field to the top of the scroll view, and the TCM disease names are then
        // fetched as suggestions.
        new UiBuilder().setItemSuggestion(etTcmDiagnosis, (onObserve, ignoreRepeatTrigger) -> {
            final String key = (String) ignoreRepeatTrigger[0];
            if (!TextUtils.isEmpty(key)) {
                int[] loc = new int[2];
                int[] loc2 = new int[2];
                nslModifyMedCourse.getLocationOnScreen(loc);
                etTcmDiagnosis.getLocationOnScreen(loc2);
                // The difference between the two on-screen tops is the scroll needed. If the
                // scroll view starts at y=200 and the field at y=650, scrolling by 450 brings the
                // field to the top edge.
                nslModifyMedCourse.scrollBy(0, loc2[1] - loc[1]);
            }
            Req.get(mActivity, RecipePresenter.class).getTcmDiseases(UserConfig.getUserSessionId(), key, resp -> {
                onObserve.onObserve(ConvertUtils.convertList(resp.getDiseases(), TcmDiseasesResp.DiseasesBean::getName));
            });
        });
        // Same scroll-then-suggest flow as the TCM diagnosis field, but the suggestions come from
        // getRecipeDiseases.
        new UiBuilder().setItemSuggestion(etTcmSyndrome, (onObserve, ignoreRepeatTrigger) -> {
            final String key = (String) ignoreRepeatTrigger[0];
            if (!TextUtils.isEmpty(key)) {
                int[] loc = new int[2];
                int[] loc2 = new int[2];
                nslModifyMedCourse.getLocationOnScreen(loc);
                etTcmSyndrome.getLocationOnScreen(loc2);
                nslModifyMedCourse.scrollBy(0, loc2[1] - loc[1]);
            }
            Req.get(mActivity, RecipePresenter.class).getRecipeDiseases(UserConfig.getUserSessionId(), key, resp -> {
                onObserve.onObserve(ConvertUtils.convertList(resp.getDiseases(), RecipeDiseasesResp.DiseasesBean::getName));
            });
        });
        // Same scroll-then-suggest flow, with western-medicine disease names taken from
        // getWmDiseases.
        new UiBuilder().setItemSuggestion(etWmDiagnosis, (onObserve, ignoreRepeatTrigger) -> {
            final String key = (String) ignoreRepeatTrigger[0];
            if (!TextUtils.isEmpty(key)) {
                int[] loc = new int[2];
                int[] loc2 = new int[2];
                nslModifyMedCourse.getLocationOnScreen(loc);
                etWmDiagnosis.getLocationOnScreen(loc2);
                nslModifyMedCourse.scrollBy(0, loc2[1] - loc[1]);
            }
            Req.get(mActivity, RecipePresenter.class).getWmDiseases(UserConfig.getUserSessionId(), key, resp -> {
                onObserve.onObserve(ConvertUtils.convertList(resp.getDiseases(), TcmDiseasesResp.DiseasesBean::getName));
            });
        });
        // Imports a past prescription for this patient. Fields are overwritten only when the
        // imported value is non-empty, so blank imported fields keep what was typed.
        tvImportHistoricalRecipe.setOnClickListener(v -> RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, SelectHistoryRecAct.class)
                .putExtra("patientId", patientId)).subscribe(result -> {
            if (result.resultCode() == Activity.RESULT_OK && options != null) {
                HistoryRecipeResp.RecipeBean selectedHistoryRecipe = (HistoryRecipeResp.RecipeBean) result.data().getSerializableExtra("selectedHistoryRecipe");
                boolean replaceRecipe = result.data().getBooleanExtra("replaceRecipe", false);
                if (!TextUtils.isEmpty(selectedHistoryRecipe.getDiagnosis())) {
                    etDiseaseDiagnosis.setText(selectedHistoryRecipe.getDiagnosis());
                }
                if (!TextUtils.isEmpty(selectedHistoryRecipe.getPresent_history())) {
                    etCurrentDiseaseHistory.setText(selectedHistoryRecipe.getPresent_history());
                }
                if (!TextUtils.isEmpty(selectedHistoryRecipe.getTcm_diagnosis())) {
                    etTcmDiagnosis.setText(selectedHistoryRecipe.getTcm_diagnosis());
                }
                if (!TextUtils.isEmpty(selectedHistoryRecipe.getTcm_syndrome())) {
                    etTcmSyndrome.setText(selectedHistoryRecipe.getTcm_syndrome());
                }
                if (!TextUtils.isEmpty(selectedHistoryRecipe.getSolution())) {
                    // The picker's replaceRecipe flag decides the outcome. When true, the solution
                    // is replaced; when false, the new text is appended after a blank line, so "A"
                    // plus "B" becomes "A\n\nB".
                    if (replaceRecipe) {
                        etTherapeuticSolutions.setText(selectedHistoryRecipe.getSolution());
                    } else {
                        etTherapeuticSolutions.setText(String.format("%s\n\n%s", ConvertUtils.getString(etTherapeuticSolutions), selectedHistoryRecipe.getSolution()));
                    }
                }
                // A non-empty imported image list replaces the whole tongue list, not just adds to
                // it. The add tile is then appended again so it stays last.
                List<LoadInquiryResp.InquiryBean.DiseaseImgBean> tongueImgList = selectedHistoryRecipe.getTongue_img();
                if (CollectionUtils.isNotEmpty(tongueImgList)) {
                    tongueImg.clear();
                    tongueImg.addAll(ConvertUtils.convertList(tongueImgList, imgBean ->
                            new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, imgBean.getImg(), imgBean.getPath())));
                    tongueImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
                    refreshList(tonguePicAdapter, tongueImg);
                }
                // Medical images follow the same rule: replaced only when the import has some,
                // then the trailing add tile is restored.
                List<LoadInquiryResp.InquiryBean.DiseaseImgBean> medicalImgList = selectedHistoryRecipe.getMedical_img();
                if (CollectionUtils.isNotEmpty(medicalImgList)) {
                    medicalImg.clear();
                    medicalImg.addAll(ConvertUtils.convertList(medicalImgList, imgBean ->
                            new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, imgBean.getImg(), imgBean.getPath())));
                    medicalImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
                    refreshList(medicalPicAdapter, medicalImg);
                }
                //todo 影像和视频
            }
        }));
        // A bottom popup offers camera, gallery or a diagnosis-record picker. Each choice
        // dismisses the popup before starting its flow.
        tvAddDiseaseRecordAttachment.setOnClickListener(v -> {
            IosBottomPopup popup = new IosBottomPopup(mActivity);
            View attachmentType = UiUtils.inflateView(mActivity, R.layout.layout_course_attachment_type, (ViewGroup) popup.getPopupWindowView());
            attachmentType.findViewById(R.id.tv_take_photo).setOnClickListener(v1 -> {
                popup.dismiss();
                // The pick limit is PIC_NUM_16 minus the images (type 4) already attached, floored
                // at 0, so a full list allows no further picks.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                        .setOpenCamera(true)
                        .setGalleryWithCamera(false)
                        .setCrop(false)
                        .setMaxSelectNum(Math.max(0, Constant.PIC_NUM_16 - getNumOfType(attachmentData, 4))), listener(attachmentAdapter, attachmentData));
            });
            attachmentType.findViewById(R.id.tv_select_picture).setOnClickListener(v1 -> {
                popup.dismiss();
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                        .setOpenCamera(false)
                        .setGalleryWithCamera(true)
                        .setCrop(false)
                        .setMaxSelectNum(Math.max(0, Constant.PIC_NUM_16 - getNumOfType(attachmentData, 4))), listener(attachmentAdapter, attachmentData));
            });
            attachmentType.findViewById(R.id.tv_diagnosis_record).setOnClickListener(v1 -> {
                popup.dismiss();
                // Remaining slots per record type: up to 5 prescriptions (type 3) and one each of
                // types 1, 2, 5 and 6. With two prescriptions already attached, 3 remain.
                RemainingNum remainingNum = new RemainingNum(5 - getNumOfType(attachmentData, 3), 1 - getNumOfType(attachmentData, 1), 1 - getNumOfType(attachmentData, 2), 1 - getNumOfType(attachmentData, 5), 1 - getNumOfType(attachmentData, 6));
                // The ids already attached are passed in so the record picker can account for
                // them.
                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, SelectDiagnosisRecAct.class)
                        .putExtra("patientId", patientId)
                        .putExtra("remianingNum", remainingNum)
                        .putIntegerArrayListExtra("selectedAttachmentIds", getAttachmentIds(attachmentData))).subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK && options != null) {
                        List<RecipeRecordListResp.ListBean> selectedRecords = (List<RecipeRecordListResp.ListBean>) result.data().getSerializableExtra("selectedRecords");
                        // The id list is rebuilt on every pass, so records added earlier in this
                        // loop are also treated as duplicates. Each new entry takes its course
                        // type from the record and its image from the loaded options.
                        for (RecipeRecordListResp.ListBean listBean : selectedRecords) {
                            if (!getAttachmentIds(attachmentData).contains(listBean.getId())) {
                                attachmentData.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean(String.valueOf(listBean.getId()), listBean.getCourseTypeByType(),
                                        options.getImgByType(listBean.getType()), ""));
                            }
                        }
                        refreshList(attachmentAdapter, attachmentData);
                    }
                });
            });
            popup.showPopupWindow(attachmentType, "取消添加");
        });
        tvAddDiseaseRecordVideo.setOnClickListener(v -> {
            // Only videos are shown. The limit is at most one per pick and drops to zero once
            // VIDEO_NUM_4 videos (type 7) exist.
            ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
                    .setChooseMode(SelectMimeType.ofVideo())
                    .setOpenCamera(false)
                    .setGalleryWithCamera(false)
                    .setCrop(false, 0, 0)
                    .setMaxSelectNum(Math.max(0, Math.min(1, Constant.VIDEO_NUM_4 - getNumOfType(videoData, 7)))), new OnResultCallbackListener<LocalMedia>() {

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && !result.isEmpty()) {
                        LocalMedia media = result.get(0);
                        // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. Larger files show a
                        // toast and are not uploaded.
                        if (media.getSize() > (100 * 1024 * 1024)) { //100M
                            UiUtils.showToast("最大可上传视频大小为100M");
                            return;
                        }
                        Req.uploadVideo(Collections.singletonList(media.getAvailablePath()), mActivity, (isSuccess, remotePath, remoteUrl) -> {
                            // The count is taken again when the upload finishes, and the upload is
                            // dropped if the list has reached VIDEO_NUM_4 in the meantime.
                            int num = getNumOfType(videoData, 7);
                            if (num >= Constant.VIDEO_NUM_4) {
                                return;
                            }
                            int size = videoData.size();
                            // Inserts before the current last entry, or at index 0 when the list
                            // is empty.
                            videoData.add(Math.max(size - 1, 0),
                                    new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 7, remoteUrl, remotePath));
                            refreshList(videoAdapter, videoData);
                        });
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // All three selectors open the same dialog covering coating, nature and pulse together.
        tvTongueCoatingChoose.setOnClickListener(v -> {
            //如果以后展示优化，应该在首次进入页面请求，然后缓存到使用VM可以
            showCoatedTongueData();
        });
        tvTongueNatureChoose.setOnClickListener(v -> {
            showCoatedTongueData();
        });
        tvPulseConditionChoose.setOnClickListener(v -> {
            showCoatedTongueData();
        });
        attachmentAdapter = new Adapter(rvCourseAttachment, attachmentData);
        setRecyclerView(rvCourseAttachment, attachmentAdapter);
        videoAdapter = new Adapter(rvCourseVideo, videoData);
        setRecyclerView(rvCourseVideo, videoAdapter);
        // Everything that needs the options or the form data is set up inside this callback. Until
        // it returns, the status button does nothing and the form is empty.
        Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseOptions(mActivity, UserConfig.getUserSessionId(), patientId, result -> {
            options = ((DiseaseCourseOptionsResp) result).getOptions();

            // The dialog is rebuilt on every tap, with one centred 18sp row per status from the
            // options. Tapping a row stores its name and id and closes the dialog.
            tvRevisitStatus.setOnClickListener(v -> {
                List<DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean> diagnosisStatusList = options.getDiagnosis_status_list();
                if (diagnosisStatusList != null && diagnosisStatusList.size() > 0) {
                    AppSimpleDialogBuilder dialog = new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.content_revisit_status)
                            .setOutsideClickable(true);
                    dialog.customEvent(revisitDialog -> {
                        LinearLayout ll_revisit_status = revisitDialog.findViewById(R.id.ll_revisit_status);
                        for (DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean bean : diagnosisStatusList) {
                            TextView textView = new TextView(mActivity);
                            textView.setTextColor(UiUtils.getColor(R.color.app_text_color_black));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            textView.setGravity(Gravity.CENTER);
                            textView.setText(bean.getName());
                            textView.setOnClickListener(v2 -> {
                                setRevisitStatus(bean.getName(), bean.getId());
                                revisitDialog.dismiss();
                            });
                            ll_revisit_status.addView(textView, lp);
                        }
                    }).show(getSupportFragmentManager(), getClass().getSimpleName());
                }
            });

            // Pre-selects the status whose value is 2 when the options contain it. For an existing
            // course, updateData later overwrites this with the saved status.
            DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean statusBean = options.getDiagnosisStatusByValue(2);
            if (statusBean != null) {
                setRevisitStatus(statusBean.getName(), statusBean.getId());
            }

            // Edit mode. The title bar gets a delete action, and the stored course is loaded into
            // the form.
            if (diseaseCourseId > 0) {
                // After confirmation the course is deleted on the server. The result is set to OK,
                // and a bean holding only the deleted id plus the op "deleteCourse" is left in
                // DataHolder for whoever reads it after finish.
                UiUtils.addTitlebarMenu(mActivity, "删除", v -> {
                    GroupManageDialog dialog = new GroupManageDialog(mActivity);
                    dialog.setMessage("删除病程后将无法恢复，是否确认删除患者此次病程？")
                            .setPositive("确认")
                            .setNegative("取消")
                            .setSingle(false)
                            .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                    Req.get(mActivity, DiseaseCoursePresenter.class).delDiseaseCourse(mActivity, UserConfig.getUserSessionId(), diseaseCourseId, result -> {
                                        setResult(Activity.RESULT_OK);
                                        DiseaseCourseDetailResp.DiseaseCourseBean courseBean = new DiseaseCourseDetailResp.DiseaseCourseBean();
                                        courseBean.setId(diseaseCourseId);
                                        DataHolder.getInstance().setData("diseaseCourse", courseBean);
                                        DataHolder.getInstance().setData("diseaseCourseOp", "deleteCourse");
                                        finish();
                                    });
                                }

                                @Override
                                public void onNegativeClick() {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                });
                // Fills the form from the server copy, including its date and revisit status.
                Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseDetail(mActivity, UserConfig.getUserSessionId(), diseaseCourseId, result1 -> {
                    updateData(result1.getDisease_course());
                });
            } else {
                // New record: today's date is shown, and the patient fields come from the extras
                // with empty defaults, except the age unit.
                String dateString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(calendar.getTime());
                tvDiagnosisTime.setText(dateString);
                etPatientName.setText(extras.getString("patientName", ""));
                tvPatientSexDesc.setText(extras.getString("patientSex", ""));
                etPatientAge.setText(extras.getString("patientAge", ""));
                tvPatientAgeUnit.setText(extras.getString("patientAgeUnit", "岁"));
                etCurrentDiseaseHistory.setText(extras.getString("historyOfPresentIllness", ""));
                etDiseaseDiagnosis.setText(extras.getString("chiefComplaint", ""));
                etTcmDiagnosis.setText(extras.getString("diseaseName", ""));
                etTcmSyndrome.setText(extras.getString("symptom", ""));

                tongueImg.clear();
                // A missing image extra becomes an empty list. initPicList then appends the add
                // tile and refreshes the grid.
                List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> tongueAndFaceImages = (List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean>) extras.getSerializable("tongueCoatingAndFaceImages");
                tongueAndFaceImages = tongueAndFaceImages == null ? new ArrayList<>() : tongueAndFaceImages;
                tongueImg.addAll(tongueAndFaceImages);
                initPicList(tongueImg, tonguePicAdapter);

                medicalImg.clear();
                List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> medicalRecordAndDiagnosticTestImages = (List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean>) extras.getSerializable("medicalRecordAndDiagnosticTestImages");
                medicalRecordAndDiagnosticTestImages = medicalRecordAndDiagnosticTestImages == null ? new ArrayList<>() : medicalRecordAndDiagnosticTestImages;
                medicalImg.addAll(medicalRecordAndDiagnosticTestImages);
                initPicList(medicalImg, medicalPicAdapter);

                // Only for a plain record with a known patient. The latest course prefills the
                // form, but updateData(..., false) keeps today's date and the default status, and
                // a course id of 0 or less is ignored.
                if (!creatingRecipe && !TextUtils.isEmpty(patientId)) {
                    Req.get(mActivity, DiseaseCoursePresenter.class).loadLatestDiseaseCourse(UserConfig.getUserSessionId(), patientId, "0"
                            , result1 -> {
                                DiseaseCourseDetailResp.DiseaseCourseBean diseaseCourse = result1.getDisease_course();
                                if (diseaseCourse.getId() > 0) {
                                    updateData(diseaseCourse, false);
                                }
                            });
                }
            }
        });
    }

    /**
     * Appends the add tile and notifies the adapter. This works only because the list passed in is
     * the same object the adapter already holds; a replaced list needs refreshList instead.
     */
    private void initPicList(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> result, Adapter tonguePicAdapter) {
        result.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        tonguePicAdapter.notifyDataSetChanged();
    }

    /**
     * Four-column grid with dp_10 gaps. Each adapter sizes its items to match this in
     * onCreateViewHolder.
     */
    private void setRecyclerView(RecyclerView recyclerView, Adapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.addItemDecoration(new GridItemDecoration
                .Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Full update used by imports and edit mode, also overwriting the date and revisit status.
     */
    private void updateData(DiseaseCourseDetailResp.DiseaseCourseBean course) {
        updateData(course, true);
    }

    /**
     * Fills every form field from a course. When updateDate is false, the shown date, the calendar
     * and the revisit status are left as they are.
     */
    private void updateData(DiseaseCourseDetailResp.DiseaseCourseBean course, boolean updateDate) {
        if (updateDate) {
            String dateString = course.getDiagnosed_date();
            // An empty saved date shows today instead. The field is still tagged "1" as if a date
            // had been chosen.
            if (TextUtils.isEmpty(dateString)) {
                String today = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(calendar.getTime());
                tvDiagnosisTime.setText(today);
            } else {
                tvDiagnosisTime.setText(dateString);
            }
            tvDiagnosisTime.setTag("1");
            // Parses the saved date back into calendar. Any failure, including an empty date, only
            // prints the exception and leaves calendar unchanged.
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yy年MM月dd日", Locale.CHINA);
            Date date;
            try {
                date = simpleFormat.parse(dateString);
                calendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setRevisitStatus(course.getDiagnosis_status_desc(), course.getDiagnosis_status());
        }
        etPatientName.setText(course.getPatient_name());
        tvPatientSexDesc.setText(course.getPatient_sex_desc());
        etPatientAge.setText(String.valueOf(course.getPatient_age_num()));
        tvPatientAgeUnit.setText(course.getPatientAgeUnitWithDefault());
        etDiseaseDiagnosis.setText(course.getDiagnosis());
        etCurrentDiseaseHistory.setText(course.getPresent_history());
        etPastDiseaseHistory.setText(course.getPast_allergy_history());
        etAllergyDiseaseHistory.setText(course.getAllergy_history());
        etBodyCheck.setText(course.getPhysical_examination());
        // The fields now point at the course's own lists. Each list is handed to its adapter
        // through refreshList, and the image lists get a fresh add tile.
        tongueImg = course.getTongue_img();
        tongueImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        refreshList(tonguePicAdapter, tongueImg);
        medicalImg = course.getMedical_img();
        medicalImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        refreshList(medicalPicAdapter, medicalImg);
        etTcmDiagnosis.setText(course.getTcm_diagnosis());
        etTcmSyndrome.setText(course.getTcm_syndrome());
        etWmDiagnosis.setText(course.getWm_diagnosis());
        etTherapeuticSolutions.setText(course.getSolution());
        // Record attachments and videos get no add tile; those grids use the separate add buttons
        // instead.
        attachmentData = course.getAttachment();
        refreshList(attachmentAdapter, attachmentData);
        videoData = course.getVideo_url();
        // Each video entry's type is set to 7, so the adapter shows its video cover and opens the
        // player on tap.
        ConvertUtils.list(videoData, bean -> {
            bean.setType(7);
            return false;
        });
        refreshList(videoAdapter, videoData);
        // The saved coated-tongue string is split across the three display fields. The option
        // config is fetched first if any cached category list is empty.
        if (!TextUtils.isEmpty(course.getCoated_tongue())) {
            if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
                Req.get(mActivity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                    if (resp == null || resp.getData() == null) {
                        return;
                    }
                    tongue_coatings = resp.getData().getTongue_coating();
                    tongue_qualitys = resp.getData().getTongue_quality();
                    pulses = resp.getData().getPulse();
                    setCoatedTongue(course.getCoated_tongue());
                });
            } else {
                setCoatedTongue(course.getCoated_tongue());
            }
        }
    }

    /**
     * 这里有优化的点，把三个分类的数据排重处理
     */
    private void setCoatedTongue(String coated_tongue) {
        // Splits the saved comma list and marks each config option as selected when it appears in
        // that list. Each saved value is then shown under every category that contains it; with
        // "A,B,C" where A is a coating, B a nature and C a pulse, the fields show "A", "B" and
        // "C".
        if (TextUtils.isEmpty(coated_tongue)) {
            return;
        }
        // Without all three config lists, no value can be sorted into a category, so the fields
        // are left untouched.
        if (CollectionUtils.isEmpty(tongue_coatings) || CollectionUtils.isEmpty(tongue_qualitys) || CollectionUtils.isEmpty(pulses)) {
            return;
        }
        String[] coated_tongues = coated_tongue.split(",");
        // A string made only of commas, such as ",", splits into zero parts and returns here.
        if (coated_tongues.length <= 0) {
            return;
        }
        List<String> coatedTongues = Arrays.asList(coated_tongues);
        if (CollectionUtils.isEmpty(coatedTongues)) {
            return;
        }
        // Each list is rebuilt with selection flags so the dialog opens with the saved choices
        // ticked. Blank option strings are skipped.
        tongueCoatings.clear();
        for (String str : tongue_coatings) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean categoryBean = new ClassicRecipeCategoryResp.CategoriesBean(str);
            categoryBean.setSelected(coatedTongues.contains(str));
            tongueCoatings.add(categoryBean);
        }
        tongueNatures.clear();
        for (String str : tongue_qualitys) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean categoryBean = new ClassicRecipeCategoryResp.CategoriesBean(str);
            categoryBean.setSelected(coatedTongues.contains(str));
            tongueNatures.add(categoryBean);
        }
        pulseConditions.clear();
        for (String str : pulses) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean categoryBean = new ClassicRecipeCategoryResp.CategoriesBean(str);
            categoryBean.setSelected(coatedTongues.contains(str));
            pulseConditions.add(categoryBean);
        }
        // Each builder collects matches with a trailing comma, which is trimmed when the text is
        // set. An empty builder sets an empty field.
        StringBuilder tongc = new StringBuilder();
        StringBuilder tongn = new StringBuilder();
        StringBuilder pulse = new StringBuilder();
        for (String string : coatedTongues) {
            if (tongue_coatings.contains(string)) {
                tongc.append(string).append(",");
            }
            if (tongue_qualitys.contains(string)) {
                tongn.append(string).append(",");
            }
            if (pulses.contains(string)) {
                pulse.append(string).append(",");
            }
        }
        tvTongueCoatingChoose.setText(tongc.toString().endsWith(",") ? tongc.substring(0, tongc.length() - 1) : tongc.toString());
        tvTongueNatureChoose.setText(tongn.toString().endsWith(",") ? tongn.substring(0, tongn.length() - 1) : tongn.toString());
        tvPulseConditionChoose.setText(pulse.toString().endsWith(",") ? pulse.substring(0, pulse.length() - 1) : pulse.toString());
    }

    /**
     * The id goes into the view's tag. Saving requires that tag to be an Integer above zero, and
     * the same value is sent as diagnosis_status.
     */
    private void setRevisitStatus(String name, int id) {
        tvRevisitStatus.setText(name);
        tvRevisitStatus.setTag(id);
    }

    /**
     * The three category lists are passed to the dialog. On confirm, the three returned strings
     * are written straight into the display fields, which getRequestCoatedTongue later joins.
     */
    private void showChooseTongueCoatingAndFaceDialog(List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings,
                                                      List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures, List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions) {
        TongueAndPulseImagesChooseDialog dialog = new TongueAndPulseImagesChooseDialog();
        //Dialog内部为了做双向绑定数据，最好改变Dialog的传参方式
        dialog.setTongueCoatings(tongueCoatings)
                .setTongueNatures(tongueNatures)
                .setPulseConditions(pulseConditions)
                .setAppClickCallback(new TongueAndPulseImagesChooseDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(@NonNull String tongueCoating, String tongueNature, String pulse) {
                        tvTongueCoatingChoose.setText(tongueCoating);
                        tvTongueNatureChoose.setText(tongueNature);
                        tvPulseConditionChoose.setText(pulse);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .show(getSupportFragmentManager(), "TongueAndPulseImagesChooseDialog");
    }

    /**
     * If any category list is empty, the config is fetched and all three lists are rebuilt with
     * nothing selected. Otherwise the cached lists are reused with whatever flags they carry, for
     * example those set by setCoatedTongue.
     */
    private void showCoatedTongueData() {
        if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
            Req.get(mActivity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                if (resp == null || resp.getData() == null) {
                    return;
                }
                tongue_coatings = resp.getData().getTongue_coating();
                tongue_qualitys = resp.getData().getTongue_quality();
                pulses = resp.getData().getPulse();
                tongueCoatings.clear();
                for (String str : tongue_coatings) {
                    tongueCoatings.add(new ClassicRecipeCategoryResp.CategoriesBean(str));
                }
                tongueNatures.clear();
                for (String str : tongue_qualitys) {
                    tongueNatures.add(new ClassicRecipeCategoryResp.CategoriesBean(str));
                }
                pulseConditions.clear();
                for (String str : pulses) {
                    pulseConditions.add(new ClassicRecipeCategoryResp.CategoriesBean(str));
                }
                showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
            });
        } else {
            showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
        }
    }

    /**
     * Sends the TCM diagnosis and syndrome for checking. Success goes on to saveDiseaseCourse().
     * Failure code 2 shows a dialog pointing at the diagnosis field and code 3 one pointing at the
     * syndrome field; any other code shows nothing and does not save.
     */
    private void checkRecipe() {
        Req.get(mActivity, RecipePresenter.class).checkRecipe(UserConfig.getUserSessionId(), "张三", ConvertUtils.getString(etTcmDiagnosis),
                ConvertUtils.getString(etTcmSyndrome), new ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp>() {
                    @Override
                    public void fail(CheckRecipeResp result) {
                        switch (result.getCheck_rule_code()) {
                            case 2: {
                                //"疾病未通过"
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            // Shows the server message and the flagged words,
                                            // taken from the failure response.
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(result.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(result.getSensitive_words());
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                // Scrolls the diagnosis field to the top of the
                                                // scroll view and opens the keyboard on it before
                                                // dismissing the dialog.
                                                int[] loc = new int[2];
                                                int[] loc2 = new int[2];
                                                nslModifyMedCourse.getLocationOnScreen(loc);
                                                etTcmDiagnosis.getLocationOnScreen(loc2);
                                                nslModifyMedCourse.scrollBy(0, loc2[1] - loc[1]);
                                                KeyboardUtils.showSoftInput(etTcmDiagnosis);
                                                fragment.dismiss();
                                            });
                                        }).setDismissButton(R.id.tv_cancel)
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            }
                            case 3:
                                //"证型未通过"
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_check_diagnosis_result)
                                        .setOutsideClickable(true)
                                        .customEvent((fragment, dialog) -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_review_message).setText(result.getMessage());
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_diagnosis_result).setText(result.getSensitive_words());
                                            // Same flow as the diagnosis case, but it scrolls to
                                            // and focuses the syndrome field.
                                            dialog.findViewById(R.id.tv_edit_diagnosis_result).setOnClickListener(v -> {
                                                int[] loc = new int[2];
                                                int[] loc2 = new int[2];
                                                nslModifyMedCourse.getLocationOnScreen(loc);
                                                etTcmSyndrome.getLocationOnScreen(loc2);
                                                nslModifyMedCourse.scrollBy(0, loc2[1] - loc[1]);
                                                KeyboardUtils.showSoftInput(etTcmSyndrome);
                                                fragment.dismiss();
                                            });
                                        }).setDismissButton(R.id.tv_cancel)
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                        }
                    }

                    @Override
                    public void success(CheckRecipeResp data) {
                        saveDiseaseCourse();
                    }
                });
    }

    @OnClick(R.id.tv_save_medical_course)
    public void onViewClicked(View view) {
        // Checks run in a fixed order: date, status, name, sex, age, age unit, complaint, TCM
        // diagnosis. The first failure shows a toast and stops, so only one problem is reported
        // per tap.
        if (view.getId() == R.id.tv_save_medical_course) {
            if (TextUtils.isEmpty(ConvertUtils.getString(tvDiagnosisTime))) {
                UiUtils.showToast("请选择患者就诊时间");
                return;
            }
            Object statusTag = tvRevisitStatus.getTag();
            // An unset tag (null) or any non-Integer fails here, as does an id of 0 or less.
            if (!(statusTag instanceof Integer) || ((int) statusTag) <= 0) {
                UiUtils.showToast("请选择问诊状态");
                return;
            }
            if (TextUtils.isEmpty(ConvertUtils.getString(etPatientName))) {
                UiUtils.showToast("请填写患者姓名");
                return;
            }
            if (TextUtils.isEmpty(ConvertUtils.getString(tvPatientSexDesc))) {
                UiUtils.showToast("请选择患者性别");
                return;
            }
            // The age must be non-empty and parse to a number above zero.
            if (TextUtils.isEmpty(ConvertUtils.getString(etPatientAge)) || ConvertUtils.getInt(etPatientAge) <= 0) {
                UiUtils.showToast("请填写患者年龄");
                return;
            }
            if (TextUtils.isEmpty(ConvertUtils.getString(tvPatientAgeUnit))) {
                UiUtils.showToast("请选择患者年龄单位");
                return;
            }
            if (TextUtils.isEmpty(ConvertUtils.getString(etDiseaseDiagnosis))) {
                UiUtils.showToast("请填写患者主诉");
                return;
            }
            if (TextUtils.isEmpty(ConvertUtils.getString(etTcmDiagnosis))) {
                UiUtils.showToast("请填写中医诊断");
                return;
            }
            checkRecipe();
        }
    }

    /**
     * Asks the server whether this patient already has a course with this name on this date. If
     * one exists, an alert lets confirm save over that course id while cancel saves a new course
     * with id 0; with no match it saves as new.
     */
    private void saveDiseaseCourse() {
        String saveTime = new SimpleDateFormat("yy-MM-dd", Locale.CHINA).format(calendar.getTime());
        Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseId(mActivity, UserConfig.getUserSessionId(), patientId, ConvertUtils.getString(etPatientName), saveTime, result -> {
            if (result.getDisease_course_id() > 0) {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_disease_record_alert)
                        .setShowKeyboard(true)
                        .setOutsideClickable(true)
                        .setDispatchTouchEvent(true)
                        .addUiClickListener((id, fragment) -> {
                            saveDiseaseCourse(ConvertUtils.getString(etDiseaseDiagnosis), ConvertUtils.getString(etTherapeuticSolutions),
                                    (int) tvRevisitStatus.getTag(), saveTime, id == R.id.tv_cancel ? 0 : result.getDisease_course_id());
                        }, R.id.tv_confirm, R.id.tv_cancel)
                        .show(getSupportFragmentManager(), "diseaseRecordAlert");
            } else {
                saveDiseaseCourse(ConvertUtils.getString(etDiseaseDiagnosis), ConvertUtils.getString(etTherapeuticSolutions),
                        (int) tvRevisitStatus.getTag(), saveTime, 0);
            }
        });
    }

    /**
     * The diseaseCourseId parameter shadows the field: 0 creates a new course and a positive id
     * updates that course. Image counts are checked first, and going over a limit shows a toast
     * without saving.
     */
    private void saveDiseaseCourse(String diagnosis, String solution, int status, String date, int diseaseCourseId) {
        List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> ts = ConvertUtils.filterList(tongueImg, (bean1, o) -> bean1.getType() == 4);
        if (ts.size() > Constant.PIC_NUM_16) {
            UiUtils.showToast(String.format("舌苔及面照最多为%s张", Constant.PIC_NUM_16));
            return;
        }
        List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> ms = ConvertUtils.filterList(medicalImg, (bean1, o) -> bean1.getType() == 4);
        if (ms.size() > Constant.PIC_NUM_64) {
            UiUtils.showToast(String.format("病历及检验检查照片最多为%s张", Constant.PIC_NUM_64));
            return;
        }
        // The request map is filled in an instance initializer. Multi-value fields are
        // comma-joined, and each single-record id (inquiry, trace, call, video) takes the first
        // matching attachment or 0.
        Req.get(mActivity, DiseaseCoursePresenter.class).saveDiseaseCourse(new ApiHashMap() {
            {
                put("patient_id", patientId);
                put("id", diseaseCourseId);
                put("diagnosis", diagnosis);
                // When a recipe is being created, the solution is sent empty even if text exists.
                put("solution", creatingRecipe ? "" : solution);
                put("diagnosed_at", date);
                put("diagnosis_status", String.valueOf(status));
                put("disease_img", getListByField(attachmentData, 4, false));
                put("recipe_id", getListByField(attachmentData, 3, false));
                put("inquiry_id", findValueByField(attachmentData, false, 1));
                put("trace_id", findValueByField(attachmentData, false, 2));
                put("call_id", findValueByField(attachmentData, false, 5));
                put("video_id", findValueByField(attachmentData, false, 6));
                put("v", 2);
                put("patient_name", ConvertUtils.getString(etPatientName));
                put("patient_sex", GenderUtil.getCodeByGender(ConvertUtils.getString(tvPatientSexDesc)));
                // Number and unit are concatenated with no separator, so "3" and a unit "U" become
                // "3U".
                put("patient_age", String.format("%s%s", ConvertUtils.getString(etPatientAge), ConvertUtils.getString(tvPatientAgeUnit)));
                put("present_history", ConvertUtils.getString(etCurrentDiseaseHistory));
                put("past_allergy_history", ConvertUtils.getString(etPastDiseaseHistory));
                put("physical_examination", ConvertUtils.getString(etBodyCheck));
                put("tongue_img", getListByField(tongueImg, 4, false));
                put("medical_img", getListByField(medicalImg, 4, false));
                put("tcm_diagnosis", ConvertUtils.getString(etTcmDiagnosis));
                put("tcm_syndrome", ConvertUtils.getString(etTcmSyndrome));
                put("course_from", 1);
                // Only video paths are sent, not display URLs, joined with commas.
                put("video_url", ConvertUtils.join(",", videoData, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));
                put("wm_diagnosis", ConvertUtils.getString(etWmDiagnosis));
                put("coated_tongue", getRequestCoatedTongue());
                put("allergy_history", ConvertUtils.getString(etAllergyDiseaseHistory));
            }
        }, result -> {
            UiUtils.showToast(result.getMessage());
            // Returns the entered patient data so the caller can reuse it. The images are filtered
            // to type 4, which drops the add tile, and converted to DiseaseImgBean.
            setResult(Activity.RESULT_OK,
                    new Intent().putExtra("diseaseRecordId", result.getDisease_course_id())
                            .putExtra("patientName", ConvertUtils.getString(etPatientName))
                            .putExtra("patientSex", ConvertUtils.getString(tvPatientSexDesc))
                            .putExtra("patientAge", ConvertUtils.getString(etPatientAge))
                            .putExtra("patientAgeUnit", ConvertUtils.getString(tvPatientAgeUnit))
                            .putExtra("historyOfPresentIllness", ConvertUtils.getString(etCurrentDiseaseHistory))
                            .putExtra("chiefComplaint", ConvertUtils.getString(etDiseaseDiagnosis))
                            .putExtra("diseaseName", ConvertUtils.getString(etTcmDiagnosis))
                            .putExtra("symptom", ConvertUtils.getString(etTcmSyndrome))
                            .putExtra("tongueCoatingAndFaceImages",
                                    (Serializable) ConvertUtils.convertList(tongueImg, integer1 -> tongueImg.get(integer1).getType() == 4,
                                            bean -> new PrescriptionBean.DiseaseImgBean(bean.getImg(), bean.getPath(), false)))
                            .putExtra("medicalRecordAndDiagnosticTestImages",
                                    (Serializable) ConvertUtils.convertList(medicalImg, integer1 -> medicalImg.get(integer1).getType() == 4,
                                            bean -> new PrescriptionBean.DiseaseImgBean(bean.getImg(), bean.getPath(), false))));
            // Re-fetches the saved course so DataHolder gets the server version. The op name
            // follows the activity's own diseaseCourseId field, not the id used for this save.
            if (recordOp) {
                Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseDetail(mActivity, UserConfig.getUserSessionId(), result.getDisease_course_id(), result1 -> {
                    DiseaseCourseDetailResp.DiseaseCourseBean course = result1.getDisease_course();
                    DataHolder.getInstance().setData("diseaseCourse", course);
                    DataHolder.getInstance().setData("diseaseCourseOp", diseaseCourseId > 0 ? "updateCourse" : "addCourse");
                    finish();
                });
            } else {
                finish();
            }
        });
    }

    /**
     * The inverse of setCoatedTongue. Non-empty coating, nature and pulse texts are joined with
     * commas, so "A", "" and "C,D" give "A,C,D"; all three empty give "".
     */
    public String getRequestCoatedTongue() {
        String tongc = ConvertUtils.getString(tvTongueCoatingChoose);
        String tongn = ConvertUtils.getString(tvTongueNatureChoose);
        String pulseCondition = ConvertUtils.getString(tvPulseConditionChoose);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(tongc)) {
            sb.append(tongc).append(",");
        }
        if (!TextUtils.isEmpty(tongn)) {
            sb.append(tongn).append(",");
        }
        if (!TextUtils.isEmpty(pulseCondition)) {
            sb.append(pulseCondition).append(",");
        }
        return sb.toString().endsWith(",") ? sb.substring(0, sb.length() - 1) : sb.toString();
    }

    /**
     * Counts entries whose type matches any of the given types. A type listed twice counts each
     * match twice. The add tile (type 0) is never counted by the callers shown, since they pass
     * non-zero types.
     */
    private int getNumOfType(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, int... types) {
        int count = 0;
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean : dataList) {
            for (int type : types) {
                if (bean.getType() == type) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Grid adapter in which an entry's attachment type is also its view type. Type 0 is drawn as
     * the add tile; every other type is drawn as a thumbnail with a delete button.
     */
    private class Adapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {
        /**
         * Only picOnly grids react to their add tile. The record and video grids rely on their
         * separate add buttons.
         */
        private final boolean picOnly;
        private int num;
        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
            this(recyclerView, dataList, false);
        }

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, boolean picOnly) {
            super(dataList);
            this.recyclerView = recyclerView;
            this.picOnly = picOnly;
        }

        @Override
        public int getItemViewType(int position) {
            return getDataList().get(position).getType();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            // Fits four items per row after subtracting the three dp_10 gaps between them.
            UiUtils.setItemSize(recyclerView, vh.getConvertView(), (UiUtils.getDimens(R.dimen.dp_10) * 3), 4);
            return vh;
        }

        @Override
        public void convert(VH holder, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean, int position) {
            if (position == 0) {
                num = 0;
            }
            if (getItemViewType(position) == 0) { //类型0为添加按钮
                holder.getView(R.id.iv_add_course_attachment).setOnClickListener(v -> {
                    if (!picOnly) {
                        return;
                    }
                    // The medical grid allows PIC_NUM_64 images and any other picOnly grid
                    // PIC_NUM_16, minus the images already present, floored at 0.
                    int max = Math.max(0, (recyclerView == rvDiseaseHistoryMedicalCheckPic ? Constant.PIC_NUM_64 : Constant.PIC_NUM_16) - getNumOfType(getDataList(), 4));
                    // Index 0 imports images from the chat with this patient, 1 opens the camera
                    // and 2 the gallery. All three share the same limit and upload path.
                    new UiBuilder().showIosOptions(mActivity, Arrays.asList("从咨询记录导入", "拍照上传", "图片上传"), i -> {
                        switch (i) {
                            case 0:
                                RxActivityResult.on(mActivity)
                                        .startIntent(new Intent(mActivity,
                                                ImportImgFromChatAct.class)
                                                .putExtra("targetId", patientId)
                                                .putExtra("maxLimit", max))
                                        .subscribe(result -> {
                                            if (result.resultCode() == Activity.RESULT_OK) {
                                                List<String> chatPic = (List<String>) result.data().getSerializableExtra("chatPic");
                                                // Chat images are uploaded the same way as picked
                                                // ones. Here this is the adapter, so the new entries
                                                // land in its own current list.
                                                uploadSelectedImages(chatPic, this, getDataList());
                                            }
                                        });
                                break;
                            case 1:
                                ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                                        .setOpenCamera(true)
                                        .setGalleryWithCamera(true)
                                        .setCrop(false)
                                        .setMaxSelectNum(max), listener(this, getDataList()));
                                break;
                            case 2:
                                ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                                        .setOpenCamera(false)
                                        .setGalleryWithCamera(true)
                                        .setCrop(false)
                                        .setMaxSelectNum(max), listener(this, getDataList()));
                                break;
                        }
                    });
                });
            } else {
                RoundedImageView attachmentIv = (RoundedImageView) holder.getView(R.id.iv_medical_course_attachment);
                // Videos show their cover image; every other type shows its img URL.
                AppImageLoader.loadImg(mActivity, bean.getType() == 7 ? bean.getVideoCover() : bean.getImg(), attachmentIv);
                attachmentIv.setOnClickListener(v -> {
                    // The comment on each case names what that type opens. Each passes the
                    // attachment id in the key its target screen reads.
                    switch (bean.getType()) {
                        case 1:
                            //问诊记录
                            Intent intent = new Intent(mActivity, CheckInquiryDetailsAct.class);
                            intent.putExtra("inquiry_id", ConvertUtils.getInt(bean.getId()));
                            intent.putExtra("targetId", patientId);
                            intent.putExtra("ignoreFyFormat", true);
                            startActivity(intent);
                            break;
                        case 2:
                            //随访记录
                            Bundle traceBundle = new Bundle();
                            traceBundle.putString("inquiryTraceId", bean.getId());
                            traceBundle.putString("patientId", patientId);
                            startNewAct(TraceInquiryDetailAct.class, traceBundle);
                            break;
                        case 3:
                            //普通处方
                            Intent showNormalIntent = new Intent(mActivity, ShowNormalPre.class);
                            showNormalIntent.putExtra("medicineCaseId", ConvertUtils.getInt(bean.getId()));
                            startActivity(showNormalIntent);
                            break;
                        case 4:
                            //图片列表
                            CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), integer ->
                                            getDataList().get(integer).getType() != 0, bean1 -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                            bean1.getImg(), false, "")),
                                    holder.getBindingAdapterPosition());
                            break;
                        case 5:
                            //电话问诊
                            Intent phoneIntent = new Intent(mActivity, TelConsultationAct.class);
                            phoneIntent.putExtra("callId", bean.getId());
                            startActivity(phoneIntent);
                            break;
                        case 6:
                            //视频问诊
                            Bundle videoBundle = new Bundle();
                            videoBundle.putInt("orderId", ConvertUtils.getInt(bean.getId()));
                            startNewAct(VideoInquiryDetailAct.class, videoBundle);
                            break;
                        case 7:
                            //视频
                            Bundle vBundle = new Bundle();
                            vBundle.putString("videoUrl", bean.getImg());
                            startNewAct(GstVideoMessagePlayerAct.class, vBundle);
                            break;
                    }
                });
                holder.getView(R.id.tv_del_attachment).setOnClickListener(v -> {
                    // Removes the entry at the position bound when this view was drawn, then
                    // rebinds the whole list.
                    getDataList().remove(position);
                    refreshList(this, getDataList());
                });
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == 0 ? R.layout.item_add_course_attachment : R.layout.item_medical_course_attachment;
        }
    }

    /**
     * Returns the id of the first entry matching any given type as an int, or 0 when nothing
     * matches or ignore is true.
     */
    private int findValueByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, boolean ignore, int... types) {
        if (ignore) {
            return 0;
        }
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean : dataList) {
            for (int type : types) {
                if (bean.getType() == type) {
                    return ConvertUtils.getInt(bean.getId());
                }
            }
        }
        return 0;
    }

    /**
     * Comma-joins ids for prescriptions (type 3) or paths for images (type 4); callers pass only
     * these two types. Two images with paths p1 and p2 give "p1,p2". A null list or ignore=true
     * gives "".
     */
    private String getListByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, int type, boolean ignore) {
        if (dataList == null || ignore) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean : dataList) {
            if (bean.getType() == type) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                switch (type) {
                    case 3:
                        //处方
                        sb.append(bean.getId());
                        break;
                    case 4:
                        sb.append(bean.getPath());
                        break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Collects getIntId of every entry, in list order. It is used both to tell the record picker
     * what is attached and to skip duplicates.
     */
    private ArrayList<Integer> getAttachmentIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean : data) {
            ids.add(bean.getIntId());
        }
        return ids;
    }

    /**
     * Hands the list to the adapter and redraws everything. It is needed whenever a list field is
     * reassigned, because the adapter would otherwise keep the old list.
     */
    private void refreshList(Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    private OnResultCallbackListener<LocalMedia> listener(Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Each picked item becomes its available local path before upload. Cancelling the
                // picker does nothing.
                List<String> pics = ConvertUtils.convertList(result, LocalMedia::getAvailablePath);
                uploadSelectedImages(pics, adapter, dataList);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * For each upload result, a type-4 entry holding the remote URL and path is inserted before
     * the last element, keeping the add tile last; an empty list gets it at index 0.
     */
    private void uploadSelectedImages(List<String> pics, Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
        Req.uploadSelectedImages(pics, mActivity, (isSuccess, remotePath, remoteUrl) -> {
            dataList.add(Math.max(dataList.size() - 1, 0),
                    new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, remoteUrl, remotePath));
            refreshList(adapter, dataList);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records when the screen opened, for the duration reported in onDestroy.
        recipe_record_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Reports entry time, exit time and whole seconds spent, floored at 0. Entering at 10,000
        // ms and leaving at 75,500 ms gives 65.
        long out = System.currentTimeMillis();
        Map<String, Object> data = new HashMap<>();
        data.put("recipe_record_in_time", TimeUtil.getyMdHms(recipe_record_in_time));
        data.put("recipe_record_out_time", TimeUtil.getyMdHms(out));
        long duration = Math.max(0, out - recipe_record_in_time) / 1000;
        data.put("recipe_record_duration", duration);
        SensorsDataAPIs.track("ys_recipe_record_result", data);
        super.onDestroy();
    }
}
