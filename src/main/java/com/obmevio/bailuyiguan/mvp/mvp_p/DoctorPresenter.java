/*
 * Wraps the doctor-side HTTP endpoints exposed by apiStores so screens get results through a
 * ResultCallback instead of handling RxJava themselves. Most methods follow one pipeline: build
 * the request, run it on Schedulers.io, deliver on the Android main thread, then use an anonymous
 * ApiCallback that forwards a success to callback.success, turns a failure into a toast, and hands
 * the Disposable to addSubscription. Methods given a Context or Activity usually show a
 * LoadingDialog before subscribing and dismiss it in onFinish, while the context-free ones run
 * without one. Two methods delegate to BasePresenter's setCallback helper instead.
 * getDailyFortuneImage adds a per-day, per-doctor poster URL cache kept in UserConfig, which
 * decides whether to skip the request and whether to record its result.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.HomePage.DoctorBasicDataResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DoctorLevelsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.bean.MyCard.CalledInSharing;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorCardResp;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorDailyFortuneImageResp;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.bean.Prescription.FeeOptionsResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorInfoResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.InviteCollegue;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GetMobilesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InviteLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LockPatternResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MaintainerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDoctorOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetPersonalCenterSettings;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoItemsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnreplyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WorkTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The presenter keeps no fields of its own: methods share only apiStores and whatever
 * addSubscription collects in BasePresenter. Calls need no particular order, and several can be in
 * flight at once, each with its own anonymous callback.
 */
public class DoctorPresenter extends BasePresenter<MvpView> {

    /**
     * Builds a presenter with no view; attachView receives null, so results reach callers only
     * through the ResultCallback passed to each method.
     */
    public DoctorPresenter() {
        this(null);
    }

    /**
     * Attaches the view at construction, so BasePresenter holds it before any request below is
     * issued.
     */
    public DoctorPresenter(MvpView view) {
        attachView(view);
    }


    // 获取上传凭证（图片）
    public void getUploadCredential(final Context context, String accessToken, int patient_id, final ResultCallback<UploadCredential> callback) {
        // subscribeOn(io) moves the network call off the main thread. observeOn(mainThread) is
        // what lets the callbacks below show toasts and touch UI safely.
        apiStores.getUploadCredential(accessToken, patient_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<UploadCredential>() {
            @Override
            public void onSuccess(UploadCredential model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
                // Failures stop here: the message is toasted and callback is never called. A
                // caller that must react to an error, for example by re-enabling a button, gets no
                // signal through this method.
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable subscription) {
                // Hands the Disposable to BasePresenter through addSubscription, where the
                // presenter's other requests are collected too.
                addSubscription(subscription);
            }
        });
    }

