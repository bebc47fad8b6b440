/*
 * Shows a paged list of delivered logistics orders for the date given in the extras, and opens a
 * detail screen for the tapped order. initialData wires the list, the item click, pull-to-refresh
 * and load-more. refreshLoad fetches page 1 and replaces the rows, while load-more fetches the
 * next page and appends to them. Both paths share the receivedOrders list that backs the adapter
 * and the page counter, with 20 rows per page.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReceivedOrdersResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceivedOrdersAct extends BaseActivity {

    /**
     * Query date taken from the "date" extra and sent with every page request.
     */
    private String date;
    private final List<ReceivedOrdersResp.OrdersBean> receivedOrders = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested. refreshLoad sets it to 1 and each load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2 (rows 21 to 40).
     */
    private int page;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    @Override
    protected String getActTitle() {
        return "物流送达通知";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_received_orders;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras nothing is wired: the list has no adapter or gesture listeners and never
        // loads.
        if (mExtras != null) {
            date = mExtras.getString("date");
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new Adpt(R.layout.item_received_order, receivedOrders);
            adpt.setOnItemClickListener((adapter, view, position) -> {
                ReceivedOrdersResp.OrdersBean bean = receivedOrders.get(position);
                // Agreed orders (is_agreed 1) open RecipeOrderDetailAct, which reads the orderSn
                // and recipeId keys set here. Any other value opens ShowNormalPre with the recipe
                // id under the medicineCaseId key.
                if (bean.getIs_agreed() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", bean.getOrder_sn());
                    bundle.putInt("recipeId", bean.getRecipe_id());
                    startNewAct(RecipeOrderDetailAct.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("medicineCaseId", bean.getRecipe_id());
                    startNewAct(ShowNormalPre.class, bundle);
                }
            });
            rvContent.setAdapter(adpt);
            myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
            myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                userPresenter.getReceivedOrders(mActivity, UserConfig.getUserSessionId(), date, ++page, 20, response -> {
                    ReceivedOrdersResp bean = (ReceivedOrdersResp) response;
                    receivedOrders.addAll(bean.getOrders());
                    adpt.notifyDataSetChanged();
                    // The count passed here is the size of this page only, not the size of the
                    // whole list.
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, bean.getOrders().size());
                });
            });
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // page is reset to 1 inline before the request. On response the list is cleared and
        // refilled, so a refresh drops every page loaded earlier.
        userPresenter.getReceivedOrders(mActivity, UserConfig.getUserSessionId(), date, (page = 1), 20, response -> {
            ReceivedOrdersResp bean = (ReceivedOrdersResp) response;
            receivedOrders.clear();
            receivedOrders.addAll(bean.getOrders());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, bean.getOrders().size());
        });
    }

    /**
     * Binds each order's title, status, prescription time, pharmacy and delivery time into
     * item_received_order. It shares the activity's receivedOrders list, so changes made there
     * show after a notify.
     */
    private class Adpt extends BaseQuickAdapter<ReceivedOrdersResp.OrdersBean, BaseViewHolder> {

        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceivedOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_order_title, item.getTitle());
            helper.setText(R.id.tv_order_status_str, item.getOrder_status_str());
            helper.setText(R.id.tv_recipe_created_at, String.format("开方时间:%s", item.getRecipe_created_at()));
            helper.setText(R.id.tv_pharmacy_name, String.format("所选药房:%s", item.getPharmacy_name()));
            helper.setText(R.id.tv_received_at, String.format("送达时间:%s", item.getReceived_at()));
        }
    }
}
