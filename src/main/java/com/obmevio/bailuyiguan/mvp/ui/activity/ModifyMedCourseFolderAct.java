/*
 * Builds a screen for creating or editing one medical course record: visit date, visit status,
 * patient name, sex and age, chief complaint, medical histories, TCM and Western-medicine
 * diagnoses, tongue and pulse tags, and grids of photos, attachments and videos. initialData wires
 * the listeners and then loads the server's option list. With a positive diseaseCourseId it
 * fetches the stored course and fills the form through updateData; otherwise it seeds the two
 * photo grids with an add-button placeholder. All four grids use the inner Adapter, whose item
 * type picks the row layout, and uploads insert into the same lists those adapters show. The save
 * button checks the required fields, posts the whole form through saveDiseaseCourse, and finishes
 * with RESULT_OK.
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
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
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
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.PatientInfoUtil;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ModifyMedCourseFolderAct extends BaseActivity {
    @BindView(R.id.tv_diagnosis_time)
    TextView tvDiagnosisTime;
    @BindView(R.id.iv_change_visit_date)
    ImageView ivChangeVisitDate;
    @BindView(R.id.tv_revisit_status)
    ImageTextView tvRevisitStatus;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.tv_patient_sex_desc)
    TextView tvPatientSexDesc;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.tv_patient_age_unit)
    ImageTextView tvPatientAgeUnit;
    @BindView(R.id.et_disease_diagnosis)
    EditText etDiseaseDiagnosis;
    @BindView(R.id.tv_collapse_optional_content)
    AppCompatCheckedTextView tvCollapseOptionalContent;
    @BindView(R.id.cl_optional_content)
    ConstraintLayout clOptionalContent;
    @BindView(R.id.cl_treat_solution)
    ConstraintLayout clTreatSolution;
    @BindView(R.id.et_current_disease_history)
    EditText etCurrentDiseaseHistory;
    @BindView(R.id.et_past_disease_history)
    EditText etPastDiseaseHistory;
    @BindView(R.id.et_allergy_disease_history)
    EditText etAllergyDiseaseHistory;
    @BindView(R.id.et_body_check)
    EditText etBodyCheck;
    @BindView(R.id.rv_tongue_face_pic)
    RecyclerView rvTongueFacePic;
    @BindView(R.id.rv_disease_history_medical_check_pic)
    RecyclerView rvDiseaseHistoryMedicalCheckPic;
    @BindView(R.id.et_tcm_diagnosis)
    EditText etTcmDiagnosis;
    @BindView(R.id.et_tcm_syndrome)
    EditText etTcmSyndrome;
    @BindView(R.id.et_wm_diagnosis)
    EditText etWmDiagnosis;
    @BindView(R.id.et_therapeutic_solutions)
    EditText etTherapeuticSolutions;
    @BindView(R.id.tv_tongue_coating_choose)
    TextView tvTongueCoatingChoose;
    @BindView(R.id.tv_tongue_nature_choose)
    TextView tvTongueNatureChoose;
    @BindView(R.id.tv_pulse_condition_choose)
    TextView tvPulseConditionChoose;
    @BindView(R.id.rl_more_optional_content)
    RelativeLayout rlMoreOptionalContent;
    @BindView(R.id.tv_add_disease_record_attachment)
    TextView tvAddDiseaseRecordAttachment;
    @BindView(R.id.rv_course_attachment)
    RecyclerView rvCourseAttachment;
    @BindView(R.id.tv_add_disease_record_video)
    TextView tvAddDiseaseRecordVideo;
    @BindView(R.id.rv_course_video)
    RecyclerView rvCourseVideo;
    @BindView(R.id.tv_save_medical_course)
    TextView tvSaveMedicalCourse;
    @BindView(R.id.nsl_modify_med_course)
    NestedScrollView nslModifyMedCourse;
    @BindView(R.id.cl_disease_record_video)
    ConstraintLayout clDiseaseRecordVideo;
    @BindView(R.id.cl_disease_record_attachments)
    ConstraintLayout clDiseaseRecordAttachments;
    /**
     * Holds the chosen visit date. The picker writes into it and updateData parses the server date
     * into it. saveDiseaseCourse formats this calendar as yy-MM-dd, so it, not the label text, is
     * the date that gets sent.
     */
    private Calendar calendar;
    /**
     * Backing lists for the grids. updateData replaces all four with lists from the response.
     * Lambdas that read these fields at click time therefore pick up the replacement, while
     * adapters are repointed through refreshList.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentData = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoData = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> tongueImg = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> medicalImg = new ArrayList<>();
    /**
     * Created in initialData. The two photo adapters are picOnly; the attachment and video
     * adapters are not.
     */
    private Adapter attachmentAdapter, videoAdapter, tonguePicAdapter, medicalPicAdapter;
    /**
     * Filled by the getDiseaseCourseOptions response. The visit-status dialog reads its diagnosis
     * status list.
     */
    private DiseaseCourseOptionsResp.OptionsBean options;
    /**
     * Read from the extras. A value above 0 puts the screen in edit mode (delete menu plus detail
     * fetch), and it is sent as "id" on save.
     */
    private int diseaseCourseId;//病程id
    /**
     * Bean lists handed to the tongue/pulse dialog. A non-empty set means the config is already
     * loaded, so showCoatedTongueData and updateData skip the fetch. setCoatedTongue or
     * showCoatedTongueData fills them.
     */
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings = new ArrayList<>();//舌苔
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures = new ArrayList<>();//舌质
    private List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions = new ArrayList<>();//脉象

    /**
     * Raw option strings from getCoatedTongueConfig. setCoatedTongue uses them both to build the
     * beans and to decide which category each saved token belongs to.
     */
    private List<String> tongue_coatings;
    private List<String> tongue_qualitys;
    private List<String> pulses;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_med_course_folder;
    }

    @Override
    protected String getActTitle() {
        return "写病历";
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected void initialData(Intent intent) {
        // Starts at the current date, so a new course defaults to today until the picker or
        // updateData changes it.
        calendar = Calendar.getInstance();
        // Row layout for the items added to the visit-status dialog: full width, dp_60 high.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_60));
        Bundle data = intent.getExtras();
        // All listener wiring and the options request happen only when extras exist; without them
        // diseaseCourseId stays 0 and the form is left unwired.
        if (data != null) {
            diseaseCourseId = data.getInt("diseaseCourseId");
            // One listener is shared by the date label and its icon. The picker opens on the
            // calendar's current year, month and day, so reopening it shows the last pick.
            View.OnClickListener dateChooseClick = v -> {
                DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.app_date_picker_theme, (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Formats with the MEDIUM date style of Locale.CHINA, so the label shows that
                    // locale's medium date text, not the yy-MM-dd form used on save.
                    String dateStr = DateFormat
                            .getDateInstance(DateFormat.MEDIUM, Locale.CHINA)
                            .format(calendar.getTime());
                    tvDiagnosisTime.setText(dateStr);
                    tvDiagnosisTime.setTextColor(UiUtils.getColor(R.color.app_text_color_black));
                    // Tags the label as holding a set date; updateData sets the same "1" tag for
                    // loaded courses.
                    tvDiagnosisTime.setTag("1");
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                //设置最大日期为今天
                dpd.getDatePicker().setMaxDate(new Date().getTime());
                dpd.show();
                // Every click handler here ends with this tracking call so the analytics helper
                // records the tap.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            tvDiagnosisTime.setOnClickListener(dateChooseClick);
            ivChangeVisitDate.setOnClickListener(dateChooseClick);
            tvPatientSexDesc.setOnClickListener(v -> {
                // The callback gets the chosen index and shows the entry at that index of
                // PatientInfoUtil.getSexDesc(), the same list that fills the dropdown.
                new UiBuilder().showDropDownSelector(mActivity, tvPatientSexDesc, pos -> tvPatientSexDesc.setText((CharSequence) PatientInfoUtil.getSexDesc().get(pos)), PatientInfoUtil.getSexDesc());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tvPatientAgeUnit.setOnClickListener(v -> {
                // Takes the picked unit from PatientInfoUtil.getAgeUnit() and passes it, with the
                // age field, to setAgeUnitAttr, so the unit label and age input update together.
                new UiBuilder().showDropDownSelector(mActivity, tvPatientAgeUnit,
                        pos -> new UiBuilder().setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, PatientInfoUtil.getAgeUnit().get(pos)), PatientInfoUtil.getAgeUnit());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvCollapseOptionalContent.setOnClickListener(v -> {
                // Checked means collapsed. The first tap checks it, hides the optional block,
                // shows the "more" row, and switches the text to the expand label; the next tap
                // reverses all three.
                tvCollapseOptionalContent.setChecked(!tvCollapseOptionalContent.isChecked());
                tvCollapseOptionalContent.setText(tvCollapseOptionalContent.isChecked() ? "展开" : "收起");
                clOptionalContent.setVisibility(tvCollapseOptionalContent.isChecked() ? View.GONE : View.VISIBLE);
                rlMoreOptionalContent.setVisibility(tvCollapseOptionalContent.isChecked() ? View.VISIBLE : View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // These two grids are picOnly, so their add placeholder opens the photo picker; their
            // lists start empty and get a placeholder later in initialData or updateData.
            setRecyclerView(rvTongueFacePic, tonguePicAdapter = new Adapter(rvTongueFacePic, tongueImg, true));
            setRecyclerView(rvDiseaseHistoryMedicalCheckPic, medicalPicAdapter = new Adapter(rvDiseaseHistoryMedicalCheckPic, medicalImg, true));
            //中医诊断
            new UiBuilder().setItemSuggestion(etTcmDiagnosis, (observer, o) -> {
                // The suggestion callback receives an observer and an argument array whose first
                // element is the typed text. The diagnosis names from the response are passed back
                // to the observer.
                String inputText = (String) o[0];
                if (!TextUtils.isEmpty(inputText)) {
                    int[] loc = new int[2];
                    int[] locEt = new int[2];
                    nslModifyMedCourse.getLocationOnScreen(loc);
                    etTcmDiagnosis.getLocationOnScreen(locEt);
                    // Scrolls the edited field to the top of the scroll view so the suggestion
                    // list below it has room. For example, a scroll view top at y=200 and a field
                    // at y=900 give scrollBy(0, 700). Scrolling is skipped for empty input, but
                    // the request is still sent.
                    int move = locEt[1] - loc[1];
                    nslModifyMedCourse.scrollBy(0, move);
                }
                // Looks up TCM disease names matching the text and maps each DiseasesBean to its
                // name.
                Req.get(mActivity, RecipePresenter.class).getTcmDiseases(UserConfig.getUserSessionId(), inputText, tcmDiseasesResp -> {
                    List<String> diseasesNames = ConvertUtils.convertList(tcmDiseasesResp.getDiseases(), TcmDiseasesResp.DiseasesBean::getName);
                    observer.onObserve(diseasesNames);
                });
            });
            //辨证分型
            new UiBuilder().setItemSuggestion(etTcmSyndrome, (observer, o) -> {
                String inputText = (String) o[0];
                if (!TextUtils.isEmpty(inputText)) {
                    int[] loc = new int[2];
                    int[] locEt = new int[2];
                    nslModifyMedCourse.getLocationOnScreen(loc);
                    etTcmSyndrome.getLocationOnScreen(locEt);
                    int move = locEt[1] - loc[1];
                    nslModifyMedCourse.scrollBy(0, move);
                }
                // Same pattern as the TCM field, but it queries getRecipeDiseases and maps
                // RecipeDiseasesResp beans.
                Req.get(mActivity, RecipePresenter.class).getRecipeDiseases(UserConfig.getUserSessionId(), inputText, diseasesRespResp -> {
                    List<String> diseaseNames = ConvertUtils.convertList(diseasesRespResp.getDiseases(), RecipeDiseasesResp.DiseasesBean::getName);
                    observer.onObserve(diseaseNames);
                });
            });
            //西医诊断
            new UiBuilder().setItemSuggestion(etWmDiagnosis, (observer, o) -> {
                String inputText = (String) o[0];
                if (!TextUtils.isEmpty(inputText)) {
                    int[] loc = new int[2];
                    int[] locEt = new int[2];
                    nslModifyMedCourse.getLocationOnScreen(loc);
                    etWmDiagnosis.getLocationOnScreen(locEt);
                    int move = locEt[1] - loc[1];
                    nslModifyMedCourse.scrollBy(0, move);
                }
                // Queries getWmDiseases and reuses the TcmDiseasesResp bean type to map names.
                Req.get(mActivity, RecipePresenter.class).getWmDiseases(UserConfig.getUserSessionId(), inputText, tcmDiseasesResp -> {
                    List<String> diseasesNames = ConvertUtils.convertList(tcmDiseasesResp.getDiseases(), TcmDiseasesResp.DiseasesBean::getName);
                    observer.onObserve(diseasesNames);
                });
            });
            //添加病历附件
            tvAddDiseaseRecordAttachment.setOnClickListener(v -> {
                // Bottom popup with take-photo and pick-picture entries; each entry closes the
                // popup before opening the selector.
                IosBottomPopup popupWin = new IosBottomPopup(mActivity);
                View popupView = UiUtils.inflateView(mActivity, R.layout.layout_course_attachment_type, (ViewGroup) popupWin.getPopupWindowView());
                popupView.findViewById(R.id.tv_take_photo).setOnClickListener(vv -> {
                    popupWin.dismiss();
                    // The selection cap is PIC_NUM_16 minus the type-4 images already in
                    // attachmentData, clamped at 0. For example, a cap of 16 with 10 images allows
                    // 6 more; 18 images give max(0, -2) = 0.
                    ImageSelectorConfig config = ImageSelectorConfig.get(mActivity)
                            .setOpenCamera(true)
                            .setGalleryWithCamera(false)
                            .setCrop(false)
                            .setMaxSelectNum(Math.max(0, Constant.PIC_NUM_16 - getNumOfType(attachmentData, 4)));
                    // Selected files go to listener(), which uploads them and inserts the results
                    // into attachmentData through attachmentAdapter.
                    ImageSelector2.selectPhoto(config, listener(attachmentAdapter, attachmentData));
                    SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                });
                popupView.findViewById(R.id.tv_select_picture).setOnClickListener(vv -> {
                    popupWin.dismiss();
                    ImageSelectorConfig config = ImageSelectorConfig.get(mActivity)
                            .setOpenCamera(false)
                            .setGalleryWithCamera(true)
                            .setCrop(false)
                            .setMaxSelectNum(Math.max(0, Constant.PIC_NUM_16 - getNumOfType(attachmentData, 4)));
                    ImageSelector2.selectPhoto(config, listener(attachmentAdapter, attachmentData));
                    SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                });
                // Hides the popup's third entry, leaving only the two photo sources.
                popupView.findViewById(R.id.tv_diagnosis_record).setVisibility(View.GONE);
                popupWin.showPopupWindow(popupView, "取消添加");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //添加病历视频
            tvAddDiseaseRecordVideo.setOnClickListener(v -> {
                // Video-only picker. min(1, …) caps each pick at one file, and max(0, …) returns 0
                // once the type-7 count reaches VIDEO_NUM_4. For example, a difference of 3 gives
                // min(1, 3) = 1, and -1 gives 0.
                ImageSelectorConfig config = ImageSelectorConfig.get(this)
                        .setChooseMode(SelectMimeType.ofVideo())
                        .setOpenCamera(false)
                        .setGalleryWithCamera(false)
                        .setCrop(false, 0, 0)
                        .setMaxSelectNum(Math.max(0, Math.min(1, Constant.VIDEO_NUM_4 - getNumOfType(videoData, 7))));
                ImageSelector2.selectPhoto(config, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMedias) {
                        // Returns when the result is null or empty, so get(0) below always has an
                        // element.
                        if (CollectionUtils.isEmpty(localMedias)) {
                            return;
                        }
                        LocalMedia media = localMedias.get(0);
                        long size = media.getSize();
                        // 104857600 bytes is 100 × 1024 × 1024, the 100M limit named in the toast;
                        // larger files are rejected before upload.
                        if (size > 104857600) {
                            UiUtils.showToast("最大可上传视频大小为100M");
                            return;
                        }
                        //上传到服务器
                        Req.uploadVideo(Collections.singletonList(media.getAvailablePath()), mActivity, (m, l, s) -> {
                            // Checks the video cap again when the upload returns, so an upload
                            // that finishes after the list is full is dropped.
                            if (getNumOfType(videoData, 7) >= Constant.VIDEO_NUM_4) {
                                return;
                            }
                            int index = videoData.size();
                            // Inserts a type-7 item at index size-1 (0 when empty). For a list of
                            // 3 the new item goes to index 2, ahead of the current last entry. s
                            // becomes the item's path and m its fourth constructor argument.
                            videoData.add(Math.max(index - 1, 0), new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 7, s, m));
                            refreshList(videoAdapter, videoData);
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //舌苔选择
            tvTongueCoatingChoose.setOnClickListener(v -> {
                // All three tag labels open the same combined dialog, which edits coating, nature
                // and pulse together.
                showCoatedTongueData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //舌质
            tvTongueNatureChoose.setOnClickListener(v -> {
                showCoatedTongueData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //脉象
            tvPulseConditionChoose.setOnClickListener(v -> {
                showCoatedTongueData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The attachment and video grids are not picOnly, so any type-0 row in them gets a
            // listener that only tracks the click.
            setRecyclerView(rvCourseAttachment, attachmentAdapter = new Adapter(rvCourseAttachment, attachmentData));
            setRecyclerView(rvCourseVideo, videoAdapter = new Adapter(rvCourseVideo, videoData));
            // Everything after this depends on the options response: the visit-status listener,
            // the default status, edit-mode setup and new-course defaults.
            Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseOptions(mActivity, UserConfig.getUserSessionId(), "", resp -> {
                options = ((DiseaseCourseOptionsResp) resp).getOptions();
                // The listener is attached only after options arrive, so taps on the status label
                // before that do nothing. It shows the dialog only when the status list is
                // non-empty.
                tvRevisitStatus.setOnClickListener(v -> {
                    List<DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean> diagnosisStatusList = options.getDiagnosis_status_list();
                    if (diagnosisStatusList != null && diagnosisStatusList.size() > 0) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.content_revisit_status)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    // Adds one centered 18sp row per status to the dialog's
                                    // container. Tapping a row stores that status's name and id
                                    // and dismisses the dialog.
                                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_revisit_status);
                                    for (DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean statusListBean : diagnosisStatusList) {
                                        TextView item = new TextView(mActivity);
                                        item.setTextColor(UiUtils.getColor(R.color.app_text_color_black));
                                        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                        item.setGravity(Gravity.CENTER);
                                        item.setText(statusListBean.getName());
                                        item.setOnClickListener(v1 -> {
                                            setRevisitStatus(statusListBean.getName(), statusListBean.getId());
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                        });
                                        linearLayout.addView(item, lp);
                                    }
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Preselects the status that getDiagnosisStatusByValue(2) returns, if any. In edit
                // mode updateData later overwrites it with the stored status.
                DiseaseCourseOptionsResp.OptionsBean.DiagnosisStatusListBean statusBean = options.getDiagnosisStatusByValue(2);//设置默认
                if (statusBean != null) {
                    setRevisitStatus(statusBean.getName(), statusBean.getId());
                }

                // A positive id means an existing course: add a delete menu and load its details.
                // Any other id sets up a blank course.
                if (diseaseCourseId > 0) {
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
                                        // On successful deletion, sets RESULT_OK and stores in
                                        // DataHolder a bean carrying only the deleted id plus the
                                        // "deleteCourse" operation key, then closes the screen.
                                        Req.get(mActivity, DiseaseCoursePresenter.class).delDiseaseCourse(mActivity, UserConfig.getUserSessionId(), diseaseCourseId, r -> {
                                            setResult(Activity.RESULT_OK);
                                            DiseaseCourseDetailResp.DiseaseCourseBean detailBean = new DiseaseCourseDetailResp.DiseaseCourseBean();
                                            detailBean.setId(diseaseCourseId);
                                            DataHolder.getInstance().setData("diseaseCourse", detailBean);
                                            DataHolder.getInstance().setData("diseaseCourseOp", "deleteCourse");
                                            finish();
                                        });
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    });
                    //病程详情
                    Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseDetail(mActivity, UserConfig.getUserSessionId(),
                            diseaseCourseId, resp1 -> updateData(resp1.getDisease_course()));
                } else {
                    // New course: shows today's date in the same MEDIUM Locale.CHINA format the
                    // picker uses, but does not set the "1" tag.
                    String dateStr = DateFormat
                            .getDateInstance(DateFormat.MEDIUM, Locale.CHINA)
                            .format(calendar.getTime());
                    tvDiagnosisTime.setText(dateStr);
                    //初始化舌苔及面容（默认显示一个添加图片按钮）
                    tongueImg.clear();
                    initPicList(tongueImg, tonguePicAdapter);
                    //初始化病历及检验检查(默认显示一个添加图片按钮)
                    medicalImg.clear();
                    initPicList(medicalImg, medicalPicAdapter);
                }
            });
        }
    }

    /**
     * 初始化图片列表(添加图片的图标)
     */
    private void initPicList(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> list, Adapter adapter) {
        // A type-0 item is the add-button row: getItemViewType returns 0, which selects the add
        // layout. Uploads insert before it so it stays last.
        list.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        adapter.notifyDataSetChanged();
    }

    private void setRecyclerView(RecyclerView recyclerView, Adapter adapter) {
        // Four columns with dp_10 gaps; Adapter.onCreateViewHolder sizes items from the same 4
        // columns and 3 × dp_10 of spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新病程数据
     */
    private void updateData(DiseaseCourseDetailResp.DiseaseCourseBean data) {
        // Fills every form field from a loaded course. Each list field is swapped for the
        // response's list and pushed to its adapter.
        String diagnosed_date = data.getDiagnosed_date();
        if (TextUtils.isEmpty(diagnosed_date)) {
            String dateStr = DateFormat
                    .getDateInstance(DateFormat.MEDIUM, Locale.CHINA)
                    .format(calendar.getTime());
            // A missing date falls back to today's date, formatted like a picked date.
            tvDiagnosisTime.setText(dateStr);
        } else {
            tvDiagnosisTime.setText(diagnosed_date);
        }
        tvDiagnosisTime.setTag("1");
        // Parses the stored date as yy年MM月dd日 into the calendar. Any exception, including one from
        // a null or differently formatted date, is caught and leaves the calendar unchanged, so
        // save then sends whatever the calendar held.
        SimpleDateFormat sdf = new SimpleDateFormat("yy年MM月dd日", Locale.CHINA);
        try {
            Date parse = sdf.parse(diagnosed_date);
            calendar.setTime(parse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stores the description as the label and the numeric status as the tag; save requires
        // that tag to be an Integer above 0.
        setRevisitStatus(data.getDiagnosis_status_desc(), data.getDiagnosis_status());
        etPatientName.setText(data.getPatient_name());
        tvPatientSexDesc.setText(data.getPatient_sex_desc());
        // The age is stored as a number and written back as its decimal text; the unit goes to its
        // own label.
        etPatientAge.setText(String.valueOf(data.getPatient_age_num()));
        tvPatientAgeUnit.setText(data.getPatientAgeUnitWithDefault());
        etDiseaseDiagnosis.setText(data.getDiagnosis());
        etCurrentDiseaseHistory.setText(data.getPresent_history());
        etPastDiseaseHistory.setText(data.getPast_allergy_history());
        etAllergyDiseaseHistory.setText(data.getAllergy_history());
        etBodyCheck.setText(data.getPhysical_examination());
        //舌苔舌质
        tongueImg = data.getTongue_img();
        tongueImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        refreshList(tonguePicAdapter, tongueImg);
        //病历及检验检查
        medicalImg = data.getMedical_img();
        medicalImg.add(new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 0, "", ""));
        refreshList(medicalPicAdapter, medicalImg);
        etTcmDiagnosis.setText(data.getTcm_diagnosis());
        etTcmSyndrome.setText(data.getTcm_syndrome());
        etWmDiagnosis.setText(data.getWm_diagnosis());
        etTherapeuticSolutions.setText(data.getSolution());

        // Attachment and video lists get no placeholder appended, unlike the two photo grids.
        attachmentData = data.getAttachment();
        refreshList(attachmentAdapter, attachmentData);

        videoData = data.getVideo_url();
        // Marks every video as type 7, so the grid loads its cover, the click opens the player,
        // and save-time counts treat it as a video.
        ConvertUtils.list(videoData, bean -> {
            bean.setType(7);
            return false;
        });
        refreshList(videoAdapter, videoData);

        // Restores tag selection only when the course has saved tags. The config is fetched first
        // unless the three bean lists are already filled.
        if (!TextUtils.isEmpty(data.getCoated_tongue())) {
            if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
                Req.get(mActivity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                    if (resp != null && resp.getData() != null) {
                        tongue_coatings = resp.getData().getTongue_coating();
                        tongue_qualitys = resp.getData().getTongue_quality();
                        pulses = resp.getData().getPulse();
                        // Stores the raw config lists before calling setCoatedTongue, which
                        // returns early while any of them is empty.
                        setCoatedTongue(data.getCoated_tongue());
                    }
                });
            } else {
                setCoatedTongue(data.getCoated_tongue());
            }
        }
    }

    /**
     * Rebuilds the three bean lists from the config and marks each option whose text appears in
     * the saved comma-separated string. It then shows, per category, the saved tokens that belong
     * to it.
     */
    private void setCoatedTongue(String coated_tongue) {
        if (TextUtils.isEmpty(coated_tongue)) {
            return;
        }
        if (CollectionUtils.isEmpty(tongue_coatings) ||
                CollectionUtils.isEmpty(tongue_qualitys) ||
                CollectionUtils.isEmpty(pulses)) {
            return;
        }
        // The saved string is the flat list that getCoatedTongueText builds, so splitting on
        // commas recovers the individual tags.
        String[] s = coated_tongue.split(",");
        if (s.length <= 0) {
            return;
        }
        List<String> asList = Arrays.asList(s);
        if (CollectionUtils.isEmpty(asList)) {
            return;
        }
        //设置是否选中
        tongueCoatings.clear();
        // Empty config entries are skipped. Each bean is selected when its text equals one of the
        // saved tokens exactly.
        for (String e : tongue_coatings) {
            if (TextUtils.isEmpty(e)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean bean = new ClassicRecipeCategoryResp.CategoriesBean(e);
            bean.setSelected(asList.contains(e));
            tongueCoatings.add(bean);
        }
        tongueNatures.clear();
        for (String e : tongue_qualitys) {
            if (TextUtils.isEmpty(e)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean bean = new ClassicRecipeCategoryResp.CategoriesBean(e);
            bean.setSelected(asList.contains(e));
            tongueNatures.add(bean);
        }
        pulseConditions.clear();
        for (String e : pulses) {
            if (TextUtils.isEmpty(e)) {
                continue;
            }
            ClassicRecipeCategoryResp.CategoriesBean bean = new ClassicRecipeCategoryResp.CategoriesBean(e);
            bean.setSelected(asList.contains(e));
            pulseConditions.add(bean);
        }

        //显示选中的状态标签
        StringBuilder tongueCoatingsSb = new StringBuilder();
        StringBuilder tongueNaturesSb = new StringBuilder();
        StringBuilder pulseConditionsSb = new StringBuilder();

        // Labels follow the saved order, and a token goes to every category whose config contains
        // it. For example, "a,b,x" with a in coatings and b in pulses gives coating "a", pulse
        // "b", nature empty; x is dropped.
        for (String e : asList) {
            if (tongue_coatings.contains(e)) {
                tongueCoatingsSb.append(e).append(",");
            }
            if (tongue_qualitys.contains(e)) {
                tongueNaturesSb.append(e).append(",");
            }
            if (pulses.contains(e)) {
                pulseConditionsSb.append(e).append(",");
            }
        }
        // Strips the single trailing comma left by the loop; an empty builder stays empty.
        tvTongueCoatingChoose.setText(tongueCoatingsSb.toString().endsWith(",") ? tongueCoatingsSb.substring(0, tongueCoatingsSb.length() - 1) : tongueCoatingsSb.toString());
        tvTongueNatureChoose.setText(tongueNaturesSb.toString().endsWith(",") ? tongueNaturesSb.substring(0, tongueNaturesSb.length() - 1) : tongueNaturesSb.toString());
        tvPulseConditionChoose.setText(pulseConditionsSb.toString().endsWith(",") ? pulseConditionsSb.substring(0, pulseConditionsSb.length() - 1) : pulseConditionsSb.toString());
    }

    /**
     * Opens the combined dialog on the given bean lists. Confirming overwrites all three labels
     * with the strings the dialog returns; cancel changes nothing.
     */
    private void showChooseTongueCoatingAndFaceDialog(List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings, List<ClassicRecipeCategoryResp.CategoriesBean> tongueFaces, List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions) {
        new TongueAndPulseImagesChooseDialog()
                .setTongueCoatings(tongueCoatings)
                .setTongueNatures(tongueFaces)
                .setPulseConditions(pulseConditions)
                .setAppClickCallback(new TongueAndPulseImagesChooseDialog.DialogClickCallback() {
                    @Override
                    public void onConfirmClick(String tongueCoatingStr, String tongueNatureStr, String pulseConditionsStr) {
                        tvTongueCoatingChoose.setText(tongueCoatingStr);
                        tvTongueNatureChoose.setText(tongueNatureStr);
                        tvPulseConditionChoose.setText(pulseConditionsStr);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .show(getSupportFragmentManager(),"TongueAndPulseImagesChooseDialog");
    }

    /**
     * The tag holds the status id as an Integer, which the save check and saveDiseaseCourse cast
     * back.
     */
    private void setRevisitStatus(String desc, int id) {
        tvRevisitStatus.setText(desc);
        tvRevisitStatus.setTag(id);
    }

    @OnClick(R.id.tv_save_medical_course)
    public void onViewClicked(View view) {
        // Checks run in form order, and the first failure shows its toast and stops the save.
        switch (view.getId()) {
            case R.id.tv_save_medical_course:
                if (TextUtils.isEmpty(ConvertUtils.getString(tvDiagnosisTime))) {
                    UiUtils.showToast("请选择患者就诊时间");
                    return;
                }
                // Rejects a missing or non-Integer tag as well as ids of 0 or below.
                if (!(tvRevisitStatus.getTag() instanceof Integer) || (int) tvRevisitStatus.getTag() <= 0) {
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
                // The age must be non-empty and parse to a number above 0.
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
                // The TCM diagnosis is required; the Western diagnosis and syndrome fields are
                // optional.
                if (TextUtils.isEmpty(ConvertUtils.getString(etTcmDiagnosis))) {
                    UiUtils.showToast("请填写中医诊断");
                    return;
                }
                saveDiseaseCourse();
                break;
        }
    }

    private void showCoatedTongueData() {
        // Uses the cached beans when all three lists are filled; otherwise it loads the config,
        // builds beans that start unselected from every entry, and then opens the dialog.
        if (CollectionUtils.isEmpty(tongueCoatings) || CollectionUtils.isEmpty(tongueNatures) || CollectionUtils.isEmpty(pulseConditions)) {
            Req.get(mActivity, RecipePresenter.class).getCoatedTongueConfig(UserConfig.getUserSessionId(), resp -> {
                if (resp != null && resp.getData() != null) {
                    tongue_coatings = resp.getData().getTongue_coating();
                    tongue_qualitys = resp.getData().getTongue_quality();
                    pulses = resp.getData().getPulse();
                    tongueCoatings.clear();
                    for (String e : tongue_coatings) {
                        tongueCoatings.add(new ClassicRecipeCategoryResp.CategoriesBean(e));
                    }
                    tongueNatures.clear();
                    for (String e : tongue_qualitys) {
                        tongueNatures.add(new ClassicRecipeCategoryResp.CategoriesBean(e));
                    }
                    pulseConditions.clear();
                    for (String e : pulses) {
                        pulseConditions.add(new ClassicRecipeCategoryResp.CategoriesBean(e));
                    }
                    showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
                }
            });
        } else {
            showChooseTongueCoatingAndFaceDialog(tongueCoatings, tongueNatures, pulseConditions);
        }
    }

    /**
     * Joins the non-empty tag labels with commas. Each label is already comma-joined, so the
     * result is one flat list, for example "a,b" plus "c" giving "a,b,c", which setCoatedTongue
     * can split back.
     */
    private String getCoatedTongueText() {
        List<String> parts = new ArrayList<>();
        for (TextView tv : Arrays.asList(tvTongueCoatingChoose, tvTongueNatureChoose, tvPulseConditionChoose)) {
            String text = ConvertUtils.getString(tv);
            if (!TextUtils.isEmpty(text)) {
                parts.add(text);
            }
        }
        return TextUtils.join(",", parts);
    }

    private void saveDiseaseCourse() {
        // Sends the calendar's date as yy-MM-dd, for example 2-digit year, month and day such as
        // 24-03-05.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd", Locale.CHINA);
        String diagnosisTimeText = sdf.format(calendar.getTime());
        saveDiseaseCourse(ConvertUtils.getString(etDiseaseDiagnosis),
                ConvertUtils.getString(etTherapeuticSolutions),
                (int) tvRevisitStatus.getTag(),
                diagnosisTimeText,
                diseaseCourseId);
    }

    /**
     * 保存病历数据
     */
    private void saveDiseaseCourse(final String diseaseDiagnosis, final String therapeuticSolutions,
                                   final int revisitStatusTag, final String diagnosisAt, final int id) {
        //校验舌苔及面相上传的图片数量
        List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> picList = ConvertUtils.filterList(tongueImg, (bean, o) -> {
            return bean.getType() == 4;
        });
        if (picList.size() > Constant.PIC_NUM_16) {
            UiUtils.showToast(String.format("舌苔及面照最多为%s张", Constant.PIC_NUM_16));
            return;
        }
        //校验病历及检验检查上传的图片数量
        List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> symptomPic = ConvertUtils.filterList(medicalImg, (bean, o) -> {
            return bean.getType() == 4;
        });
        // The medical photo grid has a higher cap, PIC_NUM_64; the tongue and face grid uses
        // PIC_NUM_16.
        if (symptomPic.size() > Constant.PIC_NUM_64) {
            UiUtils.showToast(String.format("病历及检验检查照片最多为%s张", Constant.PIC_NUM_64));
            return;
        }
        // The anonymous ApiHashMap subclass fills itself in an instance initializer, so every put
        // runs, reading the views and lists, at the moment the request is built.
        Req.get(mActivity, DiseaseCoursePresenter.class).saveDiseaseCourse(new ApiHashMap() {
            {
                put("patient_id", "");//就诊人ID
                put("id", id);//病程id
                put("diagnosis", diseaseDiagnosis);
                put("solution", therapeuticSolutions);
                put("diagnosed_at", diagnosisAt);
                put("diagnosis_status", String.valueOf(revisitStatusTag));//问诊状态
                // Attachment images are sent as comma-joined paths and prescriptions as
                // comma-joined ids. The other attachment types each contribute only the id of
                // their first match.
                put("disease_img", getListByField(attachmentData, 4, false));//病程图片
                put("recipe_id", getListByField(attachmentData, 3, false));//处方笺id
                put("inquiry_id", findValueByField(attachmentData, false, 1));//寻诊ID
                put("trace_id", findValueByField(attachmentData, false, 2));
                put("call_id", findValueByField(attachmentData, false, 5));
                put("video_id", findValueByField(attachmentData, false, 6));//诊疗视频id
                put("v", 2);
                put("patient_name", ConvertUtils.getString(etPatientName));//患者姓名
                put("patient_sex", GenderUtil.getCodeByGender(ConvertUtils.getString(tvPatientSexDesc)));//性别
                put("patient_age", String.format("%s%s", ConvertUtils.getString(etPatientAge), ConvertUtils.getString(tvPatientAgeUnit)));//年龄
                put("present_history", ConvertUtils.getString(etCurrentDiseaseHistory));//现病史
                put("past_allergy_history", ConvertUtils.getString(etPastDiseaseHistory));//既往史
                put("allergy_history", ConvertUtils.getString(etAllergyDiseaseHistory));//过敏史
                put("physical_examination", ConvertUtils.getString(etBodyCheck));//身体检查
                // Only type-4 entries are joined, so the add placeholders never reach the request.
                put("tongue_img", getListByField(tongueImg, 4, false));//舌苔及面照
                put("medical_img", getListByField(medicalImg, 4, false));//病历及检验检查
                put("tcm_diagnosis", ConvertUtils.getString(etTcmDiagnosis));//中医诊断
                put("tcm_syndrome", ConvertUtils.getString(etTcmSyndrome));//辨证分型
                put("wm_diagnosis", ConvertUtils.getString(etWmDiagnosis));//西医诊断
                // Built from the three labels, not from the dialog's beans, so whatever the labels
                // show is what is saved.
                put("coated_tongue", getCoatedTongueText());//舌苔舌质脉象
                put("course_from", 1);//病程来源
                // Joins every video's path with commas. No type filter is applied here, so every
                // entry in videoData is included.
                put("video_url", ConvertUtils.join(",", videoData, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));//病历视频
                put("content_type", 2);
            }
        }, saveDiseaseCourseResp -> {
            // Shows the server message, then returns RESULT_OK and closes.
            UiUtils.showToast(saveDiseaseCourseResp.getMessage());
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * 附件类型计数统计
     */
    private int getNumOfType(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data, int... types) {
        // Adds one per type an item matches, so with a single type this is that type's count. For
        // example, types 4 over [4, 4, 0] gives 2.
        int cnt = 0;
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBe : data) {
            for (int type : types) {
                if (attachmentBe.getType() == type) {
                    cnt++;
                }
            }
        }
        return cnt;
    }

    /**
     * 获取列表中某字段的值
     */
    private String getListByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data, int type, boolean single) {
        // Returns "" for a null list or when single is true. Otherwise it joins paths for type 4
        // or ids for type 3, comma-separated with no trailing comma.
        if (data == null || single) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBe : data) {
            if (attachmentBe.getType() == type) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                switch (type) {
                    case 4:
                        sb.append(attachmentBe.getPath());
                        break;
                    case 3:
                        sb.append(attachmentBe.getId());
                        break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * 根据列表中信息获取某字段第一遇到的值
     */
    private int findValueByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data, boolean single, int... types) {
        // Returns the id of the first item whose type is any of the given types, parsed to int by
        // ConvertUtils.getInt, or 0 when single is true or nothing matches.
        if (single) {
            return 0;
        }
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBe : data) {
            for (int type : types) {
                if (attachmentBe.getType() == type) {
                    return ConvertUtils.getInt(attachmentBe.getId());
                }
            }
        }
        return 0;
    }

    /**
     * Collects the int id of every item, in list order, with no type filter.
     */
    private ArrayList<Integer> getAttachmentIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data) {
        ArrayList<Integer> idList = new ArrayList<>();
        for (DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBe : data) {
            idList.add(attachmentBe.getIntId());
        }
        return idList;
    }

    /**
     * Points the adapter at the given list before redrawing; this is required after updateData
     * swaps the field lists, because the adapter still holds the old list.
     */
    private void refreshList(Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data) {
        adapter.setDataList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * One grid adapter type for all four lists. Each row's item type selects the add-button layout
     * (0) or the attachment layout (other types), and clicks act on getDataList().
     */
    private class Adapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {
        private int num;
        private final RecyclerView recyclerView;
        private final boolean picOnly;

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
            this(recyclerView, dataList, false);
        }

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList, boolean picOnly) {
            super(dataList);
            this.recyclerView = recyclerView;
            this.picOnly = picOnly;
        }

        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = super.onCreateViewHolder(parent, viewType);
            // Sizes each cell to a quarter of the grid width after three dp_10 gaps, matching
            // setRecyclerView's 4-column layout and spacing.
            UiUtils.setItemSize(recyclerView, holder.getConvertView(), 3 * UiUtils.getDimens(R.dimen.dp_10), 4);
            return holder;
        }

        @Override
        public void convert(VH vh, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean item, int position) {
            if (position == 0) {
                num = 0;
            }
            // Add-button row. Only picOnly grids respond, with a photo picker whose results go
            // back into this adapter's own list.
            if (getItemViewType(position) == 0) { //添加按钮
                vh.getView(R.id.iv_add_course_attachment).setOnClickListener(v -> {
                    if (picOnly) {
                        // The grid is identified by its RecyclerView: the medical grid allows
                        // PIC_NUM_64 images and the tongue grid PIC_NUM_16, minus the type-4 items
                        // already present and clamped at 0.
                        int maxCount = recyclerView == rvDiseaseHistoryMedicalCheckPic ? Constant.PIC_NUM_64 : Constant.PIC_NUM_16;
                        int maxSelect = Math.max(0, maxCount - getNumOfType(getDataList(), 4));
                        // Option 0 opens the camera and option 1 the gallery; both pass the same
                        // remaining count computed at click time.
                        new UiBuilder().showIosOptions(mActivity, Arrays.asList("拍照上传", "图片上传"), which -> {
                            switch (which) {
                                case 0:
                                    ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                                            .setOpenCamera(true)
                                            .setGalleryWithCamera(true)
                                            .setCrop(false).setMaxSelectNum(maxSelect), listener(this, getDataList()));
                                    break;
                                case 1:
                                    ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                                            .setOpenCamera(false)
                                            .setGalleryWithCamera(true)
                                            .setCrop(false)
                                            .setMaxSelectNum(maxSelect), listener(this, getDataList()));
                                    break;
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                RoundedImageView iv = (RoundedImageView) vh.getView(R.id.iv_medical_course_attachment);
                // Videos load their cover image and other types load their img.
                AppImageLoader.loadImg(mActivity, item.getType() == 7 ? item.getVideoCover() : item.getImg(), iv);
                iv.setOnClickListener(v -> {
                    switch (item.getType()) {
                        case 7:
                            Bundle bundle = new Bundle();
                            // The player receives the item's img as the video URL, while the
                            // thumbnail came from getVideoCover.
                            bundle.putString("videoUrl", item.getImg());
                            startNewAct(GstVideoMessagePlayerAct.class, bundle);
                            break;
                        // Builds viewer entries only for non-placeholder items and opens at the
                        // tapped row's position. Because the placeholder sits last, that position
                        // matches the filtered list: in [img, img, add], tapping the second opens
                        // index 1 of 2.
                        case 4:
                            //大图查看
                            CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(),
                                    i -> getDataList().get(i).getType() != 0,
                                    tmp -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                            tmp.getImg(), false, "")), vh.getBindingAdapterPosition());
                            break;
                        case 5:
                            // Phone consultation gets the id as a string extra; the video inquiry
                            // and prescription screens below get it parsed to int.
                            Intent phoneIntent = new Intent(mActivity, TelConsultationAct.class);
                            phoneIntent.putExtra("callId", item.getId());
                            startActivity(phoneIntent);
                            break;
                        case 6:
                            Bundle param = new Bundle();
                            param.putInt("orderId", ConvertUtils.getInt(item.getId()));
                            startNewAct(VideoInquiryDetailAct.class, param);
                            break;
                        case 3:
                            Intent intent = new Intent(mActivity, ShowNormalPre.class);
                            intent.putExtra("medicineCaseId", ConvertUtils.getInt(item.getId()));
                            startActivity(intent);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                vh.getView(R.id.tv_del_attachment).setOnClickListener(v -> {
                    // Removes by the position captured at bind time. refreshList then calls
                    // notifyDataSetChanged, which rebinds every row, so the remaining rows get
                    // listeners with their new positions.
                    getDataList().remove(position);
                    refreshList(this, getDataList());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The item's attachment type doubles as the view type; getLayoutId maps only 0 to the
            // add layout.
            return getDataList().get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == 0 ? R.layout.item_add_course_attachment : R.layout.item_medical_course_attachment;
        }
    }

    /**
     * Built in initialData and used for the rows of the visit-status dialog.
     */
    private LinearLayout.LayoutParams lp;

    /**
     * Maps each picked media to its available path and uploads them into the given list and
     * adapter; cancel does nothing.
     */
    private OnResultCallbackListener<LocalMedia> listener(Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> picList) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> localMedias) {
                List<String> images = ConvertUtils.convertList(localMedias, LocalMedia::getAvailablePath);
                uploadSelectedImages(images, adapter, picList);
            }

            @Override
            public void onCancel() { }
        };
    }

    private void uploadSelectedImages(List<String> imagePaths, Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> picList) {
        Req.uploadSelectedImages(imagePaths, mActivity, (m, l, s) -> {
            // Inserts a type-4 image at index size-1, just before the trailing placeholder when
            // the list has one (index 0 when empty). For [img, add], the new item goes to index 1,
            // giving [img, new, add].
            picList.add(Math.max(picList.size() - 1, 0), new DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean("0", 4, s, m));
            refreshList(adapter, picList);
        });
    }
}
