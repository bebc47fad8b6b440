package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obmevio.bailuyiguan.databinding.FragmentTcmDetailBinding;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment2;

/**
 * 中医词典详情的一个分段: shows the section's html content.
 */
public class TCMDetailFrag extends BaseFragment2<FragmentTcmDetailBinding> {
    private String content;

    /**
     * Set before the fragment is shown; returns this so it can be added in one line.
     */
    public TCMDetailFrag setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected FragmentTcmDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTcmDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        // 内容是html片段, null 时显示空白
        vb.wvContent.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
