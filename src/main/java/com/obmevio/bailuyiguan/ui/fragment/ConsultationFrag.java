/*
 * Builds the doctor's consultation dashboard. It shows summary counters for replies,
 * prescriptions, purchases, revisits, video, calls and appointments, a quick-inquiry badge, and a
 * floating video-room patient count. initialView sets up the pieces that live as long as the view:
 * the float view, an IM command-message listener, the embedded InquiryManagementFrag and an RxBus
 * subscription. onResume fetches the counts again each time the fragment resumes while visible.
 * Command messages can push a free-clinic notice, change chat expiry, or trigger a new video-room
 * count request. The listener is removed in onDestroyView, and the float is dismissed whenever the
 * fragment stops being visible.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragInquiryManagementBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorConsultationSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.QuickInquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VideoRoomPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryCallAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RevisitQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TodayAppointmentsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnbuyQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnrecipePatientsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnreplyPatientsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryListAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

public class ConsultationFrag extends BaseFragment2<FragInquiryManagementBinding> {
    /**
     * Set to true once the video-room float has been shown with a positive count.
     */
    private boolean isPatientNumCreated;
    /**
     * Inflated once in initialView and reused by updatePatientNum, which only changes its text
     * before showing it again.
     */
    private View viewVideoRoomPatientNum;
    /**
     * Kept as a field so onDestroyView can pass the same instance to
     * removeReceivedMessageListener.
     */
    private RCUtils.ReceivedMessageListener msgListener;

    @Override
    protected void initialView() {
        // Clears any float left under the "videoRoomPatientNum" tag before a new float view is
        // built for this view.
        UiUtils.dismissEasyFloat("videoRoomPatientNum", true);

        viewVideoRoomPatientNum = UiUtils.inflateView(mActivity ,R.layout.layout_video_room_patient_num, null);
        viewVideoRoomPatientNum.setOnClickListener(v ->
                {
                    startNewAct(VideoConsultingRoomAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                );

        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            MessageContent content = message.getContent();
            // Only CommandMessage payloads are handled; any other content type returns at once.
            if (!(content instanceof CommandMessage)) return;
            CommandMessage commandMessage = (CommandMessage) content;
            LogUtils.d(commandMessage);
            try {
                // Gson parse errors, and any failure in the switch below, are caught by the
                // surrounding try and only printed.
                CommandMessageData messageData = ConvertUtils.getGson().fromJson(commandMessage.getData(), CommandMessageData.class);
                LogUtils.d(messageData);
                switch (commandMessage.getName()) {
                    case "updateFreeClinic" -> {
                        String content1 = messageData.getContent();
                        // The view change is posted with postTaskSafely instead of being applied
                        // directly inside the listener callback. An empty content string hides the
                        // free-clinic line.
                        UiUtils.postTaskSafely(()->{
                            vb.tvFreeClinic.setText(content1);
                            vb.tvFreeClinic.setVisibility(!content1.isEmpty() ? View.VISIBLE : View.GONE);
                        });
                    }
                    case "updateChatExpiredAt" -> RCUtils.updateChatExpiredAt(messageData, message.getTargetId());
                    case "updateVideoRoomNum" -> {
                        // Skips commands sent more than 5000 ms before now. For example, a command
                        // sent 10 s ago and delivered late does not start a count request. This
                        // return leaves only the listener.
                        if (System.currentTimeMillis() - message.getSentTime() > 5000) return;
                        updatePatientNum();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The child fragment manager may already hold an InquiryManagementFrag in the container.
        // Reusing it keeps a second copy from being stacked on top.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.container);
        InquiryManagementFrag frag = existing instanceof InquiryManagementFrag ? (InquiryManagementFrag) existing : new InquiryManagementFrag();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (frag.isAdded()) {
            ft.show(frag);
        } else {
            ft.add(R.id.container, frag);
        }
        ft.commit();

        // Any BaseResponse posted on RxBus reaches this subscriber. Only the "focusUnreadItem"
        // status acts, and addSubscription ties the subscription to this fragment.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(resp -> {
            switch (resp.getStatus()) {
                case "focusUnreadItem" -> {
                    // FastClickUtil is keyed by R.id.focusUnreadItem with a 200 ms window, so a
                    // burst of repeated events gets through only once.
                    if (FastClickUtil.isFastClick(R.id.focusUnreadItem, 200)) return;
                    if (frag != null) {
                        frag.focusUnreadItem();
                    }
                }
            }
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean visibilityChanged) {
        // Only the hide transition acts here. The float is shown again by updatePatientNum when
        // onResume runs while visible.
        if (!isVisible) {
            UiUtils.dismissEasyFloat("videoRoomPatientNum", true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    /**
     * 数据刷新
     */
    private void loadData() {
        // The counters and their click listeners are all set inside the callback. Each handler
        // captures the summaryBean of the latest response, and every loadData replaces the
        // previous listeners.
        userPresenter.getDoctorConsultationSummary(UserConfig.getUserSessionId(), o -> {
            DoctorConsultationSummaryResp resp = (DoctorConsultationSummaryResp) o;
            DoctorConsultationSummaryResp.SummaryBean summaryBean = resp.getSummary();
            // Puts the count into a red font span. For example, unreply 3 gives "待回复 <font
            // color="#D65F4C">3</font>人", shown with 3 in red.
            vb.tvWaitingForReply.setText(Html.fromHtml(String.format("待回复 <font color=\"#D65F4C\">%s</font>人", summaryBean.getUnreply_inquiry_num())));
            vb.llWaitingForReply.setOnClickListener(v ->{ //点击待回复
                // Navigation goes through CoreApp.checkAuthState with state 4, and the lambda
                // ignores the value it receives.
                CoreApp.checkAuthState(mActivity, 4, i -> startNewAct(UnreplyPatientsAct.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvWaitingForMakeRecipe.setText(Html.fromHtml(String.format("待开方 <font color=\"#D65F4C\">%s</font>人", summaryBean.getUnrecipe_num())));
            vb.llWaitingForMakeRecipe.setOnClickListener(v ->{ //点击待开方
                CoreApp.checkAuthState(mActivity, 4, i -> startNewAct(UnrecipePatientsAct.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvWaitingForBuy.setText(Html.fromHtml(String.format("待购药 <font color=\"#D65F4C\">%s</font>人", summaryBean.getToday_unbuy_num())));
            vb.llWaitingForBuy.setOnClickListener(v -> { //点击待购药
                CoreApp.checkAuthState(mActivity, 4, i -> {
                    Bundle bundle = new Bundle();
                    // Both counts go to the next screen as strings. For example, unbuy_num 12 and
                    // today_unbuy_num 5 become "12" and "5".
                    bundle.putString("totalUnbuyPatient", String.valueOf(summaryBean.getUnbuy_num()));
                    bundle.putString("todayUnbuyPatient", String.valueOf(summaryBean.getToday_unbuy_num()));

                    startNewAct(UnbuyQueueAct.class, bundle);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvWaitingForRevisit.setText(Html.fromHtml(String.format("待复诊 <font color=\"#D65F4C\">%s</font>人", summaryBean.getToday_revisited_num())));
            vb.llWaitingForRevisit.setOnClickListener(v -> {
                CoreApp.checkAuthState(mActivity, 4, i -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("totalRevisitPatient", String.valueOf(summaryBean.getRevisited_num()));
                    bundle.putString("todayRevisitPatient", String.valueOf(summaryBean.getToday_revisited_num()));

                    startNewAct(RevisitQueueAct.class, bundle);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            int video_num = summaryBean.getVideo_num();
            vb.tvVideoServiceNum.setText(String.format("%s", video_num));
            vb.llVideoService.setOnClickListener(v -> { //进入视频问诊列表
                CoreApp.checkAuthState(mActivity, 4, i -> startNewAct(VideoInquiryListAct.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            int call_num = summaryBean.getCall_num();
            vb.llInquiryCall.setOnClickListener(v -> { //进入问诊电话列表
                // This overload passes the auth state to the callback, and the list opens only
                // when that state equals 4.
                CoreApp.checkAuthState(mActivity, i -> {
                    if (i == 4) {
                        startNewAct(InquiryCallAct.class);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvInquiryCallNum.setText(String.format("%s", call_num));

            int visit_num = summaryBean.getVisit_num();
            vb.llVisitNum.setOnClickListener(v -> { //进入今日预约列表
                CoreApp.checkAuthState(mActivity, i -> {
                    if (i == 4) {
                        startNewAct(TodayAppointmentsAct.class);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            vb.tvVisitNum.setText(String.format("%s", visit_num));
        });

        // This request runs independently of the summary request above. Its badge is hidden when
        // inquiry_num is 0 and shown for any positive count.
        Req.get(mActivity, QuickInquiryPresenter.class).getOnReceiveNum(UserConfig.getUserSessionId(), (OnReceiveNumResp resp) -> {
            int inquiry_num = resp.getInquiry_num();
            UiUtils.setVisibility(vb.rlQuickInquiryNum, inquiry_num > 0 ? View.VISIBLE : View.GONE);
            vb.tvQuickInquiryNum.setText(String.valueOf(inquiry_num));
        });
        // Set outside the callback, so the badge is clickable even before the count request
        // returns.
        vb.rlQuickInquiryNum.setOnClickListener(v -> {
            startNewAct(QuickInquiryAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected FragInquiryManagementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragInquiryManagementBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run only while the fragment is visible, so a resumed but hidden page makes
        // no network calls.
        if (isFragmentVisible) {
            loadData();
            updatePatientNum();
        }
    }

    /**
     * 更新患者数量
     */
    private void updatePatientNum() {
        Req.get(mActivity, VideoRoomPresenter.class).getPatientNum(UserConfig.getUserSessionId(), (VideoRoomPatientNumResp response) -> {
            int patientNum = response.getPatient_num();
            // A count of 0 or less removes the float. A positive count updates the label and shows
            // the float at offset (0, 500).
            if (patientNum > 0) {
                try {
                    TextView tvPatientNum = viewVideoRoomPatientNum.findViewById(R.id.tv_patient_num);
                    tvPatientNum.setText(String.valueOf(patientNum));
                    UiUtils.showEasyFloat(mActivity, viewVideoRoomPatientNum, "videoRoomPatientNum", 0, 500);
                    isPatientNumCreated = true;
                } catch (Exception e) {
                    // Errors while finding the label or showing the float are printed and leave
                    // the float unchanged.
                    e.printStackTrace();
                }
            } else {
                UiUtils.dismissEasyFloat("videoRoomPatientNum", true);
            }
        });
    }
}
