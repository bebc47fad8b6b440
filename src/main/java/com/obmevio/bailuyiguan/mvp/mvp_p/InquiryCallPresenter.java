/*
 * Wraps the video and voice inquiry requests on apiStores, inherited from BasePresenter: calling a
 * patient, loading and scheduling call orders, ending a call, completing an inquiry, listing
 * conversations and call records, and checking whether a doctor is busy. Most methods follow one
 * pattern. They optionally show LoadingDialog, run the request on the RxJava IO scheduler, deliver
 * the result on the Android main thread to the caller's ResultCallback, only toast failures, and
 * pass the Disposable to addSubscription. getCallingStatus takes no Context; it uses the current
 * top Activity and the stored session id instead. The last two methods hand the request and
 * callback to the inherited setCallback instead of building an ApiCallback here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallOptionsTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.EndCallResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallingStatus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCallListResp;

public class InquiryCallPresenter extends BasePresenter<MvpView> {
    /**
     * Passes a null view to attachView. None of the ApiCallback-based requests below read the
     * view; they report only through their ResultCallback.
     */
    public InquiryCallPresenter() {
        this(null);
    }

    public InquiryCallPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 呼叫患者
     *
     * @param context
     * @param token
     */
    public void callPatient(Context context, String token, int order_id, String channel, String call_content, final ResultCallback callback) {
        // Starts a call for an order. channel and call_content are forwarded unchanged. The other
        // callPatient overload at the end of the class takes a call id instead and goes through
        // setCallback.
        LoadingDialog.show(context);
        apiStores.callPatient(token, order_id, channel, call_content).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StartCall>() {
                    @Override
                    public void onSuccess(StartCall startCall) {
                        // The StartCall result goes to a raw callback, so the caller must cast it.
                        callback.success(startCall);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure the callback is never invoked, only a toast is shown, and the
                        // dialog is left to onFinish.
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the Disposable with the presenter as soon as the subscription
                        // starts.
                        addSubscription(disposable);

                    }
                });

    }

    /**
     * 获取视频问诊详情页面
     *
     * @param token
     * @param order_id
     * @param callback
     */
    public void getInquiryCallDetail(Context context, String token, int order_id, final ResultCallback callback) {
        // Loads one video inquiry order by order_id. The dialog opened here is closed only in
        // onFinish.
        LoadingDialog.show(context);
        apiStores.getInquiryCallDetail(token, order_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryCallDetailResp>() {
                    @Override
                    public void onSuccess(InquiryCallDetailResp InquiryCallDetailResp) {
                        // The parameter name shadows its own type name. The value is just the
                        // response object, passed through unchanged.
                        callback.success(InquiryCallDetailResp);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 保存预约时间
     *
     * @param token
     * @param order_id
     * @param appointed_at
     * @param callback
     */
    public void saveAppointedAt(Context context, String token, int order_id, String appointed_at, final ResultCallback callback) {
        // appointed_at is sent exactly as the caller formatted it. No parsing or check happens
        // before the request.
        LoadingDialog.show(context);
        apiStores.saveAppointedAt(token, order_id, appointed_at).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 通话结束
     *
     * @param token
     * @param order_id
     * @param callback
     */
    public void endCall(Context context, String token, int order_id, final ResultCallback<EndCallResp> callback) {
        // Closes the current call and returns an EndCallResp. completeCall below ends the whole
        // inquiry and returns only a BaseResponse, so the two are separate requests and the caller
        // decides their order.
        LoadingDialog.show(context);
        apiStores.endCall(token, order_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<EndCallResp>() {
                    @Override
                    public void onSuccess(EndCallResp endCallResp) {
                        callback.success(endCallResp);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 问诊结束
     *
     * @param context
     * @param token
     * @param order_id
     * @param callback
     */
    public void completeCall(Context context, String token, int order_id, final ResultCallback<BaseResponse> callback) {
        // Marks the inquiry for order_id as finished. The dialog and error handling are the same
        // as in endCall.
        LoadingDialog.show(context);
        apiStores.completeCall(token, order_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 视频问诊模块请求我的会话列表数据
     */
    public void getInquiryList(Context context, String token, int doctor_id, int page, String name, int appointment_at, final ResultCallback<InquiryCallListResp> callback) {
        // Shows no dialog and has an empty onFinish, so repeated loads such as paging or searching
        // by name show no overlay. doctor_id, page, name and appointment_at go to the server
        // unchanged.
        apiStores.getInquiryList(token, doctor_id, page, name, appointment_at).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryCallListResp>() {
                    @Override
                    public void onSuccess(InquiryCallListResp InquiryCallListResp) {
                        callback.success(InquiryCallListResp);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * 患者端请求，查看医生是否在通话中
     *
     * @param target_doctor_id
     * @param callback
     */
    public void getCallingStatus(int target_doctor_id, final ResultCallback<RespOfGetCallingStatus> callback) {
        // With no Context parameter, the dialog attaches to whatever ActivityUtils.getTopActivity
        // returns at call time. The session comes from UserConfig.getUserSessionId instead of a
        // token argument, so this depends on that global state being set first.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getCallingStatus(UserConfig.getUserSessionId(), target_doctor_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetCallingStatus>() {
                    @Override
                    public void onSuccess(RespOfGetCallingStatus respOfGetCallingStatus) {
                        // Hands the busy-or-free answer to the typed callback. Reading its fields
                        // is left to the caller.
                        callback.success(respOfGetCallingStatus);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened on the top Activity when the request started.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 通过日期获取视频问诊订单数
     *
     * @param date
     * @param userType
     * @param callback
     */
    public void getCallOrderNumByDate(Context context, String token, String date, int userType, final ResultCallback<RespOfVideoOrderNumByDate> callback) {
        // The dialog opens before the request. date is a String and userType an int, and both are
        // sent unchanged.
        LoadingDialog.show(context);

        apiStores.getCallOrderNumByDate(token, date, userType).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfVideoOrderNumByDate>() {
                    @Override
                    public void onSuccess(RespOfVideoOrderNumByDate respOfVideoOrderNumByDate) {
                        // The per-date order counts are delivered as the server returned them.
                        callback.success(respOfVideoOrderNumByDate);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取通话时间可选项
     * @param token
     * @param callback
     */
    public void getCallTimeOptions(Context context, String token, final ResultCallback<CallOptionsTimeResp> callback) {
        // Fetches the selectable call-time options for the session token, with the same dialog,
        // threading and toast handling as the methods above.
        LoadingDialog.show(context);

        apiStores.getCallTimeOptions(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CallOptionsTimeResp>() {
                    @Override
                    public void onSuccess(CallOptionsTimeResp callOptionsTimeResp) {
                        callback.success(callOptionsTimeResp);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 患者的电话、语音问诊记录
     */
    public void getPatientCallList(Activity activity, String token, String patientId, int page, int pageSize, ResultCallback<PatientCallListResp> callback) {
        // Builds no ApiCallback here. The observable and callback go to setCallback from
        // BasePresenter, so threading, dialog and error handling follow whatever setCallback does,
        // not the pattern used above.
        setCallback(apiStores.getPatientCallList(token, patientId, page, pageSize), callback);
    }

    /**
     * 再次呼叫患者
     */
    public void callPatient(Activity activity, String token, int callId, ResultCallback callback) {
        // Calls the two-argument apiStores.callPatient with a call id instead of an order id, and
        // passes true as the third setCallback argument. What that flag changes is decided inside
        // setCallback.
        setCallback(apiStores.callPatient(token, callId), callback, true);
    }
}
