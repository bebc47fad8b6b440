/*
 * Requests case data and manages the link between the user and a research platform account:
 * binding, looking up, unbinding and syncing. Every call runs on the io scheduler, is observed on
 * the main thread, and hands its Disposable to addSubscription when the subscription starts. None
 * of these methods opens a LoadingDialog, so progress display is the caller's job. getConsiliaData
 * reports failure only through a toast. The other five methods also pass the message to
 * callback.fail after the toast, so their callers learn that the request did not succeed.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ResearchPlatformInfoResp;

/**
 * Holds no fields of its own; apiStores and addSubscription are inherited from BasePresenter.
 */
public class ConsiliaPresenter extends BasePresenter<MvpView> {

    /**
     * Delegates with a null view, the form used when no view is attached.
     */
    public ConsiliaPresenter() { this(null); }

    /**
     * attachView runs after the base constructor has finished, so inherited fields already exist
     * when the view is attached.
     */
    public ConsiliaPresenter(MvpView view) {
        super();
        attachView(view);
    }

    /**
     * Fetches the case data with the fixed argument 1; the callback is only ever called on
     * success.
     */
    public void getConsiliaData(String token, ResultCallback<ConsiliaDataResp> callback) {
        apiStores.getConsiliaData(token, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ConsiliaDataResp>() {
                    @Override
                    public void onSuccess(ConsiliaDataResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The error ends at this toast; the plain ResultCallback has no failure
                        // method to call.
                        UiUtils.showToast(msg);
                    }

                    // Left empty because no dialog or other state needs closing.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Returns the same ConsiliaDataResp type as getConsiliaData but calls getConsiliaDataV3 with
     * the fixed 2, and uses the callback variant that also receives failures.
     */
    public void getConsiliaDataV3(String token, ResultCallback.ResultCallbackWithFailMsg<ConsiliaDataResp> callback) {
        apiStores.getConsiliaDataV3(token, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ConsiliaDataResp>() {
                    @Override
                    public void onSuccess(ConsiliaDataResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The user always sees this toast first, so fail only needs to update the
                        // caller's state, not repeat the message.
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 绑定科研平台账号
     */
    public void researchPlatformBind(String token, String account, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback) {
        // The account string is sent unchanged together with the token.
        apiStores.researchPlatformBind(token, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // Only a BaseResponse comes back, not the bound account;
                        // getResearchPlatformInfo is the call in this class that returns the
                        // binding details.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 科研平台绑定信息
     */
    public void getResearchPlatformInfo(String token, ResultCallback.ResultCallbackWithFailMsg<ResearchPlatformInfoResp> callback) {
        // Takes only the token; no account or id is sent with the lookup.
        apiStores.getResearchPlatformInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ResearchPlatformInfoResp>() {
                    @Override
                    public void onSuccess(ResearchPlatformInfoResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Unlike getConsiliaData, a failed lookup also reaches callback.fail, so
                        // the caller is not left without an answer.
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 解绑科研平台账号
     */
    public void researchPlatformUnbind(String token, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback) {
        // Like the lookup, unbinding sends only the token, so this side never names which account
        // to unbind.
        apiStores.researchPlatformUnbind(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // fail follows the toast here, in the same order as the bind call.
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 同步病例到科研平台
     */
    public void researchPlatformSync(String token, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback) {
        // Starts the sync with the token alone; the reply is a bare BaseResponse, so nothing about
        // what was synced reaches the callback.
        apiStores.researchPlatformSync(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // As in the other platform calls, fail runs after the toast.
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
