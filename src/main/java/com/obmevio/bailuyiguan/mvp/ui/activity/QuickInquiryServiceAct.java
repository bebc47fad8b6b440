/*
 * Shows and edits a doctor's quick-inquiry settings. initialData fetches the current settings
 * once, fills two switches and their status labels from the response, and only then attaches
 * listeners that send each change back through updateQuickInquiry. Both switch listeners share the
 * mReverting flag, which lets a failed update flip a switch back without sending another request.
 * The enrollment button calls enrollQuickInquiry and, on success, reveals the switches through
 * setFunctionStatus. The on/off flags here use 1 for on and 2 for off.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.QuickInquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 快速问诊服务
 */
public class QuickInquiryServiceAct extends BaseActivity {
    @BindView(R.id.sw_quick_inquiry_service) Switch swQuickInquiryService;
    @BindView(R.id.tv_quick_inquiry_service) TextView tvQuickInquiryService;
    @BindView(R.id.tv_quick_inquiry_service_intro) TextView tvQuickInquiryServiceIntro;
    @BindView(R.id.tv_improve_nice_comment) TextView tvImproveNiceComment;
    @BindView(R.id.tv_new_patient_distribution) TextView tvNewPatientDistribution;
    @BindView(R.id.tv_reply_time_limit) TextView tvReplyTimeLimit;
    @BindView(R.id.tv_reply_speed_quality) TextView tvReplySpeedQuality;
    @BindView(R.id.sw_quick_inquiry_service_remind) Switch swQuickInquiryServiceRemind;
    @BindView(R.id.tv_quick_inquiry_service_remind) TextView tvQuickInquiryServiceRemind;
    @BindView(R.id.tv_join_quick_inquiry_service) TextView tvJoinQuickInquiryService;
    /**
     * Set only while a failed update is rolling a switch back, so the listener that fires for that
     * programmatic setChecked updates its label but skips the network call.
     */
    private boolean mReverting;

    @Override
    protected String getActTitle() {
        return "快速问诊服务";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_inquiry_service;
    }

