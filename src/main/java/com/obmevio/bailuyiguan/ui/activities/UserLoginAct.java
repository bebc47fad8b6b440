/*
 * Manages the login screen by switching between an SMS-code login fragment and a password login
 * fragment inside one container. The switch is driven by setSelectFrame, which is called directly
 * and also by RxBus events that carry a login-type key. After showing the SMS fragment first, the
 * screen asks the server for login options. The reply decides whether the SMS fragment offers a
 * password entrance, and whether to jump straight to password login. Both fragments are removed
 * when the activity is destroyed.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetLoginOptions;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.CodeLoginFrag;
import com.obmevio.bailuyiguan.ui.fragment.PasswdLoginFrag;

/**
 * 登录Activity
 */
public class UserLoginAct extends BaseActivity {
    /**
     * Log tag, used only when committing the fragment removal in destroyFragments fails.
     */
    private static final String TAG = "UserLoginAct";
    private FragmentManager mFragmentManager;
    /**
     * Holds the transaction currently being built; showSmsLogin, showPasswordLogin and
     * destroyFragments add operations to it, so setSelectFrame must begin it before calling the
     * show helpers.
     */
    private FragmentTransaction mFragmentTransaction;
    private CodeLoginFrag codeLoginFrag;
    private PasswdLoginFrag passwdLoginFrag;

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void setStatusBar() {
        setContentFullScreen();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initialData(Intent extras) {
        // rxbus中转事件
        // 切换登录方式
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(baseResponse -> {
                    // Only events whose status is "switch_login_type" are handled; their message
                    // carries the key, "login_by_password" or "login_by_sms", which is passed on
                    // to setSelectFrame.
                    if (baseResponse.getStatus().equals("switch_login_type")) {
                        setSelectFrame(baseResponse.getMessage());
                    }
                }));
        mFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores fragments under these
        // tags; picking them up here keeps the show helpers from adding a second copy.
        codeLoginFrag = (CodeLoginFrag) mFragmentManager.findFragmentByTag("CodeLoginFrag");
        passwdLoginFrag = (PasswdLoginFrag) mFragmentManager.findFragmentByTag("PasswdLoginFrag");
        // SMS login is selected before the options request, so codeLoginFrag is non-null by the
        // time the success callback calls showPasswordEntrance on it.
        setSelectFrame("login_by_sms");

        Req.get(this, AuthPresenter.class).getOptions(new ApiHashMap(), new ResultCallback.ResultCallbackWithFailMsg<RespOfGetLoginOptions>() {
            @Override
            public void success(RespOfGetLoginOptions response) {
                RespOfGetLoginOptions.OptionsBean optionsBean = response.getOptions();
                // The password entrance is shown only when show_password_login equals 1; any other
                // value hides it.
                codeLoginFrag.showPasswordEntrance(optionsBean.getShow_password_login() == 1);
                // position大于0时直接进入密码登录
                if (mExtras != null && mExtras.getInt("position", 0) > 0) {
                    setSelectFrame("login_by_password");
                }
            }

            @Override
            public void fail(String errMsg) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyFragments();
    }

    /*
     * 设置选中Fragment
     */
    public void setSelectFrame(String which) {
        // Begins a fresh transaction for each call, which the hide and show helpers below fill in.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // Both fragments are hidden first, so after the commit only the selected one is visible.
        hideFragments(mFragmentTransaction);

        if (TextUtils.equals("login_by_password", which)) {//密码登录
            showPasswordLogin();
        } else if (TextUtils.equals("login_by_sms", which)) {//验证码登录
            showSmsLogin();
        }

        // A key other than the two handled here commits with both fragments hidden.
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void showSmsLogin() {
        // The fragment is created on first use and added under the same tag that initialData looks
        // up; later calls only show the existing instance.
        if (codeLoginFrag == null) {
            codeLoginFrag = new CodeLoginFrag();
            if (codeLoginFrag.isAdded()) {
                mFragmentTransaction.show(codeLoginFrag);
            } else {
                mFragmentTransaction.add(R.id.container_login, codeLoginFrag, "CodeLoginFrag");
            }
        } else {
            mFragmentTransaction.show(codeLoginFrag);
        }
    }

    private void showPasswordLogin() {
        if (passwdLoginFrag == null) {
            passwdLoginFrag = new PasswdLoginFrag();
            if (passwdLoginFrag.isAdded()) {
                mFragmentTransaction.show(passwdLoginFrag);
            } else {
                mFragmentTransaction.add(R.id.container_login, passwdLoginFrag, "PasswdLoginFrag");
            }
        } else {
            mFragmentTransaction.show(passwdLoginFrag);
        }
    }

    /*
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction mFragmentTransaction) {
        if (codeLoginFrag != null) {
            mFragmentTransaction.hide(codeLoginFrag);
        }
        if (passwdLoginFrag != null) {
            mFragmentTransaction.hide(passwdLoginFrag);
        }
    }

    /**
     * Removes both fragments and clears the references, so a later setSelectFrame would create new
     * instances. A failing commit during teardown is logged rather than thrown, so onDestroy still
     * completes.
     */
    public void destroyFragments() {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (codeLoginFrag != null) {
            mFragmentTransaction.remove(codeLoginFrag);
            codeLoginFrag = null;
        }
        if (passwdLoginFrag != null) {
            mFragmentTransaction.remove(passwdLoginFrag);
            passwdLoginFrag = null;
        }
        try {
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "destroy commitAllowingStateLoss Exception " + e.toString());
        }
    }
}
