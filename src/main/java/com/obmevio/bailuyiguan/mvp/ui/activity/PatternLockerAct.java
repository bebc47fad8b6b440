/*
 * Gesture-pattern screen that either checks a pattern against a stored encrypted one or sets a new
 * one, depending on the "pwdAuth" extra. Each completed gesture goes through isPatternOk to
 * PatternHelper, whose message is shown and whose result sets the lock view's error state.
 * PatternHelper then calls back onGesPathSaved, which sends the new pattern to the server through
 * DoctorPresenter, or onGesAuthPassed. Both paths open ServiceSummaryAct and close this screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.PatternHelper;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;

import java.util.List;

/**
 * 手势密码
 */
public class PatternLockerAct extends BaseActivity {
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;
    @BindView(R.id.tv_pattern_locker_type)
    TextView tvPatternLockerType;
    @BindView(R.id.tv_pattern_locker_prompt)
    TextView tvPatternLockerPrompt;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    private PatternHelper patternHelper;
    /**
     * True to check an existing pattern, false to set a new one; it stays false when there are no
     * extras.
     */
    private boolean pwdAuth;
    /**
     * Encrypted pattern handed to PatternHelper for checking; empty when not supplied.
     */
    private String encryptedPwd = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_pattern_locker;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle!=null) {
            pwdAuth = bundle.getBoolean("pwdAuth");
            encryptedPwd = bundle.getString("encryptedPwd", "");
        }

        // The forgot-password link appears only in check mode.
        tvForgotPwd.setVisibility(pwdAuth? View.VISIBLE : View.GONE);

        patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {/*手势开始*/ }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {/*手势正在进行中*/ }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                if(pwdAuth) {
                    // The result is negated because the argument marks an error, so a rejected
                    // pattern is drawn in the error state.
                    view.updateStatus(!isPatternOk(hitIndexList));
                    tvPatternLockerPrompt.setText(patternHelper.getMessage());
                }
                else {
                    view.updateStatus(!isPatternOk(hitIndexList));
                    tvPatternLockerPrompt.setText(patternHelper.getMessage());
                }
            }

            @Override
            public void onClear(PatternLockerView view) {
                // In check mode, clearing the pattern after the helper reports finished closes the
                // screen.
                if(patternHelper.isFinish() && pwdAuth) finish();
            }

        });

        tvPatternLockerType.setText(pwdAuth? "请输入手势密码" : "请设置收入密码");
        tvPatternLockerPrompt.setText("请输入手势密码");
        // Created after the listener is attached. Gestures can complete only after initialData
        // returns, so patternHelper is set by the time onComplete uses it.
        patternHelper = new PatternHelper(encryptedPwd, new PatternHelper.GestureListener() {
            @Override
            public void onGesPathSaved(String encryptedPatternPwd) {
                Req.get(mActivity, DoctorPresenter.class)
                        .setLockPattern(mActivity, UserConfig.getUserSessionId(), encryptedPatternPwd, response -> {
                            UiUtils.showToast(((BaseResponse) response).getMessage());
                            // Closing existing instances first leaves only the newly started
                            // ServiceSummaryAct.
                            ActivityCollector.finishActivityByClass(ServiceSummaryAct.class);
                            startNewAct(ServiceSummaryAct.class);
                            finish();
                        });
            }

            @Override
            public void onGesAuthPassed() {
                startNewAct(ServiceSummaryAct.class);
                finish();
            }
        });
    }

    private boolean isPatternOk(List<Integer> hitIndexList){
        // Runs the validation for the current mode. isOk reads the result of that call, so
        // validation must come first.
        if(pwdAuth) patternHelper.validateForChecking(hitIndexList);
        else patternHelper.validateForSetting(hitIndexList);
        return patternHelper.isOk();
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @OnClick({R.id.iv_exit, R.id.tv_forgot_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_forgot_pwd:
                startNewAct(PhoneAuth.class);
                finish();
                break;
        }
    }
}
