/*
 * Logs the user out of the chat and call services and wipes local state, while keeping a few
 * settings across the wipe. logout reads the settings to keep, clears shared preferences and
 * resets UserConfig, then writes those settings back. It then clears badges, notifications and
 * cached data. CloseApp runs logout and then finishes all tracked Activities.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.SharedPreferences;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.NotificationsUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.tencent.qcloud.tim.demo.bean.UserInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.push.RongPushClient;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 描述: 退出登录用类
 */
public class AppQuit {


    public static void logout() {

        // Each SDK call that may throw is wrapped on its own, so a failure in one does not skip
        // the rest of the logout.
        try {
            UnReadMessageManager.getInstance().clearForeverObserver();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RongIM.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RtcManager.destroyVideoRoom();
        UiUtils.dismissEasyFloat("audioChatFloat", true);
        UiUtils.dismissEasyFloat("videoChatFloat", true);

        // These values must be read before the clear and reset below or they would be lost; they
        // are written back right after the reset.
        int versionCodeCache = UserConfig.getVersionCodeCache();
        int policyAgreed = UserConfig.getPolicyAgreed();

        Map<String, Map<Integer, String>> doctorSignPosterMap = UserConfig.getDoctorSignPosterMap();

        int rongImHasLogin = UserConfig.getRongImHasLogin();
        int msgTextSize = UserConfig.getMsgTextSize();
        try {
            RongPushClient.stopService(CoreApp.getMainContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commit writes synchronously, so the preferences are already empty before UserConfig is
        // reset.
        SharedPreferences.Editor editor = AppSPUtils.getInstance(CoreApp.getMainContext()).getEditor();
        editor.clear();
        editor.commit();

        UserConfig.reset();
        UserConfig.setVersionCodeCache(versionCodeCache);
        UserConfig.setPolicyAgreed(policyAgreed);
        UserConfig.setDoctorSignPosterMap(doctorSignPosterMap);
        UserConfig.setRongImHasLogin(rongImHasLogin);
        UserConfig.setMsgTextSize(msgTextSize);

        ShortcutBadger.applyCount(CoreApp.getMainContext(), 0);
        NotificationsUtils.clearNotification(CoreApp.getMainContext());
        RCUtils.get().release();
        AudioUtil.getInstance().release();
        DataHolder.getInstance().clearData();

        try {
            if (TUILogin.isUserLogined()) {
                // This logout is asynchronous: cached user info is cleared only on success, errors
                // are ignored, and logout returns before the call completes.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        UserInfo.getInstance().cleanUserInfo();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void CloseApp() {
        logout();
        ActivityCollector.finishAllAct();
    }
}
