/*
 * Shows and saves the doctor's AI assistant on/off setting, whose server field is an inverted
 * "close" flag. loadData() fetches the settings once and sets the checkbox to the negation of
 * close_ai_assistant, mirroring it into the locally stored floating-assistant flag. Leaving by the
 * title bar's return or by the back key saves first. The screen then finishes on both success and
 * failure, but the local flag is updated only on success.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.databinding.ActivityAiAssistantSettingBinding;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.request.omo.SaveOmoPersonalConfigRequest;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

public class AiAssistantSettingAct extends BaseActivity2<ActivityAiAssistantSettingBinding> {


    @Override
    protected void initialData(Intent intent) {
        loadData();
    }

    @Override
    protected ActivityAiAssistantSettingBinding getViewBinding() {
        return ActivityAiAssistantSettingBinding.inflate(getLayoutInflater());
    }

    private void loadData() {
        Req.get(mActivity, OmoV5Presenter.class).getOmoPersonalCenterSettings(UserConfig.getGDoctorId(), response -> {
            OmoConfigResp data = response.getData();
            if (data != null) {
                OmoConfigResp.ConfigContentBean configContentBean = data.getConfig_content();
                if (configContentBean != null) {
                    // The local flag is written from the server value as soon as it loads, before
                    // the user changes anything.
                    UserConfig.setAiAssistantFloat(!configContentBean.isClose_ai_assistant());
                    vb.cbAiAssistantSetting.setChecked(!configContentBean.isClose_ai_assistant());
                }
            }
        });
    }

    private void save() {
        SaveOmoPersonalConfigRequest request = new SaveOmoPersonalConfigRequest();
        request.setG_doctor_id(String.valueOf(UserConfig.getGDoctorId()));
        SaveOmoPersonalConfigRequest.ConfigContentBean configContentBean = new SaveOmoPersonalConfigRequest.ConfigContentBean();
        // Checked means enabled, so the request sends the negation as close_ai_assistant.
        configContentBean.setClose_ai_assistant(!vb.cbAiAssistantSetting.isChecked());
        request.setConfig_content(configContentBean);
        Req.get(mActivity, OmoV5Presenter.class).saveOmoPersonalCenterSettings(mActivity, request, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<Object>>() {
            @Override
            public void fail(String msg) {
                // On failure the screen still closes and the local flag keeps its earlier value.
                finish();
            }

            @Override
            public void success(OmoBaseResponse<Object> resp) {
                UiUtils.showToast("设置成功");
                UserConfig.setAiAssistantFloat(vb.cbAiAssistantSetting.isChecked());
                finish();
            }
        });
    }

    @Override
    public void appTitleReturnEvent() {
        save();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; it closes only
        // from the save callback's finish().
        save();
    }

    @Override
    protected String getActTitle() {
        return "AI 助手设置";
    }
}
