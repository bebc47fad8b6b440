package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;

/**
 * Fragment that owns a set of presenters: they are created once in onCreate, before the view is
 * built, and detached in onDestroy.
 */
public abstract class PresenterFragment extends BaseFragment {
    private BasePresenter[] presenters;

    /**
     * 创建本页面使用的presenter, 只调用一次
     */
    protected abstract BasePresenter[] getPresenters();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters = getPresenters();
    }

    @Override
    public void onDestroy() {
        // 页面销毁时解除presenter, 未完成的请求不再回调
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (presenter != null) presenter.detachView();
            }
        }
        super.onDestroy();
    }
}
