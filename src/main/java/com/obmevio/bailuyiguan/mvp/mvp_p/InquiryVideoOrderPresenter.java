/*
 * Wraps the video consultation endpoints of apiStores in one presenter: each method sends a
 * request, runs it on the RxJava io scheduler and delivers the result on the Android main thread.
 * Most methods build the same anonymous ApiCallback. In it, onSuccess hands the response to the
 * caller's ResultCallback, onFail only shows a toast, and onSubscribe registers the Disposable
 * through addSubscription. Several methods show a LoadingDialog before the request and dismiss it
 * in onFinish, while the rest leave onFinish empty. The last three methods hand the whole
 * subscription to the inherited setCallback instead.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetVideoRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOptionsTimeResp;

/**
 * Declares no fields of its own, so apiStores and the subscription handling all come from
 * BasePresenter and are shared with the other presenters built on it.
 */
public class InquiryVideoOrderPresenter extends BasePresenter<MvpView> {

    /**
     * Lets the presenter be created without a view; attachView then receives null.
     */
    public InquiryVideoOrderPresenter() {
        this(null);
    }

    public InquiryVideoOrderPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 结束视频
     */
    public void endVideo(Context context, String token, String roomId, final ResultCallback<BaseResponse> callback) {
        // The dialog is shown before the request is built, so it is already visible while the call
        // runs; the onFinish override below is the only place it is dismissed.
        LoadingDialog.show(context);
        // subscribeOn moves the network call onto the io scheduler, and observeOn brings every
        // callback back to the main thread, which the toast and dialog calls in the callbacks
        // need.
        apiStores.endVideo(token, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The caller's callback is reached only on success; on failure the caller
                        // gets no notification, and the user sees only the toast from onFail.
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable d) {
                        // Passing the Disposable to addSubscription gives the presenter a handle
                        // on this in-flight request, the same as in every other method here.
                        addSubscription(d);
                    }
                });
    }

    /**
     * 退款视频
     */
    public void refundVideo(Context context, String token, String orderId, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.refundVideo(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Unlike endVideo, the server's message is shown to the user on success,
                        // before the caller is notified.
                        UiUtils.showToast(baseResponse.getMessage());
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 保存视频预约时间
     */
    public void saveVideoAppointedAt(Context context, String token, int appointedAt, String roomId, final ResultCallback callback) {
        LoadingDialog.show(context);
        // appointedAt is sent as a plain int together with roomId; this method checks neither
        // value.
        apiStores.saveVideoAppointedAt(token, appointedAt, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The callback is raw-typed, so the caller receives the BaseResponse as an
                        // untyped value and has to cast it.
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 分状态获取视频问诊单列表
     */
    public void getVideoOrdersByStatus(Context context, String token, int page, int pageSize, String status, int doctorType, int code, final ResultCallback<VideoOrdersResp> callback) {
        // No loading dialog is shown here, so the list loads in the background. The paging, status
        // and type arguments go into the request unchanged, and page and pageSize are not checked.
        apiStores.getVideoOrdersByStatus(token, page, pageSize, status, doctorType, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoOrdersResp>() {
                    @Override
                    public void onSuccess(VideoOrdersResp videoOrdersResp) {
                        callback.success(videoOrdersResp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    // Nothing needs to be dismissed because no dialog was shown for this request.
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
     * 获取视频问诊列表中的日期
     */
    public void getVideoDates(String classify, final ResultCallback<VideoDatesResp> callback) {
        // Sends no token, unlike most requests in this presenter; only the classify value goes to
        // the server.
        apiStores.getVideoDates(classify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoDatesResp>() {
                    @Override
                    public void onSuccess(VideoDatesResp videoDatesResp) {
                        callback.success(videoDatesResp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * 创建视频
     */
    public void createVideo(String token, String id, int appointedAt, final ResultCallback<CreateVideoResp> callback) {
        // With no Context parameter, the dialog is attached to whichever Activity ActivityUtils
        // reports as topmost at the moment of the call.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.createVideo(token, id, appointedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateVideoResp>() {
                    @Override
                    public void onSuccess(CreateVideoResp createVideoResp) {
                        callback.success(createVideoResp);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 发起视频呼叫
     */
    public void callVideo(String token, String roomId, int appointedAt, final ResultCallback<CreateVideoResp> callback) {
        // Uses CreateVideoResp as its response type, the same as createVideo, and shows no dialog.
        apiStores.callVideo(token, roomId, appointedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateVideoResp>() {
                    @Override
                    public void onSuccess(CreateVideoResp createVideoResp) {
                        callback.success(createVideoResp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * 视频详情
     */
    public void getVideoDetail(String token, String roomId, final ResultCallback<VideoDetailResp> callback) {
        // Every detail request sends the value 2 for this flag; callers cannot change it through
        // this method.
        int displayVideoHistoryPrescription = 2;
        apiStores.getVideoDetail(token, roomId, displayVideoHistoryPrescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoDetailResp>() {
                    @Override
                    public void onSuccess(VideoDetailResp videoDetailResp) {
                        callback.success(videoDetailResp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * 更新视频状态
     */
    public void updateVideoStatus(String token, String roomId, String status, final ResultCallback<BaseResponse> callback) {
        // status goes to the server as a String without any check here, and only success reaches
        // the caller.
        apiStores.updateVideoStatus(token, roomId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * 视频解散房间
     */
    public void dismissRoom(String roomId, int type, final ResultCallback<BaseResponse> callback) {
        // Sends no token; the room is identified by roomId and type alone.
        apiStores.dismissRoom(roomId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * 延时
     */
    public void extendVideo(Context context, String roomId, int minutes, int type, final ResultCallback<BaseResponse> callback) {
        // minutes and type are passed through unchanged, and the dialog stays up until onFinish
        // runs.
        LoadingDialog.show(context);
        apiStores.extendVideo(roomId, minutes, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 视频历史就诊记录
     */
    public void getVideoRecord(Context context, String token, int pageNum, final ResultCallback<VideoRecordResp> callback) {
        // The presenter keeps no paging state, so the caller must track which pageNum to ask for
        // next.
        LoadingDialog.show(context);
        apiStores.getVideoRecord(token, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoRecordResp>() {
                    @Override
                    public void onSuccess(VideoRecordResp videoRecordResp) {
                        callback.success(videoRecordResp);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 视频就诊记录详情
     */
    public void getVideoRecordDetail(Context context, String token, int id, final ResultCallback<RespOfGetVideoRecordDetail> callback) {
        // Follows the same show-then-dismiss dialog pattern as getVideoRecord, with the record
        // picked by an int id.
        LoadingDialog.show(context);
        apiStores.getVideoRecordDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetVideoRecordDetail>() {
                    @Override
                    public void onSuccess(RespOfGetVideoRecordDetail respOfGetVideoRecordDetail) {
                        callback.success(respOfGetVideoRecordDetail);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 根据日期获取视频问诊单量
     */
    public void getVideoOrderNumByDate(Context context, String token, String date, int doctorType, int type, final ResultCallback<RespOfVideoOrderNumByDate> callback) {
        LoadingDialog.show(context);
        // date is sent as a String in whatever format the caller builds, with doctorType and type
        // as filters.
        apiStores.getVideoOrderNumByDate(token, date, doctorType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfVideoOrderNumByDate>() {
                    @Override
                    public void onSuccess(RespOfVideoOrderNumByDate respOfVideoOrderNumByDate) {
                        callback.success(respOfVideoOrderNumByDate);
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 视频问诊可选时长
     */
    public void getVideoTimeOptions(Activity activity, String token, ResultCallback<VideoOptionsTimeResp> callback) {
        // Subscription, threading and error handling are left to the inherited setCallback; each
        // delegating call in this group passes true as its third argument.
        setCallback(apiStores.getVideoTimeOptions(token), callback, true);
    }

    /**
     * 视频问诊发给患者的消息内容
     */
    public void getVideoInquiryMsg(Activity activity, String token, String orderId, String patientId, ResultCallback<SendInquiryResp> callback) {
        setCallback(apiStores.getVideoInquiryMsg(token, orderId, patientId), callback, true);
    }

    /**
     * 发起视频问诊，带订单类型
     */
    public void createVideo(String token, String id, int appointedAt, int orderType, ResultCallback<CreateVideoResp> callback) {
        // Overloads createVideo with an orderType. Unlike the four-argument version, it opens no
        // dialog itself and relies on setCallback with the same true flag.
        setCallback(apiStores.createVideo(token, id, appointedAt, orderType), callback, true);
    }
}
