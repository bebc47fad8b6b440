/*
 * Hosts a WebView with JavaScript and DOM storage enabled that fits pages to the width of the
 * view. A url given before the view exists is stored and loaded in initialView; loadUrl called
 * later loads it at once. Each title the page reports is passed to the listener if one is set at
 * that moment.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obmevio.bailuyiguan.databinding.FragmentWebPageBinding;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment2;

/**
 * 网页预览: shows the page at the url set before it is added, and reports the page title.
 */
public class WebPageFrag extends BaseFragment2<FragmentWebPageBinding> {
    private String url;
    private OnTitleReceivedListener onTitleReceivedListener;

    @Override
    protected FragmentWebPageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebPageBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initialView() {
        WebSettings settings = vb.wvWebpageFrag.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode zooms pages laid out for wide screens out so
        // that they fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 链接在本页内打开, 不跳外部浏览器
        vb.wvWebpageFrag.setWebViewClient(new WebViewClient());
        vb.wvWebpageFrag.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The check runs at each title because the listener may be set after the view is
                // built, or never set at all.
                if (onTitleReceivedListener != null) {
                    onTitleReceivedListener.onTitleReceived(title);
                }
            }
        });
        // 首次添加时加载setUrl设置的地址; 已添加时由调用方loadUrl
        if (!TextUtils.isEmpty(url)) {
            vb.wvWebpageFrag.loadUrl(url);
        }
    }

    /**
     * Only stores the url. Nothing loads until initialView runs, so a call made after the view
     * exists has no effect until the view is built again; use loadUrl in that case.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Loads the url in the page; before the view exists only the url is kept.
     */
    public void loadUrl(String url) {
        this.url = url;
        if (vb != null) {
            vb.wvWebpageFrag.loadUrl(url);
        }
    }

    public void setOnTitleReceivedListener(OnTitleReceivedListener onTitleReceivedListener) {
        this.onTitleReceivedListener = onTitleReceivedListener;
    }

    public interface OnTitleReceivedListener {
        void onTitleReceived(String title);
    }
}
