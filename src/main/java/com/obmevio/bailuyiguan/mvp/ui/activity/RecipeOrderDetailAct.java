/*
 * Shows one agreement prescription order: delivery details, the first express route, the order
 * number, a prescription summary and payment. initialData reads orderSn and recipeId from the
 * extras and requests the order. setView then fills the views from the reply and wires two taps.
 * The express entry opens ExpressDetailAct with the whole order. The detail link fetches the
 * prescription detail and opens a screen chosen by the agreement type. No request is sent when
 * there are no extras.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ExpressAdapter;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecipeOrderDetailAct extends BaseActivity {

    @BindView(R.id.tv_consignee_and_mobile)
    TextView tvConsigneeAndMobile;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_2)
    TextView tvOrderStatus2;
    @BindView(R.id.tv_shipping_pharmacy)
    TextView tvShippingPharmacy;
    @BindView(R.id.tv_order_region)
    TextView tvOrderRegion;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_created_at)
    TextView tvOrderCreatedAt;
    @BindView(R.id.tv_recipe_title)
    TextView tvRecipeTitle;
    @BindView(R.id.iv_doctor_avatar)
    RoundedImageView ivDoctorAvatar;
    @BindView(R.id.tv_patient_name_sex_age)
    TextView tvPatientNameSexAge;
    @BindView(R.id.tv_recipe_content)
    TextView tvRecipeContent;
    @BindView(R.id.tv_pharmacy_and_service)
    TextView tvPharmacyAndService;
    @BindView(R.id.tv_get_recipe_detail)
    TextView tvGetRecipeDetail;
    @BindView(R.id.rv_express_progress)
    RecyclerView rvExpressProgress;
    @BindView(R.id.tv_paid_date)
    TextView tvPaidDate;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    @Override
    protected String getActTitle() {
        return "订单详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recipe_order_detail;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            String orderSn = mExtras.getString("orderSn");
            // Bundle.getInt returns 0 when the recipeId key is absent.
            int recipeId = mExtras.getInt("recipeId");
            Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeOrder(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    orderSn,
                    recipeId,
                    response -> setView(response.getOrders()));
        }
    }

    /**
     * Every view is filled from this one reply. The nested express and recipe objects are read
     * directly from it.
     */
    private void setView(final AgreementRecipeOrderResp.OrdersBean orders) {
        AgreementRecipeOrderResp.OrdersBean.ExpressBean express = orders.getExpress();
        tvExpressName.setText(String.format("物流单号：%s %s", express.getExpress_name(), express.getExpress_no()));
        tvOrderStatus.setText(orders.getOrder_status_str());
        tvShippingPharmacy.setText(String.format("【发货药房】%s", orders.getShipping_pharmacy()));
        tvConsigneeAndMobile.setText(String.format("【收货信息】%s  %s", orders.getConsignee(), orders.getMobile()));
        tvOrderRegion.setText(orders.getRegion());
        List<PrescriptionBean.ExpressBean.ExpressRoutesBean> expressRoutes = express.getExpress_routes();
        // Keeps only the first route for the summary: five routes become one row, and an empty
        // list stays empty. subList leaves the order's own route list untouched.
        if (expressRoutes.size() > 1) expressRoutes = expressRoutes.subList(0, 1);
        rvExpressProgress.setLayoutManager(new LinearLayoutManager(this));
        ExpressAdapter adapter = new ExpressAdapter(expressRoutes).setDetails(false);
        rvExpressProgress.setAdapter(adapter);
        adapter.setOnViewClickListener(view -> {
            Bundle bundle = new Bundle();
            // The whole order, not the trimmed route list, goes to the next screen as the
            // Serializable "order" extra.
            bundle.putSerializable("order", orders);
            startNewAct(ExpressDetailAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvOrderSn.setText(String.format("订单号：%s", orders.getOrder_sn()));
        tvOrderCreatedAt.setText(orders.getCreated_at_str());
        AgreementRecipeOrderResp.OrdersBean.RecipeBean recipe = orders.getRecipe();
        tvRecipeTitle.setText(recipe.getTitle());
        AppImageLoader.loadImg(mActivity, recipe.getDoctor_avatar(), ivDoctorAvatar);
        tvPatientNameSexAge.setText(String.format("[患者]%s", recipe.getPatient_name()));

        // Html.fromHtml applies any markup carried in the medicine description, so tags in it
        // render as styled text instead of showing literally.
        tvRecipeContent.setText(Html.fromHtml(String.format("[组成]%s", recipe.getMedicine_desc())));
        tvPharmacyAndService.setText(String.format("[药房]%s", recipe.getPharmacy_name()));
        tvGetRecipeDetail.setOnClickListener(v -> {
            try {
                // Integer.parseInt sits inside the try block. A non-numeric recipe id throws
                // before the request is sent, the stack trace is printed, and the tap is still
                // tracked below.
                Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeDetail(
                        ActivityUtils.getTopActivity(),
                        UserConfig.getUserSessionId(),
                        Integer.parseInt(recipe.getId()),
                        recipe.getExtra_id(),
                        response -> {
                            // The screen is picked from the recipe already shown. Type 1 opens
                            // AgreementRecipeDetailAct with the id, type 2 opens
                            // CustomAgreementRecipeDetailAct with the id and the extra id, and any
                            // other type opens nothing.
                            switch (recipe.getAgreement_type()) {
                                case 1:
                                    Bundle arguments = new Bundle();
                                    arguments.putInt("recipeId", Integer.parseInt(recipe.getId()));
                                    startNewAct(AgreementRecipeDetailAct.class, arguments);
                                    break;
                                case 2:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("recipeId", Integer.parseInt(recipe.getId()));
                                    bundle.putInt("extraId", recipe.getExtra_id());
                                    startNewAct(CustomAgreementRecipeDetailAct.class, bundle);
                                    break;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvPaidDate.setText(String.format("支付时间：%s", orders.getPaid_at_str()));
        tvPaymentName.setText(String.format("支付方式：%s", orders.getPay_code_str()));
        // The pay money is shown exactly as the server returned it, followed by the currency unit.
        tvOrderAmount.setText(String.format("支付金额：%s元", orders.getPay_money()));
        tvOrderStatus2.setText(String.format("订单状态：%s", orders.getOrder_status_str()));
    }
}
