/*
 * Builds the doctor's personal-center tab. It fetches the doctor profile, fills in the name,
 * avatar, level, hospital and certification badges, and wires each entry row to the screen it
 * opens. initialView sets up the title bar, the settings rows and the auth-state callbacks, and
 * registers a broadcast receiver that onDestroyView unregisters. onViewCreated and every return
 * from hidden reload the profile and show a floating consultant button, which is removed when the
 * tab is hidden. UserConfig.getLoginTargetId() decides whether the main-account rows or the
 * assistant-account rows are shown.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.callback.PermissionListener;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MaintainerResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiAssistantSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorMaterialAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorSignManagementAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditSubAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ExclusiveConsultantAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyPapersAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatternLockerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PcWorkSpaceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PennantContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PwdSetPrompt;
import com.obmevio.bailuyiguan.mvp.ui.activity.ServiceSummaryAct;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.activities.AssistantAccountSettingAct;
import com.obmevio.bailuyiguan.ui.activities.InviteDoctor;
import com.obmevio.bailuyiguan.ui.activities.MyHospital;
import com.obmevio.bailuyiguan.ui.activities.PersonalInfo;
import com.obmevio.bailuyiguan.ui.activities.Setting;
import com.obmevio.bailuyiguan.ui.view.CommonDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives this fragment the page title that the analytics SDK's auto-tracking reports for this
 * screen.
 */
@SensorsDataFragmentTitle(title = "医生端APP-个人中心页")
public class MeFrag extends BaseFragment {

    @BindView(R.id.app_titlebar)
    AppTitlebar appTitlebar;
    @BindView(R.id.cl_doctor_info)
    ConstraintLayout clDoctorInfo;
    @BindView(R.id.cl_doctor_point)
    ConstraintLayout clDoctorPoint;
    @BindView(R.id.cl_performance_level)
    ConstraintLayout clPerformanceLevel;

    /**
     * Floating consultant entry view. It is inflated once in initialView and reused each time
     * setExclusiveConsultant shows it as a float.
     */
    private View homeExclusiveConsultant;

    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;

    @BindView(R.id.tv_doc_name)
    TextView tvDocName;

    @BindView(R.id.cl_edit_doc_info)
    ConstraintLayout clEditDocInfo;

    @BindView(R.id.cl_certification)
    ConstraintLayout clCertification;

    @BindView(R.id.cl_ai_assistant_setting)
    ConstraintLayout clAiAssistantSetting;

    @BindView(R.id.ll_app_setting)
    LinearLayout llAppSetting;

    @BindView(R.id.ll_doctor_sign_management)
    ConstraintLayout llDoctorSignManagement;

    /**
     * This marker and both badge TextViews are always shown or hidden together by setAuthState.
     */
    @BindView(R.id.view_certification_badge_right)
    View viewCertificationBadgeRight;

    @BindView(R.id.tv_certification_badge)
    TextView tvCertificationBadge;

    @BindView(R.id.tv_certification_badge_2)
    TextView tvCertificationBadge2;


    @BindView(R.id.tv_doc_level_desc)
    TextView tvDocLevelDesc;

    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;

    @BindView(R.id.tv_incomplete_papers_notice)
    TextView tvIncompletePapersNotice;

    @BindView(R.id.ll_service_summary)
    LinearLayout llServiceSummary;

    @BindView(R.id.tv_invite_doctor_desc)
    TextView tvInviteDoctorDesc;

    @BindView(R.id.ll_invite_doctor)
    LinearLayout llInviteDoctor;

    @BindView(R.id.ll_pc_workspace)
    LinearLayout llPcWorkspace;

    @BindView(R.id.ll_gst_internet_hospital_intro)
    LinearLayout llGstInternetHospitalIntro;

    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;

    @BindView(R.id.ll_use_tutorial)
    LinearLayout llUseTutorial;

    @BindView(R.id.ll_data_statistics)
    ConstraintLayout llDataStatistics;

    @BindView(R.id.tv_unbind_sub_account)
    TextView tvUnbindSubAccount;

