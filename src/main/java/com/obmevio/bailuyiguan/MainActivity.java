/*
 * Setup runs from initialData: after CoreApp.initApp it builds the tab manager, maps radio-button
 * ids to MainFragManager.Main tabs and listens on RxBus for a switch to home or an unread count.
 * It then schedules a doctor-info request one second later that feeds the Sensors analytics
 * profile, fetches the content visibility flags into UserConfig, decides on the AI assistant float
 * and calls checkNotificationState. onResume refreshes the tab fragment in view, two back presses
 * within a second end the process, and onDestroy tears down the tab manager, the float and the
 * progress dialog.
 */
package com.obmevio.bailuyiguan;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obmevio.bailuyiguan.databinding.ActivityMainBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;
import com.obmevio.bailuyiguan.utils.HProgressDialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Main screen with five tabs (MainFragManager.Main), for doctors who also work online. Reached
 * after login, so the privacy policy has been agreed already.
 */
public class MainActivity extends BaseActivity2<ActivityMainBinding> {

    /**
     * Created in initMain; null until initialData has run, which is why onResume and onDestroy
     * check it.
     */
    private MainFragManager mFragManager;
    /**
     * 兩次點擊button之間的點擊間隔不能少於1000毫秒
     */
    private static final long TIME_INTERVAL_BACK = 1000;
    /**
     * 退出時間
     */
    private long onBackPressed;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent intent) {
        // Called before initMain, so it runs ahead of every tab and request set up there.
        CoreApp.getInstance().initApp(this.mActivity);
        initMain();
    }

    private void initMain() {
        mFragManager = new MainFragManager(this);
        // The group listener is attached below, so the initial checked state never reaches it.
        if (vb.rbHome.isChecked()) {
            mFragManager.setSelectFrame(MainFragManager.Main.HOME);
        }
        vb.rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the id of the checked RadioButton; an unknown id selects no tab but is
            // still reported below.
            switch (checkedId) {
                case R.id.rb_home:
                    mFragManager.setSelectFrame(MainFragManager.Main.HOME);
                    break;
                case R.id.rb_outpatient:
                    mFragManager.setSelectFrame(MainFragManager.Main.OUTPATIENT_MANAGE);
                    break;
                case R.id.rb_order:
                    mFragManager.setSelectFrame(MainFragManager.Main.CONSULTATION);
                    break;
                case R.id.rb_project:
                    mFragManager.setSelectFrame(MainFragManager.Main.CONTENT);
                    break;
                case R.id.rb_me:
                    mFragManager.setSelectFrame(MainFragManager.Main.MINE);
                    break;
                default:
                    break;
            }
            // Runs for every change, including ones made in code such as the SwitchToHome event,
            // not only for taps.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // Both branches compare getStatus() with equals; any other status is ignored. The unread
        // branch casts getMessage_obj() to Integer.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            if (baseResponse.getStatus().equals("SwitchToHome")) {
                // Checking the home button fires the group listener above, which selects HOME and
                // reports the change just as a tap would.
                vb.rbHome.setChecked(true);
            } else if (baseResponse.getStatus().equals(Constant.RX_KEY_UPDATE_CONVERSATION_UNREAD_COUNT_CHANGED)) {
                // 问诊未读消息数，posted by RCUtils.addForeverObserver
                showUnreadMsgNum((Integer) baseResponse.getMessage_obj());
            }
        }));

        //延時1秒后請求醫生信息
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                Req.get(mActivity, OmoV5Presenter.class).homeDoctorInfo(false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {
                    @Override
                    public void success(OmoBaseResponse<DoctorOfflineInfoResp> response) {
                        DoctorOfflineInfoResp data = response.getData();
                        if (data != null) {
                            // The analytics login and properties are set only when data is
                            // present; a failure or empty data leaves them as they were.
                            SensorsDataAPIs.login(String.valueOf(UserConfig.getGDoctorId()));
                            // Passes empty strings in the first two positions and 0 in the sixth;
                            // only the level name comes from the response, the ids from
                            // UserConfig.
                            SensorsDataAPIs.registerSuperProperties("", "",
                                    data.getLevel_name(),
                                    UserConfig.getBlDoctorId(),
                                    UserConfig.getGDoctorId(),
                                    0,
                                    UserConfig.getGstDoctorId()
                            );
                            SensorsDataAPIs.profileSetDoctorData("", "",
                                    data.getLevel_name(),
                                    UserConfig.getBlDoctorId(),
                                    UserConfig.getGDoctorId(),
                                    UserConfig.getGstDoctorId()
                            );
                        }
                    }

                    // Failures are ignored; no retry is made.
                    @Override
                    public void fail(String errorMsg) {

                    }
                }), 1000);
        // 医馆的课程、病例是否展示 (ContentFragmentContainer reads them when the content tab is built)
        Req.get(mActivity, ConsiliaPresenter.class).getConsiliaDataV3(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<ConsiliaDataResp>() {
            @Override
            public void success(ConsiliaDataResp data) {
                ConsiliaDataResp.ContentBean content = data.getContent();
                // The flags are written only when content is present, so a missing block keeps
                // whatever values UserConfig held before.
                if (content != null) {
                    UserConfig.setCourseShow(content.getCourse_show());
                    UserConfig.setMedicalCaseShow(content.getMedical_case_show());
                }
            }

            @Override
            public void fail(String errorMsg) {

            }
        });
        showAiAssistantFloat();
        // 提示打开通知（每个进程一次）
        checkNotificationState();
    }

    private void showUnreadMsgNum(int num) {
        // Example: 0 hides the badge, 5 shows "5", 150 shows "99+"; the text is set even while the
        // badge is hidden.
        vb.tvUnreadMsgNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        vb.tvUnreadMsgNum.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * 是否显示AI小助手
     */
    private void showAiAssistantFloat() {
        Req.get(mActivity, OmoV5Presenter.class).getOmoPersonalCenterSettings(UserConfig.getGDoctorId(), response -> {
            OmoConfigResp dataBean = response.getData();
            if (dataBean != null) {
                OmoConfigResp.ConfigContentBean configuration = dataBean.getConfig_content();
                if (null != configuration) {
                    // The inverted close flag is stored before the tab check, so UserConfig is
                    // updated even when the float is not shown.
                    UserConfig.setAiAssistantFloat(!configuration.isClose_ai_assistant());
                    // On the Me tab the float is left as it is; only the stored flag changes.
                    if (mFragManager.getCurShowFragment() instanceof MeFrag) {
                        return;
                    }
                    UiUtils.showAiEasyFloat(mActivity, !configuration.isClose_ai_assistant(), false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The visible tab is refreshed on every resume. Refresh errors are swallowed.
        if (mFragManager != null && mFragManager.getCurShowFragment() != null) {
            // getCurShowFragment() is read again for each test; only the first matching type is
            // refreshed, and any other fragment type is left alone.
            try {
                if (mFragManager.getCurShowFragment() instanceof HomeFrag) {
                    ((HomeFrag) mFragManager.getCurShowFragment()).refreshHome();
                } else if (mFragManager.getCurShowFragment() instanceof MeFrag) {
                    ((MeFrag) mFragManager.getCurShowFragment()).refreshMe();
                } else if (mFragManager.getCurShowFragment() instanceof OutpatientManageSimpleFragment2) {
                    ((OutpatientManageSimpleFragment2) mFragManager.getCurShowFragment()).refreshOutpatient(false);
                } else if (mFragManager.getCurShowFragment() instanceof ConsultationFragmentContainer) {
                    ((ConsultationFragmentContainer) mFragManager.getCurShowFragment()).refreshConsultation(false);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms exits.
        if (onBackPressed + TIME_INTERVAL_BACK > System.currentTimeMillis()) {
            // Analytics are told before System.exit, which ends the process without onDestroy
            // running.
            MobclickAgent.onKillProcess(this);
            System.exit(0);
        } else {
            UiUtils.showToast("再按一次退出");
        }
        // Stored on every press, so the window restarts each time: presses at 0 and 800 ms exit on
        // the second, while presses at 0 and 1200 ms only show the toast again.
        onBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        if (mFragManager != null) {
            // The tab manager is destroyed before super.onDestroy, and the progress dialog is
            // cancelled after it.
            mFragManager.destroy();
        }
        UiUtils.showAiEasyFloat(mActivity, false);
        super.onDestroy();
        HProgressDialogUtils.get().cancel();
    }

    @Override
    protected String getActTitle() {
        // This screen passes no title to the base class.
        return null;
    }
}
