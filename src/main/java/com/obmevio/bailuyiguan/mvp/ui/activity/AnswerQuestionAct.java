/*
 * Lets a doctor answer a patient's question. Setup reads answerId, fetches the question through
 * the presenter and fills the patient, question and image views in the callback. Submitting checks
 * for text, briefly disables the button and saves the answer, then opens AnswerDetailsAct for the
 * same id and closes itself. The system back and the title-bar return both go through
 * cancelAnswering, so leaving by either asks first, and giving up is sent to the server before the
 * screen closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionContent;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnswerQuestionAct extends BaseActivity {

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_question_time)
    TextView tvQuestionTime;
    @BindView(R.id.et_answer_content)
    EditText etAnswerContent;
    @BindView(R.id.tv_commit_answer)
    TextView tvCommitAnswer;
    @BindView(R.id.ll_patient_disease_img_container)
    LinearLayout llPatientDiseaseImgContainer;
    /**
     * Zero stands for no id, and initialData then returns without fetching.
     */
    private int answerId;

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_question;
    }

    @Override
    protected String getActTitle() {
        return "回答问题";
    }

    @Override
    protected void initialData(Intent mBundle) {
        Bundle bundle = mBundle.getExtras();
        if (bundle != null) {
            answerId = bundle.getInt("answerId");
        }
        // With no extras or no answerId key the value stays 0, so no request is made and the views
        // stay empty.
        if (answerId == 0)
            return;
        userPresenter.getQuestionContentToEdit(mActivity, UserConfig.getUserSessionId(), answerId, baseResponse -> {
            QuestionContent questionContent = (QuestionContent) baseResponse;
            QuestionContent.QuestionBean questionBean = questionContent.getQuestion();
            if (questionBean != null) {
                AppImageLoader.loadImg(mActivity, questionBean.getAvatar(), ivPatientAvatar);
                tvPatientName.setText(questionBean.getUser_name());
                tvPatientSex.setText(questionBean.getSex());
                tvPatientAge.setText(questionBean.getAge());
                tvQuestionContent.setText(questionBean.getName());
                tvQuestionTime.setText(questionBean.getCreated_at());
                List<String> disease_img = questionBean.getDisease_img();
                // Each image becomes a tappable dp_78 square thumbnail. Tapping opens the whole
                // list in the viewer at that thumbnail's index, so the third thumbnail opens index
                // 2.
                for (int i = 0; i < disease_img.size(); i++) {
                    String path = disease_img.get(i);
                    final int index = i;
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setOnClickListener(v -> {
                        // Viewer item ids are the current time plus a random int, rebuilt on every
                        // tap.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(disease_img, p -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), p, false, "")), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    AppImageLoader.loadImg(mActivity, path, imageView);
                    llPatientDiseaseImgContainer.addView(imageView, UiUtils.getDimens(R.dimen.dp_78), UiUtils.getDimens(R.dimen.dp_78));
                }
            }
        });
    }

    private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);

    @OnClick(R.id.tv_commit_answer)
    public void onViewClicked() {
        String answerContent = ConvertUtils.getString(etAnswerContent);
        // Empty text only shows a toast, and nothing is sent.
        if (answerContent.isEmpty()) {
            UiUtils.showToast("请输入您的解答");
            return;
        }

        // Disabling the button for 500 ms blocks a fast second tap from sending the answer twice.
        // It is re-enabled on a timer, not when the request finishes.
        tvCommitAnswer.setEnabled(false);
        UiUtils.postTaskDelay(() -> {
            // The delayed task checks the field for null, since the view field may have been
            // cleared by the time it runs.
            if (tvCommitAnswer!=null){
                tvCommitAnswer.setEnabled(true);
            }
        },500);
        userPresenter.saveAnswer(mActivity, UserConfig.getUserSessionId(), answerId, answerContent, baseResponse -> {
            UiUtils.showToast(((BaseResponse)baseResponse).getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("answerId", answerId);
            // The details screen gets the same answerId, and finishing this one keeps back from
            // returning to the editor.
            startNewAct(AnswerDetailsAct.class, bundle);
            finish();
        });
    }

    /**
     * Does not call super, so the system back never closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        cancelAnswering();
    }

    @Override
    public void appTitleReturnEvent() {
        cancelAnswering();
    }

    /**
     * The positive button keeps the doctor here with the draft. The negative button dismisses the
     * dialog and calls giveupAnswer, and the screen finishes only in that callback, so it stays
     * open until the server responds.
     */
    public void cancelAnswering() {
        GroupManageDialog dialog = new GroupManageDialog(this);
        dialog.setMessage("您尚未解答患者问题，确认返回将放弃此次问答。是否确认放弃此次问答？")
                .setPositive("继续解答")
                .setNegative("确认放弃")
                .setSingle(false)
                .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                        userPresenter.giveupAnswer(mActivity, UserConfig.getUserSessionId(), answerId, baseResponse -> {
                            finish();
                        });
                    }
                }).show();
    }
}
