/*
 * Lets the user record up to 60 seconds of WAV audio by holding a button, play it back, and save
 * it as an automatic voice reply. If the extras carry a doctorReply, its URL and duration are
 * shown as a finished recording. Pressing the record view asks for recording and storage
 * permission, then starts a WavRecorder and a 60-second CountDownTimer whose ticks drive update().
 * Releasing the view, or the timer finishing, stops the recorder; only takes of at least 3 seconds
 * count as recorded. Playback goes through the MediaPlayUtil singleton, which reports back over
 * RxBus with this activity's name as the tag, and saving uploads a new take and posts a
 * VoiceContent.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.VoiceContent;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocReplyService;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.maple.recorder.recording.WavRecorder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Collections;

/**
 * 自动回复语音设置页面
 */
public class AutoreplyVoiceSettingAct extends BaseActivity {

    @BindView(R.id.tv_record_state)
    TextView tvRecordState;
    @BindView(R.id.pb_voice_progress)
    ProgressBar pbVoiceProgress;
    @BindView(R.id.tv_voice_duration)
    TextView tvVoiceDuration;
    @BindView(R.id.iv_voice_play_pause)
    AppCheckedImageView ivVoicePlayPause;
    @BindView(R.id.iv_voice_record)
    ImageView ivVoiceRecord;
    @BindView(R.id.tv_voice_record_hint)
    TextView tvVoiceRecordHint;

    /**
     * Holds either the loaded reply (no file, voiceReply is its URL) or the latest local take
     * (voiceReply is the file's absolute path, path empty); setRecorder replaces it on every new
     * press.
     */
    private RecordContent recordContent;
    /**
     * Epoch seconds at which the current take started, compared with the stop time to enforce the
     * 3-second minimum.
     */
    private int startTime;
    private Recorder recorder;
    /**
     * State codes passed to update() to pick which labels and progress values are shown.
     */
    private final static int RECORD_START = 0x0001;
    private final static int RECORD_COMPLETE = 0x0002;
    private final static int RECORD_CANCEL = 0x0003;
    /**
     * The permission dialog and request finish asynchronously, so this flag tells the grant
     * callback whether the finger is still down; if it was lifted first, no recording starts.
     */
    private boolean isActionDown;
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left on the countdown as of the last tick; 60 minus this value is the take's
     * length, both on screen and in the posted VoiceContent.
     */
    private long remainingTime;
    /**
     * Set only when a take of at least 3 seconds stops; decides whether saving uploads anything.
     */
    private boolean isRecorded;
    /**
     * Chooses between resuming and restarting playback; cleared when a new take begins so the new
     * file is played from its start.
     */
    private boolean isPaused;

    @Override
    protected String getActTitle() {
        return "自动回复语音设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_autoreply_voice_setting;
    }

