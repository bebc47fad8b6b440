/*
 * Shows the details of a classic-recipe order, looked up by the "orderSn" extra, and offers a
 * button that opens the classic-recipe system in a browser page. Nothing is requested when the
 * activity has no extras. The button gets its listener only after the order has arrived, so
 * tapping it earlier does nothing. Tapping it asks for an authorised page URL, opens that page,
 * and closes this screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClassicRecipePurchaseResultAct extends BaseActivity {
    @BindView(R.id.tv_order_status_str)
    TextView tvOrderStatusStr;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_pay_method)
    TextView tvOrderPayMethod;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_start_classic_recipe_system)
    TextView tvStartClassicRecipeSystem;

    @Override
    protected int getLayout() {
        return R.layout.activity_classic_recipe_purchase_result;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            String orderSn = mExtras.getString("orderSn");
            // A missing "orderSn" key gives null, which is passed on unchanged.
            userPresenter.getDoctorClassicRecipeOrder(UserConfig.getUserSessionId(), orderSn, o -> {
                DoctorClassicRecipeOrderResp resp = (DoctorClassicRecipeOrderResp) o;
                DoctorClassicRecipeOrderResp.OrderBean order = resp.getOrder();
                tvOrderStatusStr.setText(order.getOrder_status_str());
                tvOrderDesc.setText(order.getOrder_desc());
                tvOrderName.setText(order.getTitle());
                // Puts the yuan sign and a space in front of the amount. For example, "30" becomes
                // "¥ 30".
                tvOrderAmount.setText(String.format("¥ %s", order.getPay_amount()));
                tvOrderPayMethod.setText(order.getPay_code_str());
                tvOrderTime.setText(order.getPaid_at());

                tvStartClassicRecipeSystem.setOnClickListener(v -> {
                    userPresenter.authDoctorClassicalRecipe(mActivity, UserConfig.getUserSessionId(), "",
                            0, "", 1, o1 -> {
                                AuthDoctorClassicalRecipeResp authDoctorClassicalRecipeResp = (AuthDoctorClassicalRecipeResp) o1;

                                // The page URL comes from the authorisation response. Finishing
                                // right after opening it means this result screen is not returned
                                // to.
                                new AppBrowser().open(mActivity, authDoctorClassicalRecipeResp.getPage_url());

                                finish();
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "支付成功";
    }
}
