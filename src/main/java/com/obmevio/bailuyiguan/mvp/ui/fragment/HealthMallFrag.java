/*
 * Builds the health mall home screen: a two-column grid of recommended goods below three header
 * views (an image banner, a four-column navigation grid, and a hot-goods heading with a show/hide
 * toggle and an all-goods link). refreshLoad sends two separate presenter requests. One fills the
 * banner and navigation headers and ends the pull-to-refresh; the other replaces the goods list in
 * place. Banner and navigation taps go through urlNavigate, which either parses the URL as JSON
 * naming an in-app page or opens it in a browser. The header toggle and the item adapter share the
 * showDistributedAmount flag.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.PageUrlNavigation;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendGoodsResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllGoodsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsSearchAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsSetAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallUserProfileAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HealthMallFrag extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list given to Adpt. refreshLoad clears and refills this same instance, so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    private final List<RecommendGoodsResp.GoodsListBean> goods = new ArrayList<>();
    private Adpt adpt;
    /**
     * Adpt.convert reads this for every row, and the header eye icon flips it. It starts false, so
     * amounts stay hidden until the first tap.
     */
    private boolean showDistributedAmount;
    private Banner headerBanner;
    private RecyclerView rvHeaderNav;
    private View viewHotGoodsSeparateLine;
    private TextView tvDistributedLevel, tvJoinUs;
    private View clShopPartner;
    private CircleImageView ivDoctorAvatar;

    @Override
    protected void initialView() {
        // Two goods per row; Adpt.convert pads items by layout-position parity to match these two
        // columns.
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adpt = new Adpt(R.layout.item_hot_goods, goods);
        View viewHeaderBanner = UiUtils.inflateView(mActivity, R.layout.header_health_mall_homepage_banner, null);
        // Headers are inflated with no parent, so their width is set to MATCH_PARENT here;
        // otherwise they would size to their content.
        viewHeaderBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerBanner = viewHeaderBanner.findViewById(R.id.banner);
        rvHeaderNav = (RecyclerView) UiUtils.inflateView(mActivity, R.layout.header_health_mall_homepage_navigations, null);
        // Navigation entries are laid out four per row inside this header.
        rvHeaderNav.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvHeaderNav.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View viewHeaderHotGoods = UiUtils.inflateView(mActivity, R.layout.header_health_mall_homepage_hot_goods, null);
        viewHeaderHotGoods.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        viewHotGoodsSeparateLine = viewHeaderHotGoods.findViewById(R.id.view_hot_goods_separate_line);
        ImageView ivShowDistributedAmount = viewHeaderHotGoods.findViewById(R.id.iv_show_distributed_amount);
        // The assignment inside the ternary flips the flag first, then picks the icon from the new
        // value: false becomes true and shows icon_show_nor. notifyDataSetChanged reruns convert,
        // so every row shows or hides its amount.
        ivShowDistributedAmount.setOnClickListener(view -> {
            ivShowDistributedAmount.setImageDrawable(UiUtils.getDrawable(
                    (showDistributedAmount = !showDistributedAmount) ? R.drawable.icon_show_nor : R.drawable.icon_hide_nor));
            adpt.notifyDataSetChanged();
        });
        viewHeaderHotGoods.findViewById(R.id.tv_all_goods).setOnClickListener(view -> startNewAct(AllGoodsAct.class));
        // Headers appear in the order they are added: banner, navigation, hot-goods heading.
        adpt.addHeaderView(viewHeaderBanner);
        adpt.addHeaderView(rvHeaderNav);
        adpt.addHeaderView(viewHeaderHotGoods);
        // Keeps the headers on screen together with the empty view when there are no goods.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);
        // Pull-to-refresh reruns both requests; the home-data callback finishes the refresh
        // indicator.
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_mall;
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible, boolean requireVisible) {
        // Only requireVisible triggers a reload; a plain change in visible does nothing here.
        if (requireVisible) {
            refreshLoad();
        }
    }

    @OnClick(R.id.view_goods_search)
    public void onViewClicked() {
        startNewAct(GoodsSearchAct.class);
    }

    /**
     * Grid adapter over the shared goods list. It reads showDistributedAmount from the fragment on
     * each bind.
     */
    private class Adpt extends BaseQuickAdapter<RecommendGoodsResp.GoodsListBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<RecommendGoodsResp.GoodsListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecommendGoodsResp.GoodsListBean goods) {
            // Layout position counts from the top of the adapter with headers included, so parity,
            // not item index, picks the padding. Position 5 gets 16dp on the left and 8dp on the
            // right; position 6 gets 8dp on the left and 16dp on the right.
            int curPos = holder.getLayoutPosition();
            // Wider outer padding depending on which grid column the item falls in
            holder.itemView.setPadding(
                    curPos % 2 == 1 ? UiUtils.getDimens(R.dimen.dp_16) : UiUtils.getDimens(R.dimen.dp_8),
                    UiUtils.getDimens(R.dimen.dp_8),
                    curPos % 2 == 0 ? UiUtils.getDimens(R.dimen.dp_16) : UiUtils.getDimens(R.dimen.dp_8),
                    UiUtils.getDimens(R.dimen.dp_8));
            // The tag label follows whether tag_str is non-empty, and its text is set only then.
            // tag_str must be non-null because isEmpty is called on it.
            holder.setGone(R.id.tv_tag_str, !goods.getTag_str().isEmpty());
            if (!goods.getTag_str().isEmpty()) {
                holder.setText(R.id.tv_tag_str, goods.getTag_str());
            }
            AppImageLoader.loadImg(mActivity, goods.getCover_img(),
                    (ImageView) holder.getView(R.id.iv_cover_img));
            holder.setGone(R.id.tv_distributed_amount, showDistributedAmount);
            // An empty string when hidden keeps a recycled row from showing an earlier amount.
            holder.setText(R.id.tv_distributed_amount,
                    showDistributedAmount ? String.format("分享可返佣%s元", goods.getDistributed_amount()) : "");
            holder.setText(R.id.tv_goods_name, goods.getName());
            holder.setText(R.id.tv_goods_desc, goods.getGoods_desc());
            holder.setText(R.id.tv_shop_amount, goods.getShop_amount());
            // The listener is reattached on each bind so it captures this row's goods id, sent as
            // a string under goodsId.
            holder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", String.valueOf(goods.getId()));
                startNewAct(GoodsDetailAct.class, bundle);
            });
        }
    }

    private void refreshLoad() {
        // Both requests carry the current user token. The home-data callback fills the banner and
        // navigation headers and finishes the refresh, passing a count of 0.
        userPresenter.getHomeData(UserConfig.getUserToken(),
                result -> {
                    HealthMallHomeResp resp = (HealthMallHomeResp) result;
                    setBanners(resp.getBanners());
                    setNavigations(resp.getNavigations());
                    LoadResultUtils.hasRefreshed(myRefreshLayout, 0);
                });
        userPresenter.getRecommendedGoodsList(UserConfig.getUserToken(),
                result -> {
                    RecommendGoodsResp resp = (RecommendGoodsResp) result;
                    // clear then addAll replaces the contents without swapping the list object the
                    // adapter holds.
                    goods.clear();
                    goods.addAll(resp.getGoods_list());
                    adpt.notifyDataSetChanged();
                });
    }

    private void setBanners(List<HealthMallHomeResp.BannersBean> bannerList) {
        // An empty list hides the banner and leaves its adapter untouched. A non-empty list shows
        // it and installs a fresh adapter over the new list.
        headerBanner.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);
        if (bannerList.size() > 0) {
            headerBanner
                    .addBannerLifecycleObserver(this)
                    .setAdapter(new BannerImageAdapter<HealthMallHomeResp.BannersBean>(bannerList) {
                        @Override
                        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                            // Each page is the rounded image view from the layout, stretched to
                            // fill the banner.
                            RoundedImageView imageView = (RoundedImageView) UiUtils.inflateView(mActivity, R.layout.layout_health_mall_banner, null);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            return new BannerImageHolder(imageView);
                        }

                        @Override
                        public void onBindView(BannerImageHolder holder, HealthMallHomeResp.BannersBean data, int position, int size) {
                            AppImageLoader.loadImg(mActivity, data.getImg(),
                                    holder.imageView);
                            holder.imageView.setOnClickListener(view -> {
                                // The click looks up the banner by its bound position in the list
                                // captured by this call, then passes that banner's type, URL and
                                // name to urlNavigate.
                                HealthMallHomeResp.BannersBean banner = bannerList.get(position);
                                urlNavigate(banner.getUrl_type(), banner.getUrl(), banner.getName());
                            });
                        }
                    })
                    .setIndicator(new CircleIndicator(mActivity));
        }
    }

    private void setNavigations(List<HealthMallHomeResp.NavigationsBean> navigationList) {
        // The separator above hot goods shows only when there are navigation entries; the
        // navigation grid itself is never hidden here.
        viewHotGoodsSeparateLine.setVisibility(navigationList.size() > 0 ? View.VISIBLE : View.GONE);
        // Every refresh builds a new adapter over the navigation list just received.
        rvHeaderNav.setAdapter(
                new BaseQuickAdapter<HealthMallHomeResp.NavigationsBean, BaseViewHolder>(R.layout.item_health_mall_nav, navigationList) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, HealthMallHomeResp.NavigationsBean navigation) {
                        AppImageLoader.loadImg(mActivity, navigation.getImg(),
                                (ImageView) baseViewHolder.getView(R.id.iv_nav_img));
                        baseViewHolder.setText(R.id.tv_nav_name, navigation.getName());
                        String url = navigation.getUrl();
                        // The URL is read at bind time; a tap passes it, with the entry's type and
                        // name, to urlNavigate.
                        baseViewHolder.itemView.setOnClickListener(view -> urlNavigate(navigation.getUrl_type(), url, navigation.getName()));
                    }
                }
        );
    }

    /**
     * Routes a banner or navigation tap. url must be non-null, and an empty url does nothing. Type
     * 1 treats url as JSON describing an in-app page, type 2 opens it in AppBrowser, and any other
     * type is ignored.
     */
    private void urlNavigate(int type, String url, String title) {
        if (url.isEmpty()) {
            return;
        }
        switch (type) {
            case 1:
                ConvertUtils.getObjFromJson(url, PageUrlNavigation.class,
                        new ConvertUtils.JsonParseCallback<PageUrlNavigation>() {
                            @Override
                            public void onParseSuccess(PageUrlNavigation urlNavigation) {
                                // Page values other than the four below fall through and do
                                // nothing.
                                switch (urlNavigation.getPage()) {
                                    case "goods_index":
                                        Bundle bundle1 = new Bundle();
                                        // The goods id is sent as a string under goodsId, the same
                                        // key Adpt uses for item taps.
                                        bundle1.putString("goodsId", String.valueOf(urlNavigation.getGoods_id()));
                                        startNewAct(GoodsDetailAct.class, bundle1);
                                        break;
                                    case "goods_list":
                                        startNewAct(AllGoodsAct.class);
                                        break;
                                    case "goods_collection":
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putInt("collectionId", urlNavigation.getCollection_id());
                                        bundle2.putString("collectionType", String.valueOf(urlNavigation.getCollection_type()));
                                        // title is the banner or navigation name that led here.
                                        bundle2.putString("collectionTitle", title);
                                        startNewAct(GoodsSetAct.class, bundle2);
                                        break;
                                    case "personal_center":
                                        startNewAct(HealthMallUserProfileAct.class);
                                        break;
                                }
                            }
                        });
                break;
            case 2:
                new AppBrowser().open(mActivity, url);
                break;
        }
    }

    /**
     * Fills the partner card from user data. is_distributed equal to 1 sets the button text to the
     * personal-centre label, and a tap opens the profile screen. Any other value sets the join
     * label, and a tap opens the user's URL in AppBrowser.
     */
    private void setPartner(HealthMallHomeResp.UserBean user) {
        AppImageLoader.loadImg(mActivity, user.getHead_img(), ivDoctorAvatar);
        tvDistributedLevel.setText(user.getDistributed_level_str());
        tvJoinUs.setText(user.getIs_distributed() == 1 ? "个人中心" : "立即加入");
        clShopPartner.setOnClickListener(v -> {
            if (user.getIs_distributed() == 1) {
                startNewAct(HealthMallUserProfileAct.class);
            } else {
                new AppBrowser().open(mActivity, user.getUrl());
            }
        });
    }
}
