/*
 * Manages CMS videos: listing categories and videos, recording views and likes, and saving,
 * publishing and deleting entries. Two request styles are mixed. The category, save, publish and
 * delete calls subscribe here on the io scheduler with delivery on the main thread, toast their
 * failures and register each Disposable. The listing, browse and like calls instead hand the
 * request and the callback to the inherited setCallback. In the calls that subscribe here, the
 * caller's ResultCallback only ever receives successes.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideoCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideosResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CmsVideoPresenter extends BasePresenter<MvpView> {
    public CmsVideoPresenter(){this(null);}
    public CmsVideoPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * If this fails, the callback is left untouched, so a caller waiting for categories gets
     * nothing back but the toast.
     */
    public void getCmsVideoCategories(String token, final ResultCallback<CmsVideoCategoryResp> callback) {
        apiStores.getCmsVideoCategories(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CmsVideoCategoryResp>() {
            @Override
            public void onSuccess(CmsVideoCategoryResp model) {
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

    public void getCmsVideos(Map<String, Object> params, final ResultCallback<CmsVideosResp> callback){
        // Subscription and delivery are left to setCallback, so this method adds no toast and no
        // Disposable handling of its own; the params map is forwarded as given.
        setCallback(apiStores.getCmsVideos(params),callback);

    }

    /**
     * Uses the same map-based path as getCmsVideos; the reply is a plain BaseResponse, so only the
     * outcome matters to the caller.
     */
    public void browse(Map<String, Object> params, final ResultCallback<BaseResponse> callback){
        setCallback(apiStores.browse(params),callback);

    }

    /**
     * Sends every field of a video in one request. The id, categoryId and status are passed
     * through unchecked, so their meaning is fixed by the server, not by this method.
     */
    public void saveCmsVideo(
        String token,
        int id,
       String title,
       String description,
       String cover,
       int categoryId,
       String videoUrl,
       String author,
       int status,
       final ResultCallback<BaseResponse> callback){
        apiStores.saveCmsVideo(token,id,title,description,cover,categoryId,videoUrl,author,status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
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
     * wikiStatus is sent with the id and token and is not interpreted here; success or failure is
     * reported the same way as for saving.
     */
    public void publishCmsVideo(String token, int id,int wikiStatus,final ResultCallback<BaseResponse> callback){
        apiStores.publishCmsVideo(token,id,wikiStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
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
     * Deletes by id with the token; as in the other calls that subscribe here, a failure reaches
     * the user only as a toast.
     */
    public void deleteCmsVideo(String token, int id, final ResultCallback<BaseResponse> callback){
        apiStores.deleteCmsVideo(token,id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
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
     * Sends no token, only videoId and type, and leaves subscription and result delivery to
     * setCallback.
     */
    public void likeCmsVideo(int videoId,int type, final ResultCallback<BaseResponse> callback){
        setCallback(apiStores.likeCmsVideo(videoId,type),callback);

    }


}
