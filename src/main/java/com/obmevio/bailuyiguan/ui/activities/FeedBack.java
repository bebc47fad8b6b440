/*
 * Builds the feedback screen: it places a submit button in the title bar's right-hand menu area,
 * and on each tap sends the trimmed text of the input field with the user's session id through
 * HomePresenter. On a server reply it shows the returned message and closes the screen; empty
 * input only shows a toast and sends nothing.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.HomePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FeedBack extends BaseActivity {

    private AppTitlebar titleBar;
    private TextView title;
    private EditText feedBackContent;
    private RelativeLayout rlRightContainer;

    @Override
    public void initialData(Intent intent) {
        titleBar = (AppTitlebar) findViewById(R.id.app_titlebar);
        // The title and menu container are searched inside titleBar, not the whole window, so
        // titleBar must be found first.
        title = (TextView) titleBar.findViewById(R.id.tv_act_title);
        feedBackContent = findViewById(R.id.et_feedback_content);
        rlRightContainer = (RelativeLayout) titleBar.findViewById(R.id.rl_act_titlebar_menu_container);
        TextView submit = new TitlebarMenuContent(this, "提交", true).getView();
        submit.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and takes
            // the toast branch.
            String advice = feedBackContent.getText().toString().trim();
            if (!TextUtils.isEmpty(advice)) {
                // The screen closes only inside the reply callback, so it stays open until the
                // server answers.
                Req.get(mActivity, HomePresenter.class).postAdvice(UserConfig.getUserSessionId(), advice, response -> {
                    UiUtils.showToast(response.getMessage());
                    finish();
                });
            } else {
                ToastUtil.showToast("反馈提交不能为空");
            }
            // Runs after either branch, so the analytics helper records every tap, valid or not.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener is attached before the button is added to the title bar.
        rlRightContainer.addView(submit);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getActTitle() {
        return "意见反馈";
    }
}
