/*
 * Shows the detail of a medication follow-up: a patient summary line, a question-and-answer list
 * and tappable disease photos, all filled from one detail request made in initialData. The trace
 * id and patient id arrive as intent extras. The patient id is later passed to the feedback
 * screen, and to the chat that opens when that screen returns RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTraceDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;

import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 用药随访详情页
 */
public class MedicationTraceDetailAct extends BaseActivity {
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.rv_medication_trace)
    RecyclerView rvMedicationTrace;
    @BindView(R.id.ll_disease_img_container)
    LinearLayout llDiseaseImgContainer;
    @BindView(R.id.tv_medication_suggestion_feedback)
    TextView tvMedicationSuggestionFeedback;

    /**
     * Defaults to "0" when the intent has no extras. Otherwise it is replaced by the extra, which
     * is null if that key is absent.
     */
    private String inquiryTraceId = "0";
    private String patientId;

    @Override
    protected int getLayout() {
        return R.layout.activity_medication_trace_detail;
    }

    @Override
    protected void initialData(Intent intent) {
        // Stays false when there are no extras. The feedback button then shows only when the login
        // target id is zero or below.
        boolean disableSuggFeedback = false;
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            inquiryTraceId = bundle.getString("inquiryTraceId");
            patientId = bundle.getString("patientId");
            disableSuggFeedback = bundle.getBoolean("disableFeedback");
        }
        tvMedicationSuggestionFeedback.setVisibility(UserConfig.getLoginTargetId() <= 0 && !disableSuggFeedback ? View.VISIBLE : View.GONE);
        String token = UserConfig.getUserSessionId();
        // Everything that fills the views runs in this success callback, so the screen stays empty
        // until the detail arrives.
        Req.get(mActivity, DoctorTracePresenter.class).getTracedInquiryDetail(mActivity, token, inquiryTraceId, t -> {
            InquiryTraceDetailResp.InquiryBean inquiryBean = t.getInquiry();
            tvPatientInfo.setText(String.format("患者信息：%s\t\t%s\t\t%s",
                    inquiryBean.getName(),
                    inquiryBean.getSex_desc(),
                    inquiryBean.getAge()));
            rvMedicationTrace.setLayoutManager(new LinearLayoutManager(mActivity));
            rvMedicationTrace.setAdapter(new BaseQuickAdapter<InquiryTraceDetailResp.InquiryBean.QuestionBean, BaseViewHolder>(R.layout.item_inquiry_trace, inquiryBean.getQuestion()) {
                @Override
                protected void convert(BaseViewHolder helper, InquiryTraceDetailResp.InquiryBean.QuestionBean item) {
                    helper.setText(R.id.tv_inquiry_trace_title, item.getTitle());
                    if ("3".equals(item.getType())) {//类型为3时显示原始填写内容
                        helper.setText(R.id.tv_inquiry_trace_content, item.getAnswer());
                    } else {
                        // Any type other than "3" shows getOptionStr instead of the raw answer.
                        helper.setText(R.id.tv_inquiry_trace_content, item.getOptionStr());
                    }
                }
            });

            if (!inquiryBean.getDisease_img().isEmpty()) {
                List<String> imgList = inquiryBean.getDisease_img();
                for (int i = 0; i < imgList.size(); i++) {
                    String url = imgList.get(i);
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The index is copied into an effectively final local so the click lambda can
                    // capture it.
                    int finalI = i;
                    imageView.setOnClickListener(v -> {
                        // Each tap rebuilds the viewer list from all the images and opens it at
                        // the tapped one; for example, the third photo opens at index 2. Each
                        // entry's id is the current time plus a random int.
                        List<ImageViewerData> imageViewerDataList = ConvertUtils.convertList(imgList,
                                o -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), o, false, ""));
                        CustomTransitionHelper.show(v, imageViewerDataList, finalI);
                    });
                    AppImageLoader.loadImg(mActivity, url, imageView);
                    // Each photo is added in list order as a 60dp square view.
                    llDiseaseImgContainer.addView(imageView, UiUtils.getDimens(R.dimen.dp_60), UiUtils.getDimens(R.dimen.dp_60));
                }
            }
        });
    }

    @Override
    protected String getActTitle() {
        return "用药随访详情";
    }


    @OnClick(R.id.tv_medication_suggestion_feedback)
    public void onViewClicked() {
        // The feedback screen receives patientId. On RESULT_OK a conversation with that patient
        // opens and this screen closes; any other result leaves the screen open.
        RxActivityResult.on(this)
                .startIntent(new Intent(this, MedSugFeedbackAct.class)
                        .putExtra("patientId", patientId)
                ).subscribe(result -> {
            if (result.resultCode() == RESULT_OK) {
                RCUtils.startConversation(mActivity, patientId, "");
                finish();
            }
        });
    }
}
