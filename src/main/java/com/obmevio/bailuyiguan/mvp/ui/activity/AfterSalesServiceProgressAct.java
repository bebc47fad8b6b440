/*
 * Shows the progress and details of one after-sales refund, identified by the "refundId" extra.
 * initialData requests the refund detail through userPresenter. In the callback it uses the refund
 * status code to choose which status views to show, then fills the amount, account, goods and
 * request fields. Status 1 also shows a cancel button that asks the server to cancel, posts a
 * "refundStatusChanged" RxBus event and closes the screen. Status 4 shows a button that opens
 * ApplyForAfterSalesServiceAct for the same order goods.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RefundDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AfterSalesServiceProgressView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AfterSalesServiceProgressAct extends BaseActivity {
    @BindView(R.id.pgv_after_sales_service)
    AfterSalesServiceProgressView pgvAfterSalesService;
    @BindView(R.id.tv_cancel_text)
    TextView tvCancelText;
    @BindView(R.id.tv_request_rejected)
    TextView tvRequestRejected;
    @BindView(R.id.tv_request_rejected_reason)
    TextView tvRequestRejectedReason;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_cancel_request)
    TextView tvCancelRequest;
    @BindView(R.id.iv_cover_img)
    RoundedImageView ivCoverImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_shop_amount)
    TextView tvShopAmount;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_amount_2)
    TextView tvRefundAmount2;
    @BindView(R.id.tv_refund_no)
    TextView tvRefundNo;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_request_again)
    TextView tvRequestAgain;

    @Override
    protected int getLayout() {
        return R.layout.activity_after_sales_service_progress;
    }

    @Override
    protected void initialData(Intent mIntent) {
        // Without extras no request is made, and every field keeps its layout default.
        if (mExtras != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id is still sent as 0.
            final int orderRefundId = mExtras.getInt("refundId");
            userPresenter
                    .getRefundDetail(UserConfig.getUserToken(), orderRefundId, response -> {
                        RefundDetailResp o = (RefundDetailResp) response;
                        // Codes 1, 3, 5, 6 and 7 share the progress view, at steps 1, 2 or 3. Code
                        // 2 shows only the status text, and code 4 shows the rejection text with
                        // the admin note. Any other code leaves all these views as laid out.
                        // Example: status 6 makes the progress view visible at step 2.
                        switch (o.getRefund_status()) {
                            case 1:
                                pgvAfterSalesService.setVisibility(View.VISIBLE);
                                pgvAfterSalesService.setProgress(1);
                                break;
                            case 2:
                                tvCancelText.setVisibility(View.VISIBLE);
                                tvCancelText.setText(o.getRefund_status_str());
                                break;
                            case 3:
                            case 5:
                            case 6:
                                pgvAfterSalesService.setVisibility(View.VISIBLE);
                                pgvAfterSalesService.setProgress(2);
                                break;
                            case 4:
                                tvRequestRejected.setVisibility(View.VISIBLE);
                                tvRequestRejectedReason.setVisibility(View.VISIBLE);
                                tvRequestRejected.setText(o.getRefund_status_str());
                                tvRequestRejectedReason.setText(o.getAdmin_note());
                                break;
                            case 7:
                                pgvAfterSalesService.setVisibility(View.VISIBLE);
                                pgvAfterSalesService.setProgress(3);
                                break;
                        }
                        tvRefundAmount.setText(o.getRefund_amount());
                        tvRefundAccount.setText(o.getPay_code_str());
                        tvRefundStatus.setText(o.getRefund_status_str());
                        // Visibility is set for every status, but the click listener is attached
                        // only for status 1.
                        tvCancelRequest.setVisibility(o.getRefund_status() == 1 ? View.VISIBLE : View.GONE);
                        if (o.getRefund_status() == 1) {
                            tvCancelRequest.setOnClickListener(v -> {
                                userPresenter.cancelRefundDetail(UserConfig.getUserToken(), orderRefundId, i -> {
                                    UiUtils.showToast(((ApplyRefundResp) i).getMessage());
                                    RxBus.get().post(new BaseResponse("refundStatusChanged", ""));
                                    finish();
                                });
                                // The click is reported to Sensors Data right after the cancel
                                // request starts, not when it completes.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        // All of the following goods fields come from this one object, so the
                        // response must contain it for the goods card to fill.
                        RefundDetailResp.GoodsBean mGoodsDetail = o.getGoods();
                        AppImageLoader.loadImg(mActivity, mGoodsDetail.getGoods_s_img(), ivCoverImg);
                        tvGoodsName.setText(mGoodsDetail.getGoods_name());
                        tvGoodsDesc.setText(mGoodsDetail.getSpec_item_desc());
                        tvShopAmount.setText(mGoodsDetail.getSale_price());
                        // Example: a sale_num of 2 is displayed as "x 2".
                        tvGoodsNum.setText(String.format("x %s", mGoodsDetail.getSale_num()));
                        tvRefundReason.setText(String.format("售后类型:%s", o.getRefund_type_str()));
                        tvRefundAmount2.setText(String.format("退款金额:%s", o.getRefund_amount()));
                        tvRefundNo.setText(String.format("售后单号:%s", o.getRefund_sn()));
                        tvRefundTime.setText(String.format("申请时间:%s", o.getApply_at_str()));
                        // Like the cancel button, this one is shown and wired only for status 4,
                        // the same code that shows the rejection views.
                        tvRequestAgain.setVisibility(o.getRefund_status() == 4 ? View.VISIBLE : View.GONE);
                        if (o.getRefund_status() == 4) {
                            tvRequestAgain.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                // The next screen receives the order-goods id and sale count under
                                // "orderGoodsId" and "orderGoodsNum".
                                bundle.putInt("orderGoodsId", mGoodsDetail.getOrder_goods_id());
                                bundle.putInt("orderGoodsNum", mGoodsDetail.getSale_num());
                                startNewAct(ApplyForAfterSalesServiceAct.class, bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    });
        }
    }

    @Override
    protected String getActTitle() {
        return "售后处理进度";
    }
}
