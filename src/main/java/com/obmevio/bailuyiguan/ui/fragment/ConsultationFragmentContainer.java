/*
 * Hosts the consultation tabs in a ViewPager backed by two shared lists of pages and titles.
 * Whenever the view is created or unhidden, it asks the server whether patient groups are open for
 * the current doctor. If they are, it fetches a user signature, logs into the IM kit, adds a
 * conversation page behind a second radio button, and listens for unread counts. Otherwise, or on
 * any failure, it falls back to the single ConsultationFrag page. The radio group and the pager
 * each drive the other so the checked tab matches the visible page. groupOpen records which layout
 * is built, which stops repeat logins.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.databinding.FragmentConsultationContainerBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.RespOfGetTimGroupDocConfig;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientSearchAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.qcloud.tim.demo.TIMAppService;
import com.tencent.qcloud.tim.demo.bean.UserInfo;
import com.tencent.qcloud.tim.demo.utils.TUIUtils;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gives this fragment a page title for analytics auto-tracking.
 */
@SensorsDataFragmentTitle(title = "医生端APP-问诊页")
public class ConsultationFragmentContainer extends BaseFragment2<FragmentConsultationContainerBinding> {

    // Tencent IM SDKAppID
    private static final int TIM_SDK_APP_ID = 0;

    /**
     * Shared by reference with appFragPagerAdapter. Callers change these lists and then call
     * notifyDataSetChanged so the pager picks up the new pages.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mTitles = new ArrayList<String>();
    private AppFragPagerAdapter appFragPagerAdapter;
    /**
     * The current unread-count listener, kept so it can be unregistered before a new one is added
     * and again in onDestroy.
     */
    private ITUINotification unreadCountNotification;

