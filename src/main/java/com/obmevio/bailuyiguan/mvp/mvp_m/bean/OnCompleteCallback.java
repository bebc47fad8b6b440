package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * Called once a step is complete, with its result.
 */
public interface OnCompleteCallback<T> {

    void onComplete(T t);
}
