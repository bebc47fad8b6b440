/*
 * Shows one shop order. The "orderSn" extra is sent to getOrderDetail, and the single response
 * fills the status, consignee and address, the shipment list, the goods list, and the price, time
 * and payment fields. Shipments and goods each get an anonymous BaseQuickAdapter built inside the
 * callback. Their row buttons open the express detail, after-sales progress or after-sales
 * application screens, passing ids taken from the row. With no extras, nothing loads and no click
 * handlers are set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopOrderDetailAct extends BaseActivity {

    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_full_addr)
    TextView tvFullAddr;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_created_at)
    TextView tvOrderCreatedAt;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_order_payment)
    TextView tvOrderPayment;
    @BindView(R.id.tv_order_pay_at)
    TextView tvOrderPayAt;
    @BindView(R.id.tv_go_to_mall)
    TextView tvGoToMall;
    @BindView(R.id.rv_goods_addr)
    RecyclerView rvGoodsAddr;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;


    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            // getString returns null when the key is absent; the value is passed on as it is.
            String orderSn = mExtras.getString("orderSn");
            userPresenter.getOrderDetail(UserConfig.getUserToken(), orderSn, res -> {
               ShopOrderDetailResp.OrderBean orderBean = ((ShopOrderDetailResp) res).getOrder();
               tvPayStatus.setText(orderBean.getPay_status_desc());
               List<ShopOrderDetailResp.OrderBean.GoodsesAddrBean> goodsesAddrBeans = orderBean.getGoodses_addr();
                // Layout managers and adapters are created only when the response arrives, so both
                // lists stay empty until then.
                rvGoodsAddr.setLayoutManager(new LinearLayoutManager(mActivity));
                rvGoodsAddr.setAdapter(new BaseQuickAdapter<ShopOrderDetailResp.OrderBean.GoodsesAddrBean, BaseViewHolder>(R.layout.item_goodses_addr, goodsesAddrBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShopOrderDetailResp.OrderBean.GoodsesAddrBean item) {
                        helper.setText(R.id.tv_express_company_sn, String.format("%s %s", item.getExpress_name(), item.getExpress_no()));
                        LinearLayout ll_goods_img = helper.getView(R.id.ll_goods_img);
                        // RecyclerView rows are reused, so the image container is emptied first.
                        // Without this, each rebind would add the new shipment's thumbnails after
                        // the old ones.
                        ll_goods_img.removeAllViews();
                        List<String> goodsSImg = item.getGoods_s_img();
                        for (String imgUrl : goodsSImg) {
                            ImageView imageView = new ImageView(mActivity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            AppImageLoader.loadImg(mActivity, imgUrl, imageView);
                            // Each thumbnail is a fixed dp_33 wide and as tall as the container,
                            // so three images take three times that width.
                            ll_goods_img.addView(imageView, UiUtils.getDimens(R.dimen.dp_33), ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        // The shipped count is inserted before the label text, e.g. goodses_num 2
                        // gives a label starting with "2".
                        helper.setText(R.id.tv_shipped_goods_num, String.format("%s件商品已发货", item.getGoodses_num()));
                        helper.getView(R.id.tv_express_detail).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            // The express screen is keyed by this shipment's addr_id, not by the
                            // order number.
                            bundle.putInt("addrId", item.getAddr_id());
                            startNewAct(ShopOrderExpressDetailAct.class, bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
                ShopOrderDetailResp.OrderBean.OrderAddrBean orderAddrBean = orderBean.getOrder_addr();
                tvConsigneeMobile.setText(String.format("%s %s", orderAddrBean.getConsignee(), orderAddrBean.getMobile()));
                tvFullAddr.setText(orderAddrBean.getFull_desc());
                List<ShopOrderDetailResp.OrderBean.GoodsesBean> goodsesBeans = orderBean.getGoodses();
                rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
                rvGoods.setAdapter(new BaseQuickAdapter<ShopOrderDetailResp.OrderBean.GoodsesBean, BaseViewHolder>(R.layout.item_checked_order_goods, goodsesBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShopOrderDetailResp.OrderBean.GoodsesBean item) {
                        AppImageLoader.loadImg(mActivity, item.getGoods_s_img(), helper.getView(R.id.iv_cover_img));
                        helper.setText(R.id.tv_goods_name, item.getGoods_name());
                        helper.setText(R.id.tv_goods_desc, item.getSpec_item_desc());
                        helper.setText(R.id.tv_shop_amount, item.getSale_price());
                        helper.setText(R.id.tv_goods_num, String.format("x %s", item.getSale_num()));
                        TextView tv_request_after_sales_service = helper.getView(R.id.tv_request_after_sales_service);
                        tv_request_after_sales_service.setText(item.getGoods_status_desc());
                        // The progress link's visibility depends on goods_status being 1, and only
                        // then does it get a handler that opens the progress screen with
                        // refund_id.
                        helper.setGone(R.id.tv_afer_sales_progress, item.getGoods_status() == 1);
                        if (item.getGoods_status() == 1) {
                            helper.getView(R.id.tv_afer_sales_progress).setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("refundId", item.getRefund_id());
                                startNewAct(AfterSalesServiceProgressAct.class, bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        // able_apply of 1 makes the status label open the application screen with
                        // order_goods_id and sale_num. Any other value clears the listener, so a
                        // reused row does not keep a previous item's handler.
                        if (item.getAble_apply() == 1) {
                            tv_request_after_sales_service.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderGoodsId", item.getOrder_goods_id());
                                bundle.putInt("orderGoodsNum", item.getSale_num());
                                startNewAct(ApplyForAfterSalesServiceAct.class, bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            tv_request_after_sales_service.setOnClickListener(null);
                        }
                    }
                });
                // The count is wrapped in the label text, e.g. goodses_num 3 gives "共3件".
                tvGoodsNum.setText(String.format("共%s件", orderBean.getGoodses_num()));
                // The total and paid-amount views both show pay_amount as returned by the server.
                tvTotalPrice.setText(orderBean.getPay_amount());
                tvOrderSn.setText(orderBean.getOrder_sn());
                tvOrderCreatedAt.setText(orderBean.getCreated_at());
                tvPayAmount.setText(orderBean.getPay_amount());
                tvOrderPayment.setText(orderBean.getPay_code_desc());
                tvOrderPayAt.setText(orderBean.getPaid_at());
                // Set inside the callback, so the mall button does nothing until the order has
                // loaded.
                tvGoToMall.setOnClickListener(v -> {
                    startNewAct(HealthMallContainerAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "订单详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_detail;
    }
}
