/*
 * Runs a one-to-one audio call screen on the Tencent TRTC engine. onCreate copies the intent
 * extras into static RtcManager fields, builds the views, and calls enterRoom once the record and
 * storage permissions are granted, either at once or later through onRequestPermissionsResult.
 * enterRoom either reuses the shared engine when a remote user is already listed, or joins the
 * room anew and plays a ring. Call state (engine, remote user list, wait and call times,
 * microphone and speaker flags) lives in RtcManager statics, which outlive this activity instance.
 * Every status change goes through onStatusChanged, which broadcasts it on RxPubLibBus and ends
 * the call for the terminal codes; the inner TRTC listener feeds remote joins, leaves and errors
 * into it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.rtc;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.CountDownTimerUtil;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.bumptech.glide.Glide;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.example.public_lib.permissions.RxPermissions;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.rtc.SimpleAlert;
import com.tencent.rtc.VideoStatusListener;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class RTCAudioActivity extends AppCompatActivity implements View.OnClickListener, VideoStatusListener {
    private static final String TAG = "RTCActivity";
    /**
     * Matched in onRequestPermissionsResult so that only the request made by checkPermission
     * triggers enterRoom or endCall.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;

    /**
     * Counts granted results within one permission callback; it is reset to 0 after each callback
     * so a repeated request starts counting from zero.
     */
    private int mGrantedCount = 0;
    /**
     * Set to this activity in onCreate; buttons, the wait countdown and the TRTC listener all
     * report status codes through it to onStatusChanged.
     */
    private VideoStatusListener videoStatusListener;
    // Whether the remote side has joined the call
    private boolean accepted;
    /**
     * Taken from the intent; when true, enterRoom does not report status 2 on entry.
     */
    private boolean reuseConversation;

    /**
     * tvPatientName and tvBtnFinishName are written by onCallStatusChanged, so initView must
     * assign them before enterRoom runs.
     */
    private RoundedImageView ivPatientAvatar;
    private TextView tvPatientName;
    private TextView tvCallingTimer;
    private TextView tvBtnFinishName;

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_rtc_audio);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        SensorsDataAPIs.setTitle(this, "\u8bed\u97f3\u95ee\u8bca");
        rxPermissions = new RxPermissions(this);
        videoStatusListener = this;
        // Stops any sound AudioUtil is playing and removes the easyfloat view tagged
        // audioChatNotification before the call screen takes over.
        AudioUtil.getInstance().stop();
        UiUtils.dismissEasyFloat("audioChatNotification", true);
        // handleIntent must run before initView, which reads the stored microphone and speaker
        // flags, and before enterRoom, which reads the room and user parameters.
        handleIntent();
        initView();
        // When permissions are missing, checkPermission returns false and enterRoom is deferred to
        // onRequestPermissionsResult.
        if (checkPermission()) {
            enterRoom();
        }
    }

    // Copies the call parameters from the intent extras into RtcManager
    private void handleIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // String extras overwrite RtcManager only when present, so a value left from an earlier
        // call survives if the extra is omitted. Number and boolean extras always overwrite,
        // falling back to 0 or false.
        if (bundle.getString("videoId") != null) {
            RtcManager.videoId = bundle.getString("videoId");
        }
        if (bundle.getString("userId") != null) {
            RtcManager.userId = bundle.getString("userId");
        }
        if (bundle.getString("userSig") != null) {
            RtcManager.userSig = bundle.getString("userSig");
        }
        if (bundle.getString("roomId") != null) {
            RtcManager.roomId = bundle.getString("roomId");
        }
        RtcManager.waitTime = bundle.getLong("waitTime", 0);
        RtcManager.videoTime = bundle.getLong("videoTime", 0);
        RtcManager.remindTime = bundle.getInt("remindTime", 0);
        if (bundle.getSerializable("extendTimeOptions") != null) {
            RtcManager.extendTimeOptions = (List) bundle.getSerializable("extendTimeOptions");
        }
        RtcManager.videoInitiator = bundle.getInt("videoInitiator", 0);
        if (bundle.getString("avatar") != null) {
            RtcManager.avatar = bundle.getString("avatar");
        }
        if (bundle.getString("name") != null) {
            RtcManager.name = bundle.getString("name");
        }
        if (bundle.getString("pageRemark") != null) {
            RtcManager.pageRemark = bundle.getString("pageRemark");
        }
        RtcManager.cancelTime = bundle.getLong("cancelTime", 0);
        RtcManager.patientNum = bundle.getInt("patientNum", 0);
        if (bundle.getString("sex") != null) {
            RtcManager.sex = bundle.getString("sex");
        }
        if (bundle.getString("age") != null) {
            RtcManager.age = bundle.getString("age");
        }
        if (bundle.getString("appointedTimeSlot") != null) {
            RtcManager.appointedTimeSlot = bundle.getString("appointedTimeSlot");
        }
        if (bundle.getString("patientId") != null) {
            RtcManager.patientId = bundle.getString("patientId");
        }
        RtcManager.fromVideoRoom = bundle.getBoolean("fromVideoRoom", false);
        // reuseConversation stays on this instance, while every other extra goes to RtcManager.
        reuseConversation = bundle.getBoolean("reuseConversation", false);
        RtcManager.turnOffMicrophone = bundle.getBoolean("turnOffMicrophone", false);
        RtcManager.turnOffSpeaker = bundle.getBoolean("turnOffSpeaker", false);
    }

    /**
     * Returns true right away below API 23, where these permissions are granted at install.
     * Otherwise it gathers only the missing ones among the three checked; for example, if only
     * RECORD_AUDIO is missing, the request array has one entry and onRequestPermissionsResult
     * expects one grant.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // A description dialog appears first; declining it finishes the activity, accepting it
            // requests the missing permissions. Returning false tells onCreate not to enter the
            // room yet.
            if (!permissions.isEmpty()) {
                List<String> finalPermissions = permissions;
                PermissionUtil.showPermissionDesc(this, "\u4e3a\u4e86\u5b9e\u73b0\u97f3\u89c6\u9891\u901a\u8bdd\u7684\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u5b58\u50a8\u53ca\u5f55\u97f3\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u90a3\u4e48\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002", b -> {
                    if (!b) {
                        finish();
                        return;
                    }
                    ActivityCompat.requestPermissions(this, finalPermissions.toArray(new String[0]),
                            REQ_PERMISSION_CODE);
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    private void initView() {
        TextView tvRoomNumber = findViewById(R.id.trtc_tv_room_number);
        TextUtils.isEmpty(RtcManager.roomId);
        ImageView ivShowFloat = findViewById(R.id.iv_show_float);
        ivShowFloat.setOnClickListener(view -> {
            showFloat();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, ivShowFloat);
        ImageView ivAvatarBg = findViewById(R.id.iv_avatar_bg);
        ivPatientAvatar = findViewById(R.id.iv_patient_avatar);
        // The avatar loads are posted through UiUtils.postTaskSafely, and any exception from Glide
        // is only printed, so a failed load does not stop the call screen.
        UiUtils.postTaskSafely(() -> {
            try {
                Glide.with(this).load(RtcManager.avatar).into(ivPatientAvatar);
                Glide.with(this).load(UserConfig.getUserAvatar()).into(ivAvatarBg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        tvPatientName = findViewById(R.id.tv_patient_name);
        tvCallingTimer = findViewById(R.id.tv_calling_timer);
        CheckBox cbtnMicrophone = findViewById(R.id.trtc_btn_microphone);
        TextView tvBtnMicrophoneName = findViewById(R.id.tv_btn_microphone_name);
        // The flag is written back to RtcManager so that a reused call keeps the same mute state.
        // The engine is muted only if one already exists; before that, enterRoom applies the flag
        // itself.
        cbtnMicrophone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RtcManager.turnOffMicrophone = isChecked;
            tvBtnMicrophoneName.setText(isChecked ? "\u9ea6\u514b\u98ce\u5173\u95ed" : "\u9ea6\u514b\u98ce\u5f00\u542f");
            if (RtcManager.mTRTCCloud != null) {
                RtcManager.mTRTCCloud.muteLocalAudio(isChecked);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // This is set after the listener is attached, so a stored true state applies the label,
        // and mute once an engine exists. The listener fires only when the checked state actually
        // changes.
        cbtnMicrophone.setChecked(RtcManager.turnOffMicrophone);
        // Hang up after the call is connected, cancel before that
        Button btnFinish = findViewById(R.id.trtc_btn_finish);
        tvBtnFinishName = findViewById(R.id.tv_btn_finish_name);
        btnFinish.setOnClickListener(view -> {
            if (videoStatusListener != null) {
                // Code 7 is sent once a remote user has joined and code 4 before that;
                // onStatusChanged ends the call for both.
                videoStatusListener.onStatusChanged(accepted ? 7 : 4);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Checked routes the audio to the earpiece
        CheckBox cbtnSpeaker = findViewById(R.id.trtc_btn_speaker);
        TextView tvBtnSpeakerName = findViewById(R.id.tv_btn_speaker_name);
        cbtnSpeaker.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked routes audio to the earpiece and unchecked to the loudspeaker; the flag is
            // stored in RtcManager and applied to the engine only when one exists.
            RtcManager.turnOffSpeaker = isChecked;
            tvBtnSpeakerName.setText(isChecked ? "\u626c\u58f0\u5668\u5173\u95ed" : "\u626c\u58f0\u5668\u5f00\u542f");
            if (RtcManager.mTRTCCloud != null) {
                RtcManager.mTRTCCloud.setAudioRoute(isChecked ? TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE : TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Same ordering as the microphone box: a stored true flag applies the label and route
        // through the listener.
        cbtnSpeaker.setChecked(RtcManager.turnOffSpeaker);
    }

    // Reuses a running call if a remote user is already present, otherwise joins the room
    private void enterRoom() {
        // Reuse path: the engine is already in the room with a remote user, so the call is marked
        // accepted (which starts the call timer) and local audio is restarted, with no new room
        // entry and no ring.
        if (RtcManager.mTRTCCloud != null && RtcManager.mRemoteUidList.size() > 0) {
            onCallStatusChanged(true);
            RtcManager.mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        } else {
            // Fresh path: the call is marked not accepted so the labels show the calling state,
            // then the shared engine joins the room.
            onCallStatusChanged(false);
            RtcManager.mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
            TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
            // TRTC SDKAppID
            trtcParams.sdkAppId = 0;
            trtcParams.userId = RtcManager.userId;
            // ConvertUtils.getInt turns the string room id from the intent into the integer room
            // number TRTC expects.
            trtcParams.roomId = ConvertUtils.getInt(RtcManager.roomId);
            trtcParams.userSig = RtcManager.userSig;
            // The anchor role lets this user send audio, not only receive it.
            trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
            RtcManager.mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
            RtcManager.mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
            // The stored microphone and speaker flags are applied right after local audio starts,
            // so the engine matches the checkbox states set in initView.
            RtcManager.mTRTCCloud.muteLocalAudio(RtcManager.turnOffMicrophone);
            RtcManager.mTRTCCloud.setAudioRoute(RtcManager.turnOffSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE : TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            AudioUtil.getInstance().playRaw(this, R.raw.outgoing_video_call_ring, true);
        }
        // The listener is replaced on both paths, so engine callbacks always reach the current
        // activity instance.
        RtcManager.mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        if (!reuseConversation) {
            videoStatusListener.onStatusChanged(2);
        }
        // The wait-timeout countdown runs only while nobody has joined; onCallStatusChanged(true)
        // cancels it when a remote user arrives.
        if (RtcManager.mRemoteUidList.size() == 0) {
            setWaitTimeCountdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while the activity is in the foreground; onPause clears the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Updates the labels for the calling or connected state. On connect it also stops the ring,
     * cancels the wait countdown and starts a task that adds 1 to RtcManager.videoTime every 1000
     * ms, so videoTime counts seconds. For example, a call resumed at videoTime 65 shows 66 after
     * the first tick, formatted by CommonUtil.secToMS.
     */
    private void onCallStatusChanged(boolean accepted) {
        this.accepted = accepted;
        tvPatientName.setText(accepted ? String.format("\u6b63\u5728\u4e0e%s\u901a\u8bdd\u4e2d", RtcManager.name) : String.format("\u6b63\u5728\u547c\u53eb%s", RtcManager.name));
        tvBtnFinishName.setText(accepted ? "\u6302\u65ad" : "\u53d6\u6d88");
        if (accepted) {
            AudioUtil.getInstance().stop();
            CountDownTimerUtil.cancel("waitTimeCountdown");
            CountDownTimerUtil.getTimer("audioCallingTimer").scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    RtcManager.videoTime += 1L;
                    // The TimerTask runs off the main thread, so the label update is posted with
                    // runOnUiThread.
                    runOnUiThread(() -> tvCallingTimer.setText(CommonUtil.secToMS(RtcManager.videoTime)));
                }
            }, RtcManager.videoTime, 1000L);
        }
    }

    private void setWaitTimeCountdown() {
        // A wait time of zero or less means no timeout at all.
        if (RtcManager.waitTime <= 0) {
            return;
        }
        // Each tick writes the remaining milliseconds back into RtcManager.waitTime, so a later
        // entry resumes from what is left. For example, 30000 drops to about 20000 after ten
        // seconds. When it finishes, it reports code 3, which ends the call.
        CountDownTimer countDownTimer = new CountDownTimer(RtcManager.waitTime, 1000L) {
            @Override
            public void onTick(long tickTime) {
                RtcManager.waitTime = tickTime;
            }

            @Override
            public void onFinish() {
                if (videoStatusListener != null) {
                    videoStatusListener.onStatusChanged(3);
                }
            }
        };
        // The countdown is registered under a name so onCallStatusChanged can cancel it by that
        // name.
        CountDownTimerUtil.start("waitTimeCountdown", countDownTimer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    mGrantedCount++;
                }
            }
            // The room is entered only when every requested permission was granted; any refusal
            // shows a toast and ends the call.
            if (mGrantedCount == permissions.length) {
                enterRoom();
            } else {
                Toast.makeText(this, getString(R.string.rtc_permisson_error_tip), Toast.LENGTH_SHORT).show();
                endCall();
            }
            mGrantedCount = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled here, as code 4; every click is still tracked.
        if (v.getId() == R.id.trtc_btn_cancel) {
            if (videoStatusListener != null) {
                videoStatusListener.onStatusChanged(4);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStatusChanged(int status) {
        // Every code, including unhandled ones, is first broadcast under the tag statusChanged
        // plus pageRemark, with the videoId, so screens listening on that tag see each change.
        RxPubLibBus.get().post(new BasePubLibResponse("statusChanged" + RtcManager.pageRemark, String.valueOf(status), RtcManager.videoId));
        switch (status) {
            // Codes 1 and 5 and any unknown code are only broadcast. The others by origin: 2 on
            // entering the room, 3 on wait timeout, 4 on cancel before connect, 6 on a remote
            // join, 7 on hanging up after connect, 8 on a remote leave.
            case 1:
            case 5:
            default:
                break;
            case 2:
                UiUtils.showToast("\u52a0\u5165\u8bed\u97f3\u901a\u8bdd\u4e2d...");
                break;
            case 3:
                UiUtils.showToast("\u52a0\u5165\u8bed\u97f3\u901a\u8bdd\u8d85\u65f6");
                endCall();
                break;
            case 4:
                UiUtils.showToast("\u60a8\u5df2\u53d6\u6d88\u52a0\u5165\u8bed\u97f3\u901a\u8bdd");
                endCall();
                break;
            case 6:
                UiUtils.showToast("\u8bed\u97f3\u901a\u8bdd\u5df2\u63a5\u901a");
                break;
            case 7:
                // When the call was started from the video consulting room, the existing room
                // activity is finished and a fresh one started before this screen closes.
                if (RtcManager.fromVideoRoom) {
                    ActivityCollector.finishActivityByClass(VideoConsultingRoomAct.class);
                    UiUtils.startNewAct(RTCAudioActivity.this, VideoConsultingRoomAct.class);
                }
                UiUtils.showToast("\u60a8\u5df2\u7ed3\u675f\u8bed\u97f3\u901a\u8bdd");
                endCall();
                break;
            case 8:
                UiUtils.showToast("\u5bf9\u65b9\u5df2\u7ed3\u675f\u8bed\u97f3\u901a\u8bdd");
                endCall();
                break;
        }
    }

    /**
     * Shared exit path for codes 3, 4, 7 and 8, a permission refusal, an engine room exit and an
     * engine error. UiTils.endAudioCall runs before finish.
     */
    private void endCall() {
        UiUtils.endAudioCall();
        finish();
    }

    // Minimizes the call into a floating window, asking for the overlay permission first if needed
    private void showFloat() {
        // The target is the first remote user id, or null when nobody has joined yet.
        String targetId = null;
        if (RtcManager.mRemoteUidList.size() > 0) {
            targetId = RtcManager.mRemoteUidList.get(0);
        }
        // With overlay permission the float is shown at once. Otherwise a dialog asks for it, and
        // the float is shown only if the request callback reports it granted; the negative button
        // does nothing further.
        if (PermissionUtils.checkPermission(this)) {
            setFloat(targetId);
        } else {
            String finalTargetId = targetId;
            SimpleAlert.with().setMsg("\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650\u4ee5\u6536\u8d77\u89c6\u9891\u901a\u8bdd").setCancelable(true).setPositive("\u786e\u8ba4\u5f00\u542f", dialog -> PermissionUtils.requestPermission(this, (requestCallback) -> {
                if (requestCallback) {
                    setFloat(finalTargetId);
                }
            })).setNegative("\u4e0d\u7528\u4e86").show(this);
        }
    }

    private void setFloat(String targetId) {
        UiUtils.showRtcAudioFloat(this, targetId);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the call screen
    }

    /**
     * Turns TRTC engine callbacks into status codes and call teardown. The weak reference is read
     * only in onError, where the toast is skipped if the activity is gone.
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        private final WeakReference<RTCAudioActivity> mContext;

        public TRTCCloudImplListener(RTCAudioActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onEnterRoom(long result) {
            LogUtils.d("onEnterRoom" + result);
            super.onEnterRoom(result);
        }

        @Override
        public void onExitRoom(int reason) {
            // Leaving the room for any reason ends the call.
            endCall();
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // A repeated join for an id already in the list is ignored, so code 6 and
            // onCallStatusChanged(true) run once per user id.
            if (RtcManager.mRemoteUidList.indexOf(userId) != -1) {
                return;
            }
            RtcManager.mRemoteUidList.add(userId);
            if (videoStatusListener != null)
                videoStatusListener.onStatusChanged(6);
            onCallStatusChanged(true);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Unknown ids are ignored. A listed user is removed and code 8 is reported, which ends
            // the call even if other remote users remain.
            int index = RtcManager.mRemoteUidList.indexOf((userId));
            if (index == -1) {
                return;
            }
            RtcManager.mRemoteUidList.remove(index);
            if (videoStatusListener != null)
                videoStatusListener.onStatusChanged(8);
        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError");
            // The toast shows the engine's message and code, then the call ends.
            RTCAudioActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errorMsg + "[" + errorCode + "]", Toast.LENGTH_SHORT).show();
                endCall();
            }
        }
    }
}
