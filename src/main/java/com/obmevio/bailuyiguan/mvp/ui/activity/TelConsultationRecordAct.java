/*
 * Shows one recorded call passed in through the intent extras and plays its audio. initialData
 * fills the date, patient line, transcript and medical record panel from the CallBean. It then
 * starts playback after a short delay if the recording URL is an http or https address. Player
 * state arrives as RxBus BaseResponse events tagged with this activity's name, and these drive the
 * play button and seek bar. Two flags are shared by those events, the seek bar listener and the
 * play button. onPause pauses the shared player and onDestroy stops it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.databinding.ActivityTelConsultationRecordBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallRecordDetail;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TelConsultationRecordAct extends BaseActivity2<ActivityTelConsultationRecordBinding> {

  /**
   * True while the user drags the seek bar. Player progress events skip their UI update during
   * that time so the thumb stays under the finger.
   */
  private boolean isSeekbarChanging = false;
  /**
   * Tells the play button whether to resume the current track or start the URL again.
   */
  private boolean isPause = false;

  @Override
  protected void initialData(Intent mExtras) {
    // When the extra is missing, the bean is null and none of the views, listeners or playback
    // below are set up.
    RespOfGetCallRecordDetail.CallBean bean = (RespOfGetCallRecordDetail.CallBean) this.mExtras.getSerializable("recordDetail");

    if (bean != null) {
      //音频播放
      addSubscription(RxBus.get().toFlowable(BaseResponse.class)
          .subscribe(baseResponse -> {
            // Only events whose message equals the tag given to playUrl below are handled; events
            // from other screens are dropped.
            if (!TextUtils.equals("TelConsultationRecordAct", baseResponse.getMessage())) {
              return;
            }
            switch (baseResponse.getStatus()) {
              case "PlayerPlaying":
                vb.ivPlayButton.setChecked(true);
                if (!isSeekbarChanging) {
                  // Clamped so that a negative duration becomes 0; for example, -1 gives a seek
                  // bar max of 0.
                  int duration = Math.max(0, MediaPlayUtil.getInstance().getDuration());
                  // message_obj must hold an Integer. The cast unboxes it as the current position,
                  // which is shown through millisSecToMS.
                  final int progress = (int) baseResponse.getMessage_obj();
                  AppLogger.d("duration & progress", String.format("%s & %s", duration, progress));
                  // The subscription sets no scheduler, so the view changes go through
                  // runOnUiThread.
                  runOnUiThread(() -> {
                    vb.sbAudio.setMax(duration);
                    vb.sbAudio.setProgress(progress);
                    vb.tvCurrentProcess.setText(CommonUtil.millisSecToMS(progress));
                    vb.tvTotalDuration.setText(CommonUtil.millisSecToMS(duration));
                  });
                }
                break;
              case "PlayerPaused":
                vb.ivPlayButton.setChecked(false);
                isPause = true;
                break;
              case "PlayEnded":
                vb.ivPlayButton.setChecked(false);
                // After the end, the next click starts the URL again instead of resuming.
                isPause = false;
                break;
            }
          }));
      vb.sbAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          // Only user drags update the time label. The setProgress calls from player events run
          // with the flag false and leave the label alone.
          if (isSeekbarChanging) {
            vb.tvCurrentProcess.setText(CommonUtil.millisSecToMS(seekBar.getProgress()));
          }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
          isSeekbarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
          isSeekbarChanging = false;
          // The player seeks once, on release, to the final thumb position.
          MediaPlayUtil.getInstance().seekTo(seekBar.getProgress());
          SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
      });

      vb.tvCallDate.setText(bean.getStarted_at());
      vb.tvPatientInfo.setText(String.format("%s %s %s", bean.getPatient_name(), bean.getPatient_sex(), bean.getPatient_age()));
      // Each transcript entry becomes one line of the form speaker：word; for example, two entries
      // give two lines.
      String content = ConvertUtils.join("", bean.getRecord_text(),
          recordTextBean -> String.format("%s：%s\n", recordTextBean.getSpeaker(), recordTextBean.getWord()));
      vb.tvConversationText.setText(content);

      final String playUrl = bean.getRecord_url();
      boolean canPlay = !TextUtils.isEmpty(playUrl) && (playUrl.startsWith("http://") || playUrl.startsWith("https://"));
      if (canPlay) {
        UiUtils.postTaskDelay(new Runnable() {
          @Override
          public void run() {
            MediaPlayUtil.getInstance().playUrl(playUrl, "TelConsultationRecordAct");
          }
        }, 200);
      }

      IntelligentMedicalRecordsResp medicalRecords = bean.getMedical_record_result();
      int medical_record_enable = bean.getMedical_record_enable();
      IntelligentMedicalRecords intelligentMedicalRecords = new IntelligentMedicalRecords(mActivity);
      intelligentMedicalRecords.refreshMedicalRecords(vb.flIntelligentMedicalRoot, medicalRecords, medical_record_enable,
          ConvertUtils.getInt(bean.getCall_id()), bean.getMedical_record_accuracy(), bean.getMedical_record_feedback(), 1);
      vb.ivPlayButton.setOnClickListener(v -> {
        if (!canPlay) {
          UiUtils.showToast("录音文件异常");
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        // The checked state is flipped by hand and then read back. Checked means play (resume if
        // paused, otherwise start the URL); unchecked means pause.
        vb.ivPlayButton.setChecked(!vb.ivPlayButton.isChecked());
        if (vb.ivPlayButton.isChecked()) {
          if (isPause) {
            MediaPlayUtil.getInstance().continuePlay();
          } else {
            MediaPlayUtil.getInstance().playUrl(playUrl, "TelConsultationRecordAct");
          }
        } else {
          MediaPlayUtil.getInstance().pause();
          isPause = true;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
  }

  @Override
  protected ActivityTelConsultationRecordBinding getViewBinding() {
    return ActivityTelConsultationRecordBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Leaving the screen pauses the shared player instance.
    MediaPlayUtil.getInstance().pause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops playback so the shared player does not keep playing after this screen is gone.
    MediaPlayUtil.getInstance().stopPlayUrl();
  }

  @Override
  protected String getActTitle() {
    return "问诊录音";
  }
}
