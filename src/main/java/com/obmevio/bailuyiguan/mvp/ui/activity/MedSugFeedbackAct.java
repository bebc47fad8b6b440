/*
 * Lets the doctor write medication advice and follow-up feedback and send it to the patient as a
 * text message in a private conversation through the io.rong library. initialData reads patientId,
 * hides the start-follow-up row when the patient's cached chat service text is "随访中", and shows
 * the description held in UserConfig.traceInquiryBean. Sending checks the id and the text. With
 * the box checked, it first updates the follow-up expiry on the server and rewrites the cached
 * user info, then sends, sets RESULT_OK and closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 描述 用药建议反馈
 */
public class MedSugFeedbackAct extends BaseActivity {
    /**
     * Stays null when the intent has no extras; the send branch checks for that.
     */
    private String patientId;

    @BindView(R.id.et_med_sug_feedback)
    EditText etMedSugFeedback;

    @BindView(R.id.tv_send_med_sug_feedback)
    TextView tvSendMedSugFeedback;

    @BindView(R.id.cb_start_trace)
    CheckBox cbStartTrace;

    @BindView(R.id.tv_trace_inquiry_desc)
    TextView tvTraceInquiryDesc;

    @BindView(R.id.ll_start_trace)
    LinearLayout llStartTrace;

    @Override
    protected int getLayout() {
        return R.layout.activity_med_sug_feedback;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            patientId = extras.getString("patientId");
            UserInfoExtra userInfoExtra = RCUtils.getUserInfoExtra(patientId);
            // Visibility is changed only when the cached type text is non-empty; otherwise the row
            // keeps its layout default.
            if (userInfoExtra.getChatServiceTypeStr() != null
                    && !userInfoExtra.getChatServiceTypeStr().isEmpty()) {
                boolean isTracing = userInfoExtra.getChatServiceTypeStr().equals("随访中");
                llStartTrace.setVisibility(isTracing ? View.GONE : View.VISIBLE);
            }
        }
        if (UserConfig.traceInquiryBean != null) {
            tvTraceInquiryDesc.setText(UserConfig.traceInquiryBean.getDesc());
        }
    }


    @OnClick({R.id.ll_start_trace, R.id.tv_send_med_sug_feedback})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_send_med_sug_feedback:
                if (patientId == null) {
                    UiUtils.showToast("用户ID为空");
                    break;
                }
                String content = ConvertUtils.getString(etMedSugFeedback);
                if (content.isEmpty()) {
                    UiUtils.showToast("请先填写用药建议及随访反馈");
                    break;
                }
                // With the box checked, the message is sent only from the success callback of the
                // server update, after the cache change.
                if (cbStartTrace.isChecked()) {
                    Req.get(mActivity, DoctorTracePresenter.class)
                            .updateTracedExpiredAt(UserConfig.getUserSessionId(), patientId, data -> {
                                // Marks the cached user as service type 5 with the text "随访中", the
                                // same text that initialData checks before hiding the start row.
                                RCUtils.updateUserInfoCache(patientId,
                                        userInfo -> {
                                            // update chatType
                                            UserInfoExtra userInfoExtra = new UserInfoExtra(userInfo.getExtra())
                                                    .setChatServiceType(5)
                                                    .setChatServiceTypeStr("随访中");
                                            userInfo.setExtra(ConvertUtils.toJson(userInfoExtra));
                                            return userInfo;
                                        });
                                sendAndFinish(content);
                            });
                } else {
                    sendAndFinish(content);
                }
                break;

            case R.id.ll_start_trace:
                // Tapping the row toggles the box, so the whole row acts as its label.
                cbStartTrace.setChecked(!cbStartTrace.isChecked());
                break;
        }

    }

    /**
     * Builds a private-conversation text message to patientId and sends it with null callbacks. It
     * then returns RESULT_OK and closes without waiting for the send to finish.
     */
    private void sendAndFinish(String content) {
        RCUtils.sendCustomMessage(
                Message.obtain(patientId, RCUtils.privateConType, TextMessage.obtain(content)),
                null, null
        );
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected String getActTitle() {
        return "用药建议反馈";
    }
}
