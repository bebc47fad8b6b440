/*
 * Collects the metadata for publishing an uploaded video and saves it: intro text, one category,
 * up to five tags, public or private, and a cover taken from the first frame. Categories and
 * selected tags live in lists shown as chips through ExtFlexboxLayout, and every change to a list
 * is followed by updateAll. The cover is scaled down and written to a temporary file. On submit it
 * is uploaded to OSS with an AliCloudPresenter credential before CmsVideoPresenter.saveCmsVideo
 * stores the video. Success posts "DoctorVideoListChanged" on RxBus, closes the publishing screens
 * and reopens MyMedicalCaseAct with checkMyVideos set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideoCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AliCloudPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsVideoPresenter;
import com.obmevio.bailuyiguan.mvp.ui.ViewHolder;
import com.obmevio.bailuyiguan.mvp.ui.adapter.ExtFlexboxLayout;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.ImageUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DoctorVideoSettingsAct extends BaseActivity {

    @BindView(R.id.iv_video_cover)
    RoundedImageView ivVideoCover;
    @BindView(R.id.et_video_intro)
    EditText etVideoIntro;
    @BindView(R.id.et_video_tag)
    EditText etVideoTag;
    @BindView(R.id.flex_selected_doctor_video_tag)
    FlexboxLayout flexSelectedDoctorVideoTag;
    @BindView(R.id.flex_doctor_video_category)
    FlexboxLayout flexDoctorVideoCategory;
    @BindView(R.id.rb_public_video)
    RadioButton rbPublicVideo;
    @BindView(R.id.rb_private_video)
    RadioButton rbPrivateVideo;

    @BindView(R.id.tv_complete_settings)
    TextView tvCompleteSettings;

    /**
     * Id of the chosen category; the default 0 counts as none, which the submit check rejects with
     * a "请选择分类" toast.
     */
    private int selectedCategoryId;
    /**
     * Local path of the scaled cover; it stays null until the first frame is saved, and submit
     * does nothing while it is empty.
     */
    private String videoCoverPath;
    /**
     * The same list instances are handed to ExtFlexboxLayout below, so they are changed in place
     * and never replaced.
     */
    private final List<CmsVideoCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private final List<String> selectedTags = new ArrayList<>();
    private final List<String> recommendedTags = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_video_settings;
    }

    @Override
    protected void initialData(Intent intent) {

        ExtFlexboxLayout<CmsVideoCategoryResp.CategoriesBean> extFlexVideoCategory = new ExtFlexboxLayout<>(flexDoctorVideoCategory, categories);
        ExtFlexboxLayout<String> extFlexSelectedVideoTag = new ExtFlexboxLayout<>(flexSelectedDoctorVideoTag, selectedTags);

        // Category chips are 30dp tall with 9dp right and 8dp bottom margins; tag chips use
        // setLayoutParams below instead.
        extFlexVideoCategory.setLayoutParams(() -> {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_30));
            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_9);
            layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_8);
            return layoutParams;
        });
        extFlexVideoCategory.setDataBinder(new ExtFlexboxLayout.DataBinder<CmsVideoCategoryResp.CategoriesBean>() {
            @Override
            public int createView(CmsVideoCategoryResp.CategoriesBean item) {
                return R.layout.item_doctor_article_category;
            }

            @Override
            public void bindData(ViewHolder holder, CmsVideoCategoryResp.CategoriesBean bean) {
                TextView itemView = ((TextView) holder.itemView);
                itemView.setText(bean.getCategory_name());
                itemView.setTextColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#999999"));
                itemView.setBackground(bean.isSelected() ? UiUtils.getDrawable(R.drawable.shape_bg_red_radius_4) : UiUtils.getDrawable(R.drawable.bg_shape_f8f8f8_radius_dp4));
                itemView.setOnClickListener(view -> {
                    // Single choice: tapping an unselected chip clears the flag on the categories,
                    // marks this one, stores its id and redraws. Tapping the selected chip changes
                    // nothing, so a category cannot be unselected.
                    if (!bean.isSelected()) {
                        ConvertUtils.list(categories, item -> {
                            item.setSelected(false);
                            return false;
                        });
                        bean.setSelected(true);
                        selectedCategoryId = bean.getCategory_id();
                        extFlexVideoCategory.updateAll();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });
        // Categories arrive asynchronously; the list is filled and a category whose id equals
        // selectedCategoryId is marked. With the initial 0, a category is pre-marked only if the
        // server sends one with id 0.
        Req.get(mActivity, CmsVideoPresenter.class).getCmsVideoCategories(UserConfig.getUserSessionId(), cmsVideoCategoryResp -> {
            categories.addAll(cmsVideoCategoryResp.getCategories());
            ConvertUtils.list(categories, bean -> {
                if (bean.getCategory_id() == selectedCategoryId) {
                    bean.setSelected(true);
                    return true;
                }
                return false;
            });
            extFlexVideoCategory.updateAll();
        });

        setLayoutParams(extFlexSelectedVideoTag);
        extFlexSelectedVideoTag.setDataBinder(new ExtFlexboxLayout.DataBinder<String>() {
            @Override
            public int createView(String item) {
                return R.layout.item_doctor_article_selected_tag;
            }

            @Override
            public void bindData(ViewHolder holder, String bean) {
                holder.setText(R.id.tv_selected_article_tag_name, bean);
                // delete selected tag
                holder.getView(R.id.tv_delete_selected_article_tag).setOnClickListener(view -> {
                    // Removes by value; since duplicates are refused on entry, this drops the one
                    // matching tag.
                    selectedTags.remove(bean);
                    extFlexSelectedVideoTag.updateAll();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });

        // The listener receives the tag text: empty input is ignored, a tag already in the list
        // shows "已存在该标签", and a sixth tag is refused. An accepted tag is appended, the input
        // cleared and the chips redrawn.
        TextContentListener.addSearchListener(etVideoTag, tag -> {
            // tag is empty
            if (TextUtils.isEmpty(tag)) return;
            // tag already exist
            if (ConvertUtils.contains(selectedTags, tag, String::equals) >= 0) {
                UiUtils.showToast("已存在该标签");
                return;
            }
            if (selectedTags.size() >= 5) {
                UiUtils.showToast("最多可添加5个标签");
                return;
            }
            selectedTags.add(tag);
            etVideoTag.setText("");
            extFlexSelectedVideoTag.updateAll();
        });

        // Without extras, neither the cover nor the submit button is set up, so the screen only
        // allows editing.
        if (mExtras != null) {
            String cloudVideoId = mExtras.getString("cloudVideoId");
            String localVideoPath = mExtras.getString("localVideoPath");
            // The local video path is first loaded into the cover view; the saved cover replaces
            // it in the callback below.
            AppImageLoader.loadImg(mActivity, localVideoPath, ivVideoCover);

            // try-with-resources closes the retriever when done; MediaMetadataRetriever is
            // AutoCloseable on API 29 and later.
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                // 设置视频来源
                retriever.setDataSource(localVideoPath);
                // 提取第一帧
                Bitmap frameAtTime = retriever.getFrameAtTime(0);
                // 获取宽、高
                float videoWidth = frameAtTime.getWidth();
                float videoHeight = frameAtTime.getHeight();
                // 宽小于高：竖屏
                boolean portrait = videoHeight > videoWidth;
                // 宽高比
                float videoAspectRatio = portrait ? videoHeight / videoWidth : videoWidth / videoHeight;
                // 480p -> 长边最多 854
                float resolvePLong = 854;
                // The long side is capped at 854 and the short side follows the aspect ratio,
                // truncated to int. For portrait 1080x1920 the ratio is 1.777…, the height 854 and
                // the width (int)(854/1.777…) = 480. Landscape 1280x720 gives 854x480, while
                // 640x360 is not enlarged and stays 640x360. A square frame counts as landscape
                // with ratio 1.
                int scaledWidth = portrait ? (int) (Math.min(resolvePLong, videoHeight) / videoAspectRatio) : (int) Math.min(resolvePLong, videoWidth);
                int scaledHeight = portrait ? (int) Math.min(resolvePLong, videoHeight) : (int) (Math.min(resolvePLong, videoWidth) / videoAspectRatio);
                // filter false picks nearest-neighbour sampling instead of bilinear.
                Bitmap videoCoverBitmap = Bitmap.createScaledBitmap(frameAtTime, scaledWidth, scaledHeight, false);
                // 保存封面到本地
                ImageUtils.saveBitmapTemporary(mActivity, videoCoverBitmap, (file, oldBitmap) -> {
                    // Set asynchronously from the save callback; until it runs, submit returns
                    // silently.
                    videoCoverPath = file.getAbsolutePath();
                    AppImageLoader.loadImg(mActivity, videoCoverPath, ivVideoCover);
                });
            } catch (IOException | RuntimeException e) {
                // A null frame (failing at getWidth) or an unreadable source ends up here; the
                // cover path then stays unset and submit never proceeds.
                e.printStackTrace();
            }

            // Taps within two seconds of an accepted one are dropped. Checks run in order: intro,
            // category, then cover. The first two show a toast and a missing cover just returns.
            RxView.clicks(tvCompleteSettings).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                if (TextUtils.isEmpty(ConvertUtils.getString(etVideoIntro))) {
                    UiUtils.showToast("请填写介绍");
                    return;
                }
                if (selectedCategoryId <= 0) {
                    UiUtils.showToast("请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(videoCoverPath)) return;

                // Read at tap time from the same extras as cloudVideoId.
                String remoteVideoUrl = mExtras.getString("remoteVideoUrl");

                // Three chained calls: createUploadImage returns an upload credential and the
                // remote image_url for the cover, and uploadToOSS sends the local file with that
                // credential. Only after that succeeds does saveCmsVideo store the video with that
                // image_url, the comma-joined tags (["a","b"] becomes "a,b") and visibility 1 for
                // public or 2 for private.
                Req.get(mActivity, AliCloudPresenter.class).createUploadImage(UserConfig.getUserSessionId(), "", "cover", udriveResp ->
                        Req.get(mActivity, AliCloudPresenter.class).uploadToOSS(udriveResp.getUploadCredential(), videoCoverPath, s2 ->
                            Req.get(mActivity, CmsVideoPresenter.class).saveCmsVideo(UserConfig.getUserSessionId(),
                                    0,
                                    ConvertUtils.getString(etVideoIntro),
                                    remoteVideoUrl,
                                    udriveResp.getImage_url(),
                                    selectedCategoryId,
                                    ConvertUtils.join(",", selectedTags, s -> s),
                                    cloudVideoId,
                                    rbPublicVideo.isChecked() ? 1 : 2,
                                    baseResponse -> {
                                        // 发送消息通知刷新【我的】视频
                                        RxBus.get().post(new BaseResponse("DoctorVideoListChanged"));
                                        UiUtils.showToast(baseResponse.getMessage());
                                        // This screen, UploadDoctorVideoAct, SelectContentTypeAct
                                        // and any open MyMedicalCaseAct are finished, then a new
                                        // MyMedicalCaseAct starts with checkMyVideos true.
                                        ActivityCollector.finishActivityByClass(getClass(), UploadDoctorVideoAct.class, SelectContentTypeAct.class, MyMedicalCaseAct.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("checkMyVideos", true);
                                        startNewAct(MyMedicalCaseAct.class, bundle);
                                    })));
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "发布视频";
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Chip parameters for the selected-tag list: 26dp tall with 10dp right and bottom margins.
     */
    private void setLayoutParams(ExtFlexboxLayout<String> extFlexboxLayout) {
        extFlexboxLayout.setLayoutParams(() -> {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
            layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);
            return layoutParams;
        });
    }
}
