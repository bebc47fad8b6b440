/*
 * Fetches wiki entries from a CMS endpoint, either one page of the list or the detail of a single
 * entry. Each method builds a full endpoint URL and asks the inherited apiStores for the request.
 * The request runs on the RxJava io scheduler and is observed on the Android main thread. A
 * success is passed to the caller's ResultCallback, a failure only shows a toast, and each
 * Disposable goes to the inherited addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiListResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CmsApiPresenter extends BasePresenter<MvpView>{
    public CmsApiPresenter(){this(null);}
    public CmsApiPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

  /**
   * The token, page and size are forwarded unchanged with no range check, so values such as page 0
   * or size 0 reach the server exactly as given.
   */
  public void getWikiList(String token, int page, int size, final ResultCallback<WikiListResp> callback) {
    String url ="https://api.medical.example/cmsApi/wiki/getList";
    apiStores.getWikiList(url, token, page, size)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiCallback<WikiListResp>() {
          @Override
          public void onSuccess(WikiListResp model) {
            callback.success(model);
          }

          @Override
          public void onFail(String errorMsg) {
            // A failed request never reaches the caller's callback, so a screen waiting on success
            // gets no signal other than this toast.
            UiUtils.showToast(errorMsg);

          }

          @Override
          public void onSubscribe(Disposable d) {
            // RxJava calls onSubscribe before any result, so the Disposable is handed to the
            // inherited addSubscription as soon as the request starts.
            addSubscription(d);
          }

          @Override
          public void onFinish() {

          }
        });
  }

  /**
   * Only the entry id is sent here; unlike the list request, no token goes with it.
   */
  public void getWikiDetail(int id, final ResultCallback<WikiDetailResp> callback) {
    String url = "https://api.medical.example/cmsApi/wiki/getDetail";
    apiStores.getWikiDetail(url, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiCallback<WikiDetailResp>() {
              @Override
              public void onSuccess(WikiDetailResp model) {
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
}
