/*
 * Lets the user link an account on the research platform. The bind button reads the typed account,
 * rejects an empty field with a toast, and sends the account with the current session id through
 * ConsiliaPresenter. On success it shows the server's message, opens ResearchPlatformHomeAct and
 * finishes itself, so the home screen replaces this form.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obmevio.bailuyiguan.databinding.ActivityResearchPlatformBindBinding;
import com.obmevio.bailuyiguan.helper.OnClickListenerShortTimeWithFilter;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.ToastUtil;

public class ResearchPlatformBindAct extends BaseActivity2<ActivityResearchPlatformBindBinding> {

    @Override
    protected ActivityResearchPlatformBindBinding getViewBinding() {
        return ActivityResearchPlatformBindBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取顶部标题字符串
     *
     * @return 标题
     */
    @Override
    protected String getActTitle() {
        return "科研平台";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        vb.tvAccountNumBind.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                // The field is read when the button is tapped. TextUtils.isEmpty only rejects a
                // zero-length string, so input such as " " passes this check and is sent as is.
                String accountNum = vb.etAccountNum.getText().toString();
                if (TextUtils.isEmpty(accountNum)) {
                    UiUtils.showToast("请输入平台登录账号");
                    return;
                }
                // The session id is fetched from UserConfig on every tap. This screen adds no
                // handling of its own for a failed request, so it stays open and the user can tap
                // again.
                Req.get(mActivity, ConsiliaPresenter.class).researchPlatformBind(UserConfig.getUserSessionId(), accountNum, new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        ToastUtil.showToast(baseResponse.getMessage());
                        startNewAct(ResearchPlatformHomeAct.class);
                        // Finishing after starting the home screen drops this form from the back
                        // stack, so pressing back from the home screen does not return here.
                        finish();
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
            }
        });
    }

}
