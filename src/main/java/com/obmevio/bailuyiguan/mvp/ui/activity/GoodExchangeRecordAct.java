/*
 * Lists the user's exchange records page by page and opens the detail screen for a tapped row.
 * goodRecords is the one list shared by the adapter, the click handler and both load callbacks. A
 * refresh resets page to 1 and replaces the list; a load-more increments page and appends. Each
 * request asks for 20 items with the session id. After each load, the size of the result goes to
 * LoadResultUtils to end the refresh or load-more state.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeRecordResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodExchangeRecordAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * The adapter holds this same list instance, so clear/addAll followed by notifyDataSetChanged
     * is enough to update the rows.
     */
    private final List<GoodExchangeRecordResp.GoodsBean> goodRecords = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested; it is set to 1 by each refresh and incremented by each load-more.
     */
    private int page;

    @Override
    protected String getActTitle() {
        return "商品兑换记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_exchange_record;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_good_exchange_record, goodRecords);
        // The position indexes goodRecords directly because the adapter's data is this same list.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The key "orderSn" must match the key the detail screen reads from its extras.
            bundle.putString("orderSn", goodRecords.get(position).getOrder_sn());
            startNewAct(GoodExchangeDetailAct.class, bundle);
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(r -> refreshLoad());
        // The pre-increment changes page before the request, e.g. after a refresh page is 1, so
        // the first load-more asks for page 2.
        myRefreshLayout.setOnLoadMoreListener(r -> userPresenter.getOrders(UserConfig.getUserSessionId(), ++page, 20, resp -> {
            GoodExchangeRecordResp result = (GoodExchangeRecordResp) resp;
            // Appends with no duplicate check; rows repeated across pages appear twice.
            goodRecords.addAll(result.getGoods());
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasMoreLoaded(myRefreshLayout, result.getGoods().size());
        }));

        // Runs after the adapter and listeners are set, so the first response has an adapter to
        // notify.
        refreshLoad();
    }

    private void refreshLoad() {
        // The assignment both resets the counter and passes 1 as the page argument.
        userPresenter.getOrders(UserConfig.getUserSessionId(), page = 1, 20, resp -> {
            GoodExchangeRecordResp result = (GoodExchangeRecordResp) resp;
            // Clearing first makes a refresh replace the rows instead of adding to them.
            goodRecords.clear();
            goodRecords.addAll(result.getGoods());
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, result.getGoods().size());
        });
    }

    /**
     * A non-static inner class, so convert can use the activity's mActivity for image loading.
     */
    private class Adpt extends BaseQuickAdapter<GoodExchangeRecordResp.GoodsBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<GoodExchangeRecordResp.GoodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodExchangeRecordResp.GoodsBean item) {
            helper.setText(R.id.tv_record_order_sn, item.getOrder_sn());
            helper.setText(R.id.tv_record_paid_at, item.getPaid_at());
            AppImageLoader.loadImg(mActivity, item.getGood_img(), (ImageView) helper.getView(R.id.iv_record_good_img));
            // Same "name x count" format as the detail screen, e.g. "Tea x 2".
            helper.setText(R.id.tv_record_good_name_num, String.format("%s x %s", item.getGood_name(), item.getGood_num()));
            helper.setText(R.id.tv_record_good_desc, item.getGood_desc());
            helper.setText(R.id.tv_record_integral_str, item.getIntegral_str());
        }
    }
}
