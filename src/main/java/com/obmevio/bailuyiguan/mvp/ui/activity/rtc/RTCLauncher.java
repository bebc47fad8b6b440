/*
 * Static helpers for starting a call screen. checkPermissions shows a description, requests the
 * runtime permissions from the top activity and reports success through a callback. start packs
 * the call parameters into a Bundle whose keys match those read by RTCAudioActivity.handleIntent,
 * and opens the given activity class from the top activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.rtc;

import android.Manifest;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;

import java.io.Serializable;

public class RTCLauncher {

    /**
     * The fourth permission depends on cls: CAMERA for RTCActivity, otherwise RECORD_AUDIO is
     * listed a second time. The same list goes to the description dialog. Declining the dialog
     * returns without calling the callback, so onCompleteCallback only ever receives true. If the
     * permission request is refused, PermissionPageUtils.jumpPermissionPage is called and the
     * callback is again not called.
     */
    public static void checkPermissions(Class cls, OnCompleteCallback<Boolean> onCompleteCallback) {
        PermissionUtil.showPermissionDesc(ActivityUtils.getTopActivity(), "\u4e3a\u4e86\u5b9e\u73b0\u97f3\u89c6\u9891\u901a\u8bdd\u7684\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u5b58\u50a8\u3001\u5f55\u97f3\u53ca\u76f8\u673a\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u90a3\u4e48\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002", b -> {
            if (!b) {
                return;
            }
            new RxPermissions(ActivityUtils.getTopActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, cls == RTCActivity.class ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                if (granted) {
                    onCompleteCallback.onComplete(true);
                } else {
                    new PermissionPageUtils(ActivityUtils.getTopActivity()).jumpPermissionPage();
                }
            });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, cls == RTCActivity.class ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Public entry point that passes every argument unchanged to startAct.
     */
    public static void start(Class cls, String videoId, String userId, String userSig, String roomId, long waitTime, long videoTime, int remindTime, Serializable extendTimeOptions, int videoInitiator, String pageRemark, String avatar, String name, long cancelTime, String sex, String age, String appointedTimeSlot, String patientId, int patientNum, boolean fromVideoRoom, boolean reuseConversation, boolean turnOffMicrophone, boolean turnOffSpeaker) {
        startAct(cls, videoId, userId, userSig, roomId, waitTime, videoTime, remindTime, extendTimeOptions, videoInitiator, pageRemark, avatar, name, cancelTime, sex, age, appointedTimeSlot, patientId, patientNum, fromVideoRoom, reuseConversation, turnOffMicrophone, turnOffSpeaker);
    }

    /**
     * Each key must match what handleIntent reads. A null string is stored as null, and
     * handleIntent then skips it, leaving the earlier RtcManager value in place; numbers and
     * booleans are always stored and applied.
     */
    private static void startAct(Class cls, String videoId, String userId, String userSig, String roomId, long waitTime, long videoTime, int remindTime, Serializable extendTimeOptions, int videoInitiator, String pageRemark, String avatar, String name, long cancelTime, String sex, String age, String appointedTimeSlot, String patientId, int patientNum, boolean fromVideoRoom, boolean reuseConversation, boolean turnOffMicrophone, boolean turnOffSpeaker) {
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        bundle.putString("userId", userId);
        bundle.putString("userSig", userSig);
        bundle.putString("roomId", roomId);
        bundle.putLong("waitTime", waitTime);
        bundle.putLong("videoTime", videoTime);
        bundle.putInt("remindTime", remindTime);
        bundle.putSerializable("extendTimeOptions", extendTimeOptions);
        bundle.putInt("videoInitiator", videoInitiator);
        bundle.putString("pageRemark", pageRemark);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putLong("cancelTime", cancelTime);
        bundle.putString("sex", sex);
        bundle.putString("age", age);
        bundle.putString("appointedTimeSlot", appointedTimeSlot);
        bundle.putInt("patientNum", patientNum);
        bundle.putString("patientId", patientId);
        bundle.putBoolean("fromVideoRoom", fromVideoRoom);
        bundle.putBoolean("reuseConversation", reuseConversation);
        bundle.putBoolean("turnOffMicrophone", turnOffMicrophone);
        bundle.putBoolean("turnOffSpeaker", turnOffSpeaker);
        // The new screen is opened from whatever activity is on top when this runs, not from a
        // caller-supplied context.
        UiUtils.startNewAct(ActivityUtils.getTopActivity(), cls, bundle);
    }
}