    @Override
    protected void initialData(Intent intent) {

        if (mExtras != null) {
            DocReplyService.DoctorReplyBean doctorReply = (DocReplyService.DoctorReplyBean) mExtras.getSerializable("doctorReply");
            if (doctorReply != null) {
                // A loaded reply has no local file, so voiceReply serves as the playback source.
                recordContent = new RecordContent(null, doctorReply.getVoice_reply(), doctorReply.getVoice_reply_path());
                pbVoiceProgress.setProgress(doctorReply.getVoice_duration());
                // update shows 60 minus its argument, so passing 60 - duration displays the stored
                // duration: a 12-second reply gives remaining 48, then "12秒" and progress 12.
                update(RECORD_COMPLETE, 60 - doctorReply.getVoice_duration());
            }
        }

        UiUtils.addTitlebarMenu(this, "保存", view -> {
            LogUtils.d(recordContent);
            if (isRecorded) {
                // A reply whose path contains this marker is not uploaded again; the screen just
                // closes.
                if (recordContent.getVoiceReply().contains("bailu_record")) {
                    finish();
                } else {
                    // After the single file uploads, the posted duration is 60 - remainingTime,
                    // e.g. 45 seconds left gives 15.
                    Req.uploadVoice(Collections.singletonList(recordContent.getVoiceReply()), mActivity,
                            (url, name, path) -> {
                                UiUtils.showToast("上传成功");
                                RxBus.get().post(new VoiceContent(path, name, 60 - (int) remainingTime));
                                finish();
                            });
                }
            } else {
                // With no counted take, the screen closes without uploading or posting anything.
                finish();

            }
        });
        RxPermissions rx = new RxPermissions(mActivity);
        ivVoiceRecord.setOnTouchListener((v, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isActionDown = true;
                    // Playback rescales the bar to the media duration, so each new press restores
                    // the 60-second scale.
                    pbVoiceProgress.setMax(60);
                    pbVoiceProgress.setProgress(0);
                    PermissionUtil.showPermissionDesc(this, "为了实现设置自动语音回复的功能，需要访问您" +
                            "的录音及存储权限，您如果拒绝开启，那么将无法使用上述功能。", (status) -> {
                        // false means the user declined the explanation, so no permission is
                        // requested.
                        if (!status) {
                            return;
                        }
                        rx.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // Checked again because the finger may have been lifted
                                        // while the dialog or request was pending.
                                        if (isActionDown) {
                                            setRecorder();
                                            recorder.startRecording();
                                            // 60-second countdown ticking about every 990 ms;
                                            // onTick adds 60 ms before dividing so ticks just
                                            // short of a whole second round up, e.g. l = 44950
                                            // gives (45010)/1000 = 45.
                                            countDownTimer = new CountDownTimer(60 * 1000, 990) {
                                                @Override
                                                public void onTick(long l) {
                                                    remainingTime = (l + 60) / 1000;
                                                    // A tick at zero is shown as a finished take; any
                                                    // other tick shows the countdown.
                                                    update(l == 0 ? RECORD_COMPLETE : RECORD_START, (int) remainingTime);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    // Goes through the overridden stopRecording, which
                                                    // updates the screen and sets isRecorded.
                                                    recorder.stopRecording();
                                                }
                                            };
                                            countDownTimer.start();
                                        }
                                    } else {
                                        // On denial the user is sent to the system permission page
                                        // instead.
                                        new PermissionPageUtils(mActivity).jumpPermissionPage();
                                    }
                                });
                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isActionDown = false;
                    // recorder stays null until permission is first granted; the override decides
                    // whether the take counts.
                    if (recorder != null) {
                        recorder.stopRecording();
                    }
                    break;
            }
            // Returning false does not consume the event, so the view's own touch handling still
            // runs.
            return false;
        });

        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(info -> {
                    // Only events tagged with this activity's name, as passed to playUrl, are
                    // handled here.
                    if (!TextUtils.equals("AutoreplyVoiceSettingAct", info.getMessage())) {
                        return;
                    }
                    switch (info.getStatus()) {
                        case "PlayEnded":
                            ivVoicePlayPause.setChecked(false);
                            isPaused = false;
                            break;
                        case "PlayerPlaying":
                            // Math.max keeps a negative duration from becoming the bar's maximum;
                            // the progress value is cast from message_obj, which must be an
                            // Integer for playing events.
                            int duration = Math.max(0, MediaPlayUtil.getInstance().getDuration());
                            int progress = (int) info.getMessage_obj();
                            AppLogger.d("duration & progress", String.format("%s & %s", duration, progress));
                            setVoiceProgress(duration, progress);
                            break;
                        case "PlayerPaused":
                            ivVoicePlayPause.setChecked(false);
                            isPaused = true;
                            break;
                    }

                }));

        ivVoicePlayPause.setOnClickListener(v -> {
            // Toggling only happens when there is something to play.
            if (recordContent != null && !TextUtils.isEmpty(recordContent.getVoiceReply())) {
                ivVoicePlayPause.setChecked(!ivVoicePlayPause.isChecked());
                if (ivVoicePlayPause.isChecked()) {
                    // After a pause playback resumes where it stopped; otherwise it starts from
                    // the reply source, tagged so events return to this screen.
                    if (isPaused) {
                        MediaPlayUtil.getInstance().continuePlay();
                    } else {
                        MediaPlayUtil.getInstance().playUrl(recordContent.getVoiceReply(), "AutoreplyVoiceSettingAct");
                    }
                } else {
                    MediaPlayUtil.getInstance().pause();
                    isPaused = true;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Rescales the bar to the player's units, so its maximum no longer stays at 60 after playback
     * starts.
     */
    private void setVoiceProgress(int duration, int progress) {
        pbVoiceProgress.setMax(duration);
        pbVoiceProgress.setProgress(progress);

    }

    /**
     * Builds a fresh timestamped file under the app's files directory and a WavRecorder subclass
     * whose stop step enforces the 3-second minimum and updates the screen.
     */
    private void setRecorder() {
        String filePath = getFilesDir().getAbsolutePath();
        File file = new File(filePath, getFileName(filePath));
        recordContent = new RecordContent(file, file.getAbsolutePath(), "");
        isPaused = false;
        recorder = new WavRecorder(recordContent.getFile(), new AudioRecordConfig(), new PullTransport.Default()) {
            @Override
            public void startRecording() {
                super.startRecording();
                // Taken after the recorder starts, in whole epoch seconds.
                startTime = (int) (System.currentTimeMillis() / 1000);
            }

            @Override
            public void stopRecording() {
                int endTime = (int) (System.currentTimeMillis() / 1000);
                // Both times are truncated to whole seconds, so a take from 100.9 s to 103.1 s
                // counts as 3 seconds although only 2.2 seconds passed.
                if (endTime > startTime && endTime - startTime >= 3) {
                    super.stopRecording();
                    // Uses the remaining time from the last tick to show the take's length.
                    update(RECORD_COMPLETE, (int) remainingTime);
                    cancelTimer();
                    isRecorded = true;
                } else {
                    // The recorder is stopped in both branches; a short take resets the screen to
                    // 60 seconds and an empty bar.
                    super.stopRecording();
                    UiUtils.showToast("录音时间过短");
                    update(RECORD_CANCEL, 0);
                    cancelTimer();
                    isRecorded = false;
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayUtil.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayUtil.getInstance().stopPlayUrl();
    }

    /**
     * The timer is null when no recording has started yet.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 更新录音进度
     *
     * @param state
     * @param remainingTime
     */
    private void update(int state, int remainingTime){
        // The parameter shadows the field; RECORD_START shows the seconds left while
        // RECORD_COMPLETE shows elapsed seconds, e.g. 45 left shows "45" with bar 15 during
        // recording and "15秒" when finished.
        switch (state){
            case RECORD_CANCEL:
                tvRecordState.setText("录音倒计时");
                ivVoicePlayPause.setVisibility(View.GONE);
                ivVoicePlayPause.setChecked(false);
                tvVoiceDuration.setText("60");
                pbVoiceProgress.setProgress(0);
                tvVoiceRecordHint.setText("温馨提示:最多可录制60秒语音");
                break;
            case RECORD_COMPLETE:
                tvRecordState.setText("录音已完成");
                ivVoicePlayPause.setVisibility(View.VISIBLE);
                ivVoicePlayPause.setChecked(false);
                tvVoiceDuration.setText(String.format("%s秒", 60 - remainingTime));
                pbVoiceProgress.setProgress(60 - remainingTime);
                tvVoiceRecordHint.setText("点击上方播放按钮可收听录音");
                break;
            case RECORD_START:
                tvRecordState.setText("录音倒计时");
                ivVoicePlayPause.setVisibility(View.GONE);
                ivVoicePlayPause.setChecked(false);
                tvVoiceDuration.setText(String.valueOf(remainingTime));
                pbVoiceProgress.setProgress(60 - remainingTime);
                tvVoiceRecordHint.setText("温馨提示:最多可录制60秒语音");
                break;
        }
    }

    /**
     * 拼接文件配置信息
     *
     * @param filePath
     * @return
     */
    private String getFileName(String filePath) {
        // Creates the audio subdirectory before the caller makes a file in it; the returned name
        // is relative and joined to filePath by the caller.
        String dir = String.format("%s/audio/", filePath);
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return String.format("audio/%s.wav", System.currentTimeMillis());
    }

    /**
     * Pairs the local file, if any, with the string used for playback and upload and a stored
     * path.
     */
    class RecordContent {

        private File file;
        private String voiceReply;
        private String voiceReplyPath;

        public RecordContent() {
        }

        public RecordContent(File file, String voiceReply, String voiceReplyPath) {
            this.file = file;
            this.voiceReply = voiceReply;
            this.voiceReplyPath = voiceReplyPath;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public String getVoiceReply() {
            return voiceReply;
        }

        public void setVoiceReply(String voiceReply) {
            this.voiceReply = voiceReply;
        }

        public String getVoiceReplyPath() {
            return voiceReplyPath;
        }

        public void setVoiceReplyPath(String voiceReplyPath) {
            this.voiceReplyPath = voiceReplyPath;
        }
    }
}
