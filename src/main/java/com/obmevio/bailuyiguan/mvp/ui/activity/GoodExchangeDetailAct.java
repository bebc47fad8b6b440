/*
 * Shows the details of one exchange order. It reads an order number from the launch extras and
 * asks the user presenter for that order using the session id, then fills the bound views inside
 * the callback. The order's good type decides which optional section appears: type 1 shows the
 * address and shipping block, and type 2 changes the title and shows the recharge phone block.
 * Every type gets the common order, goods and integral fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

public class GoodExchangeDetailAct extends BaseActivity {
    @BindView(R.id.tv_record_detail_order_sn)
    TextView tvRecordDetailOrderSn;
    @BindView(R.id.tv_record_detail_paid_at)
    TextView tvRecordDetailPaidAt;
    @BindView(R.id.iv_record_detail_good_img)
    ImageView ivRecordDetailGoodImg;
    @BindView(R.id.tv_record_detail_good_name_num)
    TextView tvRecordDetailGoodNameNum;
    @BindView(R.id.tv_record_detail_good_desc)
    TextView tvRecordDetailGoodDesc;
    @BindView(R.id.tv_record_detail_integral_str)
    TextView tvRecordDetailIntegralStr;
    @BindView(R.id.tv_record_detail_info)
    TextView tvRecordDetailInfo;
    @BindView(R.id.tv_record_detail_name_mobile)
    TextView tvRecordDetailNameMobile;
    @BindView(R.id.tv_record_detail_adress)
    TextView tvRecordDetailAddress;
    @BindView(R.id.tv_record_detail_express_name)
    TextView tvRecordDetailExpressName;
    @BindView(R.id.tv_record_detail_express_num)
    TextView tvRecordDetailExpressNum;
    @BindView(R.id.cl_addr_express)
    ConstraintLayout clAddrExpress;
    @BindView(R.id.tv_mobile_phone)
    TextView tvMobilePhone;
    @BindView(R.id.cl_mobile_phone)
    ConstraintLayout clMobilePhone;

    @Override
    protected String getActTitle() {
        return "商品兑换详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_exchange_detail;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras no request is made, so every view keeps its layout default.
        if (mExtras != null) {
            // The value is null if the key is absent; it is still sent to getOrder and later shown
            // as the order number.
            String orderSn = mExtras.getString("orderSn");
            userPresenter.getOrder(UserConfig.getUserSessionId(), orderSn, resp -> {
                // The cast assumes this call delivers a GoodExchangeDetailResp; any other type
                // throws ClassCastException. The order bean is used without a null check.
                GoodExchangeDetailResp.OrderBean orderBean = ((GoodExchangeDetailResp) resp).getOrder();
                int goodType = orderBean.getGood_type();
                // Only types 1 and 2 are handled; for any other value neither optional block is
                // made visible here.
                switch (goodType) {
                    case 1:// 实物商品兑换
                        clAddrExpress.setVisibility(View.VISIBLE);
                        // Consignee and mobile are joined by one space, e.g. "Li 13800000000".
                        tvRecordDetailNameMobile.setText(String.format("%s %s", orderBean.getConsignee(), orderBean.getMobile()));
                        tvRecordDetailAddress.setText(orderBean.getRegion());
                        tvRecordDetailExpressName.setText(String.format("发货物流：%s", orderBean.getShipping_name()));
                        tvRecordDetailExpressNum.setText(String.format("快递单号：%s", orderBean.getShipping_no()));
                        break;
                    case 2:// 话费兑换
                        // Replaces the title set by getActTitle, so recharge orders get their own
                        // heading.
                        setActTitle("话费兑换详情");
                        clMobilePhone.setVisibility(View.VISIBLE);
                        tvMobilePhone.setText(orderBean.getRecharge_mobile());
                        break;
                }

                // Shows the order number that was requested, not one read back from the response.
                tvRecordDetailOrderSn.setText(orderSn);
                tvRecordDetailPaidAt.setText(orderBean.getPaid_at());
                AppImageLoader.loadImg(mActivity, orderBean.getGood_img(), ivRecordDetailGoodImg);
                // Name and count are joined with " x ", e.g. name "Tea" and count 2 give "Tea x
                // 2".
                tvRecordDetailGoodNameNum.setText(String.format("%s x %s", orderBean.getGood_name(), orderBean.getGood_num()));
                tvRecordDetailGoodDesc.setText(orderBean.getGood_desc());
                tvRecordDetailIntegralStr.setText(orderBean.getIntegral_str());
                // Builds three lines separated by newlines from paid time, quantity and integral
                // string, which repeats values already shown above.
                tvRecordDetailInfo.setText(String.format("兑换时间：%s\n兑换数量：%s\n消费积分：%s",
                        orderBean.getPaid_at(), orderBean.getGood_num(), orderBean.getIntegral_str()));
            });
        }
    }
}
