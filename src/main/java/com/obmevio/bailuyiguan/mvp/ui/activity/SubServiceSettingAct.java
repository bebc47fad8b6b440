/*
 * Shows a doctor's service settings screen. On each resume it fetches the current settings from
 * DoctorServicePresenter, paints an on/off label for each service and sets a checkbox from
 * is_publish. Tapping a row opens that service's own settings activity through startNewAct.
 * Because the fetch runs in onResume, the labels are read again whenever the user comes back from
 * one of those screens. The view fields are filled and cleared by the generated binding class, so
 * the network callback checks them for null before touching them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServiceSettings;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.FreeClinicServiceListAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SubServiceSettingAct extends BaseActivity {

    /**
     * Filled by SubServiceSettingAct_ViewBinding from the layout and set back to null by its
     * unbind. The tv fields are status labels written in onResume, and the ll and rl fields are
     * rows wired to onViewClicked.
     */
    @BindView(R.id.tv_inquiry_enable)
    TextView tvInquiryEnable;
    @BindView(R.id.rl_inquiry_service_setting)
    LinearLayout llInquiryServiceSetting;
    @BindView(R.id.tv_reply_enable)
    TextView tvReplyEnable;
    @BindView(R.id.rl_reply_setting)
    LinearLayout llReplySetting;
    @BindView(R.id.tv_free_clinic_enable)
    TextView tvFreeClinicEnable;
    @BindView(R.id.rl_free_clinic_setting)
    LinearLayout llFreeClinicSetting;
    @BindView(R.id.rl_medicine_service_setting)
    LinearLayout llMedicineServiceSetting;
    @BindView(R.id.tv_phone_service)
    TextView tvPhoneService;
    @BindView(R.id.ll_phone_service)
    LinearLayout llPhoneService;
    @BindView(R.id.tv_doctor_member)
    TextView tvDoctorMember;
    @BindView(R.id.ll_doctor_member)
    LinearLayout llDoctorMember;
    @BindView(R.id.tv_show_patient_comment)
    TextView tvShowPatientComment;
    @BindView(R.id.tv_video_service)
    TextView tvVideoService;
    @BindView(R.id.ll_video_service)
    LinearLayout llVideoService;
    /**
     * Checked means is_publish is 2, and toggling it by hand sends 2 or 1 to the server.
     */
    @BindView(R.id.cb_serving_stranger)
    CheckBox cbServingStranger;
    @BindView(R.id.tv_serving_stranger_desc)
    TextView tvServingStrangerDesc;
    @BindView(R.id.ll_question_pack_service)
    LinearLayout llQuestionPackService;
    @BindView(R.id.tv_question_pack_service)
    TextView tvQuestionPackService;
    @BindView(R.id.rl_default_pharmacy_setting)
    LinearLayout rlDefaultPharmacySetting;
    @BindView(R.id.rl_medicine_new_std_convert_setting)
    LinearLayout rlMedicineNewStdConvertSetting;


    /**
     * Turns a boolean into a red "开启" or a grey "关闭" label. onViewClicked later reads the "开启"
     * text back from tvVideoService, so the two strings must stay in step.
     */
    private void setStatus(boolean isOpen, TextView tv_inquiry_enable) {
        if (isOpen) {
            tv_inquiry_enable.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
            tv_inquiry_enable.setText("开启");
        } else {
            tv_inquiry_enable.setTextColor(UiUtils.getColor(R.color.cl_979797));
            tv_inquiry_enable.setText("关闭");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from a sub-settings screen
        // refreshes the labels. The lambda casts the untyped result to DocServiceSettings.
        Req.get(mActivity, DoctorServicePresenter.class).getSettings(mActivity, UserConfig.getUserSessionId(), o -> {
            DocServiceSettings serviceSettings = (DocServiceSettings) o;
            // The response can arrive after unbind has nulled the view fields. When any of these
            // five labels is null, the callback returns before writing to any view.
            if (tvInquiryEnable == null || tvReplyEnable == null || tvFreeClinicEnable == null || tvPhoneService == null || tvDoctorMember == null) {
                return;
            }
            // A flag counts as on only when it equals exactly 1. For example,
            // inquiry_enabled_value 1 gives a red "开启", while 0 or 2 gives a grey "关闭".
            setStatus(serviceSettings.getInquiry_enabled_value() == 1, tvInquiryEnable);
            setStatus(serviceSettings.getReply_enabled_value() == 1, tvReplyEnable);
            setStatus(serviceSettings.getFree_clinic_enabled_value() == 1, tvFreeClinicEnable);
            setStatus(serviceSettings.getCall_enabled_value() == 1, tvPhoneService);
            setStatus(serviceSettings.getVideo_enabled_value() == 1, tvVideoService);
            setStatus(serviceSettings.getMonth_package_enabled_value() == 1, tvDoctorMember);
            setStatus(serviceSettings.getComment_enabled_value() == 1, tvShowPatientComment);
            setStatus(serviceSettings.getAsk_package_enabled_value() == 1, tvQuestionPackService);

            // is_publish 2 checks the box, and any other value leaves it unchecked.
            cbServingStranger.setChecked(serviceSettings.getIs_publish() == 2);
            // Checked becomes 2 and unchecked becomes 1 in the publishDoctor call, and the toast
            // shows whatever message the server returns. A new listener replaces the old one on
            // each resume.
            cbServingStranger.setOnCheckedChangeListener((compoundButton, b) -> {
                Req.get(mActivity, DoctorServicePresenter.class).publishDoctor(mActivity, UserConfig.getUserSessionId(), b ? 2 : 1, new ResultCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        UiUtils.showToast(baseResponse.getMessage());
                    }
                });
                // Reports the change to the analytics auto-track helper after the request is sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            });

        });
    }

    @Override
    protected String getActTitle() {
        return "服务设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_service_setting_52;
    }

    /**
     * No extras are read here, because all data is loaded in onResume.
     */
    @Override
    protected void initialData(Intent intent) {

    }

    /**
     * rl_show_patient_comment has no bound field, so it appears only here and in the binding's
     * click-only lookup.
     */
    @OnClick({R.id.rl_inquiry_service_setting, R.id.rl_reply_setting, R.id.rl_free_clinic_setting, R.id.rl_medicine_service_setting, R.id.ll_phone_service, R.id.ll_doctor_member, R.id.ll_video_service, R.id.ll_question_pack_service, R.id.rl_show_patient_comment, R.id.rl_default_pharmacy_setting, R.id.rl_medicine_new_std_convert_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_inquiry_service_setting:
                startNewAct(InquiryServiceAct.class);
                break;
            case R.id.rl_reply_setting:
                startNewAct(DocReplyServiceAct.class);
                break;
            case R.id.rl_free_clinic_setting:
                startNewAct(FreeClinicServiceListAct.class);
                break;
            case R.id.rl_medicine_service_setting:
                startNewAct(MedicineServiceSetting.class);
                break;
            case R.id.ll_phone_service:
                startNewAct(PhoneServiceAct.class);
                break;
            case R.id.ll_doctor_member:
                // The flag sent as "switchVideo" comes from the video-service label. It is true
                // when tvVideoService currently reads "开启", and false if that label is null or
                // shows anything else, such as before the settings have loaded.
                boolean isMemberOpen = tvVideoService != null && TextUtils.equals("开启", tvVideoService.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putBoolean("switchVideo", isMemberOpen);
                startNewAct(PackageServiceAct.class, bundle);
                break;
            case R.id.ll_video_service:
                startNewAct(VideoServiceAct.class);
                break;
            case R.id.rl_show_patient_comment:
                startNewAct(ShowPatientCommentAct.class);
                break;
            case R.id.ll_question_pack_service:
                startNewAct(QuestionPackServiceAct.class);
                break;
            case R.id.rl_default_pharmacy_setting:
                startNewAct(DefaultPharmacySettingAct.class);
                break;
            case R.id.rl_medicine_new_std_convert_setting:
                startNewAct(MedicineNewStdConvertAct.class);
                break;
        }
    }
}
