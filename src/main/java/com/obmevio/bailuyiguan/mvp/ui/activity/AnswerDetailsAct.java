/*
 * Shows one answered question with its follow-ups and lets the doctor answer a pending follow-up.
 * Setup reads answerId and fetches the detail through the presenter. In the callback it fills the
 * question, doctor and thumbnail views, and setAnswerContent renders the answer plus every
 * answered follow-up as HTML. Submitting a follow-up answer calls the presenter, then appends the
 * new pair to the same in-memory answer bean and re-renders, so the screen updates without
 * fetching again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AnswerDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnswerDetailsAct extends BaseActivity {

    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.ll_patient_disease_img_container)
    LinearLayout llPatientDiseaseImgContainer;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;
    @BindView(R.id.tv_question_time)
    TextView tvQuestionTime;
    @BindView(R.id.iv_doc_avatar)
    CircleImageView ivDocAvatar;
    @BindView(R.id.tv_doc_name_level)
    TextView tvDocNameLevel;
    @BindView(R.id.tv_doc_hos_class)
    TextView tvDocHosClass;
    @BindView(R.id.tv_trace_question)
    TextView tvTraceQuestion;
    @BindView(R.id.et_trace_answer)
    EditText etTraceAnswer;
    @BindView(R.id.tv_trace_time)
    TextView tvTraceTime;
    @BindView(R.id.tv_commit_trace_content)
    TextView tvCommitTraceContent;
    @BindView(R.id.ll_trace_module)
    LinearLayout llTraceModule;
    /**
     * Zero stands for no id supplied, and the fetch is skipped in that case.
     */
    private int answerId;

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_details;
    }

    @Override
    protected String getActTitle() {
        return "问答详情";
    }

    @Override
    protected void initialData(Intent mBundle) {
        Bundle bundle = mBundle.getExtras();
        if (bundle != null) {
            answerId = bundle.getInt("answerId");
        }
        // Bundle.getInt returns 0 for a missing key, and with no extras the field keeps its
        // default 0. Both cases end here with the screen left empty.
        if (answerId == 0)
            return;
        userPresenter.getAnswerDetail(mActivity, UserConfig.getUserSessionId(), answerId, baseResponse -> {
            AnswerDetailResp detailResp = (AnswerDetailResp) baseResponse;
            AnswerDetailResp.AnswerBean answerBean = detailResp.getAnswer();
            if (answerBean != null) {
                // 是否可以追问
                boolean canNotTrace = answerBean.getUnanswered_trace().getTrace_id() == 0;
                llTraceModule.setVisibility(canNotTrace ? View.GONE : View.VISIBLE);
                if (!canNotTrace) {
                    // Html.fromHtml turns the font tag into a coloured "追问：" prefix before the
                    // follow-up text.
                    tvTraceQuestion.setText(Html.fromHtml(String.format("<font color=\"#d65f4c\">追问：</font>%s", answerBean.getUnanswered_trace().getTrace_name())));
                    tvTraceTime.setText(String.format("追问于：%s", answerBean.getUnanswered_trace().getCreated_at()));
                    tvCommitTraceContent.setOnClickListener(v -> {
                        String traceAnswer = ConvertUtils.getString(etTraceAnswer);
                        if (traceAnswer.isEmpty()) {
                            UiUtils.showToast("请输入您的解答");
                            // The click is reported to analytics on both exits, the empty-input
                            // return and after the request is sent.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        userPresenter.saveTraceAnswer(mActivity, UserConfig.getUserSessionId(), answerBean.getUnanswered_trace().getTrace_id(), ConvertUtils.getString(etTraceAnswer), trace -> {
                            UiUtils.showToast(((BaseResponse)trace).getMessage());
                            llTraceModule.setVisibility(View.GONE);
                            // Pairs the pending follow-up's name with the editor text read when
                            // the callback runs, so the new entry appears last in the rendered
                            // answer.
                            answerBean.getAnswered_trace().add(new AnswerDetailResp.AnswerBean.AnsweredTraceBean(answerBean.getUnanswered_trace().getTrace_name(), ConvertUtils.getString(etTraceAnswer)));
                            setAnswerContent(answerBean);
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                tvQuestionContent.setText(Html.fromHtml(String.format("<font color=\"#d65f4c\">提问：</font>%s", answerBean.getName())));
                setAnswerContent(answerBean);
                tvQuestionTime.setText(answerBean.getAnswered_at());
                AnswerDetailResp.AnswerBean.DoctorBean doctorBean = answerBean.getDoctor();
                AppImageLoader.loadImg(mActivity, doctorBean.getAvatar_url(), ivDocAvatar);
                tvDocNameLevel.setText(String.format("%s | %s", doctorBean.getDoctor_name(), doctorBean.getLevel_desc()));
                tvDocHosClass.setText(String.format("%s | %s", doctorBean.getHospital_name(), doctorBean.getDepartment_name()));
                List<String> disease_img = answerBean.getDisease_img();
                // Clearing first keeps thumbnails from piling up if this callback runs more than
                // once. The container is hidden when there are no images.
                llPatientDiseaseImgContainer.removeAllViews();
                llPatientDiseaseImgContainer.setVisibility(disease_img.size() > 0 ? View.VISIBLE : View.GONE);
                for (int i = 0; i < disease_img.size(); i++) {
                    String path = disease_img.get(i);
                    // Captured so each thumbnail opens the viewer at its own position. With three
                    // images, tapping the second opens index 1, and all three stay swipeable.
                    final int index = i;
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setOnClickListener(v -> {
                        // Each viewer item gets an id of the current time plus a random int, built
                        // fresh on every tap.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(disease_img, p -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), p, false, "")), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    AppImageLoader.loadImg(mActivity, path, imageView);
                    // Each thumbnail is a fixed square of the dp_78 dimension.
                    llPatientDiseaseImgContainer.addView(imageView, UiUtils.getDimens(R.dimen.dp_78), UiUtils.getDimens(R.dimen.dp_78));
                }
            }
        });
    }

    /**
     * Builds the HTML as the answer text followed, for each answered follow-up, by a line break, a
     * coloured "追问：" label with the question, another break and its reply. For answer "A" with one
     * follow-up (Q, R) the result is "A<br><font color=\"#d65f4c\">追问：</font>Q<br>R". A null list
     * renders the answer alone.
     */
    private void setAnswerContent(AnswerDetailResp.AnswerBean answerBean) {
        List<AnswerDetailResp.AnswerBean.AnsweredTraceBean> answered_trace = answerBean.getAnswered_trace();
        StringBuilder sb = new StringBuilder();
        if (answered_trace != null) {
            for (AnswerDetailResp.AnswerBean.AnsweredTraceBean traceBean : answered_trace) {
                sb.append(String.format("<br><font color=\"#d65f4c\">追问：</font>%s<br>%s", traceBean.getTrace_name(), traceBean.getTrace_answer()));
            }
        }
        tvAnswerContent.setText(Html.fromHtml(String.format("%s%s", answerBean.getAnswer(), sb)));
    }
}
