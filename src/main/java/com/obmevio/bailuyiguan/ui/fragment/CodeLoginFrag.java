/*
 * Runs the SMS-code login page. The user requests a code for a phone number, which starts a resend
 * countdown on the same button, then submits phone and code once both pass their checks and the
 * terms box is ticked. The static helpers initTerms, termsAccepted and login are also called by
 * PasswdLoginFrag, so both login pages share the terms handling and all post-login routing. login
 * sends the fields through AuthPresenter and reads the response flags to open sign-up, account
 * choice, password setting, the basic-information form or the main screen, finishing the host
 * activity as it leaves. A password-login link is shown or hidden by showPasswordEntrance and asks
 * for a page switch by posting an RxBus event.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.databinding.FragCodeLoginBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BasicInfoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SignupAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.activities.PasswdSettingAct;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;

import rx_activity_result2.RxActivityResult;

/**
 * 验证码登录（UserLoginAct 的第一页）
 */
public class CodeLoginFrag extends BaseFragment2<FragCodeLoginBinding> {

    /**
     * Created only when a code request's callback runs, so it stays null until the first SMS is
     * sent; onDestroy checks for that.
     */
    private CountDownButtonHelper countDownButtonHelper;
    /**
     * Kept so that a visibility set before the view exists is applied when initialView finds the
     * link.
     */
    private boolean showPasswordEntrance;

