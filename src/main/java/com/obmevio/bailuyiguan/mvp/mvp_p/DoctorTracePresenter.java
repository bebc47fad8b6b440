/*
 * Fetches doctor-side follow-up data and sends follow-up messages. Each public method issues one
 * apiStores request and hands the parsed response to the caller's ResultCallback. The requests
 * built inline run on the RxJava IO scheduler and deliver their callbacks on the Android main
 * thread, so ResultCallback.success may update views directly. In those inline callbacks a failure
 * only shows the server message as a toast, so the caller is never called back on error. Seven
 * methods open a LoadingDialog before the request and close it in onFinish. getRevisitedPatientNum
 * instead delegates all of this to the base class setCallback helper.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocDashboardResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTraceDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRevisitedPatientNum;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendTraceMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedIntroResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnRecipePatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnbuyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Presenter bound to the generic MvpView. None of its methods read the attached view; results
 * reach callers only through the ResultCallback passed to each call.
 */
public class DoctorTracePresenter extends BasePresenter<MvpView> {

    /**
     * Passes null to attachView through the other constructor. Callers built this way rely only on
     * the per-call callbacks.
     */
    public DoctorTracePresenter() {
        this(null);
    }

    public DoctorTracePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 医生端今日随访情况
     */
    public void getTodayTraceStats(Context context, String doctorId, ResultCallback callback) {
        // subscribeOn moves the network call to the IO scheduler, and observeOn brings every
        // callback back to the main thread. No dialog is shown for this request, so onFinish has
        // nothing to close.
        apiStores.getTodayTraceStats(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocDashboardResp>() {
            @Override
            public void onSuccess(DocDashboardResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                // On failure the message is only toasted and callback is not invoked, so the
                // caller learns of the error only through the toast.
                UiUtils.showToast(message);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // RxJava calls onSubscribe before any result arrives, so the Disposable reaches
                // addSubscription while the request is still in flight.
                addSubscription(d);
            }
        });
    }

    /**
     * 医生端随访列表接口
     */
    public void getRevisitedPatients(Context context, String doctorId, int type, String startTime, String endTime, int page, int pageSize, ResultCallback<RevisitedPatientsResp> callback) {
        // The dialog opened here is closed only in onFinish below; keep the two paired when
        // changing this method.
        LoadingDialog.show(context);
        // startTime, endTime, page and pageSize are forwarded exactly as given, with no range or
        // format check on this side.
        apiStores.getRevisitedPatients(doctorId, type, startTime, endTime, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RevisitedPatientsResp>() {
            @Override
            public void onSuccess(RevisitedPatientsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 获取随访数据数量
     */
    public void getRevisitedPatientNum(Map<String, Object> map, ResultCallback<RespOfGetRevisitedPatientNum> callback) {
        // Unlike the other methods, this one passes the map-built request to the base class
        // setCallback with true instead of wiring an ApiCallback here. Threading, error display
        // and subscription tracking therefore follow that helper rather than the pattern in this
        // file.
        setCallback(apiStores.getRevisitedPatientNum(map), callback, true);
    }

    /**
     * 获取未购患者接口
     */
    public void getUnbuyPatients(Context context, String doctorId, int type, int pageNum, int pageSize, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getUnbuyPatients(doctorId, type, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<UnbuyPatientsResp>() {
            @Override
            public void onSuccess(UnbuyPatientsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 获取已随访患者列表
     */
    public void getTracedPatients(Context context, String doctorId, int tag, int pageNum, int pageSize, ResultCallback callback) {
        LoadingDialog.show(context);
        // Parsed into UnbuyPatientsResp, the same response type getUnbuyPatients uses, so both
        // patient lists reach callers in one model.
        apiStores.getTracedPatients(doctorId, tag, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<UnbuyPatientsResp>() {
            @Override
            public void onSuccess(UnbuyPatientsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 发送随访消息
     */
    public void sendRevisitedMsg(Context context, String doctorId, String patientId, String traceId, int isExpired, String expiredStatus, String acceptOk, ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        // isExpired, expiredStatus and acceptOk are forwarded unchanged. The reply is a plain
        // BaseResponse, so success carries nothing beyond what that base type holds.
        apiStores.sendRevisitedMsg(doctorId, patientId, traceId, isExpired, expiredStatus, acceptOk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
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
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 随访介绍接口
     */
    public void getTracedIntro(Context context, String doctorId, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getTracedIntro(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<TracedIntroResp>() {
            @Override
            public void onSuccess(TracedIntroResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 获取随访问诊记录详情
     */
    public void getTracedInquiryDetail(Context context, String doctorId, String traceId, ResultCallback<InquiryTraceDetailResp> callback) {
        LoadingDialog.show(context);
        apiStores.getTracedInquiryDetail(doctorId, traceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryTraceDetailResp>() {
            @Override
            public void onSuccess(InquiryTraceDetailResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 发送随访接口
     * @param content   随访提醒内容
     */
    public void sendTracedMsg(Context context, String doctorId, String patientId, String traceId, String content, ResultCallback callback) {
        LoadingDialog.show(context);
        // The reply is parsed as SendTraceMsgResp, the same type updateTracedExpiredAt receives.
        apiStores.sendTracedMsg(doctorId, patientId, traceId, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SendTraceMsgResp>() {
            @Override
            public void onSuccess(SendTraceMsgResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                UiUtils.showToast(message);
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

    /**
     * 更新随访截止时间
     */
    public void updateTracedExpiredAt(String traceId, String expiredAt, ResultCallback callback) {
        // Runs without a dialog, so its empty onFinish leaves UI state untouched. expiredAt is
        // sent as the raw string the caller supplies, with no format check here.
        apiStores.updateTracedExpiredAt(traceId, expiredAt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SendTraceMsgResp>() {
            @Override
            public void onSuccess(SendTraceMsgResp response) {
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
     * 获取待处理处方患者列表
     */
    public void getUnRecipePatients(String doctorId, int pageNum, int pageSize, ResultCallback<UnRecipePatientsResp> callback){
        // This and the methods below it run without a loading dialog; any progress indicator is
        // the caller's to manage.
        apiStores.getUnRecipePatients(doctorId, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<UnRecipePatientsResp>() {
            @Override
            public void onSuccess(UnRecipePatientsResp response) {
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
     * 处方患者发送消息
     */
    public void sendUnbuyRecipeMsg(String doctorId, String traceId, ResultCallback<BaseResponse> callback){
        apiStores.sendUnbuyRecipeMsg(doctorId, traceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // success receives a bare BaseResponse, so any outcome the caller needs must be
                // read from that object.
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
     * 获取随访选项
     */
    public void getRevisitedOptions(String doctorId, ResultCallback<RevisitedOptionsResp> callback){
        apiStores.getRevisitedOptions(doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RevisitedOptionsResp>() {
            @Override
            public void onSuccess(RevisitedOptionsResp response) {
                callback.success(response);
            }

            @Override
            public void onFail(String message) {
                // A failed options load only shows the toast; callback is not called, so the
                // caller gets neither options nor an error object.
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
