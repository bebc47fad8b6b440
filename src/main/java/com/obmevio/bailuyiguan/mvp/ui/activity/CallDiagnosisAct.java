/*
 * Runs the phone-consultation screen where the doctor starts or cancels a server-arranged call
 * with one patient, named by the "targetId" intent extra. On start it looks up a saved call id in
 * shared preferences under a key built from the user and patient. If it finds one, it asks the
 * server whether that call is still ringing. Starting a call from the button or the change-number
 * dialog saves the new call id under that key, and the button then switches to cancelling it. A
 * chat message listener turns server pushes into a reset button or a closed screen. All button and
 * text changes go through setCallState.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallMsgExtra;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.MDLikeDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.TelConsultationConfirmDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/**
 * 电话问诊
 */
public class CallDiagnosisAct extends BaseActivity {

    @BindView(R.id.tv_call_diagnosis_note_a)
    TextView tvCallDiagnosisNoteA;
    @BindView(R.id.tv_call_diagnosis_note_b)
    TextView tvCallDiagnosisNoteB;
    @BindView(R.id.tv_call_diagnosis_note_c)
    TextView tvCallDiagnosisNoteC;
    @BindView(R.id.tv_call_state_pic)
    TextView tvCallStatePic;
    @BindView(R.id.tv_call_state_msg)
    TextView tvCallStateMsg;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;
    @BindView(R.id.tv_call_btn)
    AppCompatCheckedTextView tvCallBtn;

    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.iv_doc_avatar)
    CircleImageView ivDocAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;

    //当前问诊患者的融云 id
    private String targetId = "";

    //服务器分配的通话 id
    private int callId;

    /**
     * Kept so onDestroy can remove the same listener instance that initialData registered.
     */
    private RCUtils.ReceivedMessageListener msgListener;

    /**
     * Preference key for the active call id, scoped per current user and patient. It stays null if
     * initialData returns early because targetId is empty.
     */
    private String inquiryCallIdKey;

    /**
     * When targetId is empty, only the three notes are set. No call is restored, no avatars or
     * names load, and no message listener is added.
     */
    @Override
    protected void initialData(Intent savedInstanceState) {
        tvCallDiagnosisNoteA.setText(Html.fromHtml(getString(R.string.call_diagnosis_note_a)));
        tvCallDiagnosisNoteB.setText(Html.fromHtml(getString(R.string.call_diagnosis_note_b)));
        tvCallDiagnosisNoteC.setText(Html.fromHtml(getString(R.string.call_diagnosis_note_c)));

        targetId = actIntent.getExtras().getString("targetId");
        if (TextUtils.isEmpty(targetId))
            return;

        // For example, Rong id "u1" and target "p2" give the key "inquiry_call_id_u1_p2".
        inquiryCallIdKey = String.format("inquiry_call_id_%s_%s", UserConfig.getRcId(), targetId);
        //查询是否有已开启的电话问诊（正处于电话问诊中）
        int selSPInquiryCallId = AppSPUtils.getInstance(mActivity).getInt(inquiryCallIdKey, 0);
        // A stored value of 0, which is also the default when no key exists, means no call to
        // restore. Only positive ids are checked with the server.
        if (selSPInquiryCallId > 0) {
            callId = selSPInquiryCallId;
            // Only an is_calling value of 1 switches the screen to the ringing state. Any other
            // reply leaves the button in its default call state, although callId keeps the
            // restored value.
            Req.get(mActivity, InquiryCallPresenter.class)
                    .getCallingStatus(callId, okData -> {
                        //正在呼叫中则恢复呼叫状态
                        if (okData.getIs_calling() == 1)
                            callConnecting();
                    });
        }

        //点击 “更换手机号码”
        tvChangeMobile.setOnClickListener(view -> {
            //如果电话已点击发出，则不能更换
            if (tvCallBtn.isChecked()) {
                // Each early return still reports the click to analytics, so tracking matches the
                // normal path at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(targetId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Fetches both phone numbers first so the dialog can show them for editing before a
            // call is placed.
            Req.get(mActivity, DoctorPresenter.class)
                    .inquiryCallGetMobiles(mActivity,
                            UserConfig.getUserSessionId(), targetId,
                            callGetMobilesResp -> new TelConsultationConfirmDialog()
                                    .setDoctorPhone(callGetMobilesResp.getDoctor_mobile())
                                    .setPatientPhone(callGetMobilesResp.getPatient_mobile())
                                    .setClick(new TelConsultationConfirmDialog.DialogClickCallback() {
                                        @Override
                                        public void onCancelClick() {
                                        }

                                        // Starts the call with the numbers the user confirmed in
                                        // the dialog, unlike the call button, which passes empty
                                        // numbers.
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String doctorMobile, String patientMobile) {
                                            Req.get(mActivity, DoctorPresenter.class)
                                                    .startCall(mActivity, UserConfig.getUserSessionId(),
                                                            targetId, doctorMobile, patientMobile, okData -> {
                                                                // The dialog closes only after the server accepts
                                                                // the call. The returned id is saved under
                                                                // inquiryCallIdKey so a reopened screen can restore
                                                                // the ringing state.
                                                                dialog.dismiss();
                                                                StartCall resp = (StartCall) okData;
                                                                callId = resp.getCall_id();
                                                                AppSPUtils.getInstance(mActivity).putInt(inquiryCallIdKey, callId);

                                                                UiUtils.showToast(resp.getMessage());
                                                                callConnecting();
                                                            });
                                        }
                                    }).show(getSupportFragmentManager(), "TelConsultationConfirmDialog")
                    );

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Both avatar and name lookups fall back to an empty string when no user info is
        // available.
        AppImageLoader.loadImg(mActivity, getPortrait(RCUtils.getCurrentUserId()), ivDocAvatar);
        AppImageLoader.loadImg(mActivity, getPortrait(targetId), ivPatientAvatar);
        tvDocName.setText(getName(RCUtils.getCurrentUserId()));
        tvPatientName.setText(getName(targetId));

        //添加通讯监听器
        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            AppLogger.d("Call", "消息监听");
            if (!TextUtils.equals(targetId, message.getTargetId()))
                return;
            String code = "";
            MessageContent messageContent = message.getContent();
            String content = "";
            // The call signal is carried as JSON in the message's extra field. Only text and
            // rich-content messages are read; any other content type leaves content empty and is
            // ignored.
            if (messageContent instanceof TextMessage) {//文本消息
                TextMessage textMessage = (TextMessage) messageContent;
                content = textMessage.getExtra();
            } else if (messageContent instanceof RichContentMessage) {//图文消息

                RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                content = richContentMessage.getExtra();
            }
            if (null == content || content.isEmpty())
                return;
            try {
                // Bad JSON, a null msgExtra, or a null code throws here, and the catch below logs
                // it and drops the message.
                CallMsgExtra msgExtra = ConvertUtils.getGson().fromJson(content, CallMsgExtra.class);
                code = msgExtra.getCode();
                // Maps push codes to actions. Codes 1006, 1007 and 1009 become 0 to 2, which reset
                // the button with the server's text. Code 1008 becomes 3, which shows the text and
                // closes the screen. Any other code stays -1 and does nothing.
                int i = -1;
                switch (code) {
                    case "1006":
                        i = 0;
                        break;
                    case "1007":
                        i = 1;
                        break;
                    case "1009":
                        i = 2;
                        break;
                    case "1008":
                        i = 3;
                }
                switch (i) {
                    case 0:
                    case 1:
                    case 2://恢复为可呼叫状态，并显示服务端推送的提示文本
                        callNoResponse(msgExtra.getMsg());
                        break;
                    case 3://挂断电话
                        UiUtils.showToast(msgExtra.getMsg());
                        finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the listener would keep referring to this finished activity and
        // keep acting on its messages.
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_call_diagnosis;
    }

    @Override
    protected String getActTitle() {
        return "电话问诊";
    }

    @Override
    public void appTitleReturnEvent() {
        super.appTitleReturnEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The checked state of the button records whether a call is ringing. A checked button cancels
     * the call, and an unchecked one starts a new call.
     */
    @OnClick(R.id.tv_call_btn)
    public void onViewClicked() {
        //按钮可能处于 “取消” 和 “呼叫” 的状态
        if (tvCallBtn.isChecked()) {
            //检查targetId是否为空、callId是否为0
            if (TextUtils.isEmpty(targetId) || callId == 0)
                return;
            //取消呼叫
            Req.get(mActivity, DoctorPresenter.class)
                    .cancelCall(mActivity, UserConfig.getUserSessionId(), targetId, callId,
                            response -> {
                                UiUtils.showToast(((BaseResponse) response).getMessage());
                                callCanceled();
                            });
        } else {
            //检查是否为空
            if (TextUtils.isEmpty(targetId))
                return;
            // Empty mobile numbers are passed here, unlike the confirm dialog, which supplies the
            // numbers the user picked.
            Req.get(mActivity, DoctorPresenter.class)
                    .startCall(mActivity, UserConfig.getUserSessionId(), targetId
                            , "", "", response -> {
                                StartCall resp = (StartCall) response;
                                callId = resp.getCall_id();
                                AppSPUtils.getInstance(mActivity).putInt(inquiryCallIdKey, callId);
                                UiUtils.showToast(resp.getMessage());
                                callConnecting();
                            });
        }
    }

    /**
     * Asks for confirmation before leaving while a call rings. Confirming cancels the call on the
     * server first when an id is known, and finishes only after that request succeeds; with no id
     * it finishes at once.
     */
    public void quitGuide() {
        new MDLikeDialog()
                .setContent("正在呼叫患者电话，现在返回将自动挂断电话，是否确认结束通话？")
                .setPos("确认结束")
                .setNeg("继续通话")
                .setClick(buttonType -> {
                    // Only the positive button acts; the negative button just closes the dialog
                    // and keeps the screen.
                    if (buttonType == R.id.tv_pos_button) {
                        if (TextUtils.isEmpty(targetId) || callId == 0) {
                            finish();
                        } else {
                            //取消呼叫
                            Req.get(mActivity, DoctorPresenter.class)
                                    .cancelCall(mActivity, UserConfig.getUserSessionId(),
                                            targetId, callId, response -> {
                                                UiUtils.showToast(((BaseResponse) response).getMessage());
                                                finish();
                                            });
                        }
                    }
                }).show(getSupportFragmentManager(), "CallDiagnosisAct");
    }

    /**
     * 改变 拨打电话按钮 + msgTv的显示状态
     *
     * @param state     按钮下面的提示信息
     * @param msgStrId  提示信息的颜色资源
     * @param isChecked 是否处于呼叫中
     */
    private void setCallState(String state, int msgStrId, boolean isChecked) {
        if (tvCallStateMsg != null) {
            tvCallStateMsg.setText(state);
            tvCallStateMsg.setTextColor(UiUtils.getColor(msgStrId));
        }
        if (tvCallStatePic != null) {
            tvCallStatePic.setEnabled(isChecked);
        }
        if (tvCallBtn != null) {
            tvCallBtn.setChecked(isChecked);
            // For example, isChecked true shows "取消电话拨打" with the red state text, and false
            // restores "10分钟电话问诊".
            tvCallBtn.setText(isChecked ? "取消电话拨打" : "10分钟电话问诊");
        }
    }

    /**
     * 电话呼叫--正在呼叫中，请等待
     */
    private void callConnecting() {
        // Every state change is handed to UiUtils.postTaskSafely rather than run inline, so
        // network replies and the message listener update the views the same way.
        UiUtils.postTaskSafely(() -> setCallState("正在呼叫中，请等待", R.color.app_text_color_red, true));
    }

    /**
     * 呼叫结束，恢复为可呼叫状态
     *
     * @param msg 服务端推送的提示文本
     */
    private void callNoResponse(String msg) {
        // The button text and checked state are reset, while the message line shows whatever text
        // the server pushed.
        UiUtils.postTaskSafely(() -> setCallState(msg, R.color.call_no_response, false));
    }

    /**
     * 电话呼叫取消
     */
    private void callCanceled() {
        UiUtils.postTaskSafely(() -> setCallState("您取消了电话拨打", R.color.app_text_color_black, false));
    }


    //获取用户头像
    private String getPortrait(String userId) {
        String portrait = "";
        try {
            UserInfo userInfo = RCUtils.getUserInfo(userId);
            if (userInfo != null) {
                portrait = userInfo.getPortraitUri().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return portrait;
    }

    /**
     * Falls back to an empty name when the user is unknown or the lookup throws.
     */
    private String getName(String userId) {
        String mName = "";
        try {
            UserInfo userInfo = RCUtils.getUserInfo(userId);
            if (userInfo != null) {
                mName = userInfo.getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mName;
    }
}
