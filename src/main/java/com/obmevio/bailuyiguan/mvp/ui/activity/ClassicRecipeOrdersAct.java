/*
 * Shows classic-recipe purchase orders in a paged list with pull-to-refresh and load-more, 20 per
 * page. refreshLoad resets the page to 1 and replaces classicRecipeOrders. Load-more raises the
 * page and appends to the list. Both notify the adapter that displays this same list, then pass
 * the received page's size to LoadResultUtils to update the refresh layout.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassicRecipeOrdersAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    /**
     * The last page requested. refreshLoad sets it to 1, so the first load-more asks for page 2.
     */
    private int page;
    private final List<DoctorClassicRecipeOrdersResp.OrdersBean> classicRecipeOrders = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_classic_recipe_orders;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_classic_recipe_orders, classicRecipeOrders);
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getDoctorClassicRecipeOrders(mActivity, UserConfig.getUserSessionId(),
                ++page, 20, o -> {
                    DoctorClassicRecipeOrdersResp drugsResp = (DoctorClassicRecipeOrdersResp) o;
                    classicRecipeOrders.addAll(drugsResp.getOrders());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, drugsResp.getOrders().size());
                }));
        refreshLoad();
    }

    private void refreshLoad() {
        userPresenter.getDoctorClassicRecipeOrders(mActivity, UserConfig.getUserSessionId(),
                page = 1, 20, o -> {
                    DoctorClassicRecipeOrdersResp drugsResp = (DoctorClassicRecipeOrdersResp) o;
                    // Clearing in the callback keeps the old orders visible until the new first
                    // page arrives.
                    classicRecipeOrders.clear();
                    classicRecipeOrders.addAll(drugsResp.getOrders());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, drugsResp.getOrders().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "智能经方购买记录";
    }

    private class Adpt extends BaseQuickAdapter<DoctorClassicRecipeOrdersResp.OrdersBean, BaseViewHolder> {
        Adpt(int layoutResId, List<DoctorClassicRecipeOrdersResp.OrdersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorClassicRecipeOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_order_sn, item.getOrder_sn());
            helper.setText(R.id.tv_order_title, item.getTitle());
            // Appends the yuan sign to the amount. For example, "12.5" becomes "12.5元".
            helper.setText(R.id.tv_order_amount, String.format("%s元", item.getPay_amount()));
            // Payment time and payment method are joined into one line, separated by a space.
            helper.setText(R.id.tv_order_time_method, String.format("%s %s", item.getPaid_at(), item.getPay_code_str()));
            helper.setText(R.id.tv_order_status, item.getOrder_status_str());
        }
    }
}
