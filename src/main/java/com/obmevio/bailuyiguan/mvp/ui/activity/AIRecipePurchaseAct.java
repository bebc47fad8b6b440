/*
 * Fills a list of packages from the server, tracks one selected row, and on purchase asks the
 * presenter to create an order. The order number is kept in a field because the payment outcome
 * does not come back through the order call. It arrives later as a BaseResp event on RxBus, and a
 * success is confirmed with the server before the result screen opens. The cart list, the adapter
 * and the selected index are shared by the click handlers, the load callback and the row binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityAIRecipePurchaseBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeCartResp;
import com.obmevio.bailuyiguan.mvp.util.PayUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买AI经典验方: lists the service packages, creates an order for the chosen one and pays it with
 * WeChat; a paid (or free, status "3") order opens ClassicRecipePurchaseResultAct.
 */
public class AIRecipePurchaseAct extends BaseActivity2<ActivityAIRecipePurchaseBinding> {

    /**
     * The adapter is built on this same list object, so the list is refilled with clear and addAll
     * rather than replaced.
     */
    private final List<DoctorClassicalRecipeCartResp.CartsBean> carts = new ArrayList<>();
    private Adpt adpt;
    /**
     * 选中的套餐位置, -1 表示未选
     */
    private int selectedPosition = -1;
    /**
     * 正在支付的订单号
     */
    private String orderSn;

    @Override
    protected ActivityAIRecipePurchaseBinding getViewBinding() {
        return ActivityAIRecipePurchaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "购买服务";
    }

    @Override
    protected void initialData(Intent actIntent) {
        vb.rvAiRecipePurchase.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_ai_recipe_purchase, carts);
        // Redrawing every row makes the previously selected row lose its selected look, because
        // convert decides selection by comparing positions.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            adpt.notifyDataSetChanged();
        });
        vb.rvAiRecipePurchase.setAdapter(adpt);
        vb.tvAiRecipePurchaseNow.setOnClickListener(v -> {
            // Covers -1, which the field holds before loading and when the list comes back empty.
            if (selectedPosition < 0 || selectedPosition >= carts.size()) {
                UiUtils.showToast("请选择购买的套餐");
            } else {
                createOrder(carts.get(selectedPosition).getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 微信支付结果经RxBus返回, 只有成功时向服务端确认
        addSubscription(RxBus.get().toFlowable(BaseResp.class).subscribe(baseResp -> {
            // A BaseResp event that arrives before any order was created on this screen is
            // ignored.
            if (orderSn == null) return;
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The result screen opens only after the server accepts the confirmation.
                    userPresenter.confirmDoctorClassicRecipeOrder(UserConfig.getUserSessionId(), orderSn, o -> showResult(orderSn));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UiUtils.showToast("取消支付");
                    break;
                default:
                    UiUtils.showToast("支付失败");
                    break;
            }
        }));
        // Runs after the adapter exists, because its callback calls adpt.notifyDataSetChanged.
        userPresenter.getDoctorClassicalRecipeCart(UserConfig.getUserSessionId(), o -> {
            carts.clear();
            carts.addAll(((DoctorClassicalRecipeCartResp) o).getCarts());
            // 默认选中第一个套餐
            selectedPosition = carts.isEmpty() ? -1 : 0;
            adpt.notifyDataSetChanged();
        });
    }

    private void createOrder(int cartId) {
        userPresenter.createDoctorClassicRecipeOrder(UserConfig.getUserSessionId(), cartId, 0, o -> {
            CreateMedicineOrderResp resp = (CreateMedicineOrderResp) o;
            // Stored before the status check so that both the free path and the later payment
            // event use this order number.
            orderSn = resp.getOrder_sn();
            // status "3": 无需支付, 直接到结果页
            if ("3".equals(resp.getStatus())) {
                showResult(orderSn);
                return;
            }
            // The timestamp is turned into a string for wxPay; the payment outcome arrives through
            // the RxBus subscription, not here.
            CreateMedicineOrderResp.OrderObjBean data = resp.getOrder_obj();
            PayUtils.get().wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackageX(),
                    data.getNoncestr(), String.valueOf(data.getTimestamp()), data.getSign());
        });
    }

    private void showResult(String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        startNewAct(ClassicRecipePurchaseResultAct.class, bundle);
        // Closing this screen keeps back navigation from returning to an order that has already
        // been handled.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayUtils.get().release();
    }

    /**
     * One package per row: its tag, description and price; the chosen row is shown selected.
     */
    private class Adpt extends BaseQuickAdapter<DoctorClassicalRecipeCartResp.CartsBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<DoctorClassicalRecipeCartResp.CartsBean> data) {
            super(layoutResId, data);
        }

        /**
         * Each row is bound against selectedPosition and the item count. With 3 packages, the
         * divider stays visible at positions 0 and 1 and is hidden at 2, because 2 < 3 - 1 is
         * false.
         */
        @Override
        protected void convert(BaseViewHolder helper, DoctorClassicalRecipeCartResp.CartsBean item) {
            helper.setText(R.id.tv_ai_recipe_tag, item.getTag());
            helper.setText(R.id.tv_ai_recipe_desc, item.getDesc());
            helper.setText(R.id.tv_ai_recipe_price, String.format("¥ %s", item.getPrice()));
            helper.getView(R.id.cl_item_ai_recipe_purchase).setSelected(helper.getAdapterPosition() == selectedPosition);
            // 最后一行不显示分割线
            helper.setGone(R.id.view_bottom_line, helper.getAdapterPosition() < getItemCount() - 1);
        }
    }
}
