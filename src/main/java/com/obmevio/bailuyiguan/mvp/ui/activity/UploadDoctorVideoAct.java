/*
 * Lets a doctor pick one local video, uploads it, and then hands its ids to
 * DoctorVideoSettingsAct. The flow is a small state machine held in uploadingStatus. Picking is
 * allowed only in BEFORE_UPLOADING. After a file is chosen, createUploadVideo returns an upload
 * credential and a video record, and uploadToOSS then sends the file, reporting progress as
 * UPLOADING. The upload ends in AFTER_UPLOADING on success, or back in BEFORE_UPLOADING on
 * failure. Delete, play and the continue button act only in AFTER_UPLOADING. setUploadingStatus is
 * the single place that both records the state and redraws the thumbnail, buttons and progress
 * views.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AliCloudVideoAuthResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AliCloudPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 发布视频
 */
public class UploadDoctorVideoAct extends BaseActivity {

    /**
     * Moves from BEFORE_UPLOADING to UPLOADING on the first progress callback, then to
     * AFTER_UPLOADING on success; failure and delete both return to BEFORE_UPLOADING.
     */
    private enum UploadStatus {
        BEFORE_UPLOADING, UPLOADING, AFTER_UPLOADING;
    }

    @BindView(R.id.iv_select_video)
    RoundedImageView ivSelectVideo;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.iv_play_video)
    ImageView ivPlayVideo;
    @BindView(R.id.tv_video_uploading_progress)
    TextView tvVideoUploadingProgress;
    @BindView(R.id.pb_video_uploading_progress)
    ProgressBar pbVideoUploadingProgress;
    @BindView(R.id.ll_video_uploading)
    LinearLayout llVideoUploading;
    @BindView(R.id.tv_complete_video_settings)
    TextView tvCompleteVideoSettings;
    /**
     * Stays BEFORE_UPLOADING while createUploadVideo is pending, because only a progress callback
     * moves it to UPLOADING.
     */
    private UploadStatus uploadingStatus = UploadStatus.BEFORE_UPLOADING;
    /**
     * Local path of the chosen file. It is set before the size check, so it also holds a rejected
     * file's path. It serves as the thumbnail source, the player URL and localVideoPath.
     */
    private String availablePath;
    /**
     * Saved from createUploadVideo. The continue button reads the video id, host and upload file
     * name from it. Delete does not clear it.
     */
    private AliCloudVideoAuthResp aliCloudVideoAuthResp;

    @Override
    protected String getActTitle() {
        return "发布视频";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_doctor_video;
    }

    @Override
    protected void initialData(Intent intent) {
        ivSelectVideo.setOnClickListener(v -> {
            // do nothing once an upload has started
            if (uploadingStatus != UploadStatus.BEFORE_UPLOADING) {
                // Every exit path of these listeners, early returns included, reports the click to
                // the tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Videos only, with no camera entry and no cropping (the zero width and height go with
            // cropping off), and at most one item.
            ImageSelectorConfig config = ImageSelectorConfig.get(this)
                    .setChooseMode(SelectMimeType.ofVideo())
                    .setOpenCamera(false)
                    .setGalleryWithCamera(false)
                    .setCrop(false, 0, 0) //是否裁剪，宽，高
                    .setMaxSelectNum(1);
            ImageSelector2.selectPhoto(config, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // A null or empty result does nothing; with the max set to 1, only the first
                    // item is used.
                    if (result != null && result.size() > 0) {
                        LocalMedia localMedia = result.get(0);
                        availablePath = localMedia.getAvailablePath();
                        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes; a larger file shows
                        // a toast and stops before any request is sent.
                        if (localMedia.getSize() > 100 * 1024 * 1024) {
                            UiUtils.showToast("最大可上传视频大小为100M");
                            return;
                        }

                        // The title is video_ followed by the current time in milliseconds; the
                        // file name is the picked file's name, and the last three string arguments
                        // are passed empty.
                        Req.get(mActivity, AliCloudPresenter.class).createUploadVideo(UserConfig.getUserSessionId(),
                                "video_".concat(System.currentTimeMillis() + ""), localMedia.getFileName(), "", "", "", resp -> {

                                    // Kept for the continue button, which needs the video id and
                                    // upload address after the upload finishes.
                                    aliCloudVideoAuthResp = resp;

                                    // The second step runs only inside the first step's callback,
                                    // since it needs resp's upload credential. Progress is
                                    // currentSize / totalSize computed in double, then multiplied
                                    // by 100 and truncated. For example, 25 of 100 bytes gives
                                    // 0.25 * 100 = 25.
                                    Req.get(mActivity, AliCloudPresenter.class).uploadToOSS(resp.getUploadCredential(), null,
                                            availablePath,
                                            new ResultCallback.ResultCallbackWithFailMsg<String>() {
                                                @Override
                                                public void fail(String msg) {
                                                    // On failure the UI goes back to the picker icon
                                                    // with progress 0; msg is not shown to the user.
                                                    setUploadingStatus(UploadStatus.BEFORE_UPLOADING, "", 0);
                                                }

                                                @Override
                                                public void success(String entity) {
                                                    UiUtils.showToast("上传成功");
                                                    // Success forces progress to 100 and switches the
                                                    // thumbnail to the local file, showing delete and
                                                    // play.
                                                    setUploadingStatus(UploadStatus.AFTER_UPLOADING, availablePath, 100);
                                                }
                                            }, (request, currentSize, totalSize) -> setUploadingStatus(UploadStatus.UPLOADING, availablePath, (int) (((double) currentSize / totalSize) * 100)));
                                });
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivDeleteVideo.setOnClickListener(v -> {
            // do nothing if you cannot delete the video
            if (uploadingStatus != UploadStatus.AFTER_UPLOADING) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only resets local UI state to the picker; no request is sent, and
            // aliCloudVideoAuthResp keeps its old value.
            setUploadingStatus(UploadStatus.BEFORE_UPLOADING, "", 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivPlayVideo.setOnClickListener(v -> {
            // do nothing if you cannot play the video
            if (uploadingStatus != UploadStatus.AFTER_UPLOADING) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            // Plays the local file, not the uploaded copy, by passing availablePath as videoUrl.
            bundle.putString("videoUrl", availablePath);
            startNewAct(GstVideoMessagePlayerAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvCompleteVideoSettings.setOnClickListener(v -> {
            // Requires both a finished upload and a saved createUploadVideo response before going
            // on.
            if (uploadingStatus != UploadStatus.AFTER_UPLOADING || aliCloudVideoAuthResp == null) {
                UiUtils.showToast("请先上传视频");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("cloudVideoId", aliCloudVideoAuthResp.getVideo_id());
            bundle.putString("localVideoPath", availablePath);
            AliCloudVideoAuthResp.UploadAddressBean uploadAddress = aliCloudVideoAuthResp.getUploadAddress();
            // The remote URL is the host, a slash and the upload file name: host H with file name
            // F gives H/F.
            bundle.putString("remoteVideoUrl", aliCloudVideoAuthResp.getVideo_host() + "/" + uploadAddress.getFileName());
            startNewAct(DoctorVideoSettingsAct.class, bundle);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Stores the status at once on the calling thread, then posts all view changes through
     * runOnUiThread, so the upload callbacks can call it from any thread.
     */
    private void setUploadingStatus(UploadStatus status, String imagePath, int uploadingProgress) {
        uploadingStatus = status;
        runOnUiThread(() -> {
            // Skips redrawing if mActivity is null by the time the posted block runs.
            if (mActivity == null) return;
            try {
                // BEFORE_UPLOADING shows the upload icon; every other state loads imagePath, the
                // local video path, into the picker view.
                Glide.with(mActivity).load(status == UploadStatus.BEFORE_UPLOADING ? R.drawable.icon_uploadvideo : imagePath).into(ivSelectVideo);
                ivDeleteVideo.setVisibility(status == UploadStatus.AFTER_UPLOADING ? View.VISIBLE : View.GONE);
                ivPlayVideo.setVisibility(status == UploadStatus.AFTER_UPLOADING ? View.VISIBLE : View.GONE);
                llVideoUploading.setVisibility(status == UploadStatus.UPLOADING ? View.VISIBLE : View.GONE);
                if (status == UploadStatus.UPLOADING) {
                    // Text and bar change only while UPLOADING; %% prints a literal percent sign,
                    // so 25 shows as 25%.
                    tvVideoUploadingProgress.setText(String.format("%s%%", uploadingProgress));
                    pbVideoUploadingProgress.setProgress(uploadingProgress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
