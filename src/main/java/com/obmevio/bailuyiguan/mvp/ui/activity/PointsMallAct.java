/*
 * Runs the points mall screen: a two-column grid of goods under two headers, an image banner and
 * the user's remaining points. refreshLoad sends three separate requests, for banners, remaining
 * points and the first page of goods, and each response updates only its own part of the screen.
 * Load-more appends the next page of goods to the shared goods list, and page counts the pages
 * loaded so far. A "PointGoodPurchased" status posted on RxBus triggers refreshLoad again, so the
 * points and goods are reloaded after a purchase. Tapping a good opens its detail screen with the
 * good's id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallDoctorPointResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallGoodsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class PointsMallAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list for the grid, cleared on refresh and appended to on load-more.
     */
    private final List<PointsMallGoodsResp.GoodsBean> goods = new ArrayList<>();
    private PointsMallAct.Adpt adpt;
    private Banner headerBanner;
    private LinearLayout llHeaderDoctorPoints;
    /**
     * Number of goods pages loaded; refreshLoad sets it to 1 and each successful load-more adds
     * one.
     */
    private int page;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Every BaseResponse posted on RxBus reaches this subscriber; only the
        // "PointGoodPurchased" status has an effect, and other statuses are ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    switch (response.getStatus()) {
                        case "PointGoodPurchased": {
                            refreshLoad();
                        }
                        break;
                        default:
                            break;
                    }
                }));
        // Adds a title bar menu entry that opens the exchange record screen.
        UiUtils.addTitlebarMenu(this, "兑换记录", view -> startNewAct(GoodExchangeRecordAct.class));
        myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.app_color_white));
        // Two goods per row; the header views sit above the grid rows.
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adpt = new PointsMallAct.Adpt(R.layout.item_points_mall_good, goods);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped good's id is sent under "goodId", the key the detail screen reads.
            bundle.putInt("goodId", goods.get(position).getId());
            startNewAct(PointsMallGoodDetailAct.class, bundle);
        });
        headerBanner = (Banner) UiUtils.inflateView(mActivity, R.layout.header_points_mall_banner, null);
        // -1 is MATCH_PARENT, so the banner spans the full width at a fixed 150dp height.
        headerBanner.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.getDimens(R.dimen.dp_150)));
        llHeaderDoctorPoints = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.header_points_mall_doctor_points, null);
        adpt.addHeaderView(headerBanner);
        // Header order sets the layout: banner first, then the points row, so the adapter has two
        // header views.
        adpt.addHeaderView(llHeaderDoctorPoints);
        // Keeps the headers shown together with the empty view when no goods are returned.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);
        //设置刷新
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends the next page. page is incremented only when the response arrives, so a failed
        // request is asked for again on the next load.
        myRefreshLayout.setOnLoadMoreListener(refreshlayout ->
                userPresenter.getHomeGoods(UserConfig.getUserSessionId(), page + 1, 20,
                        response -> {
                            page++;
                            PointsMallGoodsResp pointsMallGoodsResp = (PointsMallGoodsResp) response;
                            // New goods are appended after the ones already shown.
                            goods.addAll(pointsMallGoodsResp.getGoods());
                            adpt.notifyDataSetChanged();
                            // Passes the size of the new page so the layout can end its load-more
                            // state and tell whether more remain.
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, pointsMallGoodsResp.getGoods().size());
                        }));

        // Sends the first three requests as soon as the screen is set up.
        refreshLoad();
    }

    /**
     * 初始化数据
     */
    private void refreshLoad() {
        //Banner
        userPresenter.getHomeBanners(UserConfig.getUserSessionId(), response -> {
            PointsMallBannerResp pointsMallBannerResp = (PointsMallBannerResp) response;
            // An empty banner list leaves the banner as it is, see setBanners.
            setBanners(pointsMallBannerResp.getBanners());
        });
        //DoctorPoint
        userPresenter.getDoctorPoint(UserConfig.getUserSessionId(), response -> {
            PointsMallDoctorPointResp pointsMallDoctorPointResp = (PointsMallDoctorPointResp) response;
            // The points text view is looked up inside the header view, which is not a bound
            // field.
            TextView tvPoints = llHeaderDoctorPoints.findViewById(R.id.tv_points_mall_doctor_points);
            // The remaining point count is shown as a plain number.
            tvPoints.setText(String.valueOf(pointsMallDoctorPointResp.getPoint().getRemain_point()));
        });
        //Goods
        userPresenter.getHomeGoods(UserConfig.getUserSessionId(), page = 1, 20, response -> {
            PointsMallGoodsResp pointsMallGoodsResp = (PointsMallGoodsResp) response;
            // Clears before adding so a refresh replaces the goods list rather than appending to
            // it.
            goods.clear();
            goods.addAll(pointsMallGoodsResp.getGoods());
            adpt.notifyDataSetChanged();
            // Ends the refresh state, given the number of goods returned.
            LoadResultUtils.hasRefreshed(myRefreshLayout, pointsMallGoodsResp.getGoods().size());
        });
    }

    /**
     * Sets up the banner's adapter and indicator only when at least one banner was returned.
     */
    private void setBanners(List<PointsMallBannerResp.BannersBean> banners) {
        if (banners.size() > 0) {
            headerBanner.addBannerLifecycleObserver(PointsMallAct.this)
                    .setAdapter(new BannerImageAdapter<PointsMallBannerResp.BannersBean>(banners) {

                        @Override
                        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                            RoundedImageView imageView = (RoundedImageView) UiUtils.inflateView(mActivity, R.layout.layout_health_mall_banner, null);
                            // Each banner image fills the whole banner area.
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            return new BannerImageHolder(imageView);
                        }

                        @Override
                        public void onBindView(BannerImageHolder holder, PointsMallBannerResp.BannersBean data, int position, int size) {
                            AppImageLoader.loadImg(mActivity, data.getImg(), holder.imageView);
                            holder.imageView.setOnClickListener(v -> {
                                // The banner is read from the list given to setBanners using the
                                // position passed to onBindView.
                                PointsMallBannerResp.BannersBean b = banners.get(position);
                                //打开链接
                                if (!b.getUrl().isEmpty()) {
                                    new AppBrowser().open(mActivity, b.getUrl());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    }).setIndicator(new CircleIndicator(mActivity));
        }
    }

    @Override
    protected String getActTitle() {
        return "积分兑换";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_points_mall;
    }

    private class Adpt extends BaseQuickAdapter<PointsMallGoodsResp.GoodsBean, BaseViewHolder> {
        Adpt(int layoutResId, List<PointsMallGoodsResp.GoodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointsMallGoodsResp.GoodsBean item) {
            AppImageLoader.loadImg(mActivity, item.getImg(), helper.getView(R.id.iv_point_mall_good_img));
            helper.setText(R.id.tv_point_mall_good_name, item.getName());
            helper.setText(R.id.tv_point_mall_good_desc, item.getGood_desc());
            // Hides the bottom spacer only on the last good; the two header views are subtracted
            // from the layout position, so with 5 goods the last row is at position 6, and 6 - 2 =
            // 4 = 5 - 1.
            helper.setGone(R.id.view_bottom_blank, helper.getLayoutPosition() - getHeaderLayoutCount() == mData.size() - 1);
        }
    }

}
