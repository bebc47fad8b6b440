/*
 * Prompts the user to set a password, with three buttons sharing one click handler that switches
 * on the view id. Exit simply closes; cancel sends "-1" to setLockPattern and, on success,
 * replaces any open ServiceSummaryAct with a new one and closes; set-password opens PhoneAuth and
 * closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;

public class PwdSetPrompt extends BaseActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_cancel_setting)
    TextView tvCancelSetting;

    @OnClick({R.id.iv_exit, R.id.tv_cancel_setting, R.id.tv_set_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_cancel_setting:
                Req.get(mActivity, DoctorPresenter.class)
                        .setLockPattern(mActivity, UserConfig.getUserSessionId(),"-1", ret -> {
                            // Finishing any existing ServiceSummaryAct first keeps a second copy
                            // off the back stack.
                            ActivityCollector.finishActivityByClass(ServiceSummaryAct.class);
                            startNewAct(ServiceSummaryAct.class);
                            finish();
                        });
                break;
            case R.id.tv_set_pwd:
                startNewAct(PhoneAuth.class);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pwd_set_prompt;
    }

    /**
     * Nothing to load; the screen only reacts to clicks.
     */
    @Override
    protected void initialData(Intent savedInstanceState) {

    }
}