    @Override
    protected FragCodeLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragCodeLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        vb.tvClickGetVerificationCode.setOnClickListener(v -> {
            if (ConvertUtils.isPhoneAvailable(vb.etPhoneNum)) {
                // The countdown is built inside the callback, so the button only starts counting
                // once sendSms answers; a phone number that fails the check sends nothing.
                userPresenter.sendSms(mActivity, ConvertUtils.getString(vb.etPhoneNum), o -> {
                    ToastUtil.showToast(((BaseResponse) o).getMessage());
                    countDownButtonHelper = new CountDownButtonHelper(vb.tvClickGetVerificationCode,
                            "获取验证码", 60, 1, "", "秒后重发");
                    countDownButtonHelper.start();
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvClickCodeLogin.setOnClickListener(v -> {
            // The checks run left to right and stop at the first failure, and the code must pass
            // isCodeAvailable with a length of 6.
            if (ConvertUtils.isPhoneAvailable(vb.etPhoneNum)
                    && ConvertUtils.isCodeAvailable(vb.etVerificationCode, 6, "验证码")
                    && termsAccepted(vb.civTermsOfService)) {
                login(mActivity, new ApiHashMap() {
                    {
                        // These are the same fields as the password login, except that code takes
                        // the place of password; device_token is this device's push registration
                        // id.
                        put("system_type", 1);
                        put("device_token", PushAgent.getInstance(mActivity).getRegistrationId());
                        put("v", 2);
                        put("mobile", ConvertUtils.getString(vb.etPhoneNum));
                        put("code", ConvertUtils.getString(vb.etVerificationCode));
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDocReg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Whatever has been typed so far is handed on to sign-up: the phone number, and the
            // entered code under the key smsToken.
            bundle.putString("userPhone", ConvertUtils.getString(vb.etPhoneNum));
            bundle.putString("smsToken", ConvertUtils.getString(vb.etVerificationCode));
            startNewAct(SignupAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initTerms(mActivity, vb.civTermsOfService, vb.tvTermsOfService, vb.tvTermsOfPrivacy);
        // The link is looked up by id rather than through vb, and null-checked, so a layout
        // without it still works.
        TextView tvLoginMethod = rootView.findViewById(R.id.tv_login_method);
        if (tvLoginMethod != null) {
            // Applies a flag that showPasswordEntrance may have set before this view existed.
            tvLoginMethod.setVisibility(showPasswordEntrance ? View.VISIBLE : View.GONE);
            tvLoginMethod.setOnClickListener(v -> {
                // Posts the switch request with LOGIN_BY_PASSWORD; nothing on this page changes
                // pages directly.
                RxBus.get().post(new BaseResponse(Constant.RX_KEY_SWITCH_LOGIN_TYPE, Constant.LOGIN_BY_PASSWORD));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Shows the way to password login (only when the server allows it).
     */
    public void showPasswordEntrance(boolean show) {
        showPasswordEntrance = show;
        // Before the view is built, only the field changes, and initialView applies it later.
        if (rootView != null) {
            View tvLoginMethod = rootView.findViewById(R.id.tv_login_method);
            if (tvLoginMethod != null) {
                tvLoginMethod.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Null when no code was ever requested on this page.
        if (countDownButtonHelper != null) {
            countDownButtonHelper.release();
        }
        super.onDestroy();
    }

    /**
     * The terms tick box and the links to the doctor agreement and the privacy policy.
     */
    static void initTerms(Activity activity, AppCheckedImageView civTerms, TextView tvTermsOfService, TextView tvTermsOfPrivacy) {
        // Clicking the box flips its checked state, which termsAccepted reads at submit time.
        civTerms.setOnClickListener(v -> {
            civTerms.toggle();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTermsOfService.setOnClickListener(v -> {
            new AppBrowser().open(activity, Constant.DOCTOR_AGREEMENT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTermsOfPrivacy.setOnClickListener(v -> {
            new AppBrowser().open(activity, Constant.DOCTOR_POLICY);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    static boolean termsAccepted(AppCheckedImageView civTerms) {
        // Blocks submission with a toast until the box is ticked; returns true only when it is
        // checked.
        if (!civTerms.isChecked()) {
            UiUtils.showToast("请先阅读并同意《用户协议》及《隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * Logs in with the given fields, then goes on as the one-key login does: sign-up, account
     * choice, password setting, basic information or the main screen.
     */
    static void login(Activity activity, ApiHashMap params) {
        Req.get(activity, AuthPresenter.class).login(activity, params, resp -> {
            // cancel_status 1 and 3 carry on with login; 2 and 4 only show a toast and leave the
            // user on this page; any other value does nothing.
            switch (resp.getCancel_status()) {
                case 1:
                case 3:
                    UiUtils.showToast(resp.getMessage());
                    // need_register 2 means an existing account. The session is stored first
                    // because userStateStrategy reads it back to fetch the profile.
                    if (resp.getNeed_register() == 2) {
                        UserConfig.setUserSessionId(resp.getSession_id());
                        UserConfig.setLoginTargetId(0);
                        if (resp.getNeed_select_account() == 1) {//需要选择账号登录
                            activity.startActivity(new Intent(activity, ChooseAccountToLoginAct.class));
                        } else if (resp.getNeed_pwd() == 1) {
                            //转到 设置密码页，设置成功后继续
                            RxActivityResult.on(activity).startIntent(new Intent(activity, PasswdSettingAct.class)).subscribe(result -> {
                                // targetUI is the activity current when the result arrives, and it
                                // is passed on in place of the captured one; if the password page
                                // does not return OK, nothing further opens.
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    userStateStrategy(result.targetUI(), resp);
                                }
                            });
                            // Returning skips the finish below, so this page stays until the next
                            // one has been opened.
                            return;
                        } else {
                            // 此页在下一页打开后关闭
                            userStateStrategy(activity, resp);
                            return;
                        }
                    } else if (resp.getNeed_register() == 1) {
                        activity.startActivity(new Intent(activity, SignupAct.class));
                    }
                    // Reached after account choice, after sign-up, or for any other need_register
                    // value, and closes the login page.
                    activity.finish();
                    break;
                case 2:
                    UiUtils.showToast("账号注销审核中");
                    break;
                case 4:
                    UiUtils.showToast("账号已注销");
                    break;
                default:
                    break;
            }
        });
    }

    private static void userStateStrategy(Activity activity, LoginResp resp) {
        // first_login 0 goes straight to the main screen. Any other value first loads the doctor
        // profile so that the basic-information form opens prefilled with name, province, city and
        // hospital.
        if (resp.getFirst_login() == 0) {
            UiUtils.startMainAct(activity);
            activity.finish();
        } else {
            //进入到填写基本信息
            Req.get(activity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp1 -> {
                DoctorProfileResp.DoctorBean doctor = resp1.getDoctor();
                DocProfileBean docProfileBean = new DocProfileBean(doctor.getName(), doctor.getProvince_id(), doctor.getCity_id(), doctor.getHospital_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("docProfile", docProfileBean);
                // The profile travels as a Serializable under the key docProfile, and this page
                // closes only after the form has been started.
                activity.startActivity(new Intent(activity, BasicInfoAct.class).putExtras(bundle));
                activity.finish();
            });
        }
    }
}
