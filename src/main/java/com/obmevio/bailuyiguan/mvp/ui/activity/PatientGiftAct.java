/*
 * Shows one patient thanks letter, named by the "thanksSn" extra. The detail is fetched through
 * userPresenter, and the result either fills the letter views or switches to the empty layout.
 * Failure and a missing thank object lead to the same empty state. After a letter loads, the share
 * button requests share data and opens a share panel with the returned poster image. ViewHolder
 * binds the views of a doctor card layout through ButterKnife.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGiftResp;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.LinedTextView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientGiftAct extends BaseActivity {
    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_gift_giver)
    TextView tvGiftGiver;
    @BindView(R.id.iv_gift_img)
    ImageView ivGiftImg;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_gift_message)
    LinedTextView tvGiftMessage;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_gift_date)
    TextView tvGiftDate;
    @BindView(R.id.tv_share_thanks_letter)
    TextView tvShareThanksLetter;
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;

    /**
     * Serial of the letter to show, read from the intent; also reused by the share request.
     */
    private String thanksSn;


    @Override
    protected int getLayout() {
        return R.layout.activity_patient_gift;
    }

    @Override
    protected String getActTitle() {
        return "患者感谢";
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            thanksSn = extras.getString("thanksSn");
        }
        // Without a serial no request is made, and the views keep whatever visibility the layout
        // gives them.
        if (thanksSn == null) return;

        userPresenter.getPatientGiftDetail(mActivity, UserConfig.getUserSessionId(), thanksSn, new ResultCallback.ResultCallbackWithFailMsg() {
            @Override
            public void fail(String msg) {
                // A failed request hides the letter and the share button and shows the empty
                // layout, matching the null-thank branch below.
                sv_root.setVisibility(View.GONE);
                tvShareThanksLetter.setVisibility(View.GONE);
                cl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void success(Object data) {
                PatientGiftResp resp = (PatientGiftResp) data;
                PatientGiftResp.ThankBean thank = resp.getThank();
                if (thank == null) {
                    sv_root.setVisibility(View.GONE);
                    tvShareThanksLetter.setVisibility(View.GONE);
                    cl_empty.setVisibility(View.VISIBLE);
                    return;
                }
                // All three visibilities are set explicitly, so a successful load does not depend
                // on the layout defaults.
                sv_root.setVisibility(View.VISIBLE);
                tvShareThanksLetter.setVisibility(View.VISIBLE);
                cl_empty.setVisibility(View.GONE);
                AppImageLoader.loadImg(mActivity, thank.getPatient_avatar(), ivPatientAvatar);
                // The patient name is inserted into the greeting, while the doctor's name comes
                // from UserConfig, not from the response.
                tvGiftGiver.setText(String.format("%s给您送了一封感谢信：", thank.getPatient_name()));
                tvDoctorName.setText(String.format("尊敬的%s医生：", UserConfig.getUserName()));
                tvGiftMessage.setText(thank.getThank());
                tvPatientName.setText(thank.getPatient_name());
                tvGiftDate.setText(thank.getCreated_at());

                // The listener is attached only after a successful load, so the button does
                // nothing until a letter is shown.
                tvShareThanksLetter.setOnClickListener(v -> {
                    // Each tap sends a new shareThank request, and the poster image URL from that
                    // reply goes to a panel with four share targets.
                    userPresenter.shareThank(mActivity, UserConfig.getUserSessionId(), thanksSn, resp1 -> {
                        String oss_share_img = resp1.getThank().getOss_share_img();
                        ShareUtil.startSharePanelAndPoster(mActivity, new ShareUtil.ShareEntry[]{
                                ShareUtil.WECHAT,
                                ShareUtil.WECHAT_CIRCLE,
                                ShareUtil.WX_WORK,
                                ShareUtil.DOWNLOAD_IMAGE}, oss_share_img);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    /**
     * Holds the views of a separate doctor card layout; ButterKnife fills the fields in the
     * constructor, so they are ready once it returns.
     */
    static class ViewHolder {
        @BindView(R.id.iv_doctor_avatar)
        CircleImageView ivDoctorAvatar;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_name_level)
        TextView tvDoctorNameLevel;
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
        @BindView(R.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R.id.tv_create_at)
        TextView tvCreateAt;
        @BindView(R.id.tv_share_thank_letter_center)
        TextView tvShareThankLetterCenter;
        @BindView(R.id.tv_doctor_name_level2)
        TextView tvDoctorNameLevel2;

        private final View view;

        ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Returns the root view passed to the constructor.
         */
        public View getView() {
            return view;
        }
    }
}
