/*
 * Renders an HTML string, given through setContent, in a WebView when the visibility callback asks
 * to load. setContent returns the fragment for chaining and must be called before loading. A null
 * content loads nothing.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * Describe : 中药材的详情
 */
public class CnHerbalMedicineDetailFrag extends BaseFragment {
    @BindView(R.id.wv_content)
    WebView wvContent;

    private String content;

    public CnHerbalMedicineDetailFrag setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean needLoad) {
        // Content set after this callback has run is not shown until the callback fires again with
        // needLoad.
        if (needLoad && content != null) {
            // The hook receives exactly the arguments of the WebView load below: no base URL, HTML
            // type, UTF-8.
            JSHookAop.loadDataWithBaseURL(wvContent,null,content,"text/html","utf-8",null);
            wvContent.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cn_herbal_medicine_detail;
    }

    @Override
    protected void initialView() {

    }
}
