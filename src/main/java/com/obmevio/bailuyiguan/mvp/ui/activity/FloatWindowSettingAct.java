/*
 * Settings screen for two floating-window switches: the AI assistant switch and the recipe draft
 * box switch. Each row shows only when its doctor id is positive. The AI assistant state comes
 * from the server, while the draft box state is read from and written to UserConfig locally.
 * Leaving the screen by either exit calls save(), which may send the AI setting to the server,
 * then stores the draft box choice and closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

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

public class FloatWindowSettingAct extends BaseActivity2<ActivityAiAssistantSettingBinding> {
    /**
     * Set once the settings response arrives, even if its data is null; save() sends no AI setting
     * until then.
     */
    private boolean aiAssistantLoaded;

    @Override
    protected void initialData(Intent intent) {
        vb.rlAiAssistantSetting.setVisibility(UserConfig.getGDoctorId() > 0 ? View.VISIBLE : View.GONE);
        vb.rlRecipeDraftBoxSetting.setVisibility(UserConfig.getBlDoctorId() > 0 ? View.VISIBLE : View.GONE);

        // Unlike the AI checkbox, this one is filled at once from local config.
        vb.cbRecipeDraftBoxSetting.setChecked(UserConfig.showRecipeDraftBoxFloat());

        loadData();
    }

    @Override
    protected ActivityAiAssistantSettingBinding getViewBinding() {
        return ActivityAiAssistantSettingBinding.inflate(getLayoutInflater());
    }

    private void loadData() {
        Req.get(mActivity, OmoV5Presenter.class)
                .getOmoPersonalCenterSettings(UserConfig.getGDoctorId(), response -> {
                    aiAssistantLoaded = true;
                    OmoConfigResp respData = response.getData();
                    if (respData!=null){
                        OmoConfigResp.ConfigContentBean configBean = respData.getConfig_content();
                        if (configBean != null) {
                            // The server stores a close flag, so it is inverted:
                            // close_ai_assistant false means the float is shown and the box is
                            // checked.
                            UserConfig.setAiAssistantFloat(!configBean.isClose_ai_assistant());

                            vb.cbAiAssistantSetting.setChecked(!configBean.isClose_ai_assistant());
                        }
                    }
                });
    }

    private void save() {
        // Both conditions must hold, or the unloaded default checkbox state could overwrite the
        // server value.
        if (UserConfig.getGDoctorId() > 0 && aiAssistantLoaded) {
            SaveOmoPersonalConfigRequest saveOmoPersonalConfigRequest = new SaveOmoPersonalConfigRequest();
            saveOmoPersonalConfigRequest.setG_doctor_id(String.valueOf(UserConfig.getGDoctorId()));
            SaveOmoPersonalConfigRequest.ConfigContentBean configContentBean =
                    new SaveOmoPersonalConfigRequest.ConfigContentBean();
            // Inverted back: a checked box sends close_ai_assistant false.
            configContentBean.setClose_ai_assistant(!vb.cbAiAssistantSetting.isChecked());
            saveOmoPersonalConfigRequest.setConfig_content(configContentBean);
            Req.get(mActivity, OmoV5Presenter.class)
                    .saveOmoPersonalCenterSettings(mActivity,
                            saveOmoPersonalConfigRequest,
                            new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<Object>>() {
                                @Override
                                public void success(OmoBaseResponse<Object> response) {
                                    UiUtils.showToast("设置成功");
                                    saveRecipeDraftBoxFloat();
                                    // Only the success path updates the local AI flag; on failure
                                    // it keeps the value set when the screen loaded.
                                    UserConfig.setAiAssistantFloat(vb.cbAiAssistantSetting.isChecked());
                                    finish();
                                }

                                @Override
                                public void fail(String errString) {
                                    // A failed request still saves the draft box choice and closes
                                    // the screen.
                                    saveRecipeDraftBoxFloat();
                                    finish();
                                }
                            });
        } else {
            saveRecipeDraftBoxFloat();
            finish();
        }
    }

    @Override
    public void appTitleReturnEvent() {
        save();
    }

    @Override
    protected String getActTitle() {
        return "悬浮窗设置";
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through the finish() calls inside save().
        save();
    }

    private void saveRecipeDraftBoxFloat() {
        // Mirrors the row visibility: with no positive id the row is hidden, and its checkbox
        // state is not stored.
        if (UserConfig.getBlDoctorId() > 0) {
            UserConfig.setRecipeDraftBoxFloat(vb.cbRecipeDraftBoxSetting.isChecked());
        }
    }
}
