package com.obmevio.bailuyiguan.mvp.base;

import android.os.Bundle;

import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

/**
 * Activity with one presenter. The presenter is made before super.onCreate, because
 * BaseActivity.onCreate already runs initialData, which uses it. It is detached in onDestroy.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    protected abstract P presenterDetailsImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mvpPresenter = presenterDetailsImpl();
        super.onCreate(savedInstanceState);
    }

    public void loadingBegin() {
        LoadingDialog.show(this);
    }

    public void loadingCompleted() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
