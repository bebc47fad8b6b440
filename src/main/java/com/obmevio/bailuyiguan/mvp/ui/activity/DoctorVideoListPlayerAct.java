/*
 * Plays a vertically paged list of doctor videos in the Aliyun list player. The source is either a
 * single video passed in the extras or the list held in VideoListObj.mVideoList. Each video can be
 * liked and shared, and, outside public content, can be set public or private or deleted.
 * initialData reads the extras, then setView wires the player's listeners and calls init(),
 * loadInitialData fills the player with URLs and data, and setListener creates the network
 * watchdog. Paging state (page, prePage, mLastVideoId, mIsLoadMore) is shared between refresh,
 * load-more and the fetch callback, while lifecycle methods toggle the player's background flag
 * and the watchdog.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.aliyunlistplayer.view.AliyunListPlayerView;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideosResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsVideoPresenter;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.NetWorkUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DoctorVideoListPlayerAct extends BaseActivity {

    @BindView(R.id.list_player_view)
    AliyunListPlayerView mListPlayerView;

    @BindView(R.id.iv_back)
    ImageView mBackImageView;

    // 显示视频审核状态：“审核中”“审核通过”“审核失败”
    @BindView(R.id.tv_title_review_status)
    TextView tvTitleReviewStatus;

    @BindView(R.id.tv_video_setting)
    TextView tvVideoSetting;

    /**
     * True while a fetch should append to the current list rather than replace it; the fetch
     * callback reads it to choose between setData and addMoreData.
     */
    private boolean mIsLoadMore = false;
    /**
     * Id of the last video loaded, or -1; -1 makes loadMoreData rebuild from the initial data
     * without a request, and any other value sends a server fetch.
     */
    private int mLastVideoId = -1;
    /**
     * Next page number to request; it is incremented in the fetch callback after each response.
     */
    private int page;
    /**
     * Starting page from the extras, restored by onRefresh; e.g. with page extra 3 load-more
     * fetches 3, then 4, and after a refresh starts at 3 again.
     */
    private int prePage;
    /**
     * Index to jump to after the static list is loaded; -1 leaves the player at its default page.
     */
    private int position = -1;
    private NetWatchdog mNetWatchDog;
    /**
     * When non-null only this video is shown, and refresh and load-more do no loading.
     */
    private CmsVideosResp.VideosBean singleVideo;
    /**
     * When true the review status is blank, the settings button is hidden and list requests carry
     * page_type 2.
     */
    private boolean fromPublicContent;

    @BindView(R.id.ll_video_menu_bar)
    LinearLayout llVideoMenuBar;

    @Override
    protected int getLayout() {
        return R.layout.activity_aliyun_list_player;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent mIntent) {
        // Without extras, page stays 0, position -1 and singleVideo null, so the static list is
        // used.
        if (mExtras != null) {
            singleVideo = (CmsVideosResp.VideosBean) mExtras.getSerializable("singleVideo");
            page = mExtras.getInt("page", 1);
            prePage = page;
            position = mExtras.getInt("position", -1);
            fromPublicContent = mExtras.getBoolean("fromPublicContent", false);
        }
        // Listeners are registered and init() is called before any URL or data is added to the
        // player.
        setView();
        loadInitialData();
        setListener();
    }

    @Override
    protected void setStatusBar() {
        // Posted so it runs after layout, when llVideoMenuBar has a measured height; before layout
        // getHeight() returns 0.
        llVideoMenuBar.post(() -> StatusBarUtil.setTranslucentForImageView(mActivity, UiUtils.getDrawable(R.drawable.bg_shape_video_list_player_title_bar), llVideoMenuBar.getHeight(), llVideoMenuBar));
    }

    //设置阿里云播放器View
    private void setView() {
        // Only list mode loads from the server; with a single video, pull-to-refresh just hides
        // the indicator and load-more does nothing.
        if (singleVideo == null) {
            mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        } else {
            mListPlayerView.setOnRefreshDataListener(new AliyunListPlayerView.OnRefreshDataListener() {
                @Override
                public void onRefresh() {
                    mListPlayerView.hideRefresh();
                }

                @Override
                public void onLoadMore() {
                }
            });
        }
        // Runs for each page shown and binds that page's views to the bean at the same index of
        // the player's list; the lambda's position parameter shadows the field.
        mListPlayerView.setPageChangeListener((View view, int position) -> {

            //阿里云播放器自带视频源切换ui，以下根据需求自定义
            TextView title = view.findViewById(R.id.tv_doctor_name);
            TextView creator = view.findViewById(R.id.tv_doctor_dept_hosp);
            TextView content = view.findViewById(R.id.tv_video_content);
            ImageView doctorAvatar = view.findViewById(R.id.iv_doctor_avatar);
            ImageView ivIsUseful = view.findViewById(R.id.iv_is_useful);
            TextView tvLikeNum = view.findViewById(R.id.tv_like_num);
            ImageView ivVideoFavorite = view.findViewById(R.id.iv_video_favorite);
            ImageView ivVideoShare = view.findViewById(R.id.iv_video_share);
            // The review status below maps check_status 2 to approved, 3 to failed and any other
            // value, e.g. 1, to under review.
            CmsVideosResp.VideosBean bean = (CmsVideosResp.VideosBean) mListPlayerView.getVideoList().get(position);

            // 显示“审核中”“审核通过”“审核失败”的审核状态以及对应的设置按钮的是否显示
            tvTitleReviewStatus.setText(fromPublicContent ? "" : (bean.getCheck_status() == 2 ? "审核通过" : (bean.getCheck_status() == 3 ? "审核失败" : "审核中")));
            tvVideoSetting.setVisibility(fromPublicContent ? View.GONE : View.VISIBLE);

            // The listener is reassigned on every page change, so the dialog acts on the bean of
            // the page last shown.
            tvVideoSetting.setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_video_setting)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true).setOutsideClickable(true)
                        .customEvent((dl, dialog) -> {
                            // The radio buttons are preselected from publish_status: 1 checks
                            // public, any other value checks private.
                            RadioButton rbPublicVideo = UiUtils.getView(RadioButton.class, dialog, R.id.rb_public_video);
                            RadioButton rbPrivateVideo = UiUtils.getView(RadioButton.class, dialog, R.id.rb_private_video);
                            (bean.getPublish_status() == 1 ? rbPublicVideo : rbPrivateVideo).setChecked(true);
                            LinearLayout llVideoSetting = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_video_setting);
                            LinearLayout llDeleteVideo = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_delete_video);
                            // Deleting takes two steps: this swaps the settings panel for a
                            // confirmation panel, and cancel swaps it back.
                            dialog.findViewById(R.id.rl_delete_video).setOnClickListener(view1 -> {
                                llVideoSetting.setVisibility(View.GONE);
                                llDeleteVideo.setVisibility(View.VISIBLE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                            dialog.findViewById(R.id.tv_delete_confirm).setOnClickListener(view1 -> {
                                // On success, RxBus subscribers are told that the doctor video
                                // list changed, the server message is shown and the activity
                                // finishes.
                                Req.get(mActivity, CmsVideoPresenter.class).deleteCmsVideo(UserConfig.getUserSessionId(), bean.getVideo_id(), res -> {
                                    RxBus.get().post(new BaseResponse("DoctorVideoListChanged"));
                                    UiUtils.showToast(res.getMessage());
                                    finish();
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                            dialog.findViewById(R.id.tv_delete_cancel).setOnClickListener(view1 -> {
                                llDeleteVideo.setVisibility(View.GONE);
                                llVideoSetting.setVisibility(View.VISIBLE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                            dialog.findViewById(R.id.tv_update_video_setting).setOnClickListener(view1 -> {
                                // Public maps to 1 and private to 2, the same codes the
                                // preselection above reads.
                                int publish = rbPublicVideo.isChecked() ? 1 : 2;
                                Req.get(mActivity, CmsVideoPresenter.class).publishCmsVideo(UserConfig.getUserSessionId(), bean.getVideo_id(), publish, res -> {
                                    RxBus.get().post(new BaseResponse("DoctorVideoListChanged"));
                                    // The bean changes only inside the success callback, so the
                                    // share check and the next opening of the dialog see the new
                                    // status.
                                    bean.setPublish_status(publish);
                                    UiUtils.showToast(res.getMessage());
                                    dl.dismiss();
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                        })
                        .setDismissButton(new int[]{R.id.iv_cancel_setting})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Falls back to a fixed title when the level string is null or empty.
            title.setText(String.format("%s | %s", bean.getDoctor_name(), TextUtils.isEmpty(bean.getDoctor_level_str()) ? "中医师" : bean.getDoctor_level_str()));
            creator.setText(String.format("%s %s", bean.getDepart_name(), bean.getHospital_name()));
            content.setText(bean.getVideo_title());

            AppImageLoader.loadImg(this, bean.getDoctor_avatar(), doctorAvatar);

            setLikeStatus(ivIsUseful, tvLikeNum, bean);

            // Toggles the like: status 1 becomes 2 and any other value becomes 1.
            ivIsUseful.setOnClickListener(v -> {
                int finalStatus = bean.getLike_status() == 1 ? 2 : 1;
                Req.get(mActivity, CmsVideoPresenter.class).likeCmsVideo(bean.getVideo_id(), finalStatus, resp -> {
                    bean.setLike_status(finalStatus);
                    // The count follows the new status and is clamped at 0; e.g. unliking with
                    // like_num 0 gives max(0, -1) = 0.
                    bean.setLike_num(Math.max(0, (finalStatus == 1 ? bean.getLike_num() + 1 : bean.getLike_num() - 1)));
                    setLikeStatus(ivIsUseful, tvLikeNum, bean);
                    UiUtils.showToast(resp.getMessage());
                    // Posts the changed bean on RxBus so subscribers can update their own copy.
                    RxBus.get().post(new BaseResponse("updateLikeStatus", bean));
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            setCollectStatus(ivVideoFavorite, bean);

            ivVideoFavorite.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

            ivVideoShare.setOnClickListener(v -> {
                // Sharing needs check_status 2 (approved) and publish_status 1 (public); otherwise
                // a toast says the video cannot be shared yet.
                if (bean.getCheck_status() == 2 && bean.getPublish_status() == 1) {
                    CmsVideosResp.VideosBean.ShareBean share = bean.getShare();
                    // The panel offers three targets, and the chosen entry builds the share
                    // content from the bean's ShareBean.
                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, shareEntry -> ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, share, mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                        @Override
                        public void onUserStatusChanged(boolean b) {
                        }

                        @Override
                        public void onWechatCallback(SHARE_MEDIA share_media, boolean b) {
                        }
                    }));
                } else {
                    UiUtils.showToast("该视频尚未审核通过，无法分享");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        });

        //播放监听
        mListPlayerView.setPlayListener(new AliyunListPlayerView.PlayListener() {
            @Override
            public void onStart(int position) {
                // Reports a view to the server each time playback of a page starts; the response
                // is ignored.
                Req.get(mActivity, CmsVideoPresenter.class).browse(new ApiHashMap() {
                    {
                        put("video_id", ((CmsVideosResp.VideosBean) mListPlayerView.getVideoList().get(position)).getVideo_id());
                    }
                }, res -> {
                });
            }
        });
        // init() runs only after the refresh, page-change and play listeners are set.
        mListPlayerView.init();
        mBackImageView.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * like_status 1 shows the selected icon and any other value the normal one; the count is shown
     * unchanged.
     */
    private void setLikeStatus(ImageView ivIsUseful, TextView tvLikeNum, CmsVideosResp.VideosBean bean) {
        ivIsUseful.setImageDrawable(UiUtils.getDrawable(bean.getLike_status() == 1 ? R.drawable.icon_help_sel : R.drawable.icon_help_nor));
        tvLikeNum.setText(String.valueOf(bean.getLike_num()));
    }

    private void setCollectStatus(ImageView ivVideoFavorite, CmsVideosResp.VideosBean bean) {
    }

    //加载视频切换页面要显示的数据，将视频放入列表中
    private void loadInitialData() {
        // Single-video mode: one URL registered under a random vid, mapped at index 0, and the
        // player jumps to it.
        if (singleVideo != null) {
            mLastVideoId = singleVideo.getVideo_id();
            SparseArray<String> sparseArray = new SparseArray<>();
            // The vid is the key that links a URL to its list index through the correlation table.
            String vid = UUID.randomUUID().toString();
            mListPlayerView.addUrl(singleVideo.getVideo_url(), vid);
            sparseArray.put(0, vid);
            List<CmsVideosResp.VideosBean> playList = Collections.singletonList(singleVideo);
            mListPlayerView.setData(playList);
            mListPlayerView.setCorrelationTable(sparseArray);
            mListPlayerView.visitPosition(0);
        } else {
            // The static list must be set before this activity loads; if it is null nothing is
            // added and mLastVideoId keeps its value.
            if (VideoListObj.mVideoList != null) {
                SparseArray<String> sparseArray = new SparseArray<>();
                for (int i = 0; i < VideoListObj.mVideoList.size(); i++) {
                    CmsVideosResp.VideosBean data = VideoListObj.mVideoList.get(i);
                    // Ends as the last item's id, so a later load-more takes the server branch.
                    mLastVideoId = data.getVideo_id();
                    String vid = UUID.randomUUID().toString();
                    mListPlayerView.addUrl(data.getVideo_url(), vid);
                    // Maps list index to vid, e.g. index 2 to the third random UUID.
                    sparseArray.put(i, vid);
                }
                mListPlayerView.setData(VideoListObj.mVideoList);
                mListPlayerView.setCorrelationTable(sparseArray);
                // Jumps to a page only when a position was passed in the extras.
                if (position != -1) {
                    mListPlayerView.visitPosition(position);
                }
            }
        }
    }

    //设置网络状态变化的监听事件
    private void setListener() {
        // Listeners hold the activity weakly; watching starts in onStart and stops in onStop.
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * Resets the paging state and reloads only the initial data; the next load-more then requests
     * prePage again.
     */
    private void onRefresh() {
        mIsLoadMore = false;
        mLastVideoId = -1;
        position = -1;
        page = prePage;
        loadMoreData(-1);
    }

    /**
     * If no video was loaded, mLastVideoId is still -1 and this reloads the initial data instead
     * of fetching.
     */
    private void onLoadMore() {
        mIsLoadMore = true;
        loadMoreData(mLastVideoId);
    }

    //拉取视频列表，加载到阿里云播放视频列表中
    private void loadMoreData(final int lastVideoId) {
        // Any id other than -1 only selects the fetch branch; the request itself is keyed by page,
        // not by this id.
        if (lastVideoId == -1) {
            loadInitialData();
            if (mListPlayerView != null) {
                mListPlayerView.hideRefresh();
            }
        } else {
            // The anonymous ApiHashMap's instance initializer fills the query: current page, 20
            // per page, and page_type 2 for public content.
            Req.get(mActivity, CmsVideoPresenter.class).getCmsVideos(new ApiHashMap() {
                {
                    put("page", page);
                    put("page_size", 20);
                    if (fromPublicContent) {
                        put("page_type", 2);
                    }
                }
            }, resp -> {
                // page advances inside the response callback, after the request returns.
                page++;
                List<CmsVideosResp.VideosBean> viewList = resp.getVideos();
                SparseArray<String> sparseArray = null;
                // A fresh fetch replaces the list and starts an empty table; load-more appends and
                // extends the existing table.
                if (!mIsLoadMore) {
                    sparseArray = new SparseArray<>();
                    mListPlayerView.setData(viewList);
                } else {
                    sparseArray = mListPlayerView.getCorrelationTable();
                    mListPlayerView.addMoreData(viewList);
                }
                // New entries are keyed after the existing ones: with 20 already mapped, 20 new
                // videos take keys 20 to 39.
                int baseCorrelationSize = sparseArray.size();
                for (int i = 0; i < viewList.size(); i++) {
                    CmsVideosResp.VideosBean data = viewList.get(i);
                    mLastVideoId = data.getVideo_id();
                    String vid = UUID.randomUUID().toString();
                    vid = String.valueOf(mLastVideoId);
                    mListPlayerView.addUrl(data.getVideo_url(), vid);
                    sparseArray.put(baseCorrelationSize + i, vid);
                }
                mListPlayerView.setCorrelationTable(sparseArray);
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
            });

        }
    }

    /**
     * Clears the background flag and resumes network watching each time the activity becomes
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    /**
     * Marks the player as in the background whenever the activity pauses; onResume clears the
     * flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
    }

    /**
     * Mirrors onStart: the background flag is set and network watching stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before super.onDestroy() runs.
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Forwards pull-to-refresh and load-more through a weak reference, so the player view does not
     * keep a finished activity reachable; once it is collected the call is dropped.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {

        private final WeakReference<DoctorVideoListPlayerAct> weakReference;

        public MyOnRefreshListener(DoctorVideoListPlayerAct activity) {
            weakReference = new WeakReference<DoctorVideoListPlayerAct>(activity);
        }

        @Override
        public void onRefresh() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onLoadMore();
            }
        }
    }


    /**
     * Forwards network type changes to the activity through the same weak reference pattern.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private final WeakReference<DoctorVideoListPlayerAct> weakReference;

        public MyNetChangeListener(DoctorVideoListPlayerAct activity) {
            weakReference = new WeakReference<DoctorVideoListPlayerAct>(activity);
        }

        @Override
        public void onWifiTo4G() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }
    }

    private void onWifiTo4G() {
        // Acts only if the device is now on mobile data.
        if (NetWorkUtil.isMobile(mActivity)) {
            // Time in ms of the last confirmation to play on mobile data; the default "0" makes
            // the first check always prompt.
            String visitTimeString = AppSPUtils.getInstance(this).getString("VISIT_TIME", "0");
            if (!TextUtils.isEmpty(visitTimeString)) {
                // The threshold 43200000 ms is 12 × 3600 × 1000.
                long visitTime = Long.parseLong(visitTimeString);
                // 距上次确认流量播放超过12小时才再次提示
                if ((System.currentTimeMillis() - visitTime) > 43200000L) {
                    // The player is put in the background one second after the prompt appears
                    // unless the user confirms first; confirming removes the pending pause and
                    // resumes playback either way.
                    Handler pauseHandler = new Handler();
                    Runnable pauseRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mListPlayerView != null) {
                                mListPlayerView.setOnBackground(true);
                            }
                        }
                    };
                    pauseHandler.postDelayed(pauseRunnable, 1000L);
                    SimpleAlert.with().setMsg("当前视频为流量播放，是否继续？")
                            .setPositive("继续播放", dialog -> {
                                // Stores the confirmation time, which silences the prompt for the
                                // next 12 hours.
                                AppSPUtils.getInstance(this).putString("VISIT_TIME", "" + System.currentTimeMillis());
                                pauseHandler.removeCallbacks(pauseRunnable);
                                //继续播放
                                if (mListPlayerView != null) {
                                    mListPlayerView.setOnBackground(false);
                                }
                            }).setNegative("退出播放", dialog -> finish())
                            .show(mActivity);
                }
            }
        }
    }

    /**
     * Shown when the watchdog reports that no network is connected.
     */
    private void onNetUnConnected() {
        ToastUtils.show(this, getString(R.string.alivc_player_net_unconnect));
    }

    private void onNetDisconnected() {

    }

    private void on4GToWifi() {

    }

    private void onReNetConnected(boolean isReconnect) {

    }

    /**
     * Forwards reconnect and no-connection events through a weak reference, like the other
     * listeners.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<DoctorVideoListPlayerAct> weakReference;

        public MyNetConnectedListener(DoctorVideoListPlayerAct activity) {
            weakReference = new WeakReference<DoctorVideoListPlayerAct>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            DoctorVideoListPlayerAct activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    //用于保存要播放的视频列表
    public static class VideoListObj {
        /**
         * Read by loadInitialData on every initial load and refresh; being static, it outlives any
         * one instance of the activity.
         */
        public static List<CmsVideosResp.VideosBean> mVideoList;
    }
}
