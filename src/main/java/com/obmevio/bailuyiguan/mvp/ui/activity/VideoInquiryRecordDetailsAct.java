/*
 * Shows the details of one video consultation record. It reads the "video_id" extra, asks
 * InquiryVideoOrderPresenter for the record, and fills the name, duration, time, transcript and
 * cover views in the callback. The callback also wires a tap that opens GstVideoMessagePlayerAct.
 * A title-bar "全部" menu reopens the record list for the same patient. Both handlers read the
 * recordDetail field, so they do nothing until the request has returned a non-null video.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityVideoInquiryRecordDetailsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetVideoRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @描述: 视频问诊记录详情
 */
public class VideoInquiryRecordDetailsAct extends BaseActivity2<ActivityVideoInquiryRecordDetailsBinding> {
    /**
     * Null until the detail callback stores a non-null video; the cover click handler and the
     * title-bar menu both read it.
     */
    private RespOfGetVideoRecordDetail.VideoBean recordDetail;

    @Override
    protected ActivityVideoInquiryRecordDetailsBinding getViewBinding() {
        return ActivityVideoInquiryRecordDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "视频看诊记录";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        //视频记录ID
        String videoId = mExtras.getString("video_id");

        //查询视频记录详情
        Req.get(ActivityUtils.getTopActivity(), InquiryVideoOrderPresenter.class)
                .getVideoRecordDetail(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getInt(videoId), videoRecord -> {
                    // When getVideo() returns null, no view is filled, no click listener is
                    // attached, and the menu tap stays a no-op.
                    recordDetail = videoRecord.getVideo();
                    if (recordDetail != null) {
                        //就诊人姓名
                        vb.tvRecordUserName.setText(String.format("%s 的视频看诊记录", recordDetail.getPatient_name()));
                        //就诊时长
                        vb.tvRecordDuration.setText(String.format("看诊时长：%s", recordDetail.getRecord_duration()));
                        //就诊时间
                        vb.tvRecordTime.setText(String.format("看诊时间：%s", recordDetail.getStarted_at()));
                        //问诊记录文字
                        String convertText = ConvertUtils.join("", recordDetail.getRecord_text(), item -> String.format("%s：%s\n", item.getSpeaker(), item.getWord()));
                        // Each transcript item becomes "speaker：word\n" and the items are joined
                        // with an empty separator, so two items give "A：hi\nB：ok\n", one line per
                        // utterance.
                        vb.tvConversationText.setText(convertText);
                        //封面地址
                        AppImageLoader.loadImgRound(mActivity, recordDetail.getRecord_url(), vb.ivVideoCover, UiUtils.getDimens(R.dimen.dp_4));

                        // The player receives the same record URL that was loaded as the cover
                        // image, under the key "videoUrl".
                        vb.rlRecordVideoDetail.setOnClickListener(v -> {
                            Bundle videoBundle = new Bundle();
                            videoBundle.putString("videoUrl", recordDetail.getRecord_url());
                            UiUtils.startNewAct(ActivityUtils.getTopActivity(), GstVideoMessagePlayerAct.class, videoBundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });

        //标题栏添加“全部”菜单
        UiUtils.addTitlebarMenu(this, "全部", v -> {
            // Taps that arrive before the detail has loaded are ignored, because patient_id comes
            // from the loaded record.
            if (recordDetail != null) {
                //关闭原视频看诊记录页面
                ActivityCollector.finishActivityByClass(VideoInquiryRecordAct.class);
                //开启新的视频看诊记录页面
                Bundle bundle = new Bundle();
                // The patient_id of the loaded record is the only extra the new list page
                // receives.
                bundle.putString("patient_id", recordDetail.getPatient_id());
                startNewAct(VideoInquiryRecordAct.class, bundle);
            }
        });
    }
}
