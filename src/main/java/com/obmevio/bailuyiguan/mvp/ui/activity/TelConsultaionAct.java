/*
 * Shows one phone consultation, identified by the "callId" intent extra, and lets the doctor dial,
 * cancel, schedule, end or complete the call, replay its recording, review the attached inquiry
 * and start a prescription. initialData registers a message listener, then loads the call detail
 * once, stores it in callDetail and fills the panel for call status 1, 2 or 3, followed by the
 * inquiry section. Live call progress comes from the extra JSON of received messages and from the
 * dial and cancel responses, and is applied through callConnecting, callNoResponse and
 * callCanceled. Those three route through setCallState, which keeps the calling animation and the
 * checked state of the call button in step. callId is mutable: a successful dial replaces it with
 * the id the server returns, so later cancel, end, complete and recording requests use that value.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallMsgExtra;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallVideoInquiryQuestionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallingStatus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.CallVideoInquiryDetailAdpt;
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 电话问诊
 */
public class TelConsultaionAct extends BaseActivity {
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.iv_doc_avatar)
    CircleImageView ivDocAvatar;

    /**
     * Sends the doctor's accuracy opinion for the tongue analysis of this inquiry. On success it
     * writes the chosen opinion into the feedback line, hides both answer buttons so a second
     * answer cannot be sent from this screen, and shows the thank-you text.
     */
    private void saveFeedback(int inquiry_id, String opinion) {
        Req.get(mActivity, InquiryPresenter.class).tongueFeedback(UserConfig.getUserSessionId(), inquiry_id, opinion, response -> {
            tvTongueFeedbackText.setText(String.format("舌象分析反馈：%s", opinion));
            tvFeedbackY.setVisibility(View.GONE);
            tvFeedbackN.setVisibility(View.GONE);
            tvThanksForTongueFeedback.setVisibility(View.VISIBLE);
        });
    }

    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_inquiry_call_status)
    TextView tvInquiryCallStatus;

    /**
     * Frame animation of the recording play icon. It is taken from ivCallRecordPlay's drawable in
     * initialData and is started and stopped by the PlayerPlaying and PlayerStopped events on
     * RxBus.
     */
    private AnimationDrawable voicePlayAnim;

    /*问诊详情*/
    @BindView(R.id.cl_inquiry_detail)
    ConstraintLayout clInquiryDetail;
    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;
    @BindView(R.id.tv_disease_desc)
    TextView tvDiseaseInfo;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.ll_past_medical_history)
    LinearLayout llPastMedicalHistory;
    @BindView(R.id.tv_past_medical_history)
    TextView tvPastMedicalHistory;
    @BindView(R.id.ll_tongue_coating)
    LinearLayout llTongueCoating;
    @BindView(R.id.ll_tongue_coating_pic)
    LinearLayout llTongueCoatingPic;
    @BindView(R.id.cl_ai_analysis)
    ConstraintLayout clAiAnalysis;
    @BindView(R.id.flex_ai_analysis)
    FlexboxLayout flexAiAnalysis;
    @BindView(R.id.ll_tongue_feedback)
    LinearLayout llTongueFeedback;
    @BindView(R.id.tv_feedback_y)
    TextView tvFeedbackY;
    @BindView(R.id.tv_feedback_n)
    TextView tvFeedbackN;
    @BindView(R.id.tv_tongue_feedback_text)
    TextView tvTongueFeedbackText;
    @BindView(R.id.tv_thanks_for_tongue_feedback)
    TextView tvThanksForTongueFeedback;
    @BindView(R.id.ll_medical_record)
    LinearLayout llMedicalRecord;
    @BindView(R.id.ll_medical_record_pic)
    LinearLayout llMedicalRecordPic;
    @BindView(R.id.rg_switch_inquiry_type)
    RadioGroup rgSwitchInquiryType;
    @BindView(R.id.rb_general_inquiry)
    RadioButton rbGeneralInquiry;
    @BindView(R.id.recycler_inquiry_details)
    RecyclerView rvInquiryDetails;
    @BindView(R.id.cl_inquiry_simple_details)
    ConstraintLayout clInquirySimpleDetails;
    @BindView(R.id.tv_answer_summary)
    TextView tvAbnormalItems;
    @BindView(R.id.tv_copy_answer_summary)
    TextView tvCopyAnswerSummary;
    @BindView(R.id.tv_normal_items)
    TextView tvNormalItems;
    @BindView(R.id.rv_inquiry_simple_pic)
    RecyclerView rvInquirySimplePic;

    @BindView(R.id.rl_customsolutions)
    LinearLayout rlCustomsolutions;
    @BindView(R.id.tv_start_conversation)
    TextView tvStartConversation;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;
    /*问诊详情*/
    /*通话已发起*/
    @BindView(R.id.ll_pre_call)
    ConstraintLayout clPreCall;

    @BindView(R.id.tv_pre_call_desc)
    TextView tvPreCallDesc;
    @BindView(R.id.tv_call_action)
    AppCompatCheckedTextView tvCallAction;
    @BindView(R.id.tv_reverse_consultation)
    TextView tvReverseConsultation;
    @BindView(R.id.tv_call_intro)
    TextView tvCallIntro;
    /*通话已发起*/
    /*通话完成*/
    @BindView(R.id.ll_call_completed)
    LinearLayout llCallCompleted;
    @BindView(R.id.tv_call_duration)
    TextView tvCallDuration;
    @BindView(R.id.ll_click_to_listen)
    LinearLayout llClickToListen;
    @BindView(R.id.iv_call_record_play)
    ImageView ivCallRecordPlay;
    @BindView(R.id.tv_call_finish_time)
    TextView tvCallFinishTime;
    /*通话完成*/
    @BindView(R.id.ll_refunded)
    LinearLayout llRefunded;
    @BindView(R.id.tv_refunded_desc)
    TextView tvRefundedDesc;
    @BindView(R.id.tv_refunded_time)
    TextView tvRefundedTime;

    /**
     * Call id string from the intent. It is parsed with Integer.parseInt for most requests, so it
     * must be numeric. A successful callPatient overwrites it with the returned call id.
     */
    private String callId;
    /**
     * Detail of the loaded call; stays null until the detail response arrives. Click handlers and
     * the message listener check for null before using it.
     */
    private InquiryCallDetailResp.CallDetailBean callDetail;
    /**
     * "End" button placed in the title bar. It is created only when the call status is 1, so code
     * outside that branch checks it for null.
     */
    private TextView tvEndCall;
    /**
     * Appointment picker. It is rebuilt on each tap of tvReverseConsultation and referenced from
     * inside its own callbacks so they can dismiss it.
     */
    private OptionsPickerView reverseConsultationPkv;
    @BindView(R.id.tv_call_state_pic)
    ImageView ivCallStatePic;
    /**
     * Frame animation shown while the patient's phone is being dialled. It is driven only by
     * setCallState.
     */
    private AnimationDrawable callingAnim;
    private final UiBuilder uiBuilder = new UiBuilder();
    /**
     * Listener registered with RCUtils in initialData when callId is non-empty, and removed in
     * onDestroy.
     */
    private RCUtils.ReceivedMessageListener msgListener;

    @Override
    protected void initialData(Intent intent) {
        // The image resources must be set before the casts on the following lines, because each
        // cast reads whatever drawable is currently attached and needs it to be an
        // AnimationDrawable.
        ivCallRecordPlay.setImageResource(R.drawable.inquiry_call_voice_play);
        voicePlayAnim = (AnimationDrawable) ivCallRecordPlay.getDrawable();
        ivCallStatePic.setImageResource(R.drawable.inquiry_inquiry_calling);
        callingAnim = (AnimationDrawable) ivCallStatePic.getDrawable();

        // Playback state arrives as BaseResponse events whose status string is PlayerPlaying or
        // PlayerStopped. Any other status is ignored, so the play icon animates only while audio
        // is reported as playing.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            switch (baseResponse.getStatus()) {
                case "PlayerPlaying":
                    voicePlayAnim.start();
                    break;
                case "PlayerStopped":
                    voicePlayAnim.stop();
                    break;
            }
        }));

        // The intent is expected to carry a non-null "callId". An empty value skips the listener
        // and the detail request, leaving the screen as the layout draws it.
        callId = intent.getStringExtra("callId");
        if (!callId.isEmpty()) {
            // Only TextMessage and RichContentMessage carry the extra read here. For any other
            // content type the extra stays empty and the message is ignored.
            msgListener = message -> {
                MessageContent content = message.getContent();
                String extra = "";
                if (content instanceof TextMessage) {
                    extra = ((TextMessage) content).getExtra();
                } else if (content instanceof RichContentMessage) {
                    extra = ((RichContentMessage) content).getExtra();
                }
                // A null or empty extra is skipped. Otherwise it is parsed as CallMsgExtra JSON,
                // and only a successful parse reaches the code switch below.
                if (extra != null && !extra.isEmpty()) {
                    ConvertUtils.getObjFromJson(extra, CallMsgExtra.class, new ConvertUtils.JsonParseCallback<CallMsgExtra>() {
                        @Override
                        public void onParseSuccess(CallMsgExtra obj) {
                            // Codes 1006, 1007 and 1009 put the button back to the dialable state
                            // and show the message text. Code 1008 switches the screen to the
                            // completed layout. Any other code is ignored.
                            switch (obj.getCode()) {
                                case "1006":
                                case "1007":
                                case "1009":
                                    callNoResponse(obj.getMsg());
                                    break;
                                case "1008":
                                    // Rebuilds the completed-call view from the message alone,
                                    // without reloading the detail. It hides the end button and
                                    // the pre-call and refunded panels, stops the calling
                                    // animation, and gives the status label the same colour and
                                    // background used for status 2. Each view is null-checked
                                    // because the handler is posted from the listener and may run
                                    // when views are not bound.
                                    UiUtils.postTaskSafely(() -> {
                                        if (tvEndCall != null)
                                            tvEndCall.setVisibility(View.GONE);
                                        if (clPreCall != null) {
                                            clPreCall.setVisibility(View.GONE);
                                        }
                                        if (llCallCompleted != null) {
                                            llCallCompleted.setVisibility(View.VISIBLE);
                                        }
                                        if (llRefunded != null) {
                                            llRefunded.setVisibility(View.GONE);
                                        }
                                        setCallState(false);
                                        if (tvInquiryCallStatus != null) {
                                            tvInquiryCallStatus.setText("已完成");
                                            tvInquiryCallStatus.setTextColor(Color.parseColor("#6E6363"));
                                            tvInquiryCallStatus.setBackground(UiUtils.getDrawable(R.drawable.icon_label_grey));
                                        }
                                        // Duration and end time come from the message. The listen
                                        // handler is attached only when both of their views exist.
                                        if (tvCallDuration != null && tvCallFinishTime != null) {
                                            tvCallDuration.setText(obj.getTime());
                                            tvCallFinishTime.setText(obj.getEnded_at());
                                            if (llClickToListen != null) {
                                                llClickToListen.setOnClickListener(new OnClickListenerWithFilter() {
                                                    @Override
                                                    public void onClickWithFilter(View v) {
                                                        if (callDetail != null) {
                                                            Req.get(mActivity, DoctorPresenter.class).getCallRecord(mActivity, UserConfig.getUserSessionId(), callDetail.getPatient_id(), callId, data -> {
                                                                String recordFilePath = ((CallRecordResp) data).getRecord_url();
                                                                // Only http or https record URLs are played. Any
                                                                // other value, including an empty one, shows a toast
                                                                // and plays nothing.
                                                                if (recordFilePath.startsWith("http://") || recordFilePath.startsWith("https://")) {
                                                                    AudioUtil.getInstance().playUrl(recordFilePath);
                                                                } else {
                                                                    UiUtils.showToast("录音文件不存在");
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            };
            RCUtils.get().addReceivedMessageListener(msgListener);
            // Requests the call detail using callId parsed as an int, so a non-numeric id throws
            // before any request is made. Everything below runs in the response callback.
            Req.get(mActivity, InquiryCallPresenter.class).getInquiryCallDetail(mActivity, UserConfig.getUserSessionId(), Integer.parseInt(callId), o -> {
                InquiryCallDetailResp resp = (InquiryCallDetailResp) o;
                InquiryCallDetailResp.OptionsBeanX options = resp.getOptions();
                InquiryCallDetailResp.CallDetailBean detail = resp.getCall_detail();
                TelConsultaionAct.this.callDetail = detail;
                // A missing detail, or one whose call id is 0, stops here. In that case no panel
                // or inquiry section is filled in, although callDetail has already been set.
                if (detail == null || detail.getCall_id() == 0)
                    return;

                tvInquiryCallStatus.setText(callDetail.getCall_status_str());
                int call_status = callDetail.getCall_status();

                // Status 2 gets the grey text and background. Every other status gets the red
                // ones.
                tvInquiryCallStatus.setTextColor(call_status == 2 ? Color.parseColor("#6E6363") : UiUtils.getColor(R.color.app_text_color_red));

                tvInquiryCallStatus.setBackground(UiUtils.getDrawable(call_status == 2 ? R.drawable.icon_label_grey : R.drawable.icon_label_red));

                AppImageLoader.loadImg(mActivity, callDetail.getDoctor_avatar(), ivDocAvatar);
                tvDocName.setText(callDetail.getDoctor_name());
                AppImageLoader.loadImg(mActivity, callDetail.getPatient_avatar(), ivPatientAvatar);
                tvPatientName.setText(callDetail.getPatient_name());
                // Each status shows one panel. 1 shows the pre-call controls, 2 shows the
                // completed panel with the recording, and 3 shows the refunded panel. Any other
                // value shows none of them.
                switch (call_status) {
                    case 1:
                        // The end button is built at runtime and added to the title bar container.
                        // Because of that, it exists only for status 1.
                        RelativeLayout viewGroup = findViewById(R.id.rl_act_titlebar_menu_container);
                        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(this, "结束", true);
                        tvEndCall = titlebarMenuContent.getView();
                        tvEndCall.setOnClickListener(v -> {
                            AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                            // The dialog offers two server actions: end call and complete call.
                            // After either succeeds, the activity returns RESULT_OK and closes.
                            // The cancel view only dismisses the dialog. The dialog is shown on
                            // the top activity's fragment manager.
                            builder.setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_end_call)
                                    .addUiClickListener((viewId, dlg) -> {
                                        switch (viewId) {
                                            case R.id.tv_end_call:
                                                Req.get(mActivity, InquiryCallPresenter.class).endCall(mActivity, UserConfig.getUserSessionId(), Integer.parseInt(callId), data -> {
                                                    setResult(RESULT_OK);
                                                    finish();
                                                });
                                                break;
                                            case R.id.tv_complete_call:
                                                Req.get(mActivity, InquiryCallPresenter.class).completeCall(mActivity, UserConfig.getUserSessionId(), Integer.parseInt(callId), data -> {
                                                    setResult(RESULT_OK);
                                                    finish();
                                                });
                                                break;
                                        }
                                    }, R.id.tv_end_call, R.id.tv_complete_call)
                                    .setDismissButton(new int[]{R.id.tv_cancel_operation})
                                    .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "EndCallDialog");
                        });
                        viewGroup.addView(tvEndCall);
                        clPreCall.setVisibility(View.VISIBLE);
                        tvPreCallDesc.setText(callDetail.getCall_desc());
                        // The button's checked flag means a call is in progress. It is set in this
                        // class only by setCallState, so checked leads to a cancel request and
                        // unchecked leads to a dial request.
                        tvCallAction.setOnClickListener(v -> {
                            if (tvCallAction.isChecked()) {
                                // An id of "0" sends no cancel request. That value can appear if a
                                // dial response returned call id 0.
                                if (callId.equals("0")) {
                                    return;
                                }
                                Req.get(mActivity, DoctorPresenter.class).cancelCall(mActivity, UserConfig.getUserSessionId(), detail.getPatient_id(), Integer.parseInt(callId), data -> {
                                    UiUtils.showToast(((BaseResponse) data).getMessage());
                                    callCanceled();
                                });
                            } else {
                                // No dial request is sent without a patient id.
                                if (detail.getPatient_id().isEmpty()) {
                                    return;
                                }
                                Req.get(mActivity, InquiryCallPresenter.class).callPatient(mActivity, UserConfig.getUserSessionId(), Integer.parseInt(callId), data -> {
                                    StartCall startCall = (StartCall) data;
                                    // The returned call id replaces callId before the UI switches
                                    // to connecting, so cancelling right after dialling targets
                                    // the new call.
                                    callId = String.valueOf(startCall.getCall_id());
                                    UiUtils.showToast(startCall.getMessage());
                                    callConnecting();
                                });
                            }
                        });
                        tvReverseConsultation.setOnClickListener(v -> {
                            // Builds a three-level picker from options: a date, then one of its
                            // children, then a time. The selected indices map to
                            // options.getDate(), that date's children, and options.getTimes().
                            reverseConsultationPkv = PickViewUtil.generatePickByCustomView(TelConsultaionAct.this, options.getDate(), options.getDays(), options.getTimes(), (options1, option2, options3) -> {
                                reverseConsultationPkv.dismiss();

                                InquiryCallDetailResp.OptionsBeanX.DateBean dateBeans = options.getDate().get(options1);
                                InquiryCallDetailResp.OptionsBeanX.DateBean.ChildrenBean children = dateBeans.getChildren().get(option2);
                                String time;
                                // The times list is indexed three levels deep with the same
                                // indices. If the server lists do not line up, this lookup throws,
                                // and the code shows a server-data toast and saves nothing.
                                try {
                                    time = options.getTimes().get(options1).get(option2).get(options3);
                                } catch (Exception e) {
                                    ToastUtil.showToast("服务器数据异常，请稍后再试");
                                    return;
                                }
                                String day = dateBeans.getId();
                                // The appointment string is "day-child time". For example, day id
                                // "a-b", child id "c" and time "t" give "a-b-c t".
                                Req.get(mActivity, InquiryCallPresenter.class).saveAppointedAt(mActivity, UserConfig.getUserSessionId(), Integer.parseInt(callId), String.format("%s-%s %s", day, (children).getId(), time), data -> {
                                    // The confirmation shows only the part of the day id after its
                                    // last '-', then '.', the child id and the time. With the ids
                                    // above it shows "b.c t".
                                    tvPreCallDesc.setText(String.format("已预约%s %s拨打电话", day.substring(day.lastIndexOf("-") + 1) + "." + children.getId(), time));
                                    tvReverseConsultation.setText("修改预约时间");
                                    UiUtils.showToast(((BaseResponse) data).getMessage());
                                });
                            }, R.layout.pv_reverse_consultation, v1 -> {
                                TextView tvPvTitle = v1.findViewById(R.id.tv_pv_title);
                                tvPvTitle.setText("预约电话拨打时间");
                                // The custom confirm view dismisses the picker, then calls
                                // returnData, which delivers the current selection to the select
                                // callback above.
                                v1.findViewById(R.id.tv_pv_commit).setOnClickListener(v11 -> {
                                    reverseConsultationPkv.dismiss();
                                    reverseConsultationPkv.returnData();
                                });
                            }, 0);
                        });
                        // The label depends on is_appointed. A value of 1 offers to change the
                        // existing appointment; any other value offers to make one.
                        tvReverseConsultation.setText(callDetail.getIs_appointed() == 1 ? "修改预约时间" : "预约时间拨打");
                        tvCallIntro.setText(callDetail.getCall_intro());
                        break;
                    case 2:
                        // For a completed call, the finish-time line shows call_intro. The listen
                        // handler fetches the record URL with the current callId and the patient
                        // id.
                        llCallCompleted.setVisibility(View.VISIBLE);
                        tvCallDuration.setText(callDetail.getDuration());
                        llClickToListen.setOnClickListener(new OnClickListenerWithFilter() {
                            @Override
                            public void onClickWithFilter(View v) {
                                if (callDetail != null) {
                                    Req.get(mActivity, DoctorPresenter.class).getCallRecord(mActivity, UserConfig.getUserSessionId(), callDetail.getPatient_id(), callId, data -> {
                                        String recordFilePath = ((CallRecordResp) data).getRecord_url();
                                        if (recordFilePath.startsWith("http://") || recordFilePath.startsWith("https://")) {
                                            AudioUtil.getInstance().playUrl(recordFilePath);
                                        } else {
                                            UiUtils.showToast("录音文件不存在");
                                        }
                                    });
                                }
                            }
                        });
                        tvCallFinishTime.setText(callDetail.getCall_intro());
                        break;
                    case 3:
                        // For status 3, the refund panel shows call_desc as its description and
                        // call_intro as its time.
                        llRefunded.setVisibility(View.VISIBLE);
                        tvRefundedDesc.setText(callDetail.getCall_desc());
                        tvRefundedTime.setText(callDetail.getCall_intro());
                        break;
                }

                // Asks for the live calling state for every status. If the server reports
                // is_calling == 1, for example when the screen reopens during a call, the UI
                // switches to connecting.
                Req.get(mActivity, InquiryCallPresenter.class).getCallingStatus(ConvertUtils.getInt(callId), (RespOfGetCallingStatus data) -> {
                    if (data.getIs_calling() == 1) {
                        callConnecting();
                    }
                });

                InquiryCallDetailResp.CallDetailBean.InquiryBean inquiry = detail.getInquiry();

                // The whole inquiry section depends on the inquiry name. When the name is empty,
                // the section is hidden and none of the code below runs.
                clInquiryDetail.setVisibility(TextUtils.isEmpty(inquiry.getName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(inquiry.getName())) {
                    tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiry.getCreated_at()));
                    tvInquiryPatientName.setText(inquiry.getName());
                    // The patient info line joins sex, age, height and weight with single spaces,
                    // in that order.
                    tvPatientInfo.setText(String.format("%s %s %s %s", inquiry.getSex_desc(), inquiry.getAge(), inquiry.getHeight(), inquiry.getWeight()));
                    tvCheckMedicalRecords.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("patientId", detail.getPatient_id());
                        startNewAct(PatientArchivesAct.class, bundle);
                    });
                    tvDiseaseInfo.setText(inquiry.getComplaint());
                    tvCopyText.setOnClickListener(v -> {
                        // Copies the text currently shown in the view, not the original complaint
                        // value.
                        UiUtils.copyText(mActivity, "diseaseDesc", ConvertUtils.getString(tvDiseaseInfo));
                    });
                    String medicalHistory = inquiry.getMedical_history();
                    // The past-history row is shown only for a non-null, non-empty value.
                    boolean showPastMedicalHistory = medicalHistory != null && !medicalHistory.isEmpty();
                    llPastMedicalHistory.setVisibility(showPastMedicalHistory ? View.VISIBLE : View.GONE);
                    if (showPastMedicalHistory) {
                        tvPastMedicalHistory.setText(medicalHistory);
                    }
                    List<String> tongueCoatChildrenArr = inquiry.getDisease_img();
                    boolean showTongueCoat = tongueCoatChildrenArr != null && tongueCoatChildrenArr.size() > 0;
                    llTongueCoating.setVisibility(showTongueCoat ? View.VISIBLE : View.GONE);
                    if (showTongueCoat) {
                        // Each thumbnail is 74dp wide and as tall as its row. One LayoutParams
                        // object is shared by all thumbnails in the row.
                        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74), ViewGroup.LayoutParams.MATCH_PARENT);
                        for (int index = 0; index < tongueCoatChildrenArr.size(); index++) {
                            ImageView imageView = new ImageView(mActivity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // position is a per-iteration copy of the loop index, so each click
                            // handler opens the viewer on its own image.
                            int position = index;
                            imageView.setOnClickListener((v) -> {
                                // Opens the viewer over the whole list, starting at the tapped
                                // image. Each entry gets an id of the current time plus a random
                                // int, built at click time.
                                CustomTransitionHelper.show(v, ConvertUtils.convertList(tongueCoatChildrenArr, aa -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), aa, false, "")), position);
                            });
                            AppImageLoader.loadImg(mActivity, tongueCoatChildrenArr.get(index), imageView);
                            llTongueCoatingPic.addView(imageView, lps);
                        }
                    }
                    List<String> tongueLabels = inquiry.getTongue_labels();
                    // Each tongue label becomes a chip in the flexbox. Chips are 26dp tall, wrap
                    // to their text width, and have 6dp right and bottom gaps. Empty labels hide
                    // the analysis block.
                    clAiAnalysis.setVisibility(CommonUtil.isEmpty(tongueLabels) ? View.GONE : View.VISIBLE);
                    if (!CommonUtil.isEmpty(tongueLabels)) {
                        FlexboxLayout.LayoutParams lps = new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
                        lps.rightMargin = UiUtils.getDimens(R.dimen.dp_6);
                        lps.bottomMargin = UiUtils.getDimens(R.dimen.dp_6);
                        for (String tongueLabel : tongueLabels) {
                            TextView textView = new TextView(mActivity);
                            textView.setText(tongueLabel);
                            textView.setTextColor(UiUtils.getColor(R.color.white));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                            textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_cfb99a_radius_dp4));
                            textView.setPadding(UiUtils.getDimens(R.dimen.dp_7), 0, UiUtils.getDimens(R.dimen.dp_7), 0);
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            flexAiAnalysis.addView(textView, lps);
                        }
                    }
                    tvFeedbackY.setOnClickListener(v -> {
                        // Both feedback buttons pass the inquiry id and their own opinion text to
                        // saveFeedback.
                        saveFeedback(inquiry.getId(), "准确");
                    });
                    tvFeedbackN.setOnClickListener(v -> {
                        saveFeedback(inquiry.getId(), "不准确");
                    });
                    // The feedback row is shown only when tongue_feedback_enabled is 1.
                    llTongueFeedback.setVisibility(inquiry.getTongue_feedback_enabled() == 1 ? View.VISIBLE : View.GONE);

                    List<String> medicalRecordChildrenArr = inquiry.getDisease_img_2();
                    boolean showMedicalRecord = medicalRecordChildrenArr != null && medicalRecordChildrenArr.size() > 0;
                    llMedicalRecord.setVisibility(showMedicalRecord ? View.VISIBLE : View.GONE);
                    if (showMedicalRecord) {
                        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74), ViewGroup.LayoutParams.MATCH_PARENT);

                        // Builds the medical-record thumbnails the same way as the tongue images
                        // above, with the same size and the same viewer behaviour.
                        for (int index = 0; index < medicalRecordChildrenArr.size(); index++) {
                            ImageView imageView = new ImageView(mActivity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            int position = index;
                            imageView.setOnClickListener((v) -> {
                                CustomTransitionHelper.show(v, ConvertUtils.convertList(medicalRecordChildrenArr, aa -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), aa, false, "")), position);
                            });
                            AppImageLoader.loadImg(mActivity, medicalRecordChildrenArr.get(index), imageView);
                            llMedicalRecordPic.addView(imageView, lps);
                        }
                    }
                    // The radio group switches between the full question list and the simple
                    // summary. Checking rb_simple_inquiry shows the summary; any other button
                    // shows the list.
                    rgSwitchInquiryType.setOnCheckedChangeListener((group, checkedId) -> {
                        rvInquiryDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.GONE : View.VISIBLE);
                        clInquirySimpleDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.VISIBLE : View.GONE);
                    });
                    rbGeneralInquiry.setText(inquiry.getInquiry_name());
                    rvInquiryDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvInquiryDetails.setAdapter(new CallVideoInquiryDetailAdpt(inquiry.getQuestion()).setContext(mActivity));
                    // The summary text is the output of InquiryUtil.getSimpleInquiry over all
                    // questions, joined with a full-width comma.
                    tvAbnormalItems.setText(ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiry.getQuestion(), a -> a)), aa -> aa));
                    tvCopyAnswerSummary.setOnClickListener(v -> {
                        UiUtils.copyText(mActivity, "answerSummary", ConvertUtils.getString(tvAbnormalItems));
                    });

                    // The normal-items line keeps only selected options whose text contains one of
                    // three keywords. The kept options are joined with the same comma.
                    tvNormalItems.setText(ConvertUtils.join("，", InquiryUtil.getSelectedOptions(ConvertUtils.convertList(inquiry.getQuestion(), a -> a)), aa -> aa.contains("无") || aa.contains("正常") || aa.contains("没有"), aa -> aa));
                    // The decoration is added on each detail response. This screen requests the
                    // detail once, in initialData.
                    rvInquirySimplePic.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                            .setHorizontalSpan(R.dimen.dp_8)
                            .setVerticalSpan(R.dimen.dp_6)
                            .setColorResource(R.color.app_color_white)
                            .setShowLastLine(false)
                            .build());
                    // The picture grid has four columns.
                    rvInquirySimplePic.setLayoutManager(new GridLayoutManager(mActivity, 4));
                    // image lists of all questions of type "4"
                    List<List<String>> picArr = ConvertUtils.convertList(inquiry.getQuestion(), aa -> "4".equals(inquiry.getQuestion().get(aa).getType()), CallVideoInquiryQuestionBean::getImgs);
                    // Flattens the per-question image lists into one list, keeping question order,
                    // for the grid adapter.
                    List<String> allPics = ConvertUtils.modifyObjByList(picArr, new ArrayList<>(), (imgs, all) -> all.addAll(imgs));
                    ConvertUtils.join("，", ConvertUtils.convertList(picArr, aa -> ConvertUtils.join("，", aa, aaa -> aaa)), aa -> aa);
                    rvInquirySimplePic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_inquiry_detail, allPics) {
                        @Override
                        protected void convert(BaseViewHolder holder, String s) {
                            ImageView imageView = (ImageView) holder.itemView;
                            AppImageLoader.loadImg(mActivity, s, imageView);
                            imageView.setOnClickListener(v -> {
                                // The position is read when the image is tapped, so the viewer
                                // opens at the item's current place in the adapter data.
                                CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(), aa -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), aa, false, "")), holder.getBindingAdapterPosition());
                            });
                        }
                    });
                }
                // The bottom action row is hidden only for status 3.
                rlCustomsolutions.setVisibility(call_status == 3 ? View.GONE : View.VISIBLE);
                tvStartConversation.setOnClickListener(v -> {
                    RCUtils.startConversation(mActivity, callDetail.getPatient_id());
                });
                tvCreateRecipe.setOnClickListener(v -> {
                    // The recipe-type chooser passes the chosen type list, index and any existing
                    // recipe details to startPage for the patient of this call.
                    uiBuilder.selectRecipeType(mActivity, 1, 2, callDetail.getPatient_id(), false, (recipeTypes, index, detail1) -> {
                        startPage(callDetail.getPatient_id(), recipeTypes, index, detail1);
                    });
                });
            });
        }
    }

    /**
     * Opens the prescribing page that matches the chosen recipe type. The result of the request
     * that this page starts decides whether the activity closes.
     */
    private void startPage(String targetId, List<RecipeTypeResp.RecipeTypesBean> recipeTypes, int index, OnlineRecipeDetailsResp details) {
        switch (recipeTypes.get(index).getRecipe_type()) {
            // Type "100" opens the agreement recipe list for the target patient, and nothing is
            // returned from that page.
            case "100":
                Bundle bundle = new Bundle();
                bundle.putString("targetId", targetId);
                UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                // Types "1" to "9" open CompoundMedicamentAct. Any exception while building or
                // starting it is only logged, and the screen stays as it is.
                try {
                    InquiryCallDetailResp.CallDetailBean.InquiryBean inquiryBean = callDetail.getInquiry();
                    // Clears the shared preview-recipe state before a new recipe is started.
                    PreviewRecipeAct.PreviewRecipeManager.clear();
                    RecipeTypeResp.RecipeTypesBean recipeType = recipeTypes.get(index);
                    // Prefills the new recipe from this call's inquiry: patient name, sex, age,
                    // age unit, complaint, the simple-inquiry summary as present illness, and both
                    // image lists. isRestoreMedicine is true only when details is non-null and has
                    // a prescription. inquiryId is passed as 0.
                    RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, CompoundMedicamentAct.class)
                                    .putExtra("isNewlyCreated", true)
                                    .putExtra("recipeType", recipeType.getRecipe_type())
                                    .putExtra("targetId", targetId)
                                    .putExtra("isRestoreMedicine", CommonUtil.nonNullCall(details, false, aa -> aa.getPrescription() != null))
                                    .putExtra("restoreMedicineDetails", details)
                                    .putExtra("inquiryId", 0)
                                    .putExtra("dosageForm", recipeType.getDosage_form())
                                    .putExtra("importInquiry2Recipe", new ImportInquiry2Recipe()
                                            .setName(inquiryBean.getName())
                                            .setSex(inquiryBean.getSex())
                                            .setAge(inquiryBean.getAge_num())
                                            .setAge_unit(inquiryBean.getAge_unit())
                                            .setChiefComplaint(inquiryBean.getComplaint())
                                            .setHistoryOfPresentIllness(ConvertUtils.join("，",
                                                    InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), aa -> aa)),
                                                    bb -> bb))
                                            .setTongueCoatingAndFaceImages(inquiryBean.getDisease_img_arr())
                                            .setMedicalRecordAndDiagnosticTestImages(inquiryBean.getDisease_img_2_arr())
                            )
                    ).subscribe(intentResult -> {
                        // Only RESULT_OK opens the conversation with the patient and closes this
                        // screen. Any other result leaves it open.
                        if (intentResult.resultCode() == Activity.RESULT_OK) {
                            RCUtils.startConversation(mActivity, targetId, "");
                            finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Any recipe type outside "100" and "1" to "9" shows an unsupported-type toast.
                UiUtils.showToast("不支持的开方类型");
                break;
        }
    }

    /*处理返回*/
    @Override
    public void appTitleReturnEvent() {
        super.appTitleReturnEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Confirms leaving while the patient is being called. The dialog handles only the positive
     * button.
     */
    public void quitGuide() {
        new MDLikeDialog().setContent("正在呼叫患者电话，现在返回将自动挂断电话，是否确认结束通话？").setPos("确认结束").setNeg("继续通话").setClick(id -> {
            switch (id) {
                case R.id.tv_pos_button:
                    // A cancel request is sent only when the detail is loaded and both the patient
                    // id and callId are non-empty. The screen closes after that request succeeds.
                    // Otherwise it closes at once.
                    if (callDetail != null && !callDetail.getPatient_id().isEmpty() && !callId.isEmpty()) {
                        Req.get(mActivity, DoctorPresenter.class).cancelCall(mActivity, UserConfig.getUserSessionId(), callDetail.getPatient_id(), Integer.parseInt(callId), data -> {
                            UiUtils.showToast(((BaseResponse) data).getMessage());
                            finish();
                        });
                    } else {
                        finish();
                    }
                    break;
            }
        }).show(getSupportFragmentManager(), "CallDiagnosisAct");
    }
    /*处理返回*/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initialData so that message callbacks no longer reach
        // this activity.
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    @Override
    protected String getActTitle() {
        return "电话问诊";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tel_consultaion;
    }

    /**
     * Keeps the calling animation and the call button in step. true starts the animation, checks
     * the button and labels it for cancelling. false resets and stops the animation, unchecks the
     * button and labels it for dialling.
     */
    private void setCallState(boolean calling) {
        if (calling) {
            callingAnim.start();
        } else {
            // Selecting frame 0 before stopping leaves the icon on its first frame instead of the
            // frame where the animation happened to stop.
            callingAnim.selectDrawable(0);
            callingAnim.stop();
        }
        // The button is null-checked because this method also runs from tasks posted by the
        // message listener.
        if (tvCallAction != null) {
            tvCallAction.setChecked(calling);
            tvCallAction.setText(calling ? "取消电话拨打" : "拨打电话");
        }

    }

    /**
     * Shows the dialling text and enters the calling state on a posted task. It is used after a
     * dial succeeds and when the server reports a call already in progress.
     */
    private void callConnecting() {
        UiUtils.postTaskSafely(() -> {
            if (tvPreCallDesc != null) {
                tvPreCallDesc.setText("正在拨通患者电话");
            }
            setCallState(true);
        });
    }

    /**
     * Shows the server-provided message for codes 1006, 1007 and 1009 and returns the button to
     * the dialable state.
     */
    private void callNoResponse(String text) {
        UiUtils.postTaskSafely(() -> {
            if (tvPreCallDesc != null) {
                tvPreCallDesc.setText(text);
            }
            setCallState(false);
        });
    }

    /**
     * Runs after a successful cancel. It shows the not-started text and returns the button to the
     * dialable state.
     */
    private void callCanceled() {
        UiUtils.postTaskSafely(() -> {
            if (tvPreCallDesc != null) {
                tvPreCallDesc.setText("未发起电话咨询");
            }
            setCallState(false);
        });
    }
}