    @Override
    protected void initialView() {
        vb.llPatientSearch.setOnClickListener(v -> {
            CoreApp.checkAuthState(mActivity, 4, i -> startNewAct(PatientSearchAct.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.rgSwitchConversationList.setOnCheckedChangeListener((group, checkedId) -> {
            // The patient-group radio button maps to page 1, and any other checked id maps to page
            // 0.
            vb.vpConsultationContainer.setCurrentItem(checkedId == R.id.rb_patient_chat_group ? 1 : 0);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // addConsultationFrag and the login success path both call notifyDataSetChanged on
        // appFragPagerAdapter, so it must exist before they run.
        setAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshConsultation(true);
    }

    /**
     * 1 after the two-page layout is built and 0 after the single-page fallback. It stays 0 until
     * either runs.
     */
    private int groupOpen;

    public void refreshConsultation(boolean showLoading) {

        // A doctor without a positive group-doctor id never asks for the group config and always
        // gets the single page.
        if (UserConfig.getGDoctorId() > 0) {
            Req.get(mActivity, OmoPresenter.class).getTimGroupDocConfig(showLoading, new HashMap<String, Object>() {
                {
                    put("g_doctor_id", UserConfig.getGDoctorId());
                }
            }, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<RespOfGetTimGroupDocConfig>>() {
                @Override
                public void fail(String msg) {
                    // A failed config request falls back to the single-page layout.
                    addConsultationFrag();
                }

                @Override
                public void success(OmoBaseResponse<RespOfGetTimGroupDocConfig> omoBaseResponse) {
                    if (omoBaseResponse.getData().getGroup_open() == 1) {
                        // When groups are already set up, the rebuild is skipped, so unhiding the
                        // fragment does not log in again or replace the pages.
                        if (groupOpen != 1) {
                            Req.get(mActivity, OmoPresenter.class).getUserSig(showLoading, new HashMap<String, Object>() {
                                {
                                    put("user_id", UserConfig.getGDoctorId());
                                }
                            }, response -> {
                                TIMAppService.getInstance().initBeforeLogin(0);
                                UserInfo.getInstance().setUserId(String.valueOf(UserConfig.getGDoctorId()));
                                String userSig = response.getData().getUser_sig();
                                UserInfo.getInstance().setUserSig(userSig);
                                //登录TUIKit服务
                                TUILogin.login(CoreApp.getMainContext(), TIM_SDK_APP_ID, String.valueOf(UserConfig.getGDoctorId()), userSig, TUIUtils.getLoginConfig(), new TUICallback() {
                                    @Override
                                    public void onError(final int errCode, final String errInfo) {
                                        // The failure toast is posted with the error code and
                                        // info, and the tabs fall back to the single page.
                                        UiUtils.postTaskSafely(() -> ToastUtil.toastLongMessage(ConsultationFragmentContainer.this.getString(R.string.failed_login_tip) + ", errCode = " + errCode + ", errInfo = " + errInfo));
                                        addConsultationFrag();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        //设置登录状态，下次启动时自动登录，以及支持信息的推送
                                        UserInfo.getInstance().setAutoLogin(true);
                                        UserInfo.getInstance().setDebugLogin(true);
                                        TIMAppService.getInstance().registerPushManually();
                                        // Rebuilds the list in a fixed order: ConsultationFrag as
                                        // page 0 and the conversation list as page 1. This matches
                                        // the radio mapping in initialView and onPageSelected.
                                        mFragmentList.clear();
                                        mTitles.clear();
                                        mFragmentList.add(new ConsultationFrag());
                                        mFragmentList.add(new TUIConversationFragment());
                                        mTitles.add("我的问诊");
                                        mTitles.add("患者群");
                                        appFragPagerAdapter.notifyDataSetChanged();
                                        vb.rbPatientChatGroup.setVisibility(View.VISIBLE);
                                        groupOpen = 1;
                                        // Drops any earlier listener first so only one callback
                                        // stays registered for this event.
                                        if (unreadCountNotification != null) {
                                            TUICore.unRegisterEvent("eventTotalUnreadCount", "unreadCountChanged", unreadCountNotification);
                                        }
                                        unreadCountNotification = (key, subKey, param) -> {
                                            try {
                                                // A missing or non-long value throws, and the
                                                // exception is caught. The red dot shows only while
                                                // the group tab is visible and the count is above 0;
                                                // a count of 0 hides it.
                                                long totalUnreadCount = (long) param.get("totalUnreadCount");
                                                vb.ivUnreadMessageCount.setVisibility(vb.rbPatientChatGroup.getVisibility() == View.VISIBLE && totalUnreadCount > 0 ? View.VISIBLE : View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        };
                                        TUICore.registerEvent("eventTotalUnreadCount", "unreadCountChanged", unreadCountNotification);
                                    }
                                });
                            });
                        }
                    } else {
                        addConsultationFrag();
                    }
                }
            });
        } else {
            addConsultationFrag();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the unread listener and clears the field so no callback reaches this
        // fragment after it is destroyed.
        if (unreadCountNotification != null) {
            TUICore.unRegisterEvent("eventTotalUnreadCount", "unreadCountChanged", unreadCountNotification);
            unreadCountNotification = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes when the fragment is shown again, passing false so no loading indicator
        // appears.
        if (!hidden) {
            refreshConsultation(false);
        }
    }

    /**
     * Resets to one page, moves the pager to page 0 and hides the group tab. Setting groupOpen to
     * 0 lets a later group_open of 1 run the login again.
     */
    private void addConsultationFrag() {
        mFragmentList.clear();
        mTitles.clear();
        mFragmentList.add(new ConsultationFrag());
        mTitles.add("我的问诊");
        appFragPagerAdapter.notifyDataSetChanged();
        vb.vpConsultationContainer.setCurrentItem(0);
        vb.rbPatientChatGroup.setVisibility(View.GONE);
        groupOpen = 0;
    }

    @Override
    protected FragmentConsultationContainerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentConsultationContainerBinding.inflate(inflater, container, false);
    }

    /**
     * 设置适配器
     *
     */
    private void setAdapter() {
        appFragPagerAdapter = new AppFragPagerAdapter(getChildFragmentManager(), mFragmentList, mTitles);
        vb.vpConsultationContainer.setOffscreenPageLimit(mFragmentList.size());     //设置缓存页面数量
        vb.vpConsultationContainer.setAdapter(appFragPagerAdapter);
        //监听viewpager滑动
        vb.vpConsultationContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((position == 1 ? vb.rbPatientChatGroup : vb.rbMyInquiry)).setChecked(true);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
}
