/*
 * Declares a presenter with no request methods of its own; its two constructors only attach the
 * given view, or null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;

public class SelectHistoricalInquiryPresenter extends BasePresenter<MvpView> {

    public SelectHistoricalInquiryPresenter() {
        this(null);
    }

    public SelectHistoricalInquiryPresenter(MvpView mvpView) {
        attachView(mvpView);
    }
}
