/*
 * Runs the patient-information block of a form. It binds its views from a given root, fills them
 * from a saved record and from AI inquiry results, and hands the entered text back through
 * getters. The constructor only binds views. init then adds semicolon-separated autocomplete to
 * three diagnosis fields and builds three image grids. init must run before restore or any refresh
 * method, because those methods use the adapters it creates. restore copies the first record's
 * text fields, consultation images, condition summary and earlier prescriptions into the views,
 * and it keeps the patient identity fields for later getters. Each image list is shared with an
 * ImageAdapter, which adds, replaces and shows images in that same list.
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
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

public class ModulePatientInfoAiNew {
    
    /**
     * Each diagnosis entry comes as a pair: an EditText holding names separated by ';', and its
     * enclosing LinearLayout, whose background the edit listener clears once the user types.
     */
    @BindView(R.id.et_patient_complaint)
    EditText etPatientComplaint;
    @BindView(R.id.ll_patient_complaint)
    LinearLayout llPatientComplaint;
    @BindView(R.id.et_disease_name)
    EditText etDiseaseName;
    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;
    @BindView(R.id.et_wm_diagnosis)
    EditText etWmDiagnosis;
    @BindView(R.id.ll_wm_diagnosis)
    LinearLayout llWmDiagnosis;
    @BindView(R.id.et_chief_complaint)
    EditText etChiefComplaint;
    @BindView(R.id.et_history_of_present_illness)
    EditText etHistoryOfPresentIllness;
    @BindView(R.id.et_allergy_history)
    EditText etAllergyHistory;
    @BindView(R.id.et_tongue_picture)
    EditText etTonguePicture;
    @BindView(R.id.et_medical_past_history)
    EditText etMedicalPastHistory;
    @BindView(R.id.et_family_history)
    EditText etFamilyHistory;
    @BindView(R.id.et_birth_history_pregnancy)
    EditText etBirthHistoryPregnancy;
    @BindView(R.id.ll_birth_history_pregnancy)
    LinearLayout llBirthHistoryPregnancy;
    /**
     * The three image grids each have a tv_empty text that the fill methods show when the grid's
     * adapter reports zero items.
     */
    @BindView(R.id.rv_tongue_coating_and_face_images)
    RecyclerView rvTongueCoatingAndFaceImages;
    @BindView(R.id.rv_medical_record_and_diagnostic_test_images)
    RecyclerView rvMedicalRecordAndDiagnosticTestImages;
    @BindView(R.id.rv_consult_record_images)
    RecyclerView rvConsultRecordImages;
    @BindView(R.id.tv_empty_tongue_coating_images)
    TextView tvEmptyTongueCoatingImages;
    @BindView(R.id.tv_empty_medical_record_images)
    TextView tvEmptyMedicalRecordImages;
    @BindView(R.id.tv_empty_consult_record_images)
    TextView tvEmptyConsultRecordImages;
    /**
     * Views for the condition summary and the earlier prescriptions, filled only by restore.
     */
    @BindView(R.id.llRecentMedicalHistory)
    LinearLayout llRecentMedicalHistory;
    @BindView(R.id.tvMedicalConditionSummaryTitle)
    TextView tvMedicalConditionSummaryTitle;
    @BindView(R.id.tvMedicalConditionSummary)
    TextView tvMedicalConditionSummary;
    @BindView(R.id.tvLastRecipeTitle)
    TextView tvLastRecipeTitle;
    @BindView(R.id.llLastRecipeFirst)
    LinearLayout llLastRecipeFirst;
    @BindView(R.id.llLastRecipeOthers)
    LinearLayout llLastRecipeOthers;
    @BindView(R.id.llLastRecipeOpen)
    LinearLayout llLastRecipeOpen;
    @BindView(R.id.tvLastRecipeOpen)
    TextView tvLastRecipeOpen;
    @BindView(R.id.ivLastRecipeOpen)
    ImageView ivLastRecipeOpen;
    /**
     * Views for the image analysis and abnormal-indicator sections, all toggled by
     * refreshAiPicAnalysis.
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
    @BindView(R.id.llPatientAdditionalMedicalInfo)
    LinearLayout llPatientAdditionalMedicalInfo;
    @BindView(R.id.tvPatientAdditionalMedicalInfo)
    TextView tvPatientAdditionalMedicalInfo;
    @BindView(R.id.ll_diagnosis_info)
    LinearLayout llDiagnosisInfo;
    // 最多填充病历&检验检查图片数量
    private final int MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE = 64;
    /**
     * These caps are passed to each ImageAdapter as maxPhotoSize. They limit how many more images
     * the pickers may select and where setResult stops inserting.
     */
    private final int MAX_TONGUE_COATING_AND_FACE_IMG_SIZE = 16;
    private final int MAX_CONSULT_RECORD_IMG_SIZE = 64;
    /**
     * Used for presenter requests, popups, inflation and image loading, and handed to every
     * ImageAdapter.
     */
    private final FragmentActivity activity;
    /**
     * Patient id passed to each ImageAdapter, which forwards it to ImportImgFromChatAct as the
     * "targetId" extra.
     */
    private String targetId;
    /**
     * Backing lists given to the adapters by reference. setDiseaseImages replaces their contents
     * in place, so the adapters see the change after notifyDataSetChanged. The public getters
     * return these same live lists.
     */
    private final List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages = new ArrayList<>();
    private final List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages = new ArrayList<>();
    private final List<PrescriptionBean.DiseaseImgBean> consultRecordImages = new ArrayList<>();
    private GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImagesAdapter;
    private GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImagesAdapter;
    private GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> consultRecordAdapter;
    /**
     * Each popup is built on the first non-empty search result for its field and reused
     * afterwards. It stays null until then, which is why every dismiss checks for null first.
     */
    private AppSimplePopupWindowBuilder tcmDiseasePopupWindow;
    private AppSimplePopupWindowBuilder recipeDiseasesPopupWindow;
    private AppSimplePopupWindowBuilder recipeWmDiagnosisPopupWindow;
    /**
     * Patient identity copied from the record by restore and read back through the getRequest* and
     * age getters. These fields stay null until restore runs with a non-empty list.
     */
    private String patient_name;
    private String patient_sex;
    private String patient_mobile;
    private String patient_age_num;
    private String patient_age_unit;
    
    /**
     * 是否问诊记录展开了查看完整处方
     */
    private boolean isLastRecipeOpen;
    /**
     * May be null. Collapsing the prescription list scrolls it to the top only when it is present.
     */
    private NestedScrollView nslMedicamentPage;

    /**
     * Binds all annotated views under root. The adapters are not created here, so init has to
     * follow before any method that fills the grids.
     */
    public ModulePatientInfoAiNew(FragmentActivity act, String targetId, View root, NestedScrollView nslMedicamentPage) {
        this.activity = act;
        this.targetId = targetId;
        this.nslMedicamentPage = nslMedicamentPage;
        ButterKnife.bind(this, root);
    }

    /**
     * Returns the live backing list, so changes made by the adapter or by later refreshes show
     * through to the caller.
     */
    public List<PrescriptionBean.DiseaseImgBean> getMedicalRecordAndDiagnosticTestImages() {
        return medicalRecordAndDiagnosticTestImages;
    }

    public List<PrescriptionBean.DiseaseImgBean> getTongueCoatingAndFaceImages() {
        return tongueCoatingAndFaceImages;
    }

    /**
     * Clears targetList, refills it with sourceList minus any add-photo entries, and refreshes the
     * adapter. Because the list is cleared first, an empty sourceList empties the grid, and the
     * caller's item-count check then shows the empty text.
     */
    private void setDiseaseImages(List<PrescriptionBean.DiseaseImgBean> targetList,
                                  List<PrescriptionBean.DiseaseImgBean> sourceList,
                                  int maxSize,
                                  RecyclerView rvImages,
                                  RecyclerView.Adapter adapter
    ) {
        targetList.clear();
        targetList.addAll(ConvertUtils.filterList(sourceList, (item, index) -> !item.isAddPhoto()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires autocomplete for the complaint, disease-name and western-diagnosis fields, then sets
     * up the three image grids. Call it once after construction; a second call would add a second
     * listener to each field and stack another item decoration on each grid.
     */
    public void init(FragmentActivity activity) {
        TextContentListener.addChangeListener(etPatientComplaint, (s, content) -> {
            // Only typing in a focused field starts a search, so setText calls from restore or
            // updateDiagnosticInfo on an unfocused field do not open suggestions.
            if (!etPatientComplaint.isFocused()) return;
            llPatientComplaint.setBackground(null);
            // An emptied field, or one with nothing after its last ';', closes any open suggestion
            // popup and sends no request.
            if (content.isEmpty() || content.endsWith(";")) {
                if (tcmDiseasePopupWindow != null) {
                    tcmDiseasePopupWindow.dismiss();
                }
                return;
            }
            // Only the segment after the last ';' is searched. For example, "cough;fev" searches
            // for "fev", and "fev" with no ';' searches for the whole text.
            String searchKeyword = content.contains(";") ? content.substring(content.lastIndexOf(";") + 1) : content;
            // The response arrives through a callback. An empty diseases list dismisses any open
            // popup instead of showing an empty one.
            Req.get(this.activity, RecipePresenter.class)
                .getTcmDiseases(UserConfig.getUserSessionId(), searchKeyword, tcmDiseasesResp -> {
                    List<TcmDiseasesResp.DiseasesBean> diseases = tcmDiseasesResp.getDiseases();
                    if (diseases.size() > 0) {
                        // The popup anchors under the complaint field and keeps one instance. Each
                        // response rebuilds its content with a fresh adapter over the new list.
                        if (tcmDiseasePopupWindow == null) {
                            tcmDiseasePopupWindow = new AppSimplePopupWindowBuilder(activity)
                                .setContentViewId(R.layout.layout_tcm_diseases_content)
                                .setAnchor(etPatientComplaint);
                        }
                        tcmDiseasePopupWindow.customEvent(contentView -> {
                            RecyclerView rvDiseases = contentView.findViewById(R.id.rv_tcm_diseases_content);
                            rvDiseases.setLayoutManager(new LinearLayoutManager(activity));
                            BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder> diseasesAdapter = new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                @Override
                                protected void convert(BaseViewHolder helper, TcmDiseasesResp.DiseasesBean item) {
                                    helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                    helper.itemView.setOnClickListener(v -> {
                                        // Picking a suggestion keeps everything up to and
                                        // including the last ';' and replaces the partial word.
                                        // For example, "cough;fev" plus "fever" becomes
                                        // "cough;fever;". The trailing ';' then makes the listener
                                        // dismiss and skip the search for this setText.
                                        String preContent = ConvertUtils.getString(etPatientComplaint);
                                        etPatientComplaint.setText(String.format("%s%s;",
                                            preContent.contains(";") ? preContent.substring(0, preContent.lastIndexOf(";") + 1) : "",
                                            item.getName()));
                                        // Moves the caret to the end so the user keeps typing
                                        // after the new ';'.
                                        etPatientComplaint.setSelection(ConvertUtils.getString(etPatientComplaint).length());
                                        tcmDiseasePopupWindow.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            };
                            rvDiseases.setAdapter(diseasesAdapter);
                        }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (tcmDiseasePopupWindow != null) {
                            tcmDiseasePopupWindow.dismiss();
                        }
                    }
                });
        });
        // Same flow as the complaint field, using getRecipeDiseases and its own popup, so
        // suggestions for the two fields never share state. An empty field or a trailing ';'
        // closes the popup here too.
        TextContentListener.addChangeListener(etDiseaseName, (s, content) -> {
            if (!etDiseaseName.isFocused()) return;
            llDiseaseName.setBackground(null);
            if (content.isEmpty() || content.endsWith(";")) {
                if (recipeDiseasesPopupWindow != null) {
                    recipeDiseasesPopupWindow.dismiss();
                }
                return;
            }
            String searchKeyword = content.contains(";") ? content.substring(content.lastIndexOf(";") + 1) : content;
            Req.get(this.activity, RecipePresenter.class)
                .getRecipeDiseases(UserConfig.getUserSessionId(), searchKeyword, tcmDiseasesResp -> {
                    List<RecipeDiseasesResp.DiseasesBean> diseases = tcmDiseasesResp.getDiseases();
                    if (diseases.size() > 0) {
                        if (recipeDiseasesPopupWindow == null) {
                            recipeDiseasesPopupWindow = new AppSimplePopupWindowBuilder(activity)
                                .setContentViewId(R.layout.layout_tcm_diseases_content)
                                .setAnchor(etDiseaseName);
                        }
                        recipeDiseasesPopupWindow.customEvent(contentView -> {
                            RecyclerView rvDiseases = contentView.findViewById(R.id.rv_tcm_diseases_content);
                            rvDiseases.setLayoutManager(new LinearLayoutManager(activity));
                            BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder> diseasesAdapter = new BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                @Override
                                protected void convert(BaseViewHolder helper, RecipeDiseasesResp.DiseasesBean item) {
                                    helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                    helper.itemView.setOnClickListener(v -> {
                                        String preContent = ConvertUtils.getString(etDiseaseName);
                                        etDiseaseName.setText(String.format("%s%s;",
                                            preContent.contains(";") ? preContent.substring(0, preContent.lastIndexOf(";") + 1) : "",
                                            item.getName()));
                                        etDiseaseName.setSelection(ConvertUtils.getString(etDiseaseName).length());
                                        recipeDiseasesPopupWindow.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            };
                            rvDiseases.setAdapter(diseasesAdapter);
                        }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (recipeDiseasesPopupWindow != null) {
                            recipeDiseasesPopupWindow.dismiss();
                        }
                    }
                });
        });
        // Same flow for the western-diagnosis field, using getRecipeWmDiseases. Its response is
        // read as TcmDiseasesResp, like the complaint search.
        TextContentListener.addChangeListener(etWmDiagnosis, (s, content) -> {
            if (!etWmDiagnosis.isFocused()) return;
            llWmDiagnosis.setBackground(null);
            if (content.isEmpty() || content.endsWith(";")) {
                if (recipeWmDiagnosisPopupWindow != null) {
                    recipeWmDiagnosisPopupWindow.dismiss();
                }
                return;
            }
            String searchKeyword = content.contains(";") ? content.substring(content.lastIndexOf(";") + 1) : content;
            Req.get(this.activity, RecipePresenter.class)
                .getRecipeWmDiseases(UserConfig.getUserSessionId(), searchKeyword, tcmDiseasesResp -> {
                    List<TcmDiseasesResp.DiseasesBean> diseases = tcmDiseasesResp.getDiseases();
                    if (diseases.size() > 0) {
                        if (recipeWmDiagnosisPopupWindow == null) {
                            recipeWmDiagnosisPopupWindow = new AppSimplePopupWindowBuilder(activity)
                                .setContentViewId(R.layout.layout_tcm_diseases_content)
                                .setAnchor(etWmDiagnosis);
                        }
                        recipeWmDiagnosisPopupWindow.customEvent(contentView -> {
                            RecyclerView rvDiseases = contentView.findViewById(R.id.rv_tcm_diseases_content);
                            rvDiseases.setLayoutManager(new LinearLayoutManager(activity));
                            BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder> diseasesAdapter = new BaseQuickAdapter<TcmDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_tcm_diseases, diseases) {
                                @Override
                                protected void convert(BaseViewHolder helper, TcmDiseasesResp.DiseasesBean item) {
                                    helper.setText(R.id.tv_tcm_disease_name, item.getName());
                                    helper.itemView.setOnClickListener(v -> {
                                        String preContent = ConvertUtils.getString(etWmDiagnosis);
                                        etWmDiagnosis.setText(String.format("%s%s;",
                                            preContent.contains(";") ? preContent.substring(0, preContent.lastIndexOf(";") + 1) : "",
                                            item.getName()));
                                        etWmDiagnosis.setSelection(ConvertUtils.getString(etWmDiagnosis).length());
                                        recipeWmDiagnosisPopupWindow.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            };
                            rvDiseases.setAdapter(diseasesAdapter);
                        }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (recipeWmDiagnosisPopupWindow != null) {
                            recipeWmDiagnosisPopupWindow.dismiss();
                        }
                    }
                });
        });
        // Each grid has 4 columns with 9dp horizontal and vertical gaps drawn in white, and no
        // divider after the last row. ImageAdapter sizes its cells with the same 9dp gap and
        // column count.
        rvTongueCoatingAndFaceImages.addItemDecoration(new GridItemDecoration.Builder(this.activity)
            .setHorizontalSpan(R.dimen.dp_9)
            .setVerticalSpan(R.dimen.dp_9)
            .setColorResource(R.color.white)
            .setShowLastLine(false)
            .build());
        rvTongueCoatingAndFaceImages.setLayoutManager(new GridLayoutManager(this.activity, 4));

        // Each adapter shares its backing list with this class and receives the activity, its cap
        // and the patient id through chained setters.
        tongueCoatingAndFaceImagesAdapter = new ImageAdapter(tongueCoatingAndFaceImages).setActivity(this.activity).setMaxPhotoSize(MAX_TONGUE_COATING_AND_FACE_IMG_SIZE).setPatientId(targetId);
        rvTongueCoatingAndFaceImages.setAdapter(tongueCoatingAndFaceImagesAdapter);
        rvMedicalRecordAndDiagnosticTestImages.addItemDecoration(new GridItemDecoration.Builder(this.activity)
            .setHorizontalSpan(R.dimen.dp_9)
            .setVerticalSpan(R.dimen.dp_9)
            .setColorResource(R.color.white)
            .setShowLastLine(false)
            .build());
        rvMedicalRecordAndDiagnosticTestImages.setLayoutManager(new GridLayoutManager(this.activity, 4));
        medicalRecordAndDiagnosticTestImagesAdapter = new ImageAdapter(medicalRecordAndDiagnosticTestImages).setActivity(this.activity).setMaxPhotoSize(MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE).setPatientId(targetId);
        rvMedicalRecordAndDiagnosticTestImages.setAdapter(medicalRecordAndDiagnosticTestImagesAdapter);

        rvConsultRecordImages.addItemDecoration(new GridItemDecoration.Builder(this.activity)
            .setHorizontalSpan(R.dimen.dp_9)
            .setVerticalSpan(R.dimen.dp_9)
            .setColorResource(R.color.white)
            .setShowLastLine(false)
            .build());
        rvConsultRecordImages.setLayoutManager(new GridLayoutManager(this.activity, 4));
        consultRecordAdapter = new ImageAdapter(consultRecordImages).setActivity(this.activity).setMaxPhotoSize(MAX_CONSULT_RECORD_IMG_SIZE).setPatientId(targetId);
        rvConsultRecordImages.setAdapter(consultRecordAdapter);
    }

    /**
     * Fills the form from the first record only. A null or empty list, or a null first record,
     * leaves every view and patient field untouched.
     */
    public void restore(List<PrescriptionBean> dataNotes) {
        if (CollectionUtils.isEmpty(dataNotes)) return;
        PrescriptionBean note = dataNotes.get(0);
        if (note == null) return;
        // The three diagnosis fields use getStringEmpty, and the free-text history fields use
        // formatStringData.
        etPatientComplaint.setText(UiUtils.getStringEmpty(note.getComplaint()));
        etDiseaseName.setText(UiUtils.getStringEmpty(note.getDisease()));
        etWmDiagnosis.setText(UiUtils.getStringEmpty(note.getWm_diagnosis()));
        etChiefComplaint.setText(UiUtils.formatStringData(note.getDisease_desc()));
        etHistoryOfPresentIllness.setText(UiUtils.formatStringData(note.getPresent_history()));
        etAllergyHistory.setText(UiUtils.formatStringData(note.getAllergy_history()));
        etTonguePicture.setText(UiUtils.formatStringData(note.getCoated_tongue()));
        etMedicalPastHistory.setText(UiUtils.formatStringData(note.getMedical_history()));
        etFamilyHistory.setText(UiUtils.formatStringData(note.getFamily_history()));
        // Whether the birth-history row is shown depends on the record's own sex and age, so it is
        // set here along with its text.
        refreshBirthHistoryPregnancy(
            note.getMlfo_history(),
            note.getSex(),
            note.getAge_num(),
            note.getAge_unit());
        // The record's AI diagnosis pictures fill the consultation-record grid. Each path is
        // formatted once and used as both image and thumbnail, with the add-photo flag false.
        List<PrescriptionBean.DiseaseImgBean> diseaseImgBeans = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(note.getAiDiagnosisPic())) {
            for (String imgPath : note.getAiDiagnosisPic()) {
                diseaseImgBeans.add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(imgPath), UiUtils.formatWebUrl(imgPath), false));
            }
        }
        setDiseaseImages(consultRecordImages, diseaseImgBeans, MAX_CONSULT_RECORD_IMG_SIZE, rvConsultRecordImages, consultRecordAdapter);
        tvEmptyConsultRecordImages.setVisibility(consultRecordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        
        // 诊断信息
        String patientConditionSummary = note.getPatient_condition_summary();
        List<PrescriptionBean.PreRecipeBean> aiPreRecipes = note.getPre_recipe();
        // The summary container, title and text are all keyed to the same check, so an empty or
        // null summary hides the whole block.
        llRecentMedicalHistory.setVisibility(!TextUtils.isEmpty(patientConditionSummary) ? View.VISIBLE : View.GONE);
        tvMedicalConditionSummary.setText(UiUtils.getStringEmpty(patientConditionSummary));

        tvMedicalConditionSummaryTitle.setVisibility(!TextUtils.isEmpty(patientConditionSummary) ? View.VISIBLE : View.GONE);
        tvMedicalConditionSummary.setVisibility(!TextUtils.isEmpty(patientConditionSummary) ? View.VISIBLE : View.GONE);

        // The title shows only when the record has earlier prescriptions.
        tvLastRecipeTitle.setVisibility(CollectionUtils.isNotEmpty(aiPreRecipes) ? View.VISIBLE : View.GONE);
        // Both containers are cleared up front so that calling restore again does not duplicate
        // prescription rows, even when the new record has none.
        llLastRecipeFirst.removeAllViews();
        llLastRecipeOthers.removeAllViews();
        if (CollectionUtils.isNotEmpty(aiPreRecipes)) {
            // 当前第一条处方
            llLastRecipeFirst.removeAllViews();
            // The first prescription is always shown. The rest go into llLastRecipeOthers, which
            // updateLastRecipeOpen hides until the user expands it.
            View lastRecipeView = getLastRecipeView(0, aiPreRecipes.get(0));
            llLastRecipeFirst.addView(lastRecipeView);
            // 其他处方
            if (aiPreRecipes.size() > 1) {
                llLastRecipeOthers.removeAllViews();
                for (int i = 1; i < aiPreRecipes.size(); i++) {
                    View others = getLastRecipeView(i, aiPreRecipes.get(i));
                    llLastRecipeOthers.addView(others);
                }
                // The expand/collapse toggle is only wired and shown when more than one
                // prescription exists. With one prescription there is nothing hidden to reveal.
                llLastRecipeOpen.setOnClickListener(v -> {
                    isLastRecipeOpen = !isLastRecipeOpen;
                    updateLastRecipeOpen();
                    
                    // After collapsing, the page scrolls to the top so the view does not sit past
                    // the shortened list.
                    if (!isLastRecipeOpen && this.nslMedicamentPage != null) {
                        // 页面滑到顶部
                        nslMedicamentPage.scrollTo(0, 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                llLastRecipeOpen.setVisibility(View.VISIBLE);
            } else {
                llLastRecipeOpen.setVisibility(View.GONE);
            }
            // Applies the current open state to the freshly built rows. isLastRecipeOpen is not
            // reset here, so an expanded list stays expanded across restore calls.
            updateLastRecipeOpen();
        } else {
            llLastRecipeOpen.setVisibility(View.GONE);
        }
        // These values are read back by getRequestName, getRequestSex, getRequestMobile and the
        // age getters.
        this.patient_name = note.getName();
        this.patient_sex = note.getSex();
        this.patient_age_num = note.getAge_num();
        this.patient_age_unit = note.getAge_unit();
        this.patient_mobile = note.getMobile();
    }
    
    /**
     * Builds one prescription row. The label is numbered from index + 1, so index 0 with name "X"
     * gives "1.X". Each medicine name is followed directly by its dose when one is present, and
     * entries are joined by "、" with none after the last. For example, names A and B with doses
     * "10g" and empty give "A10g、B".
     */
    private View getLastRecipeView(int index, PrescriptionBean.PreRecipeBean preRecipeBean) {
        View recipeContentView = UiUtils.inflateView(activity, R.layout.item_patient_info_ai_last_recipe_7to10, null);
        TextView tvRecipeType = recipeContentView.findViewById(R.id.tvRecipeType);
        TextView tvRecipeMedicineInfo = recipeContentView.findViewById(R.id.tvRecipeMedicineInfo);
        tvRecipeType.setText(String.format("%s.%s", index + 1, preRecipeBean.getRecipe_name()));
        StringBuilder medicines = new StringBuilder();
        for (int i = 0; i < preRecipeBean.getRecipe_detail().size(); i++) {
            PrescriptionBean.PreRecipeBean.PreRecipeDetailBean detailBean = preRecipeBean.getRecipe_detail().get(i);
            // 药名
            medicines.append(detailBean.getName());
            // 药量
            if (!TextUtils.isEmpty(detailBean.getDose())) {
                medicines.append(detailBean.getDose());
            }
            // 顿号
            if (i < preRecipeBean.getRecipe_detail().size() - 1) {
                medicines.append("、");
            }
        }
        tvRecipeMedicineInfo.setText(medicines.toString());
        return recipeContentView;
    }

    /**
     * Shows or hides the extra prescriptions and sets the label and arrow to match. When closed,
     * the label reads "查看完整处方" with a down arrow; when open, it reads "收起" with an up arrow.
     */
    private void updateLastRecipeOpen() {
        llLastRecipeOthers.setVisibility(isLastRecipeOpen ? View.VISIBLE : View.GONE);
        tvLastRecipeOpen.setText(isLastRecipeOpen ? "收起" : "查看完整处方");
        ivLastRecipeOpen.setBackgroundResource(isLastRecipeOpen ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }

    /**
     * Accepts only an array of exactly three entries, in the order complaint, disease name,
     * western diagnosis. Any other length, or null, changes nothing.
     */
    public void updateDiagnosticInfo(String[] diagnosticInfoFromAiSuggest) {
        if (diagnosticInfoFromAiSuggest != null && diagnosticInfoFromAiSuggest.length == 3) {
            etPatientComplaint.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[0]));
            etDiseaseName.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[1]));
            etWmDiagnosis.setText(UiUtils.getStringEmpty(diagnosticInfoFromAiSuggest[2]));
        }
    }

    /**
     * Rebuilds the tongue/face grid and the medical-record grid from URLs and toggles their empty
     * texts. Any exception is printed and swallowed, so a failure midway can leave the second grid
     * unchanged.
     */
    public void refreshTongueCoatingAndMedicalImages(String tongueCoatingUrl,
                                                     String faceUrl,
                                                     List<String> consultDoctorReportList
    ) {
        try {
            // 舌苔/面部 图片显示
            List<PrescriptionBean.DiseaseImgBean> diseaseImgBeans = new ArrayList<>();
            // The tongue image goes in first and the face image second; a null or empty URL is
            // skipped. With both empty, the grid is cleared and its empty text shows.
            if (!TextUtils.isEmpty(tongueCoatingUrl)) {
                diseaseImgBeans.add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(tongueCoatingUrl), UiUtils.formatWebUrl(tongueCoatingUrl), false));
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                diseaseImgBeans.add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(faceUrl), UiUtils.formatWebUrl(faceUrl), false));
            }
            setDiseaseImages(tongueCoatingAndFaceImages, diseaseImgBeans, MAX_TONGUE_COATING_AND_FACE_IMG_SIZE, rvTongueCoatingAndFaceImages, tongueCoatingAndFaceImagesAdapter);
            tvEmptyTongueCoatingImages.setVisibility(tongueCoatingAndFaceImagesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

            // 病历&检验检查图片
            List<PrescriptionBean.DiseaseImgBean> consultDoctorReportImgBeans = new ArrayList<>();
            // Each report path becomes one image entry, in list order. A null or empty list clears
            // the grid.
            if (CollectionUtils.isNotEmpty(consultDoctorReportList)) {
                for (String imgPath : consultDoctorReportList) {
                    consultDoctorReportImgBeans.add(new PrescriptionBean.DiseaseImgBean(UiUtils.formatWebUrl(imgPath), UiUtils.formatWebUrl(imgPath), false));
                }
            }
            setDiseaseImages(medicalRecordAndDiagnosticTestImages, consultDoctorReportImgBeans, MAX_MEDICAL_RECORD_AND_DIAGNOSTIC_TEST_IMG_SIZE, rvMedicalRecordAndDiagnosticTestImages, medicalRecordAndDiagnosticTestImagesAdapter);
            tvEmptyMedicalRecordImages.setVisibility(medicalRecordAndDiagnosticTestImagesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Rebuilds the image-analysis and abnormal-indicator sections. A null bean, or null nested
     * parts, leaves all values empty, so only the empty placeholder ends up visible.
     */
    public void refreshAiPicAnalysis(AiInquiryResp.DataBean.AiPicAnalysisBean aiPicAnalysisBean){
        try {
            List<String> indicators = new ArrayList<>();
            String conclusion = "";
            String interpretationOfInspectionReport = "";
            
            String image_analysis_summary = "";
            if (aiPicAnalysisBean != null) {
                image_analysis_summary = aiPicAnalysisBean.getImage_analysis_summary();
                AiInquiryResp.DataBean.AiPicAnalysisBean.ReportDataSummaryBean reportDataSummary = aiPicAnalysisBean.getReport_data_summary();
                if (reportDataSummary != null) {
                    // 指标info
                    AiInquiryResp.DataBean.AiPicAnalysisBean.ReportDataSummaryBean.AbnormalTestIndicatorsBean abnormalTestIndicators = reportDataSummary.getAbnormal_test_indicators();
                    if (abnormalTestIndicators != null) {
                        // getIndicators and getConclusion may return null. Every later check uses
                        // null-tolerant helpers (CollectionUtils, TextUtils), so null counts as
                        // empty.
                        indicators = abnormalTestIndicators.getIndicators();
                        conclusion = abnormalTestIndicators.getConclusion();
                    }
                    interpretationOfInspectionReport = reportDataSummary.getInterpretation_test_report();
                }
            }
            // 默认隐藏
            tvImageAnalysisSummaryTitle.setVisibility(View.GONE);
            tvImageAnalysisSummary.setVisibility(View.GONE);
            llTestAbnormalIndicatorValuesTitle.setVisibility(View.GONE);
            llTestAbnormalIndicatorValuesSubTitle.setVisibility(View.GONE);
            llTestAbnormalIndicatorValues.setVisibility(View.GONE);
            tvTestAbnormalIndicatorConclusion.setVisibility(View.GONE);
            tvInterpretationOfInspectionReportSubTitle.setVisibility(View.GONE);
            tvInterpretationOfInspectionReport.setVisibility(View.GONE);
            // The placeholder starts visible. Each section below that has content turns it off
            // again.
            tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.VISIBLE);
            // 图片分析
            if (!TextUtils.isEmpty(image_analysis_summary)) {
                tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.GONE);
                tvImageAnalysisSummaryTitle.setVisibility(View.VISIBLE);
                tvImageAnalysisSummary.setVisibility(View.VISIBLE);
                tvImageAnalysisSummary.setText(UiUtils.getStringEmpty(image_analysis_summary));
            }
            // 检测异常指标值存在 ? 显示标题：空文本
            if (CollectionUtils.isNotEmpty(indicators) || !TextUtils.isEmpty(conclusion) ||
                !TextUtils.isEmpty(interpretationOfInspectionReport)) {
                tvTestAbnormalIndicatorValuesEmpty.setVisibility(View.GONE);
                llTestAbnormalIndicatorValuesTitle.setVisibility(View.VISIBLE);
                // 指标&结论
                if (CollectionUtils.isNotEmpty(indicators) || !TextUtils.isEmpty(conclusion)) {
                    llTestAbnormalIndicatorValuesSubTitle.setVisibility(View.VISIBLE);
                    llTestAbnormalIndicatorValues.setVisibility(CollectionUtils.isNotEmpty(indicators) ? View.VISIBLE : View.GONE);
                    tvTestAbnormalIndicatorConclusion.setVisibility(!TextUtils.isEmpty(conclusion) ? View.VISIBLE : View.GONE);
                    // The conclusion is prefixed with "结论：" unless it already starts with "结论".
                    // For example, "normal" shows as "结论：normal".
                    tvTestAbnormalIndicatorConclusion.setText(!TextUtils.isEmpty(conclusion) && conclusion.startsWith("结论") ? (UiUtils.getStringEmpty(conclusion)) : String.format("结论：%s", UiUtils.getStringEmpty(conclusion)));
                }
                // 检验
                if (!TextUtils.isEmpty(interpretationOfInspectionReport)) {
                    tvInterpretationOfInspectionReportSubTitle.setVisibility(View.VISIBLE);
                    tvInterpretationOfInspectionReport.setVisibility(View.VISIBLE);
                    tvInterpretationOfInspectionReport.setText(UiUtils.getStringEmpty(interpretationOfInspectionReport));
                    // The report-interpretation subtitle is numbered 1 when the
                    // indicator/conclusion part is absent and 2 when that part is shown above it.
                    tvInterpretationOfInspectionReportSubTitle.setText(!CollectionUtils.isNotEmpty(indicators) && TextUtils.isEmpty(conclusion) ? "1.检查报告解读：" : "2.检查报告解读：");
                }
            }
            // 指标集合
            if (CollectionUtils.isNotEmpty(indicators)) {
                // Rows are rebuilt from scratch, and null or empty indicator strings are skipped.
                llTestAbnormalIndicatorValues.removeAllViews();
                for (String indicator : indicators) {
                    if (TextUtils.isEmpty(indicator)) continue;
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
     * The row is visible only when gender is "女", the age unit is "岁" and the age number is at
     * least 10. For example, "12" with "岁" shows it, while "9", or 12 in any other unit, hides it.
     * The text is set either way, so a hidden row still returns content from
     * getBirthHistoryPregnancyContent.
     */
    public void refreshBirthHistoryPregnancy(String mlfoHistory, String gender, String ageNum, String ageUnit) {
        llBirthHistoryPregnancy.setVisibility(TextUtils.equals("女", gender) && ConvertUtils.getInt(ageNum) >= 10 && TextUtils.equals("岁", ageUnit) ? View.VISIBLE : View.GONE);
        etBirthHistoryPregnancy.setText(UiUtils.formatStringData(mlfoHistory));
    }

    /**
     * Lists supplementary info one per line. A null or empty list hides the whole block. If every
     * entry is null or blank, the block stays visible with formatStringData("") as its text.
     */
    public void refreshPatientAdditionalMedicalInfo(List<AiInquiryResp.DataBean.SupplementBean> supplementBeans) {
        if (CollectionUtils.isNotEmpty(supplementBeans)) {
            llPatientAdditionalMedicalInfo.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < supplementBeans.size(); i++) {
                AiInquiryResp.DataBean.SupplementBean supplementBean = supplementBeans.get(i);
                if (supplementBean == null || TextUtils.isEmpty(supplementBean.getContent())) {
                    continue;
                }
                // Numbering uses the position in the original list, so skipped entries leave gaps.
                // For example, [a, null, c] gives "1.a" and "3.c" on separate lines.
                sb.append(String.format("%s.%s", i + 1, supplementBean.getContent()));
                if (i != supplementBeans.size() - 1) {
                    sb.append("\n");
                }
            }
            if (sb.length() > 0) {
                tvPatientAdditionalMedicalInfo.setText(sb.toString());
            } else {
                tvPatientAdditionalMedicalInfo.setText(UiUtils.formatStringData(""));
            }
        } else {
            llPatientAdditionalMedicalInfo.setVisibility(View.GONE);
        }
    }

    /**
     * These getters read the EditTexts as they are now, so they return user edits made after
     * restore.
     */
    public String getHistoryOfPresentIllnessContent() {
        return ConvertUtils.getString(etHistoryOfPresentIllness);
    }

    public String getChiefComplaintContent() {
        return ConvertUtils.getString(etChiefComplaint);
    }

    public String getAllergyHistoryContent() {
        return ConvertUtils.getString(etAllergyHistory);
    }

    public String getTonguePictureContent() {
        return ConvertUtils.getString(etTonguePicture);
    }

    public String getMedicalPastHistoryContent() {
        return ConvertUtils.getString(etMedicalPastHistory);
    }

    public String getFamilyHistoryContent() {
        return ConvertUtils.getString(etFamilyHistory);
    }

    public String getBirthHistoryPregnancyContent() {
        return ConvertUtils.getString(etBirthHistoryPregnancy);
    }
    
    /**
     * Returns the complaint text exactly as typed, including the ';' separators added by the
     * suggestion popup.
     */
    public String getRequestComplaint() {
        return ConvertUtils.getString(etPatientComplaint);
    }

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
    
    public EditText getEtWmDiagnosis() {
        return etWmDiagnosis;
    }
    
    public LinearLayout getLlWmDiagnosis() {
        return llWmDiagnosis;
    }

    public String getRequestWmDiagnosis() {
        return ConvertUtils.getString(etWmDiagnosis);
    }

    /**
     * The patient getters pass the stored fields through getStringEmpty, since the fields are null
     * until restore has run.
     */
    public String getRequestName() {
        return UiUtils.getStringEmpty(patient_name);
    }

    public String getRequestSex() {
        return UiUtils.getStringEmpty(patient_sex);
    }

    /**
     * Concatenates number and unit with no space. For example, "12" and "岁" give "12岁".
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

    public LinearLayout getLlDiagnosisInfo() {
        return llDiagnosisInfo;
    }

    /**
     * Adapter for one image grid, backed by a list shared with the outer class. Entries flagged as
     * add-photo become the upload tile, and all other entries are shown as images. maxPhotoSize
     * caps what the pickers may add and where setResult stops inserting.
     */
    static class ImageAdapter extends GeneralRvAdapter<PrescriptionBean.DiseaseImgBean> {
        /**
         * View type for the add-photo tile. Every real image uses type 1.
         */
        private static final int ADD_PHOTO = -1;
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

        /**
         * Sizes each cell for four columns with three 9dp gaps between them, matching the grid and
         * decoration set up in init.
         */
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            UiUtils.setItemSize(mRv, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_9) * 3, 4);
            return vh;
        }

        @Override
        public void convert(VH holder, PrescriptionBean.DiseaseImgBean entity, int layoutPos) {
            int type = getItemViewType(layoutPos);
            if (type == ADD_PHOTO) {
                // Tapping the add tile opens a three-option sheet. Index 0 imports from
                // consultation records, 1 takes a photo, and 2 picks from the gallery.
                holder.getView(R.id.iv_add_photo).setOnClickListener(v -> {
                    // Shared by the camera and gallery options. Each picked item's available path
                    // is sent to setResult, and cancelling does nothing.
                    OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            setResult(ConvertUtils.convertList(result, LocalMedia::getAvailablePath));
                        }
                        @Override
                        public void onCancel() {
                        }
                    };
                    new UiBuilder().showIosOptions(activity, Arrays.asList("从咨询记录导入", "拍照上传", "图片上传"), (index) -> {
                        switch (index) {
                            case 0: {
                                // The import screen gets the patient id and a limit equal to the
                                // cap minus the current real images. For example, a cap of 64 with
                                // 10 images gives 54.
                                RxActivityResult.on(activity)
                                    .startIntent(
                                        new Intent(activity, ImportImgFromChatAct.class)
                                            .putExtra("targetId", this.patientId)
                                            .putExtra("maxLimit", maxPhotoSize - ConvertUtils.filterList(getDataList(), (item, index2) -> !item.isAddPhoto()).size()))
                                    .subscribe(result -> {
                                        // Only RESULT_OK is handled. The picked paths come back as
                                        // the serializable "chatPic" extra, and a null list is
                                        // ignored by setResult.
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            setResult((List<String>) result.data().getSerializableExtra("chatPic"));
                                        }
                                    });
                                break;
                            }
                            case 1: {
                                // Camera option: opens with the camera enabled, no cropping, and
                                // the same remaining-slot limit as the import.
                                ImageSelector2.selectPhoto(
                                    ImageSelectorConfig.get(activity)
                                        .setOpenCamera(true)
                                        .setGalleryWithCamera(true)
                                        .setCrop(false)
                                        .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (item, index2) -> !item.isAddPhoto()).size()), callback);
                                break;
                            }
                            case 2: {
                                // Gallery option: same as the camera option, but openCamera is
                                // false.
                                ImageSelector2.selectPhoto(
                                    ImageSelectorConfig.get(activity)
                                        .setOpenCamera(false)
                                        .setGalleryWithCamera(true)
                                        .setCrop(false)
                                        .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (item, index2) -> !item.isAddPhoto()).size()), callback);
                                break;
                            }
                            default: break;
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // Real image: loads a rounded thumbnail with a 10dp corner from the entry's img.
                ImageView iv = (ImageView) holder.getView(R.id.iv_added_photo);
                AppImageLoader.loadImgRound(activity, entity.getImg(), iv, UiUtils.getDimens(R.dimen.dp_10));
                iv.setOnClickListener(v -> {
                    // Opens the viewer over all non-add-photo entries, each given an id of the
                    // current time plus a random int, and starts at this holder's current adapter
                    // position.
                    CustomTransitionHelper.show(v,
                            ConvertUtils.convertList(getDataList(), i -> !getDataList().get(i).isAddPhoto(), item -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), item.getImg(), false, "")),
                            holder.getBindingAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The delete control is set GONE on every real image. Its handler removes the
                // entry at layoutPos, appends an add-photo tile if the list's last entry is not
                // one, refreshes, and recomputes the grid height.
                holder.getView(R.id.tv_del_img).setVisibility(View.GONE);
                holder.getView(R.id.tv_del_img).setOnClickListener(v -> {
                    getDataList().remove(layoutPos);
                    // 移除后若列表中没有"添加图片"按钮则添加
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
         * Uploads each picked path with Req.uploadSelectedImages. Each completed upload is applied
         * through UiUtils.postTaskSafely, so the list is changed in that posted task rather than
         * directly in the upload callback.
         */
        private void setResult(List<String> imgPaths) {
            if (imgPaths == null) return;
            Req.uploadSelectedImages(
                imgPaths,
                activity,
                (imgUrl, thumbUrl, imgPath) -> UiUtils.postTaskSafely(() -> {
                    int size = getDataList().size();
                    // Below the cap, the new image goes in just before the last entry. At the cap,
                    // it overwrites index maxPhotoSize - 1. For example, with a cap of 16 and 16
                    // entries, index 15 is replaced.
                    if (size < maxPhotoSize) {
                        getDataList().add(size - 1, new PrescriptionBean.DiseaseImgBean(imgPath, thumbUrl, false));
                    } else {
                        getDataList().set(maxPhotoSize - 1, new PrescriptionBean.DiseaseImgBean(imgPath, thumbUrl, false));
                    }

                    notifyDataSetChanged();
                    // The grid height is recomputed with a flag that is true once the list holds
                    // more than 16 entries.
                    UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                })
            );
        }

        /**
         * The type comes from the entry's add-photo flag, so getLayoutId and convert both follow
         * the data rather than the position.
         */
        @Override
        public int getItemViewType(int position) {
            return getDataList().get(position).isAddPhoto() ? ADD_PHOTO : 1;
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == ADD_PHOTO ? R.layout.item_add_photo : R.layout.item_added_photo_common;
        }
    }
}
