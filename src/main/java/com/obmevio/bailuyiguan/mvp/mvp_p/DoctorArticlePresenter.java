/*
 * Presenter that sends the doctor-article requests of the 诊室专栏 screens through the inherited
 * apiStores: article lists, medical cases, collection marks, article detail, saving and deleting
 * articles, the doctor's own articles, comment messages and replies, options, message counts,
 * banners, recommended tags and recipe HTML. Every request method follows one pattern: it builds
 * the call from its arguments, runs it on the RxJava IO scheduler, delivers the outcome on the
 * Android main thread and feeds it to an anonymous ApiCallback. That callback passes a successful
 * model to the caller's ResultCallback, shows a toast instead of calling back on failure, and
 * hands the Disposable to addSubscription. Several methods also show a LoadingDialog before the
 * request and dismiss it in onFinish.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentMessageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleBannersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadRecipeHtmlResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MarkDocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MyArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedTagsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicalCases;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 诊室专栏
 */
public class DoctorArticlePresenter extends BasePresenter<MvpView> {

    /**
     * No-view constructor; it delegates to the one-argument form, so attachView receives null.
     */
    public DoctorArticlePresenter() {
        this(null);
    }

    /**
     * Attaches the given view, which is null when the presenter is built through the no-argument
     * constructor.
     */
    public DoctorArticlePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches one page (pageIndex, pageSize) of articles filtered by doctorArticType; unlike the
     * detail, save and delete requests it opens no LoadingDialog.
     */
    public void getDocArticleList(Context context, String authToken, int pageIndex, int pageSize, int doctorArticType, final ResultCallback<DocArticleResp> callback) {
        // subscribeOn(Schedulers.io()) moves the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings the callbacks below back onto it, which
        // is why onSuccess and onFail can touch UI directly; without observeOn the toast and the
        // caller's callback would run on an IO thread.
        apiStores.getDocArticleList(authToken, pageIndex, pageSize, doctorArticType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocArticleResp>() {
            @Override
            public void onSuccess(DocArticleResp model) {
                // The only path that reaches the caller: a failed request never invokes callback,
                // so a caller that waits for a response to reset its own state gets nothing on
                // error.
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                // The failure message comes from ApiCallback and is shown here on the main thread;
                // nothing is forwarded to the caller.
                UiUtils.showToast(msg);
            }

            // Empty because this request opened no loading dialog; the methods that do open one
            // call LoadingDialog.dismiss here.
            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the Disposable to the base presenter's addSubscription as soon as
                // subscription starts, so the request is registered with the presenter before any
                // result can arrive.
                addSubscription(disposable);
            }
        });
    }

    /**
     * Pages through medical cases the same way as getDocArticleList, but with no Context and no
     * type filter; the callback is typed, so success receives a RespOfGetMedicalCases directly.
     */
    public void getMedicalCases(String authToken, int pageIndex, int pageSize, final ResultCallback<RespOfGetMedicalCases> callback) {
        apiStores.getMedicalCases(authToken, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetMedicalCases>() {
            @Override
            public void onSuccess(RespOfGetMedicalCases model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Sends a collection request for article id; the Context is needed because a LoadingDialog is
     * opened on it for the length of the call, and the raw callback leaves the caller to cast the
     * result to MarkDocArticleResp.
     */
    public void setDocArticleCollection(Context context, String authToken, int id, final ResultCallback callback) {
        // Shown before subscribing so the dialog is up before the request can complete; it is
        // closed only in onFinish below, so removing that dismiss would leave the dialog on
        // screen.
        LoadingDialog.show(context);
        apiStores.setDocArticleCollection(authToken, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MarkDocArticleResp>() {
            @Override
            public void onSuccess(MarkDocArticleResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                // Counterpart of the show call at the top of the method; it sits in onFinish
                // rather than onSuccess, so closing the dialog is not tied to the success branch.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Loads one article by id behind a LoadingDialog; the raw callback receives a
     * DocArticleDetailResp.
     */
    public void getDocArticleDetail(Context context, String authToken, int id, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getDocArticleDetail(authToken, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocArticleDetailResp>() {
            @Override
            public void onSuccess(DocArticleDetailResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Saves an article from the given fields; every value is passed unchanged and in the same
     * order to apiStores.saveDocArticle, so a new field has to be added to both signatures
     * together.
     */
    public void saveDocArticle(Context context, String authToken, int type, String title, int photoNumber,
                               String url, int diseaseCourseId, String recipeJson, int documentType,
                               int isNeedPhoto, double recommendPrice, final ResultCallback<BaseResponse> callback) {
        // Same show/dismiss pairing as the other dialog-backed requests: dismissed only in
        // onFinish.
        LoadingDialog.show(context);
        apiStores.saveDocArticle(authToken, type, title, photoNumber, url, diseaseCourseId, recipeJson,
                documentType, isNeedPhoto, recommendPrice)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Overload with id and tag appended; both go to the matching apiStores overload, while the
     * rest of the flow, dialog included, matches the shorter form.
     */
    public void saveDocArticle(Context context, String authToken, int type, String title, int photoNumber,
                               String url, int diseaseCourseId, String recipeJson, int documentType,
                               int isNeedPhoto, double recommendPrice, int id, String tag, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.saveDocArticle(authToken, type, title, photoNumber, url, diseaseCourseId, recipeJson,
                documentType, isNeedPhoto, recommendPrice, id, tag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }


    /**
     * Deletes article id behind a LoadingDialog; success receives the plain BaseResponse.
     */
    public void delDocArticle(Context context, String authToken, int id, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.delDocArticle(authToken, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }


    /**
     * Pages through MyArticleResp results without a dialog; results go to a raw callback, so the
     * caller casts them.
     */
    public void getMyArticles(Context context, String authToken, int pageIndex, int pageSize, final ResultCallback callback) {
        apiStores.getMyArticles(authToken, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MyArticleResp>() {
            @Override
            public void onSuccess(MyArticleResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Unlike the other paged requests, this one shows a LoadingDialog while a CommentMessageResp
     * page loads.
     */
    public void getMessages(Context context, String authToken, int pageIndex, int pageSize, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getMessages(authToken, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CommentMessageResp>() {
            @Override
            public void onSuccess(CommentMessageResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Posts answer as the reply to message msgId without any dialog; the caller's callback fires
     * only on success.
     */
    public void saveMessageAnswer(Context context, String authToken, int msgId, String answer, final ResultCallback callback) {
        apiStores.saveMessageAnswer(authToken, msgId, answer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches DoctorArticleOptionsResp for the given type behind a LoadingDialog.
     */
    public void getDoctorArticleOptions(Context context, String authToken, int type, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getDoctorArticleOptions(authToken, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorArticleOptionsResp>() {
            @Override
            public void onSuccess(DoctorArticleOptionsResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Takes only the token and shows no dialog; failures still surface as a toast, so calling this
     * repeatedly would repeat the toast on each failed call.
     */
    public void getDoctorArticleMessageNum(String authToken, final ResultCallback callback) {
        apiStores.getDoctorArticleMessageNum(authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorArticleMsgNumResp>() {
            @Override
            public void onSuccess(DoctorArticleMsgNumResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Typed callback receives DoctorArticleBannersResp; no dialog is shown.
     */
    public void getDoctorArticleBanners(String authToken, final ResultCallback<DoctorArticleBannersResp> callback) {
        apiStores.getDoctorArticleBanners(authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorArticleBannersResp>() {
            @Override
            public void onSuccess(DoctorArticleBannersResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Sends content to apiStores.getRecommendedTags and returns the RecommendedTagsResp; no
     * dialog, and on error the tips text is shown as a toast.
     */
    public void getRecommendedTags(String authToken, String content, final ResultCallback<RecommendedTagsResp> callback) {
        apiStores.getRecommendedTags(authToken, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecommendedTagsResp>() {
            @Override
            public void onSuccess(RecommendedTagsResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                UiUtils.showToast(tips);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Requests LoadRecipeHtmlResp for recipe id without a dialog; the same success-only callback
     * rule applies.
     */
    public void loadRecipe(String authToken, int id, final ResultCallback<LoadRecipeHtmlResp> callback){
        apiStores.loadRecipe(authToken, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<LoadRecipeHtmlResp>() {
            @Override
            public void onSuccess(LoadRecipeHtmlResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                UiUtils.showToast(tips);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }
}
