/*
 * Wraps each visit-related server request in its own method. Each one builds the request through
 * the inherited apiStores, runs it on an RxJava IO thread and delivers the result on the Android
 * main thread. A successful response goes straight to the caller's ResultCallback, while a failure
 * message is only shown as a toast and never reaches that callback. Each inline ApiCallback hands
 * its Disposable to the inherited addSubscription. Some methods show a LoadingDialog before the
 * call and close it from onFinish, others run without one, and the last two methods leave
 * subscription handling to the inherited setCallback.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.OutptntInfo.RespOfGetVisitUrl;
import com.obmevio.bailuyiguan.bean.OutptntInfo.VisitDetailResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;

/**
 * No method here calls into the attached view; results go back only through the ResultCallback
 * each caller passes in.
 */
public class VisitPresenter extends BasePresenter<MvpView> {

    /**
     * Lets a screen create the presenter without a view; null is passed on to attachView through
     * the other constructor.
     */
    public VisitPresenter() {
        this(null);
    }

    /**
     * The view is attached during construction, so requests can be made right after creation; it
     * is null when created through the no-argument constructor.
     */
    public VisitPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * 取消出诊
     */
    public void delVisit(Context c, String token, int visitId, ResultCallback callback) {
        // The dialog opened here is closed only from onFinish below, so each show is paired with
        // that request's dismiss.
        LoadingDialog.show(c);
        // subscribeOn moves the network call off the main thread, and observeOn brings every
        // callback below back to it, so the toast and the caller's callback run on the main
        // thread.
        apiStores.delVisit(token, visitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // callback must not be null, because it is called directly; it is reached
                        // only on success and receives the BaseResponse as returned.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the caller's callback is not invoked, so a screen waiting on
                        // it gets no signal beyond this toast.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Handed to the inherited addSubscription; this is the only place the
                        // request's Disposable is passed on, so nothing else in this method can
                        // cancel the request.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 出诊详情
     */
    public void getVisit(Context c, String token, int visitId, ResultCallback callback) {
        // Same flow as delVisit, but the callback receives the VisitDetailResp for the given
        // visitId.
        LoadingDialog.show(c);
        apiStores.getVisit(token, visitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VisitDetailResp>() {
                    @Override
                    public void onSuccess(VisitDetailResp model) {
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
     * 保存出诊
     */
    public void saveVisit(Context c, String token, int visitId, int visitCategory
            , int visitType, int bookId, int orderId
            , String VisitTimeBegin, String VisitTimeEnd, int status, double latitude, double longitude
            , int hour, ResultCallback callback) {
        LoadingDialog.show(c);
        // Arguments are forwarded by position. visitCategory, visitType, bookId, orderId, status
        // and hour are all int, the two time strings share a type, and latitude and longitude are
        // both double, so swapping any pair still compiles and sends the wrong values.
        apiStores.saveVisit(token, visitId, visitCategory, visitType, bookId, orderId,
                VisitTimeBegin, VisitTimeEnd, status, latitude, longitude, hour

        )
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
                    }

                    @Override
                    public void onFinish() {
                        // Closing here, and not in onSuccess, keeps the dialog from being left
                        // open when the save ends in onFail.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 出诊列表
     */
    public void getVisitList(Context c, String token, String month, ResultCallback callback) {
        LoadingDialog.show(c);
        // month is sent exactly as given; no format or range check happens before the request.
        apiStores.getVisitList(token, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VisitListResp>() {
                    @Override
                    public void onSuccess(VisitListResp model) {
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
     * 发布出诊需要的参数值列表
     */
    public void getVisitOptions(Context c, String token, ResultCallback<VisitOptionsResp> callback) {
        // No LoadingDialog is shown for this request, so onFinish below has nothing to close.
        apiStores.getVisitOptions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VisitOptionsResp>() {
                    @Override
                    public void onSuccess(VisitOptionsResp model) {
                        // The callback is typed here, unlike the raw ResultCallback in the methods
                        // above, so the compiler checks that the caller expects a
                        // VisitOptionsResp.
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
     * 分享出诊
     */
    public void shareVisit(String token, String visitSlotId, ResultCallback callback) {
        // visitSlotId is a String while the other methods take int ids; it is sent unchanged and
        // no dialog is shown.
        apiStores.shareVisit(token, visitSlotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ShareContentResp>() {
                    @Override
                    public void onSuccess(ShareContentResp model) {
                        // The callback parameter is raw, so the compiler does not check which
                        // response type the caller expects.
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
     * 设置出诊预约状态
     */
    public void setVisitStatus(Context c, String token, int bookId, String isAllowSourceName
            , String visitDate, int status, int coins, String remark, ResultCallback callback) {
        // Takes the same parameter list as setVideoVisitStatus; this method differs in its
        // endpoint and in showing a loading dialog.
        LoadingDialog.show(c);
        // isAllowSourceName, visitDate and remark are all Strings, and status and coins are both
        // ints, all forwarded in this order, so a swapped pair of the same type is not caught by
        // the compiler.
        apiStores.setVisitStatus(token, bookId, isAllowSourceName, visitDate, status, coins, remark)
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
     * 视频问诊详情
     */
    public void getVideoVisit(String token, int visitId, ResultCallback<VideoVisitResp> callback) {
        // Runs without a dialog. The callback is typed to VideoVisitResp, so the compiler checks
        // that the caller expects that response.
        apiStores.getVideoVisit(token, visitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoVisitResp>() {
                    @Override
                    public void onSuccess(VideoVisitResp model) {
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
     * 发布视频问诊需要的参数值列表
     */
    public void getVideoVisitOptions(String token, ResultCallback<VideoVisitOptionsResp> callback) {
        // Video counterpart of getVisitOptions, also without a dialog.
        apiStores.getVideoVisitOptions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoVisitOptionsResp>() {
                    @Override
                    public void onSuccess(VideoVisitOptionsResp model) {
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
     * 保存视频问诊时间价格表
     */
    public void saveVideoVisit(String token, int fee, String info, ResultCallback<BaseResponse> callback) {
        // fee and info are passed through unchanged; no validation of the amount or the info text
        // happens here.
        apiStores.saveVideoVisit(token, fee, info)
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
     * 设置视频问诊预约状态
     */
    public void setVideoVisitStatus(String token, int bookId, String isAllowSourceName
            , String visitDate, int status, int coins, String remark, ResultCallback<BaseResponse> callback) {
        // No dialog is shown, so a screen calling this gets no visible progress until the callback
        // or toast arrives.
        apiStores.setVideoVisitStatus(token, bookId, isAllowSourceName, visitDate, status, coins, remark)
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
     * 设置线下出诊展示状态
     */
    public void setOfflineVisitShow(Context c, String token
            , int bookId, int status
            , ResultCallback<BaseResponse> callback) {
        // The dialog is paired with the dismiss in onFinish, as in delVisit.
        LoadingDialog.show(c);
        apiStores.setOfflineVisitShow(token, bookId, status)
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
     * 获取出诊服务时间开关
     */
    public void getService(String token, ResultCallback<ServiceResp> callback) {
        // Reads the switch state without a dialog; the ServiceResp goes to the typed callback only
        // on success.
        apiStores.getService(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ServiceResp>() {
                    @Override
                    public void onSuccess(ServiceResp model) {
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
     * 设置出诊服务时间开关
     */
    public void saveService(String token, int status, int serviceOn, ResultCallback<BaseResponse> callback) {
        // status and serviceOn are both int and are forwarded in this order, so swapping them
        // compiles without error.
        apiStores.saveService(token, status, serviceOn)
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
     * Takes no Context; the dialog is attached to whichever activity is on top when the call is
     * made.
     */
    public void getVisitUrl(String token, ResultCallback<RespOfGetVisitUrl> callback) {
        // ActivityUtils.getTopActivity() returns the activity currently in front, so the dialog
        // appears over that screen, which need not be the one that started the request.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getVisitUrl(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetVisitUrl>() {
                    @Override
                    public void onSuccess(RespOfGetVisitUrl url) {
                        callback.success(url);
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
     * 出诊列表
     */
    public void getVisitListV3(Activity activity, String token, String type, ResultCallback<VisitListResp> callback) {
        // Subscription, threading and callback delivery are left to the inherited setCallback;
        // only token and type reach the request, and the activity argument is not passed on.
        setCallback(apiStores.getVisitListV3(token, type), callback, true);
    }

    /**
     * 保存出诊信息（按地区、医院与出诊时段）
     */
    public void saveVisit(Activity activity, String token, int visitId, int provinceId, int cityId, int districtId, String address, String hospitalName, String visitInfo, int onlineAppointment, double registerAmount, double extraAmount, int appointType, ResultCallback callback) {
        // Overloads the earlier saveVisit by parameter list and sends a different set of fields.
        // Subscription and callback handling are left to setCallback, and the many int and String
        // parameters are forwarded by position, so their order must match the apiStores method.
        setCallback(apiStores.saveVisit(token, visitId, provinceId, cityId, districtId, address, hospitalName, visitInfo, onlineAppointment, registerAmount, extraAmount, appointType), callback, true);
    }
}
