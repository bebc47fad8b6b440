/*
 * Runs the doctor's side of a one-to-one video consultation on a shared TRTC engine and shared
 * call state, both kept in static fields of RtcManager. Intent extras are copied into RtcManager,
 * the views are bound, and runtime permissions are checked. enterRoom then either reattaches to a
 * call that already has a remote user or joins the room and shows the local preview while ringing.
 * Remote-video callbacks switch the screen from the calling layout to the connected layout. Three
 * countdowns (wait, cancel, call length) write their remaining time back into RtcManager, and all
 * status changes go through onStatusChanged, which broadcasts them and ends the call on timeout,
 * cancel, hang-up or remote leave. Side actions such as prescribing, records, chat or the
 * consulting room shrink the call into a floating window.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.rtc;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VideoRoomPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.CountDownTimerUtil;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.ImageUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.RxPubLibBus;
import com.example.public_lib.permissions.RxPermissions;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtc.ExtendTimeOptions;
import com.tencent.rtc.VideoStatusListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频看诊通话页面
 */
public class RTCActivity extends AppCompatActivity implements View.OnClickListener, VideoStatusListener {
    private final static String TAG = "RTCActivity";

    public static boolean isCopiedRes = false;

    private ImageView mBackButton;
    private ImageView mIvShowFloat;
    private TextView tvPatientNum;
    private Button mCapture;
    private Button mFinish;
    private TextView tvRemainingTime; // 视频通话剩余时间
    private TextView tvPlusTime; // 视频通话加时
    private ConstraintLayout clConnectedVideoOperations;
    private Button mCreateRecipe;
    private Button mSwitchCamera;
    private TextView mTitleText;
    private TXCloudVideoView mMainVideo;
    private RelativeLayout trtcLlController;
    private RelativeLayout mBeautyPanelView;
    private LinearLayout mVideoMutedTipsView;
    private ConstraintLayout clPatientInfo;
    private ImageView ivShowCallingFloat;
    private RoundedImageView ivPatientAvatar;
    private TextView tvPatientName;
    private LinearLayout llPatientNum;
    private TextView tvPatientInfo;
    private ConstraintLayout llCalling;
    private TextView trtcBtnCancel; // 取消按钮，显示取消倒计时

    /**
     * Always 0, so every lookup in RtcManager.mRemoteUidList (snapshot, remote view, float window)
     * uses the first remote user.
     */
    private final int mUserCount = 0;
    /**
     * Set only by onCallStatusChanged; while false, tapping the main video does not toggle the
     * connected-call buttons.
     */
    private boolean videoConnected; // 是否已接通

    /**
     * Camera passed to startLocalPreview and to the float window; switchCamera flips it together
     * with the button's selected state.
     */
    private boolean mIsFrontCamera = true;

    /**
     * Counts granted results within one permission callback; it is reset to 0 afterwards so a
     * later request starts fresh.
     */
    private int mGrantedCount = 0;

    /**
     * Debug view level cycled 0→1→2→0 by showDebugView.
     */
    private int mLogLevel = 0;
    /**
     * Last status passed to onStatusChanged.
     */
    private int mStatus;

    private TXCloudVideoView trtcTcCloudView1;
    /**
     * Points to this activity, so timers, buttons and engine callbacks all report status through
     * the same onStatusChanged path; the timers null-check it before use.
     */
    private VideoStatusListener videoStatusListener;
    private Ringtone ringtone;
    /**
     * When true, enterRoom skips reporting status 2 (call request sent).
     */
    private boolean reuseConversation; // 是否复用会话
    /**
     * Kept so that onPause can remove the same listener that onResume registered.
     */
    private RCUtils.ReceivedMessageListener msgListener;
    private RxPermissions rxPermissions;
    private AppSimpleDialogBuilder plusTimeDialog;

