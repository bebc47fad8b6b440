/*
 * Report screen with a text field and a confirm button; nothing is loaded when it opens. Tapping
 * confirm sends userPresenter.getVersion with the session id and 1. Only that request's success
 * callback shows the submitted toast, hides the soft keyboard and closes the activity, and this
 * class defines nothing for any other outcome.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.VersionInfo;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;

/**
 * 违规举报页面
 */
public class ReportUserAct extends BaseActivity {
    @BindView(R.id.tv_confirm_report)
    TextView tvConfirmReport;
    @BindView(R.id.et_report_content)
    EditText etReportContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_report_user;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {

    }

    @Override
    protected String getActTitle() {
        return "违规举报";
    }

    /**
     * The click is wired by ReportUserAct_ViewBinding through a debounced listener, so quick
     * repeated taps on the button do not each reach this method.
     */
    @OnClick(R.id.tv_confirm_report)
    public void onViewClicked() {
        userPresenter.getVersion(UserConfig.getUserSessionId(), 1, new ResultCallback<VersionInfo>() {
            @Override
            public void success(VersionInfo versionInfo) {
                UiUtils.showToast("违规举报已提交");
                KeyboardUtils.hideSoftInput(mActivity);
                finish();
            }
        });
    }
}
