/*
 * Shows a medical-course screen: an optional image-banner header above a paged list of courses,
 * with pull-to-refresh and load-more. The first time the fragment becomes visible, it builds the
 * list adapter and refresh listeners, then calls refreshLoad, which sends the banner request and
 * the page-1 course request side by side. Both requests write into shared state: the courses list
 * behind the adapter, the page counter that load-more advances, and a banner header that is
 * attached or removed on each refresh. Items whose id is -1 render as plain text headings, and all
 * others render as clickable course cards.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentMedicalCoursesBinding;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourseBanners;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourses;
import com.obmevio.bailuyiguan.mvp.mvp_p.BannerPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsCoursePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment2;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 医学课堂
 */
public class MedicalCoursesFragment extends BaseFragment2<FragmentMedicalCoursesBinding> {

    /**
     * Built during first-visibility setup; refreshLoad and the load-more callback both use it, so
     * neither may run before that setup.
     */
    private BaseQuickAdapter<RespOfGetCourses.CoursesBean.ListBean, BaseViewHolder> adapter;
    /**
     * The adapter's backing list is changed in place (cleared, appended) and then the adapter is
     * notified, so this list instance is the one the adapter always reads.
     */
    private final List<RespOfGetCourses.CoursesBean.ListBean> courses = new ArrayList<>();
    /**
     * The last page requested. It starts at 0, refreshLoad resets it to 1, and load-more
     * pre-increments it, so after a refresh the next load asks for page 2.
     */
    private int page;
    private View bannerHeaderView;
    private Banner banner;


    @Override
    protected void initialView() {

    }

