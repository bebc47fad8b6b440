/*
 * Presenter that wraps each group and messaging request of the inherited apiStores in one RxJava
 * pattern: it may show a LoadingDialog on the top activity, runs the request on the io scheduler,
 * delivers callbacks on the Android main thread and hands the decoded response to the caller's
 * ResultCallback. Each subscription's Disposable goes to addSubscription in BasePresenter. On
 * failure every method shows a toast with the error text, and only getTimGroupDocConfig also
 * reports the failure to its callback. Any dialog shown before a request is dismissed in that
 * request's onFinish, so show and dismiss stay paired per call.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.OmoApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.RespOfGetTimGroupDocConfig;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.RespOfGetUserSig;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.tui.GroupQrcodeInfoBean;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.tencent.qcloud.tuikit.timcommon.diybean.GroupDetailsInfoBean;
import com.tencent.qcloud.tuikit.timcommon.diybean.GroupMemberDetailsBean;
import com.tencent.qcloud.tuikit.timcommon.diybean.SceneQrcodeInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds no state of its own: requests go through the inherited apiStores and subscriptions through
 * the inherited addSubscription.
 */
public class OmoPresenter extends BasePresenter<MvpView> {

    /**
     * Attaches a null view. No method here touches the view, so results reach callers only through
     * the ResultCallback passed to each method.
     */
    public OmoPresenter() {
        this(null);
    }

    /**
     * The view is attached through BasePresenter while the presenter is built, before any request
     * can run.
     */
    public OmoPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取腾讯IM 签名
     */
    public void getUserSig(boolean isShowDialog, Map<String, Object> paramMap, final ResultCallback<OmoBaseResponse<RespOfGetUserSig>> callback) {
        // The dialog is anchored to whichever activity ActivityUtils reports as topmost, not to a
        // caller-supplied context. With isShowDialog false the request shows no loading UI.
        if (isShowDialog) {
            Activity topActivity = ActivityUtils.getTopActivity();
            LoadingDialog.show(topActivity);
        }

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // moves every callback back to it. The toast, the dialog and the caller's UI code all
        // depend on that.
        apiStores.getUserSig(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<RespOfGetUserSig>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<RespOfGetUserSig> response) {
                        // The whole OmoBaseResponse wrapper is passed on, so unwrapping the
                        // RespOfGetUserSig payload is left to the caller.
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        // On failure the callback is not invoked and the caller only sees the
                        // toast, so code waiting for a result must not assume one arrives.
                        UiUtils.showToast(errinfo);
                    }

                    @Override
                    public void onFinish() {
                        // Guarded by the same captured flag as the show above, so dismiss is
                        // called only when this call opened a dialog.
                        if (isShowDialog) {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers this request's Disposable with BasePresenter, the same as
                        // every other request in the class.
                        addSubscription(d);
                    }
                });
    }


    /**
     * 获取腾讯IM 群医生配置
     */
    public void getTimGroupDocConfig(boolean isShowDialog, Map<String, Object> paramMap, final ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<RespOfGetTimGroupDocConfig>> callback) {
        // Uses the same optional-dialog flow as getUserSig, but the callback type also has a fail
        // method.
        if (isShowDialog) {
            Activity topActivity = ActivityUtils.getTopActivity();
            LoadingDialog.show(topActivity);
        }

        apiStores.getTimGroupDocConfig(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<RespOfGetTimGroupDocConfig>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<RespOfGetTimGroupDocConfig> config) {
                        callback.success(config);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
                        // Unlike the other requests here, the error text also goes to
                        // callback.fail after the toast, so the caller learns that the config
                        // lookup failed.
                        callback.fail(errinfo);
                    }

                    @Override
                    public void onFinish() {
                        if (isShowDialog) {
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
     * 获取医生群二维码
     */
    public void getDoctorGroupCode(Map<String, Object> paramMap, final ResultCallback<OmoBaseResponse<GroupQrcodeInfoBean>> callback) {
        // This method and those after it have no dialog flag. The loading dialog is always shown
        // on the top activity and always dismissed in onFinish.
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        apiStores.getDoctorGroupCode(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<GroupQrcodeInfoBean>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<GroupQrcodeInfoBean> config) {
                        callback.success(config);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        // Errors only produce a toast, and the callback gets no failure notice.
                        UiUtils.showToast(errinfo);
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
     * 群名称，头像变更
     */
    public void updateTencentImGroup(RequestBody paramMap, final ResultCallback<OmoBaseResponse> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // The payload is an okhttp RequestBody that the caller has already built, so the caller
        // sets its content and encoding. The query methods pass a Map instead.
        apiStores.updateTencentImGroup(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse>() {
                    @Override
                    public void onSuccess(OmoBaseResponse response) {
                        // The wrapper has a raw OmoBaseResponse type with no typed payload, and
                        // success hands it back as is.
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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
     * im群昵称/成员角色变更
     */
    public void changeGroupMemberInfo(RequestBody paramMap, final ResultCallback<OmoBaseResponse> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // Like updateTencentImGroup, this sends a caller-built RequestBody and returns a raw
        // OmoBaseResponse.
        apiStores.changeGroupMemberInfo(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse>() {
                    @Override
                    public void onSuccess(OmoBaseResponse response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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
     * 获取群成员角色&昵称
     */
    public void getGroupMemberInfo(Map<String, Object> paramMap, final ResultCallback<OmoBaseResponse<GroupMemberDetailsBean>> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // Map parameters go to apiStores unchanged, and the GroupMemberDetailsBean arrives inside
        // the wrapper.
        apiStores.getGroupMemberInfo(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<GroupMemberDetailsBean>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<GroupMemberDetailsBean> response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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
     * 获取Scene二维码
     */
    public void getSGroupCode(Map<String, Object> paramMap, final ResultCallback<OmoBaseResponse<List<SceneQrcodeInfoBean>>> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // The payload is a List of SceneQrcodeInfoBean that is passed through unchecked, so
        // whatever list the response holds reaches the caller as it is.
        apiStores.getSGroupCode(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<List<SceneQrcodeInfoBean>>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<List<SceneQrcodeInfoBean>> response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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
     * 群详细信息
     */
    public void queryGroupInfo(Map<String, Object> paramMap, final ResultCallback<OmoBaseResponse<GroupDetailsInfoBean>> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // Like the other Map queries, the GroupDetailsInfoBean stays inside the OmoBaseResponse
        // wrapper for the caller to unwrap.
        apiStores.queryGroupInfo(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse<GroupDetailsInfoBean>>() {
                    @Override
                    public void onSuccess(OmoBaseResponse<GroupDetailsInfoBean> response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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
     * 生成scene QrCode
     */
    public void addSGroupCode(RequestBody paramMap, final ResultCallback<OmoBaseResponse> callback) {
        Activity topActivity = ActivityUtils.getTopActivity();
        LoadingDialog.show(topActivity);

        // Posts a caller-built RequestBody and returns the raw wrapper, the same shape as
        // updateTencentImGroup.
        apiStores.addSGroupCode(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OmoApiCallback<OmoBaseResponse>() {
                    @Override
                    public void onSuccess(OmoBaseResponse response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errinfo) {
                        UiUtils.showToast(errinfo);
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

}
