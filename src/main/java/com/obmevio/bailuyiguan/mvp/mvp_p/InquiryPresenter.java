/*
 * Sends each inquiry, visit-date and medical-record request through the inherited apiStores and
 * hands the decoded response to the ResultCallback the caller passes in. Most methods build the
 * same RxJava chain. The request is subscribed on the IO scheduler and observed on the Android
 * main thread, and its Disposable is registered through addSubscription. A failure only shows its
 * message as a toast, so the callback is told about success alone. Methods that open LoadingDialog
 * before subscribing close it in onFinish, and the rest leave onFinish empty. The last five
 * methods give the request to the inherited setCallback instead. The class declares no fields of
 * its own, so any shared state comes from BasePresenter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefInquiryForType;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryConf;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SelectHistoricalInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitDateResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import com.obmevio.bailuyiguan.bean.MedicalRecord.CallMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.MedicalRecord.MedicalRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquirySharePosterResp;

public class InquiryPresenter extends BasePresenter<MvpView> {
    /**
     * The no-argument form attaches a null view. No method here reads the view, because every
     * result goes back through the ResultCallback argument instead.
     */
    public InquiryPresenter(){
        this(null);
    }

    /**
     * Attaches the given view through the inherited attachView during construction, before any
     * request method can be called.
     */
    public InquiryPresenter(MvpView iView){
        this.attachView(iView);
    }

    /**
     * 获取问诊详情
     */
    public void getInquiryDetails(Context context, String inquiryId, int flag, int visitId, ResultCallback callback){
        // Runs without LoadingDialog, so the screen stays usable while it loads. flag and visitId
        // are forwarded unchanged. The callback is raw-typed, so the receiver gets the
        // InquiryDetails object untyped and must cast it.
        apiStores.getInquiryDetails(inquiryId,flag,visitId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryDetails>() {


            @Override
            public void onSuccess(InquiryDetails res) {
                // observeOn above makes this run on the main thread, so the callback may update
                // views directly.
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                // On failure the message is only toasted and callback is never invoked, so a
                // caller that waits on the callback to reset its own UI state gets no signal.
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Called when the subscription starts, before any result, so the base presenter
                // holds the Disposable for the whole life of the request.
                addSubscription(d);
            }

            // Left empty because this method opened no LoadingDialog.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取问诊配置信息
     * @param context
     * @param instanceId
     * @param callback
     */
    public void getInquiryConf(Context context, String instanceId, ResultCallback callback){
        // Shown before subscribing so it is visible for the whole request. The onFinish override
        // below is this method's only call to LoadingDialog.dismiss, so it must stay in step with
        // this show.
        LoadingDialog.show(context);
        apiStores.getInquiryConf(instanceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryConf>() {


            @Override
            public void onSuccess(InquiryConf res) {
                callback.success(res);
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
     * 设置单个问诊配置
     * @param context
     * @param key
     * @param value
     * @param updateMode
     */
    public void setInquiryConfig(Context context, String instanceId, int key, int value, int updateMode, ResultCallback callback){
        LoadingDialog.show(context);
        // instanceId, key, value and updateMode are passed in the same order they arrive. The ints
        // are not checked here, so whatever the caller sends reaches the server.
        apiStores.setInquiryConfig(instanceId, key, value, updateMode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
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
     * 获取问诊设置
     * @param context
     * @param typeCode
     */
    public void getInquiryByType(Context context, String typeCode, ResultCallback callback){
        // A read with no dialog. It pairs with setInquiryByType, which writes the setting for the
        // same typeCode and does show the dialog.
        apiStores.getInquiryByType(typeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DefInquiryForType>() {

            @Override
            public void onSuccess(DefInquiryForType res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 设置问诊
     * @param context
     */
    public void setInquiryByType(Context context, String typeCode, String typeName, int enableValue, ResultCallback callback){
        LoadingDialog.show(context);
        // typeCode, typeName and enableValue are sent as given. Only a BaseResponse comes back, so
        // the caller must re-read the setting, for example with getInquiryByType, to see the
        // stored state.
        apiStores.setInquiryByType(typeCode, typeName, enableValue).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 发送问诊
     * @param context
     */
    public void sendInquiry(Context context, String patientId, String inquiryId, String url, int deposit, ResultCallback callback){
        LoadingDialog.show(context);
        // patientId, inquiryId, url and deposit are forwarded unchanged. The SendInquiryResp from
        // the server is passed on to the callback as is.
        apiStores.sendInquiry(patientId, inquiryId, url, deposit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SendInquiryResp>() {

            @Override
            public void onSuccess(SendInquiryResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取患者最后一次问诊信息
     */
    public void getLastInquiry(Context context, String patientId, String doctorId, ResultCallback callback){
        LoadingDialog.show(context);
        // Returns the same InquiryDetails type as getInquiryDetails, but it is looked up by
        // patientId and doctorId instead of an inquiry id, and it runs behind the loading dialog.
        apiStores.getLastInquiry(patientId, doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryDetails>() {

            @Override
            public void onSuccess(InquiryDetails res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 修改服务单状态
     * @param dtlId 服务单id
     * @param status 服务单状态
     */
    public void updateService(String dtlId, int serviceType, int status, ResultCallback<BaseResponse> callback){

        // There is no Context parameter, so this method cannot show LoadingDialog and its onFinish
        // stays empty. Unlike most methods here, the callback is typed as
        // ResultCallback<BaseResponse>.
        apiStores.updateService(dtlId, serviceType, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 通过微信分享问诊信息
     * @param dtlId 服务单id
     * @param shareType 分享类型
     */
    public void shareByWx(Context context, String dtlId, int shareType, final ResultCallback callback){
        LoadingDialog.show(context);
        // dtlId and shareType are forwarded. The InquiryShareResp reaches the callback untyped,
        // because the callback parameter is raw.
        apiStores.shareByWx(dtlId, shareType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryShareResp>() {
            @Override
            public void onSuccess(InquiryShareResp res) {
                callback.success(res);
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
     * 获取某个患者的问诊列表
     * @param patientId
     * @param pageNo
     * @param pageSize
     */
    public void getInquiries(Context context, String patientId, int pageNo, int pageSize, String name, final ResultCallback<SelectHistoricalInquiryResp> callback){
        // pageNo and pageSize go to the server exactly as given, with no bounds check or default
        // here, and name is sent as the fourth argument. A caller paging through results must
        // advance pageNo itself between calls.
        apiStores.getInquiries(patientId, pageNo, pageSize, name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SelectHistoricalInquiryResp>() {
            @Override
            public void onSuccess(SelectHistoricalInquiryResp resp) {
                callback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 加载详细病历
     * @param patientId
     */
    public void loadInquiry(Context context, String patientId, int pageNo, final ResultCallback<LoadInquiryResp> callback){
        // Only patientId and pageNo are sent. Unlike getInquiries, no page size is passed from
        // this method.
        apiStores.loadInquiry(patientId, pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<LoadInquiryResp>() {
            @Override
            public void onSuccess(LoadInquiryResp resp) {
                callback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     *  获取就诊日期
     * @param patientId
     */
    public void getVisitsDate(String patientId, final ResultCallback<VisitDateResp> callback){
        // A typed callback with no dialog. The VisitDateResp is delivered on the main thread.
        apiStores.getVisitsDate(patientId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<VisitDateResp>() {
            @Override
            public void onSuccess(VisitDateResp resp) {
                callback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 删除问诊单（服务单）
     * @param inquiryId
     * @param serviceStatus 服务状态
     */
    public void deleteInquiry(Context context, String inquiryId, int serviceStatus, final ResultCallback callback) {
        LoadingDialog.show(context);
        // serviceStatus is sent together with the inquiry id, and the dialog covers the request
        // until onFinish dismisses it.
        apiStores.deleteInquiry(inquiryId, serviceStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取指定的就诊时间
     */
    public void getVisits(String patientId, final ResultCallback<CustomVisitTimeResp> callback){
        // Fetches the saved visit times for a patient as CustomVisitTimeResp. The callback
        // parameter inside names it customVisitDateResp, but the type is the time response.
        apiStores.getVisits(patientId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CustomVisitTimeResp>() {
            @Override
            public void onSuccess(CustomVisitTimeResp customVisitDateResp) {
                callback.success(customVisitDateResp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 获取就诊时间选项
     */
    public void getCustomVisitOptions(String doctorId, final ResultCallback<CustomVisitOptionsResp> callback){
        // Looked up by doctorId rather than patientId. The options returned here are what a caller
        // would pick from before saving through saveVisits.
        apiStores.getCustomVisitOptions(doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CustomVisitOptionsResp>() {
            @Override
            public void onSuccess(CustomVisitOptionsResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 保存就诊时间选项
     */
    public void saveVisits(String patientId, String visitDate, final ResultCallback<BaseResponse> callback){
        // visitDate travels as a String here, while setVisitStatus takes visitDate as an int.
        // Callers must convert between the two forms themselves.
        apiStores.saveVisits(patientId, visitDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 设置指定日期的就诊状态
     */
    public void setVisitStatus(String patientId, int visitDate, String referenceRemark, int status, int doctorDelFlag, final ResultCallback<BaseResponse> callback){
        // The API receives (patientId, visitDate, status, referenceRemark, doctorDelFlag). status
        // and referenceRemark therefore swap places compared with this method's own parameter
        // list. Keep that mapping if either signature changes.
        apiStores.setVisitStatus(patientId, visitDate, status, referenceRemark, doctorDelFlag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 获取就诊未就诊客户信息
     */
    public void getInquiryTimes(String patientId, int pageNo, int pageSize, String doctorName, final ResultCallback<InquiryTimesResp> callback){
        // pageNo, pageSize and doctorName are forwarded unchanged. As with the other list calls,
        // paging state is kept by the caller.
        apiStores.getInquiryTimes(patientId, pageNo, pageSize, doctorName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryTimesResp>() {
            @Override
            public void onSuccess(InquiryTimesResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 界面问诊单提醒信息
     */
    public void remind(String patientId, int type, String remark, final ResultCallback<BaseResponse> callback){
        // patientId, type and remark are sent as given. Only a BaseResponse is returned.
        apiStores.remind(patientId, type, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 舌象反馈
     */
    public void tongueFeedback(String inquiryId, int type, String remark, final ResultCallback<BaseResponse> callback){
        // Keyed by inquiryId rather than patientId. type and remark are forwarded unchanged.
        apiStores.tongueFeedback(inquiryId, type, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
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
     * 电话问诊的智能病历
     */
    public void getCallMedicalRecordResult(Activity activity, String token, int inquiryId, ResultCallback<CallMedicalRecordsResp> callback) {
        // Does not build an ApiCallback here. The request Observable, the typed callback and the
        // flag true go to the inherited setCallback, which handles subscribing and delivering the
        // result.
        setCallback(apiStores.getCallMedicalRecordResult(token, inquiryId), callback, true);
    }

    /**
     * 问诊单的智能病历
     */
    public void getMedicalRecord(Activity activity, String token, int inquiryId, ResultCallback<MedicalRecordsResp> callback) {
        // Uses the same setCallback path as the call-record request above, but for an inquiry
        // form's record, typed as MedicalRecordsResp.
        setCallback(apiStores.getMedicalRecord(token, inquiryId), callback, true);
    }

    /**
     * 电话问诊智能病历反馈
     */
    public void inquiryCallMedicalRecordFeedback(Activity activity, String token, int inquiryId, String result, String remark, ResultCallback<BaseResponse> callback) {
        // result and remark are forwarded with token and inquiryId, and the BaseResponse comes
        // back through setCallback.
        setCallback(apiStores.inquiryCallMedicalRecordFeedback(token, inquiryId, result, remark), callback, true);
    }

    /**
     * 问诊单智能病历反馈
     */
    public void inquiryMedicalRecordFeedback(Activity activity, String token, int inquiryId, String result, String remark, ResultCallback<BaseResponse> callback) {
        // The counterpart of the call-record feedback above, for an inquiry form's record, using
        // the same arguments and the same delegation.
        setCallback(apiStores.inquiryMedicalRecordFeedback(token, inquiryId, result, remark), callback, true);
    }

    /**
     * 生成问诊单分享海报
     */
    public void inquiryCreatePoster(Activity activity, String token, int tplId, ResultCallback<InquirySharePosterResp> callback) {
        // tplId selects the poster to generate. The InquirySharePosterResp reaches the typed
        // callback through setCallback.
        setCallback(apiStores.inquiryCreatePoster(token, tplId), callback, true);
    }
}
