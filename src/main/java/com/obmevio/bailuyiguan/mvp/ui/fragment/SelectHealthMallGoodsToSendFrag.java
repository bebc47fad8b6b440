/*
 * Shows a paged list of health mall goods in one category and lets the user pick a single item to
 * send. refreshLoad and load-more fetch pages of 20 through userPresenter, replacing or extending
 * goodsList, which the adapter displays. The choice is kept as a selected flag on each bean. The
 * host, which must be a SelectGoodsToSendAct, stores this fragment as currentFrag, and
 * getSelectedGoods returns the picked bean.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectGoodsToSendAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectHealthMallGoodsToSendFrag extends BaseFragment {
    /**
     * Category sent with every goods request; set it through the chained setter before the first
     * load.
     */
    private int categoryId;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private final List<HealthMallGoodsListResp.GoodsListBean> goodsList = new ArrayList<>();

    /**
     * Raw adapter over goodsList, created in initialView; the load callbacks depend on it
     * existing.
     */
    private BaseQuickAdapter adapter;

    private int page;

    public SelectHealthMallGoodsToSendFrag setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder>(R.layout.item_select_health_mall_goods, goodsList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HealthMallGoodsListResp.GoodsListBean bean) {

                AppImageLoader.loadImg(mActivity, bean.getCover_img(), helper.getView(R.id.iv_cover_img));

                ((TextView) helper.getView(R.id.tv_goods_name)).setText(bean.getName());
                ((TextView) helper.getView(R.id.tv_shop_amount)).setText(bean.getShop_amount());
                ((TextView) helper.getView(R.id.tv_distributed_amount)).setText(String.format("分享可得%s元", bean.getDistributed_amount()));
                // The checkbox only mirrors the bean's flag; the row click below is what changes
                // it.
                helper.setChecked(R.id.cb_selected_health_mall_goods, bean.isSelected());

                // single selection: picking an item clears all others
                helper.itemView.setOnClickListener(v -> {

                    // Tapping the item that is already selected leaves it selected. Tapping
                    // another item clears every flag first, so at most one bean stays selected.
                    if (!bean.isSelected()) {
                        for (HealthMallGoodsListResp.GoodsListBean bean1 : goodsList) {
                            bean1.setSelected(false);
                        }

                        bean.setSelected(true);
                    }

                    // Redraws every row so the previously checked box unchecks.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };

        rvContent.setAdapter(adapter);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // ++page increments before the request, so after a refresh at page 1 the next scroll-end
        // requests page 2.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getGoodsList(UserConfig.getUserToken(), ++page, 20, categoryId, "", "", obj -> {
            // The callback result is untyped and is cast to HealthMallGoodsListResp.
            HealthMallGoodsListResp resp = (HealthMallGoodsListResp) obj;

            goodsList.addAll(resp.getGoods_list());
            adapter.notifyDataSetChanged();

            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getGoods_list().size());
        }));

    }

    /**
     * Stores this fragment as the activity's currentFrag on every visibility change, shown or
     * hidden, and reloads only when isInitViewDoneInit is true.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitViewDoneInit) {

        ((SelectGoodsToSendAct) mActivity).currentFrag = this;

        if (isInitViewDoneInit) {
            refreshLoad();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_mall_goods;
    }

    public void refreshLoad() {
        // page = 1 resets the counter while the call is built; the response then replaces the
        // whole list.
        userPresenter.getGoodsList(UserConfig.getUserToken(), page = 1, 20, categoryId, "", "", obj -> {
            HealthMallGoodsListResp resp = (HealthMallGoodsListResp) obj;

            goodsList.clear();
            goodsList.addAll(resp.getGoods_list());
            adapter.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getGoods_list().size());
        });
    }

    /**
     * Scans in order and returns the first bean flagged selected. If the scan passes the last item
     * without a match, it shows a toast asking the user to pick goods first and returns null. An
     * empty list returns null with no toast.
     */
    public HealthMallGoodsListResp.GoodsListBean getSelectedGoods() {
        for (int i = 0; i < goodsList.size(); i++) {
            HealthMallGoodsListResp.GoodsListBean goodsListBean = goodsList.get(i);
            if (goodsListBean.isSelected()) {
                return goodsListBean;
            } else {
                if (i == goodsList.size() - 1) {
                    UiUtils.showToast("请先选择要发送的商品");
                }
            }
        }
        return null;
    }
}
