/*
 * Shows a paged list of shop orders filtered by one order status. Each row lists its goods with
 * links to the order detail, the after-sales application and after-sales progress. Loading goes
 * through the inherited userPresenter at 20 orders per page: refreshLoad replaces the list from
 * page one, and load-more appends the next page. The host AllShopOrderAct's currentOrderStatus
 * records which status is showing. Each fragment writes it when it becomes visible, and a
 * refundStatusChanged event on RxBus reloads only the fragment whose status matches.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderListResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AfterSalesServiceProgressAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllShopOrderAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ApplyForAfterSalesServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ShopOrderDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * mActivity is cast to AllShopOrderAct both in the RxBus handler and on visibility changes, so the
 * host must be that activity.
 */
public class ShopOrderListFrag extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * page is the last page requested. orderStatus is the filter sent with each request and the
     * value compared with the activity's currentOrderStatus.
     */
    private int page, orderStatus;
    private BaseQuickAdapter adapter;
    private final List<ShopOrderListResp.OrdersBean> orderList = new ArrayList<>();

    public ShopOrderListFrag setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_order_list;
    }

    @Override
    protected void initialView() {
        // Events are observed on the main thread, so the handler may reload and redraw the adapter
        // directly.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Example: with fragments for statuses 0 and 2 and currentOrderStatus set to
                    // 2, a refundStatusChanged event reloads only the status-2 fragment; other
                    // statuses are ignored.
                    if("refundStatusChanged".equals(event.getStatus()) && orderStatus == ((AllShopOrderAct)mActivity).currentOrderStatus)
                        refreshLoad();
                }));

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<ShopOrderListResp.OrdersBean, BaseViewHolder>(R.layout.item_shop_order, orderList) {
            @Override
            protected void convert(BaseViewHolder helper, ShopOrderListResp.OrdersBean item) {
                helper.setText(R.id.tv_order_sn, String.format("订单编号:%s", item.getOrder_sn()));
                helper.setText(R.id.tv_order_status, item.getOrder_status_desc());
                helper.setText(R.id.tv_goods_num, String.format("共%s件", item.getGoods_num()));
                helper.setText(R.id.tv_total_price, item.getPay_amount());
                LinearLayout orderGoodsLayout = helper.getView(R.id.ll_order_goods);
                // Row holders are recycled, so goods views from the previously bound order must be
                // removed before this order's goods are added.
                orderGoodsLayout.removeAllViews();

                for (ShopOrderListResp.OrdersBean.GoodsesBean goods : item.getGoodses()) {
                    // Each goods row is inflated fresh with no parent and added at the end of the
                    // loop, so listeners from another order never carry over.
                    View orderGoodsView = UiUtils.inflateView(mActivity, R.layout.item_checked_order_goods, null);
                    AppImageLoader.loadImg(mActivity, goods.getGoods_s_img(), (ImageView) orderGoodsView.findViewById(R.id.iv_cover_img));

                    ((TextView) orderGoodsView.findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
                    ((TextView) orderGoodsView.findViewById(R.id.tv_goods_desc)).setText(goods.getSpec_item_desc());
                    ((TextView) orderGoodsView.findViewById(R.id.tv_shop_amount)).setText(goods.getSale_price());
                    ((TextView) orderGoodsView.findViewById(R.id.tv_goods_num)).setText(String.format("x %s", goods.getSale_num()));
                    TextView afterSalesService = orderGoodsView.findViewById(R.id.tv_request_after_sales_service);
                    afterSalesService.setText(goods.getGoods_status_desc());
                    // A goods status of 1 shows the progress link; any other value hides it.
                    orderGoodsView.findViewById(R.id.tv_afer_sales_progress)
                            .setVisibility(goods.getGoods_status() == 1? View.VISIBLE: View.GONE);

                    // The progress link opens AfterSalesServiceProgressAct with this goods' refund
                    // id under the key refundId.
                    if(goods.getGoods_status() == 1)
                        orderGoodsView.findViewById(R.id.tv_afer_sales_progress)
                                .setOnClickListener(view -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("refundId", goods.getRefund_id());
                                    startNewAct(AfterSalesServiceProgressAct.class, bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });

                    // The status text is clickable only when able_apply is 1. It then opens
                    // ApplyForAfterSalesServiceAct with the order goods id and the sold quantity.
                    if(goods.getAble_apply() == 1)
                        afterSalesService.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("orderGoodsId", goods.getOrder_goods_id());
                            bundle.putInt("orderGoodsNum", goods.getSale_num());
                            startNewAct(ApplyForAfterSalesServiceAct.class, bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });

                    orderGoodsLayout.addView(orderGoodsView);
                }

                // Tapping the order row opens ShopOrderDetailAct keyed by the order number under
                // orderSn.
                helper.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", item.getOrder_sn());
                    startNewAct(ShopOrderDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        rvContent.setAdapter(adapter);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment asks for the page after the last one loaded, 20 orders at a time.
            // The orders received are appended to orderList.
            userPresenter.getOrders(UserConfig.getUserToken(), orderStatus, ++page, 20, obj -> {
                ShopOrderListResp resp = (ShopOrderListResp) obj;
                orderList.addAll(((ShopOrderListResp) obj).getOrders());
                adapter.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getOrders().size());
            });
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewCreated) {
        // Recording the visible tab's status here is what lets the RxBus handler decide which
        // fragment reloads.
        if(isVisible)
            ((AllShopOrderAct)mActivity).currentOrderStatus = orderStatus;

        // Reloads whenever the base class reports the view as created, whatever isVisible says.
        if (isViewCreated)
            refreshLoad();
    }

    public void refreshLoad() {
        // The page = 1 assignment inside the call resets the counter, so the next load-more asks
        // for page 2. The old orders remain until the response clears them.
        userPresenter.getOrders(UserConfig.getUserToken(), orderStatus, page = 1, 20, obj -> {
            ShopOrderListResp resp = (ShopOrderListResp) obj;
            orderList.clear();
            orderList.addAll(((ShopOrderListResp) obj).getOrders());
            adapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getOrders().size());
        });
    }
}
