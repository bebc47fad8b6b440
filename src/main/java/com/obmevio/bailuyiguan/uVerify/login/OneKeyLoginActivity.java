/*
 * Runs one-tap phone-number login: the verification SDK is set up with a token listener, the auth
 * page is styled and shown, and a token from the carrier page is exchanged for a session with the
 * backend. initialData sets things up in a fixed order: the helper first, then the UI config built
 * from it, then the auth page launch. A separate options request can reveal a password-login
 * switch on that page. The login reply's cancel and register flags decide whether the user goes to
 * sign-up, account choice, password setup, the main screen or basic-info entry. Token failures
 * fall back to the regular login screen or just close.
 */
package com.obmevio.bailuyiguan.uVerify.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetLoginOptions;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.BasicInfoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SignupAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.config.AuthPageConfig;
import com.obmevio.bailuyiguan.uVerify.config.BaseUIConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.PasswdSettingAct;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.uverify.Constant;

import rx_activity_result2.RxActivityResult;

public class OneKeyLoginActivity extends BaseActivity {

    /**
     * Created in sdkInit, then replaced in oneKeyLogin by an instance tied to the application
     * context with the same listener.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private UMTokenResultListener mTokenResultListener;
    /**
     * Shared by the token callbacks, onResume and onDestroy, which all dereference it, so it must
     * be assigned in initialData before any of them can run.
     */
    private AuthPageConfig mUIConfig;
    /**
     * Created lazily on first show and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialData(Intent intent) {
        //初始化SDK
        sdkInit();
        // Needs mPhoneNumberAuthHelper, so it must come after sdkInit; oneKeyLogin in turn needs
        // this config to style the page.
        mUIConfig = BaseUIConfig.init(Constant.UI_TYPE.FULL_PORT_PRIVACY, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
        // Runs alongside the auth page launch; its result only adds the password-login switch to a
        // page that may already be showing.
        Req.get(this, AuthPresenter.class).getOptions(new ApiHashMap(), new ResultCallback.ResultCallbackWithFailMsg<RespOfGetLoginOptions>() {
            @Override
            public void success(RespOfGetLoginOptions data) {
                RespOfGetLoginOptions.OptionsBean options = data.getOptions();
                // The switch is only changed when the flag is 1, so any other value leaves the
                // config's default visibility. Inside this branch the ternary below always gives
                // VISIBLE.
                if (options.getShow_password_login() == 1) {
                    if (mUIConfig != null && mUIConfig instanceof BaseUIConfig) {
                        ((BaseUIConfig) mUIConfig).setPasswordLoginVisible(true);
                        if (((BaseUIConfig) mUIConfig).getSwitchTV() != null) {
                            ((BaseUIConfig) mUIConfig).getSwitchTV().setVisibility(options.getShow_password_login() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }

            // A failed options request is ignored and the switch stays as configured.
            @Override
            public void fail(String msg) {

            }
        });

    }

    public void sdkInit() {
        // Every callback dismisses the loading dialog first, because the dialog opened in
        // getLoginToken stays up until the SDK answers.
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {     //唤起授权页成功：600001； 获取token成功：600000
                hideLoadingDialog();
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    // Only this code carries a token; after the backend exchange starts, the page
                    // config is released.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：" + tokenRet.getCode());
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                // The auth page is closed before the failure code is read, so both branches below
                // leave it closed.
                mPhoneNumberAuthHelper.quitLoginPage();
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(s);
                    // With code 700000 the activity simply closes. Any other code, or a reply
                    // without a code, opens UserLoginAct first. A parse exception skips both and
                    // leaves the activity open.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        startNewAct(UserLoginAct.class);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when parsing throws, so the config is released on every failure.
                mUIConfig.release();
            }
        };
        // Both callbacks reach the activity through this listener, so it must be assigned before
        // the instance is requested.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }

    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    /**
     * Launches the carrier auth page; the outcome arrives only through mTokenResultListener.
     */
    public void getLoginToken(int timeOut) {
        //启动授权页
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");

    }

    public void getResultWithToken(String mobileToken) {
        // Sends the carrier token together with the push registration id, so the backend can tie
        // this device's push channel to the session.
        Req.get(this, AuthPresenter.class).login(this, new ApiHashMap() {
            {
                put("system_type", 1);
                put("device_token", PushAgent.getInstance(OneKeyLoginActivity.this).getRegistrationId());
                put("v", 2);
                put("mobile_token", mobileToken);
            }
        }, resp -> {
            // Only status 1 or 3 continues the login and then closes the auth page and this
            // activity. Status 2 or 4 only shows a toast and leaves the page open. Status 0 and
            // any unlisted value do nothing.
            switch (resp.getCancel_status()) {
                case 0:
                    break;
                case 1:
                case 3:
                    UiUtils.showToast(resp.getMessage());
                    // need_register 1 opens sign-up without saving a session. Only 2 stores the
                    // session id and resets the login target to 0 before routing. Value 0 just
                    // falls through to closing the page.
                    switch (resp.getNeed_register()) {
                        case 0:
                            break;
                        case 1:
                            startActivity(new Intent(this, SignupAct.class));
                            break;
                        case 2:
                            UserConfig.setUserSessionId(resp.getSession_id());
                            UserConfig.setLoginTargetId(0);
                            // The target activities rely on the session id stored just above.
                            if (resp.getNeed_select_account() == 1) {//需要选择账号登录,登录成功后不能直接进入首页，而是要去选择要登录什么账号
                                startActivity(new Intent(this, ChooseAccountToLoginAct.class));
                            } else {//不需要选择账号登录
                                // Routing waits for PasswdSettingAct to return RESULT_OK. Any
                                // other result leaves the user unrouted, even though this activity
                                // still finishes right below.
                                if (resp.getNeed_pwd() == 1) {
                                    //转到 设置密码页
                                    RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, PasswdSettingAct.class)).subscribe(result -> {
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            userStateStrategy(resp);
                                        }
                                    });

                                } else {
                                    ToastUtil.showToast(resp.getMessage());
                                    userStateStrategy(resp);
                                }
                            }
                            break;
                    }
                    // Runs for every need_register value under status 1 or 3, after any activity
                    // start above has been queued.
                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();
                    break;
                case 2:
                    UiUtils.showToast("账号注销审核中");
                    break;
                case 4:
                    UiUtils.showToast("账号已注销");
                    break;
            }


        });
    }

    /**
     * first_login 0 goes straight to the main screen. Any other value fetches the doctor profile
     * with the stored session id and opens BasicInfoAct with it.
     */
    private void userStateStrategy(LoginResp resp) {
        if (resp.getFirst_login() == 0) {
            UiUtils.startMainAct(mActivity);
            finish();
        } else {

            //进入到填写基本信息
            Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp1 -> {
                DoctorProfileResp.DoctorBean _doctor = resp1.getDoctor();
                // Only name, province, city and hospital ids are copied; BasicInfoAct reads them
                // from the "docProfile" key.
                DocProfileBean docProfileBean = new DocProfileBean(_doctor.getName(), _doctor.getProvince_id(), _doctor.getCity_id(), _doctor.getHospital_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("docProfile", docProfileBean);
                startNewAct(BasicInfoAct.class, bundle);
            });
        }
    }

    /**
     * Reuses one dialog, so repeated calls just change the message. Cancelable lets the user
     * dismiss it before the SDK answers.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Safe to call before any dialog exists, which happens when a callback or onDestroy runs
     * first.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUIConfig.onResume();
    }

    /**
     * The dialog is dismissed and the page config released before the base class tears down the
     * activity.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        mUIConfig.release();
        super.onDestroy();
    }

}
