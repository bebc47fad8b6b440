/*
 * Shows one filled-in follow-up questionnaire. inquiryTraceId and patientId come from the
 * launching intent's extras, and the details are fetched through DoctorTracePresenter. The
 * callback fills the header text, builds a row of tappable images and turns each response question
 * into an InquiryDetails question bean so InquiryDetailsAdpt can list it. The medical-records link
 * passes patientId on to PatientArchivesAct.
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

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.InquiryDetailsAdpt;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTraceDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TraceInquiryDetailAct extends BaseActivity {
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;
    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_name_sex_age)
    TextView tvNameSexAge;
    @BindView(R.id.ll_tongue_coating_pic)
    LinearLayout llTongueCoatingPic;
    @BindView(R.id.ll_tongue_coating)
    LinearLayout llTongueCoating;
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.recycler_inquiry_details)
    RecyclerView recyclerInquiryDetails;
    /**
     * inquiryTraceId is "0" and patientId is null when the intent carries no extras.
     */
    private String inquiryTraceId = "0", patientId;

    @Override
    protected int getLayout() {
        return R.layout.activity_trace_inquiry_detail;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The Intent parameter is the launching intent; its extras bundle may be null.
        Bundle bundle = savedInstanceState.getExtras();
        if (null != bundle) {
            inquiryTraceId = bundle.getString("inquiryTraceId");
            patientId = bundle.getString("patientId");
        }
        Req.get(mActivity, DoctorTracePresenter.class).getTracedInquiryDetail(mActivity, UserConfig.getUserSessionId(), inquiryTraceId, data -> {
            InquiryTraceDetailResp.InquiryBean inquiry = data.getInquiry();
            tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiry.getCreated_at()));
            tvInquiryPatientName.setText(inquiry.getName());
            // Sex, age, height and weight are joined with single spaces.
            tvNameSexAge.setText(String.format("%s %s %s %s", inquiry.getSex_desc(), inquiry.getAge(), inquiry.getHeight(), inquiry.getWeight()));
            // 跳转电子档案
            tvCheckMedicalRecords.setOnClickListener(v -> {
                Bundle argument = new Bundle();
                argument.putString("patientId", patientId);
                startNewAct(PatientArchivesAct.class, argument);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            List<String> disease_img = inquiry.getDisease_img();
            // The image section is hidden when the list is null or empty, and images are added
            // only when there is at least one.
            boolean hasTongueImg = disease_img != null && disease_img.size() > 0;
            llTongueCoating.setVisibility(hasTongueImg ? View.VISIBLE : View.GONE);
            if (hasTongueImg) {
                // One shared LayoutParams makes each image 74dp wide and as tall as the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74), LinearLayout.LayoutParams.MATCH_PARENT);
                for (int i = 0; i < disease_img.size(); i++) {
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Copies the loop index into a final local so the click lambda can capture it.
                    final int index = i;
                    imageView.setOnClickListener(v -> {
                        // A tap opens the viewer over all images, starting at the tapped one; the
                        // viewer list is rebuilt on each tap, with ids made from the current time
                        // plus a random int.
                        CustomTransitionHelper.show(v, ConvertUtils.<String, ImageViewerData>convertList(disease_img, imgUrl -> {
                            long id = System.currentTimeMillis() + CommonUtil.getRandomInt();
                            return new ImageViewerData(id, imgUrl, false, "");
                        }), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    AppImageLoader.loadImg(mActivity, disease_img.get(i), imageView);
                    llTongueCoatingPic.addView(imageView, params);
                }
            }
            tvInquiryName.setText(inquiry.getInquiry_name());
            recyclerInquiryDetails.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each question keeps its answer, images and title; type and each option's selected
            // flag go through ConvertUtils.getInt, and options become OptionsBean(option,
            // selected).
            recyclerInquiryDetails.setAdapter(new InquiryDetailsAdpt(mActivity, ConvertUtils.<InquiryTraceDetailResp.InquiryBean.QuestionBean, InquiryDetails.InquiryBean.QuestionBean>convertList(inquiry.getQuestion(), questionBean ->
                    new InquiryDetails.InquiryBean.QuestionBean().setAnswer(questionBean.getAnswer()).setImgs(questionBean.getImgs())
                            .setType(ConvertUtils.getInt(questionBean.getType())).
                                    setOptions(ConvertUtils.convertList(questionBean.getOptions(), optionsBean -> new InquiryDetails.InquiryBean.QuestionBean.OptionsBean(optionsBean.getOption(), ConvertUtils.getInt(optionsBean.getSelected())))).setTitle(questionBean.getTitle()))));
        });
    }

    @Override
    protected String getActTitle() {
        return "随访单详情";
    }
}
