/*
 * Lists the sales orders of one agreement recipe in a pull-to-refresh list, 20 orders per page.
 * refreshLoad resets to page 1 and replaces the list, while load-more requests the next page and
 * appends it. The orders list is the adapter's own data, so each change is followed by
 * notifyDataSetChanged. Tapping a row opens the order detail with its order number and recipe id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AgrRecipeSalesAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * The same list instance is handed to the adapter, so it must be mutated in place, never
     * reassigned.
     */
    private final List<AgreementRecipeOrdersResp.OrdersBean> orders = new ArrayList<>();
    private Adpt adpt;
    private int recipeId;
    /**
     * The last page loaded. It is 0 until refreshLoad sets it to 1.
     */
    private int page;

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            // recipeId stays 0 when no extras are passed.
            recipeId = mExtras.getInt("recipeId");
        }

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_agreement_recipe_sales, orders);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // position is used directly as an index into orders, which is the adapter's own list.
            AgreementRecipeOrdersResp.OrdersBean item = orders.get(position);
            Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getOrder_sn());
                bundle.putInt("recipeId", item.getRecipe_id());
            startNewAct(RecipeOrderDetailAct.class, bundle);
        });
        // Shown by the adapter whenever orders is empty.
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.empty_agr_recipe_sales, null));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });

        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after a refresh page is 1, so this requests page 2. page becomes 2 only
            // in the success callback, so a request that never answers leaves it at 1 and the next
            // pull asks for page 2 again.
            int nextPage = page + 1;
            Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeOrders(mActivity, UserConfig.getUserSessionId(),
                    nextPage, 20, recipeId, response -> {
                        AgreementRecipeOrdersResp resp = (AgreementRecipeOrdersResp) response;
                        page = nextPage;
                        orders.addAll(resp.getOrders());
                        adpt.notifyDataSetChanged();
                        // The size of the returned page is passed to the helper that finishes the
                        // load-more state.
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getOrders().size());
                    });
        });

        // Initial load, made once the adapter and listeners are in place.
        refreshLoad();

    }

    private void refreshLoad() {
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeOrders(mActivity, UserConfig.getUserSessionId(),
                page = 1, 20, recipeId, response -> {
                    AgreementRecipeOrdersResp resp = (AgreementRecipeOrdersResp) response;
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    orders.clear();
                    orders.addAll(resp.getOrders());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getOrders().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "经验方销售详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agr_recipe_sales;
    }

    /**
     * Fills one row layout with an order's number, creation time, status, title and paid amount.
     */
    private class Adpt extends BaseQuickAdapter<AgreementRecipeOrdersResp.OrdersBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<AgreementRecipeOrdersResp.OrdersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgreementRecipeOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_order_sn, item.getOrder_sn());
            helper.setText(R.id.tv_created_at_str, item.getCreated_at_str());
            helper.setText(R.id.tv_order_status_str, item.getOrder_status_str());
            helper.setText(R.id.tv_order_title, item.getTitle());
            helper.setText(R.id.tv_order_pay_money, item.getPay_money());
        }
    }

}
