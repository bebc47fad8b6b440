/*
 * Shows the signed-in doctor's profile header above a paged list that switches between the
 * doctor's articles and videos with a radio group. initialData wires everything in order: an
 * event-bus subscription, the header request, two adapters over the fields `articles` and
 * `videos`, the tab listener, the refresh and load-more handlers, then a first `refreshLoad`.
 * `page` and `selectedType` are shared by every loader. Refresh always restarts at page 1 and
 * replaces the list. Load-more advances `page` and appends to the list. The video adapter hands
 * that same live list to the player screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideosResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsVideoPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyMedicalCaseAct extends BaseActivity {
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_level_dept)
    TextView tvDoctorLevelDept;
    @BindView(R.id.rg_switch_content_type)
    RadioGroup rgSwitchContentType;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_publish_content)
    TextView tvPublishContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rb_my_articles)
    RadioButton rbMyArticles;
    @BindView(R.id.rb_my_videos)
    RadioButton rbMyVideos;

    /**
     * Backing lists owned by the activity; each adapter wraps one of them, so the loaders change
     * these lists and then call notifyDataSetChanged.
     */
    private final List<DocArticleResp.ArticleListBean> articles = new ArrayList<>();
    private final List<CmsVideosResp.VideosBean> videos = new ArrayList<>();
    /**
     * Current page number; set to 1 by every refresh and incremented before each load-more
     * request, so after a refresh the first load-more asks for page 2.
     */
    private int page;
    /**
     * Holds the checked radio button id and decides which list, layout manager and request every
     * loader uses.
     */
    private int selectedType = R.id.rb_my_articles;
    private ArticleAdapter articleAdapter;
    private VideoAdapter videoAdapter;

    @Override
    protected void initialData(Intent intent) {
        // Bus events keep the list in step with other screens. A list-changed event either reloads
        // the visible tab, or checks the other radio button, whose listener then switches tab and
        // reloads it.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            switch (baseResponse.getStatus()) {
                case "DoctorVideoListChanged":
                    if (selectedType == R.id.rb_my_videos) {
                        refreshLoad();
                    } else {
                        rbMyVideos.setChecked(true);
                    }
                    break;
                case "DoctorArticleListChanged":
                    if (selectedType == R.id.rb_my_articles) {
                        refreshLoad();
                    } else {
                        rbMyArticles.setChecked(true);
                    }
                    break;
                // 点赞状态改变，同步列表中对应视频
                case "updateLikeStatus":
                    // Finds the video with the same id in the loaded list, where a negative index
                    // means it is not loaded. Its like status and count are updated in place,
                    // without asking the adapter to redraw.
                    CmsVideosResp.VideosBean message_obj = (CmsVideosResp.VideosBean) baseResponse.getMessage_obj();
                    int contains = ConvertUtils.contains(videos, message_obj.getVideo_id(), (bean, id) -> bean.getVideo_id() == id);
                    if (contains >= 0) {
                        videos.get(contains).setLike_status(message_obj.getLike_status());
                        videos.get(contains).setLike_num(message_obj.getLike_num());
                    }
                    break;
                default:
                    break;
            }
        }));

        // Offline-only doctors get their header from the offline doctor-info request; all others
        // get it from the doctor profile. A failed offline request, or a null payload, leaves the
        // header as the layout defines it.
        if (UserConfig.isOnlyOfflineDoctor()) {
            Req.get(mActivity, OmoV5Presenter.class)
                    .homeDoctorInfo(false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {
                        @Override
                        public void success(OmoBaseResponse<DoctorOfflineInfoResp> res) {
                            DoctorOfflineInfoResp data = res.getData();
                            if (data != null) {
                                AppImageLoader.loadImg(mActivity, data.getAvatar(), R.mipmap.icon_avatar_default_offline, ivDoctorAvatar);
                                tvDoctorName.setText(data.getDoctor_name());
                                // Level and department are joined as "level | department", for
                                // example "Chief | Cardiology".
                                tvDoctorLevelDept.setText(String.format("%s | %s", data.getLevel_name(), data.getDepart_name()));
                            }
                        }

                        @Override
                        public void fail(String response) {

                        }
                    });
        } else {
            Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), response -> {
                DoctorProfileResp.DoctorBean doctor = response.getDoctor();
                if (doctor != null) {
                    AppImageLoader.loadImg(mActivity, doctor.getAvatar_url(), ivDoctorAvatar);
                    tvDoctorName.setText(doctor.getName());
                    tvDoctorLevelDept.setText(String.format("%s | %s", doctor.getLevel_desc(), doctor.getDepartment_name()));
                }
            });
        }

        articleAdapter = new ArticleAdapter(R.layout.item_my_article, articles);
        videoAdapter = new VideoAdapter(R.layout.item_my_video, videos);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(articleAdapter);

        // Built once so that the same instance is added when switching to videos and removed when
        // switching back. Without that, removeItemDecoration would not match the decoration that
        // was added.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.bg_common_color)
                .setShowLastLine(false)
                .build();

        // Each tab change restarts at page 1. It swaps to a single-column list for articles or a
        // two-column grid for videos, attaches the matching adapter, and reloads from the server
        // before the change is tracked.
        rgSwitchContentType.setOnCheckedChangeListener((group, checkedId) -> {
            page = 1;

            selectedType = checkedId;
            rvContent.setLayoutManager(selectedType == R.id.rb_my_articles ? new LinearLayoutManager(mActivity) : new GridLayoutManager(mActivity, 2));
            if (selectedType == R.id.rb_my_articles) {
                rvContent.removeItemDecoration(gridItemDecoration);
            } else {
                rvContent.addItemDecoration(gridItemDecoration);
            }
            rvContent.setAdapter(selectedType == R.id.rb_my_articles ? articleAdapter : videoAdapter);

            refreshLoad();

            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // The checked-change listener is already attached, so checking the video button here
        // switches layout and adapter and loads videos. Any exception raised while reading the
        // extras is printed, and the article tab stays selected.
        try {
            if (mExtras.getBoolean("checkMyVideos", false)) {
                rbMyVideos.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvPublishContent.setOnClickListener(v -> {
            startNewAct(SelectContentTypeAct.class);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more follows the current tab. `++page` runs before the request is sent, and the
        // results are appended rather than replacing the list. The returned count is passed on so
        // the refresh layout can finish its loading state.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (selectedType == R.id.rb_my_articles) {
                Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleList(mActivity, UserConfig.getUserSessionId(), ++page, 20, 2, res -> {
                    articles.addAll(res.getArticle_list());
                    articleAdapter.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, res.getArticle_list().size());
                });
            } else {
                // The anonymous map's initializer runs when it is constructed, so `page` is
                // already incremented by the time the request is issued.
                Req.get(mActivity, CmsVideoPresenter.class).getCmsVideos(new ApiHashMap() {{
                    put("page", ++page);
                    put("page_size", 20);
                }}, res -> {
                    videos.addAll(res.getVideos());
                    videoAdapter.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, res.getVideos().size());
                });
            }
        });

        refreshLoad();
    }

    /**
     * Reloads the selected tab from page 1 and replaces the list contents with the response. It
     * then ends the refresh state and passes the result count along with a freshly inflated
     * placeholder, so an empty result can show the no-content view.
     */
    public void refreshLoad() {
        if (selectedType == R.id.rb_my_articles) {
            Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, 2, res -> {
                articles.clear();
                articles.addAll(res.getArticle_list());
                articleAdapter.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, res.getArticle_list().size());
                LoadResultUtils.setEmptyView(res.getArticle_list().size(), articleAdapter,
                        UiUtils.inflateView(mActivity, R.layout.list_no_doctor_content, null));
            });
        } else {
            Req.get(mActivity, CmsVideoPresenter.class).getCmsVideos(new ApiHashMap() {{
                put("page", page = 1);
                put("page_size", 20);
            }}, res -> {
                videos.clear();
                videos.addAll(res.getVideos());
                videoAdapter.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, res.getVideos().size());
                LoadResultUtils.setEmptyView(res.getVideos().size(), videoAdapter,
                        UiUtils.inflateView(mActivity, R.layout.list_no_doctor_content, null));
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "杏林医案";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_medical_case;
    }

    private class ArticleAdapter extends BaseQuickAdapter<DocArticleResp.ArticleListBean, BaseViewHolder> {
        /**
         * One LayoutParams instance with 10dp right and bottom margins, shared by every tag view
         * this adapter adds.
         */
        private final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);

        public ArticleAdapter(int layoutResId, List<DocArticleResp.ArticleListBean> data) {
            super(layoutResId, data);
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);
        }

        @Override
        protected void convert(BaseViewHolder helper, DocArticleResp.ArticleListBean bean) {
            AppImageLoader.loadImg(mActivity, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, bean.getAuthor());
            helper.setText(R.id.tv_create_at, bean.getCreated_at());

            helper.setText(R.id.tv_article_title, bean.getTitle());
            helper.setText(R.id.tv_article_content, bean.getSub_title());

            // Rows are recycled, so the image strip is cleared before being refilled, and it is
            // hidden when the article has no images. Each image's URL is stored as a view tag and
            // read back for loading.
            LinearLayout llArticleImg = UiUtils.getView(LinearLayout.class, helper.itemView, R.id.ll_article_img);
            llArticleImg.setVisibility(bean.getImgs().size() > 0 ? View.VISIBLE : View.GONE);
            if (bean.getImgs().size() > 0) {
                llArticleImg.removeAllViews();

                for (String url : bean.getImgs()) {
                    RoundedImageView imageView = new RoundedImageView(mActivity);
                    imageView.setCornerRadiusDimen(R.dimen.dp_4);
                    imageView.setTag(R.id.tv_disease, url);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppImageLoader.loadImg(mActivity, (String) imageView.getTag(R.id.tv_disease), imageView);
                    UiUtils.setItemSize(llArticleImg, imageView, UiUtils.getDimens(R.dimen.dp_6) * 3, 4);
                    llArticleImg.addView(imageView);
                }
            }

            // Tag chips are rebuilt on every bind for the same recycling reason. Each chip shows
            // its tag prefixed with "#".
            FlexboxLayout flexArticleTag = (FlexboxLayout) helper.getView(R.id.flex_article_tag);
            flexArticleTag.removeAllViews();
            for (String tag : bean.getTags()) {
                TextView view = (TextView) UiUtils.inflateView(mActivity, R.layout.layout_my_article_tag, null);
                view.setText(String.format("#%s", tag));
                flexArticleTag.addView(view, lp);
            }

            helper.setText(R.id.tv_article_info, String.format("%s 阅读", bean.getRead_num()));

            // Tapping a row opens the article detail, passing only the article id.
            helper.itemView.setOnClickListener(view -> {
                Bundle b = new Bundle();
                b.putInt("articleId", bean.getId());
                startNewAct(DoctorArticleDetailAct.class, b);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private class VideoAdapter extends BaseQuickAdapter<CmsVideosResp.VideosBean, BaseViewHolder> {

        public VideoAdapter(int layoutResId, List<CmsVideosResp.VideosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsVideosResp.VideosBean bean) {
            AppImageLoader.loadImg(mActivity, bean.getVideo_cover_img(), (ImageView) helper.getView(R.id.iv_video_cover));

            // A check status of 2 hides the review overlay. Status 3 shows "review failed"
            // together with an icon that toasts the review remark, and any other status shows
            // "under review". The private marker appears only when both check status and publish
            // status are 2.
            helper.setGone(R.id.ll_review_status, bean.getCheck_status() != 2);
            if (bean.getCheck_status() != 2) {
                helper.setText(R.id.tv_review_status, bean.getCheck_status() == 3 ? "审核失败" : "审核中");
            }
            helper.setGone(R.id.iv_review_status, bean.getCheck_status() == 3);
            helper.getView(R.id.iv_review_status).setOnClickListener(v -> {
                UiUtils.showToast(bean.getCheck_remark());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            helper.setGone(R.id.ll_private_video, bean.getCheck_status() == 2 && bean.getPublish_status() == 2);

            // While a load-more is running, taps are tracked but ignored. At that point `page` has
            // already been advanced for a page that is not yet in the list, so the player would
            // get an inconsistent page.
            helper.itemView.setOnClickListener(view -> {
                if (myRefreshLayout.isLoading()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                Bundle b = new Bundle();
                // The player receives a reference to the live `videos` list through a static
                // field, together with the current page and the tapped position.
                DoctorVideoListPlayerAct.VideoListObj.mVideoList = videos;
                b.putInt("page", page);
                b.putInt("position", helper.getLayoutPosition());
                startNewAct(DoctorVideoListPlayerAct.class, b);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
