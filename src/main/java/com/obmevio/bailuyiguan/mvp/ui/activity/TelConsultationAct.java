/*
 * Shows one phone-consultation call, loaded by the "callId" intent extra, and lets the doctor act
 * on it. The call detail request fills the doctor and patient header, a panel chosen by call
 * status, and the patient's online inquiry answers, images and tags. Click handlers registered
 * inside that response let the doctor place, cancel, reschedule or end the call, hear the
 * recording, open a chat, or start a prescription. The fields callId and callDetail are shared by
 * those handlers. The tvCallAction checked flag and callingAnim, both driven by setCallState, mark
 * whether a call is ringing. Two live feeds update the page: RxBus playback events and a RongCloud
 * message listener that reports call results. The listener is removed in onDestroy.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallMsgExtra;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallVideoInquiryQuestionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.CallVideoInquiryDetailAdpt;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.TelConsultationConfirmDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AnimationUtil;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 电话问诊页面
 */
public class TelConsultationAct extends BaseActivity {

    /**
     * Each view field below is injected by ButterKnife from the layout returned by getLayout.
     */
    @BindView(R.id.ll_pre_call)
    ConstraintLayout clPreCall;
    @BindView(R.id.tv_pre_call_desc)
    TextView tvPreCallDesc;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;
    /**
     * Its checked state serves as the "call in progress" flag. setCallState writes it. The call
     * button and tvChangeMobile read it to choose between placing a call, cancelling one, or
     * ignoring the tap.
     */
    @BindView(R.id.tv_call_action)
    AppCompatCheckedTextView tvCallAction;
    @BindView(R.id.tv_reverse_consultation)
    TextView tvReverseConsultation;
    @BindView(R.id.tv_call_intro)
    TextView tvCallIntro;
    @BindView(R.id.ll_refunded)
    LinearLayout llRefunded;
    @BindView(R.id.tv_refunded_desc)
    TextView tvRefundedDesc;
    @BindView(R.id.tv_refunded_time)
    TextView tvRefundedTime;
    @BindView(R.id.ll_call_completed)
    LinearLayout llCallCompleted;
    @BindView(R.id.iv_call_record_play)
    ImageView ivCallRecordPlay;
    @BindView(R.id.ll_click_to_listen)
    LinearLayout llClickToListen;
    @BindView(R.id.tv_call_duration)
    TextView tvCallDuration;
    @BindView(R.id.tv_call_finish_time)
    TextView tvCallFinishTime;
    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_disease_desc)
    TextView tvDiseaseInfo;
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
    @BindView(R.id.tv_feedback_y)
    TextView tvFeedbackY;
    @BindView(R.id.tv_feedback_n)
    TextView tvFeedbackN;
    @BindView(R.id.tv_tongue_feedback_text)
    TextView tvTongueFeedbackText;
    @BindView(R.id.tv_thanks_for_tongue_feedback)
    TextView tvThanksForTongueFeedback;
    @BindView(R.id.ll_tongue_feedback)
    LinearLayout llTongueFeedback;
    @BindView(R.id.ll_medical_record)
    LinearLayout llMedicalRecord;
    @BindView(R.id.ll_medical_record_pic)
    LinearLayout llMedicalRecordPic;
    @BindView(R.id.rl_customsolutions)
    LinearLayout rlCustomsolutions;
    @BindView(R.id.tv_start_conversation)
    TextView tvStartConversation;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;

    /*在线问诊信息*/
    @BindView(R.id.cl_inquiry_detail)
    ConstraintLayout clInquiryDetail;
    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;

    /**
     * Switches the inquiry section between the full question list (rvInquiryDetails) and the
     * condensed summary container (clInquirySimpleDetails).
     */
    @BindView(R.id.rg_switch_inquiry_type)
    RadioGroup rgSwitchInquiryType;
    @BindView(R.id.rb_general_inquiry)
    RadioButton rbGeneralInquiry;


    @BindView(R.id.recycler_inquiry_details)
    RecyclerView rvInquiryDetails;

    /**
     * Copies the text of tvAbnormalItems to the clipboard.
     */
    @BindView(R.id.tv_copy_answer_summary)
    TextView tvCopyAnswerSummary;
    /**
     * Although bound to tv_answer_summary, this holds the joined summary that
     * InquiryUtil.getSimpleInquiry builds from the inquiry questions.
     */
    @BindView(R.id.tv_answer_summary)
    TextView tvAbnormalItems;
    @BindView(R.id.tv_normal_items)
    TextView tvNormalItems;

    /**
     * Holds the condensed view: the answer summary, the normal items and the grid of question
     * images.
     */
    @BindView(R.id.cl_inquiry_simple_details)
    ConstraintLayout clInquirySimpleDetails;
    @BindView(R.id.rv_inquiry_simple_pic)
    RecyclerView rvInquirySimplePic;

    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.iv_doc_avatar)
    CircleImageView ivDocAvatar;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_inquiry_call_status)
    TextView tvInquiryCallStatus;
    @BindView(R.id.tv_call_state_pic)
    ImageView ivCallStatePic;

    @BindView(R.id.fl_intelligent_medical_root)
    FrameLayout flIntelligentMedicalRoot;

    /**
     * Shared builder used by selectRecipeType to show the recipe type chooser. The create-recipe
     * click builds its own separate UiBuilder for the import popup.
     */
    private final UiBuilder uiBuilder = new UiBuilder();
    /**
     * Created and added to the title bar only when the call status is 1. For every other status it
     * stays null, which is why the 1008 message handler null-checks it.
     */
    private TextView tvEndCall;
    /**
     * Taken from the intent as a string and parsed with ConvertUtils.getInt for every request. It
     * is overwritten with the id that callPatient returns, so later cancel, end or record requests
     * target the newly started call.
     */
    private String callId;
    /**
     * Null until the detail response arrives. The click handlers and quitGuide read it afterwards;
     * quitGuide checks for null first.
     */
    private InquiryCallDetailResp.CallDetailBean callDetail;
    /**
     * Frame animation shown on the recording play icon while the RxBus events report that playback
     * is running.
     */
    private AnimationDrawable voicePlayAnim;
    /**
     * Animation taken from the call state image. setCallState starts it while a call rings and
     * resets it to frame 0 otherwise.
     */
    private AnimationDrawable callingAnim;
    /**
     * Kept in a field so onDestroy can unregister exactly the listener that was added.
     */
    private RCUtils.ReceivedMessageListener msgListener;
    /**
     * Rebuilt on every tap of tvReverseConsultation. It is held here so the picker's own callbacks
     * can dismiss it and call returnData on it.
     */
    private OptionsPickerView reverseConsultationPkv;
    /**
     * Order matters here. Both animations must exist before any event or call state change can
     * touch them. The RxBus subscription is made before the callId check, so playback feedback
     * works even when the extra is missing. With an empty callId, no message listener is added and
     * no detail request is sent.
     */
    @Override
    protected void initialData(Intent intent) {
        // The static first-frame icon is shown until an RxBus "PlayerPlaying" event swaps in the
        // animation.
        voicePlayAnim = AnimationUtil.get().getAudioAnimation();
        ivCallRecordPlay.setImageResource(R.drawable.icon_voice3);
        ivCallStatePic.setImageResource(R.drawable.inquiry_inquiry_calling);
        // The cast only works because the inquiry_inquiry_calling resource is loaded as an
        // AnimationDrawable. Any other drawable type there would throw a ClassCastException.
        callingAnim = (AnimationDrawable) ivCallStatePic.getDrawable();
        // Only events whose message equals this class's simple name are handled, so playback
        // events meant for other screens are ignored. Unknown status strings fall through the
        // switch and change nothing.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(responseRxBus -> {
            String message = responseRxBus.getMessage();
            if(TextUtils.equals(TelConsultationAct.class.getSimpleName(),message)) {
                String status = responseRxBus.getStatus();
                switch (status) {
                    case "PlayerPlaying":
                        // The image is switched to the animation before start, because until now
                        // the view was showing the static icon resource.
                        ivCallRecordPlay.setImageDrawable(voicePlayAnim);
                        voicePlayAnim.start();
                        break;
                    case "PlayerPaused":
                    case "PlayEnded":
                        voicePlayAnim.stop();
                        ivCallRecordPlay.setImageResource(R.drawable.icon_voice3);
                        break;
                }
            }
        }));
        // Used below both as a request parameter and as the "0" sentinel that the call button
        // checks.
        callId = intent.getStringExtra("callId");
        if(TextUtils.isEmpty(callId)) {
            return;
        }
        // Only TextMessage and RichContentMessage carry the JSON extra read here. Every other
        // content type leaves extra empty, so the message is skipped.
        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            MessageContent content = message.getContent();
            // Starts as empty instead of null so that a message of another type fails the
            // emptiness check below.
            String extra = "";
            if(content instanceof TextMessage) {
                extra = ((TextMessage) content).getExtra();
            } else if(content instanceof RichContentMessage){
                extra = ((RichContentMessage) content).getExtra();
            }
            if(extra != null && !extra.isEmpty()) {
                // The extra is parsed into CallMsgExtra. Only a successful parse reaches the code
                // switch; failed parses are not handled here.
                ConvertUtils.getObjFromJson(extra, CallMsgExtra.class, new ConvertUtils.JsonParseCallback<CallMsgExtra>() {
                    @Override
                    public void onParseSuccess(CallMsgExtra msgExtra) {
                        // Codes 1006, 1007 and 1009 all reset the button and show the server's msg
                        // text. Code 1008 switches the page to the completed layout. Any other
                        // code is ignored.
                        switch (msgExtra.getCode()) {
                            case "1006":
                            case "1007":
                            case "1009":
                                callNoResponse(msgExtra.getMsg());
                                break;
                            case "1008":
                                // Rebuilds the completed state in place, the same way a status 2
                                // detail response would. It hides the end button, the pre-call
                                // panel, the refunded panel and the change-mobile link. Each view
                                // is null-checked inside the posted task.
                                UiUtils.postTaskSafely(() -> {
                                    if(tvEndCall != null) tvEndCall.setVisibility(View.GONE);
                                    if(clPreCall != null) clPreCall.setVisibility(View.GONE);
                                    if(llCallCompleted != null) llCallCompleted.setVisibility(View.VISIBLE);
                                    if(llRefunded != null) llRefunded.setVisibility(View.GONE);
                                    // Stops the ringing animation and flips the call button back
                                    // to its unchecked "place a call" state.
                                    setCallState(false);
                                    if(tvInquiryCallStatus != null) {
                                        tvInquiryCallStatus.setText("已完成");
                                        tvInquiryCallStatus.setTextColor(Color.parseColor("#6E6363"));
                                        tvInquiryCallStatus.setBackground(UiUtils.getDrawable(R.drawable.icon_label_grey));
                                    }
                                    if(tvChangeMobile != null) tvChangeMobile.setVisibility(View.GONE);
                                    // Duration and finish time come from the message extra here,
                                    // not from a new detail request. Listening is wired up only
                                    // when both text views exist.
                                    if (tvCallDuration != null && tvCallFinishTime != null) {
                                        tvCallDuration.setText(msgExtra.getTime());
                                        tvCallFinishTime.setText(msgExtra.getEnded_at());
                                        if (llClickToListen != null) {
                                            llClickToListen.setOnClickListener(new OnClickListenerWithFilter() {
                                                @Override
                                                public void onClickWithFilter(View v) {
                                                    getCallRecordDetail();
                                                }
                                            });
                                        }
                                    }
                                });
                        }
                    }
                });
            }
        });

        // All rendering and every click handler are set up inside this response, so nothing on the
        // page is interactive until the detail request succeeds.
        Req.get(mActivity, InquiryCallPresenter.class).getInquiryCallDetail(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId), response -> {
            InquiryCallDetailResp detail = (InquiryCallDetailResp) response;
            callDetail = detail.getCall_detail();
            // A missing detail or a call_id of 0 stops here. No panel, inquiry section or
            // calling-status query runs, and callDetail may be left non-null but unused.
            if(callDetail == null || callDetail.getCall_id() == 0) {
                return;
            }
            tvInquiryCallStatus.setText(callDetail.getCall_status_str());
            int callStatus = callDetail.getCall_status();
            // Status 2 gets the grey label; every other status gets the red label and red text.
            tvInquiryCallStatus.setTextColor(callStatus == 2 ? Color.parseColor("#6E6363") : UiUtils.getColor(R.color.app_text_color_red));
            tvInquiryCallStatus.setBackground(UiUtils.getDrawable(callStatus == 2 ? R.drawable.icon_label_grey : R.drawable.icon_label_red));
            AppImageLoader.loadImg(mActivity, callDetail.getDoctor_avatar(), ivDocAvatar);
            tvDocName.setText(callDetail.getDoctor_name());
            AppImageLoader.loadImg(mActivity, callDetail.getPatient_avatar(), ivPatientAvatar);
            tvPatientName.setText(callDetail.getPatient_name());
            // Status 1 shows the pre-call panel with its actions. Status 2 shows the completed
            // panel. Status 3 shows the refunded panel. Any other status shows none of the three.
            switch (callStatus) {
                case 1:
                    RelativeLayout parent;
                    // The end button is appended to the title bar's menu container, so this relies
                    // on the base layout providing rl_act_titlebar_menu_container.
                    parent = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
                    tvEndCall = new TitlebarMenuContent(this, "结束", true).getView();
                    tvEndCall.setOnClickListener(v -> {
                        // The dialog offers two actions, tv_complete_call and tv_end_call. Each
                        // sends its own request and, on success, returns RESULT_OK and closes the
                        // page. The cancel button only dismisses the dialog.
                        AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                        builder.setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_end_call)
                                .addUiClickListener((resId, dialog) -> {
                                    // A fresh presenter is created for each tap in the dialog
                                    // instead of going through Req, so it is detached by hand when
                                    // the dialog is dismissed.
                                    InquiryCallPresenter p = new InquiryCallPresenter();

                                    switch (resId) {
                                        case R.id.tv_complete_call:
                                            p.completeCall(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId), s -> {
                                                setResult(RESULT_OK);
                                                finish();
                                            });
                                            break;
                                        case R.id.tv_end_call:
                                            p.endCall(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId), s -> {
                                                setResult(RESULT_OK);
                                                finish();
                                            });
                                            break;
                                    }
                                    dialog.setOnDismissListener(dialog1 -> {
                                        p.detachView();
                                    });
                                }, R.id.tv_end_call, R.id.tv_complete_call)
                                .setDismissButton(new int[]{R.id.tv_cancel_operation})
                                .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "EndCallDialog");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    parent.addView(tvEndCall);
                    //待拨打问诊
                    clPreCall.setVisibility(View.VISIBLE);
                    tvPreCallDesc.setText(callDetail.getCall_desc());
                    // A checked button means a call is ringing, so a tap cancels it. An unchecked
                    // button means a tap places a new call.
                    tvCallAction.setOnClickListener(v -> {
                        if(tvCallAction.isChecked()) {
                            // A callId of "0" means there is no call to cancel, so the tap is only
                            // tracked.
                            if(callId.equals("0")) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            Req.get(mActivity, DoctorPresenter.class).cancelCall(mActivity, UserConfig.getUserSessionId(),
                                    callDetail.getPatient_id(), ConvertUtils.getInt(callId), s -> {
                                        UiUtils.showToast(((BaseResponse) s).getMessage());
                                        // Resets the description text and the button to the
                                        // not-calling state after the server confirms the
                                        // cancellation.
                                        callCanceled();
                                    });
                        } else {
                            // A call cannot be placed without a patient id, so the tap is only
                            // tracked.
                            if (TextUtils.isEmpty(callDetail.getPatient_id())) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            // The two empty strings leave both phone numbers unset. tvChangeMobile
                            // uses the same request but passes the numbers chosen in its dialog.
                            Req.get(mActivity, InquiryCallPresenter.class).callPatient(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId),
                                    "", "", s -> {
                                        StartCall startCall = (StartCall) s;
                                        // The returned call id replaces callId, so a later cancel
                                        // or end request refers to the call just started.
                                        callId = String.valueOf(startCall.getCall_id());
                                        UiUtils.showToast(startCall.getMessage());
                                        callConnecting();

                                    });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Captured for the picker. Its date list, days and times are parallel nested
                    // lists indexed by the three picker columns.
                    InquiryCallDetailResp.OptionsBeanX options = detail.getOptions();
                    tvReverseConsultation.setOnClickListener(v -> {
                        // Column indices pick a DateBean, one of its children, and an hour from
                        // times[options1][options2][options3].
                        reverseConsultationPkv = PickViewUtil.generatePickByCustomView(this, options.getDate(), options.getDays(), options.getTimes(), (options1, options2, options3) -> {
                            reverseConsultationPkv.dismiss();
                            InquiryCallDetailResp.OptionsBeanX.DateBean dateBean = options.getDate().get(options1);
                            InquiryCallDetailResp.OptionsBeanX.DateBean.ChildrenBean childrenBean = dateBean.getChildren().get(options2);
                            String hour;
                            try {
                                // The time lookup is wrapped because the nested times list may be
                                // shorter than the date lists. A missing entry shows a toast and
                                // nothing is saved.
                                hour = options.getTimes().get(options1).get(options2).get(options3);
                            } catch (Exception e) {
                                ToastUtil.showToast("服务器数据异常，请稍后再试");
                                return;
                            }
                            String date = dateBean.getId();
                            // The appointment is sent as "date-child hour". For example, date id
                            // "A-B", child id "C" and hour "H" send "A-B-C H".
                            Req.get(mActivity,InquiryCallPresenter.class).saveAppointedAt(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId),String.format("%s-%s %s", date, childrenBean.getId(), hour), s -> {
                                // The local text keeps only the part after the last '-' in the
                                // date id. With date id "A-B", child "C" and hour "H", the text
                                // shows "B.C H".
                                tvPreCallDesc.setText(String.format("已预约%s %s拨打电话","" + date.substring(date.lastIndexOf("-") + 1) + "." + childrenBean.getId(),hour));
                                tvReverseConsultation.setText("修改预约时间");
                                UiUtils.showToast(((BaseResponse) s).getMessage());
                            });
                        }, R.layout.pv_reverse_consultation, view -> {
                            ((TextView)view.findViewById(R.id.tv_pv_title)).setText("预约电话拨打时间");
                            // The custom confirm button dismisses the picker and then calls
                            // returnData, which fires the select callback above with the current
                            // column indices.
                            view.findViewById(R.id.tv_pv_commit).setOnClickListener(view1 -> {
                                reverseConsultationPkv.dismiss();
                                reverseConsultationPkv.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                        },0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // The button label depends on whether the server reports an existing
                    // appointment (is_appointed == 1).
                    tvReverseConsultation.setText(callDetail.getIs_appointed() == 1 ? "修改预约时间" : "预约时间拨打");
                    tvCallIntro.setText(callDetail.getCall_intro());
                    break;
                case 2:
                    //已完成
                    llCallCompleted.setVisibility(View.VISIBLE);
                    // For a completed call, the finish time text is taken from call_intro. A 1008
                    // message instead uses the message's ended_at.
                    tvCallDuration.setText(callDetail.getDuration());
                    llClickToListen.setOnClickListener(new OnClickListenerWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            getCallRecordDetail();
                        }
                    });
                    tvCallFinishTime.setText(callDetail.getCall_intro());
                    break;
                case 3:
                    // Status 3 fills the refunded panel with the call description and intro text.
                    llRefunded.setVisibility(View.VISIBLE);
                    tvRefundedDesc.setText(callDetail.getCall_desc());
                    tvRefundedTime.setText(callDetail.getCall_intro());
                    break;
            }
            // Runs for every status once the switch is done. If the server reports is_calling ==
            // 1, the page enters the ringing state even when it was only just opened.
            Req.get(mActivity, InquiryCallPresenter.class).getCallingStatus(ConvertUtils.getInt(callId), s -> {
                if(s.getIs_calling() == 1) {
                    callConnecting();
                }
            });

            /*在线问诊信息*/
            InquiryCallDetailResp.CallDetailBean.InquiryBean inquiryBean = callDetail.getInquiry();
            // The whole inquiry section depends on the inquiry having a name. With an empty name
            // it stays hidden, and none of the views below are filled or wired.
            clInquiryDetail.setVisibility(TextUtils.isEmpty(inquiryBean.getName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(inquiryBean.getName())) {
                tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiryBean.getCreated_at()));
                tvInquiryPatientName.setText(inquiryBean.getName());
                // Sex, age, height and weight are joined with single spaces, in that order.
                tvPatientInfo.setText(String.format("%s %s %s %s", inquiryBean.getSex_desc(), inquiryBean.getAge(), inquiryBean.getHeight(), inquiryBean.getWeight()));
                tvCheckMedicalRecords.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("patientId", callDetail.getPatient_id());
                    startNewAct(PatientArchivesAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                tvDiseaseInfo.setText(inquiryBean.getComplaint());
                tvCopyText.setOnClickListener(v -> {
                    UiUtils.copyText(mActivity, "diseaseDesc", ConvertUtils.getString(tvDiseaseInfo));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The past history row is hidden when the history is null or empty.
                String medicalHistory = inquiryBean.getMedical_history();
                boolean needMedicalHistory = !(medicalHistory == null || medicalHistory.isEmpty());
                llPastMedicalHistory.setVisibility(needMedicalHistory ? View.VISIBLE : View.GONE);
                if (needMedicalHistory) {
                    tvPastMedicalHistory.setText(medicalHistory);
                }

                // Each image URL gets its own 74dp-wide ImageView. Tapping one opens the viewer
                // over the whole list, starting at that image's index.
                List<String> diseaseImages = inquiryBean.getDisease_img();
                boolean needTongueCoating = diseaseImages != null && diseaseImages.size() > 0;

                llTongueCoating.setVisibility(needTongueCoating ? View.VISIBLE : View.GONE);
                if (needTongueCoating) {
                    // Old thumbnails are cleared first, so rendering again does not duplicate
                    // them.
                    llTongueCoatingPic.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74), LinearLayout.LayoutParams.MATCH_PARENT);

                    for (int i = 0; i < diseaseImages.size(); i++) {
                        ImageView imageView = new ImageView(mActivity);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The loop index is copied into a final local so that the click lambda can
                        // capture it.
                        int finalI = i;
                        imageView.setOnClickListener(v -> {
                            // Viewer items get ids made from the current time plus a random int,
                            // and they are rebuilt from the URL list on every tap.
                            CustomTransitionHelper.show(v,
                                    ConvertUtils.convertList(diseaseImages, s1 -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                            s1, false, "")),
                                    finalI);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        AppImageLoader.loadImg(mActivity, diseaseImages.get(i), imageView);
                        llTongueCoatingPic.addView(imageView, params);
                    }
                }

                // Each tongue label becomes a white-text chip in the flexbox. The container is
                // hidden when the list is empty.
                List<String> aiAnalysisArray = inquiryBean.getTongue_labels();
                clAiAnalysis.setVisibility(CommonUtil.isEmpty(aiAnalysisArray) ? View.GONE : View.VISIBLE);
                if (!CommonUtil.isEmpty(aiAnalysisArray)) {
                    flexAiAnalysis.removeAllViews();
                    // One LayoutParams object with right and bottom margins is shared by every
                    // chip.
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
                    params.rightMargin = UiUtils.getDimens(R.dimen.dp_6);
                    params.bottomMargin = UiUtils.getDimens(R.dimen.dp_6);
                    for (String item : aiAnalysisArray) {
                        TextView textView = new TextView(mActivity);
                        textView.setText(item);
                        textView.setTextColor(UiUtils.getColor(R.color.white));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_cfb99a_radius_dp4));
                        textView.setPadding(UiUtils.getDimens(R.dimen.dp_7), 0, UiUtils.getDimens(R.dimen.dp_7), 0);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        flexAiAnalysis.addView(textView, params);
                    }

                }
                // Each feedback button sends its own fixed text. On success, saveFeedback hides
                // both buttons and shows the thank-you text.
                tvFeedbackY.setOnClickListener(v -> {
                    saveFeedback(inquiryBean.getId(), "准确");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvFeedbackN.setOnClickListener(v -> {
                    saveFeedback(inquiryBean.getId(), "不准确");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The feedback row is shown only when tongue_feedback_enabled is exactly 1.
                llTongueFeedback.setVisibility(inquiryBean.getTongue_feedback_enabled() == 1 ? View.VISIBLE : View.GONE);

                // The second image group follows the same pattern as the tongue images, but fills
                // llMedicalRecordPic from disease_img_2.
                List<String> diseaseImages2 = inquiryBean.getDisease_img_2();
                boolean needMedicalRecord = diseaseImages2 != null && diseaseImages2.size() > 0;

                llMedicalRecord.setVisibility(needMedicalRecord ? View.VISIBLE : View.GONE);
                if (needMedicalRecord) {
                    llMedicalRecordPic.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74), LinearLayout.LayoutParams.MATCH_PARENT);

                    for (int i = 0; i < diseaseImages2.size(); i++) {
                        ImageView imageView = new ImageView(mActivity);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        int index = i;
                        imageView.setOnClickListener(v -> {
                            CustomTransitionHelper.show(v,
                                    ConvertUtils.convertList(diseaseImages2, s1 -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                            s1, false, "")),
                                    index);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        AppImageLoader.loadImg(mActivity, diseaseImages2.get(i), imageView);
                        llMedicalRecordPic.addView(imageView, params);
                    }
                }

                // Picking rb_simple_inquiry shows the condensed container. Any other choice shows
                // the full question list.
                rgSwitchInquiryType.setOnCheckedChangeListener((group, checkedId) -> {
                    rvInquiryDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.GONE : View.VISIBLE);
                    clInquirySimpleDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.VISIBLE : View.GONE);
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                });

                rbGeneralInquiry.setText(inquiryBean.getInquiry_name());

                // The full list shows every inquiry question through CallVideoInquiryDetailAdpt.
                rvInquiryDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                rvInquiryDetails.setAdapter(new CallVideoInquiryDetailAdpt(inquiryBean.getQuestion()).setContext(mActivity));

                // The summary items are joined with a full-width comma. startPage builds the same
                // joined text as the present-illness field when the medical record is not used.
                List<String> items = InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), item -> item));
                String abnormalItems = ConvertUtils.join("，", items, item -> item);
                tvAbnormalItems.setText(abnormalItems);
                tvCopyAnswerSummary.setOnClickListener(v -> {
                    UiUtils.copyText(mActivity, "answerSummary", ConvertUtils.getString(tvAbnormalItems));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Of the selected options, only those containing one of the three listed
                // substrings are joined into the normal items text.
                List<String> normalItems = InquiryUtil.getSelectedOptions(ConvertUtils.convertList(inquiryBean.getQuestion(),
                        item -> item));
                String normalItemsStr = ConvertUtils.join("，", normalItems, item -> item.contains("无") || item.contains("正常") || item.contains("没有"), item -> item);
                tvNormalItems.setText(normalItemsStr);

                // Grid spacing comes from dimension resources. setShowLastLine(false) is passed to
                // the decoration builder.
                rvInquirySimplePic.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                        .setHorizontalSpan(R.dimen.dp_8)
                        .setVerticalSpan(R.dimen.dp_6)
                        .setColorResource(R.color.app_color_white)
                        .setShowLastLine(false)
                        .build());
                // Question images are laid out four per row.
                rvInquirySimplePic.setLayoutManager(new GridLayoutManager(mActivity, 4));

                // Keeps the image lists of only those questions whose type is "4". The predicate
                // looks each question up by index in the question list.
                List<List<String>> tempImgs = ConvertUtils.convertList(inquiryBean.getQuestion(),
                        i -> "4".equals(inquiryBean.getQuestion().get(i).getType()),
                        CallVideoInquiryQuestionBean::getImgs);
                // Flattens the per-question image lists into one list in question order, which
                // becomes the grid's data.
                List<String> imgsList = ConvertUtils.modifyObjByList(tempImgs, new ArrayList<>(), (ts, list) -> list.addAll(ts));
                String imgs = ConvertUtils.join("，", ConvertUtils.convertList(tempImgs, ts -> ConvertUtils.join("，", ts, item -> item)), item -> item);
                // Each grid cell's root view is used directly as the ImageView. A tap opens the
                // viewer over all adapter data, starting at the cell's current binding position.
                rvInquirySimplePic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_inquiry_detail,imgsList) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, String s) {
                        ImageView iv = (ImageView) baseViewHolder.itemView;
                        AppImageLoader.loadImg(mActivity, s, iv);
                        iv.setOnClickListener(v -> {
                            CustomTransitionHelper.show(v,
                                    ConvertUtils.convertList(getData(), s1 -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                            s1, false, "")),
                                    baseViewHolder.getBindingAdapterPosition());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });

                // Rendering of the intelligent medical record is handed to
                // IntelligentMedicalRecords, along with its enable flag, accuracy and feedback
                // values.
                IntelligentMedicalRecordsResp medicalRecord = inquiryBean.getMedical_record_result();
                int medicalRecordEnable = inquiryBean.getMedical_record_enable();
                new IntelligentMedicalRecords(mActivity).refreshMedicalRecords(
                        flIntelligentMedicalRoot,
                        medicalRecord,
                        medicalRecordEnable,
                        inquiryBean.getId(),
                        inquiryBean.getMedical_record_accuracy(),
                        inquiryBean.getMedical_record_feedback()
                );
            }

            // The action row with chat and recipe buttons is hidden only for status 3.
            rlCustomsolutions.setVisibility(callStatus == 3 ? View.GONE : View.VISIBLE);
            // Opens the chat with the patient id from the call detail.
            tvStartConversation.setOnClickListener(v -> {
                RCUtils.startConversation(mActivity, callDetail.getPatient_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The popup's option order depends on showMedicalRecord. When it is true, index 0
            // gives (isPresent false, isButtonIndex true) and index 1 gives (true, false). When it
            // is false, index 0 gives (true, false) and index 1 gives (false, false).
            tvCreateRecipe.setOnClickListener(v -> {
                boolean showMedicalRecord = IntelligentMedicalRecords.isShowMedicalRecord(
                        inquiryBean.getMedical_record_enable(),
                        inquiryBean.getMedical_record_result()
                );
                new UiBuilder().showImportInquiryPop(mActivity, showMedicalRecord,
                        index -> selectRecipeType(
                                index == 0 && !showMedicalRecord || index == 1 && showMedicalRecord,
                                index == 0 && showMedicalRecord)
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Changing numbers is blocked while a call is ringing. Otherwise a dialog prefilled
            // with both stored numbers lets the doctor edit them before calling.
            tvChangeMobile.setOnClickListener(v -> {
                if(tvCallAction.isChecked()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                new TelConsultationConfirmDialog().setDoctorPhone(callDetail.getDoctor_mobile())
                        .setPatientPhone(callDetail.getPatient_mobile())
                        .setClick(new TelConsultationConfirmDialog.DialogClickCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String doctorMobile, String patientMobile) {
                                // Without a patient id the confirm tap does nothing, and the
                                // dialog stays open.
                                if (TextUtils.isEmpty(callDetail.getPatient_id())) {
                                    return;
                                }
                                Req.get(mActivity, InquiryCallPresenter.class).callPatient(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(callId),
                                        doctorMobile, patientMobile, s -> {
                                            // The dialog closes only after the call request
                                            // succeeds, and the returned id then replaces callId.
                                            dialog.dismiss();
                                            StartCall startCall = (StartCall) s;
                                            callId = String.valueOf(startCall.getCall_id());
                                            UiUtils.showToast(startCall.getMessage());
                                            callConnecting();

                                        });
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show(getSupportFragmentManager(), "TelConsultationConfirmDialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    /**
     * Shows the recipe type chooser for the patient. The chosen type and details are passed to
     * startPage together with the two flags from the import popup.
     */
    private void selectRecipeType(boolean isPresent, boolean isButtonIndex) {
        uiBuilder.selectRecipeType(mActivity, 1, 2, callDetail.getPatient_id(), false, (recipeTypes, position, recipeDetails) ->
                        startPage(callDetail.getPatient_id(), recipeTypes, position, recipeDetails, isPresent, isButtonIndex));
    }

    /**
     * Sends the tongue feedback for inquiry id. On success, the buttons are swapped for the chosen
     * text and the thank-you message.
     */
    private void saveFeedback(int id,String feedback){
        Req.get(mActivity, InquiryPresenter.class).tongueFeedback(UserConfig.getUserSessionId(),id, feedback, s -> {
            tvTongueFeedbackText.setText(String.format("舌象分析反馈：%s",feedback));
            tvFeedbackY.setVisibility(View.GONE);
            tvFeedbackN.setVisibility(View.GONE);
            tvThanksForTongueFeedback.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Fetches the recording detail for the current callId and opens TelConsultationRecordAct with
     * it as a Serializable extra. The request and the launch both use the current top activity.
     */
    private void getCallRecordDetail() {
        Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class).getCallRecordDetail(mActivity, UserConfig.getUserSessionId(),
                ConvertUtils.getInt(callId),
                s -> {
                    RespOfGetCallRecordDetail.CallBean callRecordDetail = s.getCall();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("recordDetail", callRecordDetail);
                    UiUtils.startNewAct(ActivityUtils.getTopActivity(), TelConsultationRecordAct.class, bundle);
                });
    }

    /**
     * Recipe types "1" to "11" open CompoundMedicamentAct, prefilled with inquiry data. Type "100"
     * opens AvailableAgreementRecipeAct. Any other type only shows a toast.
     */
    private void startPage(String patientId, List<RecipeTypeResp.RecipeTypesBean> recipeTypes, int position, OnlineRecipeDetailsResp restoreMedicineDetails, boolean isPresent,boolean isButtonIndex) {
        // recipeTypes must contain position; an out-of-range index would throw here, outside the
        // try block.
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
            case "11":
                try {
                    // When isButtonIndex is true, the chief complaint and present illness come
                    // from the medical record result. Otherwise they come from the inquiry
                    // complaint and the simple inquiry summary.
                    InquiryCallDetailResp.CallDetailBean.InquiryBean inquiryBean = callDetail.getInquiry();
                    IntelligentMedicalRecordsResp medicalRecord = inquiryBean.getMedical_record_result();
                    // The shared preview state is cleared before a new recipe page starts.
                    PreviewRecipeAct.PreviewRecipeManager.clear();
                    RecipeTypeResp.RecipeTypesBean bean = recipeTypes.get(position);
                    // isRestoreMedicine is true only when restoreMedicineDetails is non-null and
                    // has a prescription. skipSource is 8 when either flag is set and 0 otherwise.
                    RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, CompoundMedicamentAct.class)
                                    .putExtra("isNewlyCreated", true)
                                    .putExtra("recipeType", bean.getRecipe_type())
                                    .putExtra("targetId",patientId)
                                    .putExtra("isRestoreMedicine", CommonUtil.nonNullCall(restoreMedicineDetails, false, bean1 -> bean1.getPrescription() != null))
                                    .putExtra("restoreMedicineDetails", restoreMedicineDetails)
                                    .putExtra("inquiryId", 0)
                                    .putExtra("dosageForm",bean.getDosage_form())
                                    .putExtra("importInquiry2Recipe", new ImportInquiry2Recipe()
                                            .setName(inquiryBean.getName())
                                            .setSex(inquiryBean.getSex())
                                            .setAge(inquiryBean.getAge_num())
                                            .setAge_unit(inquiryBean.getAge_unit())
                                            .setChiefComplaint(isButtonIndex ? medicalRecord.getComplaint() : inquiryBean.getComplaint())
                                            .setHistoryOfPresentIllness(isButtonIndex ? medicalRecord.getPresent_history() :
                                                    ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), item -> item)), item -> item))
                                            .setTongueCoatingAndFaceImages(inquiryBean.getDisease_img_arr())
                                            .setMedicalRecordAndDiagnosticTestImages(inquiryBean.getDisease_img_2_arr())
                                    )
                                    .putExtra("skipSource",isPresent || isButtonIndex ? 8 : 0)
                    ).subscribe(result -> {
                        // Only a RESULT_OK result opens the patient chat and closes this page. Any
                        // other result leaves the page open.
                        if (result.resultCode() == RESULT_OK) {
                            RCUtils.startConversation(mActivity, patientId, "");
                            finish();
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building or starting the intent is only printed, so the
                    // recipe page does not open and the user sees nothing.
                    e.printStackTrace();
                }
                break;

            // Type "100" skips the inquiry import and passes only the patient id.
            case "100":
                Bundle bundle = new Bundle();
                bundle.putString("targetId", patientId);
                UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                break;
            // Unknown recipe types are reported with a toast rather than ignored.
            default:
                UiUtils.showToast("不支持的开方类型");
                break;
        }

    }

    /**
     * Only delegates to the base class; no call check happens on title-bar return.
     */
    @Override
    public void appTitleReturnEvent() {
        super.appTitleReturnEvent();
    }

    /**
     * Only delegates to the base class, so pressing back does not go through quitGuide.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Asks for confirmation before leaving during a call. Only the positive button acts; any other
     * button just closes the dialog.
     */
    public void quitGuide() {
        new MDLikeDialog()
                .setContent("正在呼叫患者电话，现在返回将自动挂断电话，是否确认结束通话？")
                .setPos("确认结束").setNeg("继续通话")
                .setClick(resId -> {
                    if (resId != R.id.tv_pos_button) return;
                    // The call is cancelled first only when the detail, the patient id and callId
                    // are all present. Otherwise the page simply finishes.
                    if (callDetail != null && !TextUtils.isEmpty(callDetail.getPatient_id()) && !callId.isEmpty()) {
                        Req.get(mActivity, DoctorPresenter.class).cancelCall(mActivity, UserConfig.getUserSessionId(),
                                callDetail.getPatient_id(),
                                ConvertUtils.getInt(callId), s -> {
                                    UiUtils.showToast(((BaseResponse) s).getMessage());
                                    finish();
                                });
                    } else {
                        finish();
                    }

                }).show(getSupportFragmentManager(), "CallDiagnosisAct");
    }

    /**
     * Pauses the shared player when the page leaves the foreground, which stops the recording
     * audio.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayUtil.getInstance().pause();
    }

    /**
     * Unregisters the message listener and stops playback, so the shared player and the RongCloud
     * listener do not keep acting on this activity after it closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same listener instance stored in msgListener must be passed for removal to match it.
        RCUtils.get().removeReceivedMessageListener(msgListener);
        MediaPlayUtil.getInstance().stopPlayUrl();
    }
    /**
     * Keeps the animation and the call button in step. A ringing call starts the animation and
     * checks the button; otherwise the button is unchecked and relabelled.
     */
    private void setCallState(boolean isCalling) {

        if(isCalling) {
            callingAnim.start();
        } else {
            // Selecting frame 0 before stopping resets the icon to its first frame instead of
            // freezing on whichever frame was showing.
            callingAnim.selectDrawable(0);
            callingAnim.stop();
        }
        if(tvCallAction != null) {
            tvCallAction.setChecked(isCalling);
            tvCallAction.setText(isCalling ? "取消电话拨打" : "拨打电话");
        }
    }

    /**
     * Used after a call starts or when the server reports an ongoing call. It posts the text
     * change and the ringing state as one task.
     */
    private void callConnecting() {
        UiUtils.postTaskSafely(() -> {
            if(tvPreCallDesc != null) tvPreCallDesc.setText("正在拨通患者电话");
            setCallState(true);
        });
    }

    /**
     * Shows the server-supplied message (codes 1006, 1007, 1009) and returns the button to "place
     * a call".
     */
    private void callNoResponse(String msg) {
        UiUtils.postTaskSafely(() -> {
            if(tvPreCallDesc != null) tvPreCallDesc.setText(msg);
            setCallState(false);
        });
    }

    /**
     * Runs after a successful cancel request and resets the description and the button.
     */
    private void callCanceled() {
        UiUtils.postTaskSafely(() -> {
            if(tvPreCallDesc != null) tvPreCallDesc.setText("未发起电话咨询");
            setCallState(false);
        });
    }

    /**
     * Fixed title shown in the base activity's title bar.
     */
    @Override
    protected String getActTitle() {
        return "电话问诊";
    }

    /**
     * The layout that ButterKnife binds the view fields against.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_tel_consultaion;
    }
}
