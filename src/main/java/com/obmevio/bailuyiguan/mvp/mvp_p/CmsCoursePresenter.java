/*
 * Loads a course listing from a map of request parameters and reports both outcomes to the caller.
 * The request passes through the inherited setObservable before subscribing, so this method picks
 * no schedulers itself. The Disposable goes to addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourses;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CmsCoursePresenter extends BasePresenter<MvpView>{
    public CmsCoursePresenter(){this(null);}
    public CmsCoursePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The params map is forwarded as given, so its keys and values must match what the endpoint
     * expects; nothing is validated here.
     */
    public void getCourses(Map<String, Object> params, final ResultCallback.ResultCallbackWithFailMsg<RespOfGetCourses> callback) {
        setObservable(apiStores.getCourses(params))
        .subscribe(new ApiCallback<RespOfGetCourses>() {
            @Override
            public void onSuccess(RespOfGetCourses model) {
                callback.success(model);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
                // Unlike the neighbouring presenters, a failure is both toasted and forwarded
                // through fail, so the caller learns that the request ended without a result.
                callback.fail(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {

            }

        });

    }




}