    @Override
    protected FragmentMedicalCoursesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedicalCoursesBinding.inflate(inflater, container, false);
    }

    /**
     * Setup runs only when isInit is true, on the first visibility; later visibility changes do
     * nothing here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInit) {
        if (isInit) {
            vb.refreshLayout.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new BaseQuickAdapter<RespOfGetCourses.CoursesBean.ListBean, BaseViewHolder>(courses) {

                @Override
                public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
                    super.onAttachedToRecyclerView(recyclerView);
                    // The type delegate is installed when the adapter attaches to the
                    // RecyclerView, before any row is bound, so convert can look up each item's
                    // type.
                    setMultiTypeDelegate(new MultiTypeDelegate<RespOfGetCourses.CoursesBean.ListBean>() {
                        @Override
                        protected int getItemType(RespOfGetCourses.CoursesBean.ListBean listBean) {
                            // An id of -1 marks a heading row (type 1); any other id is a course
                            // card (type 2).
                            return listBean.getId() == -1 ? 1 : 2;
                        }
                    });
                    getMultiTypeDelegate()
                            .registerItemType(1, R.layout.item_medical_course_type)
                            .registerItemType(2, R.layout.item_medical_course_title);
                }

                @Override
                protected void convert(BaseViewHolder helper, RespOfGetCourses.CoursesBean.ListBean item) {
                    // Adapter positions count the header, so subtracting the header count gives
                    // the data index. With the banner header present, adapter position 3 maps to
                    // courses index 2.
                    int viewType = getDefItemViewType(helper.getBindingAdapterPosition() - getHeaderLayoutCount());
                    switch (viewType) {
                        case 1:
                            ((TextView) helper.itemView).setText(item.getTitle());
                            break;
                        case 2:
                            ImageView ivCourseCoverImg = helper.getView(R.id.iv_course_cover_img);
                            AppImageLoader.loadImg(mActivity, item.getCover_img(), ivCourseCoverImg);
                            helper.setText(R.id.iv_course_title, item.getTitle());
                            TextView ivCourseItemNum = helper.getView(R.id.iv_course_item_num);
                            // The item count is placed inside an HTML font span so that only the
                            // number is coloured.
                            ivCourseItemNum.setText(Html.fromHtml(String.format("已更新<font color=\"#d65f4c\">%s</font>节", item.getItem_num())));
                            helper.setText(R.id.iv_course_author_name, String.format("讲师:%s", item.getAuthor_name()));
                            // Tapping a card opens the course URL through AppBrowser.
                            helper.itemView.setOnClickListener(v -> {
                                new AppBrowser().open(mActivity, item.getUrl());
                            });
                            break;
                    }


                }
            };
            // Lets the header and the empty view show together, so the banner stays visible when
            // the course list is empty.
            adapter.setHeaderAndEmpty(true);
            vb.refreshLayout.rvContent.setAdapter(adapter);
            vb.refreshLayout.myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.app_color_white));
            vb.refreshLayout.myRefreshLayout.setOnRefreshListener((refreshLayout) -> refreshLoad());
            // Load-more advances page before sending. On failure the decrement restores it, so the
            // same page is retried next time. Example: a request for page 3 fails, page goes back
            // to 2, and the next attempt asks for 3 again.
            vb.refreshLayout.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                Req.get(mActivity, CmsCoursePresenter.class).getCourses(new ApiHashMap() {{
                    put("page", ++page);
                    put("page_size", 20);
                }}, new ResultCallback.ResultCallbackWithFailMsg<RespOfGetCourses>() {
                    @Override
                    public void fail(String msg) {
                        page--;
                        vb.refreshLayout.myRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void success(RespOfGetCourses t) {
                        // New rows are appended after the existing ones, and hasMoreLoaded
                        // receives the returned row count to close the load-more state.
                        courses.addAll(t.getList());
                        adapter.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(vb.refreshLayout.myRefreshLayout, t.getList().size());
                    }
                });
            });
            // Initial load, run once setup has finished.
            refreshLoad();
        }
    }

    /**
     * Sends the banner and course requests independently. A failure of either one ends the refresh
     * as failed, but only the course success reports completion through hasRefreshed. Needs the
     * adapter created in onFragmentVisibleChange.
     */
    public void refreshLoad() {
        Req.get(mActivity, BannerPresenter.class).getCourseBanners(new ResultCallback.ResultCallbackWithFailMsg<RespOfGetCourseBanners>() {
            @Override
            public void fail(String msg) {
                vb.refreshLayout.myRefreshLayout.finishRefresh(false);
            }

            @Override
            public void success(RespOfGetCourseBanners t) {
                List<RespOfGetCourseBanners.BannersBean> banners = t.getBanners();
                // An empty banner list removes the header (else branch) rather than showing an
                // empty carousel.
                if (!banners.isEmpty()) {

                    // banner is null only before the first non-empty banner response, so this null
                    // check also decides whether the header view gets inflated.
                    if (banner == null) {
                        bannerHeaderView = UiUtils.inflateView(mActivity, R.layout.header_medical_course, null);
                        banner = UiUtils.getView(Banner.class, bannerHeaderView, R.id.banner);
                        // Ties the banner to the activity's lifecycle.
                        banner.addBannerLifecycleObserver(mActivity);
                    }
                    // The header and banner are built once and reused on every refresh that returns banners.
                    adapter.setHeaderView(bannerHeaderView);
                    // Each refresh builds a new image adapter around that response's banner list.
                    BannerImageAdapter<RespOfGetCourseBanners.BannersBean> bannerImageAdapter = new BannerImageAdapter<RespOfGetCourseBanners.BannersBean>(banners) {
                        @Override
                        public void onBindView(BannerImageHolder holder, RespOfGetCourseBanners.BannersBean data, int position, int size) {
                            AppImageLoader.loadImg(mActivity, data.getImg(), holder.imageView);
                            holder.imageView.setOnClickListener(v -> {
                                // The click handler reads the banner at this position from the
                                // response list.
                                RespOfGetCourseBanners.BannersBean bannerBean = banners.get(position);
                                RespOfGetCourseBanners.BannersBean.CardBannerConfBean cardBannerConf = bannerBean.getCard_banner_conf();
                                if (cardBannerConf != null && cardBannerConf.getAction() != null) {
                                    String cardBannerConfStr = ConvertUtils.toJson(cardBannerConf);
                                    JsInteractionHelper.startStrategy("skipApp://" + cardBannerConfStr);
                                } else {
                                    JsInteractionHelper.startStrategy(bannerBean.getUrl());
                                }
                            });
                        }
                    };
                    banner.setAdapter(bannerImageAdapter);
                } else {
                    adapter.removeAllHeaderView();
                }
            }
        });

        Req.get(mActivity, CmsCoursePresenter.class).getCourses(new ApiHashMap() {{
            // The assignment inside the call resets page to 1 and sends that value.
            put("page", page = 1);
            put("page_size", 20);
        }}, new ResultCallback.ResultCallbackWithFailMsg<RespOfGetCourses>() {
            @Override
            public void fail(String msg) {
                vb.refreshLayout.myRefreshLayout.finishRefresh(false);
            }

            @Override
            public void success(RespOfGetCourses t) {
                // Page 1 replaces the list rather than adding to it: existing rows are cleared
                // first.
                courses.clear();
                courses.addAll(t.getList());
                adapter.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(vb.refreshLayout.myRefreshLayout, t.getList().size());
            }
        });
    }
}
