/*
 * Shows one follow-up feedback record, loaded by the feedback_id extra, and lets the doctor reply
 * to it or mark it as needing no reply. refreshFeedbackReplyDetail fetches the detail and fills in
 * patient info, the last visit, the fixed questionnaire fields, the remaining questionnaire
 * answers, the action buttons and any doctor reply. It wires the click handlers on each load.
 * Marking no reply posts status 3 and closes with RESULT_OK. Replying opens the reply screen; when
 * that returns RESULT_OK, this screen also sets RESULT_OK and reloads so the new state shows.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityCurativeEffectFollowUpDetailBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackContentQuestionnairesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDealResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackReplyResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.RxActivityResult;

/**
 * 疗效回访详情
 */

public class CurativeEffectFollowUpDetailAct extends BaseActivity2<ActivityCurativeEffectFollowUpDetailBinding> {

    private String feedback_id;
    /**
     * Questionnaire keys skipped when building the generic answer rows; their names match the
     * dedicated fields filled from the feedback's show methods.
     */
    private final List<String> questionnaireKeys = Arrays.asList("feedback_time", "drug_inventory", "degree", "start_interval", "drug_experience","assistance");

    @Override
    protected void initialData(Intent intentData) {
        // Read once here, then reused by every request and by the reply screen launch.
        feedback_id = intentData.getStringExtra("feedback_id");

        refreshFeedbackReplyDetail();
    }

