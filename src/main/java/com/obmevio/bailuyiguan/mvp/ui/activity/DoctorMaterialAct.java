/*
 * Shows the doctor's qualification status in three blocks: medical-licence verification, workplace
 * registration and certificate completeness. Each onResume fetches the profile through
 * DoctorPresenter and rebuilds texts, colours, images and click handlers from the response, so
 * returning from a child screen shows fresh data. The registration and certificate blocks depend
 * on work_record_2; when it is null those views keep their layout defaults and get no click
 * handlers. setImageView shows or hides and loads an image, and getRecordStatusText turns a record
 * code into its label.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DoctorMaterialAct extends BaseActivity {


    @BindView(R.id.tv_medical_license_verification_status)
    TextView tvMedicalLicenseVerificationStatus;
    @BindView(R.id.iv_medical_license)
    RoundedImageView ivMedicalLicense;
    @BindView(R.id.iv_doctor_with_medical_license)
    RoundedImageView ivDoctorWithMedicalLicense;
    @BindView(R.id.tv_work_place_registration_status)
    TextView tvWorkPlaceRegistrationStatus;
    @BindView(R.id.iv_doctor_avatar)
    RoundedImageView ivDoctorAvatar;
    @BindView(R.id.iv_doctor_id_card)
    RoundedImageView ivDoctorIdCard;
    @BindView(R.id.iv_doctor_id_card_2)
    RoundedImageView ivDoctorIdCard2;
    @BindView(R.id.cl_medical_license_verification)
    ConstraintLayout clMedicalLicenseVerification;
    @BindView(R.id.cl_work_place_registration)
    ConstraintLayout clWorkPlaceRegistration;
    @BindView(R.id.tv_my_papers_status)
    TextView tvMyPapersStatus;
    @BindView(R.id.cl_my_papers)
    ConstraintLayout clMyPapers;
    @BindView(R.id.iv_medical_license_status)
    ImageView ivMedicalLicenseStatus;
    @BindView(R.id.rl_medical_license_status)
    RelativeLayout rlMedicalLicenseStatus;
    @BindView(R.id.iv_doctor_with_medical_license_status)
    ImageView ivDoctorWithMedicalLicenseStatus;
    @BindView(R.id.rl_doctor_with_medical_license_status)
    RelativeLayout rlDoctorWithMedicalLicenseStatus;
    @BindView(R.id.tv_work_place_hospital)
    TextView tvWorkPlaceHospital;
    @BindView(R.id.tv_work_place_expiration_date)
    TextView tvWorkPlaceExpirationDate;
    @BindView(R.id.v_work_place_registration_line)
    View vWorkPlaceRegistrationLine;

    @Override
    protected int getLayout() {return R.layout.activity_doctor_material;}

    @Override
    protected String getActTitle() {return "认证资质";}

    /**
     * Nothing is read from the intent; all loading happens in onResume so it repeats on every
     * return.
     */
    @Override
    protected void initialData(Intent intent) {}


    @Override
    protected void onResume() {
        super.onResume();

        Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(),
                (DoctorProfileResp resp) -> {

                    DoctorProfileResp.DoctorBean doctor = resp.getDoctor();
                    String papers_img1_url = doctor.getPapers_img1_url();
                    String papers_img2_url = doctor.getPapers_img2_url();
                    DoctorProfileResp.WorkRecord2Bean workRecord2 = resp.getWork_record_2();
                    // 认证状态
                    tvMedicalLicenseVerificationStatus.setText(String.format("%s %s",doctor.getAuth_at(), UserConfig.getAuthStateText()));
                    // Green only when the response's auth_status is 4; every other value uses the
                    // grey colour.
                    tvMedicalLicenseVerificationStatus.setTextColor(Color.parseColor(doctor.getAuth_status() == 4 ? "#64AD5D" : "#6E6363"));

                    // 执业证
                    setImageView(papers_img1_url, ivMedicalLicense);
                    // 手持执业证
                    setImageView(papers_img2_url, ivDoctorWithMedicalLicense);

                    // 认证状态 旁边小圆圈
                    int authResId;
                    // The icons and click routing use the state stored in UserConfig, not the
                    // response's auth_status, and both licence images get the same icon.
                    final int authState = UserConfig.getAuthState();
                    if (authState ==  4) { //已认证
                        authResId = R.drawable.icon_shenhetongugo_nor;
                    } else if (authState == 3){//未通过认证
                        authResId = R.drawable.icon_shenheshibai_nor;
                    } else{//待认证 | 认证中
                        authResId = R.drawable.icon_shenhezhong_nor;
                    }
                    ivMedicalLicenseStatus.setImageDrawable(UiUtils.getDrawable(authResId));
                    ivDoctorWithMedicalLicenseStatus.setImageDrawable(UiUtils.getDrawable(authResId));

                    // States 2, 3 and 4 open the status screen with the state and both licence
                    // image URLs; state 1 opens the upload screen; any other value only records
                    // the click.
                    clMedicalLicenseVerification.setOnClickListener(v -> {
                        switch (authState){
                            case 4://已认证
                            case 2://认证中
                            case 3://未通过认证
                                Bundle bundle = new Bundle();
                                bundle.putInt("CURRENT_STATES", authState);
                                bundle.putString("licensePage", papers_img1_url);
                                bundle.putString("handHoldLicensePage", papers_img2_url);
                                startNewAct(LicenseCheckingStatusAct.class, bundle);
                                break;
                            case 1:
                                startNewAct(UploadMedicalLicenseAct.class);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    if(workRecord2 != null){
                        int recordStatus = workRecord2.getIs_record();
                        // Codes 1 and 5 both count as registered, matching the success label that
                        // getRecordStatusText gives them.
                        boolean isRecorded = recordStatus == 1 || recordStatus == 5;

                        // The date sits in a grey font span before the status label. For code 5
                        // the text is the record date, two spaces, then the success label; for
                        // code 6 the grey span is empty and only the failure label shows.
                        tvWorkPlaceRegistrationStatus.setText(Html.fromHtml(String.format("<font color=\"#7B7B7B\">%s</font>%s",
                                isRecorded ? doctor.getRecord_at_str() + "  " : "" , getRecordStatusText(recordStatus))));
                        tvWorkPlaceRegistrationStatus.setTextColor(Color.parseColor(isRecorded ? "#64AD5D" : "#6E6363"));
                        tvWorkPlaceRegistrationStatus.setVisibility(View.VISIBLE);

                        // INVISIBLE keeps the space for the line and the hospital name, while GONE
                        // collapses the expiry row when not registered.
                        vWorkPlaceRegistrationLine.setVisibility(isRecorded ? View.VISIBLE : View.INVISIBLE);
                        tvWorkPlaceHospital.setVisibility(isRecorded ? View.VISIBLE : View.INVISIBLE);
                        tvWorkPlaceExpirationDate.setVisibility(isRecorded ? View.VISIBLE : View.GONE);
                        // Both texts are filled even when their views are hidden.
                        tvWorkPlaceHospital.setText(String.format("已备案至：%s", doctor.getOrgName()));
                        // The expiry string is converted to a long and formatted as a Chinese
                        // year-month-day date.
                        long timeNow = CommonUtil.formatString2Long(doctor.getRecord_expired_at());
                        tvWorkPlaceExpirationDate.setText(String.format("有效期至：%s", TimeUtil.getyMdCn(timeNow)));

                        //备案信息
                        if (isRecorded) {
                            setImageView(workRecord2.getDoctor_img(), ivDoctorAvatar);
                            setImageView(workRecord2.getId_card_img_1(), ivDoctorIdCard);
                            setImageView(workRecord2.getId_card_img_2(), ivDoctorIdCard2);
                        }

                        // Opens the record URL in the in-app browser whatever the registration
                        // status.
                        clWorkPlaceRegistration.setOnClickListener(v -> {
                            new AppBrowser().open(mActivity, workRecord2.getRecord_url());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        // 证件完善
                        tvMyPapersStatus.setText(workRecord2.getCertificate_status() == 2 ? "证件已完善" : "证件未完善");
                        tvMyPapersStatus.setTextColor(Color.parseColor(workRecord2.getCertificate_status() == 2 ? "#64AD5D" : "#6E6363"));
                        clMyPapers.setOnClickListener(v -> {
                            startNewAct(MyPapersAct.class);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
            });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing URL hides the view and skips
     * loading.
     */
    private void setImageView(String url, RoundedImageView imageView){
        imageView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) AppImageLoader.loadImg(DoctorMaterialAct.this, url, imageView);
    }

    /**
     * Codes 1 and 5 mean success, 6 failure, 3 pending and 4 expired; 2 and any unlisted code fall
     * through to "not applied".
     */
    private String getRecordStatusText(int isRecord){
        switch (isRecord){
            case 1:
            case 5:
                return "备案成功";
            case 6:
                return "备案失败，请重新申请";
            case 3:
                return "申请中";
            case 4:
                return "已过期，请重新备案";
            default:
                return "未申请";
        }
    }
}
