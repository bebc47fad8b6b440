package com.obmevio.bailuyiguan.mvp.mvp_v;

/**
 * View side of the MVP screens: told when a request starts and ends, and of its result, which
 * comes with the request code the presenter chose.
 */
public interface MvpView {

    void loadingBegin();

    void loadingCompleted();

    void dataLoadSuccess(Object data, int requestCode);

    void dataLoadFailure(String msg);
}
