/*
 * Shows the in-app usage guide in a WebView under the app titlebar. A loading dialog goes up
 * before the page is requested and comes down when the WebView client reports the page finished.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class UseTutorials extends BaseActivity {

    private WebView wvUseTutorials;
    private TextView title;
    private AppTitlebar titleBar;

    @Override protected String getActTitle() {
        return "使用说明";
    }

    @Override protected int getLayout() {
        return R.layout.activity_use_tutorials;
    }

    @Override public void initialData(Intent intent) {
        titleBar = findViewById(R.id.app_titlebar);
        // The title text view is looked up inside the titlebar view, not the whole layout.
        title = titleBar.findViewById(R.id.tv_act_title);
        wvUseTutorials = findViewById(R.id.wv_use_tutorials);
        // Shown before loading starts; only the onPageFinished callback below dismisses it.
        LoadingDialog.show(mActivity);
        UiUtils.setupWebview(wvUseTutorials, new UiUtils.AppWebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.dismiss();
            }
        }, new WebChromeClient());

        // The analytics SDK's hook gets the same URL before the WebView's own load call.
        JSHookAop.loadUrl(wvUseTutorials, "https://api.medguide.example/mobile/doctor/guide");
        wvUseTutorials.loadUrl("https://api.medguide.example/mobile/doctor/guide");

    }
}
