/*
 * Sends OMO network requests for schedules, offline consultations, medical records, patients,
 * patient feedback and personal-center settings, and relays each reply to a callback the caller
 * supplies. Every method takes an Observable from apiStores, runs the request on the RxJava IO
 * scheduler, moves delivery to the Android main thread and subscribes an OmoApiCallback; that
 * thread switch is what lets the callbacks show toasts and touch the static LoadingDialog. Each
 * subscription's Disposable is passed to addSubscription, the one piece of presenter state the
 * methods share. Every failure is shown as a toast, and only callbacks of type
 * ResultCallbackWithFailMsg are also given the message through fail.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback.ResultCallbackWithFailMsg;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.OmoApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.request.omo.SaveOmoPersonalConfigRequest;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicRecordDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.PatientListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleTabCountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDTO;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * No method here reads the attached view: results reach the caller only through each method's
 * callback argument.
 */
public class OmoV5Presenter extends BasePresenter<MvpView> {

    public OmoV5Presenter() {
        // Delegates with a null view for callers that need only the callbacks.
        this(null);
    }

    public OmoV5Presenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Uses the shared OmoPersonalConfigCallback instead of an inline observer, opens no loading
     * dialog itself, and passes showViewState to the request unchanged.
     */
    public void getOmoPersonalCenterSettings(int showViewState, ResultCallback<OmoBaseResponse<OmoConfigResp>> callback) {
        apiStores.getOmoPersonalCenterSettings(showViewState).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoPersonalConfigCallback(this, callback));
    }

    // 智能排班
    public void omoScheduleHome(boolean isEnter, Map<String, Object> params, ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>> callback){
        // isEnter gates both this show and the dismiss in onFinish, so a call with false neither
        // opens the dialog nor closes one that another call opened.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // The params map goes to apiStores as it is, not as a JSON body.
        apiStores.omoScheduleByShift(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<ScheduleHomeResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<ScheduleHomeResp> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // After the toast the message also goes to the caller through fail, so the
                        // screen can react to the failure and not only show it.
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request's Disposable with the presenter; every observer in
                        // this class does the same in onSubscribe.
                        addSubscription(d);
                    }
                });
    }

    // 排班预约列表
    public void omoScheduleReserveList(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<ScheReserveResp>> callback){
        // Same isEnter pairing of show and dismiss as omoScheduleHome.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        apiStores.omoScheduleReserveList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<ScheReserveResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<ScheReserveResp> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The callback is not told of a failure; the toast is the only report of
                        // it.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 线下问诊，首页
    public void homeDoctorInfo(boolean showLoading, String doctorIds,
                               ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>> resultCallback){
        // showLoading plays the part isEnter plays in the other methods and is checked again in
        // onFinish, so show and dismiss stay paired.
        if (showLoading) LoadingDialog.show(ActivityUtils.getTopActivity());
        // doctorIds is sent unchanged as a single string argument.
        apiStores.homeDoctorInfo(doctorIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<DoctorOfflineInfoResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<DoctorOfflineInfoResp> t) {
                        resultCallback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The message reaches the caller through fail as well as the toast.
                        resultCallback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (showLoading) LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /*
     * 获取分享信息
     */
    public void getShareInfoOffline(ResultCallbackWithFailMsg<OmoBaseResponse<ShareMpInfo>> resultCallback) {
        // The dialog is shown without a flag here and dismissed without one in onFinish.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        // Both ids are read from UserConfig instead of from the caller and turned into strings
        // with String.valueOf, so a numeric id 1024 is sent as "1024".
        apiStores.getShareInfoOffline(String.valueOf(UserConfig.getGDoctorId()), String.valueOf(UserConfig.getGstDoctorId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<ShareMpInfo>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<ShareMpInfo> t) {
                        resultCallback.success((t));
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The caller gets the message through fail after the toast.
                        resultCallback.fail(msg);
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

    // 查询线下病历列表
    public void searchMedicData(RequestBody mJSONReqBody, ResultCallback<OmoBaseResponse<List<MedicRecordDataResp>>> resultCallback){
        // The JSON body is built by the caller; this method only forwards it and opens the dialog
        // without a flag.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.searchMedicData(mJSONReqBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<List<MedicRecordDataResp>>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<List<MedicRecordDataResp>> t) {
                        resultCallback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are not passed to the callback, only toasted.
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
     * 患者管理 - 全部患者列表
     */
    public void getAllPatientList(int pageNo, int pageSize, int classify, int dataSource, String searchContent,ResultCallback<OmoBaseResponse<List<PatientListResp>>> resultCallback) {
        // Shows no loading dialog; pageNo, pageSize, classify, dataSource and searchContent go to
        // the request unchanged.
        apiStores.getAllPatientList(pageNo, pageSize, classify, dataSource, searchContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<List<PatientListResp>>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<List<PatientListResp>> t) {
                        // 成功
                        resultCallback.success(t);
                    }
                    @Override
                    public void onFail(String msg) {
                        // 失败
                        UiUtils.showToast(msg);
                    }
                    // Empty because no dialog was opened before the request, so there is nothing
                    // to dismiss.
                    @Override
                    public void onFinish() {
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        //订阅
                        addSubscription(d);
                    }
                });
    }

    /**
     * 病历详情
     */
    public void getMedicDetail(String stOrderNo,String userId,ResultCallback<OmoBaseResponse<MedicalDetailResp>> resultCallback){
        // The dialog opens without a flag here; stOrderNo and userId are forwarded unchanged.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getMedicDetail(stOrderNo,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<MedicalDetailResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<MedicalDetailResp> t) {
                        resultCallback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        //加载失败
                        UiUtils.showToast(msg);
                    }

                    // Dismissed in onFinish without a flag, matching the show before the request.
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

    // 查询总人数
    public void omoScheduleTabCount(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<ScheduleTabCountResp>> callback){
        // Same isEnter pairing as the other schedule calls.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // Like omoScheduleHome, the params map is handed to apiStores as it is.
        apiStores.omoScheduleTabCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<ScheduleTabCountResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<ScheduleTabCountResp> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only toasted; the callback hears nothing of a failure.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 查询我的患者评价
    public void omoQueryTFFeedback(boolean isEnter, Map<String, Object> params, ResultCallbackWithFailMsg<OmoBaseResponse<TFFeedbackDTO>> callback) {
        // isEnter is checked again in onFinish so the dialog is dismissed only by a call that
        // opened it.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // The params map is serialized with ConvertUtils.toJson and sent as an application/json
        // body, unlike the schedule calls that pass the map as it is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(params));
        apiStores.omoQueryTFFeedback(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<TFFeedbackDTO>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<TFFeedbackDTO> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The message reaches the caller through fail as well as the toast.
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 查询我的患者评价回复信息
    public void omoQueryTFFeedbackReplyDetail(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<TFFeedbackDetailResp>> callback) {
        // Same isEnter pairing of show and dismiss as the other flagged methods.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // The map is sent as it is, not as a JSON body, unlike omoQueryTFFeedback.
        apiStores.omoQueryTFFeedbackReplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<TFFeedbackDetailResp>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<TFFeedbackDetailResp> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are only toasted here.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 标记为复诊
    public void omoMarkTreatmentFollowFeedback(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<Object>> callback){
        // Same isEnter pairing; the reply type is OmoBaseResponse<Object>, so the caller gets the
        // wrapper with an untyped payload.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // The map is serialized to JSON and sent as an application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(params));
        apiStores.omoMarkTreatmentFollowFeedback(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<Object> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are only toasted; the callback is not told.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 线下 - 提交医生回复
    public void omoInsertTreatmentFollowReply(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<Object>> callback){
        // Same flag pairing and Object-typed reply as omoMarkTreatmentFollowFeedback.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // Same JSON-body step as the other feedback calls.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(params));
        apiStores.omoInsertTreatmentFollowReply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<Object> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only a toast reports a failure here.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    // 标记回访与跟进 - 医生添加跟进和回复
    public void omoMarkTreatmentFollowFeedbackReply(boolean isEnter, Map<String, Object> params, ResultCallback<OmoBaseResponse<Object>> callback){
        // Same flag pairing and Object-typed reply as the two methods above.
        if (isEnter){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        // Same JSON-body step: the map goes out as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(params));
        apiStores.omoMarkTreatmentFollowFeedbackReply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<Object> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only a toast reports a failure.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isEnter){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Unlike the other methods, the dialog is attached to the activity passed in and not to
     * ActivityUtils.getTopActivity().
     */
    public void saveOmoPersonalCenterSettings(Activity activity, SaveOmoPersonalConfigRequest request, ResultCallbackWithFailMsg<OmoBaseResponse<Object>> resultCallback) {
        LoadingDialog.show(activity);
        // The whole request object is serialized with ConvertUtils.toJson and sent as an
        // application/json body.
        apiStores.saveOmoPersonalCenterSettings(RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(request))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<Object> t) {
                        resultCallback.success(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The message goes to the caller through fail after the toast.
                        resultCallback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Dismissed without a flag, matching the show at the start of the method.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
