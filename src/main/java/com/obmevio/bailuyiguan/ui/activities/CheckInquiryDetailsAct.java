/*
 * Loads one inquiry for a patient and shows it either as a medical-scale summary with a question
 * list or inside an InquiryDetailFrag, then offers chat and recipe creation. initialData reads
 * targetId and inquiry_id from the intent extras and requests the details through
 * InquiryPresenter. The callback fills the views, stores the loaded inquiry in a field, and wires
 * the two action buttons. Creating a recipe runs through two pickers: an import-choice popup, then
 * selectRecipeType. The recipe editor is started with CREATE_PRE, and onActivityResult closes this
 * screen when that editor returns RESULT_OK.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.InquiryDetailsAdpt;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.InquiryDetailFrag;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class CheckInquiryDetailsAct extends BaseActivity {

    /**
     * Empty-state layout, shown when the loaded inquiry has no name.
     */
    @BindView(R.id.rl_no_inquiry)
    RelativeLayout rlNoInquiry;
    @BindView(R.id.rl_customsolutions)
    LinearLayout llCustomSolutions;

    /**
     * Patient id read from the intent; it is used for the fragment, the chat, and every recipe
     * screen started from here.
     */
    private String targetId;

    /**
     * Inquiry id read from the "inquiry_id" extra; it is sent with the details request and passed
     * to InquiryDetailFrag.
     */
    private int inquiryId;
    @BindView(R.id.rl_success)
    LinearLayout rlSuccess;
    @BindView(R.id.cl_medical_inquiry_patient_info)
    ConstraintLayout clMedicalInquiryPatientInfo;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_patient_name_sex_age)
    TextView tvPatientNameSexAge;
    @BindView(R.id.tv_patient_total_score)
    TextView tvPatientTotalScore;
    @BindView(R.id.tv_patient_result)
    TextView tvPatientResult;
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.ll_inquiry_detail)
    LinearLayout llInquiryDetail;
    @BindView(R.id.recycler_inquiry_details)
    RecyclerView recyclerInquiryDetails;
    @BindView(R.id.tv_start_conversation)
    TextView tvStartConversation;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;

    @Override
    protected int getLayout() {
        return R.layout.activity_check_inquiry_details;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    public void initialData(Intent intent) {
        Bundle b = intent.getExtras();
        targetId = b.getString("targetId");
        inquiryId = b.getInt("inquiry_id");
        boolean ignoreFyFormat = b.getBoolean("ignoreFyFormat");
        // The custom-solutions row is made visible before the request, so it shows whatever the
        // response holds.
        llCustomSolutions.setVisibility(View.VISIBLE);
        //显示问诊详情
        Req.get(mActivity, InquiryPresenter.class).getInquiryDetails(mActivity, UserConfig.getUserSessionId(), inquiryId, ignoreFyFormat ? 2 : 3, data -> {
            // The response can arrive after the user has left, so views of a finishing or
            // destroyed activity are not touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            final InquiryDetails inquiryDetails = (InquiryDetails) data;
            final String name = inquiryDetails.getInquiry().getName();
            // A null inquiry name marks "no inquiry": the empty layout is shown and success is
            // hidden, and the early return skips everything else including the button listeners.
            rlNoInquiry.setVisibility(name == null ? View.VISIBLE : View.GONE);
            rlSuccess.setVisibility(name == null ? View.GONE : View.VISIBLE);
            if (name == null) return;

            // Kept in the field so the create-recipe click listener can read the medical-record
            // flags later.
            inquiry = inquiryDetails.getInquiry();
            // inquiry type 5 is a medical scale
            setActTitle(inquiry.getInquiry_type() == 5 ? "医学量表详情" : "问诊详情");
            // For type 5 the patient card and the question list are shown and filled here; any
            // other type hides both and uses the fragment container.
            clMedicalInquiryPatientInfo.setVisibility(inquiry.getInquiry_type() == 5 ? View.VISIBLE : View.GONE);
            llInquiryDetail.setVisibility(inquiry.getInquiry_type() == 5 ? View.VISIBLE : View.GONE);
            if (inquiry.getInquiry_type() == 5) {
                InquiryDetails.InquiryBean.MedicineScaleResultBean medicineScaleResultBean = inquiry.getMedicine_scale_result();
                tvCreatedAt.setText(String.format("填写时间：%s", inquiry.getCreated_at()));
                tvPatientNameSexAge.setText(String.format("%s %s %s", inquiry.getName(), inquiry.getSex_desc(), inquiry.getAge()));
                tvPatientTotalScore.setText(String.valueOf(medicineScaleResultBean.getTotal_score()));
                tvPatientResult.setText(medicineScaleResultBean.getResult());
                tvInquiryName.setText(inquiry.getInquiry_name());
                recyclerInquiryDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new LayoutManager and adapter are set on every successful load, so a repeated
                // callback replaces the list instead of appending to it.
                recyclerInquiryDetails.setAdapter(new InquiryDetailsAdpt(mActivity, inquiry.getQuestion()));
            } else {
                // A failure while showing the fragment is only printed, leaving the container
                // empty while the buttons below are still wired.
                try {
                    UiUtils.showFrag(getSupportFragmentManager(),
                            R.id.fl_inquiry_detail,
                            new InquiryDetailFrag().setPatientId(targetId).setCurrentPageInquiryId(inquiryId).setInquiryDetails(inquiryDetails));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tvStartConversation.setOnClickListener(v -> {
                // Asks ActivityCollector to finish ConversationAct by class before RCUtils opens a
                // chat with targetId.
                ActivityCollector.finishActivityByClass(ConversationAct.class);
                RCUtils.startConversation(mActivity, targetId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvCreateRecipe.setOnClickListener(v -> {
                // The popup's option set depends on whether the photo medical record can be shown,
                // so the same index means different things in the two modes.
                boolean enableTakePhotoMedicalRecord = IntelligentMedicalRecords.isShowMedicalRecord(inquiry.getMedical_record_enable(), inquiry.getMedical_record_result());
                new UiBuilder().showImportInquiryPop(mActivity, enableTakePhotoMedicalRecord, type -> {
                    // Maps the popup index to the two flags. If the photo record is enabled, 0
                    // sets bindTakePhotoMedicalRecord and 1 sets bindInquiry. If it is not, 0 sets
                    // bindInquiry and 1 sets neither.
                    selectRecipeType(inquiryDetails, type == 0 && !enableTakePhotoMedicalRecord || type == 1 && enableTakePhotoMedicalRecord, type == 0 && enableTakePhotoMedicalRecord);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });

    }


    /**
     * Null until a load with a non-null name succeeds; it is only read from listeners attached
     * after that point.
     */
    private InquiryDetails.InquiryBean inquiry;
    /**
     * Request code that onActivityResult matches to finish this screen.
     */
    private static final int CREATE_PRE = 1854;


    /**
     * Shows the recipe-type picker for targetId and routes the picked type. Types "1" to "11" open
     * CompoundMedicamentAct prefilled from details, "100" opens AvailableAgreementRecipeAct, and
     * any other value shows an unsupported-type toast.
     */
    private void selectRecipeType(InquiryDetails details, boolean bindInquiry, boolean bindTakePhotoMedicalRecord) {
        new UiBuilder().selectRecipeType(mActivity, 1, 2, targetId, false, (recipeTypes, position, restoreMedicineDetails) -> {
            switch (recipeTypes.get(position).getRecipe_type()) {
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
                case "11": {
                    try {
                        // Reads the inquiry from the details argument rather than the field, so
                        // the data is the same object the listener captured.
                        final InquiryDetails.InquiryBean inquiry = details.getInquiry();
                        final IntelligentMedicalRecordsResp medical_record_result = inquiry.getMedical_record_result();
                        // Preview recipe state is cleared before a new recipe is opened.
                        PreviewRecipeAct.PreviewRecipeManager.clear();
                        RecipeTypeResp.RecipeTypesBean bean = recipeTypes.get(position);
                        Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                        intent.putExtra("isNewlyCreated", true);
                        intent.putExtra("recipeType", bean.getRecipe_type());
                        intent.putExtra("targetId", targetId);
                        intent.putExtra("turnType", 0);
                        // isRestoreMedicine goes through nonNullCall with false as the fallback
                        // and a check that restoreMedicineDetails has a prescription.
                        intent.putExtra("isRestoreMedicine", (Serializable) CommonUtil.nonNullCall(restoreMedicineDetails, false, r -> r.getPrescription() != null));
                        intent.putExtra("restoreMedicineDetails", restoreMedicineDetails);
                        intent.putExtra("inquiryId", 0);
                        intent.putExtra("dosageForm", bean.getDosage_form());
                        // Chief complaint and present history come from the photo medical record
                        // when bindTakePhotoMedicalRecord is set. Otherwise they come from the
                        // inquiry's complaint and its questions, reduced by InquiryUtil and joined
                        // with a full-width comma.
                        intent.putExtra("importInquiry2Recipe", new ImportInquiry2Recipe()
                                .setName(inquiry.getName())
                                .setSex(inquiry.getSex())
                                .setAge(inquiry.getAge_num())
                                .setAge_unit(inquiry.getAge_unit())
                                .setChiefComplaint(bindTakePhotoMedicalRecord ? medical_record_result.getComplaint() : inquiry.getComplaint())
                                .setHistoryOfPresentIllness(bindTakePhotoMedicalRecord ? medical_record_result.getPresent_history() : ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiry.getQuestion(), item -> item)), q -> q))
                                .setTongueCoatingAndFaceImages(inquiry.getDisease_img_arr())
                                .setMedicalRecordAndDiagnosticTestImages(inquiry.getDisease_img_2_arr()));
                        // skipSource is added only for non-scale inquiries when either import flag
                        // was chosen. For type 5, or when the popup picked neither flag, the extra
                        // is left out.
                        if (inquiry.getInquiry_type() != 5 && (bindInquiry || bindTakePhotoMedicalRecord)) {
                            intent.putExtra("skipSource", 1);
                        }
                        startActivityForResult(intent, CREATE_PRE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case "100": {
                    Bundle b = new Bundle();
                    b.putString("targetId", targetId);
                    UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, b);
                }
                break;
                default: {
                    UiUtils.showToast("不支持的开方类型");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled editor leaves this screen open for another try.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CREATE_PRE:
                    finish();
                    break;
            }
        }
    }
}
