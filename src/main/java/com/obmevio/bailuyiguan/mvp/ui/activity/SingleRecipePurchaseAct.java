/*
 * Builds the checkout screen for buying the medicines of one recipe by filling in the hooks of
 * RecipePurchaseAct. It fetches an order preview, then draws the recipe card, the list of express
 * options and the cost rows, and finally checks the input, creates the order and confirms the
 * payment through userPresenter. Two fields carry state between these hooks: the express adapter
 * and the package checkbox iv_package_check. The total is computed in two places. The selected
 * express row computes it while it is bound. upDateTotalAmount computes it when no express list is
 * shown. Recipe type 9 swaps the pharmacy and express parts for an itemized medicine list and a
 * treatment institution.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CartPackageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.List;

public class SingleRecipePurchaseAct extends RecipePurchaseAct<MedicineOrderResp> {
    /**
     * Adapter for the express list. It is created only in setExpress and only when the recipe type
     * is not 9, so for type 9 it stays null. The package click listener in setCostDetail checks
     * the type before it touches this field.
     */
    private BaseQuickAdapter<MedicineOrderResp.ExpressBean, BaseViewHolder> adpt;

    /**
     * Requests the order preview for the current recipe, user, address and address type, with an
     * empty string as the sixth argument. The callback casts the generic response to
     * MedicineOrderResp and passes it to finishListener.
     */
    @Override
    protected void requestOrder(LoadData<MedicineOrderResp> finishListener) {
        userPresenter.getMedicineOrder(mActivity, UserConfig.getUserSessionId(), recipeId,
                userId, addressId, "", addressType, res -> {
                    finishListener.onResult((MedicineOrderResp) res);
                });
    }

    /**
     * Types 7, 8 and 10 hide all six dose and unit views, and every other type shows them. For
     * example, type 4 leaves all six visible so the second switch in setRecipeDetail can fill
     * them.
     */
    private static void setUsageVisibility(ViewHolder holder, int recipeType) {
        boolean multiType = recipeType == 7 || recipeType == 8 || recipeType == 10;
        holder.tvRecipeNum.setVisibility(!multiType ? View.VISIBLE : View.GONE);
        holder.tvRecipeNumUnit.setVisibility(!multiType ? View.VISIBLE : View.GONE);
        holder.tvRecipeDailyNum.setVisibility(!multiType ? View.VISIBLE : View.GONE);
        holder.tvRecipeDailyNumUnit.setVisibility(!multiType ? View.VISIBLE : View.GONE);
        holder.tvRecipeDailyDose.setVisibility(!multiType ? View.VISIBLE : View.GONE);
        holder.tvRecipeDailyDoseUnit.setVisibility(!multiType ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates a new recipe card on each call and swaps it in as the only child of rlRecipeDetail.
     * Calling it again therefore replaces the card instead of adding a second one.
     */
    @Override
    protected void setRecipeDetail(MedicineOrderResp data) {
        MedicineOrderResp.RecipeBean recipe = data.getRecipe();
        MedicineOrderResp.AddressBean address = data.getAddress();
        int recipeType = recipe.getRecipe_type();

        View v = UiUtils.inflateView(mActivity, R.layout.layout_single_recipe_detail, null);
        ViewHolder viewHolder = new ViewHolder(v);

        viewHolder.tvRecipeTitle.setText(recipe.getTitle());
        // TextUtils.isEmpty treats null like "", so a missing usage description hides the row
        // rather than showing an empty line.
        viewHolder.tvRecipeUsage.setVisibility(TextUtils.isEmpty(recipe.getTake_mode_desc()) ? View.GONE : View.VISIBLE);
        viewHolder.tvRecipeUsage.setText(recipe.getTake_mode_desc());
        AppImageLoader.loadImg(mActivity, recipe.getDoctor_avatar(), viewHolder.ivDoctorAvatar);

        // These two rows, like the pharmacy and institution rows further down, are set in pairs
        // with opposite visibility. Exactly one of each pair is shown, chosen by whether the type
        // is 9.
        viewHolder.clRecipeContent.setVisibility(recipeType == 9 ? View.GONE : View.VISIBLE);
        viewHolder.llRecipeItem.setVisibility(recipeType == 9 ? View.VISIBLE : View.GONE);

        if (recipeType == 9) {
            // One TextView is built in code for each medicine, in list order. A null medicines
            // list leaves the section empty instead of failing.
            viewHolder.llRecipeItemList.removeAllViews();
            List<MedicineSelectedUnit> medicines = recipe.getMedicines();
            if (medicines != null) {
                for (MedicineSelectedUnit unit : medicines) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(Color.parseColor("#7F7F7F"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // There is a space after the name but none between the weight and the unit.
                    // For example, name "A", weight 10 and unit "g" give "A 10g".
                    textView.setText(String.format("%s %s%s", unit.getMedicine_name(),
                            unit.getOriginalWeight(), unit.getUnit()));

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_8);
                    viewHolder.llRecipeItemList.addView(textView, layoutParams);
                }
            }
        } else {
            // Picks the summary text. Types 1 to 6, and any type with no case of its own such as
            // 10, share the "等…味药" wording. Type 7 ends with "种中西成药" and type 8 with "种". In each,
            // the count is wrapped in a red font tag that Html.fromHtml turns into colored text.
            switch (recipeType) {
                case 1:
                case 2:
                case 3:
                    viewHolder.tvRecipeContent.setText(Html.fromHtml(String.format("药方：%s等<font color=\"#D65F4C\">%s</font>味药",
                            recipe.getMedicine_desc(), recipe.getMedicine_num())));
                    break;

                case 4:
                case 5:
                case 6:
                default:
                    viewHolder.tvRecipeContent.setText(Html.fromHtml(String.format("药方：%s等<font color=\"#D65F4C\">%s</font>味药",
                            recipe.getMedicine_desc(), recipe.getMedicine_num())));
                    break;
                case 7:
                    viewHolder.tvRecipeContent.setText(Html.fromHtml(String.format("药方：%s<font color=\"#D65F4C\">%s</font>种中西成药",
                            recipe.getMedicine_desc(), recipe.getMedicine_num())));
                    break;
                case 8:
                    viewHolder.tvRecipeContent.setText(Html.fromHtml(String.format("药方：%s<font color=\"#D65F4C\">%s</font>种",
                            recipe.getMedicine_desc(), recipe.getMedicine_num())));
                    break;

            }
            setUsageVisibility(viewHolder, recipeType);
            // Fills the dose rows. Types 1 to 3 show the number of doses, labelled in 剂. Types 4
            // to 6 show days, with the dose in 克. Types 7, 8 and 10 hide these rows and only
            // change the usage title. Other types keep the rows visible but leave their unit
            // labels as they were.
            switch (recipeType) {
                case 1:
                case 2:
                case 3:
                    viewHolder.tvRecipeNum.setText(String.valueOf(recipe.getNum()));
                    viewHolder.tvRecipeNumUnit.setText(String.format("剂 每%s日", recipe.getFinalDaily_days_str()));
                    viewHolder.tvRecipeDailyNumUnit.setText("剂 每天");
                    viewHolder.tvRecipeDailyDoseUnit.setText("次");
                    break;
                case 4:
                case 5:
                case 6:
                    viewHolder.tvRecipeNum.setText(String.valueOf(recipe.getDays()));
                    viewHolder.tvRecipeNumUnit.setText(String.format("天 每%s日", recipe.getFinalDaily_days_str()));
                    viewHolder.tvRecipeDailyNumUnit.setText("次 每次");
                    viewHolder.tvRecipeDailyDoseUnit.setText("克");
                    break;
                case 7:
                case 8:
                case 10:
                    viewHolder.tvUsageTitle.setText("用法：见方案单详情");
                    break;
            }
            // Set for every non-9 type, including 7, 8 and 10, where setUsageVisibility has
            // already hidden these views.
            viewHolder.tvRecipeDailyNum.setText(String.valueOf(recipe.getDaily_num()));
            viewHolder.tvRecipeDailyDose.setText(String.valueOf(recipe.getDaily_dose()));
            // Hiding the total weight row and skipping its text use the same test for types 7, 8
            // and 10, so the row is written only when it is shown.
            viewHolder.llRecipeTotalWeight.setVisibility(recipeType == 7 || recipeType == 8 || recipeType == 10 ? View.GONE : View.VISIBLE);
            if (recipeType != 7 && recipeType != 8 && recipeType != 10) {
                viewHolder.tvTotalWeight.setText(String.valueOf(recipe.getTotal_dose()));
            }
        }

        viewHolder.clPharmacyAndService.setVisibility(recipeType == 9 ? View.GONE : View.VISIBLE);
        viewHolder.clMedicalInstitutionAndPlace.setVisibility(recipeType == 9 ? View.VISIBLE : View.GONE);

        // The same pharmacy object feeds both layouts. For type 9, its name and address are shown
        // as the treatment institution and its address. For other types, its name, type name and
        // service text are shown.
        MedicineOrderResp.PharmacyBean pharmacy = data.getPharmacy();
        if (recipeType == 9) {
            viewHolder.tvMedicalInstitution.setText(String.format("治疗机构：%s", pharmacy.getName()));
            viewHolder.tvMedicalPlace.setText(String.format("治疗地址：%s", pharmacy.getAddress()));
        } else {
            viewHolder.tvPharmacyAndService.setText(String.format("%s-%s", pharmacy.getName(), pharmacy.getType_name()));
            viewHolder.tvRecipeType.setText(String.format("类型：%s", pharmacy.getType_name()));
            viewHolder.tvPharmacyServiceDesc.setText(pharmacy.getService());
        }
        rlRecipeDetail.removeAllViews();
        rlRecipeDetail.addView(v);
    }

    /**
     * Shows the selectable express options, except for type 9, which gets no list and no adapter.
     * The package fee is read once here, and any missing or non-positive fee counts as 0. The
     * adapter closure captures this value, so later clicks reuse it.
     */
    @Override
    protected void setExpress(MedicineOrderResp data) {
        List<MedicineOrderResp.ExpressBean> express = data.getExpress();
        MedicineOrderResp.ExpenseBean expense = data.getExpense();
        int recipeType = data.getRecipe().getRecipe_type();
        CartPackageResp packageX = data.getPackageX();
        double package_fee = packageX != null && packageX.getPackage_fee() > 0 ? packageX.getPackage_fee() : 0;
        rvExpressProviders.setVisibility(recipeType == 9 ? View.GONE : View.VISIBLE);
        if (recipeType != 9) {
            rvExpressProviders.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each binding draws the row. The selected row also rewrites the express cost and both
            // total views, so every rebind of the selected row recomputes the total.
            adpt = new BaseQuickAdapter<MedicineOrderResp.ExpressBean, BaseViewHolder>(R.layout.item_express_provider, express) {
                @Override
                protected void convert(BaseViewHolder holder, MedicineOrderResp.ExpressBean expressBean) {
                    holder.setText(R.id.tv_express_name, expressBean.getName());
                    holder.setText(R.id.tv_express_service, expressBean.getIntro());
                    holder.setText(R.id.tv_express_price, expressBean.getPriceStr());
                    holder.setChecked(R.id.iv_select_express, expressBean.isSelected());
                    if (expressBean.isSelected()) {
                        // Express status 2 hides the cost row. Status 3 shows "包邮", status 4 shows
                        // "到付", and any other status shows the price.
                        llRecipeExpressCost.setVisibility(expressBean.getExpress_status() == 2 ? View.GONE : View.VISIBLE);
                        if (llRecipeExpressCost.getVisibility() == View.VISIBLE) {
                            tvRecipeExpressCost.setText(
                                    expressBean.getExpress_status() == 3 ?
                                            "包邮" :
                                            expressBean.getExpress_status() == 4 ?
                                                    "到付" :
                                                    String.format("￥ %s", expressBean.getPrice())
                            );
                        }
                        // For express type 2 the total is the earnest amount. For other types it
                        // is the medicine and service amount plus the express price minus
                        // couponAmount. The package fee is added in both cases when the box is
                        // checked. Negative totals are shown as 0, and "#.##" drops trailing
                        // zeros. For example, 100 + 12 - 20 + 5 gives "97", and an earnest amount
                        // of 30 plus 5 gives "35".
                        double totalAmount = expressBean.getType() == 2 ?
                                expense.getEarnest_amount() :
                                expense.getMedicine_service_amount() + expressBean.getPrice() - couponAmount;
                        totalAmount += iv_package_check.isChecked() ? package_fee : 0;
                        DecimalFormat df = new DecimalFormat("#.##");
                        String amount = df.format(totalAmount > 0 ? totalAmount : 0);
                        tvAllAmount.setText(String.format("￥ %s", amount));
                        tvFinalAmount.setText(String.format("实付 %s元", amount));
                    }
                    // Clears every row and then selects the clicked one, so at most one row is
                    // ever selected. notifyDataSetChanged rebinds the rows so the new selection
                    // recomputes the total.
                    holder.itemView.setOnClickListener(v -> {
                        for (MedicineOrderResp.ExpressBean bean : express) {
                            bean.setSelected(false);
                        }
                        expressBean.setSelected(true);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            // Shown in place of rows when the express list is empty, as a full-width bar 50dp
            // tall.
            View view = UiUtils.inflateView(mActivity, R.layout.no_express_delivery_available, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.getDimens(R.dimen.dp_50)));
            adpt.setEmptyView(view);
            rvExpressProviders.setAdapter(adpt);
            // Selects the first express by default. A total then appears without a tap, and
            // checkParams finds a selected express.
            if (express.size() > 0) {
                express.get(0).setSelected(true);
                adpt.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lets the base class fill its part first, then fills the price, discount, tip, processing and
     * package rows. It ends with upDateTotalAmount. When an express row is selected, its binding
     * writes to the same total views, so whichever runs last sets what is shown.
     */
    @Override
    protected void setCostDetail(MedicineOrderResp data) {
        super.setCostDetail(data);
        MedicineOrderResp.ExpenseBean expense = data.getExpense();
        int recipeType = data.getRecipe().getRecipe_type();
        tvRecipePrice.setText(String.format("￥ %s", expense.getMerged_amount()));
        tvMedicineDiscountDetail.setVisibility(expense.getMed_discount_show() == 1 ?
                View.VISIBLE : View.GONE);
        // The original price is rebuilt as the merged amount plus the discount amount. For
        // example, 80 + 20 gives "原价100". The rate and the discount amount are shown exactly as
        // the server sends them.
        tvMedicineDiscountDetail.setText(String.format("(原价%s，%s折减免%s)",
                new DecimalFormat("#.##").format(ConvertUtils.getDouble(expense.getMerged_amount())
                        + ConvertUtils.getDouble(expense.getMed_discount_amount())),
                expense.getMed_discount_rate(),
                expense.getMed_discount_amount()));
        // The tip row appears only when plus_status is 1.
        llRecipeTip.setVisibility(expense.getPlus_status() == 1 ? View.VISIBLE : View.GONE);
        if (expense.getPlus_status() == 1) {
            tvRecipeTip.setText(String.format("￥ %s", expense.getPlus_amount()));
        }
        // A processing status of 0 hides the row, 1 shows the processing amount, and any other
        // value shows the free-making text instead of a price.
        int process_status = expense.getProcess_status();
        llRecipeProcessingCost.setVisibility(process_status == 0 ? View.GONE : View.VISIBLE);
        if (process_status != 0) {
            tvRecipeProcessingCost.setText(process_status == 1 ?
                    String.format("￥ %s", expense.getProcess_amount()) :
                    "膏方滋补季-免费制作");
        }

        //套餐包装费用
        CartPackageResp packageX = data.getPackageX();

        // The package block appears only when the fee is positive. The checkbox is read here, not
        // set, so it keeps whatever state it already had.
        if (packageX != null && packageX.getPackage_fee() > 0) {
            rl_package_info.setVisibility(View.VISIBLE);
            tv_package_name.setText(packageX.getTitle());
            tv_package_desc.setText(packageX.getDesc());
            tv_package_amount.setText(String.format("￥ %s", packageX.getPackage_fee()));

            tv_package_fee_title.setText(packageX.getTitle());
            tv_package_fee_amount.setText(String.format("￥ %s", packageX.getPackage_fee()));

            ll_package_fee_root.setVisibility(iv_package_check.isChecked() ? View.VISIBLE : View.GONE);

            // Tapping the package toggles the checkbox and the fee row. If the express adapter has
            // rows, rebinding them recomputes the total with the express price and coupon.
            // Otherwise upDateTotalAmount recomputes it. Because recipeType != 9 is tested first,
            // the null adapter of type 9 is never read.
            rl_package_info.setOnClickListener(v -> {
                iv_package_check.setChecked(!iv_package_check.isChecked());
                ll_package_fee_root.setVisibility(iv_package_check.isChecked() ? View.VISIBLE : View.GONE);
                if (recipeType != 9 && CollectionUtils.isNotEmpty(adpt.getData())) {
                    adpt.notifyDataSetChanged();
                } else {
                    upDateTotalAmount(data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            rl_package_info.setVisibility(View.GONE);
        }

        upDateTotalAmount(data);
    }

    /**
     * Total used when no express row is bound: the medicine and service amount plus the package
     * fee when checked. No express price, no coupon and no floor at 0 are applied. It is formatted
     * with %s on a double, so 100 + 5 shows "105.0", whereas the adapter shows "105".
     */
    private void upDateTotalAmount(MedicineOrderResp data) {
        MedicineOrderResp.ExpenseBean expense = data.getExpense();
        //套餐包装费用
        CartPackageResp packageX = data.getPackageX();
        double package_fee = 0;

        if (packageX != null && packageX.getPackage_fee() > 0 && iv_package_check.isChecked()) {
            package_fee = packageX.getPackage_fee();
        }
        double total_amount = expense.getMedicine_service_amount() + package_fee;

        tvAllAmount.setText(String.format("￥ %s", total_amount));
        tvFinalAmount.setText(String.format("实付 %s元", total_amount));
    }

    @Override
    protected boolean checkParams(MedicineOrderResp data) {
        // The tag on tvBuyNow is cast to boolean, so it must already hold a Boolean when this
        // runs. A false value blocks the order with a toast.
        boolean available = (boolean) tvBuyNow.getTag();
        if (!available) {
            UiUtils.showToast("当前地址无法进行代付");
            return false;
        }

        // Type 9 needs no express. Every other type must have a selected express before the order
        // can go ahead.
        MedicineOrderResp.ExpressBean express = data.getSelectedExpress();
        int recipeType = data.getRecipe().getRecipe_type();
        if (express == null && recipeType != 9) {
            UiUtils.showToast("请选择快递");
            return false;
        }
        return true;
    }

    /**
     * Reads the payment way at the given index in payment_ways. Ids 1 and 2 send the same request,
     * which passes the chosen id along. Any other id sends no request and never calls
     * nextListener.
     */
    @Override
    protected void createOrder(MedicineOrderResp data, int index, LoadData<RecipePurchaseData.ICreateOrderData> nextListener) {
        List<RecipePurchaseData.IPaymentWayData> payment_ways = data.getPayment_ways();
        MedicineOrderResp.AddressBean address = data.getAddress();
        MedicineOrderResp.RecipeBean recipe = data.getRecipe();
        MedicineOrderResp.PharmacyBean pharmacy = data.getPharmacy();
        MedicineOrderResp.ExpressBean express = data.getSelectedExpress();
        CartPackageResp packageX = data.getPackageX();

        // The package id is sent only when a package with a positive fee is checked, and 0
        // otherwise. In the same way, the express id falls back to 0 when no express is selected,
        // as for type 9.
        int package_id = 0;
        if (packageX != null && packageX.getPackage_fee() > 0
                && iv_package_check.isChecked()) {
            package_id = packageX.getPackage_id();
        }

        RecipePurchaseData.IPaymentWayData iPaymentWayData = payment_ways.get(index);
        if (iPaymentWayData.getId() == 1) {
            userPresenter.createMedicineOrder(mActivity, UserConfig.getUserSessionId(), recipe.getId(),
                    address.getId(), express == null ? 0 : express.getId(), couponId,
                    pharmacy.getPy_sid(), iPaymentWayData.getId(), userId, "", addressType, package_id, res -> {
                        nextListener.onResult((CreateMedicineOrderResp) res);
                    });
        }

        if (iPaymentWayData.getId() == 2) {
            userPresenter.createMedicineOrder(mActivity, UserConfig.getUserSessionId(), recipe.getId(),
                    address.getId(), express == null ? 0 : express.getId(), couponId,
                    pharmacy.getPy_sid(), iPaymentWayData.getId(), userId, "", addressType, package_id, res -> {
                        nextListener.onResult((CreateMedicineOrderResp) res);
                    });
        }
    }

    /**
     * Confirms the payment by the order number from the created order. The response is cast to
     * ConfirmMedicineOrderResp before it is passed on.
     */
    @Override
    protected void confirmPayResult(RecipePurchaseData.ICreateOrderData data, LoadData<ConfirmMedicineOrderResp> nextListener) {
        userPresenter.confirmMedicineOrder(mActivity, UserConfig.getUserSessionId(), data.getOrder_sn(),
                userId, res -> {
                    nextListener.onResult((ConfirmMedicineOrderResp) res);
                });
    }

    static class ViewHolder {
        @BindView(R.id.tv_dcotor_recommend)
        TextView tvDoctorRecommend;
        @BindView(R.id.iv_doctor_avatar)
        RoundedImageView ivDoctorAvatar;
        @BindView(R.id.tv_recipe_title)
        TextView tvRecipeTitle;
        @BindView(R.id.tv_recipe_usage)
        TextView tvRecipeUsage;
        @BindView(R.id.tv_modify_dosage_form)
        TextView tvModifyDosageForm;
        @BindView(R.id.tv_recipe_content)
        TextView tvRecipeContent;
        @BindView(R.id.tv_usage_title)
        TextView tvUsageTitle;
        @BindView(R.id.tv_recipe_num)
        TextView tvRecipeNum;
        @BindView(R.id.tv_recipe_num_unit)
        TextView tvRecipeNumUnit;
        @BindView(R.id.tv_recipe_daily_num)
        TextView tvRecipeDailyNum;
        @BindView(R.id.tv_recipe_daily_num_unit)
        TextView tvRecipeDailyNumUnit;
        @BindView(R.id.tv_recipe_daily_dose)
        TextView tvRecipeDailyDose;
        @BindView(R.id.tv_recipe_daily_dose_unit)
        TextView tvRecipeDailyDoseUnit;
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.tv_pharmacy_and_service)
        TextView tvPharmacyAndService;
        @BindView(R.id.tv_recipe_type)
        TextView tvRecipeType;
        @BindView(R.id.tv_pharmacy_service_desc)
        TextView tvPharmacyServiceDesc;
        @BindView(R.id.cl_pharmacy_and_service)
        ConstraintLayout clPharmacyAndService;
        @BindView(R.id.cl_recipe_content)
        LinearLayout clRecipeContent;
        @BindView(R.id.ll_recipe_total_weight)
        LinearLayout llRecipeTotalWeight;
        @BindView(R.id.ll_recipe_usage)
        LinearLayout llRecipeUsage;
        @BindView(R.id.ll_recipe_item)
        LinearLayout llRecipeItem;
        @BindView(R.id.ll_reicipe_item_list)
        LinearLayout llRecipeItemList;
        @BindView(R.id.tv_medical_institution)
        TextView tvMedicalInstitution;
        @BindView(R.id.tv_medical_place)
        TextView tvMedicalPlace;
        @BindView(R.id.cl_medical_institution_and_place)
        LinearLayout clMedicalInstitutionAndPlace;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
