/*
 * Drives a purchase screen for several prescriptions bought together, as a RecipePurchaseAct
 * specialised to MedicineCollectionOrderResp. requestOrder fetches an order preview for the
 * current user, recipe, address, courier and packaging choice. The set* methods render that
 * response as a recipe summary card, a courier list and a cost breakdown. The chosen courier id
 * and the packaging checkbox are the shared state: changing either re-runs requestOrder and passes
 * the new response to setOrder. createOrder then places the order with the chosen payment way, and
 * confirmPayResult confirms it by order number.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CartPackageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineCollectionOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineCollectionOrderResp.ExpressBean.ShowListBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.MedicineOrderCollectionPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class MultiRecipePurchaseAct extends RecipePurchaseAct<MedicineCollectionOrderResp> {
    /**
     * Rebuilt on each setExpress call that has an intro; it renders the courier rows and owns
     * their click handling.
     */
    private BaseQuickAdapter<MedicineCollectionOrderResp.ExpressBean.ShowListBean, BaseViewHolder> adpt;
    /**
     * Courier choice sent with every preview and order request. It starts at 0 and is replaced by
     * setExpress when no listed courier carries the current id.
     */
    private int expressId;

    /**
     * Sends is_package as 1 when the packaging checkbox is ticked and 2 otherwise, and hands the
     * raw response to the caller's callback.
     */
    @Override
    protected void requestOrder(LoadData<MedicineCollectionOrderResp> data) {
        Req.get(mActivity, MedicineOrderCollectionPresenter.class)
                .getMedicineCollectionOrder(mActivity, new ApiHashMap() {{
                    put("user_id", userId);
                    put("pid", recipeId);
                    put("address_id", addressId);
                    put("address_type", addressType);
                    put("express_id", expressId);
                    put("is_package", iv_package_check.isChecked() ? 1 : 2);
                }}, data::onResult);
    }

    @Override
    protected void setRecipeDetail(MedicineCollectionOrderResp detail) {
        MedicineCollectionOrderResp.DoctorBean doctor = detail.getDoctor();
        View v = UiUtils.inflateView(mActivity, R.layout.layout_multi_recipe_detail, null);
        ViewHolder holder = new ViewHolder(v);

        // Builds titles such as "X的定制方案" from the first recipe name and "共3张处方" from the recipe
        // count.
        holder.tvRecipeTitle.setText(String.format("%s的定制方案", detail.getFirst_recipe_name()));
        AppImageLoader.loadImg(mActivity, doctor.getAvatar(), holder.ivDoctorAvatar);
        List<MedicineCollectionOrderResp.RecipesBean> recipes = detail.getRecipes();
        holder.tvMultiRecipeNum.setText(String.format("共%s张处方", recipes.size()));

        // Clears old rows first so that a second render of the same card does not stack duplicate
        // prescription lines.
        holder.llRecipeList.removeAllViews();
        for (MedicineCollectionOrderResp.RecipesBean recipesBean : recipes) {
            TextView tv = new TextView(MultiRecipePurchaseAct.this);
            tv.setTextColor(Color.parseColor("#7F7F7F"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // One grey 14sp line per recipe, formatted as "【处方】pharmacy-pack" and spaced by a
            // dp_12 bottom margin.
            tv.setText(String.format("【处方】%s-%s", recipesBean.getPharmacy_name(), recipesBean.getMedicine_pack()));
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.bottomMargin = UiUtils.getDimens(R.dimen.dp_12);
            holder.llRecipeList.addView(tv, ll);
        }

        // Replaces whatever card was shown before, so only the newest recipe summary remains in
        // the container.
        rlRecipeDetail.removeAllViews();
        rlRecipeDetail.addView(v);
    }

    @Override
    protected void setExpress(MedicineCollectionOrderResp order) {
        MedicineCollectionOrderResp.ExpressBean express = order.getExpress();
        List<ShowListBean> showList;
        // With an empty show_list, a single row named "快递费" is built from the express object's own
        // intro and price string, so the list below is never empty.
        if (!express.getShow_list().isEmpty()) {
            showList = express.getShow_list();
        } else {
            showList = ConvertUtils.convertList(Collections.singletonList(order.getExpress()),
                    (item) -> new ShowListBean().setName("快递费")
                            .setIntroX(item.getIntro())
                            .setAmountX(item.getPriceStr()));
        }
        try {
            // Looks for a row whose express_id equals the current expressId. A non-negative index
            // means the current choice is still offered, so only that row is marked selected.
            int index = ConvertUtils.contains(showList,
                    expressId, (item, it) -> item.getExpress_id() == it);
            if (index >= 0) {
                ConvertUtils.list(showList, (item) -> {
                    item.setSelected(item.getExpress_id() == expressId);
                    return false;
                });
            } else {
                // Otherwise the first row becomes the selection and its id the new expressId. On
                // the first load, expressId is still 0, so the first row wins unless a row has id
                // 0.
                ShowListBean bean = showList.get(0);
                bean.setSelected(true);
                expressId = bean.getExpress_id();
            }
        } catch (Exception e) {
            // Any failure during selection is only logged, and the list is still rendered below
            // with whatever flags it has.
            e.printStackTrace();
        }

        // The courier list is shown and given an adapter only when the express intro is non-null;
        // otherwise it stays hidden and adpt keeps its previous value.
        rvExpressProviders.setVisibility(express.getIntro() == null ? View.GONE : View.VISIBLE);
        if (express.getIntro() != null) {
            rvExpressProviders.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new BaseQuickAdapter<ShowListBean, BaseViewHolder>(
                    R.layout.item_express_provider,
                    showList) {
                @Override
                protected void convert(BaseViewHolder holder, ShowListBean item) {
                    holder.setText(R.id.tv_express_name, item.getName());
                    holder.setText(R.id.tv_express_service, item.getIntroX());
                    holder.setText(R.id.tv_express_price, item.getAmountX());
                    holder.setChecked(R.id.iv_select_express, item.isSelected());
                    // A tap clears every row's flag, selects this row, stores its id and requests
                    // a fresh preview. The result goes to the base class's setOrder, so the screen
                    // is redrawn from the new response.
                    holder.itemView.setOnClickListener(v -> {
                        for (ShowListBean showListBean : showList) {
                            showListBean.setSelected(false);
                        }
                        item.setSelected(true);
                        expressId = item.getExpress_id();
                        requestOrder(data -> MultiRecipePurchaseAct.super.setOrder(data));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            rvExpressProviders.setAdapter(adpt);
        }
    }

    @Override
    protected void setCostDetail(MedicineCollectionOrderResp order) {
        // Runs the base rendering first; the lines below then overwrite or add the fields specific
        // to this order type.
        super.setCostDetail(order);
        MedicineCollectionOrderResp.AmountBean amount = order.getAmount();
        // 处方费
        tvRecipePrice.setText(String.format("￥ %s", amount.getMerged_amount()));
        // 折扣
        String medicine_discount_amount = amount.getMedicine_discount_amount();
        tvMedicineDiscountDetail.setVisibility(amount.getMed_discount_show() == 1 ? View.VISIBLE : View.GONE);
        // The original price is merged_amount plus the discount, formatted to at most two
        // decimals. For example, "90" and "10.5" give "(原价100.5，减免10.5)". The row is visible only
        // when med_discount_show is 1.
        tvMedicineDiscountDetail.setText(String.format("(原价%s，减免%s)",
                new DecimalFormat("#.##").format(ConvertUtils.getDouble(amount.getMerged_amount()) + ConvertUtils.getDouble(medicine_discount_amount)),
                medicine_discount_amount));
        // The tip row appears only when show_plus_amount parses to an integer above 0, but its
        // text is set in either case.
        llRecipeTip.setVisibility(ConvertUtils.getInt(amount.getShow_plus_amount()) > 0 ? View.VISIBLE : View.GONE);
        tvRecipeTip.setText(String.format("￥ %s", amount.getShow_plus_amount()));
        // 加工费
        llRecipeProcessingCost.setVisibility(ConvertUtils.getDouble(amount.getProcess_amount()) > 0 ? View.VISIBLE : View.GONE);
        tvRecipeProcessingCost.setText(String.format("￥ %s", amount.getProcess_amount()));
        // 快递费用
        MedicineCollectionOrderResp.ExpressBean express = order.getExpress();
        if (express != null) {
            llRecipeExpressCost.setVisibility(express.getShow_status() == 1 ? View.VISIBLE : View.GONE);
            // A negative express amount is shown as 0.0, since Math.max clamps it at zero before
            // formatting.
            tvRecipeExpressCost.setText(String.format("￥ %s", Math.max(express.getAmount(), 0.0)));
        }
        CartPackageResp packageX = order.getPackageX();
        // The packaging card appears only for a package with a positive fee. Its fee row follows
        // the checkbox, both on render and after each tap.
        if (packageX != null && packageX.getPackage_fee() > 0) {
            rl_package_info.setVisibility(View.VISIBLE);
            tv_package_name.setText(packageX.getTitle());
            tv_package_desc.setText(packageX.getDesc());
            tv_package_amount.setText(String.format("￥ %s", packageX.getPackage_fee()));
            tv_package_fee_title.setText(packageX.getTitle());
            tv_package_fee_amount.setText(String.format("￥ %s", packageX.getPackage_fee()));
            ll_package_fee_root.setVisibility(iv_package_check.isChecked() ? View.VISIBLE : View.GONE);
            // Tapping the card flips the checkbox and re-requests the preview, so is_package in
            // the request follows the new state. The listener is set again on each render,
            // replacing the previous one.
            rl_package_info.setOnClickListener(v -> {
                iv_package_check.setChecked(!iv_package_check.isChecked());
                ll_package_fee_root.setVisibility(iv_package_check.isChecked() ? View.VISIBLE : View.GONE);
                requestOrder(this::setOrder);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            rl_package_info.setVisibility(View.GONE);
        }
        // 总计，实付
        tvAllAmount.setText(String.format("￥ %s", amount.getTotal_amount_after_rate()));
        tvFinalAmount.setText(String.format("实付 %s元", amount.getPay_amount()));
    }

    @Override
    protected void createOrder(MedicineCollectionOrderResp order, int paymentWay,
                               LoadData<RecipePurchaseData.ICreateOrderData> data) {
        // paymentWay is an index into the order's payment_ways list, not a payment id.
        List<RecipePurchaseData.IPaymentWayData> paymentWays = order.getPayment_ways();
        RecipePurchaseData.IAddressData address = order.getAddress();
        CartPackageResp packageX = order.getPackageX();
        // Stricter than requestOrder: is_package is 1 only if a package exists, its fee is
        // positive and the checkbox is ticked; in any other case it is 2.
        int isPackage = packageX != null && packageX.getPackage_fee() > 0 && iv_package_check.isChecked() ? 1 : 2;
        RecipePurchaseData.IPaymentWayData selectedPaymentWay = paymentWays.get(paymentWay);
        // Only payment ids 1 and 2 send a create request. For any other id, no request is made and
        // data receives no result.
        if (selectedPaymentWay.getId() == 1) {
            Req.get(mActivity, MedicineOrderCollectionPresenter.class)
                    .createMedicineCollectionOrder(mActivity, new ApiHashMap() {{
                        put("pid", recipeId);
                        put("user_id", userId);
                        put("coupon_id", couponId);
                        put("address_id", address.getId());
                        put("address", "");
                        put("pay_code", selectedPaymentWay.getId());
                        put("address_type", addressType);
                        put("express_id", expressId);
                        put("app_version", 1);
                        put("is_package", isPackage);
                    }}, data::onResult);
        } else if (selectedPaymentWay.getId() == 2) {
            Req.get(mActivity, MedicineOrderCollectionPresenter.class)
                    .createMedicineCollectionOrder(mActivity, new ApiHashMap() {{
                        put("pid", recipeId);
                        put("user_id", userId);
                        put("coupon_id", couponId);
                        put("address_id", address.getId());
                        put("address", "");
                        put("pay_code", selectedPaymentWay.getId());
                        put("address_type", addressType);
                        put("express_id", expressId);
                        put("app_version", 1);
                        put("is_package", isPackage);
                    }}, data::onResult);
        }
    }

    @Override
    protected void confirmPayResult(RecipePurchaseData.ICreateOrderData iCreateOrderData,
                                    LoadData<ConfirmMedicineOrderResp> data1) {
        // Confirms the created order by its order_sn for the current user and passes the response
        // to data1.
        Req.get(mActivity, MedicineOrderCollectionPresenter.class)
                .confirmMedicineCollectionOrder(mActivity, new ApiHashMap() {{
                    put("order_sn", iCreateOrderData.getOrder_sn());
                    put("user_id", userId);
                }}, data1::onResult);
    }

    @Override
    protected boolean checkParams(MedicineCollectionOrderResp order) {
        // Accepts every order, so this class adds no parameter check before purchase.
        return true;
    }

    /**
     * Holds the four views of layout_multi_recipe_detail, which ButterKnife binds once in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_doctor_avatar)
        RoundedImageView ivDoctorAvatar;
        @BindView(R.id.tv_recipe_title)
        TextView tvRecipeTitle;
        @BindView(R.id.tv_multi_recipe_num)
        TextView tvMultiRecipeNum;
        @BindView(R.id.ll_recipe_list)
        LinearLayout llRecipeList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
