/*
 * Screen that loads a fixed remote page into a WebView and supplies its title and layout resource
 * to BaseActivity through getActTitle and getLayout. initialData finds the WebView, shows a
 * loading dialog, and installs clients whose page-finished callback dismisses that dialog. Only
 * after that does it start the load.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

//收入说明
public class IncomeIntroduce extends BaseActivity {

    private WebView wvIncomeIntroduce;

    @Override
    protected String getActTitle() {
        return "收入说明";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income_introduce;
    }

    @Override
    public void initialData(Intent intent) {
        wvIncomeIntroduce = findViewById(R.id.wv_income_introduce);

        // Loading dialog stays until the page has finished loading
        LoadingDialog.show(mActivity);
        // The clients are installed before any load call, so the onPageFinished override is in
        // place when the first page completes.
        UiUtils.setupWebview(wvIncomeIntroduce, new UiUtils.AppWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.dismiss();
            }
        }, new WebChromeClient());
        JSHookAop.loadUrl(wvIncomeIntroduce, "https://api.clinic-app.example/mobile/doctor/income");
        wvIncomeIntroduce.loadUrl("https://api.clinic-app.example/mobile/doctor/income");
    }
}
