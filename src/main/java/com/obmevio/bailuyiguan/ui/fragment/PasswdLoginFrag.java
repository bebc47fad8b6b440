/*
 * Runs the password login page. When the phone passes its check, the password is non-empty and the
 * terms box is ticked, it sends phone and password through CodeLoginFrag.login, so the routing
 * after login matches the SMS page. Terms handling also comes from CodeLoginFrag, and the
 * login-method link posts an RxBus event asking for the SMS page.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragPasswdLoginBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.ui.activity.SignupAct;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;

/**
 * 密码登录（UserLoginAct 的第二页）
 */
public class PasswdLoginFrag extends BaseFragment2<FragPasswdLoginBinding> {

    @Override
    protected FragPasswdLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragPasswdLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        vb.tvClickPasswdLogin.setOnClickListener(v -> {
            // Stops at the first failed check, so no request is sent unless all three pass.
            if (ConvertUtils.isPhoneAvailable(vb.etInputPhoneNum) && passwordAvailable()
                    && CodeLoginFrag.termsAccepted(vb.civTermsOfService)) {
                CodeLoginFrag.login(mActivity, new ApiHashMap() {
                    {
                        put("system_type", 1);
                        put("device_token", PushAgent.getInstance(mActivity).getRegistrationId());
                        put("v", 2);
                        put("mobile", ConvertUtils.getString(vb.etInputPhoneNum));
                        put("password", ConvertUtils.getString(vb.etInputPasswd));
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDocReg.setOnClickListener(v -> {
            // Unlike the SMS page, this opens sign-up without the typed phone number.
            startNewAct(SignupAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        CodeLoginFrag.initTerms(mActivity, vb.civTermsOfService, vb.tvTermsOfService, vb.tvTermsOfPrivacy);
        // This page never hides the link; it only wires up its click.
        View tvLoginMethod = rootView.findViewById(R.id.tv_login_method);
        if (tvLoginMethod != null) {
            tvLoginMethod.setOnClickListener(v -> {
                RxBus.get().post(new BaseResponse(Constant.RX_KEY_SWITCH_LOGIN_TYPE, Constant.LOGIN_BY_SMS));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private boolean passwordAvailable() {
        // Only emptiness is checked here, and any non-empty text is sent as the password.
        if (TextUtils.isEmpty(ConvertUtils.getString(vb.etInputPasswd))) {
            ToastUtil.showToast("密码不能为空");
            return false;
        }
        return true;
    }
}
