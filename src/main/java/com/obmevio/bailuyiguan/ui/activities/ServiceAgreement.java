/*
 * Shows the doctor service agreement as a web page inside the app. initialData finds the WebView,
 * sets it up with a client that shows a loading dialog while a page loads, and then loads the
 * agreement URL.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ServiceAgreement extends BaseActivity
{

    private WebView wvServiceAgreement;

    @Override protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override public void initialData(final Intent intent)
    {
        wvServiceAgreement = findViewById(R.id.wv_load_service_agreement);
        // The anonymous client adds the loading dialog to the UiUtils client's page callbacks, and
        // the plain WebChromeClient adds no custom handling of JavaScript dialogs or progress.
        UiUtils.setupWebview(wvServiceAgreement, new UiUtils.AppWebViewClient()
        {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                // Opened on each page start and closed in onPageFinished, so the dialog covers
                // every load.
                LoadingDialog.show(mActivity);
            }

            @Override
            public void onPageFinished(final WebView view, final String url)
            {
                super.onPageFinished(view, url);
                LoadingDialog.dismiss();
            }
        }, new WebChromeClient());
        JSHookAop.loadUrl(wvServiceAgreement, "https://api.clinic.example/mobile/doctor/agreement");
        wvServiceAgreement.loadUrl("https://api.clinic.example/mobile/doctor/agreement");
    }

    /**
     * Fixed screen title, supplied to BaseActivity through this override.
     */
    @Override protected String getActTitle()
    {
        return "服务协议";
    }

    @Override protected int getLayout()
    {
        return R.layout.activity_service_agreement;
    }
}
