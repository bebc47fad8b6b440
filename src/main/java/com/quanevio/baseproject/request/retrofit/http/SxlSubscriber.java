/*
 * RxJava observer base that passes each item to onSuccess and maps errors through ExceptionHandle
 * before handing them to onFail, which by default shows a short toast. onFinish runs after either
 * completion or error, so subclasses put shared cleanup there.
 */
package com.quanevio.baseproject.request.retrofit.http;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.ToastUtils;

import io.reactivex.observers.DisposableObserver;

public abstract class SxlSubscriber<T> extends DisposableObserver<T> {
       /**
        * Stored by the first constructor but never read in this class.
        */
       FragmentActivity activity;

    public SxlSubscriber(FragmentActivity activity) {
        this.activity = activity;
    }

    public SxlSubscriber() {

    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(e);
        onFail(throwable);
        // Runs after onFail, so onFinish fires on the error path as well as on completion.
        onFinish();
    }


    /**
     * 失败的回调
     *
     * @see ExceptionHandle
     */
    public void onFail(ExceptionHandle.ResponeThrowable throwable) {
        // 默认通用Toast
        ToastUtils.showShort(throwable.message);
    }

    protected abstract void onFinish();

    /**
     * 成功的回调
     */
    public abstract void onSuccess(T data);

    @Override
    public void onNext(T s) {
        onSuccess(s);
    }
}
