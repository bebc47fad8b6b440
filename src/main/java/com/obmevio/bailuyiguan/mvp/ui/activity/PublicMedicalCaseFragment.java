/*
 * Shows a public feed that switches between a two-column grid of videos and a single-column list
 * of medical cases, with an image banner on top. The radio group sets selectedType, which decides
 * the layout, the adapter and the request used. refreshLoad fetches page 1 and replaces the list
 * for the selected type, while load-more increments the shared page counter and appends. Like
 * changes posted on RxBus are merged into the loaded videos. The banner is requested each time the
 * fragment becomes visible until one request succeeds.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentPublicMedicalCaseBinding;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideosResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleBannersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicalCases;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsVideoPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment2;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class PublicMedicalCaseFragment extends BaseFragment2<FragmentPublicMedicalCaseBinding> {

    /**
     * Backing list for articleAdapter. Refresh clears and refills this same instance and load-more
     * appends to it, so the adapter never needs a new list.
     */
    private final List<RespOfGetMedicalCases.MedicalCasesBean> articles = new ArrayList<>();
    /**
     * Backing list for videoAdapter. The same instance is handed to the video player screen on
     * click, and RxBus like events patch its entries in place.
     */
    private final List<CmsVideosResp.VideosBean> videos = new ArrayList<>();
    private ArticleAdapter articleAdapter;
    private VideoAdapter videoAdapter;
    /**
     * One-based page counter shared by both tabs. It is set to 1 on every refresh and
     * pre-incremented before each load-more, so after a refresh the first load-more asks for page
     * 2.
     */
    private int page;
    /**
     * Starts on videos, matching the grid layout and adapter installed in initialView. Every
     * branch compares only against rb_public_articles, so any other checked id means videos.
     */
    private int selectedType = R.id.rb_public_videos;

    /**
     * Set only in the banner success callback, so a failed request leaves it false and the next
     * visible change retries.
     */
    private boolean isBannerLoad;

    @Override
    protected FragmentPublicMedicalCaseBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached to the container here; the fragment's view is attached by the
        // framework.
        return FragmentPublicMedicalCaseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        // Only events whose status is "updateLikeStatus" are handled; getStatus must not return
        // null because equals is called on it.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(ret -> {
            String status = ret.getStatus();
            if (status.equals("updateLikeStatus")) {
                CmsVideosResp.VideosBean video = (CmsVideosResp.VideosBean) ret.getMessage_obj();
                // Finds the loaded video with the event's id; a negative index means it is not in
                // the current list, for example after a refresh replaced it, and the event is
                // dropped.
                int index = ConvertUtils.contains(videos, video.getVideo_id(), (bean, integer) -> bean.getVideo_id() == integer);
                if (index >= 0) {
                    videos.get(index).setLike_status(video.getLike_status());
                    videos.get(index).setLike_num(video.getLike_num());
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }));
        // 分割线
        GridItemDecoration divider = new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_8)
                .setColorResource(R.color.bg_common_color)
                .setShowLastLine(false)
                .build();
        // The divider is present only while the video grid shows; the tab listener removes it for
        // the article list and adds it back for videos.
        vb.rvContent.addItemDecoration(divider);
        articleAdapter = new ArticleAdapter(R.layout.item_my_article, articles);
        videoAdapter = new VideoAdapter(R.layout.item_public_video, videos);
        vb.rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        vb.rvContent.setAdapter(videoAdapter);
        // 切换内容
        vb.rgSwitchContentType.setOnCheckedChangeListener((group, checkedId) -> {
            // Layout manager, divider and adapter are all swapped before refreshLoad runs, so the
            // reloaded items draw with the layout of the new tab.
            page = 1;
            selectedType = checkedId;
            vb.rvContent.setLayoutManager(selectedType == R.id.rb_public_articles ? new LinearLayoutManager(mActivity) : new GridLayoutManager(mActivity, 2));
            if (selectedType == R.id.rb_public_articles) {
                vb.rvContent.removeItemDecoration(divider);
            } else {
                vb.rvContent.addItemDecoration(divider);
            }
            vb.rvContent.setAdapter(selectedType == R.id.rb_public_articles ? articleAdapter : videoAdapter);
            refreshLoad();
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // 我要发布
        vb.rlPublishContent.setOnClickListener(v -> {
            startNewAct(MyMedicalCaseAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pull-to-refresh reloads page 1 of whichever tab is selected.
        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (selectedType == R.id.rb_public_articles) {
                // 拉取病例
                Req.get(mActivity, DoctorArticlePresenter.class)
                        .getMedicalCases(UserConfig.getUserSessionId(), ++page, 20, ret -> {
                            articles.addAll(ret.getMedical_cases());
                            articleAdapter.notifyDataSetChanged();
                            // Called after the new items are appended, with the number of items
                            // this page returned.
                            LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, ret.getMedical_cases().size());
                        });
            } else {
                // 拉取视频
                Req.get(mActivity, CmsVideoPresenter.class)
                        .getCmsVideos(new ApiHashMap() {{
                            // Same pre-increment as the article branch; the map is filled when the
                            // request is built.
                            put("page", ++page);
                            put("page_size", 20);
                            // Must match the page_type sent by refreshLoad so that appended pages
                            // continue the same feed.
                            put("page_type", 2);
                        }}, ret -> {
                            videos.addAll(ret.getVideos());
                            videoAdapter.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, ret.getVideos().size());
                        });
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitialized) {
        // 刷新数据
        if (isInitialized) {
            // Content is reloaded on every visibility change once the fragment is initialized,
            // whether it became visible or hidden.
            refreshLoad();
        }
        // 可见并且未加载banner，加载banner
        if (isVisible && !isBannerLoad) {
            // The banner is requested only while visible and not yet loaded.
            refreshBanner();
        }
    }

    /**
     * 刷新banner列表
     */
    private void refreshBanner() {
        Req.get(mActivity, DoctorArticlePresenter.class)
                .getDoctorArticleBanners(UserConfig.getUserSessionId(), ret -> {
                    // Set before checking the size, so an empty banner list still counts as loaded
                    // and is not requested again.
                    isBannerLoad = true;
                    List<DoctorArticleBannersResp.BannersBean> banners = ret.getBanners();
                    // With no banners the whole banner view is hidden and no adapter is set.
                    vb.banner.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);
                    if (banners.size() > 0) {
                        // Ties the banner to this fragment's lifecycle before the adapter is
                        // attached.
                        vb.banner.addBannerLifecycleObserver(this)
                                .setAdapter(new BannerImageAdapter<DoctorArticleBannersResp.BannersBean>(banners) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, DoctorArticleBannersResp.BannersBean data, int position, int size) {
                                        AppImageLoader.loadImg(mActivity, data.getImg(), holder.imageView);
                                        holder.imageView.setOnClickListener(v -> {
                                            // Reads from the captured banners list at the bound
                                            // position, the same entry as data.
                                            DoctorArticleBannersResp.BannersBean bean = banners.get(position);
                                            // 是否有配置有效的跳转协议
                                            DoctorArticleBannersResp.BannersBean.CardBannerConfBean scheme = bean.getCard_banner_conf();
                                            if (scheme != null && scheme.getAction() != null) {
                                                // 卡片跳转
                                                JsInteractionHelper.startStrategy("skipApp://" + ConvertUtils.toJson(scheme));
                                            } else {
                                                // 网页跳转
                                                JsInteractionHelper.startStrategy(bean.getUrl());
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                    }
                });
    }

    /**
     * 刷新内容
     */
    public void refreshLoad() {
        // Both branches reset page through an assignment inside the request arguments, so the
        // counter is 1 as soon as the refresh is sent.
        if (selectedType == R.id.rb_public_articles) {
            // 拉取病例
            Req.get(mActivity, DoctorArticlePresenter.class)
                    .getMedicalCases(UserConfig.getUserSessionId(), page = 1, 20, ret -> {
                        // The list is cleared only in the callback, so old items remain visible
                        // until the new page arrives.
                        articles.clear();
                        articles.addAll(ret.getMedical_cases());
                        articleAdapter.notifyDataSetChanged();
                        LoadResultUtils.hasRefreshed(vb.myRefreshLayout, ret.getMedical_cases().size());
                        // A fresh empty-state view is inflated on every refresh and passed with
                        // the received count.
                        LoadResultUtils.setEmptyView(ret.getMedical_cases().size(), articleAdapter,
                                UiUtils.inflateView(mActivity, R.layout.list_no_doctor_content, null));
                    });
        } else {
            // 拉取视频
            Req.get(mActivity, CmsVideoPresenter.class)
                    .getCmsVideos(new ApiHashMap() {{
                        put("page", page = 1);
                        put("page_size", 20);
                        put("page_type", 2);
                    }}, ret -> {
                        videos.clear();
                        videos.addAll(ret.getVideos());
                        videoAdapter.notifyDataSetChanged();
                        LoadResultUtils.hasRefreshed(vb.myRefreshLayout, ret.getVideos().size());
                        LoadResultUtils.setEmptyView(ret.getVideos().size(), videoAdapter,
                                UiUtils.inflateView(mActivity, R.layout.list_no_doctor_content, null));
                    });
        }
    }

    /**
     * Binds each medical case into item_my_article: avatar, author, date, title, subtitle, image
     * row, tags and read count.
     */
    private class ArticleAdapter extends BaseQuickAdapter<RespOfGetMedicalCases.MedicalCasesBean, BaseViewHolder> {
        /**
         * One params instance with 10dp right and bottom margins is reused for every tag view in
         * every row.
         */
        private final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        public ArticleAdapter(int layoutResId, List<RespOfGetMedicalCases.MedicalCasesBean> data) {
            super(layoutResId, data);
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMedicalCases.MedicalCasesBean item) {
            // 患者头像，姓名
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getAuthor());
            // 发布时间
            helper.setText(R.id.tv_create_at, item.getCreated_at());
            // 病例标题，内容
            helper.setText(R.id.tv_article_title, item.getTitle());
            helper.setText(R.id.tv_article_content, item.getSub_title());
            // 图片
            LinearLayout llArticleImg = UiUtils.getView(LinearLayout.class, helper.itemView, R.id.ll_article_img);
            // The image row is shown only when there are images; it is cleared before refilling
            // because view holders are reused.
            llArticleImg.setVisibility(item.getImgs().size() > 0 ? View.VISIBLE : View.GONE);
            if (item.getImgs().size() > 0) {
                llArticleImg.removeAllViews();
                for (String url : item.getImgs()) {
                    RoundedImageView riv = new RoundedImageView(mActivity);
                    riv.setCornerRadiusDimen(R.dimen.dp_4);
                    // The URL is stored as a tag under the key R.id.tv_disease and read back to
                    // load the image.
                    riv.setTag(R.id.tv_disease, url);
                    riv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppImageLoader.loadImg(mActivity, (String) riv.getTag(R.id.tv_disease), riv);
                    // 设置图片尺寸
                    UiUtils.setItemSize(llArticleImg, riv, UiUtils.getDimens(R.dimen.dp_6) * 3, 4);
                    llArticleImg.addView(riv);
                }
            }
            // 病例标签
            FlexboxLayout flexTag = helper.getView(R.id.flex_article_tag);
            // Tags are always cleared and rebuilt, since a reused holder still holds the previous
            // item's tags.
            flexTag.removeAllViews();
            for (String tag : item.getTags()) {
                TextView tv = (TextView) UiUtils.inflateView(mActivity, R.layout.layout_my_article_tag, null);
                // Each tag is shown with a leading '#'.
                tv.setText(String.format("#%s", tag));
                flexTag.addView(tv, lp);
            }
            // 阅读数
            helper.setText(R.id.tv_article_info, String.format("%s 阅读", item.getRead_num()));
            // 详情
            helper.itemView.setOnClickListener(v -> {
                // Opens the case's url in the in-app browser.
                new AppBrowser().open(mActivity, item.getUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Binds each video into a grid card with cover, count, doctor avatar, name, title and
     * department with hospital.
     */
    private class VideoAdapter extends BaseQuickAdapter<CmsVideosResp.VideosBean, BaseViewHolder> {

        public VideoAdapter(int layoutResId, List<CmsVideosResp.VideosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsVideosResp.VideosBean item) {
            // 封面图
            AppImageLoader.loadImg(mActivity, item.getVideo_cover_img(), helper.getView(R.id.iv_video_cover));
            // 浏览数
            helper.setText(R.id.tv_browse_num, String.valueOf(item.getLike_num()));
            // 医生头像
            AppImageLoader.loadImg(mActivity, item.getDoctor_avatar(), helper.getView(R.id.iv_doctor_avatar));
            // 医生姓名
            helper.setText(R.id.tv_doctor_name, item.getDoctor_name());
            // 医生职称
            helper.setText(R.id.tv_doctor_level, item.getDoctor_level_str());
            // 科室医院
            helper.setText(R.id.tv_dept_hospital, String.format("%s %s", item.getDepart_name(), item.getHospital_name()));
            // 详情
            helper.itemView.setOnClickListener(v -> {
                // 判断资源是否在加载数据中
                if (vb.myRefreshLayout.isLoading()) {
                    // While load-more is running the click is only tracked, so the player never
                    // receives a list that is being appended to.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Bundle bundle = new Bundle();
                // The live videos list is handed over through a static field, while the bundle
                // carries the current page, the tapped layout position and a flag marking this
                // source.
                DoctorVideoListPlayerAct.VideoListObj.mVideoList = videos;
                bundle.putInt("page", page);
                bundle.putInt("position", helper.getLayoutPosition());
                bundle.putBoolean("fromPublicContent", true);
                startNewAct(DoctorVideoListPlayerAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
