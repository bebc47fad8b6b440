/*
 * Plays back a recorded consultation call and shows its patient details, start time and
 * transcript. Setup reads the record from the launch extras and wires a seek bar and a play toggle
 * to the shared MediaPlayUtil player. It starts playback by itself when the URL is http or https.
 * The player reports back over RxBus with BaseResponse events, which drive the toggle, the seek
 * bar and the time labels. The isPause and isSeekbarChanging flags are shared between those events
 * and the UI listeners.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BaseRespOfAudioRecord;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CallRecordAct extends BaseActivity {

    /**
     * True while the user drags the seek bar. Player progress events leave the bar and labels
     * alone then, so the thumb is not pulled back under the finger.
     */
    private boolean isSeekbarChanging;
    @BindView(R.id.sb_audio)
    SeekBar sbAudio;
    @BindView(R.id.iv_play_button)
    AppCheckedImageView ivPlayButton;

    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_call_date)
    TextView tvCallDate;
    @BindView(R.id.tv_current_process)
    TextView tvCurrentProcess;
    @BindView(R.id.tv_total_duration)
    TextView tvTotalDuration;
    @BindView(R.id.tv_conversation_text)
    TextView tvConversationText;
    /**
     * Set when playback is paused, by an event or by a tap, and cleared on PlayEnded. The play tap
     * uses it to choose between resuming and restarting from the URL.
     */
    private boolean isPause;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Player state events are tagged with this activity's name in the message field
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {

            String tag = baseResponse.getMessage();
            if (!TextUtils.equals("CallRecordAct", tag)) return;

            String status = baseResponse.getStatus();
            switch (status) {
                case "PlayerPlaying":
                    ivPlayButton.setChecked(true);
                    if (!isSeekbarChanging) {
                        // A negative duration from the player is clamped to 0, so setMax never
                        // gets a negative value; for example, -1 gives a max of 0.
                        int duration = Math.max(0, MediaPlayUtil.getInstance().getDuration());
                        // The event payload is the current position. It must share units with
                        // getDuration because both feed the same seek bar and the same formatter.
                        int progress = (int) baseResponse.getMessage_obj();
                        AppLogger.d("duration & progress", String.format("%s & %s", duration, progress));
                        runOnUiThread(() -> {
                            sbAudio.setMax(duration);
                            sbAudio.setProgress(progress);
                            tvCurrentProcess.setText(CommonUtil.millisSecToMS(progress));
                            tvTotalDuration.setText(CommonUtil.millisSecToMS(duration));
                        });
                    }
                    break;
                case "PlayerPaused":
                    ivPlayButton.setChecked(false);
                    // Marks the player as resumable, so the next play tap calls continuePlay
                    // instead of reloading the URL.
                    isPause = true;
                    break;
                case "PlayEnded":
                    ivPlayButton.setChecked(false);
                    // After the end, the next tap starts again from the URL rather than resuming.
                    isPause = false;
                    break;
            }
        }));

        sbAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the elapsed label here, because the play events already set it
                // alongside setProgress.
                if (isSeekbarChanging) {
                    tvCurrentProcess.setText(CommonUtil.millisSecToMS(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChanging = false;
                // The released position is in seek-bar units, which setMax tied to the player's
                // duration, so it goes straight to seekTo.
                int duration = seekBar.getProgress();
                MediaPlayUtil.getInstance().seekTo(duration);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // The launch extras must carry a BaseRespOfAudioRecord under "recordDetail".
        BaseRespOfAudioRecord recordDetail = (BaseRespOfAudioRecord) mExtras.getSerializable("recordDetail");
        tvCallDate.setText(recordDetail.getStarted_at());
        tvPatientInfo.setText(String.format("%s %s %s", recordDetail.getPatient_name(), recordDetail.getPatient_sex(), recordDetail.getPatient_age()));
        // Each transcript entry becomes "speaker：word" plus a newline, and entries are joined with
        // no separator, so two entries give two lines.
        tvConversationText.setText(ConvertUtils.join("", recordDetail.getRecord_text(), bean ->
                String.format("%s：%s\n", bean.getSpeaker(), bean.getWord())));

        String playUrl = recordDetail.getRecord_url();
        // Only http and https URLs are played. An empty URL or any other scheme leaves canPlay
        // false, so there is no autoplay and each tap only shows an error toast.
        boolean canPlay = !TextUtils.isEmpty(playUrl) && (playUrl.startsWith("http://") || playUrl.startsWith("https://"));
        if (canPlay) {
            // Playback starts by itself 200 ms after setup and is tagged "CallRecordAct", so its
            // events pass the subscription filter above.
            UiUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {
                    MediaPlayUtil.getInstance().playUrl(playUrl, "CallRecordAct");
                }
            }, 200);
        }
        ivPlayButton.setOnClickListener(view -> {
            if (!canPlay) {
                UiUtils.showToast("录音文件异常");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The toggle is flipped before the branch, so its new state says what the user wants:
            // checked means play and unchecked means pause.
            ivPlayButton.setChecked(!ivPlayButton.isChecked());
            if (ivPlayButton.isChecked()) {
                if (isPause) {
                    MediaPlayUtil.getInstance().continuePlay();
                } else {
                    MediaPlayUtil.getInstance().playUrl(playUrl, "CallRecordAct");
                }
            } else {
                MediaPlayUtil.getInstance().pause();
                isPause = true;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is a shared singleton, so it is paused when this screen loses the foreground.
        MediaPlayUtil.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player for good when the screen is destroyed.
        MediaPlayUtil.getInstance().stopPlayUrl();
    }

    @Override
    protected String getActTitle() {
        return "问诊录音";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_call_record;
    }

}
