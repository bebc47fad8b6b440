/*
 * Wraps the doctor sub-account requests on apiStores, inherited from BasePresenter, so screens can
 * list, view, add, bind, unbind and log in with sub-accounts. Each method builds its request, runs
 * it on the RxJava IO scheduler, switches back to the Android main thread, and hands a successful
 * response to the caller's ResultCallback. Failures only show a toast through UiUtils. The
 * callback is never told of a failure. Every method that takes a Context or Activity shows
 * LoadingDialog before subscribing and dismisses it in onFinish, every Disposable goes to
 * addSubscription, and the sub-account login also stores the returned doctor token in UserConfig.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BindOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorSubAccountLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoginAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 医生子账户处理类
 */
public class DoctorSubAccountPresenter extends BasePresenter<MvpView> {
    /**
     * Hands attachView a null view. No request method in this class reads the view; each reports
     * only through the ResultCallback it is given, so this presenter still works without a view.
     */
    public DoctorSubAccountPresenter() {
        this(null);
    }

    /**
     * Attaches the given view through the inherited attachView. The requests below never read it.
     */
    public DoctorSubAccountPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取子账号列表
     *
     * @param pageNo
     * @param pageSize
     */
    public void getSubAccounts(String token, int pageNo, int pageSize, final ResultCallback callback) {
        // Shows no loading dialog and has an empty onFinish, so the caller owns any progress UI.
        // pageNo and pageSize are forwarded unchanged, with no range check, and the callback is
        // raw, so the caller must cast the result to SubAccountsResp.
        apiStores.getSubAccounts(token, pageNo, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SubAccountsResp>() {
                    @Override
                    public void onSuccess(SubAccountsResp subAccountsResp) {
                        // The callback is not null-checked. A null callback throws here on the
                        // main thread after a successful response.
                        callback.success(subAccountsResp);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure the message is only toasted and callback.success is skipped,
                        // so a caller waiting on this result gets no signal at all.
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is registered through addSubscription as soon as the
                        // subscription starts, before any response arrives.
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 获取子账号详情
     *
     * @param userId
     */
    public void getSubAccount(String userId, final ResultCallback<SubAccountResp> callback) {
        // The callback is typed here, unlike the list call, so success delivers a SubAccountResp
        // without a cast. Like getSubAccounts, it shows no loading dialog.
        apiStores.getSubAccount(userId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SubAccountResp>() {
                    @Override
                    public void onSuccess(SubAccountResp subAccountResp) {
                        callback.success(subAccountResp);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 添加或编辑子医生账号
     *
     * @param userId
     * @param userAccount
     * @param callback
     */
    public void updateSubAccount(String userId, String userAccount, final ResultCallback<BaseResponse> callback) {
        // userId and userAccount go to apiStores.updateSubAccount unchanged. Nothing in this
        // method tells an add from an edit. The server answers with a plain BaseResponse.
        apiStores.updateSubAccount(userId, userAccount).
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 解绑子账号
     *
     * @param context
     * @param targetId
     * @param targetType
     * @param callback
     */
    public void unbindSubAccount(Context context, String targetId, int targetType, final ResultCallback callback) {
        // The dialog opens before the request is built. Only the onFinish handler below closes it;
        // the success and failure handlers leave it alone.
        LoadingDialog.show(context);
        // targetId and targetType are passed through as given. This layer attaches no meaning to
        // the int targetType.
        apiStores.unbindSubAccount(targetId, targetType).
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
                        // Closes the dialog opened at the top of unbindSubAccount.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 绑定子账号可选项
     *
     * @param token
     * @param callback
     */
    public void getBindOptions(Context context, String token, final ResultCallback callback) {
        // Loads the choices offered when binding a sub-account. The raw callback receives a
        // BindOptionsResp, which the caller must cast.
        LoadingDialog.show(context);
        apiStores.getBindOptions(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BindOptionsResp>() {
                    @Override
                    public void onSuccess(BindOptionsResp bindOptionsResp) {
                        // The response object is passed on unchanged. No field is read or checked
                        // here.
                        callback.success(bindOptionsResp);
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
     * 绑定子账号
     *
     * @param context
     * @param token
     * @param userAccount
     * @param name
     * @param removeDoctorType
     * @param removeModuleType
     * @param callback
     */
    public void bindSubAccount(Context context, String token, String userAccount, String name, int removeDoctorType, int removeModuleType, final ResultCallback callback) {
        // The dialog is shown first, then the account, name and both remove-type ints are
        // forwarded without validation.
        LoadingDialog.show(context);
        apiStores.bindSubAccount(token, userAccount, name, removeDoctorType, removeModuleType).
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
                        // Closes the dialog opened when bindSubAccount started.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 编辑绑定子账号
     *
     * @param context
     * @param token
     * @param doctorSubId
     * @param removeDoctorType
     * @param removeModuleType
     * @param callback
     */
    public void updateBindSubAccount(Context context, String token, int doctorSubId, int removeDoctorType, int removeModuleType, final ResultCallback<BaseResponse> callback) {
        // Identifies an existing binding by the int doctorSubId instead of account and name. Only
        // the two remove-type ints are sent alongside it.
        LoadingDialog.show(context);
        apiStores.updateBindSubAccount(token, doctorSubId, removeDoctorType, removeModuleType).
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
     * 登陆医生时获取子账号
     */
    public void getLoginAccounts(Activity activity, String token, final ResultCallback callback) {
        LoadingDialog.show(activity);
        // The Activity is used twice: it hosts the dialog, and its simple class name is sent as
        // the first request argument. For example, a class named com.example.MainActivity sends
        // "MainActivity", so renaming the calling Activity changes what the server receives.
        apiStores.getLoginAccounts(activity.getClass().getSimpleName(), token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LoginAccountsResp>() {

                    @Override
                    public void onSuccess(LoginAccountsResp loginAccountsResp) {
                        callback.success(loginAccountsResp);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of getLoginAccounts.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 用子账号信息登陆医生端
     *
     * @param context
     * @param token
     * @param doctorId
     * @param callback
     */
    public void loginDoctorSubAccount(Context context, String token, int doctorId, final ResultCallback callback) {
        LoadingDialog.show(context);
        // The int doctorId selects which account to log in as, and the token identifies the
        // current session.
        apiStores.loginDoctorSubAccount(token, doctorId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorSubAccountLoginResp>() {
                    @Override
                    public void onSuccess(DoctorSubAccountLoginResp loginResp) {
                        // callback.success runs before the token is saved, so code in the callback
                        // that reads the stored token through UserConfig still sees the old value.
                        callback.success(loginResp);
                        // Stores doctor_token only when the response is non-null and the token is
                        // non-empty. A null response or an empty token leaves the stored value as
                        // it was, while the callback above has already received the null or empty
                        // response.
                        if (loginResp != null && !TextUtils.isEmpty(loginResp.getDoctor_token()))
                            UserConfig.setRongIMToken(loginResp.getDoctor_token());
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
}
