/*
 * Runs a one-tap phone login. initialData obtains the verify helper with the token listener, gives
 * it the SDK info and preloads the authorization page. When a token result arrives, the JSON is
 * parsed, and unless its code is "600001" the auth page closes and AuthPresenter logs in with the
 * mobile token and push device token. The response's cancel status and need_register value then
 * decide between a toast, the sign-up screen, or storing the session and possibly choosing an
 * account. A token failure hides the loading view and closes the page, and onDestroy detaches the
 * listener.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.databinding.ActivityOneKeyLoginBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SignupAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public class OneKeyLoginAct extends BaseActivity2<ActivityOneKeyLoginBinding> {
    private UMVerifyHelper umVerifyHelper;
    /**
     * Created with the activity but reads umVerifyHelper only inside its callbacks, which assume
     * initialData has already set it.
     */
    private final UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(String json) {
            LogUtils.d(json);
            try {
                //解析token结果，拿到token（非600001）后进行登录流程
                ConvertUtils.getObjFromJson(json, UMTokenRet.class, new ConvertUtils.JsonParseCallback<UMTokenRet>() {
                    @Override
                    public void onParseSuccess(UMTokenRet rpRet) {
                        // A null parse result or the code "600001" ends handling here, and the
                        // auth page stays open.
                        if (rpRet != null && !"600001".equals(rpRet.getCode())) {
                            umVerifyHelper.quitLoginPage();
                            // The request map is filled by an instance initializer: system type 1,
                            // the push registration id, version 2 and the one-tap token.
                            Req.get(mActivity, AuthPresenter.class)
                                    .login(mActivity, new ApiHashMap() {
                                        {
                                            put("system_type", 1);
                                            put("device_token", PushAgent.getInstance(mActivity).getRegistrationId());
                                            put("v", 2);
                                            put("mobile_token", rpRet.getToken());
                                        }
                                    }, (LoginResp resp) -> {
                                        int cancel_status = resp.getCancel_status();
                                        // Statuses 1 and 3 continue to the login result. Status 2
                                        // and status 4 show a message and stop, and any other
                                        // value stops silently.
                                        switch (cancel_status) {
                                            case 1:
                                            case 3:
                                                break;
                                            case 2:
                                                UiUtils.showToast("账号注销审核中");
                                                return;
                                            case 4:
                                                UiUtils.showToast("账号已注销");
                                                return;
                                            default:
                                                return;
                                        }
                                        // Reached only for cancel status 1 or 3.
                                        UiUtils.showToast(resp.getMessage());

                                        // A value of 1 opens sign-up. A value of 2 stores the
                                        // session, resets the login target to 0, and opens the
                                        // account chooser only when need_select_account is 1. Any
                                        // other value ends after the toast.
                                        switch (resp.getNeed_register()) {
                                            case 1:
                                                startNewAct(SignupAct.class);
                                                return;
                                            case 2:
                                                UserConfig.setUserSessionId(resp.getSession_id());
                                                UserConfig.setLoginTargetId(0);
                                                if (resp.getNeed_select_account() == 1) {
                                                    startNewAct(ChooseAccountToLoginAct.class);
                                                }
                                                return;
                                        }
                                    });
                        }
                    }
                });

            } catch (Exception e) {
                // Parse errors are printed and swallowed, leaving the auth page as it was.
                e.printStackTrace();
            }

        }

        @Override
        public void onTokenFailed(String s) {
            LogUtils.d(s);
            // The loading view is hidden before the page is closed.
            umVerifyHelper.hideLoginLoading();
            umVerifyHelper.quitLoginPage();
        }
    };

    @Override
    protected ActivityOneKeyLoginBinding getViewBinding() {
        return ActivityOneKeyLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        String sdkInfo = "YOUR_UMVERIFY_SDK_INFO";
        // mTokenListener ： 监听类（获取最终登录结果等）
        umVerifyHelper = UMVerifyHelper.getInstance(this, mTokenListener);
        umVerifyHelper.setAuthSDKInfo(sdkInfo);
        // The same listener is given both at construction and as the auth listener.
        umVerifyHelper.setAuthListener(mTokenListener);

        //预先加速拉起授权页面
        umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtils.d(s);
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                LogUtils.d(s);
                LogUtils.d(s1);
            }
        });
        vb.tvOneKeyLogin.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initialData never created the helper; otherwise the
        // token listener is detached before teardown.
        if (umVerifyHelper != null) {
            umVerifyHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void setStatusBar() {
        // The screen draws full screen instead of using the base status bar setup.
        setContentFullScreen();
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
