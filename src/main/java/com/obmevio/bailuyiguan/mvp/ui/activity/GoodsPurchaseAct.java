/*
 * Shows a points-redemption checkout for one good, loaded by id from the cart request, and submits
 * the order. initialData runs init and subscribes to RxBus, so a new address reloads the whole
 * page while a selected address only refreshes the address text through updateAddr. init's
 * callback fills the page and wires the quantity buttons and the exchange button. totalPrice is
 * shared state: the quantity buttons recompute it, and the balance check and confirm dialog read
 * it. Type-1 goods need a delivery address and type-2 goods a phone number; confirming creates the
 * order, posts "PointGoodPurchased" and opens the purchased-good screen with the order number.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * Description: 支付订单
 */
public class GoodsPurchaseAct extends BaseActivity {
    @BindView(R.id.tv_remaining_points)
    TextView tvRemainingPoints;//剩余积分
    @BindView(R.id.iv_purchase_good_img)
    ImageView ivPurchaseGoodImg;//医豆图标
    @BindView(R.id.tv_purchase_good_name)
    TextView tvPurchaseGoodName;//医豆
    @BindView(R.id.tv_purchase_good_desc)
    TextView tvPurchaseGoodDesc;//面向知识付费的工具产品包括线上课程
    @BindView(R.id.tv_purchase_integral_str)
    TextView tvPurchaseIntegralStr;//888积分
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;//1
    @BindView(R.id.iv_good_num_reduce)
    ImageView ivGoodNumReduce;//减少数量
    @BindView(R.id.iv_purchase_num_increase)
    ImageView ivPurchaseNumIncrease;//增加数量
    @BindView(R.id.tv_purchase_express_fee)
    TextView tvPurchaseExpressFee;//快递费用
    @BindView(R.id.tv_purchase_adress)
    TextView tvPurchaseAddress;//收件地址
    @BindView(R.id.tv_purchase_name_mobile)
    TextView tvPurchaseNameMobile;
    @BindView(R.id.tv_purchase_total_price)
    TextView tvPurchaseTotalPrice;//888积分
    @BindView(R.id.tv_final_total_price)
    TextView tvFinalTotalPrice;//888积分
    @BindView(R.id.tv_change_addr)
    TextView tvChangeAddr;
    @BindView(R.id.tv_addr_title)
    TextView tvAddrTitle;
    @BindView(R.id.tv_neww_addr)
    TextView tvNewAddr;
    @BindView(R.id.tv_exchange_now)
    TextView tvExchangeNow;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_mobile_number_title)
    TextView etMobileNumberTitle;

    /**
     * Points cost for the shown quantity: unit integral times quantity plus shipping once, e.g.
     * 888 × 2 + 10 = 1786. init and both quantity buttons set it.
     */
    private int totalPrice;
    /**
     * Address from the latest cart response, set by init for type-1 goods and by updateAddr. Its
     * id is checked before exchange and sent with the order.
     */
    private GoodPurchaseResp.AddressBean address;

    @Override
    protected String getActTitle() {
        return "支付订单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_purchase;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras there is no good id, so nothing is loaded and no RxBus subscription is
        // made.
        if (null == mExtras) return;
        int goodId = mExtras.getInt("goodId");

        // Reacts to address events: a new address re-runs init, which rebuilds visibility and
        // listeners, and a selected address only re-reads the address. Other statuses fall through
        // the switch and are ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(data -> {
                    switch (data.getStatus()) {
                        case "addNewDoctorAddress":
                            init(goodId);
                            break;
                        case "selectNewDoctorAddress":
                            updateAddr(goodId);
                            break;
                    }
                }));
        init(goodId);
    }

    /**
     * Requests the same cart again but only rewrites the name/mobile and region text. Visibility
     * stays as init set it.
     */
    private void updateAddr(int goodId) {
        userPresenter.cart(UserConfig.getUserSessionId(), goodId,
                response -> {
                    GoodPurchaseResp data = (GoodPurchaseResp) response;
                    address = data.getAddress();
                    tvPurchaseNameMobile.setText(String.format("%s %s", address.getConsignee(), address.getMobile()));
                    tvPurchaseAddress.setText(address.getRegion());
                });
    }

    private void init(int goodId) {
        userPresenter.cart(UserConfig.getUserSessionId(), goodId,
                response -> {
                    GoodPurchaseResp data = (GoodPurchaseResp) response;
                    GoodPurchaseResp.GoodBean good = data.getGood();
                    int good_type = good.getGood_type(); //商品类型（1：工具包， 2：话费充值）
                    if (good_type == 2) {
                        setActTitle("话费充值");
                    }
                    GoodPurchaseResp.PointBean point = data.getPoint();

                    tvRemainingPoints.setText(String.format("%s积分", point.getRemain_point())); //剩余积分
                    // Only type 1 shows the address section and only type 2 the phone input. Any
                    // other type shows neither and skips both checks at exchange.
                    tvAddrTitle.setVisibility(good_type == 1 ? View.VISIBLE : View.GONE);
                    etMobileNumberTitle.setVisibility(good_type == 2 ? View.VISIBLE : View.GONE);
                    etMobileNumber.setVisibility(good_type == 2 ? View.VISIBLE : View.GONE);
                    if (good_type == 1) {//收件地址
                        address = data.getAddress();
                        // An empty consignee means no saved address: name, region and the change
                        // link are hidden, and only the new-address link shows.
                        tvPurchaseNameMobile.setVisibility(address.getConsignee().isEmpty() ? View.GONE : View.VISIBLE);
                        tvPurchaseAddress.setVisibility(address.getConsignee().isEmpty() ? View.GONE : View.VISIBLE);
                        tvChangeAddr.setVisibility(address.getConsignee().isEmpty() ? View.GONE : View.VISIBLE);
                        tvNewAddr.setVisibility(address.getConsignee().isEmpty() ? View.VISIBLE : View.GONE);
                        if (address.getConsignee().isEmpty()) {//地址为空
                            tvNewAddr.setOnClickListener(v -> {
                                Intent intent = new Intent(mActivity, DoctorAddressEditorAct.class);
                                intent.putExtra("saveAndApply", true);
                                startActivity(intent);
                            });
                        } else {//地址不为空
                            tvPurchaseNameMobile.setText(String.format("%s %s", address.getConsignee(), address.getMobile()));
                            tvPurchaseAddress.setText(address.getRegion());
                            tvChangeAddr.setOnClickListener(v -> startActivity(new Intent(mActivity, SelectDoctorAddrAct.class)));
                        }
                    }
                    AppImageLoader.loadImg(mActivity, good.getImg(), ivPurchaseGoodImg);//商品图标
                    tvPurchaseGoodName.setText(good.getName());
                    tvPurchaseGoodDesc.setText(good.getGood_desc());
                    tvPurchaseIntegralStr.setText(good.getIntegral_str());


                    // 商品数量
                    ivPurchaseNumIncrease.setOnClickListener(v -> {
                        // The quantity is parsed back from the text view each click, so the
                        // displayed number is the only count kept. E.g. 1 becomes 2 and the total
                        // becomes integral × 2 + shipping.
                        int num = ConvertUtils.getInt(ConvertUtils.getString(tvPurchaseNum));
                        tvPurchaseNum.setText(String.valueOf(++num));
                        totalPrice = good.getIntegral() * num + good.getShipping_amount();
                        setTotalPriceText();
                    });
                    ivGoodNumReduce.setOnClickListener(v -> {
                        int num = ConvertUtils.getInt(ConvertUtils.getString(tvPurchaseNum));
                        // Decreasing stops at 1, so the quantity cannot fall below one through
                        // this button.
                        if (num > 1) {
                            tvPurchaseNum.setText(String.valueOf(--num));
                            totalPrice = good.getIntegral() * num + good.getShipping_amount();
                            setTotalPriceText();
                        }
                    });
                    //快递费用
                    tvPurchaseExpressFee.setText(good.getShipping_amount_str());
                    //总计
                    totalPrice = good.getIntegral() + good.getShipping_amount();
                    // The total set just above assumes the default quantity of one.
                    setTotalPriceText();
                    //立即兑换
                    tvExchangeNow.setOnClickListener(v -> {
                        // Per-type precondition: type 1 needs an address id above 0, and type 2
                        // needs a number that passes isPhoneAvailable. Otherwise the click returns
                        // here, with a toast only for the address case.
                        switch (good_type) {
                            case 1:
                                if (address.getId() <= 0) {
                                    UiUtils.showToast("请填写地址");
                                    return;
                                }
                                break;
                            case 2:
                                if (!ConvertUtils.isPhoneAvailable(etMobileNumber)) {
                                    return;
                                }
                                break;
                        }
                        // Compares against the balance captured when the page loaded, e.g. a total
                        // of 1786 against 1500 remaining stops with a toast.
                        if (totalPrice > point.getRemain_point()) {
                            UiUtils.showToast("剩余积分不足，无法兑换");
                            return;
                        }
                        /*积分兑换*/
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_point_purchase_alert)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    // The dialog text is built when it opens, from the current
                                    // quantity text plus the good's unit and the current
                                    // totalPrice.
                                    TextView tvPointPurchaseAlertContent = dialog.findViewById(R.id.tv_point_purchase_alert_content);
                                    tvPointPurchaseAlertContent.setText(String.format("您将兑换%s%s，并将使用您账户中的积分，消耗积分为：",
                                            good.getName(), ConvertUtils.getString(tvPurchaseNum) + good.getGood_unit()));
                                    TextView tvPointPurchasePrice = dialog.findViewById(R.id.tv_point_purchase_price);
                                    tvPointPurchasePrice.setText(String.format("%s积分", totalPrice));
                                })
                                .addUiClickListener((viewId, view) -> {
                                    // Only the purchase button is registered, so it is the only
                                    // click that creates an order.
                                    if (viewId == R.id.tv_purchase_with_point) {//确认积分兑换
                                        // The address id is sent only for type 1 and the phone
                                        // only for type 2; the quantity is re-read from the text
                                        // view.
                                        userPresenter.createOrder(UserConfig.getUserSessionId(), goodId, good_type == 1 ? address.getId() : 0,
                                                ConvertUtils.getInt(ConvertUtils.getString(tvPurchaseNum)),
                                                good_type == 2 ? ConvertUtils.getString(etMobileNumber) : "",
                                                orderResponse -> {
                                                    GoodPurchaseResultResp result = (GoodPurchaseResultResp) orderResponse;
                                                    UiUtils.showToast(result.getMessage());
                                                    // Posts the purchase event before opening the result
                                                    // screen with the order number under "orderSn".
                                                    RxBus.get().post(new BaseResponse("PointGoodPurchased"));
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("orderSn", result.getOrder_sn());
                                                    startNewAct(PurchasedGoodAct.class, bundle);
                                                });
                                    }
                                }, R.id.tv_purchase_with_point)
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    });

                });
    }

    /**
     * Writes the same text to both total views so they always match.
     */
    private void setTotalPriceText() {
        String string = String.format("%s积分", totalPrice);
        tvPurchaseTotalPrice.setText(string);
        tvFinalTotalPrice.setText(string);
    }
}
