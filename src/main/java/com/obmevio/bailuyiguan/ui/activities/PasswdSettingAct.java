/*
 * Lets the user set a new password: both fields must pass ConvertUtils.isCodeAvailable with 6 and
 * must match before AuthPresenter.setPwd is called with the session id. When the response arrives,
 * its message is shown and the screen finishes with RESULT_OK. The cancel icon also returns
 * RESULT_OK, while the back key returns RESULT_CANCELED.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

public class PasswdSettingAct extends BaseActivity {

    @BindView(R.id.iv_cancel_passwd_setting)
    ImageView ivCancelPasswdSetting;
    @BindView(R.id.et_new_passwd)
    EditText etNewPasswd;
    @BindView(R.id.et_confirm_new_passwd)
    EditText etConfirmNewPasswd;
    @BindView(R.id.tv_complete_setting)
    TextView tvCompleteSetting;

    @Override
    protected String getActTitle() {
        // No title is supplied for this screen.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_passwd_setting;
    }

    @Override
    public void initialData(Intent savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // Leaving with the back key reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick({R.id.iv_cancel_passwd_setting, R.id.tv_complete_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_passwd_setting:
                // The cancel icon reports RESULT_OK, the same result a completed save reports.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tv_complete_setting:
                // Because of &&, the confirm field is checked only after the new-password field
                // passes.
                if (ConvertUtils.isCodeAvailable(etNewPasswd, 6, "密码") &&
                        ConvertUtils.isCodeAvailable(etConfirmNewPasswd, 6, "确认密码")) {
                    String newPasswd = ConvertUtils.getString(etNewPasswd);
                    String confirmNewPasswd = ConvertUtils.getString(etConfirmNewPasswd);

                    // Both checks can pass and the values still differ; in that case a mismatch
                    // toast is shown and nothing is sent.
                    if (!newPasswd.equals(confirmNewPasswd)) {
                        ToastUtil.showToast("您两次输入的密码不一致");
                        return;
                    }

                    String userSessionId = UserConfig.getUserSessionId();
                    Req.get(mActivity, AuthPresenter.class)
                            .setPwd(userSessionId, confirmNewPasswd, "",
                                    baseResponse -> {
                                        ToastUtil.showToast(baseResponse.getMessage());
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    });
                }
                break;
        }
    }
}
