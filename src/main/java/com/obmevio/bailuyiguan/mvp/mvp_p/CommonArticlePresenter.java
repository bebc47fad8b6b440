/*
 * Loads article categories, pages of articles within a category, and keyword search results within
 * a category. Each call runs on the RxJava io scheduler and delivers on the Android main thread.
 * Successes go to the caller's ResultCallback, failure messages are toasted, and each Disposable
 * is passed to addSubscription. Only the search shows a LoadingDialog: it is opened before the
 * request and closed in onFinish.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ArticleCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommonArticlePresenter extends BasePresenter<MvpView> {
    public CommonArticlePresenter(){this(null);}
    public CommonArticlePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Only the token goes into the request, and no dialog is shown, so this presenter gives the
     * screen no loading feedback for categories.
     */
    public void getArticleCategories(Context context,String token,final ResultCallback<ArticleCategoriesResp> callback) {
        apiStores.getArticleCategories(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ArticleCategoriesResp>() {
                    @Override
                    public void onSuccess(ArticleCategoriesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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

    /**
     * categoryValue, page and pageSize are forwarded unchanged with no bounds check, so paging
     * follows however the server counts pages.
     */
    public void getArticles(Context context,String token,int categoryValue,int page,int pageSize, final ResultCallback<CommonArticleResp> callback) {
        apiStores.getArticles(token,categoryValue,page,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonArticleResp>() {
                    @Override
                    public void onSuccess(CommonArticleResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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

    public void searchArticles(Context context,String token,int categoryValue,String keyword,int page,int pageSize, final ResultCallback<CommonArticleResp> callback) {
        // The dialog opens before subscribing so that it covers the whole request; it is closed
        // only in onFinish below, not in onSuccess or onFail.
        LoadingDialog.show(context);
        // The keyword is sent as given, with no trimming and no check for empty.
        apiStores.searchArticles(token,categoryValue,keyword,page,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonArticleResp>() {
                    @Override
                    public void onSuccess(CommonArticleResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }


                });
    }

}
