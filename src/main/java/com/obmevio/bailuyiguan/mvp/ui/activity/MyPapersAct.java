/*
 * Shows whether each of three document types has been uploaded, and opens that document's detail
 * screen on tap. Each onResume fetches the doctor's profile through DoctorPresenter with the
 * session id, so the status labels are refreshed after returning from a detail screen. The
 * callback reads the work-record bean and fills all three labels. Every row's click listener
 * passes that same bean, as a Serializable under "workRecord2", to its own activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.databinding.ActivityMyPapersBinding;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Function:我的证件
 */
public class MyPapersAct extends BaseActivity2<ActivityMyPapersBinding> {
    /**
     * Nothing is read from the intent; all data comes from the profile request in onResume.
     */
    @Override
    protected void initialData(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows get their click handlers here only once the profile has loaded.
        Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp -> {
            DoctorProfileResp.WorkRecord2Bean mWorkRecord2 = resp.getWork_record_2();
            //身份证
            DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean idcardImg1Arr = mWorkRecord2.getId_card_img_1_arr();
            DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean idCardImg2Arr = mWorkRecord2.getId_card_img_2_arr();
            // Shows 已上传 only when both ID card image URLs are non-empty; if either one is empty
            // the label shows 未上传.
            vb.tvIdCardImgStatus.setText(!TextUtils.isEmpty(idcardImg1Arr.getImg()) && !TextUtils.isEmpty(idCardImg2Arr.getImg()) ? "已上传" : "未上传");
            vb.llIdCardImg.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("workRecord2", mWorkRecord2);
                startNewAct(MyIdCardImgAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //资格证
            DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean certificateImgArr = mWorkRecord2.getCertificate_img_arr();
            vb.tvCertificateImgStatus.setText(!TextUtils.isEmpty(certificateImgArr.getImg()) ? "已上传" : "未上传");
            vb.llCertificateImg.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("workRecord2", mWorkRecord2);
                startNewAct(MyCertificateImgAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //执业证
            List<DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean> workImgArr = mWorkRecord2.getWork_img_arr();
            // Counts as uploaded only with exactly two work images; a list of 0, 1 or 3 images
            // shows 未上传.
            vb.tvWorkImgStatus.setText(workImgArr.size() != 2 ? "未上传" : "已上传");
            vb.llWorkImg.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("workRecord2", mWorkRecord2);
                startNewAct(MyWorkImgAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        });
    }

    @Override
    protected ActivityMyPapersBinding getViewBinding() {
        return ActivityMyPapersBinding.inflate(getLayoutInflater());
    }


    @Override
    protected String getActTitle() {
        return "我的证件";
    }


}
