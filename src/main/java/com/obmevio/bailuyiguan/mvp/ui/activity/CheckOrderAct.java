/*
 * Runs the order confirmation screen for one goods item. init() sends that item, as a one-element
 * JSON list, and the current address id to checkOrder, then rebuilds the address block, goods list
 * and totals from the reply. Quantity controls write the new count into the goodses field and call
 * init() again, so the server recalculates every total. The pay button chains saveOrder,
 * getPayments, a bottom payment-method dialog and payOrder. A WeChat or Alipay result then reaches
 * confirmPayResult, which opens the order detail once the server reports the order as paid. The
 * addrId, goodses and wxPayAttempt fields are shared by all these callbacks.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PayOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QueryOrderPayStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.PayUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

/**
 * Relies on BaseActivity for mExtras, userPresenter, mActivity, addSubscription and startNewAct,
 * which this class uses but does not declare.
 */
public class CheckOrderAct extends BaseActivity {

    @BindView(R.id.cl_no_addr)
    ConstraintLayout clNoAddr;
    @BindView(R.id.tv_add_addr)
    TextView tvAddAddr;

    @BindView(R.id.cl_addr_info)
    ConstraintLayout clAddrInfo;
    @BindView(R.id.tv_is_default)
    TextView tvIsDefault;
    @BindView(R.id.tv_province_city_district)
    TextView tvProvinceCityDistrict;
    @BindView(R.id.tv_full_desc)
    TextView tvFullDesc;
    @BindView(R.id.tv_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_freight_amount)
    TextView tvFreightAmount;

    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;

    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_exclusive_amount)
    TextView tvExclusiveAmount;
    @BindView(R.id.et_leave_msg)
    EditText etLeaveMsg;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;

    /**
     * An id above zero means an address is shown. It is set from the address-selected bus event
     * and then overwritten by every checkOrder reply, so the server's choice of address wins.
     */
    private int addrId;
    /**
     * The only goods item sent to checkOrder and saveOrder. The quantity handlers change its
     * goods_num before each re-check.
     */
    private GoodsDetailAct.GoodsInfo goodses;
    /**
     * Counts WeChat pay launches. Each bus subscription captures its own number and compares it
     * with this field, so results from earlier launches are dropped.
     */
    private int wxPayAttempt;

    @Override
    protected String getActTitle() {
        return "确认订单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_order;
    }

    @Override
    protected void initialData(Intent intent) {
        // Bus events whose status is "ShopAddrSelected" carry the chosen address id as their
        // message. It is parsed into addrId and the order is re-checked with it.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(s -> {
            if (s.getStatus().equals("ShopAddrSelected")) {
                addrId = ConvertUtils.getInt(s.getMessage());
                init();
            }
        }));

        // goodses is read, and the first check sent, only when extras exist. Otherwise nothing is
        // requested until an address event arrives.
        if (mExtras != null) {
            goodses = (GoodsDetailAct.GoodsInfo) mExtras.getSerializable("goodses");
            init();
        }
    }

    private void init() {
        // Each call re-requests the order preview and rebuilds the whole screen from the reply,
        // including a new adapter and fresh listeners. This is why quantity changes, address
        // changes and the first load all go through here.
        userPresenter.checkOrder(mActivity, UserConfig.getUserToken(), ConvertUtils.toJson(Collections.singletonList(goodses)), addrId, result -> {
            CheckOrderResp.OrderBean order = ((CheckOrderResp) result).getOrder();
            CheckOrderResp.OrderBean.AddrBean addr = order.getAddr();
            // The reply's address id replaces the one sent, so a first request with addrId 0 can
            // come back with an address filled in.
            addrId = addr.getAddr_id();
            clNoAddr.setVisibility(addrId > 0 ? View.GONE : View.VISIBLE);
            clAddrInfo.setVisibility(addrId > 0 ? View.VISIBLE : View.GONE);
            if (addrId > 0) {
                tvProvinceCityDistrict.setText(String.format("%s%s%s", addr.getProvince(), addr.getCity(), addr.getDistrict()));
                tvIsDefault.setVisibility(addr.getIs_default() == 1 ? View.VISIBLE : View.GONE);
                tvFullDesc.setText(addr.getAddress());
                tvConsigneeMobile.setText(String.format("%s %s", addr.getConsignee(), addr.getMobile()));
                // free_freight == 1 shows free delivery. Any other value shows the amount, for
                // example "快递配送 8元" for a freight_amount of 8.
                tvFreightAmount.setText(order.getFree_freight() == 1 ? "快递配送 包邮" : String.format("快递配送 %s元", order.getFreight_amount()));
                clAddrInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Passes the current id under the key "seletedId" so the address list knows
                    // which entry is selected.
                    bundle.putInt("seletedId", addrId);
                    startNewAct(ShopAddrListAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                tvAddAddr.setOnClickListener(v -> {
                    startNewAct(ShopAddrEditorAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            List<CheckOrderResp.OrderBean.GoodsesBean> goodses = order.getGoodses();
            // The layout manager and adapter are replaced on every init(), so the goods list
            // always reflects the latest reply.
            rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvGoodsList.setAdapter(new BaseQuickAdapter<CheckOrderResp.OrderBean.GoodsesBean, BaseViewHolder>(R.layout.item_check_order_goods, goodses) {
                @Override
                protected void convert(BaseViewHolder holder, CheckOrderResp.OrderBean.GoodsesBean orderGoodsInfo) {
                    //加载商品图片
                    AppImageLoader.loadImg(mActivity, orderGoodsInfo.getSpec_img(), holder.getView(R.id.iv_cover_img));
                    //商品名称
                    holder.setText(R.id.tv_goods_name, orderGoodsInfo.getGoods_name());
                    //商品规格
                    holder.setText(R.id.tv_goods_desc, orderGoodsInfo.getSpec_item_desc());
                    //商品单价
                    holder.setText(R.id.tv_shop_amount, orderGoodsInfo.getSale_price());
                    //数量
                    EditText view = holder.getView(R.id.et_goods_num);
                    view.setText(String.valueOf(orderGoodsInfo.getGoods_num()));
                    //增加
                    holder.getView(R.id.tv_increase).setOnClickListener(v -> {
                        // Reads the current count from the quantity field itself, so any text
                        // typed there counts as the starting point.
                        int currentGoodsNum = ConvertUtils.getInt(ConvertUtils.getString(view, true));
                        // The cap is the smaller of the per-order limit and the stock. For
                        // example, a limit of 5 with stock of 3 gives 3, isStoreLimit is true, and
                        // at 3 the toast reads "当前库存最多可购买3件".
                        int maxLimit = Math.min(orderGoodsInfo.getSale_max_limit(), orderGoodsInfo.getStore_num());
                        boolean isStoreLimit = maxLimit == orderGoodsInfo.getStore_num();
                        if (currentGoodsNum < maxLimit) {
                            int increaseNum = currentGoodsNum + 1;
                            view.setText(String.valueOf(increaseNum));
                            // Bumps the field right away, then setNumAndPrice stores the new count
                            // and re-checks the order so the totals come from the server.
                            setNumAndPrice(increaseNum, orderGoodsInfo.getSale_price_sum(increaseNum, order.getDoubleFreight_amount()));
                        } else {
                            UiUtils.showToast(String.format("%s%s件", isStoreLimit ? "当前库存最多可购买" : "单笔订单最多可购买", maxLimit));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    //减少
                    holder.getView(R.id.tv_decrease).setOnClickListener(v -> {
                        int currentGoodsNum = ConvertUtils.getInt(ConvertUtils.getString(view, true));
                        // Decreasing stops at 1 with no message. Pressing minus at 1 changes
                        // nothing, but the click is still tracked.
                        if (currentGoodsNum > 1) {
                            int reduceNum = currentGoodsNum - 1;
                            view.setText(String.valueOf(reduceNum));
                            setNumAndPrice(reduceNum, orderGoodsInfo.getSale_price_sum(reduceNum, order.getDoubleFreight_amount()));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    //输入商品数量
                    view.setOnFocusChangeListener((v, hasFocus) -> {
                        // Validates typed input only when the field loses focus. For example,
                        // typing 10 with a cap of 3 stores 3 and shows the limit toast. A value of
                        // zero or less is reset to 1.
                        if (!hasFocus) {
                            int currentGoodsNum = ConvertUtils.getInt(ConvertUtils.getString(view, true));
                            int maxLimit = Math.min(orderGoodsInfo.getSale_max_limit(), orderGoodsInfo.getStore_num());
                            boolean isStoreLimit = maxLimit == orderGoodsInfo.getStore_num();
                            if (currentGoodsNum > 0) {
                                if (currentGoodsNum > maxLimit) {
                                    setNumAndPrice(maxLimit, orderGoodsInfo.getSale_price_sum(maxLimit, order.getDoubleFreight_amount()));
                                    UiUtils.showToast(String.format("%s%s件", isStoreLimit ? "当前库存最多可购买" : "单笔订单最多可购买", maxLimit));
                                } else {
                                    setNumAndPrice(currentGoodsNum, orderGoodsInfo.getSale_price_sum(currentGoodsNum, order.getDoubleFreight_amount()));
                                }
                            } else {
                                // The field is reset to 1 and the request item follows it.
                                view.setText("1");
                                setNumAndPrice(1, orderGoodsInfo.getSale_price_sum(1, order.getDoubleFreight_amount()));
                                UiUtils.showToast("数量不能为0");
                            }
                        }
                    });
                }

                // Writes the count into the activity's goodses, not into the adapter's row item,
                // and then triggers a fresh init(). Because of the num > 0 guard, a count of 0
                // never reaches the server.
                private void setNumAndPrice(int num, String sum) {
                    CheckOrderAct.this.goodses.setGoods_num(num);
                    if (num > 0) {
                        CheckOrderAct.this.init();
                    }
                }
            });

            // The count and both amount labels come from the reply, so they change only after a
            // check round trip.
            tvGoodsNum.setText(String.format("共%s件", order.getGoods_num()));
            tvTotalPrice.setText(order.getPay_amount());
            tvExclusiveAmount.setText(order.getPay_amount());
            // Payment flow: save the order, fetch payment methods, let the user pick one, then pay
            // with that method's key. The same goodses and addrId shown on screen are what get
            // saved.
            tvPayNow.setOnClickListener(v -> {
                userPresenter.saveOrder(UserConfig.getUserToken(), 1, ConvertUtils.toJson(Collections.singletonList(this.goodses)), addrId, ConvertUtils.getString(etLeaveMsg), result1 -> {
                    GoodPurchaseResultResp resp = (GoodPurchaseResultResp) result1;
                    userPresenter.getPayments(UserConfig.getUserToken(), 1, result2 -> {
                        List<GoodsPaymentsResp.PaymentsBean> payments = ((GoodsPaymentsResp) result2).getPayments();
                        // With an empty payment list no dialog opens, and the saved order stays
                        // unpaid on this screen.
                        if (payments.size() > 0) {
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                    .setContentViewId(R.layout.dialog_service_purchase)
                                    .setRelativeWidthDistance(true)
                                    .setBottomWindow(true)
                                    .setOutsideClickable(true)
                                    .customEvent(sd -> {
                                        LinearLayout llPaymentMethod = (LinearLayout) sd.findViewById(R.id.ll_payment_method);
                                        // This presenter serves only the dialog and its pay
                                        // requests. It is detached when the dialog is dismissed.
                                        UserPresenter presenter = new UserPresenter();
                                        for (GoodsPaymentsResp.PaymentsBean bean : payments) {
                                            // One row per payment method, showing that method's
                                            // logo and description. Tapping a row closes the
                                            // dialog and pays with that method's key.
                                            View item = UiUtils.inflateView(mActivity, R.layout.item_shop_payment_method, null);
                                            CircleImageView ivLogo = item.findViewById(R.id.iv_payment_method_logo);
                                            TextView tvTitle = item.findViewById(R.id.tv_payment_method_title);
                                            AppImageLoader.loadImg(mActivity, bean.getImg(), ivLogo);
                                            tvTitle.setText(bean.getDesc());
                                            item.setOnClickListener(v13 -> {
                                                //让弹窗消失
                                                sd.dismiss();
                                                //走支付流程
                                                presenter.payOrder(UserConfig.getUserToken(), 1, resp.getOrder_sn(), bean.getKey(), result3 -> {
                                                    PayOrderResp result3Resp = (PayOrderResp) result3;
                                                    int payStatus = result3Resp.getPay_status();
                                                    // Status 3 means the order is already paid, so the
                                                    // screen jumps straight to the order detail.
                                                    // Statuses 1 and 2 need the client pay SDK picked by
                                                    // the method key.
                                                    if (payStatus == 3) {
                                                        //支付完成
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("orderSn", resp.getOrder_sn());
                                                        startNewAct(ShopOrderDetailAct.class, bundle);
                                                        finish();
                                                        UiUtils.showToast("支付完成");
                                                    } else if (payStatus == 1 || payStatus == 2) {
                                                        //支付方式 1微信，2支付宝
                                                        switch (bean.getKey()) {
                                                            case 1:
                                                                //微信
                                                                PayOrderResp.PayObjBean payObj = result3Resp.getPay_obj();
                                                                // Without WeChat pay parameters the flow stops with
                                                                // no message.
                                                                if (payObj == null) {
                                                                    return;
                                                                }
                                                                // The subscription is made before launching WeChat
                                                                // pay so the result event is received. Only the
                                                                // latest attempt handles the event.
                                                                final int attempt = ++wxPayAttempt;
                                                                addSubscription(RxBus.get().toFlowable(BaseResp.class).subscribe(baseResp -> {
                                                                    if (attempt != wxPayAttempt) {
                                                                        return;
                                                                    }
                                                                    switch (baseResp.errCode) {
                                                                        case BaseResp.ErrCode.ERR_OK:
                                                                            UiUtils.showToast("支付成功");
                                                                            confirmPayResult(resp);
                                                                            break;
                                                                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                                                                            UiUtils.showToast("取消支付");
                                                                            break;
                                                                        default:
                                                                            UiUtils.showToast("支付失败");
                                                                            break;
                                                                    }
                                                                }));
                                                                // The timestamp is passed as text. The result comes
                                                                // back through the bus subscription made just above,
                                                                // not through this call.
                                                                PayUtils.get().wxPay(
                                                                        payObj.getAppid(),
                                                                        payObj.getPartnerid(),
                                                                        payObj.getPrepayid(),
                                                                        payObj.getPackageX(),
                                                                        payObj.getNoncestr(),
                                                                        String.valueOf(payObj.getTimestamp()),
                                                                        payObj.getPaySign());
                                                                break;
                                                            case 2:
                                                                //支付宝
                                                                String payStr = result3Resp.getPay_str();
                                                                // Without an Alipay order string the flow stops with
                                                                // no message.
                                                                if (payStr == null) {
                                                                    return;
                                                                }
                                                                // The Alipay completion callback goes through the
                                                                // same server check as the WeChat success path.
                                                                PayUtils.get().aliPay(payStr, mActivity, () -> confirmPayResult(resp));
                                                                break;
                                                        }
                                                    }
                                                });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v13);
                                            });
                                            // Each method row fills the width and is dp_58 tall.
                                            item.setLayoutParams(new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    UiUtils.getDimens(R.dimen.dp_58)));
                                            llPaymentMethod.addView(item);
                                        }
                                        sd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // Ties the dialog presenter's lifetime to the
                                                // dialog, so pay callbacks started from it depend on
                                                // that presenter until dismissal.
                                                presenter.detachView();
                                            }
                                        });
                                    }).show(getSupportFragmentManager(), getClass().getSimpleName());
                        }
                    });
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    /**
     * A client-side success is not trusted as final: the server is asked for the pay status. Only
     * the string "3" leads to the order detail. Any other status leaves the user on this screen
     * with no further action.
     */
    private void confirmPayResult(GoodPurchaseResultResp resp) {
        userPresenter.queryOrderPayStatus(UserConfig.getUserToken(), resp.getOrder_sn(), result -> {
            if (((QueryOrderPayStatusResp) result).getPay_status().equals("3")) {
                //支付完成
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", resp.getOrder_sn());
                startNewAct(ShopOrderDetailAct.class, bundle);
                finish();
                UiUtils.showToast("支付完成");
            }
        });
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }
}
