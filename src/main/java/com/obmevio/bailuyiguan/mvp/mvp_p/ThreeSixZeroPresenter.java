/*
 * Lists and deletes ThreeSixZero entries through apiStores: get360List pages through them and
 * del360Item removes one by its ifkId. Both run on the io scheduler, deliver on the main thread
 * and register the Disposable with addSubscription. On failure they only toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ThreeSixZeroDelResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ThreeSixZeroListResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ThreeSixZeroPresenter extends BasePresenter<MvpView> {

    public ThreeSixZeroPresenter() {
        this(null);
    }

    public ThreeSixZeroPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Unlike del360Item, it sends no token, only the page number, which is passed on unchecked.
     */
    public void get360List(int pageNum, ResultCallback<ThreeSixZeroListResp> resultCallback) {

        apiStores.get360List(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ThreeSixZeroListResp>() {
                    @Override
                    public void onSuccess(ThreeSixZeroListResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // resultCallback is left uncalled on failure, so a paging view gets no
                        // completion signal beyond the toast.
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

    /**
     * ifkId is a String passed unchanged. The ThreeSixZeroDelResp goes to the caller, and nothing
     * here removes the item from any list.
     */
    public void del360Item(String token, String ifkId, ResultCallback<ThreeSixZeroDelResp> resultCallback) {

        apiStores.del360Item(token, ifkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ThreeSixZeroDelResp>() {
                    @Override
                    public void onSuccess(ThreeSixZeroDelResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // A failed delete is only toasted. The caller is not told, so any item it
                        // hid early stays hidden.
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
