/*
 * Shows and saves two privacy switches: one hides income and the other hides income details. The
 * settings request fills in accountId and sets the first checkbox from hide_index, where 1 means
 * hidden. Each toggle of either box is stored right away in UserConfig. Only the income flag is
 * sent to the server, and that happens when the screen is closed.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HideIncomeAct extends BaseActivity {

    @BindView(R.id.cb_hide_income)
    CheckBox cbHideIncome;
    @BindView(R.id.cb_hide_income_detail)
    CheckBox cbHideIncomeDetail;

    private int accountId;

    @Override
    protected void initialData(Intent intentData) {
        // Both checkboxes stay unwired until this response arrives, so toggling them before then
        // saves nothing.
        Req.get(mActivity, DoctorPresenter.class).getPersonalCenterSettings(UserConfig.getUserSessionId(), resp -> {
            accountId = resp.getAccount_id();
            boolean isHideIncome = resp.getHide_index() == 1;
            cbHideIncome.setChecked(isHideIncome);
            // The listener is added after setChecked, so setting the starting state does not store
            // a value or post an event. An RxBus event tells subscribers that the income
            // visibility has changed.
            cbHideIncome.setOnCheckedChangeListener((buttonView, isChecked) -> {
                UserConfig.setIncomeStatus(isChecked ? "隐藏" : "显示");
                RxBus.get().post(new BaseResponse("isIncomeShow"));
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

            // The detail flag is only read from and written to local UserConfig, never to the
            // server. Any stored value other than the show label leaves the box checked.
            boolean isShowIncomeDetail = UserConfig.getIncomeDetailStatus().equals("显示");
            cbHideIncomeDetail.setChecked(!isShowIncomeDetail);
            cbHideIncomeDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                UserConfig.setIncomeDetailStatus(isChecked ? "隐藏" : "显示");
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

        });
    }

    @Override
    protected boolean interceptFinish(OnCompleteCallback back) {
        // accountId stays 0 until the settings response arrives, so closing early skips the
        // request and lets the close go ahead.
        if (accountId <= 0) return false;
        Req.get(mActivity, AccountPresenter.class).setHideDetail(new ApiHashMap() {{
            put("session_id", UserConfig.getUserSessionId());
            put("id", accountId);
            // Checked sends 1 and unchecked sends 2. The close is finished only inside the
            // response callback, after the toast.
            put("hide_index", cbHideIncome.isChecked() ? 1 : 2);
        }}, resp -> {
            UiUtils.showToast(resp.getMessage());
            back.onComplete(null);
        });
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hide_income;
    }

    @Override
    protected String getActTitle() {
        return "服务汇总隐藏";
    }

}