    /**
     * All setup lives in the fetch callback, so listeners and texts exist only after the settings
     * response arrives; the intent is not read.
     */
    @Override
    protected void initialData(Intent intent) {
        Req.get(mActivity, DoctorServicePresenter.class).getQuickInquiry(
                UserConfig.getUserSessionId(), resp -> {
                    QuickInquiryServiceResp.QuickInquiryBean bean = resp.getQuick_inquiry();

                    // The initial state is applied before the listener is attached, so loading the
                    // settings does not trigger an update request.
                    swQuickInquiryService.setChecked(bean.getQuick_inquiry_is_enabled() == 1);
                    tvQuickInquiryService.setText(bean.getQuick_inquiry_is_enabled() == 1 ? "已开启" : "未开启");
                    // Each toggle sends both flags: this switch's new value and the remind
                    // switch's current value. For example, turning the service on while reminders
                    // are off sends 1 and then 2.
                    swQuickInquiryService.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        tvQuickInquiryService.setText(isChecked ? "已开启" : "未开启");
                        // The label above is updated even during a rollback, so it stays in sync
                        // with the switch.
                        if (mReverting) return;
                        Req.get(mActivity, DoctorServicePresenter.class).updateQuickInquiry(
                                UserConfig.getUserSessionId(), bean.getId(), isChecked ? 1 : 2,
                                swQuickInquiryServiceRemind.isChecked() ? 1 : 2,
                                new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                                    @Override
                                    public void fail(String failMsg) {
                                        // setChecked re-enters this listener synchronously, so the
                                        // flag is raised around it to turn the rollback into a
                                        // label-only update.
                                        mReverting = true;
                                        swQuickInquiryService.setChecked(!isChecked);
                                        mReverting = false;
                                    }

                                    @Override
                                    public void success(BaseResponse resp1) {
                                        // Only success shows the server message; the switch keeps
                                        // its new value and nothing is rolled back.
                                        UiUtils.showToast(resp1.getMessage());
                                    }
                                });
                        // Reports the toggle to the analytics helper once the request has been
                        // started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    });

                    swQuickInquiryServiceRemind.setChecked(bean.getQuick_inquiry_notice_enabled() == 1);
                    tvQuickInquiryServiceRemind.setText(
                            bean.getQuick_inquiry_notice_enabled() == 1 ? "已开启" : "未开启");
                    // Mirror of the service listener with the roles swapped: it sends the service
                    // switch's current state as the first flag and this switch's new value as the
                    // second.
                    swQuickInquiryServiceRemind.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        tvQuickInquiryServiceRemind.setText(isChecked ? "已开启" : "未开启");
                        if (mReverting) return;
                        Req.get(mActivity, DoctorServicePresenter.class).updateQuickInquiry(
                                UserConfig.getUserSessionId(), bean.getId(),
                                swQuickInquiryService.isChecked() ? 1 : 2, isChecked ? 1 : 2,
                                new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                                    @Override
                                    public void fail(String failMsg) {
                                        mReverting = true;
                                        swQuickInquiryServiceRemind.setChecked(!isChecked);
                                        mReverting = false;
                                    }

                                    @Override
                                    public void success(BaseResponse resp1) {
                                        UiUtils.showToast(resp1.getMessage());
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    });

                    // The font tags colour the key phrases with #d65f4c, and Html.fromHtml turns
                    // the markup into styled text for the TextView.
                    tvNewPatientDistribution.setText(Html.fromHtml(
                            "开启服务后患者提问时<font color=\"#d65f4c\">不指定医生，" +
                                    "</font>，由平台为您推送订单，您可以自主选择接单。"));

                    tvReplyTimeLimit.setText(Html.fromHtml(
                            "患者每次提问需在<font color=\"#d65f4c\">3分钟</font>内回复患者，" +
                                    "并进行<font color=\"#d65f4c\">5轮对话或以上</font>，提高患者问诊体验，" +
                                    "并且患者会认为您的服务更亲切，更有耐心，给出较好的评价。"));
                    tvReplySpeedQuality.setText(Html.fromHtml(
                            "回复患者消息速度与质量将影响您获得新患者的流量，" +
                                    "<font color=\"#d65f4c\">服务好评率越高</font>，获得的流量将越多。"));

                    // Opens the service introduction page through AppBrowser and records the
                    // click.
                    tvQuickInquiryServiceIntro.setOnClickListener(v -> {
                        new AppBrowser().open(mActivity, "https://api.clinic-app.example/mobile/quickInquiry/serviceIntro");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // Same pattern, for the page about improving positive reviews.
                    tvImproveNiceComment.setOnClickListener(v -> {
                        new AppBrowser().open(mActivity, "https://api.clinic-app.example/mobile/quickInquiry/commentIntro");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // An enrolled value of 2 means not yet enrolled, so the button is clickable
                    // and offers to join. Any other value disables it and shows the joined label,
                    // while the switches are shown only for exactly 1. A value outside 1 and 2
                    // therefore leaves the button disabled and the switches hidden.
                    tvJoinQuickInquiryService.setEnabled(bean.getQuick_inquiry_is_enrolled() == 2);
                    tvJoinQuickInquiryService.setText(
                            bean.getQuick_inquiry_is_enrolled() == 2 ? "立即报名" : "已参加百万流量计划");
                    setFunctionStatus(bean.getQuick_inquiry_is_enrolled() == 1 ? View.VISIBLE : View.GONE);

                    // Only the success path is handled here: on success it shows the message,
                    // locks the button and reveals the switches, matching the enrolled-equals-1
                    // state from the initial load.
                    tvJoinQuickInquiryService.setOnClickListener(v -> {
                        Req.get(mActivity, QuickInquiryPresenter.class).enrollQuickInquiry(
                                UserConfig.getUserSessionId(), resp1 -> {
                                    UiUtils.showToast(resp1.getMessage());
                                    tvJoinQuickInquiryService.setEnabled(false);
                                    tvJoinQuickInquiryService.setText("已参加百万流量计划");
                                    setFunctionStatus(View.VISIBLE);
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                });
    }

    /**
     * 参加百万流量计划后，才开启功能
     */
    private void setFunctionStatus(int viewStatus) {
        // Shows or hides both switches and their labels together; it is called with View.VISIBLE
        // or View.GONE.
        swQuickInquiryService.setVisibility(viewStatus);
        tvQuickInquiryService.setVisibility(viewStatus);
        swQuickInquiryServiceRemind.setVisibility(viewStatus);
        tvQuickInquiryServiceRemind.setVisibility(viewStatus);
    }
}