    // 获取通话记录详情
    public void getCallRecordDetail(Context context, String accessToken, int id, final ResultCallback<RespOfGetCallRecordDetail> callback) {
        // The dialog is shown on context before subscribing and stays up until onFinish dismisses
        // it, so the user cannot trigger a second fetch of the same detail meanwhile.
        LoadingDialog.show(context);
        // id selects the single call record whose detail is loaded; the typed callback gives
        // callers a RespOfGetCallRecordDetail without a cast.
        apiStores.getCallRecordDetail(accessToken, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetCallRecordDetail>() {
            @Override
            public void onSuccess(RespOfGetCallRecordDetail model) {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }

    // 获取个人中心各种配置
    public void getPersonalCenterSettings(String accessToken, final ResultCallback<RespOfGetPersonalCenterSettings> callback) {
        // Needs no Context because nothing is shown before the request; the settings model goes
        // straight to callback.success on the main thread.
        apiStores.getPersonalCenterSettings(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetPersonalCenterSettings>() {
            @Override
            public void onSuccess(RespOfGetPersonalCenterSettings model) {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }

    /**
     * Loads the doctor option lists as RespOfGetDoctorOptions with the same dialog-free flow as
     * getPersonalCenterSettings, toasting on failure.
     */
    public void getDoctorOptions(String accessToken, final ResultCallback<RespOfGetDoctorOptions> callback) {
        apiStores.getDoctorOptions(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetDoctorOptions>() {
            @Override
            public void onSuccess(RespOfGetDoctorOptions model) {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }

    //修改个人信息
    public void updateProfile(final Context context, String accessToken, String avatar, String doctor_name,
                              int hospital_id, int department_office_id, int first_speciality_id, int second_speciality_id, int third_speciality_id,
                              int doctor_dept_id, int doctor_position_id, String doctor_intro, int my_society, String social_post, final ResultCallback callback) {
        // Full profile update: every argument after accessToken is forwarded positionally to
        // apiStores.updateProfile. Many are adjacent ints (hospital, office, three specialities,
        // department, position, society), so a swapped pair still compiles but stores ids in the
        // wrong fields.
        LoadingDialog.show(context);
        apiStores.updateProfile(accessToken, avatar, doctor_name, hospital_id, department_office_id, first_speciality_id, second_speciality_id, third_speciality_id,
                doctor_dept_id, doctor_position_id, doctor_intro, my_society, social_post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // callback is a raw ResultCallback here, so the BaseResponse arrives
                        // untyped and callers must treat the value as BaseResponse themselves.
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    //修改个人信息
    public void updateProfile(final Context context, String accessToken, String avatar, String doctor_name, String doctor_intro, final ResultCallback callback) {
        // Sends only the clinic page's featured method, intro and diseases (its callers,
        // MyHospital and ReviewHospitalActivity); the other profile fields are not part of this
        // request.
        LoadingDialog.show(context);
        // Java picks the apiStores.updateProfile overload by argument count. This one passes
        // avatar, doctor_name and doctor_intro, so adding or dropping a String at a call site
        // silently switches to a different request shape.
        apiStores.updateProfile(accessToken, avatar, doctor_name, doctor_intro).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }

    //修改个人信息
    public void updateProfile(final Context context, String accessToken, String avatar, String doctor_name, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Forwards only avatar and doctor_name with the token, using the same show, toast and
        // dismiss pattern as the other profile overloads.
        apiStores.updateProfile(accessToken, avatar, doctor_name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }

    //修改个人信息
    public void updateProfile(final Context context, String accessToken, String avatar, final ResultCallback callback) {
        // Sends only the weekly report push switch (its one caller, WeeklyLogNotificationAct).
        LoadingDialog.show(context);
        // Sends the avatar argument alone with the token. This overload and the three-String one
        // differ only by doctor_name, so one extra String at the call site reaches the other
        // endpoint overload.
        apiStores.updateProfile(accessToken, avatar).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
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
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }


    //获取医生简介信息
    public void getDocProfile(String accessToken, final ResultCallback<DoctorProfileResp> callback) {
        // Runs without a dialog, which is why onFinish has nothing to do; failures still toast,
        // and callback sees only successful DoctorProfileResp results.
        apiStores.getDocProfile(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorProfileResp>() {
                    @Override
                    public void onSuccess(DoctorProfileResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * Callers receive an InviteCollegue model through the raw callback and must cast it. The
     * dialog opened on context is closed in onFinish.
     */
    public void inviteColleague(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.inviteColleague(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InviteCollegue>() {
                    @Override
                    public void onSuccess(InviteCollegue model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    public void updateService(final Context context, String accessToken, int needCancel, int needReject, int askProtecting, int rechargeProtecting,
                              int rechargeDays, int rechargeCount, String pcMobile, String uploadImg, String addImg1, int pcOnline, int inquiryOnline, int audioOnline, int videoOnline, int inquiryImmedOnline,
                              int needFilter, int savePhoto, String packagePrice, String directoryClassification, int surgeryState, int videoVoiceType, final ResultCallback callback) {
        // Pushes the whole service configuration in one call. The twenty values after accessToken
        // are forwarded positionally, and most are ints of the same kind, so a swapped pair
        // compiles and lands in the wrong setting on the server.
        LoadingDialog.show(context);
        apiStores.updateService(accessToken, needCancel, needReject, askProtecting, rechargeProtecting,
                rechargeDays, rechargeCount, pcMobile, uploadImg, addImg1, pcOnline, inquiryOnline, audioOnline, videoOnline, inquiryImmedOnline,
                needFilter, savePhoto, packagePrice, directoryClassification, surgeryState, videoVoiceType)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取分享信息
    public void getShareInfo(final Context context, String accessToken, final ResultCallback<CalledInSharing> callback) {
        // Loads the sharing data while the dialog is up; the typed callback hands callers
        // CalledInSharing directly.
        LoadingDialog.show(context);
        apiStores.getShareInfo(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CalledInSharing>() {
                    @Override
                    public void onSuccess(CalledInSharing model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取医生名片
    public void getDoctorCard(final Context context, String accessToken, final ResultCallback<DoctorCardResp> callback) {
        LoadingDialog.show(context);
        // The second argument to getDocCard is fixed at 3 here, so callers of this method cannot
        // request any other value.
        apiStores.getDocCard(accessToken, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorCardResp>() {
                    @Override
                    public void onSuccess(DoctorCardResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 发起通话
    public void startCall(final Context context, String accessToken, String toTelOrName, String toTelPhoneOrType, String toTelPassword, final ResultCallback callback) {
        LoadingDialog.show(context);
        // The three strings are forwarded unchanged and in order. Nothing is checked here, so
        // empty values reach the request exactly as the caller passed them.
        apiStores.startCall(accessToken, toTelOrName, toTelPhoneOrType, toTelPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StartCall>() {
                    @Override
                    public void onSuccess(StartCall model) {
                        // The StartCall model reaches callers through a raw callback, so they must
                        // cast the value to StartCall to read it.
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 取消拨打
    public void cancelCall(final Context context, String accessToken, String toTel, int record_id, final ResultCallback callback) {
        LoadingDialog.show(context);
        // record_id names the call record to cancel alongside toTel; both are forwarded unchecked,
        // and the outcome is only a BaseResponse.
        apiStores.cancelCall(accessToken, toTel, record_id)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 查询拨打号码组
    public void inquiryCallGetMobiles(final Context context, String accessToken, String phone, final ResultCallback<GetMobilesResp> callback) {
        LoadingDialog.show(context);
        // Looks up the number group for phone; GetMobilesResp arrives typed, so no cast is needed
        // in the caller.
        apiStores.inquiryCallGetMobiles(accessToken, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetMobilesResp>() {
                    @Override
                    public void onSuccess(GetMobilesResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }

                });
    }

    /**
     * Loads call records for a patient id passed as a String starting at start_at. Nothing is
     * shown on context, and the response is passed on as a plain BaseResponse through the raw
     * callback.
     */
    public void getCallRecord(final Context context, String accessToken, String patient_id, String start_at, final ResultCallback callback) {
        apiStores.getCallRecord(accessToken, patient_id, start_at)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取医生科室
    public void getDoctorOffice(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // DoctorOfficeResp travels through the raw callback, so the receiving screen must cast it
        // before reading office data.
        apiStores.getDoctorOffice(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorOfficeResp>() {
                    @Override
                    public void onSuccess(DoctorOfficeResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取处方配置
    public void getRecipeConfig(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Fetches the prescription configuration as RecipeConfigResp under a dialog; callers cast
        // the raw callback value.
        apiStores.getRecipeConfig(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecipeConfigResp>() {
                    @Override
                    public void onSuccess(RecipeConfigResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 设置处方配置
    public void setRecipeConfig(Map<String, Object> map, final ResultCallback<BaseResponse> callback) {
        // Takes no Context: the dialog attaches to whatever activity ActivityUtils reports on top
        // at call time, which may differ from the screen that built map.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        // map is sent as the caller built it; this method adds or checks no keys.
        apiStores.setRecipeConfig(map)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取手势密码
    public void getLockPattern(final Context context, String accessToken, final ResultCallback<LockPatternResp> callback) {
        // Reads the stored lock pattern as LockPatternResp; a failure leaves the caller without a
        // callback, only the toast.
        LoadingDialog.show(context);
        apiStores.getLockPattern(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LockPatternResp>() {
                    @Override
                    public void onSuccess(LockPatternResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 校验短信Token
    public void checkSmsToken(final Context context, String accessToken, String phone, String sms_token, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Verifies sms_token for phone. Success is signalled only by callback.success being
        // invoked, and rejection only by the toast, so callers proceed inside success.
        apiStores.checkSmsToken(accessToken, phone, sms_token)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 向存在的电话号码发送短信口令
    public void sendSmsWithoutPhone(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Only the token is sent; no number is passed from the app, so the server chooses the
        // recipient.
        apiStores.sendSmsWithoutPhone(accessToken)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 设置手势密码
    public void setLockPattern(final Context context, String accessToken, String lock_pattern, final ResultCallback callback) {
        LoadingDialog.show(context);
        // lock_pattern is sent exactly as the caller encoded it; its length and format are not
        // checked here.
        apiStores.setLockPattern(accessToken, lock_pattern)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取工作时间
    public void getWorkTimes(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // WorkTimesResp is delivered through the raw callback once the request succeeds; the
        // dialog closes in onFinish.
        apiStores.getWorkTimes(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WorkTimesResp>() {

                    @Override
                    public void onSuccess(WorkTimesResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取医生配置职称
    public void getLevels(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Loads the configured title levels as DoctorLevelsResp under the loading dialog.
        apiStores.getLevels(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorLevelsResp>() {
                    @Override
                    public void onSuccess(DoctorLevelsResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }


    // 获取问诊费选项
    public void getFeeOptions(Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Fetches the consultation fee choices as FeeOptionsResp; callers cast the raw callback
        // value.
        apiStores.getFeeOptions(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FeeOptionsResp>() {
                    @Override
                    public void onSuccess(FeeOptionsResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 设置默认问诊费
    public void saveDefaultFee(Context context, String accessToken, int payfor_inquiry, int payfor_phone, int payfor_audio, int payfor_video, int payfor_view, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        // The five fees are ints forwarded in a fixed order: inquiry, phone, audio, video, view. A
        // swap compiles but stores the wrong price for each service.
        apiStores.saveDefaultFee(accessToken, payfor_inquiry, payfor_phone, payfor_audio, payfor_video, payfor_view)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取邀请记录
    public void getInviteLogs(String accessToken, int page, int page_size, final ResultCallback callback) {
        // Paged: page and page_size go straight through, so the caller keeps the page counter and
        // decides when an empty page means the end. Nothing is shown, which suits pull-to-refresh
        // lists.
        apiStores.getInviteLogs(accessToken, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InviteLogsResp>() {
                    @Override
                    public void onSuccess(InviteLogsResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取上传凭证（语音）
    public void getUploadVoiceCredential(String accessToken, int patient_id, final ResultCallback<UploadCredential> callback) {
        // Same flow as the image credential request, for voice uploads tied to patient_id, without
        // any dialog.
        apiStores.getUploadVoiceCredential(accessToken, patient_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UploadCredential>() {
                    @Override
                    public void onSuccess(UploadCredential model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取上传凭证（视频）
    public void getUploadVideoCredential(String accessToken, int patient_id, final ResultCallback<UploadCredential> callback) {
        // Delegates to BasePresenter.setCallback instead of an inline ApiCallback, so the error
        // and threading behaviour here is whatever that helper does rather than the toast pattern
        // used around it.
        setCallback(apiStores.getUploadVideoCredential(accessToken, patient_id), callback);
    }

    // 医生同意条例
    public void agreePolicy(final Context context, String accessToken, final ResultCallback callback) {
        LoadingDialog.show(context);
        // Records the doctor's agreement with only the token; the caller learns the outcome from
        // callback.success or the toast.
        apiStores.agreePolicy(accessToken)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }


    /**
     * Overload for background use: passing null makes the main overload skip both showing and
     * dismissing the dialog.
     */
    public void getShopConfig(String accessToken, final ResultCallback callback) {
        getShopConfig(null, accessToken, callback);
    }

    // 获取商城配置
    public void getShopConfig(final Context context, String accessToken, final ResultCallback callback) {
        // The dialog is optional here. With a null context nothing is shown, and the request still
        // runs normally.
        if (context != null) {
            LoadingDialog.show(context);
        }
        apiStores.getShopConfig(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ShopConfigResp>() {
                    @Override
                    public void onSuccess(ShopConfigResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Re-checks context so that a call made without a dialog does not dismiss
                        // one another request is showing through the static LoadingDialog.
                        if (context != null) {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取水滴清单列表
    public void getTodoItems(String accessToken, int page, int page_size, final ResultCallback callback) {
        // Paged like getInviteLogs; no dialog is shown, so onFinish stays empty and only failures
        // are visible to the user.
        apiStores.getTodoItems(accessToken, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TodoItemsResp>() {
                    @Override
                    public void onSuccess(TodoItemsResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取水滴清单概览
    public void getTodoSummary(String accessToken, final ResultCallback callback) {
        apiStores.getTodoSummary(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TodoSummaryResp>() {
                    @Override
                    public void onSuccess(TodoSummaryResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取未回复患者列表（水滴清单）
    public void getUnreplyPatients(String accessToken, int page, int page_size, final ResultCallback callback) {
        // Paged list of patients without a reply; page and page_size are passed through untouched.
        apiStores.getUnreplyPatients(accessToken, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UnreplyPatientsResp>() {
                    @Override
                    public void onSuccess(UnreplyPatientsResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 完成水滴任务
    public void completeTodoItem(String accessToken, int id, final ResultCallback callback) {
        // Marks item id as completed and only reports success; refreshing any list on screen is
        // left to the callback.
        apiStores.completeTodoItem(accessToken, id)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取处方笺印章
    public void getRecipeDoctorSign(Activity activity, String accessToken, final ResultCallback<RecipeDoctorSignResp> callback) {
        // Shows the dialog on the top activity from ActivityUtils rather than on activity, and
        // fixes the second argument of getRecipeDoctorSign at 2.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getRecipeDoctorSign(accessToken, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecipeDoctorSignResp>() {
                    @Override
                    public void onSuccess(RecipeDoctorSignResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 设置处方笺印章
    public void saveRecipeDoctorSign(Activity activity, String accessToken, String sign, final ResultCallback<BaseResponse> callback) {
        // sign is forwarded as given. No show call precedes the request, unlike
        // getRecipeDoctorSign.
        apiStores.saveRecipeDoctorSign(accessToken, sign)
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取专属客服信息
    public void getMaintainer(String accessToken, final ResultCallback<MaintainerResp> callback) {
        // Loads the service contact as MaintainerResp without a dialog; errors are toasted.
        apiStores.getMaintainer(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MaintainerResp>() {
                    @Override
                    public void onSuccess(MaintainerResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }


    // 设置信息总览-工作记录
    public void updateWorkRecord(ApiHashMap map, final ResultCallback<BaseResponse> callback) {
        // Goes through setCallback with a third argument of true, which getUploadVideoCredential
        // does not pass. The ApiHashMap carries all request fields as built by the caller.
        setCallback(apiStores.updateWorkRecord(map), callback, true);
    }

    // 获取信息总览-基础数据
    public void getDocBasicData(final Activity activity, String accessToken, final ResultCallback<DoctorBasicDataResp> callback) {
        // Failures are swallowed: onFail neither toasts nor calls callback. On error the caller
        // never hears back, so it must not block waiting for a result.
        apiStores.getDocBasicData(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorBasicDataResp>() {
            @Override
            public void onSuccess(DoctorBasicDataResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable subscription) {
                addSubscription(subscription);
            }
        });
    }
    
    /**
     * 获取国医堂活动的医生信息
     *
     * @param activity    Activity
     * @param accessToken 用户token
     * @param blDoctorId  百芦医栈的医生id
     */
    public void getGstDoctorInfo(final Activity activity, String accessToken, int blDoctorId, final ResultCallback<DoctorInfoResp> callback) {
        // blDoctorId is sent as an int with the token; the dialog is shown on the passed activity
        // and closed in onFinish.
        LoadingDialog.show(activity);
        apiStores.getGstDoctorInfo(accessToken, blDoctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorInfoResp>() {
                    @Override
                    public void onSuccess(DoctorInfoResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 医生(国医堂活动)注册登录
     *
     * @param activity  Activity
     * @param paramsMap 请求参数
     */
    public void gstRegister(final Activity activity, Map<String, Object> paramsMap, final ResultCallback<LoginResp> callback) {
        // paramsMap is sent as built. The LoginResp comes back typed, and storing any session data
        // from it is left to the callback.
        LoadingDialog.show(activity);
        apiStores.gstRegister(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LoginResp>() {
                    @Override
                    public void onSuccess(LoginResp model) {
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
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    // 获取医生每日签名的问候语背景海报
    public void getDailyFortuneImage(final Context context, String accessToken, boolean updateCache, final ResultCallback<DoctorDailyFortuneImageResp> callback) {
        // Today's cache key in yyyy-MM-dd form, using the device's default time zone, so the cache
        // rolls over at local midnight.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = formatter.format(new Date());
        // Second key level: within each day the poster URL is kept per doctor id, so several
        // accounts on one device do not overwrite each other.
        int blDoctorId = UserConfig.getBlDoctorId();

        // Becomes true only when today's entry for this doctor passes
        // UiUtils.isNetworkResourceUrl; an entry that fails that check counts as no poster.
        boolean hasSignPoster = false;
        // 缓存的map集合
        Map<String, Map<Integer, String>> doctorSignPosterMap = UserConfig.getDoctorSignPosterMap();
        // Example: cached map {today -> {7 -> url}} with doctor id 7 and a URL accepted by
        // isNetworkResourceUrl sets hasSignPoster. With id 8, or a rejected entry, it stays false
        // and a fresh result will be stored.
        if (doctorSignPosterMap.containsKey(date)) {
            Map<Integer, String> imageMap = doctorSignPosterMap.get(date);
            if (imageMap != null && imageMap.containsKey(blDoctorId)) {
                String imageUrl = imageMap.get(blDoctorId);
                if (UiUtils.isNetworkResourceUrl(imageUrl)) {
                    hasSignPoster = true;
                    // 今日海报已缓存时，updateCache 为 true 则不再请求
                    if (updateCache) {
                        return;
                    }
                }
            }
        } else {
            // When today is not a key, all older days are dropped from this map. The trimmed map
            // is written back only if onSuccess later stores a new URL.
            doctorSignPosterMap.clear();
        }

        // An effectively final copy lets the anonymous callback read the flag. With updateCache
        // false and a valid cache, the request still runs, but this flag stops onSuccess from
        // replacing the cached URL.
        final boolean finalHasSignPoster = hasSignPoster;
        apiStores.getDailyFortuneImage(accessToken, UserConfig.getBlDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorDailyFortuneImageResp>() {
                    @Override
                    public void onSuccess(DoctorDailyFortuneImageResp model) {
                        // Writes the cache only when the response has a non-empty image_url and no
                        // valid poster was cached before, so today's stored URL is never replaced
                        // by a later fetch.
                        if (model != null && !TextUtils.isEmpty(model.getImage_url()) && !finalHasSignPoster) {
                            Map<Integer, String> imageMap = null;
                            // Reuses today's inner map when other doctors already have entries, so
                            // adding this doctor keeps theirs.
                            if (doctorSignPosterMap.containsKey(date)) {
                                imageMap = doctorSignPosterMap.get(date);
                            }
                            if (imageMap == null) {
                                imageMap = new HashMap<>();
                            }
                            imageMap.put(blDoctorId, model.getImage_url());
                            doctorSignPosterMap.put(date, imageMap);
                            // Persists the whole outer map, which also saves the removal of older
                            // days done before the request.
                            UserConfig.setDoctorSignPosterMap(doctorSignPosterMap);
                        }
                        // Runs even when the model is null or has an empty image_url, so callers
                        // must check image_url themselves.
                        callback.success(model);
                    }

                    // Errors are silent here: no toast and no callback, so a missing poster simply
                    // leaves the screen as it was.
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }
}
