/*
 * Shows a read-only copy of the doctor's profile from OmoV5Presenter.homeDoctorInfo, keyed by the
 * current doctor id as a string. On success with non-null data, it fills the name, sex, ID number,
 * area, hospital, department, title and avatar views in vb. A null payload or a failure leaves the
 * layout as it was inflated.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityPersonalInfoSimpleBinding;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

public class PersonalInfoSimpleAct extends BaseActivity2<ActivityPersonalInfoSimpleBinding> {

    @Override
    protected boolean enableDispatchTouchEvent() {
        return false;
    }

    @Override
    protected String getActTitle() {
        return "个人资料";
    }

    @Override
    protected ActivityPersonalInfoSimpleBinding getViewBinding() {
        // Inflates the view binding. The base class exposes it as vb, which the request callback
        // fills.
        return ActivityPersonalInfoSimpleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent intent) {
        Req.get(mActivity, OmoV5Presenter.class).homeDoctorInfo(
                false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {
                    @Override
                    public void success(OmoBaseResponse<DoctorOfflineInfoResp> resp) {
                        DoctorOfflineInfoResp doc = resp.getData();
                        // The response can carry no data, and then the views are left untouched.
                        if (null != doc) {
                            vb.tvUsername.setText(doc.getDoctor_name());
                            vb.tvUsersex.setText(doc.getSex());
                            vb.etUserIdCard.setText(doc.getId_card());
                            // Province and city are joined with no separator.
                            vb.tvUserarea.setText(String.format("%s%s", doc.getProvince_name(), doc.getCity_name()));
                            vb.tvUserHospital.setText(doc.getHospital_name());
                            vb.tvUserclass.setText(doc.getDepart_name());
                            vb.tvUserlevel.setText(doc.getLevel_name());
                            // The offline default avatar icon is passed as the fallback image for
                            // this load.
                            AppImageLoader.loadImg(PersonalInfoSimpleAct.this, doc.getAvatar(),
                                    R.mipmap.icon_avatar_default_offline, vb.ivUseravatar);
                        }
                    }

                    @Override
                    public void fail(String errStr) {

                    }
                });
    }
}
