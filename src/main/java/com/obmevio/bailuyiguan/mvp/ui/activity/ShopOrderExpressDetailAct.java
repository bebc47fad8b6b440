/*
 * Shows shipment tracking for one order. On start it reads an int "addrId" from the extras and
 * asks userPresenter to query the express data with the user token, passing handlerExpress as the
 * callback. The callback casts the response and fills three parts of the screen: a vertical list
 * of tracking events, the carrier name and tracking number, and a list of shipped goods with image
 * and name. If the extras are absent, nothing is requested and the screen stays empty.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderExpressResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopOrderExpressDetailAct extends BaseActivity {

    @BindView(R.id.rv_shipped_goods)
    RecyclerView rvShippedGoods;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_sn)
    TextView tvExpressSn;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            int addrId = mExtras.getInt("addrId");
            // Bundle.getInt returns 0 for a missing key, so a bundle without "addrId" still sends
            // a query with id 0.
            userPresenter.queryExpress(UserConfig.getUserToken(), addrId, this::handlerExpress);
        }
    }

    private void handlerExpress(Object response) {
        // The cast assumes this callback only ever receives a ShopOrderExpressResp; any other type
        // throws ClassCastException.
        ShopOrderExpressResp expressResp = (ShopOrderExpressResp) response;
        //物流轨迹
        List<ShopOrderExpressResp.TracesBean> traces = expressResp.getTraces();
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        rvExpressDetail.setAdapter(new BaseQuickAdapter<ShopOrderExpressResp.TracesBean, BaseViewHolder>(R.layout.item_shop_express_status, traces) {
            @Override
            protected void convert(BaseViewHolder helper, ShopOrderExpressResp.TracesBean item) {
                helper.setText(R.id.tv_accept_date, item.getAccept_date());
                helper.setText(R.id.tv_accept_at, item.getAccept_at());
                String remark = item.getRemark();
                // The remark view is visible only for a non-empty remark, and its text is set only
                // then, so empty remarks collapse the row.
                helper.setGone(R.id.tv_remark, !remark.isEmpty());
                if (!remark.isEmpty()) {
                    helper.setText(R.id.tv_remark, remark);
                }
                helper.setText(R.id.tv_accept_address, item.getAccept_address());

                // The row at position 0 is styled apart from the rest: its date and remark take
                // the first color, its first-line and top connector views are hidden, and its
                // indicator is checked. Every other row gets the second colors and visible top
                // lines.
                int layoutPosition = helper.getLayoutPosition();
                helper.setTextColor(R.id.tv_accept_date, Color.parseColor(layoutPosition == 0 ? "#303339" : "#BEBEBE"));
                helper.getView(R.id.view_firstline).setVisibility(layoutPosition == 0 ? View.INVISIBLE : View.VISIBLE);
                helper.getView(R.id.view_express_line_top).setVisibility(layoutPosition == 0 ? View.INVISIBLE : View.VISIBLE);
                helper.setChecked(R.id.tv_express_indicator, layoutPosition == 0);
                helper.setTextColor(R.id.tv_remark, Color.parseColor(layoutPosition == 0 ? "#303339" : "#939393"));
                // The bottom connector is hidden only on the last row. For example, with 3 traces
                // only position 2 hides it, and a single trace hides both its top and bottom
                // lines.
                helper.setVisible(R.id.view_express_line_bottom, layoutPosition != traces.size() - 1);
            }
        });

        //物流信息
        ShopOrderExpressResp.ExpressBean express = expressResp.getExpress();
        // Each label is a fixed prefix followed by the value from the express block of the same
        // response.
        tvExpressCompany.setText(String.format("配送公司：%s", express.getExpress_name()));
        tvExpressSn.setText(String.format("物流单号：%s", express.getExpress_no()));


        //商品信息
        List<ShopOrderExpressResp.GoodsesBean> goodses = expressResp.getGoodses();
        rvShippedGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvShippedGoods.setAdapter(new BaseQuickAdapter<ShopOrderExpressResp.GoodsesBean, BaseViewHolder>(R.layout.item_shipped_goods, goodses) {
            @Override
            protected void convert(BaseViewHolder helper, ShopOrderExpressResp.GoodsesBean item) {
                // One image load is started per bound row, using the activity as context.
                AppImageLoader.loadImg(mActivity, item.getGoods_s_img(), helper.<ImageView>getView(R.id.iv_shipped_goods_img));
                helper.setText(R.id.tv_shipped_goods_name, item.getGoods_name());
            }
        });
    }


    @Override
    protected String getActTitle() {
        return "查看物流详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_express_detail;
    }

}
