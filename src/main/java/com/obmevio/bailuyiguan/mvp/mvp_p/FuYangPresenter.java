/*
 * Wraps the FuYang requests for a doctor: the index, applying, reading and changing settings, a
 * web-page config, paged records, a record's detail, charging for a record, and paged results.
 * Each of the nine methods issues one apiStores call on the RxJava IO scheduler. It delivers the
 * typed response to the caller's ResultCallback on the Android main thread and registers the
 * Disposable through addSubscription. None shows a loading dialog, so every onFinish is empty and
 * progress UI is the caller's job. A failure only toasts the server message and never calls the
 * callback.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyFuYangResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChargeFuYangResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangSettingsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangUrlResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * No method takes a Context because none opens a dialog. Results reach callers only via the
 * per-call ResultCallback, never through the attached MvpView.
 */
public class FuYangPresenter extends BasePresenter<MvpView> {

    /**
     * Passes null to attachView; nothing in this class reads the view.
     */
    public FuYangPresenter() {
        this(null);
    }

    public FuYangPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
    *  福洋首页
   */
    public void getFuYangIndex(String doctorId, ResultCallback<FuYangIndexResp> callback) {
        apiStores.getFuYangIndex(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangIndexResp>() {
            @Override
            public void onSuccess(FuYangIndexResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     *  申请福洋服务
     */
    public void applyFuYang(String doctorId, ResultCallback<ApplyFuYangResp> callback) {
        // Each call sends its own apply request, so two quick calls give two requests and up to
        // two success callbacks.
        apiStores.applyFuYang(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ApplyFuYangResp>() {
            @Override
            public void onSuccess(ApplyFuYangResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取福洋设置
     */
    public void getFuYangSettings(String doctorId, ResultCallback<FuYangSettingsResp> callback) {
        apiStores.getFuYangSettings(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangSettingsResp>() {
            @Override
            public void onSuccess(FuYangSettingsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 设置福洋
     */
    public void setFuYang(String doctorId, int status, int onlineInquiryPushAiTcmDoctor, ResultCallback<BaseResponse> callback) {
        // status and onlineInquiryPushAiTcmDoctor are sent as the given ints. The reply is a bare
        // BaseResponse with no settings object, unlike the one getFuYangSettings returns.
        apiStores.setFuYang(doctorId, status, onlineInquiryPushAiTcmDoctor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取网页配置接口
     */
    public void getFuYangUrl(String doctorId, ResultCallback<FuYangUrlResp> callback) {
        apiStores.getFuYangUrl(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangUrlResp>() {
            @Override
            public void onSuccess(FuYangUrlResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取福洋记录列表接口
     */
    public void getFuYangRecords(String doctorId, int pageNum, int pageSize, ResultCallback<FuYangRecordsResp> callback) {
        // pageNum and pageSize go to the server unchanged; the current page is tracked by the
        // caller, not by this presenter.
        apiStores.getFuYangRecords(doctorId, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangRecordsResp>() {
            @Override
            public void onSuccess(FuYangRecordsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 获取福洋记录详情接口
     */
    public void getFuYangDetail(String doctorId, int recordId, ResultCallback<FuYangDetailResp> callback) {
        // recordId is an int here and in chargeFuYang and getFuYangResult, while doctorId stays a
        // String throughout.
        apiStores.getFuYangDetail(doctorId, recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangDetailResp>() {
            @Override
            public void onSuccess(FuYangDetailResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 收费接口
     */
    public void chargeFuYang(String doctorId, int recordId, ResultCallback<ChargeFuYangResp> callback) {
        // The charge is sent once per call. A failure is only toasted, so the callback alone
        // cannot tell a failed charge from one still pending.
        apiStores.chargeFuYang(doctorId, recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ChargeFuYangResp>() {
            @Override
            public void onSuccess(ChargeFuYangResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
     * 检测结果接口
     */
    public void getFuYangResult(String doctorId, int recordId, int pageNum, ResultCallback<FuYangResultResp> callback) {
        // Results are paged by pageNum alone; no page size is sent from this side.
        apiStores.getFuYangResult(doctorId, recordId, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FuYangResultResp>() {
            @Override
            public void onSuccess(FuYangResultResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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
