/*
 * Drives the patient-information part of an AI-assisted prescription page. It covers three
 * editable diagnosis fields with server-backed suggestions, read-only history texts, two image
 * grids and an AI image-analysis panel. A constructor binds the annotated views from the activity
 * or from a given root view, and init must run next to attach the suggestion listeners and create
 * the grid adapters that the refresh methods use. restore, refreshTongueCoatingAndMedicalImages,
 * updateDiagnosticInfo and refreshAiPicAnalysis then push data into those views, while the getters
 * read values back for building requests. The two image lists are owned here, handed to the nested
 * ImageAdapter, and refilled in place rather than replaced.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ImportImgFromChatAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimplePopupWindowBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * AI处方模式患者信息模块
 */

public class ModulePatientInfoAi {

    /**
     * The annotated views below are assigned by ButterKnife when a constructor calls bind; until
     * then they are null, and every other method here dereferences them directly.
     */
    @BindView(R.id.et_patient_complaint)
    EditText etPatientComplaint;
    @BindView(R.id.ll_patient_complaint)
    LinearLayout llPatientComplaint;

    @BindView(R.id.et_disease_name)
    EditText etDiseaseName;
    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;


    @BindView(R.id.tv_chief_complaint)
    TextView tvChiefComplaint;

    @BindView(R.id.tv_allergy_history)
    TextView tvAllergyHistory;

    @BindView(R.id.tv_medical_past_history)
    TextView tvMedicalPastHistory;

    @BindView(R.id.tv_family_history)
    TextView tvFamilyHistory;

    @BindView(R.id.tv_tongue_picture)
    TextView tvTonguePicture;

    @BindView(R.id.rv_tongue_coating_and_face_images)
    RecyclerView rvTongueCoatingAndFaceImages;
    @BindView(R.id.tv_empty_tongue_coating_images)
    TextView tvEmptyTongueCoatingImages;
    @BindView(R.id.rv_medical_record_and_diagnostic_test_images)
    RecyclerView rvMedicalRecordAndDiagnosticTestImages;
    @BindView(R.id.tv_empty_medical_record_images)
    TextView tvEmptyMedicalRecordImages;


    @BindView(R.id.tv_history_of_present_illness)
    TextView tvHistoryOfPresentIllness;

    @BindView(R.id.ll_diagnosis_info)
    LinearLayout llDiagnosisInfo;
    /**
     * The views from here down make up the AI analysis panel, whose visibility is set as a group
     * by refreshAiPicAnalysis.
     */
    @BindView(R.id.tvImageAnalysisSummaryTitle)
    TextView tvImageAnalysisSummaryTitle;
    @BindView(R.id.tvImageAnalysisSummary)
    TextView tvImageAnalysisSummary;
    @BindView(R.id.llTestAbnormalIndicatorValuesTitle)
    TextView llTestAbnormalIndicatorValuesTitle;
    @BindView(R.id.llTestAbnormalIndicatorValuesSubTitle)
    TextView llTestAbnormalIndicatorValuesSubTitle;
    @BindView(R.id.llTestAbnormalIndicatorValues)
    LinearLayout llTestAbnormalIndicatorValues;
    @BindView(R.id.tvTestAbnormalIndicatorConclusion)
    TextView tvTestAbnormalIndicatorConclusion;
    @BindView(R.id.tvInterpretationOfInspectionReportSubTitle)
    TextView tvInterpretationOfInspectionReportSubTitle;
    @BindView(R.id.tvInterpretationOfInspectionReport)
    TextView tvInterpretationOfInspectionReport;
    @BindView(R.id.tvTestAbnormalIndicatorValuesEmpty)
    TextView tvTestAbnormalIndicatorValuesEmpty;


    /**
     * Host activity given at construction; Req.get uses it to reach the RecipePresenter for the
     * suggestion searches started in init.
     */
    private final FragmentActivity activity;
    /**
     * Source of the target id that init hands to both image adapters as the patient id for
     * importing images from chat.
     */
    private final CpdMedVar cpdMedVar;
    /**
     * Backing list of the medical record grid: init passes this same instance to its adapter, and
     * setDiseaseImages clears and refills it, so it is final and never reassigned.
     */
    private final List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages = new ArrayList<>();
    /**
     * Backing list of the tongue and face grid, built the same way and capped at 16 real images by
     * its adapter.
     */
    private final List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages = new ArrayList<>();

    /**
     * 最大病历图片数量
     */
    private final int MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE = 64;
    /**
     * 最大舌苔图片数量
     */
    private final int MAX_TONGUE_COATING_AND_FACE_IMG_SIZE = 16;


    /**
     * Returns the live list, not a copy; after adapter deletes it can end with an add-photo
     * placeholder, so callers that want real images only should skip entries whose isAddPhoto is
     * true.
     */
    public List<PrescriptionBean.DiseaseImgBean> getMedicalRecordAndDiagnosticTestImages() {
        return medicalRecordAndDiagnosticTestImages;
    }

