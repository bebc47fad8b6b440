/*
 * Shows the result of a medical license review for the state passed in CURRENT_STATES: 2 in
 * review, 3 failed, 4 passed. Any other value closes the screen at once. The state chooses the
 * icon, headline, headline colour, description, the badge on both license photos, and the action
 * button's text and behaviour. Photo URLs come from the licensePage and handHoldLicensePage
 * extras. isSignup shows the progress header and, for states 2 and 4, decides the exit path:
 * during sign-up all activities are cleared and the main screen opens; otherwise a "SwitchToHome"
 * event goes out on RxBus.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 资质审核状态(2:审核中 3:审核失败 4:审核通过)
 */

public class LicenseCheckingStatusAct extends BaseActivity {

    @BindView(R.id.iv_license_checking_status_icon)
    ImageView ivLicenseCheckingStatusIcon;
    @BindView(R.id.tv_license_checking_status)
    TextView tvLicenseCheckingStatus;
    @BindView(R.id.tv_license_checking_status_desc)
    TextView tvLicenseCheckingStatusDesc;
    @BindView(R.id.iv_license_page)
    RoundedImageView ivLicensePage;//执业证书
    @BindView(R.id.iv_hand_hold_license_page)
    RoundedImageView ivHandHoldLicensePage;//手持证书
    @BindView(R.id.iv_license_page_checking_status)
    ImageView ivLicensePageCheckingStatus;
    @BindView(R.id.iv_hand_hold_license_page_checking_status)
    ImageView ivHandHoldLicensePageCheckingStatus;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.lcp_header)
    LicenseCheckingProgressView lcpHeader;
    /**
     * Only 2, 3 and 4 survive initialData; any other value finishes the activity.
     */
    private int currentStates;//审核状态 (2/3/4)
    /**
     * Controls the progress header and where the action button and title back button lead.
     */
    private boolean isSignup;//是否资质认证阶段认证用户

    @Override
    protected int getLayout() {
        return R.layout.activity_license_checking_status;
    }

    @Override
    protected String getActTitle() {
        return "认证资质";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {

        // With no extras nothing is filled in, and currentStates stays 0 while isSignup stays
        // false.
        if (mExtras == null) {
            return;
        }
        isSignup = mExtras.getBoolean("isSignup");
        lcpHeader.setVisibility(isSignup ? View.VISIBLE : View.GONE);

        currentStates = mExtras.getInt("CURRENT_STATES", 0);
        boolean case1 = currentStates == 4 || currentStates == 3 || currentStates == 2;
        if (case1) {
            ivLicenseCheckingStatusIcon.setImageDrawable(UiUtils.getDrawable(currentStates == 4 ? R.drawable.icon_response_empty_success : currentStates == 3 ? R.drawable.icon_response_empty_fail : R.drawable.icon_response_empty_waiting));
        } else {
            finish();
            return;
        }

        tvLicenseCheckingStatus.setText(currentStates == 4 ? "审核通过" : currentStates == 3 ? "审核失败" : "资质审核中");

        //审核失败:#D65F4C   其他:#6E6363
        tvLicenseCheckingStatus.setTextColor(Color.parseColor(currentStates == 3 ? "#D65F4C" : "#6E6363"));
        tvLicenseCheckingStatusDesc.setText(currentStates == 4 ? "您可以享受线上权益，在线接诊啦" : currentStates == 3 ? "原因：证件照片不清晰或有误" : "预计1-3个工作日审核完毕");

        String licensePage = mExtras.getString("licensePage", "");
        String handHoldLicensePage = mExtras.getString("handHoldLicensePage", "");
        AppImageLoader.loadImg(mActivity, licensePage, ivLicensePage);
        AppImageLoader.loadImg(mActivity, handHoldLicensePage, ivHandHoldLicensePage);

        // The same badge is drawn on both photos, since one state covers both documents.
        int iconRes = currentStates == 4 ? R.drawable.icon_shenhetongugo_nor : currentStates == 3 ? R.drawable.icon_shenheshibai_nor : R.drawable.icon_shenhezhong_nor;
        ivLicensePageCheckingStatus.setImageDrawable(UiUtils.getDrawable(iconRes));
        ivHandHoldLicensePageCheckingStatus.setImageDrawable(UiUtils.getDrawable(iconRes));

        tvAction.setText(currentStates == 3 ? "重新上传资质证明" : "进入首页");
        // State 3 opens UploadMedicalLicenseAct and passes DoctorMaterialAct and this class to
        // ActivityCollector.finishActivityByClass. States 2 and 4 either restart at the main
        // screen during sign-up, or post "SwitchToHome" and make the same ActivityCollector call.
        tvAction.setOnClickListener(v -> {
            if (currentStates == 3) {
                startNewAct(UploadMedicalLicenseAct.class);
                ActivityCollector.finishActivityByClass(DoctorMaterialAct.class, getClass());
            } else {
                if (isSignup) {
                    ActivityCollector.finishAllAct();
                    UiUtils.startMainAct(LicenseCheckingStatusAct.this);
                } else {
                    //回到首页
                    RxBus.get().post(new BaseResponse("SwitchToHome"));
                    ActivityCollector.finishActivityByClass(DoctorMaterialAct.class, getClass());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // The default back runs for a failed review or outside sign-up. During sign-up, states 2
        // and 4 clear all activities and open the main screen instead.
        if (currentStates == 3 || !isSignup) {
            super.appTitleReturnEvent();
        } else {
            ActivityCollector.finishAllAct();
            UiUtils.startMainAct(LicenseCheckingStatusAct.this);
        }
    }
}
