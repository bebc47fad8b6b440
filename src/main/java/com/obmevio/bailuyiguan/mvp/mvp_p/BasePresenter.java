/*
 * Shared base for the presenters: it holds the attached view, builds the Retrofit ApiStores proxy,
 * tracks each request's Disposable in one CompositeDisposable and passes page status changes to
 * registered listeners. Subclasses call attachView first, which is what creates apiStores, and
 * then start requests whose Disposables come back through addSubscription. detachView drops the
 * view and clears those Disposables. setCallback provides the common flow: request on the io
 * thread, delivery on the main thread, a toast on failure and an optional loading dialog.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiClient;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiStores;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter<V> {


    /**
     * Null until attachView runs; every request method in the subclasses relies on it.
     */
    protected ApiStores apiStores;//代理类


    /**
     * Calls each listener in the order it was added. A listener must not add listeners from
     * onStatusChanged, since the for-each over the ArrayList would then throw
     * ConcurrentModificationException.
     */
    public void updatePageStatus(int pageStatus) {
        for (PageStatusListener pageStatusListener : pageStatusListeners) {
            pageStatusListener.onStatusChanged(pageStatus);
        }
    }

    public void addPageStatusListener(PageStatusListener pageStatusListener){
        pageStatusListeners.add(pageStatusListener);
    }

    public interface PageStatusListener {
        /**
         * The only status constant declared here.
         */
        int FINISH = 1;

        void onStatusChanged(int pageStatus);
    }

    private final List<PageStatusListener> pageStatusListeners = new ArrayList<>();


    /**
     * Created lazily on the first addSubscription, so it stays null for presenters that never
     * start a request.
     */
    private CompositeDisposable mCompositeSubscription;


    public V mvpView;


    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // Rebuilt on every call, so attaching again replaces the proxy; a null view still gets a
        // working apiStores.
        apiStores = ApiClient.retrofit().create(ApiStores.class);
    }

    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }


    //RxJava取消注册
    private void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            // clear disposes the held requests but, unlike dispose, leaves the container usable,
            // so the presenter can start new requests after detaching.
            mCompositeSubscription.clear();
        }
    }

    public void addSubscription(Disposable disposable) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(disposable);
    }

    /**
     * 更新Observable，设置线程
     */
    protected <T> Observable<T> setObservable(Observable<T> observable) {
        // Requests run on the io scheduler and emit on the Android main thread, so callbacks can
        // touch views.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected <T> void setCallback(Observable<T> observable, ResultCallback<T> callback) {
        setCallback(observable, callback, false);
    }

    protected <T> void setCallback(Observable<T> observable, ResultCallback<T> callback, boolean needShowLoading) {
        if (needShowLoading) {
            // Shown on whatever activity is on top at call time, not on one the caller picks.
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        setObservable(observable)
                .subscribe(new ApiCallback<T>() {
                    @Override
                    public void onSuccess(T model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure is only shown as a toast; the callback has no failure path here.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Checks the same flag, so a request started without the dialog never
                        // dismisses one opened by another request.
                        if (needShowLoading) {
                            LoadingDialog.dismiss();
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

}