    /**
     * Must match the request code checked in onRequestPermissionsResult, or the room is never
     * entered after the system dialog.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;


    /**
     * handleIntent runs before initView because initView reads RtcManager.avatar, name and
     * appointedTimeSlot. initView runs before enterRoom because enterRoom changes view visibility
     * and binds video views. If permissions are missing, entering the room waits for
     * onRequestPermissionsResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 禁止横屏
        setContentView(R.layout.activity_rtc);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        SensorsDataAPIs.setTitle(this, "视频看诊");
        rxPermissions = new RxPermissions(this);
        videoStatusListener = this;
        AudioUtil.getInstance().stop(); // 停止播放铃声及音乐
        UiUtils.dismissEasyFloat("videoChatNotification", true);
        handleIntent();
        initView();
        if (checkPermission()) {
            enterRoom();
        }
    }

    // region 数据处理

    private void handleIntent() {
        // String extras overwrite RtcManager only when present, so values from an earlier launch
        // survive a relaunch that omits them. Numeric and boolean extras are always written and
        // fall back to 0 or false. For example, a relaunch without "waitTime" sets
        // RtcManager.waitTime to 0, and enterRoom then starts no wait countdown.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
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
            reuseConversation = bundle.getBoolean("reuseConversation", false);
        }
    }

    // endregion

    /**
     * 检查权限
     */
    private boolean checkPermission() {
        // Returns false when anything is missing and defers enterRoom to
        // onRequestPermissionsResult. The explanation dialog names all four permissions, but the
        // system request asks only for the missing ones. Declining the explanation finishes the
        // activity without a system request. Below API 23 it returns true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                PermissionUtil.showPermissionDesc(this,
                        "为了实现音视频通话的功能，需要访问您的存储、录音及相机权限，您如果拒绝开启，那么将无法使用上述功能。",
                        granted -> {
                            if (granted) ActivityCompat.requestPermissions(
                                    this, permissions.toArray(new String[0]), REQ_PERMISSION_CODE);
                            else finish();
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        // Binds views and wires click handlers. Most buttons route to onClick; the capture button
        // and the main video have their own handlers.
        mTitleText = findViewById(R.id.trtc_tv_room_number);
        mBackButton = findViewById(R.id.trtc_ic_back);
        mMainVideo = findViewById(R.id.trtc_tc_cloud_view_main);
        mIvShowFloat = findViewById(R.id.iv_show_float);
        tvRemainingTime = findViewById(R.id.tv_remaining_time);
        tvPlusTime = findViewById(R.id.tv_plus_time);
        clConnectedVideoOperations = findViewById(R.id.cl_connected_video_operations);
        mCapture = findViewById(R.id.trtc_btn_capture);
        mFinish = findViewById(R.id.trtc_btn_finish);
        mCreateRecipe = findViewById(R.id.trtc_btn_create_recipe);
        mSwitchCamera = findViewById(R.id.trtc_btn_switch_camera);
        mVideoMutedTipsView = findViewById(R.id.ll_trtc_mute_video_default);
        trtcLlController = findViewById(R.id.trtc_ll_controller);
        clPatientInfo = findViewById(R.id.cl_patient_info);
        ivShowCallingFloat = findViewById(R.id.iv_show_calling_float);
        ivPatientAvatar = findViewById(R.id.iv_patient_avatar);
        tvPatientName = findViewById(R.id.tv_patient_name);
        llPatientNum = findViewById(R.id.ll_patient_num);
        tvPatientNum = findViewById(R.id.tv_patient_num);
        tvPatientInfo = findViewById(R.id.tv_patient_info);
        llCalling = findViewById(R.id.ll_calling);
        findViewById(R.id.trtc_btn_virtual_background_2).setOnClickListener(this);
        trtcBtnCancel = findViewById(R.id.trtc_btn_cancel);
        findViewById(R.id.trtc_btn_check_inquiry).setOnClickListener(this);
        findViewById(R.id.trtc_btn_check_inquiry_2).setOnClickListener(this);
        findViewById(R.id.trtc_btn_virtual_background).setOnClickListener(this);

        TextUtils.isEmpty(RtcManager.roomId);
        mBackButton.setOnClickListener(this);
        // Toggling applies only after connection, so taps on the preview shown while calling do
        // nothing.
        mMainVideo.setOnClickListener(view -> { // 点击视窗区域，显示/隐藏通话操作按钮
            if (videoConnected) clConnectedVideoOperations
                    .setVisibility(clConnectedVideoOperations.getVisibility() == View.VISIBLE ?
                            View.GONE : View.VISIBLE);
        });

        // 截屏防抖
        RxView.clicks(mCapture).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // A capture click is throttled to one per 2 seconds. It shows an explanation first,
            // then requests storage at runtime, and a denial opens the app's permission settings
            // page. The snapshot is taken only when the engine exists and a remote user is
            // present. A null bitmap is not saved.
            PermissionUtil.showPermissionDesc(this, "为了实现保存视频截图的功能，需要访问您的存储权限，您"
                            + "如果拒绝开启，那么将无法使用上述功能。",
                    granted -> {
                        if (!granted) return; // 未同意授权
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(grant -> {
                                    if (grant) {
                                        // 截屏
                                        if (RtcManager.mRemoteUidList.size() > 0 && RtcManager.mTRTCCloud != null) {
                                            RtcManager.mTRTCCloud.snapshotVideo(RtcManager.mRemoteUidList.get(
                                                    mUserCount), 0, bitmap -> {
                                                if (bitmap != null)
                                                    ImageUtils.bitmapToFile(this, bitmap);
                                            });
                                        }
                                    } else new PermissionPageUtils(this).jumpPermissionPage();
                                });
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        });

        mFinish.setOnClickListener(this);
        mCreateRecipe.setOnClickListener(this);
        mSwitchCamera.setOnClickListener(this);
        trtcBtnCancel.setOnClickListener(this);
        // Small view that holds the local preview once a remote user is shown in the main view.
        trtcTcCloudView1 = findViewById(R.id.trtc_tc_cloud_view_1);

        // Set the rounded corners for trtcTcCloudView1.
        UiUtils.setClipViewCornerRadius(
                trtcTcCloudView1, UiUtils.getDimens(R.dimen.dp_8));

        // The avatar load is posted as a task and wrapped in a try/catch, so a loading exception
        // is only printed and does not stop setup.
        UiUtils.postTaskSafely(() -> {
            try {
                Glide.with(this).load(RtcManager.avatar).into(ivPatientAvatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Name and appointment slot sit on two lines; a null value is printed as "null" by
        // String.format.
        tvPatientName.setText(String.format("%s的视频看诊\n%s", RtcManager.name, RtcManager.appointedTimeSlot));
    }

    // region 方法定义

    /**
     * 进入房间
     */
    private void enterRoom() {
        // A live engine with a remote user means the call already exists, for example when
        // returning from the floating window. In that case it only switches to the connected
        // layout and rebinds views, and the ring, the room join and the countdowns are skipped.
        if (RtcManager.mTRTCCloud != null && RtcManager.mRemoteUidList.size() > 0) {
            onCallStatusChanged(true); // 对端有人
            refreshRemoteVideoViews();
        } else {
            onCallStatusChanged(false);
            // Fresh call: get the shared engine, join as anchor in the video-call scene, and show
            // the local camera full-screen in the main view while the other side is rung.
            RtcManager.mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
            TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
            trtcParams.sdkAppId = 0; // TRTC SDKAppID
            trtcParams.userId = RtcManager.userId;
            trtcParams.roomId = ConvertUtils.getInt(RtcManager.roomId);
            trtcParams.userSig = RtcManager.userSig;
            trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;

            RtcManager.mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            // Stopping the local preview and remote views before starting again clears any binding
            // left from a previous screen, so the main view holds only this preview.
            RtcManager.mTRTCCloud.stopLocalPreview();
            RtcManager.mTRTCCloud.stopAllRemoteView();
            RtcManager.mTRTCCloud.startLocalAudio();
            RtcManager.mTRTCCloud.startLocalPreview(mIsFrontCamera, mMainVideo);
            AudioUtil.getInstance().playRaw(this, R.raw.outgoing_video_call_ring, true); // 响铃
        }

        // Set on both paths, so callbacks from the shared engine reach this activity instance even
        // when the call is reused.
        RtcManager.mTRTCCloud.setListener(new TRTCCloudImplListener());
        // 设置美颜类型和等级
        TXBeautyManager txBeautyManager = RtcManager.mTRTCCloud.getBeautyManager();
        // Beauty level 5 and whiteness 1 apply to the local camera image sent to the patient.
        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature);
        txBeautyManager.setBeautyLevel(5);

        txBeautyManager.setWhitenessLevel(1); // 美白

        // 视频分辨率 640*360
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        // Encoder: 640×360 portrait at 15 fps and 550 kbps.
        param.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360;
        // 帧率 15fps
        param.videoFps = 15;
        // 码率 550kbps
        param.videoBitrate = 550;
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        RtcManager.mTRTCCloud.setVideoEncoderParam(param);

        // Status 2 goes through onStatusChanged, which shows the joining toast and broadcasts it.
        if (!reuseConversation)
            // 通话请求已发出
            videoStatusListener.onStatusChanged(2);

        // 通话倒计时
        if (RtcManager.mRemoteUidList.size() == 0) {
            // Only while nobody has joined: the wait countdown ends the call with status 3 on
            // expiry, and the cancel countdown makes the end button usable.
            setWaitTimeCountdown();
            setCancelTimeCountdown();
        }

        // 上次选择背景
        int id = UserConfig.getSelectedVbgId() > 0 ?
                UserConfig.getSelectedVbgId() : R.id.iv_no_virtual_background_selected;
        // Reapplies the last stored virtual background, or turns it off when none was stored. This
        // needs RtcManager.mTRTCCloud, which both branches above leave set.
        updateProperty(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The screen stays on only while the activity is in the foreground, and is cleared again
        // in onPause.
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕常亮
        // A new listener is registered on every resume and stored in msgListener so the matching
        // onPause can remove it. Without that pairing, listeners would pile up across resumes.
        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            // Messages sent more than 5000 ms ago are dropped. For example, a command sent 6 s
            // earlier and delivered late is ignored.
            if (System.currentTimeMillis() - message.getSentTime() > 5000L)
                return; // 只处理最新的命令消息

            final MessageContent content = message.getContent();
            if (content instanceof CommandMessage) {
                final CommandMessage msg = (CommandMessage) content;
                LogUtils.d(msg);

                try {
                    final CommandMessageData data = ConvertUtils.getGson().fromJson(
                            msg.getData(), CommandMessageData.class);
                    LogUtils.d(data);
                    // Only the "updateVideoRoomNum" command triggers a refresh of the
                    // waiting-patient count; the parsed data is only logged. A parse failure is
                    // caught and printed.
                    if ("updateVideoRoomNum".equals(msg.getName())) {
                        Req.get(this, VideoRoomPresenter.class)
                                .getPatientNum(UserConfig.getUserSessionId(), resp -> {
                                    RtcManager.patientNum = resp.getPatient_num();
                                    // The count row shows only when the connected controls are
                                    // visible and the new count is above 0, matching the rule in
                                    // onCallStatusChanged.
                                    llPatientNum.setVisibility(trtcLlController.getVisibility() ==
                                            View.VISIBLE && RtcManager.patientNum > 0 ? View.VISIBLE : View.GONE);
                                    tvPatientNum.setText(String.format("%s名", RtcManager.patientNum));
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 取消屏幕常亮
        // Unregisters the listener added in onResume.
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    /**
     * Switches between the calling layout (patient card and calling bar) and the connected layout
     * (controls and patient-count row), and rewires the click handlers for that state. When
     * connected, it stops the ring, cancels the wait and cancel countdowns, and starts the call
     * countdown. It can run more than once for one call, for example on reuse and again when video
     * becomes available, and each run replaces the listeners.
     */
    private void onCallStatusChanged(boolean connected) {
        videoConnected = connected;
        clPatientInfo.setVisibility(connected ? View.GONE : View.VISIBLE);
        llCalling.setVisibility(connected ? View.GONE : View.VISIBLE);
        trtcLlController.setVisibility(connected ? View.VISIBLE : View.GONE);
        llPatientNum.setVisibility(connected && RtcManager.patientNum > 0 ? View.VISIBLE : View.GONE);
        // Finishes any open consulting-room screen before starting a new one, so only one stays on
        // the stack, then shrinks the call to the float window.
        llPatientNum.setOnClickListener(v -> {
            ActivityCollector.finishActivityByClass(VideoConsultingRoomAct.class);
            UiUtils.startNewAct(this, VideoConsultingRoomAct.class);
            showFloat();
        });

        if (connected) {
            mIvShowFloat.setOnClickListener(v -> showFloat());
            AudioUtil.getInstance().stop();

            CountDownTimerUtil.cancel("waitTimeCountdown"); // 停止等待计时
            CountDownTimerUtil.cancel("cancelTimeCountdown"); // 停止取消计时
            // Starts the call-length countdown from RtcManager.videoTime, which holds the time
            // left if an earlier screen already counted some down.
            setVideoTimeCountDown(); // 开始通话计时

            // Remaining time and the add-time button show only for a positive time limit; with 0,
            // no countdown runs and both stay hidden.
            tvRemainingTime.setVisibility(RtcManager.videoTime > 0L ? View.VISIBLE : View.GONE);
            tvPlusTime.setVisibility(RtcManager.videoTime > 0L ? View.VISIBLE : View.GONE);
            tvPlusTime.setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_video_call_plus_time)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            // A one-element array works as a mutable holder the lambdas can share.
                            // It is passed to UiUtils.setVideoTimeView with the options, and the
                            // confirm handler reads index 0.
                            final ExtendTimeOptions[] extendTimeOption = new ExtendTimeOptions[1];
                            final FlexboxLayout flexboxVType = UiUtils.getView(FlexboxLayout.class, dialog,
                                    R.id.flex_video_time_options);
                            UiUtils.setVideoTimeView(this, RtcManager.extendTimeOptions, extendTimeOption,
                                    flexboxVType);

                            UiUtils.getView(dialog, R.id.tv_plus_time_confirm)
                                    .setOnClickListener(view -> {
                                        // Without a selection, the dialog stays open and a toast
                                        // asks for a duration.
                                        if (extendTimeOption[0] == null) {
                                            UiUtils.showToast("请选择赠送的视频看诊时长");
                                            return;
                                        }

                                        dialog.dismiss();
                                        final ExtendTimeOptions option = extendTimeOption[0];
                                        Req.get(this, InquiryVideoOrderPresenter.class)
                                                .extendVideo(ActivityUtils.getTopActivity(),
                                                        UserConfig.getUserSessionId(),
                                                        ConvertUtils.getInt(RtcManager.videoId), option.getId(),
                                                        resp -> {
                                                            UiUtils.showToast(resp.getMessage());
                                                            // On success, the selected option's id is added to
                                                            // the remaining milliseconds and the countdown
                                                            // restarts from that total.
                                                            RtcManager.videoTime = RtcManager.videoTime + option.getId();
                                                            // Cleared so that the low-time reminder can fire
                                                            // again for the extended time.
                                                            RtcManager.isReminded = false;
                                                            setVideoTimeCountDown(); // 开始通话计时
                                                        });
                                    });
                        })
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });
            tvPatientInfo.setText(
                    String.format("当前：%s  %s  %s", RtcManager.name, RtcManager.sex, RtcManager.age)
            );
            // Opens the chat with this patient after finishing any existing chat screen, then
            // shrinks the call to the float window.
            tvPatientInfo.setOnClickListener(v -> {
                ActivityCollector.finishActivityByClass(ConversationAct.class);
                RCUtils.startConversation(this, RtcManager.patientId);
                showFloat();
            });
            tvPatientNum.setText(String.format("%s名", RtcManager.patientNum));
        } else {
            // In the calling state, only the float icon in the calling layout is wired.
            ivShowCallingFloat.setOnClickListener(v -> showFloat());
        }
    }


    /**
     * 通话限制时长倒计时
     */
    private void setVideoTimeCountDown() {
        // Counts down from the remaining call time in 1-second ticks. Each tick stores the new
        // remaining value in RtcManager.videoTime, so a screen opened from the float window
        // resumes from it.
        if (RtcManager.videoTime > 0) {
            final CountDownTimer timer = new CountDownTimer(RtcManager.videoTime, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    RtcManager.videoTime = millisUntilFinished;

                    // RtcManager.isReminded is shared, so the reminder shows once per call length
                    // even across screens. For example, with remindTime 120000, a tick at 119000
                    // shows it once, and later ticks skip it.
                    if (millisUntilFinished <= RtcManager.remindTime && !RtcManager.isReminded) {
                        RtcManager.isReminded = true;
                        UiUtils.showCenterToast("视频看诊还剩2分钟，请注意时间进行高效沟通，避免无效内容。");
                    }

                    // Null-checked because releaseView and teardown can clear views while the
                    // timer is still running.
                    if (tvRemainingTime != null)
                        tvRemainingTime.setText(Html.fromHtml(String.format(
                                "剩余时长<font color=\"#D65F4C\">%s</font>",
                                CommonUtil.millisSecToMS(millisUntilFinished))));
                }

                @Override
                public void onFinish() {
                    // Running out of time is handled as the doctor ending the call (status 7).
                    if (videoStatusListener != null)
                        // 通话结束
                        videoStatusListener.onStatusChanged(7);
                }
            };
            // Registered under a name so that other code can cancel it.
            CountDownTimerUtil.start("videoTimeCountdown", timer);
        }
    }

    /**
     * 取消倒计时
     */
    private void setCancelTimeCountdown() {
        // Shows whole seconds left on the end button. Integer division rounds down, so 14999 ms
        // displays "14s". When the countdown finishes, or if it was already 0 or below, the button
        // is enabled and labelled "结束".
        if (RtcManager.cancelTime > 0L) {
            final CountDownTimer timer = new CountDownTimer(RtcManager.cancelTime, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Stored back so a reopened screen continues from the remaining time instead
                    // of the full value.
                    RtcManager.cancelTime = millisUntilFinished;

                    if (trtcBtnCancel != null)
                        trtcBtnCancel.setText(String.format("%ss", millisUntilFinished / 1000L));
                }

                @Override
                public void onFinish() {
                    if (trtcBtnCancel != null) {
                        trtcBtnCancel.setEnabled(true);
                        trtcBtnCancel.setText("结束");
                    }
                }
            };
            CountDownTimerUtil.start("cancelTimeCountdown", timer);
        } else {
            trtcBtnCancel.setEnabled(true);
            trtcBtnCancel.setText("结束");
        }
    }

    /**
     * 加入会话时长倒计时
     */
    private void setWaitTimeCountdown() {
        if (RtcManager.waitTime > 0L) {
            final CountDownTimer timer = new CountDownTimer(RtcManager.waitTime, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Only stores the remaining wait time; nothing is displayed.
                    RtcManager.waitTime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // Expiry reports status 3, which shows the timeout toast and ends the call.
                    // Connecting cancels this timer first in onCallStatusChanged.
                    if (videoStatusListener != null) //加入视频会话超时
                        videoStatusListener.onStatusChanged(3);
                }
            };
            CountDownTimerUtil.start("waitTimeCountdown", timer);
        }
    }

    // endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only this activity's request code is handled. The room is entered only if every
        // requested permission was granted; for example, 3 of 4 grants shows the error toast and
        // ends the call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            for (int ret : grantResults) {
                if (ret == PackageManager.PERMISSION_GRANTED) mGrantedCount++;
            }
            if (mGrantedCount == permissions.length) {
                enterRoom();
            } else {
                Toast.makeText(this, getString(R.string.rtc_permisson_error_tip), Toast.LENGTH_SHORT)
                        .show();
                endCall();
            }
            mGrantedCount = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Central click dispatch. Most branches either change the call status through
        // onStatusChanged or open another screen and then shrink the call into the float window.
        switch (v.getId()) {
            case R.id.trtc_ic_back: endCall(); break;
            case R.id.trtc_btn_finish: // 结束视频会话
                // Hang-up by the doctor uses status 7, the same path as the call time running out.
                if (videoStatusListener != null) videoStatusListener.onStatusChanged(7); break;
            case R.id.trtc_btn_create_recipe: // 开方
                // Prescribing needs a patient id; with none, the click does nothing.
                if (TextUtils.isEmpty(RtcManager.patientId)) return;
                new UiBuilder().selectRecipeType(this, 1, 2, RtcManager.patientId, false,
                        (data, pos, resp) -> {
                            // The selected recipe type picks the target screen. Types "1" to "9"
                            // open the compound-medicament editor, "100" opens agreement recipes,
                            // and anything else shows an unsupported-type toast.
                            final RecipeTypeResp.RecipeTypesBean data0 = data.get(pos);
                            switch (data0.getRecipe_type()) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                case "6":
                                case "7":
                                case "8":
                                case "9":
                                    // Any open editor is finished and the preview manager cleared
                                    // before a new prescription starts for this patient.
                                    ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class);
                                    PreviewRecipeAct.PreviewRecipeManager.clear();
                                    final Intent intent = new Intent(this, CompoundMedicamentAct.class);
                                    intent.putExtra("isNewlyCreated", true); // 新建处方
                                    intent.putExtra("recipeType", data0.getRecipe_type()); // 处方类型
                                    intent.putExtra("targetId", RtcManager.patientId); // 患者ID
                                    intent.putExtra("turnType", 0);
                                    // isRestoreMedicine comes from CommonUtil.nonNullCall with a
                                    // default of false and a check that the response has a
                                    // prescription; the response itself is passed as
                                    // restoreMedicineDetails.
                                    intent.putExtra("isRestoreMedicine", (Serializable) CommonUtil.nonNullCall(
                                            resp, false, r -> r.getPrescription() != null));
                                    intent.putExtra("restoreMedicineDetails", resp); // 续方信息
                                    intent.putExtra("inquiryId", 0);
                                    intent.putExtra("dosageForm", data0.getDosage_form()); // 剂型
                                    startActivity(intent);
                                    showFloat();
                                    break;
                                case "100":
                                    // Finishing any existing instance first keeps a single
                                    // agreement-recipe screen on the stack.
                                    ActivityCollector.finishActivityByClass(
                                            AvailableAgreementRecipeAct.class);
                                    final Bundle extras = new Bundle();
                                    extras.putString("targetId", RtcManager.patientId);
                                    UiUtils.startNewAct(this, AvailableAgreementRecipeAct.class,
                                            extras);
                                    showFloat();
                                    break;
                                default: UiUtils.showToast("不支持的开方类型"); break;
                            }
                        });
                break;
            case R.id.trtc_btn_cancel: // 结束
                // The calling-state end button reports status 4, which shows the cancel toast and
                // ends the call.
                if (videoStatusListener != null) videoStatusListener.onStatusChanged(4); break;
            case R.id.trtc_btn_check_inquiry: // 查看病历
            case R.id.trtc_btn_check_inquiry_2:
                // The float window is requested before the record screen opens, and the screen is
                // started from whatever activity is currently on top.
                if (TextUtils.isEmpty(RtcManager.patientId)) return;
                showFloat();
                ActivityCollector.finishActivityByClass(InquiryDetailContainerAct.class);
                final Bundle bundle = new Bundle();
                bundle.putString("targetId", RtcManager.patientId);
                bundle.putBoolean("ignoreFyFormat", true);
                UiUtils.startNewAct(ActivityUtils.getTopActivity(),
                        InquiryDetailContainerAct.class, bundle);
                break;
            case R.id.trtc_btn_switch_camera: switchCamera(); break;
            case R.id.trtc_btn_virtual_background:
            case R.id.trtc_btn_virtual_background_2: // 虚拟背景
                // Bottom sheet for choosing a background. Each option marks itself in the dialog
                // and applies its effect at once, without a confirm step; the close button only
                // dismisses.
                final AppSimpleDialogBuilder dialogBuilder = new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialogNoVisibleBg)
                        .setContentViewId(R.layout.layout_select_virtual_background)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent((fragment, dialog) -> {
                            // The dialog opens with the stored choice marked, falling back to the
                            // "no background" marker.
                            int id = UserConfig.getSelectedVbgId() > 0 ?
                                    UserConfig.getSelectedVbgId() :
                                    R.id.iv_no_virtual_background_selected;
                            checkVirtualBgBtn(dialog, id);
                            final ImageView ivNoBg = dialog
                                    .findViewById(R.id.iv_no_virtual_background);
                            ivNoBg.setOnClickListener(v0 -> {
                                checkVirtualBgBtn(dialog, R.id.iv_no_virtual_background_selected);
                                updateProperty(R.id.iv_no_virtual_background_selected);
                            });

                            final ImageView ivBlurBg = dialog.findViewById(R.id.iv_blur_background);
                            ivBlurBg.setOnClickListener(v0 -> {
                                checkVirtualBgBtn(dialog, R.id.iv_blur_background_selected);
                                updateProperty(R.id.iv_blur_background_selected);
                            });

                            final ImageView ivClinicBg1 = dialog
                                    .findViewById(R.id.iv_clinic_background_1);
                            ivClinicBg1.setOnClickListener(v0 -> {
                                checkVirtualBgBtn(dialog, R.id.iv_clinic_background_1_selected);
                                updateProperty(R.id.iv_clinic_background_1_selected);
                            });

                            final ImageView ivClinicBg2 = dialog
                                    .findViewById(R.id.iv_clinic_background_2);
                            ivClinicBg2.setOnClickListener(v0 -> {
                                checkVirtualBgBtn(dialog, R.id.iv_clinic_background_2_selected);
                                updateProperty(R.id.iv_clinic_background_2_selected);
                            });
                        })
                        .setDismissButton(new int[]{R.id.tv_close_dialog});
                dialogBuilder.show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
            default:
                break;
        }
    }

    // region 虚拟背景

    private void checkVirtualBgBtn(@NonNull Dialog dialog, int checkId) {
        // 重置
        dialog.findViewById(R.id.iv_no_virtual_background_selected).setVisibility(View.GONE);
        // Resets all four markers, then shows the chosen one and stores it. If checkId is not a
        // view in this dialog, findViewById returns null, and the resulting exception is caught
        // and replaced by the "no background" marker. The finally block stores whichever id was
        // actually shown.
        dialog.findViewById(R.id.iv_blur_background_selected).setVisibility(View.GONE);
        dialog.findViewById(R.id.iv_clinic_background_1_selected).setVisibility(View.GONE);
        dialog.findViewById(R.id.iv_clinic_background_2_selected).setVisibility(View.GONE);
        try {
            try {
                dialog.findViewById(checkId).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // 选中项不存在时回退到无背景
                checkId = R.id.iv_no_virtual_background_selected;
                dialog.findViewById(R.id.iv_no_virtual_background_selected)
                        .setVisibility(View.VISIBLE);
            }
        } finally {
            UserConfig.setSelectedVbgId(checkId);
        }
    }

    /**
     * 设置虚拟背景
     *
     * @param id 要设置的虚拟背景id
     */
    private void updateProperty(int id) {
        // Builds a JSON command of the form {"api":"enableVirtualBackground","params":{...}} for
        // the engine's experimental API, choosing parameters by marker id. Any id not listed
        // leaves the current background unchanged. RtcManager.mTRTCCloud must already be set.
        switch (id) {
            case R.id.iv_no_virtual_background_selected: { // 无背景
                final JSONObject jsonObj = new JSONObject();
                try {
                    // Turns the effect off with "enable" false.
                    jsonObj.put("api", "enableVirtualBackground");
                    final JSONObject jsonParam = new JSONObject();
                    jsonParam.put("enable", false);
                    jsonObj.put("params", jsonParam);
                    RtcManager.mTRTCCloud.callExperimentalAPI(jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } break;

            case R.id.iv_blur_background_selected: { // 模糊
                final JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("api", "enableVirtualBackground");
                    final JSONObject jsonParam = new JSONObject();
                    jsonParam.put("enable", true);
                    // Blur uses backgroundType 3 with blurLevel 3.
                    jsonParam.put("backgroundType", 3);
                    jsonParam.put("blurLevel", 3);
                    jsonObj.put("params", jsonParam);
                    RtcManager.mTRTCCloud.callExperimentalAPI(jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } break;

            case R.id.iv_clinic_background_1_selected: { // 背景1
                final JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("api", "enableVirtualBackground");
                    final JSONObject jsonParam = new JSONObject();
                    jsonParam.put("enable", true);
                    // Image backgrounds use backgroundType 2 with an asset copied to a file. If
                    // the copy fails or the file does not exist, "imagePath" is left out but the
                    // command is still sent.
                    jsonParam.put("backgroundType", 2);
                    final File bgClinic1 = FileUtils.getFileFromAssets(
                            this, "virtualBg/bg_clinic_1.png", "bg_clinic_1.png");
                    if (bgClinic1 != null && bgClinic1.exists()) {
                        jsonParam.put("imagePath", bgClinic1.getAbsolutePath());
                    }
                    jsonObj.put("params", jsonParam);
                    RtcManager.mTRTCCloud.callExperimentalAPI(jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } break;

            case R.id.iv_clinic_background_2_selected: { // 背景2
                final JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("api", "enableVirtualBackground");
                    final JSONObject jsonParam = new JSONObject();
                    jsonParam.put("enable", true);
                    jsonParam.put("backgroundType", 2);
                    final File bgClinic2 = FileUtils.getFileFromAssets(
                            this, "virtualBg/bg_clinic_2.png", "bg_clinic_2.png");
                    if (bgClinic2 != null && bgClinic2.exists()) {
                        jsonParam.put("imagePath", bgClinic2.getAbsolutePath());
                    }
                    jsonObj.put("params", jsonParam);
                    RtcManager.mTRTCCloud.callExperimentalAPI(jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } break;

            default: // 无
                break;
        }
    }

    // endregion

    /**
     * 设置前后置摄像头
     */
    private void switchCamera() {
        // The selected state tracks the back camera. Starting unselected, the first tap sets
        // mIsFrontCamera to false and selects the button, and the second tap reverses both. The
        // engine switch itself runs only when the engine exists.
        if (RtcManager.mTRTCCloud != null) RtcManager.mTRTCCloud.switchCamera();
        boolean isSelected = mSwitchCamera.isSelected();
        mIsFrontCamera = isSelected; // 是否是前置摄像头
        mSwitchCamera.setSelected(!isSelected); // 切换按钮状态
    }

    /**
     * 切换调试信息显示级别
     */
    private void showDebugView() {
        // Cycles the engine's debug overlay level through 0, 1 and 2.
        mLogLevel = (mLogLevel + 1) % 3;
        RtcManager.mTRTCCloud.showDebugView(mLogLevel);
    }

    /******************************* 状态变化 *********************************/
    @Override
    public void onStatusChanged(int status) {
        // Every status is first broadcast on the bus under "statusChanged" plus the page remark,
        // with the video id, so the screen tied to pageRemark can follow the call. Local handling
        // comes after the broadcast.
        RxPubLibBus.get().post(new BasePubLibResponse("statusChanged" + RtcManager.pageRemark,
                String.valueOf(status), RtcManager.videoId));
        mStatus = status;
        switch (status) {
            case 2: { // 视频会话加入中...
                UiUtils.showToast("加入视频会话中...");
            } break;
            case 3: { // 加入视频会话超时
                UiUtils.showToast("加入视频会话超时");
                endCall();
            } break;
            case 4: { // 您已取消加入视频会话
                UiUtils.showToast("您已取消加入视频会话");
                endCall();
            } break;

            case 6: { // 视频会话已接通
                UiUtils.showToast("视频会话已接通");
            } break;

            case 8: { // 对方已结束视频会话
                UiUtils.showToast("对方已结束视频会话");
                endCall();
            } break;
            // When the call came from the video consulting room, that room is restarted as a fresh
            // single instance before this screen closes.
            case 7: { // 您已结束视频会话
                if (RtcManager.fromVideoRoom) {
                    // 结束看诊时直接回到视频问诊室
                    ActivityCollector.finishActivityByClass(VideoConsultingRoomAct.class);
                    UiUtils.startNewAct(this, VideoConsultingRoomAct.class);
                }
                UiUtils.showToast("您已结束视频会话");
                endCall();
            } break;
            default: break;
        }
    }

    /**
     * Shared teardown in UiUtils.endCall runs before this screen finishes.
     */
    private void endCall() {
        UiUtils.endCall();
        finish();
    }

    /**
     * 刷新房间里面的人
     */
    private void refreshRemoteVideoViews() {
        // Puts the first remote user in the main view and moves the local preview into the small
        // rounded view; with no remote user the main view is hidden. Both are stopped first so the
        // main view is never bound to the local and remote streams at once.
        if (RtcManager.mRemoteUidList.size() > 0) {
            final String userId = RtcManager.mRemoteUidList.get(mUserCount);
            mMainVideo.setVisibility(View.VISIBLE);
            if (RtcManager.mTRTCCloud != null) {
                // 停止本地预览 停止看对方 开始本地预览 开始看对方
                RtcManager.mTRTCCloud.stopLocalPreview();
                RtcManager.mTRTCCloud.stopAllRemoteView();
                RtcManager.mTRTCCloud.startLocalAudio();
                RtcManager.mTRTCCloud.startLocalPreview(mIsFrontCamera, trtcTcCloudView1);
                RtcManager.mTRTCCloud.startRemoteView(userId, mMainVideo);
            }
        } else {
            mMainVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 显示悬浮窗
     */
    private void showFloat() {
        // Passes the first remote user's id, or null when nobody has joined, to the float window.
        // Without overlay permission it asks first, and the float window opens only if the user
        // grants it.
        String userId = null;
        if (RtcManager.mRemoteUidList.size() > 0) userId = RtcManager.mRemoteUidList.get(mUserCount);
        if (PermissionUtils.checkPermission(this)) {
            setFloat(userId);
        } else {
            final String uid = userId;
            SimpleAlert.with()
                    .setMsg("授予悬浮窗权限以收起视频通话")
                    .setCancelable(true)
                    .setPositive("确认开启", which -> PermissionUtils.requestPermission(this, granted -> {
                        if (granted) setFloat(uid);
                    }))
                    .setNegative("不用了")
                    .show(this);
        }
    }

    /**
     * Empty on purpose: the back key does nothing, so the screen is left only through the back
     * icon (end call) or the float window.
     */
    @Override
    public void onBackPressed() {
        // 返回不消除页面
    }

    /**
     * Engine callbacks: the remote user's video becoming available or unavailable drives
     * connection and disconnection.
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d(TAG, "onUserVideoAvailable userId " + userId
                    + ", mUserCount " + mUserCount + ",available " + available);
            // The index check removes duplicate callbacks: a repeated available event for a listed
            // user, or an unavailable event for an unknown user, returns early without changing
            // state.
            final int index = RtcManager.mRemoteUidList.indexOf(userId);
            if (available) {
                if (index != -1) return;
                RtcManager.mRemoteUidList.add(userId);

                // 建立连接
                if (videoStatusListener != null) {
                    videoStatusListener.onStatusChanged(6);
                }
                onCallStatusChanged(true);
                refreshRemoteVideoViews();
            } else {
                // On leave, the user's view is stopped and removed from the list before status 8
                // is reported, which ends the call; the views are then refreshed.
                if (index == -1) return;
                if (RtcManager.mTRTCCloud != null) RtcManager.mTRTCCloud.stopRemoteView(userId);
                RtcManager.mRemoteUidList.remove(index);
                if (videoStatusListener != null) {
                    videoStatusListener.onStatusChanged(8);
                }
                refreshRemoteVideoViews();
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError");
            // Every engine error is shown as a toast with its message and code.
            ToastUtil.showToast("onError: " + errMsg + "[" + errCode + "]");
            // For -3301, the shared room state is torn down and the call float window dismissed,
            // but this screen is not finished here.
            if (errCode == -3301) {
                // 进房失败时销毁视频房间
                RtcManager.destroyVideoRoom();
                UiUtils.dismissEasyFloat("videoChatFloat", true);
            }
        }
    }

    /**
     * Drops both video view references, detaches the engine listener and finishes the activity. It
     * assumes RtcManager.mTRTCCloud is set.
     */
    public void releaseView() {
        mMainVideo = null;
        trtcTcCloudView1 = null;
        RtcManager.mTRTCCloud.setListener(null);
        finish();
    }

    /**
     * Opens the floating call window for the given remote user (or none) using the current camera
     * facing.
     */
    private void setFloat(@Nullable String userId) {
        UiUtils.showRtcVideoFloat(this, userId, mIsFrontCamera);
    }

}
