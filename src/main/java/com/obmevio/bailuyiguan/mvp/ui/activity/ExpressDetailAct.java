/*
 * Shows the shipping details of one order taken from the intent extras. These are the carrier and
 * tracking number, status, shipping pharmacy, consignee, region, and a list of route steps.
 * Everything is filled once in initialData. With no extras, or no "order" entry, the views keep
 * whatever the layout defines.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ExpressAdapter;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrderResp;
import com.obmevio.bailuyiguan.ui.BaseActivity;

import java.util.List;

public class ExpressDetailAct extends BaseActivity {
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_shipping_pharmacy)
    TextView tvShippingPharmacy;
    @BindView(R.id.tv_consignee_and_mobile)
    TextView tvConsigneeAndMobile;
    @BindView(R.id.tv_order_region)
    TextView tvOrderRegion;
    @BindView(R.id.rv_express_progress)
    RecyclerView rvExpressProgress;

    @Override
    protected String getActTitle() {
        return "物流详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_express_detail;
    }

    @Override
    protected void initialData(Intent intent) {

        if (mExtras != null) {
            AgreementRecipeOrderResp.OrdersBean order = (AgreementRecipeOrderResp.OrdersBean) mExtras.getSerializable("order");
            if (order != null) {
                // The order's express object is used below without a null check. Any order passed
                // to this screen must carry one.
                AgreementRecipeOrderResp.OrdersBean.ExpressBean express = order.getExpress();
                // The carrier name and tracking number are joined with a single space after the
                // fixed prefix.
                tvExpressName.setText(String.format("物流单号：%s %s", express.getExpress_name(), express.getExpress_no()));
                tvOrderStatus.setText(order.getOrder_status_str());
                tvShippingPharmacy.setText(String.format("【发货药房】%s", order.getShipping_pharmacy()));
                // The consignee and mobile number are separated by two spaces.
                tvConsigneeAndMobile.setText(String.format("【收货信息】%s  %s", order.getConsignee(), order.getMobile()));
                tvOrderRegion.setText(order.getRegion());
                // The route elements use the PrescriptionBean express route type even though the
                // order comes from AgreementRecipeOrderResp. ExpressAdapter takes that type.
                List<PrescriptionBean.ExpressBean.ExpressRoutesBean> expressRoutes = express.getExpress_routes();
                // A vertical LinearLayoutManager stacks the route steps one per row.
                rvExpressProgress.setLayoutManager(new LinearLayoutManager(this));
                // setDetails(true) returns the adapter itself, so construction and configuration
                // chain into one expression.
                ExpressAdapter expressAdapter = new ExpressAdapter(expressRoutes).setDetails(true);
                rvExpressProgress.setAdapter(expressAdapter);
            }
        }
    }
}
