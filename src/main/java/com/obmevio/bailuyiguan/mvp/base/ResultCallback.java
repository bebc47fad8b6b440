package com.obmevio.bailuyiguan.mvp.base;

/**
 * Callback a presenter hands its result to. The nested variants are also told of a failure or of
 * the end of the request.
 */
public interface ResultCallback<T> {

    void success(T t);

    /**
     * Also gets the failure message.
     */
    interface ResultCallbackWithFailMsg<T> extends ResultCallback<T> {
        void fail(String msg);
    }

    /**
     * Also gets the whole failed response.
     */
    interface ResultCallbackWithFailResp<T> extends ResultCallback<T> {
        void fail(T resp);
    }

    /**
     * Also told when the request has ended, after success or failure.
     */
    interface ResultCallbackWithFinish<T> extends ResultCallback<T> {
        void finish();
    }
}
