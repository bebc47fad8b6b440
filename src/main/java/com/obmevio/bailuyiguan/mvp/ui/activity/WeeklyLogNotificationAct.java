/*
 * Screen with one checkbox for the weekly report push setting. initialData checks the box when the
 * "weekReportPush" extra equals 1. Leaving by the title return button or the back button runs
 * save. save sends "1" or "2" through updateProfile. Its callback posts a "weeklyLogChanged" RxBus
 * event, shows the response message and finishes the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class WeeklyLogNotificationAct extends BaseActivity {
    @BindView(R.id.cb_weekly_log_notification)
    CheckBox cbWeeklyLogNotification;

    @Override
    protected int getLayout() {
        return R.layout.activity_weekly_log_notification;
    }

    @Override
    protected String getActTitle() {
        return "医事周报推送";
    }

    @Override
    protected void initialData(Intent intent) {
        if (null != mExtras) {
            // getInt returns 0 when the key is absent, and 0 leaves the box unchecked.
            int weeklyLogNotificationState = mExtras.getInt("weekReportPush");
            cbWeeklyLogNotification.setChecked(weeklyLogNotificationState == 1);
        }
    }

    @Override
    public void appTitleReturnEvent() {
        save();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when the updateProfile
        // callback reaches finish.
        save();
    }

    private void save() {
        // Checked maps to "1" and unchecked maps to "2". So a screen opened without the extra,
        // which reads 0, is saved as "2".
        String weeklyLogChecked = cbWeeklyLogNotification.isChecked() ? "1" : "2";
        Req.get(mActivity, DoctorPresenter.class).updateProfile(mActivity, UserConfig.getUserSessionId(), weeklyLogChecked, o -> {
            // Subscribers receive the same "1"/"2" string that was sent to the server.
            RxBus.get().post(new BaseResponse("weeklyLogChanged", weeklyLogChecked));
            UiUtils.showToast(((BaseResponse) o).getMessage());
            finish();
        });
    }

}
