/*
 * Exposes the doctor's service-setting endpoints (quick inquiry, publish state, comment display,
 * monthly package, call and video inquiry, reply, free clinic, inquiry service and question pack)
 * as RxJava requests subscribed on the IO scheduler and observed on the Android main thread. Most
 * methods show a LoadingDialog on the passed Context before subscribing and dismiss it in
 * onFinish; getQuickInquiry, updateQuickInquiry, getFreeClinic and getFreeClinics show none.
 * Responses go straight to the caller's callback and failures become a toast, with only
 * updateQuickInquiry also forwarding the message to the callback. The Activity-taking methods at
 * the end hand the API Observable to setCallback instead of building an ApiCallback.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DocFreeClinicService;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentShowResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocReplyService;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServicePublishResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServiceSettings;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FreeClinicListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MonthPackageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import java.util.Map;

public class DoctorServicePresenter extends BasePresenter<MvpView> {

    /**
     * The no-argument form delegates with a null view, so attachView receives null.
     */
    public DoctorServicePresenter() {
        this(null);
    }

    public DoctorServicePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * No loading dialog is shown and onFinish is empty, so this fetch runs without covering the
     * screen.
     */
    public void getQuickInquiry(String sessionId, final ResultCallback<QuickInquiryServiceResp> callback) {
        apiStores.getQuickInquiry(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<QuickInquiryServiceResp>() {

            @Override
            public void onSuccess(QuickInquiryServiceResp quickInquiryServiceResp) {
                callback.success(quickInquiryServiceResp);
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure only the toast appears; callback is not called, so the caller cannot
                // tell a failed request from one still pending.
                UiUtils.showToast(errorMsg);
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
     * The callback must be the ResultCallbackWithFailMsg variant, because failures are reported to
     * it as well as toasted; price, status and sort go to the API exactly as given.
     */
    public void updateQuickInquiry(String sessionId, int price, int status, int sort, final ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback) {
        apiStores.updateQuickInquiry(sessionId, price, status, sort).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
                // The same message that was toasted goes to fail, so this caller, unlike those of
                // the other methods here, learns of the failure.
                callback.fail(errorMsg);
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
     * Because ResultCallback is used raw, success receives the DocServicePublishResp with no
     * compile-time type check, and the caller must treat the value as that type.
     */
    public void getPublish(Context context, String sessionId, final ResultCallback callback) {
        // The dialog is shown on the passed Context; onFinish is the only place this method
        // dismisses it.
        LoadingDialog.show(context);
        apiStores.getPublish(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocServicePublishResp>() {
            @Override
            public void onSuccess(DocServicePublishResp docServicePublishResp) {
                callback.success(docServicePublishResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * isShow is forwarded as given; the success value carries only base response fields.
     */
    public void publishDoctor(Context context, String sessionId, int isShow, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.publishDoctor(sessionId, isShow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Raw callback again: success is handed a CommentShowResp, which the caller must treat as that
     * type.
     */
    public void getCommentShow(Context context, String sessionId, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getCommentShow(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CommentShowResp>() {
            @Override
            public void onSuccess(CommentShowResp commentShowResp) {
                callback.success(commentShowResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * isShow and haopingRatio are forwarded unchanged; no range is checked here.
     */
    public void updateCommentShow(Context context, String sessionId, int isShow, int haopingRatio, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.updateCommentShow(sessionId, isShow, haopingRatio).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Raw callback: success is handed a MonthPackageResp.
     */
    public void getMonthPackage(Context context, String sessionId, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getMonthPackage(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MonthPackageResp>() {
            @Override
            public void onSuccess(MonthPackageResp monthPackageResp) {
                callback.success(monthPackageResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * This Context overload differs from the Activity overload below by argument count: seven
     * values follow the first parameter here and eight there. A call that passes an Activity
     * followed by seven values still lands here, because an Activity is a Context.
     */
    public void updateMonthPackage(Context context, String sessionId, int start, int end, int price, String descrip, int status, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.updateMonthPackage(sessionId, start, end, price, descrip, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Raw callback: success is handed an InquiryCallResp.
     */
    public void getInquiryCall(Context context, String sessionId, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getInquiryCall(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryCallResp>() {
            @Override
            public void onSuccess(InquiryCallResp inquiryCallResp) {
                callback.success(inquiryCallResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * The second API argument is always the literal 2, not a value from the caller, so only the
     * session id varies between calls.
     */
    public void getInquiryVideo(Context context, String sessionId, final ResultCallback<InquiryVideoResp> callback) {
        LoadingDialog.show(context);
        apiStores.getInquiryVideo(sessionId, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryVideoResp>() {
            @Override
            public void onSuccess(InquiryVideoResp inquiryVideoResp) {
                callback.success(inquiryVideoResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Raw callback: success is handed a DocReplyService.
     */
    public void getReply(Context context, String sessionId, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getReply(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocReplyService>() {
            @Override
            public void onSuccess(DocReplyService docReplyService) {
                callback.success(docReplyService);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Arguments are forwarded by position in declaration order. Many neighbours share the type int
     * or String, so swapping two of them at a call site still compiles but sends values in the
     * wrong request fields.
     */
    public void updateReply(Context context, String sessionId, int textPrice, int textLength, String time, String workDays,
                            String reviewDoctorOption, int price, int status, String manageDate,
                            int staff, int loginType, String faceImg, String ignoredInfo, String
                                    extImageFlag, String reserveTips, final ResultCallback callback) {
        LoadingDialog.show(context);
        // ignoredInfo is not sent; an empty string goes in its place
        apiStores.updateReply(sessionId, textPrice, textLength, time, workDays, reviewDoctorOption,
                price, status, manageDate, staff, loginType, faceImg, "", extImageFlag, reserveTips)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * id, freeType, status, info, serviceIntro, price and validSpace are forwarded in this order;
     * several adjacent ints mean a swapped argument still compiles.
     */
    public void updateFreeClinic(Context context, String sessionId, int id, int freeType, int status, String info, String serviceIntro, int price, int validSpace, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.updateFreeClinic(sessionId, id, freeType, status, info, serviceIntro, price, validSpace).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Takes the same sessionId and id pair as deleteFreeClinic and differs from it only in the
     * endpoint called.
     */
    public void enableFreeClinic(Context context, String sessionId, int id, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.enableFreeClinic(sessionId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * The flow is identical to enableFreeClinic; only the API method differs.
     */
    public void deleteFreeClinic(Context context, String sessionId, int id, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.deleteFreeClinic(sessionId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Raw callback: success is handed a DocServiceSettings.
     */
    public void getSettings(Context context, String sessionId, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getSettings(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocServiceSettings>() {

            @Override
            public void onSuccess(DocServiceSettings docServiceSettings) {
                callback.success(docServiceSettings);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Unlike most getters here, the callback is typed, so success receives a DocInquiryServiceResp
     * with a compile-time check.
     */
    public void getInquiry(Context context, String sessionId, final ResultCallback<DocInquiryServiceResp> callback) {
        LoadingDialog.show(context);
        apiStores.getInquiry(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocInquiryServiceResp>() {

            @Override
            public void onSuccess(DocInquiryServiceResp docInquiryServiceResp) {
                callback.success(docInquiryServiceResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Twenty-three values after the Context go to the API in the same order they are declared, so
     * the parameter list and the call below must be kept in step when either changes.
     */
    public void updateInquiryService(Context context, String sessionId, int id, String name, int detailPrice,
                                     int descripDuration, int imageCount, int timeDuration, int status,
                                     int descriMaker, int workDays, int loginType, int firstDay,
                                     int lastDay, int workTime, String info, int isContinue,
                                     String extInfo, String reserveInfo, String returnInfo,
                                     int inquiryCount, int staff, int displayNum, int smallLoop,
                                     final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.updateInquiryService(sessionId, id, name, detailPrice, descripDuration, imageCount,
                timeDuration, status, descriMaker, workDays, loginType, firstDay, lastDay, workTime,
                info, isContinue, extInfo, reserveInfo, returnInfo, inquiryCount, staff, displayNum,
                smallLoop)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * This Context overload takes twelve values before the callback, while the Activity overload
     * below takes thirteen, so the two never clash even though both accept an Activity as their
     * first argument. smallLoop is passed before displayNum, matching their order here.
     */
    public void updateVideoServiceInquiry(Context context, String sessionId, int freeInquiryId, String freeInfo,
                                          int detailPrice, int timeDuration, String validStart, String validEnd, int
                                                  dayCount, int status, String info, int smallLoop,
                                          int displayNum,
                                          final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.updateVideoServiceInquiry(sessionId, freeInquiryId, freeInfo, detailPrice, timeDuration,
                validStart, validEnd, dayCount, status, info, smallLoop, displayNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * The six values after the Context are forwarded unchanged, and the typed callback receives
     * only base response fields.
     */
    public void updatePhoneServiceInquiry(Context context, String sessionId, int freeInquiryId,
                                          String freeInfo, int detailPrice, int timeDuration,
                                          int status, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.updatePhoneServiceInquiry(sessionId, freeInquiryId, freeInfo, detailPrice,
                timeDuration, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * No dialog is shown and onFinish is empty; success is handed a DocFreeClinicService through
     * the raw callback.
     */
    public void getFreeClinic(Context context, String sessionId, final ResultCallback callback) {
        apiStores.getFreeClinic(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DocFreeClinicService>() {

            @Override
            public void onSuccess(DocFreeClinicService docFreeClinicService) {
                callback.success(docFreeClinicService);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * Same quiet flow as getFreeClinic, but success is handed the FreeClinicListResp list
     * response.
     */
    public void getFreeClinics(Context context, String sessionId, final ResultCallback callback) {
        apiStores.getFreeClinics(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FreeClinicListResp>() {

            @Override
            public void onSuccess(FreeClinicListResp freeClinicListResp) {
                callback.success(freeClinicListResp);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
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
     * 保存赠送问诊服务设置
     */
    public void updateQuestionPackService(Activity activity, Map<String, Object> params, ResultCallback<BaseResponse> callback) {
        // No ApiCallback is built here: the API Observable, the callback and the flag true go to
        // setCallback, so scheduling, dialog and error handling depend on that helper rather than
        // on the pattern above.
        setCallback(apiStores.updateQuestionPackService(params), callback, true);
    }

    /**
     * 保存问诊包设置
     */
    public void updateQuestionPackService(Activity activity, String token, int id, int num, String price, int isEnabled, int expiredInterval, ResultCallback<BaseResponse> callback) {
        // This overload is told apart from the Map form by its explicit fields; price is a String
        // here, while the Context-based methods above send prices as int.
        setCallback(apiStores.updateQuestionPackService(token, id, num, price, isEnabled, expiredInterval), callback, true);
    }

    /**
     * 保存视频问诊服务设置
     */
    public void updateVideoServiceInquiry(Activity activity, String token, int id, String servicePrice, int serviceLimit, int isEnabled, String startTime, String endTime, int timeInterval, int freeTime, String videoTime, int callRemind, int appointTimeLimit, int callInquiry, ResultCallback callback) {
        // Thirteen values follow the Activity here, one more than in the Context overload above,
        // which is what lets the compiler choose between the two.
        setCallback(apiStores.updateVideoServiceInquiry(token, id, servicePrice, serviceLimit, isEnabled, startTime, endTime, timeInterval, freeTime, videoTime, callRemind, appointTimeLimit, callInquiry), callback, true);
    }

    /**
     * 保存包月服务设置
     */
    public void updateMonthPackage(Activity activity, String token, int id, int textNum, int telNum, int videoNum, String amount, int status, ResultCallback callback) {
        // Eight values follow the Activity, against seven in the Context overload, and the request
        // goes through setCallback instead of an inline ApiCallback.
        setCallback(apiStores.updateMonthPackage(token, id, textNum, telNum, videoNum, amount, status), callback, true);
    }
}
