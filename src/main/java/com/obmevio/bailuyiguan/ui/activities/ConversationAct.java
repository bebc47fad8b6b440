/*
 * Shows one chat conversation, with a header chosen by the target id. Ids that start with "c" get
 * a plain title and the chat fragment at once. Any other id loads a chat brief and a refund
 * record, then fills a patient header, inquiry shortcuts, a refund strip and a service countdown
 * before adding the fragment. The brief callback stores the response and sets chat_service_type
 * before setChannelAndTime runs, and setChannelAndTime drives the single countDownTimer. Bus
 * subscriptions keep name, title and video status in step with other screens, and initPager adds
 * or reuses one ChatComponent in fl_main.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DelayExpireAtResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PatientDocPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientProfileEditingAct;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DefInquiryOptDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

public class ConversationAct extends BaseActivity {

    /**
     * Static, so every ConversationAct shares one value. Opening a second conversation overwrites
     * it, so the callbacks below use this activity's own copy taken when it was created.
     */
    public static String targetId;
    /**
     * This activity's own target id, copied from the static field once in initialData; the click
     * and timer callbacks read it instead of the shared static.
     */
    private String mTargetId;
    @BindView(R.id.iv_vip_user)
    ImageView ivVipUser;
    @BindView(R.id.tv_chat_channel)
    TextView tvChatChannel;
    @BindView(R.id.tv_chat_time)
    TextView tvChatTime;
    @BindView(R.id.tv_chat_title)
    TextView tvChatTitle;
    @BindView(R.id.tv_chat_title_extend)
    TextView tvChatTitleExtend;

    @BindView(R.id.tv_chat_title_count_down)
    TextView tvChatTitleCountDown;
    @BindView(R.id.ll_chat_title_color)
    LinearLayout llChatTitleColor;
    @BindView(R.id.ll_chat_channel_time)
    LinearLayout llChatChannelTime;

    /**
     * These header views are found with findViewById in initialData, not bound by annotation, so
     * they are usable only after initialData has run.
     */
    private LinearLayout llNormalConversationTitle, rlPatientConversationTitle;
    private CircleImageView ivPatientAvatar;
    private TextView tvPatientName, tvSexAgeCity;
    @BindView(R.id.tv_related_patient)
    TextView tvRelatedPatient;
    @BindView(R.id.tv_patient_channel)
    TextView tvPatientChannel;
    @BindView(R.id.ll_remark_patient)
    LinearLayout llRemarkPatient;
    @BindView(R.id.tv_patient_inquiry)
    TextView tvPatientInquiry;
    @BindView(R.id.tv_patient_disease_history)
    TextView tvPatientDiseaseHistory;
    @BindView(R.id.tv_patient_disease_course)
    TextView tvPatientDiseaseCourse;
    @BindView(R.id.tv_patient_ask_buy)
    TextView tvPatientAskBuy;
    @BindView(R.id.tv_chat_reservation_service_time)
    TextView tvChatReservationServiceTime;
    @BindView(R.id.tv_remind_patient_complete_disease_history)
    TextView tvRemindPatientCompleteDiseaseHistory;
    @BindView(R.id.ll_complete_disease_history)
    LinearLayout llCompleteDiseaseHistory;

    @BindView(R.id.ll_patient_refund)
    LinearLayout llPatientRefund;
    @BindView(R.id.tv_patient_refund_reason)
    TextView tvPatientRefundReason;
    @BindView(R.id.tv_process_patient_refund)
    TextView tvProcessPatientRefund;

    /**
     * The plain title text view, found inside the title bar; only the "c" path writes to it.
     */
    TextView title;
    AppTitlebar tlbar;

    /**
     * The single chat fragment held in fl_main; initPager creates it or adopts one the
     * FragmentManager restored.
     */
    private ChatComponent chatComponent;
    /**
     * Filled from the "title" extra when the intent has extras; it stays "" otherwise.
     */
    private String RongIMTitle = "";
    /**
     * Null until the chat brief arrives, and always null on the "c" path. initPager reads it for
     * the voice setting and the click handlers read it for the patient id.
     */
    private ChatBriefResp mChatBriefResp;


    @Override
    public void initialData(Intent intent) {
        // The finish button in the patient header closes the screen.
        RelativeLayout rlFinishPatientConversation = findViewById(R.id.rl_finish_patient_conversation);
        llNormalConversationTitle = findViewById(R.id.ll_normal_conversation_title);

        tlbar = findViewById(R.id.app_titlebar);
        title = tlbar.findViewById(R.id.tv_act_title);
        rlPatientConversationTitle = findViewById(R.id.ll_patient_conversation_title);
        ivPatientAvatar = findViewById(R.id.iv_patient_avatar);
        tvPatientName = findViewById(R.id.tv_patient_name);
        tvSexAgeCity = findViewById(R.id.tv_sex_age_city);

        rlFinishPatientConversation.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Intent i = getIntent();
        targetId = i.getStringExtra("targetId");
        mTargetId = targetId;
        // The local copy shadows the static field, so every lambda below captures this screen's id
        // even if another conversation later overwrites the static.
        final String targetId = mTargetId;
        Bundle bundle = i.getExtras();
        if (bundle != null) {
            RongIMTitle = bundle.getString("title");
        }
        // A "c" prefix picks the plain layout: the fragment is added after a 25 ms delay posted
        // through UiUtils, and user info is requested for the id. No brief or refund data is
        // loaded on this path.
        if (targetId.startsWith("c")) {
            setTitleBar(false);
            title.setText(RongIMTitle);
            UiUtils.postTaskDelay(this::initPager, 25);
            RCUtils.requestUserInfo(targetId);

        } else {
            setTitleBar(true);
            // Stores 0 under the key "<id>-EXPIRE_TIME" before the brief loads, resetting any
            // value kept for this target.
            AppSPUtils.getInstance(mActivity).putLong(targetId + "-EXPIRE_TIME", 0);
            // Everything in this callback runs only when the brief is non-null, and it ends with
            // initPager. Without a brief, the chat fragment is never added on this path.
            Req.get(mActivity, ChatPresenter.class).getChatBrief(mActivity, UserConfig.getUserSessionId(), targetId, 1, mChatBriefResp -> {
                        this.mChatBriefResp = mChatBriefResp;
                        if (mChatBriefResp != null) {
                            final ChatBriefResp.ChatBean    chat    = mChatBriefResp.getChat();
                            final ChatBriefResp.PatientBean patient = mChatBriefResp.getPatient();
                            final ChatBriefResp.UserMonthPkgBean user_month_pkg = mChatBriefResp.getUser_month_pkg();

                            UserConfig.setSavedMsgNum(chat.getMsg_num_saved());

                            // The name is the base name plus the alias in full-width brackets when
                            // the alias is non-empty, e.g. base "Wang" and alias "A" gives
                            // "Wang（A）", and a null alias gives "Wang".
                            tvPatientName.setText(String.format("%s%s",patient.getBase_name(),patient.getAlias() != null && !patient.getAlias().isEmpty() ? String.format("（%s）",patient.getAlias()) : ""));
                            // It reacts only to "AliasChanged" events for this patient. It mutates
                            // the same patient object the other callbacks captured, so later
                            // clicks see the new name, alias and groups. It also rewrites the
                            // cached user info so the chat list shows the new name and avatar.
                            addSubscription(RxBus.get().toFlowable(PatientProfileEditingAct.PatientInfo.class).subscribe(patientInfo -> {
                                if ("AliasChanged".equals(patientInfo.getTag()) && targetId.equals(patientInfo.getPatientId())) {
                                    patient.setBase_name(patientInfo.getPatientName());
                                    patient.setAlias(patientInfo.getPatientAlias());
                                    mChatBriefResp.setGroups(mChatBriefResp.toGroups(patientInfo.getSelectedGroups()));

                                    final String strAlias = patient.getAlias() != null && !patient.getAlias().isEmpty() ? String.format("（%s）",patient.getAlias()) : "";
                                    tvPatientName.setText(String.format("%s%s",patient.getBase_name(),strAlias));
                                    RCUtils.updateUserInfoCache(targetId, info -> {
                                        info.setName(patient.getBase_name() + strAlias);
                                        info.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(patient.getAvatar())));
                                        return info;
                                    });
                                }
                            }));

                            // Forwards each "statusChangedFromAppTextMsgItemProvider" event to
                            // updateVideoStatus, passing message2 then message1; the response is
                            // ignored.
                            addSubscription(RxPubLibBus.get().toFlowable(BasePubLibResponse.class).subscribe(response -> {
                                if (response.getStatus().equals("statusChangedFromAppTextMsgItemProvider")) {
                                    Req.get(mActivity, InquiryVideoOrderPresenter.class).updateVideoStatus(UserConfig.getUserSessionId(), response.getMessage2(), response.getMessage1(), resp -> {});
                                }
                            }));

                            AppImageLoader.loadImg(mActivity, patient.getAvatar(), ivPatientAvatar);

                            if (ivVipUser != null) {
                                // The VIP badge shows only while a month package exists and its
                                // end time is later than the current second. An end time equal to
                                // now hides it.
                                ivVipUser.setVisibility(user_month_pkg == null || user_month_pkg.getEnd_time() <= ConvertUtils.getCurSecond() ? View.GONE : View.VISIBLE);
                            }

                            final String chat_service_channel_str = chat.getChat_service_channel_str();
                            if (tvPatientChannel != null) {
                                tvPatientChannel.setVisibility(TextUtils.isEmpty(chat_service_channel_str) ? View.GONE : View.VISIBLE);
                                tvPatientChannel.setText(UiUtils.getStringEmpty(chat_service_channel_str));
                            }

                            // The related-patient link appears only when the patient has at least
                            // one sibling record; it opens the archives for this patient.
                            final int sibling_num = patient.getSibling_num();
                            tvRelatedPatient.setVisibility(sibling_num > 0 ? View.VISIBLE : View.GONE);
                            tvRelatedPatient.setOnClickListener(v -> {
                                final Bundle bundle1 = new Bundle();
                                bundle1.putString("patientId",mChatBriefResp.getPatient().getId());
                                startNewAct(PatientArchivesAct.class,bundle1);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            final String city_name = patient.getCity_name(true);
                            tvSexAgeCity.setText(String.format("%s %s  %s%s",patient.getSex(),patient.getAge(),patient.showProvinceName(),UiUtils.getStringEmpty(city_name)));

                            // Width of the sex/age/city line depends on how many neighbours it
                            // shares the row with. With both the channel label and the sibling
                            // link it gets dp_120, with neither it gets dp_300, and with exactly
                            // one it gets dp_160.
                            if (!TextUtils.isEmpty(chat_service_channel_str) && sibling_num > 0) {
                                tvSexAgeCity.setMaxWidth(UiUtils.getDimens(R.dimen.dp_120));
                            } else if (TextUtils.isEmpty(chat_service_channel_str) && sibling_num <= 0) {
                                tvSexAgeCity.setMaxWidth(UiUtils.getDimens(R.dimen.dp_300));
                            } else {
                                tvSexAgeCity.setMaxWidth(UiUtils.getDimens(R.dimen.dp_160));
                            }

                            if (llRemarkPatient != null) {
                                llRemarkPatient.setOnClickListener(v -> {
                                    final Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("chatBriefResp", mChatBriefResp);
                                    startNewAct(PatientProfileEditingAct.class, bundle1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }

                            // A positive last inquiry id marks that an inquiry form exists. It
                            // picks the text colour and decides whether a click opens the inquiry
                            // detail or offers to remind the patient.
                            final int last_inquiry_id = chat.getLast_inquiry_id();
                            if (tvPatientInquiry != null) {
                                tvPatientInquiry.setTextColor(Color.parseColor(last_inquiry_id > 0 ? "#CFB99A" : "#CCCCCC"));
                                tvPatientInquiry.setOnClickListener(v -> {
                                    if (last_inquiry_id > 0) {
                                        Intent detailIntent = new Intent(mActivity, InquiryDetailContainerAct.class);
                                        detailIntent.putExtra("targetId", targetId);
                                        detailIntent.putExtra("ignoreFyFormat", true);
                                        startActivity(detailIntent);
                                    } else {
                                        final GroupManageDialog dialog = new GroupManageDialog(mActivity);
                                        // Confirming opens an inquiry-option dialog of type 3 with
                                        // three actions. A general inquiry goes through
                                        // InquiryPresenter, and its response is sent to the
                                        // patient as a rich-content private message. One medical
                                        // action opens MedicalInquiryAct with the
                                        // sendMedicalInquiry flag. The other sends through
                                        // userPresenter and posts the same kind of message.
                                        dialog.setMessage("该患者尚未填写问诊单，是否提醒患者填写问诊单？")
                                                .setPositive("确认提醒").setNegative("取消").setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        dialog.dismiss();
                                                        DefInquiryOptDialog inquiry_opt_dialog=new DefInquiryOptDialog();
                                                        inquiry_opt_dialog.setType(3).setGeneralInquiryClick(inquiryType ->
                                                                Req.get(mActivity, InquiryPresenter.class).sendInquiry(mActivity, UserConfig.getUserSessionId(), targetId, RCUtils.getCurrentUserId(), inquiryType, result -> {
                                                                    final SendInquiryResp sendInquiryResp = (SendInquiryResp) result;
                                                                    RCUtils.sendCustomMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, RichContentMessage.obtain(
                                                                            sendInquiryResp.getMsg_title(),
                                                                            sendInquiryResp.getContent(),
                                                                            sendInquiryResp.getImg(),
                                                                            sendInquiryResp.getUrl())), null, null);
                                                                })
                                                        ).setSendMedicalInquiryClick(inquiry_type -> {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putBoolean("sendMedicalInquiry", true);
                                                            bundle.putString("patientId", targetId);
                                                            UiUtils.startNewAct(mActivity, MedicalInquiryAct.class, bundle);
                                                        }).setMedicalInquiryClick(inquiry_type ->
                                                                userPresenter.sendMedicalInquiry(mActivity, UserConfig.getUserSessionId(), targetId, RCUtils.getCurrentUserId(), inquiry_type, result -> {
                                                                    final SendInquiryResp sendInquiryResp = (SendInquiryResp) result;
                                                                    RCUtils.sendCustomMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, RichContentMessage.obtain(
                                                                            sendInquiryResp.getMsg_title(),
                                                                            sendInquiryResp.getContent(),
                                                                            sendInquiryResp.getImg(),
                                                                            sendInquiryResp.getUrl())), null, null);
                                                                })
                                                        ).show(getSupportFragmentManager(), "ConvstActivity");
                                                    }
                                                    @Override
                                                    public void onNegativeClick() {
                                                        dialog.dismiss();
                                                    }
                                                }).show();

                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }

                            if (tvPatientDiseaseHistory != null) {
                                tvPatientDiseaseHistory.setOnClickListener(v -> {
                                    final Bundle bundle1 = new Bundle();
                                    bundle1.putString("patientId",mChatBriefResp.getPatient().getId());
                                    startNewAct(PatientArchivesAct.class,bundle1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }

                            if (tvPatientDiseaseCourse != null) {
                                tvPatientDiseaseCourse.setOnClickListener(v -> {
                                    // Any open PatientArchivesAct is finished first, so a single
                                    // archives screen opens on page 1 instead of stacking on an
                                    // earlier one.
                                    ActivityCollector.finishActivityByClass(PatientArchivesAct.class);
                                    final Bundle bundle1 = new Bundle();
                                    bundle1.putString("patientId",mChatBriefResp.getPatient().getId());
                                    bundle1.putInt("currentPage",1);
                                    startNewAct(PatientArchivesAct.class,bundle1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }

                            if (tvPatientAskBuy != null) {
                                // Shows the brief's two counts, chat.getNum() and getMedicine(),
                                // in the "图文…次 购药…次" template.
                                tvPatientAskBuy.setText(String.format("图文%s次 购药%s次",chat.getNum(),mChatBriefResp.getMedicine()));
                            }

                            String inquiry_appoint_time = chat.getInquiry_appoint_time();
                            if (tvChatReservationServiceTime != null) {
                                tvChatReservationServiceTime.setVisibility(TextUtils.isEmpty(inquiry_appoint_time) ? View.GONE : View.VISIBLE);
                                // The text is set even when the time is empty, but the view is
                                // hidden in that case, so the bare prefix never shows.
                                tvChatReservationServiceTime.setText(String.format("预约服务时间：%s",inquiry_appoint_time));
                            }

                            // The reminder strip shows only when archive_remind is 1. A successful
                            // reminder request toasts the server message and hides the strip for
                            // the rest of this screen's life.
                            llCompleteDiseaseHistory.setVisibility(patient.getArchive_remind() == 1 ? View.VISIBLE : View.GONE);

                            tvRemindPatientCompleteDiseaseHistory.setOnClickListener(v -> {
                                Req.get(mActivity, PatientDocPresenter.class).sendPerfectArchiveMessage(UserConfig.getUserSessionId(), patient.getId(), v1 -> {
                                    UiUtils.showToast(v1.getMessage());
                                    llCompleteDiseaseHistory.setVisibility(View.GONE);
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            // This must be assigned before setChannelAndTime, which branches on
                            // it. The countdown ticks and later "chatTitle" events read it too.
                            chat_service_type = chat.getChat_service_type();
                            setChannelAndTime(chat.getChat_title());

                            // 刷新问诊状态
                            addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
                                // The event's message_obj is cast to a ChatTitleBean and redraws
                                // the header and countdown, so events with this status must carry
                                // that type.
                                if (response.getStatus().equals("chatTitle")) {
                                    setChannelAndTime((ChatBriefResp.ChatBean.ChatTitleBean) response.getMessage_obj());
                                }
                            }));

                            // A blacklisted patient's conversation is removed and a
                            // non-cancellable alert is shown; its only button closes the screen.
                            // initPager below still runs until then.
                            if (chat.getIs_black() == 1) {
                                RCUtils.removeConversation(targetId);
                                SimpleAlert.with()
                                        .setTitle("患者已屏蔽")
                                        .setMsg("此患者已经被屏蔽，无法进行会话")
                                        .setCancelable(false)
                                        .setPositive("我知道了", v -> finish())
                                        .show(mActivity);
                            }

                            // Merges the brief into the cached user info extra. If the brief's
                            // type is 4 and the cached extra already has type 4 and status 4, the
                            // cached type and status are kept. Otherwise they are overwritten, and
                            // status 4 maps the type to -1 with the "已结束" label. Expiry, sex, age
                            // and channel are always written, and the package end time only when a
                            // package exists.
                            RCUtils.updateUserInfoCache(targetId, info -> {
                                final UserInfoExtra userInfoExtra = new UserInfoExtra(info.getExtra());
                                final boolean isFinished = chat.getChat_service_type() == 4 && userInfoExtra.getChatServiceType() == 4 && userInfoExtra.getChatServiceStatus() == 4;
                                if (!isFinished) {
                                    userInfoExtra.setChatServiceType(chat.getChat_service_status() == 4 ? -1 : chat.getChat_service_type())
                                            .setChatServiceTypeStr(chat.getChat_service_status() == 4 ? "已结束" : chat.getChat_service_type_str())
                                            .setChatServiceStatus(chat.getChat_service_status())
                                            .setChatServiceStatusStr(chat.getChat_service_status_str())
                                            .setChat_service_time(chat.getChat_service_time());
                                }

                                if (user_month_pkg != null) {
                                    userInfoExtra.setUserMonthPkgEndTime(user_month_pkg.getEnd_time());
                                }

                                userInfoExtra.setExpiredAt(chat.getExpired_at()).setSex(patient.getSex()).setAge(patient.getAge()).setChatServiceChannelStr(chat.getChat_service_channel_str());
                                info.setExtra(ConvertUtils.toJson(userInfoExtra));

                                final String strAlias = patient.getAlias() != null && !patient.getAlias().isEmpty() ? String.format("（%s）",patient.getAlias()) : "";
                                info.setName(patient.getBase_name() + strAlias);
                                info.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(patient.getAvatar())));
                                return info;
                            });

                            // 初始化会话界面
                            initPager();

                        }
                    }
            );

            // The refund request runs alongside the brief request and does not wait for it. The
            // strip shows only for a refund id above 0, and the tip text is set either way.
            Req.get(mActivity, InquiryOrderPresenter.class).getPatientRefund(UserConfig.getUserSessionId(), targetId, resp -> {
                final PatientRefundResp.RefundBean refundBean = resp.getRefund();
                llPatientRefund.setVisibility(refundBean.getId() > 0 ? View.VISIBLE : View.GONE);
                tvPatientRefundReason.setText(refundBean.getAlert_tip());

                tvProcessPatientRefund.setOnClickListener(v -> {
                    // The dialog offers cancelRefund and setRefund for the same refund id. Either
                    // success toasts the server message, hides the refund strip and dismisses the
                    // dialog; on failure the dialog stays open.
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_patient_refund)
                            .setOutsideClickable(true)
                            .customEvent((baseDialog, dialog) -> {
                                UiUtils.getView(TextView.class, dialog, R.id.tv_refund_reason).setText(refundBean.getAlert_msg());

                                dialog.findViewById(R.id.tv_cancel_refund).setOnClickListener(v1 -> {
                                    Req.get(mActivity, InquiryOrderPresenter.class).cancelRefund(UserConfig.getUserSessionId(), refundBean.getId(), response -> {
                                        UiUtils.showToast(response.getMessage());
                                        llPatientRefund.setVisibility(View.GONE);
                                        baseDialog.dismiss();
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });

                                dialog.findViewById(R.id.tv_set_refund).setOnClickListener(v12 -> {
                                    Req.get(mActivity, InquiryOrderPresenter.class).setRefund(UserConfig.getUserSessionId(), refundBean.getId(), response -> {
                                        UiUtils.showToast(response.getMessage());
                                        llPatientRefund.setVisibility(View.GONE);
                                        baseDialog.dismiss();
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                                });
                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
        }
    }

    /**
     * At most one timer runs: setChannelAndTime cancels the old one before starting a new one, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * The chat's service type from the brief, 0 until it arrives. The value 9 switches the header
     * to the countdown-with-extend layout.
     */
    private int chat_service_type;

    /**
     * Does nothing for a null bean. Otherwise both header rows are hidden first and only the row
     * for the current type is shown, and only when code is above 0. Calling it again, from the bus
     * or after an extension, fully redraws the header.
     */
    private void setChannelAndTime(ChatBriefResp.ChatBean.ChatTitleBean chatTitleBean) {
        if (chatTitleBean != null) {
            final int  code      = chatTitleBean.getCode();

            UiUtils.setVisibility(llChatTitleColor, View.GONE);
            UiUtils.setVisibility(llChatChannelTime, View.GONE);

            if (chat_service_type == 9) { // 极速服务
                UiUtils.setVisibility(llChatTitleColor, code > 0 ? View.VISIBLE : View.GONE);
                tvChatTitle.setText("极速问诊");

                // The extend button calls delayExpiredAt with 9 and 7200 for this target. It
                // redraws from the returned chat title, which restarts the countdown with the new
                // value.
                tvChatTitleExtend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Req.get(mActivity, ChatPresenter.class).delayExpiredAt(mActivity, UserConfig.getUserSessionId(), mTargetId, 9, 7200, result -> {
                            final DelayExpireAtResp resp = (DelayExpireAtResp) result;
                            UiUtils.showToast(resp.getMessage());
                            setChannelAndTime(resp.getChat_title());
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                UiUtils.setVisibility(llChatChannelTime, code > 0 ? View.VISIBLE : View.GONE);
                tvChatChannel.setVisibility(!TextUtils.isEmpty(chatTitleBean.getTitle()) ? View.VISIBLE : View.GONE);
                tvChatChannel.setText(chatTitleBean.getTitle());
            }

            // Reply status 2 with a positive count_down starts a timer. Reply status 2 with zero
            // or less leaves the time text as it was. Any other reply status shows "待接诊".
            if (chatTitleBean.getReply_status() == 2) {
                if ((chatTitleBean.getCount_down() > 0)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // count_down is in seconds and ticks come every second, e.g. 90 gives a 90 000
                    // ms timer. Earlier timers are cancelled first so two never write the same
                    // views.
                    countDownTimer = new CountDownTimer(chatTitleBean.getCount_down() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (chat_service_type == 9) {
                                // Minutes are whole minutes rounded down, e.g. 90 000 ms left
                                // shows 1 and 59 000 ms shows 0. The number takes the colour sent
                                // in the title bean.
                                tvChatTitleCountDown.setText(Html.fromHtml(String.format("剩余：<font color=\"%s\">%s</font>分钟", chatTitleBean.getColor(), (int) (millisUntilFinished / (1000 * 60)))));
                            } else {
                                // Other types show the rest as hours and minutes via
                                // CommonUtil.millisSecToHM after a fixed-colour "剩余" prefix.
                                tvChatTime.setText(Html.fromHtml(String.format("<font color=\"#333333\">剩余</font>%s", CommonUtil.millisSecToHM(millisUntilFinished))));
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, both header rows are hidden whichever type was
                            // shown.
                            UiUtils.setVisibility(llChatTitleColor, View.GONE);
                            UiUtils.setVisibility(llChatChannelTime, View.GONE);
                        }
                    };
                    countDownTimer.start();
                }
            } else {
                tvChatTime.setText("待接诊");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The floating AI window is shown when this screen is created and hidden again in
        // onDestroy.
        UiUtils.showAiEasyFloat(mActivity, true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops ticks from writing to this screen's views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        UiUtils.showAiEasyFloat(mActivity, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    protected String getActTitle() {
        // No title comes from the base class; the "c" path writes its title into the title bar
        // directly.
        return null;
    }
    private void setTitleBar(boolean isPatientConversation) {
        // Exactly one of the two headers is visible: the patient header for patient chats, the
        // plain one otherwise.
        llNormalConversationTitle.setVisibility(isPatientConversation ? View.GONE : View.VISIBLE);
        rlPatientConversationTitle.setVisibility(isPatientConversation ? View.VISIBLE : View.GONE);
    }

    /**
     * The ChatComponent in fl_main is reused if one exists, else a new one is added. The voice setting is applied only when
     * the brief and its doctor config are present, so the "c" path keeps the component's default.
     */
    private void initPager() {
        FragmentManager m = this.getSupportFragmentManager();
        FragmentTransaction transaction = m.beginTransaction();
        if (chatComponent == null) {
            // After a recreation the FragmentManager may already hold a ChatComponent in fl_main;
            // adopting it keeps the container from getting a second copy.
            Fragment existing = m.findFragmentById(R.id.fl_main);
            chatComponent = existing instanceof ChatComponent ? (ChatComponent) existing : new ChatComponent();
        }
        if (mChatBriefResp != null && mChatBriefResp.getDoctor_service_config() != null) {
            chatComponent.setVoiceServiceEnable(mChatBriefResp.getDoctor_service_config().getVoice_service_enabled());
        }
        if (!chatComponent.isAdded()) {
            transaction.add(R.id.fl_main, chatComponent);
        }
        // commitAllowingStateLoss lets this commit run from delayed tasks and network callbacks
        // even after the state has been saved, where a plain commit would throw.
        transaction.show(chatComponent).commitAllowingStateLoss();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the messaging client is already connected, the fragment is set up at once.
        // Otherwise this screen waits for a connection-success event tagged with its class name,
        // then calls initPager on the UI thread.
        if (RCUtils.isConnected()) {
            initPager();
        } else {
            addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
                if (response.getStatus().equals("update_rongyun_connect_success") && TextUtils.equals(this.getClass().getSimpleName(), response.getMessage())) {
                    UiUtils.postTaskSafely(this::initPager);
                }
            }));
            // 连接融云
            RCUtils.get().connect(UserConfig.getRongIMToken(), this.getClass().getSimpleName());
        }
    }

}