    public List<PrescriptionBean.DiseaseImgBean> getTongueCoatingAndFaceImages() {
        return tongueCoatingAndFaceImages;
    }

    /**
     * Binds views found in the activity's own content, for a module whose layout is part of the
     * activity.
     */
    public ModulePatientInfoAi(FragmentActivity activity, CpdMedVar cpdMedVar) {
        this.activity = activity;
        this.cpdMedVar = cpdMedVar;
        // Binding has to happen before init or any refresh call, since those methods touch the
        // bound views without null checks.
        ButterKnife.bind(this, activity);
    }

    /**
     * Binds the views inside rootView, for a module that lives in a fragment's layout.
     */
    public ModulePatientInfoAi(FragmentActivity activity, CpdMedVar cpdMedVar, View rootView) {
        this.activity = activity;
        this.cpdMedVar = cpdMedVar;
        // Same binding, searched under rootView only; views outside that root stay null.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Replaces the contents of a module-owned image list with data minus any add-photo
     * placeholder, then redraws the grid; e.g. data of 3 images plus a placeholder leaves images
     * with 3 entries.
     */
    private void setDiseaseImages(List<PrescriptionBean.DiseaseImgBean> images,
                                  List<PrescriptionBean.DiseaseImgBean> data,
                                  int totalPhotoSize,
                                  RecyclerView rv,
                                  RecyclerView.Adapter adapter) {
        // images is the list given to the adapter's constructor in init, so it is edited in place
        // instead of swapped for a new list.
        images.clear();
        images.addAll(ConvertUtils.filterList(data, (b, index) -> !b.isAddPhoto()));

        adapter.notifyDataSetChanged();
        // The grid height mode switches once more than 16 images remain; this 16 is applied to
        // both grids here and matches the threshold the adapter uses after deletes and uploads.
        UiUtils.setRvMedicalHistoryImgsHeight(rv, images.size() > MAX_TONGUE_COATING_AND_FACE_IMG_SIZE);
    }

    /**
     * Both adapters are created in init; refreshTongueCoatingAndMedicalImages calls methods on
     * them, so it throws a NullPointerException if run before init.
     */
    private ModulePatientInfoAi.ImageAdapter tongueCoatingAndFaceImagesAdapter;

    private ModulePatientInfoAi.ImageAdapter medicalRecordAndDiagnosticTestImagesAdapter;

    /**
     * Patient identity values set only by restore and read back through getRequestName and the
     * related getters, which map a null to an empty string through UiUtils.getStringEmpty.
     */
    private String patient_name;
    private String patient_sex;
    private String patient_age_num;
    private String patient_age_unit;
    private String patient_mobile;

    /**
     * Call once after construction: each call adds another grid item decoration to both
     * RecyclerViews and replaces their adapters. The activity argument, not the field, builds the
     * popups and the image adapters.
     */
    public void init(FragmentActivity activity, BaseOptionsResp baseOptions, ImportInquiry2Recipe old, int pageSize) {

        // 初始化表单
        TextContentListener.addChangeListener(etPatientComplaint, (s, text) -> {
            // Reacts only while the field has focus, so text set from code by restore or
            // updateDiagnosticInfo starts no search unless the field happens to be focused.
            if (etPatientComplaint.isFocused()) {
                // Any edit removes the background of the field's wrapper layout.
                llPatientComplaint.setBackground(null);
                if (text.isEmpty()) {
                    if (tcmDiseasePopupWindow != null) {
                        tcmDiseasePopupWindow.dismiss();
                    }
                    return;
                }
                // Entries are separated by ';' and only the segment after the last one is
                // searched; e.g. "cough;fev" sends the query "fev".
                if (text.contains(";")) {
                    text = text.substring(text.lastIndexOf(";") + 1);
                }
                // Text ending in ';', such as "cough;" right after a suggestion is picked, leaves
                // an empty segment, so the popup is closed instead of sending an empty query.
                if (text.isEmpty()) {
                    if (tcmDiseasePopupWindow != null) {
                        tcmDiseasePopupWindow.dismiss();
                    }
                    return;
                }

                // text was reassigned above, so it is copied into an effectively final local for
                // the callback lambda.
                String finalText = text;
                // Each qualifying change sends one TCM disease search with the session id and the
                // last segment; a non-empty result fills the popup, an empty one closes it.
                Req.get(this.activity, RecipePresenter.class)
                        .getTcmDiseases(UserConfig.getUserSessionId(),
                                finalText,
                                resp -> {
                                    List<TcmDiseasesResp.DiseasesBean> diseases = resp.getDiseases();
                                    if (diseases.size() > 0) {
                                        // The popup is built on the first non-empty result,
                                        // anchored to the complaint field, and then reused; later
                                        // results only swap in a new adapter through customEvent.
                                        if (tcmDiseasePopupWindow == null) {
                                            tcmDiseasePopupWindow = new AppSimplePopupWindowBuilder(activity)
                                                    .setContentViewId(R.layout.layout_tcm_diseases_content)
                                                    .setAnchor(etPatientComplaint);
                                        }
                                        tcmDiseasePopupWindow
                                                .customEvent(v -> {
                                                    RecyclerView rv = v.findViewById(R.id.rv_tcm_diseases_content);
                                                    rv.setLayoutManager(new LinearLayoutManager(activity));
                                                    // Rows use the shared suggestion layouts that all
                                                    // three fields' popups use, showing just the disease
                                                    // name.
                                                    rv.setAdapter(new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, TcmDiseasesResp.DiseasesBean item) {
                                                            helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                                            helper.itemView.setOnClickListener(v -> {
                                                                String oldStr = ConvertUtils.getString(etPatientComplaint);
                                                                // Keeps every finished entry up to and including the
                                                                // last ';' and replaces the partial segment with the
                                                                // picked name plus ';'; e.g. "cough;fev" with
                                                                // "fever" picked becomes "cough;fever;", and "fev"
                                                                // alone becomes "fever;".
                                                                etPatientComplaint.setText(String.format("%s%s;",
                                                                        oldStr.contains(";")
                                                                                ? oldStr.substring(0, oldStr.lastIndexOf(";") + 1)
                                                                                : "",
                                                                        item.getName()));
                                                                // Moves the cursor to the end so typing continues
                                                                // after the new separator; the trailing ';' makes
                                                                // the listener close the popup instead of searching
                                                                // again.
                                                                etPatientComplaint.setSelection(ConvertUtils.getString(etPatientComplaint).length());
                                                                tcmDiseasePopupWindow.dismiss();
                                                                // Reports the click to the Sensors Data
                                                                // auto-tracker, as every click handler in this class
                                                                // does.
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                        }
                                                    });
                                                })
                                                .show(UiUtils.getDimens(R.dimen.dp_200), -2);
                                    } else {
                                        if (tcmDiseasePopupWindow != null) {
                                            tcmDiseasePopupWindow.dismiss();
                                        }
                                    }
                                });
            }
        });

        // Disease-name field: the same suggestion flow as the complaint field, with results from
        // getRecipeDiseases.
        TextContentListener.addChangeListener(etDiseaseName, (s, text) -> {
            if (etDiseaseName.isFocused()) {
                llDiseaseName.setBackground(null);
                // Here a trailing ';' is checked before trimming, which ends in the same outcome
                // as the complaint field's second empty check.
                if (text.isEmpty() || text.endsWith(";")) {
                    if (recipeDiseasesPopupWindow != null) {
                        recipeDiseasesPopupWindow.dismiss();
                    }
                    return;
                }
                if (text.contains(";")) {
                    text = text.substring(text.lastIndexOf(";") + 1);
                }

                String finalText = text;
                Req.get(this.activity, RecipePresenter.class)
                        .getRecipeDiseases(UserConfig.getUserSessionId(),
                                finalText,
                                resp -> {
                                    List<RecipeDiseasesResp.DiseasesBean> diseases = resp.getDiseases();
                                    // Picking a row rewrites only the segment after the last ';',
                                    // in the same way as the complaint field.
                                    if (diseases.size() > 0) {
                                        if (recipeDiseasesPopupWindow == null) {
                                            recipeDiseasesPopupWindow = new AppSimplePopupWindowBuilder(activity)
                                                    .setContentViewId(R.layout.layout_tcm_diseases_content)
                                                    .setAnchor(etDiseaseName);
                                        }
                                        recipeDiseasesPopupWindow
                                                .customEvent(v -> {
                                                    RecyclerView rv = v.findViewById(R.id.rv_tcm_diseases_content);
                                                    rv.setLayoutManager(new LinearLayoutManager(activity));
                                                    rv.setAdapter(new BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, RecipeDiseasesResp.DiseasesBean item) {
                                                            helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                                            helper.itemView.setOnClickListener(v -> {
                                                                String oldStr = ConvertUtils.getString(etDiseaseName);
                                                                etDiseaseName.setText(String.format("%s%s;",
                                                                        oldStr.contains(";")
                                                                                ? oldStr.substring(0, oldStr.lastIndexOf(";") + 1)
                                                                                : "",
                                                                        item.getName()));
                                                                etDiseaseName.setSelection(ConvertUtils.getString(etDiseaseName).length());
                                                                recipeDiseasesPopupWindow.dismiss();
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                        }
                                                    });
                                                })
                                                .show(UiUtils.getDimens(R.dimen.dp_200), -2);
                                    } else {
                                        if (recipeDiseasesPopupWindow != null) {
                                            recipeDiseasesPopupWindow.dismiss();
                                        }
                                    }
                                });
            }
        });

        // Western-medicine diagnosis field: the same flow through getRecipeWmDiseases, whose
        // response rows use the TCM disease bean type.
        TextContentListener.addChangeListener(etWmDiagnosis, (s, text) -> {
            if (etWmDiagnosis.isFocused()) {
                llWmDiagnosis.setBackground(null);
                if (text.isEmpty() || text.endsWith(";")) {
                    if (recipeWmDiagnosisPopupWindow != null) {
                        recipeWmDiagnosisPopupWindow.dismiss();
                    }
                    return;
                }
                if (text.contains(";")) {
                    text = text.substring(text.lastIndexOf(";") + 1);
                }

                String finalText = text;
                Req.get(this.activity, RecipePresenter.class)
                        .getRecipeWmDiseases(UserConfig.getUserSessionId(),
                                finalText,
                                resp -> {
                                    List<TcmDiseasesResp.DiseasesBean> diseases = resp.getDiseases();
                                    if (diseases.size() > 0) {
                                        if (recipeWmDiagnosisPopupWindow == null) {
                                            recipeWmDiagnosisPopupWindow = new AppSimplePopupWindowBuilder(activity)
                                                    .setContentViewId(R.layout.layout_tcm_diseases_content)
                                                    .setAnchor(etWmDiagnosis);
                                        }
                                        recipeWmDiagnosisPopupWindow
                                                .customEvent(v -> {
                                                    RecyclerView rv = v.findViewById(R.id.rv_tcm_diseases_content);
                                                    rv.setLayoutManager(new LinearLayoutManager(activity));
                                                    rv.setAdapter(new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, TcmDiseasesResp.DiseasesBean item) {
                                                            helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                                            helper.itemView.setOnClickListener(v -> {
                                                                String oldStr = ConvertUtils.getString(etWmDiagnosis);
                                                                etWmDiagnosis.setText(String.format("%s%s;",
                                                                        oldStr.contains(";")
                                                                                ? oldStr.substring(0, oldStr.lastIndexOf(";") + 1)
                                                                                : "",
                                                                        item.getName()));
                                                                etWmDiagnosis.setSelection(ConvertUtils.getString(etWmDiagnosis).length());
                                                                recipeWmDiagnosisPopupWindow.dismiss();
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                        }
                                                    });
                                                })
                                                .show(UiUtils.getDimens(R.dimen.dp_200), -2);
                                    } else {
                                        if (recipeWmDiagnosisPopupWindow != null) {
                                            recipeWmDiagnosisPopupWindow.dismiss();
                                        }
                                    }
                                });
            }
        });

        // 初始化图片列表
        rvTongueCoatingAndFaceImages.addItemDecoration(new GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_9)
                .setVerticalSpan(R.dimen.dp_9)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        // Four columns, matching the column count the adapter uses to size each cell in
        // onCreateViewHolder.
        rvTongueCoatingAndFaceImages.setLayoutManager(new GridLayoutManager(activity, 4));
        // The adapter wraps the module-owned tongue list, limits picks so real images stay at or
        // under 16, and carries the patient id for chat import.
        rvTongueCoatingAndFaceImages.setAdapter(tongueCoatingAndFaceImagesAdapter = new ModulePatientInfoAi.ImageAdapter(tongueCoatingAndFaceImages)
                .setActivity(activity)
                .setMaxPhotoSize(MAX_TONGUE_COATING_AND_FACE_IMG_SIZE)
                .setPatientId(cpdMedVar.getTargetId()));

        rvMedicalRecordAndDiagnosticTestImages.addItemDecoration(new GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_9)
                .setVerticalSpan(R.dimen.dp_9)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        rvMedicalRecordAndDiagnosticTestImages.setLayoutManager(new GridLayoutManager(activity, 4));
        // The medical record grid is set up identically except that its cap is 64 real images.
        rvMedicalRecordAndDiagnosticTestImages.setAdapter(medicalRecordAndDiagnosticTestImagesAdapter = new ModulePatientInfoAi.ImageAdapter(medicalRecordAndDiagnosticTestImages)
                .setActivity(activity)
                .setMaxPhotoSize(MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE)
                .setPatientId(cpdMedVar.getTargetId()));
    }


    /**
     * Copies the text fields of a saved prescription into the form and keeps the patient identity
     * for the getters; images are handled separately by refreshTongueCoatingAndMedicalImages.
     */
    public void restore(PrescriptionBean old, int pageSize) {
        // 处方描述
        etPatientComplaint.setText(UiUtils.formatStringData(old.getComplaint())); // 主诉描述
        etDiseaseName.setText(UiUtils.formatStringData(old.getDisease())); // 疾病名称
        etWmDiagnosis.setText(UiUtils.formatStringData(old.getWm_diagnosis())); // 西医诊断

        tvChiefComplaint.setText(UiUtils.formatStringData(old.getDisease_desc())); // 主诉描述
        tvHistoryOfPresentIllness.setText(UiUtils.formatStringData(old.getPresent_history())); // 现病史
        tvTonguePicture.setText(UiUtils.formatStringData(old.getCoated_tongue())); //舌苔
        tvAllergyHistory.setText(UiUtils.formatStringData(old.getAllergy_history())); // 过敏史
        tvMedicalPastHistory.setText(UiUtils.formatStringData(old.getMedical_history())); // 既往病史
        tvFamilyHistory.setText(UiUtils.formatStringData(old.getFamily_history())); // 家族史

        // These values have no views in this module; they are kept only so the request getters can
        // return them.
        patient_name = old.getName();
        patient_sex = old.getSex();
        patient_age_num = old.getAge_num();
        patient_age_unit = old.getAge_unit();
        patient_mobile = old.getMobile();
    }

    /**
     * Rebuilds both grids from server URLs: at most one tongue image and any number of record
     * images, each stored with the formatted URL as both original and thumbnail. Requires init to
     * have run.
     */
    public void refreshTongueCoatingAndMedicalImages(String tongueCoatingImgUrl,
                                                     List<String> medicalRecordImgUrls) {

        // 舌苔
        List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages = new ArrayList<>(); // 舌苔图片

        // A null or empty URL leaves the tongue grid empty, which makes its empty label visible
        // below.
        if (!TextUtils.isEmpty(tongueCoatingImgUrl)) {
            tongueCoatingAndFaceImages.add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(tongueCoatingImgUrl),
                    UiUtils.formatWebUrl(tongueCoatingImgUrl),
                    false)); // 舌苔图片
        }

