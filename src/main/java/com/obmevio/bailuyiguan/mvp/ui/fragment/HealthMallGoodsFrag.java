/*
 * Shows one category of mall goods as a paged vertical list inside AllGoodsAct, whose shared sort
 * object supplies the sort rule for every request. refreshLoad resets to page 1 and replaces the
 * list; load-more requests the next page and appends it. A sort listener on the host's switcher
 * updates that sort object and reloads only while this fragment is visible, which
 * onFragmentVisibleChange tracks. Rows link to goods detail and to a share dialog.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllGoodsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.ShareGoods;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthMallGoodsFrag extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Must be set through setCategoryId before the first load, since every request sends it.
     */
    private int categoryId;
    private BaseQuickAdapter adapter;
    private final List<HealthMallGoodsListResp.GoodsListBean> goodsList = new ArrayList<>();

    /**
     * Returns this so the call can be chained after construction.
     */
    public HealthMallGoodsFrag setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder>(R.layout.item_health_mall_goods, goodsList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HealthMallGoodsListResp.GoodsListBean goods) {
                // The tag is shown only when tag_str is non-empty; tag_str must be non-null.
                baseViewHolder.getView(R.id.tv_tag_str).setVisibility(goods.getTag_str().isEmpty() ? View.GONE : View.VISIBLE);
                if (!goods.getTag_str().isEmpty()) {
                    baseViewHolder.setText(R.id.tv_tag_str, goods.getTag_str());
                }
                AppImageLoader.loadImg(mActivity, goods.getCover_img(),
                        (ImageView) baseViewHolder.getView(R.id.iv_cover_img));
                ((TextView) baseViewHolder.getView(R.id.tv_goods_name)).setText(goods.getName());
                ((TextView) baseViewHolder.getView(R.id.tv_goods_desc)).setText(goods.getGoods_desc());
                ((TextView) baseViewHolder.getView(R.id.tv_shop_amount)).setText(goods.getShop_amount());
                ((TextView) baseViewHolder.getView(R.id.tv_sale_num)).setText(String.format("已售%s件", goods.getSale_num()));
                ((TextView) baseViewHolder.getView(R.id.tv_distributed_amount)).setText(String.format("分享得%s元", goods.getDistributed_amount()));
                // Both the row and the saved-amount label open goods detail, with the id as a
                // string under goodsId.
                baseViewHolder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", String.valueOf(goods.getId()));
                    startNewAct(GoodsDetailAct.class, bundle);
                });
                baseViewHolder.setText(R.id.tv_saved_amount, String.format("自购省%s元", goods.getSaved_amount()));
                baseViewHolder.getView(R.id.tv_saved_amount).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", String.valueOf(goods.getId()));
                    startNewAct(GoodsDetailAct.class, bundle);
                });
                // The distributed-amount label opens a share dialog for this goods id instead.
                baseViewHolder.getView(R.id.tv_distributed_amount).setOnClickListener(view -> new ShareGoods(mActivity, goods.getId()).show());
            }
        };
        rvContent.setAdapter(adapter);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increment moves to the next page before the request: after a refresh page is 1, so
        // the first load-more asks for page 2 and the next for page 3. Page size is 20 and the
        // keyword is empty. The cast requires the host activity to be AllGoodsAct.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getGoodsList(UserConfig.getUserToken(), ++page, 20, categoryId, "", ((AllGoodsAct) mActivity).sort.getSortRule(),
                        result -> {
                            HealthMallGoodsListResp resp = (HealthMallGoodsListResp) result;
                            // Appends the new page, then passes that page's item count to
                            // LoadResultUtils.
                            goodsList.addAll(resp.getGoods_list());
                            adapter.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getGoods_list().size());
                        }));
        ((AllGoodsAct) mActivity).switcherGoodsRule.addOnSortRuleChangeListener((active, order, rule) -> {
            ((AllGoodsAct) mActivity).sort.setColumn(order).setMode(rule);
            // While hidden, the fragment only stores the new column and mode in the shared sort
            // and uses them on its next refreshLoad; active being true also skips the reload.
            if (!active && isCurrentVisible) {
                refreshLoad();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_mall_goods;
    }

    /**
     * Last page requested; refreshLoad sets it back to 1.
     */
    private int page;
    /**
     * Holds the latest visible flag so the sort listener can skip reloading while the fragment is
     * hidden.
     */
    private boolean isCurrentVisible;

    @Override
    protected void onFragmentVisibleChange(boolean visible, boolean requireVisible) {
        isCurrentVisible = visible;
        if (requireVisible) {
            refreshLoad();
        }
    }

    public void refreshLoad() {
        // page = 1 resets paging as part of the call itself.
        userPresenter.getGoodsList(UserConfig.getUserToken(), page = 1, 20, categoryId, "", ((AllGoodsAct) mActivity).sort.getSortRule(),
                result -> {
                    HealthMallGoodsListResp resp = (HealthMallGoodsListResp) result;
                    // Clearing the same list the adapter holds replaces the rows without building
                    // a new adapter.
                    goodsList.clear();
                    goodsList.addAll(resp.getGoods_list());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getGoods_list().size());
                });
    }
}
