/*
 * Plays one video full screen with the Jzvd player, taking the address from the "videoUrl" extra
 * and starting playback at once. A close icon finishes the screen, back is offered to the player
 * first, and pausing releases all videos.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GstVideoMessagePlayerAct extends BaseActivity {
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.tv_finish)
    ImageView tvFinish;

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gst_video_message_player;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, the player is never set up or started; only the close icon works.
        if (mExtras != null) {
            //视频播放地址
            String videoUrl = mExtras.getString("videoUrl");
            //设置播放地址到播放器
            jzVideo.setUp(videoUrl, "");
            //播放视频
            jzVideo.startVideo();
        }
        tvFinish.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returning true means the player handled back itself, so the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen pauses, so playback stops rather than
        // continuing in the background.
        Jzvd.releaseAllVideos();
    }
}
