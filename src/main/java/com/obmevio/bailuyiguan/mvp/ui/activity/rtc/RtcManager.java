/*
 * Holds the state of one video consultation call in static fields, so every screen in the process
 * reads and writes the same TRTC instance, room credentials, timing values, patient details and
 * device toggles. Apart from their declared initial values, the class itself writes these fields
 * only in destroyVideoRoom. That method tears down the TRTC session and returns each field to its
 * default. The nested callback class gives the floating-window library an implementation whose
 * handlers do nothing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.rtc;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.tencent.rtc.ExtendTimeOptions;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.List;

public class RtcManager {
    /**
     * Null by default and again after destroyVideoRoom, which calls methods on it only when it is
     * non-null.
     */
    public static TRTCCloud mTRTCCloud;

    public static String videoId; // 视频问诊 id

    public static String userId; // 用户 id

    public static String userSig; // 签名

    public static String roomId; // 房间 id

    public static long waitTime; // 允许等待时长

    public static long videoTime; // 视频通话时长

    public static int remindTime; // 视频通话剩余多久提醒延长

    public static List<ExtendTimeOptions> extendTimeOptions; // 可延长时间范围选项

    public static String avatar; // 患者头像

    public static String name; // 患者姓名

    public static String pageRemark; // 页面备注

    public static boolean isReminded; // 距离视频通话结束前是否弹了提醒延长时长的 Dialog

    public static long cancelTime; // 允许进入房间时长

    public static String appointedTimeSlot; // 预约的咨询时段

    public static String sex; // 患者性别

    public static String age; // 患者年龄

    public static boolean turnOffMicrophone; // 是否关闭麦克风

    public static boolean turnOffSpeaker; // 是否关闭扬声器

    public static int selectedVbgId; // 选中的虚拟背景 Id

    /**
     * Starts as true, and destroyVideoRoom restores true rather than false, so a new call begins
     * in the same state as a fresh process.
     */
    public static boolean isGLContextCreated = true; // TextureView 显示的内容对象是否已经创建成功

    public static int videoInitiator; //视频发起者

    public static int patientNum; // 当前通话人数

    public static String patientId; // 患者 id

    /**
     * Starts empty. destroyVideoRoom replaces it with a new list instead of clearing it, so code
     * still holding the old list keeps its old entries.
     */
    public static List<String> mRemoteUidList = new ArrayList<>();  // 远端用户 id 列表

    public static boolean fromVideoRoom; // 是否是从视频通话房间进入的视频患者列表

    /**
     * 销毁 RTC 视频房间
     */
    public static void destroyVideoRoom() {
        // Capture and remote playback stop before exitRoom. The listener is then removed and the
        // reference dropped, so later callers see null and skip this block.
        if (mTRTCCloud != null) {
            // 关闭本地音频和视频
            mTRTCCloud.stopLocalAudio(); // 关闭本地音频采集和上行
            mTRTCCloud.stopLocalPreview(); // 停止视频采集及上行
            mTRTCCloud.stopAllRemoteView(); // 停止所有远端视频流或辅流的播放

            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
        // Runs even when mTRTCCloud was already null, so the shared TRTC instance is destroyed
        // whether or not this class held it.
        TRTCCloud.destroySharedInstance();

        mRemoteUidList = new ArrayList<>();
        // Every call-scoped value returns to its default: null for strings and extendTimeOptions,
        // 0 for numbers, and false for flags except isGLContextCreated.
        videoId = null;
        userId = null;
        userSig = null;
        roomId = null;
        waitTime = 0;
        videoTime = 0;
        remindTime = 0;
        extendTimeOptions = null;
        videoInitiator = 0;
        avatar = null;
        name = null;
        pageRemark = null;
        isReminded = false;
        cancelTime = 0;
        patientNum = 0;
        appointedTimeSlot = null;
        sex = null;
        age = null;
        patientId = null;
        fromVideoRoom = false;
        turnOffMicrophone = false;
        turnOffSpeaker = false;
        selectedVbgId = 0;
        isGLContextCreated = true;

    }

    /**
     * Each callback has an empty body, so an instance ignores every floating-window event, and a
     * subclass can override only the events it needs.
     */
    public static class OnVideoFloatCallbacks implements OnFloatCallbacks {

        @Override
        public void createdResult(boolean b, @Nullable String s, @Nullable View view) {

        }

        @Override
        public void show(@NonNull View view) {

        }

        @Override
        public void hide(@NonNull View view) {

        }

        @Override
        public void dismiss() {

        }

        @Override
        public void touchEvent(@Nullable View view, @Nullable MotionEvent motionEvent) {

        }

        @Override
        public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {

        }

        @Override
        public void dragEnd(@NonNull View view) {

        }
    }
}
