/*
 * Requests an upload credential for the shop by passing a full address to
 * apiStores.getShopUploadCredential. The call runs on the io scheduler, the result comes back on
 * the main thread, and the Disposable is registered with addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopPresenter extends BasePresenter<MvpView> {

    public ShopPresenter() {
        this(null);
    }

    public ShopPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * extName, module and type are forwarded unchanged. The credential reaches resultCallback only
     * on success, and on failure the caller is not called.
     */
    public void getShopUploadCredential(String token, String extName, int module, int type, ResultCallback<UploadCredential> resultCallback) {

        // The endpoint address is fixed here as the first argument, so sending shop uploads
        // elsewhere means changing this string.
        apiStores.getShopUploadCredential("https://shop.example/app/v1/upload/getCredential", token, extName, module, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UploadCredential>() {
                    @Override
                    public void onSuccess(UploadCredential model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }
}