    /**
     * 刷新数据
     */
    private void refreshFeedbackReplyDetail() {
        // Called on first load and again after a successful reply. If the response has no data or
        // no feedback object, nothing on screen changes. The content root is made visible only
        // once a feedback object exists.
        Map<String, Object> map = new HashMap<>();
        map.put("feedback_id", feedback_id);
        Req.get(mActivity, OmoV5Presenter.class).omoQueryTFFeedbackReplyDetail(true, map, response -> {
            TFFeedbackDetailResp tfFeedbackDetailResp = response.getData();
            if (tfFeedbackDetailResp != null) {
                TFFeedbackResp feedback = tfFeedbackDetailResp.getFeedback();
                if (feedback != null) {
                    vb.nsvRoot.setVisibility(View.VISIBLE);

                    // 患者信息
                    vb.tvPatientInfo.setText(feedback.getPatient_name());
                    vb.tvPatientSex.setText(feedback.showPatientSex());
                    vb.tvPatientAge.setText(feedback.getPatient_age_detail());

                    vb.tvChiefComplaintDetail.setText(feedback.showComplaint());

                    // 就诊处方信息
                    String examinationDate = "-";
                    String showDiagnosis = "-";
                    TFFeedbackDealResp deal = tfFeedbackDetailResp.getDeal();
                    if (deal != null) {
                        String prescriptionTime = deal.getReservation_start_time();
                        // A start time of "0" is treated like a missing one, so it is never
                        // formatted as a date.
                        if (!TextUtils.isEmpty(prescriptionTime) && !TextUtils.equals("0", prescriptionTime))
                            examinationDate = TimeUtil.getyMdCn(CommonUtil.formatString2Long(prescriptionTime));

                        if (!TextUtils.isEmpty(deal.getDiagnose1()))
                            showDiagnosis = deal.getDiagnose1();
                    }
                    vb.tvVisitDate.setText(String.format("上次就诊：%s", examinationDate));
                    vb.tvDiagnosisDetail.setText(showDiagnosis);

                    // 回访数据
                    vb.tvFollowUpDateDetail.setText(feedback.showFeedbackTime());
                    vb.tvRemainingDosageDetail.setText(feedback.showDrugInventory());
                    vb.tvImprovementSituationDetail.setText(feedback.showDegree());
                    vb.tvStartTakingMedicationDetail.setText(feedback.showStartInterval());
                    vb.tvMedicationExperienceDetail.setText(feedback.showDrugExperience());
                    vb.tvNeedHelpDetail.setText(feedback.showAssistance());

                    // 回访内容
                    TFFeedbackContentResp feedbackContentResp = feedback.getFeedback_content();
                    if (feedbackContentResp != null) {
                        List<TFFeedbackContentQuestionnairesResp> questionnaires = feedbackContentResp.getQuestionnaires();
                        if (CollectionUtils.isNotEmpty(questionnaires)) {
                            // Clearing first keeps rows from piling up when the screen reloads
                            // after a reply.
                            vb.llFeedbackContent.removeAllViews();
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Every row
                            // shares these params, so each gets the same dp_4 margin above and
                            // below.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                            int margin = UiUtils.getDimens(R.dimen.dp_4);
                            layoutParams.setMargins(0, margin, 0, margin);
                            for (TFFeedbackContentQuestionnairesResp questionnairesResp : questionnaires) {
                                // Entries already shown in the fixed fields are skipped, so only
                                // the other questions become rows.
                                if (questionnaireKeys.contains(questionnairesResp.getKey()))
                                    continue;
                                View itemView = UiUtils.inflateView(mActivity, R.layout.item_curative_effect_follow_up_feedback, null);
                                TextView tvFeedbackQuestion = itemView.findViewById(R.id.tv_feedback_question);
                                TextView tvFeedbackAnswer = itemView.findViewById(R.id.tv_feedback_answer);
                                tvFeedbackQuestion.setText(questionnairesResp.getQuestion());
                                // Each answer, and then the other description, is prefixed with
                                // the full-width separator, and substring(1) drops the leading
                                // one. For example, answers A and B with other text C build
                                // "；A；B；C" and show "A；B；C". With nothing appended, the answer
                                // shows "-".
                                StringBuilder textBuilder = new StringBuilder();
                                if (CollectionUtils.isNotEmpty(questionnairesResp.getAnswers()))
                                    for (String answerStr : questionnairesResp.getAnswers()) {
                                        textBuilder.append("；").append(answerStr);
                                    }
                                if (!TextUtils.isEmpty(questionnairesResp.getOther_desc())) {
                                    textBuilder.append("；").append(questionnairesResp.getOther_desc());
                                }
                                tvFeedbackAnswer.setText(textBuilder.length() > 0 ? textBuilder.substring(1) : "-");
                                vb.llFeedbackContent.addView(itemView, layoutParams);
                            }
                        }
                    }

                    // 回复相关操作
                    if (feedback.getReply_status() == 1) {
                        vb.llOperateRoot.setVisibility(View.VISIBLE);
                        vb.tvSetNoNeedToReply.setVisibility(View.VISIBLE);
                        vb.tvReplyPatient.setVisibility(View.VISIBLE);
                    } else if (feedback.getReply_status() == 2) {
                        vb.llOperateRoot.setVisibility(View.GONE);
                    } else if (feedback.getReply_status() == 3) {
                        vb.llOperateRoot.setVisibility(View.VISIBLE);
                        vb.tvSetNoNeedToReply.setVisibility(View.GONE);
                        vb.tvReplyPatient.setVisibility(View.VISIBLE);
                    } else {
                        vb.llOperateRoot.setVisibility(View.GONE);
                    }

                    // 医生回复
                    TFFeedbackReplyResp feedbackReplyResp = tfFeedbackDetailResp.getReply();
                    // The reply content is shown only when a reply object exists and the status is
                    // 2. Otherwise the block is hidden, even if a reply was returned.
                    if (feedbackReplyResp != null && feedback.getReply_status() == 2) {
                        vb.llDoctorReply.setVisibility(View.VISIBLE);
                        vb.tvDoctorReplyContent.setText(feedbackReplyResp.getReply_content());
                    } else
                        vb.llDoctorReply.setVisibility(View.GONE);

                    // 查看就诊病历
                    if (deal != null)
                        vb.tvVisitDetail.setOnClickListener(v -> {
                            Intent intent = new Intent(mActivity, ElectronicMedicalRecordAct.class);
                            // deal_id is passed as a string, together with the patient phone from
                            // the same deal.
                            intent.putExtra("deal_id", String.valueOf(deal.getDeal_id()));
                            intent.putExtra("patient_phone", deal.getPatient_phone());
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    // 设置无需回复
                    vb.tvSetNoNeedToReply.setOnClickListener(v -> {
                        markTreatmentFollowFeedbackReply();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // 回复患者
                    vb.tvReplyPatient.setOnClickListener(v -> {
                        // RxActivityResult delivers the reply screen's result. Only RESULT_OK is
                        // passed on to this screen's caller and triggers a reload, so a cancelled
                        // reply leaves everything as it is.
                        RxActivityResult.on(mActivity)
                                .startIntent(new Intent(mActivity, CurativeEffectFollowUpReplyAct.class)
                                        .putExtra("feedback_id", feedback_id))
                                .subscribe(result -> {
                                    if (result.resultCode() == RESULT_OK) {
                                        setResult(RESULT_OK);
                                        refreshFeedbackReplyDetail();
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    /**
     * 标记无需回复
     */
    private void markTreatmentFollowFeedbackReply() {
        // Sends status 3 with the current doctor as both the reply person and the operator. On
        // success the screen reports RESULT_OK and closes rather than reloading.
        Map<String, Object> map = new HashMap<>();
        map.put("feedback_id", feedback_id);
        map.put("reply_status", 3);
        map.put("reply_person_id", UserConfig.getGstDoctorId());
        map.put("reply_source", 4);
        map.put("reply_operator_id", UserConfig.getGstDoctorId());
        map.put("reply_operator_name", UserConfig.getUserName());
        Req.get(mActivity, OmoV5Presenter.class).omoMarkTreatmentFollowFeedbackReply(true, map, response -> {
            setResult(RESULT_OK);
            finish();
        });

    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_curative_effect_follow_up_detail);
    }

    @NonNull
    @Override
    protected ActivityCurativeEffectFollowUpDetailBinding getViewBinding() {
        return ActivityCurativeEffectFollowUpDetailBinding.inflate(getLayoutInflater());
    }
}
