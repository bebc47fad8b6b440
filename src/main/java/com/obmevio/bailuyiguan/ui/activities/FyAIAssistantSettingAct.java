/*
 * Shows and edits two server-held switches for the Fuyang AI assistant: whether it is enabled, and
 * whether its service is bought automatically. On start, initialData asks the presenter for the
 * current settings and fills titles, descriptions, switch states and a web page from the reply.
 * Leaving through the title bar return button or the system back key both go through closePage,
 * which sends the switch states back and closes only once the reply arrives.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangSettingsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.FuYangPresenter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class FyAIAssistantSettingAct extends MvpActivity<FuYangPresenter> {

    @BindView(R.id.tv_enable_fy_ai_assistant_title)
    TextView tvEnableFyAiAssistantTitle;
    @BindView(R.id.tv_enable_fy_ai_assistant_desc)
    TextView tvEnableFyAiAssistantDesc;
    @BindView(R.id.tv_purchase_fy_ai_service_automatically_title)
    TextView tvPurchaseFyAiServiceAutomaticallyTitle;
    @BindView(R.id.tv_purchase_fy_ai_service_automatically_desc)
    TextView tvPurchaseFyAiServiceAutomaticallyDesc;
    @BindView(R.id.tv_charge_intro_title)
    TextView tvChargeIntroTitle;
    @BindView(R.id.wv_charge_intro)
    WebView wvChargeIntro;
    @BindView(R.id.sw_enable_fy_ai_assistant)
    Switch swEnableFyAiAssistant;
    @BindView(R.id.sw_purchase_fy_ai_service_automatically)
    Switch swPurchaseFyAiServiceAutomatically;

    /**
     * Every view is filled inside the callback, so until the settings reply arrives the views keep
     * whatever the layout gave them.
     */
    @Override
    protected void initialData(Intent intent) {
        mvpPresenter.getFuYangSettings(UserConfig.getUserSessionId(), response -> {
            FuYangSettingsResp.SettingsBean s = response.getSettings();
            tvEnableFyAiAssistantTitle.setText(s.getInquiry_name());
            // Only a value of 1 turns a switch on; 2, 0 or any other value leaves it off.
            swEnableFyAiAssistant.setChecked(s.getInquiry_enabled() == 1);
            tvEnableFyAiAssistantDesc.setText(s.getInquiry_desc());
            tvPurchaseFyAiServiceAutomaticallyTitle.setText(s.getCharge_name());
            swPurchaseFyAiServiceAutomatically.setChecked(s.getCharge_enabled() == 1);
            tvPurchaseFyAiServiceAutomaticallyDesc.setText(s.getCharge_desc());
            tvChargeIntroTitle.setText(s.getCharge_intro_name());
            // The charge introduction URL from the server goes to the analytics SDK's web-view
            // hook and is then loaded into the web view.
            String chargeIntroUrl = s.getCharge_intro_url();
            JSHookAop.loadUrl(wvChargeIntro, chargeIntroUrl);
            wvChargeIntro.loadUrl(chargeIntroUrl);
        });
    }

    @Override
    protected FuYangPresenter presenterDetailsImpl() {
        return new FuYangPresenter(null);
    }

    @Override
    public void appTitleReturnEvent() {
        closePage();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    // Saves both switches (1 = on, 2 = off) before leaving the page
    private void closePage(){
        // finish runs only inside the reply callback, so the page stays open until the server
        // answers and its message is toasted; with the first switch on and the second off the call
        // sends 1 and 2.
        mvpPresenter.setFuYang(UserConfig.getUserSessionId(),
                swEnableFyAiAssistant.isChecked()?1:2,
                swPurchaseFyAiServiceAutomatically.isChecked()?1:2,
                response -> {
                    UiUtils.showToast(response.getMessage());
                    finish();
                });
    }

    @Override
    protected String getActTitle() {
        return "扶阳AI智能助手";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fy_assistant_setting;
    }


}
