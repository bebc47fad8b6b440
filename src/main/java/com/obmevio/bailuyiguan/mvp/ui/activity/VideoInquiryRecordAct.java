/*
 * Lists video consultation recordings handed over in the launch extras under "records". Each row
 * shows the patient name, duration and start time. Tapping a row opens the video player with that
 * row's video URL.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoInquiryRecordAct extends BaseActivity {
    @BindView(R.id.rv_video_inquiry_record)
    RecyclerView rvVideoInquiryRecord;

    @NonNull
    @Override
    protected String getActTitle() {
        return "视频看诊记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_inquiry_record;
    }

    @Override
    protected void initialData(Intent intent) {
        // With no extras, or with no "records" entry, the list gets no adapter and stays blank.
        if (mExtras != null) {
            // Unchecked cast: the caller must put a Serializable List of RecordsBean under this
            // key, or the cast fails here.
            final List<VideoDetailResp.VideoDetailBean.RecordsBean> records = (List<VideoDetailResp.VideoDetailBean.RecordsBean>) mExtras.getSerializable("records");
            if (records == null) return;
            rvVideoInquiryRecord.setLayoutManager(new LinearLayoutManager(this));
            rvVideoInquiryRecord.setAdapter(new BaseQuickAdapter<VideoDetailResp.VideoDetailBean.RecordsBean, BaseViewHolder>(
                    R.layout.item_video_inquiry_record, records) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, VideoDetailResp.VideoDetailBean.RecordsBean item) {
                    // The title puts the patient name in front of the record label. The second
                    // line shows the duration, then the start time and the called label.
                    holder.setText(R.id.tv_video_inquiry_patient_name, String.format("%s的视频看诊记录",
                            item.getPatient_name()))
                            .setText(R.id.tv_video_inquiry_duration_time, String.format("时长 %s  %s拨打",
                                    item.getRecord_duration(), item.getStarted_at()));
                    // The player receives the URL under "videoUrl".
                    holder.itemView.setOnClickListener(v -> {
                        Bundle b = new Bundle();
                        b.putString("videoUrl", item.getVideo_url());
                        startNewAct(GstVideoMessagePlayerAct.class, b);
                    });
                }
            });
        }
    }
}
