/*
 * Lets a signed-in user change their password by requesting an SMS code for the session and then
 * submitting that code with a new password. Both buttons route through onViewClicked. When the
 * code request succeeds, a CountDownButtonHelper starts on the request button. When the change
 * succeeds, the server message is shown and the screen closes. The helper is kept in a field so
 * onDestroy can release it.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

public class ChangePasswdAct extends BaseActivity {

    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_new_passwd)
    EditText etNewPasswd;
    @BindView(R.id.et_confirm_passwd)
    EditText etConfirmPasswd;
    @BindView(R.id.tv_commit_change)
    TextView tvCommitChange;

    /**
     * Null until the first SMS request succeeds, and replaced by a new helper on each later
     * success.
     */
    private CountDownButtonHelper countDownButtonHelper;

    @Override
    public void initialData(Intent savedInstanceState) {
    }

    @Override
    protected String getActTitle() {
        return "修改密码";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_passwd;
    }

    @OnClick({R.id.tv_commit_change, R.id.tv_get_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_change:
                // Each of the three fields is checked with ConvertUtils.isCodeAvailable, using 6
                // and a label for its messages. The first field that fails stops the submit.
                if (!ConvertUtils.isCodeAvailable(etSmsCode, 6, "验证码")
                        || !ConvertUtils.isCodeAvailable(etNewPasswd, 6, "新密码")
                        || !ConvertUtils.isCodeAvailable(etConfirmPasswd, 6, "确认密码")) {
                    return;
                }
                // The two new-password fields must match exactly. The confirm value is the one
                // sent, and after this check it equals the new password.
                if (!ConvertUtils.getString(etNewPasswd).equals(ConvertUtils.getString(etConfirmPasswd))) {
                    ToastUtil.showToast("两次密码填写不一致");
                    return;
                }
                // Sends the session id, the SMS code and the new password. On success it shows the
                // server's message and closes the screen.
                userPresenter.modifyPwd(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etSmsCode), ConvertUtils.getString(etConfirmPasswd),
                        o -> {
                            ToastUtil.showToast(((BaseResponse) o).getMessage());
                            finish();
                        });
                break;
            case R.id.tv_get_sms_code:
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(), o -> {
                    ToastUtil.showToast(((BaseResponse) o).getMessage());
                    // The countdown is built only after the server accepts the request. It gets 60
                    // and 1, the idle text "获取验证码", the suffix "秒后重发", two colours and two
                    // backgrounds.
                    countDownButtonHelper = new CountDownButtonHelper(tvGetSmsCode, "获取验证码",
                            60, 1, "", "秒后重发", android.R.color.darker_gray, R.color.app_text_color_red,
                            R.drawable.bg_shape_stroke_gray_radius_4, R.drawable.shape_add_medicines_box);
                    countDownButtonHelper.start();
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested successfully. It is released before
        // super.onDestroy.
        if (countDownButtonHelper != null) countDownButtonHelper.release();
        super.onDestroy();
    }
}
