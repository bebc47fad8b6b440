/*
 * Verifies the signed-in user by SMS code before moving on to PatternLockerAct. Tapping the send
 * view asks DoctorPresenter to send a code for the current session; when the response callback
 * runs, a 60-second cooldown starts on that view. Tapping next sends the entered code with the
 * value "2", and the response callback opens PatternLockerAct and closes this screen. The cooldown
 * lives in two fields, the running CountDownTimer and its end time on the elapsedRealtime clock,
 * so onPause can stop the timer and onResume can restart it for only the time left. The line under
 * the code field turns black once exactly six characters are present.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * ClassName:     PhoneAuth
 * Description:     手机验证
 */

public class PhoneAuth extends BaseActivity {


    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.view_et_bar_indicator)
    View viewEtBarIndicator;   // 验证码输入框下方条
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    /**
     * Null until the first cooldown starts and never reset afterwards; onResume takes a non-null
     * value as the sign to restart it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Absolute end of the current cooldown in SystemClock.elapsedRealtime milliseconds, a clock
     * that keeps running while the screen is paused or the device sleeps.
     */
    private long cooldownEnd;

    private void startCooldown(long millis) {
        // Cancels any earlier timer so two timers never write to the button at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        cooldownEnd = SystemClock.elapsedRealtime() + millis;
        countDownTimer = new CountDownTimer(millis, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick and re-enabled only in onFinish, so the code cannot be
                // requested again during the countdown.
                tvGetSmsCode.setEnabled(false);
                // Adding 15 ms before dividing rounds a tick that lands slightly early up to the
                // whole second, e.g. 58990 ms left gives 59005 / 1000 = 59, where plain division
                // would show 58.
                tvGetSmsCode.setText(String.format("已发送，再次发送需等待%ss", (millisUntilFinished + 15) / 1000));
            }
            @Override
            public void onFinish() {
                tvGetSmsCode.setEnabled(true);
                tvGetSmsCode.setText("点击获取验证码");
            }
        }.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_auth;
    }

    @Override
    protected void initialData(Intent getBundle) {
        TextContentListener.addChangeListener(etAuthCode,(s1, s2) -> {
            // Only the length of the second callback argument decides the color: exactly 6 gives
            // black, any other length the grey.
            viewEtBarIndicator.setBackgroundColor(Color.parseColor(s2.length() == 6 ? "#000000" : "#b5b5b5"));
        });
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @OnClick({R.id.iv_exit, R.id.tv_get_sms_code, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:            // 退出
                finish();
                break;
            case R.id.tv_get_sms_code:    // 获取验证码
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(),
                        response -> {
                            UiUtils.showToast(((BaseResponse) response).getMessage());
                            // Runs only inside the response callback, so the button stays usable
                            // until a reply arrives.
                            startCooldown(60000);
                        });
                break;
            case R.id.tv_next_step:       // 下一步
                String authCode = ConvertUtils.getString(etAuthCode);
                // Only an empty code is rejected here; a code of any other length is passed on to
                // checkSmsToken.
                if (authCode.isEmpty()) {
                    UiUtils.showToast("验证码为空");
                } else {
                    Req.get(mActivity,DoctorPresenter.class).checkSmsToken(mActivity,UserConfig.getUserSessionId(), "2", authCode,
                            response -> {
                                // PatternLockerAct is opened and this screen finished only from
                                // the check's response callback.
                                startNewAct(PatternLockerAct.class);
                                finish();
                            });
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null){
            // Stops the ticks while hidden; cooldownEnd is kept so onResume can compute the
            // remaining time.
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            // Restarts with the time left, clamped at zero, e.g. paused with 40 s left and resumed
            // 15 s later gives 25000 ms. After a cooldown has ended this still runs with 0 ms,
            // which makes CountDownTimer finish at once and leaves the button enabled.
            startCooldown(Math.max(0, cooldownEnd - SystemClock.elapsedRealtime()));
        }
    }
}
