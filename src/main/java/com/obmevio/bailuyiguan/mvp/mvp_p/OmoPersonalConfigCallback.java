/*
 * Forwards the reply of the personal-center settings request to a ResultCallback, shows failures
 * as a toast, dismisses the shared loading dialog when the request finishes, and registers its
 * subscription with the owning OmoV5Presenter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.OmoApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.disposables.Disposable;

class OmoPersonalConfigCallback extends OmoApiCallback<OmoBaseResponse<OmoConfigResp>> {

    private final ResultCallback callback;
    /**
     * The owning presenter, used here only to hand over the Disposable in onSubscribe.
     */
    private final OmoV5Presenter presenter;

    OmoPersonalConfigCallback(OmoV5Presenter presenter, ResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * 成功
     */
    @Override
    public void onSuccess(OmoBaseResponse<OmoConfigResp> omoBaseResponse) {
        // 成功数据处理
        callback.success(omoBaseResponse);
    }

    /**
     * 失败
     */
    @Override
    public void onFail(String msg) {
        //加载失败
        UiUtils.showToast(msg);
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
        //关闭加载对话框
        LoadingDialog.dismiss();
    }

    /**
     * 订阅
     */
    @Override
    public void onSubscribe(Disposable d) {
        // This is how a request built with this callback is registered with the presenter, the
        // same as the inline observers there.
        presenter.addSubscription(d);
    }
}
