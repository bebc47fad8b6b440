/*
 * Loads the doctor's visibility setting into a checkbox, then saves the checkbox state when the
 * user leaves by the title-bar back button or the system back key. Leaving does not finish the
 * activity directly. closingPrompt sends the update and finishes only from the response callback.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.databinding.ActivityServingStrangerSettingBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServiceSettings;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

public class ServingStrangerSettingAct extends BaseActivity2<ActivityServingStrangerSettingBinding> {

    @Override
    protected void initialData(Intent savedInstanceState) {
        Req.get(mActivity, DoctorServicePresenter.class).getSettings(mActivity, UserConfig.getUserSessionId(), docServiceSettings -> {
            // The response can arrive after the user has left, so the views are not touched once
            // the activity is finishing or destroyed.
            if (isFinishing() || isDestroyed()) return;
            DocServiceSettings settings = (DocServiceSettings) docServiceSettings;
            // A value of 2 checks the box, and any other value leaves it unchecked.
            vb.cbServingStranger.setChecked(settings.getIs_publish() == 2);
        });
    }

    @Override
    protected ActivityServingStrangerSettingBinding getViewBinding() {
        return ActivityServingStrangerSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "医生隐身设置";
    }

    @Override
    public void appTitleReturnEvent() {
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        closingPrompt();
    }

    private void closingPrompt() {
        // The checkbox maps back to the same codes: checked sends 2 and unchecked sends 1.
        Req.get(mActivity, DoctorServicePresenter.class)
                .publishDoctor(mActivity, UserConfig.getUserSessionId(), vb.cbServingStranger.isChecked() ? 2 : 1, docPublishResp -> {
                    //输出文本
                    UiUtils.showToast(docPublishResp.getMessage());
                    finish();
                });
    }
}
