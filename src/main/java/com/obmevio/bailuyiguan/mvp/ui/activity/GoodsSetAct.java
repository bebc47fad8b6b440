/*
 * Shows the goods of one collection in a paged, sortable list. The collection id, type and title
 * come from the launch extras. A sort switcher's listener stores the chosen column and mode in
 * sort and calls refreshLoad, which fetches page 1 and replaces goodsList. Pull-to-refresh repeats
 * that first-page load, and load-more fetches the next page with the same sort and appends it. Row
 * rendering and click handling match the search screen's goods rows.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.ShareGoods;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSetAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.switcher_goods_rule)
    GoodsSortRuleSwitcher switcherGoodsRule;
    /**
     * Read from the launch extras and sent unchanged with every page request, together with
     * collectionType.
     */
    private int collectionId;
    private String collectionType;

    /**
     * Holds the current sort column and mode, whose getSortRule() is sent with each request, so
     * refreshes and load-more share one order.
     */
    public AllGoodsAct.Sort sort = new AllGoodsAct.Sort();
    private BaseQuickAdapter adapter;
    private final List<HealthMallGoodsListResp.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Page counter: refreshLoad sets it to 1 and load-more pre-increments it, so the first
     * load-more asks for page 2.
     */
    private int page;


    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_set;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, nothing is set up: the adapter stays null and no listeners are added.
        if (mExtras != null) {
            collectionId = mExtras.getInt("collectionId");
            collectionType = mExtras.getString("collectionType");
            setActTitle(mExtras.getString("collectionTitle"));
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder>(R.layout.item_health_mall_goods, goodsList) {
                @Override
                protected void convert(BaseViewHolder holder, HealthMallGoodsListResp.GoodsListBean bean) {
                    // Hides the tag label when the tag string is empty; getTag_str() must not be
                    // null here.
                    holder.getView(R.id.tv_tag_str).setVisibility(bean.getTag_str().isEmpty() ? View.GONE : View.VISIBLE);
                    if (!bean.getTag_str().isEmpty()) {
                        holder.setText(R.id.tv_tag_str, bean.getTag_str());
                    }
                    AppImageLoader.loadImg(mActivity, bean.getCover_img(), (ImageView) holder.getView(R.id.iv_cover_img));
                    ((TextView) holder.getView(R.id.tv_goods_name)).setText(bean.getName());
                    ((TextView) holder.getView(R.id.tv_goods_desc)).setText(bean.getGoods_desc());
                    ((TextView) holder.getView(R.id.tv_shop_amount)).setText(bean.getShop_amount());
                    ((TextView) holder.getView(R.id.tv_sale_num)).setText(String.format("已售%s件", bean.getSale_num()));
                    ((TextView) holder.getView(R.id.tv_distributed_amount)).setText(String.format("分享得%s元", bean.getDistributed_amount()));

                    // Both the row and the saved-amount label open GoodsDetailAct with the goods
                    // id as a string under "goodsId".
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", String.valueOf(bean.getId()));
                        startNewAct(GoodsDetailAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    holder.setText(R.id.tv_saved_amount, String.format("自购省%s元", bean.getSaved_amount()));

                    holder.getView(R.id.tv_saved_amount).setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", String.valueOf(bean.getId()));
                        startNewAct(GoodsDetailAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // The share-amount label opens the share dialog for this goods id.
                    holder.getView(R.id.tv_distributed_amount).setOnClickListener(v -> {
                        new ShareGoods(mActivity, bean.getId()).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            rvContent.setAdapter(adapter);

            myRefreshLayout.setOnRefreshListener(refreshLayout ->
                    refreshLoad()
            );
            // Requests the next page of 20 with the current sort and collection, appends it, and
            // passes the page's item count to LoadResultUtils.hasMoreLoaded.
            myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                    userPresenter.getCollectionGoodsList(UserConfig.getUserToken(), ++page, 20, sort.getSortRule(), collectionId, collectionType,
                            response -> {
                                HealthMallGoodsListResp resp = (HealthMallGoodsListResp) response;
                                goodsList.addAll(resp.getGoods_list());
                                adapter.notifyDataSetChanged();
                                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getGoods_list().size());
                            })
            );

            // A change of sort rule stores the new column and mode and reloads from page 1; the
            // listener is added before setDefault so a rule reported by it can reach refreshLoad.
            switcherGoodsRule.addOnSortRuleChangeListener((order, column, mode) -> {
                sort.setColumn(column).setMode(mode);
                refreshLoad();
            });
            // initialData makes no direct refreshLoad call, so the first page is requested only
            // through the sort listener or a pull to refresh.
            switcherGoodsRule.setDefault();
        }
    }

    /**
     * Resets page to 1, fetches 20 items with the current sort, replaces goodsList and reports the
     * item count to LoadResultUtils.hasRefreshed.
     */
    public void refreshLoad() {
        userPresenter.getCollectionGoodsList(UserConfig.getUserToken(), page = 1, 20, sort.getSortRule(), collectionId, collectionType,
                response -> {
                    HealthMallGoodsListResp resp = (HealthMallGoodsListResp) response;
                    goodsList.clear();
                    goodsList.addAll(resp.getGoods_list());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getGoods_list().size());
                });
    }
}
