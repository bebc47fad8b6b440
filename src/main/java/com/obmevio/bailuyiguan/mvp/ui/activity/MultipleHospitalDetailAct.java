/*
 * Shows one clinic's detail page in a web view and lets the user submit a request for that clinic.
 * The clinic comes in as a serializable "clinic" extra, and its id completes the page address. The
 * request button sends the session id and the clinic's id, name, tags and address through the
 * presenter. The result screen is then opened from the presenter's response callback.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClinicOfCityResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class MultipleHospitalDetailAct extends BaseActivity {

    @BindView(R.id.wv_multiple_hospital_detail)
    WebView wvMultipleHospitalDetail;
    @BindView(R.id.tv_multiple_hospital_request)
    TextView tvMultipleHospitalRequest;

    @Override
    protected String getActTitle() {
        return "多点执业申请";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_multiple_hospital_detail;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras nothing is set up: no page is loaded and the button gets no listener.
        if (mExtras != null) {
            final ClinicOfCityResp.ClinicsBean clinic = (ClinicOfCityResp.ClinicsBean) mExtras.getSerializable(
                    "clinic");
            UiUtils.setupWebview(wvMultipleHospitalDetail, new UiUtils.AppWebViewClient(), new WebChromeClient());
            String url = "https://api.clinicapp.example/mobile/doctorClinicWorkRecord/getClinic?clinic_id="
                    + clinic.getClinic_id();
            JSHookAop.loadUrl(wvMultipleHospitalDetail, url);
            wvMultipleHospitalDetail.loadUrl(url);
            // The listener uses the clinic captured when the screen was set up, not a fresh read
            // of the extras.
            tvMultipleHospitalRequest.setOnClickListener(view -> {
                // Tags are joined with commas, each kept unchanged, so tags A and B become "A,B".
                // startNewAct is passed as the response callback, so the result screen opens from
                // there rather than right after the click.
                userPresenter.saveRecord(UserConfig.getUserSessionId(), clinic.getClinic_id(), clinic.getName(),
                        ConvertUtils.join(",", clinic.getTags(), s -> s),
                        clinic.getAddress(),
                        response -> startNewAct(MultipleHospitalRequestResultAct.class));
                // Records the click for analytics once the save request has been handed off.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

}
