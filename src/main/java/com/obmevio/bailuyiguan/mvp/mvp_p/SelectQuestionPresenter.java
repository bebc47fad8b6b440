/*
 * Loads inquiry questions for a picker: the category list, a paged question list filtered by
 * category and name, and the questions of one category. Each method runs its apiStores call on the
 * io scheduler and returns to the main thread for the callback. Each registers its Disposable with
 * addSubscription. On failure it shows a toast without calling resultCallback.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SelectQuestionPresenter extends BasePresenter<MvpView> {

    public SelectQuestionPresenter() {
        this(null);
    }

    public SelectQuestionPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Takes only the token, so the category list does not depend on any filter. The response is
     * forwarded as received.
     */
    public void getInquiryQuestionCategories(String token, ResultCallback<InquiryQuestionCategoryResp> resultCallback) {

        apiStores.getInquiryQuestionCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryQuestionCategoryResp>() {
                    @Override
                    public void onSuccess(InquiryQuestionCategoryResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // A failed request leaves resultCallback uncalled, so the caller keeps
                        // whatever categories it showed before.
                        UiUtils.showToast(err);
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
     * categoryId, name and page go to the endpoint as given. name is neither trimmed nor checked
     * for empty, and page has no size argument beside it, so page length is left to the endpoint.
     */
    public void getInquiryQuestions(String token, String categoryId, String name, int page, ResultCallback<InquiryQuestionResp> resultCallback) {

        apiStores.getInquiryQuestions(token, categoryId, name, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryQuestionResp>() {
                    @Override
                    public void onSuccess(InquiryQuestionResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // As with the other methods, the toast is the only failure signal. A list
                        // waiting for the next page gets no call.
                        UiUtils.showToast(err);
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
     * Unlike getInquiryQuestions, it takes no name and no page, so it requests a category's
     * questions in one call. It returns them as LoadInquiryQuestionResp.
     */
    public void loadQuestions(String token, String categoryId, ResultCallback<LoadInquiryQuestionResp> resultCallback) {

        apiStores.loadQuestions(token, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LoadInquiryQuestionResp>() {
                    @Override
                    public void onSuccess(LoadInquiryQuestionResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // Failure is shown but not forwarded, so the caller cannot clear a pending
                        // state from this path.
                        UiUtils.showToast(err);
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