        // A fresh local list is passed as the source because setDiseaseImages clears the owned
        // list before copying; passing the owned list itself would leave it empty.
        setDiseaseImages(this.tongueCoatingAndFaceImages, tongueCoatingAndFaceImages,
                MAX_TONGUE_COATING_AND_FACE_IMG_SIZE,
                rvTongueCoatingAndFaceImages,
                tongueCoatingAndFaceImagesAdapter);
        // No placeholder entry is added here, so the empty label shows exactly when no URL was
        // given.
        tvEmptyTongueCoatingImages.setVisibility(tongueCoatingAndFaceImagesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);


        // 病历
        List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages = new ArrayList<>(); // 病历及检查报告图片
        // A null or empty URL list yields an empty record grid and shows its empty label.
        if (CollectionUtils.isNotEmpty(medicalRecordImgUrls))
            for (String url : medicalRecordImgUrls) {
                medicalRecordAndDiagnosticTestImages
                        .add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(url),
                                UiUtils.formatWebUrl(url),
                                false));
            }
        setDiseaseImages(this.medicalRecordAndDiagnosticTestImages, medicalRecordAndDiagnosticTestImages,
                MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE,
                rvMedicalRecordAndDiagnosticTestImages,
                medicalRecordAndDiagnosticTestImagesAdapter);
        tvEmptyMedicalRecordImages.setVisibility(medicalRecordAndDiagnosticTestImagesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);


    }

    /**
     * 获取现病史
     */
    public String getHistoryOfPresentIllnessContent() {
        // This view is written only by restore, from the saved present-history value.
        return ConvertUtils.getString(tvHistoryOfPresentIllness);
    }

    /**
     * 获取主诉表述
     */
    public String getChiefComplaintContent() {
        // This view is written only by restore, from the saved disease description.
        return ConvertUtils.getString(tvChiefComplaint);
    }

    /**
     * 获取主诉
     */
    public String getRequestComplaint() {
        // Returns the field as typed, including ';' separators, e.g. "cough;fever;".
        return ConvertUtils.getString(etPatientComplaint);
    }

    /**
     * 获取疾病名称
     */
    public String getRequestDisease() {
        return ConvertUtils.getString(etDiseaseName);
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


    /**
     * Grid adapter for one image list, where an add-photo placeholder entry gets its own layout.
     * Tapping the placeholder offers import from chat, camera or gallery, each limited so real
     * images stay within maxPhotoSize, and tapping a photo opens a viewer. Its settings come from
     * chained setters that init calls right after construction.
     */
    static class ImageAdapter extends GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> {

        public ImageAdapter(List<PrescriptionBean.DiseaseImgBean> data) {
            super(data);
        }

        /**
         * View type returned for placeholder rows; real image rows use 1.
         */
        private static final int ADD_PHOTO = -1;
        private FragmentActivity activity;
        /**
         * Cap on real images, used both to limit each pick and to decide in setResult whether to
         * insert or overwrite.
         */
        private int maxPhotoSize;
        /**
         * Sent as the "targetId" extra when importing images from chat.
         */
        private String patientId;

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

        /**
         * Sizes each cell for a 4-column row with 3 gaps of dp_9, so it has to match the
         * GridLayoutManager span set in init; mRv is the RecyclerView field of GeneralRvAdapter.
         */
        @Override
        public ModulePatientInfoAi.ImageAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            ModulePatientInfoAi.ImageAdapter.VH vh = super.onCreateViewHolder(parent, viewType);
            UiUtils.setItemSize(mRv, vh.getConvertView(),
                    UiUtils.getDimens(R.dimen.dp_9) * 3,
                    4);
            return vh;
        }

        @Override
        public void convert(VH holder, PrescriptionBean.DiseaseImgBean item, int position) {
            // Placeholder rows open the image source picker; every other row shows its image.
            if (getItemViewType(position) == ADD_PHOTO) {
                // 添加图片
                holder.getView(R.id.iv_add_photo).setOnClickListener(v -> {
                    // Camera and gallery results both arrive here, with each LocalMedia reduced to
                    // its available path before upload; cancelling does nothing.
                    OnResultCallbackListener listener = new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            setResult(ConvertUtils.convertList(result, LocalMedia::getAvailablePath));
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                    // The option order fixes the switch indexes below: 0 imports from consultation
                    // records, 1 takes a photo, 2 picks from the gallery.
                    new UiBuilder().showIosOptions(activity, Arrays.asList("从咨询记录导入",
                                    "拍照上传",
                                    "图片上传"),
                            index -> {
                                switch (index) {
                                    case 0: {
                                        // The remaining capacity goes out as maxLimit, e.g. cap 64
                                        // with 10 real images gives 54; on RESULT_OK the chosen
                                        // list is read from the "chatPic" extra and uploaded
                                        // through setResult.
                                        RxActivityResult.on(activity)
                                                .startIntent(new Intent(activity, ImportImgFromChatAct.class)
                                                        .putExtra("targetId", patientId)
                                                        .putExtra("maxLimit", (maxPhotoSize - ConvertUtils.filterList(getDataList(), (b, i) -> !b.isAddPhoto()).size())))
                                                .subscribe(result -> {
                                                    if (result.resultCode() == Activity.RESULT_OK) {
                                                        setResult((List<String>) result.data().getSerializableExtra("chatPic"));
                                                    }
                                                });
                                        break;
                                    }
                                    // Camera option: opens the camera, with the same
                                    // remaining-capacity limit as the chat import.
                                    case 1: {
                                        ImageSelectorConfig selectImageConfig =
                                                ImageSelectorConfig.get(activity)
                                                        .setOpenCamera(true)
                                                        .setGalleryWithCamera(true)
                                                        .setCrop(false)
                                                        .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (b, i) -> !b.isAddPhoto()).size());
                                        ImageSelector2.selectPhoto(selectImageConfig, listener);
                                        break;
                                    }
                                    // Gallery option: the same config and limit, with
                                    // setOpenCamera set to false.
                                    case 2: {
                                        ImageSelectorConfig selectImageConfig =
                                                ImageSelectorConfig.get(activity)
                                                        .setOpenCamera(false)
                                                        .setGalleryWithCamera(true)
                                                        .setCrop(false)
                                                        .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (b, i) -> !b.isAddPhoto()).size());
                                        ImageSelector2.selectPhoto(selectImageConfig, listener);
                                        break;
                                    }
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // 展示图片
                ImageView imageView = holder.getView(R.id.iv_added_photo);

                // Loads the image URL of the bean into the cell.
                AppImageLoader.loadImg(this.activity, item.getImg(), imageView);
                imageView.setOnClickListener(v -> {
                    // Builds the viewer list from entries whose isAddPhoto is false, each with an
                    // id made of the current time plus a random int, and starts at the tapped
                    // row's adapter position.
                    CustomTransitionHelper.show(
                            v,
                            ConvertUtils.convertList(getDataList(), index -> !getDataList().get(index).isAddPhoto(), b -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), b.getImg(), false, "")),
                            holder.getBindingAdapterPosition()
                    );
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The delete control is set to GONE on each photo row, while its click handler is
                // still attached.
                holder.getView(R.id.tv_del_img).setVisibility(View.GONE);
                holder.getView(R.id.tv_del_img).setOnClickListener(v -> {
                    // Removes the entry at the position captured when this row was bound.
                    getDataList().remove(position);

                    // After a removal the list has room again, so a placeholder is appended unless
                    // the last entry already is one; e.g. 16 photos at cap 16 minus one gives 15
                    // photos plus a placeholder.
                    if (!getDataList().get(getDataList().size() - 1).isAddPhoto())
                        getDataList().add(new PrescriptionBean.DiseaseImgBean("", "", true));

                    notifyDataSetChanged();
                    // Uses the same 16-item height threshold as setDiseaseImages.
                    UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Uploads picked local paths or chat image references and adds each uploaded image as its
         * callback arrives; a null list does nothing.
         */
        private void setResult(List<String> imgs) {
            if (imgs != null) {
                // The callback runs once per uploaded image, giving its thumbnail and original
                // URLs.
                Req.uploadSelectedImages(imgs, activity, (index, thumbnailUrl, originalFileUrl) -> {
                    // Each list edit and redraw is run through UiUtils.postTaskSafely rather than
                    // inside the upload callback directly.
                    UiUtils.postTaskSafely(() -> {
                        int size = getDataList().size();
                        // Below the cap, the new image goes in at size - 1, just before the
                        // trailing placeholder: with cap 16, 3 photos plus a placeholder (size 4)
                        // becomes 4 photos plus a placeholder.
                        if (getDataList().size() < maxPhotoSize) {
                            getDataList().add(size - 1, new PrescriptionBean.DiseaseImgBean(originalFileUrl, thumbnailUrl, false));
                        } else {
                            // At the cap, e.g. 15 photos plus a placeholder (size 16, cap 16),
                            // slot 15 is overwritten, so the placeholder is replaced and no add
                            // button remains.
                            getDataList().set(maxPhotoSize - 1, new PrescriptionBean.DiseaseImgBean(originalFileUrl, thumbnailUrl, false));
                        }
                        notifyDataSetChanged();
                        // Recomputes the grid height with the 16-item threshold after every
                        // insert.
                        UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                    });
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A row counts as the placeholder when its bean's isAddPhoto is true.
            return getDataList().get(position).isAddPhoto() ? ADD_PHOTO : 1;
        }


        @Override
        public int getLayoutId(int viewType) {
            // Placeholder rows use the add-photo layout, all others the added-photo layout.
            return viewType == ADD_PHOTO ? R.layout.item_add_photo : R.layout.item_added_photo;
        }
    }

    @BindView(R.id.et_wm_diagnosis)
    EditText etWmDiagnosis;
    @BindView(R.id.ll_wm_diagnosis)
    LinearLayout llWmDiagnosis;

    /**
     * One suggestion popup per field, created on that field's first non-empty result and then
     * reused; they are null until then, which is why every dismiss is guarded.
     */
    private AppSimplePopupWindowBuilder tcmDiseasePopupWindow;
    private AppSimplePopupWindowBuilder recipeDiseasesPopupWindow;
    private AppSimplePopupWindowBuilder recipeWmDiagnosisPopupWindow;

    /**
     * Western-medicine diagnosis text as typed, with ';' separators.
     */
    public String getRequestWmDiagnosis() {
        return ConvertUtils.getString(etWmDiagnosis);
    }

    public EditText getEtWmDiagnosis() {
        return etWmDiagnosis;
    }

    public LinearLayout getLlWmDiagnosis() {
        return llWmDiagnosis;
    }

    public LinearLayout getLlDiagnosisInfo() {
        return llDiagnosisInfo;
    }

    /**
     * Fills complaint, disease name and Western diagnosis, in that order, from an AI suggestion; a
     * null array or one whose length is not exactly 3 is ignored and the fields keep their text.
     */
    public void updateDiagnosticInfo(String[] diagnosticInfoFromAiSuggest) {
        if (diagnosticInfoFromAiSuggest != null && diagnosticInfoFromAiSuggest.length == 3) {
            etPatientComplaint.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[0]));
            etDiseaseName.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[1]));
            etWmDiagnosis.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[2]));
        }
    }

    /**
     * Shows the image analysis summary and the report summary from an AI response. Sections
     * without content stay hidden, and the empty label remains only when nothing at all is
     * present. Any exception while reading or rendering is caught and printed, leaving the views
     * as far as they got.
     */
    public void refreshAiPicAnalysis(AiInquiryResp.DataBean.AiPicAnalysisBean aiPicAnalysisBean){
        try {
            List<String> indicators = new ArrayList<>();
            String conclusion = "";
            String interpretationOfInspectionReport = "";
            
            String image_analysis_summary = "";
            // A null bean leaves the summary, conclusion and interpretation empty and indicators
            // an empty list, so only the empty label ends up visible.
            if (aiPicAnalysisBean != null) {
                image_analysis_summary = aiPicAnalysisBean.getImage_analysis_summary();
                AiInquiryResp.DataBean.AiPicAnalysisBean.ReportDataSummaryBean reportDataSummary = aiPicAnalysisBean.getReport_data_summary();
                if (reportDataSummary != null) {
                    // 指标info
                    AiInquiryResp.DataBean.AiPicAnalysisBean.ReportDataSummaryBean.AbnormalTestIndicatorsBean abnormalTestIndicators = reportDataSummary.getAbnormal_test_indicators();
                    if (abnormalTestIndicators != null) {
                        indicators = abnormalTestIndicators.getIndicators();
                        conclusion = abnormalTestIndicators.getConclusion();
                    }
                    interpretationOfInspectionReport = reportDataSummary.getInterpretation_test_report();
                }
            }
            // 默认隐藏
            tvImageAnalysisSummaryTitle.setVisibility(View.GONE);
            // Every panel view is reset first so content from an earlier call cannot stay visible.
            tvImageAnalysisSummary.setVisibility(View.GONE);
            llTestAbnormalIndicatorValuesTitle.setVisibility(View.GONE);
            llTestAbnormalIndicatorValuesSubTitle.setVisibility(View.GONE);
            llTestAbnormalIndicatorValues.setVisibility(View.GONE);
            tvTestAbnormalIndicatorConclusion.setVisibility(View.GONE);
            tvInterpretationOfInspectionReportSubTitle.setVisibility(View.GONE);
            tvInterpretationOfInspectionReport.setVisibility(View.GONE);
            tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.VISIBLE);
            // 图片分析
            if (!TextUtils.isEmpty(image_analysis_summary)) {
                // A summary on its own is enough to hide the empty label.
                tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.GONE);
                tvImageAnalysisSummaryTitle.setVisibility(View.VISIBLE);
                tvImageAnalysisSummary.setVisibility(View.VISIBLE);
                tvImageAnalysisSummary.setText(UiUtils.getStringEmpty(image_analysis_summary));
            }
            // 检测异常指标值存在 ? 显示标题：空文本
            if (CollectionUtils.isNotEmpty(indicators) || !TextUtils.isEmpty(conclusion) ||
                !TextUtils.isEmpty(interpretationOfInspectionReport)) {
                // The abnormal-indicator title appears when indicators, a conclusion or a report
                // interpretation exist.
                tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.GONE);
                llTestAbnormalIndicatorValuesTitle.setVisibility(View.VISIBLE);
                // 指标&结论
                if (CollectionUtils.isNotEmpty(indicators) || !TextUtils.isEmpty(conclusion)) {
                    llTestAbnormalIndicatorValuesSubTitle.setVisibility(View.VISIBLE);
                    // Inside that section the indicator rows and the conclusion are each shown
                    // only when they have content.
                    llTestAbnormalIndicatorValues.setVisibility(CollectionUtils.isNotEmpty(indicators) ? View.VISIBLE : View.GONE);
                    tvTestAbnormalIndicatorConclusion.setVisibility(!TextUtils.isEmpty(conclusion) ? View.VISIBLE : View.GONE);
                    // Prefixes "结论：" unless the text already starts with "结论"; e.g. "Normal"
                    // becomes "结论：Normal".
                    tvTestAbnormalIndicatorConclusion.setText(!TextUtils.isEmpty(conclusion) && conclusion.startsWith("结论") ? (UiUtils.getStringEmpty(conclusion)) : String.format("结论：%s", UiUtils.getStringEmpty(conclusion)));
                }
                // 检验
                if (!TextUtils.isEmpty(interpretationOfInspectionReport)) {
                    tvInterpretationOfInspectionReportSubTitle.setVisibility(View.VISIBLE);
                    tvInterpretationOfInspectionReport.setVisibility(View.VISIBLE);
                    tvInterpretationOfInspectionReport.setText(UiUtils.getStringEmpty(interpretationOfInspectionReport));
                    // The interpretation is numbered 1 when it is the only content and 2 when
                    // indicators or a conclusion come before it.
                    tvInterpretationOfInspectionReportSubTitle.setText(!CollectionUtils.isNotEmpty(indicators) && TextUtils.isEmpty(conclusion) ? "1.检查报告解读：" : "2.检查报告解读：");
                }
            }
            // 指标集合
            if (CollectionUtils.isNotEmpty(indicators)) {
                // Rows are rebuilt only when new indicators exist; otherwise the earlier rows stay
                // in the container, which was hidden above.
                llTestAbnormalIndicatorValues.removeAllViews();
                for (String indicator : indicators) {
                    // Blank entries are skipped, so a list of only blanks shows the section with
                    // no rows.
                    if (TextUtils.isEmpty(indicator)) continue;
                    // Each row is inflated with no parent and then added to the indicator
                    // container.
                    View testAbnormalIndicator = UiUtils.inflateView(activity, R.layout.item_ai_recipe_test_abnormal_indicator, null);
                    TextView indicatorValue = testAbnormalIndicator.findViewById(R.id.tv_test_abnormal_indicator_value);
                    indicatorValue.setText(UiUtils.getStringEmpty(indicator));
                    llTestAbnormalIndicatorValues.addView(testAbnormalIndicator);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Name kept by restore, returned as an empty string when it was null.
     */
    public String getRequestName() {
        return UiUtils.getStringEmpty(patient_name);
    }

    public String getRequestSex() {
        return UiUtils.getStringEmpty(patient_sex);
    }

    /**
     * Number and unit are joined with no separator, e.g. "35" and unit "U" give "35U"; either part
     * is empty if restore gave null.
     */
    public String getFullAgeText() {
        return getPatientAgeNum() + getPatientAgeUnit();
    }

    public String getRequestMobile() {
        return UiUtils.getStringEmpty(patient_mobile);
    }

    public String getPatientAgeUnit() {
        return UiUtils.getStringEmpty(patient_age_unit);
    }

    public String getPatientAgeNum() {
        return UiUtils.getStringEmpty(patient_age_num);
    }
}