    @BindView(R.id.tv_edit_sub_account)
    TextView tvEditSubAccount;

    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;

    /**
     * Registered in initialView, then unregistered and set to null in onDestroyView.
     */
    private RefreshStateReceiver refreshStateReceiver;

    /**
     * Holds the listener from the latest requestRunTimePermission call, so
     * onRequestPermissionsResult can reach it. Each new call overwrites it.
     */
    private PermissionListener mPermissionListener;

    /**
     * The doctor from the last profile response. It stays null until the first response arrives.
     */
    private DoctorProfileResp.DoctorBean doctor;

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initialView() {

        // The tab uses a fixed title and hides the title bar's return area.
        TextView tvTitle = appTitlebar.findViewById(R.id.tv_act_title);
        tvTitle.setText("个人中心");
        View rlReturn = appTitlebar.findViewById(R.id.rl_return);
        rlReturn.setVisibility(View.GONE);

        // Clears any float still shown under this tag before a fresh consultant view is inflated.
        UiUtils.dismissEasyFloat("exclusiveConsultant", true);

        homeExclusiveConsultant = UiUtils.inflateView(mActivity, R.layout.layout_home_exclusive_consultant, null);


        // Each callback maps a review outcome to a numeric auth code: 4 passed, 3 not passed, 2
        // under review. It updates the badges and stores the same code in UserConfig, so later
        // reads of the state match the screen.
        setOnAuthStateChangeListener(new OnAuthStateChangeLitener() {
            @Override
            public void onReviewPassed() {
                setAuthState("已通过", 4);
                UserConfig.setAuthState(4);
            }

            @Override
            public void onReviewNotPassed() {
                setAuthState("未通过", 3);
                UserConfig.setAuthState(3);
            }

            @Override
            public void onUnderReview() {
                setAuthState("审核中", 2);
                UserConfig.setAuthState(2);
            }
        });


        llAppSetting.setOnClickListener(view -> {
            // A zero login target id opens the doctor settings screen. Any other value opens the
            // assistant account settings screen instead.
            if (UserConfig.getLoginTargetId() == 0) {
                //获取设置
                Bundle bundle = new Bundle();
                // Before the first profile response doctor is null, so the weekly report push flag
                // falls back to 0.
                bundle.putInt("weekReportPush", doctor == null ? 0 : doctor.getWeek_report_push());
                startNewAct(Setting.class, bundle);
            } else {
                //跳转到助理账号设置页面
                startNewAct(AssistantAccountSettingAct.class);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The AI assistant row starts hidden. Nothing in this class makes it visible again.
        clAiAssistantSetting.setVisibility(View.GONE);

        clAiAssistantSetting.setOnClickListener(view -> {
            startNewAct(AiAssistantSettingAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The receiver listens only for the three review-state actions that match the callbacks
        // above.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.obmevio.bailuyiguan.REVIEW_NOT_PASSED");
        intentFilter.addAction("com.obmevio.bailuyiguan.REVIEW_PASSED");
        intentFilter.addAction("com.obmevio.bailuyiguan.UNDER_REVIEW");

        refreshStateReceiver = new RefreshStateReceiver();
        // The overload taking Context.RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU). It
        // stops other apps from sending these actions to the receiver. Older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(refreshStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(refreshStateReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The null check plus the reset below make a repeated onDestroyView skip the
        // call.
        if (refreshStateReceiver != null) {
            mActivity.unregisterReceiver(refreshStateReceiver);
        }
        this.refreshStateReceiver = null;
    }

    /**
     * Writes the same label to both badges. Code 4 hides both badges and the right marker, and any
     * other code shows all three. For example, setAuthState(label, 2) leaves all three visible
     * with the label.
     */
    private void setAuthState(String text, int authState) {
        tvCertificationBadge.setText(text);
        tvCertificationBadge2.setText(text);
        tvCertificationBadge.setVisibility(authState == 4 ? View.GONE : View.VISIBLE);
        tvCertificationBadge2.setVisibility(authState == 4 ? View.GONE : View.VISIBLE);
        viewCertificationBadgeRight.setVisibility(authState == 4 ? View.GONE : View.VISIBLE);
    }

    private void loadData() {
        // All the work happens in the success callback of the async profile request. loadData runs
        // on view creation and on every show, so each load sets the click listeners again;
        // setOnClickListener replaces the earlier ones rather than adding to them.
        Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp -> {
            doctor = resp.getDoctor();
            // Name, avatar and level are cached in UserConfig so other screens can read them
            // without a new request.
            UserConfig.setUserAvatar(doctor.getAvatar_url());
            UserConfig.setUserName(doctor.getName());
            UserConfig.setUserLevel(doctor.getLevel_desc());

            AppImageLoader.loadImg(mActivity, doctor.getAvatar_url(), ivDoctorAvatar);
            tvDocName.setText(doctor.getName());
            DoctorProfileResp.PointBean point = resp.getPoint();
            // For example, point level 3 with name "Gold" is shown as "Lv.3 Gold".
            tvHospitalLevel.setText(String.format("Lv.%s %s", point.getLevel(), point.getName()));

            // The server's own description and code drive the badges. The code is then stored in
            // UserConfig below.
            setAuthState(doctor.getAuth_status_desc(), doctor.getAuth_status());
            tvDoctorHospital.setText(doctor.getHospital_name());
            tvDocLevelDesc.setText(doctor.getLevel_desc());
            // Hospital and department names go into shared preferences under these two keys.
            AppSPUtils.getInstance(mActivity).putString("doctorHospital", doctor.getHospital_name());
            AppSPUtils.getInstance(mActivity).putString("doctorClass", doctor.getDepartment_name());

            UserConfig.setAuthState(doctor.getAuth_status());

            final String rcId = UserConfig.getRcId();
            // The IM user info is updated only when an IM id exists. The avatar URL goes through
            // UiUtils.getStringEmpty before Uri.parse.
            if (!TextUtils.isEmpty(rcId)) {
                RCUtils.setCurrentUserInfo(new UserInfo(rcId, doctor.getName(), Uri.parse(UiUtils.getStringEmpty(doctor.getAvatar_url()))));
                RCUtils.refreshUserInfoCache(new UserInfo(rcId, doctor.getName(), Uri.parse(UiUtils.getStringEmpty(doctor.getAvatar_url()))));
            }

            DoctorProfileResp.WorkRecord2Bean workRecord2Bean = resp.getWork_record_2();
            // The incomplete-papers notice is visible only when certificate_status is 1. Tapping
            // it opens the papers screen.
            tvIncompletePapersNotice.setVisibility(workRecord2Bean.getCertificate_status() == 1 ? View.VISIBLE : View.GONE);
            tvIncompletePapersNotice.setOnClickListener(view -> {
                startNewAct(MyPapersAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // These calls set analytics profile properties: the record flag, plus the province and
            // city with an empty first argument.
            SensorsDataAPIs.profileSetDoctorIsRecord(String.valueOf(workRecord2Bean.getIs_record()));
            SensorsDataAPIs.profileSetDoctorArea("", doctor.getProvince_name(), doctor.getCity_name());

            clDoctorInfo.setOnClickListener(view -> {
                startNewAct(PersonalInfo.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            clDoctorPoint.setOnClickListener(view -> {
                startNewAct(DoctorPointAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            clPerformanceLevel.setOnClickListener(view -> {
                startNewAct(PennantContainerAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            clEditDocInfo.setOnClickListener(view -> {
                startNewAct(MyHospital.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            clCertification.setOnClickListener(view -> {
                startNewAct(DoctorMaterialAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            try {
                DoctorProfileResp.AccountBean account = resp.getAccount();
                // The service summary row is visible only when hide_index is 2 and the login
                // target id is 0. If reading the account throws, the exception is logged and the
                // row keeps its previous visibility.
                llServiceSummary.setVisibility(account.getHide_index() == 2 && UserConfig.getLoginTargetId() == 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            llServiceSummary.setOnClickListener(view -> {
                // Nothing happens unless checkAuthState reports state 4. Then the lock pattern is
                // fetched and routed three ways. An empty value opens the setup prompt. The value
                // "-1" opens the summary directly. Any other value is passed as encryptedPwd, with
                // pwdAuth true, to the pattern screen for checking.
                CoreApp.checkAuthState(mActivity, authState -> {
                    if (authState == 4) {
                        Req.get(mActivity, DoctorPresenter.class).getLockPattern(mActivity, UserConfig.getUserSessionId(), resp1 -> {
                            //判断是否设置过解锁密码
                            final String lock_pattern = resp1.getLock_pattern();
                            if (lock_pattern.isEmpty()) {
                                //跳转到设置页面
                                startNewAct(PwdSetPrompt.class);
                            } else {
                                //判断是否有手势密码
                                if (lock_pattern.equals("-1")) {
                                    //为-1时直接跳转到服务总结页面
                                    startNewAct(ServiceSummaryAct.class);
                                } else {
                                    //校验解锁密码
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("pwdAuth", true);
                                    bundle.putString("encryptedPwd", lock_pattern);
                                    //跳转到手势密码校验页面
                                    startNewAct(PatternLockerAct.class, bundle);
                                }
                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            tvInviteDoctorDesc.setText(doctor.getInvite_doctor_title());

            llInviteDoctor.setOnClickListener(view -> {
                startNewAct(InviteDoctor.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            llPcWorkspace.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The lambda captures this response, so the workspace page always gets the URL
                // from the most recent profile load.
                bundle.putString("siteAddress", resp.getDoctor_studio_pc_url());
                startNewAct(PcWorkSpaceAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            llGstInternetHospitalIntro.setOnClickListener(view -> {
                new AppBrowser().open(mActivity, "https://api.host.example/mobile/netHospital/getBrief");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            llContactPhone.setOnClickListener(view -> {
                // The call goes through the confirm dialog in callPhone rather than dialing at
                // once.
                callPhone();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            llUseTutorial.setOnClickListener(view -> {
                new AppBrowser().open(mActivity, "https://api.host.example/mobile/doctor/guide");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            resp.getData_stat_url();

            llDoctorSignManagement.setOnClickListener(view -> {
                // Here the required state 4 is passed to checkAuthState. The sign management
                // screen opens only from its callback.
                CoreApp.checkAuthState(mActivity, 4, authState -> {
                    startNewAct(DoctorSignManagementAct.class);
                });
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            tvUnbindSubAccount.setOnClickListener(view -> {
                //解绑助理
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_unbind_sub_account)
                        .setOutsideClickable(true)
                        .addUiClickListener((clickedId, dialog) -> {

                            // Each confirm tap creates its own presenter. The unbind call passes 0
                            // as its third argument. On success it shows the server's message,
                            // calls AppQuit.CloseApp and then starts the one-key login screen.
                            final DoctorSubAccountPresenter doctorSubAccountPresenter = new DoctorSubAccountPresenter();
                            doctorSubAccountPresenter.unbindSubAccount(mActivity, UserConfig.getUserSessionId(), 0, o -> {
                                UiUtils.showToast(((BaseResponse) o).getMessage() );
                                AppQuit.CloseApp();
                                startNewAct(OneKeyLoginActivity.class);
                            });

                            // The presenter is detached when the dialog is dismissed, so it lives
                            // only as long as that dialog.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    doctorSubAccountPresenter.detachView();
                                }
                            });
                        }, R.id.tv_unbind_sub_account_confirm)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getChildFragmentManager(), getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            tvEditSubAccount.setOnClickListener(view -> {
                startNewAct(EditSubAccountAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        });
    }

    private void setExclusiveConsultant() {
        try {
            // Shows the consultant view as a float under the "exclusiveConsultant" tag, with
            // offsets 0 and 500. If showing fails, the exception is logged and the click listener
            // below is still attached.
            UiUtils.showEasyFloat(mActivity, homeExclusiveConsultant, "exclusiveConsultant", 0, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        homeExclusiveConsultant.setOnClickListener(view -> {
            // A tap that FastClickUtil reports as too quick is only tracked, and no consultant
            // request is sent.
            if (FastClickUtil.isFastClick(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The consultant is fetched fresh on each tap and passed on as a Serializable under
            // "maintainer".
            Req.get(mActivity, DoctorPresenter.class).getMaintainer(UserConfig.getUserSessionId(), resp -> {
                final MaintainerResp.MaintainerBean maintainer = resp.getMaintainer();
                Bundle bundle = new Bundle();
                bundle.putSerializable("maintainer", maintainer);
                startNewAct(ExclusiveConsultantAct.class, bundle);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void updateUI() {
        // The profile request is async, so the visibility settings below apply before its data
        // arrives.
        loadData();
        // A zero login target id shows the invite and sign management rows and hides the unbind
        // and edit sub-account actions. Any other id does the reverse.
        llInviteDoctor.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.VISIBLE : View.GONE);
        llDoctorSignManagement.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.VISIBLE : View.GONE);
        tvUnbindSubAccount.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.GONE : View.VISIBLE);
        tvEditSubAccount.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the first creation the profile is loaded and the float is shown. onHiddenChanged
        // repeats both on later shows.
        updateUI();
        setExclusiveConsultant();
    }

    /**
     * Reloads only the profile; unlike updateUI, it leaves the rows' visibility as it is.
     */
    public void refreshMe() {
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab shows again it reloads and shows the float. When it is hidden the float is
        // removed by its tag, so it does not stay over other tabs.
        if (!hidden) {
            refreshMe();
            setExclusiveConsultant();
        } else {
            UiUtils.dismissEasyFloat("exclusiveConsultant", true);
        }
    }

    private void callPhone() {
        // Confirm dialog for calling customer service. Both buttons dismiss it first and then
        // report the click to analytics.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String SERVICE_TEL = "400-000-0000";
        builder.setMessage(String.format("确认呼叫客服：%s", SERVICE_TEL))
                .setTitle("联系客服");
        builder.setPositiveButton("呼叫", (dialog, which) -> {
            dialog.dismiss();
            // Android 6.0+需要先获取CALL_PHONE权限
            if (Build.VERSION.SDK_INT >= 23) {
                final String[] permissions = new String[]{"android.permission.CALL_PHONE"};
                PermissionUtil.showPermissionDesc(getActivity(), "为了实现联系客服的功能，需要访问您的电话权限，您如果拒绝开启，那么将无法使用上述功能。", isAgree -> {
                    if (!isAgree) {
                        return;
                    }
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions
                            .request(permissions)
                            .subscribe(granted -> {
                                if (granted) {
                                    CommonUtil.call(SERVICE_TEL);
                                } else {
                                    ToastUtil.showToast("如果您需要联系客服，请允许程序拨打电话。");
                                }
                            });
                }, permissions);
            } else {
                CommonUtil.call(SERVICE_TEL);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showTipsDialog(String desc) {
        // Shows a tip dialog titled with desc. Its positive button closes it and then opens the
        // callPhone confirm dialog, so the user sees two dialogs in turn.
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setMessage("如需修改个人资料请联系客服\n客服电话：400-000-0000")
                .setTitle(desc)
                .setPositive("立即联系")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                callPhone();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 运行时权限处理
     *
     * @param permissions 需要的权限列表
     */
    protected void requestRunTimePermission(String[] permissions, PermissionListener permissionListener) {
        // Stores the listener, then collects only the permissions not yet granted. For example,
        // with [CAMERA, CALL_PHONE] where CAMERA is already granted, only CALL_PHONE is requested,
        // with request code 1. If all are granted, onGranted() runs at once and no prompt appears.
        mPermissionListener = permissionListener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            permissionListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and an empty grantResults fires no callback at all. For
        // example, results [GRANTED, DENIED] for [A, B] call onDenied([B]) and then
        // onGranted([A]). If every permission is granted, only the no-argument onGranted() runs.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                List<String> grantedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    } else {
                        grantedPermissions.add(permissions[i]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    mPermissionListener.onGranted();
                } else {
                    mPermissionListener.onDenied(deniedPermissions);
                    mPermissionListener.onGranted(grantedPermissions);
                }
            }
        }
    }
}
