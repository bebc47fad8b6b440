/*
 * Runs login, password-setting, token-refresh and login-option requests against apiStores, passes
 * each result to the caller's ResultCallback and registers every Disposable through
 * addSubscription. setPwd, login and loginV2 show a loading dialog and close it in onFinish; on
 * failure they only toast, because they call their plain ResultCallback only on success.
 * omoRefreshToken and getOptions run with no dialog and pass failures to callback.fail; getOptions
 * also toasts them, while omoRefreshToken does not. setPwd sets its schedulers inline, and the
 * other methods wrap their request with setObservable from the base presenter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetLoginOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**********************
 * 登录相关操作
 **********************/
public class AuthPresenter extends BasePresenter<MvpView> {
    public AuthPresenter() {
        this(null);
    }

    public AuthPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * Passes pwd1, pwd2 and auth_token to the request without comparing the two passwords. The
     * dialog goes on the top activity.
     */
    public void setPwd(String pwd1, String pwd2, String auth_token, ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.setPwd(pwd1, pwd2, auth_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure is only toasted, because callback is called on success alone.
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
     * Shows the dialog on the context passed in, not on the top activity, and leaves params
     * unchanged.
     */
    public void login(Context context, Map<String, Object> params, ResultCallback<LoginResp> callback) {
        LoadingDialog.show(context);

        setObservable(apiStores.login(params))
                .subscribe(new ApiCallback<LoginResp>() {
                    @Override
                    public void onSuccess(LoginResp model) {
                        // callback.success runs before the token is saved, so code inside it that
                        // reads the token through UserConfig still sees the earlier value.
                        callback.success(model);
                        // The token is saved only when the response is non-null and carries a
                        // non-empty doctor token. Otherwise this method does not call
                        // setRongIMToken.
                        if (model != null && !TextUtils.isEmpty(model.getDoctor_token())) {
                            //将RC Token存储起来
                            UserConfig.setRongIMToken(model.getDoctor_token());
                        }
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
     * Same flow as login, but no token is saved here; handling any token is up to the callback.
     */
    public void loginV2(Context context, Map<String, Object> params, ResultCallback<LoginResp> callback) {
        LoadingDialog.show(context);

        setObservable(apiStores.loginV2(params))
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Runs with no dialog and no toast, so a failure reaches the caller only through
     * callback.fail.
     */
    public void omoRefreshToken(Context context, String refreshToken, ResultCallback.ResultCallbackWithFailMsg<ShopLoginResp> callback) {
        setObservable(apiStores.omoRefreshToken(refreshToken))
                .subscribe(new ApiCallback<ShopLoginResp>() {
                    @Override
                    public void onSuccess(ShopLoginResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        callback.fail(msg);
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
     * No dialog is shown. A failure is toasted and also passed to callback.fail.
     */
    public void getOptions(Map<String, Object> params, ResultCallback.ResultCallbackWithFailMsg<RespOfGetLoginOptions> callback) {

        setObservable(apiStores.getLoginOptions(params))
                .subscribe(new ApiCallback<RespOfGetLoginOptions>() {
                    @Override
                    public void onSuccess(RespOfGetLoginOptions model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
